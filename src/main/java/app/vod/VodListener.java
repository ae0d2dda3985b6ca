/*
 * Adds an error callback carrying a message to the selection and removal callbacks.
 */
package app.vod;

public interface VodListener extends VodSecondaryListener {
    void onVodError(String message);
}
