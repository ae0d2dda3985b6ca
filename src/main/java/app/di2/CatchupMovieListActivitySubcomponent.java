package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.catchup.CatchupMovieListActivity;

/**
 * Types FragmentContainer to CatchupMovieListActivity; its Builder adds no methods of its own.
 */
public interface CatchupMovieListActivitySubcomponent extends FragmentContainer<CatchupMovieListActivity> {

	interface Builder extends FragmentContainer.Builder<CatchupMovieListActivity> {

	}
}
