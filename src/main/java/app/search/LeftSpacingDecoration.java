/*
 * RecyclerView decoration that gives every item the same fixed left inset, in pixels, and no other
 * offset.
 */
package app.search;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LeftSpacingDecoration extends RecyclerView.ItemDecoration {
	private final int leftSpacing;

	public LeftSpacingDecoration(int leftSpacing) {
		this.leftSpacing = leftSpacing;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
	                           RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		// Set after the super call so the base offsets stay in place and only the left edge gets
		// the spacing.
		outRect.left = leftSpacing;
	}
}
