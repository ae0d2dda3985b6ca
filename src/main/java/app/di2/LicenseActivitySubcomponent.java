package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.license.LicenseActivity;

/**
 * Types AndroidInjector to LicenseActivity; its Builder declares nothing beyond the inherited
 * contract.
 */
public interface LicenseActivitySubcomponent extends AndroidInjector<LicenseActivity> {

	interface Builder extends AndroidInjector.Factory<LicenseActivity> {

	}
}
