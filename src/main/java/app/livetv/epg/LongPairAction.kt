/*
 * Seeks the fragment to the pair's second element, which must be a String holding a long.
 */
package app.livetv.epg

internal class LongPairAction(
    private val fragment: LiveDetailsPageFragment<*>,
    private val pair: Pair<*, *>,
) : () -> Unit {
    fun run() {
        fragment.seekTo((pair.second as String).toLong())
    }

    override fun invoke() = run()
}
