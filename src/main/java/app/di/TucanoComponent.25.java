/*
 * Sets up the application-wide injection graph. The outer component holds one provider per
 * activity or fragment component builder, plus providers for a config repository, an asset
 * repository and an analytics store, and keeps the Application it was built with. Its nested
 * MovieListActivity subcomponent is a non-static inner class, so it reads those provider fields
 * directly as shared state whenever it works. The builder checks the activity and wraps it. A
 * later inject call then fills the activity in a fixed order: a fragment injector made from a
 * class-to-builder-provider map, then the config repository, then a freshly made presenter
 * factory.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import account.ui.AccountFragment;

import base.BaseActivityMembersInjector;

import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;

import checks.Preconditions;

import com.google.common.collect.ImmutableMap;

import components.AccountFragmentComponent;
import components.AlertDialogFragmentComponent;
import components.AudioPreferenceFragmentComponent;
import app.di2.BeemixPreferenceActivityComponent;
import app.di2.CatchupCategoryListActivityComponent;
import components.CatchupFragmentComponent;
import components.CatchupHomeActivityComponent;
import components.CatchupHomeFragmentComponent;
import components.CatchupHomeSubFragmentComponent;
import app.di2.CategoryListActivityComponent;
import components.ChangePasswordDialogFragmentComponent;
import components.ChooseAvatarFragmentComponent;
import components.ChooseDaytimeDialogFragmentComponent;
import components.ChooseHourtimeDialogFragmentComponent;
import components.ChromeCastAudioNCaptionDialogFragmentComponent;
import components.ChromeCastControllerFragmentComponent;
import components.ConfirmLogoutDialogFragmentComponent;
import components.ContinueWatchingActivityComponent;
import components.ContinueWatchingFragmentComponent;
import components.DeeplinkActivityComponent;
import components.DeleteAccountDialogFragmentComponent;
import components.DownloadFragmentComponent;
import components.EpgChannelsActivityComponent;
import components.EpgChannelsFragmentComponent;
import components.EpgFragmentComponent;
import components.EpgPageFragmentComponent;
import components.ErrorDialogFragmentComponent;
import components.FAQActivityComponent;
import components.FaqAnswerFragmentComponent;
import components.FaqFragmentComponent;
import components.FavoritesFragmentComponent;
import app.di2.ForgotPasswordActivityComponent;
import components.ForgotPasswordFragmentComponent;
import components.ForgotPasswordSuccessFragmentComponent;
import components.GdprConsentActivityComponent;
import components.GdprConsentFragmentComponent;
import components.HomeFragmentComponent;
import components.LibraryFragmentComponent;
import components.LicenseActivityComponent;
import components.LiveChannelsActivityComponent;
import components.LiveChannelsFragmentComponent;
import components.LiveChannelsSearchDialogFragmentComponent;
import app.di2.LiveDetailsActivityComponent;
import app.di2.LoginActivityComponent;
import app.di2.MainActivityComponent;
import components.ManageConsentScreenActivityComponent;
import app.di2.MovieListActivityComponent;
import components.MyAccountFragmentComponent;
import components.MyDeviceDetailsFragmentComponent;
import components.MyDevicesFragmentComponent;
import components.MyDevicesSingleActivityComponent;
import components.MySubscriptionDetailActivityComponent;
import components.MySubscriptionWebFragmentComponent;
import components.MySubscriptionsFragmentComponent;
import components.NavigationFragmentComponent;
import components.OffersActivityComponent;
import components.OffersFragmentComponent;
import components.OptionsDialogFragmentComponent;
import components.OverviewFragmentComponent;
import components.PictureQualityPreferenceFragmentComponent;
import components.PinEntryDialogFragmentComponent;
import components.PlayerFragmentComponent;
import components.PrivacyPolicyFragmentComponent;
import app.di2.RecommendationsListActivityComponent;
import components.RecordFragmentComponent;
import app.di2.RentalsEpisodeListActivityComponent;
import components.RentalsFragmentComponent;
import components.SearchFragmentComponent;
import components.SettingsFragmentComponent;
import app.di2.SignUpActivityComponent;
import app.di2.SignUpFragmentComponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import components.SubFiltersDialogFragmentComponent;
import components.SubtitlesPreferenceFragmentComponent;
import components.TermsDetailsFragmentComponent;
import components.TermsFragmentComponent;
import components.ThanksFragmentComponent;
import components.UpdateParentalControlDialogFragmentComponent;
import app.di2.ValidationFragmentComponent;
import app.di2.VimeoPlayerActivityComponent;
import app.di2.VodActivityComponent;
import app.di2.VodDetailsActivityComponent;
import components.VodDetailsFragmentComponent;
import components.VodHomeFragmentComponent;
import app.di2.VodPlayerActivityComponent;
import components.WarningDialogFragmentComponent;
import app.di2.YoutubePlayerActivityComponent;

import content.HomeFragment;

import app.binding.ContinueWatchingFragment;

import data.AnalyticsStore;
import app.account.AssetRepository;

import dialogs.AlertDialogFragment;
import dialogs.OptionsDialogFragment;
import dialogs.PinDialogFragment;
import dialogs.PinEntryDialogFragment;

import app.download.DownloadFragment;

import epg.EpgFragment;

import live.epg.EpgPageFragment;

import faq.ChooseAvatarFragment;
import faq.FaqAnswerFragment;
import faq.FaqFragment;
import faq.PrivacyPolicyFragment;

import app.ui.favorites.FavoritesFragment;

import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;

import gdpr.GdprConsentFragment;

import injection.AndroidInjector;
import injection.AndroidInjectorFactory;
import injection.Injector;

import java.util.Map;

import legal.TermsDetailsFragment;
import legal.TermsFragment;

import app.library.LibraryFragment;

import livechannels.LiveChannelsFragment;

import app.media.ConfigRepository;

import mydevices.MyDeviceDetailsFragment;
import app.mydevices.MyDevicesFragment;

import app.myprofiles.MyProfilesFragment;

import overview.OverviewFragment;

import app.settings2.PictureQualityPreferenceFragment;

import playback.AudioPreferenceFragment;
import playback.SubtitlesPreferenceFragment;

import app.livetv.epg.PlayerFragment;

import presenters.PresenterFactory;

import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;

import providers.Provider;

import records.RecordFragment;

import app.asset.display.RentalsFragment;

import app.search.SearchFragment;

import settings.SettingsFragment;

import app.billing.MySubscriptionWebFragment;
import app.billing.MySubscriptionsFragment;

import vod.details.VodDetailsFragment;

import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;
import tv.cybedex.tucano.feature.catchup.CatchupMovieListActivity;
import tv.cybedex.tucano.feature.chromecast.ChromeCastAudioNCaptionDialogFragment;
import tv.cybedex.tucano.feature.chromecast.ChromeCastControllerFragment;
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
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment;
import tv.cybedex.tucano.feature.live.livechannels.LiveChannelsActivity;
import tv.cybedex.tucano.feature.live.search.LiveChannelsSearchDialogFragment;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.logout.ConfirmLogoutDialogFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.ChangePasswordDialogFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.ErrorDialogFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment;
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
import tv.cybedex.tucano.feature.vod.dorbero.DorbeRoFragment;
import tv.cybedex.tucano.feature.vod.vodmovielist.MovieListActivity;
import tv.cybedex.tucano.feature.vod.vodmovielist.MovieListActivityMembersInjector;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;
import tv.cybedex.tucano.main.MainActivity;

/**
 * Keeps every binding as a mutable, non-final provider field on this one object; only the
 * Application is fixed at construction. The subcomponent classes below are inner classes, so they
 * dereference these fields when they inject or build a map, not when they are created. Any field
 * read by collectPairs, getPresenterFactory or injectMovieListActivity must therefore already hold
 * a provider at the moment a MovieListActivity is injected, not merely when this component is
 * constructed.
 */
