package errors;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a failure into one action: the first rule that matches the error runs; when none does,
 * the first fallback rule ({@link ErrorAction}) runs. So a catch-all may be added before or after
 * the specific rules.
 */
public class ErrorHandlerChain {

    /**
     * One rule of a chain: the errors it takes and the action it runs for them.
     */
    public abstract static class Handler {

        private final Runnable action;

        protected Handler(Runnable action) {
            this.action = action;
        }

        protected abstract boolean matches(Throwable error);

        /**
         * A fallback rule is only tried after every other rule has declined the error.
         */
        protected boolean isFallback() {
            return false;
        }

        void run() {
            action.run();
        }
    }

    private final List<Handler> handlers = new ArrayList<>();

    public void add(Handler handler) {
        handlers.add(handler);
    }

    /**
     * Index 0 puts the rule ahead of those already added.
     */
    public void add(int index, Handler handler) {
        handlers.add(index, handler);
    }

    /**
     * A null error matches no specific rule and goes to the fallback.
     */
    public void handle(Throwable error) {
        for (Handler handler : handlers) {
            if (!handler.isFallback() && error != null && handler.matches(error)) {
                handler.run();
                return;
            }
        }
        for (Handler handler : handlers) {
            if (handler.isFallback()) {
                handler.run();
                return;
            }
        }
    }
}
