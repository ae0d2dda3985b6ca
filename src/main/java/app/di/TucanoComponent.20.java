/*
 * Wires dependency injection for the continue-watching activity out of one shared set of provider
 * fields. TucanoComponent holds one provider per screen class, covering activities, fragments and
 * dialogs. ContinueWatchingSubcomponentBuilder turns a ContinueWatchingActivity into a
 * ContinueWatchingSubcomponentImpl, whose method a injects an activity. Injection gathers every
 * provider field into a map keyed by screen class and passes that map, with a second value, to
 * y9.d_2.a. It then stores the result on the activity through FragmentInjector_MembersInjector.
 * The nested classes share state only through the outer fields, which are read at injection time
 * rather than copied when a subcomponent is created.
 */
package app.di;

import account.ui.AccountFragment;

import androidx.fragment.app.Fragment;

import base.FragmentInjector_MembersInjector;

import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;

import app.binding.ContinueWatchingFragment;

import devices.DeviceDetailsFragment;
import app.mydevices.MyDevicesFragment;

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

import content.HomeFragment;

import info.InfoDetailsFragment;
import info.InfoFragment;

import java.util.Map;

import app.library.LibraryFragment;

import livechannels.LiveChannelsFragment;

import app.settings2.PictureQualityPreferenceFragment;

import playback.PlaybackFragment;

import app.livetv.epg.PlayerFragment;

import preferences.PreferenceOptionsFragment;
import preferences.PreferencesFragment;

import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;

import profilemanagement.ProfileAvatarFragment;
import profilemanagement.ProfileDetailsFragment;
import profilemanagement.ProfileOptionsFragment;
import profilemanagement.ProfilePinFragment;

import app.myprofiles.MyProfilesFragment;

import records.RecordFragment;

import app.asset.display.RentalsFragment;

import app.search.SearchFragment;

import settings.SettingsFragment;

