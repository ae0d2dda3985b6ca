/*
 * Reuses the profile edit screen to create a profile. Saving checks that no load is running and
 * that the draft has a name, then asks the view model for a duplicate check. The Boolean it
 * publishes decides the outcome: false shows an error toast, true broadcasts PROFILE_UPDATED
 * locally and closes the hosting activity.
 */
package profile3;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util.ResourceUtils;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;

public class ProfileCreateFragment extends ProfileEditFragment {

    public static Fragment newInstance() {
        return new ProfileCreateFragment();
    }

    private void handleSaveResult(boolean updated) {

        if (!updated) {
            Toast.makeText(getActivity(), R.string.cannot_create_profile, Toast.LENGTH_LONG).show();
            return;
        }

        Activity activity = getActivity();
        // The fragment may already be detached when the result arrives, leaving no activity to
        // broadcast from or finish.
        if (activity == null) { return; }

        LocalBroadcastManager.getInstance(activity).sendBroadcast(
            new Intent("PROFILE_UPDATED")
        );
        activity.finish();
    }

    @Override
    protected Profile getProfile() {
        return viewModel.getDraftProfile().getValue();
    }

    @Override
    protected void showProfile(Profile profile) {
        super.showProfile(profile);
        binding.fragmentEditProfileButton.setText(android.R.string.ok);
    }

    @Override
    protected void saveProfile() {

        Boolean loading = viewModel.getLoading().getValue();
        // The LiveData value is unboxed here, so the loading state must already hold a value when
        // saving.
        if (loading) { return; }

        String userName = viewModel.getDraftProfile().getValue().getName();
        if (ResourceUtils.Companion.isEmptyOrNull(userName)) {
            binding.nameInputLayout.setError(getString(R.string.username_cannot_be_empty));
            return;
        }

        viewModel.checkForDuplicateProfile();
    }

    @Override
    protected void observeViewModel() {
        // Keeps the base class observers for language changes and avatar selection, then adds the
        // duplicate-check result.
        super.observeViewModel();

        viewModel.getProfileAlreadyExists().observe(
            this, this::handleSaveResult
        );

    }
}
