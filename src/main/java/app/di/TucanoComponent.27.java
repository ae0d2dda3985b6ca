/*
 * Wires dependencies into a live-details activity. The outer class holds provider fields for
 * activity and fragment builders, plus shared data sources. An inner factory creates a
 * per-activity subcomponent that fills the activity in. When inject is called, the subcomponent
 * first passes the activity a class-keyed map of builder providers through
 * FragmentInjector.injectFragment, then sets a session model and a view model factory through
 * LiveDetailsAccessors. Both models are rebuilt on every call from the outer repository providers,
 * so the outer fields must already hold providers before any injection runs.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.Map;

import account.ui.AccountFragment;
import app.account2.ApiService;
import app.account2.UserApi;
import app.network2.FragmentInjector;
import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;
import common.AlertFragment;
import common.ConfirmationFragment;
import common.OptionsFragment;
import common.PickerFragment;
import app.media.ConfigRepository;
import content.ContentFragment;
import app.binding.ContinueWatchingFragment;
import app.download.DownloadFragment;
import epg.EpgFragment;
import live.epg.EpgPageFragment;
import faq.FaqAnswerFragment;
import faq.FaqCategoryFragment;
import faq.FaqFragment;
import faq.FaqPrivacyPolicyFragment;
import app.ui.favorites.FavoritesFragment;
import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;
import gdpr.GdprConsentFragment;
import guide.GuideDayFragment;
import guide.GuideFragment;
import content.HomeFragment;
import app.library.LibraryFragment;
import livechannel.ViewModelStoreProvider;
import livechannels.LiveChannelsFragment;
import mydevices.DeviceFragment;
import app.mydevices.MyDevicesFragment;
import app.myprofiles.MyProfilesFragment;
import app.billing.MySubscriptionWebFragment;
import app.billing.MySubscriptionsFragment;
import app.livetv.epg.PlayerFragment;
import app.settings2.PictureQualityPreferenceFragment;
import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;
import records.RecordFragment;
import app.asset.display.RentalsFragment;
import app.account.AccountRepository;
import app.account.AnalyticsRepository;
import app.repository.ContentRepository;
import app.search.SearchFragment;
import session.SessionManager;
import settings.SettingsFragment;
import subcomponents.AccountFragmentSubcomponent;
import subcomponents.AlertFragmentSubcomponent;
import subcomponents.BeemixPreferenceActivitySubcomponent;
import subcomponents.CatchupCategoryListActivitySubcomponent;
import subcomponents.CatchupFragmentSubcomponent;
import subcomponents.CatchupHomeFragmentSubcomponent;
import subcomponents.CatchupHomeSubFragmentSubcomponent;
import app.di2.CategoryListActivityComponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import subcomponents.ChromeCastAudioNCaptionDialogFragmentSubcomponent;
import subcomponents.ChromeCastControllerFragmentSubcomponent;
import subcomponents.ConfirmLogoutDialogFragmentSubcomponent;
import subcomponents.ContentFragmentSubcomponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import subcomponents.ContinueWatchingFragmentSubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import subcomponents.DeleteAccountDialogFragmentSubcomponent;
import subcomponents.DeviceFragmentSubcomponent;
import subcomponents.DownloadFragmentSubcomponent;
import subcomponents.EpgChannelsFragmentSubcomponent;
import subcomponents.EpgFragmentSubcomponent;
import subcomponents.EpgPageFragmentSubcomponent;
import subcomponents.ErrorDialogFragmentSubcomponent;
import app.di2.FAQActivitySubcomponent;
import subcomponents.FaqAnswerFragmentSubcomponent;
import subcomponents.FaqCategoryFragmentSubcomponent;
import subcomponents.FaqFragmentSubcomponent;
import subcomponents.FaqPrivacyPolicyFragmentSubcomponent;
import subcomponents.FavoritesFragmentSubcomponent;
import app.di2.ForgotPasswordActivityComponent;
import subcomponents.ForgotPasswordFragmentSubcomponent;
import subcomponents.ForgotPasswordSuccessFragmentSubcomponent;
import subcomponents.GdprConsentActivitySubcomponent;
import subcomponents.GdprConsentFragmentSubcomponent;
import subcomponents.GuideDayFragmentSubcomponent;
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
import subcomponents.MyAccountFragmentSubcomponent;
import subcomponents.MyDevicesFragmentSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import subcomponents.MySubscriptionWebFragmentSubcomponent;
import subcomponents.MySubscriptionsFragmentSubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import subcomponents.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import subcomponents.OptionsFragmentSubcomponent;
import subcomponents.PictureQualityPreferenceFragmentSubcomponent;
import subcomponents.PlayerFragmentSubcomponent;
import subcomponents.RecommendationsListActivitySubcomponent;
import subcomponents.RecordFragmentSubcomponent;
import app.di2.RentalsEpisodeListActivityComponent;
import subcomponents.RentalsFragmentSubcomponent;
import subcomponents.SearchFragmentSubcomponent;
import subcomponents.SettingsFragmentSubcomponent;
import subcomponents.SignUpActivitySubcomponent;
import subcomponents.SignUpFragmentSubcomponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import subcomponents.SubFiltersDialogFragmentSubcomponent;
import subcomponents.SupportDetailFragmentSubcomponent;
import subcomponents.SupportFragmentSubcomponent;
import subcomponents.ThanksFragmentSubcomponent;
import subcomponents.UpdateParentalControlDialogFragmentSubcomponent;
import subcomponents.ValidationFragmentSubcomponent;
import subcomponents.VimeoPlayerActivitySubcomponent;
import app.di2.VodActivityComponent;
import app.di2.VodDetailsActivityComponent;
import subcomponents.VodDetailsFragmentSubcomponent;
import subcomponents.VodHomeFragmentSubcomponent;
import app.di2.VodPlayerActivityComponent;
import subcomponents.WarningDialogFragmentSubcomponent;
import subcomponents.YoutubePlayerActivitySubcomponent;
import support.SupportDetailFragment;
import support.SupportFragment;
import app.epg.EpgViewModelFactory;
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
import tv.cybedex.tucano.feature.live.details.LiveDetailsAccessors;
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
 * Holds every provider as a mutable instance field. The inner classes are non-static, so each
 * LiveDetailsSubcomponent reads the current values of these fields from the outer component that
 * created it instead of capturing them when it is constructed.
 */
