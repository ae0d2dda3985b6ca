/*
 * Builds RentalViewModel for the ViewModel framework, passing it the config and asset
 * repositories.
 */
package app.rental

import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.account.AssetRepository
import app.media.ConfigRepository
import ui.base.BaseViewModelFactory

class RentalViewModelFactory(
    private val configHelper: ConfigRepository,
    val userRepository: AccountRepository,
    val vodRepository: AssetRepository
) : BaseViewModelFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also accepts any supertype of RentalViewModel that is requested; every other class
        // throws.
        if (modelClass.isAssignableFrom(RentalViewModel::class.java)) {
            return RentalViewModel(configHelper, vodRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
