/*
 * A horizontal result row: a title, a recycler of items and a see-all control. Every constructor
 * inflates the same layout and binds views through ButterKnife. Callers call bindHeader to set the
 * title and the click target, and setItems to fill the list. A see-all click passes the stored
 * header to the listener.
 */
package tv.cybedex.tucano.feature.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import tv.norvalix.beemix.selecta.R;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import app.search.LeftSpacingDecoration;
import app.search.SearchSection;
import app.search.SectionSelectionListener;

import com.mikepenz.fastadapter.adapters.ItemAdapter;

public class SearchResultView extends LinearLayout {

    @BindView(R.id.home_secondary_content_title)
    protected AppCompatTextView titleTV;

    @BindView(R.id.home_secondary_content_recycler)
    protected RecyclerView contentRV;

    /**
     * Created by field initialization, which finishes before initView runs, so the adapter exists
     * when it is wrapped.
     */
    private ItemAdapter<IItem> adapter = new ItemAdapter<>();

    private SearchSection header;

    private ArrayList<IItem> items;

    private SectionSelectionListener listener;

    public SearchResultView(Context context) {
        super(context);
        initView();
    }

    public SearchResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchResultView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_home_secondary_content, this);
        // Binding has to follow inflate, because the bound views only exist after it.
        ButterKnife.bind(this);
        // init recycler view adapter
        contentRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        contentRV.setAdapter(FastAdapter.with(adapter));
        // A null animator turns off item change animations.
        contentRV.setItemAnimator(null);
        contentRV.addItemDecoration(new LeftSpacingDecoration((int) getContext().getResources()
                .getDimension(R.dimen.dp_18)));
    }

    public SearchResultView bindHeader(SearchSection header, SectionSelectionListener listener) {
        titleTV.setText(header.getTitle(titleTV.getContext()));
        this.header = header;
        this.listener = listener;
        return this;
    }

    public SearchResultView setItems(ArrayList<IItem> items) {
        this.items = items;
        // setNewList replaces the whole displayed list.
        adapter.setNewList(items);
        return this;
    }

    @OnClick(R.id.home_see_all)
    protected void seeAllClick() {
        // Clicks before bindHeader, or with a null listener, are ignored.
        if (listener == null) {
            return;
        }
        listener.onSectionSelected(header);
    }
}
