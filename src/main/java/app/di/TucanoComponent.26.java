/*
 * Holds the dependency graph for one Application, with one field per screen-level builder or
 * shared repository, plus a nested subcomponent that injects VodDetailsActivity. A caller gets a
 * VodDetailsSubcomponentImpl from VodDetailsSubcomponentBuilder and calls inject. inject hands the
 * activity to injectMembers. That method first attaches a fragment injector built from a
 * class-keyed map of the builder fields, then a newly built favorites Presenter, then the
 * ConfigRepository. The nested classes are non-static inner classes, so they read the outer
 * component's fields through TucanoComponent.this at the moment each injection runs.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.di2.AccountFragmentSubcomponent;
import app.di2.ActionDialogFragmentSubcomponent;
import app.di2.ActionSheetFragmentSubcomponent;
import app.di2.BeemixPreferenceActivityComponent;
import app.di2.BookmarkDetailFragmentSubcomponent;
import app.di2.BookmarkDialogFragmentSubcomponent;
import app.di2.BookmarkListFragmentSubcomponent;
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
import app.di2.ContentFragmentSubcomponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import app.di2.ContinueWatchingFragmentSubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeleteAccountDialogComponent;
import app.di2.DeviceDialogFragmentSubcomponent;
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
import app.di2.HomeFragmentSubcomponent;
import app.di2.InfoDialogFragmentSubcomponent;
import app.di2.InfoFragmentSubcomponent;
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
import app.di2.PictureQualityPreferenceFragmentSubcomponent;
import app.di2.PlayerFragmentSubcomponent;
import app.di2.PrivacyPolicyFragmentSubcomponent;
import app.di2.RecommendationsListActivityComponent;
import app.di2.RecordFragmentSubcomponent;
import app.di2.RentalsEpisodeListActivityComponent;
import app.di2.RentalsFragmentSubcomponent;
import app.di2.SearchFragmentSubcomponent;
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

import app.media.ConfigRepository;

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

/**
 * Each provider field pairs one screen class with the builder named in its type argument, and only
 * the put calls in injectorMap make that pairing. Adding a screen type means adding a field and a
 * matching put there, and keeping the expected map size equal to the number of entries.
 */
public final class TucanoComponent implements AppComponent {
  /**
   * Mapped under RecommendationsListActivity.class in injectorMap. Like every builder field here,
   * the shown code reads it only as a map value and never calls get() on it directly.
   */
  private hb.a_2<RecommendationsListActivityComponent.Builder> recommendationsListActivityProvider;

  /**
   * Keyed by faq.FaqFragment, while faqActivityProvider further down is keyed by FAQActivity. The
   * keys are distinct Class objects, so the two entries resolve independently.
   */
  private hb.a_2<FaqFragmentSubcomponent.Builder> faqFragmentProvider;

  private hb.a_2<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;

  private hb.a_2<FaqAnswerFragmentSubcomponent.Builder> faqAnswerFragmentProvider;

  /**
   * Keyed by BeemixPreferenceActivity.class. Its builder type is an ActivityComponent rather than
   * an ActivitySubcomponent, a naming difference that does not affect the map lookup.
   */
  private hb.a_2<BeemixPreferenceActivityComponent.Builder> beemixPreferenceActivityProvider;

  private hb.a_2<ChooseAvatarFragmentSubcomponent.Builder> chooseAvatarFragmentProvider;

  private hb.a_2<CatchupCategoryListActivityComponent.Builder> catchupCategoryListActivityProvider;

  private hb.a_2<ActionSheetFragmentSubcomponent.Builder> actionSheetFragmentProvider;

  private hb.a_2<YoutubePlayerActivityComponent.Builder> youtubePlayerActivityProvider;

  private hb.a_2<ActionDialogFragmentSubcomponent.Builder> actionDialogFragmentProvider;

  private hb.a_2<VimeoPlayerActivityComponent.Builder> vimeoPlayerActivityProvider;

  private hb.a_2<PictureQualityPreferenceFragmentSubcomponent.Builder> pictureQualityPreferenceFragmentProvider;

