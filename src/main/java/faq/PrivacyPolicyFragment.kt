/*
 * Shows the privacy-policy answer as HTML in a fragment hosted with its own toolbar. onCreateView
 * turns on the options menu, and createView inflates the binding and configures the action bar.
 * Once the view exists, onViewCreated observes the view model's answer section and then asks it to
 * load. Each answer that arrives is rendered with inline images and clickable links. Because
 * binding is lateinit, createView must run before any answer is rendered.
 */
package faq

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding.FaqBaseBinding
import app.media.ActionBarHelper
import content.ContentSource
import content.TitleProvider
import viewmodel.FaqViewModel
import viewmodel.FaqViewModelFactory
import javax.inject.Inject
import app.navigation.NavigationItem
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.restservice.pojo.user.faq.Result
import ui.base.BaseDialogFragment
import utils.HtmlImageGetter

class PrivacyPolicyFragment : BaseDialogFragment<FaqViewModel, FaqViewModelFactory>(), ContentSource, TitleProvider {
    /**
     * The property getter would otherwise compile to getViewModelFactory and clash with the
     * overriding method below, so the getter is renamed for the JVM.
     */
    @Inject @get:JvmName("injectedViewModelFactory")
    lateinit var viewModelFactory: FaqViewModelFactory

    override fun getViewModelClass(): Class<FaqViewModel> = FaqViewModel::class.java

    private lateinit var binding: FaqBaseBinding

    override fun getRepository(): NavigationItem = NavigationItem.PRIVACY_POLICY

    companion object {

        @JvmStatic
        fun newInstance(): PrivacyPolicyFragment {
            return PrivacyPolicyFragment()
        }
    }

    private fun managePrivacyPolicy(result: Result.FAQSectionResult?) {
        val context = context
        // A fragment that is detached (no context) or a null result leaves the view untouched. A
        // null or blank answer also renders nothing.
        if (context == null || result == null) {
            return
        }

        val text = result.answer ?: return
        if (!text.isBlank()) {
            val textView = binding.titleView
            textView.text = Html.fromHtml(text, HtmlImageGetter(textView, context), null)

            // Without LinkMovementMethod, links in the rendered HTML would show but not respond to
            // taps.
            binding.titleView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setupActionBar() {
        val activity = activity as AppCompatActivity?
        val actionBar = activity?.supportActionBar
        val bundle = arguments
        if (bundle != null && actionBar != null) {
            // The up arrow is shown unless the is_standalone argument is true. With no arguments,
            // the up setting is left unchanged.
            actionBar.setDisplayHomeAsUpEnabled(!bundle.getBoolean("is_standalone"))
        }

        val context = context
        if (context != null) {
            // The action bar title receives getSubtitle's privacy-policy string, and the subtitle
            // receives getTitle, which returns null.
            ActionBarHelper.setTitle(context, actionBar, getSubtitle(context))
            ActionBarHelper.setSubtitle(context, actionBar, getTitle(context))
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.activity_faq_answer, container, false)

        val activity = activity as AppCompatActivity?
        ActionBarHelper.setupToolbar(activity, binding.toolbar, true)

        setupActionBar()

        return binding.root
    }

    override fun getSubtitle(context: Context): String {
        return context.getString(R.string.privacy_policy)
    }

    override fun getTitle(context: Context): String? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu would not be invoked and menu_search would not be
        // hidden.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The standalone FAQActivity (the sign-up form's link) has no menu_search to hide.
        menu.findItem(R.id.menu_search)?.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun getViewModelFactory(): FaqViewModelFactory = viewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val answerData = viewModel.answerSection
        // The observer is registered before loadAnswer and is tied to the view lifecycle, so it
        // stops receiving updates when the view is destroyed.
        answerData.observe(this.viewLifecycleOwner, ::managePrivacyPolicy)

        viewModel.loadAnswer()
    }
}
