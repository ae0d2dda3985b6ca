package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.myprofiles.SelectProfileDialogFragment;

/**
 * Types AndroidInjector to SelectProfileDialogFragment; its Builder declares nothing beyond the
 * inherited contract.
 */
public interface SelectProfileDialogFragmentSubcomponent extends AndroidInjector<SelectProfileDialogFragment> {

	interface Builder extends AndroidInjector.Factory<SelectProfileDialogFragment> {

	}
}
