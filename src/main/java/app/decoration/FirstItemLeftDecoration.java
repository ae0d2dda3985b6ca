/*
 * Spaces items in a horizontal list by giving each item half the spacing on both sides, so
 * neighbours end up one full spacing apart. The item at adapter position 0 takes its left offset
 * from includeEdge.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FirstItemLeftDecoration extends RecyclerView.ItemDecoration {
    /**
     * When false, which is the default, the first item has no left offset. When true, it gets the
     * full spacing.
     */
    private boolean includeEdge = false;
    private final int spacing;

    public FirstItemLeftDecoration(int spacing) {
        this.spacing = spacing;
    }

    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        if (recyclerView.getChildAdapterPosition(view) == 0) {
            rect.left = this.includeEdge ? this.spacing : 0;
            // Integer halving: a spacing of 9 gives 4 per side, so two neighbours sit 8 apart.
            rect.right = this.spacing / 2;
            return;
        }
        rect.left = this.spacing / 2;
        rect.right = this.spacing / 2;
    }
}
