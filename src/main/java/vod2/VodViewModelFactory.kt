/*
 * Creates DorbeRoViewModel for the lifecycle framework from the account, asset and config
 * repositories this factory holds.
 */
package vod2

import androidx.lifecycle.ViewModel
import app.account.AccountRepository
import app.account.AssetRepository
import app.media.ConfigRepository
import ui.base.BaseViewModelFactory
import dorbero.DorbeRoViewModel

/**
 * Supports only DorbeRoViewModel; the three repositories are passed to it in constructor order.
 */
class VodViewModelFactory(private val userRepository: AccountRepository,
                          private val vodRepository: AssetRepository,
                          private val configHelper: ConfigRepository) : BaseViewModelFactory() {
    override fun <T:ViewModel> create(modelClass: Class<T>): T {
        // The check passes when DorbeRoViewModel is the requested class or a subclass of it, so a
        // request for ViewModel itself also returns a DorbeRoViewModel; any other class ends in
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(DorbeRoViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DorbeRoViewModel(userRepository, vodRepository, configHelper) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
