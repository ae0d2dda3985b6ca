/*
 * Connects Android activity and fragment classes to the providers of their injector factories, and
 * assembles what SearchActivity needs. TucanoComponent holds one Provider field per screen type,
 * plus providers for UserApi, SearchApiService and three repositories. The nested search classes
 * read these fields through the enclosing instance, so they see whatever the fields hold when a
 * method runs. Control goes through SearchActivityComponentBuilder.create, which hands the
 * activity to Checks.checkNotNull and wraps it in a SearchActivityComponentImpl. After that,
 * inject sets a fragment injector built from the class-to-provider map, and a
 * SearchViewModelFactory built on a new SearchRepository. Nothing is cached, so every inject call
 * builds all of these objects again.
 */
package app.di;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;

import app.di2.BeemixPreferenceActivityComponent;
import subcomponents.BrowseFragmentSubcomponent;
import subcomponents.BrowseRowFragmentSubcomponent;
import subcomponents.CatalogFragmentSubcomponent;
import subcomponents.CatalogGridFragmentSubcomponent;
import app.di2.CatchupCategoryListActivityComponent;
import app.di2.CatchupHomeSubComponent;
import app.di2.CategoryListActivityComponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import subcomponents.ChannelsFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import subcomponents.ChromeCastAudioNCaptionComponent;
import subcomponents.ChromeCastDialogSubcomponent;
import app.di2.ConfirmLogoutDialogComponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeleteAccountDialogComponent;
import subcomponents.DetailsFragmentSubcomponent;
import subcomponents.DevicesFragmentSubcomponent;
import subcomponents.EpgChannelFragmentSubcomponent;
import app.di2.EpgChannelsActivitySubcomponent;
import subcomponents.EpgFragmentSubcomponent;
import subcomponents.EpisodesFragmentSubcomponent;
import app.di2.ErrorDialogComponent;
import app.di2.FAQActivitySubcomponent;
import subcomponents.FavoritesFragmentSubcomponent;
import app.di2.ForgotPasswordActivityComponent;
import subcomponents.GdprConsentActivitySubcomponent;
import subcomponents.GuideFragmentSubcomponent;
import subcomponents.HomeFragmentSubcomponent;
import subcomponents.InfoDialogSubcomponent;
import subcomponents.LanguageDialogSubcomponent;
import subcomponents.LibraryFragmentSubcomponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveChannelsActivitySubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import app.di2.LiveDetailsActivityComponent;
import subcomponents.LiveTvFragmentSubcomponent;
import subcomponents.LiveTvGridFragmentSubcomponent;
import subcomponents.LiveTvInfoFragmentSubcomponent;
import subcomponents.LiveTvMenuFragmentSubcomponent;
import app.di2.LoginActivityComponent;
import app.di2.MainActivityComponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import subcomponents.MessageDialogSubcomponent;
import app.di2.MovieListActivityComponent;
import app.di2.MyAccountSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import subcomponents.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import subcomponents.OnboardingFragmentSubcomponent;
import subcomponents.OnboardingPageFragmentSubcomponent;
import subcomponents.PaymentFragmentSubcomponent;
import subcomponents.PaymentMethodDialogSubcomponent;
import subcomponents.PlayerControlsFragmentSubcomponent;
import subcomponents.ProfilesFragmentSubcomponent;
import subcomponents.PurchaseDialogSubcomponent;
import subcomponents.RatingDialogSubcomponent;
import subcomponents.RatingResultDialogSubcomponent;
import app.di2.RecommendationsListActivityComponent;
import subcomponents.RecordingsFragmentSubcomponent;
import subcomponents.RemindersFragmentSubcomponent;
import app.di2.RentalsEpisodeListActivityComponent;
import subcomponents.RentalsFragmentSubcomponent;
import app.di2.SearchActivityComponent;
import subcomponents.SettingsFragmentSubcomponent;
import app.di2.SignUpActivityComponent;
import app.di2.SignUpFragmentComponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import app.di2.SubFiltersDialogComponent;
import subcomponents.SubscriptionPlanFragmentSubcomponent;
import subcomponents.SubscriptionsFragmentSubcomponent;
import subcomponents.ThanksFragmentSubcomponent;
import subcomponents.UpdateParentalControlDialogSubcomponent;
import app.di2.ValidationFragmentComponent;
import app.di2.VimeoPlayerActivityComponent;
import app.di2.VodActivityComponent;
import app.di2.VodDetailsActivityComponent;
import subcomponents.VodHomeFragmentSubcomponent;
import app.di2.VodPlayerActivityComponent;
import app.di2.WarningDialogComponent;
import subcomponents.WatchlistFragmentSubcomponent;
import app.di2.YoutubePlayerActivityComponent;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.LiveTvRepository;
import app.account.SearchRepository;

