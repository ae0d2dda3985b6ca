package app.di2;

import injector.FragmentContainer;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseDaytimeDialogFragment;

/**
 * Types FragmentContainer to ChooseDaytimeDialogFragment; everything it has comes from the
 * inherited contract.
 */
public interface ChooseDaytimeDialogFragmentSubcomponent extends FragmentContainer<ChooseDaytimeDialogFragment> {

	interface Builder extends FragmentContainer.Builder<ChooseDaytimeDialogFragment> {

	}
}
