/*
 * Wires dependencies into the VOD player screen through Dagger's Android injection.
 * VodPlayerSubcomponentBuilder checks the activity and returns a VodPlayerSubcomponent, whose
 * inject method fills the activity's members. Each injection builds a DispatchingAndroidInjector
 * over a class-keyed map of 99 Builder providers held in the outer class's fields. It also builds
 * a PlayerViewModelFactory from the outer service providers and a fresh AnalyticsRepository. The
 * subcomponent keeps no state of its own and reads only the outer component's Provider fields, so
 * each of those must be set before inject first runs.
 */
package app.di;


import androidx.fragment.app.Fragment;

import app.network2.FragmentInjector;
import cache.CacheManager;
import channeldata.ChannelRepository;
import co.belnetra.platform.Reporter;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import injectors.AccountFragmentSubcomponent;
import app.di2.BeemixPreferenceActivityComponent;
import injectors.BookmarkSortDialogFragmentSubcomponent;
import app.di2.CatchupCategoryListActivityComponent;
import injectors.CatchupFragmentSubcomponent;
import injectors.CatchupHomeFragmentSubcomponent;
import app.di2.CatchupHomeSubComponent;
import app.di2.CategoryListActivityComponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import injectors.ChannelPickerFragmentSubcomponent;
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
import injectors.DeviceSelectionFragmentSubcomponent;
import injectors.DownloadFragmentSubcomponent;
import injectors.EpgChannelsFragmentSubcomponent;
import injectors.EpgFragmentSubcomponent;
import injectors.EpgPageFragmentSubcomponent;
import injectors.ErrorDialogFragmentSubcomponent;
import app.di2.FAQActivitySubcomponent;
import injectors.FaqAnswerFragmentSubcomponent;
import injectors.FaqFragmentSubcomponent;
import injectors.FavoritesFragmentSubcomponent;
import app.di2.ForgotPasswordActivityComponent;
import injectors.ForgotPasswordFragmentSubcomponent;
import injectors.ForgotPasswordSuccessFragmentSubcomponent;
import injectors.GdprConsentActivitySubcomponent;
import injectors.GdprConsentFragmentSubcomponent;
import injectors.HomeFragmentSubcomponent;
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
import injectors.MySubscriptionWebFragmentSubcomponent;
import injectors.MySubscriptionsFragmentSubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import injectors.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import injectors.PictureQualityPreferenceFragmentSubcomponent;
import injectors.PlayerFragmentSubcomponent;
import injectors.PrivacyPolicyFragmentSubcomponent;
import injectors.QualityDialogFragmentSubcomponent;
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
import injectors.SubtitleDialogFragmentSubcomponent;
import injectors.ThanksFragmentComponent;
import injectors.TrackDialogFragmentSubcomponent;
import injectors.UpdateParentalControlDialogFragmentSubcomponent;
import app.di2.ValidationFragmentComponent;
import injectors.VideoSettingsFragmentSubcomponent;
import app.di2.VimeoPlayerActivityComponent;
import app.di2.VodActivityComponent;
import app.di2.VodDetailsActivityComponent;
import injectors.VodDetailsFragmentSubcomponent;
import injectors.VodHomeFragmentSubcomponent;
import app.di2.VodPlayerActivityComponent;
import app.di2.WarningDialogComponent;
import app.di2.YoutubePlayerActivityComponent;
import navigator.VodPlayerInjector;
import app.player.PlayerViewModelFactory;
import repository.AnalyticsManager;
import app.account.AnalyticsRepository;
import app.media.ConfigRepository;
import services.AnalyticsService;
import services.ApiClient;
import app.util.SessionStore;

import java.util.Map;

import javax.inject.Provider;

