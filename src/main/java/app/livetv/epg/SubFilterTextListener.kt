/*
 * Listener for the sub-filter dialog that applies the chosen filter's key as the live model's sort
 * comparator, and shows the fragment's channel list when the dialog is dismissed.
 */
package app.livetv.epg

import livechannel.LiveChannelsViewModel
import tv.cybedex.tucano.common.model.live.SubFilter
import tv.cybedex.tucano.feature.live.SubFiltersDialogFragment

class SubFilterTextListener(
    private val liveViewModel: LiveChannelsViewModel,
    private val fragment: LiveDetailsPageFragment<*>,
) : SubFiltersDialogFragment.SubFilterListener {
    override fun onFilterSelected(subFilter: SubFilter?) {
        // A null selection passes a null key.
        liveViewModel.setSortComparator(subFilter?.key)
    }

    override fun onDismissed() {
        fragment.showChannelListFromOutside()
    }
}
