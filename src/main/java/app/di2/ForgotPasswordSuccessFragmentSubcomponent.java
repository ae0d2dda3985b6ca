package app.di2;

import forgotpassword.ForgotPasswordSuccessFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to ForgotPasswordSuccessFragment; its Builder declares nothing beyond
 * the inherited contract.
 */
public interface ForgotPasswordSuccessFragmentSubcomponent extends FragmentContainer<ForgotPasswordSuccessFragment> {

	interface Builder extends FragmentContainer.Builder<ForgotPasswordSuccessFragment> {

	}
}
