package app.di2;

import faq.ChooseAvatarFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to ChooseAvatarFragment; its Builder declares nothing beyond the
 * inherited contract.
 */
public interface ChooseAvatarFragmentSubcomponent extends AndroidInjector<ChooseAvatarFragment> {

	interface Builder extends AndroidInjector.Factory<ChooseAvatarFragment> {

	}
}
