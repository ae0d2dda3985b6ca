package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.catchup.CatchupMovieListActivity;

/**
 * Types AndroidInjector to CatchupMovieListActivity; its Builder adds no methods of its own.
 */
public interface CatchupMovieListActivitySubcomponent extends AndroidInjector<CatchupMovieListActivity> {

	interface Builder extends AndroidInjector.Factory<CatchupMovieListActivity> {

	}
}
