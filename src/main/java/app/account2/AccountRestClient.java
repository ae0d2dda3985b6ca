/*
 * Implements the account client over the Retrofit UserApi service: each public method builds a
 * request, calls one or more endpoints and returns an RxJava Single or Observable. Most methods
 * use anonymous RequestHelper subclasses, where apiRequest names the endpoint and parseData maps
 * the reply, and makeRequest yields the returned Single. A few methods call api directly and set
 * their own threading with subscribeOn and observeOn. Login, pairing, device and profile steps
 * write tokens into the shared headersMap, and logOut and verifySession read those tokens back.
 * Multi-step flows are chained with flatMap, so each step starts only after the one before it
 * succeeds. For example, casAuthenticate runs loginDv, then device registration, then CAS auth,
 * then a possible second login.
 */
package app.account2;

import android.content.Context;
import android.os.Build;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.api.UserApi;

import app.util.KeyboardUtils;
import app.util.LocaleHelper;
import app.util.ResourceUtils;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import timber.log.Timber;

import config.ClientConfig;
import error.ResultException;
import api.ApiResponse;
import model.response.ViewModelResponse;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.common.model.RetrofitProvider;
import tv.cybedex.tucano.common.model.user.AccountDetails;
import tv.cybedex.tucano.common.model.user.DeviceContainer;
import tv.cybedex.tucano.common.restservice.pojo.passwordpolicy.PasswordPolicyRequest;
import tv.cybedex.tucano.common.restservice.pojo.passwordpolicy.PasswordPolicyResponse;
import tv.cybedex.tucano.common.restservice.pojo.record.DeleteRecordResponse;
import tv.cybedex.tucano.common.restservice.pojo.record.RecordRequest;
import tv.cybedex.tucano.common.restservice.pojo.record.RecordResponse;
import tv.cybedex.tucano.common.restservice.pojo.record.readrecord.ReadRecordResponse;
import tv.cybedex.tucano.common.restservice.pojo.redirecturi.RedirectUriResponse;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.AvailableOfferResponse;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions.ListOptionsResponse;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.optionsvalidity.OptionsValidityRequest;
import tv.cybedex.tucano.common.restservice.pojo.subscriptions.optionsvalidity.OptionsValidityResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.RequestHelper;
import tv.cybedex.tucano.common.restservice.pojo.user.accountdetails.AccountDetailsResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.address.UpdateAddressRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword.AskResetPasswordRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.askresetpassword.AskResetPasswordResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casadddevice.AddDeviceRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.casadddevice.AddDeviceResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casauth.CasAuthRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.casauth.CasAuthResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice.AvailableDeviceResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casremovedevice.RemoveDeviceRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.changedetails.ChangeDetailsRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.country.ListCountriesResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.createaccount.CreateAccountRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.createaccount.CreateAccountResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.deleteAccount.DeleteAccountRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.deleteAccount.DeleteAccountResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.faq.FAQResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.getexportaccount.GetExportAccountRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.getexportaccount.GetExportAccountResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.login.CreateAccountFromTveRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.login.CreateAccountFromTveResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginByPairingRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginFromTveRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginOAuthRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginOAuthResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginSSOAppleRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginSSOAppleResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginSSOGoogleRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.login.LoginSSOGoogleResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.logindv.LoginDVResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.product.ActiveProductResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.product.AddProductsRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.product.InAppTransactionRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.AvatarsResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.DeleteProfileRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.FetchProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.SetActiveProfileRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.SetActiveProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.SetActiveProfileResult;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.UpdateProfileRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.UpdateProfileResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.requestexportaccount.RequestExportAccountRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.requestexportaccount.RequestExportAccountResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.resendemail.ResendEmailRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.resendemail.ResendEmailResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.updatePassword.UpdatePasswordRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.validateaccount.ValidateAccountRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.validateaccount.ValidateAccountResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode.UpdateParentalCodeRequest;
import tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode.UpdateParentalCodeResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.validateadultcode.ValidateAdultCodeRequest;
import tv.cybedex.tucano.core.restservice.BaseRequest;
import tv.cybedex.tucano.core.restservice.CoreRestApi;
import tv.cybedex.tucano.core.restservice.DefaultResponse;
import tv.cybedex.tucano.core.restservice.DefaultTveResponse;
import tv.cybedex.tucano.core.restservice.NetworkCheckResponse;

/**
 * Two types share the simple name UserApi. The class passed to super and to retrofit.create is the
 * imported app.api.UserApi, the service interface. The implemented interface is
 * app.account2.UserApi, written out in full because the simple name already refers to the imported
 * one.
 */
public class AccountRestClient extends CoreRestApi<UserApi> implements app.account2.UserApi {

	/**
	 * Application context. It supplies the environment language for BaseRequest bodies and the
	 * device_type string resource used in addDevice, and getContext returns it.
	 */
	private final Context context;

	public AccountRestClient(RetrofitProvider retrofitProvider, ClientConfig clientConfig, Context context) {
		super(retrofitProvider, UserApi.class, clientConfig);
		this.context = context;
	}