  /**
   * SignUpActivity entry. Each of its fragments (SignUpFragment, OffersFragment,
   * ValidationFragment, ThanksFragment) has its own field and its own key in injectorMap.
   */
  private hb.a_2<SignUpActivityComponent.Builder> signUpActivityProvider;

  /**
   * Keyed by UpdateParentalControlDialogFragment. ParentalControlDialogFragment is a separate
   * entry held by the wildcard-typed parentalControlDialogProvider, so the two dialogs resolve
   * independently.
   */
  private hb.a_2<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogFragmentProvider;

  private hb.a_2<OffersActivitySubcomponent.Builder> offersActivityProvider;

  /**
   * One of four bookmarks entries. BookmarkListFragment, BookmarkDetailFragment and
   * BookmarkSheetFragment are held in separate fields, and the sheet's field is wildcard-typed.
   */
  private hb.a_2<BookmarkDialogFragmentSubcomponent.Builder> bookmarkDialogFragmentProvider;

  private hb.a_2<DeeplinkActivitySubcomponent.Builder> deeplinkActivityProvider;

  private hb.a_2<SubFiltersDialogComponent.Builder> subFiltersDialogProvider;

  private hb.a_2<FAQActivitySubcomponent.Builder> faqActivityProvider;

  private hb.a_2<LiveChannelsSearchDialogFragmentSubcomponent.Builder> liveChannelsSearchDialogFragmentProvider;

  private hb.a_2<RecordFragmentSubcomponent.Builder> recordFragmentProvider;

  private hb.a_2<ChromeCastControllerFragmentSubcomponent.Builder> chromeCastControllerFragmentProvider;

  private hb.a_2<GdprConsentFragmentSubcomponent.Builder> gdprConsentFragmentProvider;

  /**
   * The field name and its map key, ChromeCastAudioNCaptionDialogFragment, differ from the builder
   * type name ChromeCastAudioCaptionComponent. Only the put call in injectorMap binds them, so
   * renaming either class must be mirrored there.
   */
  private hb.a_2<ChromeCastAudioCaptionComponent.Builder> chromeCastAudioNCaptionDialogFragmentProvider;

  private hb.a_2<HomeFragmentSubcomponent.Builder> homeFragmentProvider;

  private hb.a_2<MySubscriptionWebFragmentSubcomponent.Builder> mySubscriptionWebFragmentProvider;

  private hb.a_2<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;

  private hb.a_2<SignUpFragmentComponent.Builder> signUpFragmentProvider;

  private hb.a_2<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;

  private hb.a_2<OffersFragmentSubcomponent.Builder> offersFragmentProvider;

  private hb.a_2<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordSuccessFragmentProvider;

  private hb.a_2<ValidationFragmentComponent.Builder> validationFragmentProvider;

  private hb.a_2<DorbeRoFragmentSubcomponent.Builder> dorbeRoFragmentProvider;

  private hb.a_2<ThanksFragmentSubcomponent.Builder> thanksFragmentProvider;

  private hb.a_2<LibraryFragmentSubcomponent.Builder> libraryFragmentProvider;

  private hb.a_2<DeviceDialogFragmentSubcomponent.Builder> deviceDialogFragmentProvider;

  private hb.a_2<RentalsFragmentSubcomponent.Builder> rentalsFragmentProvider;

  private hb.a_2<PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyFragmentProvider;

  private hb.a_2<DownloadFragmentSubcomponent.Builder> downloadFragmentProvider;

  /**
   * Keyed by ErrorDialogFragment from the myaccount package, near the end of injectorMap. Its
   * builder type is ErrorDialogComponent rather than a FragmentSubcomponent, which does not affect
   * the lookup.
   */
  private hb.a_2<ErrorDialogComponent.Builder> errorDialogFragmentProvider;

  private hb.a_2<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentProvider;

  private hb.a_2<InfoFragmentSubcomponent.Builder> infoFragmentProvider;

  private hb.a_2<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;

  private hb.a_2<InfoDialogFragmentSubcomponent.Builder> infoDialogFragmentProvider;

  private hb.a_2<EpgFragmentSubcomponent.Builder> epgFragmentProvider;

  private hb.a_2<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentProvider;

