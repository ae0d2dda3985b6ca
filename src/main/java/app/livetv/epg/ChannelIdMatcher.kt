/*
 * Predicate that reports whether a given id equals the wrapped EPG channel's channelId.
 */
package app.livetv.epg

import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel

internal class ChannelIdMatcher(private val channel: EpgChannel) : (Long) -> Boolean {

    fun equals(channelId: Long): Boolean = channelId == channel.channelId

    override fun invoke(id: Long): Boolean = equals(id)
}