	@Override
	public Single<LoginOAuthResponse> loginOAuth(String partnerId, String userAddress, String token) {
		Timber.d(" user loginOAuth to be called %s",partnerId);
		LoginOAuthRequest loginOAuthRequest = new LoginOAuthRequest(userAddress,token);
		return api
				.loginOAuth(partnerId, loginOAuthRequest.getBodyMap())
				.flatMap(response -> {
					// The new auth token is taken from every reply that reaches this flatMap, with
					// no check of the response status, and the response is then handed on
					// unchanged.
					headersMap.setNewAuthToken(response.getNewAuthToken());
					return Single.just(response);
				});
	}

	@Override
	public Single<DefaultResponse> purchaseInAppTransaction(String transactionId, InAppTransactionRequest request) {
		// RequestHelper pattern used throughout: the anonymous subclass says in apiRequest which
		// endpoint receives the request, parseData turns the raw reply into the emitted value
		// (here the reply itself), and makeRequest produces the Single that is returned.
		return new RequestHelper<InAppTransactionRequest, DefaultResponse, DefaultResponse>(request, headersMap, this) {
			@Override
			public Single<DefaultResponse> apiRequest(InAppTransactionRequest request) {
				// transactionId travels as its own endpoint argument, next to the request's body
				// map, not inside it.
				return AccountRestClient.this.api.linkTransaction(transactionId, request.getBodyMap());
			}

			@Override
			public DefaultResponse parseData(DefaultResponse response) {
				return response;
			}
		}.makeRequest();
	}

	@Override
	public Single<DefaultResponse> validateAdultCode(ValidateAdultCodeRequest validateAdultCodeRequest) {
		// Only the body map of the adult code request is sent, and the DefaultResponse comes back
		// unchanged.
		return new RequestHelper<ValidateAdultCodeRequest, DefaultResponse, DefaultResponse>(validateAdultCodeRequest, headersMap, this) {
			@Override
			public Single<DefaultResponse> apiRequest(ValidateAdultCodeRequest request) {
				return AccountRestClient.this.api.validateAdultCode(request.getBodyMap());
			}

			@Override
			public DefaultResponse parseData(DefaultResponse response) {
				return response;
			}
		}.makeRequest();
	}

