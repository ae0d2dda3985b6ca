/*
 * Sizes itself from the offered width alone and ignores the height spec, using a ratio read once
 * from layout attributes at construction.
 */
package tv.cybedex.tucano.core.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import tv.norvalix.beemix.selecta.R;

/**
 * An image view whose height follows its width at a fixed ratio, given in the layout as
 * ratioWidth:ratioHeight (16:9 when not set).
 */
public class RatioImageView extends AppCompatImageView {

    private final int ratioWidth;

    private final int ratioHeight;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Values below 1 become 1, so the division in onMeasure never divides by zero.
        ratioWidth = Math.max(1, a.getInt(R.styleable.RatioImageView_ratioWidth, 16));
        ratioHeight = Math.max(1, a.getInt(R.styleable.RatioImageView_ratioHeight, 9));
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
        // Integer maths rounds down: a width of 1080 at 16:9 gives 1080 * 9 / 16 = 607. The
        // superclass measurement is skipped, so the drawable's own size plays no part.
        setMeasuredDimension(width, width * ratioHeight / ratioWidth);
    }
}
