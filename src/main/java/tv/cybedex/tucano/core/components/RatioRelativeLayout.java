/*
 * Sets its height from the offered width and lets RelativeLayout measure its children within that
 * exact height, so the children sit in a box of fixed ratio.
 */
package tv.cybedex.tucano.core.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import tv.norvalix.beemix.selecta.R;

/**
 * A RelativeLayout whose height follows its width at a fixed ratio, given in the layout as
 * ratioWidth:ratioHeight (16:9 when not set).
 */
public class RatioRelativeLayout extends RelativeLayout {

    private final int ratioWidth;

    private final int ratioHeight;

    public RatioRelativeLayout(Context context) {
        this(context, null);
    }

    public RatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioRelativeLayout);
        // Clamped to at least 1, so the ratio never divides by zero.
        ratioWidth = Math.max(1, a.getInt(R.styleable.RatioRelativeLayout_ratioWidth, 16));
        ratioHeight = Math.max(1, a.getInt(R.styleable.RatioRelativeLayout_ratioHeight, 9));
        a.recycle();
    }

    public int getRatioWidth() {
        return ratioWidth;
    }

    public int getRatioHeight() {
        return ratioHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is passed as EXACTLY, which overrides wrap_content or any height limit from
        // the parent. For example, a width of 720 at 4:3 gives 720 * 3 / 4 = 540.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(width * ratioHeight / ratioWidth, MeasureSpec.EXACTLY));
    }
}