  /**
   * Despite the field name, the builder type is MyAccountSubcomponent. Its key is the myaccount
   * MyAccountFragment, a different class from account.ui.AccountFragment, which is held by
   * accountFragmentProvider.
   */
  private hb.a_2<MyAccountSubcomponent.Builder> myAccountFragmentProvider;

  private hb.a_2<AccountFragmentSubcomponent.Builder> accountFragmentProvider;

  private hb.a_2<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentProvider;

  private hb.a_2<SplashScreenActivityComponent.Builder> splashScreenActivityProvider;

  private hb.a_2<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentProvider;

  private hb.a_2<GdprConsentActivitySubcomponent.Builder> gdprConsentActivityProvider;

  private hb.a_2<SettingsFragmentSubcomponent.Builder> settingsFragmentProvider;

  private hb.a_2<ManageConsentScreenActivitySubcomponent.Builder> manageConsentScreenActivityProvider;

  private hb.a_2<PlayerFragmentSubcomponent.Builder> playerFragmentProvider;

  private hb.a_2<MainActivityComponent.Builder> mainActivityProvider;

  private hb.a_2<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;

  /**
   * Source of ConfigRepository. get() is called twice for each VodDetailsActivity injection: once
   * inside newPresenter for the Presenter's third argument, and once for
   * DownloadInjector.injectConfig.
   */
  private hb.a_2<ConfigRepository> sessionProvider2;

  private hb.a_2<LoginActivityComponent.Builder> loginActivityProvider;

  private hb.a_2<ContentFragmentSubcomponent.Builder> contentFragmentProvider;

  private hb.a_2<ForgotPasswordActivityComponent.Builder> forgotPasswordActivityProvider;

  private hb.a_2<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentProvider;

  private hb.a_2<LiveDetailsActivityComponent.Builder> liveDetailsActivityProvider;

  /**
   * Keyed by EpgChannelsFragment from the epgchannels.channel package, not by EpgChannelsActivity,
   * which has its own epgChannelsActivityProvider entry. The word Channel in the name does not
   * reflect the key.
   */
  private hb.a_2<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelProvider;

  /**
   * Listed in injectorMap under VodDetailsActivity.class. The map built inside
   * VodDetailsSubcomponentImpl therefore contains the builder for the very activity that
   * subcomponent injects. VodDetailsSubcomponentBuilder is the class that implements this builder
   * interface.
   */
  private hb.a_2<VodDetailsActivityComponent.Builder> vodDetailsActivityProvider;

  private hb.a_2<EpgPageFragmentSubcomponent.Builder> epgPageFragmentProvider;

  /**
   * Despite its name this holds the AssetRepository source. newPresenter passes its get() result
   * as the Presenter's first argument.
   */
  private hb.a_2<app.account.AssetRepository> analyticsProvider;

  private hb.a_2<MovieListActivityComponent.Builder> movieListActivityProvider;

  private hb.a_2<CatchupHomeFragmentSubcomponent.Builder> catchupHomeFragmentProvider;

  private hb.a_2<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityProvider;

  /**
   * Builder for the CatchupHomeSubFragment entry. It is kept apart from
   * catchupHomeFragmentProvider, which is keyed by app.catchup.CatchupHomeFragment.
   */
  private hb.a_2<CatchupHomeSubComponent.Builder> catchupHomeSubFragmentProvider;

  private hb.a_2<RentalsEpisodeListActivityComponent.Builder> rentalsEpisodeListActivityProvider;

  private hb.a_2<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogFragmentProvider;

  /**
   * Despite its name this holds the AccountRepository source. newPresenter passes its get() result
   * as the Presenter's second argument.
   */
  private hb.a_2<app.account.AccountRepository> configProvider;

  private hb.a_2<CategoryListActivityComponent.Builder> categoryListActivityProvider;

  private hb.a_2<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogFragmentProvider;

  private hb.a_2<VodPlayerActivityComponent.Builder> vodPlayerActivityProvider;

  private hb.a_2<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogFragmentProvider;

  private hb.a_2<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;

  private hb.a_2<ConfirmLogoutDialogComponent.Builder> confirmLogoutDialogFragmentProvider;

  private hb.a_2<VodActivityComponent.Builder> vodActivityProvider;

