/*
 * Runs the login screen: it builds the credential, sign-up, SSO-operator and social-login
 * sections, sends user actions to the view model and reacts to the view model's LiveData. onCreate
 * reads intent extras and the active config, applies that config, starts the optional network
 * check, then registers observers and click listeners. mainBinding is used right after
 * super.onCreate, so the bindings built in initViews must already exist by then. Results come back
 * through observers: a loaded profile opens the main screen and possibly the GDPR consent screen,
 * an OAuth URL opens a web dialog whose redirect goes back to the view model, and a Google request
 * runs the Identity sign-in flow through an activity-result launcher. Shared state is the intent
 * extras, the nullable active config from configHolder, and the static TVE template pair.
 */
package tv.cybedex.tucano.feature.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import com.google.android.gms.common.api.ApiException;

import ui.base.BaseActivity;

import app.ui.binding.ActivityLoginBinding;
import app.ui.binding.PartialLoginSsoContainerBinding;
import app.ui.binding.PartialLoginSsoSocialBinding;
import app.ui.binding.ViewLoginCredentialBinding;
import app.ui.binding.ViewLoginDividerBinding;
import app.ui.binding.ViewLoginSignUpBinding;

import co.belnetra.platform.Platform;

import androidx.activity.result.contract.ActivityResultContracts;

import launch.LaunchSource;
import dialogs.SsoOperatorDialog;
import dialogs.SsoSocialDialog;

import app.media.ConfigRepository;
import helpers.NetworkUtils;
import app.media.PlayerLauncher;
import app.media.SsoConfigLoader;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import layouts.LoginLayoutType;

import logging.Logger;

import login.LoginCredentials;

import app.navigation.NavigationItem;

import kotlin.Pair;
import kotlin.Unit;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.config.Config;
import tv.cybedex.tucano.common.model.config.SsoSocialData;
import tv.cybedex.tucano.common.model.sso.SSOData;
import tv.cybedex.tucano.common.model.sso.SSOOperatorData;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordActivity;
import tv.cybedex.tucano.feature.gdprconsentscreen.consentscreen.GdprConsentActivity;
import tv.cybedex.tucano.feature.login.dialog.LanguageDialogFragment;
import tv.cybedex.tucano.feature.login.dialog.sso_list.SSOGridContentItem;
import tv.cybedex.tucano.feature.login.dialog.sso_social_list.SSOSocialListItem;
import tv.cybedex.tucano.feature.mydevices.MyDevicesSingleActivity;
import tv.cybedex.tucano.feature.signup.SignUpActivity;
import tv.cybedex.tucano.main.MainActivity;

import app.util.CollectionUtils;
import app.util.LocaleHelper;
import app.util.ResourceUtils;
import app.util.TextInputUtils;
import app.util.ViewHelpersKt;

import app.login.LoginUiState;
import app.login.LoginViewModel;

import account.ui.WebViewDialogFragment;

