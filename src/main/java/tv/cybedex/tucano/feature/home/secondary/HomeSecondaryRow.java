/*
 * Wraps one home content row with its secondary items and forwards their events to a single
 * VodItemListener. The constructor registers itself as click listener on each item and stores what
 * that call returns. Play, info, favourite and see-all events are then passed to the listener set
 * by withListener. That listener must be set before any event arrives, because each forward calls
 * it directly.
 */
package tv.cybedex.tucano.feature.home.secondary;

import app.events.ItemListener;
import app.events.VodItemListener;
import app.home.secondary.SecondaryContentItem;

import java.util.ArrayList;

import tv.cybedex.tucano.common.model.homecontent.HomeContentRow;

import com.mikepenz.fastadapter.IItem;

public class HomeSecondaryRow implements ItemListener, HomeSecondaryView.SeeAllListener {
    private HomeContentRow row;
    /**
     * Holds what each item's setClickListener returned, in the input order; getItems exposes this
     * same list.
     */
    private ArrayList<IItem> items = new ArrayList<>();
    private VodItemListener listener;
    private boolean showAll;

    public HomeSecondaryRow(HomeContentRow row, ArrayList<SecondaryContentItem> items, boolean showAll) {
        this.row = row;
        this.showAll = showAll;
        for (SecondaryContentItem item : items) {
            this.items.add(item.setClickListener(this));
        }
    }

    public HomeContentRow getRow() {
        return row;
    }

    public String getTitle() {
        // The row description serves as the header title; HomeSecondaryView hides the header when
        // it is empty or null.
        return row.getDescription();
    }
    public ArrayList<IItem> getItems() {
        return items;
    }

    public boolean isShowAll() { return showAll; }

    @Override
    public void onItemPlay(SecondaryContentItem item) { listener.onItemPlay(item); }

    @Override
    public void onItemInfo(SecondaryContentItem item) {
        listener.onItemInfo(item);
    }

    @Override
    public void onItemFavourite(SecondaryContentItem item) {
        listener.onItemFavourite(item);
    }

    @Override
    public void onSeeAll(HomeSecondaryRow row) { listener.onSecondaryItemSelected(this); }

    public HomeSecondaryRow withListener(VodItemListener listener) {
        this.listener = listener;
        return this;
    }
}
