package tv.cybedex.tucano.core.restservice;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import api.ApiResponse;
import config.ClientConfig;
import error.ResultException;
import retrofit2.Retrofit;
import tv.cybedex.tucano.common.model.RetrofitProvider;

/**
 * Base of the REST clients: the Retrofit service {@code api}, the shared headers, and the
 * envelope check. Clients are built before the config is loaded, so a client on a
 * RetrofitProvider reaches the service through the Retrofit instance current at each call.
 */
public class CoreRestApi<S> {

    protected S api;
    protected ClientConfig headersMap;

    public CoreRestApi(RetrofitProvider retrofitProvider, Class<S> service, ClientConfig headersMap) {
        this.headersMap = headersMap;
        this.api = service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> {
                    Retrofit retrofit = retrofitProvider.getRetrofitInstance();
                    if (retrofit == null) {
                        throw new IllegalStateException("No Retrofit instance: the config is not loaded yet");
                    }
                    try {
                        return method.invoke(retrofit.create(service), args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }));
    }

    public CoreRestApi(Retrofit retrofit, Class<S> service, ClientConfig headersMap) {
        this.headersMap = headersMap;
        this.api = retrofit.create(service);
    }

    protected void handleResult(BaseResponse<?> response) throws ResultException {
        checkStatus(response);
    }

    /** A response whose status is not true becomes a ResultException with the backend's error. */
    public static void checkStatus(BaseResponse<?> response) throws ResultException {
        if (!response.isStatus()) {
            Error error = response.getError();
            throw new ResultException(error == null
                    ? ApiResponse.create("Request failed", -1, null)
                    : ApiResponse.create(error.getMessage(), error.getCode(), null));
        }
    }

    public void setAuthToken(String token) {
        headersMap.setNewAuthToken(token);
    }

    public void setProfileToken(String token) {
        headersMap.setProfileToken(token);
    }

    public void removeAuthToken() {
        headersMap.removeAuthToken();
    }

    public void removeDeviceToken() {
        headersMap.removeDeviceToken();
    }

    public void removeProfileToken() {
        headersMap.removeProfileToken();
    }
}
