/*
 * Lists purchasable offers for the product ids and asset type passed in the fragment arguments,
 * and starts a store subscription purchase for the offer the view model emits. Each resume
 * re-reads the arguments, passes the host's form to the view model and asks it to refresh offers.
 * Observers then fill the list, show an empty message, or hand a subscription to
 * SubscriptionBilling. Billing replies come back through onPurchasesUpdated, which passes each
 * unacknowledged purchase to viewModel.login. Navigation to the thanks screen can only happen when
 * IS_ADD_PRODUCT was true, because navController stays null otherwise.
 */
package tv.cybedex.tucano.feature.signup

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseDialogFragment
import app.billing.SubscriptionBilling
import callback.PurchaseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import app.ui.binding.OffersBinding
import app.media.ActionBarHelper
import tv.cybedex.tucano.feature.signup.contentitem.OffersContentItem
import javax.inject.Inject
import logging.Logger
import offers.SubscriptionType
import tv.norvalix.beemix.selecta.R
import app.subscription.ConfiguredViewModelFactory
import app.subscription.SubscriptionViewModel

class OffersFragment : BaseDialogFragment<SubscriptionViewModel, ConfiguredViewModelFactory>(), PurchasesUpdatedListener, SubscriptionBilling.ErrorListener {

    @Inject
    @get:JvmName("injectedViewModelFactory")
    lateinit var viewModelFactory: ConfiguredViewModelFactory

    override fun getViewModelFactory(): ConfiguredViewModelFactory = viewModelFactory

    lateinit var binding: OffersBinding

    private var navController: NavController? = null

    /**
     * Filled in onAttach from the host when it implements PurchaseListener, and cleared in
     * onDetach. Outside code can read it but not set it.
     */
    var listener: PurchaseListener? = null
        private set

    /**
     * Comes from OPTION_DOWNLOADABLE, defaulting to false, and is mirrored into
     * viewModel.downloadOnlyFlag.
     */
    private var downloadable = false

    private val adapter = ItemAdapter<OffersContentItem>()

    override fun getViewModelClass(): Class<SubscriptionViewModel> = SubscriptionViewModel::class.java


    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate<OffersBinding>(inflater, R.layout.fragment_offers, container, false)

