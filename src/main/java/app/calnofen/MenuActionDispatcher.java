/*
 * Routes a live action id to the matching LiveActionListener method. isSupportedAction accepts the
 * seven menu ids plus 3100, the same set dispatchAction handles.
 */
package app.calnofen;

import player.LiveActionListener;

import logging.Logger;

import tv.norvalix.beemix.selecta.R;

public class MenuActionDispatcher {

    public static boolean isSupportedAction(int actionId) {
        switch (actionId) {
            case R.id.menu_live_action_audio_n_subtitle:
            case R.id.menu_live_action_chromecast:
            case R.id.menu_live_action_share:
            case R.id.menu_live_action_quality:
            case R.id.menu_live_action_fav:
            case R.id.menu_live_action_accessibility:
            case R.id.menu_live_action_picture:
            case 3100:
                return true;
            default:
                return false;
        }
    }

    /**
     * A null callback returns before anything is logged. Share, quality and accessibility only
     * log, so they pass isSupportedAction but trigger nothing. Any other id logs and is ignored.
     */
    public static void dispatchAction(int actionId, LiveActionListener callback) {
        if (callback == null) {
            return;
        }
        switch (actionId) {
            case R.id.menu_live_action_audio_n_subtitle:
                // Only this handler receives the action id itself.
                callback.showAudioAndSubtitles(actionId);
                break;
            case R.id.menu_live_action_chromecast:
                callback.openChromecast();
                break;
            case R.id.menu_live_action_share:
                Logger.d("handle here share action");
                break;
            case R.id.menu_live_action_quality:
                Logger.d("handle here quality");
                break;
            case R.id.menu_live_action_fav:
                callback.toggleFavorite();
                break;
            case R.id.menu_live_action_accessibility:
                Logger.d("handle here accessibility");
                break;
            case R.id.menu_live_action_picture:
                callback.openPictureInPicture();
                break;
            case 3100:
                callback.onCustomAction();
                break;
            default:
                Logger.d("handle here default action: do nothing");
        }
    }
}
