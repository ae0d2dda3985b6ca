package di;

import androidx.fragment.app.Fragment;

import account.ui.AccountFragment;
import base.BaseActivityInjector;
import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;
import channels.ChannelFiltersFragment;
import channels.ChannelGuideFragment;
import channels.ChannelPickerFragment;
import channels.ChannelSearchFragment;
import com.google.common.collect.ImmutableMap;
import app.media.ConfigRepository;
import app.binding.ContinueWatchingFragment;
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
import helpers.MainHelper;
import content.HomeFragment;
import injection.ActivityInjectionHelper;
import injector.AndroidInjector;
import injector.AndroidInjectorFactory;
import injector.DispatchingAndroidInjector;
import app.library.LibraryFragment;
import livechannels.LiveChannelsFragment;
import app.account.LiveTvRepository;
import mydevices.DeviceSelectionFragment;
import app.mydevices.MyDevicesFragment;
import app.myprofiles.MyProfilesFragment;
import app.account2.ApiService;
import app.account2.UserApi;
import offline.OfflineFragment;
import offline.RetryFragment;
import onboarding.OnboardingFragment;
import app.livetv.epg.PlayerFragment;
import app.settings2.PictureQualityPreferenceFragment;
import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;
import providers.Provider;
import quick.QuickBrowseFragment;
import quick.QuickPlayFragment;
import records.RecordFragment;
import app.asset.display.RentalsFragment;
import app.account.AccountRepository;
import app.account.AnalyticsRepository;
import app.repository.ContentRepository;
import app.account.HomeRepository;
import app.search.SearchFragment;
import settings.SettingsFragment;
import app.util.SessionStore;
import subcomponents.AccountFragmentComponent;
import app.di2.CatchupCategoryListActivityComponent;
import subcomponents.CatchupFragmentComponent;
import subcomponents.CatchupHomeFragmentComponent;
import subcomponents.CatchupHomeSubFragmentComponent;
import app.di2.CategoryListActivityComponent;
import subcomponents.ChangePasswordDialogFragmentComponent;
import subcomponents.ChannelFiltersFragmentComponent;
import subcomponents.ChooseAvatarFragmentComponent;
import subcomponents.ChooseDaytimeDialogFragmentComponent;
import subcomponents.ChooseHourtimeDialogFragmentComponent;
import subcomponents.ChromeCastAudioNCaptionDialogFragmentComponent;
import subcomponents.ChromeCastControllerFragmentComponent;
import subcomponents.ConfirmLogoutDialogFragmentComponent;
import subcomponents.ContinueWatchingActivityComponent;
import subcomponents.ContinueWatchingFragmentComponent;
import subcomponents.DeeplinkActivityComponent;
import subcomponents.DeleteAccountDialogFragmentComponent;
import subcomponents.DeviceSelectionFragmentComponent;
import subcomponents.DownloadFragmentComponent;
import subcomponents.EpgChannelsFragmentComponent;
import subcomponents.EpgFragmentComponent;
import subcomponents.EpgPageFragmentComponent;
import subcomponents.ErrorDialogFragmentComponent;
import app.di.FaqActivityComponent;
import subcomponents.FaqAnswerFragmentComponent;
import subcomponents.FaqFragmentComponent;
import subcomponents.FavoritesFragmentComponent;
import app.di2.ForgotPasswordActivityComponent;
import subcomponents.ForgotPasswordFragmentComponent;
import subcomponents.ForgotPasswordSuccessFragmentComponent;
import subcomponents.GdprConsentActivityComponent;
import subcomponents.GdprConsentFragmentComponent;
import subcomponents.HomeFragmentComponent;
import subcomponents.LibraryFragmentComponent;
import subcomponents.LicenseActivityComponent;
import subcomponents.LiveChannelsActivityComponent;
import subcomponents.LiveChannelsFragmentComponent;
import subcomponents.LiveChannelsSearchDialogFragmentComponent;
import app.di2.LiveDetailsActivityComponent;
import app.di2.LoginActivityComponent;
import app.di2.MainActivityComponent;
import subcomponents.ManageConsentScreenActivityComponent;
import app.di2.MovieListActivityComponent;
import subcomponents.MyAccountFragmentComponent;
import subcomponents.MyDevicesFragmentComponent;
import subcomponents.MyDevicesSingleActivityComponent;
import subcomponents.MySubscriptionDetailActivityComponent;
import subcomponents.MySubscriptionWebFragmentComponent;
import subcomponents.MySubscriptionsFragmentComponent;
import subcomponents.NavigationFragmentComponent;
import subcomponents.OffersActivityComponent;
import subcomponents.OffersFragmentComponent;
import subcomponents.OfflineFragmentComponent;
import subcomponents.OnboardingFragmentComponent;
import subcomponents.PictureQualityPreferenceFragmentComponent;
import subcomponents.PlayerFragmentComponent;
import subcomponents.PreferenceActivityComponent;
import subcomponents.PrivacyPolicyFragmentComponent;
import subcomponents.QuickBrowseFragmentComponent;
import subcomponents.QuickPlayFragmentComponent;
import app.di2.RecommendationsListActivityComponent;
import subcomponents.RecordFragmentComponent;
import app.di2.RentalsEpisodeListActivityComponent;
import subcomponents.RentalsFragmentComponent;
import subcomponents.RetryFragmentComponent;
import subcomponents.SearchFragmentComponent;
import subcomponents.SettingsFragmentComponent;
import app.di2.SignUpActivityComponent;
import app.di2.SignUpFragmentComponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import subcomponents.SubFiltersDialogFragmentComponent;
import subcomponents.ThanksFragmentComponent;
import subcomponents.UpdateParentalControlDialogFragmentComponent;
import app.di2.ValidationFragmentComponent;
import app.di2.VimeoPlayerActivityComponent;
import app.di2.VodActivityComponent;
import app.di2.VodDetailsActivityComponent;
import subcomponents.VodDetailsFragmentComponent;
import subcomponents.VodHomeFragmentComponent;
import app.di2.VodPlayerActivityComponent;
import subcomponents.WarningDialogFragmentComponent;
import app.di2.YoutubePlayerActivityComponent;
import app.billing.MySubscriptionWebFragment;
import app.billing.MySubscriptionsFragment;
import myaccount.personaldata.PasswordResetViewModelFactory;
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
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;
import tv.cybedex.tucano.main.MainActivity;
import tv.cybedex.tucano.main.MainActivityInjector;

