/*
 * Builds the dependency-injection wiring for the app's screens. It holds one provider field for
 * each injectable activity and fragment class, and turns those providers into a fragment injector
 * for the sign-up activity. The path runs as follows. The sign-up factory's create takes a
 * non-null activity and returns a SignUpActivityInjector. Calling inject on that injector builds a
 * class-to-provider map, wraps it in a DispatchingAndroidInjector, and hands that dispatcher to
 * the activity through SignUpActivity_MembersInjector. The provider fields are the shared state:
 * the map reads whatever each field holds at the moment inject runs, so the fields must be set
 * before any inject call.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.di2.AccountFragmentSubcomponent;
import app.di2.BeemixPreferenceActivityComponent;
import app.di2.BookmarkDetailFragmentSubcomponent;
import app.di2.BookmarkFragmentSubcomponent;
import app.di2.BookmarkListFragmentSubcomponent;
import app.di2.CatchupCategoryListActivityComponent;
import app.di2.CatchupFragmentSubcomponent;
import app.di2.CatchupHomeActivitySubcomponent;
import app.di2.CatchupHomeFragmentSubcomponent;
import app.di2.CatchupHomeSubComponent;
import app.di2.CatchupMovieListActivitySubcomponent;
import app.di2.CategoryListActivitySubcomponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import app.di2.ChooseAvatarFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import app.di2.ChromeCastAudioNCaptionComponent;
import app.di2.ChromeCastControllerFragmentSubcomponent;
import app.di2.ConfirmLogoutDialogComponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import app.di2.ContinueWatchingFragmentSubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeleteAccountDialogFragmentSubcomponent;
import app.di2.DeviceFragmentSubcomponent;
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
import app.di.ForgotPasswordActivitySubcomponent;
import app.di2.ForgotPasswordFragmentSubcomponent;
import app.di2.ForgotPasswordSuccessFragmentSubcomponent;
import app.di2.GdprConsentActivitySubcomponent;
import app.di2.GdprConsentFragmentSubcomponent;
import app.di2.GuideFragmentSubcomponent;
import app.di2.HomeFragmentSubcomponent;
import app.di2.InfoDetailFragmentSubcomponent;
import app.di2.InfoPageFragmentSubcomponent;
import app.di2.LibraryFragmentSubcomponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveChannelsActivitySubcomponent;
import app.di2.LiveChannelsFragmentSubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import app.di2.LiveDetailsActivitySubcomponent;
import app.di.LoginActivitySubcomponent;
import app.di2.MainActivitySubcomponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di.MovieListActivitySubcomponent;
import app.di2.MyAccountSubcomponent;
import app.di2.MyDevicesFragmentSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import app.di2.MyProfilesFragmentSubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import app.di2.MySubscriptionWebFragmentSubcomponent;
import app.di2.MySubscriptionsFragmentSubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import app.di2.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import app.di2.OverlayFragmentSubcomponent;
import app.di2.OverlayListFragmentSubcomponent;
import app.di2.PictureQualityPreferenceFragmentSubcomponent;
import app.di2.PlayerFragmentSubcomponent;
import app.di2.PrivacyPolicyFragmentSubcomponent;
import app.di2.RecommendationsListActivityComponent;
import app.di2.RecordFragmentSubcomponent;
import app.di2.RentalsEpisodeListActivityComponent;
import app.di2.RentalsFragmentSubcomponent;
import app.di2.SearchFragmentSubcomponent;
import app.di2.SelectProfileDialogFragmentSubcomponent;
import app.di2.SettingsFragmentSubcomponent;
import app.di2.SignUpActivityComponent;
import app.di2.SignUpFragmentSubcomponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import app.di2.SubFiltersDialogComponent;
import app.di2.ThanksFragmentSubcomponent;
import app.di2.UpdateParentalControlDialogFragmentSubcomponent;
import app.di2.ValidationFragmentSubcomponent;
import app.di2.VimeoPlayerActivityComponent;
import app.di2.VodActivityComponent;
import app.di2.VodDetailsActivitySubcomponent;
import app.di2.VodDetailsFragmentSubcomponent;
import app.di2.DorbeRoFragmentSubcomponent;
import app.di2.VodPlayerActivityComponent;
import app.di2.WarningDialogFragmentSubcomponent;
import app.di2.YoutubePlayerActivityComponent;

import account.ui.AccountFragment;

import bookmarks.BookmarkDetailFragment;
import bookmarks.BookmarkEditFragment;
import bookmarks.BookmarkFragment;
import bookmarks.BookmarkListFragment;

import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;

import com.google.common.collect.ImmutableMap;

import app.binding.ContinueWatchingFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import devices.DeviceFragment;
import app.mydevices.MyDevicesFragment;

import app.download.DownloadFragment;

import epg.EpgFragment;

import live.epg.EpgPageFragment;

import app.ui.favorites.FavoritesFragment;

import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;

import gdpr.GdprConsentFragment;

import guide.GuideFragment;

import content.HomeFragment;

import faq.ChooseAvatarFragment;
import faq.FaqAnswerFragment;
import faq.FaqFragment;
import faq.PrivacyPolicyFragment;

import injection.SignUpActivity_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import app.library.LibraryFragment;

import livechannels.LiveChannelsFragment;

import overlay.OverlayFragment;
import overlay.OverlayListFragment;

import pages.InfoDetailFragment;
import pages.InfoPageFragment;

import app.livetv.epg.PlayerFragment;

import app.settings2.PictureQualityPreferenceFragment;

import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;

import app.myprofiles.MyProfilesFragment;

import records.RecordFragment;

import app.asset.display.RentalsFragment;

import app.search.SearchFragment;

import settings.SettingsFragment;

import app.billing.MySubscriptionWebFragment;
import app.billing.MySubscriptionsFragment;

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

import vod.details.VodDetailsFragment;

/**
 * Application-level component whose provider fields feed the map built below, with one class key
 * per field. The nested injector and factory are inner, non-static classes, which is how they read
 * these fields without being passed them.
 */