import app.account2.SearchApiService;
import app.account2.UserApi;

import androidinject.DispatchingInjector;
import androidinject.DispatchingInjectorFactory;
import androidinject.Injector;

import base.BaseActivityInjector;

import checks.Checks;

import inject.Provider;

import java.util.Map;

import app.search2.SearchViewModelFactory;

import browse.BrowseFragment;
import browse.BrowseRowFragment;
import catalog.CatalogFragment;
import catalog.CatalogGridFragment;
import channels.ChannelsFragment;
import details.DetailsFragment;
import devices.DevicesFragment;
import dialogs.ConfirmDialogFragment;
import dialogs.InfoDialogFragment;
import dialogs.MessageDialogFragment;
import dialogs.ProgressDialogFragment;
import epg.EpgFragment;
import episodes.EpisodesFragment;
import app.ui.favorites.FavoritesFragment;
import guide.GuideFragment;
import content.HomeFragment;
import language.LanguageDialogFragment;
import app.library.LibraryFragment;
import livetv.LiveTvFragment;
import livetv.LiveTvGridFragment;
import livetv.LiveTvInfoFragment;
import livetv.LiveTvMenuFragment;
import onboarding.OnboardingFragment;
import onboarding.OnboardingPageFragment;
import payment.PaymentFragment;
import payment.PaymentMethodDialogFragment;
import pin.PinDialogFragment;
import player.PlayerControlsFragment;
import profileedit.AvatarDialogFragment;
import profileedit.EditProfileDialogFragment;
import profiles.ProfilesFragment;
import purchase.PurchaseDialogFragment;
import rating.RatingDialogFragment;
import rating.RatingResultDialogFragment;
import recordings.RecordingsFragment;
import reminders.RemindersFragment;
import app.asset.display.RentalsFragment;
import settings.SettingsFragment;
import subscriptions.SubscriptionPlanFragment;
import subscriptions.SubscriptionsFragment;
import watchlist.WatchlistFragment;
import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;
import tv.cybedex.tucano.feature.catchup.CatchupMovieListActivity;
import tv.cybedex.tucano.feature.chromecast.ChromeCastAudioNCaptionDialogFragment;
import tv.cybedex.tucano.feature.chromecast.ChromeCastDialogFragment;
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
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelFragment;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity;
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
import tv.cybedex.tucano.feature.search.SearchActivityInjector;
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

/**
 * Top-level component implementing AppComponent. Its private provider fields are shared state for
 * the inner classes SearchActivityComponentImpl and SearchActivityComponentBuilder. Because those
 * classes are inner (non-static), each of their instances is tied to one TucanoComponent and reads
 * these fields through TucanoComponent.this, never through a copy.
 */
public final class TucanoComponent implements AppComponent {
  /**
   * The Application handed in at construction; it is final, so it stays fixed for this component's
   * whole life.
   */
  private final Application application;

  /**
   * Stores the Application only. Any provider that the search component reads must hold a value
   * before SearchActivityComponentImpl methods run, because those methods call get() on them or
   * put them into an ImmutableMap.
   */
  public TucanoComponent(Application application) {
    this.application = application;
  }

  /**
   * The fields from here down to onboardingPageFragmentProvider supply injector factories for
   * screens. Each one becomes a value in the map built by injectorFactories(), keyed by the
   * activity or fragment class named in that map.
   */
  private Provider<SplashScreenActivityComponent.Builder> splashScreenActivityProvider;

  private Provider<GdprConsentActivitySubcomponent.Builder> gdprConsentActivityProvider;

