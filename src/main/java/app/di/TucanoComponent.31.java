/*
 * Wires providers for the app's activities and fragments, and injects SplashScreenActivity. The
 * outer TucanoComponent holds one provider field per screen type. It also holds providers for the
 * config, asset, live TV and account repositories and for the reporter.
 * SplashScreenSubcomponentBuilder creates a SplashScreenSubcomponentImpl, whose a method fills a
 * splash activity in place. It builds a fragment injector from a class-keyed map of every screen
 * provider, builds a SplashHelper from the four repositories, and then sets the config repository
 * and the reporter. The inner classes keep no state of their own and read every provider through
 * TucanoComponent.this when injection runs, so those fields must hold values before a is called.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import co.belnetra.platform.Reporter;

import app.media.ConfigRepository;

import injectors.AccountFragmentSubcomponent;
import injectors.AvatarCategoryFragmentSubcomponent;
import injectors.AvatarListFragmentSubcomponent;
import injectors.BeemixPreferenceActivitySubcomponent;
import injectors.CatchupCategoryListActivitySubcomponent;
import injectors.CatchupFragmentSubcomponent;
import injectors.CatchupHomeFragmentSubcomponent;
import app.di2.CatchupHomeSubComponent;
import app.di2.CategoryListActivityComponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import injectors.ChooseAvatarFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import app.di2.ChromeCastAudioCaptionComponent;
import injectors.ChromeCastControllerFragmentSubcomponent;
import app.di2.ConfirmLogoutDialogComponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import injectors.ContinueWatchingFragmentSubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeleteAccountDialogComponent;
import injectors.DeviceDetailFragmentSubcomponent;
import injectors.DownloadFragmentSubcomponent;
import app.di2.EpgChannelsActivitySubcomponent;
import injectors.EpgChannelsFragmentSubcomponent;
import injectors.EpgFragmentSubcomponent;
import injectors.EpgPageFragmentSubcomponent;
import app.di2.ErrorDialogComponent;
import injectors.FaqActivitySubcomponent;
import injectors.FaqAnswerFragmentSubcomponent;
import injectors.FaqFragmentSubcomponent;
import injectors.FavoritesFragmentSubcomponent;
import app.di2.ForgotPasswordActivityComponent;
import injectors.ForgotPasswordFragmentSubcomponent;
import injectors.ForgotPasswordSuccessFragmentSubcomponent;
import injectors.GdprConsentActivitySubcomponent;
import injectors.GdprConsentFragmentSubcomponent;
import injectors.HomeFragmentSubcomponent;
import injectors.InfoDetailFragmentSubcomponent;
import injectors.InfoFragmentSubcomponent;
import injectors.LibraryFragmentSubcomponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveChannelsActivitySubcomponent;
import injectors.LiveChannelsFragmentSubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import app.di2.LiveDetailsActivityComponent;
import app.di2.LoginActivityComponent;
import app.di2.MainActivityComponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di2.MovieListActivityComponent;
import app.di2.MyAccountSubcomponent;
import injectors.MyDevicesFragmentSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import injectors.MySubscriptionsFragmentSubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import injectors.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import injectors.OverviewFragmentSubcomponent;
import injectors.ParentalPinDialogFragmentSubcomponent;
import injectors.PictureQualityPreferenceFragmentSubcomponent;
import injectors.PinDialogFragmentSubcomponent;
import injectors.PlayerFragmentSubcomponent;
import injectors.PrivacyPolicyFragmentSubcomponent;
import app.di2.RecommendationsListActivityComponent;
import injectors.RecordFragmentSubcomponent;
import app.di2.RentalsEpisodeListActivityComponent;
import injectors.RentalsFragmentSubcomponent;
import injectors.SearchFragmentSubcomponent;
import injectors.SettingsFragmentSubcomponent;
import app.di2.SignUpActivityComponent;
import app.di2.SignUpFragmentComponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import app.di2.SubFiltersDialogComponent;
import injectors.SubscriptionDetailFragmentSubcomponent;
import injectors.ThanksFragmentSubcomponent;
import injectors.UpdateParentalControlDialogFragmentSubcomponent;
import app.di2.ValidationFragmentComponent;
import injectors.VimeoPlayerActivitySubcomponent;
import app.di2.VodActivityComponent;
import app.di2.VodDetailsActivityComponent;
import injectors.VodDetailsFragmentSubcomponent;
import injectors.VodHomeFragmentSubcomponent;
import app.di2.VodPlayerActivityComponent;
import app.di2.WarningDialogComponent;
import injectors.YoutubePlayerActivitySubcomponent;

import java.util.Map;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.LiveTvRepository;

import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;
import tv.cybedex.tucano.feature.catchup.CatchupMovieListActivity;
import tv.cybedex.tucano.feature.chromecast.ChromeCastAudioNCaptionDialogFragment;
import tv.cybedex.tucano.feature.continuewatching.ContinueWatchingActivity;
import tv.cybedex.tucano.feature.deeplink.DeeplinkActivity;
import tv.cybedex.tucano.feature.deleteaccount.DeleteAccountDialogFragment;
import tv.cybedex.tucano.feature.faq.FAQActivity;
import tv.cybedex.tucano.feature.faq.FAQAnswerActivity;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordActivity;
import tv.cybedex.tucano.feature.gdprconsentscreen.consentscreen.GdprConsentActivity;
import tv.cybedex.tucano.feature.gdprconsentscreen.manageconsentscreen.ManageConsentScreenActivity;
import tv.cybedex.tucano.feature.library.rentals.RentalsEpisodeListActivity;
import tv.cybedex.tucano.feature.license.LicenseActivity;
import tv.cybedex.tucano.feature.live.SubFiltersDialogFragment;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.live.epg.EPGChooseHoursActivity;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseDaytimeDialogFragment;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseHourtimeDialogFragment;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity;
import tv.cybedex.tucano.feature.live.livechannels.LiveChannelsActivity;
import tv.cybedex.tucano.feature.live.search.LiveChannelsSearchDialogFragment;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.logout.ConfirmLogoutDialogFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.ChangePasswordDialogFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.ErrorDialogFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.WarningDialogFragment;
import tv.cybedex.tucano.feature.mydevices.MyDevicesSingleActivity;
import tv.cybedex.tucano.feature.myprofiles.SelectProfileDialogFragment;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionDetailActivity;
import tv.cybedex.tucano.feature.navigation.NavigationFragment;
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment;
import tv.cybedex.tucano.feature.parentalcontrol.UpdateParentalControlDialogFragment;
import tv.cybedex.tucano.feature.preferences.BeemixPreferenceActivity;
import tv.cybedex.tucano.feature.profile.ProfileActivity;
import tv.cybedex.tucano.feature.search.SearchActivity;
import tv.cybedex.tucano.feature.signup.OffersFragment;
import tv.cybedex.tucano.feature.signup.SignUpActivity;
import tv.cybedex.tucano.feature.signup.SignUpFragment;
import tv.cybedex.tucano.feature.signup.ThanksFragment;
import tv.cybedex.tucano.feature.signup.ValidationFragment;
import tv.cybedex.tucano.feature.splash.SplashScreenActivity;
import tv.cybedex.tucano.feature.subscription.OffersActivity;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListActivity;
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.dorbero.VodActivity;
import tv.cybedex.tucano.feature.vod.vodmovielist.MovieListActivity;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;
import tv.cybedex.tucano.main.MainActivity;

/**
 * One component object backs the whole graph. Every provider is an outer field so that the
 * non-static inner classes can reach it through TucanoComponent.this, and every splash
 * subcomponent made from this instance shares the same provider references.
 */
