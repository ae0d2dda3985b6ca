/*
 * Pairs an Activity with a View, both fixed at construction and returned as given.
 */
package player2;

import android.app.Activity;
import android.view.View;

public class ScreenContext {
    private final Activity activity;
    private final View view;

    public ScreenContext(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public View getView() {
        return this.view;
    }
}
