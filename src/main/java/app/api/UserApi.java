package app.api;

import java.util.Map;

import rc.f0_2;

import td.q_2;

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

import da.o_2;
import da.i_2;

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

/**
 * Relative paths such as "proxy/..." resolve under the base URL's path, while those starting with
 * "/" resolve from the host root and drop any base path.
 */
public interface UserApi {


    @FormUrlEncoded
    @POST
    o_2<LoginSSOGoogleResponse> loginSsoGoogle(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Primitive long id, so the path segment is always present.
     */
    @DELETE("crm/profile/{profileId}")
    o_2<DefaultResponse> deleteProfile(@Path("profileId") long profileId);

    /**
     * params is form-encoded; null keys or values make Retrofit throw before sending.
     */
    @POST("proxy/changeAddress")
    @FormUrlEncoded
    o_2<DefaultResponse> changeAddress(@FieldMap Map<String, String> params);

    @POST("proxy/updatePassword")
    @FormUrlEncoded
    o_2<DefaultResponse> updatePassword(@FieldMap Map<String, String> params);

    @POST("proxy/changeDetails")
    @FormUrlEncoded
    o_2<DefaultResponse> changeDetails(@FieldMap Map<String, String> params);

    /**
     * Tokens travel as headers rather than form fields; a null token makes Retrofit omit that
     * header.
     */
    @POST("proxy/logout")
    o_2<DefaultResponse> logout(@Header("X-AN-WebService-CustomerAuthToken") String ccToken,
                                @Header("X-AN-WebService-DeviceAuthToken") String deviceToken);

    @POST("proxy/casRemoveDevice")
    @FormUrlEncoded
    o_2<DefaultResponse> casRemoveDevice(@FieldMap Map<String, String> params);



    /**
     * hasBody must stay true, or the form-encoded fields cannot be attached.
     */
    @FormUrlEncoded
    @HTTP(method = "POST", path = "inapp/{idTransaction}/link", hasBody = true)
    o_2<DefaultResponse> linkTransaction(@Path("idTransaction") String idTransaction, @FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("proxy/casAuth")
    o_2<CasAuthResponse> casAuth(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("proxy/createAccount")
    o_2<CreateAccountResponse> createAccount(@FieldMap Map<String, String> params);

    @POST("proxy/faqData")
    @FormUrlEncoded
    o_2<FAQResponse> fetchFaq(@FieldMap Map<String, String> params);

    @GET("crm/profile")
    o_2<FetchProfileResponse> fetchProfile();

    /**
     * The leading slash resolves from the host root, bypassing the base URL path; hasBody is
     * needed for the form fields.
     */
    @HTTP(method = "POST", path = "/npvr/{idUser}", hasBody = true)
    @FormUrlEncoded
    o_2<RecordResponse> createRecord(@Path("idUser") int idUser, @Field("idEvent") String idEvent, @Field("idChannel") String idChannel);

    @POST("proxy/resendAccountActivationEmail")
    @FormUrlEncoded
    o_2<ResendEmailResponse> resendAccountActivationEmail(@FieldMap Map<String, String> params);

    @POST("proxy/requestExportAccount")
    o_2<RequestExportAccountResponse> requestExportAccount();

    @POST("proxy/casAddDevice")
    @FormUrlEncoded
    o_2<AddDeviceResponse> casAddDevice(@FieldMap Map<String, String> params);

    @POST("proxy/casDeviceCount")
    o_2<CasDeviceCountResponse> casDeviceCount();

    @POST("proxy/askResetPassword")
    @FormUrlEncoded
    o_2<AskResetPasswordResponse> askResetPassword(@FieldMap Map<String, String> params);

    @POST("proxy/listOptions")
    @FormUrlEncoded
    o_2<ListOptionsResponse> listOptions(@FieldMap Map<String, String> params);

    /**
     * Unlike the other logins, params go through the converter as a request body, not as form
     * fields.
     */
    @POST
    o_2<LoginOAuthResponse> loginOAuth(@Url String url, @Body Map<String, String> params);

    @POST("proxy/listCountries")
    @FormUrlEncoded
    o_2<ListCountriesResponse> listCountries(@FieldMap Map<String, String> params);

    @POST("proxy/loginFromTve")
    @FormUrlEncoded
    o_2<DefaultTveResponse> loginFromTve(@FieldMap Map<String, String> params);

    @POST("crm/profile/active")
    @FormUrlEncoded
    o_2<SetActiveProfileResponse> setActiveProfile(@FieldMap Map<String, String> params);

    @POST
    @FormUrlEncoded
    o_2<LoginSSOAppleResponse> loginSsoApple(@Url String url, @FieldMap Map<String, String> params);
    
    @GET()
    @Streaming
    i_2<q_2<f0_2>> fetchSessionData(@Url String url);

    @HTTP(method = "GET", path = "/npvr/{idUser}", hasBody = false)
    o_2<RecordResponse> listRecords(@Path("idUser") int idUser);

    @GET("proxy/getPasswordPolicy")
    o_2<PasswordPolicyResponse> getPasswordPolicy();

    /**
     * idRecord is boxed, so a null throws because path values may not be null.
     */
    @HTTP(method = "GET", path = "/npvr/{idUser}/{idRecord}/read/{idLanguage}", hasBody = false)
    o_2<ReadRecordResponse> readRecord(@Path("idUser") int idUser, @Path("idRecord") Long idRecord, @Path("idLanguage") String idLanguage);

    /**
     * url is used as given if absolute, otherwise resolved against the base URL.
     */
    @GET
    o_2<RedirectUriResponse> getRedirectUri(@Url String url);

    @GET
    o_2<NetworkCheckResponse> checkNetwork(@Url String url);

    /**
     * Takes no input; the POST still goes out with an empty body.
     */
    @POST("proxy/casAvailableDevice")
    o_2<AvailableDeviceResponse> listAvailableDevices();

    /**
     * Root-relative like the npvr calls, so any base URL path is not applied.
     */
    @HTTP(method = "GET", path = "/identity/{idUser}/quota", hasBody = false)
    o_2<ViewModelResponse> getQuota(@Path("idUser") int idUser);

    /**
     * The record id here is a String, while readRecord takes a Long; both are URL-encoded.
     */
    @HTTP(method = "DELETE", path = "/npvr/{idUser}/{idRecord}", hasBody = false)
    o_2<DeleteRecordResponse> deleteRecord(@Path("idUser") int idUser, @Path("idRecord") String idRecord);

    @FormUrlEncoded
    @POST("proxy/optionsValidity")
    o_2<OptionsValidityResponse> getOptionsValidity(@FieldMap Map<String, String> params);

    /**
     * Fields are sent with exactly these names; a null argument is skipped rather than sent.
     */
    @POST
    @FormUrlEncoded
    o_2<LoginDVResponse> loginDv(@Url String url,
                                 @Field("grant_type") String grantType,
                                 @Field("username") String username,
                                 @Field("password") String password,
                                 @Field("client_id") String clientId);

    @POST("crm/profile")
    @FormUrlEncoded
    o_2<FetchProfileResponse> createProfile(@FieldMap Map<String, String> params);

    @POST("proxy/anonymizeMe")
    o_2<DeleteAccountResponse> anonymizeAccount();

    @POST("proxy/validateAdultCode")
    @FormUrlEncoded
    o_2<DefaultResponse> validateAdultCode(@FieldMap Map<String, String> params);

    @POST("proxy/activeProducts")
    @FormUrlEncoded
    o_2<ActiveProductResponse> listActiveProducts(@FieldMap Map<String, String> params);

    @POST("proxy/availableOffers")
    @FormUrlEncoded
    o_2<AvailableOfferResponse> listAvailableOffers(@FieldMap Map<String, String> params);

    @POST("proxy/createAccountFromTve")
    @FormUrlEncoded
    o_2<CreateAccountFromTveResponse> createAccountFromTve(@FieldMap Map<String, String> params);

    @POST("proxy/setAdultCode")
    @FormUrlEncoded
    o_2<UpdateParentalCodeResponse> setAdultCode(@FieldMap Map<String, String> params);

    @POST("proxy/addMaterialByPairing")
    @FormUrlEncoded
    o_2<AddDeviceResponse> addMaterialByPairing(@FieldMap Map<String, String> params);

    @POST("proxy/getExportAccount")
    @FormUrlEncoded
    o_2<GetExportAccountResponse> getExportAccount(@FieldMap Map<String, String> params);

    @GET("crm/profile/avatars")
    o_2<AvatarsResponse> fetchAvatars();

    /**
     * Only the customer token is sent; a null value omits the header.
     */
    @POST("proxy/loginDevice")
    o_2<DefaultResponse> loginDevice(@Header("X-AN-WebService-CustomerAuthToken") String ccToken);

    @POST("proxy/accountDetails")
    o_2<AccountDetailsResponse> fetchAccountDetails();

    @POST("proxy/addProducts")
    @FormUrlEncoded
    o_2<DefaultResponse> addProducts(@FieldMap Map<String, String> params);

    @POST("proxy/validateAccount")
    @FormUrlEncoded
    o_2<ValidateAccountResponse> validateAccount(@FieldMap Map<String, String> params);

    /**
     * PUT with form fields; profileId is a primitive long, so it can never be null.
     */
    @PUT("crm/profile/{profileId}")
    @FormUrlEncoded
    o_2<UpdateProfileResponse> updateProfile(@Path("profileId") long profileId, @FieldMap Map<String, String> params);
}