public final class TucanoComponent implements AppComponent {
    /**
     * Set once by the constructor and final, so it stays the same Application for the component's
     * lifetime.
     */
    private final Application application;

    /**
     * Each provider field from here down is passed into the map built by getInjectorFactories,
     * paired with one screen class. Java passes the field's current reference, so reassigning a
     * field later has no effect on a map already built. Only the next call to getInjectorFactories
     * sees the change.
     */
    private hb.a_2<RecommendationsListActivityComponent.Builder> recommendationsListActivityProvider;
    private hb.a_2<FaqFragmentSubcomponent.Builder> faqFragmentProvider;
    private hb.a_2<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;
    private hb.a_2<FaqAnswerFragmentSubcomponent.Builder> faqAnswerFragmentProvider;
    private hb.a_2<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;
    private hb.a_2<ChooseAvatarFragmentSubcomponent.Builder> chooseAvatarFragmentProvider;
    private hb.a_2<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;
    private hb.a_2<AvatarListFragmentSubcomponent.Builder> avatarListFragmentProvider;
    private hb.a_2<YoutubePlayerActivitySubcomponent.Builder> youtubePlayerActivityProvider;
    private hb.a_2<AvatarCategoryFragmentSubcomponent.Builder> avatarCategoryFragmentProvider;
    private hb.a_2<VimeoPlayerActivitySubcomponent.Builder> vimeoPlayerActivityProvider;
    private hb.a_2<PictureQualityPreferenceFragmentSubcomponent.Builder> pictureQualityPreferenceFragmentProvider;
    private hb.a_2<SignUpActivityComponent.Builder> signUpActivityProvider;
    private hb.a_2<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogFragmentProvider;
    private hb.a_2<OffersActivitySubcomponent.Builder> offersActivityProvider;
    private hb.a_2<ParentalPinDialogFragmentSubcomponent.Builder> parentalPinDialogFragmentProvider;
    private hb.a_2<DeeplinkActivitySubcomponent.Builder> deeplinkActivityProvider;
    private hb.a_2<SubFiltersDialogComponent.Builder> subFiltersDialogFragmentProvider;
    private hb.a_2<FaqActivitySubcomponent.Builder> faqActivityProvider;
    private hb.a_2<LiveChannelsSearchDialogFragmentSubcomponent.Builder> liveChannelsSearchDialogFragmentProvider;
    private hb.a_2<RecordFragmentSubcomponent.Builder> recordFragmentProvider;
    private hb.a_2<ChromeCastControllerFragmentSubcomponent.Builder> chromeCastControllerFragmentProvider;
    private hb.a_2<GdprConsentFragmentSubcomponent.Builder> gdprConsentFragmentProvider;
    private hb.a_2<ChromeCastAudioCaptionComponent.Builder> chromeCastAudioNCaptionDialogFragmentProvider;
    private hb.a_2<HomeFragmentSubcomponent.Builder> homeFragmentProvider;
    private hb.a_2<SubscriptionDetailFragmentSubcomponent.Builder> subscriptionDetailFragmentProvider;
    private hb.a_2<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;
    private hb.a_2<SignUpFragmentComponent.Builder> signUpFragmentProvider;
    private hb.a_2<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
    private hb.a_2<OffersFragmentSubcomponent.Builder> offersFragmentProvider;
    private hb.a_2<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordSuccessFragmentProvider;
    private hb.a_2<ValidationFragmentComponent.Builder> validationFragmentProvider;
    /**
     * This field holds a VodHomeFragmentSubcomponent.Builder provider, but getInjectorFactories
     * registers it under DorbeRoFragment.class. A lookup for that screen must use the
     * DorbeRoFragment key.
     */
    private hb.a_2<VodHomeFragmentSubcomponent.Builder> dorbeRoFragmentProvider;
    private hb.a_2<ThanksFragmentSubcomponent.Builder> thanksFragmentProvider;
    private hb.a_2<LibraryFragmentSubcomponent.Builder> libraryFragmentProvider;
    private hb.a_2<DeviceDetailFragmentSubcomponent.Builder> deviceDetailFragmentProvider;
    private hb.a_2<RentalsFragmentSubcomponent.Builder> rentalsFragmentProvider;
    private hb.a_2<PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyFragmentProvider;
    private hb.a_2<DownloadFragmentSubcomponent.Builder> downloadFragmentProvider;
    private hb.a_2<ErrorDialogComponent.Builder> errorDialogFragmentProvider;
    private hb.a_2<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentProvider;
    private hb.a_2<InfoFragmentSubcomponent.Builder> infoFragmentProvider;
    private hb.a_2<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
    private hb.a_2<InfoDetailFragmentSubcomponent.Builder> infoDetailFragmentProvider;
    private hb.a_2<EpgFragmentSubcomponent.Builder> epgFragmentProvider;
    private hb.a_2<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentProvider;
    private hb.a_2<MyAccountSubcomponent.Builder> myAccountFragmentProvider;
    private hb.a_2<AccountFragmentSubcomponent.Builder> accountFragmentProvider;
    private hb.a_2<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentProvider;
    private hb.a_2<SplashScreenActivityComponent.Builder> splashScreenActivityProvider;
    private hb.a_2<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentProvider;
    private hb.a_2<GdprConsentActivitySubcomponent.Builder> gdprConsentActivityProvider;
    private hb.a_2<SettingsFragmentSubcomponent.Builder> settingsFragmentProvider;
    private hb.a_2<ManageConsentScreenActivitySubcomponent.Builder> manageConsentScreenActivityProvider;
    private hb.a_2<PlayerFragmentSubcomponent.Builder> playerFragmentProvider;
    private hb.a_2<MainActivityComponent.Builder> mainActivityProvider;
    private hb.a_2<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;
    /**
     * This provider is read twice during one splash injection: once as the last SplashHelper
     * argument and once for injectConfigRepository. Whether the activity and its helper end up
     * with the same repository object depends on what this provider returns on repeated get calls.
     */
    private hb.a_2<ConfigRepository> configRepositoryProvider;
    private hb.a_2<LoginActivityComponent.Builder> loginActivityProvider;
    private hb.a_2<OverviewFragmentSubcomponent.Builder> overviewFragmentProvider;
    private hb.a_2<ForgotPasswordActivityComponent.Builder> forgotPasswordActivityProvider;
    private hb.a_2<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentProvider;
    private hb.a_2<LiveDetailsActivityComponent.Builder> liveDetailsActivityProvider;
    private hb.a_2<EpgChannelsFragmentSubcomponent.Builder> epgChannelsFragmentProvider;
    private hb.a_2<VodDetailsActivityComponent.Builder> vodDetailsActivityProvider;
    private hb.a_2<EpgPageFragmentSubcomponent.Builder> epgPageFragmentProvider;
    /**
     * Together with liveTvRepositoryProvider and accountRepositoryProvider, this is read in this
     * class only by createSplashHelper, once per splash injection.
     */
    private hb.a_2<AssetRepository> assetRepositoryProvider;
    private hb.a_2<MovieListActivityComponent.Builder> movieListActivityProvider;
    private hb.a_2<CatchupHomeFragmentSubcomponent.Builder> catchupHomeFragmentProvider;
    private hb.a_2<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityProvider;
    private hb.a_2<CatchupHomeSubComponent.Builder> catchupHomeSubFragmentProvider;
    private hb.a_2<LiveTvRepository> liveTvRepositoryProvider;
    private hb.a_2<RentalsEpisodeListActivityComponent.Builder> rentalsEpisodeListActivityProvider;
    private hb.a_2<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogFragmentProvider;
    private hb.a_2<AccountRepository> accountRepositoryProvider;
    private hb.a_2<CategoryListActivityComponent.Builder> categoryListActivityProvider;
    private hb.a_2<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogFragmentProvider;
    /**
     * Read once per splash injection, as the last step of injectSplashActivity, after all other
     * fields of the activity have been set.
     */
    private hb.a_2<Reporter> reporterProvider;
    private hb.a_2<VodPlayerActivityComponent.Builder> vodPlayerActivityProvider;
    private hb.a_2<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogFragmentProvider;
    private hb.a_2<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
    private hb.a_2<ConfirmLogoutDialogComponent.Builder> confirmLogoutDialogFragmentProvider;
    private hb.a_2<VodActivityComponent.Builder> vodActivityProvider;
    private hb.a_2<DeleteAccountDialogComponent.Builder> deleteAccountDialogFragmentProvider;
    private hb.a_2<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
    private hb.a_2<WarningDialogComponent.Builder> warningDialogFragmentProvider;
    private hb.a_2<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
    private hb.a_2<SearchFragmentSubcomponent.Builder> searchFragmentProvider;
    private hb.a_2<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
    private hb.a_2<PinDialogFragmentSubcomponent.Builder> pinDialogFragmentProvider;
    private hb.a_2<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
    /**
     * The last thirteen fields are declared with exactly the map's value type, not a named Builder
     * type. The first six are keyed in getInjectorFactories by activity classes
     * (CatchupHomeActivity through FAQAnswerActivity). The other seven are keyed by fragment
     * classes (PinCheckDialogFragment through ParentalControlDialogFragment).
     */
    private hb.a_2<y9.b_2.a_2<?>> catchupHomeActivityProvider;
    private hb.a_2<y9.b_2.a_2<?>> catchupMovieListActivityProvider;
    private hb.a_2<y9.b_2.a_2<?>> epgChooseHoursActivityProvider;
    private hb.a_2<y9.b_2.a_2<?>> searchActivityProvider;
    private hb.a_2<y9.b_2.a_2<?>> profileActivityProvider;
    private hb.a_2<y9.b_2.a_2<?>> faqAnswerActivityProvider;
    private hb.a_2<y9.b_2.a_2<?>> pinCheckDialogFragmentProvider;
    private hb.a_2<y9.b_2.a_2<?>> myProfilesFragmentProvider;
    private hb.a_2<y9.b_2.a_2<?>> selectProfileDialogFragmentProvider;
    private hb.a_2<y9.b_2.a_2<?>> profileEditFragmentProvider;
    private hb.a_2<y9.b_2.a_2<?>> profileCreateFragmentProvider;
    private hb.a_2<y9.b_2.a_2<?>> profilePinDialogFragmentProvider;
    private hb.a_2<y9.b_2.a_2<?>> parentalControlDialogFragmentProvider;

