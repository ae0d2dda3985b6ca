package app.di2;

import app.myprofiles.MyProfilesFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to MyProfilesFragment; its Builder declares nothing beyond the inherited
 * contract.
 */
public interface MyProfilesFragmentSubcomponent extends FragmentContainer<MyProfilesFragment> {

	interface Builder extends FragmentContainer.Builder<MyProfilesFragment> {

	}
}
