package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.continuewatching.ContinueWatchingActivity;

/**
 * Types FragmentContainer to ContinueWatchingActivity; its Builder adds no methods of its own.
 */
public interface ContinueWatchingActivitySubcomponent extends FragmentContainer<ContinueWatchingActivity> {

	interface Builder extends FragmentContainer.Builder<ContinueWatchingActivity> {

	}
}