import account.ui.AccountFragment;
import bookmarks.BookmarkDetailFragment;
import bookmarks.BookmarkListFragment;
import bookmarks.BookmarkSortDialogFragment;
import bookmarks.BookmarksFragment;
import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;
import channelpicker.ChannelPickerFragment;
import devices.DeviceSelectionFragment;
import app.mydevices.MyDevicesFragment;
import app.download.DownloadFragment;
import epg.EpgFragment;
import live.epg.EpgPageFragment;
import app.ui.favorites.FavoritesFragment;
import gdpr.GdprConsentFragment;
import content.HomeFragment;
import faq.ChooseAvatarFragment;
import faq.FaqAnswerFragment;
import faq.FaqFragment;
import faq.PrivacyPolicyFragment;
import app.library.LibraryFragment;
import livechannels.LiveChannelsFragment;
import app.livetv.epg.PlayerFragment;
import app.settings2.PictureQualityPreferenceFragment;
import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;
import app.myprofiles.MyProfilesFragment;
import records.RecordFragment;
import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;
import app.asset.display.RentalsFragment;
import app.search.SearchFragment;
import settings.SettingsFragment;
import app.billing.MySubscriptionWebFragment;
import app.billing.MySubscriptionsFragment;
import tracks.QualityDialogFragment;
import tracks.SubtitleDialogFragment;
import videosettings.TrackDialogFragment;
import videosettings.VideoSettingsFragment;
import vod.details.VodDetailsFragment;
import app.binding.ContinueWatchingFragment;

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
import tv.cybedex.tucano.feature.vod.player.VodPlayerReporterInjector;
import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListActivity;
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.dorbero.VodActivity;
import tv.cybedex.tucano.feature.vod.dorbero.DorbeRoFragment;
import tv.cybedex.tucano.feature.vod.vodmovielist.MovieListActivity;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;
import tv.cybedex.tucano.main.MainActivity;

// This file is an excerpt of the TucanoComponent class. It holds the provider fields and the
// nested builders and injectors that assemble the VOD player subcomponent and its injector map.
// Members used here but declared in other parts of the class:
// private Provider<BookmarksFragmentSubcomponent.Builder> bookmarksFragmentProvider;
// private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
// private Provider<BookmarkDetailFragmentSubcomponent.Builder> bookmarkDetailFragmentProvider;
// private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
// private Provider<MyProfilesFragmentSubcomponent.Builder> myProfilesFragmentProvider;
// private Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;
// private Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogProvider;
// private Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;
// private Provider<ProfileEditFragmentSubcomponent.Builder> profileEditFragmentProvider;
// private Provider<SearchActivityComponent.Builder> searchActivityProvider;
// private Provider<ProfileCreateFragmentSubcomponent.Builder> profileCreateFragmentProvider;
// private Provider<ProfileActivityComponent.Builder> profileActivityProvider;
// private Provider<BookmarkListFragmentSubcomponent.Builder> bookmarkListFragmentProvider;
// private Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;
// private Provider<ParentalControlDialogFragmentSubcomponent.Builder> parentalControlDialogProvider;
public final class TucanoComponent implements AppComponent {
  /**
   * Each Provider field from here down to licenseActivityProvider is read here only as a value in
   * createInjectorMap, keyed by the screen class its Builder serves. The fields are not final, so
   * every one must be assigned before that map is built, because Guava's ImmutableMap rejects null
   * values.
   */
  private Provider<RecommendationsListActivityComponent.Builder> recommendationsListActivityProvider;

  /**
   * Map value for FaqFragment. faqAnswerFragmentProvider serves FaqAnswerFragment and
   * faqActivityProvider serves FAQActivity, so the three FAQ screens resolve to distinct
   * factories.
   */
  private Provider<FaqFragmentSubcomponent.Builder> faqFragmentProvider;

  /**
   * Map value for MySubscriptionDetailActivity. mySubscriptionsFragmentProvider and
   * mySubscriptionWebFragmentProvider are separate keys, so each subscription screen gets its own
   * factory.
   */
  private Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;

  private Provider<FaqAnswerFragmentSubcomponent.Builder> faqAnswerFragmentProvider;

  private Provider<BeemixPreferenceActivityComponent.Builder> beemixPreferenceActivityProvider;

  private Provider<ChooseAvatarFragmentSubcomponent.Builder> chooseAvatarFragmentProvider;

  private Provider<CatchupCategoryListActivityComponent.Builder> catchupCategoryListActivityProvider;

  private Provider<QualityDialogFragmentSubcomponent.Builder> qualityDialogFragmentProvider;

  /**
   * The YoutubePlayerActivity key, like vimeoPlayerActivityProvider's VimeoPlayerActivity key, is
   * distinct from VODPlayerActivity, so those activities are not injected by
   * VodPlayerSubcomponent.
   */
  private Provider<YoutubePlayerActivityComponent.Builder> youtubePlayerActivityProvider;

