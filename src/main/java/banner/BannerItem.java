/*
 * Describes a banner row in the secondary content list. It supplies the row's view type id, its
 * layout and a holder that carries this item's placeholder image.
 */
package banner;

import android.view.View;

import app.home.secondary.SecondaryContentItem;
import app.home.secondary.SecondaryContentViewHolder;

import tv.norvalix.beemix.selecta.R;

public class BannerItem extends SecondaryContentItem {


    @Override
    public SecondaryContentViewHolder getViewHolder(View view) {
        SecondaryContentViewHolder result = new BannerViewHolder(view);
        // Each new holder gets this item's placeholder resource id before it is returned.
        result.setPlaceholderResId(getPlaceholderResId());
        return result;
    }

    @Override
    public int getType() {
        return R.id.item_banner;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_banner;
    }
}
