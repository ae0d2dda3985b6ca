/*
 * Gives each grid item a top offset and gives last-row items an extra bottom offset. In a
 * multi-column grid, the first item of each row gets half of sideSpacing on its right, and every
 * other item gets half on its left. A one-column grid instead gets the full sideSpacing on the
 * left. setGridInfo must run before layout for the last row to be known.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacedGridDecoration extends RecyclerView.ItemDecoration {
    private int lastRowBottomSpacing = 0;
    private int rowCount = 0;
    private final int sideSpacing;
    private final int spanCount;
    private final int topSpacing;

    public SpacedGridDecoration(int topSpacing, int sideSpacing, int spanCount) {
        this.topSpacing = topSpacing;
        this.sideSpacing = sideSpacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        rect.top = this.topSpacing;
        int i = 0;
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        if (this.spanCount == 1) {
            rect.left = this.sideSpacing;
            if (this.rowCount == childAdapterPosition + 1) {
                i = this.lastRowBottomSpacing;
            }
            rect.bottom = i;
        } else if (childAdapterPosition % this.spanCount == 0) {
            rect.right = this.sideSpacing / 2;
        } else {
            rect.left = this.sideSpacing / 2;
        }
        // This check runs for every span count, including 1, where position / 1 + 1 == rowCount
        // picks the same last item. Example: 7 items with spanCount 2 give rowCount 4, so only
        // position 6 gets the bottom offset.
        if ((childAdapterPosition / this.spanCount) + 1 == this.rowCount) {
            i = this.lastRowBottomSpacing;
        }
        rect.bottom = i;
    }

    public void setGridInfo(int itemCount, int lastRowBottomSpacing) {
        this.lastRowBottomSpacing = lastRowBottomSpacing;
        rowCount = itemCount / spanCount + (itemCount % spanCount == 0 ? 0 : 1);
    }
}