  private Provider<SubtitleDialogFragmentSubcomponent.Builder> subtitleDialogFragmentProvider;

  private Provider<VimeoPlayerActivityComponent.Builder> vimeoPlayerActivityProvider;

  private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> pictureQualityPreferenceFragmentProvider;

  private Provider<SignUpActivityComponent.Builder> signUpActivityProvider;

  private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogFragmentProvider;

  private Provider<OffersActivitySubcomponent.Builder> offersActivityProvider;

  private Provider<BookmarkSortDialogFragmentSubcomponent.Builder> bookmarkSortDialogFragmentProvider;

  private Provider<DeeplinkActivitySubcomponent.Builder> deeplinkActivityProvider;

  /**
   * Keyed by SubFiltersDialogFragment even though the Builder type is SubFiltersDialogComponent;
   * the map key, not the builder's name, decides which class it is used for.
   */
  private Provider<SubFiltersDialogComponent.Builder> subFiltersDialogProvider;

  private Provider<FAQActivitySubcomponent.Builder> faqActivityProvider;

  private Provider<LiveChannelsSearchDialogFragmentSubcomponent.Builder> liveChannelsSearchDialogFragmentProvider;

  private Provider<RecordFragmentSubcomponent.Builder> recordFragmentProvider;

  private Provider<ChromeCastControllerFragmentSubcomponent.Builder> chromeCastControllerFragmentProvider;

  private Provider<GdprConsentFragmentSubcomponent.Builder> gdprConsentFragmentProvider;

  /**
   * Keyed by ChromeCastAudioNCaptionDialogFragment; the Builder type is
   * ChromeCastAudioCaptionComponent, and the key is what lookup matches.
   */
  private Provider<ChromeCastAudioCaptionComponent.Builder> chromeCastAudioNCaptionDialogFragmentProvider;

  private Provider<HomeFragmentSubcomponent.Builder> homeFragmentProvider;

  private Provider<MySubscriptionWebFragmentSubcomponent.Builder> mySubscriptionWebFragmentProvider;

  private Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;

  private Provider<SignUpFragmentComponent.Builder> signUpFragmentProvider;

  private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;

  private Provider<OffersFragmentSubcomponent.Builder> offersFragmentProvider;

  private Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordSuccessFragmentProvider;

  private Provider<ValidationFragmentComponent.Builder> validationFragmentProvider;

  /**
   * Despite its VodHomeFragmentSubcomponent.Builder type, this provider is put under
   * DorbeRoFragment.class, so that is the fragment class it handles; renaming the field or type
   * does not change the lookup.
   */
  private Provider<VodHomeFragmentSubcomponent.Builder> dorbeRoFragmentProvider;

  private Provider<ThanksFragmentComponent.Builder> thanksFragmentProvider;

  private Provider<LibraryFragmentSubcomponent.Builder> libraryFragmentProvider;

  private Provider<DeviceSelectionFragmentSubcomponent.Builder> deviceSelectionFragmentProvider;

  private Provider<RentalsFragmentSubcomponent.Builder> rentalsFragmentProvider;

  private Provider<PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyFragmentProvider;

  private Provider<DownloadFragmentSubcomponent.Builder> downloadFragmentProvider;

  private Provider<ErrorDialogFragmentSubcomponent.Builder> errorDialogFragmentProvider;

  private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentProvider;

  private Provider<TrackDialogFragmentSubcomponent.Builder> trackDialogFragmentProvider;

  private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;

  private Provider<VideoSettingsFragmentSubcomponent.Builder> videoSettingsFragmentProvider;

  private Provider<EpgFragmentSubcomponent.Builder> epgFragmentProvider;

  private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentProvider;

  /**
   * Keyed by MyAccountFragment through a MyAccountSubcomponent.Builder. AccountFragment is a
   * separate key with accountFragmentProvider, so the two account screens never share a factory.
   */
  private Provider<MyAccountSubcomponent.Builder> myAccountFragmentProvider;

  private Provider<AccountFragmentSubcomponent.Builder> accountFragmentProvider;

  private Provider<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentProvider;

