package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;

/**
 * Types AndroidInjector to CatchupHomeActivity; its Builder adds no methods of its own.
 */
public interface CatchupHomeActivitySubcomponent extends AndroidInjector<CatchupHomeActivity> {

	interface Builder extends AndroidInjector.Factory<CatchupHomeActivity> {

	}
}
