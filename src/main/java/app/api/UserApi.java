/*
 * Retrofit declarations for account, login, profile, device, subscription and recording calls.
 * Most methods post a caller-built field map, form-encoded, to a fixed relative path. A few take a
 * full URL through @Url, which replaces the base URL for that request. The recording and quota
 * paths begin with a slash, so they resolve from the host root rather than under any path in the
 * base URL. Each call returns a Single emitting one parsed response, except the streaming session
 * download, which emits the raw response.
 */
package app.api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import model.response.ViewModelResponse;

import tv.cybedex.tucano.common.restservice.pojo.passwordpolicy.PasswordPolicyResponse;
import tv.cybedex.tucano.common.restservice.pojo.record.DeleteRecordResponse;
import tv.cybedex.tucano.common.restservice.pojo.record.RecordResponse;
import tv.cybedex.tucano.common.restservice.pojo.record.readrecord.ReadRecordResponse;
import tv.cybedex.tucano.common.restservice.pojo.redirecturi.RedirectUriResponse;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.AvailableOfferResponse;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.ListOptionsResponse;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.optionsvalidity.OptionsValidityResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.accountdetails.AccountDetailsResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword.AskResetPasswordResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casadddevice.AddDeviceResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casauth.CasAuthResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice.AvailableDeviceResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casdevicecount.CasDeviceCountResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.country.ListCountriesResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.createaccount.CreateAccountResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.deleteAccount.DeleteAccountResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.faq.FAQResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.getexportaccount.GetExportAccountResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.login.CreateAccountFromTveResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginOAuthResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginSSOAppleResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginSSOGoogleResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.logindv.LoginDVResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.product.ActiveProductResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.AvatarsResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.FetchProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.SetActiveProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.UpdateProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.requestexportaccount.RequestExportAccountResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.resendemail.ResendEmailResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.validateaccount.ValidateAccountResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode.UpdateParentalCodeResponse;
import tv.cybedex.tucano.core.restservice.DefaultResponse;
import tv.cybedex.tucano.core.restservice.DefaultTveResponse;
import tv.cybedex.tucano.core.restservice.NetworkCheckResponse;

