/*
 * Starts the app the way the launcher would, under Robolectric, with a 960x540 dp landscape TV
 * configuration and native graphics. If the splash activity finishes and starts another activity,
 * that next activity is built once. The visible view tree of the resulting screen is then printed,
 * and it can also be rendered to a PNG. The output is for a person to read: nothing is asserted.
 */
package tvt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import tv.norvalix.gecko.androidtv.SplashScreenActivity;

/**
 * Starts the TV program from its launcher, as the README says, and prints what its first screen shows;
 * with -Dscreenshot=FILE it also writes that screen as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi")
public class StartTvProgram {
  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Uses the manifest's launcher intent, so the start is the same one the system would make.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity shown = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
    Intent next = shadowOf(app).getNextStartedActivity();
    // Only one hand-off is followed. If the second activity starts yet another one, that third
    // activity is not built.
    if (shown.isFinishing() && next != null) {
      System.out.println(shown.getClass().getSimpleName() + " handed on to " + next.getComponent().getShortClassName());
      shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
          .setup().get();
    }
    System.out.println("Screen: " + shown.getClass().getName());
    print(shown.getWindow().getDecorView(), "  ");
    String file = System.getProperty("screenshot");
    if (file != null && !file.isEmpty()) {
      View root = shown.getWindow().getDecorView();
      // The decor view can still be 0x0 when no real layout pass has run. In that case the picture
      // falls back to 1280x720.
      int w = root.getWidth() > 0 ? root.getWidth() : 1280, h = root.getHeight() > 0 ? root.getHeight() : 720;
      // The view is measured and laid out with exact specs at the chosen size before drawing.
      // Otherwise it would draw at whatever size it last had, which may be zero.
      root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, w, h);
      Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream(file)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screenshot written to " + file);
    }
  }

  /**
   * Walks the view tree depth first and prints one line for each interesting view.
   */
  private static void print(View view, String indent) {
    // A view that is not VISIBLE (INVISIBLE or GONE) is skipped together with its whole subtree.
    if (view.getVisibility() != View.VISIBLE) return;
    // Views without an id (View.NO_ID is -1) have no resource entry name to look up.
    String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : null;
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
    if (id != null) line.append(" #").append(id);
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      line.append(" \"").append(((TextView) view).getText()).append('"');
    }
    if (view instanceof WebView) line.append(" loads ").append(shadowOf((WebView) view).getLastLoadedUrl());
    // Only views with an id, text views and web views get a line. Other containers are walked
    // through silently.
    if (id != null || view instanceof TextView || view instanceof WebView) System.out.println(line);
    // A WebView is a ViewGroup, but its internal children are not descended into; the loaded URL
    // already describes it.
    if (view instanceof ViewGroup && !(view instanceof WebView)) {
      ViewGroup group = (ViewGroup) view;
      // Indentation deepens only below a view with an id, so unnamed wrapper layouts do not shift
      // the output.
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + (id != null ? "  " : ""));
    }
  }
}