        return binding.root
    }

    /**
     * Runs from onResume, so it repeats on every resume and refreshes offers each time. Missing
     * arguments fall back to an empty id array, SubscriptionType.NONE and false.
     */
    private fun loadArguments() {
        val productsIds = arguments?.getIntArray("ITEM_IDS") ?: intArrayOf()
        val assetType = arguments?.getInt("ASSET_TYPE", SubscriptionType.NONE.id) ?: SubscriptionType.NONE.id

        downloadable = arguments?.getBoolean("OPTION_DOWNLOADABLE", false) ?: false
        viewModel.downloadOnlyFlag.value = downloadable

        // The continue button is hidden first and shown only for an empty id list. For example,
        // when no ITEM_IDS argument is given, the id list is intArrayOf(), so the button appears.
        binding.continueButton.visibility = View.GONE

        if (productsIds.isEmpty()) {
            showContinueButton()
        }

        syncListener()
        setupRecyclerView(productsIds, assetType)
    }

    /**
     * Passes null to setUser when no PurchaseListener host is attached.
     */
    private fun syncListener() {
        viewModel.setUser(listener?.form)
    }

    private fun setupRecyclerView(productsIds: IntArray, typeAsset: Int) {
        // A new FastAdapter is built on each call, but it wraps the same ItemAdapter field, so
        // items already set are kept.
        binding.offersList.adapter = FastAdapter.with<OffersContentItem, ItemAdapter<OffersContentItem>>(adapter)
        binding.offersList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // This runs on every resume, so without the count check another divider would be stacked
        // on each return to the screen.
        if (binding.offersList.itemDecorationCount == 0) {
            binding.offersList.addItemDecoration(
                DividerItemDecoration(
                    binding.offersList.context,
                    (binding.offersList.layoutManager as LinearLayoutManager).orientation
                )
            )
        }

        viewModel.refreshOffers(productsIds, typeAsset)
    }

    private fun showContinueButton() {
        binding.continueButton.visibility = View.VISIBLE
        // If navController is null, which happens when IS_ADD_PRODUCT was not true, the click does
        // nothing.
        binding.continueButton.setOnClickListener { navController?.navigate(R.id.action_offersFragment_to_thanksFragment) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The safe cast leaves listener null when the host does not implement PurchaseListener.
        listener = context as? PurchaseListener
    }

    override fun onDetach() {
        listener = null

        super.onDetach()
    }

    override fun onResume() {
        super.onResume()

        loadArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The NavController is looked up only for this flag. Every navigate call in this class
        // uses ?., so without the flag those calls are skipped.
        if (arguments?.getBoolean("IS_ADD_PRODUCT") == true) {
            navController = Navigation.findNavController(view)
        }

        ActionBarHelper.configureToolbar(activity as AppCompatActivity?, binding.toolbar, true,false)

        ActionBarHelper.setTitle(
            activity,
            (activity as AppCompatActivity?)?.supportActionBar, getString(R.string.offers_page_title))

        observeViewModel()
    }

    override fun onError(msg: String) {
        showMessageSnackbar(msg)
    }

    /**
     * Only an OK result with a non-null list is acted on. USER_CANCELED and every other code are
     * only logged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            Logger.log("onPurchasesUpdated User purchase OK")

            for (purchase in purchases) {
                Logger.log("onPurchasesUpdated User purchase OK isAcknowledged -> %s ", purchase.isAcknowledged)
                Logger.log("onPurchasesUpdated User purchase OK sku -> %s ", purchase.skus)
                Logger.log("onPurchasesUpdated User purchase OK packageName -> %s ", purchase.packageName)
                Logger.log("onPurchasesUpdated User purchase OK purchaseState -> %s ", purchase.purchaseState)

                // Purchases that are already acknowledged are logged but not sent to login again.
                if (!purchase.isAcknowledged) {
                    Logger.log("onPurchasesUpdated User purchase OK inAppTransactionCallback to call with token -> %s ", purchase.purchaseState)
                    var purchaseJson = purchase.originalJson
                    if (!SubscriptionBilling.instance.isInApp()) {
                        val renewJson = purchase.originalJson

                        // Outside in-app mode the product key is sent as subscriptionId
                        purchaseJson = renewJson.replace("\"productId\"", "\"subscriptionId\"")

                    }
                    // Sends the purchase token plus either the untouched originalJson (in-app
                    // mode) or the rewritten JSON.
                    viewModel.login(purchase.purchaseToken, purchaseJson)
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Logger.log("onPurchasesUpdated User Cancelled %s", billingResult.debugMessage)
        } else {
            Logger.log("onPurchasesUpdated debugMessage -> %s", billingResult.debugMessage)
            Logger.log("onPurchasesUpdated responseCode -> %s", billingResult.responseCode)
        }
    }

    private fun observeViewModel() {
        // Replaces the whole list with each emitted value.
        viewModel.offers.observe(viewLifecycleOwner, {
            adapter.set(it)
        })

        // The empty view is made visible here and is not hidden again by this class.
        viewModel.emptyOffers.observe(viewLifecycleOwner, {
            binding.emptyView.root.visibility = View.VISIBLE
            binding.emptyView.messageText.text = getString(R.string.no_offers_available)
        })

        // On each emission this fragment is registered as the error listener and the purchase flow
        // is started, with this fragment as the PurchasesUpdatedListener. The cast assumes the
        // fragment is attached to an AppCompatActivity.
        viewModel.subscription.observe(viewLifecycleOwner, { sub ->
            SubscriptionBilling.instance.setListener(this)
            SubscriptionBilling.instance.subscribe(
                activity as AppCompatActivity,
                this,
                sub
            )
        })

        // Only a true value acts: it marks the host as subscribed and then navigates to the thanks
        // screen when navController is set.
        viewModel.downloadOnly.observe(viewLifecycleOwner, { downloadOnly ->
            if (downloadOnly == true) {
                listener?.setSubscribed(true)
                if (downloadOnly) {
                    navController?.navigate(R.id.action_offersFragment_to_thanksFragment)
                }
            }
        })
    }


    /**
     * The instance has no arguments, so loadArguments uses its defaults and the continue button is
     * shown.
     */
    companion object FACTORY {
        fun createInstance(): OffersFragment {
            return OffersFragment()
        }
    }

}
