/*
 * Secondary content item for the home screen that pairs its own layout with a
 * HomeSecondaryViewHolder.
 */
package app.home2;

import android.view.View;

import app.home.secondary.SecondaryContentItem;
import app.home.secondary.SecondaryContentViewHolder;

import tv.norvalix.beemix.selecta.R;

public class HomeSecondaryContentItem extends SecondaryContentItem {
    @Override
    public SecondaryContentViewHolder getViewHolder(View view) {
        // The new holder receives the item's placeholder resource before it is returned.
        SecondaryContentViewHolder contentViewHolder = new HomeSecondaryViewHolder(view);
        contentViewHolder.setPlaceholderResId(getPlaceholderResId());
        return contentViewHolder;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_totem_home_secondary_content;
    }
}
