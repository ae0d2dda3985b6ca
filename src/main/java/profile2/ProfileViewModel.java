/*
 * Holds the state of the profile screens as LiveData that the UI reads through the getters and the
 * avatar-click callback. Each public request method calls an AccountRepository Rx method, adds the
 * subscription to the inherited disposables, and sends the result to a private handler that writes
 * one or more LiveData fields. The draft profile and the selected avatar are shared state:
 * onAvatarClicked updates both, and updateProfile and checkForDuplicateProfile read the selected
 * avatar. Parental-code checks feed parentalCodeValid, parentalCodeChanged and
 * parentalCodeErrorMessage. Setting an active profile can also switch the app locale and reload
 * active assets through the AssetRepository.
 */
package profile2;

import ui.base.BaseViewModel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.account.AssetRepository;
import app.account.AccountRepository;

import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.util.CollectionUtils;
import app.util.LocaleHelper;
import app.util.ResourceUtils;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.profile.ProfileUpdate;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Avatar;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.FetchProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.ProfileParams;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.SetActiveProfileResponse;
import tv.cybedex.tucano.feature.faq.adapter.AvatarGridItem;

import logging.Logger;

/**
 * Profile-screen state for the UI. Each request sets loading first, and its handlers set it back.
 * Profile errors go to errorMessage, and parental-code errors go to parentalCodeErrorMessage.
 */
public class ProfileViewModel extends BaseViewModel implements AvatarGridItem.OnAvatarClickListener {

    /**
     * onProfilesLoaded sorts this list by ascending id before storing it, and getDefaultProfile
     * scans it.
     */
    private MutableLiveData<List<Profile>> profiles = new MutableLiveData<>();
    /**
     * This is null when the no-arg constructor is used and no setter is called, so each use of it
     * is guarded by a null check.
     */
    private AssetRepository sessionManager;
    /**
     * No call site checks this for null, so with the no-arg constructor setProfileService must run
     * before any request method, or that method throws NullPointerException.
     */
    private AccountRepository profileService;
    private MutableLiveData<ProfileUpdate> profileUpdate = new MutableLiveData<>();
    private MutableLiveData<Boolean> languageChanged = new MutableLiveData<>();
    private MutableLiveData<Boolean> profileAlreadyExists = new MutableLiveData<>();
    private MutableLiveData<Boolean> profileDeleted = new MutableLiveData<>();
    /**
     * This starts false and only a successful verifyParentalCode sets it to true.
     * clearProfileUpdate and resetParentalCodeValid set it back to false.
     */
    private MutableLiveData<Boolean> parentalCodeValid = new MutableLiveData<>();
    /**
     * This holds a string resource id, and resetParentalCodeValid writes -1 instead.
     */
    private MutableLiveData<Integer> parentalCodeErrorMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> parentalCodeChanged = new MutableLiveData<>();
    private MutableLiveData<List<Avatar>> avatars = new MutableLiveData<>();
    private MutableLiveData<Avatar> selectedAvatar = new MutableLiveData<>();
    /**
     * This starts at -1 from the no-arg constructor, and setMoralityLevel replaces it.
     */
    private MutableLiveData<Integer> moralityLevel = new MutableLiveData<>();
    private MutableLiveData<Profile> activeProfile = new MutableLiveData<>();
    private MutableLiveData<Profile> newProfile = new MutableLiveData<>();
    /**
     * This holds a new Profile built from the caller's profile. onAvatarClicked changes its
     * picture in place, which does not notify observers.
     */
    private MutableLiveData<Profile> draftProfile = new MutableLiveData<>();
    //current user ref
    private MutableLiveData<User> currentUser = new MutableLiveData<>();

    /**
     * Both repositories stay null here, and only the two-argument constructor sets them.
     */
    public ProfileViewModel() {
        parentalCodeValid.setValue(false);
        moralityLevel.setValue(-1);
        initCommands();
    }

