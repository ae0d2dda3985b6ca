package tv.cybedex.tucano.core.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tv.norvalix.beemix.selecta.R;

/**
 * A FrameLayout that never grows taller than maxContentHeight (from the layout; no cap when not
 * set), so a player above scrolling details keeps a bounded height.
 */
public class MaxHeightFrameLayout extends FrameLayout {

    private final int maxHeight;

    public MaxHeightFrameLayout(Context context) {
        this(context, null);
    }

    public MaxHeightFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightFrameLayout);
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightFrameLayout_maxContentHeight, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight),
                    MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
