package app.di2;

import faq.PrivacyPolicyFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to PrivacyPolicyFragment; its Builder adds no methods of its own.
 */
public interface PrivacyPolicyFragmentSubcomponent extends AndroidInjector<PrivacyPolicyFragment> {

	interface Builder extends AndroidInjector.Factory<PrivacyPolicyFragment> {

	}
}
