package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.license.LicenseActivity;

/**
 * Types FragmentContainer to LicenseActivity; its Builder declares nothing beyond the inherited
 * contract.
 */
public interface LicenseActivitySubcomponent extends FragmentContainer<LicenseActivity> {

	interface Builder extends FragmentContainer.Builder<LicenseActivity> {

	}
}