    public ProfileViewModel(AccountRepository profileService, AssetRepository sessionManager) {
        // This runs the no-arg constructor first, so the initial LiveData values and initCommands
        // are in place before the user subscription can deliver.
        this();
        setSessionManager(sessionManager);
        setProfileService(profileService);

        //only react when the user changes
        disposables.add(
                profileService.getUsers()
                        .filter(this::isUserChanged)
                        .subscribe(this::onUserLoaded)
        );
    }

    /**
     * After the profile is published, the session manager reloads active assets, if one is set.
     */
    private void onActiveProfileLoaded(Profile profile) throws Exception {
        setActiveProfileLocal(profile);
        if(this.sessionManager != null) trackEvent(sessionManager,"");
    }

    private void onActiveProfilesError(Throwable e) throws Exception {
        loading.setValue(false);
        errorMessage.setValue(R.string.retrieve_active_profiles_error);
        Logger.logError(e);
    }

    private void onProfilesError(Throwable e) throws Exception {
        loading.setValue(false);
        errorMessage.setValue(R.string.retrieve_profiles_error);
        Logger.logError(e);
    }

    /**
     * Long.compare cannot overflow the way subtracting ids could. For ids 7 and 3 it returns a
     * positive number, so 3 sorts first.
     */
    private static int compareById(Profile p1, Profile p2) {
        return Long.compare(p1.getId(), p2.getId());
    }

    private boolean isUserChanged(User user) throws Exception {
        // currentUser starts empty and equals(null) is false, so the first user always passes.
        // Later a user equal to the stored one is dropped.
        return !user.equals(currentUser.getValue());
    }

    private void onUpdateProfileError(Throwable e) throws Exception {
        loading.setValue(false);
        errorMessage.setValue(R.string.retrieve_profiles_error);
        Logger.logError(e);
    }

    /**
     * This adapter passes the profile captured in setActiveProfile on with the server response.
     */
    private void onSetActiveProfileSuccess(Profile profile, SetActiveProfileResponse r) throws Exception {
        handleSetActiveProfileResponse(r, profile);
    }

    private void onSetActiveProfileError(Throwable e) throws Exception {
        loading.setValue(false);
        Logger.logError(e);
        errorMessage.setValue(R.string.cannot_set_active_profile);
    }

    private SingleSource<Boolean> changeParentalCodeIfConfirmed(String newParentalCode, Boolean res) throws Exception {
        // If the old code checks out, the update call runs. Otherwise Single.just(false) sends
        // false on, and onParentalCodeChanged reports the mismatch.
        return res ? profileService.updateParentalCode(newParentalCode) : Single.just(false);
    }

    private void onParentalCodeChangeError(Throwable e) throws Exception {
        loading.setValue(false);
        parentalCodeErrorMessage.setValue(R.string.update_morality_level_password);
        Logger.logError(e);
    }

    private void setActiveProfileLocal(Profile profile) {
        loading.setValue(false);
        activeProfile.setValue(profile);
    }

    private void postAvatars(List<Avatar> listAvatar) {
        loading.setValue(false);
        avatars.setValue(listAvatar);
    }

    /**
     * A false result leaves parentalCodeValid as it was and only posts the error id.
     */
    private void onParentalCodeVerified(boolean b) {
        loading.setValue(false);
        if (b) {
            parentalCodeValid.setValue(true);
        } else {
            parentalCodeErrorMessage.setValue(R.string.morality_level_password);
        }
    }

    /**
     * This returns true on the first server profile that areSimilarExceptPicture finds like the
     * draft. For a list of three where the second matches, the third is never checked. A null
     * draft yields false.
     */
    private void checkProfileDuplicate(List<Profile> listProfile) {
        loading.setValue(false);
        if (CollectionUtils.isNullOrEmpty(listProfile)) {
            profileAlreadyExists.setValue(false);
        } else {
            Profile draftProfile = this.draftProfile.getValue();
            for (Profile profile : listProfile) {
                if (draftProfile != null && draftProfile.areSimilarExceptPicture(profile)) {
                    profileAlreadyExists.setValue(true);
                    return;
                }
            }
            profileAlreadyExists.setValue(false);
        }
    }