  private hb.a_2<DeleteAccountDialogComponent.Builder> deleteAccountDialogFragmentProvider;

  private hb.a_2<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;

  private hb.a_2<WarningDialogComponent.Builder> warningDialogFragmentProvider;

  private hb.a_2<LicenseActivitySubcomponent.Builder> licenseActivityProvider;

  private hb.a_2<SearchFragmentSubcomponent.Builder> searchFragmentProvider;

  private hb.a_2<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;

  private hb.a_2<BookmarkListFragmentSubcomponent.Builder> bookmarkListFragmentProvider;

  private hb.a_2<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;

  private hb.a_2<BookmarkDetailFragmentSubcomponent.Builder> bookmarkDetailFragmentProvider;

  private hb.a_2<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;

  /**
   * Wildcard-typed fields like this one carry no builder type, so the raw cast in injectorMap is
   * what lets them sit in the same map as the typed fields. This one is keyed by
   * CatchupMovieListActivity.class, and the next four are keyed by the EPGChooseHours, Search,
   * Profile and FAQAnswer activities.
   */
  private hb.a_2<?> catchupMovieListActivityProvider;
  private hb.a_2<?> epgChooseHoursActivityProvider;
  private hb.a_2<?> searchActivityProvider;
  private hb.a_2<?> profileActivityProvider;
  private hb.a_2<?> faqAnswerActivityProvider;

  /**
   * The six wildcard fields from here on feed fragment and dialog keys: MyProfilesFragment,
   * SelectProfileDialogFragment, ProfileEditFragment, ProfileCreateFragment, BookmarkSheetFragment
   * and ParentalControlDialogFragment, which are put into injectorMap one after another.
   */
  private hb.a_2<?> myProfilesFragmentProvider;
  private hb.a_2<?> selectProfileDialogProvider;
  private hb.a_2<?> profileEditFragmentProvider;
  private hb.a_2<?> profileCreateFragmentProvider;
  private hb.a_2<?> bookmarkSheetFragmentProvider;
  private hb.a_2<?> parentalControlDialogProvider;

  /**
   * The Application passed at construction. It is final, so it stays fixed for the component's
   * lifetime.
   */
  private final Application application;

  /**
   * Package-private, so only classes in app.di can construct the component.
   */
  TucanoComponent(Application application) {
    this.application = application;
  }

  /**
   * Injects one VodDetailsActivity. As an inner class it reaches the outer component's fields
   * through TucanoComponent.this, so each injection reads the current field values instead of
   * values captured when the subcomponent was created.
   */
  private final class VodDetailsSubcomponentImpl implements VodDetailsActivityComponent {
    private VodDetailsSubcomponentImpl(VodDetailsActivity activity) {
    }

    /**
     * Passes the full class-to-builder map and a second map from ImmutableMap.m() to y9.d_2.a and
     * returns the result. injectorMap() runs again on every call, so the 99-entry map is rebuilt
     * for each injection.
     */
    private y9.c_2<Fragment> fragmentInjector() {
      return y9.d_2.a(injectorMap(), com.google.common.collect.ImmutableMap.m());
    }

