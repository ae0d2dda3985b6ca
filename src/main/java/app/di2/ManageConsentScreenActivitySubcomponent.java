package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.gdprconsentscreen.manageconsentscreen.ManageConsentScreenActivity;

/**
 * Types FragmentContainer to ManageConsentScreenActivity; its Builder adds no methods of its own.
 */
public interface ManageConsentScreenActivitySubcomponent extends FragmentContainer<ManageConsentScreenActivity> {

	interface Builder extends FragmentContainer.Builder<ManageConsentScreenActivity> {

	}
}
