/*
 * Backs the personal-data screen of the account area: it loads the account and user from
 * AccountRepository into bindable fields and LiveData, writes edits back, and downloads or
 * requests an export of the user's personal data. Countries are fetched and sorted once at
 * construction, while refreshAccountDetails drives the main path: account details, then the user,
 * then applyUser fills every field. saveUserDetails compares the edited data with the stored user
 * and sends an address request, a details request, both, or neither; each path ends in
 * onUpdateFinished, which reloads the account. setContextProvider must be called before any user
 * is applied, because valueOrNoData and applyUser read the context through it.
 */
package myaccount.personaldata;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiResponse;
import retrofit2.Response;

import app.account.AccountRepository;
import app.media.ConfigRepository;
import io.reactivex.schedulers.Schedulers;
import app.util.AppPreferences;
import app.util.CollectionUtils;
import app.util.LocaleHelper;
import app.util.ResourceUtils;
import app.util.StringUtils;

import okio.BufferedSink;
import okio.Okio;

import error.ResultException;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import livedata.SingleLiveEvent;

import logging.Logger;

import login.LoginMode;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;


import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.ApiCountry;
import tv.cybedex.tucano.common.model.Country;
import tv.cybedex.tucano.common.model.Language;
import tv.cybedex.tucano.common.model.config.Config;
import tv.cybedex.tucano.common.model.config.SsoSocialLinkedAccountsData;
import tv.cybedex.tucano.common.model.user.AccountDetails;
import tv.cybedex.tucano.common.model.user.UpdateUserAccountData;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.restservice.pojo.user.accountdetails.AddressesItem;
import tv.cybedex.tucano.common.restservice.pojo.user.changedetails.ChangeDetailsRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.getexportaccount.GetExportAccountResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.requestexportaccount.RequestExportAccountRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.settings.PersonalData;
import tv.cybedex.tucano.core.restservice.DefaultResponse;
import tv.cybedex.tucano.feature.myaccount.myaccount.personaldataitem.PersonalDataItem;

import ui.base.BaseViewModel;

public class PersonalDataViewModel extends BaseViewModel {

    /**
     * Set once in the constructor from the stored login mode; implicitSsoLoginLive carries the
     * same flag as LiveData for observers that do not use data binding.
     */
    public ObservableField<Boolean> implicitSsoLogin = new ObservableField<>();

    public MutableLiveData<Boolean> implicitSsoLoginLive = new MutableLiveData<>();

    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> firstName = new ObservableField<>();
    public ObservableField<String> lastName = new ObservableField<>();
    public ObservableField<String> country = new ObservableField<>();
    public ObservableField<String> state = new ObservableField<>();
    public ObservableField<String> city = new ObservableField<>();
    public ObservableField<String> birthDate = new ObservableField<>();
    public ObservableField<Boolean> allowNews = new ObservableField<>();
    public ObservableField<String> addressNumber = new ObservableField<>();
    public ObservableField<String> addressStreet = new ObservableField<>();
    public ObservableField<String> addressSecondStreet = new ObservableField<>();
    public ObservableField<String> addressThirdStreet = new ObservableField<>();
    public ObservableField<String> zipCode = new ObservableField<>();
    public ObservableField<Boolean> sharingConsent = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<Boolean> suspended = new ObservableField<>();

    /**
     * Pair of the linked social accounts (an empty list when the config has none) and the flag
     * that enables them; published only by applyConfig.
     */
    public MutableLiveData<Pair<List<SsoSocialLinkedAccountsData>, Boolean>> ssoSocialAccounts = new MutableLiveData<>();

    /**
     * Despite its name, this is posted only when a download on a pre-Android-10 device finds the
     * storage permission missing.
     */
    public SingleLiveEvent<Boolean> downloadSucceeded = new SingleLiveEvent<>();
    /**
     * Emitted at the end of applyUser with the user's email, and emitted empty when the fields are
     * cleared.
     */
    public SingleLiveEvent<String> savedEmail = new SingleLiveEvent<>();

