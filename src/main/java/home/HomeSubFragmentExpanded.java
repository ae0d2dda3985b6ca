/*
 * Same layout as HomeSubFragment; the only difference is that it builds its
 * FullScreenSecondaryViewHolder with the flag set to true.
 */
package home;

import android.view.View;

import app.home.secondary.SecondaryContentItem;
import app.home.secondary.SecondaryContentViewHolder;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.feature.home.secondary.fullscreen.FullScreenSecondaryViewHolder;

public class HomeSubFragmentExpanded extends SecondaryContentItem {

    @Override
    public int getLayoutRes() {
        return R.layout.home_sub_fragment;
    }

    @Override
    public SecondaryContentViewHolder getViewHolder(View view) {
        SecondaryContentViewHolder holder = new FullScreenSecondaryViewHolder(view, true);
        // Copies the item's placeholder resource into each holder it creates.
        holder.setPlaceholderResId(getPlaceholderResId());
        return holder;
    }
}
