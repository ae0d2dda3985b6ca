/*
 * Handles a list of EPG channels, which may hold nulls, in two steps: it sets the live model's
 * channel from the fragment view model's channel selection with flag false, then has the fragment
 * populate its channels from that model and list.
 */
package app.livetv.epg

import livechannel.LiveChannelsViewModel
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel

internal class EpgChannelsHandler(
    private val liveViewModel: LiveChannelsViewModel,
    private val fragment: LiveDetailsPageFragment<*>,
) : (List<EpgChannel?>) -> Unit {
    fun handleEpgChannels(epgChannels: List<EpgChannel?>) {
        liveViewModel.setChannel(
            fragment.getViewModelOf().channelSelection,
            false,
        )
        fragment.populateChannelsOf(liveViewModel,epgChannels)
    }
    override fun invoke(epgChannels: List<EpgChannel?>) = handleEpgChannels(epgChannels)

}