import io.reactivex.Single;
import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HTTP;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UserApi {


    /**
     * The url argument replaces the base URL for this request, so the caller decides host and
     * path, and the map is sent as form fields.
     */
    @FormUrlEncoded
    @POST
    Single<LoginSSOGoogleResponse> loginSsoGoogle(@Url String url, @FieldMap Map<String, String> params);

    /**
     * The profile id is written into the path, and the DELETE carries no body.
     */
    @DELETE("crm/profile/{profileId}")
    Single<DefaultResponse> deleteProfile(@Path("profileId") long profileId);

    @POST("proxy/changeAddress")
    @FormUrlEncoded
    Single<DefaultResponse> changeAddress(@FieldMap Map<String, String> params);

    @POST("proxy/updatePassword")
    @FormUrlEncoded
    Single<DefaultResponse> updatePassword(@FieldMap Map<String, String> params);

    @POST("proxy/changeDetails")
    @FormUrlEncoded
    Single<DefaultResponse> changeDetails(@FieldMap Map<String, String> params);

    /**
     * Both tokens travel as request headers, not form fields. Retrofit leaves out a header whose
     * value is null, so a missing token sends the request without that header rather than with an
     * empty one.
     */
    @POST("proxy/logout")
    Single<DefaultResponse> logout(@Header("X-AN-WebService-CustomerAuthToken") String ccToken,
                                @Header("X-AN-WebService-DeviceAuthToken") String deviceToken);

    @POST("proxy/casRemoveDevice")
    @FormUrlEncoded
    Single<DefaultResponse> casRemoveDevice(@FieldMap Map<String, String> params);



    /**
     * The transaction id is URL-encoded into the path segment, and the form fields make up the
     * POST body.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "inapp/{idTransaction}/link", hasBody = true)
    Single<DefaultResponse> linkTransaction(@Path("idTransaction") String idTransaction, @FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("proxy/casAuth")
    Single<CasAuthResponse> casAuth(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("proxy/createAccount")
    Single<CreateAccountResponse> createAccount(@FieldMap Map<String, String> params);

    @POST("proxy/faqData")
    @FormUrlEncoded
    Single<FAQResponse> fetchFaq(@FieldMap Map<String, String> params);

    @GET("crm/profile")
    Single<FetchProfileResponse> fetchProfile();

    /**
     * The leading slash makes this path absolute from the host root, dropping any path in the base
     * URL. The event and channel ids go out as two named form fields, and a null id is left out of
     * the body instead of being sent empty.
     */
    @HTTP(method = "POST", path = "/npvr/{idUser}", hasBody = true)
    @FormUrlEncoded
    Single<RecordResponse> createRecord(@Path("idUser") int idUser, @Field("idEvent") String idEvent, @Field("idChannel") String idChannel);

    @POST("proxy/resendAccountActivationEmail")
    @FormUrlEncoded
    Single<ResendEmailResponse> resendAccountActivationEmail(@FieldMap Map<String, String> params);

    /**
     * Like the other parameterless POSTs here, this sends an empty body, so the call depends only
     * on the path and whatever the client itself adds.
     */
    @POST("proxy/requestExportAccount")
    Single<RequestExportAccountResponse> requestExportAccount();

    @POST("proxy/casAddDevice")
    @FormUrlEncoded
    Single<AddDeviceResponse> casAddDevice(@FieldMap Map<String, String> params);

    @POST("proxy/casDeviceCount")
    Single<CasDeviceCountResponse> casDeviceCount();

    @POST("proxy/askResetPassword")
    @FormUrlEncoded
    Single<AskResetPasswordResponse> askResetPassword(@FieldMap Map<String, String> params);

    @POST("proxy/listOptions")
    @FormUrlEncoded
    Single<ListOptionsResponse> listOptions(@FieldMap Map<String, String> params);

    @POST
    Single<LoginOAuthResponse> loginOAuth(@Url String url, @Body Map<String, String> params);

    @POST("proxy/listCountries")
    @FormUrlEncoded
    Single<ListCountriesResponse> listCountries(@FieldMap Map<String, String> params);

    @POST("proxy/loginFromTve")
    @FormUrlEncoded
    Single<DefaultTveResponse> loginFromTve(@FieldMap Map<String, String> params);

    @POST("crm/profile/active")
    @FormUrlEncoded
    Single<SetActiveProfileResponse> setActiveProfile(@FieldMap Map<String, String> params);

    @POST
    @FormUrlEncoded
    Single<LoginSSOAppleResponse> loginSsoApple(@Url String url, @FieldMap Map<String, String> params);
    
    @GET()
    @Streaming
    Observable<Response<ResponseBody>> fetchSessionData(@Url String url);

    /**
     * Uses the same root-relative recording path as createRecord, read with a GET and no body.
     */
    @HTTP(method = "GET", path = "/npvr/{idUser}", hasBody = false)
    Single<RecordResponse> listRecords(@Path("idUser") int idUser);

    @GET("proxy/getPasswordPolicy")
    Single<PasswordPolicyResponse> getPasswordPolicy();

    /**
     * The three path values are URL-encoded in order, so user 7, record 42 and language "en" give
     * /npvr/7/42/read/en. idRecord is boxed, and a null value makes Retrofit fail the call before
     * sending.
     */
    @HTTP(method = "GET", path = "/npvr/{idUser}/{idRecord}/read/{idLanguage}", hasBody = false)
    Single<ReadRecordResponse> readRecord(@Path("idUser") int idUser, @Path("idRecord") Long idRecord, @Path("idLanguage") String idLanguage);

    /**
     * This GET and the next one take the whole target URL from the caller and send nothing else.
     */
    @GET
    Single<RedirectUriResponse> getRedirectUri(@Url String url);

    @GET
    Single<NetworkCheckResponse> checkNetwork(@Url String url);

    @POST("proxy/casAvailableDevice")
    Single<AvailableDeviceResponse> listAvailableDevices();

    /**
     * Also root-relative, so any path in the base URL is ignored, and the user id is the only
     * input.
     */
    @HTTP(method = "GET", path = "/identity/{idUser}/quota", hasBody = false)
    Single<ViewModelResponse> getQuota(@Path("idUser") int idUser);

    /**
     * The record id is a String here, while readRecord takes a Long, so callers holding a number
     * must convert it before this call.
     */
    @HTTP(method = "DELETE", path = "/npvr/{idUser}/{idRecord}", hasBody = false)
    Single<DeleteRecordResponse> deleteRecord(@Path("idUser") int idUser, @Path("idRecord") String idRecord);

    @FormUrlEncoded
    @POST("proxy/optionsValidity")
    Single<OptionsValidityResponse> getOptionsValidity(@FieldMap Map<String, String> params);

    /**
     * The four credentials are sent as individually named form fields to a caller-supplied URL. A
     * null argument is dropped from the body rather than sent as an empty field.
     */
    @POST
    @FormUrlEncoded
    Single<LoginDVResponse> loginDv(@Url String url,
                                 @Field("grant_type") String grantType,
                                 @Field("username") String username,
                                 @Field("password") String password,
                                 @Field("client_id") String clientId);

    /**
     * Posts the new profile's fields as a form and parses the reply with the same response type
     * that fetchProfile uses.
     */
    @POST("crm/profile")
    @FormUrlEncoded
    Single<FetchProfileResponse> createProfile(@FieldMap Map<String, String> params);

    @POST("proxy/anonymizeMe")
    Single<DeleteAccountResponse> anonymizeAccount();

    @POST("proxy/validateAdultCode")
    @FormUrlEncoded
    Single<DefaultResponse> validateAdultCode(@FieldMap Map<String, String> params);

    @POST("proxy/activeProducts")
    @FormUrlEncoded
    Single<ActiveProductResponse> listActiveProducts(@FieldMap Map<String, String> params);

    @POST("proxy/availableOffers")
    @FormUrlEncoded
    Single<AvailableOfferResponse> listAvailableOffers(@FieldMap Map<String, String> params);

    @POST("proxy/createAccountFromTve")
    @FormUrlEncoded
    Single<CreateAccountFromTveResponse> createAccountFromTve(@FieldMap Map<String, String> params);

    @POST("proxy/setAdultCode")
    @FormUrlEncoded
    Single<UpdateParentalCodeResponse> setAdultCode(@FieldMap Map<String, String> params);

    @POST("proxy/addMaterialByPairing")
    @FormUrlEncoded
    Single<AddDeviceResponse> addMaterialByPairing(@FieldMap Map<String, String> params);

    @POST("proxy/getExportAccount")
    @FormUrlEncoded
    Single<GetExportAccountResponse> getExportAccount(@FieldMap Map<String, String> params);

    @GET("crm/profile/avatars")
    Single<AvatarsResponse> fetchAvatars();

    /**
     * Only the customer token header is sent here, while logout sends both the customer and device
     * token headers.
     */
    @POST("proxy/loginDevice")
    Single<DefaultResponse> loginDevice(@Header("X-AN-WebService-CustomerAuthToken") String ccToken);

    @POST("proxy/accountDetails")
    Single<AccountDetailsResponse> fetchAccountDetails();

    @POST("proxy/addProducts")
    @FormUrlEncoded
    Single<DefaultResponse> addProducts(@FieldMap Map<String, String> params);

    @POST("proxy/validateAccount")
    @FormUrlEncoded
    Single<ValidateAccountResponse> validateAccount(@FieldMap Map<String, String> params);

    /**
     * A PUT with the profile id in the path and the changed fields form-encoded as the body.
     */
    @PUT("crm/profile/{profileId}")
    @FormUrlEncoded
    Single<UpdateProfileResponse> updateProfile(@Path("profileId") long profileId, @FieldMap Map<String, String> params);
}
