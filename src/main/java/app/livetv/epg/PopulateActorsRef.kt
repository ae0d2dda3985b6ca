/*
 * Function object that passes a list of actor strings unchanged to the fragment's
 * populateFirstActors.
 */
package app.livetv.epg

internal class PopulateActorsRef(
    private val receiver : LiveDetailsPageFragment<*>,
) : (List<String>) -> Unit {

    fun populateFirstActors(payload: List<String>) {
        receiver.populateFirstActors(payload)
    }

    override fun invoke(payload: List<String>) = populateFirstActors(payload)
}
