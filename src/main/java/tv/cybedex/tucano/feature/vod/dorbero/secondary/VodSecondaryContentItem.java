/*
 * Shows the poster of one asset or category in a rail as a FastAdapter item, identified by the
 * item's id and exposed as a ContentItem through getData. Binding loads the cover at the rail's
 * poster size in the saved language and sets the title. An AssetItem gets its type label and lock
 * icon; anything else is treated as a BasicCategory, with its category label shown and the lock
 * hidden. Taps go to the listener of the parent rail when the entry has one, and the lock falls
 * back to the VodListener set on the entry. Unbinding clears the poster and both handlers.
 */
package tv.cybedex.tucano.feature.vod.dorbero.secondary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;

import java.util.List;

import app.network.ImageUriBuilder;
import app.util.LocaleHelper;
import app.vod.VodItem;
import app.vod.VodListener;
import app.vod2.VodUtils;
import imageloading.ImageUtils;
import items.ContentItem;
import items.SecondaryItem;
import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.AssetItem;
import tv.cybedex.tucano.common.model.vod.hierarchy.BasicCategory;

/**
 * Poster of one asset or category in a VOD rail. A tap opens it through the rail's listener; a
 * tap on the lock asks for the offer that unlocks it (the rail's onCatchupClick, or onItemSelected
 * of a listener given directly).
 */
public class VodSecondaryContentItem extends SecondaryItem<VodSecondaryContentItem, VodSecondaryContentItem.ViewHolder>
        implements ContentItem {

    /**
     * The category the entry is listed under, kept only for getCategory; may be null.
     */
    private BasicCategory category;
    private VodItem item;
    private VodListener listener;

    /**
     * The category the entry is listed under (may be null) and the asset or category it shows.
     */
    public VodSecondaryContentItem setData(BasicCategory category, VodItem item) {
        this.category = category;
        this.item = item;
        // item must be non-null; its id becomes the adapter identifier, so entries with the same
        // id are treated as one.
        withIdentifier(item.getId());
        return this;
    }

    public VodSecondaryContentItem setListener(VodListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * getData and getItem return the same object; getData fulfils ContentItem.
     */
    @Override
    public VodItem getData() {
        return item;
    }

    public VodItem getItem() {
        return item;
    }

    /**
     * The category the entry is listed under; null when it was not given.
     */
    public BasicCategory getCategory() {
        return category;
    }

    @Override
    public int getType() {
        return R.id.item_vod_secondary_content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_vod_secondary_content;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<VodSecondaryContentItem> {
        private final ImageView poster;
        private final ImageView vodType;
        private final ImageView lock;
        private final TextView title;

        public ViewHolder(View view) {
            super(view);
            poster = view.findViewById(R.id.item_vod_secondary_poster);
            vodType = view.findViewById(R.id.item_vod_secondary_vod_type);
            lock = view.findViewById(R.id.item_vod_secondary_lock);
            title = view.findViewById(R.id.item_vod_secondary_title);
        }

        @Override
        public void bindView(VodSecondaryContentItem entry, List<Object> payloads) {
            VodItem item = entry.item;
            String language = LocaleHelper.getSavedLanguage(itemView.getContext());
            // getDimension already converts to pixels as a float; the cast drops the fraction.
            int width = (int) itemView.getResources().getDimension(R.dimen.recyclerview_home_secondary_width);
            int height = (int) itemView.getResources().getDimension(R.dimen.recyclerview_home_secondary_height);
            ImageUriBuilder builder = item.getCoverUriBuilder();
            if (builder != null) {
                ImageUtils.loadBitmap(itemView.getContext(), poster, builder.setLanguage(language).build(width, height),
                        ImageUriBuilder.cacheKey(String.valueOf(item.getCoverType()), item.getCachePictureId(), language),
                        entry.getPlaceholder(), null, null);
            } else if (entry.getPlaceholder() != 0) {
                // With no cover builder and a zero placeholder the poster is left untouched;
                // unbindView clears it between uses.
                poster.setImageResource(entry.getPlaceholder());
            }
            title.setText(item.getTitle());
            // Anything that is not an AssetItem must be a BasicCategory, or the cast in the else
            // branch fails.
            if (item instanceof AssetItem) {
                VodUtils.Companion.bindAdFlyLabel(vodType, (AssetItem) item, true);
                VodUtils.Companion.updateLockIcon(lock, null, (AssetItem) item);
            } else {
                VodUtils.Companion.bindCategoryAdFly(vodType, (BasicCategory) item, true);
                lock.setVisibility(View.GONE);
            }
            // opened within the rail's default category, as the main rail's items are (-1: none, as on a
            // catch-up page, which has no main category)
            itemView.setOnClickListener(v -> onOpen(entry, entry.getParent() == null || entry.getParent().getMainCategory() == null
                    ? -1 : entry.getParent().getMainCategory().getIdDefaultCategory()));
            // The lock handler is set even while the lock is hidden for categories; a hidden view
            // receives no taps.
            lock.setOnClickListener(v -> onLock(entry));
        }

        private static void onOpen(VodSecondaryContentItem entry, long categoryId) {
            // Without a parent rail, or a parent with no listener, opening does nothing; the
            // directly set VodListener is not used here.
            if (entry.getParent() != null && entry.getParent().getListener() != null) {
                entry.getParent().getListener().onItemOpen(entry, categoryId);
            }
        }

        /**
         * The parent rail's onCatchupClick takes precedence; onItemSelected of the entry's own
         * listener runs only when the parent or its listener is missing, and with neither the tap
         * is ignored.
         */
        private static void onLock(VodSecondaryContentItem entry) {
            if (entry.getParent() != null && entry.getParent().getListener() != null) {
                entry.getParent().getListener().onCatchupClick(entry);
            } else if (entry.listener != null) {
                entry.listener.onItemSelected(entry);
            }
        }

        @Override
        public void unbindView(VodSecondaryContentItem entry) {
            // Removes the old entry's image and handlers so a recycled view starts empty.
            ImageUtils.clearImage(poster);
            itemView.setOnClickListener(null);
            lock.setOnClickListener(null);
        }
    }
}
