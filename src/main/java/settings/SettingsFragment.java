/*
 * Shows the settings screen as a list driven by SettingsViewModel. createView inflates the layout
 * and sets up the toolbar. onViewCreated then binds the view model, asks it to load items and
 * subscribes to its items, toast text and click events. Clicks open the language dialog, the
 * consent management screen or the license screen, and a language choice relaunches the main
 * activity at the settings entry. The presenter, assigned through SettingsFragmentBridge, is
 * handed to the base class as the view model factory.
 */
package settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.media.ActionBarHelper;
import app.navigation.NavigationItem;
import app.ui.binding.FragmentSettingsBinding;

import content.ContentSource;
import content.TitleProvider;

import launch.LaunchSource;
import decoration.SpacingDecoration;

import viewmodel.SettingsPresenter;
import viewmodel.SettingsViewModel;

import ui.base.BaseDialogFragment;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.ArrayList;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.feature.gdprconsentscreen.manageconsentscreen.ManageConsentScreenActivity;
import tv.cybedex.tucano.feature.license.LicenseActivity;
import tv.cybedex.tucano.feature.login.dialog.LanguageDialogFragment;
import tv.cybedex.tucano.main.MainActivity;

public class SettingsFragment
        extends BaseDialogFragment<SettingsViewModel, SettingsPresenter>
        implements TitleProvider,
                   ContentSource,
                   SettingsViewModel.Callbacks {
    // *********************************************************************************************
    //                                              DEPENDENCIES
    // *********************************************************************************************
    SettingsPresenter presenter;

    // *********************************************************************************************
    //                                              VIEWS
    // *********************************************************************************************
    private FragmentSettingsBinding binding;

    // *********************************************************************************************
    //                                              DATA
    // *********************************************************************************************
    private FastItemAdapter adapter = new FastItemAdapter();

    // *********************************************************************************************
    //                                  OBSERVERS AND CALLBACKS
    // *********************************************************************************************
    private void updateList(ArrayList data) {
        // set replaces the whole list with the new data rather than merging.
        adapter.set(data);
    }

    private void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * The event value is ignored, and only its arrival triggers the dialog; the next two handlers
     * work the same way.
     */
    private void onLanguageRequested(Boolean ignored) {
        showLanguageDialog();
    }

    private void onConsentRequested(Boolean ignored) {
        openConsentScreen();
    }

    private void openLicense(String ignored) {
        LicenseActivity.start(getContext());
    }

    // *********************************************************************************************
    //                                                 API
    // *********************************************************************************************
    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    // *********************************************************************************************
    //                                              PRIVATE
    // *********************************************************************************************
    private void setupRecycler() {
        binding.recyclerView.setAdapter(adapter);
        // Vertical, non-reversed list.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new SpacingDecoration(binding.recyclerView.getContext()));
        // With no item animator, whole-list replacements redraw without change animations.
        binding.recyclerView.setItemAnimator(null);
    }

    private void showLanguageDialog() {
        // Shown through the activity's fragment manager under the tag "dialog". getActivity is
        // dereferenced, so the fragment must be attached.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // After a language choice, the dialog calls back into openMySettings.
        LanguageDialogFragment newFragment = LanguageDialogFragment.newInstance(
                LaunchSource.ACTIVITY,
                this::openMySettings);
        newFragment.show(ft, "dialog");

    }

    private void openMySettings() {
        // Relaunches MainActivity on the MY_SETTINGS navigation item with an empty argument
        // bundle.
        Bundle args = new Bundle();
        MainActivity.launchWithNavItem(getActivity(), NavigationItem.MY_SETTINGS, args);
    }

    private void openConsentScreen() {
        // requireActivity throws IllegalStateException when the fragment is detached, rather than
        // passing null on.
        Intent intent = new Intent(requireActivity(), ManageConsentScreenActivity.class);
        requireActivity().startActivity(intent);
    }

    private void setupToolbar() {
        final FragmentActivity context = getActivity();
        // Casts the host to AppCompatActivity, so any other host type throws ClassCastException.
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        final ActionBar actionBar = activity.getSupportActionBar();

        // The action bar title gets the settings string from getSubtitle, and the subtitle gets
        // the null from getTitle.
        ActionBarHelper.setTitle(context, actionBar, getSubtitle(context));
        ActionBarHelper.setSubtitle(context, actionBar, getTitle(context));
    }

    // *********************************************************************************************
    //                                   INTERFACE IMPLEMENTATION
    // *********************************************************************************************
    /* CONTENT SRC*/
    @Override
    public NavigationItem getRepository() {
        // Identifies this content as the MY_SETTINGS navigation entry.
        return NavigationItem.MY_SETTINGS;
    }

    @Override
    public String getSubtitle(Context context) {
        return context.getString(R.string.fragment_settings);
    }

    @Override
    public String getTitle(Context context) {
        return null;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; the returned root is handed back to the
        // caller.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        // The binding's toolbar goes to ActionBarHelper.setupToolbar before setupToolbar reads the
        // activity's support action bar and sets its texts.
        ActionBarHelper.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, true);
        setupToolbar();
        return binding.getRoot();
    }

    @Override
    public Class<SettingsViewModel> getViewModelClass() {
        return SettingsViewModel.class;
    }

    @Override
    public SettingsPresenter getViewModelFactory() {
        return presenter;
    }

    /* MENU */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Assumes the menu already holds the search item, because findItem returns null otherwise.
        // Hides it on this screen before passing on to the base class.
        menu.findItem(R.id.menu_search).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /* FRAGMENT */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call, the fragment's onCreateOptionsMenu is not invoked.
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Uses the binding from createView and the base class's viewModel. The view model gets
        // this fragment as its callbacks before items load.
        binding.setViewModel(viewModel);
        viewModel.setCallbacks(this);
        setupRecycler();
        viewModel.loadItems();

        // Each observer is tied to the view lifecycle owner, so it stops with the view and is
        // registered again on each onViewCreated.
        viewModel
                .items
                .observe(getViewLifecycleOwner(), this::updateList);
        viewModel
                .toastMessage
                .observe(getViewLifecycleOwner(), this::showToast);
        viewModel
                .languageClick
                .observe(getViewLifecycleOwner(), this::onLanguageRequested);
        viewModel
                .consentClick
                .observe(getViewLifecycleOwner(), this::onConsentRequested);
        viewModel
                .licenseClick
                .observe(getViewLifecycleOwner(), this::openLicense);
    }
}
