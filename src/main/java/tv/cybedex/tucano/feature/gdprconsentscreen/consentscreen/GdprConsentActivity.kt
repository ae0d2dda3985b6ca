/*
 * Hosts GdprConsentFragment. initViews inflates the layout that holds R.id.container, and onCreate
 * then places a newly created consent fragment in it.
 */
package tv.cybedex.tucano.feature.gdprconsentscreen.consentscreen

import android.os.Bundle
import app.network2.BaseNetworkActivity
import binding.ActivityGdprConsentBinding
import co.belnetra.platform.R
import gdpr.GdprConsentFragment

/**
 * Activity hosting the GDPR consent fragment.
 */
class GdprConsentActivity : BaseNetworkActivity() {

    lateinit var binding: ActivityGdprConsentBinding

    companion object { 
    }

    override fun initViews() {
        binding = ActivityGdprConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showConsentFragment()
    }

    private fun showConsentFragment() {
        // replace removes whatever fragment the container already holds, so after commit it shows
        // just the new one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, GdprConsentFragment.create())
            .commit()
    }
}