public class LoginActivity
        extends BaseActivity<LoginViewModel, LoginUiState>
        implements TextView.OnEditorActionListener, View.OnClickListener, SsoSocialDialog.Listener, SsoOperatorDialog.OnOperatorSelected {

    /**
     * Overwritten in onCreate from EXTRA_BACKABLE. onPostCreate reads it to decide whether the
     * toolbar gets a back icon.
     */
    private boolean backable = true;
    /**
     * The only binding set as content view. The four bindings below are inflated detached and are
     * attached to loginContainer by renderLoginSections.
     */
    private ActivityLoginBinding mainBinding;
    private ViewLoginSignUpBinding signUpBinding;
    private ViewLoginCredentialBinding credentialBinding;
    private PartialLoginSsoContainerBinding ssoOperatorBinding;
    private PartialLoginSsoSocialBinding ssoSocialBinding;

    /**
     * Assigned in startGoogleSignIn and read in onGoogleSignInResult, so a result can only be
     * parsed after a sign-in was started in this instance.
     */
    private SignInClient googleSignInClient;


    /**
     * Returned by createViewModelFactory so the base class can build the view model.
     */
    @Inject LoginUiState uiState;
    /**
     * getActiveConfig() may return null, so most uses check it before dereferencing.
     */
    @Inject ConfigRepository configHolder;

    /**
     * Holds the mosaic grid items of showSsoOperators. The social adapter below holds the inline
     * list items of showSsoSocialLogins.
     */
    private ItemAdapter ssoOperatorAdapter = new ItemAdapter<>();
    private ItemAdapter ssoSocialAdapter = new ItemAdapter<>();

    // Unformatted TVE params of the shared SSO entry, kept so each user id fills the original placeholder.
    private static SSOData ssoTemplateOwner;
    /**
     * Static fields, so they outlive activity recreation. They are replaced whenever a different
     * SSOData instance is seen, compared by identity.
     */
    private static String ssoTveParamsTemplate;

    /**
     * Finds the SSO entry at the path built from (1, 0), stamps the signalled user id into it and
     * starts an SSO login. If no entry exists at that path, nothing happens and no login is
     * attempted.
     */
    private void applySsoUserData(String userId) {
        String ssoPath = SsoConfigLoader.buildSsoPath(1, 0);
        SSOData data = SsoConfigLoader.getInstance().getSsoForPath(ssoPath);
        if (data!=null) {
            data.setUserId(userId);
            // The raw params are captured only the first time this instance is seen. After the
            // format below, getTveParams returns the filled string, and a second user id would
            // find no placeholder left.
            if (data != ssoTemplateOwner) {
                ssoTemplateOwner = data;
                ssoTveParamsTemplate = data.getTveParams();
            }
            // With a cached template of "id=%s" and userId "42", the params become "id=42". The
            // next id formats the same template again.
            data.setTveParams(String.format(ssoTveParamsTemplate, userId));
            viewModel.loginWithSso(data);
        }
    }

    private void applyConfig(Config config) {
        // The language array length alone decides whether the language selector is shown.
        final String[] languages = Platform.getContext().getResources().getStringArray(R.array.preferred_language);

        setupToolbar();

        boolean showDiscover = getIntent().getBooleanExtra("EXTRA_SHOW_DISCOVER", false);
        ViewHelpersKt.setVisible(mainBinding.discoverSection.getRoot(), showDiscover);

        // The forgot-password link is hidden when account management is off in the config.
        if (!config.getOptions().getAccountManagement()) {
            ViewHelpersKt.hide(credentialBinding.forgotPasswordText);
        }

        // The selector is shown only when more than one preferred language is configured.
        ViewHelpersKt.setVisibleOrGone(mainBinding.languageSelector, languages.length > 1, View.INVISIBLE);

        Typeface typeface = TypefaceUtils.load(getAssets(), getString(R.string.font_regular));
        TextInputUtils.setTypeface(credentialBinding.loginLayout, typeface);
        TextInputUtils.setTypeface(credentialBinding.passwordLayout, typeface);

        // Prefill happens only when both the login and the password values are non-empty; one
        // value alone fills nothing.
        if (!ResourceUtils.Companion.isEmptyOrNull(config.getEnvironment().getLoginPrefill())
                && !ResourceUtils.Companion.isEmptyOrNull(config.getEnvironment().getPasswordPrefill())) {
            credentialBinding.loginInput.setText(config.getEnvironment().getLoginPrefill());
            credentialBinding.passwordInput.setText(config.getEnvironment().getPasswordPrefill());
        }

        // These calls only hand the config to the view model. The resulting operator list, social
        // list and layout order arrive later through the observers set in observeViewModel.
        viewModel.setSsoOperatorOptions(config);
        viewModel.setSsoSocialOptions(config);
        viewModel.setLoginLayout(config);

    }

    /**
     * Case-insensitive, so "Google" and "GOOGLE" also match.
     */
    private static boolean isGoogleSso(SsoSocialData ssoSocialData) {
        return ssoSocialData.getType().equalsIgnoreCase("google");
    }

    /**
     * Wraps the pending intent from beginSignIn in an IntentSenderRequest. The fill-in intent
     * carries the social entry's callback, and the outcome arrives in onGoogleSignInResult through
     * googleSignInLauncher.
     */
    private void launchGoogleSignIn(Pair<BeginSignInRequest, SsoSocialData> request, BeginSignInResult result) {
        IntentSender intentSender = result.getPendingIntent().getIntentSender();
        Intent data = new Intent();
        data.putExtra("EXTRA_GOOGLE_SSO_BASE_URL", request.getSecond().getCallback());
        IntentSenderRequest req = new IntentSenderRequest.Builder(intentSender)
                .setFillInIntent(data).build();
        googleSignInLauncher.launch(req);

    }

    private void showGoogleSignInError(Exception error) {
        showErrorMessage("Error while sign-in with google: " + error.getLocalizedMessage());
    }

    private void onSsoOperatorButtonClick(String redirectURI, View v) {
        showSsoOperatorDialog(redirectURI);
    }

    /**
     * Returns Unit so it can serve as the Kotlin-typed click callback of an SSOGridContentItem.
     */
    private Unit onSsoOperatorItemSelected(String redirectURI, SSOOperatorData data) {
        viewModel.buildOauthUrl(data, redirectURI);

        return Unit.INSTANCE;
    }

    private Unit onSsoSocialItemSelected(SsoSocialData  data) {
        viewModel.loginWithSocial(data);
        return Unit.INSTANCE;
    }

    private void onSsoSocialButtonClick(View v) {
        showSsoSocialDialog();
    }

    /**
     * Driven by the view model's login flag. Only the forgot-password link is toggled, not the
     * input fields.
     */
    private void setCredentialVisible(Boolean visible) {
        ViewHelpersKt.setVisible(credentialBinding.forgotPasswordText, visible);
    }

    /**
     * A false signal ends here, so the GDPR flag and profile loading run only when the view model
     * reports true.
     */
    private void onGdprCheckResult(Boolean specificProfilePageEnabled) {
        if (!specificProfilePageEnabled) {
            return;
        }

        // True when the config or its GDPR options are missing. Otherwise it follows
        // displayConsentScreen.
        boolean showGdprConsentOnLogin = !(configHolder.getActiveConfig() != null
                && configHolder.getActiveConfig().getGdprOptions() != null)
                || configHolder.getActiveConfig().getGdprOptions().getDisplayConsentScreen();

        // Stored on the intent so onProfileLoaded, which runs later, can decide whether to open
        // the consent screen.
        getIntent().putExtra("EXTRA_SHOW_GDPR_ON_LOGIN", showGdprConsentOnLogin);

        // With the profiles module on, a single profile is loaded; otherwise the profile list is
        // loaded.
        if (configHolder.getActiveConfig() != null && configHolder.getActiveConfig().getModules().isProfiles()) {
            viewModel.loadProfile();
        } else {
            viewModel.loadProfiles();
        }

    }

    private void onOAuthResult(String redirectURI, String resultUrl) {
        viewModel.handleOauthRedirect(resultUrl, redirectURI);
    }

    /**
     * Reads redirect_uri from the OAuth URL, falling back to "" when the query lacks it. For a URL
     * whose query holds redirect_uri=x, the dialog's result is reported with "x".
     */
    private void showOAuthDialog(String result) {
        Uri ssoUri = Uri.parse(result);
        String redirectURI = "";

        if(ssoUri.getQueryParameterNames().contains("redirect_uri")){
            redirectURI = ssoUri.getQueryParameter("redirect_uri");
        }

        // An effectively final copy is needed for the lambda capture below.
        String finalRedirectURI = redirectURI;
        OAuthDialogFragment.OAuthCallback callback = resultUrl -> LoginActivity.this.onOAuthResult(finalRedirectURI, resultUrl);
        // A dialog restored after recreation gets its callback back instead of a second dialog.
        if (getSupportFragmentManager().findFragmentByTag("oauth-dialog") instanceof OAuthDialogFragment) {
            ((OAuthDialogFragment) getSupportFragmentManager().findFragmentByTag("oauth-dialog")).setCallback(callback);
            return;
        }
        // The tag must match the lookup above, or a restored dialog would be duplicated instead of
        // rebound.
        OAuthDialogFragment
                .newInstance(result, callback)
                .show(getSupportFragmentManager().beginTransaction(), "oauth-dialog");
    }

    private void onSsoOperatorResult(String redirectURI, SSOOperatorData data) {
        viewModel.buildOauthUrl(data, redirectURI);
    }

    @Override
    public void onOperatorSelected(SSOOperatorData data) {
        // An operator dialog restored without its listener hands the choice here, with the
        // configured redirect URI ("" when none), as showSsoOperators does.
        Config config = configHolder.getActiveConfig();
        String redirectURI = config != null && config.getSsoOperatorOptions() != null
                && config.getSsoOperatorOptions().getRedirectURI() != null ? config.getSsoOperatorOptions().getRedirectURI() : "";
        onSsoOperatorResult(redirectURI, data);
    }

    /**
     * Credentials are built from the input views themselves, so the view model reads the current
     * text at call time.
     */
    private void performLogin() {
        viewModel.loginWithCredentials(new LoginCredentials(credentialBinding.loginInput, credentialBinding.passwordInput));
    }

    /**
     * Any loaded profile counts as a successful login, hence RESULT_OK first. An id of -1 marks a
     * profile that is not yet created.
     */
    private void onProfileLoaded(Profile profile) {
        setResult(RESULT_OK);
        boolean isNewProfile = profile.getId() == -1;

        // A new profile with the profiles module on opens My Profiles with first-login flags.
        // Every other case opens the main screen.
        if(configHolder.getActiveConfig() != null && configHolder.getActiveConfig().getModules().isProfiles() && isNewProfile) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("LOGIN_AT_FIRST_TIME", true);
            bundle.putBoolean("BUNDLE_COME_BACK_TO_HOME_AFTER_LOGIN_SELECTION", true);
            MainActivity.launchWithNavItem(this, NavigationItem.MY_PROFILES, bundle);
        } else {
            MainActivity.launch(this);
        }

        // When consent is pending, this activity stays alive, and onActivityResult finishes it
        // once consent returns OK. Otherwise it finishes at once.
        if (getIntent().getBooleanExtra("EXTRA_SHOW_GDPR_ON_LOGIN", false)) {
            openGdprConsent();
            // Cleared so a later profile emission does not open the consent screen a second time.
            getIntent().putExtra("EXTRA_SHOW_GDPR_ON_LOGIN", false);
        } else {
            finish();
        }
    }

    @Override
    public void initViews() {
        // Only the main layout becomes the content view. The other sections stay detached until
        // renderLoginSections places them.
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        signUpBinding = ViewLoginSignUpBinding.inflate(getLayoutInflater());
        credentialBinding = ViewLoginCredentialBinding.inflate(getLayoutInflater());
        ssoOperatorBinding = PartialLoginSsoContainerBinding.inflate(getLayoutInflater());
        ssoSocialBinding = PartialLoginSsoSocialBinding.inflate(getLayoutInflater());
    }

    @Override
    public Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    public void onSocialLoginSelected(SsoSocialData  data) {
        viewModel.loginWithSocial(data);
    }

    /**
     * Opens the main screen without logging in and leaves this screen.
     */
    private void onDiscoverClicked(View v) {
        MainActivity.launch(this);
        finish();
    }

    /**
     * Does nothing without an active config. A blank or null external link opens the native reset
     * screen, and any other link opens in a web view dialog.
     */
    private void openResetPassword() {
        if(configHolder.getActiveConfig() != null) {
            String resetPasswordUrl = "";

            if(configHolder.getActiveConfig().getResetPasswordOptions() != null){
                resetPasswordUrl = configHolder.getActiveConfig().getResetPasswordOptions().getExternalResetPasswordLink();
            }

            if(ResourceUtils.Companion.isBlankOrNull(resetPasswordUrl)){
                startActivity(new Intent(this, ForgotPasswordActivity.class));
            } else {
                WebViewDialogFragment.Factory.newInstance(resetPasswordUrl)
                        .show(getSupportFragmentManager().beginTransaction(), "webview-implicit-sso-account_dialog");
            }
        }
    }

    /**
     * An empty list only hides the choose-operator button. A non-empty list picks between an
     * inline grid (mosaic) and a button that opens the operator dialog.
     */
    private void showSsoOperators(List<SSOOperatorData> result) {
        
        if(!result.isEmpty()) {
            String redirectURI = "";
            boolean isMosaic = false;

            if((configHolder.getActiveConfig() != null) &&
                    (configHolder.getActiveConfig().getSsoOperatorOptions() != null)){
                // A single operator always gets the grid, even when mosaic is off, but only when
                // operator options exist in the config.
                isMosaic = configHolder.getActiveConfig().getSsoOperatorOptions().isMosaic() || result.size() == 1;

                if(configHolder.getActiveConfig().getSsoOperatorOptions().getRedirectURI() != null) {
                    redirectURI = configHolder.getActiveConfig().getSsoOperatorOptions().getRedirectURI();
                }
            }

            String finalRedirectURI = redirectURI;
            // Wired in both layouts, though only visible when not mosaic.
            ssoOperatorBinding.chooseOperatorButton.setOnClickListener(v -> LoginActivity.this.onSsoOperatorButtonClick(finalRedirectURI, v));

            ViewHelpersKt.setVisible(ssoOperatorBinding.ssoGrid, isMosaic);
            ViewHelpersKt.setVisible(ssoOperatorBinding.chooseOperatorButton, !isMosaic);

            if(isMosaic) {
                List items = new ArrayList<>();

                for (SSOOperatorData data : result) {
                    items.add(new SSOGridContentItem(data, operator -> LoginActivity.this.onSsoOperatorItemSelected(finalRedirectURI, operator)));
                }

                // mod is the number of items in the last, incomplete row. For 5 items it is 2, so
                // positions 3 and 4 form that row. For 6 items it is 0.
                int mod = items.size() % 3;

                GridLayoutManager glm = new GridLayoutManager(this, 3);

                ssoOperatorBinding.ssoGrid.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        int pos = parent.getChildAdapterPosition(view);

                        // Every row after the first gets a top gap of 10 pixels.
                        if (pos >= 3) {
                            outRect.top = 10;
                        }

                        // Centres the items of the last, incomplete row.
                        if (pos >= items.size() - mod) {
                            // For a measured width of 900, mod 1 gives 300 * 1.0 = 300 on each
                            // side, and mod 2 gives 300 * 0.5 = 150. The width is divided by 3 in
                            // integers before the float factor is applied. With mod 0, no position
                            // reaches items.size(), so full grids get no side insets.
                            outRect.right = outRect.left = (int) (ssoOperatorBinding.ssoGrid.getMeasuredWidth() / 3 * ((3 - mod) / 2F));
                        }
                    }
                });

                glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int pos) {
                        if (pos >= items.size() - mod) {
                            // A lone last item spans all 3 columns. With two last items, 3 / 2 =
                            // 1, so each keeps one column and only the insets above centre them.
                            return mod == 1 ? 3 : 3 / mod;
                        } else {
                            return 1;
                        }
                    }
                });

                ssoOperatorBinding.ssoGrid.setLayoutManager(glm);
                // The adapter is attached before its items are set, so the grid shows the new list
                // at once.
                ssoOperatorBinding.ssoGrid.setAdapter(FastAdapter.with(ssoOperatorAdapter));
                ssoOperatorAdapter.set(items);
            }
        } else {
            ViewHelpersKt.hide(ssoOperatorBinding.chooseOperatorButton);
        }
    }

    /**
     * first is the social entries and second selects the layout. True shows a button that opens
     * SsoSocialDialog, and false shows the title and an inline list. An empty list leaves every
     * view untouched.
     */
    private void showSsoSocialLogins(Pair<List<SsoSocialData>, Boolean> result) {
        if (!result.getFirst().isEmpty()) {
            boolean isSsoLayout = result.getSecond();

            ssoSocialBinding.chooseSocialButton.setOnClickListener(v -> LoginActivity.this.onSsoSocialButtonClick(v));

            ViewHelpersKt.setVisible(ssoSocialBinding.ssoSocialTitle, !isSsoLayout);
            ViewHelpersKt.setVisible(ssoSocialBinding.chooseSocialButton, isSsoLayout);
            ViewHelpersKt.setVisible(ssoSocialBinding.ssoSocialList, !isSsoLayout);

            if (!isSsoLayout) {
                List items = new ArrayList<>();

                for (SsoSocialData data : result.getFirst()) {
                    // Only enabled entries reach the inline list. The dialog path does not apply
                    // this filter here.
                    if(data.isEnabled()){
                        items.add(new SSOSocialListItem(data, social ->  LoginActivity.this.onSsoSocialItemSelected(social)));
                    }
                }

                ssoSocialBinding.ssoSocialList.setAdapter(FastAdapter.with(ssoSocialAdapter));
                ssoSocialAdapter.set(items);
            }
        }
    }

    /**
     * A blank or null sign-up URL opens the native sign-up screen. Otherwise the configured URL is
     * opened externally. Without an active config the click is ignored.
     */
    private void onSignUpClicked(View v) {
        if (configHolder.getActiveConfig() != null) {
            String configuredSignUpUrl = configHolder.getActiveConfig().getEnvironment().getSignUpUrl();

            if(ResourceUtils.Companion.isBlankOrNull(configuredSignUpUrl)){
                SignUpActivity.FACTORY.start(this);
            } else {
                PlayerLauncher.openUrl(this, configHolder.getActiveConfig().getEnvironment().getSignUpUrl());
            }
        }
    }

    /**
     * Only a true network-error signal opens the device list, and false is ignored.
     */
    private void openMyDevices(Boolean value) {
        if (value) {
            Context context = this;
            MyDevicesSingleActivity.start(context);
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle. The handlers above are the only places
     * that turn view-model output into UI or navigation.
     */
    private void observeViewModel() {
        viewModel.getLoginFlag().observe(this, this::setCredentialVisible);
        viewModel.getProfilesLoaded().observe(this, this::onGdprCheckResult);
        viewModel.getLoadingState().observe(this, this::setLoading);
        viewModel.getNetworkErrorSignal().observe(this, this::openMyDevices);
        viewModel.getProfile().observe(this, this::onProfileLoaded);
        viewModel.getNetworkCheckResult().observe(this, value -> LoginActivity.this.showNetworkWarning(value));
        viewModel.getUserIdSignal().observe(this, this::applySsoUserData);
        viewModel.getOauthUrl().observe(this, this::showOAuthDialog);
        viewModel.getSsoOperatorProviders().observe(this, this::showSsoOperators);
        viewModel.getSsoSocialList().observe(this, this::showSsoSocialLogins);
        viewModel.getLoginLayoutTypes().observe(this, this::renderLoginSections);
        viewModel.getSsoSocialRequest().observe(this, result -> startGoogleSignIn(result));
    }

    /**
     * The activity itself is the listener, and onClick dispatches by view id. The password field's
     * editor action submits the form.
     */
    private void bindClickListeners() {
        signUpBinding.signUpButton.setOnClickListener(this);
        mainBinding.discoverSection.getRoot().setOnClickListener(this);
        credentialBinding.loginButton.setOnClickListener(this);
        credentialBinding.forgotPasswordText.setOnClickListener(this);
        credentialBinding.passwordInput.setOnEditorActionListener(this);

        mainBinding.languageSelector.setOnClickListener(this);
        mainBinding.cancelButton.setOnClickListener(this);
        mainBinding.retryButton.setOnClickListener(this);
    }

    private void setupToolbar() {
        setSupportActionBar(mainBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    private void openGdprConsent() {
        Intent gdprIntent = new Intent(this, GdprConsentActivity.class);
        // The request code 110 is matched in onActivityResult to close this screen after consent.
        startActivityForResult(gdprIntent, 110);
    }

    private void showLanguageDialog() {
        // Choosing a language recreates the activity, so onCreate runs again and the whole screen
        // is rebuilt.
        LanguageDialogFragment
                .newInstance(LaunchSource.DIALOG, this::recreate)
                .show(getSupportFragmentManager().beginTransaction(), "dialog");
    }

    private void showSsoOperatorDialog(String redirectURI) {
        // The lambda captures redirectURI. A dialog restored after recreation loses it and reports
        // through onOperatorSelected instead.
        SsoOperatorDialog.Companion
                .newInstance(data -> LoginActivity.this.onSsoOperatorResult(redirectURI, data))
                .show(getSupportFragmentManager().beginTransaction(), "sso-list-dialog");
    }

    private void showSsoSocialDialog() {
        SsoSocialDialog.Companion
                .newInstance(this)
                .show(getSupportFragmentManager().beginTransaction(), "sso-social-list-dialog");
    }

    public static void start(Context context, boolean backable, boolean showDiscoverOption) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("EXTRA_BACKABLE", backable);
        intent.putExtra("EXTRA_SHOW_DISCOVER", showDiscoverOption);
        context.startActivity(intent);
    }

    /**
     * Clears the task so no screen remains behind the login. The logout extra makes onCreate call
     * viewModel.logout.
     */
    public static void startLogout(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXTRA_SHOW_DISCOVER", false);
        intent.putExtra("logout", true);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful consent result closes the login screen. A cancelled consent leaves it
        // open.
        if (resultCode == RESULT_OK && requestCode == 110) {
            finish();
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            
            case R.id.btn_discover:
                LoginActivity.this.onDiscoverClicked(v);
                break;
            
            case R.id.btn_login:
                performLogin();
                break;
            
            case R.id.btn_login_sign_up:
                LoginActivity.this.onSignUpClicked(v);
                break;
            
            // Retry runs the network check again, and only when a config is present.
            case R.id.btn_retry:
                if (configHolder.getActiveConfig() != null) {
                    setupNetworkCheck(configHolder.getActiveConfig());
                }
                break;
            case R.id.ll_language:
                showLanguageDialog();
                break;

            case R.id.tv_forget_password:
                LoginActivity.this.onForgotPasswordClicked(v);
                break;

            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainBinding.setViewModel(viewModel);
        viewModel.setPendingValue(LocaleHelper.getLanguageName(Platform.getContext(), configHolder));

        // Logout runs before the config is applied, so the screen starts from a logged-out state.
        if (getIntent().getBooleanExtra("logout", false) == true) {
            viewModel.logout();
        }

        backable = getIntent().getBooleanExtra("EXTRA_BACKABLE", true);
        // Without an active config, the SSO config load, applyConfig and the network check are all
        // skipped, but observers and listeners are still registered.
        if (configHolder.getActiveConfig() != null) {
            SsoConfigLoader.getInstance().load(this);
            applyConfig(configHolder.getActiveConfig());
            setupNetworkCheck(configHolder.getActiveConfig());
        }
        observeViewModel();
        bindClickListeners();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action submits. Returning false leaves the event unconsumed for default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            performLogin();
        }
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() reads, such as the GDPR flag, see the
        // new extras.
        setIntent(intent);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.loginCloseIcon:
                finish();
                break;
        }
        // Returns true for every item, including ids that are not handled.
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A non-backable screen keeps the toolbar without a back icon.
        if (!backable) {
            return;
        }

        mainBinding.toolbar.setNavigationIcon(R.drawable.ic_action_back_white);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hints and the discover icon are set again on every resume.
        credentialBinding.loginLayout.setHint(R.string.login_activity_et_login);
        credentialBinding.passwordLayout.setHint(R.string.login_activity_et_password);

        ViewHelpersKt.setImageResource(mainBinding.discoverSection.discoverIcon, this.getResources(), R.mipmap.arrow_rail);
    }

    public void setLoading(boolean loading){
        // The overlay shown depends on whether network checking is enabled, and it shows while
        // loading is true.
        ViewHelpersKt.setVisible((SsoConfigLoader.isNetworkCheckEnabled() ? mainBinding.networkCheckEnabled : mainBinding.networkCheckDisabled).getRoot(), loading);
    }

    private void onForgotPasswordClicked(View v) {
        openResetPassword();
    }

    private void onGoogleSignInResult(ActivityResult result) {
        String platformURL = null;
        if ((configHolder.getActiveConfig() != null) && (configHolder.getActiveConfig().getSsoSocialOptions() != null)) {
            // Uses the callback of the first social entry typed google as the platform URL for the
            // token login.
            platformURL = configHolder.getActiveConfig().getSsoSocialOptions().getSsoSocial().stream().filter(s -> isGoogleSso(s)).findFirst().get().getCallback();

            // A cancelled or failed result does nothing. A null ID token is also ignored, and an
            // ApiException is shown as an error message.
            if (result.getResultCode() == RESULT_OK) {
                try {
                    String platformToken = googleSignInClient.getSignInCredentialFromIntent(result.getData()).getGoogleIdToken();
                    if (platformToken != null) {
                        viewModel.loginWithSsoToken(platformURL, platformToken);
                    }
                } catch (ApiException e) {
                    showErrorMessage(e.getLocalizedMessage());
                }
            }
        }
    }

    /**
     * Registered at field initialisation, before the activity is started, which
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<IntentSenderRequest> googleSignInLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), this::onGoogleSignInResult);

    private void startGoogleSignIn(Pair<BeginSignInRequest, SsoSocialData> request) {
        // Creates the client each time, replacing the one read by onGoogleSignInResult. Success
        // launches the sign-in UI, and failure shows an error message.
        googleSignInClient = Identity.getSignInClient(this);
        googleSignInClient.beginSignIn(request.getFirst())
                .addOnSuccessListener(result -> LoginActivity.this.launchGoogleSignIn(request, result))
                .addOnFailureListener(error -> showGoogleSignInError(error));
    }


    /**
     * true means the check passed, and the warning is no longer shown. The retry button is hidden
     * first each time. On failure, a connected device gets the network warning with Retry; a
     * disconnected one gets the operator warning with Cancel.
     */
    private void showNetworkWarning(Boolean done){
        ViewHelpersKt.hide(mainBinding.retryButton);
        ViewHelpersKt.setVisibleOrGone(mainBinding.networkWarningText, !done, View.INVISIBLE);
        if(!done){
            if (NetworkUtils.isConnected(this)) {
                mainBinding.networkWarningText.setText(getString(R.string.check_network_warning));
                ViewHelpersKt.show(mainBinding.retryButton);
            } else {
                mainBinding.networkWarningText.setText(getString(R.string.check_operator_warning));
                ViewHelpersKt.show(mainBinding.cancelButton);
            }
        }
    }


    public void setupNetworkCheck(Config config){
        // When the feature is off, Retry is hidden and no check runs.
        boolean networkCheckEnabled = config.getFeatures().isLoginWithNetworkCheck();
        ViewHelpersKt.setVisible(mainBinding.retryButton, networkCheckEnabled);
        if (networkCheckEnabled) {
            mainBinding.networkWarningText.setText(getString(R.string.check_msg));
            // The local IPv4 address is appended directly to the configured check URL. When none
            // is found, "" is appended and the URL is used as configured.
            viewModel.checkNetwork(config.getOptions().getNetworkCheckUrl() + getLocalIpAddress(true));
        }

    }

    @Override
    public LoginUiState createViewModelFactory() {
        return uiState;
    }


    /**
     * Returns the first non-loopback address of the requested family, scanning interfaces in
     * enumeration order. Any exception is logged and yields "". "" is also returned when no match
     * exists.
     */
    public String getLocalIpAddress(boolean useIPv4) {
        String addr = "";
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());

            for (Iterator<NetworkInterface> iterator = interfaces.iterator(); iterator.hasNext(); )  {

                NetworkInterface intf = iterator.next();
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());

                for (Iterator<InetAddress> addrsIterator = addrs.iterator(); addrsIterator.hasNext(); ) {

                    InetAddress networkAddr = addrsIterator.next();
                    if (!networkAddr.isLoopbackAddress()) {

                        String sAddr = networkAddr.getHostAddress();
                        // A colon appears only in IPv6 text, so its absence marks IPv4.
                        boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (useIPv4) {
                            if (isIPv4) {
                                return sAddr;
                            }
                        } else {
                            if (!isIPv4) {
                                // Drops the IPv6 zone suffix.
                                int delim = sAddr.indexOf('%');
                                // The part before '%' is returned, uppercased.
                                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }

        } catch (Exception ex) {
            Logger.error("getIPAddress error %s", ex.getMessage());
        }
        return addr;
    }

    /**
     * Rebuilds the container in the order of the given types. A null or empty list leaves the
     * current sections in place.
     */
    private void renderLoginSections(List<LoginLayoutType> types) {
        if (mainBinding.loginContainer != null && !CollectionUtils.isNullOrEmpty(types)) {
            // After removeAllViews, the reused section roots have no parent again and can be
            // re-added. The parent checks below skip a repeated type, because addView rejects a
            // child that already has a parent.
            mainBinding.loginContainer.removeAllViews();
            for (LoginLayoutType type : types) {
                switch (type) {
                    case CREDENTIAL:
                        if (credentialBinding.getRoot().getParent() == null) {
                            mainBinding.loginContainer.addView(credentialBinding.getRoot());
                        }
                        break;
                    case SSO_SOCIAL:
                        // The social section is added only when the config has social options with
                        // social login enabled.
                        if ((configHolder.getActiveConfig() != null) && (configHolder.getActiveConfig().getSsoSocialOptions() != null)) {
                            if (configHolder.getActiveConfig().getSsoSocialOptions().isLoginWithSsoSocial()) {
                                if (ssoSocialBinding.getRoot().getParent() == null) {
                                    mainBinding.loginContainer.addView(ssoSocialBinding.getRoot());
                                }
                            }
                        }
                        break;
                    case SIGN_UP:
                        if (signUpBinding.getRoot().getParent() == null) {
                            mainBinding.loginContainer.addView(signUpBinding.getRoot());
                        }
                        break;
                    case DIVIDER:
                        // A new divider is inflated for each occurrence, so several dividers can
                        // appear in one layout.
                        ViewLoginDividerBinding dividerBinding = ViewLoginDividerBinding.inflate(getLayoutInflater());
                        mainBinding.loginContainer.addView(dividerBinding.getRoot());
                        break;
                    case SSO_OPERATOR:
                        if (ssoOperatorBinding.getRoot().getParent() == null) {
                            mainBinding.loginContainer.addView(ssoOperatorBinding.getRoot());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