  private Provider<ManageConsentScreenActivitySubcomponent.Builder>
      manageConsentScreenActivityProvider;

  private Provider<MainActivityComponent.Builder> mainActivityProvider;

  private Provider<LoginActivityComponent.Builder> loginActivityProvider;

  private Provider<ForgotPasswordActivityComponent.Builder> forgotPasswordActivityProvider;

  private Provider<LiveDetailsActivityComponent.Builder> liveDetailsActivityProvider;

  private Provider<VodDetailsActivityComponent.Builder> vodDetailsActivityProvider;

  private Provider<MovieListActivityComponent.Builder> movieListActivityProvider;

  private Provider<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityProvider;

  private Provider<RentalsEpisodeListActivityComponent.Builder>
      rentalsEpisodeListActivityProvider;

  private Provider<CategoryListActivityComponent.Builder> categoryListActivityProvider;

  private Provider<VodPlayerActivityComponent.Builder> vodPlayerActivityProvider;

  private Provider<ContinueWatchingActivitySubcomponent.Builder>
      continueWatchingActivityProvider;

  private Provider<VodActivityComponent.Builder> vodActivityProvider;

  private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;

  private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;

  private Provider<MyDevicesSingleActivitySubcomponent.Builder>
      myDevicesSingleActivityProvider;

  private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;

  /**
   * Unlike the Builder-typed fields around it, this one and the other
   * Provider<Injector.Factory<?>> fields already have the map's value type. They go into the same
   * map as the Builder-typed fields through that method's raw cast.
   */
  private Provider<Injector.Factory<?>> catchupHomeActivityProvider;

  private Provider<Injector.Factory<?>> catchupMovieListActivityProvider;

  private Provider<Injector.Factory<?>> epGChooseHoursActivityProvider;

  /**
   * Besides being one entry in the factory map under SearchActivity.class, this is the provider
   * for the component type that SearchActivityComponentBuilder creates in this file.
   */
  private Provider<SearchActivityComponent.Builder> searchActivityProvider;

  private Provider<Injector.Factory<?>> profileActivityProvider;

  private Provider<Injector.Factory<?>> faqAnswerActivityProvider;

  private Provider<RecommendationsListActivityComponent.Builder>
      recommendationsListActivityProvider;

  private Provider<MySubscriptionDetailActivitySubcomponent.Builder>
      mySubscriptionDetailActivityProvider;

  private Provider<BeemixPreferenceActivityComponent.Builder>
      beemixPreferenceActivityProvider;

  private Provider<CatchupCategoryListActivityComponent.Builder>
      catchupCategoryListActivityProvider;

  private Provider<YoutubePlayerActivityComponent.Builder> youtubePlayerActivityProvider;

  private Provider<VimeoPlayerActivityComponent.Builder> vimeoPlayerActivityProvider;

  private Provider<SignUpActivityComponent.Builder> signUpActivityProvider;

  private Provider<OffersActivitySubcomponent.Builder> offersActivityProvider;

  private Provider<DeeplinkActivitySubcomponent.Builder> deeplinkActivityProvider;

  private Provider<FAQActivitySubcomponent.Builder> faqActivityProvider;

  /**
   * Fragment and dialog providers start here. They sit in the same map as the activity providers,
   * so one dispatching injector covers both kinds of key.
   */
  private Provider<HomeFragmentSubcomponent.Builder> homeFragmentProvider;

  private Provider<GuideFragmentSubcomponent.Builder> guideFragmentProvider;

  private Provider<PlayerControlsFragmentSubcomponent.Builder> playerControlsFragmentProvider;

  private Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;

  private Provider<CatalogFragmentSubcomponent.Builder> catalogFragmentProvider;

  private Provider<CatalogGridFragmentSubcomponent.Builder> catalogGridFragmentProvider;

  /**
   * This provider yields a VodHomeFragmentSubcomponent.Builder, yet the map registers it under
   * DorbeRoFragment.class, not under a VodHome fragment class. Any lookup for DorbeRoFragment
   * therefore reaches this builder.
   */
  private Provider<VodHomeFragmentSubcomponent.Builder> dorbeRoFragmentProvider;

