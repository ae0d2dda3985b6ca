/*
 * Connects the app's screens to their dependency-injection factories and fills the members of
 * CatchupHomeActivity. TucanoComponent holds a Provider for each of many subcomponent builders and
 * injector factories, plus four repository providers. Its inner builder makes a per-activity
 * subcomponent whose inject call builds a class-keyed map of those providers, wraps it in a
 * DispatchingAndroidInjector for fragments, and writes that injector, a CatchupHomeDependencies
 * bundle and a ConfigRepository into the activity. The subcomponent copies no state and reads the
 * enclosing component's fields each time it runs, so every provider field must be set before any
 * CatchupHomeActivity is injected.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.di2.AccountFragmentSubcomponent;
import app.di2.BeemixPreferenceActivityComponent;
import app.di2.CatchupCategoryListActivityComponent;
import app.di2.CatchupFragmentSubcomponent;
import app.di2.CatchupHomeActivitySubcomponent;
import app.di2.CatchupHomeFragmentSubcomponent;
import app.di2.CatchupHomeSubComponent;
import app.di2.CategoryListActivityComponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import app.di2.ChooseAvatarFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import app.di2.ChromeCastAudioCaptionComponent;
import app.di2.ChromeCastControllerFragmentSubcomponent;
import app.di2.ConfirmLogoutDialogComponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import app.di2.ContinueWatchingFragmentSubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeleteAccountDialogComponent;
import app.di2.DownloadFragmentSubcomponent;
import app.di2.EpgChannelsActivitySubcomponent;
import app.di2.EpgChannelsFragmentSubcomponent;
import app.di2.EpgFragmentSubcomponent;
import app.di2.EpgPageFragmentSubcomponent;
import app.di2.ErrorDialogComponent;
import app.di2.FAQActivitySubcomponent;
import app.di2.FaqAnswerFragmentSubcomponent;
import app.di2.FaqFragmentSubcomponent;
import app.di2.FavoritesFragmentSubcomponent;
import app.di2.ForgotPasswordActivityComponent;
import app.di2.ForgotPasswordFragmentSubcomponent;
import app.di2.ForgotPasswordSuccessFragmentSubcomponent;
import app.di2.GdprConsentActivitySubcomponent;
import app.di2.GdprConsentFragmentSubcomponent;
import app.di2.HelpFragmentSubcomponent;
import app.di2.HomeFragmentSubcomponent;
import app.di2.LibraryFragmentSubcomponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveChannelsActivitySubcomponent;
import app.di2.LiveChannelsFragmentSubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import app.di2.LiveDetailsActivityComponent;
import app.di2.LoginActivityComponent;
import app.di2.MainActivityComponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di2.MovieListActivityComponent;
import app.di2.MyAccountSubcomponent;
import app.di2.MyDevicesFragmentSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import app.di2.MySubscriptionWebFragmentSubcomponent;
import app.di2.MySubscriptionsFragmentSubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import app.di2.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import app.di2.PairingFragmentSubcomponent;
import app.di2.PictureQualityPreferenceFragmentSubcomponent;
import app.di2.PlayerFragmentSubcomponent;
import app.di2.PlaylistDetailFragmentSubcomponent;
import app.di2.PlaylistFragmentSubcomponent;
import app.di2.PlaylistHostFragmentSubcomponent;
import app.di2.PrivacyPolicyFragmentSubcomponent;
import app.di2.ProfileDetailFragmentSubcomponent;
import app.di2.ProfileFragmentSubcomponent;
import app.di2.RecommendationsListActivityComponent;
import app.di2.RecordFragmentSubcomponent;
import app.di2.RentalsEpisodeListActivityComponent;
import app.di2.RentalsFragmentSubcomponent;
import app.di2.SearchFragmentSubcomponent;
import app.di2.SearchResultsDetailFragmentSubcomponent;
import app.di2.SearchResultsFragmentSubcomponent;
import app.di2.SettingsFragmentSubcomponent;
import app.di2.SignUpActivityComponent;
import app.di2.SignUpFragmentComponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import app.di2.SubFiltersDialogComponent;
import app.di2.ThanksFragmentSubcomponent;
import app.di2.UpdateParentalControlDialogFragmentSubcomponent;
import app.di2.ValidationFragmentComponent;
import app.di2.VimeoPlayerActivityComponent;
import app.di2.VodActivityComponent;
import app.di2.VodDetailsActivityComponent;
import app.di2.VodDetailsFragmentSubcomponent;
import app.di2.DorbeRoFragmentSubcomponent;
import app.di2.VodPlayerActivityComponent;
import app.di2.WarningDialogComponent;
import app.di2.YoutubePlayerActivityComponent;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.LiveTvRepository;

import base.BaseActivity_MembersInjector;

import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;

import catchuphome.CatchupHomeDependencies;

import livechannels.LiveChannelsFragment;

import com.google.common.collect.ImmutableMap;

import app.media.ConfigRepository;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import vod.details.VodDetailsFragment;

import app.mydevices.MyDevicesFragment;
import devices.PairingFragment;

import app.download.DownloadFragment;

import epg.EpgFragment;

import live.epg.EpgPageFragment;

import app.ui.favorites.FavoritesFragment;

import gdpr.GdprConsentFragment;

import help.HelpFragment;

import content.HomeFragment;

import faq.ChooseAvatarFragment;
import faq.FaqAnswerFragment;
import faq.FaqFragment;
import faq.PrivacyPolicyFragment;

import java.util.Map;

import javax.inject.Provider;

import app.library.LibraryFragment;

import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;

import app.livetv.epg.PlayerFragment;

import playlist.PlaylistDetailFragment;
import playlist.PlaylistFragment;
import playlist.PlaylistHostFragment;
import playlist.PlaylistItemFragment;

import profile.ProfileDetailFragment;
import profile.ProfileFragment;

import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;

import app.myprofiles.MyProfilesFragment;

import app.settings2.PictureQualityPreferenceFragment;

import records.RecordFragment;

import app.asset.display.RentalsFragment;

import app.search.SearchFragment;

import searchresults.SearchResultsDetailFragment;
import searchresults.SearchResultsFragment;

import settings.SettingsFragment;

import app.billing.MySubscriptionWebFragment;
import app.billing.MySubscriptionsFragment;

import account.ui.AccountFragment;

import app.binding.ContinueWatchingFragment;

import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity_MembersInjector;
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

/**
 * Application-level implementation of AppComponent whose provider fields are the shared state
 * behind injection. The inner CatchupHome classes read them through TucanoComponent.this rather
 * than holding copies. A change to a field's name or type must therefore be carried into the map
 * method and the injection helpers below, or those references stop compiling.
 */
