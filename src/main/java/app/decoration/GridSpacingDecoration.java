/*
 * Sets grid item offsets so the outer columns get the full start and end spacing while inner edges
 * get half. Every item also gets a top offset, and items in the last row get an extra bottom
 * offset. A one-column grid is handled separately, with full spacing on both sides. setGridInfo
 * supplies the row count and the last-row offset, and must be called before layout for the bottom
 * offset to appear.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int lastRowBottomSpacing = 0;
    private int rowCount = 0;
    private final int spanCount;
    private final int startSpacing;
    private final int endSpacing;
    private final int topSpacing;

    public GridSpacingDecoration(int topSpacing, int startSpacing, int endSpacing, int spanCount) {
        this.topSpacing = topSpacing;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        rect.top = this.topSpacing;
        int i = 0;
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        if (this.spanCount == 1) {
            rect.left = this.startSpacing;
            rect.right = this.endSpacing;
            // With one column each item is its own row, so the last row is the item whose position
            // + 1 equals rowCount.
            if (this.rowCount == childAdapterPosition + 1) {
                i = this.lastRowBottomSpacing;
            }
            rect.bottom = i;
            return;
        }
        // Example with spanCount 3 and start and end spacing of 10: position 0 gets left 10 and
        // right 5, position 1 gets 5 and 5, and position 2 gets 5 and 10.
        rect.left = childAdapterPosition % this.spanCount == 0 ? this.startSpacing : this.startSpacing / 2;
        rect.right = (childAdapterPosition + 1) % this.spanCount == 0 ? this.endSpacing : this.endSpacing / 2;
        // Example with 7 items and spanCount 3: rowCount is 3, so positions 6 and above get the
        // last-row offset.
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
