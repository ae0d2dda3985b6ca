/*
 * Runs the subscription flow: an in-app purchase login, then subscription offers filtered by
 * content ids and a subscription type. Offers are exposed as list items whose clicks publish the
 * chosen subscription. refreshOffers fetches straight away when the session is logged in.
 * Otherwise it logs in with the credentials passed to setUser, makes sure the account has a
 * product, and calls itself again. Every fetch path ends in applyOffers, which sets either offers
 * or emptyOffers, and each Rx subscription is kept in the base class's disposables.
 */
package app.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.AccountRepository
import errors.ErrorHandlerChain
import app.media.ConfigRepository
import logging.Logger
import app.util.SessionPrefs
import livedata.SingleLiveEvent
import offers.SubscriptionType
import signup.SubscriptionForm2
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.Subscription
import tv.cybedex.tucano.feature.signup.contentitem.OffersContentItem
import ui.base.BaseViewModel

class SubscriptionViewModel(
        repository: AccountRepository?,
        private val configHelper: ConfigRepository)
    : BaseViewModel(configHelper) {

    private val repository = repository
    private var user: SubscriptionForm2? = null
    private var selectedType: Int = SubscriptionType.NONE.id
    private var itemIds = intArrayOf()

    private val subscriptionMutable = MutableLiveData<Subscription>() // subscription offer selected
    val subscription : LiveData<Subscription> = subscriptionMutable

    private val emptyOffersMutable = MutableLiveData<Boolean>()
    val emptyOffers : LiveData<Boolean> = emptyOffersMutable

    private val offersMutable = MutableLiveData<List<OffersContentItem>>()
    val offers: LiveData<List<OffersContentItem>> = offersMutable

    private val downloadOnlyMutable = SingleLiveEvent<Boolean>()
    val downloadOnly: LiveData<Boolean> = downloadOnlyMutable

    val downloadOnlyFlag = SingleLiveEvent<Boolean>()

    private val errorHandler = ErrorHandlerChain()

    /**
     * Routes every error path in this class through one logging call.
     */
    private object ThrowableLogger {
        fun logError(e: Throwable) {
            Logger.logError(e)
        }
    }

    /**
     * VOD_CATCHUP matches on package ids, LIVE matches on channel ids, and any other type accepts
     * every subscription. For example, ids [5, 9] with type VOD_CATCHUP and packages [9, 12]
     * intersect in {9}, so it matches.
     */
    private object SubscriptionMatcher {
        fun matches(ids: IntArray, type: Int, subscription: Subscription): Boolean {
            return when {
                type == SubscriptionType.VOD_CATCHUP.id ->
                    subscription.objectIds.packages.intersect(ids.toList()).isNotEmpty()
                type == SubscriptionType.LIVE.id ->
                    subscription.objectIds.channel.intersect(ids.toList()).isNotEmpty() ||
                            subscription.objectIds.channel.intersect(ids.toList()).isNotEmpty()
                else -> true
            }
        }
    }

    fun getRepository(): AccountRepository? {
        return repository
    }

    /**
     * On success this clears loading and raises downloadOnly. On failure this clears loading, shows
     * an error message and logs it.
     */
    fun login(
            username: String?,
            password: String?){
        // loading is set before the call and cleared in both callbacks, so the indicator stays on
        // until the purchase finishes.
        loading.value = true
        // The request runs on the io scheduler and its callbacks run on the main thread, where
        // LiveData values are set.
        repository?.purchaseInApp(username, password)
                ?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                ?.subscribe({
                    loading.value = false
                    downloadOnlyMutable.value = true},
                        {loading.value = false
                            errorMessage.value = R.string.common_unknown_error
                            ThrowableLogger.logError(it)})
                ?.let { disposables.add(it) }
    }

    fun refreshOffers(itemIds: IntArray, type: Int){
        // The stored logged-in flag picks the branch: fetch offers directly, or log in first.
        val session = SessionPrefs.getInstance(getContext()).isUserLoggedIn()
        val username = user?.email
        if(session){
            this.itemIds = itemIds
            selectedType = type
            // This tries full subscriptions first. If they fail, it falls back to the default
            // result options from fetchOffers. If that also fails, an empty list raises
            // emptyOffers. Both results pass through the same matcher.
            repository?.fetchSubscriptionsFull()
                    ?.subscribe({
                        applyOffers(it.filter { response -> SubscriptionMatcher.matches(itemIds, type, response) })
                    }, { e ->
                        ThrowableLogger.logError(e)
                        repository?.fetchOffers()
                                ?.subscribe({applyOffers(it.defaultResult.options.filter { response -> SubscriptionMatcher.matches(itemIds, type, response) })},
                                        { e2 ->
                                            ThrowableLogger.logError(e2)
                                            applyOffers(emptyList())
                                        })
                                ?.let { disposables.add(it) }
                    })
                    ?.let { disposables.add(it) }
        } else {
            // Falls back to the "password" grant type when there are no implicit SSO options.
            val grantType = configHelper.activeConfig?.implicitSSOOptions?.grantType
                    ?: "password"
            val apiKey = configHelper.activeConfig?.environment?.apiKey ?: ""
            // Uses the email and password from the form given to setUser; without a user, both are
            // null.
            repository?.loginCas(username, user?.password, grantType, apiKey)
                    ?.flatMap{response ->
                        repository?.fetchActiveProduct()?.flatMap{
                            // accounts without an active product get the configured default one
                            if (it.defaultResult.productIds.isEmpty() ) {
                                // An account whose active product list is empty gets the
                                // environment's productId added. The !! throws if config or
                                // environment is missing, and that exception ends in the error
                                // callback.
                                repository?.addProducts(intArrayOf(configHelper.activeConfig!!.environment.productId))
                            }
                            else{
                                io.reactivex.Single.just(true)
                            }
                        }
                    }
                    ?.subscribe({refreshOffers(itemIds, type)},{ e-> errorHandler.handle(e)
                        ThrowableLogger.logError(e)})
                    ?.let { disposables.add(it) }
        }
    }


    /**
     * Each subscription becomes an item whose click listener publishes that item's data to
     * subscription.
     */
    private fun applyOffers(list: List<Subscription>){
        val offers = ArrayList<OffersContentItem>()
        list.forEach{
            offers.add(OffersContentItem()
                    .withData(it)
                    .withListener(object: OffersContentItem.OnItemClickListener {
                        override fun onItemClick(item: OffersContentItem) {
                            subscriptionMutable.value = item.data
                        }
                    }))
        }

        // An empty input raises emptyOffers and leaves offers unchanged.
        if (offers.isEmpty()){
            emptyOffersMutable.value = true
        }
        else {
            // When downloadOnlyFlag is true, only items whose data has downloadContent true are
            // kept, and null data counts as false. For example, three items with one downloadable
            // publish a one-item list, and a zero-item result still goes to offers, not
            // emptyOffers.
            if (downloadOnlyFlag.value == true){
                offersMutable.value = offers.filter { i -> i.data?.downloadContent ?: false }
            }
            else {
                offersMutable.value = offers
            }

        }
    }

    /**
     * On the logged-out path, refreshOffers reads its credentials from this form.
     */
    fun setUser(user: SubscriptionForm2?){
        this.user = user
    }

    companion object

}
