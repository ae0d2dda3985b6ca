package app.di2;

import forgotpassword.ForgotPasswordSuccessFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to ForgotPasswordSuccessFragment; its Builder declares nothing beyond
 * the inherited contract.
 */
public interface ForgotPasswordSuccessFragmentSubcomponent extends AndroidInjector<ForgotPasswordSuccessFragment> {

	interface Builder extends AndroidInjector.Factory<ForgotPasswordSuccessFragment> {

	}
}
