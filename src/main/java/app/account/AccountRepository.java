/*
 * Coordinates the account lifecycle between the remote user API, the local content cache and
 * preference stores. It covers Google, Apple, OAuth, CAS, TV-everywhere and pairing logins, logout
 * and account deletion, profiles, subscriptions, devices and GDPR partner consent. Most public
 * methods wrap an API Single and attach success hooks. These hooks write a User into the cache,
 * set the session's logged-in flag, or store derived id sets in preferences. Logout and account
 * deletion run the same teardown: drop the three tokens, remove fixed preference keys, strip group
 * and sort keys by prefix, clear the logged-in flag, then validate a default user. Many paths read
 * the active config's environment for the default language, product id or base URL. The paths that
 * do not null-check it need an active config to be present.
 */
package app.account;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.repository.ContentRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.media.ConfigRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.vod2.VodUtils;

import com.google.gson.Gson;

import app.account2.UserApi;

import app.util.SessionPrefs;
import app.util.LocaleHelper;
import app.util.AppPreferences;
import app.util.KeyboardUtils;
import app.util.ResourceUtils;

import okhttp3.ResponseBody;

import retrofit2.Response;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.ApiCountry;
import tv.cybedex.tucano.common.model.config.ConfigGdprPartner;
import tv.cybedex.tucano.common.model.config.GdprPartner;
import tv.cybedex.tucano.common.model.sso.SSOData;
import tv.cybedex.tucano.common.model.user.AccountDetails;
import tv.cybedex.tucano.common.model.user.DeviceContainer;
import tv.cybedex.tucano.common.model.user.UpdateUserAccountData;
import tv.cybedex.tucano.common.model.user.User;
import tv.cybedex.tucano.common.restservice.pojo.passwordpolicy.PasswordPolicyResponse;
import tv.cybedex.tucano.common.restservice.pojo.record.DeleteRecordResponse;
import tv.cybedex.tucano.common.restservice.pojo.record.RecordResponse;
import tv.cybedex.tucano.common.restservice.pojo.record.readrecord.ReadRecordResponse;
import tv.cybedex.tucano.common.restservice.pojo.redirecturi.RedirectUriResponse;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.AvailableOfferResponse;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.ListOptionsResponse;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.OfferStatus;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.Subscription;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.optionsvalidity.OptionsItemValidity;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.optionsvalidity.OptionsValidityRequest;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.optionsvalidity.OptionsValidityResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.address.UpdateAddressRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword.AskResetPasswordRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword.AskResetPasswordResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casadddevice.AddDeviceRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.casadddevice.AddDeviceResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casauth.CasAuthRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice.DeviceItem;
import tv.cybedex.tucano.common.restservice.pojo.user.casremovedevice.RemoveDeviceRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.changedetails.ChangeDetailsRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.country.ListCountriesResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.createaccount.CreateAccountRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.createaccount.CreateAccountResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.deleteAccount.DeleteAccountRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.deleteAccount.DeleteAccountResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.faq.FAQResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.getexportaccount.GetExportAccountResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.login.CreateAccountFromTveRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.login.CreateAccountFromTveResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginByPairingRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginFromTveRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginOAuthResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginSSOAppleResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginSSOGoogleResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.product.ActiveProductResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.product.AddProductsRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.product.InAppTransactionRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Avatar;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.AvatarsResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.DeleteProfileRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.FetchProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.ProfileParams;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.SetActiveProfileRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.SetActiveProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.UpdateProfileRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.UpdateProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.requestexportaccount.RequestExportAccountRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.resendemail.ResendEmailRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.resendemail.ResendEmailResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.updatePassword.UpdatePasswordRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.validateaccount.ValidateAccountRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.validateaccount.ValidateAccountResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode.UpdateParentalCodeRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode.ValidateAdultCodeRequest;
import tv.cybedex.tucano.core.restservice.BaseRequest;
import tv.cybedex.tucano.core.restservice.DefaultResponse;
import tv.cybedex.tucano.core.restservice.DefaultTveResponse;
import tv.cybedex.tucano.core.restservice.NetworkCheckResponse;

import timber.log.Timber;

import io.reactivex.schedulers.Schedulers;

import model.response.ViewModelResponse;

/**
 * Holds no per-call state beyond the collaborators set in the constructor. Every cached user,
 * consent and subscription write goes through userCache.
 */
public class AccountRepository {

    /**
     * Preference wrapper used to write USER_SUSPENDED and the three subscription id sets.
     */
    private AppPreferences settings;
    private Context appContext;
    /**
     * Carries the logged-in flag that each successful login sets and that logout and account
     * deletion clear.
     */
    private SessionPrefs sessionState;
    private ContentRepository userCache;
    private UserApi api;
    private ConfigRepository configStore;


    /**
     * Keeps the application context rather than the passed object, so stored references live as
     * long as the process and do not tie the repository to a screen.
     */
    public AccountRepository(UserApi api, Application context, ContentRepository repo, ConfigRepository configRepository) {
        this.api = api;
        this.appContext = context.getApplicationContext();
        this.userCache = repo;
        this.settings = AppPreferences.getInstance(appContext);
        this.sessionState = SessionPrefs.getInstance(appContext);
        this.configStore = configRepository;

    }

