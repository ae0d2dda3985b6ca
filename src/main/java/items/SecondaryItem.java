package items;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import tv.cybedex.tucano.feature.vod.dorbero.secondary.VodSecondaryCategory;

/**
 * An entry of a VOD rail: it knows the rail (category) it belongs to, whose listener hears its
 * clicks, and the placeholder shown while its picture loads.
 */
public abstract class SecondaryItem<Item extends SecondaryItem<Item, VH>, VH extends RecyclerView.ViewHolder>
        extends AbstractItem<Item, VH> {

    private VodSecondaryCategory parent;
    private int placeholder;

    @SuppressWarnings("unchecked")
    public Item setParent(VodSecondaryCategory parent) {
        this.parent = parent;
        return (Item) this;
    }

    @SuppressWarnings("unchecked")
    public Item setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return (Item) this;
    }

    /**
     * Null for an entry shown outside a rail, e.g. in the recommendations of a details screen.
     */
    public VodSecondaryCategory getParent() {
        return parent;
    }

    public int getPlaceholder() {
        return placeholder;
    }
}
