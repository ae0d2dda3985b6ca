package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.gdprconsentscreen.consentscreen.GdprConsentActivity;

/**
 * Types AndroidInjector to GdprConsentActivity; its Builder adds no methods of its own.
 */
public interface GdprConsentActivitySubcomponent extends AndroidInjector<GdprConsentActivity> {

	interface Builder extends AndroidInjector.Factory<GdprConsentActivity> {

	}
}
