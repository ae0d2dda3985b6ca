package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.myaccount.myaccount.ChangePasswordDialogFragment;

/**
 * Types FragmentContainer to ChangePasswordDialogFragment; its Builder adds no methods of its own.
 */
public interface ChangePasswordDialogFragmentSubcomponent extends FragmentContainer<ChangePasswordDialogFragment> {

	interface Builder extends FragmentContainer.Builder<ChangePasswordDialogFragment> {

	}
}