    /**
     * The response body is not read. On success a placeholder user is cached and the session is
     * marked logged in, with the work subscribed on the IO scheduler.
     */
    public Single<LoginSSOGoogleResponse> loginGoogleSso(String serverAuthCode, String accessToken) {
        return api.loginWithGoogle(serverAuthCode, accessToken)
                .doOnSuccess(this::saveGoogleUser).subscribeOn(Schedulers.io());
    }

    /**
     * The encoded transaction id goes both as its own argument and inside the request body. The
     * result is the response's status flag, so a rejected purchase arrives as false rather than as
     * an error.
     */
    public Single<Boolean> purchaseInApp(String token, String transactionParams) {
        InAppTransactionRequest request = new InAppTransactionRequest(token, transactionParams);
        Timber.d("onPurchasesUpdated idTransaction %s", request.getIdTransactionEncoded());
        Timber.d("onPurchasesUpdated transactionParams %s", request.getTransactionParamsEncoded());
        return api.purchaseInAppTransaction(request.getIdTransactionEncoded(), request)
                .flatMap(AccountRepository::extractStatus);
    }

    /**
     * Ignores the response. The Single emits true for any successful call, and a failed call still
     * reaches the subscriber as an error.
     */
    private static SingleSource<Boolean> toSuccessTrue(DefaultResponse it) throws Exception {
        return Single.just(true);
    }

    public Single<Boolean> loginCas(String userName, String password, String casUri, String casClientSecret) {
        // The device label is the build brand and model joined by a hyphen. The device type comes
        // from a string resource.
        CasAuthRequest request = new CasAuthRequest(Build.BRAND + "-" + Build.MODEL,
                appContext.getString(R.string.device_type));

        // Without an active config the token URL is the empty string. Otherwise it is the base URL
        // with "oauth/token" appended.
        String finalUrl = configStore.getActiveConfig() != null ? getBaseUrl().concat("oauth/token") : "";
        // The requested scope is fixed. On success saveSsoUser decides from the emitted Boolean
        // whether a user is stored.
        return api.casAuthenticate(finalUrl, casUri, userName, password, casClientSecret,
                "access offline_access", request)
                .doOnSuccess(it -> saveSsoUser(userName, it));
    }

    /**
     * Prefers the GraphQL base URL and falls back to the server URL only when the GraphQL one is
     * null or empty. It returns an empty string when no config is active.
     */
    private String getBaseUrl(){
        String baseUrl = "";
        if(configStore.getActiveConfig() != null) {
            baseUrl =  !ResourceUtils.Companion.isEmptyOrNull(configStore.getActiveConfig().getEnvironment().getGraphQlBaseUrl()) ?
                    Objects.requireNonNull(configStore.getActiveConfig().getEnvironment().getGraphQlBaseUrl())
                    : configStore.getActiveConfig().getEnvironment().getServerUrl();
        }
        return baseUrl;
    }

    /**
     * Only acts when the cache has no user. Because it builds the default user, it needs an active
     * config.
     */
    public void ensureUser() {
        User user = getCurrentUser();
        if (user == null) {
            resetUser();
        }
    }

    public Single<Boolean> loginTve(SSOData ssoData) {
        // The app key doubles as the device id. It stands in for the user id when the SSO data has
        // none, as in createAccountFromTve.
        String deviceId = KeyboardUtils.getAppKey();
        String userId = ssoData.getUserId();
        if(userId == null || userId.isEmpty()){
            userId = deviceId; // fall back to the device id when no user id is given
        }
        // saveTveUser stores a user only when the response status is true, yet the returned Single
        // emits true either way.
        return api.loginFromTve(new LoginFromTveRequest(ssoData.getProviderId(), userId,
                ssoData.getTveAdapter(), ssoData.getTveParams())).flatMap(this::saveTveUser);
    }

    /**
     * Overwrites any cached user with the logged-out default, which reads the active config's
     * default language.
     */
    public void resetUser() {
        userCache.saveUser(buildDefaultUser());
    }

    /**
     * All teardown below runs when logout() is called, not when the returned Single is subscribed.
     * Only the final validateUser result is deferred.
     */
    @SuppressLint("CheckResult")
    public Single<Boolean> logout() {

        // Fire-and-forget call. Its Disposable is discarded, hence the lint suppression. The
        // success result is ignored and errors are only logged.
        api.verifySession()
                .subscribe(response -> {

                }, Timber::e);

        api.removeAuthToken();
        api.removeDeviceToken();
        api.removeProfileToken();

        // Removes exact keys only. Keys that merely start with USER_SELECTED_GROUP or
        // USER_SELECTED_SORT are handled by clearUserPrefs just after.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(appContext).edit()
                .remove("PREF_PROFILE")
                .remove("PACKAGE_IDS")
                .remove("DOWNLOAD_PACKAGE_IDS")
                .remove("OPTIONS_IDS")
                .remove("selecta_SELECTED_LANGUAGE")
                .remove("USER_SUSPENDED")
                .remove("USER_SELECTED_GROUP")
                .remove("USER_SELECTED_SORT")
                .apply();

        clearUserPrefs();

        sessionState.setUserLoggedIn(false);

        // The caller's result comes from validating the default user in the cache. That default
        // user needs an active config.
        return userCache.validateUser(buildDefaultUser());
    }

    public Single<AddDeviceResponse> loginByPairing(LoginByPairingRequest request){
        return api.loginByPairing(request);
    }

    public Single<ReadRecordResponse> readRecord(int recordId, Long quality, String anchor){
        return api.readRecord(recordId, quality, anchor);
    }