    private AccountRepository repository;
    /**
     * Title names from loadTitles, in the user's language; applyUser looks the translated stored
     * title up here to find the spinner position.
     */
    private List<String> titles;
    /**
     * A separate flag from the base class's loading field; only setLoading changes it, and
     * onUpdateFinished and the no-change branch of saveUserDetails clear both.
     */
    private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private SingleLiveEvent<Boolean> updateResult = new SingleLiveEvent<>();
    private MutableLiveData<String> exportStatus = new MutableLiveData<>();
    private MutableLiveData<String> exportPath = new MutableLiveData<>();
    private SingleLiveEvent<Boolean> exportPending = new SingleLiveEvent<>();
    private User user;
    private ContextProvider contextProvider;
    private SimpleDateFormat dateFormatter;
    private MutableLiveData<List<Country>> countries = new MutableLiveData<>();
    private MutableLiveData<List<String>> titleOptions = new MutableLiveData<>();
    private MutableLiveData<List<Language>> languages = new MutableLiveData<>();
    /**
     * Holds the raw address country value from the first address, not a display name, and
     * selectCountryIndex matches country names against it.
     */
    private MutableLiveData<String> selectedCountry = new MutableLiveData<>();
    private MutableLiveData<Integer> selectedCountryIndex = new MutableLiveData<>();
    private MutableLiveData<Integer> selectedTitleIndex = new MutableLiveData<>();
    private MutableLiveData<Integer> selectedLanguageIndex = new MutableLiveData<>();
    private MutableLiveData<List<PersonalData>> personalDataList = new MutableLiveData<>();
    /**
     * Emitted by buildPersonalDataItems: true when at least one item is selected, in which case
     * personalDataList is published as well.
     */
    public SingleLiveEvent<Boolean> hasPersonalData = new SingleLiveEvent<>();
    private MutableLiveData<Integer> errorMessageRes = new MutableLiveData<>();
    private MutableLiveData<Integer> messageRes = new MutableLiveData<>();
    private MutableLiveData<Integer> exportProgress = new MutableLiveData<>();
    private MutableLiveData<Boolean> actionCompleted = new MutableLiveData<>();