  private Provider<ChannelsFragmentSubcomponent.Builder> channelsFragmentProvider;

  private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;

  private Provider<RecordingsFragmentSubcomponent.Builder> recordingsFragmentProvider;

  private Provider<DetailsFragmentSubcomponent.Builder> detailsFragmentProvider;

  private Provider<EpisodesFragmentSubcomponent.Builder> episodesFragmentProvider;

  private Provider<LibraryFragmentSubcomponent.Builder> libraryFragmentProvider;

  private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentProvider;

  private Provider<MyAccountSubcomponent.Builder> myAccountFragmentProvider;

  private Provider<DevicesFragmentSubcomponent.Builder> devicesFragmentProvider;

  private Provider<SubscriptionsFragmentSubcomponent.Builder> subscriptionsFragmentProvider;

  private Provider<PaymentFragmentSubcomponent.Builder> paymentFragmentProvider;

  private Provider<ProfilesFragmentSubcomponent.Builder> profilesFragmentProvider;

  private Provider<RemindersFragmentSubcomponent.Builder> remindersFragmentProvider;

  private Provider<BrowseFragmentSubcomponent.Builder> browseFragmentProvider;

  private Provider<WatchlistFragmentSubcomponent.Builder> watchlistFragmentProvider;

  private Provider<EpgFragmentSubcomponent.Builder> epgFragmentProvider;

  private Provider<EpgChannelFragmentSubcomponent.Builder> epgChannelFragmentProvider;

  private Provider<RentalsFragmentSubcomponent.Builder> rentalsFragmentProvider;

  private Provider<BrowseRowFragmentSubcomponent.Builder> browseRowFragmentProvider;

  private Provider<CatchupHomeSubComponent.Builder> catchupHomeSubFragmentProvider;

  private Provider<ChangePasswordDialogFragmentSubcomponent.Builder>
      changePasswordDialogFragmentProvider;

  private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder>
      chooseDaytimeDialogFragmentProvider;

  private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder>
      chooseHourtimeDialogFragmentProvider;

  private Provider<ConfirmLogoutDialogComponent.Builder> confirmLogoutDialogFragmentProvider;

  private Provider<DeleteAccountDialogComponent.Builder> deleteAccountDialogFragmentProvider;

  private Provider<WarningDialogComponent.Builder> warningDialogFragmentProvider;

  private Provider<LanguageDialogSubcomponent.Builder> languageDialogProvider;

  private Provider<InfoDialogSubcomponent.Builder> infoDialogProvider;

  /**
   * The dialog providers from here through parentalControlDialogProvider are typed as
   * Provider<Injector.Factory<?>>, so they need no cast to enter the map.
   */
  private Provider<Injector.Factory<?>> progressDialogProvider;

  private Provider<Injector.Factory<?>> pinDialogProvider;

  private Provider<Injector.Factory<?>> selectProfileDialogProvider;

  private Provider<Injector.Factory<?>> editProfileDialogProvider;

  private Provider<Injector.Factory<?>> avatarDialogProvider;

  private Provider<Injector.Factory<?>> confirmDialogProvider;

  private Provider<Injector.Factory<?>> parentalControlDialogProvider;

  private Provider<LiveTvFragmentSubcomponent.Builder> liveTvFragmentProvider;

  private Provider<LiveTvGridFragmentSubcomponent.Builder> liveTvGridFragmentProvider;

  private Provider<LiveTvInfoFragmentSubcomponent.Builder> liveTvInfoFragmentProvider;

  private Provider<RatingDialogSubcomponent.Builder> ratingDialogProvider;

  private Provider<RatingResultDialogSubcomponent.Builder> ratingResultDialogProvider;

  private Provider<PurchaseDialogSubcomponent.Builder> purchaseDialogProvider;

  private Provider<UpdateParentalControlDialogSubcomponent.Builder>
      updateParentalControlDialogFragmentProvider;

  private Provider<MessageDialogSubcomponent.Builder> messageDialogProvider;

  private Provider<SubFiltersDialogComponent.Builder> subFiltersDialogProvider;

