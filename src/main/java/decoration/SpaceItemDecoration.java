/*
 * Gives every RecyclerView item the same four fixed insets, set once at construction and read by
 * RecyclerView through getItemOffsets each time it lays out a child; the insets do not depend on
 * the item's position.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacingLeft;
    private int spacingTop;
    private int spacingRight;
    private int spacingBottom;

    public SpaceItemDecoration(Context context, int spacingLeft, int spacingTop, int spacingRight,
                               int spacingBottom)
    {
        this.spacingLeft = spacingLeft;
        this.spacingTop = spacingTop;
        this.spacingRight = spacingRight;
        this.spacingBottom = spacingBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state)
    {
        // The base implementation zeroes the rect, and the four assignments below then overwrite
        // every side.
        super.getItemOffsets(outRect, view, parent, state);

        // Values are raw pixels. Two stacked items end up spacingBottom plus spacingTop apart, for
        // example 8 + 8 = 16 px.
        outRect.top = spacingTop;
        outRect.left = spacingLeft;
        outRect.right = spacingRight;
        outRect.bottom = spacingBottom;
    }

}