  private Provider<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentProvider;

  private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentProvider;

  private Provider<PlayerFragmentSubcomponent.Builder> playerFragmentProvider;

  private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;

  private Provider<ChannelPickerFragmentSubcomponent.Builder> channelPickerFragmentProvider;

  private Provider<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentProvider;

  /**
   * Keyed by EpgChannelsFragment, while epgChannelsActivityProvider is keyed by
   * EpgChannelsActivity; keep the two apart when editing the map.
   */
  private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelProvider;

  private Provider<EpgPageFragmentSubcomponent.Builder> epgPageFragmentProvider;

  private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupHomeFragmentProvider;

  /**
   * Keyed by CatchupHomeSubFragment, separate from catchupHomeFragmentProvider
   * (CatchupHomeFragment) and catchupHomeActivityProvider (CatchupHomeActivity).
   */
  private Provider<CatchupHomeSubComponent.Builder> catchupHomeSubFragmentProvider;

  private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogFragmentProvider;

  private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogFragmentProvider;

  private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogFragmentProvider;

  /**
   * The confirm-logout, delete-account and warning providers carry Builders named DialogComponent.
   * Each is put under its matching DialogFragment class in createInjectorMap.
   */
  private Provider<ConfirmLogoutDialogComponent.Builder> confirmLogoutDialogFragmentProvider;

  private Provider<DeleteAccountDialogComponent.Builder> deleteAccountDialogFragmentProvider;

  private Provider<WarningDialogComponent.Builder> warningDialogFragmentProvider;

  private Provider<SearchFragmentSubcomponent.Builder> searchFragmentProvider;

  private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;

  private Provider<SplashScreenActivityComponent.Builder> splashScreenActivityProvider;

  private Provider<GdprConsentActivitySubcomponent.Builder> gdprConsentActivityProvider;

  private Provider<ManageConsentScreenActivitySubcomponent.Builder> manageConsentScreenActivityProvider;

  private Provider<MainActivityComponent.Builder> mainActivityProvider;

  private Provider<LoginActivityComponent.Builder> loginActivityProvider;

  private Provider<ForgotPasswordActivityComponent.Builder> forgotPasswordActivityProvider;

  private Provider<LiveDetailsActivityComponent.Builder> liveDetailsActivityProvider;

  private Provider<VodDetailsActivityComponent.Builder> vodDetailsActivityProvider;

  private Provider<MovieListActivityComponent.Builder> movieListActivityProvider;

  private Provider<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityProvider;

  private Provider<RentalsEpisodeListActivityComponent.Builder> rentalsEpisodeListActivityProvider;

  private Provider<CategoryListActivityComponent.Builder> categoryListActivityProvider;

  /**
   * Map value for VODPlayerActivity itself. Its type is the same Builder interface that
   * VodPlayerSubcomponentBuilder implements, but this field is what the map returns for that key.
   */
  private Provider<VodPlayerActivityComponent.Builder> vodPlayerActivityProvider;

  private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;

  private Provider<VodActivityComponent.Builder> vodActivityProvider;

  private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;

  /**
   * Last of the Builder providers; every Builder field above it appears exactly once as a value in
   * createInjectorMap.
   */
  private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;

  /**
   * Read in createPresenterFactory, so a ChannelRepository from get() goes into each new
   * PlayerViewModelFactory.
   */
  private Provider<ChannelRepository> channelRepositoryProvider;

  /**
   * Read twice per injection, once for PlayerViewModelFactory and once for injectConfig. Whether
   * the factory and the activity see the same SessionStore depends on how this provider is bound.
   */
  private Provider<SessionStore> sessionProvider2;

  /**
   * Together with cacheProvider2 and analyticsProvider2, feeds each new AnalyticsRepository built
   * in createPlayerCallbacks.
   */
  private Provider<ApiClient> apiClientProvider;

  private Provider<CacheManager> cacheProvider2;

  /**
   * Distinct from analyticsProvider2. This AnalyticsManager goes straight into
   * PlayerViewModelFactory, while the AnalyticsService goes into AnalyticsRepository.
   */
  private Provider<AnalyticsManager> analyticsProvider;