public final class TucanoComponent implements AppComponent {

  /**
   * Not final, like the fields below.
   */
  private Application application;

  /**
   * Keyed under SplashScreenActivity by mapFragmentInjectors. Builder fields are read when the map
   * is built, not when the subcomponent is created, so reassigning one changes what the next
   * injection receives.
   */
  private hb.a_2<SplashScreenActivityComponent.Builder> splashScreenActivityBuilderProvider;

  /**
   * Keyed under GdprConsentActivity. GdprConsentFragment maps to its own separate field, so the
   * activity and fragment never share a builder entry.
   */
  private hb.a_2<GdprConsentActivitySubcomponent.Builder> gdprConsentActivityBuilderProvider;

  /**
   * Keyed under ManageConsentScreenActivity in the injector map.
   */
  private hb.a_2<ManageConsentScreenActivitySubcomponent.Builder> manageConsentScreenActivityBuilderProvider;

  /**
   * Keyed under MainActivity in the injector map.
   */
  private hb.a_2<MainActivityComponent.Builder> mainActivityBuilderProvider;

  /**
   * Keyed under LoginActivity in the injector map.
   */
  private hb.a_2<LoginActivityComponent.Builder> loginActivityBuilderProvider;

  /**
   * Keyed under ForgotPasswordActivity. The forgot-password fragment and its success fragment each
   * read their own fields further down.
   */
  private hb.a_2<ForgotPasswordActivityComponent.Builder> forgotPasswordActivityBuilderProvider;

  /**
   * Keyed under LiveDetailsActivity, the same activity the inner subcomponent injects. The map
   * handed to that activity therefore also contains the builder provider for its own class.
   */
  private hb.a_2<LiveDetailsActivityComponent.Builder> liveDetailsActivityBuilderProvider;

  /**
   * Keyed under VodDetailsActivity. VodDetailsFragment maps to vodDetailsFragmentBuilderProvider
   * instead.
   */
  private hb.a_2<VodDetailsActivityComponent.Builder> vodDetailsActivityBuilderProvider;

  /**
   * Keyed under MovieListActivity in the injector map.
   */
  private hb.a_2<MovieListActivityComponent.Builder> movieListActivityBuilderProvider;

  /**
   * Keyed under SimpleMovieListActivity, separate from the MovieListActivity entry, so the two
   * list screens can receive different builders.
   */
  private hb.a_2<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityBuilderProvider;

  /**
   * Keyed under RentalsEpisodeListActivity; RentalsFragment has its own entry.
   */
  private hb.a_2<RentalsEpisodeListActivityComponent.Builder> rentalsEpisodeListActivityBuilderProvider;

  /**
   * Keyed under CategoryListActivity. CatchupCategoryListActivity is a different key with its own
   * field.
   */
  private hb.a_2<CategoryListActivityComponent.Builder> categoryListActivityBuilderProvider;

