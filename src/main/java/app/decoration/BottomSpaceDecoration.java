/*
 * Gives every RecyclerView item a bottom offset of the pixel value passed to the constructor, the
 * same for every position.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int bottomSpacing;

    public BottomSpaceDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // Only the bottom is set, so the left, top and right offsets stay as the base call left
        // them.
        rect.bottom = this.bottomSpacing;
    }
}
