/*
 * Function object that forwards cast media info to the fragment's manageRemoteMedia, so it can
 * serve as a callback of that type.
 */
package app.livetv.epg

import tv.cybedex.tucano.common.model.cast.TucanoMediaInfo

internal class RemoteMediaRef(
    private val receiver : LiveDetailsPageFragment<*>,
) : (TucanoMediaInfo) -> Unit {
    fun manageRemoteMedia(media: TucanoMediaInfo) {
        receiver.manageRemoteMedia(media)
    }
    override fun invoke(media: TucanoMediaInfo) = manageRemoteMedia(media)

}