  /**
   * Keyed under VODPlayerActivity. The key's capitalisation differs from the field name; only the
   * map entry ties the two together.
   */
  private hb.a_2<VodPlayerActivityComponent.Builder> vodPlayerActivityBuilderProvider;

  /**
   * Keyed under ContinueWatchingActivity. ContinueWatchingFragment maps to
   * continueWatchingFragmentBuilderProvider, so changing one does not affect the other.
   */
  private hb.a_2<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityBuilderProvider;

  /**
   * Keyed under VodActivity in the injector map.
   */
  private hb.a_2<VodActivityComponent.Builder> vodActivityBuilderProvider;

  /**
   * Keyed under LiveChannelsActivity. LiveChannelsFragment and LiveChannelsSearchDialogFragment
   * each map to their own fields.
   */
  private hb.a_2<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityBuilderProvider;

  /**
   * Keyed under LicenseActivity in the injector map.
   */
  private hb.a_2<LicenseActivitySubcomponent.Builder> licenseActivityBuilderProvider;

  /**
   * Keyed under MyDevicesSingleActivity. MyDevicesFragment and DeviceFragment use separate fields.
   */
  private hb.a_2<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityBuilderProvider;

  /**
   * Keyed under RecommendationsListActivity in the injector map.
   */
  private hb.a_2<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivityBuilderProvider;

  /**
   * Keyed under MySubscriptionDetailActivity. MySubscriptionsFragment and
   * MySubscriptionWebFragment have their own entries.
   */
  private hb.a_2<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityBuilderProvider;

  private hb.a_2<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityBuilderProvider;

  /**
   * Keyed under CatchupCategoryListActivity in the injector map.
   */
  private hb.a_2<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityBuilderProvider;

  private hb.a_2<YoutubePlayerActivitySubcomponent.Builder> youtubePlayerActivityBuilderProvider;

  private hb.a_2<VimeoPlayerActivitySubcomponent.Builder> vimeoPlayerActivityBuilderProvider;

  /**
   * Keyed under SignUpActivity. SignUpFragment, OffersFragment, ValidationFragment and
   * ThanksFragment each map to separate fields.
   */
  private hb.a_2<SignUpActivitySubcomponent.Builder> signUpActivityBuilderProvider;

  /**
   * Keyed under OffersActivity. Its builder type comes from the subcomponents package, while the
   * OffersFragment builder type comes from app.di2.
   */
  private hb.a_2<OffersActivitySubcomponent.Builder> offersActivityBuilderProvider;

  /**
   * Keyed under DeeplinkActivity in the injector map.
   */
  private hb.a_2<DeeplinkActivitySubcomponent.Builder> deeplinkActivityBuilderProvider;

  /**
   * Keyed under FAQActivity. FAQAnswerActivity and the three FAQ fragments each read different
   * fields.
   */
  private hb.a_2<FAQActivitySubcomponent.Builder> faqActivityBuilderProvider;

  /**
   * Keyed under RecordFragment, the first fragment entry in the map. Fragment and activity entries
   * share one map and are told apart only by their class keys.
   */
  private hb.a_2<RecordFragmentSubcomponent.Builder> recordFragmentBuilderProvider;

  /**
   * Keyed under GdprConsentFragment in the injector map.
   */
  private hb.a_2<GdprConsentFragmentSubcomponent.Builder> gdprConsentFragmentBuilderProvider;

  /**
   * Keyed under HomeFragment in the injector map.
   */
  private hb.a_2<HomeFragmentSubcomponent.Builder> homeFragmentBuilderProvider;

  /**
   * Keyed under NavigationFragment; its builder type comes from app.di2.
   */
  private hb.a_2<NavigationFragmentSubcomponent.Builder> navigationFragmentBuilderProvider;

  /**
   * Keyed under ForgotPasswordFragment; the success screen maps to the next field.
   */
  private hb.a_2<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentBuilderProvider;

  private hb.a_2<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordSuccessFragmentBuilderProvider;

  /**
   * Holds a VodHomeFragmentSubcomponent builder but is keyed under DorbeRoFragment, so a lookup by
   * DorbeRoFragment's class yields this builder.
   */
  private hb.a_2<VodHomeFragmentSubcomponent.Builder> dorbeRoFragmentBuilderProvider;

  /**
   * Keyed under LibraryFragment in the injector map.
   */
  private hb.a_2<LibraryFragmentSubcomponent.Builder> libraryFragmentBuilderProvider;

  private hb.a_2<RentalsFragmentSubcomponent.Builder> rentalsFragmentBuilderProvider;

