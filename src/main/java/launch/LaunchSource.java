package launch;

/**
 * Where a dialog screen is opened from. Type 1 is the full-screen activity style (back button on
 * the home background); any other type is a dialog over a dimmed screen.
 */
public enum LaunchSource {
    DIALOG(0),
    ACTIVITY(1);

    private final int dialogType;

    LaunchSource(int dialogType) {
        this.dialogType = dialogType;
    }

    public int getDialogType() {
        return dialogType;
    }
}
