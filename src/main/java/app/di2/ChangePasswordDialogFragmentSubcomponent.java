package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.myaccount.myaccount.ChangePasswordDialogFragment;

/**
 * Types AndroidInjector to ChangePasswordDialogFragment; its Builder adds no methods of its own.
 */
public interface ChangePasswordDialogFragmentSubcomponent extends AndroidInjector<ChangePasswordDialogFragment> {

	interface Builder extends AndroidInjector.Factory<ChangePasswordDialogFragment> {

	}
}