public final class TucanoComponent implements AppComponent {
  /**
   * Providers of subcomponent builders, keyed by screen. Each one is put into the class-keyed map
   * under the class it serves. A field's name need not match its key or its builder. For example,
   * epgChannelsChannelProvider serves EpgChannelsFragment, and
   * chromeCastAudioNCaptionDialogFragmentProvider holds a ChromeCastAudioCaptionComponent builder
   * for ChromeCastAudioNCaptionDialogFragment. Match on the map entry, not the name, when rewiring
   * one.
   */
  private Provider<RecommendationsListActivityComponent.Builder>
      recommendationsListActivityProvider;

  private Provider<FaqFragmentSubcomponent.Builder> faqFragmentProvider;

  private Provider<MySubscriptionDetailActivitySubcomponent.Builder>
      mySubscriptionDetailActivityProvider;

  private Provider<FaqAnswerFragmentSubcomponent.Builder> faqAnswerFragmentProvider;

  private Provider<BeemixPreferenceActivityComponent.Builder> beemixPreferenceActivityProvider;

  private Provider<ChooseAvatarFragmentSubcomponent.Builder> chooseAvatarFragmentProvider;

  private Provider<CatchupCategoryListActivityComponent.Builder>
      catchupCategoryListActivityProvider;

  private Provider<ProfileFragmentSubcomponent.Builder> profileFragmentProvider;