import subcomponents.AccountFragmentSubcomponent;
import subcomponents.BeemixPreferenceActivitySubcomponent;
import subcomponents.CatchupCategoryListActivitySubcomponent;
import subcomponents.CatchupFragmentSubcomponent;
import app.di2.CatchupHomeActivitySubcomponent;
import subcomponents.CatchupHomeFragmentSubcomponent;
import subcomponents.CatchupHomeSubFragmentSubcomponent;
import app.di2.CatchupMovieListActivitySubcomponent;
import subcomponents.CategoryListActivitySubcomponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import subcomponents.ChooseAvatarFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import subcomponents.ChromeCastAudioNCaptionDialogFragmentSubcomponent;
import subcomponents.ChromeCastControllerFragmentSubcomponent;
import subcomponents.ConfirmLogoutDialogFragmentSubcomponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import subcomponents.ContinueWatchingFragmentSubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import subcomponents.DeleteAccountDialogFragmentSubcomponent;
import subcomponents.DeviceDetailsFragmentSubcomponent;
import subcomponents.DownloadFragmentSubcomponent;
import app.di2.EpgChannelsActivitySubcomponent;
import subcomponents.EpgChannelsFragmentSubcomponent;
import subcomponents.EpgFragmentSubcomponent;
import subcomponents.EpgPageFragmentSubcomponent;
import subcomponents.ErrorDialogFragmentSubcomponent;
import app.di2.FAQActivitySubcomponent;
import subcomponents.FaqAnswerFragmentSubcomponent;
import subcomponents.FaqFragmentSubcomponent;
import subcomponents.FavoritesFragmentSubcomponent;
import app.di.ForgotPasswordActivitySubcomponent;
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
import subcomponents.LiveDetailsActivitySubcomponent;
import app.di.LoginActivitySubcomponent;
import subcomponents.MainActivitySubcomponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di.MovieListActivitySubcomponent;
import subcomponents.MyAccountFragmentSubcomponent;
import subcomponents.MyDevicesFragmentSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import subcomponents.MyProfilesFragmentSubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import subcomponents.MySubscriptionWebFragmentSubcomponent;
import subcomponents.MySubscriptionsFragmentSubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import subcomponents.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import subcomponents.PictureQualityPreferenceFragmentSubcomponent;
import subcomponents.PlaybackFragmentSubcomponent;
import subcomponents.PlayerFragmentSubcomponent;
import subcomponents.PreferenceOptionsFragmentSubcomponent;
import subcomponents.PreferencesFragmentSubcomponent;
import subcomponents.PrivacyPolicyFragmentSubcomponent;
import subcomponents.ProfileDetailsFragmentSubcomponent;
import subcomponents.ProfileOptionsFragmentSubcomponent;
import subcomponents.ProfilePinFragmentSubcomponent;
import subcomponents.RecommendationsListActivitySubcomponent;
import subcomponents.RecordFragmentSubcomponent;
import subcomponents.RentalsEpisodeListActivitySubcomponent;
import subcomponents.RentalsFragmentSubcomponent;
import subcomponents.SearchFragmentSubcomponent;
import app.di2.SelectProfileDialogFragmentSubcomponent;
import subcomponents.SettingsFragmentSubcomponent;
import subcomponents.SignUpActivitySubcomponent;
import subcomponents.SignUpFragmentSubcomponent;
import subcomponents.SimpleMovieListActivitySubcomponent;
import subcomponents.SplashScreenActivitySubcomponent;
import subcomponents.SubFiltersDialogFragmentSubcomponent;
import subcomponents.ThanksFragmentSubcomponent;
import subcomponents.UpdateParentalControlDialogFragmentSubcomponent;
import subcomponents.ValidationFragmentSubcomponent;
import subcomponents.VimeoPlayerActivitySubcomponent;
import subcomponents.VODPlayerActivitySubcomponent;
import app.di.VodActivitySubcomponent;
import subcomponents.VodDetailsActivitySubcomponent;
import subcomponents.VodDetailsFragmentSubcomponent;
import subcomponents.VodHomeFragmentSubcomponent;
import subcomponents.WarningDialogFragmentSubcomponent;
import subcomponents.YoutubePlayerActivitySubcomponent;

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
 * Implements AppComponent, and the members shown here serve ContinueWatchingActivity. Both nested
 * classes are inner classes rather than static ones, so their code can read the provider fields of
 * the enclosing instance. Each ContinueWatchingSubcomponentImpl is therefore tied to the
 * TucanoComponent whose builder created it, and it sees any later change to that instance's
 * fields.
 */
