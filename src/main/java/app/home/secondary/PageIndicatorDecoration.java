/*
 * Draws a row of page dots near the bottom of a RecyclerView after its items are drawn, with one
 * dot per adapter item and the first visible item shown as the active one. onDraw centres the row
 * horizontally and sits it a fixed offset above the bottom edge. It first paints every dot in a
 * translucent colour, then paints the active dot opaque over it. All sizes are fixed once in the
 * constructor from the system display density, and one Paint is reused, with its colour switched
 * before each pass.
 */
package app.home.secondary;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read once from the system resources and used to turn dp sizes into pixels; at density 2 this
     * gives an offset of 32px, dots of 16px and spacing of 32px.
     */
    private static final float displayDensity = Resources.getSystem().getDisplayMetrics().density;

    private final int bottomOffset;
    private final float dotDiameter;
    private final float dotSpacing;
    private final float strokeWidth;
    private final Paint dotPaint;
    private final Interpolator interpolator;

    public PageIndicatorDecoration() {

        bottomOffset = (int) (16* displayDensity);

        strokeWidth = 2*displayDensity;
        dotDiameter = 8* displayDensity;
        dotSpacing = 16* displayDensity;

        interpolator = new AccelerateDecelerateInterpolator();

        dotPaint = new Paint();
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
    }

    private void drawInactiveDots(Canvas c, float indicatorX, float indicatorY, int itemCount) {
        dotPaint.setColor(0x66FFFFFF);

        // Distance from one dot's centre to the next: one diameter plus one gap.
        final float itemWidth = dotDiameter + dotSpacing;
        float start = indicatorX;
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(start, indicatorY, dotDiameter / 2, dotPaint);
            start += itemWidth;
        }
    }

    private void drawActiveDots(Canvas c, float indicatorX, float indicatorY, int activePosition, float activeOffset, int itemCount) {
        dotPaint.setColor(0xFFFFFFFF);

        final float itemWidth = dotDiameter + dotSpacing;
        // With no offset, the active slot alone is filled. Otherwise the filled dot is shifted by
        // offset × diameter, and the following slot is filled too unless the active one is the
        // last.
        if (activeOffset == 0) {
            c.drawCircle(indicatorX + itemWidth * activePosition, indicatorY, dotDiameter / 2, dotPaint);
        } else {
            float start = indicatorX + activePosition * itemWidth;
            float end = start + itemWidth;

            c.drawCircle(start + activeOffset * dotDiameter, indicatorY, dotDiameter / 2, dotPaint);

            if (activePosition < itemCount - 1) {
                c.drawCircle(end, indicatorY, dotDiameter / 2, dotPaint);
            }
        }
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int itemCount = parent.getAdapter().getItemCount();

        // Zero or one item gets no indicator at all.
        if(itemCount <= 1) return;

        int width = parent.getWidth();

        // Example with 3 items at density 2: dots 3×16=48, gaps 2×32=64, total 112px, so on a
        // 1080px wide list the row starts at (1080−112)/2=484.
        float totalLength = dotDiameter * itemCount;

        float paddingBetweenItems = Math.max(0, itemCount - 1) * dotSpacing;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (width - indicatorTotalWidth) / 2F;

        // Measured from the bottom of the RecyclerView, so the dots overlap the items' lower area.
        float indicatorPosY = parent.getHeight() - bottomOffset;

        drawInactiveDots(c, indicatorStartX, indicatorPosY, itemCount);

        // The cast requires the list to use a LinearLayoutManager or a subclass of it.
        LinearLayoutManager layoutManager = (LinearLayoutManager)parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();

        // With nothing laid out, only the inactive dots drawn above remain.
        if (activePosition == RecyclerView.NO_POSITION) return;

         float activeOffset = 0;

        drawActiveDots(c, indicatorStartX, indicatorPosY, activePosition, activeOffset, itemCount);
     }
}
