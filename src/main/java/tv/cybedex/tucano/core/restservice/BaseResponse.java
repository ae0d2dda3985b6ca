package tv.cybedex.tucano.core.restservice;

/**
 * Envelope of every backend answer: {@code {"status": bool, "result": T, "error": {code, message}}}.
 * A false or missing status means the call failed and {@link #getError()} tells why.
 */
public class BaseResponse<T> {

    private Boolean status;
    private Error error;
    private T result;

    /** True only when the backend said so; a missing status counts as a failure. */
    public boolean isStatus() {
        return Boolean.TRUE.equals(status);
    }

    /** The raw status, null when the answer had none. */
    public Boolean getStatus() {
        return status;
    }

    public Error getError() {
        return error;
    }

    public T getDefaultResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{status=" + status + ", error=" + error + ", result=" + result + "}";
    }
}
