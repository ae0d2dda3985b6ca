package app.di2;

import injector.FragmentContainer;
import panels.PanelFragment;

/**
 * Types FragmentContainer to PanelFragment; its Builder adds no methods of its own.
 */
public interface PanelFragmentSubcomponent extends FragmentContainer<PanelFragment> {

	interface Builder extends FragmentContainer.Builder<PanelFragment> {

	}
}