public final class TucanoComponent implements AppComponent {

    /**
     * Builder providers, one per activity or fragment class. Every field from here to the last
     * Provider<?> field, except the config, analytics and asset providers, is the value of exactly
     * one entry in collectPairs. That gives 99 fields for 99 entries, which is also the expected
     * size handed to the map builder. Adding a field here without a matching put, or a put without
     * a field, breaks that one-to-one match and leaves the size hint off by one.
     */
    private Provider<RecommendationsListActivityComponent.Builder> recommendationsListActivityComponentBuilderProvider;
    private Provider<FaqFragmentComponent.Builder> faqFragmentComponentBuilderProvider;
    private Provider<MySubscriptionDetailActivityComponent.Builder> mySubscriptionDetailActivityComponentBuilderProvider;
    private Provider<FaqAnswerFragmentComponent.Builder> faqAnswerFragmentComponentBuilderProvider;
    private Provider<BeemixPreferenceActivityComponent.Builder> beemixPreferenceActivityComponentBuilderProvider;
    private Provider<ChooseAvatarFragmentComponent.Builder> chooseAvatarFragmentComponentBuilderProvider;
    private Provider<CatchupCategoryListActivityComponent.Builder> catchupCategoryListActivityComponentBuilderProvider;
    private Provider<AudioPreferenceFragmentComponent.Builder> audioPreferenceFragmentComponentBuilderProvider;
    private Provider<YoutubePlayerActivityComponent.Builder> youtubePlayerActivityComponentBuilderProvider;
    private Provider<SubtitlesPreferenceFragmentComponent.Builder> subtitlesPreferenceFragmentComponentBuilderProvider;
    private Provider<VimeoPlayerActivityComponent.Builder> vimeoPlayerActivityComponentBuilderProvider;
    private Provider<PictureQualityPreferenceFragmentComponent.Builder> pictureQualityPreferenceFragmentComponentBuilderProvider;
    private Provider<SignUpActivityComponent.Builder> signUpActivityComponentBuilderProvider;
    private Provider<UpdateParentalControlDialogFragmentComponent.Builder> updateParentalControlDialogFragmentComponentBuilderProvider;
    private Provider<OffersActivityComponent.Builder> offersActivityComponentBuilderProvider;
    private Provider<PinEntryDialogFragmentComponent.Builder> pinEntryDialogFragmentComponentBuilderProvider;
    private Provider<DeeplinkActivityComponent.Builder> deeplinkActivityComponentBuilderProvider;
    private Provider<SubFiltersDialogFragmentComponent.Builder> subFiltersDialogFragmentComponentBuilderProvider;
    private Provider<FAQActivityComponent.Builder> fAQActivityComponentBuilderProvider;
    private Provider<LiveChannelsSearchDialogFragmentComponent.Builder> liveChannelsSearchDialogFragmentComponentBuilderProvider;
    private Provider<RecordFragmentComponent.Builder> recordFragmentComponentBuilderProvider;
    private Provider<ChromeCastControllerFragmentComponent.Builder> chromeCastControllerFragmentComponentBuilderProvider;
    private Provider<GdprConsentFragmentComponent.Builder> gdprConsentFragmentComponentBuilderProvider;
    private Provider<ChromeCastAudioNCaptionDialogFragmentComponent.Builder> chromeCastAudioNCaptionDialogFragmentComponentBuilderProvider;
    private Provider<HomeFragmentComponent.Builder> homeFragmentComponentBuilderProvider;
    private Provider<MySubscriptionWebFragmentComponent.Builder> mySubscriptionWebFragmentComponentBuilderProvider;
    private Provider<NavigationFragmentComponent.Builder> navigationFragmentComponentBuilderProvider;
    private Provider<SignUpFragmentComponent.Builder> signUpFragmentComponentBuilderProvider;
    private Provider<ForgotPasswordFragmentComponent.Builder> forgotPasswordFragmentComponentBuilderProvider;
    private Provider<OffersFragmentComponent.Builder> offersFragmentComponentBuilderProvider;
    private Provider<ForgotPasswordSuccessFragmentComponent.Builder> forgotPasswordSuccessFragmentComponentBuilderProvider;
    private Provider<ValidationFragmentComponent.Builder> validationFragmentComponentBuilderProvider;
    /**
     * Named after the DorbeRo fragment but typed with the VodHomeFragmentComponent builder.
     * collectPairs stores it under DorbeRoFragment.class, so a lookup with that class key returns
     * this provider; no lookup with a VodHomeFragment key can reach it through that map.
     */
    private Provider<VodHomeFragmentComponent.Builder> dorbeRoFragmentComponentBuilderProvider;
    private Provider<ThanksFragmentComponent.Builder> thanksFragmentComponentBuilderProvider;
    private Provider<LibraryFragmentComponent.Builder> libraryFragmentComponentBuilderProvider;
    private Provider<MyDeviceDetailsFragmentComponent.Builder> myDeviceDetailsFragmentComponentBuilderProvider;
    private Provider<RentalsFragmentComponent.Builder> rentalsFragmentComponentBuilderProvider;
    private Provider<PrivacyPolicyFragmentComponent.Builder> privacyPolicyFragmentComponentBuilderProvider;
    private Provider<DownloadFragmentComponent.Builder> downloadFragmentComponentBuilderProvider;
    private Provider<ErrorDialogFragmentComponent.Builder> errorDialogFragmentComponentBuilderProvider;
    private Provider<ContinueWatchingFragmentComponent.Builder> continueWatchingFragmentComponentBuilderProvider;
    private Provider<TermsFragmentComponent.Builder> termsFragmentComponentBuilderProvider;
    private Provider<FavoritesFragmentComponent.Builder> favoritesFragmentComponentBuilderProvider;
    private Provider<TermsDetailsFragmentComponent.Builder> termsDetailsFragmentComponentBuilderProvider;
    private Provider<EpgFragmentComponent.Builder> epgFragmentComponentBuilderProvider;
    private Provider<LiveChannelsFragmentComponent.Builder> liveChannelsFragmentComponentBuilderProvider;
    private Provider<MyAccountFragmentComponent.Builder> myAccountFragmentComponentBuilderProvider;
    private Provider<AccountFragmentComponent.Builder> accountFragmentComponentBuilderProvider;
    private Provider<MyDevicesFragmentComponent.Builder> myDevicesFragmentComponentBuilderProvider;
    private Provider<SplashScreenActivityComponent.Builder> splashScreenActivityComponentBuilderProvider;
    private Provider<MySubscriptionsFragmentComponent.Builder> mySubscriptionsFragmentComponentBuilderProvider;
    private Provider<GdprConsentActivityComponent.Builder> gdprConsentActivityComponentBuilderProvider;
    private Provider<SettingsFragmentComponent.Builder> settingsFragmentComponentBuilderProvider;
    private Provider<ManageConsentScreenActivityComponent.Builder> manageConsentScreenActivityComponentBuilderProvider;
    private Provider<PlayerFragmentComponent.Builder> playerFragmentComponentBuilderProvider;
    private Provider<MainActivityComponent.Builder> mainActivityComponentBuilderProvider;
    private Provider<CatchupFragmentComponent.Builder> catchupFragmentComponentBuilderProvider;
    /**
     * Read once on every MovieListActivity injection; its get() result goes straight into
     * MovieListActivityMembersInjector.injectConfig without being kept on the subcomponent.
     */
    private Provider<ConfigRepository> configRepositoryProvider;
    private Provider<LoginActivityComponent.Builder> loginActivityComponentBuilderProvider;
    private Provider<OverviewFragmentComponent.Builder> overviewFragmentComponentBuilderProvider;
    private Provider<ForgotPasswordActivityComponent.Builder> forgotPasswordActivityComponentBuilderProvider;
    private Provider<VodDetailsFragmentComponent.Builder> vodDetailsFragmentComponentBuilderProvider;
    private Provider<LiveDetailsActivityComponent.Builder> liveDetailsActivityComponentBuilderProvider;
    private Provider<EpgChannelsFragmentComponent.Builder> epgChannelsFragmentComponentBuilderProvider;
    private Provider<VodDetailsActivityComponent.Builder> vodDetailsActivityComponentBuilderProvider;
    private Provider<EpgPageFragmentComponent.Builder> epgPageFragmentComponentBuilderProvider;
    /**
     * Supplies the second constructor argument of each PresenterFactory made in
     * getPresenterFactory; get() is called once for every factory made, so once per
     * MovieListActivity injection.
     */
    private Provider<AnalyticsStore> analyticsStoreProvider;
    private Provider<MovieListActivityComponent.Builder> movieListActivityComponentBuilderProvider;
    private Provider<CatchupHomeFragmentComponent.Builder> catchupHomeFragmentComponentBuilderProvider;
    private Provider<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityComponentBuilderProvider;
    private Provider<CatchupHomeSubFragmentComponent.Builder> catchupHomeSubFragmentComponentBuilderProvider;
    private Provider<RentalsEpisodeListActivityComponent.Builder> rentalsEpisodeListActivityComponentBuilderProvider;
    private Provider<ChangePasswordDialogFragmentComponent.Builder> changePasswordDialogFragmentComponentBuilderProvider;
    /**
     * Supplies the first constructor argument of each PresenterFactory. Together with the
     * analytics store, it is the only input that factory receives in this file.
     */
    private Provider<AssetRepository> assetsRepositoryProvider;
    private Provider<CategoryListActivityComponent.Builder> categoryListActivityComponentBuilderProvider;
    private Provider<ChooseDaytimeDialogFragmentComponent.Builder> chooseDaytimeDialogFragmentComponentBuilderProvider;
    private Provider<VodPlayerActivityComponent.Builder> vodPlayerActivityComponentBuilderProvider;
    private Provider<ChooseHourtimeDialogFragmentComponent.Builder> chooseHourtimeDialogFragmentComponentBuilderProvider;
    private Provider<ContinueWatchingActivityComponent.Builder> continueWatchingActivityComponentBuilderProvider;
    private Provider<ConfirmLogoutDialogFragmentComponent.Builder> confirmLogoutDialogFragmentComponentBuilderProvider;
    private Provider<VodActivityComponent.Builder> vodActivityComponentBuilderProvider;
    private Provider<DeleteAccountDialogFragmentComponent.Builder> deleteAccountDialogFragmentComponentBuilderProvider;
    private Provider<LiveChannelsActivityComponent.Builder> liveChannelsActivityComponentBuilderProvider;
    private Provider<WarningDialogFragmentComponent.Builder> warningDialogFragmentComponentBuilderProvider;
    private Provider<LicenseActivityComponent.Builder> licenseActivityComponentBuilderProvider;
    private Provider<SearchFragmentComponent.Builder> searchFragmentComponentBuilderProvider;
    private Provider<MyDevicesSingleActivityComponent.Builder> myDevicesSingleActivityComponentBuilderProvider;
    private Provider<AlertDialogFragmentComponent.Builder> alertDialogFragmentComponentBuilderProvider;
    private Provider<EpgChannelsActivityComponent.Builder> epgChannelsActivityComponentBuilderProvider;
    private Provider<OptionsDialogFragmentComponent.Builder> optionsDialogFragmentComponentBuilderProvider;
    private Provider<CatchupHomeActivityComponent.Builder> catchupHomeActivityComponentBuilderProvider;
    /**
     * Wildcard-typed builder providers. The map in collectPairs is filled raw and cast afterwards,
     * so these go in under their class keys exactly like the typed fields above. Nothing at
     * compile time checks that they supply an Injector.Factory; a wrong type would only surface
     * when the map value is used.
     */
    private Provider<?> catchupMovieListActivityComponentBuilderProvider;
    private Provider<?> ePGChooseHoursActivityComponentBuilderProvider;
    private Provider<?> searchActivityComponentBuilderProvider;
    private Provider<?> profileActivityComponentBuilderProvider;
    private Provider<?> fAQAnswerActivityComponentBuilderProvider;
    private Provider<?> myProfilesFragmentComponentBuilderProvider;
    private Provider<?> selectProfileDialogFragmentComponentBuilderProvider;
    private Provider<?> profileEditFragmentComponentBuilderProvider;
    private Provider<?> profileCreateFragmentComponentBuilderProvider;
    private Provider<?> pinDialogFragmentComponentBuilderProvider;
    private Provider<?> parentalControlDialogFragmentComponentBuilderProvider;
    /**
     * The only final field and the only one the constructor assigns.
     */
    private final Application application;

