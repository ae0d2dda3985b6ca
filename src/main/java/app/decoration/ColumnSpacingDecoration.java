/*
 * Adds a fixed right offset to every item and a top offset to most items. Items whose adapter
 * position is a multiple of spanCount get no top offset.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ColumnSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int rightSpacing;
    private final int spanCount;
    private final int topSpacing;

    public ColumnSpacingDecoration(int spanCount, int topSpacing, int rightSpacing) {
        this.topSpacing = topSpacing;
        this.rightSpacing = rightSpacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        rect.top = this.topSpacing;
        // Example with spanCount 3: positions 0, 3 and 6 get top 0, and positions 1, 2, 4 and 5
        // get topSpacing. A spanCount of 0 throws ArithmeticException here.
        rect.top = recyclerView.getChildAdapterPosition(view) % this.spanCount != 0 ? this.topSpacing : 0;
        rect.right = this.rightSpacing;
    }
}
