package api;

import response.ResponseStatus;

/**
 * A call's outcome as the screens read it: a status, the data, and for an error the backend's
 * message and code.
 */
public class ApiResponse<T> {

    public final ResponseStatus status;
    public final T data;
    public final String message;
    public final int code;

    public ApiResponse(ResponseStatus status, T data, String message, int code) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.code = code;
    }

    /** An error outcome with the backend's message and code. */
    public static <T> ApiResponse<T> create(String message, int code, T data) {
        return new ApiResponse<>(ResponseStatus.ERROR, data, message, code);
    }

    @Override
    public String toString() {
        return "ApiResponse{status=" + status + ", code=" + code + ", message=" + message + "}";
    }
}
