package tv.cybedex.tucano.feature.preferences;

import android.app.ActionBar;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import tv.norvalix.beemix.selecta.R;

import app.settings2.PictureQualityPreferenceFragment;

/**
 * Hosts the picture quality settings in a platform PreferenceActivity, forwarding lifecycle and
 * layout calls to an AppCompatDelegate so the support toolbar can be used.
 */
public class BeemixPreferenceActivity extends PreferenceActivity {

    private AppCompatDelegate delegate;

    /**
     * Created on first use with no callback, so every lifecycle forward shares one delegate.
     */
    private AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = AppCompatDelegate.create(this, null);
        }
        return delegate;
    }

    @Override protected void onPostResume() {
        super.onPostResume();
        getDelegate().onPostResume();
    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().onPostCreate(savedInstanceState);

        // Relies on onCreate having assigned toolbar before onPostCreate runs.
        toolbar.setNavigationIcon(R.drawable.ic_action_back_white);
    }

    @Override
    protected void onStop() {
        super.onStop();

        getDelegate().onStop();
    }

    @Override public void setContentView(int layoutResID) {
        getDelegate().setContentView(layoutResID);
    }

    private Toolbar toolbar;

    private void setToolbar(Toolbar toolbar) {
        getDelegate().setSupportActionBar(toolbar);
    }

    private void setupToolbar() {
        setToolbar(toolbar);
        ActionBar actionBar = getActionBar();
        if (actionBar == null)
            return;

        actionBar.setDisplayShowHomeEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view factory must be installed before super.onCreate so that AppCompat handles
        // inflation from the start.
        getDelegate().installViewFactory();
        getDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        toolbar = findViewById(R.id.toolbar);
        setupToolbar();

        // Runs on every creation, including recreation with saved state, and replaces whatever
        // fragment was restored.
        getFragmentManager().beginTransaction()
                .replace(R.id.activity_settings_content, new PictureQualityPreferenceFragment())
                .commit();

    }

    @Override protected void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    /**
     * Every item is reported as handled, but only Home does anything.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }

        return true;
    }
}
