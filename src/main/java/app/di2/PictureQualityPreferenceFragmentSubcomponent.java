package app.di2;

import app.settings2.PictureQualityPreferenceFragment;
import injector.FragmentContainer;

/**
 * Types FragmentContainer to PictureQualityPreferenceFragment; its Builder declares nothing beyond
 * the inherited contract.
 */
public interface PictureQualityPreferenceFragmentSubcomponent extends FragmentContainer<PictureQualityPreferenceFragment> {

	interface Builder extends FragmentContainer.Builder<PictureQualityPreferenceFragment> {

	}
}