    /**
     * Takes just the Application. It creates and assigns no provider, so every provider field
     * keeps its Java default until something else sets it.
     */
    public TucanoComponent(Application application) {
        this.application = application;
    }

    /**
     * Injects one MovieListActivity. The constructor's activity argument is neither stored nor
     * read, so the subcomponent carries no state of its own for that activity. Every value it
     * supplies is pulled from the outer component's providers at the moment inject runs. Two
     * subcomponents built for different activities therefore behave identically.
     */
    private final class MovieListActivitySubcomponent implements MovieListActivityComponent {

        private MovieListActivitySubcomponent(MovieListActivity activity) {}

        @Override
        public void inject(MovieListActivity instance) {
            // Delegates to injectMovieListActivity and drops its return value, which is the same
            // instance that was passed in.
            injectMovieListActivity(instance);
        }

        /**
         * Builds a new fragment injector on every call, so each injection rebuilds the whole
         * 99-entry class map from the current provider fields; nothing is cached between
         * injections. The second argument to newInstance is always an empty ImmutableMap.
         */
        private AndroidInjector<Fragment> fragmentInjector() {
            return AndroidInjectorFactory.newInstance(collectPairs(), ImmutableMap.of());
        }

        // The providers hold concrete builder types, so the map is assembled raw and handed out typed.
        private Map<Class<?>, Provider<Injector.Factory<?>>> collectPairs() {
            // The 99 puts match the expected size given to builderWithExpectedSize, so the
            // builder's storage is sized once and does not grow. Guava's builder rejects a null
            // key or value in put with a NullPointerException, and build rejects a repeated key.
            // So every provider listed must be non-null when this runs, and each class may appear
            // only once. Insertion order is kept: the first 35 entries are activity classes and
            // the rest are fragment and dialog-fragment classes. For example,
            // MovieListActivity.class maps to movieListActivityComponentBuilderProvider, typed
            // with MovieListActivityComponent.Builder.
            return (Map) ImmutableMap.builderWithExpectedSize(99)
                    .put(SplashScreenActivity.class, splashScreenActivityComponentBuilderProvider)
                    .put(GdprConsentActivity.class, gdprConsentActivityComponentBuilderProvider)
                    .put(ManageConsentScreenActivity.class, manageConsentScreenActivityComponentBuilderProvider)
                    .put(MainActivity.class, mainActivityComponentBuilderProvider)
                    .put(LoginActivity.class, loginActivityComponentBuilderProvider)
                    .put(ForgotPasswordActivity.class, forgotPasswordActivityComponentBuilderProvider)
                    .put(LiveDetailsActivity.class, liveDetailsActivityComponentBuilderProvider)
                    .put(VodDetailsActivity.class, vodDetailsActivityComponentBuilderProvider)
                    .put(MovieListActivity.class, movieListActivityComponentBuilderProvider)
                    .put(SimpleMovieListActivity.class, simpleMovieListActivityComponentBuilderProvider)
                    .put(RentalsEpisodeListActivity.class, rentalsEpisodeListActivityComponentBuilderProvider)
                    .put(CategoryListActivity.class, categoryListActivityComponentBuilderProvider)
                    .put(VODPlayerActivity.class, vodPlayerActivityComponentBuilderProvider)
                    .put(ContinueWatchingActivity.class, continueWatchingActivityComponentBuilderProvider)
                    .put(VodActivity.class, vodActivityComponentBuilderProvider)
                    .put(LiveChannelsActivity.class, liveChannelsActivityComponentBuilderProvider)
                    .put(LicenseActivity.class, licenseActivityComponentBuilderProvider)
                    .put(MyDevicesSingleActivity.class, myDevicesSingleActivityComponentBuilderProvider)
                    .put(EpgChannelsActivity.class, epgChannelsActivityComponentBuilderProvider)
                    .put(CatchupHomeActivity.class, catchupHomeActivityComponentBuilderProvider)
                    .put(CatchupMovieListActivity.class, catchupMovieListActivityComponentBuilderProvider)
                    .put(EPGChooseHoursActivity.class, ePGChooseHoursActivityComponentBuilderProvider)
                    .put(SearchActivity.class, searchActivityComponentBuilderProvider)
                    .put(ProfileActivity.class, profileActivityComponentBuilderProvider)
                    .put(FAQAnswerActivity.class, fAQAnswerActivityComponentBuilderProvider)
                    .put(RecommendationsListActivity.class, recommendationsListActivityComponentBuilderProvider)
                    .put(MySubscriptionDetailActivity.class, mySubscriptionDetailActivityComponentBuilderProvider)
                    .put(BeemixPreferenceActivity.class, beemixPreferenceActivityComponentBuilderProvider)
                    .put(CatchupCategoryListActivity.class, catchupCategoryListActivityComponentBuilderProvider)
                    .put(YoutubePlayerActivity.class, youtubePlayerActivityComponentBuilderProvider)
                    .put(VimeoPlayerActivity.class, vimeoPlayerActivityComponentBuilderProvider)
                    .put(SignUpActivity.class, signUpActivityComponentBuilderProvider)
                    .put(OffersActivity.class, offersActivityComponentBuilderProvider)
                    .put(DeeplinkActivity.class, deeplinkActivityComponentBuilderProvider)
                    .put(FAQActivity.class, fAQActivityComponentBuilderProvider)
                    .put(RecordFragment.class, recordFragmentComponentBuilderProvider)
                    .put(GdprConsentFragment.class, gdprConsentFragmentComponentBuilderProvider)
                    .put(HomeFragment.class, homeFragmentComponentBuilderProvider)
                    .put(NavigationFragment.class, navigationFragmentComponentBuilderProvider)
                    .put(ForgotPasswordFragment.class, forgotPasswordFragmentComponentBuilderProvider)
                    .put(ForgotPasswordSuccessFragment.class, forgotPasswordSuccessFragmentComponentBuilderProvider)
                    .put(DorbeRoFragment.class, dorbeRoFragmentComponentBuilderProvider)
                    .put(LibraryFragment.class, libraryFragmentComponentBuilderProvider)
                    .put(RentalsFragment.class, rentalsFragmentComponentBuilderProvider)
                    .put(DownloadFragment.class, downloadFragmentComponentBuilderProvider)
                    .put(ContinueWatchingFragment.class, continueWatchingFragmentComponentBuilderProvider)
                    .put(FavoritesFragment.class, favoritesFragmentComponentBuilderProvider)
                    .put(EpgFragment.class, epgFragmentComponentBuilderProvider)
                    .put(LiveChannelsFragment.class, liveChannelsFragmentComponentBuilderProvider)
                    .put(MyAccountFragment.class, myAccountFragmentComponentBuilderProvider)
                    .put(AccountFragment.class, accountFragmentComponentBuilderProvider)
                    .put(MyDevicesFragment.class, myDevicesFragmentComponentBuilderProvider)
                    .put(MySubscriptionsFragment.class, mySubscriptionsFragmentComponentBuilderProvider)
                    .put(SettingsFragment.class, settingsFragmentComponentBuilderProvider)
                    .put(PlayerFragment.class, playerFragmentComponentBuilderProvider)
                    .put(CatchupFragment.class, catchupFragmentComponentBuilderProvider)
                    .put(OverviewFragment.class, overviewFragmentComponentBuilderProvider)
                    .put(VodDetailsFragment.class, vodDetailsFragmentComponentBuilderProvider)
                    .put(EpgChannelsFragment.class, epgChannelsFragmentComponentBuilderProvider)
                    .put(EpgPageFragment.class, epgPageFragmentComponentBuilderProvider)
                    .put(CatchupHomeFragment.class, catchupHomeFragmentComponentBuilderProvider)
                    .put(CatchupHomeSubFragment.class, catchupHomeSubFragmentComponentBuilderProvider)
                    .put(ChangePasswordDialogFragment.class, changePasswordDialogFragmentComponentBuilderProvider)
                    .put(ChooseDaytimeDialogFragment.class, chooseDaytimeDialogFragmentComponentBuilderProvider)
                    .put(ChooseHourtimeDialogFragment.class, chooseHourtimeDialogFragmentComponentBuilderProvider)
                    .put(ConfirmLogoutDialogFragment.class, confirmLogoutDialogFragmentComponentBuilderProvider)
                    .put(DeleteAccountDialogFragment.class, deleteAccountDialogFragmentComponentBuilderProvider)
                    .put(WarningDialogFragment.class, warningDialogFragmentComponentBuilderProvider)
                    .put(SearchFragment.class, searchFragmentComponentBuilderProvider)
                    .put(AlertDialogFragment.class, alertDialogFragmentComponentBuilderProvider)
                    .put(OptionsDialogFragment.class, optionsDialogFragmentComponentBuilderProvider)
                    .put(MyProfilesFragment.class, myProfilesFragmentComponentBuilderProvider)
                    .put(SelectProfileDialogFragment.class, selectProfileDialogFragmentComponentBuilderProvider)
                    .put(ProfileEditFragment.class, profileEditFragmentComponentBuilderProvider)
                    .put(ProfileCreateFragment.class, profileCreateFragmentComponentBuilderProvider)
                    .put(PinDialogFragment.class, pinDialogFragmentComponentBuilderProvider)
                    .put(ParentalControlDialogFragment.class, parentalControlDialogFragmentComponentBuilderProvider)
                    .put(FaqFragment.class, faqFragmentComponentBuilderProvider)
                    .put(FaqAnswerFragment.class, faqAnswerFragmentComponentBuilderProvider)
                    .put(ChooseAvatarFragment.class, chooseAvatarFragmentComponentBuilderProvider)
                    .put(AudioPreferenceFragment.class, audioPreferenceFragmentComponentBuilderProvider)
                    .put(SubtitlesPreferenceFragment.class, subtitlesPreferenceFragmentComponentBuilderProvider)
                    .put(PictureQualityPreferenceFragment.class, pictureQualityPreferenceFragmentComponentBuilderProvider)
                    .put(UpdateParentalControlDialogFragment.class, updateParentalControlDialogFragmentComponentBuilderProvider)
                    .put(PinEntryDialogFragment.class, pinEntryDialogFragmentComponentBuilderProvider)
                    .put(SubFiltersDialogFragment.class, subFiltersDialogFragmentComponentBuilderProvider)
                    .put(LiveChannelsSearchDialogFragment.class, liveChannelsSearchDialogFragmentComponentBuilderProvider)
                    .put(ChromeCastControllerFragment.class, chromeCastControllerFragmentComponentBuilderProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class, chromeCastAudioNCaptionDialogFragmentComponentBuilderProvider)
                    .put(MySubscriptionWebFragment.class, mySubscriptionWebFragmentComponentBuilderProvider)
                    .put(SignUpFragment.class, signUpFragmentComponentBuilderProvider)
                    .put(OffersFragment.class, offersFragmentComponentBuilderProvider)
                    .put(ValidationFragment.class, validationFragmentComponentBuilderProvider)
                    .put(ThanksFragment.class, thanksFragmentComponentBuilderProvider)
                    .put(MyDeviceDetailsFragment.class, myDeviceDetailsFragmentComponentBuilderProvider)
                    .put(PrivacyPolicyFragment.class, privacyPolicyFragmentComponentBuilderProvider)
                    .put(ErrorDialogFragment.class, errorDialogFragmentComponentBuilderProvider)
                    .put(TermsFragment.class, termsFragmentComponentBuilderProvider)
                    .put(TermsDetailsFragment.class, termsDetailsFragmentComponentBuilderProvider)
                    .build();
        }

