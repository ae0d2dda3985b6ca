package tv.cybedex.tucano.core.restservice;

/**
 * Answer of the operator's network check: the id of the subscriber the device's network belongs
 * to, at the top level of the answer; null when the network is not recognised.
 */
public class NetworkCheckResponse extends BaseResponse<BaseResult> {

    private String userId;

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "NetworkCheckResponse{userId=" + userId + ", status=" + getStatus() + ", error=" + getError() + "}";
    }
}
