package app.di2;

import app.livetv.epg.PlayerFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to PlayerFragment; everything it has comes from the inherited contract.
 */
public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {

	interface Builder extends AndroidInjector.Factory<PlayerFragment> {

	}
}