    /**
     * The only constructor stores the application and does nothing else. Creating a
     * TucanoComponent therefore builds no provider, helper, map or subcomponent; all of that
     * happens later, when a splash subcomponent injects an activity.
     */
    public TucanoComponent(Application application) {
        this.application = application;
    }

    /**
     * Injector for SplashScreenActivity instances, with no fields. Every dependency is pulled from
     * the outer component's providers when a is called. Two impls created from the same outer
     * component read the same provider references and differ only in when they run.
     */
    private final class SplashScreenSubcomponentImpl implements SplashScreenActivityComponent {

        /**
         * Builds a new object on every call instead of caching one, so each splash injection also
         * rebuilds the whole class-keyed factory map. In this class the result is used only by
         * injectSplashActivity, which passes it to FragmentInjector.injectFragment together with
         * the activity.
         */
        private y9.c_2<Fragment> fragmentInjector() {
            return y9.d_2.a(getInjectorFactories(), com.google.common.collect.w_2.m());
        }

        // Factories of every injectable activity and fragment, keyed by their class.
        private Map<Class<?>, hb.a_2<y9.b_2.a_2<?>>> getInjectorFactories() {
            // The map holds 99 entries: first 35 keyed by classes named with Activity, then 64
            // keyed by classes named with Fragment, including the dialog fragments.
            // SplashScreenActivity is the first key and maps to splashScreenActivityProvider, so
            // the splash screen's own factory is in the map too. Adding a screen takes both a
            // provider field and an entry here; a screen with no entry has nothing registered
            // under its class.
            return com.google.common.collect.w_2.d(99)
                    .d(SplashScreenActivity.class, TucanoComponent.this.splashScreenActivityProvider)
                    .d(GdprConsentActivity.class, TucanoComponent.this.gdprConsentActivityProvider)
                    .d(ManageConsentScreenActivity.class, TucanoComponent.this.manageConsentScreenActivityProvider)
                    .d(MainActivity.class, TucanoComponent.this.mainActivityProvider)
                    .d(LoginActivity.class, TucanoComponent.this.loginActivityProvider)
                    .d(ForgotPasswordActivity.class, TucanoComponent.this.forgotPasswordActivityProvider)
                    .d(LiveDetailsActivity.class, TucanoComponent.this.liveDetailsActivityProvider)
                    .d(VodDetailsActivity.class, TucanoComponent.this.vodDetailsActivityProvider)
                    .d(MovieListActivity.class, TucanoComponent.this.movieListActivityProvider)
                    .d(SimpleMovieListActivity.class, TucanoComponent.this.simpleMovieListActivityProvider)
                    .d(RentalsEpisodeListActivity.class, TucanoComponent.this.rentalsEpisodeListActivityProvider)
                    .d(CategoryListActivity.class, TucanoComponent.this.categoryListActivityProvider)
                    .d(VODPlayerActivity.class, TucanoComponent.this.vodPlayerActivityProvider)
                    .d(ContinueWatchingActivity.class, TucanoComponent.this.continueWatchingActivityProvider)
                    .d(VodActivity.class, TucanoComponent.this.vodActivityProvider)
                    .d(LiveChannelsActivity.class, TucanoComponent.this.liveChannelsActivityProvider)
                    .d(LicenseActivity.class, TucanoComponent.this.licenseActivityProvider)
                    .d(MyDevicesSingleActivity.class, TucanoComponent.this.myDevicesSingleActivityProvider)
                    .d(EpgChannelsActivity.class, TucanoComponent.this.epgChannelsActivityProvider)
                    .d(CatchupHomeActivity.class, TucanoComponent.this.catchupHomeActivityProvider)
                    .d(CatchupMovieListActivity.class, TucanoComponent.this.catchupMovieListActivityProvider)
                    .d(EPGChooseHoursActivity.class, TucanoComponent.this.epgChooseHoursActivityProvider)
                    .d(SearchActivity.class, TucanoComponent.this.searchActivityProvider)
                    .d(ProfileActivity.class, TucanoComponent.this.profileActivityProvider)
                    .d(FAQAnswerActivity.class, TucanoComponent.this.faqAnswerActivityProvider)
                    .d(RecommendationsListActivity.class, TucanoComponent.this.recommendationsListActivityProvider)
                    .d(MySubscriptionDetailActivity.class, TucanoComponent.this.mySubscriptionDetailActivityProvider)
                    .d(BeemixPreferenceActivity.class, TucanoComponent.this.beemixPreferenceActivityProvider)
                    .d(CatchupCategoryListActivity.class, TucanoComponent.this.catchupCategoryListActivityProvider)
                    .d(YoutubePlayerActivity.class, TucanoComponent.this.youtubePlayerActivityProvider)
                    .d(VimeoPlayerActivity.class, TucanoComponent.this.vimeoPlayerActivityProvider)
                    .d(SignUpActivity.class, TucanoComponent.this.signUpActivityProvider)
                    .d(OffersActivity.class, TucanoComponent.this.offersActivityProvider)
                    .d(DeeplinkActivity.class, TucanoComponent.this.deeplinkActivityProvider)
                    .d(FAQActivity.class, TucanoComponent.this.faqActivityProvider)
                    .d(records.RecordFragment.class, TucanoComponent.this.recordFragmentProvider)
                    .d(gdpr.GdprConsentFragment.class, TucanoComponent.this.gdprConsentFragmentProvider)
                    .d(content.HomeFragment.class, TucanoComponent.this.homeFragmentProvider)
                    .d(NavigationFragment.class, TucanoComponent.this.navigationFragmentProvider)
                    .d(forgotpassword.ForgotPasswordFragment.class, TucanoComponent.this.forgotPasswordFragmentProvider)
                    .d(forgotpassword.ForgotPasswordSuccessFragment.class,
                            TucanoComponent.this.forgotPasswordSuccessFragmentProvider)
                    .d(tv.cybedex.tucano.feature.vod.dorbero.DorbeRoFragment.class,
                            TucanoComponent.this.dorbeRoFragmentProvider)
                    .d(app.library.LibraryFragment.class, TucanoComponent.this.libraryFragmentProvider)
                    .d(app.asset.display.RentalsFragment.class, TucanoComponent.this.rentalsFragmentProvider)
                    .d(app.download.DownloadFragment.class, TucanoComponent.this.downloadFragmentProvider)
                    .d(app.binding.ContinueWatchingFragment.class, TucanoComponent.this.continueWatchingFragmentProvider)
                    .d(app.ui.favorites.FavoritesFragment.class, TucanoComponent.this.favoritesFragmentProvider)
                    .d(epg.EpgFragment.class, TucanoComponent.this.epgFragmentProvider)
                    .d(livechannels.LiveChannelsFragment.class, TucanoComponent.this.liveChannelsFragmentProvider)
                    .d(tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment.class,
                            TucanoComponent.this.myAccountFragmentProvider)
                    .d(account.ui.AccountFragment.class, TucanoComponent.this.accountFragmentProvider)
                    .d(app.mydevices.MyDevicesFragment.class, TucanoComponent.this.myDevicesFragmentProvider)
                    .d(app.billing.MySubscriptionsFragment.class, TucanoComponent.this.mySubscriptionsFragmentProvider)
                    .d(settings.SettingsFragment.class, TucanoComponent.this.settingsFragmentProvider)
                    .d(app.livetv.epg.PlayerFragment.class, TucanoComponent.this.playerFragmentProvider)
                    .d(app.catchup.CatchupFragment.class, TucanoComponent.this.catchupFragmentProvider)
                    .d(overview.OverviewFragment.class, TucanoComponent.this.overviewFragmentProvider)
                    .d(vod.details.VodDetailsFragment.class, TucanoComponent.this.vodDetailsFragmentProvider)
                    .d(tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment.class,
                            TucanoComponent.this.epgChannelsFragmentProvider)
                    .d(live.epg.EpgPageFragment.class, TucanoComponent.this.epgPageFragmentProvider)
                    .d(app.catchup.CatchupHomeFragment.class, TucanoComponent.this.catchupHomeFragmentProvider)
                    .d(CatchupHomeSubFragment.class, TucanoComponent.this.catchupHomeSubFragmentProvider)
                    .d(ChangePasswordDialogFragment.class, TucanoComponent.this.changePasswordDialogFragmentProvider)
                    .d(ChooseDaytimeDialogFragment.class, TucanoComponent.this.chooseDaytimeDialogFragmentProvider)
                    .d(ChooseHourtimeDialogFragment.class, TucanoComponent.this.chooseHourtimeDialogFragmentProvider)
                    .d(ConfirmLogoutDialogFragment.class, TucanoComponent.this.confirmLogoutDialogFragmentProvider)
                    .d(DeleteAccountDialogFragment.class, TucanoComponent.this.deleteAccountDialogFragmentProvider)
                    .d(WarningDialogFragment.class, TucanoComponent.this.warningDialogFragmentProvider)
                    .d(app.search.SearchFragment.class, TucanoComponent.this.searchFragmentProvider)
                    .d(pin.PinDialogFragment.class, TucanoComponent.this.pinDialogFragmentProvider)
                    .d(pin.PinCheckDialogFragment.class, TucanoComponent.this.pinCheckDialogFragmentProvider)
                    .d(app.myprofiles.MyProfilesFragment.class, TucanoComponent.this.myProfilesFragmentProvider)
                    .d(SelectProfileDialogFragment.class, TucanoComponent.this.selectProfileDialogFragmentProvider)
                    .d(profile3.ProfileEditFragment.class, TucanoComponent.this.profileEditFragmentProvider)
                    .d(profile3.ProfileCreateFragment.class, TucanoComponent.this.profileCreateFragmentProvider)
                    .d(pin.ProfilePinDialogFragment.class, TucanoComponent.this.profilePinDialogFragmentProvider)
                    .d(ParentalControlDialogFragment.class, TucanoComponent.this.parentalControlDialogFragmentProvider)
                    .d(faq.FaqFragment.class, TucanoComponent.this.faqFragmentProvider)
                    .d(faq.FaqAnswerFragment.class, TucanoComponent.this.faqAnswerFragmentProvider)
                    .d(faq.ChooseAvatarFragment.class, TucanoComponent.this.chooseAvatarFragmentProvider)
                    .d(avatar.AvatarListFragment.class, TucanoComponent.this.avatarListFragmentProvider)
                    .d(avatar.AvatarCategoryFragment.class, TucanoComponent.this.avatarCategoryFragmentProvider)
                    .d(app.settings2.PictureQualityPreferenceFragment.class,
                            TucanoComponent.this.pictureQualityPreferenceFragmentProvider)
                    .d(UpdateParentalControlDialogFragment.class,
                            TucanoComponent.this.updateParentalControlDialogFragmentProvider)
                    .d(pin.ParentalPinDialogFragment.class, TucanoComponent.this.parentalPinDialogFragmentProvider)
                    .d(SubFiltersDialogFragment.class, TucanoComponent.this.subFiltersDialogFragmentProvider)
                    .d(LiveChannelsSearchDialogFragment.class,
                            TucanoComponent.this.liveChannelsSearchDialogFragmentProvider)
                    .d(tv.cybedex.tucano.feature.chromecast.ChromeCastControllerFragment.class,
                            TucanoComponent.this.chromeCastControllerFragmentProvider)
                    .d(ChromeCastAudioNCaptionDialogFragment.class,
                            TucanoComponent.this.chromeCastAudioNCaptionDialogFragmentProvider)
                    .d(billing.SubscriptionDetailFragment.class, TucanoComponent.this.subscriptionDetailFragmentProvider)
                    .d(SignUpFragment.class, TucanoComponent.this.signUpFragmentProvider)
                    .d(OffersFragment.class, TucanoComponent.this.offersFragmentProvider)
                    .d(ValidationFragment.class, TucanoComponent.this.validationFragmentProvider)
                    .d(ThanksFragment.class, TucanoComponent.this.thanksFragmentProvider)
                    .d(mydevices.DeviceDetailFragment.class, TucanoComponent.this.deviceDetailFragmentProvider)
                    .d(faq.PrivacyPolicyFragment.class, TucanoComponent.this.privacyPolicyFragmentProvider)
                    .d(ErrorDialogFragment.class, TucanoComponent.this.errorDialogFragmentProvider)
                    .d(info.InfoFragment.class, TucanoComponent.this.infoFragmentProvider)
                    .d(info.InfoDetailFragment.class, TucanoComponent.this.infoDetailFragmentProvider)
                    .a();
        }

