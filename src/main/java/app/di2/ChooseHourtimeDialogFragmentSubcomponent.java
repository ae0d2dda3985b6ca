package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseHourtimeDialogFragment;

/**
 * Types FragmentContainer to ChooseHourtimeDialogFragment; its Builder adds no methods of its own.
 */
public interface ChooseHourtimeDialogFragmentSubcomponent extends FragmentContainer<ChooseHourtimeDialogFragment> {

	interface Builder extends FragmentContainer.Builder<ChooseHourtimeDialogFragment> {

	}
}
