package errors;

import error.ResultException;

/**
 * Takes the backend errors (a ResultException carrying the server's code): with a code given,
 * only those with that code; without one, any backend error.
 */
public class ErrorCodeHandler extends ErrorHandlerChain.Handler {

    private final Integer code;

    public ErrorCodeHandler(Runnable action, int code) {
        super(action);
        this.code = code;
    }

    public ErrorCodeHandler(Runnable action) {
        super(action);
        this.code = null;
    }

    @Override
    protected boolean matches(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof ResultException && ((ResultException) t).getResult() != null) {
                return code == null || ((ResultException) t).getResult().code == code;
            }
        }
        return false;
    }
}
