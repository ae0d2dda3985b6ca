/*
 * Adds one hook to the linear layout manager. When scrolling settles to idle, it compares the
 * centre of each attached child along the scroll axis with the centre of the padded area, and
 * passes the nearest child to the listener. Nothing is reported while no listener is set or no
 * child is attached.
 */
package tv.cybedex.tucano.common.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear list used as a picker: when scrolling stops, the item nearest the list's centre is the
 * selected one and the listener is told about it.
 */
public class PickerLayoutManager extends LinearLayoutManager {

    public interface OnItemSelectedListener {
        void onItemSelected(View view);
    }

    private OnItemSelectedListener onItemSelectedListener;

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Dragging and settling states are ignored, so the listener hears once per stop rather
        // than at every scroll step.
        if (state != RecyclerView.SCROLL_STATE_IDLE || onItemSelectedListener == null) {
            return;
        }
        View centred = findCentredChild();
        if (centred != null) {
            onItemSelectedListener.onItemSelected(centred);
        }
    }

    private View findCentredChild() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        // This is the centre of the area inside the padding. For example, a width of 1000 with 100
        // padding on the left and 0 on the right gives 100 + 900 / 2 = 550.
        int centre = horizontal
                ? getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2
                : getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childCentre = horizontal
                    ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2;
            int distance = Math.abs(childCentre - centre);
            // Strict less-than keeps the first child on a tie, so when two children are equally
            // far from the centre, the one attached earlier wins.
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }
}
