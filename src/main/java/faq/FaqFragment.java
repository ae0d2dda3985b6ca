/*
 * Presents FAQ sections as a flat vertical list in which each section title is followed by its
 * questions. showSections turns the view model's sections into title and content items. Each
 * content item gets the view model as its listener. When the view model's selected answer changes,
 * openAnswer starts FAQAnswerActivity with that answer as an intent extra. Observers are tied to
 * the view lifecycle and are registered in onViewCreated before loadSections is called.
 */
package faq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerToolbarBinding;

import app.media.ActionBarHelper;

import content.ContentSource;
import content.TitleProvider;

import faq2.FaqContentItem;
import faq2.FaqDividerDecoration;
import faq2.FaqItem;
import faq2.FaqTitleItem;

import java.util.ArrayList;
import java.util.List;

import app.navigation.NavigationItem;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.restservice.pojo.user.faq.Result;
import tv.cybedex.tucano.feature.faq.FAQAnswerActivity;

import viewmodel.FaqViewModel;
import viewmodel.FaqViewModelFactory;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import ui.base.BaseDialogFragment;

public class FaqFragment extends BaseDialogFragment<FaqViewModel, FaqViewModelFactory> implements TitleProvider, ContentSource {
    /**
     * Package-private so FaqFragmentInjector can assign it; null until injected.
     */
    FaqViewModelFactory viewModelFactory;
    private RecyclerToolbarBinding binding;
    /**
     * Created with the fragment rather than the view, so the same adapter instance is reattached
     * each time the view is recreated.
     */
    private FastItemAdapter adapter = new FastItemAdapter<>();

    private void setupRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        FaqDividerDecoration dividerDecoration = new FaqDividerDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        // Position 0 is the first section title whenever there is at least one section, so that
        // row gets no divider from this decoration.
        dividerDecoration.excludePosition(0);
        dividerDecoration.excludePosition(4);
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setAdapter(adapter);
    }

    private void openAnswer(FaqAnswer item) {
        Activity activity = getActivity();
        // When the fragment is not attached to an activity, the selection is ignored and nothing
        // is started.
        if (activity == null) {
            return;
        }
        Intent i = new Intent(activity, FAQAnswerActivity.class);
        i.putExtra("tv.norvalix.beemix.selecta.EXTRA_FAQ_ANSWER", item);
        activity.startActivity(i);
    }

    private void showSections(ArrayList<Result.FAQSectionResult> sections) {
        // sectionIndex counts sections, including those without children, so title and content
        // items share the same section number.
        int sectionIndex = 0;
        List items = new ArrayList<>();
        for (Result.FAQSectionResult section : sections) {
            items.add(new FaqTitleItem(section.getName(), sectionIndex));
            // A section with null children contributes only its title item.
            if (section.getChildren() != null) {
                // itemIndex restarts at 0 for each section. For example, section A with two
                // questions and section B with one give Title(A,0), Content(0,0), Content(0,1),
                // Title(B,1), Content(1,0).
                int itemIndex = 0;
                for (Result.FAQSectionResult itemData : section.getChildren()) {
                    FaqItem faqItem = new FaqContentItem(itemData.getQuestion(), sectionIndex, itemIndex);
                    faqItem.setListener(viewModel);
                    items.add(faqItem);
                    itemIndex++;
                }
            }
            sectionIndex++;
        }
        // set replaces the adapter's entire list, so each emission rebuilds every row.
        adapter.set(items);
    }

    public static Fragment newInstance() {
        return new FaqFragment();
    }

    private void observeViewModel() {
        viewModel.getSections().observe(getViewLifecycleOwner(), this::showSections);
        // Each new selected answer opens a separate FAQAnswerActivity.
        viewModel.getSelectedAnswer().observe(getViewLifecycleOwner(), this::openAnswer);
    }

    private void setupActionBar() {
        FragmentActivity activity = getActivity();
        // The cast assumes the host is an AppCompatActivity; any other host throws
        // ClassCastException.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // A missing is_standalone key reads as false, so up navigation is on unless the flag is
        // true; without arguments it is left unchanged.
        if (actionBar != null && getArguments() != null) {
          actionBar.setDisplayHomeAsUpEnabled(!getArguments().getBoolean("is_standalone"));
        }
        // The title receives getSubtitle, the faq string, and the subtitle receives getTitle,
        // which returns null.
        ActionBarHelper.setTitle(activity, actionBar, getSubtitle(activity));
        ActionBarHelper.setSubtitle(activity, actionBar, getTitle(activity));
    }

    @Override
    public String getTitle(Context context) {
        return null;
    }

    @Override
    public NavigationItem getRepository() {
        return NavigationItem.FAQ;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false);
        ActionBarHelper.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, true);
        setupActionBar();
        setupRecyclerView();
        return binding.getRoot();
    }

    @Override
    public Class<FaqViewModel> getViewModelClass() {
        return FaqViewModel.class;
    }

    @Override
    public String getSubtitle(Context context) {
        return context.getString(R.string.faq);
    }

    @Override
    public FaqViewModelFactory getViewModelFactory() {
        return this.viewModelFactory;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Hides search on this screen when the menu contains menu_search.
        if (menu.findItem(R.id.menu_search) != null) menu.findItem(R.id.menu_search).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed so that onCreateOptionsMenu is called and can hide the search item.
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
        // Sections are requested only after both observers are registered.
        this.viewModel.loadSections();
    }
}
