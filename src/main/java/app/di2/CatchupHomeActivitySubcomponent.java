package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;

/**
 * Types FragmentContainer to CatchupHomeActivity; its Builder adds no methods of its own.
 */
public interface CatchupHomeActivitySubcomponent extends FragmentContainer<CatchupHomeActivity> {

	interface Builder extends FragmentContainer.Builder<CatchupHomeActivity> {

	}
}
