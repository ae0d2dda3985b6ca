package app.network2;

/**
 * A fragment that may consume the back press of its activity.
 */
public interface Dismissible {

    /**
     * Returns true when the fragment handled the back press, so the activity does not close.
     */
    boolean isDismissible();
}
