package app.di2;

import app.settings2.PictureQualityPreferenceFragment;
import dagger.android.AndroidInjector;

/**
 * Types AndroidInjector to PictureQualityPreferenceFragment; its Builder declares nothing beyond
 * the inherited contract.
 */
public interface PictureQualityPreferenceFragmentSubcomponent extends AndroidInjector<PictureQualityPreferenceFragment> {

	interface Builder extends AndroidInjector.Factory<PictureQualityPreferenceFragment> {

	}
}
