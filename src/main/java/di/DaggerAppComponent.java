package di;

import android.app.Activity;
import android.app.Application;

import app.repository.ContentRepository;

import co.belnetra.platform.Reporter;

import com.google.common.collect.ImmutableMap;

import subcomponents.AppModule;
import app.di2.BeemixPreferenceActivityComponent;
import subcomponents.BookmarkDetailsFragmentSubcomponent;
import subcomponents.BookmarkFragmentSubcomponent;
import subcomponents.BookmarkListFragmentSubcomponent;
import subcomponents.BookmarkSettingsFragmentSubcomponent;
import app.di2.CatchupCategoryListActivityComponent;
import subcomponents.CatchupFragmentSubcomponent;
import app.di2.CatchupHomeActivitySubcomponent;
import subcomponents.CatchupHomeFragmentSubcomponent;
import app.di2.CatchupHomeSubComponent;
import app.di2.CatchupMovieListActivitySubcomponent;
import app.di2.CategoryListActivityComponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import subcomponents.ChooseAvatarFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import subcomponents.ChromeCastAudioNCaptionComponent;
import subcomponents.ChromeCastControllerFragmentSubcomponent;
import app.di2.ConfirmLogoutDialogComponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import subcomponents.ContinueWatchingFragmentSubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeleteAccountDialogComponent;
import subcomponents.DeviceListFragmentSubcomponent;
import subcomponents.DownloadFragmentSubcomponent;
import app.di2.EPGChooseHoursActivitySubcomponent;
import app.di2.EpgChannelsActivitySubcomponent;
import subcomponents.EpgChannelsFragmentSubcomponent;
import subcomponents.EpgFragmentSubcomponent;
import subcomponents.EpgPageFragmentSubcomponent;
import app.di2.ErrorDialogComponent;
import app.di2.FAQActivitySubcomponent;
import app.di2.FAQAnswerActivitySubcomponent;
import subcomponents.FaqAnswerFragmentSubcomponent;
import subcomponents.FaqFragmentSubcomponent;
import subcomponents.FavoritesFragmentSubcomponent;
import app.di2.ForgotPasswordActivityComponent;
import subcomponents.ForgotPasswordFragmentSubcomponent;
import subcomponents.ForgotPasswordSuccessFragmentSubcomponent;
import subcomponents.GdprConsentActivitySubcomponent;
import subcomponents.GdprConsentFragmentSubcomponent;
import subcomponents.HomeFragmentSubcomponent;
import subcomponents.InfoDetailsFragmentSubcomponent;
import subcomponents.InfoFragmentSubcomponent;
import subcomponents.LibraryFragmentSubcomponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveChannelsActivitySubcomponent;
import subcomponents.LiveChannelsFragmentSubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import app.di2.LiveDetailsActivityComponent;
import subcomponents.LiveGuideFragmentSubcomponent;
import app.di2.LoginActivityComponent;
import app.di2.MainActivityComponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di2.MovieListActivityComponent;
import app.di2.MyAccountSubcomponent;
import subcomponents.MyDevicesFragmentSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import subcomponents.MyProfilesFragmentSubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import subcomponents.MySubscriptionWebFragmentSubcomponent;
import subcomponents.MySubscriptionsFragmentSubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import app.di2.NetworkModule;
import subcomponents.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import app.di2.ParentalControlDialogFragmentSubcomponent;
import subcomponents.PictureQualityPreferenceFragmentSubcomponent;
import subcomponents.PlayerFragmentSubcomponent;
import subcomponents.PrivacyPolicyFragmentSubcomponent;
import app.di2.ProfileActivityComponent;
import subcomponents.ProfileCreateFragmentSubcomponent;
import subcomponents.ProfileEditFragmentSubcomponent;
import subcomponents.QuickBrowseFragmentSubcomponent;
import subcomponents.QuickEditFragmentSubcomponent;
import app.di2.RecommendationsListActivityComponent;
import subcomponents.RecordFragmentSubcomponent;
import app.di2.RentalsEpisodeListActivityComponent;
import subcomponents.RentalsFragmentSubcomponent;
import app.di2.SearchActivityComponent;
import subcomponents.SearchFragmentSubcomponent;
import app.di2.SelectProfileDialogFragmentSubcomponent;
import app.di2.ServiceModule;
import subcomponents.SettingsFragmentSubcomponent;
import app.di2.SignUpActivityComponent;
import app.di2.SignUpFragmentComponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import app.di2.SubFiltersDialogComponent;
import subcomponents.ThanksFragmentSubcomponent;
import subcomponents.UpdateParentalControlDialogFragmentSubcomponent;
import app.di2.ValidationFragmentComponent;
import app.di2.VimeoPlayerActivityComponent;
import app.di2.VodActivityComponent;
import app.di2.VodDetailsActivityComponent;
import subcomponents.VodDetailsFragmentSubcomponent;
import subcomponents.VodHomeFragmentSubcomponent;
import app.di2.VodPlayerActivityComponent;
import app.di2.WarningDialogComponent;
import app.di2.YoutubePlayerActivityComponent;

