package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.deeplink.DeeplinkActivity;

/**
 * Types FragmentContainer to DeeplinkActivity; its Builder adds no methods of its own.
 */
public interface DeeplinkActivitySubcomponent extends FragmentContainer<DeeplinkActivity> {

	interface Builder extends FragmentContainer.Builder<DeeplinkActivity> {

	}
}
