package app.di2;

import faq.PrivacyPolicyFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to PrivacyPolicyFragment; its Builder adds no methods of its own.
 */
public interface PrivacyPolicyFragmentSubcomponent extends FragmentContainer<PrivacyPolicyFragment> {

	interface Builder extends FragmentContainer.Builder<PrivacyPolicyFragment> {

	}
}