  private hb.a_2<DownloadFragmentSubcomponent.Builder> downloadFragmentBuilderProvider;

  private hb.a_2<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentBuilderProvider;

  private hb.a_2<FavoritesFragmentSubcomponent.Builder> favoritesFragmentBuilderProvider;

  /**
   * Keyed under EpgFragment. EpgPageFragment and EpgChannelsFragment are separate keys.
   */
  private hb.a_2<EpgFragmentSubcomponent.Builder> epgFragmentBuilderProvider;

  private hb.a_2<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentBuilderProvider;

  /**
   * Keyed under MyAccountFragment. AccountFragment, from another package, maps to
   * accountFragmentBuilderProvider.
   */
  private hb.a_2<MyAccountFragmentSubcomponent.Builder> myAccountFragmentBuilderProvider;

  private hb.a_2<AccountFragmentSubcomponent.Builder> accountFragmentBuilderProvider;

  private hb.a_2<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentBuilderProvider;

  private hb.a_2<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentBuilderProvider;

  private hb.a_2<SettingsFragmentSubcomponent.Builder> settingsFragmentBuilderProvider;

  /**
   * Keyed under PlayerFragment in the injector map.
   */
  private hb.a_2<PlayerFragmentSubcomponent.Builder> playerFragmentBuilderProvider;

  /**
   * Keyed under CatchupFragment. CatchupHomeFragment and CatchupHomeSubFragment map to the two
   * fields further down.
   */
  private hb.a_2<CatchupFragmentSubcomponent.Builder> catchupFragmentBuilderProvider;

  private hb.a_2<ContentFragmentSubcomponent.Builder> contentFragmentBuilderProvider;

  private hb.a_2<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentBuilderProvider;

  private hb.a_2<EpgChannelsFragmentSubcomponent.Builder> epgChannelsFragmentBuilderProvider;

  private hb.a_2<EpgPageFragmentSubcomponent.Builder> epgPageFragmentBuilderProvider;

  private hb.a_2<CatchupHomeFragmentSubcomponent.Builder> catchupHomeFragmentBuilderProvider;

  private hb.a_2<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentBuilderProvider;

  /**
   * Keyed under ChangePasswordDialogFragment; its builder type comes from app.di2.
   */
  private hb.a_2<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogFragmentBuilderProvider;

  /**
   * Keyed under ChooseDaytimeDialogFragment. The hour-time dialog maps to the next field.
   */
  private hb.a_2<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogFragmentBuilderProvider;

  private hb.a_2<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogFragmentBuilderProvider;

  private hb.a_2<ConfirmLogoutDialogFragmentSubcomponent.Builder> confirmLogoutDialogFragmentBuilderProvider;

  private hb.a_2<DeleteAccountDialogFragmentSubcomponent.Builder> deleteAccountDialogFragmentBuilderProvider;

  private hb.a_2<WarningDialogFragmentSubcomponent.Builder> warningDialogFragmentBuilderProvider;

  /**
   * Keyed under SearchFragment in the injector map.
   */
  private hb.a_2<SearchFragmentSubcomponent.Builder> searchFragmentBuilderProvider;

  private hb.a_2<OptionsFragmentSubcomponent.Builder> optionsFragmentBuilderProvider;

  private hb.a_2<FaqFragmentSubcomponent.Builder> faqFragmentBuilderProvider;

  private hb.a_2<FaqAnswerFragmentSubcomponent.Builder> faqAnswerFragmentBuilderProvider;

  private hb.a_2<FaqCategoryFragmentSubcomponent.Builder> faqCategoryFragmentBuilderProvider;

  private hb.a_2<SupportFragmentSubcomponent.Builder> supportFragmentBuilderProvider;

  private hb.a_2<SupportDetailFragmentSubcomponent.Builder> supportDetailFragmentBuilderProvider;

  private hb.a_2<PictureQualityPreferenceFragmentSubcomponent.Builder> pictureQualityPreferenceFragmentBuilderProvider;

  /**
   * Keyed under UpdateParentalControlDialogFragment, distinct from the
   * ParentalControlDialogFragment key.
   */
  private hb.a_2<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogFragmentBuilderProvider;

  private hb.a_2<AlertFragmentSubcomponent.Builder> alertFragmentBuilderProvider;

  private hb.a_2<SubFiltersDialogFragmentSubcomponent.Builder> subFiltersDialogFragmentBuilderProvider;

  private hb.a_2<LiveChannelsSearchDialogFragmentSubcomponent.Builder> liveChannelsSearchDialogFragmentBuilderProvider;

