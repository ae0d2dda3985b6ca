package backstack;

import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

import tv.cybedex.tucano.main.MainActivity;

/**
 * Keeps the main screen's navigation history and action bar in step with the fragment back stack.
 * The activity is held weakly, so a pending change never keeps a destroyed activity alive.
 */
public class BackStackListener implements FragmentManager.OnBackStackChangedListener {

    private final WeakReference<MainActivity> activityRef;

    public BackStackListener(MainActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onBackStackChanged() {
        MainActivity activity = activityRef.get();
        // With the container emptied there is no screen to describe.
        if (activity != null && activity.getSupportFragmentManager()
                .findFragmentById(co.belnetra.platform.R.id.container) != null) {
            MainActivity.refreshCurrentFragment(activity);
        }
    }
}
