/*
 * Screen for the licence list. start() launches this activity with an intent that carries no
 * extras, and createFragment() returns a new LicenseListFragment each time it is called.
 */
package tv.cybedex.tucano.feature.license;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.network2.BaseSingleFragmentActivity;

public class LicenseActivity extends BaseSingleFragmentActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, LicenseActivity.class));
    }

    @Override
    public Fragment createFragment() {
        return licenselist.LicenseListFragment.newInstance();
    }
}
