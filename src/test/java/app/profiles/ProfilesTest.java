package app.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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
        preferences.set(null, null);
        AppDriver.startBackend();
        Backend.configure("{\"modules\":{\"profiles\":true}}");
    }

    @After
    public void stopBackend() {
        AppDriver.stopBackend();
    }

    @Test
    public void firstLoginWithSeveralProfilesLandsOnMyProfilesAndGoesHomeOnceOneIsChosen() throws Exception {
        Activity main = AppDriver.signIn();
        AppDriver.waitFor(() -> AppDriver.shows(main, "Kids"));
        assertTrue(current(main) instanceof MyProfilesFragment);
        assertTrue(AppDriver.shows(main, "Test"));
        AppDriver.look(main, "my-profiles");

        Activity home = choose(main, "Test");
        AppDriver.waitFor(() -> AppDriver.shows(home, "Movies"));
        assertTrue(AppDriver.shows(home, "The Long Road"));
        assertEquals("Test", standInProfile());
    }

    @Test
    public void switchingFromMyProfilesAndFromTheDrawerMovesTheStandInTokenAndReloadsInTheProfileLanguage() throws Exception {
        Activity first = AppDriver.signIn();
        AppDriver.waitFor(() -> AppDriver.shows(first, "Kids"));
        // the app starts in its default language; a profile in another one reloads the app in it
        assertEquals("spa", app.util.LocaleHelper.getEnvironmentLanguage(first));
        Activity main = choose(first, "Test");
        assertEquals("eng", app.util.LocaleHelper.getEnvironmentLanguage(main));

        drawer(main, "Profiles");
        AppDriver.waitFor(() -> AppDriver.shows(main, "Create a profile"));
        AppDriver.click(main, "Kids");
        AppDriver.waitFor(() -> "Kids".equals(standInProfileOrNull()));
        AppDriver.waitFor(() -> AppDriver.shows(main, "Movies"));
        assertEquals("Kids", standInProfile());

        // the drawer's profile picture: a kid profile passes the parental code first
        openDrawer(main);
        main.findViewById(R.id.fragment_navigation_profile_picture).performClick();
        AppDriver.idle();
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.parental_control_code)).setText("1234");
        ((androidx.appcompat.app.AlertDialog) code).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> dialog(main, SelectProfileDialogFragment.class) != null);
        View list = dialog(main, SelectProfileDialogFragment.class).getDialog().getWindow().getDecorView();
        AppDriver.waitFor(() -> AppDriver.find(list, "Test") != null);
        clickIn(list, "Test");
        AppDriver.waitFor(() -> "Test".equals(standInProfileOrNull()));
        assertEquals("Test", standInProfile());
    }

    @Test
    public void createRefusesAnEmptyOrTakenNameAndKeepsANewOne() throws Exception {
        Activity main = myProfiles();
        AppDriver.click(main, "Create a profile");
        Activity create = AppDriver.next(main);
        assertTrue(create instanceof ProfileActivity);
        pickAvatar(create, 1);
        EditText name = create.findViewById(R.id.fragment_edit_profile_name_edittext);
        create.findViewById(R.id.fragment_edit_profile_button).performClick();
        AppDriver.idle();
        assertEquals(create.getString(R.string.username_cannot_be_empty),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout)
                        create.findViewById(R.id.fragment_edit_profile_name_layout)).getError()));

        name.setText("Kids");
        create.findViewById(R.id.fragment_edit_profile_button).performClick();
        String refused = create.getString(R.string.cannot_create_profile);
        AppDriver.waitFor(() -> AppDriver.shows(create, refused));
        assertTrue(refused + " shown", AppDriver.shows(create, refused));
        assertEquals(2, standInProfiles().size());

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
        assertEquals(2, ((androidx.appcompat.app.AlertDialog) options).getListView().getCount());
        item(options, 0);
        Activity edit = AppDriver.next(main);
        AppDriver.waitFor(() -> edit.findViewById(R.id.fragment_edit_profile_name_edittext) != null);
        AppDriver.look(edit, "edit-profile");
        ((EditText) edit.findViewById(R.id.fragment_edit_profile_name_edittext)).setText("Teens");
        ((android.widget.CompoundButton) edit.findViewById(R.id.fragment_edit_profile_kid_profile_switch)).setChecked(false);
        ((android.widget.Spinner) edit.findViewById(R.id.fragment_edit_profile_spinner)).setSelection(13);
        android.widget.Spinner language = edit.findViewById(R.id.fragment_edit_profile_language_spinner);
        for (int i = 0; i < language.getCount(); i++) {
            if (language.getItemAtPosition(i).toString().startsWith("Fr")) language.setSelection(i);
        }
        AppDriver.idle();
        edit.findViewById(R.id.fragment_edit_profile_avatar).performClick();
        AppDriver.idle();
        pickAvatar(edit, 2);
        edit.findViewById(R.id.fragment_edit_profile_button).performClick();
        AppDriver.waitFor(() -> "Teens".equals(standInProfiles().get(1).get("name").getAsString()));
        com.google.gson.JsonObject kept = standInProfiles().get(1);
        assertEquals("Teens", kept.get("name").getAsString());
        assertEquals(false, kept.get("isKidProfile").getAsBoolean());
        assertEquals(14, kept.get("moralityLevel").getAsInt());
        assertEquals("fra", kept.get("language").getAsString());
        assertEquals("avatar_3", kept.get("picture").getAsString());

        // the saved profile's language is applied and the app comes back on My profiles
        Activity list = AppDriver.next(edit);
        AppDriver.waitFor(() -> AppDriver.shows(list, "Teens"));
        options(list, "Test");
        assertEquals(1, ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
        ShadowDialog.getLatestDialog().dismiss();
        options(list, "Teens");
        item(ShadowDialog.getLatestDialog(), 1);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(() -> standInProfiles().size() == 1);
        assertEquals("Test", standInProfiles().get(0).get("name").getAsString());
    }

    private static void item(Dialog dialog, int position) {
        android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) dialog).getListView();
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        AppDriver.idle();
    }

    /** Signs in, picks the default profile and opens My profiles from the drawer. */
    private static Activity myProfiles() throws Exception {
        Activity first = AppDriver.signIn();
        AppDriver.waitFor(() -> AppDriver.shows(first, "Kids"));
        Activity main = choose(first, "Test");
        drawer(main, "Profiles");
        AppDriver.waitFor(() -> AppDriver.shows(main, "Create a profile"));
        return main;
    }

    /** Taps the edit action of a profile's row. */
    private static void options(Activity main, String profile) {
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
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        AppDriver.waitFor(() -> activity.findViewById(R.id.fragment_edit_profile_button) != null);
    }

    private static java.util.List<com.google.gson.JsonObject> standInProfiles() {
        try {
            Field store = Backend.class.getDeclaredField("store");
            store.setAccessible(true);
            Object s = store.get(null);
            Field accounts = s.getClass().getDeclaredField("accounts");
            accounts.setAccessible(true);
            Object account = ((java.util.List<?>) accounts.get(s)).get(0);
            Field profiles = account.getClass().getDeclaredField("profiles");
            profiles.setAccessible(true);
            return (java.util.List<com.google.gson.JsonObject>) profiles.get(account);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void openDrawer(Activity main) {
        drawerOf(main.getWindow().getDecorView()).openDrawer(Gravity.START, false);
        AppDriver.idle();
    }

    /** Opens a drawer entry as a user does; the account entries show once the user header is tapped. */
    private static void drawer(Activity main, String entry) {
        openDrawer(main);
        if (!AppDriver.shows(main, entry)) {
            AppDriver.click(main, "test@example.com");
        }
        AppDriver.click(main, entry);
    }

    private static DrawerLayout drawerOf(View view) {
        if (view instanceof DrawerLayout) return (DrawerLayout) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DrawerLayout found = drawerOf(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static DialogFragment dialog(Activity main, Class<? extends DialogFragment> type) {
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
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
            throw new AssertionError(e);
        }
    }

    private static Activity choose(Activity main, String profile) throws InterruptedException {
        AppDriver.click(main, profile);
        return AppDriver.next(main);
    }

    private static androidx.fragment.app.Fragment current(Activity main) {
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
        return entry == null ? null : ((com.google.gson.JsonObject) entry[1]).get("name").getAsString();
    }
}
