package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.deeplink.DeeplinkActivity;

/**
 * Types AndroidInjector to DeeplinkActivity; its Builder adds no methods of its own.
 */
public interface DeeplinkActivitySubcomponent extends AndroidInjector<DeeplinkActivity> {

	interface Builder extends AndroidInjector.Factory<DeeplinkActivity> {

	}
}