    /**
     * Maps each screen class to the builder field that serves it. The expected size of 99 equals
     * the number of put calls: the first 35 keys are Activity classes and the remaining 64 are
     * Fragment and dialog classes. A new screen type must be added here to be found. The expected
     * size only presizes the builder, so a stale value does not change which entries exist.
     */
    private Map<Class<?>, hb.a_2<y9.b_2.a_2<?>>> injectorMap() {
      // Raw cast: each provider's factory type differs from the map's declared value type.
      return (Map) com.google.common.collect.ImmutableMap.builderWithExpectedSize(99).put(SplashScreenActivity.class, TucanoComponent.this.splashScreenActivityProvider)
        .put(GdprConsentActivity.class, TucanoComponent.this.gdprConsentActivityProvider)
        .put(ManageConsentScreenActivity.class, TucanoComponent.this.manageConsentScreenActivityProvider)
        .put(MainActivity.class, TucanoComponent.this.mainActivityProvider)
        .put(LoginActivity.class, TucanoComponent.this.loginActivityProvider)
        .put(ForgotPasswordActivity.class, TucanoComponent.this.forgotPasswordActivityProvider)
        .put(LiveDetailsActivity.class, TucanoComponent.this.liveDetailsActivityProvider)
        .put(VodDetailsActivity.class, TucanoComponent.this.vodDetailsActivityProvider)
        .put(MovieListActivity.class, TucanoComponent.this.movieListActivityProvider)
        .put(SimpleMovieListActivity.class, TucanoComponent.this.simpleMovieListActivityProvider)
        .put(RentalsEpisodeListActivity.class, TucanoComponent.this.rentalsEpisodeListActivityProvider)
        .put(CategoryListActivity.class, TucanoComponent.this.categoryListActivityProvider)
        .put(VODPlayerActivity.class, TucanoComponent.this.vodPlayerActivityProvider)
        .put(ContinueWatchingActivity.class, TucanoComponent.this.continueWatchingActivityProvider)
        .put(VodActivity.class, TucanoComponent.this.vodActivityProvider)
        .put(LiveChannelsActivity.class, TucanoComponent.this.liveChannelsActivityProvider)
        .put(LicenseActivity.class, TucanoComponent.this.licenseActivityProvider)
        .put(MyDevicesSingleActivity.class, TucanoComponent.this.myDevicesSingleActivityProvider)
        .put(EpgChannelsActivity.class, TucanoComponent.this.epgChannelsActivityProvider)
        .put(CatchupHomeActivity.class, TucanoComponent.this.catchupHomeActivityProvider)
        .put(CatchupMovieListActivity.class, TucanoComponent.this.catchupMovieListActivityProvider)
        .put(EPGChooseHoursActivity.class, TucanoComponent.this.epgChooseHoursActivityProvider)
        .put(SearchActivity.class, TucanoComponent.this.searchActivityProvider)
        .put(ProfileActivity.class, TucanoComponent.this.profileActivityProvider)
        .put(FAQAnswerActivity.class, TucanoComponent.this.faqAnswerActivityProvider)
        .put(RecommendationsListActivity.class, TucanoComponent.this.recommendationsListActivityProvider)
        .put(MySubscriptionDetailActivity.class, TucanoComponent.this.mySubscriptionDetailActivityProvider)
        .put(BeemixPreferenceActivity.class, TucanoComponent.this.beemixPreferenceActivityProvider)
        .put(CatchupCategoryListActivity.class, TucanoComponent.this.catchupCategoryListActivityProvider)
        .put(YoutubePlayerActivity.class, TucanoComponent.this.youtubePlayerActivityProvider)
        .put(VimeoPlayerActivity.class, TucanoComponent.this.vimeoPlayerActivityProvider)
        .put(SignUpActivity.class, TucanoComponent.this.signUpActivityProvider)
        .put(OffersActivity.class, TucanoComponent.this.offersActivityProvider)
        .put(DeeplinkActivity.class, TucanoComponent.this.deeplinkActivityProvider)
        .put(FAQActivity.class, TucanoComponent.this.faqActivityProvider)
        .put(records.RecordFragment.class, TucanoComponent.this.recordFragmentProvider)
        .put(gdpr.GdprConsentFragment.class, TucanoComponent.this.gdprConsentFragmentProvider)
        .put(content.HomeFragment.class, TucanoComponent.this.homeFragmentProvider)
        .put(NavigationFragment.class, TucanoComponent.this.navigationFragmentProvider)
        .put(forgotpassword.ForgotPasswordFragment.class, TucanoComponent.this.forgotPasswordFragmentProvider)
        .put(forgotpassword.ForgotPasswordSuccessFragment.class, TucanoComponent.this.forgotPasswordSuccessFragmentProvider)
        .put(tv.cybedex.tucano.feature.vod.dorbero.DorbeRoFragment.class, TucanoComponent.this.dorbeRoFragmentProvider)
        .put(app.library.LibraryFragment.class, TucanoComponent.this.libraryFragmentProvider)
        .put(app.asset.display.RentalsFragment.class, TucanoComponent.this.rentalsFragmentProvider)
        .put(app.download.DownloadFragment.class, TucanoComponent.this.downloadFragmentProvider)
        .put(app.binding.ContinueWatchingFragment.class, TucanoComponent.this.continueWatchingFragmentProvider)
        .put(app.ui.favorites.FavoritesFragment.class, TucanoComponent.this.favoritesFragmentProvider)
        .put(epg.EpgFragment.class, TucanoComponent.this.epgFragmentProvider)
        .put(livechannels.LiveChannelsFragment.class, TucanoComponent.this.liveChannelsFragmentProvider)
        .put(tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment.class, TucanoComponent.this.myAccountFragmentProvider)
        .put(account.ui.AccountFragment.class, TucanoComponent.this.accountFragmentProvider)
        .put(app.mydevices.MyDevicesFragment.class, TucanoComponent.this.myDevicesFragmentProvider)
        .put(app.billing.MySubscriptionsFragment.class, TucanoComponent.this.mySubscriptionsFragmentProvider)
        .put(settings.SettingsFragment.class, TucanoComponent.this.settingsFragmentProvider)
        .put(app.livetv.epg.PlayerFragment.class, TucanoComponent.this.playerFragmentProvider)
        .put(app.catchup.CatchupFragment.class, TucanoComponent.this.catchupFragmentProvider)
        .put(browse.ContentFragment.class, TucanoComponent.this.contentFragmentProvider)
        .put(vod.details.VodDetailsFragment.class, TucanoComponent.this.vodDetailsFragmentProvider)
        .put(tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment.class, TucanoComponent.this.epgChannelsChannelProvider)
        .put(live.epg.EpgPageFragment.class, TucanoComponent.this.epgPageFragmentProvider)
        .put(app.catchup.CatchupHomeFragment.class, TucanoComponent.this.catchupHomeFragmentProvider)
        .put(CatchupHomeSubFragment.class, TucanoComponent.this.catchupHomeSubFragmentProvider)
        .put(ChangePasswordDialogFragment.class, TucanoComponent.this.changePasswordDialogFragmentProvider)
        .put(ChooseDaytimeDialogFragment.class, TucanoComponent.this.chooseDaytimeDialogFragmentProvider)
        .put(ChooseHourtimeDialogFragment.class, TucanoComponent.this.chooseHourtimeDialogFragmentProvider)
        .put(ConfirmLogoutDialogFragment.class, TucanoComponent.this.confirmLogoutDialogFragmentProvider)
        .put(DeleteAccountDialogFragment.class, TucanoComponent.this.deleteAccountDialogFragmentProvider)
        .put(WarningDialogFragment.class, TucanoComponent.this.warningDialogFragmentProvider)
        .put(app.search.SearchFragment.class, TucanoComponent.this.searchFragmentProvider)
        .put(bookmarks.BookmarkListFragment.class, TucanoComponent.this.bookmarkListFragmentProvider)
        .put(bookmarks.BookmarkDetailFragment.class, TucanoComponent.this.bookmarkDetailFragmentProvider)
        .put(app.myprofiles.MyProfilesFragment.class, TucanoComponent.this.myProfilesFragmentProvider)
        .put(SelectProfileDialogFragment.class, TucanoComponent.this.selectProfileDialogProvider)
        .put(profile3.ProfileEditFragment.class, TucanoComponent.this.profileEditFragmentProvider)
        .put(profile3.ProfileCreateFragment.class, TucanoComponent.this.profileCreateFragmentProvider)
        .put(bookmarks.BookmarkSheetFragment.class, TucanoComponent.this.bookmarkSheetFragmentProvider)
        .put(ParentalControlDialogFragment.class, TucanoComponent.this.parentalControlDialogProvider)
        .put(faq.FaqFragment.class, TucanoComponent.this.faqFragmentProvider)
        .put(faq.FaqAnswerFragment.class, TucanoComponent.this.faqAnswerFragmentProvider)
        .put(faq.ChooseAvatarFragment.class, TucanoComponent.this.chooseAvatarFragmentProvider)
        .put(actions.ActionSheetFragment.class, TucanoComponent.this.actionSheetFragmentProvider)
        .put(actions.ActionDialogFragment.class, TucanoComponent.this.actionDialogFragmentProvider)
        .put(app.settings2.PictureQualityPreferenceFragment.class, TucanoComponent.this.pictureQualityPreferenceFragmentProvider)
        .put(UpdateParentalControlDialogFragment.class, TucanoComponent.this.updateParentalControlDialogFragmentProvider)
        .put(bookmarks.BookmarkDialogFragment.class, TucanoComponent.this.bookmarkDialogFragmentProvider)
        .put(SubFiltersDialogFragment.class, TucanoComponent.this.subFiltersDialogProvider)
        .put(LiveChannelsSearchDialogFragment.class, TucanoComponent.this.liveChannelsSearchDialogFragmentProvider)
        .put(tv.cybedex.tucano.feature.chromecast.ChromeCastControllerFragment.class, TucanoComponent.this.chromeCastControllerFragmentProvider)
        .put(ChromeCastAudioNCaptionDialogFragment.class, TucanoComponent.this.chromeCastAudioNCaptionDialogFragmentProvider)
        .put(app.billing.MySubscriptionWebFragment.class, TucanoComponent.this.mySubscriptionWebFragmentProvider)
        .put(SignUpFragment.class, TucanoComponent.this.signUpFragmentProvider)
        .put(OffersFragment.class, TucanoComponent.this.offersFragmentProvider)
        .put(ValidationFragment.class, TucanoComponent.this.validationFragmentProvider)
        .put(ThanksFragment.class, TucanoComponent.this.thanksFragmentProvider)
        .put(app.mydevices.DeviceDialogFragment.class, TucanoComponent.this.deviceDialogFragmentProvider)
        .put(faq.PrivacyPolicyFragment.class, TucanoComponent.this.privacyPolicyFragmentProvider)
        .put(ErrorDialogFragment.class, TucanoComponent.this.errorDialogFragmentProvider)
        .put(info.InfoFragment.class, TucanoComponent.this.infoFragmentProvider)
        .put(info.InfoDialogFragment.class, TucanoComponent.this.infoDialogFragmentProvider).a();
    }

