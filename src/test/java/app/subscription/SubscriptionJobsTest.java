/*
 * Walks subscription features through the UI against the local test backend, using AppDriver to
 * sign in, open drawer sections and wait on the main looper. Some tests switch the backend's
 * configuration before signing in, to check how offers behave without in-app purchase. Others
 * query the backend directly as a second client with its own token, to confirm nothing was bought.
 * The sign-up test chains the form, the mailed six-digit code read back from the backend, the
 * offers and the thanks page, then signs in with the new account.
 */
package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import app.billing.MySubscriptionWebFragment;
import app.start.AppDriver;
import app.util.SessionPrefs;
import backend.Backend;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionDetailActivity;
import tv.cybedex.tucano.feature.subscription.OffersActivity;
import tv.cybedex.tucano.main.MainActivity;
import tv.norvalix.beemix.selecta.R;

/**
 * Subscriptions, offers and sign-up as a user moves, against the backend stand-in: the user's
 * subscriptions and one's detail, the offers of locked content (the billing stand-in is Play
 * Billing itself, which reaches no store here, so the content stays locked), and a new account
 * from the login screen through its mailed activation code.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SubscriptionJobsTest {

    /**
     * Starts and stops the backend around each test and resets the shared sign-in state
     * afterwards.
     */
    @Rule
    public final TestRule backend = AppDriver.backend();

    @Test
    public void mySubscriptionsListAndDetail() throws Exception {
        Activity main = home();
        AppDriver.openSection(main, "My subscriptions");
        // The subscription list loads asynchronously. Cinema appearing marks it loaded before
        // Basic is checked.
        AppDriver.waitFor(() -> AppDriver.shows(main, "Cinema"));
        assertTrue(AppDriver.shows(main, "Basic"));

        AppDriver.click(main, "Basic");
        Activity detail = AppDriver.next(main);
        AppDriver.assertStarted(MySubscriptionDetailActivity.class, detail.getIntent());
        AppDriver.waitFor(() -> AppDriver.shows(detail, "Basic"));
        AppDriver.look(detail, "subscription-detail");
        assertTrue(AppDriver.shows(detail, "Basic"));
        // With the default configuration the detail offers buying, so the action button must be
        // visible. The page-configured test below expects the opposite.
        assertTrue("subscribe button", detail.findViewById(R.id.activity_my_subscription_action_button).isShown());
    }

    @Test
    public void lockedContentOpensItsOffersAndBillingLeavesItLocked() throws Exception {
        Activity offers = lockedOffers(home());
        AppDriver.look(offers, "offers");
        // An offer whose package does not hold this asset, here Kids, must not be listed.
        assertFalse("an offer without the asset's package", AppDriver.shows(offers, "Kids"));

        AppDriver.click(offers, "Cinema");
        // A condition that never holds makes waitFor run the looper for the full 20 s. This lets
        // the billing attempt finish or fail before the backend is queried.
        AppDriver.waitFor(() -> false);
        // A separate sign-in for the same account, made outside the app, gets a token to read the
        // account's state directly.
        String token = AppDriver.token("test@example.com", "Test1234!");
        assertFalse(AppDriver.request("POST", "proxy/listOptions", "", token).contains("Cinema"));
        assertTrue(AppDriver.request("POST", "proxy/testAsset", "idAsset=1001", token).contains("\"alreadyBuy\":false"));
    }

    @Test
    public void withoutInAppPurchaseMySubscriptionsOffersNoBuyingAndAnOfferOpensTheWebSubscriptionPage() throws Exception {
        // Selected before home() starts the app from its launcher, so the app loads this
        // configuration at start.
        Backend.useConfig("subscriptionPage");
        Activity main = home();
        AppDriver.openSection(main, "My subscriptions");
        AppDriver.waitFor(() -> AppDriver.shows(main, "Basic"));
        AppDriver.click(main, "Basic");
        Activity detail = AppDriver.next(main);
        AppDriver.waitFor(() -> AppDriver.shows(detail, "Basic"));
        assertFalse("no subscribe button", detail.findViewById(R.id.activity_my_subscription_action_button).isShown());

        // The main screen still works after the detail activity was started, and favourites are
        // opened from its drawer again.
        Activity offers = lockedOffers(main);
        AppDriver.click(offers, "Cinema");
        AppDriver.idle();
        FragmentManager fragments = ((FragmentActivity) offers).getSupportFragmentManager();
        // Instead of starting billing, the offer click puts the web subscription fragment into the
        // platform library's container.
        assertTrue(fragments.findFragmentById(co.belnetra.platform.R.id.container) instanceof MySubscriptionWebFragment);
        WebView page = find(offers.getWindow().getDecorView(), WebView.class);
        assertEquals(Backend.baseUrl() + "my-subscriptions", shadowOf(page).getLastLoadedUrl());
        AppDriver.look(offers, "subscription-web");

        // the page's way back: it leaves the offers screen
        shadowOf(page).getWebViewClient().doUpdateVisitedHistory(page, Backend.baseUrl() + "my-subscriptions?action=back", false);
        AppDriver.idle();
        // Reporting the back URL to the WebViewClient removes the fragment and leaves the
        // container empty.
        assertNull(fragments.findFragmentById(co.belnetra.platform.R.id.container));
    }

    @Test
    public void withoutInAppPurchaseOrPageAnOfferOpensTheExternalSubscriptionLink() throws Exception {
        Backend.useConfig("subscriptionLink");
        Activity offers = lockedOffers(home());
        AppDriver.click(offers, "Cinema");
        AppDriver.idle();
        // With neither in-app purchase nor a subscription page, the click starts an external VIEW
        // intent, which Robolectric records without opening it.
        Intent link = shadowOf(offers).getNextStartedActivity();
        assertNotNull("external page opened", link);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Backend.baseUrl() + "my-subscriptions", link.getDataString());
    }

    /**
     * Returns the main screen once the home content shows Kids, so drawer sections open on a
     * loaded screen.
     */
    private static Activity home() throws Exception {
        Activity main = AppDriver.signIn();
        AppDriver.waitFor(() -> AppDriver.shows(main, "Kids"));
        return main;
    }

    /** Opens the offers of a locked favourite from the drawer. */
    private static Activity lockedOffers(Activity main) throws Exception {
        // The Long Road is expected to be locked, so tapping it starts OffersActivity.
        AppDriver.openSection(main, "My favorites");
        AppDriver.waitFor(() -> AppDriver.shows(main, "The Long Road"));
        AppDriver.click(main, "The Long Road");
        Activity offers = AppDriver.next(main);
        AppDriver.assertStarted(OffersActivity.class, offers.getIntent());
        AppDriver.waitFor(() -> AppDriver.shows(offers, "Cinema"));
        return offers;
    }

    @Test
    public void signUpWithTheMailedCodeThenLogIn() throws Exception {
        Activity login = AppDriver.login();
        AppDriver.click(login, "Create an account");
        Activity signUp = AppDriver.next(login);
        AppDriver.waitFor(() -> AppDriver.shows(signUp, "Next"));
        AppDriver.look(signUp, "sign-up");
        String email = "new.user@example.com";
        // First name stays empty here, and the first Next must be refused.
        fill(signUp, "Last name", "User");
        fill(signUp, "Email", email);
        fill(signUp, "Confirm email", email);
        fill(signUp, "Password", "Secret12!");
        fill(signUp, "Confirm password", "Secret12!");
        views(signUp.getWindow().getDecorView(), CheckBox.class).get(0).setChecked(true);
        AppDriver.click(signUp, "Next");
        // Runs the looper for the full 20 s, so a late answer would have shown the code page or
        // sent mail before the checks.
        AppDriver.waitFor(() -> false);
        assertNull("empty first name refused", signUp.findViewById(R.id.validation_code_1));
        // The address's mail must hold no code, which shows that no account was made.
        assertFalse("no account made", mail(email).contains("code"));

        fill(signUp, "First name", "New");
        AppDriver.click(signUp, "Next");
        AppDriver.waitFor(() -> signUp.findViewById(R.id.validation_code_1) != null);
        AppDriver.look(signUp, "sign-up-validation");
        // The validation page names the address the code was sent to.
        assertTrue(AppDriver.shows(signUp, signUp.getString(R.string.validation_page_description, email)));
        // Keeps only the six digits that follow "code: " in the last mail sent to the address.
        String code = mail(email).replaceAll(".*code: (\\d{6}).*", "$1");

        // Enters a code that surely differs from the mailed one: a mailed 000000 gets 111111, and
        // any other code gets 000000.
        code(signUp, code.equals("000000") ? "111111" : "000000");
        AppDriver.waitFor(() -> false);
        assertNotNull("wrong code refused", signUp.findViewById(R.id.validation_code_1));

        code(signUp, code);
        AppDriver.waitFor(() -> AppDriver.shows(signUp, "Cinema"));
        AppDriver.look(signUp, "sign-up-offers");
        signUp.findViewById(R.id.fragment_offers_continue_button).performClick();
        AppDriver.waitFor(() -> AppDriver.shows(signUp, signUp.getString(R.string.thanks_page_second_line)));
        AppDriver.look(signUp, "sign-up-thanks");

        // validating signed the new user in; signed out again, the account logs in from the login screen
        SessionPrefs.getInstance(RuntimeEnvironment.getApplication()).setUserLoggedIn(false);
        // Only the flag is cleared to sign out. Logging in through the form then checks the new
        // credentials, and the next activity must be MainActivity.
        Activity main = AppDriver.next(AppDriver.logIn(email, "Secret12!"));
        AppDriver.assertStarted(MainActivity.class, main.getIntent());
    }

    private static void code(Activity activity, String code) {
        int[] ids = {R.id.validation_code_1, R.id.validation_code_2, R.id.validation_code_3, R.id.validation_code_4,
                R.id.validation_code_5, R.id.validation_code_6};
        // Puts one character in each field, in order. The code must have at least six characters,
        // or substring throws.
        for (int i = 0; i < 6; i++) ((EditText) activity.findViewById(ids[i])).setText(code.substring(i, i + 1));
        activity.findViewById(R.id.validation_submit_button).performClick();
    }

    private static void fill(Activity activity, String hint, String text) {
        for (EditText field : views(activity.getWindow().getDecorView(), EditText.class)) {
            // Fields are matched by hint and the first match wins. Fields without a hint are
            // skipped.
            if (field.getHint() != null && hint.contentEquals(field.getHint())) {
                field.setText(text);
                return;
            }
        }
        throw new AssertionError(hint + " field shown");
    }

    private static <T extends View> T find(View view, Class<T> type) {
        List<T> all = views(view, type);
        return all.isEmpty() ? null : all.get(0);
    }

    private static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Hidden views are left out, but their children are still visited; isShown is false for
        // those as well.
        if (type.isInstance(view) && view.isShown()) found.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /** The last mail the stand-in sent to the address. */
    private static String mail(String address) throws Exception {
        // Fetched as an unsigned client with no body. The answer's text comes back as is, error
        // bodies included.
        return AppDriver.request("GET", "mail/" + address, null, null);
    }
}
