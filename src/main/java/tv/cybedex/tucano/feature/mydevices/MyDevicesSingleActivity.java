package tv.cybedex.tucano.feature.mydevices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import app.mydevices.MyDevicesFragment;
import app.network2.BaseNetworkActivity;
import progress.ChannelsHost;
import tv.norvalix.beemix.selecta.R;

/**
 * Shows the device list on its own, outside the main screen: login opens it when the account has
 * reached its device limit, so the user can remove a device and carry on.
 */
public class MyDevicesSingleActivity extends BaseNetworkActivity implements ChannelsHost {

    private View progressView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyDevicesSingleActivity.class));
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_my_devices_single);
        progressView = findViewById(R.id.my_devices_single_progress);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Not opened from the menu, so the fragment's toolbar gets a back arrow.
            getSupportFragmentManager().beginTransaction()
                    .replace(co.belnetra.platform.R.id.container, MyDevicesFragment.newInstance(false))
                    .commit();
        }
    }

    @Override
    public void showProgress(boolean show) {
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
