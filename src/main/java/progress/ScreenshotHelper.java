package progress;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * Lays a blurred still of the screen behind a sheet (e.g. while sharing): the content view's
 * drawing is shrunk and stretched back, which smears it, and shown in the blur view.
 */
public class ScreenshotHelper {

    /** The still is drawn at 1/8 of the screen size before it is stretched back. */
    private static final int BLUR_FACTOR = 8;

    private final ImageView blurView;
    private final View contentView;

    public ScreenshotHelper(ImageView blurView, View contentView) {
        this.blurView = blurView;
        this.contentView = contentView;
    }

    public void showBlur(Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        contentView.destroyDrawingCache();
        contentView.buildDrawingCache();
        Bitmap screen = contentView.getDrawingCache();
        if (screen == null) {
            return;
        }
        int width = Math.max(1, screen.getWidth() / BLUR_FACTOR);
        int height = Math.max(1, screen.getHeight() / BLUR_FACTOR);
        Bitmap small = Bitmap.createScaledBitmap(screen, width, height, true);
        blurView.setImageBitmap(Bitmap.createScaledBitmap(small, screen.getWidth(), screen.getHeight(), true));
        blurView.setVisibility(View.VISIBLE);
    }

    public void hideBlur() {
        blurView.setVisibility(View.GONE);
        blurView.setImageDrawable(null);
    }
}