  private hb.a_2<ChromeCastControllerFragmentSubcomponent.Builder> chromeCastControllerFragmentBuilderProvider;

  private hb.a_2<ChromeCastAudioNCaptionDialogFragmentSubcomponent.Builder> chromeCastAudioNCaptionDialogFragmentBuilderProvider;

  private hb.a_2<MySubscriptionWebFragmentSubcomponent.Builder> mySubscriptionWebFragmentBuilderProvider;

  private hb.a_2<SignUpFragmentSubcomponent.Builder> signUpFragmentBuilderProvider;

  private hb.a_2<OffersFragmentSubcomponent.Builder> offersFragmentBuilderProvider;

  private hb.a_2<ValidationFragmentSubcomponent.Builder> validationFragmentBuilderProvider;

  private hb.a_2<ThanksFragmentSubcomponent.Builder> thanksFragmentBuilderProvider;

  private hb.a_2<DeviceFragmentSubcomponent.Builder> deviceFragmentBuilderProvider;

  private hb.a_2<FaqPrivacyPolicyFragmentSubcomponent.Builder> faqPrivacyPolicyFragmentBuilderProvider;

  private hb.a_2<ErrorDialogFragmentSubcomponent.Builder> errorDialogFragmentBuilderProvider;

  /**
   * Keyed under GuideFragment. GuideDayFragment maps to the next field, which is the last entry
   * added to the map.
   */
  private hb.a_2<GuideFragmentSubcomponent.Builder> guideFragmentBuilderProvider;

  private hb.a_2<GuideDayFragmentSubcomponent.Builder> guideDayFragmentBuilderProvider;

  /**
   * Read by buildLiveDetailsController, so get() is called once per injection.
   */
  private hb.a_2<SessionManager> sessionManagerProvider;

  /**
   * Passed as the third argument to AnalyticsRepository in buildAnalyticsRepository.
   */
  private hb.a_2<UserApi> userApiProvider;

  /**
   * Passed as the second argument to AnalyticsRepository.
   */
  private hb.a_2<ConfigRepository> configRepositoryProvider;

  /**
   * Read twice per injection, once for the view model factory and once for the session model.
   * Whether both receive the same instance depends on what this provider returns.
   */
  private hb.a_2<ContentRepository> contentRepositoryProvider;

  /**
   * Read twice per injection, alongside contentRepositoryProvider, in the same two builders.
   */
  private hb.a_2<AccountRepository> accountRepositoryProvider;

  /**
   * Passed as the first argument to AnalyticsRepository.
   */
  private hb.a_2<ApiService> apiServiceProvider;

  /**
   * Creates a new LiveDetailsSubcomponent for each activity it is given. Nothing is cached, so two
   * calls yield two independent subcomponents.
   */
  private final class LiveDetailsSubcomponentFactory implements LiveDetailsActivityComponent.Builder {
    /**
     * Returns a fresh subcomponent whose only link is to the outer component. The constructor
     * drops the activity itself.
     */
    @Override
    public LiveDetailsActivityComponent createSubcomponent(LiveDetailsActivity activity) {
      // The activity is passed to aa.e_2.b first and that call's result is discarded. The
      // subcomponent is built only after the call returns.
      aa.e_2.b(activity);
      // The inner class is non-static, so the new subcomponent implicitly holds the enclosing
      // outer component and reaches its provider fields through it.
      return new LiveDetailsSubcomponent(activity);
    }
  }

  /**
   * Keeps no fields. Every provider is read from the outer component at call time, and every
   * object it injects is built anew on each inject call.
   */
  private final class LiveDetailsSubcomponent implements LiveDetailsActivityComponent {
    /**
     * The activity argument is not stored. inject takes its target as its own parameter.
     */
    private LiveDetailsSubcomponent(LiveDetailsActivity activity) {
    }

    /**
     * Builds a new AnalyticsRepository on each call from the API service, config and user API
     * providers, in that argument order. buildLiveDetailsController calls it, so each injection
     * creates one.
     */
    private AnalyticsRepository buildAnalyticsRepository() {
      return new AnalyticsRepository(apiServiceProvider.get(), configRepositoryProvider.get(), userApiProvider.get());
    }

    /**
     * Combines the result of mapFragmentInjectors with the value from
     * com.google.common.collect.w_2.m() through y9.d_2.a. mapFragmentInjectors rebuilds its map on
     * every call, so each injection gets a freshly built map.
     */
    private y9.c_2<Fragment> buildFragmentInjectorMap() {
      return y9.d_2.a(mapFragmentInjectors(), com.google.common.collect.w_2.m());
    }

