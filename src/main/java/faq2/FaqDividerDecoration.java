package faq2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FaqDividerDecoration extends DividerItemDecoration {
    private final Rect bounds = new Rect();
    private final int[] attrs = new int[]{
            android.R.attr.listDivider
    };
    private Drawable divider;
    private ArrayList<Integer> excludedPositions = new ArrayList<>();

    public FaqDividerDecoration(Context context, int orientation) {
        super(context, orientation);
        TypedArray a = context.obtainStyledAttributes(attrs);
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView recyclerView, RecyclerView.State state) {
        // Paired with restore below so the clip does not carry over into later drawing on this
        // canvas.
        c.save();
        final int left;
        final int right;
        // With clipToPadding on, dividers are clipped to the padded area so they do not draw over
        // the padding.
        if (recyclerView.getClipToPadding()) {
            left = recyclerView.getPaddingLeft();
            right = recyclerView.getWidth() - recyclerView.getPaddingRight();
            c.clipRect(left, recyclerView.getPaddingTop(), right, recyclerView.getHeight() - recyclerView.getPaddingBottom());
        } else {
            left = 0;
            right = recyclerView.getWidth();
        }
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            // i is the index among currently attached children, as used by getChildAt.
            if (excludedPositions.contains(i)) continue;
            final View child = recyclerView.getChildAt(i);
            recyclerView.getDecoratedBoundsWithMargins(child, bounds);
            // Adding translationY keeps the divider with a row while it moves in animations.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            // The divider sits inside the row's bottom edge. For example, bottom 200 with a 2px
            // drawable fills 198 to 200.
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

        c.restore();
    }

    public void excludePosition(int position) {
        // Adding the same position twice has no effect.
        if (excludedPositions.contains(position)) return;
        excludedPositions.add(position);
    }
}