        /**
         * Makes a new PresenterFactory on every call and asks both providers for a value at that
         * moment. Whether two factories share the same repository or store depends on what those
         * providers return, not on this method.
         */
        private PresenterFactory getPresenterFactory() {
            return new PresenterFactory(assetsRepositoryProvider.get(), analyticsStoreProvider.get());
        }

        /**
         * Fills the activity's members in three steps and in this order: Android injector, config,
         * presenter factory. Each step reads outer provider fields at call time. If building the
         * fragment map or any get() throws, the later steps never run and their members stay unset
         * on the instance. The same instance is returned unchanged apart from those members.
         */
        private MovieListActivity injectMovieListActivity(MovieListActivity instance) {
            // The Android injector is set through BaseActivityMembersInjector rather than the
            // MovieListActivity injector used below. It receives a fragment injector built fresh
            // for this call from the full class-to-provider map.
            BaseActivityMembersInjector.injectAndroidInjector(instance, fragmentInjector());
            // The config value is whatever configRepositoryProvider.get() returns right now; a
            // second injection asks the provider again rather than reusing this result.
            MovieListActivityMembersInjector.injectConfig(instance, configRepositoryProvider.get());
            // getPresenterFactory runs only here, after the config is set, and builds a new
            // factory from the asset repository and analytics store providers for this one
            // activity instance.
            MovieListActivityMembersInjector.injectPresenterFactory(instance, getPresenterFactory());
            return instance;
        }
    }

    /**
     * Makes MovieListActivity subcomponents. It holds no fields, so every build call produces a
     * separate subcomponent, and all of them read the same outer provider fields.
     */
    private final class MovieListActivitySubcomponentBuilder implements MovieListActivityComponent.Builder {
        /**
         * Passes the activity through Preconditions.checkNotNull before constructing the
         * subcomponent. The constructor itself accepts the argument without reading it, so this
         * check is the only place the activity is examined here.
         */
        @Override
        public MovieListActivityComponent build(MovieListActivity activity) {
            Preconditions.checkNotNull(activity);
            // Returns a new subcomponent on each call. Building twice for the same activity yields
            // two independent objects that still read the same outer providers when injecting.
            return new MovieListActivitySubcomponent(activity);
        }
    }

}
