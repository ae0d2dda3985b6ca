/*
 * Sets the two package-private view-model factory fields on EpgChannelsFragment from outside. Both
 * must be in place before the fragment's view is created.
 */
package tv.cybedex.tucano.feature.live.epgchannels.channel;

import viewmodel.CatchupViewModelFactory;
import viewmodel.EpgViewModelFactory;

public final class EpgChannelsFragmentInjector {

    public static void injectViewModelFactory(EpgChannelsFragment fragment, EpgViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectCatchupViewModelFactory(EpgChannelsFragment fragment, CatchupViewModelFactory viewModelFactory) {
        fragment.catchupViewModelFactory = viewModelFactory;
    }
}