    /**
     * gdprKeys is shared by the per-partner inner streams. A key is accepted only the first time
     * any of its cached partners emits, so each config key yields at most one merged partner per
     * subscription. The filter stops passing items once as many keys are recorded as the config
     * list has entries.
     */
    public Flowable<GdprPartner> loadGdprPartners(List<ConfigGdprPartner> configGdprPartners) {
        Set<String> gdprKeys = new HashSet<>();
        return Flowable.fromIterable(configGdprPartners)
                .flatMap(it -> userCache.fetchGdprPartner(it.getKey())
                        .filter(gdpr -> gdprKeys.size() < configGdprPartners.size())
                        .flatMap(gdpr -> {
                            if (gdprKeys.add(it.getKey())) {
                                // Description, link, blocking and section come from config, and
                                // consent comes from the cache. A cached enabled value of null
                                // counts as consent, so only an explicit false stays false.
                                GdprPartner gdprPartner = new GdprPartner(it.getKey(), it.getDesc(),
                                        it.getLink(), it.getBlockedOn(), it.getSection(),
                                        gdpr.isEnabled() == null || gdpr.isEnabled());
                                // The merged partner is written back so the cache holds the config
                                // fields alongside the consent.
                                userCache.saveGdprPartner(gdprPartner);
                                return Flowable.just(gdprPartner);
                            } else {
                                return Flowable.empty();
                            }
                        }));
    }


    /**
     * Skips the cache read and gives every listed partner the same consent value. It saves each
     * one and emits one partner per config entry.
     */
    public Flowable<GdprPartner> saveGdprPartnersConsent(List<ConfigGdprPartner> configGdprPartners, Boolean updateConsent) {
        return Flowable.fromIterable(configGdprPartners)
                .flatMapSingle(it -> {
                    GdprPartner gdprPartner = new GdprPartner(it.getKey(), it.getDesc(),
                            it.getLink(), it.getBlockedOn(), it.getSection(),
                            updateConsent);
                    userCache.saveGdprPartner(gdprPartner);
                    return Single.just(gdprPartner);
                });
    }

    public Single<ResendEmailResponse> resendEmail(String email) {
        ResendEmailRequest request = new ResendEmailRequest(email);
        return api.resendEmail(request);
    }


    /**
     * The profile JSON stored here is what loadStoredProfile reads back. The login email and the
     * account details are carried over from the current user, or are null when there is none. An
     * active config must be present for the default language.
     */
    public void saveProfileLocally(Profile profile) {
        Gson gson = new Gson();
        String jsonProfile = gson.toJson(profile);
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(appContext).edit().putString("PREF_PROFILE", jsonProfile).apply();
        User user = getCurrentUser();
        String loginEmail = (user != null) ? user.getEmail() : null;
        // The profile id is narrowed to int. The profile's language and the config's default
        // language fill the last two slots, so an active config is required.
        User profileUser = new User((int) profile.getId(), true, loginEmail, profile.getLanguage(),
                configStore.getActiveConfig().getEnvironment().getDefaultLanguage());
        if (user != null) {
            // Account details and the ISP value are carried over from the previous user. Without
            // this, switching profile would drop them from the cache.
            profileUser.setAccountDetails(user.getAccountDetails());
            profileUser.setAdditionalInformation(user.getIsp());
        }
        userCache.saveUser(profileUser);
    }

    /**
     * Single.just defers the work to subscription time. The local save runs before the remote
     * request, so the cached profile changes even when the server call then fails.
     */
    public Single<SetActiveProfileResponse> setActiveProfile(Profile profile) {
        return Single.just(appContext)
                .flatMap(context -> saveActiveProfile(profile, context))
                .flatMap(this::setActiveProfileRemote);
    }

    private SingleSource<Profile> saveActiveProfile(Profile profile, Context context) throws Exception {
        saveProfileLocally(profile);
        return Single.just(profile);
    }

    /**
     * Only the profile id is sent. The response is passed on unchecked.
     */
    private Single<SetActiveProfileResponse> setActiveProfileRemote(Profile profile) {
        return api.setActiveProfile(new SetActiveProfileRequest(profile.getId()));
    }

    public Single<AccountDetails> fetchAccountDetails() {
        // The details are applied to the cached user as a side effect, and the details themselves
        // are still emitted.
        return api.getAccountDetails().doOnSuccess(this::applyAccountDetails);
    }

    /**
     * Does nothing when the cache holds no user, so the suspended flag and language stay untouched
     * in that case.
     */
    private void applyAccountDetails(AccountDetails accountDetails) throws Exception {
        User user = userCache.getUser();
        if (user != null) {
            user.setEmail(accountDetails.getEmail());
            settings.putBoolean("USER_SUSPENDED", accountDetails.isSuspended());
            user.setAccountDetails(accountDetails);
            user.setAdditionalInformation(accountDetails.getAdditionalInformation());
            // The account language is applied only when a config is active and its profiles module
            // is off. With profiles, language comes from the profile instead.
            if (configStore.getActiveConfig() != null
                    && !configStore.getActiveConfig().getModules().isProfiles()) {
                // without profiles the account's language is applied
                LocaleHelper.setLanguage(appContext, accountDetails.getLanguageId());
            }
            userCache.saveUser(user);
        }
    }

    public Single<DefaultResponse> updateAddress(UpdateUserAccountData userData) {
        return api.updateAddress(new UpdateAddressRequest(userData.firstName,
                userData.lastName, userData.number, userData.firstLineAddress, userData.secondLineAddress,
                userData.thirdLineAddress, userData.zipCode, userData.city, userData.country,
                userData.state));
    }


