/*
 * Shows one secondary home row as a header, with a title and a see-all control, above a horizontal
 * list. bind reads the row to set the header and to choose either edge spacing or page snapping.
 * For some design types it also adds a page indicator and resizes the list. setItems then fills
 * the adapter. A header click reaches the row through SeeAllListener only when the row has a URL.
 * bind must run before any header click, because the click handler reads the row that bind stores.
 */
package tv.cybedex.tucano.feature.home.secondary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import app.decoration.FirstItemLeftDecoration;
import app.media.ScreenUtils;
import app.home.secondary.PageIndicatorDecoration;

import java.util.ArrayList;

import tv.norvalix.beemix.selecta.R;
import app.util.DimensionConverter;
import app.util.ResourceUtils;
import app.util.ViewHelpersKt;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

public class HomeSecondaryView extends LinearLayout {
    @BindView(R.id.home_secondary_content_title) protected AppCompatTextView titleTV;
    @BindView(R.id.home_secondary_content_recycler) protected RecyclerView contentRV;
    @BindView(R.id.imageview_home_see_all) protected View seeAll;
    @BindView(R.id.home_see_all) View headerContainer;

    /**
     * Created once per view; setItems replaces its contents, and bind wraps it in a new
     * FastAdapter on each call.
     */
    private ItemAdapter<IItem> adapter = new ItemAdapter<>();

    private SeeAllListener listener;
    private HomeSecondaryRow row;
    private ArrayList<IItem> items;
    public HomeSecondaryView(Context context) {
        super(context);
        initView();
    }
    public HomeSecondaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
    public HomeSecondaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // The layout is inflated into this LinearLayout before ButterKnife.bind, so the annotated
        // fields can be found among the new children.
        inflate(getContext(), R.layout.view_home_secondary_content, this);
        ButterKnife.bind(this);
    }
    public HomeSecondaryView bind(HomeSecondaryRow row) {
        // A row without a title hides the whole header, including the see-all area; otherwise the
        // see-all icon is visible only when the row has a URL.
        if (ResourceUtils.Companion.isEmptyOrNull(row.getTitle())) {
            ViewHelpersKt.hide(headerContainer);
        } else {
            titleTV.setText(row.getTitle());
            ViewHelpersKt.setVisibleOrGone(seeAll, !ResourceUtils.Companion.isEmptyOrNull(row.getRow().getURL()), 4);
        }

        this.row = row;
        // The row is its own SeeAllListener, so seeAllClick goes straight back to it.
        listener = row;

        contentRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        contentRV.setItemAnimator(null);
        // With showAll off, the first item gets a left margin from the dimension resource; with it
        // on, a PagerSnapHelper makes the list settle on one item at a time.
        if(!row.isShowAll()){
            FirstItemLeftDecoration firstItemLeftDecoration = new FirstItemLeftDecoration((int) getContext().getResources().getDimension(R.dimen.recyclerview_home_secondary_margin));
            firstItemLeftDecoration.setIncludeEdge(true);
            contentRV.addItemDecoration(firstItemLeftDecoration);
        }else{
            new PagerSnapHelper().attachToRecyclerView(contentRV);
        }

        //add page indicator for these design types
        if ( row.getRow().getDesignType() == 1 ||
             row.getRow().getDesignType() == 5 ||
             row.getRow().getDesignType() == 8 ||
             row.getRow().getDesignType() == 10) {

            if (row.getRow().getDesignType() == 1) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentRV.getLayoutParams();
                // Design type 1 fills the screen below the status bar minus 24 dp. For example,
                // with a 1920-pixel screen, a 72-pixel status bar and 24 dp converting to 72
                // pixels, the list is 1776 pixels tall.
                layoutParams.height = ScreenUtils.getScreenHeight(getContext())
                    - ScreenUtils.getStatusBarHeight(getContext())
                    - DimensionConverter.dpToPx(24);
                layoutParams.topMargin = (int) (contentRV.getContext().getResources().getDimension(R.dimen.dp_24));
                contentRV.setLayoutParams(layoutParams);
            }

            // Only design types 1, 5, 8 and 10 reach this, so only they get the page indicator.
            contentRV.addItemDecoration(new PageIndicatorDecoration());
        }

        contentRV.setAdapter(FastAdapter.with(adapter));

        return this;
    }

    public HomeSecondaryView setItems(ArrayList<IItem> items) {
        this.items = items;
        // Replaces any items shown before with this list, in its order.
        adapter.set(items);
        return this;
    }

    @OnClick(R.id.home_see_all) protected void seeAllClick() {
        // Without a URL the click does nothing, which matches the see-all icon being hidden in
        // that case.
        if (ResourceUtils.Companion.isEmptyOrNull(row.getRow().getURL())) { return; }
        listener.onSeeAll(row);
    }

    public interface SeeAllListener {
        void onSeeAll(HomeSecondaryRow row);
    }
}