public final class TucanoComponent implements AppComponent {
  /**
   * Each field is typed with the Factory of one subcomponent or with the map's provider value type. The declaration order has no
   * effect; what matters is that every field named in the class-keyed map below holds a value
   * before any activity is injected, because the map reads the fields at the moment it is built.
   */
  private hb.a_2<RecommendationsListActivitySubcomponent.Factory> recommendationsListActivityProvider;
  private hb.a_2<FaqFragmentSubcomponent.Factory> faqFragmentProvider;
  private hb.a_2<MySubscriptionDetailActivitySubcomponent.Factory> mySubscriptionDetailActivityProvider;
  private hb.a_2<FaqAnswerFragmentSubcomponent.Factory> faqAnswerFragmentProvider;
  private hb.a_2<BeemixPreferenceActivitySubcomponent.Factory> beemixPreferenceActivityProvider;
  private hb.a_2<ChooseAvatarFragmentSubcomponent.Factory> chooseAvatarFragmentProvider;
  private hb.a_2<CatchupCategoryListActivitySubcomponent.Factory> catchupCategoryListActivityProvider;
  private hb.a_2<PreferencesFragmentSubcomponent.Factory> preferencesFragmentProvider;
  private hb.a_2<YoutubePlayerActivitySubcomponent.Factory> youtubePlayerActivityProvider;
  private hb.a_2<PreferenceOptionsFragmentSubcomponent.Factory> preferenceOptionsFragmentProvider;
  private hb.a_2<VimeoPlayerActivitySubcomponent.Factory> vimeoPlayerActivityProvider;
  private hb.a_2<PictureQualityPreferenceFragmentSubcomponent.Factory> pictureQualityPreferenceFragmentProvider;
  private hb.a_2<SignUpActivitySubcomponent.Factory> signUpActivityProvider;
  private hb.a_2<UpdateParentalControlDialogFragmentSubcomponent.Factory> updateParentalControlDialogFragmentProvider;
  private hb.a_2<OffersActivitySubcomponent.Factory> offersActivityProvider;
  private hb.a_2<ProfilePinFragmentSubcomponent.Factory> profilePinFragmentProvider;
  private hb.a_2<DeeplinkActivitySubcomponent.Factory> deeplinkActivityProvider;
  /**
   * Paired in the map with SubFiltersDialogFragment.class. The shorter field name has no effect on
   * lookup, because the key comes only from the class literal placed next to the field in the
   * chain.
   */
  private hb.a_2<SubFiltersDialogFragmentSubcomponent.Factory> subFiltersDialogProvider;
  private hb.a_2<FAQActivitySubcomponent.Factory> fAQActivityProvider;
  private hb.a_2<LiveChannelsSearchDialogFragmentSubcomponent.Factory> liveChannelsSearchDialogFragmentProvider;
  private hb.a_2<RecordFragmentSubcomponent.Factory> recordFragmentProvider;
  private hb.a_2<ChromeCastControllerFragmentSubcomponent.Factory> chromeCastControllerFragmentProvider;
  private hb.a_2<GdprConsentFragmentSubcomponent.Factory> gdprConsentFragmentProvider;
  private hb.a_2<ChromeCastAudioNCaptionDialogFragmentSubcomponent.Factory> chromeCastAudioNCaptionDialogFragmentProvider;
  private hb.a_2<HomeFragmentSubcomponent.Factory> homeFragmentProvider;
  private hb.a_2<MySubscriptionWebFragmentSubcomponent.Factory> mySubscriptionWebFragmentProvider;
  private hb.a_2<NavigationFragmentSubcomponent.Factory> navigationFragmentProvider;
  private hb.a_2<SignUpFragmentSubcomponent.Factory> signUpFragmentProvider;
  private hb.a_2<ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentProvider;
  private hb.a_2<OffersFragmentSubcomponent.Factory> offersFragmentProvider;
  private hb.a_2<ForgotPasswordSuccessFragmentSubcomponent.Factory> forgotPasswordSuccessFragmentProvider;
  private hb.a_2<ValidationFragmentSubcomponent.Factory> validationFragmentProvider;
  /**
   * Declared with the VodHomeFragmentSubcomponent factory type, but the map pairs it with
   * DorbeRoFragment.class. A DorbeRoFragment key is therefore what reaches this provider. Renaming
   * the field or changing its type alone leaves that pairing unchanged.
   */
  private hb.a_2<VodHomeFragmentSubcomponent.Factory> dorbeRoFragmentProvider;
  private hb.a_2<ThanksFragmentSubcomponent.Factory> thanksFragmentProvider;
  private hb.a_2<LibraryFragmentSubcomponent.Factory> libraryFragmentProvider;
  private hb.a_2<DeviceDetailsFragmentSubcomponent.Factory> deviceDetailsFragmentProvider;
  private hb.a_2<RentalsFragmentSubcomponent.Factory> rentalsFragmentProvider;
  private hb.a_2<PrivacyPolicyFragmentSubcomponent.Factory> privacyPolicyFragmentProvider;
  private hb.a_2<DownloadFragmentSubcomponent.Factory> downloadFragmentProvider;
  private hb.a_2<ErrorDialogFragmentSubcomponent.Factory> errorDialogFragmentProvider;
  private hb.a_2<ContinueWatchingFragmentSubcomponent.Factory> continueWatchingFragmentProvider;
  private hb.a_2<InfoFragmentSubcomponent.Factory> infoFragmentProvider;
  private hb.a_2<FavoritesFragmentSubcomponent.Factory> favoritesFragmentProvider;
  private hb.a_2<InfoDetailsFragmentSubcomponent.Factory> infoDetailsFragmentProvider;
  private hb.a_2<EpgFragmentSubcomponent.Factory> epgFragmentProvider;
  private hb.a_2<LiveChannelsFragmentSubcomponent.Factory> liveChannelsFragmentProvider;
  /**
   * MyAccountFragment and AccountFragment, on the next line, are separate keys in the map, and
   * each is paired with its own provider field.
   */
  private hb.a_2<MyAccountFragmentSubcomponent.Factory> myAccountFragmentProvider;
  private hb.a_2<AccountFragmentSubcomponent.Factory> accountFragmentProvider;
  private hb.a_2<MyDevicesFragmentSubcomponent.Factory> myDevicesFragmentProvider;
  private hb.a_2<SplashScreenActivitySubcomponent.Factory> splashScreenActivityProvider;
  private hb.a_2<MySubscriptionsFragmentSubcomponent.Factory> mySubscriptionsFragmentProvider;
  private hb.a_2<GdprConsentActivitySubcomponent.Factory> gdprConsentActivityProvider;
  private hb.a_2<SettingsFragmentSubcomponent.Factory> settingsFragmentProvider;
  private hb.a_2<ManageConsentScreenActivitySubcomponent.Factory> manageConsentScreenActivityProvider;
  private hb.a_2<PlayerFragmentSubcomponent.Factory> playerFragmentProvider;
  private hb.a_2<MainActivitySubcomponent.Factory> mainActivityProvider;
  private hb.a_2<CatchupFragmentSubcomponent.Factory> catchupFragmentProvider;
  private hb.a_2<LoginActivitySubcomponent.Factory> loginActivityProvider;
  private hb.a_2<PlaybackFragmentSubcomponent.Factory> playbackFragmentProvider;
  private hb.a_2<ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivityProvider;
  private hb.a_2<VodDetailsFragmentSubcomponent.Factory> vodDetailsFragmentProvider;
  private hb.a_2<LiveDetailsActivitySubcomponent.Factory> liveDetailsActivityProvider;
  /**
   * Holds the EpgChannelsFragmentSubcomponent factory and is paired with
   * EpgChannelsFragment.class. EpgChannelsActivity is a different key, backed by
   * epgChannelsActivityProvider.
   */
  private hb.a_2<EpgChannelsFragmentSubcomponent.Factory> epgChannelsChannelProvider;
  private hb.a_2<VodDetailsActivitySubcomponent.Factory> vodDetailsActivityProvider;
  private hb.a_2<EpgPageFragmentSubcomponent.Factory> epgPageFragmentProvider;
  private hb.a_2<MovieListActivitySubcomponent.Factory> movieListActivityProvider;
  private hb.a_2<CatchupHomeFragmentSubcomponent.Factory> catchupHomeFragmentProvider;
  private hb.a_2<SimpleMovieListActivitySubcomponent.Factory> simpleMovieListActivityProvider;
  private hb.a_2<CatchupHomeSubFragmentSubcomponent.Factory> catchupHomeSubFragmentProvider;
  private hb.a_2<RentalsEpisodeListActivitySubcomponent.Factory> rentalsEpisodeListActivityProvider;
  private hb.a_2<ChangePasswordDialogFragmentSubcomponent.Factory> changePasswordDialogFragmentProvider;
  private hb.a_2<CategoryListActivitySubcomponent.Factory> categoryListActivityProvider;
  private hb.a_2<ChooseDaytimeDialogFragmentSubcomponent.Factory> chooseDaytimeDialogFragmentProvider;
  private hb.a_2<VODPlayerActivitySubcomponent.Factory> vodPlayerActivityProvider;
  private hb.a_2<ChooseHourtimeDialogFragmentSubcomponent.Factory> chooseHourtimeDialogFragmentProvider;
  private hb.a_2<ContinueWatchingActivitySubcomponent.Factory> continueWatchingActivityProvider;
  private hb.a_2<ConfirmLogoutDialogFragmentSubcomponent.Factory> confirmLogoutDialogFragmentProvider;
  private hb.a_2<VodActivitySubcomponent.Factory> vodActivityProvider;
  private hb.a_2<DeleteAccountDialogFragmentSubcomponent.Factory> deleteAccountDialogFragmentProvider;
  private hb.a_2<LiveChannelsActivitySubcomponent.Factory> liveChannelsActivityProvider;
  private hb.a_2<WarningDialogFragmentSubcomponent.Factory> warningDialogFragmentProvider;
  private hb.a_2<LicenseActivitySubcomponent.Factory> licenseActivityProvider;
  private hb.a_2<SearchFragmentSubcomponent.Factory> searchFragmentProvider;
  private hb.a_2<MyDevicesSingleActivitySubcomponent.Factory> myDevicesSingleActivityProvider;
  private hb.a_2<ProfileOptionsFragmentSubcomponent.Factory> profileOptionsFragmentProvider;
  private hb.a_2<EpgChannelsActivitySubcomponent.Factory> epgChannelsActivityProvider;
  private hb.a_2<ProfileDetailsFragmentSubcomponent.Factory> profileDetailsFragmentProvider;
  private hb.a_2<CatchupHomeActivitySubcomponent.Factory> catchupHomeActivityProvider;
  private hb.a_2<MyProfilesFragmentSubcomponent.Factory> myProfilesFragmentProvider;
  private hb.a_2<CatchupMovieListActivitySubcomponent.Factory> catchupMovieListActivityProvider;
  /**
   * Paired in the map with SelectProfileDialogFragment.class, despite the shorter field name.
   */
  private hb.a_2<SelectProfileDialogFragmentSubcomponent.Factory> selectProfileDialogProvider;
  /**
   * This field and the seven after it already carry the map's value type, y9.b_2.a_2 with a
   * wildcard, so the raw casts applied to them in the map add nothing. The fields above carry
   * concrete Factory types and rely on those raw casts to fit the same map.
   */
  private hb.a_2<y9.b_2.a_2<?>> ePGChooseHoursActivityProvider;
  private hb.a_2<y9.b_2.a_2<?>> searchActivityProvider;
  private hb.a_2<y9.b_2.a_2<?>> profileActivityProvider;
  private hb.a_2<y9.b_2.a_2<?>> fAQAnswerActivityProvider;
  /**
   * This field and the next two are keyed under ProfileEditFragment, ProfileCreateFragment and
   * ProfileAvatarFragment. None of those keys has a Factory-typed field among the declarations
   * above.
   */
  private hb.a_2<y9.b_2.a_2<?>> profileEditFragmentProvider;
  private hb.a_2<y9.b_2.a_2<?>> profileCreateFragmentProvider;
  private hb.a_2<y9.b_2.a_2<?>> profileAvatarFragmentProvider;
  /**
   * Keyed under ParentalControlDialogFragment.class. UpdateParentalControlDialogFragment is a
   * separate key, backed by updateParentalControlDialogFragmentProvider.
   */
  private hb.a_2<y9.b_2.a_2<?>> parentalControlDialogProvider;

