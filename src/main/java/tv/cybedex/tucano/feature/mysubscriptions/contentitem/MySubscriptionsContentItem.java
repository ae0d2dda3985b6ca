/*
 * Builds a FastAdapter card from a Subscription. The card shows a banner loaded through ImageUtils
 * with the app's saved language, the subscription name, and an expiry label that
 * SubscriptionLabels fills in. The subscription and a click listener are set through chained
 * setters before binding, and a tap forwards the item to the listener if one is set. Unbinding
 * clears the banner image and the click handler, so a recycled card carries nothing from its
 * previous subscription.
 */
package tv.cybedex.tucano.feature.mysubscriptions.contentitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import app.network.ImageUriBuilder;
import app.util.LocaleHelper;
import imageloading.ImageUtils;
import subscriptions.SubscriptionLabels;
import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.Subscription;

/**
 * Card of one subscription option of the user: its banner, name and when it ends or renews. A tap
 * hands the card to the listener, which opens the option's details.
 */
public class MySubscriptionsContentItem extends AbstractItem<MySubscriptionsContentItem, MySubscriptionsContentItem.ViewHolder> {

    public interface ItemClickListener {
        void onItemClicked(MySubscriptionsContentItem item);
    }

    /**
     * Required for binding; bindView dereferences it without a check.
     */
    private Subscription subscription;
    /**
     * May be null; taps are then ignored.
     */
    private ItemClickListener itemListener;

    public MySubscriptionsContentItem setSubscription(Subscription subscription) {
        this.subscription = subscription;
        return this;
    }

    public MySubscriptionsContentItem setItemListener(ItemClickListener itemListener) {
        this.itemListener = itemListener;
        return this;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    @Override
    public int getType() {
        return R.id.item_my_subscriptions_content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_my_subscriptions_content;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<MySubscriptionsContentItem> {
        private final ImageView banner;
        private final TextView name;
        private final AppCompatTextView expiry;

        public ViewHolder(View view) {
            super(view);
            banner = view.findViewById(R.id.item_my_subscriptions_image);
            name = view.findViewById(R.id.item_my_subscriptions_name);
            expiry = view.findViewById(R.id.item_my_subscriptions_expiry);
        }

        @Override
        public void bindView(MySubscriptionsContentItem item, List<Object> payloads) {
            Subscription subscription = item.subscription;
            // The saved language is set on the image URI builder, so the banner request carries
            // the user's language.
            String language = LocaleHelper.getSavedLanguage(itemView.getContext());
            ImageUriBuilder image = subscription.getOptionsUrl().setLanguage(language);
            // One builder supplies both the request URL and the cache key; the placeholder
            // thumbnail stands in while the bitmap is not shown.
            ImageUtils.loadBitmap(itemView.getContext(), banner, image.build(), image.getCacheKey(),
                    R.mipmap.placeholder_thumbnail, null, null);
            name.setText(subscription.getName());
            // Emptied first, so a recycled card's old text does not remain if the label helper
            // sets none.
            expiry.setText(null);
            SubscriptionLabels.INSTANCE.bindExpiryText(expiry, subscription);
            // Reset on each bind because holders are reused for other subscriptions.
            itemView.setOnClickListener(v -> onItemClick(item));
        }

        private static void onItemClick(MySubscriptionsContentItem item) {
            if (item.itemListener == null) return;
            item.itemListener.onItemClicked(item);
        }

        @Override
        public void unbindView(MySubscriptionsContentItem item) {
            // Clearing the image keeps the previous banner from showing on the recycled view.
            ImageUtils.clearImage(banner);
            itemView.setOnClickListener(null);
        }
    }
}