public final class TucanoComponent implements ApplicationComponent {
  /**
   * Each field from here to the end of the block supplies the builder or factory for one screen's
   * subcomponent. All ninety-nine fields are used as map values and nowhere else, so a new screen
   * needs both a field here and a put call with its class key.
   */
  private Provider<RecommendationsListActivityComponent.Builder> recommendationsListActivityProvider;
  private Provider<FaqFragmentSubcomponent.Builder> faqFragmentProvider;
  private Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;
  private Provider<FaqAnswerFragmentSubcomponent.Builder> faqAnswerFragmentProvider;
  private Provider<BeemixPreferenceActivityComponent.Builder> beemixPreferenceActivityProvider;
  private Provider<ChooseAvatarFragmentSubcomponent.Builder> chooseAvatarFragmentProvider;
  private Provider<CatchupCategoryListActivityComponent.Builder> catchupCategoryListActivityProvider;
  private Provider<OverlayFragmentSubcomponent.Builder> overlayFragmentProvider;
  private Provider<YoutubePlayerActivityComponent.Builder> youtubePlayerActivityProvider;
  private Provider<OverlayListFragmentSubcomponent.Builder> overlayListFragmentProvider;
  private Provider<VimeoPlayerActivityComponent.Builder> vimeoPlayerActivityProvider;
  private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> pictureQualityPreferenceFragmentProvider;
  /**
   * The builder type for the sign-up activity's own component, the same interface
   * SignUpActivityComponentFactory implements. It is keyed in the map by SignUpActivity.class.
   */
  private Provider<SignUpActivityComponent.Builder> signUpActivityProvider;
  private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogFragmentProvider;
  private Provider<OffersActivitySubcomponent.Builder> offersActivityProvider;
  private Provider<BookmarkFragmentSubcomponent.Builder> bookmarkFragmentProvider;
  private Provider<DeeplinkActivitySubcomponent.Builder> deeplinkActivityProvider;
  /**
   * The field is named after the dialog fragment but typed with SubFiltersDialogComponent.Builder.
   * The map keys it by SubFiltersDialogFragment.class, so renaming the field or the type alone
   * does not change which fragment it serves.
   */
  private Provider<SubFiltersDialogComponent.Builder> subFiltersDialogFragmentProvider;
  private Provider<FAQActivitySubcomponent.Builder> faqActivityProvider;
  private Provider<LiveChannelsSearchDialogFragmentSubcomponent.Builder> liveChannelsSearchDialogFragmentProvider;
  private Provider<RecordFragmentSubcomponent.Builder> recordFragmentProvider;
  private Provider<ChromeCastControllerFragmentSubcomponent.Builder> chromeCastControllerFragmentProvider;
  private Provider<GdprConsentFragmentSubcomponent.Builder> gdprConsentFragmentProvider;
  /**
   * Typed with ChromeCastAudioNCaptionComponent.Builder and keyed in the map by
   * ChromeCastAudioNCaptionDialogFragment.class. The link between fragment and builder lives only
   * in that put call.
   */
  private Provider<ChromeCastAudioNCaptionComponent.Builder> chromeCastAudioNCaptionDialogFragmentProvider;
  private Provider<HomeFragmentSubcomponent.Builder> homeFragmentProvider;
  private Provider<MySubscriptionWebFragmentSubcomponent.Builder> mySubscriptionWebFragmentProvider;
  private Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;
  private Provider<SignUpFragmentSubcomponent.Builder> signUpFragmentProvider;
  private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
  private Provider<OffersFragmentSubcomponent.Builder> offersFragmentProvider;
  private Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordSuccessFragmentProvider;
  private Provider<ValidationFragmentSubcomponent.Builder> validationFragmentProvider;
  /**
   * Keyed in the map by DorbeRoFragment.class. Its builder type is imported from app.di2 like most
   * of the others.
   */
  private Provider<DorbeRoFragmentSubcomponent.Builder> dorbeRoFragmentProvider;
  private Provider<ThanksFragmentSubcomponent.Builder> thanksFragmentProvider;
  private Provider<LibraryFragmentSubcomponent.Builder> libraryFragmentProvider;
  private Provider<DeviceFragmentSubcomponent.Builder> deviceFragmentProvider;
  private Provider<RentalsFragmentSubcomponent.Builder> rentalsFragmentProvider;
  private Provider<PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyFragmentProvider;
  private Provider<DownloadFragmentSubcomponent.Builder> downloadFragmentProvider;
  /**
   * Typed with ErrorDialogComponent.Builder and keyed by ErrorDialogFragment.class, so the
   * fragment-to-builder link is made only by the map entry.
   */
  private Provider<ErrorDialogComponent.Builder> errorDialogFragmentProvider;
  private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentProvider;
  private Provider<InfoPageFragmentSubcomponent.Builder> infoPageFragmentProvider;
  private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
  private Provider<InfoDetailFragmentSubcomponent.Builder> infoDetailFragmentProvider;
  private Provider<EpgFragmentSubcomponent.Builder> epgFragmentProvider;
  private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentProvider;
  /**
   * The name says fragment while the type is MyAccountSubcomponent.Builder. The map keys it by
   * MyAccountFragment.class, and that key, not the field name, decides which instances use it.
   */
  private Provider<MyAccountSubcomponent.Builder> myAccountFragmentProvider;
  private Provider<AccountFragmentSubcomponent.Builder> accountFragmentProvider;
  private Provider<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentProvider;
  private Provider<SplashScreenActivityComponent.Builder> splashScreenActivityProvider;
  private Provider<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentProvider;
  private Provider<GdprConsentActivitySubcomponent.Builder> gdprConsentActivityProvider;
  private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentProvider;
  private Provider<ManageConsentScreenActivitySubcomponent.Builder> manageConsentScreenActivityProvider;
  private Provider<PlayerFragmentSubcomponent.Builder> playerFragmentProvider;
  private Provider<MainActivitySubcomponent.Builder> mainActivityProvider;
  private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;
  /**
   * The builder type for this field, and for forgotPasswordActivityProvider and
   * movieListActivityProvider, is imported from app.di, this class's own package. The other named
   * builder types come from app.di2.
   */
  private Provider<LoginActivitySubcomponent.Builder> loginActivityProvider;
  private Provider<GuideFragmentSubcomponent.Builder> guideFragmentProvider;
  private Provider<ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivityProvider;
  private Provider<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentProvider;
  private Provider<LiveDetailsActivitySubcomponent.Builder> liveDetailsActivityProvider;
  private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsFragmentProvider;
  private Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;
  private Provider<EpgPageFragmentSubcomponent.Builder> epgPageFragmentProvider;
  private Provider<MovieListActivitySubcomponent.Builder> movieListActivityProvider;
  private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupHomeFragmentProvider;
  private Provider<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityProvider;
  /**
   * Typed with CatchupHomeSubComponent.Builder and keyed by CatchupHomeSubFragment.class. As with
   * the other fields, the class key in the map is the only tie between the two.
   */
  private Provider<CatchupHomeSubComponent.Builder> catchupHomeSubFragmentProvider;
  private Provider<RentalsEpisodeListActivityComponent.Builder> rentalsEpisodeListActivityProvider;
  private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogFragmentProvider;
  private Provider<CategoryListActivitySubcomponent.Builder> categoryListActivityProvider;
  private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogFragmentProvider;
  private Provider<VodPlayerActivityComponent.Builder> vodPlayerActivityProvider;
  private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogFragmentProvider;
  private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
  /**
   * Typed with ConfirmLogoutDialogComponent.Builder and keyed by ConfirmLogoutDialogFragment.class
   * in the map.
   */
  private Provider<ConfirmLogoutDialogComponent.Builder> confirmLogoutDialogFragmentProvider;
  private Provider<VodActivityComponent.Builder> vodActivityProvider;
  private Provider<DeleteAccountDialogFragmentSubcomponent.Builder> deleteAccountDialogFragmentProvider;
  private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
  private Provider<WarningDialogFragmentSubcomponent.Builder> warningDialogFragmentProvider;
  private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
  private Provider<SearchFragmentSubcomponent.Builder> searchFragmentProvider;
  private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
  private Provider<BookmarkListFragmentSubcomponent.Builder> bookmarkListFragmentProvider;
  private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
  private Provider<BookmarkDetailFragmentSubcomponent.Builder> bookmarkDetailFragmentProvider;
  private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
  private Provider<MyProfilesFragmentSubcomponent.Builder> myProfilesFragmentProvider;
  private Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;
  /**
   * The name drops the word Fragment, but the map keys this provider by
   * SelectProfileDialogFragment.class.
   */
  private Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogProvider;
  /**
   * This and the seven fields after it are typed directly as AndroidInjector.Factory<?> providers
   * instead of a named Builder. They go into the map through the same raw Provider cast as the
   * others and are keyed there by EPGChooseHoursActivity, SearchActivity, ProfileActivity,
   * FAQAnswerActivity, ProfileEditFragment, ProfileCreateFragment, BookmarkEditFragment and
   * ParentalControlDialogFragment.
   */
  private Provider<AndroidInjector.Factory<?>> epgChooseHoursActivityProvider;
  private Provider<AndroidInjector.Factory<?>> searchActivityProvider;
  private Provider<AndroidInjector.Factory<?>> profileActivityProvider;
  private Provider<AndroidInjector.Factory<?>> faqAnswerActivityProvider;
  private Provider<AndroidInjector.Factory<?>> profileEditFragmentProvider;
  private Provider<AndroidInjector.Factory<?>> profileCreateFragmentProvider;
  private Provider<AndroidInjector.Factory<?>> bookmarkEditFragmentProvider;
  private Provider<AndroidInjector.Factory<?>> parentalControlDialogFragmentProvider;

