/*
 * Runs an account-settings screen. It inflates a data-bound layout and hides form sections
 * according to loaded form-field definitions and the active config. It then subscribes to a
 * PersonalDataViewModel whose streams fill the spinners, switch edit mode, report validation
 * errors and track a personal-data export. Input flows back through click, focus and menu
 * handlers: saving turns the form widgets into an UpdateUserAccountData, editing a kid profile
 * first goes through a parental-control check on an activity-scoped ProfileViewModel, and
 * personal-data rows start an export, a download or account deletion. onAttach must run before
 * onViewCreated, because it casts the host context and loads the form fields that onViewCreated
 * reads.
 */
package tv.cybedex.tucano.feature.myaccount.myaccount;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import timber.log.Timber;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import ui.base.BaseDialogFragment;

import app.ui.binding.AccountBaseBinding;

import com.google.android.material.textfield.TextInputLayout;

import content.ContentSource;
import content.TitleProvider;

import app.media.ActionBarHelper;
import app.media.ConfigRepository;
import app.media.SubscriptionFormLoader;

import imageloading.ImageUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.navigation.NavigationItem;

import profile2.ProfileViewModel;

import progress.ChannelsHost;

import sso.SsoAccountsAdapter;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.Country;
import tv.cybedex.tucano.common.model.Language;
import tv.cybedex.tucano.common.model.config.SsoSocialLinkedAccountsData;
import tv.cybedex.tucano.common.model.isp.ISPHelper;
import tv.cybedex.tucano.common.model.profile.AvatarHelper;
import tv.cybedex.tucano.common.model.user.BeemixFormField;
import tv.cybedex.tucano.common.model.user.UpdateUserAccountData;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.common.restservice.pojo.user.settings.PersonalData;
import tv.cybedex.tucano.feature.deleteaccount.DeleteAccountDialogFragment;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.myaccount.myaccount.personaldataitem.PersonalDataItem;
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment;
import tv.cybedex.tucano.feature.parentalcontrol.UpdateParentalControlDialogFragment;
import tv.cybedex.tucano.main.MainActivity;

import app.util.ResourceUtils;
import app.util.UserPhotoUris;
import app.util.ViewHelpersKt;

import myaccount.personaldata.PersonalDataViewModel;
import myaccount.personaldata.ProfileViewModelFactory;

/**
 * Account screen built on the base dialog fragment. The viewModel field it uses from onViewCreated
 * on is inherited, and its type and factory come from getViewModelClass and getViewModelFactory.
 * The fragment registers itself as the click, focus, personal-data row and SSO-account listener.
 */
