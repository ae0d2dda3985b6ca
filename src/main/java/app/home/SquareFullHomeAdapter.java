/*
 * Describes a home secondary-content item that uses the square full item layout and binds through
 * a SquareFullViewHolder.
 */
package app.home;

import android.view.View;

import app.home.secondary.SecondaryContentItem;
import app.home.secondary.SecondaryContentViewHolder;

import tv.norvalix.beemix.selecta.R;

public class SquareFullHomeAdapter extends SecondaryContentItem {
    @Override
    public SecondaryContentViewHolder getViewHolder(View view) {
        SecondaryContentViewHolder squareFullViewHolder = new SquareFullViewHolder(view);
        // Copies this item's placeholder resource id onto each new holder it creates.
        squareFullViewHolder.setPlaceholderResId(getPlaceholderResId());
        return squareFullViewHolder;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_square_full_home_secondary_content;
    }
}
