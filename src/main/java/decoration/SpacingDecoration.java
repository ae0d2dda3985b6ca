package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tv.norvalix.beemix.selecta.R;

/**
 * Keeps the rows of a vertical list apart by the standard spacing (dp_16), with none above the
 * first row.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingDecoration(Context context) {
        spacing = context.getResources().getDimensionPixelOffset(R.dimen.dp_16);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = parent.getChildAdapterPosition(view) > 0 ? spacing : 0;
    }
}
