package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.gdprconsentscreen.manageconsentscreen.ManageConsentScreenActivity;

/**
 * Types AndroidInjector to ManageConsentScreenActivity; its Builder adds no methods of its own.
 */
public interface ManageConsentScreenActivitySubcomponent extends AndroidInjector<ManageConsentScreenActivity> {

	interface Builder extends AndroidInjector.Factory<ManageConsentScreenActivity> {

	}
}
