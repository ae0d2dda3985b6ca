/*
 * Shows the picture quality preference fragment inside an activity with a support toolbar.
 * onCreate inflates the layout, stores the toolbar and installs it as the action bar, then puts
 * the fragment into the content container. onPostCreate then sets the back icon on that stored
 * toolbar. Selecting the home item closes the screen.
 */
package tv.cybedex.tucano.feature.preferences;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import tv.norvalix.beemix.selecta.R;

import app.settings2.PictureQualityPreferenceFragment;

/**
 * Hosts the picture quality settings (an androidx preference fragment) under the support toolbar.
 */
public class BeemixPreferenceActivity extends AppCompatActivity {

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The toolbar is non-null here because onPostCreate runs after onCreate has assigned it.
        toolbar.setNavigationIcon(R.drawable.ic_action_back_white);
    }

    private Toolbar toolbar;

    private void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    private void setupToolbar() {
        setToolbar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Without an action bar the home flag is skipped, but the fragment is still added in
        // onCreate.
        if (actionBar == null)
            return;

        actionBar.setDisplayShowHomeEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        toolbar = findViewById(R.id.toolbar);
        setupToolbar();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_settings_content, new PictureQualityPreferenceFragment())
                .commit();

    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }

        // Every item is reported as handled, but only home does anything.
        return true;
    }
}
