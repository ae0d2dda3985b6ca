/*
 * Function object that passes a channel position unchanged to the fragment's
 * scrollToCurrentChannelPos method.
 */
package app.livetv.epg

internal class ScrollToChannelRef(
    private val receiver : LiveDetailsPageFragment<*>,
) : (Int) -> Unit {
    fun scrollToCurrentChannelPos(position: Int) {
        receiver.scrollToCurrentChannelPos(position)
    }

    override fun invoke(position: Int) = scrollToCurrentChannelPos(position)

}
