/*
 * Shows a profile-management screen: a list of the user's profiles followed by an add-profile
 * entry, with select, edit, delete and create actions passed to ProfileViewModel. Reloads happen
 * in onResume when shouldReload is set; createView, a PROFILE_UPDATED local broadcast and a delete
 * event set or trigger it. onAttach installs a back callback that is enabled only for a first
 * login. onViewCreated then registers the receiver and observers, which onDestroy and onDetach
 * undo. During a first login, going back with no valid active profile logs the user out.
 */
package app.myprofiles;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.media.ActionBarHelper;
import app.navigation.NavigationItem;
import app.ui.binding.FragmentMyProfilesBinding;

import content.ContentSource;
import content.TitleProvider;

import profileadapter.ProfilesAdapter;

import profilelist.AddProfileItem;
import profilelist.AddProfileListener;
import profilelist.ProfileItemListener;
import profilelist.SpacingItemDecoration;

import profile2.ProfileViewModel;
import profile2.ProfileViewModelFactory;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.profile.ProfileUpdate;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.myprofiles.items.ProfileItem;
import tv.cybedex.tucano.feature.profile.ProfileActivity;

import ui.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class MyProfilesFragment extends BaseDialogFragment<ProfileViewModel, ProfileViewModelFactory> implements TitleProvider, ContentSource, ProfileItemListener, AddProfileListener  {

    /**
     * Only marks the list stale; the reload itself waits for the next onResume.
     */
    private final BroadcastReceiver profileUpdateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            if (!"PROFILE_UPDATED".equals(action)) {

                return;
            }

            shouldReload = true;
        }
    };

    /**
     * Filled from outside by MyProfilesFragmentBinder.
     */
    ProfileViewModelFactory presenter;

    private final ProfilesAdapter profilesAdapter = new ProfilesAdapter();

    private FragmentMyProfilesBinding binding;

    /**
     * Starts true so the first onResume loads profiles.
     */
    private boolean shouldReload = true;
    /**
     * Created in onAttach and removed in onDetach.
     */
    OnBackPressedCallback backCallback = null;

    public MyProfilesFragment() {
        // Required empty public constructor
    }

    /**
     * Fed by the profile-deleted observer; a true value reloads at once instead of waiting for
     * onResume.
     */
    private void refreshIfFlagged(boolean isFlagged) {

        if (!isFlagged) {

            return;
        }

        reloadProfiles();
    }

    /**
     * The add-profile item always comes last, so the adapter holds one more item than there are
     * profiles. The active profile is reapplied because set replaces all items.
     */
    private void showProfiles(User user, List<Profile> allProfiles) {

        List items = new ArrayList<>(allProfiles.size());

        for (Profile profile : allProfiles) {

            items.add(new ProfileItem()
                      .setUser(user)
                      .setProfile(profile)
                      .setListener(this));

        }

        items.add(new AddProfileItem().setListener(this));
        profilesAdapter.set(items);

        Profile profile = viewModel.getActiveProfile().getValue();

        updateDefaultProfile(profile);
    }

    /**
     * After a successful update, asks for the HOME navigation item. It also drops the first-login
     * argument, so the toolbar home button stops triggering logout, while the back callback keeps
     * the value captured in onAttach.
     */
    private void onProfileUpdated(ProfileUpdate profileUpdate) {

        if (!profileUpdate.isUpdated()) {

            return;
        }

        Intent intent = new Intent("ACTION_SELECT_NAVIGATION_ITEM");
        intent.putExtra("EXTRA_SELECTED_VIEW", NavigationItem.HOME);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

        if (getArguments() != null) {

            getArguments().remove("LOGIN_AT_FIRST_TIME");
        }
    }




    public static Fragment newInstance(boolean bundleComeBackToHomeAfterLoginSelection, boolean isLoginAtFirstTime) {

        Bundle args = new Bundle();

        args.putBoolean("BUNDLE_COME_BACK_TO_HOME_AFTER_LOGIN_SELECTION", bundleComeBackToHomeAfterLoginSelection);
        args.putBoolean("LOGIN_AT_FIRST_TIME", isLoginAtFirstTime);

        Fragment fragment = new MyProfilesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Observers are tied to the view lifecycle and are dropped when the view is destroyed.
     */
    private void observeViewModel() {

        viewModel.getProfiles().observe(getViewLifecycleOwner(), this::onProfilesReceived);
        viewModel.getActiveProfile().observe(getViewLifecycleOwner(), this::updateDefaultProfile);
        viewModel.getProfileUpdate().observe(getViewLifecycleOwner(), this::onProfileUpdated);
        viewModel.getProfileDeleted().observe(getViewLifecycleOwner(), this::refreshIfFlagged);
    }

    private void setupActionBar() {

        if (getActivity() == null) {

            return;
        }

        // The title slot gets getSubtitle's text, and the subtitle slot gets the empty getTitle.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        ActionBarHelper.setTitle(getActivity(), actionBar, this.getSubtitle(getActivity()));
        ActionBarHelper.setSubtitle(getActivity(), actionBar, this.getTitle(getActivity()));
    }

    @Override
    public String getTitle(Context context) {

        return "";
    }

    @Override
    public String getSubtitle(Context context) {

        return context.getString(R.string.profile_management);
    }

    @Override
    public NavigationItem getRepository() {

        return NavigationItem.MY_PROFILES;
    }

    @Override
    public Class<ProfileViewModel> getViewModelClass() {

        return ProfileViewModel.class;
    }

    /**
     * Deleting the active profile needs a replacement; with none, a toast is shown and nothing is
     * deleted. Both dialog buttons share one listener, which acts only on the positive button.
     */
    private void showDeleteDialog(Profile newlySelectedProfile, Profile profileToDelete) {

        DialogInterface.OnClickListener onClickListener;

        StringBuilder message = new StringBuilder();

        if (viewModel.isActiveProfile(profileToDelete)) {

            if (newlySelectedProfile == null) {

                Toast.makeText(getActivity(), R.string.error_no_default_profile, Toast.LENGTH_LONG).show();

                return;
            }

            onClickListener = (dialog, which) -> deleteAndReplace(newlySelectedProfile, profileToDelete, dialog, which);

            message.append(getString(R.string.main_profile_will_be_automatically_selected));
            message.append("\n");
            message.append(String.format(getString(R.string.are_you_sure_you_want_to_delete_this_profile), profileToDelete.getName()));

        } else {

            onClickListener = (dialog, which) -> deleteProfile(profileToDelete, dialog, which);
            message.append(String.format(getString(R.string.are_you_sure_you_want_to_delete_this_profile), profileToDelete.getName()));
        }

        AlertDialog.Builder profileDeleteAlert = new AlertDialog.Builder(getActivity());

        profileDeleteAlert.setMessage(message.toString());
        profileDeleteAlert.setNegativeButton(android.R.string.cancel, onClickListener);
        profileDeleteAlert.setPositiveButton(android.R.string.yes, onClickListener);
        profileDeleteAlert.show();
    }

    @Override
    public void showProfileOptions(Profile profile) {

        AlertDialog.Builder profileOptions = new AlertDialog.Builder(getActivity());

        profileOptions.setItems(getProfileOptions(profile), (dialog, which) -> onOptionSelected(profile, dialog, which));
        profileOptions.show();
    }

    /**
     * Clears the flag first so the following onResume does not load again.
     */
    private void reloadProfiles() {

        shouldReload = false;

        viewModel.loadProfiles();
        viewModel.loadActiveProfile();
    }

    @Override
    public void onProfileSelected(Profile profile) {

        viewModel.setActiveProfile(profile);
    }

    @Override
    public ProfileViewModelFactory getViewModelFactory() {

        return null;
    }

    /**
     * The default profile gets only an edit option. Others get the resource array, whose order
     * must match onOptionSelected: 0 edits, 1 deletes.
     */
    private String[] getProfileOptions(Profile profile) {

        return profile.isDefault()
                ? new String[] { getString(R.string.edit) }
                : getResources().getStringArray(R.array.profile_options);
    }

    private void setupRecyclerView() {

        // getDimension returns pixels as a float; the cast truncates it.
        int space = (int)getResources().getDimension(R.dimen.dp_16);

        binding.profileList.setLayoutManager(new LinearLayoutManager(binding.profileList.getContext()));
        binding.profileList.addItemDecoration(new SpacingItemDecoration(space));
        binding.profileList.setAdapter(profilesAdapter);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {

        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profiles, container, false);

        // Each new view forces a reload on the next onResume.
        shouldReload = true;

        boolean bundleIsLoginAtFirstTime = false;

        if (getArguments() != null) {

            bundleIsLoginAtFirstTime = getArguments().getBoolean("LOGIN_AT_FIRST_TIME", false);
        }

        // The last argument is false during a first login.
        ActionBarHelper.configureToolbar((AppCompatActivity) getActivity(), binding.toolbar, true, !bundleIsLoginAtFirstTime);
        setupActionBar();

        setupRecyclerView();

        return binding.getRoot();
    }

    /**
     * The replacement is made active before the delete, so the active profile never points at the
     * deleted one.
     */
    private void deleteAndReplace(Profile selectedProfile, Profile toDelete, DialogInterface dlg, int opt) {

        if (opt != DialogInterface.BUTTON_POSITIVE) {

            return;
        }

        viewModel.setActiveProfile(selectedProfile);
        viewModel.deleteProfile(toDelete);
    }

    private void deleteProfile(Profile toDelete, DialogInterface dlg, int opt) {

        if (opt != DialogInterface.BUTTON_POSITIVE) {

            return;
        }

        viewModel.deleteProfile(toDelete);
    }

    private void onProfilesReceived(List<Profile> profiles) {

        showProfiles(viewModel.getCurrentUser().getValue(), profiles);
    }

    /**
     * Edit opens ProfileActivity with the profile; delete offers the default profile as the
     * replacement.
     */
    private void onOptionSelected(Profile profile, DialogInterface dlg, int opt) {

        switch (opt) {
        case 0:
        {
            Intent intent = new Intent(getActivity(), ProfileActivity.class);

            intent.putExtra("tv.norvalix.beemix.selecta.EXTRA_PROFILE", profile);
            getActivity().startActivity(intent);

            break;
        }
        case 1:
            showDeleteDialog(viewModel.getDefaultProfile(), profile);
            break;
        }
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // Read once here, so the back callback keeps this value even after onProfileUpdated
        // removes the argument.
        boolean isLoginAtFirstTime = getArguments() != null && getArguments().getBoolean("LOGIN_AT_FIRST_TIME", false);

        backCallback = new OnBackPressedCallback(false) {

            @Override
            public void handleOnBackPressed() {

                Profile activeProfile = viewModel.getActiveProfile().getValue();

                handleBackRequested(activeProfile, isLoginAtFirstTime);
            }
        };

        backCallback.setEnabled(isLoginAtFirstTime);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    /**
     * Logs out and finishes the activity only on a first login with no active profile or id -1.
     * Otherwise it does nothing, and an enabled back callback consumes the press.
     */
    private void handleBackRequested(Profile activeProfile, boolean isLoginAtFirstTime) {

        if (isLoginAtFirstTime && (activeProfile == null || activeProfile.getId() == -1)) {

            Activity activity = getActivity();

            if (activity != null) {

                LoginActivity.startLogout(activity);
                activity.finish();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        menu.findItem(R.id.menu_search).setVisible(false);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        setHasOptionsMenu(true);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {

        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(profileUpdateReceiver);

        super.onDestroy();
    }

    @Override
    public void onDetach() {

        backCallback.remove();

        super.onDetach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            // Read fresh from the arguments, unlike the back callback.
            boolean isLoginAtFirstTime = getArguments() != null && getArguments().getBoolean("LOGIN_AT_FIRST_TIME", false);
            Profile activeProfile = viewModel.getActiveProfile().getValue();

            handleBackRequested(activeProfile, isLoginAtFirstTime);

            return true;

        } else {

            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        if (!shouldReload) {

            return;
        }

        reloadProfiles();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Paired with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(profileUpdateReceiver, new IntentFilter("PROFILE_UPDATED"));

        // Runs before observeViewModel so the profile-update observer starts from the cleared
        // state.
        viewModel.clearProfileUpdate();

        binding.setViewModel(viewModel);
        observeViewModel();
    }

    /**
     * Refreshes every row so each one can redraw its default marker.
     */
    private void updateDefaultProfile(Profile profile) {

        profilesAdapter.setDefaultProfile(profile);
        profilesAdapter.notifyAdapterDataSetChanged();
    }

    @Override
    public void openCreateProfile() {
        Intent intent = new Intent(getActivity(), ProfileActivity.class);

        // Uses the same extra key as editing, but with a newly created profile.
        intent.putExtra("tv.norvalix.beemix.selecta.EXTRA_PROFILE", Profile.createProfile());
        getActivity().startActivity(intent);
    }
}
