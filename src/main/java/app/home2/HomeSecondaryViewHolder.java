/*
 * View holder for home secondary content that sizes its image from two dimension resources.
 */
package app.home2;

import android.content.res.Resources;
import android.view.View;

import app.home.secondary.SecondaryContentViewHolder;

import tv.norvalix.beemix.selecta.R;

public class HomeSecondaryViewHolder extends SecondaryContentViewHolder {

    public HomeSecondaryViewHolder(View itemView) {
        super(itemView);

        Resources resources = itemView.getContext().getResources();
        // getDimension returns pixels as a float; the cast drops any fraction.
        setImageSize((int) resources.getDimension(R.dimen.recyclerview_totem_secondary_width),
                (int) resources.getDimension(R.dimen.recyclerview_totem_secondary_height));
    }
}
