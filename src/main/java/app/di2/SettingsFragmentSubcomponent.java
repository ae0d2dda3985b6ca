package app.di2;

import settings.SettingsFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to SettingsFragment; everything it has comes from the inherited
 * contract.
 */
public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

	interface Builder extends AndroidInjector.Factory<SettingsFragment> {

	}
}
