package tv.cybedex.tucano.common.restservice.pojo.user;

import config.ClientConfig;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.CoreRestApi;

/**
 * One backend call: {@link #apiRequest} sends the request, a response whose status is not true
 * fails the Single with a ResultException carrying the backend's error, and {@link #parseData}
 * turns a good response into what the caller wants, delivered on the main thread as the
 * client's other calls are.
 */
public abstract class RequestHelper<REQ, RESP, OUT> {

    private final REQ request;

    public RequestHelper(REQ request, ClientConfig headers, app.account2.UserApi userApi) {
        this.request = request;
    }

    public abstract Single<RESP> apiRequest(REQ request);

    public abstract OUT parseData(RESP response);

    public Single<OUT> makeRequest() {
        return Single.defer(() -> apiRequest(request)).map(response -> {
            if (response instanceof BaseResponse) {
                CoreRestApi.checkStatus((BaseResponse<?>) response);
            }
            return parseData(response);
        }).observeOn(AndroidSchedulers.mainThread());
    }
}