import app.media.ConfigRepository;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.HomeRepository;
import app.account.LiveTvRepository;
import app.account.VodRepository;

import java.util.Map;

import json.JsonMapper;

import app.account2.ApiService;
import app.account2.ConfigApi;
import app.account2.HomeContentApi;
import app.account2.LiveApiService;
import app.account2.SearchApiService;
import app.account2.UserApi;
import app.account2.VodApi;

import app.util.SessionStore;

import http.HttpClient;
import logging.HttpLogging;
import config.ClientConfig;
import inject.Provider;
import internal.Preconditions;

import injector.AndroidInjector;
import injector.DispatchingAndroidInjector;
import injector.DispatchingAndroidInjector_Factory;

import tv.cybedex.tucano.common.model.RetrofitProvider;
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

import records.RecordFragment;
import gdpr.GdprConsentFragment;
import content.HomeFragment;
import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;
import app.library.LibraryFragment;
import app.asset.display.RentalsFragment;
import app.download.DownloadFragment;
import app.binding.ContinueWatchingFragment;
import app.ui.favorites.FavoritesFragment;
import epg.EpgFragment;
import livechannels.LiveChannelsFragment;
import account.ui.AccountFragment;
import app.mydevices.MyDevicesFragment;
import mydevices.DeviceListFragment;
import app.billing.MySubscriptionsFragment;
import app.billing.MySubscriptionWebFragment;
import settings.SettingsFragment;
import app.livetv.epg.PlayerFragment;
import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;
import liveguide.LiveGuideFragment;
import vod.details.VodDetailsFragment;
import live.epg.EpgPageFragment;
import app.search.SearchFragment;
import bookmarks.BookmarkFragment;
import bookmarks.BookmarkListFragment;
import bookmarks.BookmarkDetailsFragment;
import bookmarks.BookmarkSettingsFragment;
import app.myprofiles.MyProfilesFragment;
import profile3.ProfileEditFragment;
import profile3.ProfileCreateFragment;
import faq.FaqFragment;
import faq.FaqAnswerFragment;
import faq.ChooseAvatarFragment;
import faq.PrivacyPolicyFragment;
import quick.QuickEditFragment;
import quick.QuickBrowseFragment;
import app.settings2.PictureQualityPreferenceFragment;
import info.InfoFragment;
import info.InfoDetailsFragment;

