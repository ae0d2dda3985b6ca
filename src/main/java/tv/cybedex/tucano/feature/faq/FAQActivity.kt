/*
 * Shows one fragment in a single container: FaqFragment, FaqAnswerFragment for TOS, or
 * PrivacyPolicyFragment. launch packs a standalone flag and a FaqType code into the intent. On
 * first creation, showInitialFragment maps that code to a fragment and hands it the whole extras
 * bundle as its arguments.
 */
package tv.cybedex.tucano.feature.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.network2.BaseNetworkActivity
import binding.ActivityFaqBinding
import co.belnetra.platform.R
import faq.FaqAnswerFragment
import faq.FaqFragment
import faq.PrivacyPolicyFragment

class FAQActivity : BaseNetworkActivity() {

    companion object {
        private const val EXTRA_KEY_STANDALONE = "is_standalone"
        private const val EXTRA_KEY_TYPE = "type"

        fun launch(context: Context, type: FaqType) {
            Intent(context, FAQActivity::class.java).apply {
                // Both extras reach the chosen fragment, because its arguments are set to the
                // intent extras.
                putExtra(EXTRA_KEY_STANDALONE, true)
                putExtra(EXTRA_KEY_TYPE, type.code)
                context.startActivity(this)
            }
        }
    }

    /**
     * Only code travels in the intent, and showInitialFragment matches on these codes.
     */
    enum class FaqType(val code: Int) {
        FAQ(0),
        TOS(1),
        PRIVACY_POLICY(2),
    }

    lateinit var binding: ActivityFaqBinding

    override fun initViews() {
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showInitialFragment(savedInstanceState)
    }

    private fun showInitialFragment(savedInstanceState: Bundle?) {
        // Skipped on recreation, when the fragment manager restores the earlier fragment, so a
        // second copy is not added.
        if (null == savedInstanceState) {
            // Bundle.getInt returns 0 for a missing key, so an intent with extras but no type
            // opens FAQ. Null extras give null, which also falls through to FAQ via else.
            val type: Int? = getIntent().extras?.getInt(EXTRA_KEY_TYPE)
            val fragmentToShow = when (type) {
                FaqType.FAQ.code -> FaqFragment.newInstance()
                FaqType.TOS.code -> FaqAnswerFragment.newInstance();
                FaqType.PRIVACY_POLICY.code -> PrivacyPolicyFragment.newInstance()
                else -> FaqFragment.newInstance()
            }

            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragmentToShow
                    .apply {
                        // The fragment gets every extra, including is_standalone, not only the
                        // type.
                        arguments = intent.extras
                    })
                .commit()
        }
    }
}