        /**
         * Returns a new SplashHelper on each call, so every injected splash activity gets its own
         * helper. Java evaluates the arguments left to right, so the providers are read in the
         * order asset, live TV, account, config. A provider that throws stops the later ones from
         * being read and no helper is built.
         */
        private startup.SplashHelper createSplashHelper() {
            return new startup.SplashHelper(
                    TucanoComponent.this.assetRepositoryProvider.get(),
                    TucanoComponent.this.liveTvRepositoryProvider.get(),
                    TucanoComponent.this.accountRepositoryProvider.get(),
                    TucanoComponent.this.configRepositoryProvider.get());
        }

        /**
         * Fills the given activity and returns that same instance. The steps run in order:
         * fragment injector, SplashHelper, config repository, reporter. Each value is built or
         * fetched at its own step, so an exception from a later provider leaves the earlier fields
         * already set on the activity. For example, if reporterProvider.get throws, the fragment
         * injector, helper and config repository are in place but the reporter is not.
         */
        private SplashScreenActivity injectSplashActivity(SplashScreenActivity instance) {
            // fragmentInjector() rebuilds the full class-keyed map here, once for each activity
            // injected.
            app.network2.FragmentInjector.injectFragment(instance, this.fragmentInjector());
            startup.BaseSplashActivityInjector.injectSplashHelper(instance, this.createSplashHelper());
            // This is a separate get from the one inside createSplashHelper. The activity and its
            // SplashHelper share one ConfigRepository only if the provider returns the same object
            // on both calls.
            startup.BaseSplashActivityInjector.injectConfigRepository(instance,
                    TucanoComponent.this.configRepositoryProvider.get());
            // The reporter is set through the splash feature package's own injector class, not
            // through the startup package's BaseSplashActivityInjector used for the helper and
            // config repository.
            tv.cybedex.tucano.feature.splash.SplashReporterInjector.setReporter(instance, TucanoComponent.this.reporterProvider.get());
            return instance;
        }

        /**
         * The body is empty, so an impl stores nothing about the activity it was built for. The
         * object actually filled is whichever SplashScreenActivity is later passed to a.
         */
        private SplashScreenSubcomponentImpl(SplashScreenActivity activity) {

        }

        /**
         * Entry point for injection. The instance that injectSplashActivity returns is dropped
         * because all work is done on the passed object itself, which the caller already holds.
         */
        @Override
        public void a(SplashScreenActivity instance) {
            injectSplashActivity(instance);
        }
    }

    /**
     * Builder with no fields. Each call to a returns a fresh SplashScreenSubcomponentImpl, so no
     * impl is shared between activities, and all impls read the same outer providers.
     */
    private final class SplashScreenSubcomponentBuilder implements SplashScreenActivityComponent.Builder {

        @Override
        public SplashScreenActivityComponent a(SplashScreenActivity activity) {
            aa.e_2.b(activity);
            // The activity goes to the impl's constructor, which keeps nothing from it. Injection
            // happens only when the returned component's a method is called with an activity.
            return new SplashScreenSubcomponentImpl(activity);
        }
    }
}
