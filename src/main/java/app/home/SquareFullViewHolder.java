/*
 * Makes each item square: both the view height and the image size are set to the value
 * ScreenUtils.getSquareSize returns for the view's context.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.home.secondary.SecondaryContentViewHolder;
import app.media.ScreenUtils;

public class SquareFullViewHolder extends SecondaryContentViewHolder {
    public SquareFullViewHolder(View view) {
        super(view);
        int size = ScreenUtils.getSquareSize(view.getContext());
        // The cast requires the view to already carry RecyclerView layout params, otherwise it
        // throws ClassCastException. Only the height is changed here.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.height = size;
        view.setLayoutParams(layoutParams);
        setImageSize(size, size);
    }
}
