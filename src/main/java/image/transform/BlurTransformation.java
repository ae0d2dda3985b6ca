/*
 * A Picasso transformation that blurs each loaded bitmap with RenderScript's intrinsic Gaussian
 * blur. It works on a mutable copy of the input, then frees the RenderScript objects and the input
 * bitmap.
 */
package image.transform;

import android.content.Context;
import android.graphics.Bitmap;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.squareup.picasso.Transformation;

import java.lang.ref.WeakReference;

public class BlurTransformation implements Transformation {

    WeakReference<Context> context;

    public BlurTransformation(Context context) {
        // Only the application context is kept, held weakly, so the transformation does not keep
        // an activity alive.
        this.context = new WeakReference<>(context.getApplicationContext());
    }

    @Override
    public String key() {
        // Picasso uses this key to tell transformed results apart in its cache, so every blur
        // shares the key "blur".
        return "blur";
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {

        final RenderScript rs = RenderScript.create(context.get());
        // A mutable ARGB_8888 copy lets the blur result be written back in place and matches the
        // U8_4 element used by the script.
        final Bitmap blurredBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        // copy returns null when it fails, and the RenderScript context is destroyed before
        // returning.
        if (blurredBitmap == null) {
            rs.destroy();
            return null;
        }

        final Allocation input = Allocation.createFromBitmap(rs, blurredBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        final Allocation output = Allocation.createTyped(rs, input.getType());

        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // The radius is in pixels, and ScriptIntrinsicBlur accepts values above 0 up to 25.
        script.setRadius(10f);
        script.setInput(input);
        script.forEach(output);
        output.copyTo(blurredBitmap);

        script.destroy();
        input.destroy();
        output.destroy();
        rs.destroy();

        // Picasso's Transformation contract expects the source to be recycled when a different
        // bitmap is returned.
        bitmap.recycle();

        return blurredBitmap;
    }
}