    /**
     * A request that fails with HttpException has its error body read as a FetchProfileResponse. Only error
     * code -3054 gets error_max_profile_reached. A missing body returns here with no message
     * posted, and every other case ends in cannot_create_profile.
     */
    private void onCreateProfileError(Throwable e) {
        loading.setValue(false);
        Logger.logError(e);
        if(e instanceof HttpException) {
            ResponseBody errorBody = (((HttpException) e).response()).errorBody();
            if (errorBody == null) return;
            // The raw TypeAdapter needs the cast below. A parse failure is logged and falls
            // through to the generic message.
            TypeAdapter profileResponseReader = new Gson().getAdapter(FetchProfileResponse.class);
            try {
                FetchProfileResponse profileResponse = (FetchProfileResponse) profileResponseReader.fromJson(errorBody.charStream());
                tv.cybedex.tucano.core.restservice.Error error = profileResponse.getError();
                if (error != null && error.getCode() == -3054) {
                    errorMessage.setValue(R.string.error_max_profile_reached);
                    return;
                }
            } catch (Exception ex) {
                Logger.logException(ex);
            }
        }
        errorMessage.setValue(R.string.cannot_create_profile);
    }

    private void onProfileDeleted(boolean b) {
        loading.setValue(false);
        profileDeleted.setValue(b);
    }

    private void onProfilesLoaded(List<Profile> listProfile) {
        loading.setValue(false);
        // This sorts the repository's list in place before publishing it.
        Collections.sort(listProfile, (p1, p2) -> compareById(p1, p2));
        profiles.setValue(listProfile);
    }

    /**
     * Only a true status changes state. The profile becomes active, assets reload, and a
     * ProfileUpdate(true) is posted. For a profile with language "fr" while the environment
     * language is "en", the locale is switched to "fr" and hasToReload is set. A false status
     * keeps the old active profile.
     */
    private void handleSetActiveProfileResponse(SetActiveProfileResponse res, Profile profile) {
        loading.setValue(false);
        if (res.isStatus()) {
            setActiveProfileLocal(profile);
            if(this.sessionManager != null) trackEvent(sessionManager,"");
            ProfileUpdate profileUpdate = new ProfileUpdate(true);
            if (profile != null && !profile.getLanguage().equals(LocaleHelper.getEnvironmentLanguage(getContext()))) {
                LocaleHelper.setLanguage(getContext(), profile.getLanguage());
                profileUpdate.setHasToReload(true);
            }
            this.profileUpdate.setValue(profileUpdate);
        } else {
            errorMessage.setValue(R.string.cannot_set_active_profile);
        }
    }

    /**
     * A true result only sets parentalCodeChanged. A false result also posts an error id.
     */
    private void onParentalCodeChanged(boolean b) {
        loading.setValue(false);
        parentalCodeChanged.setValue(b);
        if (b) {
            return;
        }
        parentalCodeErrorMessage.setValue(R.string.morality_level_password);
    }

    /**
     * The profile's language is applied and languageChanged is set on every non-null result, even
     * when the language is the same. A null result only clears loading.
     */
    private void onProfileUpdated(Profile profile) {
        loading.setValue(false);
        if (profile != null) {
            LocaleHelper.setLanguage(getContext(), profile.getLanguage());
            languageChanged.setValue(true);
        }
    }

    /**
     * Loading is cleared here too, although no request in this class sets it for the user stream.
     */
    private void onUserLoaded(User user) {
        loading.setValue(false);
        this.currentUser.setValue(user);
    }

    private void trackEvent(AssetRepository m, String src) {
        m.loadActiveAssets(src, "TVOD");
    }

    private void onMoralityLevelUpdateError(Throwable e) throws Exception {
        loading.setValue(false);
        parentalCodeErrorMessage.setValue(R.string.morality_level_password);
        Logger.logError(e);
    }

    private void onDeleteProfileError(Throwable e) throws Exception {
        loading.setValue(false);
        errorMessage.setValue(R.string.cannot_delete_profile);
        Logger.logError(e);
    }