  /**
   * Subcomponent for ContinueWatchingActivity that keeps no fields of its own. Everything it
   * injects is assembled on demand from the enclosing TucanoComponent's providers, so creating it
   * allocates nothing beyond the object, and every injection rebuilds the map.
   */
  private final class ContinueWatchingSubcomponentImpl implements ContinueWatchingActivitySubcomponent {
    /**
     * The activity handed to the factory is accepted but not stored. The instance that actually
     * gets injected is the one later passed to a, so this object never holds a reference to any
     * activity.
     */
    private ContinueWatchingSubcomponentImpl(ContinueWatchingActivity continueWatchingActivity) {
    }

    /**
     * Builds a new y9.c_2 for fragments on every call and caches nothing. Providers assigned or
     * replaced in the outer fields after this subcomponent was created are therefore picked up on
     * the next call.
     */
    private y9.c_2<Fragment> fragmentInjector() {
      // The class-keyed map is the first argument and the value from
      // com.google.common.collect.w_2.m() is the second. Both are produced during this call, so
      // the result reflects the outer fields exactly as they stand at that moment.
      return y9.d_2.<Fragment>a(getMapOfClassOfAndProviderOfFactoryOf(), com.google.common.collect.w_2.m());
    }

    /**
     * Entry point of the subcomponent. It delegates to injectContinueWatchingActivity and discards
     * the returned instance, because the activity it was given is changed in place.
     */
    @Override
    public void a(ContinueWatchingActivity activity) {
      injectContinueWatchingActivity(activity);
    }

