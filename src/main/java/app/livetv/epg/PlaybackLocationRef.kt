/*
 * Function object that forwards a playback location to the fragment's managePlayBackLocation.
 */
package app.livetv.epg

import app.media.PlaybackTarget as PlaybackLocation

internal class PlaybackLocationRef(
    private val receiver : LiveDetailsPageFragment<*>,
) : (PlaybackLocation) -> Unit {

    /**
     * Bound once at construction to this receiver, so each invoke reaches the same fragment.
     */
    private val managePlaybackLocation: (PlaybackLocation) -> Unit = receiver::managePlayBackLocation

    override fun invoke(p0: PlaybackLocation) =
        managePlaybackLocation(p0)

}
