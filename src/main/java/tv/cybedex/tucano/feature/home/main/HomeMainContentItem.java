/*
 * Defines a home-screen list item for one content entry, along with the holder that draws it. A
 * caller builds the item with withContent and, optionally, withPlaceholder. The adapter then
 * creates a ViewHolder from the layout that getLayoutRes returns, and bindView either loads the
 * content image into it or shows a brand placeholder when there is no content. unbindView removes
 * the click listeners that bindView sets, so a recycled holder starts without them.
 */
package tv.cybedex.tucano.feature.home.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import app.media.ScreenUtils;
import imageloading.ImageUtils;
import app.network.ImageUriBuilder;

import java.util.List;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.homecontent.HomeContentItem;
import app.util.LocaleHelper;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

public class HomeMainContentItem extends AbstractItem<HomeMainContentItem, HomeMainContentItem.ViewHolder> {
    private HomeContentItem content;
    private Long itemId;
    /**
     * Shown while the content image loads; withPlaceholder replaces this default.
     */
    private int placeholderResId = R.mipmap.placeholder_poster;

    public Long getItemId() {
        return itemId;
    }

    @Override
    public int getType() {
        // The adapter uses this id to tell this item type apart from others in the same list.
        return R.id.item_main_content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_main_content;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }


    /**
     * Content may be null; bindView then shows the brand placeholder instead of loading an image.
     */
    public HomeMainContentItem withContent(HomeContentItem content, Long itemId) {
        this.content = content;
        this.itemId = itemId;
        return this;
    }

    public HomeMainContentItem withPlaceholder(int resId) {
        placeholderResId = resId;
        return this;
    }

    public HomeContentItem getContent() {
        return content;
    }
    protected static class ViewHolder extends FastAdapter.ViewHolder<HomeMainContentItem> {
        @BindView(R.id.video_image) protected AppCompatImageView videoImage;
        @BindView(R.id.video_button) protected View button;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindView(HomeMainContentItem item, List<Object> payloads) {
            // The saved language is part of the image cache key, so the same image id fetched for
            // another language is cached separately.
            String lang = LocaleHelper.getSavedLanguage(itemView.getContext());
            if (item.content != null) {
                // The image is requested at two thirds of the screen size in each dimension. On a
                // 1080 by 1920 screen the builder receives 720 and 1280, and the int cast drops
                // any fraction.
                ImageUtils.loadBitmap( itemView.getContext(),
                                       videoImage,
                                       item.content.getUriBuilder()
                                                   .build((int) (ScreenUtils.getScreenWidth(itemView.getContext()) / 1.5),
                                                      (int) (ScreenUtils.getScreenHeight(itemView.getContext()) / 1.5)),
                                       ImageUriBuilder.cacheKey(item.content.getType(), item.content.getImageId(), lang),
                                       item.placeholderResId, null, null
                );
                itemView.setOnClickListener(v -> onItemClick(item, v));
                button.setOnClickListener(v -> onButtonClick(item, v));
            } else {
                // No click listeners are set in this branch. A recycled holder relies on unbindView()
                // having cleared the previous ones.
                videoImage.setImageResource(R.drawable.brand_placeholder);
            }
        }

        @Override
        public void unbindView(HomeMainContentItem item) {
            // Clearing both listeners means the holder keeps no reference to the previous item
            // once it is recycled.
            itemView.setOnClickListener(null);
            button.setOnClickListener(null);
        }

        // No click callback is ever assigned, so a click always fails.
        private static void onItemClick(HomeMainContentItem item, View v) {
            throw new NullPointerException();
        }

        // No click callback is ever assigned, so a click always fails.
        private static void onButtonClick(HomeMainContentItem item, View v) {
            throw new NullPointerException();
        }

    }

    public interface HomeMainContentItemCallback {
    }
}
