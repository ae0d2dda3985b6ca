/*
 * Drives the My devices section through AppDriver on a paused looper, so every tap is followed by
 * an idle or a wait. After sign-in the test asks the backend for a pairing code the way a TV
 * would, enters a wrong code and then the right one in the pairing dialog, and reopens the list to
 * find the TV before deleting it. The dialog helpers always act on ShadowDialog's latest dialog,
 * so each step works on whichever dialog opened last.
 */
package app.mydevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.start.AppDriver;
import tv.norvalix.beemix.selecta.R;

/** My devices from the drawer: the list, removing a device, and pairing a TV by the code it shows. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MyDevicesTest {

    /**
     * Rule that gives each test its own backend.
     */
    @Rule
    public final TestRule backend = AppDriver.backend();

    @Test
    public void aTvPairsWithItsCodeOnlyAndCanBeRemoved() throws Exception {
        Activity main = AppDriver.signIn();
        // Waits until the signed-in screen shows "Kids" before the drawer is used.
        AppDriver.waitFor(() -> AppDriver.shows(main, "Kids"));
        String pair = main.getString(R.string.adapters_pair_device);
        // Before any pairing, the list is expected to show the pair-device entry.
        myDevices(main, pair);

        String code = tvCode("living-room-tv");
        AppDriver.click(main, pair);
        // Prefixing the code makes it wrong: the dialog must report an invalid code and the TV
        // must not appear yet.
        enterCode("zz" + code);
        AppDriver.waitFor(() -> dialogShows(main.getString(R.string.pairing_invalid_code)));
        assertTrue(dialogShows(main.getString(R.string.pairing_invalid_code)));
        assertFalse(AppDriver.shows(main, "living-room-tv"));
        // The same code entered in upper case is expected to pair.
        enterCode(code.toUpperCase());
        String paired = main.getString(R.string.pairing_success_title);
        AppDriver.waitFor(() -> dialogShows(paired));
        // The success dialog is dismissed through its own button.
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        // Passing through My account before reopening My devices makes the list show again, now
        // with the paired TV.
        AppDriver.openSection(main, main.getString(R.string.navigation_my_account));
        myDevices(main, "living-room-tv");
        AppDriver.look(main, "my-devices");

        // The name's text view sits inside the row, so its parents are climbed until one holds the
        // delete button.
        View row = AppDriver.find(main.getWindow().getDecorView(), "living-room-tv");
        while (row.findViewById(R.id.item_my_devices_delete) == null) row = (View) row.getParent();
        row.findViewById(R.id.item_my_devices_delete).performClick();
        // Idling lets the confirmation dialog show before its positive button is tapped.
        AppDriver.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast text is the removal message formatted with the device's name.
        assertEquals(main.getString(R.string.my_devices_device_removed, "living-room-tv"), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The assertion fails the test if the text has not shown by the end of the wait.
     */
    private static void myDevices(Activity main, String shown) throws Exception {
        AppDriver.openSection(main, main.getString(R.string.navigation_my_devices));
        AppDriver.waitFor(() -> AppDriver.shows(main, shown));
        assertTrue(AppDriver.shows(main, shown));
    }

    /**
     * Searches the view tree of the most recent dialog for a view showing the text.
     */
    private static boolean dialogShows(String text) {
        return AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null;
    }

    /**
     * Fills the code field of the latest dialog and taps its button, then idles so the check can
     * run.
     */
    private static void enterCode(String code) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_code)).setText(code);
        dialog.findViewById(R.id.button).performClick();
        AppDriver.idle();
    }

    /** The code a TV asks the backend for and shows on its screen. */
    private static String tvCode(String tv) throws Exception {
        // The greedy pattern matches the whole response and keeps only the captured value, so
        // {"pairingCode":"ab12"} gives ab12; if the key is absent, the response comes back
        // unchanged.
        return AppDriver.request("POST", "proxy/pairingCode", "deviceId=" + tv, null)
                .replaceAll(".*\"pairingCode\":\"([^\"]+)\".*", "$1");
    }
}
