/*
 * Wires dependency injection for the app's screens. Each builder-provider field supplies the
 * subcomponent builder for one activity, fragment or dialog class. A nested subcomponent injects
 * ManageConsentScreenActivity. During that injection it turns those providers into a class-keyed
 * map, wraps the map in a dispatching fragment injector, and passes that injector, the session
 * store, a consent view-model factory and the reporter to static injector helpers. All values are
 * fetched from their providers while injection runs, so every provider field must be assigned
 * before inject is called.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import checks.Preconditions;

import co.belnetra.platform.Reporter;

import com.google.common.collect.ImmutableMap;

import account.ui.AccountFragment;

import app.network2.FragmentInjector;

import app.billing.MySubscriptionWebFragment;
import app.billing.MySubscriptionsFragment;

import app.catchup.CatchupFragment;
import live.epg.EpgPageFragment;

import app.catchup.CatchupHomeFragment;

import app.consent.ManageConsentInjector;

import content.HomeFragment;

import app.download.DownloadFragment;

import epg.EpgFragment;

import faq.ChooseAvatarFragment;
import faq.FaqAnswerFragment;
import faq.FaqFragment;
import faq.PrivacyPolicyFragment;

import app.ui.favorites.FavoritesFragment;

import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;

import gdpr.GdprConsentFragment;

import gdprconsent.GdprConsentViewModelFactory;

import guide.GuideFragment;

import inject.Provider;

import injector.AndroidInjector;
import injector.DispatchingAndroidInjector;
import injector.DispatchingAndroidInjectorFactory;

import java.util.Map;

import app.library.LibraryFragment;

import livechannels.LiveChannelsFragment;

import app.media.ConfigRepository;

import mydevices.DeviceListFragment;
import app.mydevices.MyDevicesFragment;

import app.myprofiles.MyProfilesFragment;

import plans.BillingFragment;
import plans.ParentalSettingsFragment;
import plans.PlansFragment;
import plans.ReminderFragment;

import app.livetv.epg.PlayerFragment;

import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;

import app.settings2.PictureQualityPreferenceFragment;

import records.RecordFragment;

import recordings.RecordingsFragment;
import recordings.ScheduleFragment;

import app.asset.display.RentalsFragment;

import app.search.SearchFragment;

import series.SeasonFragment;
import series.SeriesFragment;

import settings.SettingsFragment;

import subcomponents.AccountFragmentSubcomponent;
import app.di2.BeemixPreferenceActivityComponent;
import subcomponents.BillingFragmentSubcomponent;
import app.di2.CatchupCategoryListActivityComponent;
import subcomponents.CatchupFragmentSubcomponent;
import app.di2.CatchupHomeActivitySubcomponent;
import subcomponents.CatchupHomeFragmentSubcomponent;
import app.di2.CatchupHomeSubComponent;
import app.di2.CategoryListActivityComponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import subcomponents.ChooseAvatarFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import app.di2.ChromeCastAudioCaptionComponent;
import subcomponents.ChromeCastControllerFragmentSubcomponent;
import app.di2.ConfirmLogoutDialogComponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import subcomponents.ContinueWatchingFragmentSubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeleteAccountDialogComponent;
import subcomponents.DeviceListFragmentSubcomponent;
import subcomponents.DownloadFragmentSubcomponent;
import app.di2.EpgChannelsActivitySubcomponent;
import subcomponents.EpgChannelsFragmentSubcomponent;
import subcomponents.EpgFragmentSubcomponent;
import subcomponents.EpgPageFragmentSubcomponent;
import app.di2.ErrorDialogComponent;
import app.di2.FAQActivitySubcomponent;
import subcomponents.FaqAnswerFragmentSubcomponent;
import subcomponents.FaqFragmentSubcomponent;
import subcomponents.FavoritesFragmentSubcomponent;
import app.di2.ForgotPasswordActivityComponent;
import subcomponents.ForgotPasswordFragmentSubcomponent;
import subcomponents.ForgotPasswordSuccessFragmentSubcomponent;
import subcomponents.GdprConsentActivitySubcomponent;
import subcomponents.GdprConsentFragmentSubcomponent;
import subcomponents.GuideFragmentSubcomponent;
import subcomponents.HomeFragmentSubcomponent;
import subcomponents.LibraryFragmentSubcomponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveChannelsActivitySubcomponent;
import subcomponents.LiveChannelsFragmentSubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import app.di2.LiveDetailsActivityComponent;
import app.di2.LoginActivityComponent;
import app.di2.MainActivityComponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di2.MovieListActivityComponent;
import app.di2.MyAccountSubcomponent;
import subcomponents.MyDevicesFragmentSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import subcomponents.MySubscriptionWebFragmentSubcomponent;
import subcomponents.MySubscriptionsFragmentSubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import subcomponents.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import subcomponents.ParentalSettingsFragmentSubcomponent;
import subcomponents.PictureQualityPreferenceFragmentSubcomponent;
import subcomponents.PlayerFragmentSubcomponent;
import subcomponents.PrivacyPolicyFragmentSubcomponent;
import app.di2.RecommendationsListActivityComponent;
import subcomponents.RecordFragmentSubcomponent;
import subcomponents.RecordingsFragmentSubcomponent;
import subcomponents.ReminderFragmentSubcomponent;
import app.di2.RentalsEpisodeListActivityComponent;
import subcomponents.RentalsFragmentSubcomponent;
import subcomponents.ScheduleFragmentSubcomponent;
import subcomponents.SearchFragmentSubcomponent;
import subcomponents.SeasonFragmentSubcomponent;
import subcomponents.SeriesFragmentSubcomponent;
import subcomponents.SettingsFragmentSubcomponent;
import app.di2.SignUpActivityComponent;
import app.di2.SignUpFragmentComponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import subcomponents.SubFiltersDialogFragmentSubcomponent;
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

import app.util.SessionStore;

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
import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListActivity;
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.dorbero.VodActivity;
import tv.cybedex.tucano.feature.vod.dorbero.DorbeRoFragment;
import tv.cybedex.tucano.feature.vod.vodmovielist.MovieListActivity;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;
import tv.cybedex.tucano.main.MainActivity;

// Dagger-style component of the app. Holds the providers of each screen's subcomponent builder
// and the consent screen's subcomponent with its builder and its injector map.
@SuppressWarnings("unchecked")
public final class TucanoComponent implements AppComponent {
  private Application application;

  /**
   * Keyed by RecommendationsListActivity in the injector map. Like the other builder providers,
   * get() is never called on it here: the provider object itself is stored in the map, and the
   * builder is produced only when something calls get() on that map entry.
   */
  private
  Provider<RecommendationsListActivityComponent.Builder> recommendationsListActivityComponentBuilderProvider;

  /**
   * Keyed by FaqFragment. The FAQ screens use three separate keys: FaqFragment, FaqAnswerFragment
   * and FAQActivity. The last differs in letter case, so a search for one spelling can miss the
   * others.
   */
  private Provider<FaqFragmentSubcomponent.Builder> faqFragmentSubcomponentBuilderProvider;

  /**
   * Keyed by MySubscriptionDetailActivity. It is separate from the web and list subscription
   * fragments, which have their own providers and keys.
   */
  private
  Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivitySubcomponentBuilderProvider;

  /**
   * Keyed by FaqAnswerFragment. It is distinct from FAQAnswerActivity, whose provider is a
   * separate map value.
   */
  private Provider<FaqAnswerFragmentSubcomponent.Builder> faqAnswerFragmentSubcomponentBuilderProvider;

  private
  Provider<BeemixPreferenceActivityComponent.Builder> beemixPreferenceActivityComponentBuilderProvider;

  private
  Provider<ChooseAvatarFragmentSubcomponent.Builder> chooseAvatarFragmentSubcomponentBuilderProvider;

  private
  Provider<CatchupCategoryListActivityComponent.Builder> catchupCategoryListActivityComponentBuilderProvider;

  private Provider<SeriesFragmentSubcomponent.Builder> seriesFragmentSubcomponentBuilderProvider;

  private
  Provider<YoutubePlayerActivityComponent.Builder> youtubePlayerActivityComponentBuilderProvider;

  private Provider<SeasonFragmentSubcomponent.Builder> seasonFragmentSubcomponentBuilderProvider;

  private
  Provider<VimeoPlayerActivityComponent.Builder> vimeoPlayerActivityComponentBuilderProvider;

  /**
   * Keyed by PictureQualityPreferenceFragment. The raw Provider cast in the map means a wrong
   * builder type here would not be caught by the compiler, only when the entry is used.
   */
  private
  Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> pictureQualityPreferenceFragmentSubcomponentBuilderProvider;

  private Provider<SignUpActivityComponent.Builder> signUpActivityComponentBuilderProvider;

  /**
   * Keyed by UpdateParentalControlDialogFragment. This is a separate key from
   * ParentalControlDialogFragment and ParentalSettingsFragment, so each parental screen needs its
   * own map entry.
   */
  private
  Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogFragmentSubcomponentBuilderProvider;

  private Provider<OffersActivitySubcomponent.Builder> offersActivitySubcomponentBuilderProvider;

  private Provider<BillingFragmentSubcomponent.Builder> billingFragmentSubcomponentBuilderProvider;

  private
  Provider<DeeplinkActivitySubcomponent.Builder> deeplinkActivitySubcomponentBuilderProvider;

  private Provider<SubFiltersDialogFragmentSubcomponent.Builder> subFiltersDialogFragmentSubcomponentBuilderProvider;

  /**
   * Keyed by FAQActivity, with upper-case FAQ, not by FaqFragment.
   */
  private
  Provider<FAQActivitySubcomponent.Builder> faqActivitySubcomponentBuilderProvider;

  private
  Provider<LiveChannelsSearchDialogFragmentSubcomponent.Builder> liveChannelsSearchDialogFragmentSubcomponentBuilderProvider;

  private Provider<RecordFragmentSubcomponent.Builder> recordFragmentSubcomponentBuilderProvider;

  private
  Provider<ChromeCastControllerFragmentSubcomponent.Builder> chromeCastControllerFragmentSubcomponentBuilderProvider;

  /**
   * Keyed by GdprConsentFragment. The activity of the same feature, GdprConsentActivity, is keyed
   * separately through gdprConsentActivitySubcomponentBuilderProvider.
   */
  private
  Provider<GdprConsentFragmentSubcomponent.Builder> gdprConsentFragmentSubcomponentBuilderProvider;

  /**
   * Its builder type is ChromeCastAudioCaptionComponent, but the map key is
   * ChromeCastAudioNCaptionDialogFragment. Renaming either one means updating the matching put
   * call.
   */
  private
  Provider<ChromeCastAudioCaptionComponent.Builder> chromeCastAudioCaptionComponentBuilderProvider;

  private Provider<HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private
  Provider<MySubscriptionWebFragmentSubcomponent.Builder> mySubscriptionWebFragmentSubcomponentBuilderProvider;

  private
  Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentSubcomponentBuilderProvider;

  /**
   * Keyed by SignUpFragment. The sign-up flow spreads over SignUpActivity, SignUpFragment,
   * OffersFragment, ValidationFragment and ThanksFragment, each with its own provider.
   */
  private Provider<SignUpFragmentComponent.Builder> signUpFragmentComponentBuilderProvider;

  private
  Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentSubcomponentBuilderProvider;

  private Provider<OffersFragmentSubcomponent.Builder> offersFragmentSubcomponentBuilderProvider;

  private
  Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordSuccessFragmentSubcomponentBuilderProvider;

  private
  Provider<ValidationFragmentComponent.Builder> validationFragmentComponentBuilderProvider;

  /**
   * Typed as VodHomeFragmentSubcomponent.Builder, but put in the map under DorbeRoFragment.class.
   * A lookup for DorbeRoFragment therefore yields this VOD-home builder. The raw cast hides any
   * mismatch between key and builder type from the compiler.
   */
  private Provider<VodHomeFragmentSubcomponent.Builder> dorbeRoFragmentSubcomponentBuilderProvider;

  private Provider<ThanksFragmentSubcomponent.Builder> thanksFragmentSubcomponentBuilderProvider;

  private Provider<LibraryFragmentSubcomponent.Builder> libraryFragmentSubcomponentBuilderProvider;

  private
  Provider<DeviceListFragmentSubcomponent.Builder> deviceListFragmentSubcomponentBuilderProvider;

  private Provider<RentalsFragmentSubcomponent.Builder> rentalsFragmentSubcomponentBuilderProvider;

  private
  Provider<PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyFragmentSubcomponentBuilderProvider;

  private Provider<DownloadFragmentSubcomponent.Builder> downloadFragmentSubcomponentBuilderProvider;

  /**
   * Keyed by ErrorDialogFragment, although the builder type is named ErrorDialogComponent and not
   * a fragment subcomponent.
   */
  private Provider<ErrorDialogComponent.Builder> errorDialogComponentBuilderProvider;

  /**
   * Keyed by ContinueWatchingFragment. ContinueWatchingActivity has its own provider, so the
   * activity and its fragment resolve to different builders.
   */
  private
  Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentSubcomponentBuilderProvider;

  private
  Provider<RecordingsFragmentSubcomponent.Builder> recordingsFragmentSubcomponentBuilderProvider;

  private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

  private Provider<ScheduleFragmentSubcomponent.Builder> scheduleFragmentSubcomponentBuilderProvider;

  private Provider<EpgFragmentSubcomponent.Builder> epgFragmentSubcomponentBuilderProvider;

  private
  Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentSubcomponentBuilderProvider;

  /**
   * Its builder type is MyAccountSubcomponent, but the key is MyAccountFragment. It is unrelated
   * to accountFragmentSubcomponentBuilderProvider, which is keyed by AccountFragment.
   */
  private Provider<MyAccountSubcomponent.Builder> myAccountFragmentSubcomponentBuilderProvider;

  private Provider<AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

  private
  Provider<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentSubcomponentBuilderProvider;

  /**
   * Keyed by SplashScreenActivity. It is the first entry put into the map, and because
   * ImmutableMap keeps insertion order it is also the first entry when the map is iterated.
   */
  private Provider<SplashScreenActivityComponent.Builder> splashScreenActivityComponentBuilderProvider;

  private
  Provider<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentSubcomponentBuilderProvider;

  /**
   * Keyed by GdprConsentActivity. It stands beside the consent-management entry, but the two
   * activities resolve to different builders.
   */
  private
  Provider<GdprConsentActivitySubcomponent.Builder> gdprConsentActivitySubcomponentBuilderProvider;

  private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

  /**
   * Keyed by ManageConsentScreenActivity, the same activity the nested subcomponent injects. The
   * fragment injector built during that injection therefore also holds an entry for the activity
   * itself.
   */
  private
  Provider<ManageConsentScreenActivitySubcomponent.Builder> manageConsentScreenActivitySubcomponentBuilderProvider;

  private Provider<PlayerFragmentSubcomponent.Builder> playerFragmentSubcomponentBuilderProvider;

  /**
   * Keyed by MainActivity. The map stores the provider, so get() is called on it only after a
   * lookup for MainActivity.
   */
  private Provider<MainActivityComponent.Builder> mainActivityComponentBuilderProvider;

  private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentSubcomponentBuilderProvider;

  /**
   * Read twice per consent-screen injection: once for injectController and once inside
   * getGdprConsentViewModelFactory. Whether the two get() calls return the same store depends on
   * the provider assigned here.
   */
  private Provider<SessionStore> sessionProvider2;

  private Provider<LoginActivityComponent.Builder> loginActivityComponentBuilderProvider;

  private Provider<GuideFragmentSubcomponent.Builder> guideFragmentSubcomponentBuilderProvider;

  private
  Provider<ForgotPasswordActivityComponent.Builder> forgotPasswordActivityComponentBuilderProvider;

  private
  Provider<CatchupHomeFragmentSubcomponent.Builder> catchupHomeFragmentSubcomponentBuilderProvider;

  private
  Provider<LiveDetailsActivityComponent.Builder> liveDetailsActivityComponentBuilderProvider;

  private
  Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsFragmentSubcomponentBuilderProvider;

  private
  Provider<VodDetailsActivityComponent.Builder> vodDetailsActivityComponentBuilderProvider;

  private
  Provider<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentSubcomponentBuilderProvider;

  private
  Provider<MovieListActivityComponent.Builder> movieListActivityComponentBuilderProvider;

  /**
   * Keyed by EpgPageFragment. The programme-guide screens also use EpgFragment,
   * EpgChannelsFragment, EpgChannelsActivity and EPGChooseHoursActivity as separate keys.
   */
  private Provider<EpgPageFragmentSubcomponent.Builder> epgPageFragmentSubcomponentBuilderProvider;

  private
  Provider<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityComponentBuilderProvider;

  /**
   * The builder type is CatchupHomeSubComponent and the key is CatchupHomeSubFragment. This is
   * separate from CatchupHomeFragment and CatchupHomeActivity, which have their own providers.
   */
  private
  Provider<CatchupHomeSubComponent.Builder> catchupHomeSubFragmentSubcomponentBuilderProvider;

  private
  Provider<RentalsEpisodeListActivityComponent.Builder> rentalsEpisodeListActivityComponentBuilderProvider;

  private
  Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogFragmentSubcomponentBuilderProvider;

  /**
   * Read only inside getGdprConsentViewModelFactory, where it is paired with the session store to
   * build the consent view-model factory.
   */
  private Provider<ConfigRepository> configProvider;

  private
  Provider<CategoryListActivityComponent.Builder> categoryListActivityComponentBuilderProvider;

  private
  Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogFragmentSubcomponentBuilderProvider;

  /**
   * Read once per consent-screen injection and passed to injectReporter as the last step.
   */
  private Provider<Reporter> reporter;

  /**
   * Keyed by VODPlayerActivity, spelled in upper case, which differs from the lower-case vod in
   * the field name.
   */
  private
  Provider<VodPlayerActivityComponent.Builder> vodPlayerActivityComponentBuilderProvider;

  private
  Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogFragmentSubcomponentBuilderProvider;

  private
  Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivitySubcomponentBuilderProvider;

  /**
   * Its builder type is ConfirmLogoutDialogComponent, but the field name says fragment
   * subcomponent. The key is ConfirmLogoutDialogFragment.
   */
  private
  Provider<ConfirmLogoutDialogComponent.Builder> confirmLogoutDialogFragmentSubcomponentBuilderProvider;

  private Provider<VodActivityComponent.Builder> vodActivityComponentBuilderProvider;

  /**
   * Its builder type is DeleteAccountDialogComponent, and the key is DeleteAccountDialogFragment.
   */
  private
  Provider<DeleteAccountDialogComponent.Builder> deleteAccountDialogFragmentSubcomponentBuilderProvider;

  private
  Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivitySubcomponentBuilderProvider;

  /**
   * Its builder type is WarningDialogComponent, and the key is WarningDialogFragment.
   */
  private Provider<WarningDialogComponent.Builder> warningDialogFragmentSubcomponentBuilderProvider;

  private
  Provider<LicenseActivitySubcomponent.Builder> licenseActivitySubcomponentBuilderProvider;

  private Provider<SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;

  private
  Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivitySubcomponentBuilderProvider;

  private Provider<ReminderFragmentSubcomponent.Builder> reminderFragmentSubcomponentBuilderProvider;

  private
  Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivitySubcomponentBuilderProvider;

  /**
   * Keyed by ParentalSettingsFragment. It is the only provider here for that settings screen.
   */
  private Provider<ParentalSettingsFragmentSubcomponent.Builder> parentalSettingsFragmentSubcomponentBuilderProvider;

  private
  Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivitySubcomponentBuilderProvider;

  /**
   * Creates the consent-screen subcomponent for one activity instance. Every create call returns a
   * new subcomponent, so nothing built for one activity is shared with the next.
   */
  private final class ManageConsentScreenSubcomponentBuilder implements ManageConsentScreenActivitySubcomponent.Builder {
    @Override
    public ManageConsentScreenActivitySubcomponent create(ManageConsentScreenActivity activity) {
      // The activity goes through checkNotNull before any subcomponent object is constructed for
      // it.
      Preconditions.checkNotNull(activity);
      return new ManageConsentScreenSubcomponent(activity);
    }
  }

  /**
   * Per-activity subcomponent with no fields of its own. It reads the enclosing component's
   * providers each time one of its methods runs, so every injection sees whatever those providers
   * return at that moment.
   */
  private final class ManageConsentScreenSubcomponent implements ManageConsentScreenActivitySubcomponent {
    private ManageConsentScreenSubcomponent(ManageConsentScreenActivity activity) {}


    /**
     * Builds a new factory on every call from the current session store and config repository.
     * injectManageConsentScreenActivity calls it once, so each injection gets its own factory.
     */
    private GdprConsentViewModelFactory getGdprConsentViewModelFactory() {
      return new GdprConsentViewModelFactory(sessionProvider2.get(),
          configProvider.get());
    }

    /**
     * Entry point for the activity. It delegates to the private helper and discards the returned
     * instance, which is the same object that was passed in.
     */
    @Override
    public void inject(ManageConsentScreenActivity activity) {
      injectManageConsentScreenActivity(activity);
    }

    /**
     * Builds a new dispatching injector on every call, from a freshly assembled class-keyed map
     * plus an empty ImmutableMap as the second argument. Nothing is cached, so each injection of
     * the activity gets its own injector and map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjectorFactory.<Fragment>newInstance(getMapOfClassOfAndProviderOfFactory(), ImmutableMap.of());
    }

    // Injector factories keyed by the activity or fragment class they inject.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactory() {
      // builderWithExpectedSize(99) only presizes the builder. build() keeps insertion order and
      // throws IllegalArgumentException if a class is put twice, so a duplicate key fails at
      // runtime when this method runs, not at compile time. Each raw (Provider) cast fits a typed
      // builder provider into the wildcard value type. That unchecked conversion is why the class
      // is annotated @SuppressWarnings("unchecked"). Every builder-provider field declared in the
      // class appears here as a value. For example, a lookup for DorbeRoFragment.class yields
      // dorbeRoFragmentSubcomponentBuilderProvider, typed VodHomeFragmentSubcomponent.Builder.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(99).put(SplashScreenActivity.class, (Provider) splashScreenActivityComponentBuilderProvider).put(GdprConsentActivity.class, (Provider) gdprConsentActivitySubcomponentBuilderProvider).put(ManageConsentScreenActivity.class, (Provider) manageConsentScreenActivitySubcomponentBuilderProvider).put(MainActivity.class, (Provider) mainActivityComponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivityComponentBuilderProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivityComponentBuilderProvider).put(LiveDetailsActivity.class, (Provider) liveDetailsActivityComponentBuilderProvider).put(VodDetailsActivity.class, (Provider) vodDetailsActivityComponentBuilderProvider).put(MovieListActivity.class, (Provider) movieListActivityComponentBuilderProvider).put(SimpleMovieListActivity.class, (Provider) simpleMovieListActivityComponentBuilderProvider).put(RentalsEpisodeListActivity.class, (Provider) rentalsEpisodeListActivityComponentBuilderProvider).put(CategoryListActivity.class, (Provider) categoryListActivityComponentBuilderProvider).put(VODPlayerActivity.class, (Provider) vodPlayerActivityComponentBuilderProvider).put(ContinueWatchingActivity.class, (Provider) continueWatchingActivitySubcomponentBuilderProvider).put(VodActivity.class, (Provider) vodActivityComponentBuilderProvider).put(LiveChannelsActivity.class, (Provider) liveChannelsActivitySubcomponentBuilderProvider).put(LicenseActivity.class, (Provider) licenseActivitySubcomponentBuilderProvider).put(MyDevicesSingleActivity.class, (Provider) myDevicesSingleActivitySubcomponentBuilderProvider).put(EpgChannelsActivity.class, (Provider) epgChannelsActivitySubcomponentBuilderProvider).put(CatchupHomeActivity.class, (Provider) catchupHomeActivitySubcomponentBuilderProvider).put(CatchupMovieListActivity.class, (Provider) catchupMovieListActivitySubcomponentBuilderProvider).put(EPGChooseHoursActivity.class, (Provider) epgChooseHoursActivitySubcomponentBuilderProvider).put(SearchActivity.class, (Provider) searchActivityComponentBuilderProvider).put(ProfileActivity.class, (Provider) profileActivityComponentBuilderProvider).put(FAQAnswerActivity.class, (Provider) faqAnswerActivitySubcomponentBuilderProvider).put(RecommendationsListActivity.class, (Provider) recommendationsListActivityComponentBuilderProvider).put(MySubscriptionDetailActivity.class, (Provider) mySubscriptionDetailActivitySubcomponentBuilderProvider).put(BeemixPreferenceActivity.class, (Provider) beemixPreferenceActivityComponentBuilderProvider).put(CatchupCategoryListActivity.class, (Provider) catchupCategoryListActivityComponentBuilderProvider).put(YoutubePlayerActivity.class, (Provider) youtubePlayerActivityComponentBuilderProvider).put(VimeoPlayerActivity.class, (Provider) vimeoPlayerActivityComponentBuilderProvider).put(SignUpActivity.class, (Provider) signUpActivityComponentBuilderProvider).put(OffersActivity.class, (Provider) offersActivitySubcomponentBuilderProvider).put(DeeplinkActivity.class, (Provider) deeplinkActivitySubcomponentBuilderProvider).put(FAQActivity.class, (Provider) faqActivitySubcomponentBuilderProvider).put(RecordFragment.class, (Provider) recordFragmentSubcomponentBuilderProvider).put(GdprConsentFragment.class, (Provider) gdprConsentFragmentSubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(NavigationFragment.class, (Provider) navigationFragmentSubcomponentBuilderProvider).put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentSubcomponentBuilderProvider).put(ForgotPasswordSuccessFragment.class, (Provider) forgotPasswordSuccessFragmentSubcomponentBuilderProvider).put(DorbeRoFragment.class, (Provider) dorbeRoFragmentSubcomponentBuilderProvider).put(LibraryFragment.class, (Provider) libraryFragmentSubcomponentBuilderProvider).put(RentalsFragment.class, (Provider) rentalsFragmentSubcomponentBuilderProvider).put(DownloadFragment.class, (Provider) downloadFragmentSubcomponentBuilderProvider).put(ContinueWatchingFragment.class, (Provider) continueWatchingFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentBuilderProvider).put(EpgFragment.class, (Provider) epgFragmentSubcomponentBuilderProvider).put(LiveChannelsFragment.class, (Provider) liveChannelsFragmentSubcomponentBuilderProvider).put(MyAccountFragment.class, (Provider) myAccountFragmentSubcomponentBuilderProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider).put(MyDevicesFragment.class, (Provider) myDevicesFragmentSubcomponentBuilderProvider).put(MySubscriptionsFragment.class, (Provider) mySubscriptionsFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(PlayerFragment.class, (Provider) playerFragmentSubcomponentBuilderProvider).put(CatchupFragment.class, (Provider) catchupFragmentSubcomponentBuilderProvider).put(GuideFragment.class, (Provider) guideFragmentSubcomponentBuilderProvider).put(CatchupHomeFragment.class, (Provider) catchupHomeFragmentSubcomponentBuilderProvider).put(EpgChannelsFragment.class, (Provider) epgChannelsFragmentSubcomponentBuilderProvider).put(VodDetailsFragment.class, (Provider) vodDetailsFragmentSubcomponentBuilderProvider).put(EpgPageFragment.class, (Provider) epgPageFragmentSubcomponentBuilderProvider).put(CatchupHomeSubFragment.class, (Provider) catchupHomeSubFragmentSubcomponentBuilderProvider).put(ChangePasswordDialogFragment.class, (Provider) changePasswordDialogFragmentSubcomponentBuilderProvider).put(ChooseDaytimeDialogFragment.class, (Provider) chooseDaytimeDialogFragmentSubcomponentBuilderProvider).put(ChooseHourtimeDialogFragment.class, (Provider) chooseHourtimeDialogFragmentSubcomponentBuilderProvider).put(ConfirmLogoutDialogFragment.class, (Provider) confirmLogoutDialogFragmentSubcomponentBuilderProvider).put(DeleteAccountDialogFragment.class, (Provider) deleteAccountDialogFragmentSubcomponentBuilderProvider).put(WarningDialogFragment.class, (Provider) warningDialogFragmentSubcomponentBuilderProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentBuilderProvider).put(ReminderFragment.class, (Provider) reminderFragmentSubcomponentBuilderProvider).put(ParentalSettingsFragment.class, (Provider) parentalSettingsFragmentSubcomponentBuilderProvider).put(MyProfilesFragment.class, (Provider) myProfilesFragmentSubcomponentBuilderProvider).put(SelectProfileDialogFragment.class, (Provider) selectProfileDialogFragmentSubcomponentBuilderProvider).put(ProfileEditFragment.class, (Provider) profileEditFragmentSubcomponentBuilderProvider).put(ProfileCreateFragment.class, (Provider) profileCreateFragmentComponentBuilderProvider).put(PlansFragment.class, (Provider) plansFragmentSubcomponentBuilderProvider).put(ParentalControlDialogFragment.class, (Provider) parentalControlDialogFragmentSubcomponentBuilderProvider).put(FaqFragment.class, (Provider) faqFragmentSubcomponentBuilderProvider).put(FaqAnswerFragment.class, (Provider) faqAnswerFragmentSubcomponentBuilderProvider).put(ChooseAvatarFragment.class, (Provider) chooseAvatarFragmentSubcomponentBuilderProvider).put(SeriesFragment.class, (Provider) seriesFragmentSubcomponentBuilderProvider).put(SeasonFragment.class, (Provider) seasonFragmentSubcomponentBuilderProvider).put(PictureQualityPreferenceFragment.class, (Provider) pictureQualityPreferenceFragmentSubcomponentBuilderProvider).put(UpdateParentalControlDialogFragment.class, (Provider) updateParentalControlDialogFragmentSubcomponentBuilderProvider).put(BillingFragment.class, (Provider) billingFragmentSubcomponentBuilderProvider).put(SubFiltersDialogFragment.class, (Provider) subFiltersDialogFragmentSubcomponentBuilderProvider).put(LiveChannelsSearchDialogFragment.class, (Provider) liveChannelsSearchDialogFragmentSubcomponentBuilderProvider).put(ChromeCastControllerFragment.class, (Provider) chromeCastControllerFragmentSubcomponentBuilderProvider).put(ChromeCastAudioNCaptionDialogFragment.class, (Provider) chromeCastAudioCaptionComponentBuilderProvider).put(MySubscriptionWebFragment.class, (Provider) mySubscriptionWebFragmentSubcomponentBuilderProvider).put(SignUpFragment.class, (Provider) signUpFragmentComponentBuilderProvider).put(OffersFragment.class, (Provider) offersFragmentSubcomponentBuilderProvider).put(ValidationFragment.class, (Provider) validationFragmentComponentBuilderProvider).put(ThanksFragment.class, (Provider) thanksFragmentSubcomponentBuilderProvider).put(DeviceListFragment.class, (Provider) deviceListFragmentSubcomponentBuilderProvider).put(PrivacyPolicyFragment.class, (Provider) privacyPolicyFragmentSubcomponentBuilderProvider).put(ErrorDialogFragment.class, (Provider) errorDialogComponentBuilderProvider).put(RecordingsFragment.class, (Provider) recordingsFragmentSubcomponentBuilderProvider).put(ScheduleFragment.class, (Provider) scheduleFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Sets the activity's members through static helpers in a fixed sequence: fragment injector,
     * session store as controller, view-model factory as manager, then reporter. Each value is
     * fetched at call time, so an unassigned provider field fails with a NullPointerException at
     * its get() call, leaving the members set by earlier steps in place. Returns the same instance
     * it received.
     */
    private ManageConsentScreenActivity injectManageConsentScreenActivity(ManageConsentScreenActivity instance) {
      // The injector is typed for Fragment, but its map also holds activity keys; activities and
      // fragments share one map. It is built fresh here, so the map is assembled once per
      // injection.
      FragmentInjector.injectRoundFragment(instance, getDispatchingAndroidInjectorOfFragment());
      // The session store is passed as the controller. This is one of two get() calls on
      // sessionProvider2 in this method; the other happens inside getGdprConsentViewModelFactory
      // on the next line.
      ManageConsentInjector.injectController(instance, sessionProvider2.get());
      // The factory built here pairs a second session get() with the config repository, then is
      // handed to the activity as its manager.
      ManageConsentInjector.injectManager(instance, getGdprConsentViewModelFactory());
      // The reporter is fetched last, after the fragment injector and both consent members have
      // been set.
      ManageConsentInjector.injectReporter(instance, reporter.get());
      return instance;
    }
  }

}
