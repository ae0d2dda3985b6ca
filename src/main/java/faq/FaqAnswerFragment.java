/*
 * Lists FAQ answer content as HTML on a toolbar screen. onViewCreated observes the view model's
 * answer section and then calls loadAnswer. Each non-null section with a non-empty answer is
 * rendered into titleView, with images resolved by HtmlImageGetter and clickable links. The view
 * model factory is assigned from outside by FaqAnswerFragmentInjector, and the action bar shows
 * the terms_and_conditions string.
 */
package faq;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.FaqBaseBinding;

import app.media.ActionBarHelper;

import content.ContentSource;
import content.TitleProvider;

import utils.HtmlImageGetter;

import app.navigation.NavigationItem;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.restservice.pojo.user.faq.Result;

import viewmodel.FaqViewModel;
import viewmodel.FaqViewModelFactory;

import ui.base.BaseDialogFragment;

public class FaqAnswerFragment extends BaseDialogFragment<FaqViewModel, FaqViewModelFactory> implements ContentSource, TitleProvider {
    /**
     * Package-private so FaqAnswerFragmentInjector in the same package can assign it; it stays
     * null until that happens.
     */
    FaqViewModelFactory viewModelFactory;
    private FaqBaseBinding binding;

    private void showAnswer(Result.FAQSectionResult section) {
        if (section == null) {
            return;
        }
        // An empty or null answer leaves whatever text titleView already had.
        if (!TextUtils.isEmpty(section.getAnswer())) {
            binding.titleView.setText(Html.fromHtml(section.getAnswer(), new HtmlImageGetter(binding.titleView, requireContext()), null));
            // LinkMovementMethod is needed for the link spans produced by Html.fromHtml to respond
            // to taps.
            binding.titleView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public static Fragment newInstance() {
        return new FaqAnswerFragment();
    }

    private void setupActionBar() {
        FragmentActivity activity = getActivity();
        // Casting assumes the host is an AppCompatActivity; any other host throws
        // ClassCastException here.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // Bundle.getBoolean returns false for a missing key, so the up arrow is shown unless
        // is_standalone is true; with no arguments at all the up setting is left untouched.
        if (actionBar != null && getArguments() != null) {
          actionBar.setDisplayHomeAsUpEnabled(!getArguments().getBoolean("is_standalone"));
        }
        // The title is set from getSubtitle, which gives the terms_and_conditions string, and the
        // subtitle from getTitle, which returns null.
        ActionBarHelper.setTitle(activity, actionBar, getSubtitle(activity));
        ActionBarHelper.setSubtitle(activity, actionBar, getTitle(activity));
    }

    @Override
    public String getTitle(Context context) {
        return null;
    }

    @Override
    public NavigationItem getRepository() {
        return NavigationItem.SUPPORT;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_faq_answer, container, false);
        ActionBarHelper.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, true);
        setupActionBar();
        return binding.getRoot();
    }

    @Override
    public Class<FaqViewModel> getViewModelClass() {
        return FaqViewModel.class;
    }

    @Override
    public FaqViewModelFactory getViewModelFactory() {
        return this.viewModelFactory;
    }

    @Override
    public String getSubtitle(Context context) {
        return context.getString(R.string.terms_and_conditions);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The search entry is hidden only if the inflated menu contains it.
        MenuItem item = menu.findItem(R.id.menu_search);
        if (item != null) {
            item.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setHasOptionsMenu(true) is what makes the framework call onCreateOptionsMenu for this
        // fragment.
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((FaqViewModel) this.viewModel).getAnswerSection().observe(getViewLifecycleOwner(), this::showAnswer);
        // Loading starts only after the answer-section observer is registered on the view
        // lifecycle.
        this.viewModel.loadAnswer();
    }
}
