/*
 * Builds a FastAdapter card from a Subscription offer with a banner, the name, an HTML synopsis
 * and a price. The banner follows the app's saved language. SubscriptionLabels formats the price
 * with the currency code from the application's global config. The subscription and the listener
 * are set through chained with-methods. A tap forwards the item to the listener if there is one,
 * and unbinding clears the banner and the tap handler.
 */
package tv.cybedex.tucano.feature.signup.contentitem;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import app.network.ImageUriBuilder;
import app.util.LocaleHelper;
import imageloading.ImageUtils;
import subscriptions.SubscriptionLabels;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.model.config.Config;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.Subscription;
import tv.norvalix.beemix.selecta.R;

/**
 * Card of one subscription offer on the offers screen: its banner, name, description and price.
 * A tap hands the card to the listener, which starts the purchase of its subscription.
 */
public class OffersContentItem extends AbstractItem<OffersContentItem, OffersContentItem.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(OffersContentItem item);
    }

    /**
     * Needed before binding; bindView uses it without a check.
     */
    private Subscription data;
    /**
     * May be null; taps are then ignored.
     */
    private OnItemClickListener listener;

    public OffersContentItem withData(Subscription data) {
        this.data = data;
        return this;
    }

    public OffersContentItem withListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public Subscription getData() {
        return data;
    }

    @Override
    public int getType() {
        return R.id.item_offers_content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_offers_content;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<OffersContentItem> {
        private final ImageView banner;
        private final TextView name;
        private final TextView description;
        private final TextView price;

        public ViewHolder(View view) {
            super(view);
            banner = view.findViewById(R.id.item_offers_image);
            name = view.findViewById(R.id.item_offers_name);
            description = view.findViewById(R.id.item_offers_description);
            price = view.findViewById(R.id.item_offers_price);
        }

        @Override
        public void bindView(OffersContentItem item, List<Object> payloads) {
            Subscription subscription = item.data;
            String language = LocaleHelper.getSavedLanguage(itemView.getContext());
            // Both the request URL and the cache key come from this one builder once its language
            // is set.
            ImageUriBuilder image = subscription.getOptionsUrl().setLanguage(language);
            ImageUtils.loadBitmap(itemView.getContext(), banner, image.build(), image.getCacheKey(),
                    R.mipmap.placeholder_thumbnail, null, null);
            name.setText(subscription.getName());
            // The synopsis is parsed as HTML, so its markup becomes styled text; a null synopsis
            // empties the field instead of leaving a recycled card's text.
            description.setText(subscription.getSynopsis() == null ? null : Html.fromHtml(subscription.getSynopsis()));
            // The price needs the configured currency and a price; without either it stays empty.
            Config config = TucanoApplication.getInstance().getConfig();
            // Each of the three checks guards a value the formatter needs; if any of them is null,
            // the else branch empties the field, so a recycled card shows no stale price.
            if (config != null && config.getOptions() != null && subscription.getPriceWithVat() != null) {
                price.setText(SubscriptionLabels.INSTANCE.formatPrice(itemView.getContext(), subscription,
                        config.getOptions().getTucanoCurrencyCode()));
            } else {
                price.setText(null);
            }
            // Replaced on each bind because the holder is reused for other offers.
            itemView.setOnClickListener(v -> onItemClick(item));
        }

        private static void onItemClick(OffersContentItem item) {
            if (item.listener == null) return;
            item.listener.onItemClick(item);
        }

        @Override
        public void unbindView(OffersContentItem item) {
            // Clears the banner, so the recycled view does not show the previous offer's image.
            ImageUtils.clearImage(banner);
            itemView.setOnClickListener(null);
        }
    }
}
