/*
 * Makes each banner row span the full screen width, with a height of a quarter of that width, and
 * gives its image the same size. Banner rows show no progress.
 */
package banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.home.secondary.SecondaryContentItem;
import app.home.secondary.SecondaryContentViewHolder;
import app.media.ScreenUtils;

public class BannerViewHolder extends SecondaryContentViewHolder {

    public BannerViewHolder(View view) {
        super(view);

        int displayWidth = ScreenUtils.getScreenWidth(view.getContext());
        // Integer division, so a 1080-pixel-wide screen gives a 270-pixel-tall banner.
        int displayHeight = displayWidth / 4;
        // The cast needs the view to already hold RecyclerView layout params; null params or
        // another type make this constructor throw.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
        layoutParams.width = displayWidth;
        layoutParams.height = displayHeight;
        view.setLayoutParams(layoutParams);
        setImageSize(displayWidth, displayHeight);
    }

    @Override
    protected void bindProgress(SecondaryContentItem item) { }

}
