/*
 * Listener for an image load; ImageUtils reports successes to onSuccess and load errors to
 * onStart.
 */
package imageloading;

public interface ImageCallback {
    void onStart();

    void onSuccess();
}
