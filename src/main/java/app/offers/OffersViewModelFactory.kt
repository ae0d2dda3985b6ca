/*
 * Lets the lifecycle framework build OffersViewModel with the shared ConfigRepository.
 */
package app.offers

import androidx.lifecycle.ViewModel
import app.media.ConfigRepository
import ui.base.BaseViewModelFactory

@Suppress("UNCHECKED_CAST")
class OffersViewModelFactory (
        private var configHelper: ConfigRepository)
    : BaseViewModelFactory () {

    /**
     * Any class that OffersViewModel is assignable to gets a new instance, and every other class
     * throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OffersViewModel::class.java)) {
            return OffersViewModel(configHelper) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
