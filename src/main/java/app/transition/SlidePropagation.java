package app.transition;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * Delays each view's transition in proportion to its distance from the chosen edge
 * of the scene root, measured towards the epicenter (or the scene root's center when
 * no epicenter is set), relative to the scene root's size along that edge.
 */
public class SlidePropagation extends VisibilityPropagation {

    // Higher values shorten the delays
    private float speed = 3;

    /**
     * Edge that views move away from; BOTTOM unless setSlideEdge changes it.
     */
    private int slideEdge = Gravity.BOTTOM;

    /**
     * epicenterX and epicenterY receive the view's position, and centerX and centerY the
     * epicenter. The result is the view's distance from the opposite edge plus its offset across.
     * For BOTTOM with top 0, a view at (300, 400) and a center x of 500 gives 400 + 200 = 600.
     */
    private int computeSlideDistance(View sceneRoot, int epicenterX,
                                     int epicenterY, int centerX, int centerY, int left, int top, int right,
                                     int bottom) {
        int distance;
        int sceneEdge = this.slideEdge;
        // Fix up the edge by using layout direction if necessary
        if (sceneEdge == Gravity.START) {
            boolean isRtl = ViewCompat.getLayoutDirection(sceneRoot)
                    == ViewCompat.LAYOUT_DIRECTION_RTL;
            sceneEdge = isRtl ? Gravity.RIGHT : Gravity.LEFT;
        } else if (sceneEdge == Gravity.END) {
            boolean isRtl = ViewCompat.getLayoutDirection(sceneRoot)
                    == ViewCompat.LAYOUT_DIRECTION_RTL;
            sceneEdge = isRtl ? Gravity.LEFT : Gravity.RIGHT;
        }
        switch (sceneEdge) {
            case Gravity.LEFT:
                distance = right - epicenterX + Math.abs(centerY - epicenterY);
                break;
            case Gravity.TOP:
                distance = bottom - epicenterY + Math.abs(centerX - epicenterX);
                break;
            case Gravity.RIGHT:
                distance = epicenterX - left + Math.abs(centerY - epicenterY);
                break;
            case Gravity.BOTTOM:
                distance = epicenterY - top + Math.abs(centerX - epicenterX);
                break;
            // Any other gravity yields 0, so every view starts without delay.
            default:
                distance = 0;
                break;
        }
        return distance;
    }

    /**
     * This reads the unresolved slideEdge, so START and END are listed here to map to the width;
     * unknown edges use the height.
     */
    private int getSlideSize(ViewGroup sceneRoot) {
        int distance;
        switch (slideEdge) {
            case Gravity.LEFT:
            case Gravity.RIGHT:
            case Gravity.START:
            case Gravity.END:
                distance = sceneRoot.getWidth();
                break;
            case Gravity.TOP:
            case Gravity.BOTTOM:
            default:
                distance = sceneRoot.getHeight();
                break;
        }
        return distance;
    }

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null && endValues == null) {
            return 0;
        }
        Rect epicenter = transition.getEpicenter();
        int directionMultiplier = -1;
        TransitionValues viewValues = startValues;
        // Use the end values when the view is not visible at the start
        if (endValues != null && getViewVisibility(startValues) != 0) {
            directionMultiplier = 1;
            viewValues = endValues;
        }
        int viewX = getViewX(viewValues);
        int viewY = getViewY(viewValues);

        int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        // Root bounds in screen coordinates, shifted by the root's translation.
        int left = loc[0] + Math.round(sceneRoot.getTranslationX());
        int top = loc[1] + Math.round(sceneRoot.getTranslationY());
        int right = left + sceneRoot.getWidth();
        int bottom = top + sceneRoot.getHeight();

        final int centerX;
        final int centerY;
        if (epicenter != null) {
            centerX = epicenter.centerX();
            centerY = epicenter.centerY();
        } else {
            centerX = (left + right) / 2;
            centerY = (top + bottom) / 2;
        }
        int distance = this.computeSlideDistance(sceneRoot, viewX, viewY, centerX, centerY,
                left, top, right, bottom);
        // A distance of 600 in a root 1200 px tall gives 0.5.
        float maxDistance = (float) distance / this.getSlideSize(sceneRoot);

        long duration = transition.z();
        if (duration < 0) {
            // Fall back to a default duration when none is set
            duration = 300;
        }

        // With 300 ms, speed 3 and a ratio of 0.5, this gives 50 ms, negated for views visible at
        // the start.
        return Math.round(duration * directionMultiplier / speed * maxDistance);
    }

    /**
     * Sets the gravity edge used to compute each view's slide distance.
     *
     * @param edge A Gravity value defining the edge that Views will move away from.
     */
    public void setSlideEdge(int edge) {
        // No validation is done; a value other than LEFT, TOP, RIGHT, BOTTOM, START or END gives
        // every view zero delay.
        slideEdge = edge;
    }
}
