package errors;

import java.io.IOException;

/**
 * Takes failures of the connection itself (no network, unknown host, time-out, refused), which
 * reach the callers as an IOException, possibly wrapped.
 */
public class NetworkErrorHandler extends ErrorHandlerChain.Handler {

    public NetworkErrorHandler(Runnable action) {
        super(action);
    }

    @Override
    protected boolean matches(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof IOException) {
                return true;
            }
        }
        return false;
    }
}
