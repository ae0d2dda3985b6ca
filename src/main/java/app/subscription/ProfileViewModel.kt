/*
 * Loads profile data for the UI. fetchProfile and fetchDefaultProfile set the inherited loading
 * flag, request from AccountRepository and publish the result on profileData, falling back to
 * Profile.fakeProfile when no usable profile arrives. loadSubscriptionStatus fires account,
 * subscription and product requests together and only waits for them to finish. All subscriptions
 * are kept in disposables, and with a null repository no request is sent.
 */
package app.subscription

import app.account.AccountRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import io.reactivex.Single
import java.util.LinkedList
import logging.Logger
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.restservice.pojo.user.product.ActiveProductResult
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile

class ProfileViewModel(val repository: AccountRepository?) : BaseViewModel() {
    private val profile = MutableLiveData<Profile>()
    val profileData: LiveData<Profile> = profile
    
    /**
     * Separate from the inherited loading flag; only showLoading sets it, and only ever to true.
     */
    private val loadingRequested = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean> = loadingRequested
    
    private fun storeProfile(p: Profile) {
        profile.value = p
        loading.value = false
    }
    
    private fun applyProfile(it: Profile) {
        loading.value = false
        profile.value = it
    }
    
    fun showLoading() {
        loadingRequested.value = true
    }
    
    fun fetchProfile() {
        loading.value = true
        repository?.loadCurrentProfile()
            ?.subscribe(
                {
                    applyProfile(it)
                },
                {
                    loading.value = false
                    // A failed load still publishes a placeholder profile, so observers get a
                    // value either way.
                    profile.value = Profile.fakeProfile()
                    Logger.d(it)
                }
            )
            ?.let { disposables.add(it) }
    }
    
    fun fetchDefaultProfile() {
        loading.value = true
        repository?.fetchProfiles()
            ?.flatMap {
                // The first profile marked default wins and is saved locally; if none is marked,
                // the placeholder is emitted and nothing is saved.
                for (p in it) {
                    if (p.isDefault) {
                        // Save default profile in repository
                        repository!!.saveProfileLocally(p)
                        return@flatMap Single.just(p)
                    }
                }
                Single.just(Profile.fakeProfile())
            }
            ?.let { profileSource ->
                disposables.add(profileSource
                    .subscribe(
                        {
                            storeProfile(it)
                        },
                        {
                            loading.value = false
                            errorMessage.value = R.string.retrieve_profiles_error
                            Logger.d(it)
                        }
                    )
                )
            }
    }

    fun loadSubscriptionStatus() {
        repository?.let { repo ->
            val steps = LinkedList<Single<*>>()
            steps.add(repo.fetchAccountDetails())
            steps.add(repo.fetchSubscriptions())
            steps.add(repo.fetchActiveProduct()
                .flatMap {
                    // Example: productIds [7, 9] adds only 7; null or empty adds the configured
                    // productId, or an empty array when no environment is configured.
                    val productIds = (it.defaultResult as ActiveProductResult).productIds
                    if (productIds.isNullOrEmpty()) {
                        repo.addProducts(
                            configRepository.activeConfig?.environment?.let { environment ->
                                intArrayOf(environment.productId)
                            } ?: IntArray(0)
                        )
                    } else {
                        repo.addProducts(intArrayOf(productIds[0]))
                    }
                }
            )
            
            // Only waits for all requests; their results are not used
            disposables.add(
                Single.zip(steps) {
                    true
                }
                .subscribe { _, _ ->
                    
                }
            )
        }
    }
}