  private Provider<YoutubePlayerActivityComponent.Builder> youtubePlayerActivityProvider;

  private Provider<ProfileDetailFragmentSubcomponent.Builder> profileDetailFragmentProvider;

  private Provider<VimeoPlayerActivityComponent.Builder> vimeoPlayerActivityProvider;

  private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder>
      pictureQualityPreferenceFragmentProvider;

  private Provider<SignUpActivityComponent.Builder> signUpActivityProvider;

  private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder>
      updateParentalControlDialogFragmentProvider;

  private Provider<OffersActivitySubcomponent.Builder> offersActivityProvider;

  private Provider<PlaylistHostFragmentSubcomponent.Builder> playlistHostFragmentProvider;

  private Provider<DeeplinkActivitySubcomponent.Builder> deeplinkActivityProvider;

  private Provider<SubFiltersDialogComponent.Builder> subFiltersDialogProvider;

  private Provider<FAQActivitySubcomponent.Builder> faqActivityProvider;

  private Provider<LiveChannelsSearchDialogFragmentSubcomponent.Builder>
      liveChannelsSearchDialogFragmentProvider;

  private Provider<RecordFragmentSubcomponent.Builder> recordFragmentProvider;

  private Provider<ChromeCastControllerFragmentSubcomponent.Builder>
      chromeCastControllerFragmentProvider;

  private Provider<GdprConsentFragmentSubcomponent.Builder> gdprConsentFragmentProvider;

  private Provider<ChromeCastAudioCaptionComponent.Builder>
      chromeCastAudioNCaptionDialogFragmentProvider;

  private Provider<HomeFragmentSubcomponent.Builder> homeFragmentProvider;

  private Provider<MySubscriptionWebFragmentSubcomponent.Builder>
      mySubscriptionWebFragmentProvider;

  private Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;

  private Provider<SignUpFragmentComponent.Builder> signUpFragmentProvider;

  private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;

  private Provider<OffersFragmentSubcomponent.Builder> offersFragmentProvider;

  private Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder>
      forgotPasswordSuccessFragmentProvider;

  private Provider<ValidationFragmentComponent.Builder> validationFragmentProvider;

  private Provider<DorbeRoFragmentSubcomponent.Builder> dorbeRoFragmentProvider;

  private Provider<ThanksFragmentSubcomponent.Builder> thanksFragmentProvider;

  private Provider<LibraryFragmentSubcomponent.Builder> libraryFragmentProvider;

  private Provider<PairingFragmentSubcomponent.Builder> pairingFragmentProvider;

  private Provider<RentalsFragmentSubcomponent.Builder> rentalsFragmentProvider;

  private Provider<PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyFragmentProvider;

  private Provider<DownloadFragmentSubcomponent.Builder> downloadFragmentProvider;

  private Provider<ErrorDialogComponent.Builder> errorDialogFragmentProvider;

  private Provider<ContinueWatchingFragmentSubcomponent.Builder>
      continueWatchingFragmentProvider;

  private Provider<SearchResultsFragmentSubcomponent.Builder> searchResultsFragmentProvider;

  private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;

  private Provider<SearchResultsDetailFragmentSubcomponent.Builder>
      searchResultsDetailFragmentProvider;

  private Provider<EpgFragmentSubcomponent.Builder> epgFragmentProvider;

  private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentProvider;

  private Provider<MyAccountSubcomponent.Builder> myAccountFragmentProvider;

  private Provider<AccountFragmentSubcomponent.Builder> accountFragmentProvider;

  private Provider<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentProvider;

  private Provider<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentProvider;

  private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentProvider;

  private Provider<PlayerFragmentSubcomponent.Builder> playerFragmentProvider;

  private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;

  /**
   * Supplies the ConfigRepository that injectCatchupHomeActivity passes to
   * CatchupHomeActivity_MembersInjector.injectConfig. get() runs once per activity injection,
   * apart from the CatchupHomeDependencies bundle.
   */
  private Provider<ConfigRepository> sessionProvider2;

