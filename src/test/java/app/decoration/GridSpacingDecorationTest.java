/*
 * Measures the offsets GridSpacingDecoration gives cells in a real three-column RecyclerView. grid
 * lays out seven fixed-height cells with the decoration attached, and offsetsAt asks the layout
 * manager for the offsets one laid-out cell receives.
 */
package app.decoration;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The grid spacing the channel and subscription grids use: full gaps on the outer columns, half
 * gaps between columns, and the extra bottom gap on the last row only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GridSpacingDecorationTest {

    /** Seven plain cells in a three-column grid, laid out, with the decoration under test. */
    private static RecyclerView grid(GridSpacingDecoration decoration) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        // Three spans, so positions 0 to 2, 3 to 5 and 6 make the three rows.
        list.setLayoutManager(new GridLayoutManager(context, 3));
        list.addItemDecoration(decoration);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 7;
            }
        });
        // An exact 900 by 2000 size fits all three 50-pixel rows, so every position is laid out
        // and findViewByPosition finds a view for each.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 2000);
        return list;
    }

    private static Rect offsetsAt(RecyclerView list, int position) {
        Rect rect = new Rect();
        // findViewByPosition returns null for a position that is not laid out. The rect is filled
        // with the offsets the item decorations add.
        list.getLayoutManager().calculateItemDecorationsForChild(list.getLayoutManager().findViewByPosition(position), rect);
        return rect;
    }

    @Test
    public void outerColumnsGetTheFullGapAndInnerSidesHalf() {
        // The asserts below pair 10 with the top offset and 16 with the outer sides, whose half,
        // 8, goes on each side between columns.
        GridSpacingDecoration decoration = new GridSpacingDecoration(10, 16, 16, 3);
        // The asserts pair 40 with the bottom offset of the last row, and 7 matches the adapter's
        // item count.
        decoration.setGridInfo(7, 40);
        RecyclerView list = grid(decoration);

        Rect first = offsetsAt(list, 0);
        Rect middle = offsetsAt(list, 1);
        Rect last = offsetsAt(list, 2);

        assertEquals(16, first.left);
        // 16 / 2 = 8: the first column's inner side gets half of the gap.
        assertEquals(8, first.right);
        assertEquals(8, middle.left);
        assertEquals(8, middle.right);
        assertEquals(8, last.left);
        assertEquals(16, last.right);
        assertEquals(10, middle.top);
    }

    @Test
    public void onlyTheLastRowGetsTheBottomGap() {
        GridSpacingDecoration decoration = new GridSpacingDecoration(10, 16, 16, 3);
        // 7 items in 3 columns fill rows of 3, 3 and 1: position 6 alone is on the last row.
        decoration.setGridInfo(7, 40);
        RecyclerView list = grid(decoration);

        // Position 5 ends the second row (3 to 5), so it gets no bottom offset.
        assertEquals(0, offsetsAt(list, 5).bottom);
        assertEquals(40, offsetsAt(list, 6).bottom);
    }
}