    /**
     * A false status is emitted as a value, unlike validateAdultCodeStatus and deleteProfile,
     * which turn it into an error.
     */
    public SingleSource<Boolean> updateParentalCode(String parentalCode) {

        return api.updateParentalCode(new UpdateParentalCodeRequest(parentalCode))
                .flatMap(it -> Single.just(it.isStatus()));
    }

    public Single<AvailableOfferResponse> fetchOffers() {
        // Stores the offer options as subscriptions in the cache but leaves the package and option
        // id preferences as they were.
        return api.listAvailableOffers().doOnSuccess(this::saveOffers);
    }

    public Single<DeviceContainer> fetchDevices() {
        return api.getDevices().doOnSuccess(this::saveDevices);
    }

    /**
     * Registers this install by its app key. The API's Boolean result is returned directly.
     */
    public Single<Boolean> addDevice() {
        String appKey = KeyboardUtils.getAppKey();
        return api.addDevice(new AddDeviceRequest(appKey));
    }

    /**
     * updatedKeys is shared across keys. Each key's first cached emission sets enabled from the
     * map and emits true, while later emissions for the same key emit false. The inner stream that
     * completes the set ends right after emitting. For example, with keys A and B, A emits true,
     * then B emits true and its stream ends, and a later emission for A is dropped by the filter.
     */
    public Flowable<Boolean> updatePartnerSettings(Map<String, Boolean> updateSettings) {
        Set<String> updatedKeys = new HashSet<>();
        return Flowable.fromIterable(updateSettings.keySet())
                .flatMap(partnerKey -> userCache.fetchGdprPartner(partnerKey)
                        .filter(gdpr -> updatedKeys.size() < updateSettings.size())
                        .flatMap(gdpr -> {
                            if (updatedKeys.add(partnerKey)) {
                                gdpr.setEnabled(updateSettings.get(partnerKey));
                                userCache.saveGdprPartner(gdpr);
                                return Flowable.just(true);
                            } else {
                                return Flowable.just(false);
                            }
                        }).takeUntil(success -> updatedKeys.size() == updateSettings.size()));
    }

    public Single<Boolean> addProducts(int[] products) {
        return api.addProducts(new AddProductsRequest(products)).flatMap(AccountRepository::toSuccessTrue);
    }

    public Single<DefaultResponse> updatePassword(String oldPassword, String password,
                                                  String confirmPassword, String captchaToken) {
        // The captcha token travels with the three password fields in a single request. The
        // response is not inspected here.
        UpdatePasswordRequest request = new UpdatePasswordRequest(oldPassword, password,
                confirmPassword, captchaToken);
        return api.updatePassword(request);
    }

    public Single<AskResetPasswordResponse> askResetPassword(String email) {
        return api.askResetPassword(new AskResetPasswordRequest(email));
    }

    /**
     * Like setActiveProfile, the profile inside the params is saved locally first and only then
     * sent to the server.
     */
    public Single<Profile> updateProfile(ProfileParams profileParams) {
        return Single.just(appContext)
                .flatMap(context -> saveProfileParams(profileParams, context))
                .flatMap(this::updateProfileRemote);
    }

    private SingleSource<ProfileParams> saveProfileParams(ProfileParams profileParams, Context context) throws Exception {
        saveProfileLocally(profileParams.getProfile());
        return Single.just(profileParams);
    }

    private SingleSource<Profile> updateProfileRemote(ProfileParams profileParams) {
        return api.updateProfile(new UpdateProfileRequest(profileParams))
                .flatMap(AccountRepository::extractUpdatedProfile);
    }

    /**
     * A failed status becomes an error whose message is the server error code as text. For
     * example, code 42 gives the message "42", and a missing error object gives "-1".
     */
    private static SingleSource<Profile> extractUpdatedProfile(UpdateProfileResponse updateProfileResponse) throws Exception {
        if (updateProfileResponse.isStatus()) {
            return Single.just(updateProfileResponse.getDefaultResult().profile);
        }
        return Single.error(new Throwable(String.valueOf(updateProfileResponse.getError() != null ? updateProfileResponse.getError().getCode() : -1)));
    }

    public Single<AccountDetails> changeDetails(ChangeDetailsRequest request) {
        // On success the returned details overwrite the cached account details.
        return api.changeDetails(request).doOnSuccess(this::saveAccountDetails);
    }

    /**
     * zip waits for all three calls, and any single failure fails the whole result. The validity
     * request needs an active config for its product id.
     */
    public Single<List<Subscription>> fetchSubscriptionsFull() {
        return Single.zip(api.listAvailableOffers(),
                api.listSubscriptionOptions(),
                fetchOptionsValidity(),
                this::mergeOptions)
                .doOnSuccess(subscriptions -> saveSubscriptionPrefs(subscriptions));
    }

    private List<Subscription> mergeOptions(AvailableOfferResponse availableOfferResponse,
                                            ListOptionsResponse listOptionsResponse,
                                            OptionsValidityResponse optionsValidityResponse) throws Exception {
        // The LinkedHashSet keeps available offers first in their response order. It then appends
        // list options the set does not already treat as equal, so duplicates from the second
        // response are dropped.
        final Set<Subscription> availableSubscriptions =
                new LinkedHashSet<>(availableOfferResponse.getDefaultResult().getOptions());
        availableSubscriptions.addAll(listOptionsResponse.getDefaultResult().getOptions());
        return mergeValidity(new ArrayList<>(availableSubscriptions),
                optionsValidityResponse.getDefaultResult().getOptions());
    }

