package app.di2;

import app.myprofiles.MyProfilesFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to MyProfilesFragment; its Builder declares nothing beyond the inherited
 * contract.
 */
public interface MyProfilesFragmentSubcomponent extends AndroidInjector<MyProfilesFragment> {

	interface Builder extends AndroidInjector.Factory<MyProfilesFragment> {

	}
}
