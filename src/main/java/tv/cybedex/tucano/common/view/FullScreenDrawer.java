/*
 * Lets the normal DrawerLayout measurement run, then measures each visible drawer child again at
 * exactly the layout's own width and height, while content children keep their measurement. A
 * child counts as a drawer when its layout gravity, resolved for its layout direction, includes
 * left or right.
 */
package tv.cybedex.tucano.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A DrawerLayout whose drawer covers the whole screen width, where a plain DrawerLayout leaves a
 * margin of the content visible beside an open drawer.
 */
public class FullScreenDrawer extends DrawerLayout {

    public FullScreenDrawer(Context context) {
        super(context);
    }

    public FullScreenDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only drawers that are not already full width are measured again, and GONE children
            // are skipped since they take no space.
            if (child.getVisibility() != GONE && isDrawer(child)
                    && child.getMeasuredWidth() != width) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    private boolean isDrawer(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        // Resolves START and END to LEFT or RIGHT, so a start drawer is found in both
        // left-to-right and right-to-left layouts.
        int absolute = GravityCompat.getAbsoluteGravity(gravity,
                ViewCompat.getLayoutDirection(child));
        return (absolute & (Gravity.LEFT | Gravity.RIGHT)) != 0;
    }
}
