/*
 * Drives the signed-in app against the in-process Backend with its profiles module switched on,
 * and checks each outcome both on screen and inside Backend's private static store. Each test
 * begins by clearing the AppPreferences singleton and starting Backend, and stops Backend
 * afterwards. Reflection helpers read the store directly: standInProfile resolves the profile
 * token saved in the default shared preferences through the store's token map, and standInAccount
 * reads a field of the first account. Other helpers tap alert buttons, list items, profile rows
 * and avatars, then idle the paused main looper so that posted work has run before anything is
 * asserted.
 */
package app.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.myprofiles.MyProfilesFragment;
import app.start.AppDriver;
import backend.Backend;
import tv.cybedex.tucano.feature.myprofiles.SelectProfileDialogFragment;
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment;
import tv.cybedex.tucano.feature.parentalcontrol.UpdateParentalControlDialogFragment;
import tv.cybedex.tucano.feature.profile.ProfileActivity;
import tv.cybedex.tucano.main.MainActivity;
import tv.norvalix.beemix.selecta.R;

/**
 * Profiles with the profiles module on: the first login picks one, switching moves the stand-in's
 * profile token, creating, editing and deleting them, and the parental code.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ProfilesTest {

    @Before
    public void startBackendWithProfiles() throws Exception {
        // a fresh install: the app-wide preferences singleton would keep an earlier test's language and profile
        Field preferences = app.util.AppPreferences.class.getDeclaredField("instance");
        preferences.setAccessible(true);
        // The field is static, so the receiver is null. Setting it to null drops whatever instance
        // an earlier test in the same JVM left behind.
        preferences.set(null, null);
        AppDriver.startBackend();
        // The first test depends on this module: sign-in lands on MyProfilesFragment and waits
        // there for a choice instead of going straight home.
        Backend.configure("{\"modules\":{\"profiles\":true}}");
    }

    @After
    public void stopBackend() {
        // JUnit runs this even when the test fails, so each test's startBackend is always paired
        // with a stop.
        AppDriver.stopBackend();
    }

    @Test
    public void firstLoginWithSeveralProfilesLandsOnMyProfilesAndGoesHomeOnceOneIsChosen() throws Exception {
        Activity main = AppDriver.signIn();
        // "Kids" only appears once the profile list has loaded from Backend, so this wait gates
        // every later step.
        AppDriver.waitFor(() -> AppDriver.shows(main, "Kids"));
        // current reads the fragment in the platform container, which shows that the screen is My
        // profiles and not home.
        assertTrue(current(main) instanceof MyProfilesFragment);
        assertTrue(AppDriver.shows(main, "Test"));
        AppDriver.look(main, "my-profiles");

        // Choosing a profile starts a new activity, so choose returns that activity rather than
        // reusing main.
        Activity home = choose(main, "Test");
        AppDriver.waitFor(() -> AppDriver.shows(home, "Movies"));
        assertTrue(AppDriver.shows(home, "The Long Road"));
        // The saved profile token now maps to "Test" in Backend's own store, not only in the UI.
        assertEquals("Test", standInProfile());
        ((DrawerLayout) home.findViewById(R.id.main_root).getParent()).openDrawer(Gravity.START, false);
        // openDrawer was called without animation; idling lets the header views bind before they
        // are read.
        AppDriver.idle();
        assertEquals("Test", ((TextView) home.findViewById(R.id.fragment_navigation_fullname_user)).getText().toString());
    }

    @Test
    public void switchingFromMyProfilesAndFromTheDrawerMovesTheStandInTokenAndReloadsInTheProfileLanguage() throws Exception {
        Activity first = AppDriver.signIn();
        AppDriver.waitFor(() -> AppDriver.shows(first, "Kids"));
        // the app starts in its default language; a profile in another one reloads the app in it
        assertEquals("spa", app.util.LocaleHelper.getEnvironmentLanguage(first));
        // The Test profile's language differs from the default "spa", so the app reloads and the
        // returned activity reports "eng".
        Activity main = choose(first, "Test");
        assertEquals("eng", app.util.LocaleHelper.getEnvironmentLanguage(main));

        AppDriver.openSection(main, "Profiles");
        AppDriver.waitFor(() -> AppDriver.shows(main, "Create a profile"));
        AppDriver.click(main, "Kids");
        // The wait is on Backend's token map rather than on the screen, because the token can move
        // before the home content reloads; both conditions are awaited.
        AppDriver.waitFor(() -> "Kids".equals(standInProfileOrNull()));
        AppDriver.waitFor(() -> AppDriver.shows(main, "Movies"));
        assertEquals("Kids", standInProfile());

        // the drawer's profile picture: a kid profile passes the parental code first
        ((DrawerLayout) main.findViewById(R.id.main_root).getParent()).openDrawer(Gravity.START, false);
        AppDriver.idle();
        // Kids is the active profile here, so tapping the picture raises the parental code prompt
        // before any profile list appears.
        main.findViewById(R.id.fragment_navigation_profile_picture).performClick();
        AppDriver.idle();
        // The code prompt is the most recently shown dialog. Its field and positive button are
        // driven directly.
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.parental_control_code)).setText("1234");
        ((androidx.appcompat.app.AlertDialog) code).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // dialog() returns a fragment only once its Dialog exists, so this waits for the profile
        // list itself to be built, not just for the fragment to be added.
        AppDriver.waitFor(() -> dialog(main, SelectProfileDialogFragment.class) != null);
        // The list lives in the dialog's own window, which is not part of main's decor view, so
        // the search starts from that window.
        View list = dialog(main, SelectProfileDialogFragment.class).getDialog().getWindow().getDecorView();
        AppDriver.waitFor(() -> AppDriver.find(list, "Test") != null);
        // clickIn climbs from the text to its first clickable ancestor, since the matched TextView
        // is usually not the clickable row.
        clickIn(list, "Test");
        AppDriver.waitFor(() -> "Test".equals(standInProfileOrNull()));
        assertEquals("Test", standInProfile());
    }

    @Test
    public void createRefusesAnEmptyOrTakenNameAndKeepsANewOne() throws Exception {
        Activity main = myProfiles();
        AppDriver.click(main, "Create a profile");
        // next(main) returns the activity that main started, here the profile form.
        Activity create = AppDriver.next(main);
        assertTrue(create instanceof ProfileActivity);
        // Grid index 1 is the second avatar. The assertion below expects it to be saved as
        // "avatar_2".
        pickAvatar(create, 1);
        EditText name = create.findViewById(R.id.fragment_edit_profile_name_edittext);
        // With the name left empty, the tap only sets an error on the text layout. Nothing is
        // sent, so no wait is needed beyond idling.
        create.findViewById(R.id.fragment_edit_profile_button).performClick();
        AppDriver.idle();
        assertEquals(create.getString(R.string.username_cannot_be_empty),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout)
                        create.findViewById(R.id.fragment_edit_profile_name_layout)).getError()));

        // "Kids" is already taken, so Backend refuses the creation and the profile count stays at
        // the two seeded profiles.
        name.setText("Kids");
        create.findViewById(R.id.fragment_edit_profile_button).performClick();
        String refused = create.getString(R.string.cannot_create_profile);
        AppDriver.waitFor(() -> AppDriver.shows(create, refused));
        assertTrue(refused + " shown", AppDriver.shows(create, refused));
        assertEquals(2, standInProfiles().size());

        // An unused name is accepted. The form finishes, and the new profile is appended at index
        // 2, after Test and Kids.
        name.setText("Guest");
        create.findViewById(R.id.fragment_edit_profile_button).performClick();
        AppDriver.waitFor(create::isFinishing);
        assertTrue(create.isFinishing());
        assertEquals("Guest", standInProfiles().get(2).get("name").getAsString());
        assertEquals("avatar_2", standInProfiles().get(2).get("picture").getAsString());
    }

    @Test
    public void editKeepsNameKidLevelLanguageAndAvatarAndDeleteSparesTheDefaultProfile() throws Exception {
        Activity main = myProfiles();
        options(main, "Kids");
        Dialog options = ShadowDialog.getLatestDialog();
        // The Kids row offers two actions: item 0 edits and item 1 deletes, as the steps below use
        // them.
        assertEquals(2, ((androidx.appcompat.app.AlertDialog) options).getListView().getCount());
        item(options, 0);
        Activity edit = AppDriver.next(main);
        AppDriver.waitFor(() -> edit.findViewById(R.id.fragment_edit_profile_name_edittext) != null);
        AppDriver.look(edit, "edit-profile");
        ((EditText) edit.findViewById(R.id.fragment_edit_profile_name_edittext)).setText("Teens");
        ((android.widget.CompoundButton) edit.findViewById(R.id.fragment_edit_profile_kid_profile_switch)).setChecked(false);
        ((android.widget.Spinner) edit.findViewById(R.id.fragment_edit_profile_spinner)).setSelection(13);
        // The loop has no break, so the last entry starting with "Fr" is the one selected.
        android.widget.Spinner language = edit.findViewById(R.id.fragment_edit_profile_language_spinner);
        for (int i = 0; i < language.getCount(); i++) {
            if (language.getItemAtPosition(i).toString().startsWith("Fr")) language.setSelection(i);
        }
        AppDriver.idle();
        // Tapping the avatar reopens the chooser. Grid index 2 is then saved as "avatar_3".
        edit.findViewById(R.id.fragment_edit_profile_avatar).performClick();
        AppDriver.idle();
        pickAvatar(edit, 2);
        edit.findViewById(R.id.fragment_edit_profile_button).performClick();
        // Index 1 is the Kids slot being edited. The wait holds until Backend has stored the new
        // name.
        AppDriver.waitFor(() -> "Teens".equals(standInProfiles().get(1).get("name").getAsString()));
        com.google.gson.JsonObject kept = standInProfiles().get(1);
        assertEquals("Teens", kept.get("name").getAsString());
        assertEquals(false, kept.get("isKidProfile").getAsBoolean());
        // Spinner position 13 is stored as moralityLevel 14, so the level is the position plus
        // one.
        assertEquals(14, kept.get("moralityLevel").getAsInt());
        assertEquals("fra", kept.get("language").getAsString());
        assertEquals("avatar_3", kept.get("picture").getAsString());

        // the saved profile's language is applied and the app comes back on My profiles
        Activity list = AppDriver.next(edit);
        // The edit's language change brings the list back as a new activity, which has to show the
        // renamed profile before its rows are used.
        AppDriver.waitFor(() -> AppDriver.shows(list, "Teens"));
        options(list, "Test");
        // The Test row's menu has a single item, so the delete action is not offered for the
        // default profile.
        assertEquals(1, ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
        // The menu is dismissed so that getLatestDialog returns the Teens menu next.
        ShadowDialog.getLatestDialog().dismiss();
        options(list, "Teens");
        // Item 1 deletes the profile. The confirmation alert that follows becomes the latest
        // dialog, and its positive button confirms.
        item(ShadowDialog.getLatestDialog(), 1);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Only Test remains afterwards, at index 0.
        AppDriver.waitFor(() -> standInProfiles().size() == 1);
        assertEquals("Test", standInProfiles().get(0).get("name").getAsString());
    }

    @Test
    public void aLockedAssetAsksForTheParentalCodeAndOpensOnlyWithTheRightOne() throws Exception {
        // rated 16, above the kid profile's 10; rented, since an asset out of the user's rights goes to the offers first
        AppDriver.request("POST", "proxy/buyAsset", "idAsset=1002", AppDriver.token("test@example.com", "Test1234!"));
        Activity first = AppDriver.signIn();
        AppDriver.waitFor(() -> AppDriver.shows(first, "Kids"));
        // Kids is chosen so that the asset's rating exceeds the profile's level.
        Activity main = choose(first, "Kids");
        AppDriver.waitFor(() -> AppDriver.shows(main, "Night Chase"));
        // a tile opens the details; the code guards playing: the details' play asks for the code
        // (its first tap may only load the active profile)
        AppDriver.click(main, "Night Chase");
        Activity details = AppDriver.next(main);
        AppDriver.waitFor(() -> AppDriver.shows(details, "A courier is chased through the city at night."));
        // Play is tapped at most twice. The loop stops as soon as the code prompt's Dialog exists.
        for (int i = 0; i < 2 && dialog(details, ParentalControlDialogFragment.class) == null; i++) {
            details.findViewById(R.id.vod_details_play_button).performClick();
            AppDriver.waitFor(() -> dialog(details, ParentalControlDialogFragment.class) != null);
        }
        Dialog code = dialog(details, ParentalControlDialogFragment.class).getDialog();
        AppDriver.look(details, "parental-code");
        android.widget.TextView error = code.findViewById(R.id.parental_control_error);
        // A wrong code shows the error text and starts nothing.
        enter(code, R.id.parental_control_code, "0000");
        AppDriver.waitFor(error::isShown);
        assertEquals(details.getString(R.string.wrong_code), error.getText().toString());
        // peek leaves the queue untouched, so the later getNextStartedActivity still sees the
        // player intent.
        assertEquals(null, shadowOf(details).peekNextStartedActivity());
        enter(code, R.id.parental_control_code, "1234");
        // After the right code, the player intent is queued and the prompt is dismissed.
        AppDriver.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        AppDriver.assertStarted(tv.cybedex.tucano.feature.vod.player.VODPlayerActivity.class, shadowOf(details).getNextStartedActivity());
        assertTrue(!code.isShowing());
    }

    @Test
    public void theParentalCodeChangesOnlyWithTheOldCodeAndAMatchingConfirmation() throws Exception {
        Activity first = AppDriver.signIn();
        AppDriver.waitFor(() -> AppDriver.shows(first, "Kids"));
        // The default profile Test is chosen, and My account is opened from the drawer with its
        // localized title.
        Activity main = choose(first, "Test");
        AppDriver.openSection(main, main.getString(R.string.navigation_my_account));
        AppDriver.waitFor(() -> main.findViewById(R.id.fragment_my_account_parental_control_button) != null);
        main.findViewById(R.id.fragment_my_account_parental_control_button).performClick();
        AppDriver.idle();
        Dialog change = dialog(main, UpdateParentalControlDialogFragment.class).getDialog();
        android.widget.TextView error = change.findViewById(R.id.update_parental_control_error);
        ((EditText) change.findViewById(R.id.update_parental_control_old_code)).setText("1234");
        ((EditText) change.findViewById(R.id.update_parental_control_new_code)).setText("4321");
        // enter fills the confirmation and taps OK. Because 4321 and 4322 differ, the error shows
        // after idling alone, without Backend.
        enter(change, R.id.update_parental_control_confirm_code, "4322");
        assertEquals(main.getString(R.string.new_parental_code_not_the_same), error.getText().toString());
        ((EditText) change.findViewById(R.id.update_parental_control_old_code)).setText("9999");
        // The confirmation now matches, but the old code 9999 is wrong, so the request reaches
        // Backend and is refused.
        enter(change, R.id.update_parental_control_confirm_code, "4321");
        // the stand-in refuses the old code; the code takes the refusal as a failed change
        AppDriver.waitFor(() -> main.getString(R.string.update_morality_level_password).contentEquals(error.getText()));
        assertEquals(main.getString(R.string.update_morality_level_password), error.getText().toString());
        // After a refused change, the account's stored code is still 1234.
        assertEquals("1234", standInAdultCode());
        ((EditText) change.findViewById(R.id.update_parental_control_old_code)).setText("1234");
        // With the right old code and a matching confirmation, the dialog closes and Backend
        // stores 4321.
        enter(change, R.id.update_parental_control_confirm_code, "4321");
        AppDriver.waitFor(() -> !change.isShowing());
        assertTrue(!change.isShowing());
        assertEquals("4321", standInAdultCode());
    }

    /** Types into a field of an alert and taps its OK button. */
    private static void enter(Dialog dialog, int field, String text) {
        ((EditText) dialog.findViewById(field)).setText(text);
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idling runs the click's posted work before the caller asserts.
        AppDriver.idle();
    }

    private static void item(Dialog dialog, int position) {
        android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) dialog).getListView();
        // getChildAt indexes the visible children. This matches the adapter position only while
        // the short list is unscrolled.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        AppDriver.idle();
    }

    /** Signs in, picks the default profile and opens My profiles from the drawer. */
    private static Activity myProfiles() throws Exception {
        Activity first = AppDriver.signIn();
        AppDriver.waitFor(() -> AppDriver.shows(first, "Kids"));
        Activity main = choose(first, "Test");
        AppDriver.openSection(main, "Profiles");
        AppDriver.waitFor(() -> AppDriver.shows(main, "Create a profile"));
        return main;
    }

    /** Taps the edit action of a profile's row. */
    private static void options(Activity main, String profile) {
        // The text view is found first, then its ancestors are walked up to the item_profile row.
        // This assumes the text sits inside such a row.
        View row = AppDriver.find(main.getWindow().getDecorView(), profile);
        while (row.getId() != R.id.item_profile) row = (View) row.getParent();
        row.findViewById(R.id.item_profile_edit).performClick();
        AppDriver.idle();
    }

    /** Taps an avatar of the chooser; the profile form follows 400 ms later. */
    private static void pickAvatar(Activity activity, int index) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView grid = activity.findViewById(R.id.fragment_choose_avatar_recyclerview);
        AppDriver.waitFor(() -> grid.getChildCount() > index);
        grid.getChildAt(index).performClick();
        // Idling 500 ms of the paused looper covers the 400 ms delay before the form appears.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // The wait ends once the form's button is in the activity, which is what callers tap next.
        AppDriver.waitFor(() -> activity.findViewById(R.id.fragment_edit_profile_button) != null);
    }

    /**
     * Reflection errors are rethrown as AssertionError, so this can be called inside waitFor
     * lambdas, which declare no checked exceptions.
     */
    private static java.util.List<com.google.gson.JsonObject> standInProfiles() {
        try {
            return (java.util.List<com.google.gson.JsonObject>) standInAccount("profiles");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Unlike standInProfiles, this throws the checked exception, so it is only called directly
     * from test methods that declare throws.
     */
    private static String standInAdultCode() throws ReflectiveOperationException {
        return (String) standInAccount("adultCode");
    }

    /** A field of the seeded account (the stand-in's first) as the stand-in keeps it. */
    private static Object standInAccount(String field) throws ReflectiveOperationException {
        Field store = Backend.class.getDeclaredField("store");
        store.setAccessible(true);
        // The store is a static field, so get takes a null receiver.
        Object s = store.get(null);
        Field accounts = s.getClass().getDeclaredField("accounts");
        accounts.setAccessible(true);
        // Index 0 is the seeded account that sign-in uses.
        Object account = ((java.util.List<?>) accounts.get(s)).get(0);
        Field value = account.getClass().getDeclaredField(field);
        value.setAccessible(true);
        return value.get(account);
    }

    private static DialogFragment dialog(Activity main, Class<? extends DialogFragment> type) {
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Only a fragment whose Dialog already exists is returned. Otherwise the result is
            // null, which the waits poll on.
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        return null;
    }

    private static void clickIn(View root, String text) {
        View view = AppDriver.find(root, text);
        assertNotNull(text + " shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        AppDriver.idle();
    }

    private static String standInProfileOrNull() {
        try {
            return standInProfile();
        } catch (Exception e) {
            // Wrapping the exception lets the lambdas passed to waitFor call this. A token with no
            // map entry yields null.
            throw new AssertionError(e);
        }
    }

    private static Activity choose(Activity main, String profile) throws InterruptedException {
        AppDriver.click(main, profile);
        return AppDriver.next(main);
    }

    private static androidx.fragment.app.Fragment current(Activity main) {
        // The container id comes from the platform module's R, not the app's.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(co.belnetra.platform.R.id.container);
    }

    /** The name of the profile the stand-in holds for the app's profile token. */
    private static String standInProfile() throws Exception {
        String token = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("X-AN-WebService-ProfileToken", null);
        Field store = Backend.class.getDeclaredField("store");
        store.setAccessible(true);
        Object s = store.get(null);
        Field tokens = s.getClass().getDeclaredField("profileTokens");
        tokens.setAccessible(true);
        Object[] entry = ((Map<String, Object[]>) tokens.get(s)).get(token);
        // Each map value is an array whose element 1 is the profile's JSON. An unknown token gives
        // no entry and a null name.
        return entry == null ? null : ((com.google.gson.JsonObject) entry[1]).get("name").getAsString();
    }
}