/**
 * Root dependency graph of the app. It is created only through builder(), which requires an
 * Application. It holds providers for shared services such as JSON mapping, HTTP, the API
 * interfaces, repositories, the session store and the reporter. It also holds one injector-factory
 * provider per injectable activity, fragment and dialog.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Collects the single required input, the Application, and turns it into a component. Private,
   * so callers reach it only through builder().
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder setApplication(Application application) {
      // Null is rejected here, at the call site, rather than surfacing later in build().
      this.application = Preconditions.checkNotNull(application);
      // Returns the same builder so calls can be chained.
      return this;
    }

    @Override
    public AppComponent build() {
      // setApplication already refuses null. So this check only fails when build() runs before
      // setApplication was ever called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // New module instances are created on every build(). Two calls therefore give two
      // independent components, each with its own providers.
      return new DaggerAppComponent(
          new ServiceModule(),
          new NetworkModule(),
          new AppModule(),
          application);
    }
  }

  /**
   * Inner, not static, so each factory is tied to this component instance. Every create() call
   * returns a new DetailsInjector for the given CatchupFragment, and a null fragment is rejected
   * before anything is built.
   */
  private final class DetailsInjectorFactory implements CatchupFragmentSubcomponent.Factory {
    @Override
    public CatchupFragmentSubcomponent create(CatchupFragment instance) {
      // Fails fast on a null fragment, so DetailsInjector never receives null.
      Preconditions.checkNotNull(instance);
      return new DetailsInjector(instance);
    }
  }

  /**
   * One provider per injectable screen factory, plus providers for the shared dependencies listed
   * among them. None is final, because they are assigned after the constructor body starts. All of
   * them are null until construction completes.
   */
  private Provider<RecommendationsListActivityComponent.Factory> recommendationsListActivityProvider;
  private Provider<FaqFragmentSubcomponent.Factory> faqFragmentProvider;
  private Provider<MySubscriptionDetailActivitySubcomponent.Factory> mySubscriptionDetailActivityProvider;
  private Provider<FaqAnswerFragmentSubcomponent.Factory> faqAnswerFragmentProvider;
  private Provider<BeemixPreferenceActivityComponent.Factory> beemixPreferenceActivityProvider;
  private Provider<ChooseAvatarFragmentSubcomponent.Factory> chooseAvatarFragmentProvider;
  private Provider<CatchupCategoryListActivityComponent.Factory> catchupCategoryListActivityProvider;
  private Provider<QuickEditFragmentSubcomponent.Factory> quickEditFragmentProvider;
  private Provider<YoutubePlayerActivityComponent.Factory> youtubePlayerActivityProvider;
  private Provider<QuickBrowseFragmentSubcomponent.Factory> quickBrowseFragmentProvider;
  private Provider<VimeoPlayerActivityComponent.Factory> vimeoPlayerActivityProvider;
  private Provider<PictureQualityPreferenceFragmentSubcomponent.Factory> pictureQualityPreferenceFragmentProvider;
  private Provider<SignUpActivityComponent.Factory> signUpActivityProvider;
  private Provider<UpdateParentalControlDialogFragmentSubcomponent.Factory> updateParentalControlDialogFragmentProvider;
  private Provider<OffersActivitySubcomponent.Factory> offersActivityProvider;
  private Provider<BookmarkSettingsFragmentSubcomponent.Factory> bookmarkSettingsFragmentProvider;
  private Provider<DeeplinkActivitySubcomponent.Factory> deeplinkActivityProvider;
  private Provider<SubFiltersDialogComponent.Factory> subFiltersDialogProvider;
  private Provider<FAQActivitySubcomponent.Factory> faqActivityProvider;
  private Provider<LiveChannelsSearchDialogFragmentSubcomponent.Factory> liveChannelsSearchDialogFragmentProvider;
  private Provider<RecordFragmentSubcomponent.Factory> recordFragmentProvider;
  private Provider<ChromeCastControllerFragmentSubcomponent.Factory> chromeCastControllerFragmentProvider;
  private Provider<GdprConsentFragmentSubcomponent.Factory> gdprConsentFragmentProvider;
  private Provider<ChromeCastAudioNCaptionComponent.Factory> chromeCastAudioNCaptionDialogFragmentProvider;
  private Provider<HomeFragmentSubcomponent.Factory> homeFragmentProvider;
  private Provider<MySubscriptionWebFragmentSubcomponent.Factory> mySubscriptionWebFragmentProvider;
  private Provider<NavigationFragmentSubcomponent.Factory> navigationFragmentProvider;
  private Provider<SignUpFragmentComponent.Factory> signUpFragmentProvider;
  private Provider<ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentProvider;
  private Provider<OffersFragmentSubcomponent.Factory> offersFragmentProvider;
  private Provider<ForgotPasswordSuccessFragmentSubcomponent.Factory> forgotPasswordSuccessFragmentProvider;
  private Provider<ValidationFragmentComponent.Factory> validationFragmentProvider;
  private Provider<VodHomeFragmentSubcomponent.Factory> dorbeRoFragmentProvider;
  private Provider<ThanksFragmentSubcomponent.Factory> thanksFragmentProvider;
  private Provider<LibraryFragmentSubcomponent.Factory> libraryFragmentProvider;
  private Provider<DeviceListFragmentSubcomponent.Factory> deviceListFragmentProvider;
  private Provider<RentalsFragmentSubcomponent.Factory> rentalsFragmentProvider;
  private Provider<PrivacyPolicyFragmentSubcomponent.Factory> privacyPolicyFragmentProvider;
  private Provider<DownloadFragmentSubcomponent.Factory> downloadFragmentProvider;
  private Provider<ErrorDialogComponent.Factory> errorDialogFragmentProvider;
  private Provider<ContinueWatchingFragmentSubcomponent.Factory> continueWatchingFragmentProvider;
  private Provider<InfoFragmentSubcomponent.Factory> infoFragmentProvider;
  private Provider<FavoritesFragmentSubcomponent.Factory> favoritesFragmentProvider;
  private Provider<InfoDetailsFragmentSubcomponent.Factory> infoDetailsFragmentProvider;
  private Provider<EpgFragmentSubcomponent.Factory> epgFragmentProvider;
  /**
   * Provider view of the Application. The same object is also held directly in the application
   * field.
   */
  private Provider<Application> applicationProvider;
  private Provider<LiveChannelsFragmentSubcomponent.Factory> liveChannelsFragmentProvider;
  private Provider<JsonMapper> jsonMapperProvider;
  private Provider<MyAccountSubcomponent.Factory> myAccountFragmentProvider;
  private Provider<HttpLogging> httpLoggingProvider;
  private Provider<AccountFragmentSubcomponent.Factory> accountFragmentProvider;
  private Provider<HttpClient> httpClientProvider;
  private Provider<MyDevicesFragmentSubcomponent.Factory> myDevicesFragmentProvider;
  private Provider<VodApi> vodApiProvider;
  private Provider<SplashScreenActivityComponent.Factory> splashScreenActivityProvider;
  private Provider<MySubscriptionsFragmentSubcomponent.Factory> mySubscriptionsFragmentProvider;
  private Provider<RetrofitProvider> retrofitProviderProvider;
  private Provider<GdprConsentActivitySubcomponent.Factory> gdprConsentActivityProvider;
  private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentProvider;
  private Provider<SessionStore> sessionStoreProvider;
  private Provider<ManageConsentScreenActivitySubcomponent.Factory> manageConsentScreenActivityProvider;
  private Provider<PlayerFragmentSubcomponent.Factory> playerFragmentProvider;
  private Provider<ClientConfig> clientConfigProvider;
  private Provider<MainActivityComponent.Factory> mainActivityProvider;
  private Provider<CatchupFragmentSubcomponent.Factory> catchupFragmentProvider;
  private Provider<ConfigRepository> configRepositoryProvider;
  private Provider<LoginActivityComponent.Factory> loginActivityProvider;
  private Provider<LiveGuideFragmentSubcomponent.Factory> liveGuideFragmentProvider;
  private Provider<ConfigApi> configApiProvider;
  private Provider<ForgotPasswordActivityComponent.Factory> forgotPasswordActivityProvider;
  private Provider<VodDetailsFragmentSubcomponent.Factory> vodDetailsFragmentProvider;
  private Provider<UserApi> userApiProvider;
  private Provider<LiveDetailsActivityComponent.Factory> liveDetailsActivityProvider;
  private Provider<EpgChannelsFragmentSubcomponent.Factory> epgChannelsFragmentProvider;
  private Provider<ContentRepository> contentRepositoryProvider;
  private Provider<VodDetailsActivityComponent.Factory> vodDetailsActivityProvider;
  private Provider<EpgPageFragmentSubcomponent.Factory> epgPageFragmentProvider;
  private Provider<HomeRepository> homeRepositoryProvider;
  private Provider<MovieListActivityComponent.Factory> movieListActivityProvider;
  private Provider<CatchupHomeFragmentSubcomponent.Factory> catchupHomeFragmentProvider;
  private Provider<LiveApiService> liveApiServiceProvider;
  private Provider<SimpleMovieListActivityComponent.Factory> simpleMovieListActivityProvider;
  private Provider<CatchupHomeSubComponent.Factory> catchupHomeSubFragmentProvider;
  private Provider<LiveTvRepository> liveTvRepositoryProvider;
  private Provider<RentalsEpisodeListActivityComponent.Factory> rentalsEpisodeListActivityProvider;
  private Provider<ChangePasswordDialogFragmentSubcomponent.Factory> changePasswordDialogFragmentProvider;
  private Provider<AccountRepository> accountRepositoryProvider;
  private Provider<CategoryListActivityComponent.Factory> categoryListActivityProvider;
  private Provider<ChooseDaytimeDialogFragmentSubcomponent.Factory> chooseDaytimeDialogFragmentProvider;
  private Provider<Reporter> reporterProvider;
  private Provider<VodPlayerActivityComponent.Factory> vodPlayerActivityProvider;
  private Provider<ChooseHourtimeDialogFragmentSubcomponent.Factory> chooseHourtimeDialogFragmentProvider;
  private Provider<HomeContentApi> homeContentApiProvider;
  private Provider<ContinueWatchingActivitySubcomponent.Factory> continueWatchingActivityProvider;
  private Provider<ConfirmLogoutDialogComponent.Factory> confirmLogoutDialogFragmentProvider;
  private Provider<AssetRepository> assetRepositoryProvider;
  private Provider<VodActivityComponent.Factory> vodActivityProvider;
  private Provider<DeleteAccountDialogComponent.Factory> deleteAccountDialogFragmentProvider;
  private Provider<VodRepository> vodRepositoryProvider;
  private Provider<LiveChannelsActivitySubcomponent.Factory> liveChannelsActivityProvider;
  private Provider<WarningDialogComponent.Factory> warningDialogFragmentProvider;
  private Provider<ApiService> apiServiceProvider;
  private Provider<LicenseActivitySubcomponent.Factory> licenseActivityProvider;
  private Provider<SearchFragmentSubcomponent.Factory> searchFragmentProvider;
  private Provider<SearchApiService> searchApiServiceProvider;
  private Provider<MyDevicesSingleActivitySubcomponent.Factory> myDevicesSingleActivityProvider;
  private Provider<BookmarkFragmentSubcomponent.Factory> bookmarkFragmentProvider;
  private Provider<EpgChannelsActivitySubcomponent.Factory> epgChannelsActivityProvider;
  private Provider<BookmarkListFragmentSubcomponent.Factory> bookmarkListFragmentProvider;
  private Provider<CatchupHomeActivitySubcomponent.Factory> catchupHomeActivityProvider;
  private Provider<MyProfilesFragmentSubcomponent.Factory> myProfilesFragmentProvider;
  private Provider<CatchupMovieListActivitySubcomponent.Factory> catchupMovieListActivityProvider;
  private Provider<SelectProfileDialogFragmentSubcomponent.Factory> selectProfileDialogProvider;
  private Provider<EPGChooseHoursActivitySubcomponent.Factory> epgChooseHoursActivityProvider;
  private Provider<ProfileEditFragmentSubcomponent.Factory> profileEditFragmentProvider;
  private Provider<SearchActivityComponent.Factory> searchActivityProvider;
  private Provider<ProfileCreateFragmentSubcomponent.Factory> profileCreateFragmentProvider;
  private Provider<ProfileActivityComponent.Factory> profileActivityProvider;
  private Provider<BookmarkDetailsFragmentSubcomponent.Factory> bookmarkDetailsFragmentProvider;
  private Provider<FAQAnswerActivitySubcomponent.Factory> faqAnswerActivityProvider;
  private Provider<ParentalControlDialogFragmentSubcomponent.Factory> parentalControlDialogProvider;
  /**
   * Set once in the constructor from the value given to the builder. It is never null, because the
   * builder rejects null and refuses to build without it.
   */
  private final Application application;

  private DaggerAppComponent(ServiceModule serviceModule, NetworkModule networkModule, AppModule appModule,
      Application applicationParam) {
    // The Application is stored before provider setup runs. The provider fields stay null until
    // the two initialize calls finish, and the map of injector factories reads those fields. The
    // map is only meaningful once the constructor has returned.
    this.application = applicationParam;
    // Provider setup is split over two methods.
    initialize(serviceModule, networkModule, appModule, applicationParam);
    // Both setup calls receive the same module instances and Application. Providers for shared
    // dependencies therefore come from one set of modules.
    initialize2(serviceModule, networkModule, appModule, applicationParam);
  }

  /**
   * Returns a fresh builder on each call. Builder state is not shared between components.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new dispatching injector, and a new class-keyed map, on every call. Nothing here
   * caches the result. The class-keyed map holds the fragment and dialog entries as well as the
   * activities. The string-keyed map is always empty, so lookups depend only on the Class keys.
   */
  private DispatchingAndroidInjector<Activity> dispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Maps each injectable activity and fragment class to the provider of its injector factory.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // Each call builds a new immutable map of 99 entries: 35 activity classes and 64 fragment and
    // dialog classes. The size passed to the builder is only a capacity hint, so a wrong value
    // costs efficiency, not correctness. Keep it in step when screens are added or removed. Keys
    // must be unique. Guava's ImmutableMap.Builder throws IllegalArgumentException from build() on
    // a duplicate class, so registering a screen twice fails the first time this map is requested.
    // Each value is the stored provider field, not a factory, so reading a field that is still
    // null puts null into the map and makes build() fail.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(99)
    .put(SplashScreenActivity.class, (Provider) splashScreenActivityProvider)
    .put(GdprConsentActivity.class, (Provider) gdprConsentActivityProvider)
    .put(ManageConsentScreenActivity.class, (Provider) manageConsentScreenActivityProvider)
    .put(MainActivity.class, (Provider) mainActivityProvider)
    .put(LoginActivity.class, (Provider) loginActivityProvider)
    .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivityProvider)
    .put(LiveDetailsActivity.class, (Provider) liveDetailsActivityProvider)
    .put(VodDetailsActivity.class, (Provider) vodDetailsActivityProvider)
    .put(MovieListActivity.class, (Provider) movieListActivityProvider)
    .put(SimpleMovieListActivity.class, (Provider) simpleMovieListActivityProvider)
    .put(RentalsEpisodeListActivity.class, (Provider) rentalsEpisodeListActivityProvider)
    .put(CategoryListActivity.class, (Provider) categoryListActivityProvider)
    .put(VODPlayerActivity.class, (Provider) vodPlayerActivityProvider)
    .put(ContinueWatchingActivity.class, (Provider) continueWatchingActivityProvider)
    .put(VodActivity.class, (Provider) vodActivityProvider)
    .put(LiveChannelsActivity.class, (Provider) liveChannelsActivityProvider)
    .put(LicenseActivity.class, (Provider) licenseActivityProvider)
    .put(MyDevicesSingleActivity.class, (Provider) myDevicesSingleActivityProvider)
    .put(EpgChannelsActivity.class, (Provider) epgChannelsActivityProvider)
    .put(CatchupHomeActivity.class, (Provider) catchupHomeActivityProvider)
    .put(CatchupMovieListActivity.class, (Provider) catchupMovieListActivityProvider)
    .put(EPGChooseHoursActivity.class, (Provider) epgChooseHoursActivityProvider)
    .put(SearchActivity.class, (Provider) searchActivityProvider)
    .put(ProfileActivity.class, (Provider) profileActivityProvider)
    .put(FAQAnswerActivity.class, (Provider) faqAnswerActivityProvider)
    .put(RecommendationsListActivity.class, (Provider) recommendationsListActivityProvider)
    .put(MySubscriptionDetailActivity.class, (Provider) mySubscriptionDetailActivityProvider)
    .put(BeemixPreferenceActivity.class, (Provider) beemixPreferenceActivityProvider)
    .put(CatchupCategoryListActivity.class, (Provider) catchupCategoryListActivityProvider)
    .put(YoutubePlayerActivity.class, (Provider) youtubePlayerActivityProvider)
    .put(VimeoPlayerActivity.class, (Provider) vimeoPlayerActivityProvider)
    .put(SignUpActivity.class, (Provider) signUpActivityProvider)
    .put(OffersActivity.class, (Provider) offersActivityProvider)
    .put(DeeplinkActivity.class, (Provider) deeplinkActivityProvider)
    .put(FAQActivity.class, (Provider) faqActivityProvider)
    .put(RecordFragment.class, (Provider) recordFragmentProvider)
    .put(GdprConsentFragment.class, (Provider) gdprConsentFragmentProvider)
    .put(HomeFragment.class, (Provider) homeFragmentProvider)
    .put(NavigationFragment.class, (Provider) navigationFragmentProvider)
    .put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentProvider)
    .put(ForgotPasswordSuccessFragment.class, (Provider) forgotPasswordSuccessFragmentProvider)
    .put(DorbeRoFragment.class, (Provider) dorbeRoFragmentProvider)
    .put(LibraryFragment.class, (Provider) libraryFragmentProvider)
    .put(RentalsFragment.class, (Provider) rentalsFragmentProvider)
    .put(DownloadFragment.class, (Provider) downloadFragmentProvider)
    .put(ContinueWatchingFragment.class, (Provider) continueWatchingFragmentProvider)
    .put(FavoritesFragment.class, (Provider) favoritesFragmentProvider)
    .put(EpgFragment.class, (Provider) epgFragmentProvider)
    .put(LiveChannelsFragment.class, (Provider) liveChannelsFragmentProvider)
    .put(MyAccountFragment.class, (Provider) myAccountFragmentProvider)
    .put(AccountFragment.class, (Provider) accountFragmentProvider)
    .put(MyDevicesFragment.class, (Provider) myDevicesFragmentProvider)
    .put(MySubscriptionsFragment.class, (Provider) mySubscriptionsFragmentProvider)
    .put(SettingsFragment.class, (Provider) settingsFragmentProvider)
    .put(PlayerFragment.class, (Provider) playerFragmentProvider)
    .put(CatchupFragment.class, (Provider) catchupFragmentProvider)
    .put(LiveGuideFragment.class, (Provider) liveGuideFragmentProvider)
    .put(VodDetailsFragment.class, (Provider) vodDetailsFragmentProvider)
    .put(EpgChannelsFragment.class, (Provider) epgChannelsFragmentProvider)
    .put(EpgPageFragment.class, (Provider) epgPageFragmentProvider)
    .put(CatchupHomeFragment.class, (Provider) catchupHomeFragmentProvider)
    .put(CatchupHomeSubFragment.class, (Provider) catchupHomeSubFragmentProvider)
    .put(ChangePasswordDialogFragment.class, (Provider) changePasswordDialogFragmentProvider)
    .put(ChooseDaytimeDialogFragment.class, (Provider) chooseDaytimeDialogFragmentProvider)
    .put(ChooseHourtimeDialogFragment.class, (Provider) chooseHourtimeDialogFragmentProvider)
    .put(ConfirmLogoutDialogFragment.class, (Provider) confirmLogoutDialogFragmentProvider)
    .put(DeleteAccountDialogFragment.class, (Provider) deleteAccountDialogFragmentProvider)
    .put(WarningDialogFragment.class, (Provider) warningDialogFragmentProvider)
    .put(SearchFragment.class, (Provider) searchFragmentProvider)
    .put(BookmarkFragment.class, (Provider) bookmarkFragmentProvider)
    .put(BookmarkListFragment.class, (Provider) bookmarkListFragmentProvider)
    .put(MyProfilesFragment.class, (Provider) myProfilesFragmentProvider)
    .put(SelectProfileDialogFragment.class, (Provider) selectProfileDialogProvider)
    .put(ProfileEditFragment.class, (Provider) profileEditFragmentProvider)
    .put(ProfileCreateFragment.class, (Provider) profileCreateFragmentProvider)
    .put(BookmarkDetailsFragment.class, (Provider) bookmarkDetailsFragmentProvider)
    .put(ParentalControlDialogFragment.class, (Provider) parentalControlDialogProvider)
    .put(FaqFragment.class, (Provider) faqFragmentProvider)
    .put(FaqAnswerFragment.class, (Provider) faqAnswerFragmentProvider)
    .put(ChooseAvatarFragment.class, (Provider) chooseAvatarFragmentProvider)
    .put(QuickEditFragment.class, (Provider) quickEditFragmentProvider)
    .put(QuickBrowseFragment.class, (Provider) quickBrowseFragmentProvider)
    .put(PictureQualityPreferenceFragment.class, (Provider) pictureQualityPreferenceFragmentProvider)
    .put(UpdateParentalControlDialogFragment.class, (Provider) updateParentalControlDialogFragmentProvider)
    .put(BookmarkSettingsFragment.class, (Provider) bookmarkSettingsFragmentProvider)
    .put(SubFiltersDialogFragment.class, (Provider) subFiltersDialogProvider)
    .put(LiveChannelsSearchDialogFragment.class, (Provider) liveChannelsSearchDialogFragmentProvider)
    .put(ChromeCastControllerFragment.class, (Provider) chromeCastControllerFragmentProvider)
    .put(ChromeCastAudioNCaptionDialogFragment.class, (Provider) chromeCastAudioNCaptionDialogFragmentProvider)
    .put(MySubscriptionWebFragment.class, (Provider) mySubscriptionWebFragmentProvider)
    .put(SignUpFragment.class, (Provider) signUpFragmentProvider)
    .put(OffersFragment.class, (Provider) offersFragmentProvider)
    .put(ValidationFragment.class, (Provider) validationFragmentProvider)
    .put(ThanksFragment.class, (Provider) thanksFragmentProvider)
    .put(DeviceListFragment.class, (Provider) deviceListFragmentProvider)
    .put(PrivacyPolicyFragment.class, (Provider) privacyPolicyFragmentProvider)
    .put(ErrorDialogFragment.class, (Provider) errorDialogFragmentProvider)
    .put(InfoFragment.class, (Provider) infoFragmentProvider)
    .put(InfoDetailsFragment.class, (Provider) infoDetailsFragmentProvider)
    .build();
  }

}