  /**
   * Supplies the ConfigRepository passed as the second PlayerViewModelFactory argument.
   */
  private Provider<ConfigRepository> configProvider;

  /**
   * Read once per injection, as the last step of injectVodPlayerActivity.
   */
  private Provider<Reporter> reporter;

  /**
   * Supplies the AnalyticsService that is the first AnalyticsRepository constructor argument.
   */
  private Provider<AnalyticsService> analyticsProvider2;

  /**
   * Turns a VODPlayerActivity into its subcomponent. Every create call returns a new
   * VodPlayerSubcomponent, and nothing is cached between calls.
   */
  private final class VodPlayerSubcomponentBuilder implements VodPlayerActivityComponent.Builder {
    @Override
    public VodPlayerActivityComponent create(VODPlayerActivity activity) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException for a null activity, so a
      // missing activity fails here rather than later during inject.
      Preconditions.checkNotNull(activity);
      // The activity is handed to the constructor, which keeps no field, so the instance to fill
      // must be passed again to inject.
      return new VodPlayerSubcomponent(activity);
    }
  }

  /**
   * Holds no fields. Each helper calls get() on the outer providers when it runs, so two inject
   * calls receive shared or separate objects according to those providers' scopes.
   */
  private final class VodPlayerSubcomponent implements VodPlayerActivityComponent {
    /**
     * The activity parameter matches the builder's create signature but is not stored.
     */
    private VodPlayerSubcomponent(VODPlayerActivity activity) {
    }

    /**
     * Builds a new AnalyticsRepository on each call, passing the AnalyticsService, CacheManager
     * and ApiClient providers' values in that constructor order; only createPresenterFactory calls
     * it.
     */
    private AnalyticsRepository createPlayerCallbacks() {
      return new AnalyticsRepository(analyticsProvider2.get(), cacheProvider2.get(), apiClientProvider.get());
    }

    /**
     * Wraps the class-keyed injector map in a DispatchingAndroidInjector for fragments. The second
     * argument, the string-keyed map, is empty, so lookup is only by the exact runtime class of
     * the fragment.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> createSubcomponentMap() {
      // Both maps are rebuilt on every injection. When a fragment's class is not a key,
      // dagger.android's maybeInject returns false and inject throws IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
    }

    /**
     * Maps each screen class to the Provider of the Builder that creates its injector. Iteration
     * follows put order, but lookups go by key, so reordering the puts does not change which
     * factory is found.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
      // The expected size matches the 99 put calls below, so storage is sized once. The raw Map
      // cast is needed because each value is a Provider of a different Builder type and generics
      // are invariant, so the values are not checked as AndroidInjector.Factory here. build()
      // throws IllegalArgumentException on a repeated key and put() throws NullPointerException on
      // a null provider, so each key must appear once and each field must already be set.
      return (Map) ImmutableMap.builderWithExpectedSize(99)
          .put(SplashScreenActivity.class, splashScreenActivityProvider)
          .put(GdprConsentActivity.class, gdprConsentActivityProvider)
          .put(ManageConsentScreenActivity.class, manageConsentScreenActivityProvider)
          .put(MainActivity.class, mainActivityProvider)
          .put(LoginActivity.class, loginActivityProvider)
          .put(ForgotPasswordActivity.class, forgotPasswordActivityProvider)
          .put(LiveDetailsActivity.class, liveDetailsActivityProvider)
          .put(VodDetailsActivity.class, vodDetailsActivityProvider)
          .put(MovieListActivity.class, movieListActivityProvider)
          .put(SimpleMovieListActivity.class, simpleMovieListActivityProvider)
          .put(RentalsEpisodeListActivity.class, rentalsEpisodeListActivityProvider)
          .put(CategoryListActivity.class, categoryListActivityProvider)
          .put(VODPlayerActivity.class, vodPlayerActivityProvider)
          .put(ContinueWatchingActivity.class, continueWatchingActivityProvider)
          .put(VodActivity.class, vodActivityProvider)
          .put(LiveChannelsActivity.class, liveChannelsActivityProvider)
          .put(LicenseActivity.class, licenseActivityProvider)
          .put(MyDevicesSingleActivity.class, myDevicesSingleActivityProvider)
          .put(EpgChannelsActivity.class, epgChannelsActivityProvider)
          .put(CatchupHomeActivity.class, catchupHomeActivityProvider)
          .put(CatchupMovieListActivity.class, catchupMovieListActivityProvider)
          .put(EPGChooseHoursActivity.class, epgChooseHoursActivityProvider)
          .put(SearchActivity.class, searchActivityProvider)
          .put(ProfileActivity.class, profileActivityProvider)
          .put(FAQAnswerActivity.class, faqAnswerActivityProvider)
          .put(RecommendationsListActivity.class, recommendationsListActivityProvider)
          .put(MySubscriptionDetailActivity.class, mySubscriptionDetailActivityProvider)
          .put(BeemixPreferenceActivity.class, beemixPreferenceActivityProvider)
          .put(CatchupCategoryListActivity.class, catchupCategoryListActivityProvider)
          .put(YoutubePlayerActivity.class, youtubePlayerActivityProvider)
          .put(VimeoPlayerActivity.class, vimeoPlayerActivityProvider)
          .put(SignUpActivity.class, signUpActivityProvider)
          .put(OffersActivity.class, offersActivityProvider)
          .put(DeeplinkActivity.class, deeplinkActivityProvider)
          .put(FAQActivity.class, faqActivityProvider)
          .put(RecordFragment.class, recordFragmentProvider)
          .put(GdprConsentFragment.class, gdprConsentFragmentProvider)
          .put(HomeFragment.class, homeFragmentProvider)
          .put(NavigationFragment.class, navigationFragmentProvider)
          .put(ForgotPasswordFragment.class, forgotPasswordFragmentProvider)
          .put(ForgotPasswordSuccessFragment.class, forgotPasswordSuccessFragmentProvider)
          .put(DorbeRoFragment.class, dorbeRoFragmentProvider)
          .put(LibraryFragment.class, libraryFragmentProvider)
          .put(RentalsFragment.class, rentalsFragmentProvider)
          .put(DownloadFragment.class, downloadFragmentProvider)
          .put(ContinueWatchingFragment.class, continueWatchingFragmentProvider)
          .put(FavoritesFragment.class, favoritesFragmentProvider)
          .put(EpgFragment.class, epgFragmentProvider)
          .put(LiveChannelsFragment.class, liveChannelsFragmentProvider)
          .put(MyAccountFragment.class, myAccountFragmentProvider)
          .put(AccountFragment.class, accountFragmentProvider)
          .put(MyDevicesFragment.class, myDevicesFragmentProvider)
          .put(MySubscriptionsFragment.class, mySubscriptionsFragmentProvider)
          .put(SettingsFragment.class, settingsFragmentProvider)
          .put(PlayerFragment.class, playerFragmentProvider)
          .put(CatchupFragment.class, catchupFragmentProvider)
          .put(ChannelPickerFragment.class, channelPickerFragmentProvider)
          .put(VodDetailsFragment.class, vodDetailsFragmentProvider)
          .put(EpgChannelsFragment.class, epgChannelsChannelProvider)
          .put(EpgPageFragment.class, epgPageFragmentProvider)
          .put(CatchupHomeFragment.class, catchupHomeFragmentProvider)
          .put(CatchupHomeSubFragment.class, catchupHomeSubFragmentProvider)
          .put(ChangePasswordDialogFragment.class, changePasswordDialogFragmentProvider)
          .put(ChooseDaytimeDialogFragment.class, chooseDaytimeDialogFragmentProvider)
          .put(ChooseHourtimeDialogFragment.class, chooseHourtimeDialogFragmentProvider)
          .put(ConfirmLogoutDialogFragment.class, confirmLogoutDialogFragmentProvider)
          .put(DeleteAccountDialogFragment.class, deleteAccountDialogFragmentProvider)
          .put(WarningDialogFragment.class, warningDialogFragmentProvider)
          .put(SearchFragment.class, searchFragmentProvider)
          .put(BookmarksFragment.class, bookmarksFragmentProvider)
          .put(BookmarkDetailFragment.class, bookmarkDetailFragmentProvider)
          .put(MyProfilesFragment.class, myProfilesFragmentProvider)
          .put(SelectProfileDialogFragment.class, selectProfileDialogProvider)
          .put(ProfileEditFragment.class, profileEditFragmentProvider)
          .put(ProfileCreateFragment.class, profileCreateFragmentProvider)
          .put(BookmarkListFragment.class, bookmarkListFragmentProvider)
          .put(ParentalControlDialogFragment.class, parentalControlDialogProvider)
          .put(FaqFragment.class, faqFragmentProvider)
          .put(FaqAnswerFragment.class, faqAnswerFragmentProvider)
          .put(ChooseAvatarFragment.class, chooseAvatarFragmentProvider)
          .put(QualityDialogFragment.class, qualityDialogFragmentProvider)
          .put(SubtitleDialogFragment.class, subtitleDialogFragmentProvider)
          .put(PictureQualityPreferenceFragment.class, pictureQualityPreferenceFragmentProvider)
          .put(UpdateParentalControlDialogFragment.class, updateParentalControlDialogFragmentProvider)
          .put(BookmarkSortDialogFragment.class, bookmarkSortDialogFragmentProvider)
          .put(SubFiltersDialogFragment.class, subFiltersDialogProvider)
          .put(LiveChannelsSearchDialogFragment.class, liveChannelsSearchDialogFragmentProvider)
          .put(ChromeCastControllerFragment.class, chromeCastControllerFragmentProvider)
          .put(ChromeCastAudioNCaptionDialogFragment.class, chromeCastAudioNCaptionDialogFragmentProvider)
          .put(MySubscriptionWebFragment.class, mySubscriptionWebFragmentProvider)
          .put(SignUpFragment.class, signUpFragmentProvider)
          .put(OffersFragment.class, offersFragmentProvider)
          .put(ValidationFragment.class, validationFragmentProvider)
          .put(ThanksFragment.class, thanksFragmentProvider)
          .put(DeviceSelectionFragment.class, deviceSelectionFragmentProvider)
          .put(PrivacyPolicyFragment.class, privacyPolicyFragmentProvider)
          .put(ErrorDialogFragment.class, errorDialogFragmentProvider)
          .put(TrackDialogFragment.class, trackDialogFragmentProvider)
          .put(VideoSettingsFragment.class, videoSettingsFragmentProvider)
          .build();
    }

    /**
     * Creates the activity's view-model factory from the AnalyticsManager, the ConfigRepository, a
     * fresh AnalyticsRepository, the ChannelRepository and the SessionStore, in the order
     * PlayerViewModelFactory's constructor takes them.
     */
    private PlayerViewModelFactory createPresenterFactory() {
      // Java evaluates arguments left to right, so createPlayerCallbacks reads its three providers
      // after analyticsProvider and configProvider and before channelRepositoryProvider and
      // sessionProvider2.
      return new PlayerViewModelFactory(analyticsProvider.get(), configProvider.get(), createPlayerCallbacks(), channelRepositoryProvider.get(), sessionProvider2.get());
    }

    /**
     * Fills the activity's members in a fixed sequence and returns the same instance it received.
     */
    private VODPlayerActivity injectVodPlayerActivity(VODPlayerActivity instance) {
      // A new dispatcher over a freshly built 99-entry map is made for every activity injected, so
      // no dispatcher is shared between activities.
      FragmentInjector.injectFragment(instance, createSubcomponentMap());
      // The factory is a new PlayerViewModelFactory per injection, each with its own
      // AnalyticsRepository.
      VodPlayerInjector.injectViewModelFactory(instance, createPresenterFactory());
      // sessionProvider2 is read again here, so the SessionStore given to injectConfig comes from
      // a separate get() call from the one inside createPresenterFactory.
      VodPlayerInjector.injectConfig(instance, sessionProvider2.get());
      // The reporter is set last, through VodPlayerReporterInjector rather than the helpers above.
      // If any earlier get() throws, this step is not reached.
      VodPlayerReporterInjector.setReporter(instance, reporter.get());
      // Returning the instance lets callers chain the result; inject ignores it.
      return instance;
    }

    /**
     * Public injection point of VodPlayerActivityComponent. The VODPlayerActivity passed here
     * receives the four values set in injectVodPlayerActivity.
     */
    @Override
    public void inject(VODPlayerActivity activity) {
      // The returned activity is discarded, because inject returns void.
      injectVodPlayerActivity(activity);
    }
  }
}