    /**
     * A null status counts as 0. A subscription contributes all of its package ids only when
     * VodUtils judges it valid and its status is ACTIVE or TERMINATED. For example, a valid ACTIVE
     * subscription with packages 3 and 7 adds "3" and "7". Ids repeated across subscriptions stay
     * repeated in the list.
     */
    private List<String> collectPackageIds(List<Subscription> subscriptionList) {
        List<String> activePackages = new ArrayList<>();
        for (Subscription subscription : subscriptionList) {
            int statusId = subscription.getStatusId() == null ? 0 : subscription.getStatusId();
            if (VodUtils.Companion.isSubscriptionValid(subscription)) {
                if (statusId == OfferStatus.ACTIVE.getValue()
                        || statusId == OfferStatus.TERMINATED.getValue()) {
                    for (Integer packageId : subscription.getObjectIds().getPackages()) {
                        activePackages.add(packageId.toString());
                    }
                }
            }
        }
        return activePackages;
    }

    /**
     * Uses the same validity and status rule as collectPackageIds, but contributes one option id
     * per qualifying subscription.
     */
    private List<String> collectOptionIds(List<Subscription> subscriptionList) {
        List<String> optionIds = new ArrayList<>();
        for (Subscription subscription : subscriptionList) {
            int statusId = subscription.getStatusId() == null ? 0 : subscription.getStatusId();
            if (VodUtils.Companion.isSubscriptionValid(subscription)) {
                if (statusId == OfferStatus.ACTIVE.getValue()
                        || statusId == OfferStatus.TERMINATED.getValue()) {
                    optionIds.add(String.valueOf(subscription.getIdOption()));
                }
            }
        }
        return optionIds;
    }

    /**
     * Adds one more condition to the package rule: downloadContent must be Boolean.TRUE, with null
     * counting as false.
     */
    private List<String> collectDownloadPackageIds(List<Subscription> subscriptionList) {
        List<String> activePackages = new ArrayList<>();
        for (Subscription subscription : subscriptionList) {
            int statusId = subscription.getStatusId() == null ? 0 : subscription.getStatusId();
            if (VodUtils.Companion.isSubscriptionValid(subscription)
                    && subscription.getDownloadContent() != null && subscription.getDownloadContent()) {
                if (statusId == OfferStatus.ACTIVE.getValue()
                        || statusId == OfferStatus.TERMINATED.getValue()) {
                    for (Integer packageId : subscription.getObjectIds().getPackages()) {
                        activePackages.add(packageId.toString());
                    }
                }
            }
        }
        return activePackages;
    }

    /**
     * The cache write comes first, then all three id sets are rebuilt from the same merged list.
     * This keeps the cache and preferences in step.
     */
    private void saveSubscriptionPrefs(List<Subscription> subscriptions) throws Exception {
        userCache.saveSubscriptions(subscriptions);
        settings.putStringSet("PACKAGE_IDS", collectPackageIds(subscriptions));
        settings.putStringSet("OPTIONS_IDS", collectOptionIds(subscriptions));
        settings.putStringSet("DOWNLOAD_PACKAGE_IDS", collectDownloadPackageIds(subscriptions));
    }

    public Single<String> checkNetworkEligibility(String value) {
        Timber.d(" checkNetworkElligibility to be called");
        // A response without a user id is mapped to the string "-1", not to an error.
        return api.checkNetwork(value).flatMap(AccountRepository::extractUserId);
    }

    /**
     * Unlike fetchSubscriptionsFull, this leaves out available offers, so only subscribed options
     * are merged with validity and saved.
     */
    public Single<List<Subscription>> fetchSubscriptions() {
        return Single.zip(api.listSubscriptionOptions(),
                fetchOptionsValidity(),
                this::mergeOptionsWithValidity)
                .doOnSuccess(this::saveSubscriptions);
    }
    /**
     * The first argument carries the option list and the second the validity entries, whatever the
     * parameter names say.
     */
    private List<Subscription> mergeOptionsWithValidity(ListOptionsResponse optionsValidityResponse,
                                                        OptionsValidityResponse listOptionsResponse) throws Exception {
        return mergeValidity(optionsValidityResponse.getDefaultResult().getOptions(),
                listOptionsResponse.getDefaultResult().getOptions());
    }

    /**
     * Mutates and returns the given list. For each validity entry, every subscription with a
     * matching option id gets its dates and status overwritten, so a later entry for the same id
     * wins. Subscriptions with no entry keep the values they came with. The cost is options times
     * subscriptions comparisons.
     */
    private List<Subscription> mergeValidity(List<Subscription> newOptions,
                                             List<OptionsItemValidity> options) {
        for (OptionsItemValidity it : options) {
            for (Subscription jt : newOptions) {
                if (jt.getIdOption() == it.getOptionId()) {
                    jt.setValidFrom(it.getValidFrom());
                    jt.setStatusId(it.getStatusId());
                    jt.setValidTo(it.getValidTo());
                }
            }
        }
        return newOptions;
    }

    private void saveSubscriptions(List<Subscription> subscriptions) throws Exception {
        userCache.saveSubscriptions(subscriptions);
        settings.putStringSet("PACKAGE_IDS", collectPackageIds(subscriptions));
        settings.putStringSet("OPTIONS_IDS", collectOptionIds(subscriptions));
        settings.putStringSet("DOWNLOAD_PACKAGE_IDS", collectDownloadPackageIds(subscriptions));
    }

