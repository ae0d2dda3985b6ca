package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseDaytimeDialogFragment;

/**
 * Types AndroidInjector to ChooseDaytimeDialogFragment; everything it has comes from the
 * inherited contract.
 */
public interface ChooseDaytimeDialogFragmentSubcomponent extends AndroidInjector<ChooseDaytimeDialogFragment> {

	interface Builder extends AndroidInjector.Factory<ChooseDaytimeDialogFragment> {

	}
}