    // Injector factories keyed by the activity or fragment class they inject.
    private Map<Class<?>, hb.a_2<y9.b_2.a_2<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Builds the map anew on each call. The chain starts with a call given 99, then pairs 99
      // screen classes, 35 activities followed by 64 fragments and dialogs, each with the outer
      // field named for it, and ends with a. Each class appears once as a key. Fields typed with a
      // concrete Factory are cast to raw hb.a_2 to fit the value type. That cast is unchecked, so
      // a pairing whose factory type differs from its key still compiles. Adding a screen means
      // declaring its field and adding one more pair here.
      return com.google.common.collect.w_2.<Class<?>, hb.a_2<y9.b_2.a_2<?>>>d(99).d(SplashScreenActivity.class, (hb.a_2) splashScreenActivityProvider).d(GdprConsentActivity.class, (hb.a_2) gdprConsentActivityProvider).d(ManageConsentScreenActivity.class, (hb.a_2) manageConsentScreenActivityProvider).d(MainActivity.class, (hb.a_2) mainActivityProvider).d(LoginActivity.class, (hb.a_2) loginActivityProvider).d(ForgotPasswordActivity.class, (hb.a_2) forgotPasswordActivityProvider).d(LiveDetailsActivity.class, (hb.a_2) liveDetailsActivityProvider).d(VodDetailsActivity.class, (hb.a_2) vodDetailsActivityProvider).d(MovieListActivity.class, (hb.a_2) movieListActivityProvider).d(SimpleMovieListActivity.class, (hb.a_2) simpleMovieListActivityProvider).d(RentalsEpisodeListActivity.class, (hb.a_2) rentalsEpisodeListActivityProvider).d(CategoryListActivity.class, (hb.a_2) categoryListActivityProvider).d(VODPlayerActivity.class, (hb.a_2) vodPlayerActivityProvider).d(ContinueWatchingActivity.class, (hb.a_2) continueWatchingActivityProvider).d(VodActivity.class, (hb.a_2) vodActivityProvider).d(LiveChannelsActivity.class, (hb.a_2) liveChannelsActivityProvider).d(LicenseActivity.class, (hb.a_2) licenseActivityProvider).d(MyDevicesSingleActivity.class, (hb.a_2) myDevicesSingleActivityProvider).d(EpgChannelsActivity.class, (hb.a_2) epgChannelsActivityProvider).d(CatchupHomeActivity.class, (hb.a_2) catchupHomeActivityProvider).d(CatchupMovieListActivity.class, (hb.a_2) catchupMovieListActivityProvider).d(EPGChooseHoursActivity.class, (hb.a_2) ePGChooseHoursActivityProvider).d(SearchActivity.class, (hb.a_2) searchActivityProvider).d(ProfileActivity.class, (hb.a_2) profileActivityProvider).d(FAQAnswerActivity.class, (hb.a_2) fAQAnswerActivityProvider).d(RecommendationsListActivity.class, (hb.a_2) recommendationsListActivityProvider).d(MySubscriptionDetailActivity.class, (hb.a_2) mySubscriptionDetailActivityProvider).d(BeemixPreferenceActivity.class, (hb.a_2) beemixPreferenceActivityProvider).d(CatchupCategoryListActivity.class, (hb.a_2) catchupCategoryListActivityProvider).d(YoutubePlayerActivity.class, (hb.a_2) youtubePlayerActivityProvider).d(VimeoPlayerActivity.class, (hb.a_2) vimeoPlayerActivityProvider).d(SignUpActivity.class, (hb.a_2) signUpActivityProvider).d(OffersActivity.class, (hb.a_2) offersActivityProvider).d(DeeplinkActivity.class, (hb.a_2) deeplinkActivityProvider).d(FAQActivity.class, (hb.a_2) fAQActivityProvider).d(RecordFragment.class, (hb.a_2) recordFragmentProvider).d(GdprConsentFragment.class, (hb.a_2) gdprConsentFragmentProvider).d(HomeFragment.class, (hb.a_2) homeFragmentProvider).d(NavigationFragment.class, (hb.a_2) navigationFragmentProvider).d(ForgotPasswordFragment.class, (hb.a_2) forgotPasswordFragmentProvider).d(ForgotPasswordSuccessFragment.class, (hb.a_2) forgotPasswordSuccessFragmentProvider).d(DorbeRoFragment.class, (hb.a_2) dorbeRoFragmentProvider).d(LibraryFragment.class, (hb.a_2) libraryFragmentProvider).d(RentalsFragment.class, (hb.a_2) rentalsFragmentProvider).d(DownloadFragment.class, (hb.a_2) downloadFragmentProvider).d(ContinueWatchingFragment.class, (hb.a_2) continueWatchingFragmentProvider).d(FavoritesFragment.class, (hb.a_2) favoritesFragmentProvider).d(EpgFragment.class, (hb.a_2) epgFragmentProvider).d(LiveChannelsFragment.class, (hb.a_2) liveChannelsFragmentProvider).d(MyAccountFragment.class, (hb.a_2) myAccountFragmentProvider).d(AccountFragment.class, (hb.a_2) accountFragmentProvider).d(MyDevicesFragment.class, (hb.a_2) myDevicesFragmentProvider).d(MySubscriptionsFragment.class, (hb.a_2) mySubscriptionsFragmentProvider).d(SettingsFragment.class, (hb.a_2) settingsFragmentProvider).d(PlayerFragment.class, (hb.a_2) playerFragmentProvider).d(CatchupFragment.class, (hb.a_2) catchupFragmentProvider).d(PlaybackFragment.class, (hb.a_2) playbackFragmentProvider).d(VodDetailsFragment.class, (hb.a_2) vodDetailsFragmentProvider).d(EpgChannelsFragment.class, (hb.a_2) epgChannelsChannelProvider).d(EpgPageFragment.class, (hb.a_2) epgPageFragmentProvider).d(CatchupHomeFragment.class, (hb.a_2) catchupHomeFragmentProvider).d(CatchupHomeSubFragment.class, (hb.a_2) catchupHomeSubFragmentProvider).d(ChangePasswordDialogFragment.class, (hb.a_2) changePasswordDialogFragmentProvider).d(ChooseDaytimeDialogFragment.class, (hb.a_2) chooseDaytimeDialogFragmentProvider).d(ChooseHourtimeDialogFragment.class, (hb.a_2) chooseHourtimeDialogFragmentProvider).d(ConfirmLogoutDialogFragment.class, (hb.a_2) confirmLogoutDialogFragmentProvider).d(DeleteAccountDialogFragment.class, (hb.a_2) deleteAccountDialogFragmentProvider).d(WarningDialogFragment.class, (hb.a_2) warningDialogFragmentProvider).d(SearchFragment.class, (hb.a_2) searchFragmentProvider).d(ProfileOptionsFragment.class, (hb.a_2) profileOptionsFragmentProvider).d(ProfileDetailsFragment.class, (hb.a_2) profileDetailsFragmentProvider).d(MyProfilesFragment.class, (hb.a_2) myProfilesFragmentProvider).d(SelectProfileDialogFragment.class, (hb.a_2) selectProfileDialogProvider).d(ProfileEditFragment.class, (hb.a_2) profileEditFragmentProvider).d(ProfileCreateFragment.class, (hb.a_2) profileCreateFragmentProvider).d(ProfileAvatarFragment.class, (hb.a_2) profileAvatarFragmentProvider).d(ParentalControlDialogFragment.class, (hb.a_2) parentalControlDialogProvider).d(FaqFragment.class, (hb.a_2) faqFragmentProvider).d(FaqAnswerFragment.class, (hb.a_2) faqAnswerFragmentProvider).d(ChooseAvatarFragment.class, (hb.a_2) chooseAvatarFragmentProvider).d(PreferencesFragment.class, (hb.a_2) preferencesFragmentProvider).d(PreferenceOptionsFragment.class, (hb.a_2) preferenceOptionsFragmentProvider).d(PictureQualityPreferenceFragment.class, (hb.a_2) pictureQualityPreferenceFragmentProvider).d(UpdateParentalControlDialogFragment.class, (hb.a_2) updateParentalControlDialogFragmentProvider).d(ProfilePinFragment.class, (hb.a_2) profilePinFragmentProvider).d(SubFiltersDialogFragment.class, (hb.a_2) subFiltersDialogProvider).d(LiveChannelsSearchDialogFragment.class, (hb.a_2) liveChannelsSearchDialogFragmentProvider).d(ChromeCastControllerFragment.class, (hb.a_2) chromeCastControllerFragmentProvider).d(ChromeCastAudioNCaptionDialogFragment.class, (hb.a_2) chromeCastAudioNCaptionDialogFragmentProvider).d(MySubscriptionWebFragment.class, (hb.a_2) mySubscriptionWebFragmentProvider).d(SignUpFragment.class, (hb.a_2) signUpFragmentProvider).d(OffersFragment.class, (hb.a_2) offersFragmentProvider).d(ValidationFragment.class, (hb.a_2) validationFragmentProvider).d(ThanksFragment.class, (hb.a_2) thanksFragmentProvider).d(DeviceDetailsFragment.class, (hb.a_2) deviceDetailsFragmentProvider).d(PrivacyPolicyFragment.class, (hb.a_2) privacyPolicyFragmentProvider).d(ErrorDialogFragment.class, (hb.a_2) errorDialogFragmentProvider).d(InfoFragment.class, (hb.a_2) infoFragmentProvider).d(InfoDetailsFragment.class, (hb.a_2) infoDetailsFragmentProvider).a();
    }

