/*
 * Hosts the sign-up fragments and, as their PurchaseListener, stores the state they share: the
 * subscription form and the subscribed flag. OffersFragment reads the form and sets the flag, and
 * ThanksFragment reads the flag. Both are plain in-memory fields.
 */
package tv.cybedex.tucano.feature.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import callback.PurchaseListener
import app.ui.binding.PlainBaseBinding
import app.network2.BaseNetworkActivity
import signup.SubscriptionForm2
import tv.norvalix.beemix.selecta.R

class SignUpActivity : BaseNetworkActivity(), PurchaseListener {

    lateinit var binding: PlainBaseBinding

    override fun initViews() {
        binding = DataBindingUtil.setContentView<PlainBaseBinding>(this, R.layout.activity_sign_up)
    }

    /**
     * Starts false until a fragment calls setSubscribed. This class does not save it across
     * recreation.
     */
    private var subscribed = false

    override fun isSubscribed(): Boolean {
        return subscribed
    }

    private var form: SubscriptionForm2? = null

    override fun getForm(): SubscriptionForm2? {
        return form
    }

    override fun setForm(form: SubscriptionForm2) {
        this.form = form
    }

    override fun setSubscribed(subscribed: Boolean) {
        this.subscribed = subscribed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow acts the same as the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object FACTORY {
        /**
         * Starts the activity with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SignUpActivity::class.java))
        }
    }
}
