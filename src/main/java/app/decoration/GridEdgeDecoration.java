/*
 * Gives every grid item fixed top, left and right offsets, and adds an extra bottom offset only to
 * items in the last row. setGridInfo must be called with the current item count before layout for
 * that row to be known. Until then rowCount is 0 and no item gets a bottom offset.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridEdgeDecoration extends RecyclerView.ItemDecoration {
    private int lastRowBottomSpacing = 0;
    private final int leftSpacing;
    private int rowCount = 0;
    private final int rightSpacing;
    private final int spanCount;
    private final int topSpacing;

    public GridEdgeDecoration(int topSpacing, int leftSpacing, int rightSpacing, int spanCount) {
        this.topSpacing = topSpacing;
        this.leftSpacing = leftSpacing;
        this.rightSpacing = rightSpacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        rect.top = this.topSpacing;
        rect.left = this.leftSpacing;
        rect.right = this.rightSpacing;
        int position = recyclerView.getChildAdapterPosition(view);
        // The row of an item is position / spanCount. With 10 items and spanCount 4, rowCount is
        // 3, so positions 8 and 9 get the bottom offset. A position of -1, meaning the view has no
        // adapter position, is skipped.
        rect.bottom = rowCount > 0 && position >= 0 && position / spanCount == rowCount - 1 ? this.lastRowBottomSpacing : 0;
    }

    public void setGridInfo(int itemCount, int lastRowBottomSpacing) {
        this.lastRowBottomSpacing = lastRowBottomSpacing;
        // Rounds up. With 10 items and spanCount 4, 10 / 4 = 2, plus 1 for the remainder, gives 3
        // rows. An itemCount of 0 gives 0 rows.
        rowCount = itemCount / spanCount + (itemCount % spanCount == 0 ? 0 : 1);
    }
}
