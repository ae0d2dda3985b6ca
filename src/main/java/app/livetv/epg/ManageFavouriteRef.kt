/*
 * Function object that forwards a Boolean flag unchanged to the fragment's manageFavourite.
 */
package app.livetv.epg

internal class ManageFavouriteRef(
    private val receiver: LiveDetailsPageFragment<*>,
) : (Boolean) -> Unit {

    fun manageFavourite(open: Boolean) {
        receiver.manageFavourite(open)
    }

    override fun invoke(open: Boolean) = manageFavourite(open)
}
