/*
 * Each test signs in against a freshly started Backend and reaches the drawer's sections through
 * openFromDrawer, or openSettings for the settings list. After each test the language is reset and
 * Backend is stopped. Outcomes are checked in the started intents, the default shared preferences,
 * the image scale and the analytics collection flag, which is read by reflection. Local helpers
 * click the nearest clickable ancestor of a text, and match text fragments within visible
 * TextViews, because the HTML pages render as one long text.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import app.start.AppDriver;
import app.util.LocaleHelper;
import imageloading.ImageScale;
import tv.cybedex.tucano.feature.faq.FAQActivity;
import tv.cybedex.tucano.feature.gdprconsentscreen.manageconsentscreen.ManageConsentScreenActivity;
import tv.cybedex.tucano.feature.license.LicenseActivity;
import tv.cybedex.tucano.feature.preferences.BeemixPreferenceActivity;
import tv.cybedex.tucano.main.MainActivity;
import tv.norvalix.beemix.selecta.R;

/**
 * Settings and help from the drawer of the signed-in app, against the backend stand-in: each
 * settings row's screen, the language, the picture quality, consent per partner, the licences,
 * the FAQ with its answers and the terms and privacy pages (also as the sign-up links open them).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp")
public class SettingsTest {

    private Activity main;

    @Before
    public void signIn() throws Exception {
        AppDriver.startBackend();
        main = AppDriver.signIn();
        AppDriver.waitFor(() -> AppDriver.shows(main, "Kids"));
    }

    @After
    public void stopBackend() {
        // The language test switches to "fra"; resetting to "eng" keeps that choice from carrying
        // into later tests.
        LocaleHelper.setLanguage(RuntimeEnvironment.getApplication(), "eng");
        AppDriver.stopBackend();
    }

    @Test
    public void languageRowSwitchesTheLanguageAndReopensSettings() throws Exception {
        openSettings();
        AppDriver.click(main, "Language");
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull("language dialog", dialog);
        // The choices live in the dialog's own window, so the search starts from its decor view.
        click(dialog.getDialog().getWindow().getDecorView(), "Français");

        assertEquals("fra", LocaleHelper.getEnvironmentLanguage(main));
        // Changing the language restarts MainActivity. getNextStartedActivity consumes that
        // intent, which is then started by hand.
        Intent reopened = shadowOf(main).getNextStartedActivity();
        AppDriver.assertStarted(MainActivity.class, reopened);
        Activity again = AppDriver.start(reopened);
        // The reopened screen shows settings again, with the language row now in French.
        AppDriver.waitFor(() -> AppDriver.shows(again, "Français"));
        assertTrue("settings again, with the new language", AppDriver.shows(again, "Français"));
    }

    @Test
    public void pictureQualityIsKeptInThePreferences() throws Exception {
        ((DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0))
                .openDrawer(GravityCompat.START, false);
        AppDriver.idle();
        // A long click on the navigation header opens the preferences screen.
        main.findViewById(R.id.fragment_navigation_header).performLongClick();
        Activity preferences = AppDriver.next(main);
        assertEquals(BeemixPreferenceActivity.class, preferences.getClass());
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) ((FragmentActivity) preferences)
                .getSupportFragmentManager().findFragmentById(R.id.activity_settings_content);
        ListPreference quality = fragment.findPreference(preferences.getString(R.string.preference_picture_quality));
        // Before any change, the summary shows the Normal quality.
        assertTrue(AppDriver.shows(preferences, "Picture quality : Normal"));

        // What choosing "High" in the preference's list dialog does.
        assertTrue(quality.callChangeListener("1.5"));
        // callChangeListener only asks the listener; setValue is what persists "1.5" and updates
        // the summary.
        quality.setValue("1.5");
        AppDriver.idle();
        assertEquals("1.5", PreferenceManager.getDefaultSharedPreferences(preferences)
                .getString(preferences.getString(R.string.preference_picture_quality), null));
        // The stored "1.5" becomes an image scale of exactly 1.5, so the delta is 0.
        assertEquals(1.5f, ImageScale.getInstance().getScale(), 0f);
        assertTrue(AppDriver.shows(preferences, "Picture quality : " + preferences.getString(R.string.preference_picture_quality_high)));
    }

    @Test
    public void consentPerPartnerIsSavedAndAnalyticsFollowsIt() throws Exception {
        openSettings();
        AppDriver.click(main, "Manage consent");
        Activity consent = AppDriver.next(main);
        assertEquals(ManageConsentScreenActivity.class, consent.getClass());
        AppDriver.waitFor(() -> AppDriver.shows(consent, "Personalisation"));
        assertTrue(AppDriver.shows(consent, "Analytics"));
        CheckBox analytics = consent.findViewById(R.id.chk_box_switch_state);
        // Analytics consent starts checked.
        assertTrue(analytics.isChecked());

        analytics.performClick();
        AppDriver.idle();
        AppDriver.click(consent, consent.getString(R.string.action_save));
        // The wait polls the collection flag, which turns off once the save is applied.
        AppDriver.waitFor(() -> !collecting(consent));
        assertFalse("analytics collection off", collecting(consent));

        // Reopened, the screen shows the saved choice.
        Activity reopened = AppDriver.start(new Intent(consent, ManageConsentScreenActivity.class));
        AppDriver.waitFor(() -> AppDriver.shows(reopened, "Personalisation"));
        // A new instance of the screen reads the saved choice, so the box comes back unchecked.
        assertFalse(((CheckBox) reopened.findViewById(R.id.chk_box_switch_state)).isChecked());
    }

    @Test
    public void licencesListAndOpenOne() throws Exception {
        openSettings();
        AppDriver.click(main, "Licenses");
        Activity licences = AppDriver.next(main);
        assertEquals(LicenseActivity.class, licences.getClass());
        AppDriver.waitFor(() -> AppDriver.shows(licences, "Butterknife"));
        assertTrue(AppDriver.shows(licences, "Apache License 2.0"));
        // The link opens as an ACTION_VIEW intent carrying the project's address.
        licences.findViewById(R.id.iv_github_link).performClick();
        Intent browser = shadowOf(licences).getNextStartedActivity();
        assertNotNull("licence link opened", browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://github.com/JakeWharton/butterknife", browser.getDataString());
    }

    @Test
    public void faqAnswersTermsAndPrivacyPolicy() throws Exception {
        openFromDrawer("Help & FAQ");
        AppDriver.waitFor(() -> AppDriver.shows(main, "How many devices can I use?"));
        AppDriver.click(main, "How many devices can I use?");
        Activity answer = AppDriver.next(main);
        AppDriver.waitFor(() -> AppDriver.shows(answer, "Up to three devices per account. Remove one under My devices to add another."));
        assertTrue(AppDriver.shows(answer, "Up to three devices per account. Remove one under My devices to add another."));
        // The answer screen shows the text in its content view, beginning with the answer's first
        // sentence.
        assertTrue("the answer under the question", ((TextView) answer.findViewById(R.id.activity_faq_content)).getText().toString()
                .startsWith("Up to three devices per account."));

        openFromDrawer("Terms and conditions");
        // The terms page and the privacy page are both checked for the same "Terms of use" text.
        AppDriver.waitFor(() -> shows(main, "Terms of use"));
        assertTrue(shows(main, "Terms of use"));
        openFromDrawer("Privacy policy");
        AppDriver.waitFor(() -> shows(main, "Terms of use"));
        assertTrue(shows(main, "Terms of use"));

        // The sign-up form's links open the same pages on their own.
        for (FAQActivity.FaqType type : new FAQActivity.FaqType[]{FAQActivity.FaqType.TOS, FAQActivity.FaqType.PRIVACY_POLICY}) {
            // These extras are what the sign-up links pass: a standalone page plus the page type's
            // code.
            Intent link = new Intent(main, FAQActivity.class).putExtra("is_standalone", true).putExtra("type", type.getCode());
            Activity page = AppDriver.start(link);
            AppDriver.waitFor(() -> shows(page, "Terms of use"));
            assertTrue(type + " page", shows(page, "Terms of use"));
        }
    }

    /** The analytics collection switch of the Firebase stand-in (it has no getter, as Firebase). */
    private static boolean collecting(Activity activity) {
        try {
            java.lang.reflect.Field enabled = FirebaseAnalytics.class.getDeclaredField("collectionEnabled");
            enabled.setAccessible(true);
            // The flag is read from the instance that getInstance returns for this activity, the
            // same one the consent screen sets.
            return enabled.getBoolean(FirebaseAnalytics.getInstance(activity));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void click(View root, String text) {
        View view = AppDriver.find(root, text);
        assertNotNull(text + " shown", view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        AppDriver.idle();
    }

    /** Whether a shown text contains {@code part} (HTML pages are one text). */
    private static boolean shows(Activity activity, String part) {
        // Unlike AppDriver.shows, this matches a fragment of a longer text.
        return contains(activity.getWindow().getDecorView(), part);
    }

    private static boolean contains(View view, String part) {
        // Only a visible TextView can match. Its children are searched depth-first, and the first
        // hit ends the search.
        if (view instanceof android.widget.TextView && view.isShown()
                && ((android.widget.TextView) view).getText().toString().contains(part)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (contains(((ViewGroup) view).getChildAt(i), part)) return true;
        }
        return false;
    }

    private void openSettings() throws InterruptedException {
        openFromDrawer("Settings");
        // "Manage consent" is a row of the settings list, so seeing it means the list is ready.
        AppDriver.waitFor(() -> AppDriver.shows(main, "Manage consent"));
    }

    private void openFromDrawer(String entry) throws InterruptedException {
        AppDriver.openSection(main, entry);
        // A fixed 500 ms of wall time lets the section settle. Callers then wait for their own
        // text.
        long until = System.currentTimeMillis() + 500;
        AppDriver.waitFor(() -> System.currentTimeMillis() > until);
    }
}