import java.util.Map;

/**
 * Root component. Every field is a provider shared by the nested subcomponents, which reach them
 * through AppComponentImpl.this. That is why those nested classes are inner rather than static.
 * Each field starts out null, so it must be assigned before any subcomponent is created; a field
 * still null when read fails with a NullPointerException at its first get() call.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * One provider per screen-level subcomponent builder. Each builder is stored under a field
     * name that may differ from its screen's class name (BeemixPreferenceActivity uses
     * preferenceActivityProvider), so match entries by field, not by name.
     */
    private Provider<RecommendationsListActivityComponent.Builder> recommendationsListActivityProvider;
    private Provider<FaqFragmentComponent.Builder> faqFragmentProvider;
    private Provider<MySubscriptionDetailActivityComponent.Builder> mySubscriptionDetailActivityProvider;
    private Provider<FaqAnswerFragmentComponent.Builder> faqAnswerFragmentProvider;
    private Provider<PreferenceActivityComponent.Builder> preferenceActivityProvider;
    private Provider<ChooseAvatarFragmentComponent.Builder> chooseAvatarFragmentProvider;
    private Provider<CatchupCategoryListActivityComponent.Builder> catchupCategoryListActivityProvider;
    private Provider<QuickPlayFragmentComponent.Builder> quickPlayFragmentProvider;
    private Provider<YoutubePlayerActivityComponent.Builder> youtubePlayerActivityProvider;
    private Provider<QuickBrowseFragmentComponent.Builder> quickBrowseFragmentProvider;
    private Provider<VimeoPlayerActivityComponent.Builder> vimeoPlayerActivityProvider;
    private Provider<PictureQualityPreferenceFragmentComponent.Builder> pictureQualityPreferenceFragmentProvider;
    private Provider<SignUpActivityComponent.Builder> signUpActivityProvider;
    private Provider<UpdateParentalControlDialogFragmentComponent.Builder> updateParentalControlDialogFragmentProvider;
    private Provider<OffersActivityComponent.Builder> offersActivityProvider;
    private Provider<ChannelFiltersFragmentComponent.Builder> channelFiltersFragmentProvider;
    private Provider<DeeplinkActivityComponent.Builder> deeplinkActivityProvider;
    private Provider<SubFiltersDialogFragmentComponent.Builder> subFiltersDialogFragmentProvider;
    private Provider<FaqActivityComponent.Builder> faqActivityProvider;
    private Provider<LiveChannelsSearchDialogFragmentComponent.Builder> liveChannelsSearchDialogFragmentProvider;
    private Provider<RecordFragmentComponent.Builder> recordFragmentProvider;
    private Provider<ChromeCastControllerFragmentComponent.Builder> chromeCastControllerFragmentProvider;
    private Provider<GdprConsentFragmentComponent.Builder> gdprConsentFragmentProvider;
    private Provider<ChromeCastAudioNCaptionDialogFragmentComponent.Builder> chromeCastAudioNCaptionDialogFragmentProvider;
    private Provider<HomeFragmentComponent.Builder> homeFragmentProvider;
    private Provider<MySubscriptionWebFragmentComponent.Builder> mySubscriptionWebFragmentProvider;
    private Provider<NavigationFragmentComponent.Builder> navigationFragmentProvider;
    private Provider<SignUpFragmentComponent.Builder> signUpFragmentProvider;
    private Provider<ForgotPasswordFragmentComponent.Builder> forgotPasswordFragmentProvider;
    private Provider<OffersFragmentComponent.Builder> offersFragmentProvider;
    private Provider<ForgotPasswordSuccessFragmentComponent.Builder> forgotPasswordSuccessFragmentProvider;
    private Provider<ValidationFragmentComponent.Builder> validationFragmentProvider;
    private Provider<VodHomeFragmentComponent.Builder> dorbeRoFragmentProvider;
    private Provider<ThanksFragmentComponent.Builder> thanksFragmentProvider;
    private Provider<LibraryFragmentComponent.Builder> libraryFragmentProvider;
    private Provider<DeviceSelectionFragmentComponent.Builder> deviceSelectionFragmentProvider;
    private Provider<RentalsFragmentComponent.Builder> rentalsFragmentProvider;
    private Provider<PrivacyPolicyFragmentComponent.Builder> privacyPolicyFragmentProvider;
    private Provider<DownloadFragmentComponent.Builder> downloadFragmentProvider;
    private Provider<ErrorDialogFragmentComponent.Builder> errorDialogFragmentProvider;
    private Provider<ContinueWatchingFragmentComponent.Builder> continueWatchingFragmentProvider;
    private Provider<OfflineFragmentComponent.Builder> offlineFragmentProvider;
    private Provider<FavoritesFragmentComponent.Builder> favoritesFragmentProvider;
    private Provider<RetryFragmentComponent.Builder> retryFragmentProvider;
    private Provider<EpgFragmentComponent.Builder> epgFragmentProvider;
    private Provider<LiveChannelsFragmentComponent.Builder> liveChannelsFragmentProvider;
    private Provider<MyAccountFragmentComponent.Builder> myAccountFragmentProvider;
    private Provider<AccountFragmentComponent.Builder> accountFragmentProvider;
    private Provider<MyDevicesFragmentComponent.Builder> myDevicesFragmentProvider;
    private Provider<SplashScreenActivityComponent.Builder> splashScreenActivityProvider;
    private Provider<MySubscriptionsFragmentComponent.Builder> mySubscriptionsFragmentProvider;
    private Provider<GdprConsentActivityComponent.Builder> gdprConsentActivityProvider;
    private Provider<SettingsFragmentComponent.Builder> settingsFragmentProvider;
    /**
     * Data-layer providers such as repositories, API clients and the session store sit among the
     * builder providers. The subcomponents read them on demand instead of holding their own
     * copies.
     */
    private Provider<LiveTvRepository> liveTvRepositoryProvider;
    private Provider<ManageConsentScreenActivityComponent.Builder> manageConsentScreenActivityProvider;
    private Provider<PlayerFragmentComponent.Builder> playerFragmentProvider;
    private Provider<MainActivityComponent.Builder> mainActivityProvider;
    private Provider<CatchupFragmentComponent.Builder> catchupFragmentProvider;
    private Provider<ConfigRepository> configRepositoryProvider;
    private Provider<LoginActivityComponent.Builder> loginActivityProvider;
    private Provider<OnboardingFragmentComponent.Builder> onboardingFragmentProvider;
    private Provider<UserApi> userApiProvider;
    private Provider<ForgotPasswordActivityComponent.Builder> forgotPasswordActivityProvider;
    private Provider<VodDetailsFragmentComponent.Builder> vodDetailsFragmentProvider;
    private Provider<LiveDetailsActivityComponent.Builder> liveDetailsActivityProvider;
    private Provider<EpgChannelsFragmentComponent.Builder> epgChannelsFragmentProvider;
    private Provider<SessionStore> sessionStoreProvider;
    private Provider<VodDetailsActivityComponent.Builder> vodDetailsActivityProvider;
    private Provider<EpgPageFragmentComponent.Builder> epgPageFragmentProvider;
    private Provider<ContentRepository> contentRepositoryProvider;
    private Provider<MovieListActivityComponent.Builder> movieListActivityProvider;
    private Provider<CatchupHomeFragmentComponent.Builder> catchupHomeFragmentProvider;
    private Provider<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityProvider;
    private Provider<CatchupHomeSubFragmentComponent.Builder> catchupHomeSubFragmentProvider;
    private Provider<HomeRepository> homeRepositoryProvider;
    private Provider<RentalsEpisodeListActivityComponent.Builder> rentalsEpisodeListActivityProvider;
    private Provider<ChangePasswordDialogFragmentComponent.Builder> changePasswordDialogFragmentProvider;
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<CategoryListActivityComponent.Builder> categoryListActivityProvider;
    private Provider<ChooseDaytimeDialogFragmentComponent.Builder> chooseDaytimeDialogFragmentProvider;
    private Provider<VodPlayerActivityComponent.Builder> vodPlayerActivityProvider;
    private Provider<ChooseHourtimeDialogFragmentComponent.Builder> chooseHourtimeDialogFragmentProvider;
    private Provider<ContinueWatchingActivityComponent.Builder> continueWatchingActivityProvider;
    private Provider<ConfirmLogoutDialogFragmentComponent.Builder> confirmLogoutDialogFragmentProvider;
    private Provider<VodActivityComponent.Builder> vodActivityProvider;
    private Provider<DeleteAccountDialogFragmentComponent.Builder> deleteAccountDialogFragmentProvider;
    private Provider<LiveChannelsActivityComponent.Builder> liveChannelsActivityProvider;
    private Provider<WarningDialogFragmentComponent.Builder> warningDialogFragmentProvider;
    private Provider<ApiService> apiServiceProvider;
    private Provider<LicenseActivityComponent.Builder> licenseActivityProvider;
    private Provider<SearchFragmentComponent.Builder> searchFragmentProvider;
    private Provider<MyDevicesSingleActivityComponent.Builder> myDevicesSingleActivityProvider;

    /**
     * Subcomponent that injects a single MainActivity. The activity passed in is not kept, and the
     * class has no fields, so every dependency is resolved again from the enclosing component on
     * each injection.
     */
    private final class MainActivitySubcomponentImpl implements MainActivityComponent {
        private MainActivitySubcomponentImpl(MainActivity activity) {}

        /**
         * Builds a new AnalyticsRepository on every call. Each MainHelper made below therefore
         * gets its own instance, while the three arguments come from whatever the shared providers
         * return.
         */
        private AnalyticsRepository analyticsRepository() {
            return new AnalyticsRepository(AppComponentImpl.this.apiServiceProvider.get(),
                    AppComponentImpl.this.sessionStoreProvider.get(), AppComponentImpl.this.userApiProvider.get());
        }

        /**
         * New factory per call, backed by the account repository provider. The activity receives
         * it as its view model factory in injectMainActivity.
         */
        private PasswordResetViewModelFactory passwordResetViewModelFactory() {
            return new PasswordResetViewModelFactory(AppComponentImpl.this.accountRepositoryProvider.get());
        }

        /**
         * Wraps the class-keyed factory map in a dispatching injector for fragments hosted by
         * MainActivity. The second map is always passed empty here, so only the class-keyed
         * entries are available. The map is rebuilt on every call.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return AndroidInjectorFactory.create(injectorFactories(), ImmutableMap.of());
        }

        /**
         * Constructor argument order is content, home, account, analytics, live TV. Four come from
         * shared providers, but analytics is created fresh by analyticsRepository().
         */
        private MainHelper mainHelper() {
            return new MainHelper(AppComponentImpl.this.contentRepositoryProvider.get(),
                    AppComponentImpl.this.homeRepositoryProvider.get(),
                    AppComponentImpl.this.accountRepositoryProvider.get(), analyticsRepository(),
                    AppComponentImpl.this.liveTvRepositoryProvider.get());
        }

        // Injector factories keyed by the activity or fragment class they inject.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            // The size hint 99 equals the entry count: 35 activity keys followed by 64 fragment
            // keys. The hint only presizes the builder, so a wrong value still builds, but keep it
            // in step when entries change. Guava's ImmutableMap.Builder.build() throws
            // IllegalArgumentException on a duplicate key, so each class may appear only once. The
            // raw Map cast lets builder providers of unrelated types be returned as providers of
            // AndroidInjector.Factory. Because it is unchecked, a provider whose product does not
            // fit its key is not caught here; it fails only when that entry is used.
            return (Map) ImmutableMap.builderWithExpectedSize(99)
                    .put(SplashScreenActivity.class, AppComponentImpl.this.splashScreenActivityProvider)
                    .put(GdprConsentActivity.class, AppComponentImpl.this.gdprConsentActivityProvider)
                    .put(ManageConsentScreenActivity.class, AppComponentImpl.this.manageConsentScreenActivityProvider)
                    .put(MainActivity.class, AppComponentImpl.this.mainActivityProvider)
                    .put(LoginActivity.class, AppComponentImpl.this.loginActivityProvider)
                    .put(ForgotPasswordActivity.class, AppComponentImpl.this.forgotPasswordActivityProvider)
                    .put(LiveDetailsActivity.class, AppComponentImpl.this.liveDetailsActivityProvider)
                    .put(VodDetailsActivity.class, AppComponentImpl.this.vodDetailsActivityProvider)
                    .put(MovieListActivity.class, AppComponentImpl.this.movieListActivityProvider)
                    .put(SimpleMovieListActivity.class, AppComponentImpl.this.simpleMovieListActivityProvider)
                    .put(RentalsEpisodeListActivity.class, AppComponentImpl.this.rentalsEpisodeListActivityProvider)
                    .put(CategoryListActivity.class, AppComponentImpl.this.categoryListActivityProvider)
                    .put(VODPlayerActivity.class, AppComponentImpl.this.vodPlayerActivityProvider)
                    .put(ContinueWatchingActivity.class, AppComponentImpl.this.continueWatchingActivityProvider)
                    .put(VodActivity.class, AppComponentImpl.this.vodActivityProvider)
                    .put(LiveChannelsActivity.class, AppComponentImpl.this.liveChannelsActivityProvider)
                    .put(LicenseActivity.class, AppComponentImpl.this.licenseActivityProvider)
                    .put(MyDevicesSingleActivity.class, AppComponentImpl.this.myDevicesSingleActivityProvider)
                    .put(EpgChannelsActivity.class, AppComponentImpl.this.epgChannelsActivityProvider)
                    .put(CatchupHomeActivity.class, AppComponentImpl.this.catchupHomeActivityProvider)
                    .put(CatchupMovieListActivity.class, AppComponentImpl.this.catchupMovieListActivityProvider)
                    .put(EPGChooseHoursActivity.class, AppComponentImpl.this.epgChooseHoursActivityProvider)
                    .put(SearchActivity.class, AppComponentImpl.this.searchActivityProvider)
                    .put(ProfileActivity.class, AppComponentImpl.this.profileActivityProvider)
                    .put(FAQAnswerActivity.class, AppComponentImpl.this.faqAnswerActivityProvider)
                    .put(RecommendationsListActivity.class, AppComponentImpl.this.recommendationsListActivityProvider)
                    .put(MySubscriptionDetailActivity.class, AppComponentImpl.this.mySubscriptionDetailActivityProvider)
                    .put(BeemixPreferenceActivity.class, AppComponentImpl.this.preferenceActivityProvider)
                    .put(CatchupCategoryListActivity.class, AppComponentImpl.this.catchupCategoryListActivityProvider)
                    .put(YoutubePlayerActivity.class, AppComponentImpl.this.youtubePlayerActivityProvider)
                    .put(VimeoPlayerActivity.class, AppComponentImpl.this.vimeoPlayerActivityProvider)
                    .put(SignUpActivity.class, AppComponentImpl.this.signUpActivityProvider)
                    .put(OffersActivity.class, AppComponentImpl.this.offersActivityProvider)
                    .put(DeeplinkActivity.class, AppComponentImpl.this.deeplinkActivityProvider)
                    .put(FAQActivity.class, AppComponentImpl.this.faqActivityProvider)
                    .put(RecordFragment.class, AppComponentImpl.this.recordFragmentProvider)
                    .put(GdprConsentFragment.class, AppComponentImpl.this.gdprConsentFragmentProvider)
                    .put(HomeFragment.class, AppComponentImpl.this.homeFragmentProvider)
                    .put(NavigationFragment.class, AppComponentImpl.this.navigationFragmentProvider)
                    .put(ForgotPasswordFragment.class, AppComponentImpl.this.forgotPasswordFragmentProvider)
                    .put(ForgotPasswordSuccessFragment.class, AppComponentImpl.this.forgotPasswordSuccessFragmentProvider)
                    .put(DorbeRoFragment.class, AppComponentImpl.this.dorbeRoFragmentProvider)
                    .put(LibraryFragment.class, AppComponentImpl.this.libraryFragmentProvider)
                    .put(RentalsFragment.class, AppComponentImpl.this.rentalsFragmentProvider)
                    .put(DownloadFragment.class, AppComponentImpl.this.downloadFragmentProvider)
                    .put(ContinueWatchingFragment.class, AppComponentImpl.this.continueWatchingFragmentProvider)
                    .put(FavoritesFragment.class, AppComponentImpl.this.favoritesFragmentProvider)
                    .put(EpgFragment.class, AppComponentImpl.this.epgFragmentProvider)
                    .put(LiveChannelsFragment.class, AppComponentImpl.this.liveChannelsFragmentProvider)
                    .put(MyAccountFragment.class, AppComponentImpl.this.myAccountFragmentProvider)
                    .put(AccountFragment.class, AppComponentImpl.this.accountFragmentProvider)
                    .put(MyDevicesFragment.class, AppComponentImpl.this.myDevicesFragmentProvider)
                    .put(MySubscriptionsFragment.class, AppComponentImpl.this.mySubscriptionsFragmentProvider)
                    .put(SettingsFragment.class, AppComponentImpl.this.settingsFragmentProvider)
                    .put(PlayerFragment.class, AppComponentImpl.this.playerFragmentProvider)
                    .put(CatchupFragment.class, AppComponentImpl.this.catchupFragmentProvider)
                    .put(OnboardingFragment.class, AppComponentImpl.this.onboardingFragmentProvider)
                    .put(VodDetailsFragment.class, AppComponentImpl.this.vodDetailsFragmentProvider)
                    .put(EpgChannelsFragment.class, AppComponentImpl.this.epgChannelsFragmentProvider)
                    .put(EpgPageFragment.class, AppComponentImpl.this.epgPageFragmentProvider)
                    .put(CatchupHomeFragment.class, AppComponentImpl.this.catchupHomeFragmentProvider)
                    .put(CatchupHomeSubFragment.class, AppComponentImpl.this.catchupHomeSubFragmentProvider)
                    .put(ChangePasswordDialogFragment.class, AppComponentImpl.this.changePasswordDialogFragmentProvider)
                    .put(ChooseDaytimeDialogFragment.class, AppComponentImpl.this.chooseDaytimeDialogFragmentProvider)
                    .put(ChooseHourtimeDialogFragment.class, AppComponentImpl.this.chooseHourtimeDialogFragmentProvider)
                    .put(ConfirmLogoutDialogFragment.class, AppComponentImpl.this.confirmLogoutDialogFragmentProvider)
                    .put(DeleteAccountDialogFragment.class, AppComponentImpl.this.deleteAccountDialogFragmentProvider)
                    .put(WarningDialogFragment.class, AppComponentImpl.this.warningDialogFragmentProvider)
                    .put(SearchFragment.class, AppComponentImpl.this.searchFragmentProvider)
                    .put(ChannelGuideFragment.class, AppComponentImpl.this.channelGuideFragmentProvider)
                    .put(ChannelPickerFragment.class, AppComponentImpl.this.channelPickerFragmentProvider)
                    .put(MyProfilesFragment.class, AppComponentImpl.this.myProfilesFragmentProvider)
                    .put(SelectProfileDialogFragment.class, AppComponentImpl.this.selectProfileDialogFragmentProvider)
                    .put(ProfileEditFragment.class, AppComponentImpl.this.profileEditFragmentProvider)
                    .put(ProfileCreateFragment.class, AppComponentImpl.this.profileCreateFragmentProvider)
                    .put(ChannelSearchFragment.class, AppComponentImpl.this.channelSearchFragmentProvider)
                    .put(ParentalControlDialogFragment.class, AppComponentImpl.this.parentalControlDialogFragmentProvider)
                    .put(FaqFragment.class, AppComponentImpl.this.faqFragmentProvider)
                    .put(FaqAnswerFragment.class, AppComponentImpl.this.faqAnswerFragmentProvider)
                    .put(ChooseAvatarFragment.class, AppComponentImpl.this.chooseAvatarFragmentProvider)
                    .put(QuickPlayFragment.class, AppComponentImpl.this.quickPlayFragmentProvider)
                    .put(QuickBrowseFragment.class, AppComponentImpl.this.quickBrowseFragmentProvider)
                    .put(PictureQualityPreferenceFragment.class, AppComponentImpl.this.pictureQualityPreferenceFragmentProvider)
                    .put(UpdateParentalControlDialogFragment.class, AppComponentImpl.this.updateParentalControlDialogFragmentProvider)
                    .put(ChannelFiltersFragment.class, AppComponentImpl.this.channelFiltersFragmentProvider)
                    .put(SubFiltersDialogFragment.class, AppComponentImpl.this.subFiltersDialogFragmentProvider)
                    .put(LiveChannelsSearchDialogFragment.class, AppComponentImpl.this.liveChannelsSearchDialogFragmentProvider)
                    .put(ChromeCastControllerFragment.class, AppComponentImpl.this.chromeCastControllerFragmentProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class, AppComponentImpl.this.chromeCastAudioNCaptionDialogFragmentProvider)
                    .put(MySubscriptionWebFragment.class, AppComponentImpl.this.mySubscriptionWebFragmentProvider)
                    .put(SignUpFragment.class, AppComponentImpl.this.signUpFragmentProvider)
                    .put(OffersFragment.class, AppComponentImpl.this.offersFragmentProvider)
                    .put(ValidationFragment.class, AppComponentImpl.this.validationFragmentProvider)
                    .put(ThanksFragment.class, AppComponentImpl.this.thanksFragmentProvider)
                    .put(DeviceSelectionFragment.class, AppComponentImpl.this.deviceSelectionFragmentProvider)
                    .put(PrivacyPolicyFragment.class, AppComponentImpl.this.privacyPolicyFragmentProvider)
                    .put(ErrorDialogFragment.class, AppComponentImpl.this.errorDialogFragmentProvider)
                    .put(OfflineFragment.class, AppComponentImpl.this.offlineFragmentProvider)
                    .put(RetryFragment.class, AppComponentImpl.this.retryFragmentProvider)
                    .build();
        }

        /**
         * Fills MainActivity's dependencies in this sequence: the fragment injector through the
         * base activity injector, then the view model factory, the helper and the config
         * repository. The factory, helper and fragment injector are new objects on each call,
         * while the config comes from the shared provider. The same activity instance is returned
         * so calls can be chained.
         */
        private MainActivity injectMainActivity(MainActivity activity) {
            BaseActivityInjector.injectFragmentInjector(activity, fragmentInjector());
            MainActivityInjector.injectViewModelFactory(activity, passwordResetViewModelFactory());
            MainActivityInjector.injectHelper(activity, mainHelper());
            MainActivityInjector.injectConfig(activity, AppComponentImpl.this.configRepositoryProvider.get());
            return activity;
        }

        /**
         * Entry point used by MainActivity. It delegates to injectMainActivity and drops the
         * returned reference, since the activity is changed in place.
         */
        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }
    }

    /**
     * Builder handed out by mainActivityProvider. Each create call binds the activity through
     * ActivityInjectionHelper and then returns a new subcomponent. Nothing is cached, so creating
     * twice for the same activity binds twice and yields two separate subcomponents.
     */
    private final class MainActivitySubcomponentBuilder implements MainActivityComponent.Builder {
        @Override
        public MainActivityComponent create(MainActivity activity) {
            // Runs before the subcomponent is constructed, so the bind has already happened by the
            // time inject() can be called on the result.
            ActivityInjectionHelper.bind(activity);
            return new MainActivitySubcomponentImpl(activity);
        }
    }
}