    public Single<DefaultResponse> validateAdultCode(String adultCode) {
        return api.validateAdultCode(new ValidateAdultCodeRequest(adultCode));
    }

    public Single<ValidateAccountResponse> validateAccount(ValidateAccountRequest request) {
        return api.validateAccount(request);
    }

    /**
     * When the SSO data has no user id, the app key is sent as the user id and the provider
     * username stays empty. Otherwise both carry the user id.
     */
    public Single<Boolean> createAccountFromTve(SSOData data) {
        String userId, usernameForProvider = "";
        String deviceId = KeyboardUtils.getAppKey();
        if (data.getUserId() == null || data.getUserId().isEmpty()) {
            userId = deviceId;
        } else {
            userId = data.getUserId();
            usernameForProvider = userId;
        }
        CreateAccountFromTveRequest request = new CreateAccountFromTveRequest(data.getProviderId(),
                userId, data.getTveAdapter(), data.getTveParams(), usernameForProvider, "1");

        // Success maps to true whatever the response holds. Unlike loginTve, nothing is stored
        // locally and the session is not marked logged in.
        return api.createAccountFromTve(request)
                .flatMap(AccountRepository::toCreateTveResult);
    }

    private static SingleSource<Boolean> toCreateTveResult(CreateAccountFromTveResponse response) throws Exception {
        return Single.just(true);
    }

    /**
     * Turns a false status into an error carrying the server error code, or "-1" when there is
     * none.
     */
    public Single<Boolean> validateAdultCodeStatus(String adultCode) {
        return validateAdultCode(adultCode)
                .flatMap(AccountRepository::checkStatusResult);
    }

    public Single<CreateAccountResponse> createAccount(CreateAccountRequest request) {
        return api.createAccount(request);
    }

    public Single<List<Profile>> updateProfilesList(ProfileParams profileParams) {
        // Sends an update request to the refresh endpoint and emits only the resulting profile
        // list.
        return api.refreshProfile(new UpdateProfileRequest(profileParams))
                .flatMap(AccountRepository::extractProfiles);
    }


    public Single<RecordResponse> fetchRecord(String epgItemId, String quality, String anchor) {
        // Delegates to the API's createRecord call with the EPG item, quality and anchor.
        return api.createRecord(epgItemId, quality, anchor);
    }

    public Single<Boolean> deleteAccount(DeleteAccountRequest request) {
        // Local teardown runs only after the server confirms the deletion. The response content is
        // not checked.
        return api.deleteAccount(request).flatMap(this::onAccountDeleted);
    }


    public Single<DefaultResponse> removeDevice(DeviceItem deviceItem) {
        RemoveDeviceRequest request = new RemoveDeviceRequest(deviceItem.getUniqueDeviceId());
        // On success the removed device item is handed to the cache's saveDeviceItem, and the
        // response is ignored there.
        return api.removeDevice(request).doOnSuccess(it -> onDeviceRemoved(deviceItem, it));
    }

    public Single<Boolean> deleteProfile(Profile profile) {
        // A false status becomes an error carrying the server error code, or "-1" when there is
        // none.
        return api.deleteProfile(new DeleteProfileRequest(profile.getId()))
                .flatMap(AccountRepository::checkDeleteProfileStatus);
    }


    public Single<DeleteRecordResponse> deleteRecord(int id, String anchor) {
        return api.deleteRecord(id, anchor);
    }

    public Single<GetExportAccountResponse> requestExportAccount(RequestExportAccountRequest request){
        return api.requestAccountExport(request);
    }


    private void saveAccountDetails(AccountDetails accountDetails) throws Exception {
        userCache.saveAccountDetails(accountDetails);
    }

    private static SingleSource<String> extractUserId(NetworkCheckResponse networkCheckResponse) throws Exception {
        Timber.d("checkNetwork response %s", networkCheckResponse);
        // "-1" stands in for a missing user id, so subscribers must test for it rather than for
        // null.
        return Single.just(networkCheckResponse.getUserId() != null ? networkCheckResponse.getUserId() : "-1");
    }

    public Observable<Response<ResponseBody>> fetchCatalog(String uri) {
        // Returns the raw Retrofit response, so HTTP status and body parsing are left to the
        // caller.
        return api.observeSession(uri);
    }


    private void onDeviceRemoved(DeviceItem deviceItem, DefaultResponse response) throws Exception {
        userCache.saveDeviceItem(deviceItem);
    }

    /**
     * Runs the same teardown as logout except the session verification call. Here it happens
     * inside the chain, so it runs only when the deletion Single succeeds.
     */
    private SingleSource<Boolean> onAccountDeleted(DeleteAccountResponse response) throws Exception {
        api.removeAuthToken();
        api.removeDeviceToken();
        api.removeProfileToken();
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(appContext).edit()
                .remove("PREF_PROFILE")
                .remove("PACKAGE_IDS")
                .remove("DOWNLOAD_PACKAGE_IDS")
                .remove("OPTIONS_IDS")
                .remove("selecta_SELECTED_LANGUAGE")
                .remove("USER_SUSPENDED")
                .remove("USER_SELECTED_GROUP")
                .remove("USER_SELECTED_SORT")
                .apply();
        clearUserPrefs();
        sessionState.setUserLoggedIn(false);
        return userCache.validateUser(buildDefaultUser());
    }