    /**
     * Creates a new Presenter on every call from three repository sources, in constructor order:
     * AssetRepository, AccountRepository, then ConfigRepository. injectMembers calls it once per
     * injection, so each VodDetailsActivity receives its own Presenter instance.
     */
    private app.favorites2.Presenter newPresenter() {
      return new app.favorites2.Presenter(TucanoComponent.this.analyticsProvider.get(), TucanoComponent.this.configProvider.get(), TucanoComponent.this.sessionProvider2.get());
    }

    /**
     * Runs three member injections in sequence and returns the same instance it received. inject
     * ignores the returned value.
     */
    private VodDetailsActivity injectMembers(VodDetailsActivity instance) {
      // The fragment injector is attached first, before the presenter and the config are set on
      // the activity.
      app.network2.FragmentInjector.injectFragment(instance, fragmentInjector());
      // Calling newPresenter here means the three repository get() calls happen at this step,
      // after the fragment injector is already in place.
      app.download.ui.DownloadInjector.injectPresenter(instance, newPresenter());
      // This get() call is separate from the one inside newPresenter, so the activity's config and
      // the presenter's third argument each come from their own call.
      app.download.ui.DownloadInjector.injectConfig(instance, TucanoComponent.this.sessionProvider2.get());
      return instance;
    }

    /**
     * Entry point that callers use after obtaining this subcomponent from
     * VodDetailsSubcomponentBuilder.
     */
    @Override
    public void inject(VodDetailsActivity activity) {
      // Delegates all of the work and discards the activity that injectMembers returns.
      injectMembers(activity);
    }
  }

  /**
   * Implements the VodDetailsActivityComponent.Builder interface that vodDetailsActivityProvider
   * is declared with. Each createSubcomponent call yields a new VodDetailsSubcomponentImpl tied to
   * the same outer component.
   */
  private final class VodDetailsSubcomponentBuilder implements VodDetailsActivityComponent.Builder {
    @Override
    public VodDetailsActivityComponent createSubcomponent(VodDetailsActivity activity) {
      // Runs before construction, so if this call throws, no VodDetailsSubcomponentImpl is
      // created.
      aa.e_2.b(activity);
      // Only creates the subcomponent. Injection does not happen until the caller invokes inject
      // on the returned object.
      return new VodDetailsSubcomponentImpl(activity);
    }
  }
}
