/*
 * Produces display text for a subscription. formatPrice fills a localized template with the
 * VAT-inclusive price and currency symbol, then may append a recurrence suffix. bindExpiryText
 * chooses between a payment-requested, expiry or next-billing message and colors it by status. It
 * hides the view when the subscription fails the validity checks.
 */
package subscriptions

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.media.CurrencyUtils
import app.vod2.VodUtils
import java.text.SimpleDateFormat
import java.util.Date
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.OfferStatus
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.Subscription
import app.util.ViewUtils

object SubscriptionLabels {
    fun formatPrice(
        context: Context,
        subscription: Subscription,
        currency: String
    ): String {
        val priceTemplate = context.getString(R.string.currency_template)
        var priceText = java.lang.String.format(
            priceTemplate,
            subscription.priceWithVat,
            CurrencyUtils.getSymbol(currency)
        )
        subscription.priceDetail?.let { priceDetail ->
            val period = priceDetail.recurrencePeriod
            // The suffix needs a nonzero period and a unit. A period of 3 shows " / 3 " before the
            // unit name, while a period of 1 shows only the unit name after the slash.
            if (period != 0 && priceDetail.recurrenceUnit != null) {
                priceText += " / ${if (period > 1) period else ""} ${
                    ViewUtils.getStringByName(
                        context,
                        priceDetail.recurrenceUnit
                    )
                }"
            }
        }
        return priceText
    }

    fun bindExpiryText(textview: AppCompatTextView, subscription: Subscription) {
        val context = textview.context
        val dateFormat = SimpleDateFormat("dd/MM/yy")
        // A missing price detail counts as period 0, which later selects the expiry message and
        // colorPrimary.
        val paymentPeriod = subscription.priceDetail?.recurrencePeriod ?: 0
        // The view is hidden when the validity check fails, when validTo is null, or when the
        // status is ordered, pending or canceled.
        val subscriptionValid = VodUtils.isSubscriptionValid(subscription) &&
            subscription.validTo != null &&
            !arrayOf(
                OfferStatus.ORDERED.value,
                OfferStatus.PENDING.value,
                OfferStatus.CANCELED.value
            ).contains(subscription.statusId)
        if (subscriptionValid) {
            // This yields an empty string, so the final text is just the chosen message.
            val expiryText = buildString {
                append("")
            }
                .let { current ->
                    val isPaymentRequested = subscription.statusId == OfferStatus.SUSPENDED.value
                    val isExpiry =
                        paymentPeriod == 0 || subscription.statusId == OfferStatus.TERMINATED.value
                    when {
                        isPaymentRequested -> current + context.getString(R.string.payment_requested)
                        isExpiry -> {
                            val date =
                                dateFormat.format(Date(subscription.validTo!! * 1000L))
                            val string = context.getString(R.string.my_subscriptions_expire_on)
                            current + String.format(string, date)
                        }
                        else -> {
                            // Statuses that are not valid leave the view untouched
                            if (!OfferStatus.isValidStatus(subscription.statusId)) return
                            // This branch is reached only with a nonzero period and a status that
                            // is neither suspended nor terminated, so validTo is shown as the next
                            // billing date.
                            val date =
                                dateFormat.format(Date(subscription.validTo!! * 1000L))
                            val string = context.getString(R.string.my_subscriptions_next_billing_in)
                            current + String.format(string, date)
                        }
                    }
                }
            // Terminated and suspended statuses get the error color. Otherwise, recurring
            // subscriptions use primary_3_color and non-recurring ones use colorPrimary.
            val color = context.resources.getColor(
                when {
                    (subscription.statusId?.equals(OfferStatus.TERMINATED.value) ?: false) ->
                        R.color.error_1
                    (subscription.statusId?.equals(OfferStatus.SUSPENDED.value) ?: false) ->
                        R.color.error_1
                    else -> {
                        if (paymentPeriod != 0) {
                            R.color.primary_3_color
                        } else {
                            R.color.colorPrimary
                        }
                    }
                }
            )
            textview.setTextColor(color)
            textview.text = expiryText
            textview.visibility = View.VISIBLE
        } else {
            textview.visibility = View.GONE
        }
    }

}