    /**
     * This replaces the ProfileUpdate posted by handleSetActiveProfileResponse with a new one
     * built from false, and drops the parental-code validity along with it.
     */
    public void clearProfileUpdate() {
        parentalCodeValid.setValue(false);
        profileUpdate.setValue(new ProfileUpdate(false));
    }

    /**
     * Writes -1 to parentalCodeErrorMessage in place of a string resource id, together with dropping code
     * validity.
     */
    public void resetParentalCodeValid() {
        parentalCodeErrorMessage.setValue(-1);
        parentalCodeValid.setValue(false);
    }

    public void resetParentalCodeChanged() {
        parentalCodeChanged.setValue(false);
    }

    /**
     * The avatar sent is whatever onAvatarClicked last set, which is null if no avatar was
     * clicked.
     */
    public void updateProfile(Profile profile) {
        loading.setValue(true);
        disposables.add(profileService.updateProfile(new ProfileParams(profile, selectedAvatar.getValue()))
                .subscribe(ProfileViewModel.this::onProfileUpdated,
                        e -> onUpdateProfileError(e))
        );
    }

    /**
     * A null profile is rejected before any service call.
     */
    public void setActiveProfile(Profile profile) {
        loading.setValue(true);
        if (profile == null) {
            loading.setValue(false);
            errorMessage.setValue(R.string.cannot_set_active_profile);
            return;
        }
        disposables.add(profileService.setActiveProfile(profile)
                .subscribe(r -> onSetActiveProfileSuccess(profile, r),
                        e -> onSetActiveProfileError(e))
        );
    }

    public void verifyParentalCode(String parentalCode) {
        // A null code does nothing at all and does not change loading.
        if (parentalCode != null) {
            loading.setValue(true);
            disposables.add(profileService.validateAdultCodeStatus(parentalCode)
                    .subscribe(r -> onParentalCodeVerified(r),
                            e -> onMoralityLevelUpdateError(e))
            );
        }
    }

    /**
     * Call this before checkForDuplicateProfile, which reads the stored draft.
     */
    public void setDraftProfile(Profile profile) {
        draftProfile.setValue(new Profile(profile));
    }

    /**
     * This sends the draft and the selected avatar to updateProfilesList, and checks the returned
     * list for a like profile. Failures use the create-profile error handling, so -3054 gives the
     * max-profiles message.
     */
    public void checkForDuplicateProfile() {
        loading.setValue(true);
        disposables.add(profileService.updateProfilesList(new ProfileParams(draftProfile.getValue(), selectedAvatar.getValue()))
                .subscribe(r -> checkProfileDuplicate(r),
                        e -> onCreateProfileError(e))
        );
    }

    public void setMoralityLevel(int res) {
        moralityLevel.setValue(res);
    }

    public void deleteProfile(Profile profile) {
        loading.setValue(true);
        disposables.add(profileService.deleteProfile(profile)
                .subscribe(res -> onProfileDeleted(res),
                        e -> onDeleteProfileError(e))
        );
    }

    /**
     * The stored value is a new Profile built from the argument, not the argument itself.
     */
    public void setNewProfile(Profile profile) {
        newProfile.setValue(new Profile(profile));
    }

    public void loadActiveProfile() {
        loading.setValue(true);
        disposables.add(profileService.loadCurrentProfile()
                .subscribe(profile -> onActiveProfileLoaded(profile),
                        e -> onActiveProfilesError(e))
        );
    }

    public void setProfileService(AccountRepository profileService) {
        this.profileService = profileService;
    }

    /**
     * The inline error handler clears loading and posts the generic unknown-error id.
     */
    public void loadAvatars(Context context) {
        loading.setValue(true);
        disposables.add(profileService.fetchAvatars()
                .subscribe(ProfileViewModel.this::postAvatars,
                        e -> {
                            loading.setValue(false);
                            errorMessage.setValue(R.string.common_unknown_error);
                            Logger.logError(e);
                        }));
    }

    public void setSessionManager(AssetRepository sessionManager) {
        this.sessionManager = sessionManager;
    }

