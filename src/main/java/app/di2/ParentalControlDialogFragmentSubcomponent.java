package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment;

/**
 * Types FragmentContainer to ParentalControlDialogFragment; its Builder declares nothing beyond
 * the inherited contract.
 */
public interface ParentalControlDialogFragmentSubcomponent extends FragmentContainer<ParentalControlDialogFragment> {

	interface Builder extends FragmentContainer.Builder<ParentalControlDialogFragment> {

	}
}
