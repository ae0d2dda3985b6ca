/*
 * Extends Navigator with retry, reload, dismiss, position and fullscreen callbacks.
 */
package app.livechannels2;

import navigator.Navigator;

public interface ChannelActionListener extends Navigator {
    void onRetry();
    void onReload();
    void setPosition(Integer position);
    void setFullscreen(boolean fullscreen);
    void onDismiss();
}
