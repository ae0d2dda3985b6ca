/*
 * Declares the account, profile, device, subscription, recording and login calls the app makes.
 * Nearly every call returns an RxJava Single that emits one response or an error, so callers
 * subscribe to it. The remove...Token methods return void, and observeSession alone returns an
 * Observable. HomeContentClient hands its UserApi to every RequestHelper it creates, so
 * home-content requests are built with access to these calls.
 */
package app.account2;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Single;

import model.response.ViewModelResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;

import tv.cybedex.tucano.common.model.user.AccountDetails;
import tv.cybedex.tucano.common.model.user.DeviceContainer;
import tv.cybedex.tucano.common.restservice.pojo.passwordpolicy.PasswordPolicyResponse;
import tv.cybedex.tucano.common.restservice.pojo.record.DeleteRecordResponse;
import tv.cybedex.tucano.common.restservice.pojo.record.RecordResponse;
import tv.cybedex.tucano.common.restservice.pojo.record.readrecord.ReadRecordResponse;
import tv.cybedex.tucano.common.restservice.pojo.redirecturi.RedirectUriResponse;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.AvailableOfferResponse;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.ListOptionsResponse;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.optionsvalidity.OptionsValidityRequest;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.optionsvalidity.OptionsValidityResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.address.UpdateAddressRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword.AskResetPasswordRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword.AskResetPasswordResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casadddevice.AddDeviceRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.casadddevice.AddDeviceResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casauth.CasAuthRequest;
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
import tv.cybedex.tucano.common.restservice.pojo.user.profile.AvatarsResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.DeleteProfileRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.FetchProfileResponse;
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
import tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode.UpdateParentalCodeResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode.ValidateAdultCodeRequest;
import tv.cybedex.tucano.core.restservice.BaseRequest;
import tv.cybedex.tucano.core.restservice.DefaultResponse;
import tv.cybedex.tucano.core.restservice.DefaultTveResponse;
import tv.cybedex.tucano.core.restservice.NetworkCheckResponse;

public interface UserApi {

    /**
     * Exposes an Android Context from the implementation; it is the one member that neither issues
     * a request nor removes a token.
     */
    Context getContext();

    Single<ActiveProductResponse> listActiveProducts();

    Single<AddDeviceResponse> loginByPairing(LoginByPairingRequest addPairingRequest);

    Single<AvatarsResponse> listAvatars();

    /**
     * Changing the parental code returns a dedicated UpdateParentalCodeResponse, whereas
     * validateAdultCode below yields only a DefaultResponse.
     */
    Single<UpdateParentalCodeResponse> updateParentalCode(UpdateParentalCodeRequest updateParentalCodeRequest);

    Single<DefaultResponse> updateAddress(UpdateAddressRequest updateAddressRequest);

    /**
     * Returns the same AccountDetails model as getAccountDetails, not a DefaultResponse like
     * updateAddress and updatePassword.
     */
    Single<AccountDetails> changeDetails(ChangeDetailsRequest changeDetailsRequest);

    Single<DefaultResponse> updatePassword(UpdatePasswordRequest updatePasswordRequest);

    Single<ListCountriesResponse> listCountries();

    /**
     * TVE login returns DefaultTveResponse, a different response type from the DefaultResponse
     * used by calls such as logOut.
     */
    Single<DefaultTveResponse> loginFromTve(LoginFromTveRequest loginFromTveRequest);

    Single<CreateAccountFromTveResponse> createAccountFromTve(CreateAccountFromTveRequest createAccountFromTveRequest);

    Single<AskResetPasswordResponse> askResetPassword(AskResetPasswordRequest createAccountRequest);

    Single<DefaultResponse> verifySession();

    Single<DefaultResponse> logOut();

    Single<CreateAccountResponse> createAccount(CreateAccountRequest createAccountRequest);

    Single<AccountDetails> getAccountDetails();

    Single<FetchProfileResponse> fetchProfile();

    Single<UpdateProfileResponse> updateProfile(UpdateProfileRequest updateProfileRequest);

    /**
     * Accepts the same UpdateProfileRequest as updateProfile, but yields a FetchProfileResponse,
     * the type fetchProfile returns, rather than an UpdateProfileResponse.
     */
    Single<FetchProfileResponse> refreshProfile(UpdateProfileRequest updateProfileRequest);

    Single<SetActiveProfileResponse> setActiveProfile(SetActiveProfileRequest setActiveProfileRequest);

