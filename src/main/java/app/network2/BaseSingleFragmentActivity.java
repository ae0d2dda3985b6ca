package app.network2;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import tv.norvalix.beemix.selecta.R;

/**
 * Hosts one fragment in R.id.container under a toolbar that serves as the action bar.
 */
public abstract class BaseSingleFragmentActivity extends BaseNetworkActivity {

    public abstract Fragment createFragment();

    /**
     * The fragment is added only on a fresh start; after recreation the fragment manager restores
     * the one already there.
     */
    @Override
    public void initViews() {
        setContentView(R.layout.activity_single_fragment);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, createFragment())
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
