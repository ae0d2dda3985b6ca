package app.di2;

import settings.SettingsFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to SettingsFragment; everything it has comes from the inherited
 * contract.
 */
public interface SettingsFragmentSubcomponent extends FragmentContainer<SettingsFragment> {

	interface Builder extends FragmentContainer.Builder<SettingsFragment> {

	}
}