    Single<ValidateAccountResponse> validateAccount(ValidateAccountRequest validateAccount);

    Single<GetExportAccountResponse> requestAccountExport(RequestExportAccountRequest requestExportAccountRequest);

    /**
     * Takes a plain BaseRequest, the same base type that VodApi.fetchMenuOrder accepts.
     */
    Single<FAQResponse> fetchFaq(BaseRequest baseRequest);

    Single<ResendEmailResponse> resendEmail(ResendEmailRequest resendEmailRequest);

    Single<DefaultResponse> validateAdultCode(ValidateAdultCodeRequest validateAdultCodeRequest);

    /**
     * Like removeDeviceToken and removeAuthToken, this returns void, so callers get no result or
     * error stream from it.
     */
    void removeProfileToken();

    Single<DeviceContainer> getDevices();

    /**
     * Device removal uses the casremovedevice RemoveDeviceRequest, the counterpart of the
     * casadddevice AddDeviceRequest taken by addDevice.
     */
    Single<DefaultResponse> removeDevice(RemoveDeviceRequest removeDeviceRequest);

    Single<DefaultResponse> deleteProfile(DeleteProfileRequest deleteProfileRequest);

    /**
     * The aspect ratio is passed as a String, not as a number.
     */
    Single<RedirectUriResponse> fetchRedirectUri(String aspectRatio);

    /**
     * Google sign-in takes a client id and a device id, while Apple sign-in takes a client id and
     * a nonce, and each returns its own response type.
     */
    Single<LoginSSOGoogleResponse> loginWithGoogle(String clientId, String deviceId);

    Single<LoginSSOAppleResponse> loginWithApple(String clientId, String nonce);

    Single<ListOptionsResponse> listSubscriptionOptions();

    Single<OptionsValidityResponse> checkOptionsValidity(OptionsValidityRequest optionsValidityRequest);

    /**
     * Account deletion returns its own DeleteAccountResponse, whereas deleteProfile above yields a
     * DefaultResponse.
     */
    Single<DeleteAccountResponse> deleteAccount(DeleteAccountRequest deleteAccountRequest);

    /**
     * Takes a primitive int item id, so it cannot be null, and yields a ViewModelResponse from the
     * app's model package rather than a restservice type.
     */
    Single<ViewModelResponse> fetchItemDetails(int itemId);

    /**
     * s and s1 are both Strings, so only their position ahead of clientId tells them apart at the
     * call site.
     */
    Single<LoginOAuthResponse> loginOAuth(String s, String s1, String clientId);

    void removeDeviceToken();

    void removeAuthToken();

    Single<DefaultResponse> addProducts(AddProductsRequest addProductsRequest);

    /**
     * Takes the token as a separate argument, outside the InAppTransactionRequest body.
     */
    Single<DefaultResponse> purchaseInAppTransaction(String token, InAppTransactionRequest inAppTransactionRequest);

    /**
     * Returns only a Boolean, unlike loginByPairing, which yields the full AddDeviceResponse.
     */
    Single<Boolean> addDevice(AddDeviceRequest addDeviceRequest);

    Single<AvailableOfferResponse> listAvailableOffers();

    /**
     * contentId and timeSeconds are Strings here, whereas fetchRecord takes an int contentId, so
     * callers hold the id in two forms.
     */
    Single<RecordResponse> createRecord(String contentId, String recordKey, String timeSeconds);

    /**
     * updTimeSecond is a boxed Long, so its type admits null, unlike the primitive int assetId.
     */
    Single<ReadRecordResponse> readRecord(int assetId, Long updTimeSecond, String assetType);

    /**
     * Deletion needs the asset type as well as the id, the same pair that readRecord takes.
     */
    Single<DeleteRecordResponse> deleteRecord(int assetId, String assetType);

    Single<RecordResponse> fetchRecord(int contentId);

    /**
     * Six String values, including a signature and a timestamp, are passed alongside the
     * CasAuthRequest body, and the outcome is only a Boolean.
     */
    Single<Boolean> casAuthenticate(String username, String realm, String checkCode, String viewerUId, String signature, String timestamp, CasAuthRequest casAuthRequest);

    /**
     * This is an Observable that may emit several Response values over time, each wrapping a raw
     * ResponseBody.
     */
    Observable<Response<ResponseBody>> observeSession(String s);

    Single<PasswordPolicyResponse> getPasswordPolicy();

    /**
     * No other call here takes a target url; this one receives it from the caller.
     */
    Single<NetworkCheckResponse> checkNetwork(String url);

}