  /**
   * Injector for one sign-up activity. Its only injected member is the fragment injector, and it
   * builds that from the outer component's provider fields each time inject runs.
   */
  private final class SignUpActivityInjector implements SignUpActivityComponent {
    /**
     * No field is set here. Everything injection needs is read from the enclosing component when
     * inject is called, not when this object is made.
     */
    private SignUpActivityInjector(SignUpActivity signUpActivity) {}

    /**
     * Creates a new DispatchingAndroidInjector on every call. The first argument is the
     * class-keyed map built below. The second, an empty ImmutableMap, is the string-keyed map, so
     * lookups for a fragment go only through the class entries. When an instance's class is
     * missing from the class map, this dispatcher has nothing to dispatch to.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          injectorMapOfClassOfAndFrameworkFragmentAndFragmentComponentBuilderOf(), ImmutableMap.of());
    }

    // Maps every injectable activity and fragment class to the provider of its subcomponent factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMapOfClassOfAndFrameworkFragmentAndFragmentComponentBuilderOf(
        ) {
      // The expected size of 99 matches the number of put calls below: 35 activity classes
      // followed by 64 fragment classes. It is only a capacity hint, so adding an entry still
      // works, but keeping it in step avoids the builder regrowing. Putting the same class twice
      // makes build() throw, because ImmutableMap rejects duplicate keys. The raw Provider cast on
      // each value lets fields of differing builder types share the single value type
      // Provider<AndroidInjector.Factory<?>>. The compiler does not check that cast, so each new
      // entry must point at a provider of a real AndroidInjector.Factory. For example, a
      // SignUpFragment instance is matched by SignUpFragment.class and served from
      // signUpFragmentProvider. The lookup goes by the instance's runtime class, so a subclass of
      // a listed fragment needs its own entry.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              99)
          .put(SplashScreenActivity.class, ((Provider) (splashScreenActivityProvider)))
          .put(GdprConsentActivity.class, ((Provider) (gdprConsentActivityProvider)))
          .put(ManageConsentScreenActivity.class, ((Provider) (manageConsentScreenActivityProvider)))
          .put(MainActivity.class, ((Provider) (mainActivityProvider)))
          .put(LoginActivity.class, ((Provider) (loginActivityProvider)))
          .put(ForgotPasswordActivity.class, ((Provider) (forgotPasswordActivityProvider)))
          .put(LiveDetailsActivity.class, ((Provider) (liveDetailsActivityProvider)))
          .put(VodDetailsActivity.class, ((Provider) (vodDetailsActivityProvider)))
          .put(MovieListActivity.class, ((Provider) (movieListActivityProvider)))
          .put(SimpleMovieListActivity.class, ((Provider) (simpleMovieListActivityProvider)))
          .put(RentalsEpisodeListActivity.class, ((Provider) (rentalsEpisodeListActivityProvider)))
          .put(CategoryListActivity.class, ((Provider) (categoryListActivityProvider)))
          .put(VODPlayerActivity.class, ((Provider) (vodPlayerActivityProvider)))
          .put(
              ContinueWatchingActivity.class,
              ((Provider) (continueWatchingActivityProvider)))
          .put(VodActivity.class, ((Provider) (vodActivityProvider)))
          .put(LiveChannelsActivity.class, ((Provider) (liveChannelsActivityProvider)))
          .put(LicenseActivity.class, ((Provider) (licenseActivityProvider)))
          .put(MyDevicesSingleActivity.class, ((Provider) (myDevicesSingleActivityProvider)))
          .put(EpgChannelsActivity.class, ((Provider) (epgChannelsActivityProvider)))
          .put(CatchupHomeActivity.class, ((Provider) (catchupHomeActivityProvider)))
          .put(CatchupMovieListActivity.class, ((Provider) (catchupMovieListActivityProvider)))
          .put(EPGChooseHoursActivity.class, ((Provider) (epgChooseHoursActivityProvider)))
          .put(SearchActivity.class, ((Provider) (searchActivityProvider)))
          .put(ProfileActivity.class, ((Provider) (profileActivityProvider)))
          .put(FAQAnswerActivity.class, ((Provider) (faqAnswerActivityProvider)))
          .put(
              RecommendationsListActivity.class,
              ((Provider) (recommendationsListActivityProvider)))
          .put(
              MySubscriptionDetailActivity.class,
              ((Provider) (mySubscriptionDetailActivityProvider)))
          .put(BeemixPreferenceActivity.class, ((Provider) (beemixPreferenceActivityProvider)))
          .put(
              CatchupCategoryListActivity.class,
              ((Provider) (catchupCategoryListActivityProvider)))
          .put(YoutubePlayerActivity.class, ((Provider) (youtubePlayerActivityProvider)))
          .put(VimeoPlayerActivity.class, ((Provider) (vimeoPlayerActivityProvider)))
          .put(SignUpActivity.class, ((Provider) (signUpActivityProvider)))
          .put(OffersActivity.class, ((Provider) (offersActivityProvider)))
          .put(DeeplinkActivity.class, ((Provider) (deeplinkActivityProvider)))
          .put(FAQActivity.class, ((Provider) (faqActivityProvider)))
          .put(RecordFragment.class, ((Provider) (recordFragmentProvider)))
          .put(GdprConsentFragment.class, ((Provider) (gdprConsentFragmentProvider)))
          .put(HomeFragment.class, ((Provider) (homeFragmentProvider)))
          .put(NavigationFragment.class, ((Provider) (navigationFragmentProvider)))
          .put(ForgotPasswordFragment.class, ((Provider) (forgotPasswordFragmentProvider)))
          .put(ForgotPasswordSuccessFragment.class, ((Provider) (forgotPasswordSuccessFragmentProvider)))
          .put(DorbeRoFragment.class, ((Provider) (dorbeRoFragmentProvider)))
          .put(LibraryFragment.class, ((Provider) (libraryFragmentProvider)))
          .put(RentalsFragment.class, ((Provider) (rentalsFragmentProvider)))
          .put(DownloadFragment.class, ((Provider) (downloadFragmentProvider)))
          .put(ContinueWatchingFragment.class, ((Provider) (continueWatchingFragmentProvider)))
          .put(FavoritesFragment.class, ((Provider) (favoritesFragmentProvider)))
          .put(EpgFragment.class, ((Provider) (epgFragmentProvider)))
          .put(LiveChannelsFragment.class, ((Provider) (liveChannelsFragmentProvider)))
          .put(MyAccountFragment.class, ((Provider) (myAccountFragmentProvider)))
          .put(AccountFragment.class, ((Provider) (accountFragmentProvider)))
          .put(MyDevicesFragment.class, ((Provider) (myDevicesFragmentProvider)))
          .put(MySubscriptionsFragment.class, ((Provider) (mySubscriptionsFragmentProvider)))
          .put(SettingsFragment.class, ((Provider) (settingsFragmentProvider)))
          .put(PlayerFragment.class, ((Provider) (playerFragmentProvider)))
          .put(CatchupFragment.class, ((Provider) (catchupFragmentProvider)))
          .put(GuideFragment.class, ((Provider) (guideFragmentProvider)))
          .put(VodDetailsFragment.class, ((Provider) (vodDetailsFragmentProvider)))
          .put(EpgChannelsFragment.class, ((Provider) (epgChannelsFragmentProvider)))
          .put(EpgPageFragment.class, ((Provider) (epgPageFragmentProvider)))
          .put(CatchupHomeFragment.class, ((Provider) (catchupHomeFragmentProvider)))
          .put(CatchupHomeSubFragment.class, ((Provider) (catchupHomeSubFragmentProvider)))
          .put(
              ChangePasswordDialogFragment.class,
              ((Provider) (changePasswordDialogFragmentProvider)))
          .put(ChooseDaytimeDialogFragment.class, ((Provider) (chooseDaytimeDialogFragmentProvider)))
          .put(
              ChooseHourtimeDialogFragment.class,
              ((Provider) (chooseHourtimeDialogFragmentProvider)))
          .put(
              ConfirmLogoutDialogFragment.class,
              ((Provider) (confirmLogoutDialogFragmentProvider)))
          .put(
              DeleteAccountDialogFragment.class,
              ((Provider) (deleteAccountDialogFragmentProvider)))
          .put(WarningDialogFragment.class, ((Provider) (warningDialogFragmentProvider)))
          .put(SearchFragment.class, ((Provider) (searchFragmentProvider)))
          .put(BookmarkListFragment.class, ((Provider) (bookmarkListFragmentProvider)))
          .put(BookmarkDetailFragment.class, ((Provider) (bookmarkDetailFragmentProvider)))
          .put(MyProfilesFragment.class, ((Provider) (myProfilesFragmentProvider)))
          .put(SelectProfileDialogFragment.class, ((Provider) (selectProfileDialogProvider)))
          .put(ProfileEditFragment.class, ((Provider) (profileEditFragmentProvider)))
          .put(ProfileCreateFragment.class, ((Provider) (profileCreateFragmentProvider)))
          .put(BookmarkEditFragment.class, ((Provider) (bookmarkEditFragmentProvider)))
          .put(
              ParentalControlDialogFragment.class,
              ((Provider) (parentalControlDialogFragmentProvider)))
          .put(FaqFragment.class, ((Provider) (faqFragmentProvider)))
          .put(FaqAnswerFragment.class, ((Provider) (faqAnswerFragmentProvider)))
          .put(ChooseAvatarFragment.class, ((Provider) (chooseAvatarFragmentProvider)))
          .put(OverlayFragment.class, ((Provider) (overlayFragmentProvider)))
          .put(OverlayListFragment.class, ((Provider) (overlayListFragmentProvider)))
          .put(
              PictureQualityPreferenceFragment.class,
              ((Provider) (pictureQualityPreferenceFragmentProvider)))
          .put(
              UpdateParentalControlDialogFragment.class,
              ((Provider) (updateParentalControlDialogFragmentProvider)))
          .put(BookmarkFragment.class, ((Provider) (bookmarkFragmentProvider)))
          .put(SubFiltersDialogFragment.class, ((Provider) (subFiltersDialogFragmentProvider)))
          .put(
              LiveChannelsSearchDialogFragment.class,
              ((Provider) (liveChannelsSearchDialogFragmentProvider)))
          .put(
              ChromeCastControllerFragment.class,
              ((Provider) (chromeCastControllerFragmentProvider)))
          .put(
              ChromeCastAudioNCaptionDialogFragment.class,
              ((Provider) (chromeCastAudioNCaptionDialogFragmentProvider)))
          .put(
              MySubscriptionWebFragment.class,
              ((Provider) (mySubscriptionWebFragmentProvider)))
          .put(SignUpFragment.class, ((Provider) (signUpFragmentProvider)))
          .put(OffersFragment.class, ((Provider) (offersFragmentProvider)))
          .put(ValidationFragment.class, ((Provider) (validationFragmentProvider)))
          .put(ThanksFragment.class, ((Provider) (thanksFragmentProvider)))
          .put(DeviceFragment.class, ((Provider) (deviceFragmentProvider)))
          .put(PrivacyPolicyFragment.class, ((Provider) (privacyPolicyFragmentProvider)))
          .put(ErrorDialogFragment.class, ((Provider) (errorDialogFragmentProvider)))
          .put(InfoPageFragment.class, ((Provider) (infoPageFragmentProvider)))
          .put(InfoDetailFragment.class, ((Provider) (infoDetailFragmentProvider)))
          .build();
    }

    /**
     * Sets the activity's fragment injector through SignUpActivity_MembersInjector and returns the
     * same instance it was given. That return value lets a caller chain on it, though inject
     * discards it.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      // Because fragmentInjector builds a new map and dispatcher each time, injecting the same
      // activity twice gives it two distinct dispatcher objects. Both read the provider fields as
      // they stand at that moment.
      SignUpActivity_MembersInjector.injectFragmentInjector(
          instance, fragmentInjector());
      // Returns the argument itself, not a copy or a new activity.
      return instance;
    }

    /**
     * The single entry point of SignUpActivityComponent shown here. It performs all of its work
     * through injectSignUpActivity.
     */
    @Override
    public void inject(SignUpActivity activity) {
      // Delegates to injectSignUpActivity and ignores its return value. The activity passed in is
      // the object that receives the fragment injector.
      injectSignUpActivity(activity);
    }
  }

  /**
   * Factory that the sign-up activity's injection goes through. It is the concrete type behind
   * SignUpActivityComponent.Builder, the same builder type that signUpActivityProvider holds. Each
   * create call yields a fresh injector.
   */
  private final class SignUpActivityComponentFactory implements SignUpActivityComponent.Builder {
    /**
     * Takes the activity about to be injected and returns a component whose inject will set that
     * activity's fragment injector.
     */
    @Override
    public SignUpActivityComponent create(SignUpActivity signUpActivity) {
      // A null activity fails here with a NullPointerException from dagger's Preconditions, before
      // any injector or map is built.
      Preconditions.checkNotNull(signUpActivity);
      // A new SignUpActivityInjector is returned on every call, and each one keeps its reference
      // to the enclosing component. Two calls with the same activity therefore give two separate
      // injector objects that read the same shared provider fields.
      return new SignUpActivityInjector(signUpActivity);
    }
  }
}
