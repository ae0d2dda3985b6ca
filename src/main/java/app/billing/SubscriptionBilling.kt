/*
 * Starts a purchase of a backend subscription through the Play Billing client, or sends the user
 * to a subscription page when the purchase path can't be taken. subscribe checks the
 * isSubscriptionAllowed flag in the app config. If it is set and a subscription is given, it
 * builds and connects a BillingClient. Once setup succeeds, it queries product details and
 * launches the billing flow for the matching product. If it is set but no subscription is given,
 * it broadcasts navigation to MY_SUBSCRIPTIONS. If the flag is not set, it shows a web fragment or
 * opens an external URL instead. The single shared instance holds the client, the error listener
 * and the inApp flag across these calls.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.media.PlayerLauncher
import app.navigation.NavigationItem
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale
import timber.log.Timber
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.TucanoApplication
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.Subscription
import tv.cybedex.tucano.main.MainActivity

class SubscriptionBilling private constructor() {
    companion object {
        private const val SUBSCRIPTION_TYPE_INAPP = "inapp"
        private const val SUBSCRIPTION_TYPE_SUBS = "subs"

        @JvmField
        val instance = SubscriptionBilling()
    }

    /**
     * It is rebuilt on every startBillingConnection call, and purchaseSubscription reads it.
     * Touching it before the first connection throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    /**
     * It receives localized messages when a purchase flow can't be started. While it is null,
     * those failures are only logged.
     */
    private var listener: ErrorListener? = null

    /**
     * It is set when a billing flow is launched: true for the inapp type, false for subs. isInApp
     * exposes it.
     */
    private var inApp = false

    /**
     * Returns the id of the last externalId entry whose store equals google in any letter case, or
     * an empty string when there is none. For example, entries (apple, a1), (Google, g1), (GOOGLE,
     * g2) yield g2.
     */
    private fun findGoogleId(subscription: Subscription): String {
        var googleId = ""
        subscription.externalId.forEach { externalId ->
            if (externalId.store.lowercase(Locale.ENGLISH) == "google") {
                googleId = externalId.id
            }
        }
        return googleId
    }

    /**
     * It fails fast in three cases, reporting a distinct string resource through the listener each
     * time: the client is not ready, no google id is found, or the product query returns nothing
     * usable.
     */
    private fun purchaseSubscription(activity: Activity, subscription: Subscription, subscriptionType: String) {
        val subscriptionId: String
        if (billingClient.isReady) {
            subscriptionId = findGoogleId(subscription)
            if (subscriptionId.isNotEmpty()) {
                val paramsSkuDetails = SkuDetailsParams.newBuilder()
                    .setSkusList(listOf(subscriptionId))
                    .setType(subscriptionType)
                    .build()

                // The callback runs asynchronously. Every returned product whose sku equals the
                // requested id launches a billing flow and updates inApp.
                billingClient.querySkuDetailsAsync(paramsSkuDetails) { billingResult, skuDetailsList ->
                    Timber.d("billing first product size %s", skuDetailsList?.size)
                    // A non-OK response code, a null list and an empty list all fall through to
                    // the same error message.
                    if (billingResult.responseCode == BillingResponseCode.OK && skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                        Timber.d("billing first product description %s", skuDetailsList[0].description)
                        for (skuDetails in skuDetailsList) {
                            if (skuDetails.sku == subscriptionId) {
                                inApp = subscriptionType == SUBSCRIPTION_TYPE_INAPP
                                val flowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(skuDetails)
                                    .build()
                                billingClient.launchBillingFlow(activity, flowParams)
                            }
                        }
                    } else {
                        Timber.d("skuDetailsList is empty")
                        listener?.onError(activity.getString(R.string.error_skudetails_empty))
                    }
                }
            } else {
                Timber.d("subscriptionId is empty")
                listener?.onError(activity.getString(R.string.error_subscriptionid_empty))
            }
        } else {
            Timber.d("Billing Client not ready")
            listener?.onError(activity.getString(R.string.error_billing_client))
        }
    }

    /**
     * If the back stack already holds an entry named after the fragment's class, it pops back to
     * it and returns false without a new transaction. Otherwise it replaces the container content
     * and returns true.
     */
    private fun showFragment(fragment: Fragment, activity: FragmentActivity, addToBackStack: Boolean = false): Boolean {
        if (!activity.supportFragmentManager.popBackStackImmediate(fragment.javaClass.name, 0)) {
            val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(R.anim.fade_in_long, R.anim.slide_left)
            //We need to add a container as location for the fragment, but only if no container exists yet
            var container = activity.findViewById<FrameLayout>(co.belnetra.platform.R.id.container)
            if (container == null) {
                container = FrameLayout(activity)
                // It reuses the same id that the replace call targets, so a container created here
                // is the one the fragment lands in.
                container.id = co.belnetra.platform.R.id.container
                val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                activity.addContentView(container, layoutParams)
            }
            fragmentTransaction.replace(co.belnetra.platform.R.id.container, fragment)

            if (addToBackStack) {
                // The entry name is the class name, which lets a later showFragment for the same
                // class pop back to it instead of stacking a duplicate.
                fragmentTransaction.addToBackStack(fragment.javaClass.name)
            }
            fragmentTransaction.commit()
            return true
        }

        return false
    }

    /**
     * The context must be an Activity, because the setup callback casts it to one to launch the
     * billing flow.
     */
    private fun startBillingConnection(context: Context, purchaseUpdatedListener: PurchasesUpdatedListener?, subscription: Subscription) {
        val builder = BillingClient.newBuilder(context)
        // Pending purchases are enabled. Purchase outcomes go to the caller's listener, not to
        // this class.
        billingClient = builder.enablePendingPurchases().setListener(purchaseUpdatedListener!!).build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    // The BillingClient is ready.
                    Timber.d("Setup Billing Done")
                    // The same google id is queried first as an inapp product and then as a subs
                    // product. Each query answers asynchronously, so whichever type returns
                    // matching details launches its flow, and the last launch decides inApp.
                    purchaseSubscription(context as Activity, subscription, SUBSCRIPTION_TYPE_INAPP)
                    purchaseSubscription(context, subscription, SUBSCRIPTION_TYPE_SUBS)
                } else {
                    // A failed setup only shows this dialog. The ErrorListener is not called on
                    // this path.
                    val dialog = MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme).setTitle(R.string.in_app_fails_dialog_title)
                        .setMessage(R.string.in_app_fails_dialog_message)
                        .setPositiveButton(android.R.string.ok) { _, _ -> }
                        .create()
                    dialog.show()
                }
            }

            override fun onBillingServiceDisconnected() {
                Timber.d("onBillingServiceDisconnected")
            }
        })
    }

    /**
     * Returns Unit on the billing path and the Boolean result of sendBroadcast on the navigation
     * path, which is why the declared type is Any.
     */
    private fun manageInAppSubscription(appCompatActivity: AppCompatActivity, purchaseUpdatedListener: PurchasesUpdatedListener?, subscription: Subscription?): Any {
        return if (subscription != null) {
            Timber.d("manageSubscribeWithInAppSubscription subscription %s", subscription.name)
            Timber.d("manageSubscribeWithInAppSubscription appCompatActivity %s", appCompatActivity.localClassName)
            startBillingConnection(appCompatActivity, purchaseUpdatedListener, subscription)
        } else {
            // The broadcast is local to the app and carries MY_SUBSCRIPTIONS as the selected view.
            // Afterwards, any activity that is not MainActivity is finished.
            val isSent = LocalBroadcastManager.getInstance(appCompatActivity).sendBroadcast(Intent("ACTION_SELECT_NAVIGATION_ITEM").putExtra("EXTRA_SELECTED_VIEW", NavigationItem.MY_SUBSCRIPTIONS))
            if (appCompatActivity !is MainActivity) {
                appCompatActivity.finish()
            }
            isSent
        }
    }

    /**
     * When the subscriptionInApp feature is on, it shows MySubscriptionWebFragment without adding
     * it to the back stack. Otherwise it passes the configured external subscription URL, possibly
     * null, to PlayerLauncher.openUrl and returns that result.
     */
    private fun showSubscriptionPage(appCompatActivity: AppCompatActivity): Boolean {
        val tucanoApplication = TucanoApplication.getInstance()
        return if (tucanoApplication.getConfig()?.features?.subscriptionInApp == true) {
            val fragment = MySubscriptionWebFragment.newInstance()
            val shown = showFragment(fragment, appCompatActivity)
            shown
        } else {
            PlayerLauncher.openUrl(appCompatActivity, tucanoApplication.getConfig()?.environment?.mySubscriptionUrlExt)
        }
    }

    /**
     * This overload finishes the activity when the dialog is cancelled.
     */
    fun buildSubscriptionDialog(appCompatActivity: AppCompatActivity): androidx.appcompat.app.AlertDialog {
        return buildSubscriptionDialog(appCompatActivity, true)
    }

    /**
     * When subscribing is not allowed, the dialog has only a title and a message, with no buttons.
     * Otherwise Subscribe calls subscribe with no listener and no subscription, which re-reads the
     * config at click time. If the flag is still set, that leads to the MY_SUBSCRIPTIONS
     * broadcast.
     */
    fun buildSubscriptionDialog(appCompatActivity: AppCompatActivity, finishOnConfirmation: Boolean): androidx.appcompat.app.AlertDialog {
        val tucanoApplication = TucanoApplication.getInstance()
        val builder = androidx.appcompat.app.AlertDialog.Builder(appCompatActivity, R.style.AlertDialogStyle)
        builder.setTitle(R.string.no_subscription_for_this_content_title)
        val onClickListener = DialogInterface.OnClickListener { _, _ -> subscribe(appCompatActivity, null, null) }

        return when {
            tucanoApplication.getConfig()?.features?.isSubscriptionAllowed != true -> {
                builder.setMessage(R.string.not_allowed_to_subscribe)
                    .create()
            }
            else -> {
                builder.setMessage(R.string.no_subscription_for_this_content)
                    .setNegativeButton(R.string.cancel
                    ) { _, _ ->
                        if (finishOnConfirmation) {
                            appCompatActivity.finish()
                        }
                    }
                    .setPositiveButton(R.string.subscribe, onClickListener)
                    .create()
            }
        }

    }

    fun isInApp(): Boolean {
        return inApp
    }

    /**
     * The isSubscriptionAllowed flag picks the route: when it is true, the in-app or navigation
     * path; when it is false or missing, the subscription page.
     */
    fun subscribe(appCompatActivity: AppCompatActivity, purchaseUpdatedListener: PurchasesUpdatedListener?, subscription: Subscription?) {
        val tucanoApplication = TucanoApplication.getInstance()

        if (tucanoApplication.getConfig()?.features?.isSubscriptionAllowed == true) {
            manageInAppSubscription(appCompatActivity, purchaseUpdatedListener, subscription)
        } else {
            showSubscriptionPage(appCompatActivity)
        }
    }

    fun setListener(listener: ErrorListener?) {
        this.listener = listener
    }

    interface ErrorListener {
        fun onError(errorMessage: String)
    }
}
