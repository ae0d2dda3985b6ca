package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment;

/**
 * Types AndroidInjector to ParentalControlDialogFragment; its Builder declares nothing beyond
 * the inherited contract.
 */
public interface ParentalControlDialogFragmentSubcomponent extends AndroidInjector<ParentalControlDialogFragment> {

	interface Builder extends AndroidInjector.Factory<ParentalControlDialogFragment> {

	}
}
