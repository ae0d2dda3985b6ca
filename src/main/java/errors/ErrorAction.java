package errors;

/**
 * The catch-all rule: runs for any error that no other rule of the chain took.
 */
public class ErrorAction extends ErrorHandlerChain.Handler {

    public ErrorAction(Runnable action) {
        super(action);
    }

    @Override
    protected boolean matches(Throwable error) {
        return true;
    }

    @Override
    protected boolean isFallback() {
        return true;
    }
}
