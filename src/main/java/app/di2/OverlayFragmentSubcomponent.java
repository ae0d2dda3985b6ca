package app.di2;

import details.OverlayFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to OverlayFragment; everything it has comes from the inherited contract.
 */
public interface OverlayFragmentSubcomponent extends AndroidInjector<OverlayFragment> {

	interface Builder extends AndroidInjector.Factory<OverlayFragment> {

	}
}