  private Provider<HelpFragmentSubcomponent.Builder> helpFragmentProvider;

  private Provider<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentProvider;

  private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelProvider;

  private Provider<EpgPageFragmentSubcomponent.Builder> epgPageFragmentProvider;

  /**
   * Supplies an AssetRepository. createDependencies passes it as the first positional argument of
   * the CatchupHomeDependencies constructor.
   */
  private Provider<AssetRepository> analyticsProvider;

  private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupHomeFragmentProvider;

  private Provider<CatchupHomeSubComponent.Builder> catchupHomeSubFragmentProvider;

  /**
   * Supplies a LiveTvRepository. createDependencies passes it as the second positional argument of
   * CatchupHomeDependencies.
   */
  private Provider<LiveTvRepository> catchupHomeNavigatorProvider;

  private Provider<ChangePasswordDialogFragmentSubcomponent.Builder>
      changePasswordDialogFragmentProvider;

  /**
   * Supplies an AccountRepository. createDependencies passes it as the third and last argument of
   * CatchupHomeDependencies.
   */
  private Provider<AccountRepository> configProvider;

  private Provider<CategoryListActivityComponent.Builder> categoryListActivityProvider;

  private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder>
      chooseDaytimeDialogFragmentProvider;

  private Provider<VodPlayerActivityComponent.Builder> vodPlayerActivityProvider;

  private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder>
      chooseHourtimeDialogFragmentProvider;

  private Provider<ContinueWatchingActivitySubcomponent.Builder>
      continueWatchingActivityProvider;

  private Provider<ConfirmLogoutDialogComponent.Builder> confirmLogoutDialogFragmentProvider;

  private Provider<VodActivityComponent.Builder> vodActivityProvider;

  private Provider<DeleteAccountDialogComponent.Builder> deleteAccountDialogFragmentProvider;

  private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;

  private Provider<WarningDialogComponent.Builder> warningDialogFragmentProvider;

  private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;

  private Provider<SearchFragmentSubcomponent.Builder> searchFragmentProvider;

  private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;

  private Provider<PlaylistFragmentSubcomponent.Builder> playlistFragmentProvider;

  private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;

  private Provider<PlaylistDetailFragmentSubcomponent.Builder> playlistDetailFragmentProvider;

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

  private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;

  /**
   * These providers are typed directly as AndroidInjector.Factory<?> rather than as a specific
   * Builder, so they already match the map's value type. They back keys such as
   * CatchupMovieListActivity, EPGChooseHoursActivity, SearchActivity, MyProfilesFragment and
   * ParentalControlDialogFragment, and are read like the others when the map is built.
   */
  private Provider<AndroidInjector.Factory<?>> catchupMovieListActivityProvider;

  private Provider<AndroidInjector.Factory<?>> epgChooseHoursActivityProvider;

  private Provider<AndroidInjector.Factory<?>> searchActivityProvider;

  private Provider<AndroidInjector.Factory<?>> profileActivityProvider;

  private Provider<AndroidInjector.Factory<?>> faqAnswerActivityProvider;

  private Provider<AndroidInjector.Factory<?>> myProfilesFragmentProvider;

  private Provider<AndroidInjector.Factory<?>> selectProfileDialogProvider;

  private Provider<AndroidInjector.Factory<?>> profileEditFragmentProvider;

  private Provider<AndroidInjector.Factory<?>> profileCreateFragmentProvider;

  private Provider<AndroidInjector.Factory<?>> playlistItemFragmentProvider;

  private Provider<AndroidInjector.Factory<?>> parentalControlDialogProvider;

  /**
   * The application this component belongs to.
   */
  private Application application;