  private Provider<LiveChannelsSearchDialogFragmentSubcomponent.Builder>
      liveChannelsSearchDialogFragmentProvider;

  private Provider<ChromeCastDialogSubcomponent.Builder> chromeCastDialogProvider;

  private Provider<ChromeCastAudioNCaptionComponent.Builder>
      chromeCastAudioNCaptionDialogFragmentProvider;

  private Provider<PaymentMethodDialogSubcomponent.Builder> paymentMethodDialogProvider;

  private Provider<SignUpFragmentComponent.Builder> signUpFragmentProvider;

  private Provider<OffersFragmentSubcomponent.Builder> offersFragmentProvider;

  private Provider<ValidationFragmentComponent.Builder> validationFragmentProvider;

  private Provider<ThanksFragmentSubcomponent.Builder> thanksFragmentProvider;

  private Provider<SubscriptionPlanFragmentSubcomponent.Builder>
      subscriptionPlanFragmentProvider;

  private Provider<LiveTvMenuFragmentSubcomponent.Builder> liveTvMenuFragmentProvider;

  private Provider<ErrorDialogComponent.Builder> errorDialogFragmentProvider;

  private Provider<OnboardingFragmentSubcomponent.Builder> onboardingFragmentProvider;

  private Provider<OnboardingPageFragmentSubcomponent.Builder> onboardingPageFragmentProvider;

  /**
   * Supplies the UserApi passed as the second constructor argument of each new SearchRepository.
   */
  private Provider<UserApi> apiClientProvider;

  /**
   * Its get() result, an AssetRepository, is the second argument to the SearchViewModelFactory
   * constructor, right after the SearchRepository.
   */
  private Provider<AssetRepository> analyticsProvider;

  /**
   * Its get() result, an AccountRepository, is the last of the four arguments to the
   * SearchViewModelFactory constructor.
   */
  private Provider<AccountRepository> configProvider;

  /**
   * Its get() result, a LiveTvRepository, is the third argument to the SearchViewModelFactory
   * constructor.
   */
  private Provider<LiveTvRepository> catchupHomeNavigatorProvider;

  /**
   * Supplies the SearchApiService used as the first constructor argument of each new
   * SearchRepository, ahead of the UserApi.
   */
  private Provider<SearchApiService> channelDataSourceProvider;

  /**
   * Per-activity component for SearchActivity. It keeps no state of its own; every dependency it
   * hands out comes from the enclosing TucanoComponent's providers at call time.
   */
  private final class SearchActivityComponentImpl implements SearchActivityComponent {
    /**
     * The activity argument is accepted and dropped. The component holds no reference to it, and
     * injection works on the instance passed to inject instead.
     */
    private SearchActivityComponentImpl(SearchActivity activity) {}

    /**
     * Builds a new DispatchingInjector on every call, from a freshly built factory map plus an
     * empty ImmutableMap as the second argument. Two SearchActivity injections therefore never
     * share an injector instance.
     */
    private DispatchingInjector<Fragment> fragmentInjector() {
      return DispatchingInjectorFactory.newInstance(injectorFactories(), ImmutableMap.of());
    }

