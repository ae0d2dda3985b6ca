package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.subscription.OffersActivity;

/**
 * Types FragmentContainer to OffersActivity; its Builder adds no methods of its own.
 */
public interface OffersActivitySubcomponent extends FragmentContainer<OffersActivity> {

	interface Builder extends FragmentContainer.Builder<OffersActivity> {

	}
}
