package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.myprofiles.SelectProfileDialogFragment;

/**
 * Types FragmentContainer to SelectProfileDialogFragment; its Builder declares nothing beyond the
 * inherited contract.
 */
public interface SelectProfileDialogFragmentSubcomponent extends FragmentContainer<SelectProfileDialogFragment> {

	interface Builder extends FragmentContainer.Builder<SelectProfileDialogFragment> {

	}
}
