package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.subscription.OffersActivity;

/**
 * Types AndroidInjector to OffersActivity; its Builder adds no methods of its own.
 */
public interface OffersActivitySubcomponent extends AndroidInjector<OffersActivity> {

	interface Builder extends AndroidInjector.Factory<OffersActivity> {

	}
}
