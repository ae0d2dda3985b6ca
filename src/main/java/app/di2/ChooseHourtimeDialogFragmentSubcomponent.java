package app.di2;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseHourtimeDialogFragment;

/**
 * Types AndroidInjector to ChooseHourtimeDialogFragment; its Builder adds no methods of its own.
 */
public interface ChooseHourtimeDialogFragmentSubcomponent extends AndroidInjector<ChooseHourtimeDialogFragment> {

	interface Builder extends AndroidInjector.Factory<ChooseHourtimeDialogFragment> {

	}
}