    /**
     * Performs the only injection this subcomponent does: it gives the activity a fragment
     * injector built from the full map, then returns the same instance it received.
     */
    private ContinueWatchingActivity injectContinueWatchingActivity(ContinueWatchingActivity instance) {
      // fragmentInjector() is evaluated first, which builds the map and the injector. The result
      // is then handed, with the activity, to the static FragmentInjector_MembersInjector helper,
      // which is the only call here that receives the activity.
      FragmentInjector_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      // Returned so the method can be chained; a ignores this value.
      return instance;
    }
  }

  /**
   * Factory for ContinueWatchingActivitySubcomponent instances. As an inner class, every
   * implementation it creates is bound to the same TucanoComponent as the builder.
   */
  private final class ContinueWatchingSubcomponentBuilder implements ContinueWatchingActivitySubcomponent.Factory {
    /**
     * Returns a new ContinueWatchingSubcomponentImpl on each call and never reuses an earlier one.
     * Two calls with the same activity yield two independent subcomponents, and both read the same
     * outer fields.
     */
    @Override
    public ContinueWatchingActivitySubcomponent a(ContinueWatchingActivity instance) {
      // The argument goes through aa.e_2.b before the subcomponent exists. It is then given to a
      // constructor that does not keep it.
      aa.e_2.b(instance);
      // Construction does no work beyond creating the object. The map and injector are built
      // later, only when a is called with an activity.
      return new ContinueWatchingSubcomponentImpl(instance);
    }
  }
}
