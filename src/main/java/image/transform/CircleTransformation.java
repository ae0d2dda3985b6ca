/*
 * A Picasso transformation that crops the largest centred square from a bitmap and draws it as an
 * anti-aliased circle on a new bitmap.
 */
package image.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

public class CircleTransformation implements Transformation {

    @Override
    public String key() {
        return "circle";
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {

        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());

        // The offsets centre the square. For example, a 200x120 bitmap gives size 120, x 40 and y
        // 0.
        int x = (bitmap.getWidth() - size) / 2;
        int y = (bitmap.getHeight() - size) / 2;

        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, x, y, size, size);
        // createBitmap can return the source itself when the crop covers the whole bitmap, so the
        // source is recycled only when a new bitmap was made.
        if (resizedBitmap != bitmap) {
            bitmap.recycle();
        }

        Bitmap output = Bitmap.createBitmap(size, size, resizedBitmap.getConfig());

        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(resizedBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        // For size 120, r is 60, so the circle touches all four edges of the square output, and
        // the pixels outside it stay transparent.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        resizedBitmap.recycle();

        return output;
    }
}
