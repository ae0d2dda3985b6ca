package app.transition;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * Delays each view's transition in proportion to its distance from the epicenter,
 * or from the scene root's center when no epicenter is set, relative to the
 * diagonal of the scene root.
 */
public class CenterPropagation extends VisibilityPropagation {

    // Higher values shorten the delays
    private float speed = 3;

    /**
     * Calculate the distance between two points
     */
    private static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Views visible at the start get a negative delay and appearing views a positive one. The size
     * of the delay grows with distance from the center.
     */
    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null && endValues == null) {
            return 0;
        }
        int directionMultiplier = -1;
        TransitionValues viewValues = startValues;
        // Use the end values when the view is not visible at the start
        if (endValues != null && getViewVisibility(startValues) != 0) {
            directionMultiplier = 1;
            viewValues = endValues;
        }
        int viewX = getViewX(viewValues);
        int viewY = getViewY(viewValues);

        Rect epicenter = transition.getEpicenter();
        int centerX, centerY;
        if (epicenter != null) {
            centerX = epicenter.centerX();
            centerY = epicenter.centerY();
        } else {
            int[] loc = new int[2];
            sceneRoot.getLocationOnScreen(loc);
            centerX = Math.round(loc[0] + sceneRoot.getWidth() / 2 +
                    sceneRoot.getTranslationX());
            centerY = Math.round(loc[1] + sceneRoot.getHeight() / 2 +
                    sceneRoot.getTranslationY());
        }

        // This is a ratio to the full diagonal, not a distance. A corner view measured from the
        // root's center gives about 0.5.
        float maxDistance = distance(viewX, viewY, centerX, centerY) /
                distance(0, 0, sceneRoot.getWidth(), sceneRoot.getHeight());

        long duration = transition.z();
        if (duration < 0) {
            // Fall back to a default duration when none is set
            duration = 300;
        }

        // With 300 ms, speed 3 and a ratio of 0.5, this gives 50 ms for an appearing view and -50
        // ms for a disappearing one.
        return Math.round(duration * directionMultiplier / speed * maxDistance);
    }
}