    /**
     * Despite the method name, builds an EpgViewModelFactory from the content and account
     * repositories. injectLiveDetails hands it to LiveDetailsAccessors.setViewModel.
     */
    private EpgViewModelFactory buildDetailsPresenterFactory() {
      return new EpgViewModelFactory(contentRepositoryProvider.get(), accountRepositoryProvider.get());
    }

    /**
     * Builds the ViewModelStoreProvider that injectLiveDetails passes to setSessionModel. It takes
     * the session, content and account sources plus a newly built AnalyticsRepository.
     */
    private ViewModelStoreProvider buildLiveDetailsController() {
      // Java evaluates arguments left to right, so the three provider reads happen before
      // buildAnalyticsRepository runs and makes its own three provider reads.
      return  new ViewModelStoreProvider(sessionManagerProvider.get(), contentRepositoryProvider.get(), accountRepositoryProvider.get(), buildAnalyticsRepository());
    }

    // Injector factory providers of every activity and fragment, keyed by their class.
    private Map<Class<?>, hb.a_2<y9.b_2.a_2<?>>> mapFragmentInjectors() {
      // The raw (Map) cast lets the builder's result be returned as a map of wildcard providers.
      // Entries are added activities first, then fragments, but lookups go by class key, so this
      // order does not choose a builder. Each call reads every outer field's current value.
      return (Map) com.google.common.collect.w_2.d(99).d(SplashScreenActivity.class, TucanoComponent.this.splashScreenActivityBuilderProvider)
          .d(GdprConsentActivity.class, TucanoComponent.this.gdprConsentActivityBuilderProvider)
          .d(ManageConsentScreenActivity.class, TucanoComponent.this.manageConsentScreenActivityBuilderProvider)
          .d(MainActivity.class, TucanoComponent.this.mainActivityBuilderProvider)
          .d(LoginActivity.class, TucanoComponent.this.loginActivityBuilderProvider)
          .d(ForgotPasswordActivity.class, TucanoComponent.this.forgotPasswordActivityBuilderProvider)
          .d(LiveDetailsActivity.class, TucanoComponent.this.liveDetailsActivityBuilderProvider)
          .d(VodDetailsActivity.class, TucanoComponent.this.vodDetailsActivityBuilderProvider)
          .d(MovieListActivity.class, TucanoComponent.this.movieListActivityBuilderProvider)
          .d(SimpleMovieListActivity.class, TucanoComponent.this.simpleMovieListActivityBuilderProvider)
          .d(RentalsEpisodeListActivity.class, TucanoComponent.this.rentalsEpisodeListActivityBuilderProvider)
          .d(CategoryListActivity.class, TucanoComponent.this.categoryListActivityBuilderProvider)
          .d(VODPlayerActivity.class, TucanoComponent.this.vodPlayerActivityBuilderProvider)
          .d(ContinueWatchingActivity.class, TucanoComponent.this.continueWatchingActivityBuilderProvider)
          .d(VodActivity.class, TucanoComponent.this.vodActivityBuilderProvider)
          .d(LiveChannelsActivity.class, TucanoComponent.this.liveChannelsActivityBuilderProvider)
          .d(LicenseActivity.class, TucanoComponent.this.licenseActivityBuilderProvider)
          .d(MyDevicesSingleActivity.class, TucanoComponent.this.myDevicesSingleActivityBuilderProvider)
          .d(EpgChannelsActivity.class, TucanoComponent.this.epgChannelsActivityBuilderProvider)
          .d(CatchupHomeActivity.class, TucanoComponent.this.catchupHomeActivityBuilderProvider)
          .d(CatchupMovieListActivity.class, TucanoComponent.this.catchupMovieListActivityBuilderProvider)
          .d(EPGChooseHoursActivity.class, TucanoComponent.this.epgChooseHoursActivityBuilderProvider)
          .d(SearchActivity.class, TucanoComponent.this.searchActivityBuilderProvider)
          .d(ProfileActivity.class, TucanoComponent.this.profileActivityBuilderProvider)
          .d(FAQAnswerActivity.class, TucanoComponent.this.faqAnswerActivityBuilderProvider)
          .d(RecommendationsListActivity.class, TucanoComponent.this.recommendationsListActivityBuilderProvider)
          .d(MySubscriptionDetailActivity.class, TucanoComponent.this.mySubscriptionDetailActivityBuilderProvider)
          .d(BeemixPreferenceActivity.class, TucanoComponent.this.beemixPreferenceActivityBuilderProvider)
          .d(CatchupCategoryListActivity.class, TucanoComponent.this.catchupCategoryListActivityBuilderProvider)
          .d(YoutubePlayerActivity.class, TucanoComponent.this.youtubePlayerActivityBuilderProvider)
          .d(VimeoPlayerActivity.class, TucanoComponent.this.vimeoPlayerActivityBuilderProvider)
          .d(SignUpActivity.class, TucanoComponent.this.signUpActivityBuilderProvider)
          .d(OffersActivity.class, TucanoComponent.this.offersActivityBuilderProvider)
          .d(DeeplinkActivity.class, TucanoComponent.this.deeplinkActivityBuilderProvider)
          .d(FAQActivity.class, TucanoComponent.this.faqActivityBuilderProvider)
          .d(RecordFragment.class, TucanoComponent.this.recordFragmentBuilderProvider)
          .d(GdprConsentFragment.class, TucanoComponent.this.gdprConsentFragmentBuilderProvider)
          .d(HomeFragment.class, TucanoComponent.this.homeFragmentBuilderProvider)
          .d(NavigationFragment.class, TucanoComponent.this.navigationFragmentBuilderProvider)
          .d(ForgotPasswordFragment.class, TucanoComponent.this.forgotPasswordFragmentBuilderProvider)
          .d(ForgotPasswordSuccessFragment.class, TucanoComponent.this.forgotPasswordSuccessFragmentBuilderProvider)
          .d(DorbeRoFragment.class, TucanoComponent.this.dorbeRoFragmentBuilderProvider)
          .d(LibraryFragment.class, TucanoComponent.this.libraryFragmentBuilderProvider)
          .d(RentalsFragment.class, TucanoComponent.this.rentalsFragmentBuilderProvider)
          .d(DownloadFragment.class, TucanoComponent.this.downloadFragmentBuilderProvider)
          .d(ContinueWatchingFragment.class, TucanoComponent.this.continueWatchingFragmentBuilderProvider)
          .d(FavoritesFragment.class, TucanoComponent.this.favoritesFragmentBuilderProvider)
          .d(EpgFragment.class, TucanoComponent.this.epgFragmentBuilderProvider)
          .d(LiveChannelsFragment.class, TucanoComponent.this.liveChannelsFragmentBuilderProvider)
          .d(MyAccountFragment.class, TucanoComponent.this.myAccountFragmentBuilderProvider)
          .d(AccountFragment.class, TucanoComponent.this.accountFragmentBuilderProvider)
          .d(MyDevicesFragment.class, TucanoComponent.this.myDevicesFragmentBuilderProvider)
          .d(MySubscriptionsFragment.class, TucanoComponent.this.mySubscriptionsFragmentBuilderProvider)
          .d(SettingsFragment.class, TucanoComponent.this.settingsFragmentBuilderProvider)
          .d(PlayerFragment.class, TucanoComponent.this.playerFragmentBuilderProvider)
          .d(CatchupFragment.class, TucanoComponent.this.catchupFragmentBuilderProvider)
          .d(ContentFragment.class, TucanoComponent.this.contentFragmentBuilderProvider)
          .d(VodDetailsFragment.class, TucanoComponent.this.vodDetailsFragmentBuilderProvider)
          .d(EpgChannelsFragment.class, TucanoComponent.this.epgChannelsFragmentBuilderProvider)
          .d(EpgPageFragment.class, TucanoComponent.this.epgPageFragmentBuilderProvider)
          .d(CatchupHomeFragment.class, TucanoComponent.this.catchupHomeFragmentBuilderProvider)
          .d(CatchupHomeSubFragment.class, TucanoComponent.this.catchupHomeSubFragmentBuilderProvider)
          .d(ChangePasswordDialogFragment.class, TucanoComponent.this.changePasswordDialogFragmentBuilderProvider)
          .d(ChooseDaytimeDialogFragment.class, TucanoComponent.this.chooseDaytimeDialogFragmentBuilderProvider)
          .d(ChooseHourtimeDialogFragment.class, TucanoComponent.this.chooseHourtimeDialogFragmentBuilderProvider)
          .d(ConfirmLogoutDialogFragment.class, TucanoComponent.this.confirmLogoutDialogFragmentBuilderProvider)
          .d(DeleteAccountDialogFragment.class, TucanoComponent.this.deleteAccountDialogFragmentBuilderProvider)
          .d(WarningDialogFragment.class, TucanoComponent.this.warningDialogFragmentBuilderProvider)
          .d(SearchFragment.class, TucanoComponent.this.searchFragmentBuilderProvider)
          .d(OptionsFragment.class, TucanoComponent.this.optionsFragmentBuilderProvider)
          .d(PickerFragment.class, TucanoComponent.this.pickerFragmentBuilderProvider)
          .d(MyProfilesFragment.class, TucanoComponent.this.myProfilesFragmentBuilderProvider)
          .d(SelectProfileDialogFragment.class, TucanoComponent.this.selectProfileDialogFragmentBuilderProvider)
          .d(ProfileEditFragment.class, TucanoComponent.this.profileEditFragmentBuilderProvider)
          .d(ProfileCreateFragment.class, TucanoComponent.this.profileCreateFragmentBuilderProvider)
          .d(ConfirmationFragment.class, TucanoComponent.this.confirmationFragmentBuilderProvider)
          .d(ParentalControlDialogFragment.class, TucanoComponent.this.parentalControlDialogFragmentBuilderProvider)
          .d(FaqFragment.class, TucanoComponent.this.faqFragmentBuilderProvider)
          .d(FaqAnswerFragment.class, TucanoComponent.this.faqAnswerFragmentBuilderProvider)
          .d(FaqCategoryFragment.class, TucanoComponent.this.faqCategoryFragmentBuilderProvider)
          .d(SupportFragment.class, TucanoComponent.this.supportFragmentBuilderProvider)
          .d(SupportDetailFragment.class, TucanoComponent.this.supportDetailFragmentBuilderProvider)
          .d(PictureQualityPreferenceFragment.class, TucanoComponent.this.pictureQualityPreferenceFragmentBuilderProvider)
          .d(UpdateParentalControlDialogFragment.class, TucanoComponent.this.updateParentalControlDialogFragmentBuilderProvider)
          .d(AlertFragment.class, TucanoComponent.this.alertFragmentBuilderProvider)
          .d(SubFiltersDialogFragment.class, TucanoComponent.this.subFiltersDialogFragmentBuilderProvider)
          .d(LiveChannelsSearchDialogFragment.class, TucanoComponent.this.liveChannelsSearchDialogFragmentBuilderProvider)
          .d(ChromeCastControllerFragment.class, TucanoComponent.this.chromeCastControllerFragmentBuilderProvider)
          .d(ChromeCastAudioNCaptionDialogFragment.class, TucanoComponent.this.chromeCastAudioNCaptionDialogFragmentBuilderProvider)
          .d(MySubscriptionWebFragment.class, TucanoComponent.this.mySubscriptionWebFragmentBuilderProvider)
          .d(SignUpFragment.class, TucanoComponent.this.signUpFragmentBuilderProvider)
          .d(OffersFragment.class, TucanoComponent.this.offersFragmentBuilderProvider)
          .d(ValidationFragment.class, TucanoComponent.this.validationFragmentBuilderProvider)
          .d(ThanksFragment.class, TucanoComponent.this.thanksFragmentBuilderProvider)
          .d(DeviceFragment.class, TucanoComponent.this.deviceFragmentBuilderProvider)
          .d(FaqPrivacyPolicyFragment.class, TucanoComponent.this.faqPrivacyPolicyFragmentBuilderProvider)
          .d(ErrorDialogFragment.class, TucanoComponent.this.errorDialogFragmentBuilderProvider)
          .d(GuideFragment.class, TucanoComponent.this.guideFragmentBuilderProvider)
          .d(GuideDayFragment.class, TucanoComponent.this.guideDayFragmentBuilderProvider)
          .a();
    }

    /**
     * Performs the injection in three steps and returns the same instance it was given.
     */
    private LiveDetailsActivity injectLiveDetails(LiveDetailsActivity instance) {
      // Runs first, handing the activity its class-keyed injector map before either model is set.
      // The map is built fresh for this call.
      FragmentInjector.injectFragment(instance, buildFragmentInjectorMap());

      // Sets the session model to a newly built ViewModelStoreProvider. Building it also creates
      // this injection's AnalyticsRepository.
      LiveDetailsAccessors.setSessionModel(instance, buildLiveDetailsController());
      // Sets the view model slot to an EpgViewModelFactory. Building it reads
      // contentRepositoryProvider and accountRepositoryProvider again, separately from the reads
      // made for the previous line.
      LiveDetailsAccessors.setViewModel(instance, buildDetailsPresenterFactory());
      // The returned instance is the argument itself; inject ignores it.
      return instance;
    }

    /**
     * The entry point through the LiveDetailsActivityComponent interface. Calling it again on the
     * same activity repeats every step, building a new map, session model and view model factory
     * each time.
     */
    @Override
    public void inject(LiveDetailsActivity activity) {
      // The result is dropped because the interface method returns void.
      injectLiveDetails(activity);
    }
  }
}