    // Injector factories keyed by the activity or fragment class they inject.
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Map<Class<?>, Provider<Injector.Factory<?>>> injectorFactories() {
      // The provider fields have different generic types, such as
      // Provider<SplashScreenActivityComponent.Builder> and Provider<Injector.Factory<?>>. Java
      // will not treat these as one value type, so the builder's result is cast to a raw Map, and
      // the SuppressWarnings above silences the resulting warnings. The size 99 only presizes the
      // builder; more or fewer entries still build. Guava's ImmutableMap.Builder rejects a null
      // value with NullPointerException at put, and build throws IllegalArgumentException when one
      // class key appears twice. So every provider field listed here must be set, and each new
      // screen class may be added only once. Entries keep their insertion order in the built map.
      return (Map) ImmutableMap.builderWithExpectedSize(99)
          .put(SplashScreenActivity.class, TucanoComponent.this.splashScreenActivityProvider)
          .put(GdprConsentActivity.class, TucanoComponent.this.gdprConsentActivityProvider)
          .put(ManageConsentScreenActivity.class,
              TucanoComponent.this.manageConsentScreenActivityProvider)
          .put(MainActivity.class, TucanoComponent.this.mainActivityProvider)
          .put(LoginActivity.class, TucanoComponent.this.loginActivityProvider)
          .put(ForgotPasswordActivity.class, TucanoComponent.this.forgotPasswordActivityProvider)
          .put(LiveDetailsActivity.class, TucanoComponent.this.liveDetailsActivityProvider)
          .put(VodDetailsActivity.class, TucanoComponent.this.vodDetailsActivityProvider)
          .put(MovieListActivity.class, TucanoComponent.this.movieListActivityProvider)
          .put(SimpleMovieListActivity.class, TucanoComponent.this.simpleMovieListActivityProvider)
          .put(RentalsEpisodeListActivity.class,
              TucanoComponent.this.rentalsEpisodeListActivityProvider)
          .put(CategoryListActivity.class, TucanoComponent.this.categoryListActivityProvider)
          .put(VODPlayerActivity.class, TucanoComponent.this.vodPlayerActivityProvider)
          .put(ContinueWatchingActivity.class,
              TucanoComponent.this.continueWatchingActivityProvider)
          .put(VodActivity.class, TucanoComponent.this.vodActivityProvider)
          .put(LiveChannelsActivity.class, TucanoComponent.this.liveChannelsActivityProvider)
          .put(LicenseActivity.class, TucanoComponent.this.licenseActivityProvider)
          .put(MyDevicesSingleActivity.class, TucanoComponent.this.myDevicesSingleActivityProvider)
          .put(EpgChannelsActivity.class, TucanoComponent.this.epgChannelsActivityProvider)
          .put(CatchupHomeActivity.class, TucanoComponent.this.catchupHomeActivityProvider)
          .put(CatchupMovieListActivity.class,
              TucanoComponent.this.catchupMovieListActivityProvider)
          .put(EPGChooseHoursActivity.class, TucanoComponent.this.epGChooseHoursActivityProvider)
          .put(SearchActivity.class, TucanoComponent.this.searchActivityProvider)
          .put(ProfileActivity.class, TucanoComponent.this.profileActivityProvider)
          .put(FAQAnswerActivity.class, TucanoComponent.this.faqAnswerActivityProvider)
          .put(RecommendationsListActivity.class,
              TucanoComponent.this.recommendationsListActivityProvider)
          .put(MySubscriptionDetailActivity.class,
              TucanoComponent.this.mySubscriptionDetailActivityProvider)
          .put(BeemixPreferenceActivity.class,
              TucanoComponent.this.beemixPreferenceActivityProvider)
          .put(CatchupCategoryListActivity.class,
              TucanoComponent.this.catchupCategoryListActivityProvider)
          .put(YoutubePlayerActivity.class, TucanoComponent.this.youtubePlayerActivityProvider)
          .put(VimeoPlayerActivity.class, TucanoComponent.this.vimeoPlayerActivityProvider)
          .put(SignUpActivity.class, TucanoComponent.this.signUpActivityProvider)
          .put(OffersActivity.class, TucanoComponent.this.offersActivityProvider)
          .put(DeeplinkActivity.class, TucanoComponent.this.deeplinkActivityProvider)
          .put(FAQActivity.class, TucanoComponent.this.faqActivityProvider)
          .put(HomeFragment.class, TucanoComponent.this.homeFragmentProvider)
          .put(GuideFragment.class, TucanoComponent.this.guideFragmentProvider)
          .put(PlayerControlsFragment.class, TucanoComponent.this.playerControlsFragmentProvider)
          .put(NavigationFragment.class, TucanoComponent.this.navigationFragmentProvider)
          .put(CatalogFragment.class, TucanoComponent.this.catalogFragmentProvider)
          .put(CatalogGridFragment.class, TucanoComponent.this.catalogGridFragmentProvider)
          .put(DorbeRoFragment.class, TucanoComponent.this.dorbeRoFragmentProvider)
          .put(ChannelsFragment.class, TucanoComponent.this.channelsFragmentProvider)
          .put(FavoritesFragment.class, TucanoComponent.this.favoritesFragmentProvider)
          .put(RecordingsFragment.class, TucanoComponent.this.recordingsFragmentProvider)
          .put(DetailsFragment.class, TucanoComponent.this.detailsFragmentProvider)
          .put(EpisodesFragment.class, TucanoComponent.this.episodesFragmentProvider)
          .put(LibraryFragment.class, TucanoComponent.this.libraryFragmentProvider)
          .put(SettingsFragment.class, TucanoComponent.this.settingsFragmentProvider)
          .put(MyAccountFragment.class, TucanoComponent.this.myAccountFragmentProvider)
          .put(DevicesFragment.class, TucanoComponent.this.devicesFragmentProvider)
          .put(SubscriptionsFragment.class, TucanoComponent.this.subscriptionsFragmentProvider)
          .put(PaymentFragment.class, TucanoComponent.this.paymentFragmentProvider)
          .put(ProfilesFragment.class, TucanoComponent.this.profilesFragmentProvider)
          .put(RemindersFragment.class, TucanoComponent.this.remindersFragmentProvider)
          .put(BrowseFragment.class, TucanoComponent.this.browseFragmentProvider)
          .put(WatchlistFragment.class, TucanoComponent.this.watchlistFragmentProvider)
          .put(EpgFragment.class, TucanoComponent.this.epgFragmentProvider)
          .put(EpgChannelFragment.class, TucanoComponent.this.epgChannelFragmentProvider)
          .put(RentalsFragment.class, TucanoComponent.this.rentalsFragmentProvider)
          .put(BrowseRowFragment.class, TucanoComponent.this.browseRowFragmentProvider)
          .put(CatchupHomeSubFragment.class, TucanoComponent.this.catchupHomeSubFragmentProvider)
          .put(ChangePasswordDialogFragment.class,
              TucanoComponent.this.changePasswordDialogFragmentProvider)
          .put(ChooseDaytimeDialogFragment.class,
              TucanoComponent.this.chooseDaytimeDialogFragmentProvider)
          .put(ChooseHourtimeDialogFragment.class,
              TucanoComponent.this.chooseHourtimeDialogFragmentProvider)
          .put(ConfirmLogoutDialogFragment.class,
              TucanoComponent.this.confirmLogoutDialogFragmentProvider)
          .put(DeleteAccountDialogFragment.class,
              TucanoComponent.this.deleteAccountDialogFragmentProvider)
          .put(WarningDialogFragment.class, TucanoComponent.this.warningDialogFragmentProvider)
          .put(LanguageDialogFragment.class, TucanoComponent.this.languageDialogProvider)
          .put(InfoDialogFragment.class, TucanoComponent.this.infoDialogProvider)
          .put(ProgressDialogFragment.class, TucanoComponent.this.progressDialogProvider)
          .put(PinDialogFragment.class, TucanoComponent.this.pinDialogProvider)
          .put(SelectProfileDialogFragment.class, TucanoComponent.this.selectProfileDialogProvider)
          .put(EditProfileDialogFragment.class, TucanoComponent.this.editProfileDialogProvider)
          .put(AvatarDialogFragment.class, TucanoComponent.this.avatarDialogProvider)
          .put(ConfirmDialogFragment.class, TucanoComponent.this.confirmDialogProvider)
          .put(ParentalControlDialogFragment.class,
              TucanoComponent.this.parentalControlDialogProvider)
          .put(LiveTvFragment.class, TucanoComponent.this.liveTvFragmentProvider)
          .put(LiveTvGridFragment.class, TucanoComponent.this.liveTvGridFragmentProvider)
          .put(LiveTvInfoFragment.class, TucanoComponent.this.liveTvInfoFragmentProvider)
          .put(RatingDialogFragment.class, TucanoComponent.this.ratingDialogProvider)
          .put(RatingResultDialogFragment.class, TucanoComponent.this.ratingResultDialogProvider)
          .put(PurchaseDialogFragment.class, TucanoComponent.this.purchaseDialogProvider)
          .put(UpdateParentalControlDialogFragment.class,
              TucanoComponent.this.updateParentalControlDialogFragmentProvider)
          .put(MessageDialogFragment.class, TucanoComponent.this.messageDialogProvider)
          .put(SubFiltersDialogFragment.class, TucanoComponent.this.subFiltersDialogProvider)
          .put(LiveChannelsSearchDialogFragment.class,
              TucanoComponent.this.liveChannelsSearchDialogFragmentProvider)
          .put(ChromeCastDialogFragment.class, TucanoComponent.this.chromeCastDialogProvider)
          .put(ChromeCastAudioNCaptionDialogFragment.class,
              TucanoComponent.this.chromeCastAudioNCaptionDialogFragmentProvider)
          .put(PaymentMethodDialogFragment.class, TucanoComponent.this.paymentMethodDialogProvider)
          .put(SignUpFragment.class, TucanoComponent.this.signUpFragmentProvider)
          .put(OffersFragment.class, TucanoComponent.this.offersFragmentProvider)
          .put(ValidationFragment.class, TucanoComponent.this.validationFragmentProvider)
          .put(ThanksFragment.class, TucanoComponent.this.thanksFragmentProvider)
          .put(SubscriptionPlanFragment.class,
              TucanoComponent.this.subscriptionPlanFragmentProvider)
          .put(LiveTvMenuFragment.class, TucanoComponent.this.liveTvMenuFragmentProvider)
          .put(ErrorDialogFragment.class, TucanoComponent.this.errorDialogFragmentProvider)
          .put(OnboardingFragment.class, TucanoComponent.this.onboardingFragmentProvider)
          .put(OnboardingPageFragment.class, TucanoComponent.this.onboardingPageFragmentProvider)
          .build();
    }