  /**
   * Creates CatchupHomeActivity subcomponents. As a non-static inner class, each instance is bound
   * to the TucanoComponent that made it. Every subcomponent it returns therefore reads that
   * component's provider fields, not those of another instance.
   */
  private final class CatchupHomeSubcomponentBuilder
      implements CatchupHomeActivitySubcomponent.Builder {
    /**
     * Builds one subcomponent per call. Two calls with the same activity give two separate
     * CatchupHomeSubcomponentImpl objects, because nothing is cached here.
     */
    @Override
    public CatchupHomeActivitySubcomponent create(CatchupHomeActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException for a null activity. A missing
      // activity therefore fails at creation, before any provider is touched.
      Preconditions.checkNotNull(activity);
      // The activity is checked but not stored, because the constructor body is empty and the
      // subcomponent has no fields. The caller must pass the same instance again to inject for its
      // members to be filled.
      return new CatchupHomeSubcomponentImpl(activity);
    }
  }

  /**
   * Per-activity subcomponent with no fields of its own. Every dependency comes from the enclosing
   * TucanoComponent's providers at the moment inject runs. Whatever those providers hold then is
   * what the activity receives, and a provider replaced afterwards does not affect an activity
   * already injected.
   */
  private final class CatchupHomeSubcomponentImpl implements CatchupHomeActivitySubcomponent {
    /**
     * The argument exists only to match the builder's create call. The subcomponent keeps no
     * per-activity state, so one instance could inject any CatchupHomeActivity passed to inject.
     */
    private CatchupHomeSubcomponentImpl(CatchupHomeActivity activity) {}

    /**
     * Builds a new CatchupHomeDependencies on every call. The arguments are positional:
     * AssetRepository, then LiveTvRepository, then AccountRepository, matching the constructor's
     * parameter types. Whether the three repositories are shared between calls depends on the
     * scoping of the providers, not on this method.
     */
    private CatchupHomeDependencies createDependencies() {
      // The three get() calls run left to right in argument order. A provider that throws stops
      // construction, and the activity gets no dependencies bundle, because
      // injectCatchupHomeActivity calls this only after the fragment injector is already set.
      return new CatchupHomeDependencies(
          TucanoComponent.this.analyticsProvider.get(),
          TucanoComponent.this.catchupHomeNavigatorProvider.get(),
          TucanoComponent.this.configProvider.get());
    }

    /**
     * Member-injection entry used for the activity. It delegates to injectCatchupHomeActivity and
     * discards the returned value, which is the same object passed in.
     */
    @Override
    public void inject(CatchupHomeActivity activity) {
      // All the work happens in the helper, so inject and any other caller of
      // injectCatchupHomeActivity fill members in exactly the same order.
      injectCatchupHomeActivity(activity);
    }

