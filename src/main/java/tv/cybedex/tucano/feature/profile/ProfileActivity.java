/*
 * Runs the profile create and edit flow for the Profile passed in the intent extra. onCreate picks
 * the toolbar title and seeds the view model with that profile. On first creation it shows the
 * avatar chooser for a new profile or the edit fragment for an existing one. When the view model
 * emits a selected avatar, a message goes to a weak-reference handler after 400 ms. The handler
 * swaps in the create fragment, or the edit fragment again. onBackPressed closes the activity once
 * only one back-stack entry is left, and onDestroy drops any pending message.
 */
package tv.cybedex.tucano.feature.profile;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import binding.ProfileActivityBinding;

import app.media.ActionBarHelper;

import java.lang.ref.WeakReference;

import profile2.ProfileViewModel;
import profile2.ProfileViewModelFactory;

import app.util.ViewHelpersKt;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Avatar;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;

import progress.ChannelsHost;

import faq.ChooseAvatarFragment;

import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;

import ui.base.BaseActivity;

import logging.Logger;

public class ProfileActivity extends BaseActivity<ProfileViewModel, ProfileViewModelFactory> implements ChannelsHost {

    /**
     * Holds the factory set by ProfileActivityInjector; createViewModelFactory hands it to the
     * base activity.
     */
    ProfileViewModelFactory profileViewModel;

    private ProfileActivityBinding binding;

    /**
     * ActivityHandler keeps only a weak reference, so a delayed message does not hold a destroyed
     * activity.
     */
    private final Handler handler = new ActivityHandler(this);

    /**
     * The avatar rides in msg.obj, but handleMessage only looks at what == 6, so any selection
     * just triggers showProfileFragment.
     */
    private void sendAvatarMessage(Avatar avatar) {
        Message msg = new Message();
        msg.what = 6;
        msg.obj = avatar;
        handler.sendMessageDelayed(msg, 400L);
    }

    private void observeViewModel() {
        viewModel.getLoading().observe(this, this::showProgress);
        viewModel.getSelectedAvatar().observe(this, this::sendAvatarMessage);
    }

    private void setupToolbar(Profile profile) {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        // Id -2 marks a new profile; createFragment uses the same sentinel.
        ActionBarHelper.setTitle(this, actionBar,
                getString(profile.getId() == -2L ? R.string.create_profile : R.string.edit_profile));

        actionBar.setDisplayShowHomeEnabled(true);


    }

    private void showProfileFragment() {
        Profile profile = getIntent().getParcelableExtra("tv.norvalix.beemix.selecta.EXTRA_PROFILE");
        // Flushes pending transactions so this replace applies on top of everything already
        // committed.
        getSupportFragmentManager().executePendingTransactions();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.fade_in_long,
                R.anim.slide_left);
        Fragment fragment = createFragment(profile, false);
        ft.replace(co.belnetra.platform.R.id.container, fragment);
        Logger.d(fragment.getClass().getName());
        ft.addToBackStack(fragment.getClass().getName());
        // The message arrives 400 ms later and may come after the state is saved, where a plain
        // commit would throw IllegalStateException.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
    }

    @Override
    public Class<ProfileViewModel> getViewModelClass() {
        return ProfileViewModel.class;
    }

    @Override
    public ProfileViewModelFactory createViewModelFactory() {
        return profileViewModel;
    }

    /**
     * Example: id -2 with chooseAvatar true gives ChooseAvatarFragment, and with false gives
     * ProfileCreateFragment. Any other id gives ProfileEditFragment whatever the flag.
     */
    public Fragment createFragment(Profile profile, boolean chooseAvatar) {

        return profile.getId() == -2L
                ? chooseAvatar ? ChooseAvatarFragment.newInstance() : ProfileCreateFragment.newInstance()
                : ProfileEditFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Profile profile = getIntent().getParcelableExtra("tv.norvalix.beemix.selecta.EXTRA_PROFILE");

        setupToolbar(profile);
        observeViewModel();
        // Both the draft and the new profile start from the same intent Profile.
        viewModel.setDraftProfile(profile);
        viewModel.setNewProfile(profile);

        // On recreation the fragment manager restores the existing back stack, so adding the first
        // fragment again is skipped.
        if (savedInstanceState != null) {
            return;
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.fade_in_long,
                R.anim.slide_left);
        Fragment fragment = createFragment(profile, true);
        ft.replace(co.belnetra.platform.R.id.container, fragment);
        Logger.d(fragment.getClass().getName());
        // The first fragment gets its own back-stack entry; onBackPressed counts entries to decide
        // when to finish.
        ft.addToBackStack(fragment.getClass().getName());
        ft.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // Example: chooser then create gives two entries, so back pops to the chooser; with one
        // entry left, back closes the activity instead of popping to an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Clears a pending message 6 so showProfileFragment never runs after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Uses the binding created in initViews.
        binding.toolbar.setNavigationIcon(R.drawable.ic_action_back_white);
    }

    @Override
    public void showProgress(boolean show) {
        ViewHelpersKt.setVisible(binding.progressBar, show);
    }

    private static final class ActivityHandler extends Handler {

        private final WeakReference<ProfileActivity> activityRef;

        ActivityHandler(ProfileActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef.get() == null) {
                return;
            }

            // Only what == 6 is handled; other messages are ignored.
            switch (msg.what) {
                case 6:
                    activityRef.get().showProfileFragment();
                    break;
            }
        }
    }

}