    /**
     * Makes a new SearchRepository on each call. It takes one get() from the SearchApiService
     * provider and then one from the UserApi provider, in that constructor order. Whether those
     * get() calls return shared or new instances depends on the providers themselves, not on this
     * method.
     */
    private SearchRepository searchRepository() {
      return new SearchRepository(TucanoComponent.this.channelDataSourceProvider.get(),
          TucanoComponent.this.apiClientProvider.get());
    }

    /**
     * Every call also builds a new SearchRepository through searchRepository(). The factory's
     * argument order is SearchRepository, AssetRepository, LiveTvRepository, AccountRepository,
     * and swapping two repository providers of different types would fail to compile. A single
     * call makes four get() calls here plus two inside searchRepository(), six in all.
     */
    private SearchViewModelFactory searchViewModelFactory() {
      return new SearchViewModelFactory(searchRepository(),
          TucanoComponent.this.analyticsProvider.get(),
          TucanoComponent.this.catchupHomeNavigatorProvider.get(),
          TucanoComponent.this.configProvider.get());
    }

    /**
     * Sets the activity's two injected members: first the fragment injector through
     * BaseActivityInjector, then the view model factory through SearchActivityInjector. It returns
     * the same instance it received. Each run builds a new factory map, a new DispatchingInjector,
     * a new SearchRepository and a new SearchViewModelFactory, so injecting the same activity
     * twice replaces both members with fresh objects.
     */
    private SearchActivity injectSearchActivity(SearchActivity activity) {
      BaseActivityInjector.injectFragmentInjector(activity, fragmentInjector());
      SearchActivityInjector.injectViewModelFactory(activity, searchViewModelFactory());
      return activity;
    }

    /**
     * Public entry point of SearchActivityComponent. It discards the activity that
     * injectSearchActivity returns, because the fields are set on the caller's own instance.
     */
    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }
  }

  /**
   * Creates SearchActivityComponentImpl instances. As an inner class, each builder is tied to the
   * TucanoComponent whose provider fields the created component will read.
   */
  private final class SearchActivityComponentBuilder implements SearchActivityComponent.Builder {
    @Override
    public SearchActivityComponent create(SearchActivity activity) {
      // The activity goes through Checks.checkNotNull before anything else. Because the
      // SearchActivityComponentImpl constructor ignores its argument, this is the only point where
      // create looks at the activity.
      Checks.checkNotNull(activity);
      // Each create call returns a new component with no cached state. Two components made from
      // the same builder behave the same way, since both read the same enclosing provider fields.
      return new SearchActivityComponentImpl(activity);
    }
  }
}
