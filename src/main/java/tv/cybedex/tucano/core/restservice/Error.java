package tv.cybedex.tucano.core.restservice;

/**
 * The business error of a failed call: a backend code (negative) and its message.
 */
public class Error {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Error{code=" + code + ", message=" + message + "}";
    }
}