    /**
     * Creates a fresh DispatchingAndroidInjector on each call, backed by a newly built map.
     * Nothing is cached, so each injection of a CatchupHomeActivity rebuilds the full 99-entry map
     * once. Providers are stored in the map and not called, so building the map creates no screen
     * subcomponents.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // The second argument is an empty string-keyed map, so lookups rely only on the class keys
      // from the method below. When a fragment is injected through this injector and its class has
      // no entry, DispatchingAndroidInjector throws IllegalArgumentException. For example, a
      // RecordFragment is looked up under RecordFragment.class and resolves to
      // recordFragmentProvider, and the result of that provider's get() is used as the factory for
      // that fragment.
      return DispatchingAndroidInjector_Factory.newInstance(
          fragmentInjectorMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    // Every injectable activity and fragment class, mapped to the factory of its subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        fragmentInjectorMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Map cast lets providers of many Builder types share the declared value type
      // Provider<AndroidInjector.Factory<?>>, and the cast is unchecked. There are 99 entries,
      // equal to the size hint. The hint only sizes storage, so a mismatch after adding or
      // removing screens does not break the build. ImmutableMap.Builder.put throws
      // NullPointerException if any provider field is still null at this point, and build throws
      // IllegalArgumentException if one class is put twice. A new screen needs a distinct key and
      // an assigned provider.
      return (Map) ImmutableMap
          .builderWithExpectedSize(99)
              .put(SplashScreenActivity.class, TucanoComponent.this.splashScreenActivityProvider)
              .put(GdprConsentActivity.class, TucanoComponent.this.gdprConsentActivityProvider)
              .put(
                  ManageConsentScreenActivity.class,
                  TucanoComponent.this.manageConsentScreenActivityProvider)
              .put(MainActivity.class, TucanoComponent.this.mainActivityProvider)
              .put(LoginActivity.class, TucanoComponent.this.loginActivityProvider)
              .put(
                  ForgotPasswordActivity.class,
                  TucanoComponent.this.forgotPasswordActivityProvider)
              .put(LiveDetailsActivity.class, TucanoComponent.this.liveDetailsActivityProvider)
              .put(VodDetailsActivity.class, TucanoComponent.this.vodDetailsActivityProvider)
              .put(MovieListActivity.class, TucanoComponent.this.movieListActivityProvider)
              .put(
                  SimpleMovieListActivity.class,
                  TucanoComponent.this.simpleMovieListActivityProvider)
              .put(
                  RentalsEpisodeListActivity.class,
                  TucanoComponent.this.rentalsEpisodeListActivityProvider)
              .put(
                  CategoryListActivity.class, TucanoComponent.this.categoryListActivityProvider)
              .put(VODPlayerActivity.class, TucanoComponent.this.vodPlayerActivityProvider)
              .put(
                  ContinueWatchingActivity.class,
                  TucanoComponent.this.continueWatchingActivityProvider)
              .put(VodActivity.class, TucanoComponent.this.vodActivityProvider)
              .put(
                  LiveChannelsActivity.class,
                  TucanoComponent.this.liveChannelsActivityProvider)
              .put(LicenseActivity.class, TucanoComponent.this.licenseActivityProvider)
              .put(
                  MyDevicesSingleActivity.class,
                  TucanoComponent.this.myDevicesSingleActivityProvider)
              .put(
                  EpgChannelsActivity.class, TucanoComponent.this.epgChannelsActivityProvider)
              .put(
                  CatchupHomeActivity.class, TucanoComponent.this.catchupHomeActivityProvider)
              .put(
                  CatchupMovieListActivity.class,
                  TucanoComponent.this.catchupMovieListActivityProvider)
              .put(
                  EPGChooseHoursActivity.class,
                  TucanoComponent.this.epgChooseHoursActivityProvider)
              .put(SearchActivity.class, TucanoComponent.this.searchActivityProvider)
              .put(ProfileActivity.class, TucanoComponent.this.profileActivityProvider)
              .put(
                  FAQAnswerActivity.class, TucanoComponent.this.faqAnswerActivityProvider)
              .put(
                  RecommendationsListActivity.class,
                  TucanoComponent.this.recommendationsListActivityProvider)
              .put(
                  MySubscriptionDetailActivity.class,
                  TucanoComponent.this.mySubscriptionDetailActivityProvider)
              .put(
                  BeemixPreferenceActivity.class,
                  TucanoComponent.this.beemixPreferenceActivityProvider)
              .put(
                  CatchupCategoryListActivity.class,
                  TucanoComponent.this.catchupCategoryListActivityProvider)
              .put(
                  YoutubePlayerActivity.class, TucanoComponent.this.youtubePlayerActivityProvider)
              .put(
                  VimeoPlayerActivity.class, TucanoComponent.this.vimeoPlayerActivityProvider)
              .put(SignUpActivity.class, TucanoComponent.this.signUpActivityProvider)
              .put(OffersActivity.class, TucanoComponent.this.offersActivityProvider)
              .put(DeeplinkActivity.class, TucanoComponent.this.deeplinkActivityProvider)
              .put(FAQActivity.class, TucanoComponent.this.faqActivityProvider)
              .put(RecordFragment.class, TucanoComponent.this.recordFragmentProvider)
              .put(GdprConsentFragment.class, TucanoComponent.this.gdprConsentFragmentProvider)
              .put(HomeFragment.class, TucanoComponent.this.homeFragmentProvider)
              .put(NavigationFragment.class, TucanoComponent.this.navigationFragmentProvider)
              .put(
                  ForgotPasswordFragment.class, TucanoComponent.this.forgotPasswordFragmentProvider)
              .put(
                  ForgotPasswordSuccessFragment.class,
                  TucanoComponent.this.forgotPasswordSuccessFragmentProvider)
              .put(DorbeRoFragment.class, TucanoComponent.this.dorbeRoFragmentProvider)
              .put(LibraryFragment.class, TucanoComponent.this.libraryFragmentProvider)
              .put(RentalsFragment.class, TucanoComponent.this.rentalsFragmentProvider)
              .put(DownloadFragment.class, TucanoComponent.this.downloadFragmentProvider)
              .put(
                  ContinueWatchingFragment.class,
                  TucanoComponent.this.continueWatchingFragmentProvider)
              .put(FavoritesFragment.class, TucanoComponent.this.favoritesFragmentProvider)
              .put(EpgFragment.class, TucanoComponent.this.epgFragmentProvider)
              .put(LiveChannelsFragment.class, TucanoComponent.this.liveChannelsFragmentProvider)
              .put(MyAccountFragment.class, TucanoComponent.this.myAccountFragmentProvider)
              .put(AccountFragment.class, TucanoComponent.this.accountFragmentProvider)
              .put(MyDevicesFragment.class, TucanoComponent.this.myDevicesFragmentProvider)
              .put(
                  MySubscriptionsFragment.class,
                  TucanoComponent.this.mySubscriptionsFragmentProvider)
              .put(SettingsFragment.class, TucanoComponent.this.settingsFragmentProvider)
              .put(PlayerFragment.class, TucanoComponent.this.playerFragmentProvider)
              .put(CatchupFragment.class, TucanoComponent.this.catchupFragmentProvider)
              .put(HelpFragment.class, TucanoComponent.this.helpFragmentProvider)
              .put(VodDetailsFragment.class, TucanoComponent.this.vodDetailsFragmentProvider)
              .put(EpgChannelsFragment.class, TucanoComponent.this.epgChannelsChannelProvider)
              .put(EpgPageFragment.class, TucanoComponent.this.epgPageFragmentProvider)
              .put(CatchupHomeFragment.class, TucanoComponent.this.catchupHomeFragmentProvider)
              .put(
                  CatchupHomeSubFragment.class, TucanoComponent.this.catchupHomeSubFragmentProvider)
              .put(ChangePasswordDialogFragment.class, TucanoComponent.this.changePasswordDialogFragmentProvider)
              .put(ChooseDaytimeDialogFragment.class, TucanoComponent.this.chooseDaytimeDialogFragmentProvider)
              .put(ChooseHourtimeDialogFragment.class, TucanoComponent.this.chooseHourtimeDialogFragmentProvider)
              .put(ConfirmLogoutDialogFragment.class, TucanoComponent.this.confirmLogoutDialogFragmentProvider)
              .put(DeleteAccountDialogFragment.class, TucanoComponent.this.deleteAccountDialogFragmentProvider)
              .put(WarningDialogFragment.class, TucanoComponent.this.warningDialogFragmentProvider)
              .put(SearchFragment.class, TucanoComponent.this.searchFragmentProvider)
              .put(PlaylistFragment.class, TucanoComponent.this.playlistFragmentProvider)
              .put(PlaylistDetailFragment.class, TucanoComponent.this.playlistDetailFragmentProvider)
              .put(MyProfilesFragment.class, TucanoComponent.this.myProfilesFragmentProvider)
              .put(SelectProfileDialogFragment.class, TucanoComponent.this.selectProfileDialogProvider)
              .put(ProfileEditFragment.class, TucanoComponent.this.profileEditFragmentProvider)
              .put(ProfileCreateFragment.class, TucanoComponent.this.profileCreateFragmentProvider)
              .put(PlaylistItemFragment.class, TucanoComponent.this.playlistItemFragmentProvider)
              .put(ParentalControlDialogFragment.class, TucanoComponent.this.parentalControlDialogProvider)
              .put(FaqFragment.class, TucanoComponent.this.faqFragmentProvider)
              .put(FaqAnswerFragment.class, TucanoComponent.this.faqAnswerFragmentProvider)
              .put(ChooseAvatarFragment.class, TucanoComponent.this.chooseAvatarFragmentProvider)
              .put(ProfileFragment.class, TucanoComponent.this.profileFragmentProvider)
              .put(ProfileDetailFragment.class, TucanoComponent.this.profileDetailFragmentProvider)
              .put(
                  PictureQualityPreferenceFragment.class,
                  TucanoComponent.this.pictureQualityPreferenceFragmentProvider)
              .put(
                  UpdateParentalControlDialogFragment.class,
                  TucanoComponent.this.updateParentalControlDialogFragmentProvider)
              .put(PlaylistHostFragment.class, TucanoComponent.this.playlistHostFragmentProvider)
              .put(SubFiltersDialogFragment.class, TucanoComponent.this.subFiltersDialogProvider)
              .put(
                  LiveChannelsSearchDialogFragment.class,
                  TucanoComponent.this.liveChannelsSearchDialogFragmentProvider)
              .put(
                  ChromeCastControllerFragment.class,
                  TucanoComponent.this.chromeCastControllerFragmentProvider)
              .put(
                  ChromeCastAudioNCaptionDialogFragment.class,
                  TucanoComponent.this.chromeCastAudioNCaptionDialogFragmentProvider)
              .put(
                  MySubscriptionWebFragment.class,
                  TucanoComponent.this.mySubscriptionWebFragmentProvider)
              .put(SignUpFragment.class, TucanoComponent.this.signUpFragmentProvider)
              .put(OffersFragment.class, TucanoComponent.this.offersFragmentProvider)
              .put(ValidationFragment.class, TucanoComponent.this.validationFragmentProvider)
              .put(ThanksFragment.class, TucanoComponent.this.thanksFragmentProvider)
              .put(PairingFragment.class, TucanoComponent.this.pairingFragmentProvider)
              .put(PrivacyPolicyFragment.class,
                      TucanoComponent.this.privacyPolicyFragmentProvider)
              .put(ErrorDialogFragment.class, TucanoComponent.this.errorDialogFragmentProvider)
              .put(SearchResultsFragment.class,
                      TucanoComponent.this.searchResultsFragmentProvider)
              .put(SearchResultsDetailFragment.class,
                      TucanoComponent.this.searchResultsDetailFragmentProvider)
              .build();
    }

    /**
     * Fills members in a fixed order. The fragment injector is set first through BaseActivity's
     * members injector, then the repositories bundle and config through CatchupHomeActivity's own
     * members injector. If a later step throws, the earlier members stay set on the activity. The
     * same instance is returned.
     */
    private CatchupHomeActivity injectCatchupHomeActivity(CatchupHomeActivity instance) {
      // Gives the activity a new dispatching injector. Fragments whose classes are keys in the
      // map, such as CatchupHomeFragment or CatchupHomeSubFragment, can then be resolved to their
      // factories by class when they ask the activity for injection.
      BaseActivity_MembersInjector.injectDispatchingFragmentInjector(instance, fragmentInjector());
      // Each call passes a newly built CatchupHomeDependencies. Injecting the same activity twice
      // replaces the first bundle object with a second one, built from fresh get() calls on the
      // three repository providers.
      CatchupHomeActivity_MembersInjector.injectRepositories(instance, createDependencies());
      // The ConfigRepository comes straight from sessionProvider2 rather than through
      // CatchupHomeDependencies. It is fetched last, after the repositories bundle is already in
      // place.
      CatchupHomeActivity_MembersInjector.injectConfig(
          instance, TucanoComponent.this.sessionProvider2.get());
      // Returning the argument lets callers chain on the injected object. inject ignores it, so
      // the return value carries no extra state.
      return instance;
    }
  }
}