    public void loadProfiles() {
        loading.setValue(true);
        disposables.add(profileService.fetchProfiles()
                .subscribe(listProfile -> onProfilesLoaded(listProfile),
                        e -> onProfilesError(e))
        );
    }

    public void changeParentalCode(String oldPass, String newPass, String confirmPass) {
        loading.setValue(true);
        // A null old code passes this check. Otherwise the old code is trimmed, and
        // ResourceUtils.isEmptyOrNull must reject it. For "  ", trim gives "", and
        // parental_code_empty is posted.
        if (oldPass == null || !ResourceUtils.Companion.isEmptyOrNull(oldPass.trim())) {
            // The new code must equal the confirmation, or be null. For new "1111" and confirm
            // "2222", new_parental_code_not_the_same is posted.
            if (newPass == null || newPass.equals(confirmPass)) {
                if (oldPass != null) {
                    // The old code is validated first, and flatMap runs the update only on
                    // success. Both outcomes end in onParentalCodeChanged.
                    disposables.add(profileService.validateAdultCodeStatus(oldPass)
                            .flatMap(res -> changeParentalCodeIfConfirmed(newPass, res))
                            .subscribe(r -> onParentalCodeChanged((boolean) r),
                                    e -> onParentalCodeChangeError(e))
                    );
                }
                return;
            }
            loading.setValue(false);
            parentalCodeErrorMessage.setValue(R.string.new_parental_code_not_the_same);
            return;
        }
        loading.setValue(false);
        parentalCodeErrorMessage.setValue(R.string.parental_code_empty);
    }

    @Override
    public void onAvatarClicked(Avatar avatar) {
        // The picture is written into the draft object in place. Then selectedAvatar is published
        // for the later update or duplicate-check request.
        Profile profile = draftProfile.getValue();
        if (profile != null) {
            profile.setPicture(avatar.getImageId());
        }
        selectedAvatar.setValue(avatar);
    }

    //Getters
    public LiveData<Profile> getActiveProfile() {
        return activeProfile;
    }

    public LiveData<List<Avatar>> getAvatars() {
        return avatars;
    }

    public LiveData<Integer> getParentalCodeErrorMessage() {
        return parentalCodeErrorMessage;
    }

    /**
     * This returns the first profile in the loaded list flagged isDefault. It returns null when no
     * profiles are loaded yet or when none is flagged.
     */
    public Profile getDefaultProfile() {
        if (profiles != null && !CollectionUtils.isNullOrEmpty(profiles.getValue())) {
            for (Profile profile : profiles.getValue()) {
                if (profile.isDefault()) {
                    return profile;
                }
            }
        }
        return null;
    }

    public LiveData<Profile> getDraftProfile() {
        return draftProfile;
    }

    public LiveData<Boolean> getLanguageChanged() {
        return languageChanged;
    }

    public LiveData<Integer> getMoralityLevel() {
        return moralityLevel;
    }

    public LiveData<Profile> getNewProfile() {
        return newProfile;
    }

    public LiveData<Boolean> getProfileAlreadyExists() {
        return profileAlreadyExists;
    }

    public LiveData<List<Profile>> getProfiles() {
        return profiles;
    }

    public LiveData<Avatar> getSelectedAvatar() {
        return selectedAvatar;
    }

    public LiveData<ProfileUpdate> getProfileUpdate() {
        return profileUpdate;
    }

    public LiveData<Boolean> getParentalCodeChanged() {
        return parentalCodeChanged;
    }

    public LiveData<User> getCurrentUser() {
        return currentUser;
    }

    /**
     * activeProfile stays empty until loadActiveProfile or a successful setActiveProfile fills it,
     * so until then this compares against null.
     */
    public boolean isActiveProfile(Profile profile) {
        return profile.areSimilar(activeProfile.getValue());
    }

    public LiveData<Boolean> getParentalCodeValid() {
        return parentalCodeValid;
    }

    public LiveData<Boolean> getProfileDeleted() {
        return profileDeleted;
    }
}