	/**
	 * Registers the device by calling api directly, without RequestHelper. doOnSuccess sits before
	 * observeOn, so the device token write and handleResult run on the thread that delivered the
	 * reply, and only downstream steps move to the main thread. On a false status no token is
	 * stored, but handleResult still receives the response.
	 */
	public Single<AddDeviceResponse> addDevice2(AddDeviceRequest addDeviceRequest) {
		return api
				.casAddDevice(addDeviceRequest.getBodyMap())
				.doOnSuccess(response -> {
					if (response.isStatus()) {
						headersMap.setDeviceAuthToken(response.getDefaultResult().getDeviceAuthToken());
					}
					handleResult(response);
				})
				.observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	public Context getContext() {
		return context;
	}

	/**
	 * The order here is the reverse of addDevice2: observeOn comes first, so handleResult runs on
	 * the main thread. No token is stored from the CAS reply in this method.
	 */
	public Single<CasAuthResponse> casAuth(CasAuthRequest casAuthRequest) {
		return api
				.casAuth(casAuthRequest.getBodyMap())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSuccess(this::handleResult);
	}

	@Override
	public Single<DefaultResponse> deleteProfile(DeleteProfileRequest deleteProfileRequest) {
		return new RequestHelper<DeleteProfileRequest, DefaultResponse, DefaultResponse>(deleteProfileRequest, headersMap, this) {
			@Override
			public Single<DefaultResponse> apiRequest(DeleteProfileRequest request) {
				// Only the profile id is read from the request, and it goes to the endpoint as a
				// single argument.
				return AccountRestClient.this.api.deleteProfile(request.getProfileId());
			}

			@Override
			public DefaultResponse parseData(DefaultResponse response) {
				return response;
			}
		}.makeRequest();
	}

	@Override
	public Single<OptionsValidityResponse> checkOptionsValidity(OptionsValidityRequest optionsValidityRequest) {
		return new RequestHelper<OptionsValidityRequest, OptionsValidityResponse, OptionsValidityResponse>(optionsValidityRequest, headersMap, this) {
			@Override
			public Single<OptionsValidityResponse> apiRequest(OptionsValidityRequest request) {
				// The options to check are sent as the request's body map, and the validity
				// response is emitted as received.
				return AccountRestClient.this.api.getOptionsValidity(request.getBodyMap());
			}

			@Override
			public OptionsValidityResponse parseData(OptionsValidityResponse response) {
				return response;
			}
		}.makeRequest();
	}

	@Override
	public Single<ValidateAccountResponse> validateAccount(ValidateAccountRequest request) {
		// The helper is constructed with a new ClientConfig rather than the shared headersMap, so
		// the helper is not handed this client's stored header state.
		return new RequestHelper<ValidateAccountRequest,ValidateAccountResponse,ValidateAccountResponse>(request,new ClientConfig(), this){

			@Override
			public Single<ValidateAccountResponse> apiRequest(ValidateAccountRequest apiEndpoint) {
				return AccountRestClient.this.api.validateAccount(apiEndpoint.getBodyMap());
			}

			@Override
			public ValidateAccountResponse parseData(ValidateAccountResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<DefaultResponse> logOut() {
		// Sends the current auth token to loginDevice. When the status is true, the token in the
		// default result replaces it through setAuthToken. On a false status the stored token
		// stays as it was.
		return api.loginDevice(headersMap.getAuthToken()).doOnSuccess(response -> {
			if (response.isStatus()) {
				setAuthToken(response.getDefaultResult().getNewAuthToken());
			}
		});
	}

	@Override
	public Single<DeleteAccountResponse> deleteAccount(DeleteAccountRequest request) {
		return new RequestHelper<DeleteAccountRequest,DeleteAccountResponse,DeleteAccountResponse>(request,headersMap,this){

			@Override
			public Single<DeleteAccountResponse> apiRequest(DeleteAccountRequest apiEndpoint) {
				// anonymizeAccount takes no arguments, so apiRequest does not read the
				// DeleteAccountRequest it is given.
				return AccountRestClient.this.api.anonymizeAccount();
			}

			@Override
			public DeleteAccountResponse parseData(DeleteAccountResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<FAQResponse> fetchFaq(BaseRequest request) {
		return new RequestHelper<BaseRequest, FAQResponse,FAQResponse>(request,headersMap,this){
			@Override
			public Single<FAQResponse> apiRequest(BaseRequest apiEndpoint) {
				// The FAQ body comes from whatever BaseRequest the caller built, including its
				// language if one was set.
				return AccountRestClient.this.api.fetchFaq(apiEndpoint.getBodyMap());
			}

			@Override
			public FAQResponse parseData(FAQResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<RecordResponse> createRecord(final String type, final String key, final String value) {
		RecordRequest recordRequest = new RecordRequest();
		return new RequestHelper<RecordRequest, RecordResponse,RecordResponse>(recordRequest, headersMap,this){
			@Override
			public Single<RecordResponse> apiRequest(RecordRequest apiEndpoint) {
				// apiRequest does not read the empty RecordRequest. The endpoint gets the literal
				// 0 together with key and value.
				return AccountRestClient.this.api.createRecord(0, key, value);
			}

			@Override
			public RecordResponse parseData(RecordResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<SetActiveProfileResponse> setActiveProfile(SetActiveProfileRequest request) {
		return new RequestHelper<SetActiveProfileRequest,SetActiveProfileResponse,SetActiveProfileResponse>(request, headersMap,this){
			@Override
			public Single<SetActiveProfileResponse> apiRequest(SetActiveProfileRequest apiEndpoint) {
				return AccountRestClient.this.api.setActiveProfile(apiEndpoint.getBodyMap());
			}

			@Override
			public SetActiveProfileResponse parseData(SetActiveProfileResponse dto) {
				return dto;
			}
		}.makeRequest().flatMap(setActiveProfileResponse -> {
				if (setActiveProfileResponse.isStatus()) {
					// getDefaultResult is cast to SetActiveProfileResult to read profileToken. A
					// result of another type makes the cast throw ClassCastException inside
					// flatMap, and the Single then ends in error.
					setProfileToken(((SetActiveProfileResult) setActiveProfileResponse.getDefaultResult()).profileToken);
				}

				return Single.just(setActiveProfileResponse);
		});
	}

	@Override
	public Observable<Response<ResponseBody>> observeSession(final String sessionId) {
		// Builds a fresh service from the application-wide Retrofit instance on every call,
		// instead of using api.
		Retrofit retrofit = TucanoApplication.getInstance().getRetrofitProvider().getRetrofitInstance();

		if (retrofit == null) {
			// If the provider has no Retrofit instance yet, the Observable fails at once and no
			// request is made.
			return Observable.error(new Throwable("Nullable retrofit instance"));
		} else {
			return retrofit.create(UserApi.class).fetchSessionData(sessionId);
		}
	}

	@Override
	public Single<RecordResponse> fetchRecord(final int recordId) {
		RecordRequest recordRequest = new RecordRequest();
		return new RequestHelper<RecordRequest, RecordResponse, RecordResponse>(recordRequest, headersMap, this) {

			@Override
			public Single<RecordResponse> apiRequest(RecordRequest apiEndpoint) {
				// recordId goes straight to listRecords, and the RecordRequest given to the helper
				// is not read.
				return AccountRestClient.this.api.listRecords(recordId);
			}

			@Override
			public RecordResponse parseData(RecordResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<ListCountriesResponse> listCountries() {
		// The body carries the environment language that LocaleHelper derives from context.
		BaseRequest baseRequest = new BaseRequest(LocaleHelper.getEnvironmentLanguage(context));
		return new RequestHelper<BaseRequest, ListCountriesResponse, ListCountriesResponse>(baseRequest, headersMap, this) {
			@Override
			public Single<ListCountriesResponse> apiRequest(BaseRequest apiEndpoint) {
				return AccountRestClient.this.api.listCountries(apiEndpoint.getBodyMap());
			}

			@Override
			public ListCountriesResponse parseData(ListCountriesResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<PasswordPolicyResponse> getPasswordPolicy() {
		// The helper gets a null request. apiRequest never reads its argument, because
		// getPasswordPolicy takes none.
		return new RequestHelper<PasswordPolicyRequest, PasswordPolicyResponse, PasswordPolicyResponse>(null, headersMap, this) {

			@Override
			public Single<PasswordPolicyResponse> apiRequest(PasswordPolicyRequest apiEndpoint) {
				return AccountRestClient.this.api.getPasswordPolicy();
			}

			@Override
			public PasswordPolicyResponse parseData(PasswordPolicyResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<DefaultResponse> updatePassword(UpdatePasswordRequest request) {
		return new RequestHelper<UpdatePasswordRequest, DefaultResponse, DefaultResponse>(request, headersMap, this) {
			@Override
			public Single<DefaultResponse> apiRequest(UpdatePasswordRequest apiEndpoint) {
				// The new password data travels as the request's body map, and the DefaultResponse
				// is emitted unchanged.
				return AccountRestClient.this.api.updatePassword(apiEndpoint.getBodyMap());
			}

			@Override
			public DefaultResponse parseData(DefaultResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<ReadRecordResponse> readRecord(int recordId, Long lastSequenceId, String key) {
		RecordRequest recordRequest = new RecordRequest();
		return new RequestHelper<RecordRequest, ReadRecordResponse, ReadRecordResponse>(recordRequest, headersMap, this) {
			@Override
			public Single<ReadRecordResponse> apiRequest(RecordRequest apiEndpoint) {
				// lastSequenceId is a boxed Long and is passed on as is, so a null value reaches
				// the endpoint unchanged.
				return AccountRestClient.this.api.readRecord(recordId, lastSequenceId, key);
			}

			@Override
			public ReadRecordResponse parseData(ReadRecordResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<GetExportAccountResponse> requestAccountExport(RequestExportAccountRequest request) {
		// Runs two calls in order. requestExportAccount yields a job id, then downloadExportData
		// fetches the export for that id. If the first call fails, the second never runs.
		return exportAccountRequest(request)
				.flatMap(this::downloadExportData);

	}

	@Override
	public Single<RedirectUriResponse> fetchRedirectUri(String redirectUrl) {
		BaseRequest request = new BaseRequest();
		return new RequestHelper<BaseRequest, RedirectUriResponse, RedirectUriResponse>(request, headersMap, this) {
			@Override
			public Single<RedirectUriResponse> apiRequest(BaseRequest apiEndpoint) {
				// redirectUrl is the only input sent. The empty BaseRequest given to the helper is
				// not read.
				return AccountRestClient.this.api.getRedirectUri(redirectUrl);
			}

			@Override
			public RedirectUriResponse parseData(RedirectUriResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<DefaultTveResponse> loginFromTve(LoginFromTveRequest loginFromTveRequest) {
		return new RequestHelper<LoginFromTveRequest, DefaultTveResponse, DefaultTveResponse>(loginFromTveRequest, headersMap, this) {
			@Override
			public Single<DefaultTveResponse> apiRequest(LoginFromTveRequest loginFromTveRequest) {
				return AccountRestClient.this.api.loginFromTve(loginFromTveRequest.getBodyMap());
			}

			@Override
			public DefaultTveResponse parseData(DefaultTveResponse data) {
				return data;
			}
		}.makeRequest().flatMap(defaultTveResponse -> {
			if (defaultTveResponse.isStatus()) {
				// The device auth token is stored only on a true status. The response is then
				// delivered on the main thread whether or not a token was stored.
				headersMap.setDeviceAuthToken(defaultTveResponse.getDefaultResult().getDeviceAuthToken());
			}
			return Single.just(defaultTveResponse);
		}).observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	public Single<NetworkCheckResponse> checkNetwork(String redirectUrl) {
		Timber.d(" user checkNetwork to be called %s",redirectUrl);
		// As in validateAccount, the helper receives a new ClientConfig instead of headersMap.
		// apiRequest sends only redirectUrl, not the language-bearing BaseRequest.
		return new RequestHelper<BaseRequest, NetworkCheckResponse, NetworkCheckResponse>(new BaseRequest(LocaleHelper.getEnvironmentLanguage(context)),new ClientConfig(), this) {
			@Override
			public Single<NetworkCheckResponse> apiRequest(BaseRequest apiEndpoint) {
				return AccountRestClient.this.api.checkNetwork(redirectUrl);
			}

			@Override
			public NetworkCheckResponse parseData(NetworkCheckResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<AskResetPasswordResponse> askResetPassword(AskResetPasswordRequest request) {
		// Calls api directly. The request runs on the io scheduler, the reply moves to the main
		// thread, and handleResult then runs there on the reply.
		return api
				.askResetPassword(request.getBodyMap())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSuccess(this::handleResult);
	}

	@Override
	public Single<DeviceContainer> getDevices() {
		// Makes two requests in sequence. The helper maps the device list into a new
		// DeviceContainer, and casDeviceCount then fills in the current and maximum device counts.
		// A value is emitted only if both calls succeed.
		return new RequestHelper<BaseRequest, AvailableDeviceResponse, DeviceContainer>(null, headersMap, this) {
			@Override
			public Single<AvailableDeviceResponse> apiRequest(BaseRequest apiEndpoint) {
				return AccountRestClient.this.api.listAvailableDevices();
			}

			@Override
			public DeviceContainer parseData(AvailableDeviceResponse dto) {
				return new DeviceContainer(dto);
			}
		}.makeRequest()
		.flatMap(deviceContainer -> api.casDeviceCount()
				.map(casDeviceCountResponse -> {
					// If the count reply has no default result, the container is emitted with
					// whatever counts its constructor gave it.
					if (casDeviceCountResponse.getDefaultResult() != null) {
						deviceContainer.setNumberOfDevices(casDeviceCountResponse.getDefaultResult().getNumberOfDevices());
						deviceContainer.setMaxNumberOfDevices(casDeviceCountResponse.getDefaultResult().getMaxNumberOfDevices());
					}

					return deviceContainer;
				}))
		.observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	public Single<DefaultResponse> addProducts(AddProductsRequest request) {
		return new RequestHelper<AddProductsRequest, DefaultResponse, DefaultResponse>(request, headersMap, this) {
			@Override
			public Single<DefaultResponse> apiRequest(AddProductsRequest apiEndpoint) {
				// The products to add are sent as the request's body map, and the DefaultResponse
				// is emitted unchanged.
				return AccountRestClient.this.api.addProducts(apiEndpoint.getBodyMap());
			}

			@Override
			public DefaultResponse parseData(DefaultResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<ViewModelResponse> fetchItemDetails(final int itemId) {
		RecordRequest recordRequest = new RecordRequest();
		return new RequestHelper<RecordRequest, ViewModelResponse, ViewModelResponse>(recordRequest, headersMap, this) {
			@Override
			public Single<ViewModelResponse> apiRequest(RecordRequest apiEndpoint) {
				// itemId is sent straight to getQuota, and the RecordRequest given to the helper
				// is not read.
				return AccountRestClient.this.api.getQuota(itemId);
			}

			@Override
			public ViewModelResponse parseData(ViewModelResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<DeleteRecordResponse> deleteRecord(final int recordId, final String key) {
		RecordRequest recordRequest = new RecordRequest();
		return new RequestHelper<RecordRequest, DeleteRecordResponse, DeleteRecordResponse>(recordRequest, headersMap, this) {
			@Override
			public Single<DeleteRecordResponse> apiRequest(RecordRequest apiEndpoint) {
				// recordId and key are sent directly to deleteRecord. The helper's request object
				// is not read.
				return AccountRestClient.this.api.deleteRecord(recordId, key);
			}

			@Override
			public DeleteRecordResponse parseData(DeleteRecordResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<DefaultResponse> verifySession() {
		// Sends both the auth token and the device auth token from headersMap to the logout
		// endpoint. Nothing is stored from the reply, handleResult is not called, and the result
		// moves to the main thread.
		return api
				.logout(headersMap.getAuthToken(), headersMap.getDeviceAuthToken())
				.observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	public Single<UpdateParentalCodeResponse> updateParentalCode(UpdateParentalCodeRequest request) {
		return new RequestHelper<UpdateParentalCodeRequest, UpdateParentalCodeResponse, UpdateParentalCodeResponse>(request, headersMap, this) {
			@Override
			public Single<UpdateParentalCodeResponse> apiRequest(UpdateParentalCodeRequest apiEndpoint) {
				// The new parental code is sent as the request's body map to setAdultCode.
				return AccountRestClient.this.api.setAdultCode(apiEndpoint.getBodyMap());
			}

			@Override
			public UpdateParentalCodeResponse parseData(UpdateParentalCodeResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	/**
	 * handleResult runs and the same response is handed on. As in loginOAuth, the new auth token is stored
	 * here.
	 */
	@Override
	public Single<LoginSSOGoogleResponse> loginWithGoogle(String partnerId, String token) {
		// The body holds only the Google token, and partnerId is a separate argument.
		// subscribeOn(io) moves the call off the caller's thread. No observeOn follows, so the
		// reply is not moved back to the main thread here.
		LoginSSOGoogleRequest loginSSOGoogleRequest = new LoginSSOGoogleRequest(token);
		return api
				.loginSsoGoogle(partnerId, loginSSOGoogleRequest.getBodyMap())
				.subscribeOn(Schedulers.io())
				.flatMap(response -> {
					// handleResult runs before setAuthToken. If handleResult throws, the token is
					// not stored and the Single ends in error.
					handleResult(response);
					setAuthToken(response.getNewAuthToken());
					return Single.just(response);
				});
	}

	@Override
	public Single<DefaultResponse> updateAddress(UpdateAddressRequest request) {
		return new RequestHelper<UpdateAddressRequest, DefaultResponse, DefaultResponse>(request, headersMap, this) {
			@Override
			public Single<DefaultResponse> apiRequest(UpdateAddressRequest apiEndpoint) {
				// The address data is sent as the request's body map to changeAddress.
				return AccountRestClient.this.api.changeAddress(apiEndpoint.getBodyMap());
			}

			@Override
			public DefaultResponse parseData(DefaultResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<DefaultResponse> removeDevice(RemoveDeviceRequest request) {
		return new RequestHelper<RemoveDeviceRequest, DefaultResponse, DefaultResponse>(request, headersMap, this) {
			@Override
			public Single<DefaultResponse> apiRequest(RemoveDeviceRequest apiEndpoint) {
				// The device to remove is identified only by the request's body map.
				return AccountRestClient.this.api.casRemoveDevice(apiEndpoint.getBodyMap());
			}

			@Override
			public DefaultResponse parseData(DefaultResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<ListOptionsResponse> listSubscriptionOptions() {
		// The options list is requested with a body carrying the environment language.
		BaseRequest baseRequest = new BaseRequest(LocaleHelper.getEnvironmentLanguage(context));
		return new RequestHelper<BaseRequest, ListOptionsResponse, ListOptionsResponse>(baseRequest, headersMap, this) {
			@Override
			public Single<ListOptionsResponse> apiRequest(BaseRequest apiEndpoint) {
				return AccountRestClient.this.api.listOptions(apiEndpoint.getBodyMap());
			}

			@Override
			public ListOptionsResponse parseData(ListOptionsResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<Boolean> casAuthenticate(
			String email,
			String password,
			String front_id,
			String applicationId,
			String applicationType,
			String referralCode,
			CasAuthRequest casAuthRequest) {
		// Step order: loginDv runs with the credentials. handleLoginDv then throws on a false
		// status, which ends the Single in error before any device work; otherwise it stores the
		// access token header. Finally addDeviceThenLogin registers the device, runs CAS auth and
		// may log in again. front_id, applicationId and applicationType are forwarded, in that
		// order, as addDeviceThenLogin's deviceId, brand and model parameters. That method passes
		// them back to loginDv in the same order for any retry.
		return api
				.loginDv(email, password, front_id, applicationId, applicationType)
				.doOnSuccess(this::handleLoginDv)
				.flatMap(dvResponse -> addDeviceThenLogin(casAuthRequest, email, password, front_id, applicationId, applicationType, dvResponse))
				.observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	public Single<UpdateProfileResponse> updateProfile(UpdateProfileRequest request) {
		return new RequestHelper<UpdateProfileRequest, UpdateProfileResponse, UpdateProfileResponse>(request,headersMap,this){
			@Override
			public Single<UpdateProfileResponse> apiRequest(UpdateProfileRequest apiEndpoint) {
				// The profile id and the profile params go to the endpoint as two separate
				// arguments, not as one body map.
				return AccountRestClient.this.api.updateProfile(apiEndpoint.getProfileId(),apiEndpoint.getProfileParams());
			}

			@Override
			public UpdateProfileResponse parseData(UpdateProfileResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<AccountDetails> getAccountDetails() {
		return new RequestHelper<BaseRequest, AccountDetailsResponse, AccountDetails>(null, headersMap, this) {
			@Override
			public Single<AccountDetailsResponse> apiRequest(BaseRequest apiEndpoint) {
				return AccountRestClient.this.api.fetchAccountDetails();
			}

			@Override
			public AccountDetails parseData(AccountDetailsResponse dto) {
				// parseData wraps the raw reply in an AccountDetails, so callers receive that
				// model instead of the response.
				return new AccountDetails(dto);
			}
		}.makeRequest();
	}

	@Override
	public Single<ResendEmailResponse> resendEmail(ResendEmailRequest request) {
		return api
				.resendAccountActivationEmail(request.getBodyMap())
				.flatMap(resendEmailResponse -> {
					// A false status and a null status both count as failure. With an error object
					// present, a ResultException is built from its message and code; without one,
					// a bare Exception is emitted. For example, a null status with error code 12
					// and message m gives a ResultException carrying m and 12, while a true status
					// passes the response on.
					if (resendEmailResponse.getStatus() != null && !resendEmailResponse.getStatus() ||
							resendEmailResponse.getStatus() == null) {
						if (resendEmailResponse.getError() != null) {
							return Single.error(new ResultException(ApiResponse.create(resendEmailResponse.getError().getMessage(), resendEmailResponse.getError().getCode(), null)));
						}

						return Single.error(new Exception());
					}

					return Single.just(resendEmailResponse);
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Same shape as loginWithGoogle: handleResult runs, the response is handed on, and the new auth token is
	 * stored.
	 */
	@Override
	public Single<LoginSSOAppleResponse> loginWithApple(String partnerId, String token) {
		// The body holds only the Apple token, with partnerId as a separate argument. The call is
		// subscribed on io and not moved to the main thread, and a throw from handleResult leaves
		// the auth token unset.
		LoginSSOAppleRequest loginSSOAppleRequest = new LoginSSOAppleRequest(token);
		return api
				.loginSsoApple(partnerId, loginSSOAppleRequest.getBodyMap())
				.subscribeOn(Schedulers.io())
				.flatMap(response -> {
					handleResult(response);
					setAuthToken(response.getNewAuthToken());
					return Single.just(response);
				});
	}

	@Override
	public Single<Boolean> addDevice(AddDeviceRequest addDeviceRequest) {
		return addDevice2(addDeviceRequest)
				.flatMap(addDeviceResponse -> {
							if (addDeviceResponse.isStatus()) {
								// addDevice2 has already stored this device token on a true
								// status, and the same value is written here again before CAS
								// auth.
								headersMap.setDeviceAuthToken(addDeviceResponse.getDefaultResult().getDeviceAuthToken());
							}
							// The CAS device name joins the brand and model with a hyphen; for
							// example, brand b and model m give "b-m". The device type comes from
							// a string resource, and the CAS reply is mapped to true once
							// handleResult has run on it.
							return casAuth(new CasAuthRequest(Build.BRAND.concat("-" + Build.MODEL), context.getString(R.string.device_type)))
									.doOnSuccess(this::handleResult)
									.map(casAuthResponse -> true);
						}
				);
	}

	@Override
	public Single<FetchProfileResponse> refreshProfile(UpdateProfileRequest request) {
		return new RequestHelper<UpdateProfileRequest, FetchProfileResponse, FetchProfileResponse>(request, headersMap, this) {
			@Override
			public Single<FetchProfileResponse> apiRequest(UpdateProfileRequest apiEndpoint) {
				// Despite taking an UpdateProfileRequest, this method reads only the profile
				// params and sends them to createProfile. No profile id is sent.
				return AccountRestClient.this.api.createProfile(apiEndpoint.getProfileParams());
			}

			@Override
			public FetchProfileResponse parseData(FetchProfileResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<AddDeviceResponse> loginByPairing(LoginByPairingRequest request) {
		return api
				.addMaterialByPairing(request.getBodyMap())
				.doOnSuccess(addDeviceResponse -> {
					// The new auth token is stored only on a true status, and handleResult sees
					// the response either way.
					if (addDeviceResponse.isStatus()) {
						setAuthToken(addDeviceResponse.getDefaultResult().getNewAuthToken());
					}

					handleResult(addDeviceResponse);
				})
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap(this::addDeviceFallback);
	}

	@Override
	public Single<AvatarsResponse> listAvatars() {
		return new RequestHelper<BaseRequest, AvatarsResponse, AvatarsResponse>(new BaseRequest(LocaleHelper.getEnvironmentLanguage(context)), headersMap, this) {
			@Override
			public Single<AvatarsResponse> apiRequest(BaseRequest apiEndpoint) {
				// fetchAvatars takes no body, so apiRequest does not read the language-bearing
				// BaseRequest it is handed.
				return AccountRestClient.this.api.fetchAvatars();
			}

			@Override
			public AvatarsResponse parseData(AvatarsResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<ActiveProductResponse> listActiveProducts() {
		return new RequestHelper<BaseRequest, ActiveProductResponse, ActiveProductResponse>(new BaseRequest(LocaleHelper.getEnvironmentLanguage(context)), headersMap, this) {
			@Override
			public Single<ActiveProductResponse> apiRequest(BaseRequest baseRequest) {
				// The active products are requested with a body carrying the environment language.
				return AccountRestClient.this.api.listActiveProducts(baseRequest.getBodyMap());
			}

			@Override
			public ActiveProductResponse parseData(ActiveProductResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<AvailableOfferResponse> listAvailableOffers() {
		return new RequestHelper<BaseRequest, AvailableOfferResponse, AvailableOfferResponse>(new BaseRequest(LocaleHelper.getEnvironmentLanguage(context)), headersMap, this) {
			@Override
			public Single<AvailableOfferResponse> apiRequest(BaseRequest request) {
				// The available offers are requested with a body carrying the environment
				// language.
				return AccountRestClient.this.api.listAvailableOffers(request.getBodyMap());
			}

			@Override
			public AvailableOfferResponse parseData(AvailableOfferResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<AccountDetails> changeDetails(ChangeDetailsRequest request) {
		return new RequestHelper<ChangeDetailsRequest, DefaultResponse, DefaultResponse>(request, headersMap, this) {
			@Override
			public Single<DefaultResponse> apiRequest(ChangeDetailsRequest changeDetailsRequest) {
				return AccountRestClient.this.api.changeDetails(changeDetailsRequest.getBodyMap());
			}

			@Override
			public DefaultResponse parseData(DefaultResponse dto) {
				return dto;
			}
		}.makeRequest().flatMap(response -> getAccountDetails());
	}

	@Override
	public Single<CreateAccountFromTveResponse> createAccountFromTve(CreateAccountFromTveRequest request) {
		return new RequestHelper<CreateAccountFromTveRequest,CreateAccountFromTveResponse,CreateAccountFromTveResponse>(request,headersMap,this){

			@Override
			public Single<CreateAccountFromTveResponse> apiRequest(CreateAccountFromTveRequest apiEndpoint) {
				// The TVE account data is sent as the request's body map, and the response is
				// emitted unchanged.
				return AccountRestClient.this.api.createAccountFromTve(apiEndpoint.getBodyMap());
			}

			@Override
			public CreateAccountFromTveResponse parseData(CreateAccountFromTveResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<FetchProfileResponse> fetchProfile() {
		return new RequestHelper<BaseRequest, FetchProfileResponse, FetchProfileResponse>(new BaseRequest(), headersMap, this) {
			@Override
			public Single<FetchProfileResponse> apiRequest(BaseRequest apiEndpoint) {
				// fetchProfile takes no arguments, so the new BaseRequest is not read.
				return AccountRestClient.this.api.fetchProfile();
			}

			@Override
			public FetchProfileResponse parseData(FetchProfileResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	@Override
	public Single<CreateAccountResponse> createAccount(CreateAccountRequest request) {
		return new RequestHelper<CreateAccountRequest, CreateAccountResponse, CreateAccountResponse>(request, headersMap, this) {
			@Override
			public Single<CreateAccountResponse> apiRequest(CreateAccountRequest request) {
				// The new account's fields are sent as the request's body map.
				return AccountRestClient.this.api.createAccount(request.getBodyMap());
			}

			@Override
			public CreateAccountResponse parseData(CreateAccountResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	/**
	 * Boolean.FALSE.equals makes only an explicit false fail. A null status is treated like
	 * success, and the access token is stored if present. Because this runs inside doOnSuccess, a
	 * ResultException thrown here turns the Single into an error.
	 */
	private void handleLoginDv(LoginDVResponse loginDVResponse) throws ResultException {
		if (Boolean.FALSE.equals(loginDVResponse.getStatus())) {
			throwLoginError(loginDVResponse);
		} else {
			storeAccessToken(loginDVResponse);
		}
	}

	private Single<Boolean> addDeviceThenLogin(
			CasAuthRequest request,
			String username,
			String password,
			String deviceId,
			String brand,
			String model,
			LoginDVResponse dvResponse) throws Exception {
		// Registers the device with the app key from KeyboardUtils, then runs CAS auth with the
		// caller's request, then the retry check. Whatever value the last step yields is replaced
		// by true.
		return addDevice2(new AddDeviceRequest(KeyboardUtils.getAppKey()))
				.flatMap(response -> authenticateWithRequest(request, response))
				.flatMap(casResponse -> retryLoginWithCodes(username, password, deviceId, brand, model, casResponse))
				.map(AccountRestClient::toTrue);
	}

	/**
	 * Delegates to casAuth. The add-device response only serves as the flatMap input that triggers
	 * this step.
	 */
	private Single<CasAuthResponse> authenticateWithRequest(CasAuthRequest request, AddDeviceResponse response) throws Exception {
		return casAuth(request);
	}

	/**
	 * Returns either the CAS response wrapped in a Single or the Single of a second loginDv. The
	 * raw SingleSource type lets both reach the next flatMap.
	 */
	private SingleSource retryLoginWithCodes(
			String username,
			String password,
			String deviceId,
			String brand,
			String model,
			CasAuthResponse response) throws Exception {
		// CAS error -11: log in again, then accept the CAS result
		if (!response.isStatus() && response.getError().getCode() == -11) {
			// The second login's reply goes to handleLoginResult, which applies handleResult to
			// the original CAS response without repeating CAS auth.
			return api
					.loginDv(username, password, deviceId, brand, model)
					.map(loginDVResponse -> this.handleLoginResult(response, loginDVResponse));
		}
		// Any other result, including a success or a failure with a different code such as -3,
		// goes on unchanged.
		return Single.just(response);
	}

	/**
	 * A false status throws before handleResult runs. Otherwise the access token header is stored
	 * first, and then handleResult sees the CAS response. The method returns true only when
	 * nothing threw.
	 */
	private Boolean handleLoginResult(CasAuthResponse response, LoginDVResponse loginDVResponse) throws Exception {
		if (Boolean.FALSE.equals(loginDVResponse.getStatus())) {
			throwLoginError(loginDVResponse);
		} else {
			storeAccessToken(loginDVResponse);
			handleResult(response);
		}
		return true;
	}

	/**
	 * Target of the method reference in map: it discards its input and yields true.
	 */
	private static Boolean toTrue(Object o) throws Exception {
		return true;
	}

	/**
	 * This method always throws. With no error object, the ResultException carries an empty
	 * message and code 0.
	 */
	private void throwLoginError(LoginDVResponse dvResponse) throws ResultException {
		String message = "";
		int code = 0;
		if (dvResponse.getError() != null) {
			message = dvResponse.getError().getMessage();
			code = dvResponse.getError().getCode();
		}
		throw new ResultException(ApiResponse.create(message, code, null));
	}

	private void storeAccessToken(LoginDVResponse dvResponse) {
		// Writes the token directly into the headers map under the customer auth header name, not
		// through setAuthToken. A null or empty token leaves any earlier value in place.
		if (!ResourceUtils.Companion.isEmptyOrNull(dvResponse.getAccessToken())) {
			headersMap.getHeaders().put("X-AN-WebService-CustomerAuthToken", dvResponse.getAccessToken());
		}
	}

	private Single<AddDeviceResponse> addDeviceFallback(AddDeviceResponse response) throws Exception {
		// Registers the device with the app key, and emits this new AddDeviceResponse on the main
		// thread.
		return addDevice2(new AddDeviceRequest(KeyboardUtils.getAppKey()))
				.doOnSuccess(this::handleDeviceToken)
				.observeOn(AndroidSchedulers.mainThread());
	}

	private void handleDeviceToken(AddDeviceResponse response) throws Exception {
		// The device auth token is stored only on a true status, while handleResult runs either
		// way.
		if (response.isStatus()) {
			headersMap.setDeviceAuthToken(response.getDefaultResult().getDeviceAuthToken());
		}
		handleResult(response);
	}

	private Single<RequestExportAccountResponse> exportAccountRequest(RequestExportAccountRequest request) {
		return new RequestHelper<RequestExportAccountRequest, RequestExportAccountResponse, RequestExportAccountResponse>(request, headersMap, this) {
			@Override
			public Single<RequestExportAccountResponse> apiRequest(RequestExportAccountRequest request) {
				// requestExportAccount takes no arguments, so the request object handed to the
				// helper is not read.
				return AccountRestClient.this.api.requestExportAccount();
			}

			@Override
			public RequestExportAccountResponse parseData(RequestExportAccountResponse dto) {
				return dto;
			}
		}.makeRequest();
	}

	private Single downloadExportData(RequestExportAccountResponse response) throws Exception {
		// The job id comes from the first reply's default result.
		String idJobQueue = response.getDefaultResult().getIdJobQueue();

		// A null or empty job id yields an error Single and no second request. The raw Single
		// return type lets requestAccountExport's flatMap produce the declared
		// GetExportAccountResponse.
		if (idJobQueue != null && !idJobQueue.isEmpty()) {
			GetExportAccountRequest getExportAccountRequest = new GetExportAccountRequest(idJobQueue);
			return api.getExportAccount(getExportAccountRequest.getBodyMap());
		} else {
			return Single.error(new Throwable("Error occured while downloading data"));
		}
	}
}
