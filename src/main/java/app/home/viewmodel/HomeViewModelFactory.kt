/*
 * Builds HomeViewModel instances from the five repositories the factory holds. It also lets
 * callers ask the asset repository to reload its active assets through this same factory.
 */
package app.home.viewmodel

import app.account.AccountRepository
import app.account.AssetRepository
import app.account.HomeRepository
import app.account.LiveTvRepository
import androidx.lifecycle.ViewModel
import ui.base.BaseViewModelFactory
import logging.Logger
import app.media.ConfigRepository

/** Creates [HomeViewModel] with required repositories. */
class HomeViewModelFactory(
    private val homeRepo: HomeRepository,
    private val userRepo: AccountRepository,
    private val vodRepo: AssetRepository,
    private val liveRepo: LiveTvRepository,
    private val configHelper: ConfigRepository,
) : BaseViewModelFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts HomeViewModel or any supertype of it, so a request for
        // ViewModel::class.java also yields a HomeViewModel; any other class throws.
        if (!modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        @Suppress("UNCHECKED_CAST")
        return HomeViewModel(homeRepo, userRepo, vodRepo, liveRepo, configHelper) as T
    }

    fun updateContinueAssets(mode:String) {
        Logger.log("HomeViewModelFactory updateContinueAssets")
        // This calls the repository directly rather than any view model the factory made, passing
        // mode through and an empty string as the second argument.
        vodRepo.loadActiveAssets(mode, "")
    }
}