    public Single<Profile> loadCurrentProfile() {
        // The stored JSON is read when the Single is subscribed, not when this method is called.
        return Single.just(appContext)
                .flatMap(AccountRepository::loadStoredProfile);
    }

    public Single<List<Profile>> fetchProfiles() {
        return api.fetchProfile()
                .flatMap(AccountRepository::extractProfileList);
    }

    public Single<ActiveProductResponse> fetchActiveProduct() {
        return api.listActiveProducts();
    }


    public Single<List<Avatar>> fetchAvatars() {
        return api.listAvatars()
                .flatMap(AccountRepository::extractAvatars);
    }

    /**
     * The language is wrapped in a BaseRequest. Only the result part of the FAQ response is
     * emitted.
     */
    public Single<tv.cybedex.tucano.common.restservice.pojo.user.faq.Result> fetchFaq(String lang) {
        return api.fetchFaq(new BaseRequest(lang))
                .flatMap(AccountRepository::extractFaq);
    }

    /**
     * Reads from the local cache. The list reflects what loadGdprPartners and the consent methods
     * last saved.
     */
    public Flowable<List<GdprPartner>> getGdprPartners() {
        return userCache.fetchGdprPartners();
    }

    public Single<OptionsValidityResponse> fetchOptionsValidity() {
        // Dereferences the active config without a check, so a config must be loaded before any
        // subscription fetch.
        return api.checkOptionsValidity(new OptionsValidityRequest(configStore
                .getActiveConfig().getEnvironment().getProductId()));
    }

    public Single<PasswordPolicyResponse> fetchPasswordPolicy() {
        return api.getPasswordPolicy();
    }

    public Single<ViewModelResponse> fetchItemDetails(int itemId) {
        return api.fetchItemDetails(itemId);
    }

    public Single<RecordResponse> fetchRecordById(int recordId) {
        return api.fetchRecord(recordId);
    }

    public Single<RedirectUriResponse> fetchRedirectUri(String itemId) {
        return api.fetchRedirectUri(itemId);
    }

    public Flowable<User> getUsers() {
        return userCache.fetchUser();
    }

    public Single<List<ApiCountry>> fetchCountries() {
        // Keeps only countries whose availability allows ordering, in the order the server listed
        // them.
        return api.listCountries().flatMap(AccountRepository::filterOrderCountries);
    }

    public Flowable<DeviceContainer> getDevices() {
        return userCache.fetchDeviceContainer();
    }

    /**
     * Synchronous cache read. It can return null before any user is stored, which ensureUser
     * relies on.
     */
    public User getCurrentUser() {
        return userCache.getUser();
    }

    /**
     * The user is cached and marked logged in before the device is added. A failure in addDevice
     * therefore still leaves the session logged in. The emitted Boolean comes from addDevice.
     */
    public Single<Boolean> loginOAuth(String username, String password, String clientSecret) {
        Timber.d(" loginOAuth to be called");
        return api.loginOAuth(username, password, clientSecret)
                .doOnSuccess(this::saveOAuthUser)
                .flatMap(this::addOAuthDevice)
                .subscribeOn(Schedulers.io());
    }

    private void saveOAuthUser(LoginOAuthResponse loginOAuthResponse) throws Exception {
        // Stores a placeholder user with id 0 and an empty email, using the environment language
        // and the config's default language.
        userCache.saveUser(new User(0, true, "", getDeviceId(),
                configStore.getActiveConfig().getEnvironment().getDefaultLanguage()));
        sessionState.setUserLoggedIn(true);
    }

    /**
     * Returns the environment language from LocaleHelper. Every login and default user puts it in
     * the slot that saveProfileLocally fills with the profile language.
     */
    private String getDeviceId() {
        return LocaleHelper.getEnvironmentLanguage(appContext);
    }

    private SingleSource<Boolean> addOAuthDevice(LoginOAuthResponse loginOAuthResponse) throws Exception {
        String appKey = KeyboardUtils.getAppKey();
        return api.addDevice(new AddDeviceRequest(appKey));
    }

    /**
     * Same flow as the Google login. The response is not read, and a placeholder user is stored on
     * success.
     */
    public Single<LoginSSOAppleResponse> loginSsoApple(String authorizationCode, String identityToken) {
        return api.loginWithApple(authorizationCode, identityToken)
                .doOnSuccess(this::saveAppleUser).subscribeOn(Schedulers.io());
    }

    private void saveAppleUser(LoginSSOAppleResponse loginSSOAppleResponse) throws Exception {
        userCache.saveUser(new User(0, true, "", getDeviceId(),
                configStore.getActiveConfig().getEnvironment().getDefaultLanguage()));
        sessionState.setUserLoggedIn(true);
    }

    private void saveGoogleUser(LoginSSOGoogleResponse googleResponse) throws Exception {
        userCache.saveUser(new User(0, true, "", getDeviceId(),
                configStore.getActiveConfig().getEnvironment().getDefaultLanguage()));
        sessionState.setUserLoggedIn(true);
    }

