package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.gdprconsentscreen.consentscreen.GdprConsentActivity;

/**
 * Types FragmentContainer to GdprConsentActivity; its Builder adds no methods of its own.
 */
public interface GdprConsentActivitySubcomponent extends FragmentContainer<GdprConsentActivity> {

	interface Builder extends FragmentContainer.Builder<GdprConsentActivity> {

	}
}
