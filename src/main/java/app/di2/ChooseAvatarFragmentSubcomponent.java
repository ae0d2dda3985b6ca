package app.di2;

import faq.ChooseAvatarFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to ChooseAvatarFragment; its Builder declares nothing beyond the
 * inherited contract.
 */
public interface ChooseAvatarFragmentSubcomponent extends FragmentContainer<ChooseAvatarFragment> {

	interface Builder extends FragmentContainer.Builder<ChooseAvatarFragment> {

	}
}
