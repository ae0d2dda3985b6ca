package tv.cybedex.tucano.feature.splash;

import android.content.Intent;
import android.os.Bundle;

import co.belnetra.platform.Reporter;

import injection.InjectingActivity;

import tv.cybedex.tucano.feature.deeplink.DeeplinkActivity;
import tv.norvalix.beemix.selecta.R;

/**
 * The reporter is filled in from outside by SplashReporterInjector.
 */
public class SplashScreenActivity extends InjectingActivity {
    /**
     * Package-private so the injector in this package can assign it.
     */
    Reporter reporter;

    /**
     * The brand on the app background, shown until DeeplinkActivity takes over.
     */
    @Override
    public void initViews() {
        setContentView(R.layout.activity_deeplink);
    }

    /**
     * The app's entry: injection has opened the analytics session, then DeeplinkActivity loads the
     * configuration and routes to login or the main screen (or to a link the launch carried).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent route = new Intent(this, DeeplinkActivity.class);
        route.setData(getIntent().getData());
        startActivity(route);
        finish();
    }
}
