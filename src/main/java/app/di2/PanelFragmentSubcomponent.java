package app.di2;

import dagger.android.AndroidInjector;
import panels.PanelFragment;

/**
 * Types AndroidInjector to PanelFragment; its Builder adds no methods of its own.
 */
public interface PanelFragmentSubcomponent extends AndroidInjector<PanelFragment> {

	interface Builder extends AndroidInjector.Factory<PanelFragment> {

	}
}
