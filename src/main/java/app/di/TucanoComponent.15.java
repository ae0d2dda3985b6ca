/*
 * Stores, in an application-wide dependency component, one holder field per screen builder, plus
 * holders for the session manager, the asset repository and the account repository, and the
 * Application. The nested factory creates the catch-up movie list activity's subcomponent. When
 * that subcomponent injects an activity, it builds a lookup table from screen classes to the outer
 * builder holders and passes it through y9.d_2.a to get a fragment injector. It then sets that
 * injector, a new catch-up presenter and the session manager on the activity. The inner classes
 * read the outer fields at injection time, not when they are created, so those fields need to hold
 * values before a(...) is called on the subcomponent.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import presenter.CatchupMovieListPresenter;

import app.account.AccountRepository;
import app.account.AssetRepository;

import session.SessionManager;

import subcomponent.AboutFragmentSubcomponent;
import subcomponent.AccountFragmentSubcomponent;
import app.di2.BeemixPreferenceActivityComponent;
import app.di2.CatchupCategoryListActivityComponent;
import subcomponent.CatchupFragmentSubcomponent;
import app.di2.CatchupHomeActivitySubcomponent;
import subcomponent.CatchupHomeFragmentSubcomponent;
import app.di2.CatchupHomeSubComponent;
import app.di2.CatchupMovieListActivitySubcomponent;
import app.di2.CategoryListActivityComponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import subcomponent.ChooseAvatarFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import app.di2.ChromeCastAudioCaptionComponent;
import subcomponent.ChromeCastControllerFragmentSubcomponent;
import app.di2.ConfirmLogoutDialogComponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import subcomponent.ContinueWatchingFragmentSubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeleteAccountDialogComponent;
import subcomponent.DeviceLimitFragmentSubcomponent;
import subcomponent.DownloadFragmentSubcomponent;
import app.di2.EpgChannelsActivitySubcomponent;
import subcomponent.EpgChannelsFragmentSubcomponent;
import subcomponent.EpgFragmentSubcomponent;
import subcomponent.EpgPageFragmentSubcomponent;
import app.di2.ErrorDialogComponent;
import app.di2.FAQActivitySubcomponent;
import subcomponent.FaqAnswerFragmentSubcomponent;
import subcomponent.FaqFragmentSubcomponent;
import subcomponent.FavoritesFragmentSubcomponent;
import app.di2.ForgotPasswordActivityComponent;
import subcomponent.ForgotPasswordFragmentSubcomponent;
import subcomponent.ForgotPasswordSuccessFragmentSubcomponent;
import subcomponent.GdprConsentActivitySubcomponent;
import subcomponent.GdprConsentFragmentSubcomponent;
import subcomponent.HomeFragmentSubcomponent;
import subcomponent.LanguagePreferenceFragmentSubcomponent;
import subcomponent.LibraryFragmentSubcomponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveChannelsActivitySubcomponent;
import subcomponent.LiveChannelsFragmentSubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import app.di2.LiveDetailsActivityComponent;
import app.di2.LoginActivityComponent;
import app.di2.MainActivityComponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di2.MovieListActivityComponent;
import app.di2.MyAccountSubcomponent;
import subcomponent.MyDevicesFragmentSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import subcomponent.MySubscriptionWebFragmentSubcomponent;
import subcomponent.MySubscriptionsFragmentSubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import subcomponent.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import subcomponent.PictureQualityPreferenceFragmentSubcomponent;
import subcomponent.PinEntryFragmentSubcomponent;
import subcomponent.PinResetFragmentSubcomponent;
import subcomponent.PinSetupFragmentSubcomponent;
import subcomponent.PlayerFragmentSubcomponent;
import subcomponent.PrivacyPolicyFragmentSubcomponent;
import subcomponent.ProgramInfoFragmentSubcomponent;
import app.di2.RecommendationsListActivityComponent;
import subcomponent.RecordFragmentSubcomponent;
import app.di2.RentalsEpisodeListActivityComponent;
import subcomponent.RentalsFragmentSubcomponent;
import subcomponent.SearchFragmentSubcomponent;
import subcomponent.SettingsFragmentSubcomponent;
import app.di2.SignUpActivityComponent;
import app.di2.SignUpFragmentComponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import app.di2.SubFiltersDialogComponent;
import subcomponent.SubtitlePreferenceFragmentSubcomponent;
import subcomponent.TermsFragmentSubcomponent;
import subcomponent.ThanksFragmentSubcomponent;
import subcomponent.UpdateParentalControlDialogFragmentSubcomponent;
import app.di2.ValidationFragmentComponent;
import app.di2.VimeoPlayerActivityComponent;
import app.di2.VodActivityComponent;
import app.di2.VodDetailsActivityComponent;
import subcomponent.VodDetailsFragmentSubcomponent;
import subcomponent.VodHomeFragmentSubcomponent;
import app.di2.VodPlayerActivityComponent;
import app.di2.WarningDialogComponent;
import app.di2.YoutubePlayerActivityComponent;

import java.util.Map;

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

// Application component holding the providers of the subcomponent builders that inject
// the app's activities and fragments.
public final class TucanoComponent implements AppComponent {
  /**
   * First of the builder holder fields. injectorMap reads each one and pairs it with exactly one
   * activity or fragment class. Adding a screen means adding a field here and a matching d entry
   * there. The fields down to the FAQ activity holder serve activity classes; the ones after it
   * serve fragment and dialog classes.
   */
  private hb.a_2<SplashScreenActivityComponent.Builder> splashScreenActivityComponentBuilderV5Provider;

  private hb.a_2<GdprConsentActivitySubcomponent.Builder>
      gdprConsentActivitySubcomponentBuilderV5Provider;

  private hb.a_2<ManageConsentScreenActivitySubcomponent.Builder>
      manageConsentScreenActivitySubcomponentBuilderV5Provider;

  /**
   * Paired in injectorMap with MainActivity; like its neighbours, it goes into the table as it is,
   * with no get() call on it.
   */
  private hb.a_2<MainActivityComponent.Builder> mainActivityComponentBuilderV5Provider;

  private hb.a_2<LoginActivityComponent.Builder> loginActivityComponentBuilderV5Provider;

  private hb.a_2<ForgotPasswordActivityComponent.Builder>
      forgotPasswordActivityComponentBuilderV5Provider;

  private hb.a_2<LiveDetailsActivityComponent.Builder> liveDetailsActivityComponentBuilderV5Provider;

  private hb.a_2<VodDetailsActivityComponent.Builder> vodDetailsActivityComponentBuilderV5Provider;

  private hb.a_2<MovieListActivityComponent.Builder> movieListActivityComponentBuilderV5Provider;

  private hb.a_2<SimpleMovieListActivityComponent.Builder>
      simpleMovieListActivityComponentBuilderV5Provider;

  private hb.a_2<RentalsEpisodeListActivityComponent.Builder>
      rentalsEpisodeListActivityComponentBuilderV5Provider;

  private hb.a_2<CategoryListActivityComponent.Builder>
      categoryListActivityComponentBuilderV5Provider;

  private hb.a_2<VodPlayerActivityComponent.Builder> vodPlayerActivityComponentBuilderV5Provider;

  private hb.a_2<ContinueWatchingActivitySubcomponent.Builder>
      continueWatchingActivitySubcomponentBuilderV5Provider;

  private hb.a_2<VodActivityComponent.Builder> vodActivityComponentBuilderV5Provider;

  private hb.a_2<LiveChannelsActivitySubcomponent.Builder>
      liveChannelsActivitySubcomponentBuilderV5Provider;

  private hb.a_2<LicenseActivitySubcomponent.Builder> licenseActivitySubcomponentBuilderV5Provider;

  private hb.a_2<MyDevicesSingleActivitySubcomponent.Builder>
      myDevicesSingleActivitySubcomponentBuilderV5Provider;

  private hb.a_2<EpgChannelsActivitySubcomponent.Builder>
      epgChannelsActivitySubcomponentBuilderV5Provider;

  private hb.a_2<CatchupHomeActivitySubcomponent.Builder>
      catchupHomeActivitySubcomponentBuilderV5Provider;

  /**
   * This holder is the catch-up movie list activity's own builder, so it appears in the table that
   * this same subcomponent builds, under CatchupMovieListActivity.
   */
  private hb.a_2<CatchupMovieListActivitySubcomponent.Builder>
      catchupMovieListActivitySubcomponentBuilderV5Provider;

  /**
   * Unlike its neighbours, this holder and the three after it are typed with y9.b_2.a_2<?>, the
   * same type argument that injectorMap's values use, instead of a named Builder interface. They
   * back the hour-choice EPG, search, profile and FAQ answer activity entries.
   */
  private hb.a_2<y9.b_2.a_2<?>> epgChooseHoursActivitySubcomponentBuilderV5Provider;

  private hb.a_2<y9.b_2.a_2<?>> searchActivityComponentBuilderV5Provider;

  private hb.a_2<y9.b_2.a_2<?>> profileActivityComponentBuilderV5Provider;

  private hb.a_2<y9.b_2.a_2<?>> faqAnswerActivitySubcomponentBuilderV5Provider;

  private hb.a_2<RecommendationsListActivityComponent.Builder>
      recommendationsListActivityComponentBuilderV5Provider;

  private hb.a_2<MySubscriptionDetailActivitySubcomponent.Builder>
      mySubscriptionDetailActivitySubcomponentBuilderV5Provider;

  private hb.a_2<BeemixPreferenceActivityComponent.Builder>
      beemixPreferenceActivityComponentBuilderV5Provider;

  private hb.a_2<CatchupCategoryListActivityComponent.Builder>
      catchupCategoryListActivityComponentBuilderV5Provider;

  private hb.a_2<YoutubePlayerActivityComponent.Builder>
      youtubePlayerActivityComponentBuilderV5Provider;

  /**
   * Keyed to VimeoPlayerActivity in injectorMap. Its V10 suffix differs from the V5 on most
   * fields, but the table uses it the same way as the others.
   */
  private hb.a_2<VimeoPlayerActivityComponent.Builder>
      vimeoPlayerActivityComponentBuilderV10Provider;

  private hb.a_2<SignUpActivityComponent.Builder> signUpActivityComponentBuilderV5Provider;

  private hb.a_2<OffersActivitySubcomponent.Builder> offersActivitySubcomponentBuilderV5Provider;

  /**
   * Typed with the deeplink activity subcomponent's Builder although its name says component.
   * injectorMap binds it to DeeplinkActivity.
   */
  private hb.a_2<DeeplinkActivitySubcomponent.Builder> deeplinkActivityComponentBuilderV5Provider;

  /**
   * Keyed to FAQActivity. It ends the activity group that injectorMap lists before its fragment
   * entries.
   */
  private hb.a_2<FAQActivitySubcomponent.Builder> faqActivitySubcomponentBuilderV7Provider;

  /**
   * Fragment and dialog builder holders start here. injectorMap lists them in this same order
   * after the activity entries, but the table is looked up by class, so the order does not change
   * the result.
   */
  private hb.a_2<RecordFragmentSubcomponent.Builder> recordFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<GdprConsentFragmentSubcomponent.Builder>
      gdprConsentFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<NavigationFragmentSubcomponent.Builder>
      navigationFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<ForgotPasswordFragmentSubcomponent.Builder>
      forgotPasswordFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<ForgotPasswordSuccessFragmentSubcomponent.Builder>
      forgotPasswordSuccessFragmentSubcomponentBuilderV5Provider;

  /**
   * Although its type names a VOD home fragment subcomponent, injectorMap pairs this holder with
   * DorbeRoFragment, so that class is the key it is found under.
   */
  private hb.a_2<VodHomeFragmentSubcomponent.Builder> dorbeRoFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<LibraryFragmentSubcomponent.Builder> libraryFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<RentalsFragmentSubcomponent.Builder> rentalsFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<DownloadFragmentSubcomponent.Builder> downloadFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<ContinueWatchingFragmentSubcomponent.Builder>
      continueWatchingFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<FavoritesFragmentSubcomponent.Builder>
      favoritesFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<EpgFragmentSubcomponent.Builder> epgFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<LiveChannelsFragmentSubcomponent.Builder>
      liveChannelsFragmentSubcomponentBuilderV5Provider;

  /**
   * Paired in injectorMap with MyAccountFragment from the myaccount feature package, not with
   * AccountFragment, which has its own holder just below.
   */
  private hb.a_2<MyAccountSubcomponent.Builder> myAccountSubcomponentBuilderV5Provider;

  private hb.a_2<AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<MyDevicesFragmentSubcomponent.Builder>
      myDevicesFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<MySubscriptionsFragmentSubcomponent.Builder>
      mySubscriptionsFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<PlayerFragmentSubcomponent.Builder> playerFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<CatchupFragmentSubcomponent.Builder> catchupFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<ProgramInfoFragmentSubcomponent.Builder>
      programInfoFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<VodDetailsFragmentSubcomponent.Builder>
      vodDetailsFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<EpgChannelsFragmentSubcomponent.Builder>
      epgChannelsFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<EpgPageFragmentSubcomponent.Builder> epgPageFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<CatchupHomeFragmentSubcomponent.Builder>
      catchupHomeFragmentSubcomponentBuilderV5Provider;

  /**
   * Bound to CatchupHomeSubFragment, separate from the CatchupHomeFragment holder just above it.
   */
  private hb.a_2<CatchupHomeSubComponent.Builder> catchupHomeSubComponentBuilderV5Provider;

  private hb.a_2<ChangePasswordDialogFragmentSubcomponent.Builder>
      changePasswordDialogFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<ChooseDaytimeDialogFragmentSubcomponent.Builder>
      chooseDaytimeDialogFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<ChooseHourtimeDialogFragmentSubcomponent.Builder>
      chooseHourtimeDialogFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<ConfirmLogoutDialogComponent.Builder>
      confirmLogoutDialogComponentBuilderV5Provider;

  private hb.a_2<DeleteAccountDialogComponent.Builder>
      deleteAccountDialogComponentBuilderV5Provider;

  private hb.a_2<WarningDialogComponent.Builder> warningDialogComponentBuilderV5Provider;

  private hb.a_2<SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<PinEntryFragmentSubcomponent.Builder> pinEntryFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<PinSetupFragmentSubcomponent.Builder> pinSetupFragmentSubcomponentBuilderV5Provider;

  /**
   * From here, six fragment-side holders are typed with y9.b_2.a_2<?>, like the wildcard activity
   * holders above. They back the profile list, profile selection, profile edit, profile create,
   * PIN confirm and parental-control dialog entries.
   */
  private hb.a_2<y9.b_2.a_2<?>> myProfilesFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<y9.b_2.a_2<?>> selectProfileDialogSubcomponentBuilderV5Provider;

  private hb.a_2<y9.b_2.a_2<?>> profileEditFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<y9.b_2.a_2<?>> profileCreateFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<y9.b_2.a_2<?>> pinConfirmFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<y9.b_2.a_2<?>> parentalControlDialogFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<FaqFragmentSubcomponent.Builder> faqFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<FaqAnswerFragmentSubcomponent.Builder>
      faqAnswerFragmentSubcomponentBuilderV5Provider;

  /**
   * injectorMap keys this holder by ChooseAvatarFragment from the faq package.
   */
  private hb.a_2<ChooseAvatarFragmentSubcomponent.Builder>
      chooseAvatarFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<LanguagePreferenceFragmentSubcomponent.Builder>
      languagePreferenceFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<SubtitlePreferenceFragmentSubcomponent.Builder>
      subtitlePreferenceFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<PictureQualityPreferenceFragmentSubcomponent.Builder>
      pictureQualityPreferenceFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<UpdateParentalControlDialogFragmentSubcomponent.Builder>
      updateParentalControlDialogFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<PinResetFragmentSubcomponent.Builder> pinResetFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<SubFiltersDialogComponent.Builder> subFiltersDialogComponentBuilderV5Provider;

  private hb.a_2<LiveChannelsSearchDialogFragmentSubcomponent.Builder>
      liveChannelsSearchDialogFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<ChromeCastControllerFragmentSubcomponent.Builder>
      chromeCastControllerFragmentSubcomponentBuilderV5Provider;

  /**
   * Keyed by ChromeCastAudioNCaptionDialogFragment; its type name differs from that class name, so
   * the map entry is the place that links the two.
   */
  private hb.a_2<ChromeCastAudioCaptionComponent.Builder>
      chromeCastAudioCaptionComponentBuilderV5Provider;

  private hb.a_2<MySubscriptionWebFragmentSubcomponent.Builder>
      mySubscriptionWebFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<SignUpFragmentComponent.Builder> signUpFragmentComponentBuilderV5Provider;

  private hb.a_2<OffersFragmentSubcomponent.Builder> offersFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<ValidationFragmentComponent.Builder> validationFragmentComponentBuilderV5Provider;

  private hb.a_2<ThanksFragmentSubcomponent.Builder> thanksFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<DeviceLimitFragmentSubcomponent.Builder>
      deviceLimitFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<PrivacyPolicyFragmentSubcomponent.Builder>
      privacyPolicyFragmentSubcomponentBuilderV5Provider;

  /**
   * Paired with ErrorDialogFragment, one of the three myaccount dialogs listed in injectorMap
   * along with the change-password and warning dialogs.
   */
  private hb.a_2<ErrorDialogComponent.Builder> errorDialogComponentBuilderV5Provider;

  private hb.a_2<AboutFragmentSubcomponent.Builder> aboutFragmentSubcomponentBuilderV5Provider;

  private hb.a_2<TermsFragmentSubcomponent.Builder> termsFragmentSubcomponentBuilderV5Provider;

  /**
   * get() is called on this each time injectCatchupMovieListActivity runs, and the result is
   * handed to the activity as its session manager.
   */
  private hb.a_2<SessionManager> sessionProvider;

  /**
   * Supplies the asset repository that becomes the second constructor argument of each new
   * CatchupMovieListPresenter.
   */
  private hb.a_2<AssetRepository> assetRepositoryProvider;

  /**
   * Supplies the account repository that becomes the first constructor argument of each new
   * CatchupMovieListPresenter; the argument order must match that constructor.
   */
  private hb.a_2<AccountRepository> accountRepositoryProvider;

  private Application application;

  /**
   * Creates the catch-up movie list activity's subcomponent. As an inner class it can reach the
   * outer component's fields, and the subcomponent it returns reads those fields whenever it
   * injects.
   */
  private final class CatchupMovieListActivitySubcomponentFactory
      implements CatchupMovieListActivitySubcomponent.Builder {
    /**
     * Each call hands the activity to aa.e_2.b first and only then builds a subcomponent, so every
     * call yields a distinct subcomponent object.
     */
    @Override
    public CatchupMovieListActivitySubcomponent a(CatchupMovieListActivity instance) {
      // Runs before construction; if this call throws, no subcomponent is created and nothing is
      // injected.
      aa.e_2.b(instance);
      // A new instance on every call with nothing cached, so two calls with the same activity
      // return two separate subcomponents.
      return new CatchupMovieListActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Carries out injection for CatchupMovieListActivity. It keeps no fields of its own: the lookup
   * table, fragment injector and presenter are rebuilt from the outer component's holders on each
   * injection.
   */
  private final class CatchupMovieListActivitySubcomponentImpl
      implements CatchupMovieListActivitySubcomponent {
    /**
     * The activity passed here is not stored; the activity to fill in is passed again to a(...),
     * and that is the one injection works on.
     */
    private CatchupMovieListActivitySubcomponentImpl(CatchupMovieListActivity instance) {
    }

    /**
     * Builds the value set on the activity by passing the full class-to-builder table and the
     * result of w_2.m() to y9.d_2.a. It runs on every call, so each injection gets its own table
     * and injector.
     */
    private y9.c_2<Fragment> fragmentInjector() {
      return y9.d_2.a(injectorMap(), com.google.common.collect.w_2.m());
    }

    /**
     * Builds the lookup table keyed by screen class. Its keys cover both kinds of screen: 35
     * activity classes, then 64 fragment and dialog classes, each bound to its holder field from
     * the outer class. The holders go in as they are, without any get() call, so building the
     * table reads no builder.
     */
    private Map<Class<?>, hb.a_2<y9.b_2.a_2<?>>> injectorMap() {
      // The 99 given to d equals the number of d entries chained after it (35 activities plus 64
      // fragments and dialogs), so adding or removing an entry changes that count. Each key class
      // appears once in the chain, and the final a() ends the chain to produce the returned map.
      return com.google.common.collect.w_2.d(99)
          .d(SplashScreenActivity.class, splashScreenActivityComponentBuilderV5Provider)
          .d(GdprConsentActivity.class, gdprConsentActivitySubcomponentBuilderV5Provider)
          .d(ManageConsentScreenActivity.class, manageConsentScreenActivitySubcomponentBuilderV5Provider)
          .d(MainActivity.class, mainActivityComponentBuilderV5Provider)
          .d(LoginActivity.class, loginActivityComponentBuilderV5Provider)
          .d(ForgotPasswordActivity.class, forgotPasswordActivityComponentBuilderV5Provider)
          .d(LiveDetailsActivity.class, liveDetailsActivityComponentBuilderV5Provider)
          .d(VodDetailsActivity.class, vodDetailsActivityComponentBuilderV5Provider)
          .d(MovieListActivity.class, movieListActivityComponentBuilderV5Provider)
          .d(SimpleMovieListActivity.class, simpleMovieListActivityComponentBuilderV5Provider)
          .d(RentalsEpisodeListActivity.class, rentalsEpisodeListActivityComponentBuilderV5Provider)
          .d(CategoryListActivity.class, categoryListActivityComponentBuilderV5Provider)
          .d(VODPlayerActivity.class, vodPlayerActivityComponentBuilderV5Provider)
          .d(ContinueWatchingActivity.class, continueWatchingActivitySubcomponentBuilderV5Provider)
          .d(VodActivity.class, vodActivityComponentBuilderV5Provider)
          .d(LiveChannelsActivity.class, liveChannelsActivitySubcomponentBuilderV5Provider)
          .d(LicenseActivity.class, licenseActivitySubcomponentBuilderV5Provider)
          .d(MyDevicesSingleActivity.class, myDevicesSingleActivitySubcomponentBuilderV5Provider)
          .d(EpgChannelsActivity.class, epgChannelsActivitySubcomponentBuilderV5Provider)
          .d(CatchupHomeActivity.class, catchupHomeActivitySubcomponentBuilderV5Provider)
          .d(CatchupMovieListActivity.class, catchupMovieListActivitySubcomponentBuilderV5Provider)
          .d(EPGChooseHoursActivity.class, epgChooseHoursActivitySubcomponentBuilderV5Provider)
          .d(SearchActivity.class, searchActivityComponentBuilderV5Provider)
          .d(ProfileActivity.class, profileActivityComponentBuilderV5Provider)
          .d(FAQAnswerActivity.class, faqAnswerActivitySubcomponentBuilderV5Provider)
          .d(RecommendationsListActivity.class, recommendationsListActivityComponentBuilderV5Provider)
          .d(MySubscriptionDetailActivity.class, mySubscriptionDetailActivitySubcomponentBuilderV5Provider)
          .d(BeemixPreferenceActivity.class, beemixPreferenceActivityComponentBuilderV5Provider)
          .d(CatchupCategoryListActivity.class, catchupCategoryListActivityComponentBuilderV5Provider)
          .d(YoutubePlayerActivity.class, youtubePlayerActivityComponentBuilderV5Provider)
          .d(VimeoPlayerActivity.class, vimeoPlayerActivityComponentBuilderV10Provider)
          .d(SignUpActivity.class, signUpActivityComponentBuilderV5Provider)
          .d(OffersActivity.class, offersActivitySubcomponentBuilderV5Provider)
          .d(DeeplinkActivity.class, deeplinkActivityComponentBuilderV5Provider)
          .d(FAQActivity.class, faqActivitySubcomponentBuilderV7Provider)
          .d(records.RecordFragment.class, recordFragmentSubcomponentBuilderV5Provider)
          .d(gdpr.GdprConsentFragment.class, gdprConsentFragmentSubcomponentBuilderV5Provider)
          .d(content.HomeFragment.class, homeFragmentSubcomponentBuilderV5Provider)
          .d(NavigationFragment.class, navigationFragmentSubcomponentBuilderV5Provider)
          .d(forgotpassword.ForgotPasswordFragment.class, forgotPasswordFragmentSubcomponentBuilderV5Provider)
          .d(forgotpassword.ForgotPasswordSuccessFragment.class, forgotPasswordSuccessFragmentSubcomponentBuilderV5Provider)
          .d(tv.cybedex.tucano.feature.vod.dorbero.DorbeRoFragment.class, dorbeRoFragmentSubcomponentBuilderV5Provider)
          .d(app.library.LibraryFragment.class, libraryFragmentSubcomponentBuilderV5Provider)
          .d(app.asset.display.RentalsFragment.class, rentalsFragmentSubcomponentBuilderV5Provider)
          .d(app.download.DownloadFragment.class, downloadFragmentSubcomponentBuilderV5Provider)
          .d(app.binding.ContinueWatchingFragment.class, continueWatchingFragmentSubcomponentBuilderV5Provider)
          .d(app.ui.favorites.FavoritesFragment.class, favoritesFragmentSubcomponentBuilderV5Provider)
          .d(epg.EpgFragment.class, epgFragmentSubcomponentBuilderV5Provider)
          .d(livechannels.LiveChannelsFragment.class, liveChannelsFragmentSubcomponentBuilderV5Provider)
          .d(tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment.class, myAccountSubcomponentBuilderV5Provider)
          .d(account.ui.AccountFragment.class, accountFragmentSubcomponentBuilderV5Provider)
          .d(app.mydevices.MyDevicesFragment.class, myDevicesFragmentSubcomponentBuilderV5Provider)
          .d(app.billing.MySubscriptionsFragment.class, mySubscriptionsFragmentSubcomponentBuilderV5Provider)
          .d(settings.SettingsFragment.class, settingsFragmentSubcomponentBuilderV5Provider)
          .d(app.livetv.epg.PlayerFragment.class, playerFragmentSubcomponentBuilderV5Provider)
          .d(app.catchup.CatchupFragment.class, catchupFragmentSubcomponentBuilderV5Provider)
          .d(program.ProgramInfoFragment.class, programInfoFragmentSubcomponentBuilderV5Provider)
          .d(vod.details.VodDetailsFragment.class, vodDetailsFragmentSubcomponentBuilderV5Provider)
          .d(tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment.class, epgChannelsFragmentSubcomponentBuilderV5Provider)
          .d(live.epg.EpgPageFragment.class, epgPageFragmentSubcomponentBuilderV5Provider)
          .d(app.catchup.CatchupHomeFragment.class, catchupHomeFragmentSubcomponentBuilderV5Provider)
          .d(CatchupHomeSubFragment.class, catchupHomeSubComponentBuilderV5Provider)
          .d(ChangePasswordDialogFragment.class, changePasswordDialogFragmentSubcomponentBuilderV5Provider)
          .d(ChooseDaytimeDialogFragment.class, chooseDaytimeDialogFragmentSubcomponentBuilderV5Provider)
          .d(ChooseHourtimeDialogFragment.class, chooseHourtimeDialogFragmentSubcomponentBuilderV5Provider)
          .d(ConfirmLogoutDialogFragment.class, confirmLogoutDialogComponentBuilderV5Provider)
          .d(DeleteAccountDialogFragment.class, deleteAccountDialogComponentBuilderV5Provider)
          .d(WarningDialogFragment.class, warningDialogComponentBuilderV5Provider)
          .d(app.search.SearchFragment.class, searchFragmentSubcomponentBuilderV5Provider)
          .d(pin.PinEntryFragment.class, pinEntryFragmentSubcomponentBuilderV5Provider)
          .d(pin.PinSetupFragment.class, pinSetupFragmentSubcomponentBuilderV5Provider)
          .d(app.myprofiles.MyProfilesFragment.class, myProfilesFragmentSubcomponentBuilderV5Provider)
          .d(SelectProfileDialogFragment.class, selectProfileDialogSubcomponentBuilderV5Provider)
          .d(profile3.ProfileEditFragment.class, profileEditFragmentSubcomponentBuilderV5Provider)
          .d(profile3.ProfileCreateFragment.class, profileCreateFragmentSubcomponentBuilderV5Provider)
          .d(pin.PinConfirmFragment.class, pinConfirmFragmentSubcomponentBuilderV5Provider)
          .d(ParentalControlDialogFragment.class, parentalControlDialogFragmentSubcomponentBuilderV5Provider)
          .d(faq.FaqFragment.class, faqFragmentSubcomponentBuilderV5Provider)
          .d(faq.FaqAnswerFragment.class, faqAnswerFragmentSubcomponentBuilderV5Provider)
          .d(faq.ChooseAvatarFragment.class, chooseAvatarFragmentSubcomponentBuilderV5Provider)
          .d(preferences.LanguagePreferenceFragment.class, languagePreferenceFragmentSubcomponentBuilderV5Provider)
          .d(preferences.SubtitlePreferenceFragment.class, subtitlePreferenceFragmentSubcomponentBuilderV5Provider)
          .d(app.settings2.PictureQualityPreferenceFragment.class, pictureQualityPreferenceFragmentSubcomponentBuilderV5Provider)
          .d(UpdateParentalControlDialogFragment.class, updateParentalControlDialogFragmentSubcomponentBuilderV5Provider)
          .d(pin.PinResetFragment.class, pinResetFragmentSubcomponentBuilderV5Provider)
          .d(SubFiltersDialogFragment.class, subFiltersDialogComponentBuilderV5Provider)
          .d(LiveChannelsSearchDialogFragment.class, liveChannelsSearchDialogFragmentSubcomponentBuilderV5Provider)
          .d(tv.cybedex.tucano.feature.chromecast.ChromeCastControllerFragment.class, chromeCastControllerFragmentSubcomponentBuilderV5Provider)
          .d(ChromeCastAudioNCaptionDialogFragment.class, chromeCastAudioCaptionComponentBuilderV5Provider)
          .d(app.billing.MySubscriptionWebFragment.class, mySubscriptionWebFragmentSubcomponentBuilderV5Provider)
          .d(SignUpFragment.class, signUpFragmentComponentBuilderV5Provider)
          .d(OffersFragment.class, offersFragmentSubcomponentBuilderV5Provider)
          .d(ValidationFragment.class, validationFragmentComponentBuilderV5Provider)
          .d(ThanksFragment.class, thanksFragmentSubcomponentBuilderV5Provider)
          .d(devices.DeviceLimitFragment.class, deviceLimitFragmentSubcomponentBuilderV5Provider)
          .d(faq.PrivacyPolicyFragment.class, privacyPolicyFragmentSubcomponentBuilderV5Provider)
          .d(ErrorDialogFragment.class, errorDialogComponentBuilderV5Provider)
          .d(info.AboutFragment.class, aboutFragmentSubcomponentBuilderV5Provider)
          .d(info.TermsFragment.class, termsFragmentSubcomponentBuilderV5Provider)
          .a();
    }

    /**
     * Entry point for injecting one activity. It delegates to injectCatchupMovieListActivity and
     * drops the activity that method returns, since the caller already holds it.
     */
    @Override
    public void a(CatchupMovieListActivity activity) {
      injectCatchupMovieListActivity(activity);
    }

    /**
     * Makes a new presenter on each call from the account and asset repository holders, in that
     * argument order, so this code never shares a presenter between activity instances.
     */
    private CatchupMovieListPresenter createCatchupPresenter() {
      return new CatchupMovieListPresenter(accountRepositoryProvider.get(), assetRepositoryProvider.get());
    }

    /**
     * Fills the activity in three steps: the fragment injector, then a new catch-up presenter,
     * then the session manager. The last two steps use setters from MovieListActivityInjector in
     * the VOD movie list package, applied here to the catch-up activity. It returns the same
     * instance it was given.
     */
    private CatchupMovieListActivity injectCatchupMovieListActivity(CatchupMovieListActivity instance) {
      // Builds a new fragment injector, and with it the full 99-entry lookup table, for this one
      // activity before anything else is set.
      app.network2.FragmentInjector.injectFragment(instance, fragmentInjector());
      // createCatchupPresenter runs here, so both repository holders are read at this point. If it
      // fails, the activity keeps the fragment injector set on the line above but gets no
      // presenter or session manager.
      tv.cybedex.tucano.feature.vod.vodmovielist.MovieListActivityInjector.injectPresenter(instance, createCatchupPresenter());
      // Set last; the session manager comes from sessionProvider at injection time, not when the
      // subcomponent was created, so a later value in that holder reaches later injections.
      tv.cybedex.tucano.feature.vod.vodmovielist.MovieListActivityInjector.injectSessionManager(instance, sessionProvider.get());
      // Returned so the method can be chained; a(...) does not use the return value.
      return instance;
    }
  }
}
