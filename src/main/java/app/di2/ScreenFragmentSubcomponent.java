package app.di2;

import dagger.android.AndroidInjector;
import panels.ScreenFragment;

/**
 * Types AndroidInjector to ScreenFragment; everything it has comes from the inherited contract.
 */
public interface ScreenFragmentSubcomponent extends AndroidInjector<ScreenFragment> {

	interface Builder extends AndroidInjector.Factory<ScreenFragment> {

	}
}
