/*
 * Passes the pair's second element, cast to String, to the fragment's getCastSessionState; a value
 * that is not a String throws.
 */
package app.livetv.epg

internal class StringPairAction(
    private val fragment: LiveDetailsPageFragment<*>,
    private val pair: Pair<*, *>,
) : () -> Unit {
    fun run() {
        fragment.getCastSessionState(pair.second as String)
    }
    override fun invoke() = run()

}
