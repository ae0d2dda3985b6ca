/*
 * Sizes a video view from the display size and a coarse aspect-ratio bucket.
 */
package player;

import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class ScreenUtils {
  public static int getAdjustedWidth(Display display) {
    Point size = new Point();
    display.getSize(size);

    int screenWidth = size.x;
    int screenHeight = size.y;

    // Divides the width by the bucket: 1080 by 1920 has ratio 1.777…, bucket 1.78, giving 1080 ×
    // (1 / 1.78) ≈ 606.7, truncated to 606.
    return (int) (screenWidth * (1 / getAspectRatioBucket(screenWidth, screenHeight)));
  }

  public static float getAspectRatioBucket(float width, float height) {
    // Longer side over shorter side, so orientation does not matter; the bucket is the first of
    // 1.33 or 1.78 not below the ratio, else 2.0, so 1440 by 3040 (2.11) gives 2.0.
    float aspectRatio = width > height ? width / height : height / width;

    if (aspectRatio <= 1.33f) {
      return 1.33f;
    }

    if (aspectRatio <= 1.78f) {
      return 1.78f;
    }

    return 2.0f;
  }

  public static int getScreenWidth(Display display) {
    Point size = new Point();
    display.getSize(size);
    return size.x;
  }

  public static void applyLayoutParams(View videoView, Display display, boolean fullscreen, int orientation) {
    Point size = new Point();
    display.getSize(size);

    int screenWidth = size.x;
    int screenHeight = size.y;

    float aspectRatio = getAspectRatioBucket(screenWidth, screenHeight);
    ViewGroup.LayoutParams params = videoView.getLayoutParams();

    // Fullscreen or landscape fills the parent; otherwise the height follows the same
    // width-over-bucket rule as getAdjustedWidth.
    if (fullscreen || orientation == Configuration.ORIENTATION_LANDSCAPE) {
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.MATCH_PARENT;
    } else {
      params.width = screenWidth;
      params.height = (int) (screenWidth * (1 / aspectRatio));
    }
  }
}
