/*
 * Action that sets the fragment's live search query to the pair's second element, which must be a
 * String.
 */
package app.livetv.epg

internal class StringPairForwarder(
    private val fragment: LiveDetailsPageFragment<*>,
    private val pair: Pair<*, *>,
) : () -> Unit {
    fun run() {
        fragment.setLiveSearchQuery(pair.second as String)
    }

    override fun invoke() = run()
}
