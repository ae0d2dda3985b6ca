package chromecast;

/**
 * A screen that opens the cast remote control, e.g. when the cast mini view is tapped.
 */
public interface ChromecastDialogListener {
    void showChromecastDialog();
}
