/*
 * Shows a consent dialog in which the user accepts or refuses analytics and partner data sharing,
 * then closes the host activity once saving ends. Each button sets Firebase collection, opens a
 * reporter session and passes the active config's partner list with the choice to the view model.
 * Observers then react to the view model's invalid-config and load-finished signals. The binding
 * exists only between createView and onDestroyView, so every getBinding call must fall in that
 * span.
 */
package gdpr

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.base.BaseDialogFragment
import binding.GdprConsentBinding
import co.belnetra.platform.Platform
import co.belnetra.platform.Reporter
import com.google.firebase.analytics.FirebaseAnalytics
import app.media.ConfigRepository
import gdprconsent.GdprConsentViewModel
import gdprconsent.GdprConsentViewModelFactory
import javax.inject.Inject
import launch.LaunchSource
import logging.Logger
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.feature.login.dialog.LanguageDialogFragment
import app.util.LocaleHelper.getLanguageName
import app.util.setVisibleOrGone as setVisibilityState

class GdprConsentFragment : BaseDialogFragment<GdprConsentViewModel, GdprConsentViewModelFactory>() {

    @Inject
    lateinit var reporter: Reporter

    @Inject
    lateinit var configHelper: ConfigRepository

    @Inject
    @get:JvmName("injectedViewModelFactory")
    lateinit var viewModelFactory: GdprConsentViewModelFactory

    /**
     * Non-null only from createView until onDestroyView; getBinding throws outside that window.
     */
    private var binding: GdprConsentBinding? = null

    companion object {

        fun create(): GdprConsentFragment {
            return GdprConsentFragment()
        }

    }

    /**
     * Keeps the binding so the listener setup and text updates in onViewCreated can reach the
     * views.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?) = GdprConsentBinding.inflate(layoutInflater, container, false)
            .also { binding = it }
            .root

    override fun getViewModelClass() = GdprConsentViewModel::class.java

    override fun getViewModelFactory() = viewModelFactory

    private fun getBinding(): GdprConsentBinding {
        return binding!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references to the destroyed view hierarchy; any later getBinding call throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        getBinding().languageText?.text = getLanguageName(context, configHelper)
        observeViewModel()
        updateLanguageGroupVisibility()
    }

    private fun updateLanguageGroupVisibility() {
        // Shown only for more than one preferred language: an array of one entry hides the picker,
        // two entries show it.
        getBinding().languageGroup.setVisibilityState(
            Platform.getContext().resources
                .getStringArray(R.array.preferred_language)
                .size > 1
        )
    }

    private fun setAnalyticsConsent(userConsent: Boolean) {
        FirebaseAnalytics.getInstance(requireActivity()).setAnalyticsCollectionEnabled(userConsent)
        val currentConfig = configHelper.activeConfig
        // The session is opened for both choices, with the key taken from the active config's
        // environment.
        reporter.openSession(currentConfig?.environment?.analyticsKey.orEmpty(), "default", null)
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so the observers stop when the view is destroyed and
        // re-register on the next onViewCreated.
        viewModel.invalidConfigLiveData.observe(viewLifecycleOwner) {
            showMessageSnackbar("There is no partners")
        }
        viewModel.loadFinishedLiveData.observe(viewLifecycleOwner) {
            setResultAndFinish()
        }
    }

    private fun setResultAndFinish() {
        // RESULT_OK tells the launching activity that consent was handled before this one
        // finishes.
        activity?.setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    private fun setupClickListeners() = with(getBinding()) {
        acceptButton.setOnClickListener {
            setAnalyticsConsent(true)
            // The partner list is null when there is no active config and is passed on unchanged.
            viewModel.savePartnerConsents(configHelper.activeConfig?.gdprOptions?.partnerList, true)
        }
        refuseButton.setOnClickListener {
            setAnalyticsConsent(false)
            viewModel.savePartnerConsents(configHelper.activeConfig?.gdprOptions?.partnerList, false)
        }
        // Every view of the language group opens the language picker
        languageGroup.referencedIds?.forEach { id ->
            view?.findViewById<View>(id)?.setOnClickListener { v ->
                showLanguageDialog()
            }
        }
    }

    private fun showLanguageDialog() {
        try {
            LanguageDialogFragment.newInstance(LaunchSource.DIALOG) {
                // Recreating reloads every text in the newly chosen language, including the label
                // set in onViewCreated.
                requireActivity().recreate()
            }.show(parentFragmentManager.beginTransaction(), LanguageDialogFragment::class.simpleName)
        } catch (ex: IllegalStateException) {
            // requireActivity or the transaction can throw when the fragment is detached, so the
            // error is logged instead of crashing.
            Logger.logError(ex)
        }
    }
}