    public PersonalDataViewModel(AccountRepository repository, ConfigRepository configRepository) {
        super(configRepository);
        this.repository = repository;
        loadingState.setValue(false);
        // The display pattern comes from the active config and is shared by formatBirthDate and
        // onBirthDateSelected, so birth dates are shown and edited in one format.
        dateFormatter = new SimpleDateFormat(configRepository.getActiveConfig().getOptions().getMyAccountDateFormat(), Locale.getDefault());
        initCommands();
        // Sorting runs on the computation scheduler and the result is delivered on the main
        // thread, because onCountriesLoaded uses setValue, which LiveData allows only there.
        disposables.add(Observable.just(true)
                .flatMap(enabled -> fetchCountries(repository, enabled))
                .flatMap(PersonalDataViewModel::toSortedCountries)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCountriesLoaded, Logger::logError));
        // Starts from the stored suspended flag so the screen has a value before
        // onAccountDetailsLoaded replaces it with the server's.
        suspended.set(AppPreferences.getInstance(getContext()).getBoolean("USER_SUSPENDED"));
        String loginMode = AppPreferences.getInstance(getContext()).getString("PREF_LOGIN_MODE", "");
        updateImplicitSso(loginMode);
        implicitSsoLoginLive.setValue(isImplicitSsoMode(loginMode));
    }

    /**
     * Set by saveUserDetails when the chosen language differs from the stored one and never reset
     * here; callers read it through isLanguageChanged.
     */
    boolean languageChanged = false;

    private boolean isImplicitSsoMode(String loginMode) {
        // fromValue may give null for an unknown stored mode, which counts as not implicit SSO.
        LoginMode mode = LoginMode.Companion.fromValue(loginMode);
        return mode != null && mode == LoginMode.IMPLICIT_SSO;
    }

    private ObservableSource<Integer> fetchPersonalDataFile(String requestId,
                                                   Response<ResponseBody> catalogResource)
            throws Exception {
        // createDownloadRequest also records requestId so that onPermissionResult can repeat the
        // download later.
        return createDownloadRequest(requestId, catalogResource);
    }

    private static ObservableSource<Integer> delayProgressUpdate(Integer progress) throws Exception {
        // Each percentage is held back 150 ms; because requestPersonalDataDownload feeds these
        // through concatMap, updates reach the UI one at a time, at least 150 ms apart.
        return Observable.just(progress).delay(150L, TimeUnit.MILLISECONDS);
    }

    private void onDownloadProgress(Integer progress) throws Exception {
        try {
            exportProgress.postValue(progress);
            // 100 is emitted at the end of a known-length stream and also explicitly when the
            // length is unknown, so the done message shows in both cases.
            if (progress == 100) {
                showMessage(R.string.msg_download_personal_data_done);
            }
        } catch (NumberFormatException e) {
            Logger.logError(e);
        }
    }

    private void onDownloadProgressError(Throwable error) throws Exception {
        errorMessageRes.postValue(R.string.error_download_personal_data);
    }

    private void onAccountDetailsLoaded(AccountDetails accountDetails) throws Exception {
        // The server's suspended flag replaces the one read from preferences in the constructor;
        // loadUserDetails then fills the form fields.
        suspended.set(accountDetails.isSuspended());
        loading.setValue(false);
        loadUserDetails();
    }

    private void onAccountDetailsError(Throwable error) throws Exception {
        loading.setValue(false);
        // Handled by the base class's commands object rather than an error LiveData.
        commands.handle(error);
    }

    private void onActionCompleted(Boolean aBoolean) throws Exception {
        // The emitted value is ignored; any successful completion of the logout call sets
        // actionCompleted.
        actionCompleted.setValue(true);
    }

    private static ObservableSource<List<ApiCountry>> fetchCountries(AccountRepository repository,
                                                   Boolean enabled) throws Exception {
        // The enabled flag from the constructor's Observable.just(true) is accepted but does not
        // affect the request.
        return repository.fetchCountries().toObservable();
    }

    private static int compareCountriesByDesc(Country country1, Country country2) {
        // Orders by the normalized description, so the list sorts by display label rather than by
        // code.
        return StringUtils.normalize(country1.getDesc()).compareTo(StringUtils.normalize(country2.getDesc()));
    }

    private static ObservableSource<List<Country>> toSortedCountries(List<ApiCountry> countries) throws Exception {
        Country[] apiCountries = new Country[countries.size()];
        int countriesSize = countries.size();
        for (int index = 0; index < countriesSize; index++) {
            // Each API country becomes a Country built from its alpha code and its label; an empty
            // response gives an empty sorted list.
            apiCountries[index] = new Country(countries.get(index).getAlpha(), countries.get(index).getLabel());
        }

        // Arrays.asList gives a fixed-size list backed by the array, which Collections.sort can
        // still reorder in place.
        List<Country> apiCountriesList = Arrays.asList(apiCountries);

        Collections.sort(apiCountriesList, (country, b) -> compareCountriesByDesc(country, b));

        return Observable.just(apiCountriesList);
    }

    private void onCountriesLoaded(List<Country> countries) throws Exception {
        // The index is chosen before the list is published, so an observer reacting to the new
        // list already finds a matching selection when the address country is known.
        selectCountryIndex(countries);
        this.countries.setValue(countries);
    }

    private void onExportAccountLoaded(GetExportAccountResponse response) throws Exception {
        // postValue is used, so these callbacks may run off the main thread; status and path are
        // posted separately and may reach observers one after the other.
        String status = response.getDefaultResult().getStatus();
        String path = response.getDefaultResult().getPath();
        exportStatus.postValue(status);
        exportPath.postValue(path);
    }

    private void onExportRequestError(Throwable error) throws Exception {
        errorMessageRes.postValue(R.string.error_download_personal_data);
    }

    private static Boolean isResponseAndDetailsValid(DefaultResponse defaultResponse,
                                                     AccountDetails result) throws Exception {
        // Combines the zipped update results: true only when the address update reported success
        // and the details call returned an account.
        return defaultResponse.isStatus() && result != null;
    }

    private void onUpdateResponse(DefaultResponse defaultResponse) throws Exception {
        onUpdateFinished(defaultResponse.isStatus());
    }

    private void onUpdateAccountSuccess(AccountDetails accountDetails) throws Exception {
        // Any emitted AccountDetails counts as success; failures arrive through onUpdateError
        // instead.
        onUpdateFinished(true);
    }

    /**
     * Copies the downloaded body to a file and reports progress through em as percentages from 0
     * to 100; errors thrown while writing go to em.onError and reach onDownloadProgressError.
     */
    private void saveExportFile(Response<ResponseBody> resource, ObservableEmitter<Integer> em) {
        MutableLiveData<Integer> dest;
        Integer value;
        try {
            // A body without a content type cannot be checked, so it is reported as an invalid
            // file without writing anything.
            if (resource.body() == null || resource.body().contentType() == null) {
                dest = errorMessageRes;
                value = R.string.error_download_personal_data_invalid_file;
            } else if (resource.body().contentType().toString().equalsIgnoreCase("application/zip")) {
                if (getContext() == null) return;
                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension("zip");
                // The current time in milliseconds inside the name keeps repeated exports from
                // reusing the same file name.
                String fileName = "personalData[" + System.currentTimeMillis() + "]" + ".zip";

                // Android 10+ saves through MediaStore, older versions write to the public Downloads folder
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    if (mime != null)
                        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
                    // insert gives the Uri of a new Downloads entry; a null Uri ends the method
                    // without writing.
                    Uri uri = getContext().getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                    if (uri == null) return;
                    try (ResponseBody body = resource.body();
                         BufferedSink sink = Okio.buffer(Okio.sink(getContext().getContentResolver().openOutputStream(uri)))) {
                        if (resource.body() == null) return;
                        InputStream inputStream = body.byteStream();

                        // The body is copied in 1024-byte chunks; bytes go straight into the
                        // sink's buffer and reach the output when sink.close() flushes it.
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        long downloaded = 0;
                        long total = resource.body().contentLength();

                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            downloaded += bytesRead;
                            // Percentage of bytes read so far: with a content length of 4096, the
                            // first chunk gives 1024 * 100 / 4096 = 25 and the last gives 100;
                            // when the length is unknown (contentLength is -1), every chunk
                            // reports 0.
                            int progress = total > 0 ? (int) ((downloaded * 100) / total) : 0;
                            em.onNext(progress);
                            sink.buffer().write(buffer, 0, bytesRead);
                        }
                        // With an unknown length no chunk reached 100, so 100 is sent once at the
                        // end to mark completion.
                        if (total <= 0) em.onNext(100);
                        sink.close();
                        em.onComplete();
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // The public Downloads folder is written directly on these versions, which
                        // is why WRITE_EXTERNAL_STORAGE is checked first.
                        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                        if (!path.canWrite()) return;
                        try (ResponseBody body = resource.body();
                             BufferedSink sink = Okio.buffer(Okio.sink(new FileOutputStream(new File(path, fileName))))) {
                            if (resource.body() == null) return;
                            InputStream inputStream = body.byteStream();

                            byte[] buffer = new byte[1024];
                            int bytesRead;
                            long downloaded = 0;
                            long total = resource.body().contentLength();

                            while ((bytesRead = inputStream.read(buffer)) != -1) {
                                downloaded += bytesRead;
                                // Same progress rule as the MediaStore branch: known length gives
                                // a running percentage, unknown length gives 0 until the final
                                // 100.
                                int progress = total > 0 ? (int) ((downloaded * 100) / total) : 0;
                                em.onNext(progress);
                                sink.buffer().write(buffer, 0, bytesRead);
                            }
                            if (total <= 0) em.onNext(100);
                            sink.close();
                            em.onComplete();
                        }

                    } else {
                        // Storage permission is missing, the UI asks for it
                        downloadSucceeded.postValue(true);
                    }
                }
                // The zip branch reports through the emitter and downloadSucceeded, so it returns
                // here and skips the invalid-file message below.
                return;
            } else {
                dest = errorMessageRes;
                value = R.string.error_download_personal_data_invalid_file;
            }
            dest.postValue(value);
        } catch (Exception e) {
            e.printStackTrace();
            // Passing the exception to the emitter ends the progress stream with an error, which
            // shows the generic download error message.
            em.onError(e);
        }

    }

    /**
     * Starts empty so that onPermissionResult retries nothing before the first download request;
     * createDownloadRequest overwrites it with each id.
     */
    private String pendingRequestId = "";


    private void loadPreferredLanguages() {
        if (getContext() == null) return;
        List<Language> languageList = new ArrayList<>();
        // Each entry is parsed with Language.fromString; entries it cannot parse (null) are
        // skipped, so the published list can be shorter than the resource array.
        String[] preferredLanguages = getContext().getResources()
                .getStringArray(R.array.preferred_language);
        for (String languageItem : preferredLanguages) {
            Language language = Language.fromString(languageItem);
            if (language != null) {
                languageList.add(language);
                // The ids are appended to languageIds, which applyUser searches to turn the user's
                // language id into a spinner index.
                languageIds.add(language.getId());
            }
        }

        languages.setValue(languageList);
    }

    private void loadTitles(Configuration config) {
        if (getContext() == null) return;
        // Resources are read through a context built for the given configuration, so the titles
        // come out in the user's language rather than the app's current one.
        Resources resources = getContext().createConfigurationContext(config).getResources();
        String[] stringArray = resources.getStringArray(R.array.titles_array);
        titleOptions.setValue(Arrays.asList(stringArray));
        // The same names are kept in titles for the index lookup in applyUser.
        this.titles = Arrays.asList(stringArray);
    }

    private void onUpdateFinished(boolean status) {
        loading.setValue(false);
        updateResult.setValue(status);
        setLoading(false);
        // Reloads account details after every finished update, which sets loading back to true
        // until the fresh data arrives.
        refreshAccountDetails();
    }

    private void onUpdateError(Throwable error) {
        loading.setValue(false);
        if (error instanceof ResultException) {
            ApiResponse resultObject = ((ResultException) error).getResult();
            // For a ResultException the API result code is published, and -1 when it carries no
            // result; any other error publishes the unknown-error string resource.
            errorMessage.setValue(resultObject != null ? resultObject.code : -1);
        } else {
            errorMessage.setValue(R.string.common_unknown_error);
        }
    }

    private void showMessage(int resId) {
        messageRes.postValue(resId);
    }

    /**
     * Fills every bound field from user, or clears them all when user is null; the stored user is
     * replaced first, so later saves compare against this one.
     */
    private void applyUser(User user) {
        this.user = user;
        if (user == null) {
            clearUserFields();
            return;
        }
        Configuration config = new Configuration();
        if (user.getAccountDetails() != null)
            config.setLocale(new Locale(LocaleHelper.toLanguageCode(Objects.toString(user.getAccountDetails().getLanguageId(), ""))));
        loadTitles(config);
        // The real password is never shown; a fixed mask is displayed instead.
        password.set(valueOrNoData("*****"));

        email.set(valueOrNoData(user.getEmail()));

        // Without account details only the title list, the masked password and the email are set;
        // the remaining fields keep their previous values.
        if (user.getAccountDetails() == null) {
            return;
        }
        firstName.set(valueOrNoData(user.getAccountDetails().getFirstName()));
        lastName.set(valueOrNoData(user.getAccountDetails().getLastName()));

        phone.set(user.getAccountDetails().getPhoneNumber());

        if (user.getAccountDetails().getDateOfBirth() != null) {
            birthDate.set(formatBirthDate(user.getAccountDetails().getDateOfBirth()));
        }
        if (!CollectionUtils.isNullOrEmpty(user.getAccountDetails().getAddresses())) {
            // Only the first address is shown and edited; saveUserDetails compares edits against
            // this same entry.
            AddressesItem addressesItem = user.getAccountDetails().getAddresses().get(0);
            city.set(addressesItem.getAddressCity());
            zipCode.set(addressesItem.getAddressZip());
            addressNumber.set(addressesItem.getAddressNumber());
            addressStreet.set(addressesItem.getAddressStreet());
            addressSecondStreet.set(addressesItem.getAddressSecondStreet());
            addressThirdStreet.set(addressesItem.getAddressThirdStreet());
            state.set(addressesItem.getAddressState());
            String countryCode = addressesItem.getAddressCountry();

            this.selectedCountry.setValue(addressesItem.getAddressCountry());
            // The stored value is treated as a region code, so Locale("",
            // code).getDisplayCountry() gives its name in the default locale; a missing code shows
            // the no-data text.
            this.country.set(valueOrNoData(countryCode != null ? new Locale("", countryCode).getDisplayCountry() : null));
        } else {
            this.country.set(contextProvider.getContext().getResources().getString(R.string.no_data_message));
        }
        // Stored titles are in English, so the stored title is translated into the user's language
        // before looking it up in titles; an unknown title selects position 0.
        String title = translateTitle(Locale.ENGLISH, new Locale(LocaleHelper.toLanguageCode(Objects.toString(user.getAccountDetails().getLanguageId(), ""))), user.getAccountDetails().getTitle(), R.array.titles_array);
        int tittlePosition = titles.indexOf(title);
        this.selectedTitleIndex.setValue(titles.indexOf(title) == -1 ? 0 : tittlePosition);
        int idx = languageIds.indexOf(user.getAccountDetails().getLanguageId());
        // A language id not found in languageIds selects the first language.
        this.selectedLanguageIndex.setValue(idx != -1 ? idx : 0);
        allowNews.set(user.getAccountDetails().isAllowNews());
        // Countries may still be loading at this point; if so, getCountries() is null, nothing is
        // selected, and onCountriesLoaded selects the country once they arrive.
        selectCountryIndex(getCountries().getValue());
        savedEmail.setValue(user.getEmail());
    }

    /**
     * Empties the text fields and the stored country; allowNews, the selected title and the
     * selected language are left as they were.
     */
    private void clearUserFields() {
        password.set("");
        email.set("");
        firstName.set("");
        state.set("");
        lastName.set("");
        phone.set("");
        city.set("");
        zipCode.set("");
        addressNumber.set("");
        addressStreet.set("");
        addressSecondStreet.set("");
        addressThirdStreet.set("");
        birthDate.set("");
        selectedCountry.setValue("");
        country.set("");
        // With the stored country now empty, normally no country name matches, so the previous
        // selection index stays in place.
        selectCountryIndex(getCountries().getValue());
        savedEmail.setValue("");
    }

    private String formatBirthDate(Date birthDate) {
        return this.dateFormatter.format(birthDate);
    }

    /**
     * Maps title from its position in arrayRes as read in currentLocale to the item at that
     * position in newLocale; for instance, if title is item 2 of the English array, the result is
     * item 2 of the French array.
     */
    private String translateTitle(Locale currentLocale, Locale newLocale, String title,
                                  int arrayRes) {
        try {
            // Equal locales, a null context or a title not found in the array all return title
            // unchanged.
            if (getContext() != null && !currentLocale.equals(newLocale)) { // If it's same do nothing, already translated

                // Get usual resources. If current locale is english, and new locale is different than english,
                // we will try with names in other langues
                Configuration configForComparison = new Configuration(getContext().getResources().getConfiguration());
                configForComparison.setLocale(currentLocale);

                Context localizedContext = getContext().createConfigurationContext(configForComparison);
                String[] localizedNames = localizedContext.getResources().getStringArray(arrayRes);
                List<String> namesList = Arrays.asList(localizedNames);

                int pos = namesList.indexOf(title);

                // The default-resource typed array gives the resource id behind each item, which
                // can then be resolved in another locale.
                TypedArray defaultNamesArray = getContext().getResources().obtainTypedArray(arrayRes);

                if (pos > -1) {
                    // When the item is a plain string rather than a reference, getResourceId
                    // returns 0, getString(0) then throws Resources.NotFoundException, and the
                    // catch below returns the title unchanged.
                    int localizedId = defaultNamesArray.getResourceId(pos, 0);

                    if (localizedId >= 0) {

                        configForComparison.setLocale(newLocale);
                        localizedContext = getContext().createConfigurationContext(configForComparison);
                        title = localizedContext.getResources().getString(localizedId);

                    }
                }

                // The typed array is recycled on every path that obtained it, including when the
                // title is not found.
                defaultNamesArray.recycle();
            }
        } catch (Resources.NotFoundException ignored) {
        }

        return title;
    }


    private Observable<Integer> createDownloadRequest(String requestId, Response<ResponseBody> resource) {
        pendingRequestId = requestId;
        // Observable.create defers the file write until subscription, so nothing is saved until
        // requestPersonalDataDownload's chain subscribes.
        return Observable.create(emitter -> saveExportFile(resource, emitter));

    }

    /**
     * Formats a date as yyyy-MM-dd for the details request, for example 5 March 1990 as
     * 1990-03-05; Locale.US keeps the digits ASCII whatever the device locale.
     */
    private String formatDateIso(Date date) {
        if (date == null) {
            // A null date falls back to the stored birth date, so an edit that leaves the date
            // empty resends the existing one.
            date = user.getAccountDetails().getDateOfBirth();
        }
        if (date == null) {
            // Returns null when neither date exists; callers turn that into an empty string with
            // Objects.toString.
            return null;
        }
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            return df.format(date);
        } catch (Exception e) {
            Logger.logError(e);
            return null;
        }
    }

    /**
     * Selects the first country whose name matches the stored address country, ignoring case; a
     * null list, an empty list or no match leaves the previous index unchanged.
     */
    private void selectCountryIndex(List<Country> countries) {
        String selectedCountry = this.selectedCountry.getValue();
        int itemsListCount = countries != null ? countries.size() : 0;
        for (int i = 0; i < itemsListCount; i++) {
            if (countries.get(i).getName().equalsIgnoreCase(selectedCountry)) {
                this.selectedCountryIndex.setValue(i);
                return;
            }
        }
    }

    private void loadUserDetails() {
        // Feeds applyUser with each emitted user; errors are only logged, so the fields keep their
        // old values.
        disposables.add(repository.getUsers()
                .subscribe(
                        this::applyUser,
                        Logger::logError
                ));
    }

    private void updateImplicitSso(String loginMode) {
        boolean isImplicit = isImplicitSsoMode(loginMode);
        implicitSsoLogin.set(isImplicit);
    }

    /**
     * Null-safe comparison of every edited address part with the stored first address; any single
     * difference causes an address update.
     */
    private boolean addressChanged(UpdateUserAccountData data, AddressesItem addressesItem) {
        return !Objects.equals(data.number, addressesItem.getAddressNumber())
                || !Objects.equals(data.city, addressesItem.getAddressCity())
                || !Objects.equals(data.firstLineAddress, addressesItem.getAddressStreet())
                || !Objects.equals(data.secondLineAddress, addressesItem.getAddressSecondStreet())
                || !Objects.equals(data.thirdLineAddress, addressesItem.getAddressThirdStreet())
                || !Objects.equals(data.zipCode, addressesItem.getAddressZip())
                || !Objects.equals(data.state, addressesItem.getAddressState())
                || !Objects.equals(data.country, addressesItem.getAddressCountry());
    }

    private boolean personalDataChanged(UpdateUserAccountData data) {
        // Email, first name and last name are compared with compareTo and need non-null values;
        // birth date and language count only when a stored value exists, and phone only when the
        // edit supplies one.
        return data.email.compareTo(user.getEmail()) != 0
                || data.firstName.compareTo(user.getAccountDetails().getFirstName()) != 0
                || data.lastName.compareTo(user.getAccountDetails().getLastName()) != 0
                || (user.getAccountDetails().getDateOfBirth() != null && data.birthDate.compareTo(user.getAccountDetails().getDateOfBirth()) != 0)
                || (user.getAccountDetails().getLanguageId() != null && data.language.compareTo(user.getAccountDetails().getLanguageId()) != 0)
                || !Objects.equals(data.title, user.getAccountDetails().getTitle())
                || data.phone != null && !Objects.equals(data.phone, user.getAccountDetails().getPhoneNumber());
    }

    public void refreshAccountDetails() {
        // The result arrives in onAccountDetailsLoaded or onAccountDetailsError, both of which
        // clear this flag.
        this.loading.setValue(true);
        disposables.add(repository.fetchAccountDetails()
                .subscribe(
                        this::onAccountDetailsLoaded,
                        this::onAccountDetailsError
                ));
        // Preferred languages are reloaded on every refresh so applyUser can map the user's
        // language id to a spinner index.
        loadPreferredLanguages();

    }

    public void deleteAccount(Activity activity) {
        // The repository's logout call does the work here; success sets actionCompleted, and
        // failures are only logged, so the UI gets no error signal.
        disposables.add(repository.logout()
                .subscribe(
                        this::onActionCompleted,
                        Logger::logError
                ));
    }

    public String valueOrNoData(String value) {
        // Empty or null values show the no-data string, which is read through contextProvider, so
        // setContextProvider must have been called first.
        return !ResourceUtils.Companion.isEmptyOrNull(value) ? value : contextProvider.getContext().getResources().
                getString(R.string.no_data_message);

    }

    /**
     * The arrays are matched by index; an index past the end of any of the three text arrays is
     * skipped, so with three selections and two titles, index 2 is ignored.
     */
    public void buildPersonalDataItems(Boolean[] selections, PersonalDataItem.PersonalDataType[] types, String[] title, String[] positiveSelectionDescription, String[] negativeSelectionDescription) {

        for (int i = 0; i < selections.length; i++) {
            if ((title.length <= i || positiveSelectionDescription.length <= i || negativeSelectionDescription.length <= i)) {
                continue;
            }
            if (selections[i]) {
                PersonalData personalData = new PersonalData(types[i], title[i], positiveSelectionDescription[i], negativeSelectionDescription[i]);
                // Items are appended to selectedItems, which persists across calls, so a second
                // call adds to the earlier items instead of replacing them.
                selectedItems.add(personalData);
            }
        }
        if (!selectedItems.isEmpty()) {
            hasPersonalData.setValue(true);
            personalDataList.setValue(selectedItems);
        } else {
            hasPersonalData.setValue(false);
        }


    }

    private List<String> languageIds = new ArrayList<>();

    private List<PersonalData> selectedItems = new ArrayList<>();

    public void applyConfig(Config config) {
        // Nothing is published when the options or their enable flag are missing; otherwise a
        // missing account list is replaced by an empty one.
        if (config.getSsoSocialLinkedAccountsOptions() != null && config.getSsoSocialLinkedAccountsOptions().isLoginWithSsoSocialLinkedAccounts() != null) {
            ssoSocialAccounts.setValue(new Pair(config.getSsoSocialLinkedAccountsOptions().getSsoSocialLinkedAccounts() != null ?
                    config.getSsoSocialLinkedAccountsOptions().getSsoSocialLinkedAccounts() :  new ArrayList<>(),
                    config.getSsoSocialLinkedAccountsOptions().isLoginWithSsoSocialLinkedAccounts() != null ?
                    config.getSsoSocialLinkedAccountsOptions().isLoginWithSsoSocialLinkedAccounts() : false));
        }
    }

    public void requestPersonalDataDownload(String id) {
        // Downloads the export for id and streams save progress to onDownloadProgress; failures at
        // any step reach onDownloadProgressError.
        disposables.add(repository.fetchCatalog(id)
                .flatMap(resource -> fetchPersonalDataFile(id, resource))
                .distinctUntilChanged()
                .concatMap(PersonalDataViewModel::delayProgressUpdate)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDownloadProgress, this::onDownloadProgressError));
    }

    public void requestExportAccount() {
        // The response's status and path are published through exportStatus and exportPath; a
        // failure shows the generic download error message.
        disposables.add(repository.requestExportAccount(new RequestExportAccountRequest())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onExportAccountLoaded, this::onExportRequestError));
    }


    public void reloadUser() {
        // ObservableField only notifies when its value changes, so clearing every field first
        // makes re-applying the same user refresh all bound views.
        User tmpUser = user;
        applyUser(null);
        applyUser(tmpUser);
    }

    public LiveData<Boolean> getUpdateResult() {
        return updateResult;
    }

    /**
     * Sends only the changes: address, personal details, both together, or nothing; needs a loaded
     * user with account details, and does nothing for null data or a null user.
     */
    public void saveUserDetails(UpdateUserAccountData data) {
        if (data == null || user == null) {
            return;
        }

        loading.setValue(true);

        boolean updateAddress = false;
        if (!CollectionUtils.isNullOrEmpty(user.getAccountDetails().getAddresses())) {
            updateAddress = addressChanged(data, user.getAccountDetails().getAddresses().get(0));
        }
        boolean updatePersonalData = personalDataChanged(data);
        // The new language is applied locally before any request is built, and languageChanged
        // records it whether or not the update later succeeds.
        if (!data.language.equals(user.getAccountDetails().getLanguageId())) {
            LocaleHelper.setLanguage(getContext(), data.language);
            languageChanged = true;
        }
        if (updateAddress && updatePersonalData) {

            // The title is translated back from the user's stored language to English, which
            // reverses the mapping applyUser shows, and the birth date is sent as ISO text or
            // empty.
            ChangeDetailsRequest changeDetailsRequest = new ChangeDetailsRequest(LocaleHelper.getEnvironmentLanguage(getContext()),
                    data.firstName, data.lastName,
                    data.email, Objects.toString(formatDateIso(data.birthDate), ""),
                    data.phone, translateTitle(new Locale(LocaleHelper.toLanguageCode(Objects.toString(user.getAccountDetails().getLanguageId(), ""))), Locale.ENGLISH, data.title, R.array.titles_array));
            disposables.add(
                    Observable.zip(repository.updateAddress(data).toObservable(),
                            repository.changeDetails(changeDetailsRequest).toObservable(),
                            (defaultResponse, result) ->
                                    isResponseAndDetailsValid(defaultResponse, result))
                            .subscribe(
                                    this::onUpdateFinished,
                                    this::onUpdateError
                            ));
        } else if (updateAddress) {
            disposables.add(repository.updateAddress(data)
                    .subscribe(
                            this::onUpdateResponse,
                            this::onUpdateError
                    ));
        } else if (updatePersonalData) {

            ChangeDetailsRequest changeDetailsRequest = new ChangeDetailsRequest(LocaleHelper.getEnvironmentLanguage(getContext()),
                    data.firstName, data.lastName,
                    data.email, Objects.toString(formatDateIso(data.birthDate), ""),
                    data.phone, translateTitle(new Locale(LocaleHelper.toLanguageCode(Objects.toString(user.getAccountDetails().getLanguageId(), ""))), Locale.ENGLISH, data.title, R.array.titles_array));
            disposables.add(repository.changeDetails(changeDetailsRequest)
                    .subscribe(
                            this::onUpdateAccountSuccess,
                            this::onUpdateError
                    ));
        } else {
            // With nothing changed no request is made and updateResult is not emitted; only the
            // loading flags are cleared.
            loading.setValue(false);
            setLoading(false);
        }
    }

    public MutableLiveData<Integer> getErrorMessageRes() {
        return errorMessageRes;
    }

    public LiveData<List<Country>> getCountries() {
        return countries;
    }

    public void setLoading(boolean isLoading) {
        // Changes only loadingState; the base class's loading field is set separately.
        loadingState.setValue(isLoading);
    }

    public LiveData<Integer> getSelectedCountryIndex() {
        return selectedCountryIndex;
    }

    public void setContextProvider(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public void onBirthDateSelected(Calendar calendar) {
        // Shows the picked date in the configured display format; the date sent to the server
        // comes from the UpdateUserAccountData passed to saveUserDetails, not from this text.
        birthDate.set(dateFormatter.format(calendar.getTime()));
    }

    public MutableLiveData<Integer> getMessageRes() {
        return messageRes;
    }

    public MutableLiveData<Integer> getExportProgress() {
        return exportProgress;
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public LiveData<Boolean> getActionCompleted() {
        return actionCompleted;
    }

    public LiveData<Integer> getSelectedLanguageIndex() {
        return selectedLanguageIndex;
    }

    public LiveData<List<Language>> getLanguages() {
        return languages;
    }

    public MutableLiveData<String> getExportStatus() {
        return exportStatus;
    }

    public MutableLiveData<String> getExportPath() {
        return exportPath;
    }

    public LiveData<List<PersonalData>> getPersonalDataList() {
        return personalDataList;
    }

    public LiveData<Integer> getSelectedTitleIndex() {
        return selectedTitleIndex;
    }

    public LiveData<List<String>> getTitles() {
        return titleOptions;
    }

    public void onPermissionResult(int result) {
        // 0 is PackageManager.PERMISSION_GRANTED; the download is repeated with the id saved by
        // the last request, if one was made.
        if (result == 0) {
            if (!ResourceUtils.Companion.isEmptyOrNull(pendingRequestId)) {
                requestPersonalDataDownload(pendingRequestId);
            }
        } else {
            // Any other result shows the missing-permission message and drops the pending
            // download.
            errorMessageRes.setValue(R.string.error_missing_permission_on_download_personal_data);
        }
    }

    public boolean isLanguageChanged() {
        return languageChanged;
    }

    /**
     * Supplies the context that valueOrNoData and applyUser use to read the no-data text; it is
     * set from outside through setContextProvider.
     */
    public interface ContextProvider {
        Context getContext();
    }
}