    /**
     * When the config sets a sync delay, the thread running this success hook is blocked for that
     * many seconds before the user is saved. A false CAS result stores nothing and leaves the
     * session flag untouched.
     */
    private void saveSsoUser(String email, Boolean casResponse) throws Exception {
        if (configStore.getActiveConfig() != null
                && configStore.getActiveConfig().getEnvironment().getSleepForSync() != null) {
            sleepSeconds(configStore.getActiveConfig().getEnvironment().getSleepForSync());
        }

        if (casResponse) {
            // The CAS username is kept as the user's email, unlike the other SSO logins, which
            // store an empty one.
            userCache.saveUser(new User(0, true, email, getDeviceId(),
                    configStore.getActiveConfig().getEnvironment().getDefaultLanguage()));
            sessionState.setUserLoggedIn(true);
        }
    }

    /**
     * The multiplication is done in long because of the 1000L literal, so large second counts do
     * not overflow int. For example, 3 gives 3000 ms. An interruption is printed and the method
     * returns early.
     */
    private static void sleepSeconds(int i) {
        try {
            Thread.sleep(i * 1000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    /**
     * A true status stores the user and marks the session logged in. The Single emits true either
     * way.
     */
    private SingleSource<Boolean> saveTveUser(DefaultTveResponse defaultTveResponse) throws Exception {
        if (defaultTveResponse.isStatus()) {
            userCache.saveUser(new User(0, true, "", getDeviceId(),
                    configStore.getActiveConfig().getEnvironment().getDefaultLanguage()));
            sessionState.setUserLoggedIn(true);
        }

        return Single.just(true);
    }

    /**
     * The logged-out user that logout, account deletion, ensureUser and resetUser write. It needs
     * an active config for the default language.
     */
    private User buildDefaultUser() {
        return new User(0, false, null, getDeviceId(),
                configStore.getActiveConfig().getEnvironment().getDefaultLanguage());
    }

    private static SingleSource<List<ApiCountry>> filterOrderCountries(ListCountriesResponse response) throws Exception {
        // The filter runs over an Observable and toList collects the survivors into the Single,
        // keeping order.
        return Observable.fromIterable(response.getDefaultResult().getListCountries())
                .filter(AccountRepository::isOrderAvailable)
                .toList();
    }

    private static boolean isOrderAvailable(ApiCountry it) throws Exception {
        return it.getAvailability().isOrder();
    }

    private static SingleSource<Boolean> extractStatus(DefaultResponse defaultResponse) throws Exception {
        return Single.just(defaultResponse.isStatus());
    }

    private static SingleSource<tv.cybedex.tucano.common.restservice.pojo.user.faq.Result> extractFaq(FAQResponse faqResponse) throws Exception {
        return Single.just(faqResponse.getDefaultResult());
    }

    private static SingleSource<List<Avatar>> extractAvatars(AvatarsResponse avatarsResponse) throws Exception {
        return Single.just(avatarsResponse.getDefaultResult().getAvatars());
    }

    private static SingleSource<List<Profile>> extractProfileList(FetchProfileResponse profileResponse) throws Exception {
        return Single.just(profileResponse.getDefaultResult().profiles);
    }

    /**
     * A missing or empty stored value gives Profile.fakeProfile(). Otherwise the JSON written by
     * saveProfileLocally is parsed by Gson. A parse failure thrown here surfaces as the Single's
     * error.
     */
    private static SingleSource<Profile> loadStoredProfile(Context context) throws Exception {
        final String storedProfile = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
                .getString("PREF_PROFILE", null);
        return Single.just(ResourceUtils.Companion.isEmptyOrNull(storedProfile) ? Profile.fakeProfile()
                : (Profile) new Gson().fromJson(storedProfile, Profile.class));
    }

    /**
     * Passes a true status through and turns false into an error named by the server error code,
     * or "-1" without one.
     */
    private static SingleSource<Boolean> checkStatusResult(DefaultResponse it) throws Exception {
        if (it.isStatus()) {
            return Single.just(it.isStatus());
        }
        return Single.error(new Throwable(String.valueOf(it.getError() != null ? it.getError().getCode() : -1)));
    }

    /**
     * Logs the whole response before emitting just its profile list.
     */
    private static SingleSource<List<Profile>> extractProfiles(FetchProfileResponse profileResponse) throws Exception {
        Timber.d(profileResponse.toString());
        return Single.just(profileResponse.getDefaultResult().profiles);
    }

    private static SingleSource<Boolean> checkDeleteProfileStatus(DefaultResponse it) throws Exception {
        if (it.isStatus()) {
            return Single.just(it.isStatus());
        } else {
            return Single.error(new Throwable(String.valueOf(it.getError() != null ? it.getError().getCode() : -1)));
        }
    }

    /**
     * Catches prefixed variants that the fixed removals in logout and account deletion do not
     * name. All removals go through one editor and are applied after the loop, so the key set is
     * not changed while it is being iterated.
     */
    private void clearUserPrefs() {
        final SharedPreferences p = androidx.preference.PreferenceManager.getDefaultSharedPreferences(appContext);
        final Set<String> ss = p.getAll().keySet();
        final SharedPreferences.Editor e = p.edit();
        for (String s : ss) {
            if (s.startsWith("USER_SELECTED_GROUP")) {
                e.remove(s);
            } else if (s.startsWith("USER_SELECTED_SORT")) {
                e.remove(s);
            }
        }
        e.apply();
    }

    private void saveOffers(AvailableOfferResponse response) throws Exception {
        // Writes the offers into the same cache slot that subscription fetches use.
        userCache.saveSubscriptions(response.getDefaultResult().getOptions());
    }

    private void saveDevices(DeviceContainer container) throws Exception {
        // Replaces the cached device container with the one fetched from the server.
        userCache.saveDeviceContainer(container);
    }
}