public class MyAccountFragment extends BaseDialogFragment<PersonalDataViewModel, ProfileViewModelFactory>
        implements PersonalDataViewModel.ContextProvider, TitleProvider, ContentSource, View.OnClickListener, View.OnFocusChangeListener, PersonalDataItem.PersonalDataItemListener, SsoAccountsAdapter.SsoAccountsListener {

    /**
     * Request code passed to the storage permission request; onRequestPermissionsResult handles
     * only results that carry it.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 210;

    /**
     * Source of the active config. Every read checks getActiveConfig for null except
     * parseBirthDate, which depends on its catch block when the config is missing.
     */
    ConfigRepository appConfig;

    /**
     * Built in initDatePicker during onViewCreated; showDatePicker hands it to each dialog, so it
     * must exist before the birth-date field gets its click listener later in that method.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Shared by the picker and onDateSet. It starts at the current time, and each chosen date
     * overwrites its year, month and day, so the next picker opens on the last chosen date.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Set in createView; every view access in this class goes through it, so no handler may run
     * before the view is inflated.
     */
    private AccountBaseBinding binding;
    /**
     * Host activity cast in onAttach; the view model's loading stream drives its progress
     * indicator.
     */
    private ChannelsHost navigator;
    /**
     * Item store for the personal-data list. FastAdapter wraps it in bindPersonalDataAdapter,
     * showPersonalData replaces its contents, and the download status and progress handlers patch
     * its rows in place.
     */
    private ItemAdapter personalDataAdapter = new ItemAdapter<>();

    /**
     * Handed to the base class through getViewModelFactory.
     */
    ProfileViewModelFactory viewModelFactory;
    /**
     * Replaced in onAttach. In onViewCreated each entry's name and show flag decide which form
     * sections are hidden; an empty list hides nothing.
     */
    private List<BeemixFormField> formFields = new ArrayList<>();
    private SsoAccountsAdapter ssoAccountsAdapter;
    /**
     * Last export path emitted by the view model. It stays empty until getExportPath emits, and it
     * is passed to requestPersonalDataDownload once the download row reports DONE.
     */
    private String downloadPath = "";
    /**
     * Host activity cast in onAttach; showError forwards a headline and a message to it.
     */
    private ErrorDialogFragment.ErrorDialogListener errorListener;

    public static MyAccountFragment newInstance() {
        return new MyAccountFragment();
    }

    /**
     * Returns the ViewModel held by the activity, so this fragment shares the active profile,
     * parental-code result and morality level with other screens of the same activity. Repeated
     * calls return the same instance while the activity lives; the result is null when the
     * fragment is detached.
     */
    private ProfileViewModel getSharedViewModel() {
        if (getActivity() == null) {
            return null;
        }

        return new ViewModelProvider(getActivity()).get(ProfileViewModel.class);
    }

    /**
     * Subscribes to every view-model stream with the view lifecycle owner, so observers are
     * dropped when the view is destroyed and added again on the next onViewCreated. It runs after
     * the personal-data items are built, and a LiveData observer receives the latest value when it
     * subscribes, so values set earlier in onViewCreated still arrive. navigator must already be
     * set by onAttach, because it is bound as a method reference.
     */
    private void observeViewModel() {
        viewModel.savedEmail.observe(getViewLifecycleOwner(), this::loadProfilePicture);

        viewModel.getLoading()
                .observe(getViewLifecycleOwner(), navigator::showProgress);

        viewModel.getLoadingState()
                .observe(getViewLifecycleOwner(), this::setEditMode);

        viewModel.getUpdateResult().observe(getViewLifecycleOwner(), this::showUpdateResult);

        viewModel.getCountries()
                .observe(getViewLifecycleOwner(), this::populateCountries);

        viewModel.getTitles().observe(getViewLifecycleOwner(), this::populateTitles);

        viewModel.getPersonalDataList()
                .observe(getViewLifecycleOwner(), this::showPersonalData);

        viewModel.hasPersonalData.observe(getViewLifecycleOwner(), this::setLoadingVisible);

        viewModel.getLanguages().observe(getViewLifecycleOwner(), this::populateLanguages);

        viewModel.getSelectedCountryIndex()
                .observe(getViewLifecycleOwner(), this::selectCountry);

        viewModel.getSelectedTitleIndex().observe(getViewLifecycleOwner(), this::selectTitle);

        viewModel.getSelectedLanguageIndex().observe(getViewLifecycleOwner(), this::selectLanguage);

        viewModel.getActionCompleted().observe(getViewLifecycleOwner(), this::navigateToLogin);

        viewModel.getExportStatus().observe(getViewLifecycleOwner(), this::updateDownloadStatus);

        viewModel.getExportPath().observe(getViewLifecycleOwner(), this::setDownloadPath);
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::showErrorSnackbar);

        viewModel.getErrorMessageRes().observe(getViewLifecycleOwner(), this::showError);

        viewModel.getExportProgress().observe(getViewLifecycleOwner(), this::updateDownloadProgress);

        viewModel.getMessageRes().observe(getViewLifecycleOwner(), this::showInfoSnackbar);

        // The shared model is observed only while attached. Both calls return the same
        // activity-scoped instance.
        if (getSharedViewModel() != null) {
            ProfileViewModel sharedViewModel = getSharedViewModel();
            sharedViewModel.getParentalCodeValid().observe(getViewLifecycleOwner(), this::onParentalControlResult);
            // Each user emission redraws the avatar with the active profile as it is at that
            // moment; a change of active profile on its own does not trigger a redraw here.
            sharedViewModel.getCurrentUser().observe(getViewLifecycleOwner(), user1 -> applyUserProfile(sharedViewModel, user1));
        }

        viewModel.ssoSocialAccounts.observe(getViewLifecycleOwner(), this::showSsoAccounts);

        viewModel.downloadSucceeded.observe(getViewLifecycleOwner(), this::requestStoragePermission);
    }

    /**
     * Reads the active profile's current value, which can be null when no profile has been set
     * yet.
     */
    private void applyUserProfile(ProfileViewModel profilesViewModel, User userProfile) {
        loadAvatar(userProfile, profilesViewModel.getActiveProfile().getValue());
    }

    /**
     * Finishes an edit request that onOptionsItemSelected deferred for a kid profile. That path
     * sets the morality level to 2 before opening the code dialog. A valid code then turns on edit
     * mode through the same setLoading(true) the edit menu uses for other profiles, and resets the
     * level to -1. A valid code from the parental-control button leaves the level at its own
     * value, so it does not enable editing.
     */
    private void onParentalControlResult(boolean result) {
        if (!result) {
            return;
        }
        if (getSharedViewModel() != null) {
            ProfileViewModel sharedViewModel = getSharedViewModel();
            if (sharedViewModel.getMoralityLevel().getValue() != null
                    && sharedViewModel.getMoralityLevel().getValue() == 2) {
                viewModel.setLoading(true);
                sharedViewModel.setMoralityLevel(-1);
            }
        }
    }

    /**
     * Wraps each PersonalData in a row that reports its actions back to this fragment. An empty
     * list leaves the existing rows in place rather than clearing them.
     */
    private void showPersonalData(List<PersonalData> personalDataList) {
        if (!personalDataList.isEmpty()) {
            List<PersonalDataItem> items = new ArrayList<>();
            for (PersonalData personalData : personalDataList) {
                items.add(new PersonalDataItem().withData(personalData).withListener(this));
            }
            personalDataAdapter.set(items);
        }
    }

    /**
     * Three outcomes. Accounts present, SSO social login enabled in config and the pair's flag
     * true: the list shows the accounts. Accounts present and login enabled but the flag false:
     * the whole SSO section is hidden. Otherwise only the title and list are hidden. The cast
     * requires the emitted list to be an ArrayList; any other List type throws ClassCastException.
     */
    private void showSsoAccounts(Pair<List<SsoSocialLinkedAccountsData>, Boolean> ssoAccountsPair) {
        if (!ssoAccountsPair.first.isEmpty() && appConfig.getActiveConfig() != null && appConfig.getActiveConfig().getSsoSocialOptions() != null && appConfig.getActiveConfig().getSsoSocialOptions().isLoginWithSsoSocial()) {
            if (ssoAccountsPair.second) {
                ssoAccountsAdapter = new SsoAccountsAdapter((ArrayList<SsoSocialLinkedAccountsData>) ssoAccountsPair.first, this);
                binding.ssoAccountsList.setAdapter(ssoAccountsAdapter);
            } else {
                ViewHelpersKt.hide(binding.ssoSection);
            }
        } else {
            ViewHelpersKt.hide(binding.ssoTitle);
            ViewHelpersKt.hide(binding.ssoAccountsList);
        }
    }

    /**
     * Writes the status to every download row. Unlike the progress handler it does not stop at the
     * first match. Each matching row is set again and the whole list is refreshed.
     */
    private void updateDownloadStatus(String status) {
        for (int i = 0; i < personalDataAdapter.getAdapterItems().size(); i++) {
            PersonalDataItem item = (PersonalDataItem) personalDataAdapter.getAdapterItem(i);
            if (item.getData().getTag() == PersonalDataItem.PersonalDataType.DOWNLOAD_PERSONAL_DATA) {
                item.data.setStatus(status);
                personalDataAdapter.set(i, item.withListener(this))
                        .getFastAdapter().notifyAdapterDataSetChanged();
            }
        }
    }

    /**
     * Progress 100 returns the download row to DEFAULT. Any other value marks it IN_PROGRESS_TRACK
     * with that percentage, so 40 shows a tracked 40. It stops after the first download row.
     */
    private void updateDownloadProgress(int progress) {
        for (int i = 0; i < personalDataAdapter.getAdapterItems().size(); i++) {
            PersonalDataItem item = (PersonalDataItem) personalDataAdapter.getAdapterItem(i);
            if (item.getData().getTag() == PersonalDataItem.PersonalDataType.DOWNLOAD_PERSONAL_DATA) {
                if (progress == 100) {
                    item.data.setStatus(PersonalDataItem.PersonalDataStatus.DEFAULT.getValue());
                } else {
                    item.data.setStatus(PersonalDataItem.PersonalDataStatus.IN_PROGRESS_TRACK.getValue());
                    item.data.setProgress(progress);
                }
                personalDataAdapter.set(i, item.withListener(this))
                        .getFastAdapter().notifyAdapterDataSetChanged();
                return;
            }
        }
    }

    /**
     * Edit mode shows the save button and hides log out, and the reverse when it is off. Leaving
     * edit mode also clears every field error mark. invalidateOptionsMenu makes
     * onCreateOptionsMenu run again, so the menu switches between its edit and cancel variants.
     */
    private void setEditMode(boolean isEditMode) {
        ViewHelpersKt.setVisible(binding.saveChangesButton, isEditMode);
        ViewHelpersKt.setVisible(binding.logOutButton, !isEditMode);
        if (!isEditMode) {
            resetErrorStates();
        }
        viewModel.sharingConsent.set(isEditMode);
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * The emitted value is ignored: any emission opens login with the config's discover-mode flag
     * and finishes the current activity. It does nothing when detached or when no config is
     * loaded.
     */
    private void navigateToLogin(Boolean aBoolean) {
        if (getActivity() != null && appConfig.getActiveConfig() != null) {
            LoginActivity.start(getActivity(), false, appConfig.getActiveConfig().getFeatures().isDiscoverMode());
            getActivity().finish();
        }
    }

    /**
     * Uses the ISP drawable only when one is returned (non-zero id) and the profile has no
     * picture; otherwise AvatarHelper draws the profile at a square size taken from the dimension
     * resource. The first branch dereferences profile, so profile must be non-null whenever an id
     * comes back.
     */
    private void loadAvatar(User user, Profile profile) {
        int pictureSize = (int) getResources().getDimension(R.dimen.account_account_size);
        int avatarDrawableId = ISPHelper.Companion.getAvatarDrawableId(user, profile);
        if (avatarDrawableId != 0 && ResourceUtils.Companion.isEmptyOrNull(profile.getPicture())) {
            ImageUtils.clearImage(binding.avatarImage);
            binding.avatarImage.setImageDrawable(ContextCompat.getDrawable(binding.avatarImage.getContext(), avatarDrawableId));
        } else {
            AvatarHelper.INSTANCE.setPictureFor(binding.avatarImage, profile, pictureSize, pictureSize);
        }
    }

    /**
     * Fed by the savedEmail stream; the value is turned into a photo URI by UserPhotoUris and
     * loaded with the default profile mipmap. Empty or null values and a detached fragment are
     * skipped. This method and loadAvatar write to the same image view, so the later call decides
     * what is shown.
     */
    private void loadProfilePicture(String userPhotoUrl) {
        if (getActivity() == null || getContext() == null || ResourceUtils.Companion.isEmptyOrNull(userPhotoUrl)) {
            return;
        }
        ImageUtils.loadBitmap(getActivity(), binding.avatarImage, UserPhotoUris.getUserPhotoUri(getContext(), userPhotoUrl),
                null, R.mipmap.default_profile_1_ic, null, null);
    }

    /**
     * A new adapter resets the spinner, so the stored selected index is applied again, or 0 when
     * none is stored yet. This path does not clamp the index; selectCountry clamps the indexes it
     * receives.
     */
    private void populateCountries(List<Country> countryList) {
        ArrayAdapter<Country> countriesAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, countryList);
        binding.countrySpinner.setAdapter(countriesAdapter);

        Integer selectedCountry = viewModel.getSelectedCountryIndex().getValue();
        binding.countrySpinner.setSelection(selectedCountry != null ? selectedCountry : 0);
    }

    /**
     * Only replaces the adapter; the selection is set when the title index stream emits.
     */
    private void populateTitles(List<String> titleList) {
        ArrayAdapter<String> titlesAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, titleList);
        binding.titleSpinner.setAdapter(titlesAdapter);
    }

    /**
     * An index outside the loaded titles, or no titles loaded, falls back to the first entry. For
     * example, -1 or 5 with three titles selects 0, and 2 selects 2.
     */
    private void selectTitle(int i) {
        binding.titleSpinner.setSelection(i < 0 || viewModel.getTitles().getValue() == null
                || i >= viewModel.getTitles().getValue().size() ? 0 : i);
    }

    /**
     * Same clamping as selectTitle, checked against the loaded country list.
     */
    private void selectCountry(int i) {
        binding.countrySpinner.setSelection(i < 0 || viewModel.getCountries().getValue() == null
                || i >= viewModel.getCountries().getValue().size() ? 0 : i);
    }

    private void populateLanguages(List<Language> languageList) {
        ArrayAdapter<Language> languagesAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, languageList);
        binding.languageSpinner.setAdapter(languagesAdapter);
    }

    /**
     * Same clamping as selectTitle, checked against the loaded language list.
     */
    private void selectLanguage(int i) {
        binding.languageSpinner.setSelection(i < 0 || viewModel.getLanguages().getValue() == null
                || i >= viewModel.getLanguages().getValue().size() ? 0 : i);
    }

    /**
     * Takes a snapshot of the whole form, including sections hidden by onViewCreated. A text field
     * whose getText is null leaves its property at its default. The country is sent by name and is
     * empty when nothing is selected, the language by id (empty when none), the title as the raw
     * spinner string (possibly null), and the birth date as parsed with the configured pattern
     * (possibly null).
     */
    private UpdateUserAccountData buildUpdateData() {
        UpdateUserAccountData updateUserAccountData = new UpdateUserAccountData();

        if(binding.emailEditText.getText()!= null) {
            updateUserAccountData.email = binding.emailEditText.getText().toString();
        }

        if(binding.firstNameEditText.getText() != null) {
            updateUserAccountData.firstName = binding.firstNameEditText.getText().toString();
        }

        if(binding.lastNameEditText.getText() != null) {
            updateUserAccountData.lastName = binding.lastNameEditText.getText().toString();
        }

        if(binding.addressNumberEditText.getText() != null) {
            updateUserAccountData.number = binding.addressNumberEditText.getText().toString();
        }

        if(binding.addressLine1EditText.getText() != null) {
            updateUserAccountData.firstLineAddress = binding.addressLine1EditText.getText().toString();
        }

        if(binding.addressLine2EditText.getText() != null ) {
            updateUserAccountData.secondLineAddress = binding.addressLine2EditText.getText().toString();
        }

        if(binding.addressLine3EditText.getText() != null ) {
            updateUserAccountData.thirdLineAddress = binding.addressLine3EditText.getText().toString();
        }

        if(binding.stateEditText.getText() != null ) {
            updateUserAccountData.state = binding.stateEditText.getText().toString();
        }

        if(binding.zipCodeEditText.getText() != null) {
            updateUserAccountData.zipCode = binding.zipCodeEditText.getText().toString();
        }

        if(binding.cityEditText.getText() != null) {
            updateUserAccountData.city = binding.cityEditText.getText().toString();
        }

        Country selectedCountry = (Country) binding.countrySpinner.getSelectedItem();
        updateUserAccountData.country = selectedCountry == null ? "" : selectedCountry.getName();

        String languageId = "";

        Language selectedLanguage = (Language) binding.languageSpinner.getSelectedItem();
        if (selectedLanguage != null) {
            languageId = selectedLanguage.getId();
        }

        updateUserAccountData.language = languageId;

        updateUserAccountData.title = (String) binding.titleSpinner.getSelectedItem();

        if(binding.birthDateEditText.getText() != null ) {
            updateUserAccountData.birthDate = parseBirthDate(binding.birthDateEditText.getText().toString());
        }

        if(binding.phoneEditText.getText() != null) {
            updateUserAccountData.phone = binding.phoneEditText.getText().toString();
        }

        updateUserAccountData.allowNews = binding.allowNewsCheckBox.isChecked();

        return updateUserAccountData;
    }

    /**
     * Parses with the pattern from the active config. A missing config, an invalid pattern or
     * unparsable text all end in the catch block and return null. SimpleDateFormat is lenient by
     * default, so with pattern dd/MM/yyyy the text 32/01/1990 becomes 1 February 1990 instead of
     * failing.
     */
    private Date parseBirthDate(String dateString) {
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sourceFormat =
                    new SimpleDateFormat(appConfig.getActiveConfig().getOptions().getMyAccountDateFormat());
            return sourceFormat.parse(dateString);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Button handler for the unlink dialog. The dialog closes by itself on a button press, and
     * this handler adds nothing to that.
     */
    private static void onPositiveClick(DialogInterface dialog, int id) {
        // No action.
    }

    /**
     * Cancel handler for the unlink dialog; as with the positive button, the dialog only closes.
     */
    private static void onNegativeClick(DialogInterface dialog, int id) {
        // No action.
    }

    @Override
    public NavigationItem getRepository() {
        return NavigationItem.MY_ACCOUNT;
    }

    /**
     * Inflates the layout without attaching it to the container, enables this fragment's options
     * menu and sets up the toolbar. When hosted by MainActivity it passes this fragment, which is
     * a TitleProvider, to the action-bar update.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account, container, false);
        setHasOptionsMenu(true);
        ActionBarHelper.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, true);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity)getActivity()).updateActionBar(this);
        }
        return binding.getRoot();
    }

    /**
     * Clears the menu so only this fragment's items are shown. Nothing is added unless
     * implicitSsoLoginLive is true; then the cancel menu appears in edit mode and the edit menu
     * otherwise. A null value counts as false in both checks.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        boolean isEditMode = viewModel.getLoadingState().getValue() != null
                && viewModel.getLoadingState().getValue();
        boolean displayEditButton = viewModel.implicitSsoLoginLive.getValue() != null
                && viewModel.implicitSsoLoginLive.getValue();
        if (displayEditButton) {
            inflater.inflate(isEditMode ? R.menu.menu_cancel_modify_account : R.menu.menu_edit_account, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Edit on a kid profile sets morality level 2 and opens the parental-code dialog, and
     * onParentalControlResult finishes the request; other profiles enter edit mode at once. The
     * item is reported as handled even when detached and nothing happens. Cancel reloads the user,
     * which discards typed changes, before leaving edit mode.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_edit) {
            if (getSharedViewModel() != null) {
                if (getSharedViewModel().getActiveProfile().getValue() != null
                        && getSharedViewModel().getActiveProfile().getValue().isKidProfile()) {
                    getSharedViewModel().setMoralityLevel(2);
                    ParentalControlDialogFragment.show(this, getSharedViewModel(), true);
                } else {
                    viewModel.setLoading(true);
                }
            }

            return true;
        }
        if (item.getItemId() == R.id.menu_cancel) {
            viewModel.reloadUser();
            viewModel.setLoading(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Driven by the downloadSucceeded stream: true asks for write access with this fragment's
     * request code, and false is ignored.
     */
    private void requestStoragePermission(boolean requestStoragePermission) {
        if (requestStoragePermission && getActivity() != null) {
            ActivityCompat.requestPermissions(getActivity(),
                                              new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                              EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    /**
     * Forwards only the first grant result, and only when the request code matches and the first
     * permission is the storage one; other results only reach the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == EXTERNAL_STORAGE_REQUEST_CODE && permissions.length > 0 && grantResults.length > 0
                && Objects.equals(permissions[0], Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            viewModel.onPermissionResult(grantResults[0]);
        }
    }

    /**
     * Click listeners go to the buttons and the birth-date field, which opens the picker instead
     * of taking text. Focus listeners go to the fields whose errors are cleared on focus. The
     * country spinner and the state field also get one, but findErrorView has no error view for
     * them, so their focus changes have no effect.
     */
    private void bindFocusListeners() {
        binding.passwordButton.setOnClickListener(this);
        binding.parentalControlButton.setOnClickListener(this);
        binding.saveChangesButton.setOnClickListener(this);
        binding.logOutButton.setOnClickListener(this);
        binding.birthDateEditText.setOnClickListener(this);
        binding.emailEditText.setOnFocusChangeListener(this);
        binding.firstNameEditText.setOnFocusChangeListener(this);
        binding.lastNameEditText.setOnFocusChangeListener(this);
        binding.addressLine1EditText.setOnFocusChangeListener(this);
        binding.addressNumberEditText.setOnFocusChangeListener(this);
        binding.addressLine2EditText.setOnFocusChangeListener(this);
        binding.addressLine3EditText.setOnFocusChangeListener(this);
        binding.cityEditText.setOnFocusChangeListener(this);
        binding.zipCodeEditText.setOnFocusChangeListener(this);
        binding.countrySpinner.setOnFocusChangeListener(this);
        binding.stateEditText.setOnFocusChangeListener(this);
    }

    /**
     * Dispatches on view id. The password dialog and the parental-control dialog open over this
     * screen. Save sends buildUpdateData to the view model, and the log-out button calls
     * deleteAccount with the activity.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fragment_my_account_password_button) {
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            ChangePasswordDialogFragment changePasswordDialog = ChangePasswordDialogFragment.newInstance();
            changePasswordDialog.show(transaction, "change-password_dialog");
        } else if (id == R.id.fragment_my_account_parental_control_button) {
            if (getSharedViewModel() != null) {
                UpdateParentalControlDialogFragment.show(this, getSharedViewModel(), true);
            }
        } else if (id == R.id.fragment_my_account_save_changes) {
            viewModel.saveUserDetails(buildUpdateData());
        } else if (id == R.id.fragment_my_account_log_out_button) {

            viewModel.deleteAccount(requireActivity());
        } else if (id == R.id.fragment_my_account_birthdate_edittext) {
            showDatePicker();
        }
    }

    /**
     * Clears a field's error when the field gains focus: a TextInputLayout gets empty error text,
     * a plain error view is made invisible, and fields with no mapping are ignored. The tinted
     * background stays until resetErrorStates runs when edit mode ends.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        View errorView = v instanceof EditText ? findErrorView((EditText) v) : null;
        if (errorView instanceof TextInputLayout) {
            ((TextInputLayout) errorView).setError("");
        } else {
            if (errorView == null) {
                return;
            }
            ViewHelpersKt.makeInvisible(errorView);
        }
    }

    /**
     * The street-number and street fields share addressLine1ErrorText, because showErrorSnackbar
     * writes both the -50 and -51 messages there. Any other id, including the state field, returns
     * null.
     */
    private View findErrorView(EditText view) {
        int id = view.getId();
        if (id == R.id.fragment_my_account_email_edittext) {
            return binding.emailInputLayout;
        } else if (id == R.id.fragment_my_account_firstname_edittext) {
            return binding.firstNameInputLayout;
        } else if (id == R.id.fragment_my_account_lastname_edittext) {
            return binding.lastNameInputLayout;
        } else if (id == R.id.fragment_my_account_address_line_1_number_edittext
                || id == R.id.fragment_my_account_address_line_1_edittext) {
            return binding.addressLine1ErrorText;
        } else if (id == R.id.fragment_my_account_address_line_2_edittext) {
            return binding.addressLine2InputLayout;
        } else if (id == R.id.fragment_my_account_address_line_3_edittext) {
            return binding.addressLine3InputLayout;
        } else if (id == R.id.fragment_my_account_city_edittext) {
            return binding.cityInputLayout;
        } else if (id == R.id.fragment_my_account_zipcode_edittext) {
            return binding.zipCodeInputLayout;
        }
        return null;
    }

    /**
     * The download row works in two steps. While its status is not DONE, a tap starts an export.
     * Once it is DONE, a tap downloads from the path last emitted by getExportPath. Other types
     * have no action here.
     */
    @Override
    public void onPersonalDataAction(PersonalDataItem.PersonalDataType dataTypeTag, PersonalDataItem personalDataItem) {
        switch (dataTypeTag) {
            case DELETE_ACCOUNT:
                showDeleteAccountDialog();
                break;
            case DOWNLOAD_PERSONAL_DATA:
                if (personalDataItem.getData().getStatus().equals(PersonalDataItem.PersonalDataStatus.DONE.getValue())) {
                    viewModel.requestPersonalDataDownload(downloadPath);
                } else {
                    viewModel.requestExportAccount();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Class<PersonalDataViewModel> getViewModelClass() {
        return PersonalDataViewModel.class;
    }

    @Override
    public ProfileViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    /**
     * Returns no title; the screen name is supplied as the subtitle instead.
     */
    @Override
    public String getTitle(Context context) {
        return null;
    }

    @Override
    public String getSubtitle(Context context) {
        return context.getString(R.string.fragment_my_account_title);
    }

    /**
     * The host must implement both ChannelsHost and ErrorDialogListener. The first cast throws
     * ClassCastException on its own, and the second rethrows with a message. Form fields are
     * loaded here so that onViewCreated can use them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        navigator = (ChannelsHost) context;
        formFields = SubscriptionFormLoader.Companion.loadFormFields(requireContext());
        try {
            errorListener = (ErrorDialogFragment.ErrorDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("$context must implement OnShowPopupErrorListener");
        }
    }

    private void initDatePicker() {
        dateSetListener = (view, year, month, day) -> onDateSet(view, year, month, day);
    }

    /**
     * Month is zero-based, as DatePicker and Calendar both use it, so picking 5 March 1990 gives
     * month 2. Hour and minute stay at the values from when the calendar was created.
     */
    private void onDateSet(DatePicker view, int year, int month, int day) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        viewModel.onBirthDateSelected(calendar);
    }

    /**
     * Opens on the calendar's current date and caps the selectable date at the moment the dialog
     * is built, so no future birth date can be picked.
     */
    private void showDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Order matters. The layout gets the view model and its context provider, the date listener
     * and list adapter are set up, and account details are refreshed. Config-driven fields are
     * then hidden, the config is applied and the personal-data rows are built; only then are
     * observers and listeners attached.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setViewModel(viewModel);

        viewModel.setContextProvider(this::getContext);

        initDatePicker();

        bindPersonalDataAdapter();

        viewModel.refreshAccountDetails();

        // Retrieves the user config settings regarding display all profile details.
        Boolean displayAllProfileDetails = false;
        if (appConfig.getActiveConfig() != null && appConfig.getActiveConfig().getFeatures().getDisplayAllProfileDetails() != null) {
            displayAllProfileDetails = appConfig.getActiveConfig().getFeatures().getDisplayAllProfileDetails();
        }
        // Each field name is compared with fixed keys, and a name that matches none is ignored. A
        // field is hidden only when its show flag is false and the override is off. This loop only
        // hides, never shows. The state key hides both its layout and its edit text.
        for (BeemixFormField field : formFields) {
            if (field.getName().equals("title") && !field.getShow() && !displayAllProfileDetails) {
                ViewHelpersKt.hide(binding.titleLayout);
            }
            if (field.getName().equals("phone") && !field.getShow() && !displayAllProfileDetails) {
                ViewHelpersKt.hide(binding.phoneLayout);
            }
            if (field.getName().equals("date_of_birth") && !field.getShow() && !displayAllProfileDetails) {
                ViewHelpersKt.hide(binding.birthDateLayout);
            }
            if (field.getName().equals("address") && !field.getShow() && !displayAllProfileDetails) {
                ViewHelpersKt.hide(binding.addressLayout);
            }
            if (field.getName().equals("address_line_2") && !field.getShow() && !displayAllProfileDetails) {
                ViewHelpersKt.hide(binding.addressLine2InputLayout);
            }
            if (field.getName().equals("address_line_3") && !field.getShow() && !displayAllProfileDetails) {
                ViewHelpersKt.hide(binding.addressLine3InputLayout);
            }
            if (field.getName().equals("city") && !field.getShow() && !displayAllProfileDetails) {
                ViewHelpersKt.hide(binding.cityInputLayout);
            }
            if (field.getName().equals("postal_code") && !field.getShow() && !displayAllProfileDetails) {
                ViewHelpersKt.hide(binding.zipCodeInputLayout);
            }
            if (field.getName().equals("state") && !field.getShow() && !displayAllProfileDetails) {
                ViewHelpersKt.hide(binding.stateLayout);
                ViewHelpersKt.hide(binding.stateEditText);
            }
            if (field.getName().equals("preferred_language") && !field.getShow() && !displayAllProfileDetails) {
                ViewHelpersKt.hide(binding.preferredLanguageLayout);
            }
            if (field.getName().equals("accept_terms") && !field.getShow() && !displayAllProfileDetails) {
                ViewHelpersKt.hide(binding.acceptTermsLayout);
            }
        }
        if (appConfig.getActiveConfig() != null) {
            viewModel.applyConfig(appConfig.getActiveConfig());
        }
        // Populate adapter.
        if (appConfig.getActiveConfig() != null) {
            // The flag array and the type array are matched by position: the first flag decides
            // the download row and the second the delete row. They are passed with the headline,
            // content and action string arrays.
            viewModel.buildPersonalDataItems(
                    new Boolean[]{appConfig.getActiveConfig().getGdprOptions().getEnableDownloadMyPersonalData(), appConfig.getActiveConfig().getGdprOptions().getEnableDeleteMyAccount()},
                    new PersonalDataItem.PersonalDataType[]{
                            PersonalDataItem.PersonalDataType.DOWNLOAD_PERSONAL_DATA,
                            PersonalDataItem.PersonalDataType.DELETE_ACCOUNT
                    },
                    getResources().getStringArray(R.array.personal_data_headline_array),
                    getResources().getStringArray(R.array.personal_data_content_array),
                    getResources().getStringArray(R.array.personal_data_action_array));
        }

        bindPersonalDataAdapter();
        observeViewModel();
        bindFocusListeners();
    }

    /**
     * Shows the delete-account dialog through the activity's fragment manager under a fixed tag;
     * it does nothing when detached.
     */
    void showDeleteAccountDialog() {
        if (getActivity() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            DeleteAccountDialogFragment deleteAccountDialogFragment = DeleteAccountDialogFragment.Factory.newInstance();
            deleteAccountDialogFragment.show(transaction, "delete-account_dialog");
        }
    }

    /**
     * The title is formatted with the linked account's name and the message with its email.
     */
    @Override
    public void confirmUnlinkSsoAccount(SsoSocialLinkedAccountsData linkedAccountsData) {
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogTheme);
        alertDialogBuilder.setTitle(String.format(getResources().getString(R.string.remove_your_sso_social_account), linkedAccountsData.getName()))
                .setMessage(String.format(getResources().getString(R.string.unlink_sso_social_account), linkedAccountsData.getEmail()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onNegativeClick(dialog, which))
                .setPositiveButton(getResources().getString(R.string.unlink), (dialog, which) -> onPositiveClick(dialog, which))
                .create();
        alertDialogBuilder.show();
    }

    /**
     * Vertical list; FastAdapter wraps the single item adapter, so later changes to that adapter
     * appear here.
     */
    private void bindPersonalDataAdapter() {
        binding.personalDataList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
        binding.personalDataList.setAdapter(FastAdapter.with(personalDataAdapter));
    }

    /**
     * Shows the personal-data section only while hasPersonalData is true.
     */
    private void setLoadingVisible(Boolean hasPersonalData) {
        ViewHelpersKt.setVisible(binding.personalDataLayout, hasPersonalData);
    }

    private void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    /**
     * A failed update is ignored. A successful one shows a toast, and when the language changed
     * the activity is recreated so the new language's resources load.
     */
    private void showUpdateResult(boolean succeeded) {
        if (!succeeded) {
            return;
        }
        if(getActivity() != null) {
            Toast.makeText(getActivity(), R.string.account_update_message, Toast.LENGTH_SHORT).show();
            if (viewModel.isLanguageChanged()) {
                getActivity().recreate();
            }
        }
    }

    /**
     * Shows the message from the given string resource in the host's popup under the common error
     * headline; nothing happens before onAttach sets the listener.
     */
    private void showError(int resId) {
        if (errorListener != null) {
            errorListener.onShowPopupError(getString(R.string.error_headline_dialog), getString(resId));
        }
    }

    /**
     * Maps error codes to feedback. -1, -2 and 2 show a generic error. -30 and -31 mark the email,
     * -40 and -41 the first and last names, -50 to -53 the address fields, and -54 does nothing.
     * Field cases tint the field's background with the error color, set the message and return
     * early, so the form stays editable for correction. For example, -30 reddens the email field
     * and shows the invalid-email text.
     */
    @Override
    public void showErrorSnackbar(int errorCode) {
        switch (errorCode) {
            case -1:
            case -2:
            case 2:
                super.showErrorSnackbar(R.string.common_unknown_error);
                break;
            case -30:
                DrawableCompat.setTint(binding.emailEditText.getBackground(),
                        ContextCompat.getColor(binding.emailEditText.getContext(), R.color.error_1));
                binding.emailInputLayout.setError(getString(R.string.error_email_is_not_valid));
                return;
            case -31:
                DrawableCompat.setTint(binding.emailEditText.getBackground(),
                        ContextCompat.getColor(binding.emailEditText.getContext(), R.color.error_1));
                binding.emailInputLayout.setError(getString(R.string.error_email_is_too_short));
                return;

            case -40:
                DrawableCompat.setTint(binding.firstNameEditText.getBackground(),
                        ContextCompat.getColor(binding.firstNameEditText.getContext(), R.color.error_1));
                binding.firstNameInputLayout.setError(getString(R.string.error_firstname_required));
                return;
            case -41:
                DrawableCompat.setTint(binding.lastNameEditText.getBackground(),
                        ContextCompat.getColor(binding.lastNameEditText.getContext(), R.color.error_1));
                binding.lastNameInputLayout.setError(getString(R.string.error_lastname_required));
                return;

            case -50:
                DrawableCompat.setTint(binding.addressLine1EditText.getBackground(),
                        ContextCompat.getColor(binding.addressLine1EditText.getContext(), R.color.error_1));
                binding.addressLine1ErrorText.setText(R.string.error_street_required);
                ViewHelpersKt.show(binding.addressLine1ErrorText);
                return;
            case -51:
                DrawableCompat.setTint(binding.addressNumberEditText.getBackground(),
                        ContextCompat.getColor(binding.addressNumberEditText.getContext(), R.color.error_1));
                binding.addressLine1ErrorText.setText(R.string.error_number_of_street_required);
                ViewHelpersKt.show(binding.addressLine1ErrorText);
                return;
            case -52:
                DrawableCompat.setTint(binding.zipCodeEditText.getBackground(),
                        ContextCompat.getColor(binding.zipCodeEditText.getContext(), R.color.error_1));
                binding.zipCodeInputLayout.setError(getString(R.string.error_zipcode_required));
                return;
            case -53:
                DrawableCompat.setTint(binding.cityEditText.getBackground(),
                        ContextCompat.getColor(binding.cityEditText.getContext(), R.color.error_1));
                binding.cityInputLayout.setError(getString(R.string.error_city_required));
                return;
            case -54:
                return;
            // An unknown code is used as a string resource id. If no such resource exists,
            // Toast.makeText throws, and the catch block logs the code and falls back to the
            // generic message.
            default:
                // Other codes are treated as string resource ids.
                try {
                    Toast.makeText(getActivity(), errorCode, Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Timber.e("error %d", errorCode);
                    super.showErrorSnackbar(R.string.common_unknown_error);
                }
                break;
        }

        // Reached only from the generic, default and -1/-2/2 branches; the field-level cases
        // return before it.
        viewModel.setLoading(false);
    }

    /**
     * Called when edit mode ends. It resets every tinted field background to white, empties the
     * layouts' error texts, and makes the address line-1 and country error views invisible.
     */
    private void resetErrorStates() {
        DrawableCompat.setTint(binding.emailEditText.getBackground(),
                ContextCompat.getColor(binding.emailEditText.getContext(), android.R.color.white));
        DrawableCompat.setTint(binding.firstNameEditText.getBackground(),
                ContextCompat.getColor(binding.firstNameEditText.getContext(), android.R.color.white));
        DrawableCompat.setTint(binding.lastNameEditText.getBackground(),
                ContextCompat.getColor(binding.lastNameEditText.getContext(), android.R.color.white));
        DrawableCompat.setTint(binding.addressLine1EditText.getBackground(),
                ContextCompat.getColor(binding.addressLine1EditText.getContext(), android.R.color.white));
        DrawableCompat.setTint(binding.addressNumberEditText.getBackground(),
                ContextCompat.getColor(binding.addressNumberEditText.getContext(), android.R.color.white));
        DrawableCompat.setTint(binding.addressLine2EditText.getBackground(),
                ContextCompat.getColor(binding.addressLine2EditText.getContext(), android.R.color.white));
        DrawableCompat.setTint(binding.addressLine3EditText.getBackground(),
                ContextCompat.getColor(binding.addressLine3EditText.getContext(), android.R.color.white));
        DrawableCompat.setTint(binding.zipCodeEditText.getBackground(),
                ContextCompat.getColor(binding.zipCodeEditText.getContext(), android.R.color.white));
        DrawableCompat.setTint(binding.cityEditText.getBackground(),
                ContextCompat.getColor(binding.cityEditText.getContext(), android.R.color.white));
        binding.emailInputLayout.setError("");
        binding.firstNameInputLayout.setError("");
        binding.lastNameInputLayout.setError("");
        ViewHelpersKt.makeInvisible(binding.addressLine1ErrorText);
        binding.addressLine2InputLayout.setError("");
        binding.addressLine3InputLayout.setError("");
        binding.zipCodeInputLayout.setError("");
        binding.cityInputLayout.setError("");
        ViewHelpersKt.makeInvisible(binding.countryErrorView);
    }

    /**
     * Public entry point that shows a string-resource error through the host popup in the same way
     * as showError.
     */
    public void showErrorMessage(int error) {
        showError(error);
    }
}
