package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Margins around a vertical list: every row gets the start and end margin, rows after the first
 * are kept verticalDivider apart, and the last row gets bottomMargin below it.
 */
class MarginItemDecoration(
    private val startMargin: Int,
    private val verticalDivider: Int,
    private val endMargin: Int,
    private val bottomMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        outRect.left = startMargin
        outRect.right = endMargin
        outRect.top = if (position > 0) verticalDivider else 0
        outRect.bottom = if (position == state.itemCount - 1) bottomMargin else 0
    }
}
