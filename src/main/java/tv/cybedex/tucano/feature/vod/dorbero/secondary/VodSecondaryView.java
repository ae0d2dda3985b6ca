package tv.cybedex.tucano.feature.vod.dorbero.secondary;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.decoration.FirstItemLeftDecoration;
import app.util.ResourceUtils;
import app.util.ViewHelpersKt;
import tv.norvalix.beemix.selecta.R;

/**
 * One VOD rail on screen: a title header and a horizontal list of its entries. For a rail that is
 * openable, a tap on the header opens the whole category.
 */
public class VodSecondaryView extends LinearLayout {

    private final TextView title;
    private final View seeAll;
    private final View header;
    private final ItemAdapter<IItem> adapter = new ItemAdapter<>();

    public VodSecondaryView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_home_secondary_content, this);
        title = findViewById(R.id.home_secondary_content_title);
        seeAll = findViewById(R.id.imageview_home_see_all);
        header = findViewById(R.id.home_see_all);
        RecyclerView list = findViewById(R.id.home_secondary_content_recycler);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setItemAnimator(null);
        FirstItemLeftDecoration decoration = new FirstItemLeftDecoration(
                (int) getResources().getDimension(R.dimen.recyclerview_home_secondary_margin));
        decoration.setIncludeEdge(true);
        list.addItemDecoration(decoration);
        list.setAdapter(FastAdapter.with(adapter));
        ViewHelpersKt.hide(seeAll);
    }

    /**
     * An empty title hides the header.
     */
    public VodSecondaryView setTitle(String text) {
        ViewHelpersKt.setVisibleOrGone(header, !ResourceUtils.Companion.isEmptyOrNull(text), View.GONE);
        title.setText(text);
        return this;
    }

    /**
     * Null clears the rail.
     */
    public VodSecondaryView setItems(List<? extends IItem> items) {
        adapter.set(items == null ? new ArrayList<IItem>() : new ArrayList<IItem>(items));
        return this;
    }

    /**
     * Shows the title of a rail that is not a category, and the see-all arrow when it is openable;
     * a tap on the header then goes to the listener's onAdapterClicked.
     */
    public VodSecondaryView setConfig(final SecondaryConfig config) {
        setTitle(config.getTitle());
        ViewHelpersKt.setVisibleOrGone(seeAll, config.isOpenable(), View.GONE);
        if (config.isOpenable() && config.getListener() != null) {
            header.setOnClickListener(v -> config.getListener().onAdapterClicked(null));
        } else {
            header.setOnClickListener(null);
        }
        return this;
    }

    /**
     * Shows a rail's entries, and the see-all arrow when it is openable; the title is set apart
     * (setTitle).
     */
    public VodSecondaryView bind(final VodSecondaryCategory rail) {
        setItems(rail.getItems());
        ViewHelpersKt.setVisibleOrGone(seeAll, rail.isOpenable(), View.GONE);
        if (rail.isOpenable() && rail.getListener() != null) {
            header.setOnClickListener(v -> rail.getListener().onCategoryClick(rail));
        } else {
            header.setOnClickListener(null);
        }
        return this;
    }
}
