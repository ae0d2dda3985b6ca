/*
 * Wires Android activities and fragments to their dependency-injection subcomponents. Each private
 * field holds a provider of one subcomponent builder. The inner
 * GdprConsentActivitySubcomponentImpl gathers those fields into one map keyed by the class each
 * builder serves. When a GdprConsentActivity is injected, GdprConsentActivitySubcomponentBuilder
 * first creates the Impl, whose a method builds that map, wraps it with y9.d_2.a into a fragment
 * injector and passes it with the activity to FragmentInjector.injectFragment. Both inner classes
 * are non-static, so they read the outer instance's provider fields directly instead of holding
 * copies of them.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.asset.display.RentalsFragment;
import app.binding.ContinueWatchingFragment;
import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;
import app.di2.AccountFragmentSubcomponent;
import app.di2.BeemixPreferenceActivityComponent;
import app.di2.CatchupCategoryListActivityComponent;
import app.di2.CatchupFragmentComponent;
import app.di2.CatchupHomeActivitySubcomponent;
import app.di2.CatchupHomeFragmentComponent;
import app.di2.CatchupHomeSubComponent;
import app.di2.CatchupMovieListActivitySubcomponent;
import app.di2.CategoryListActivityComponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import app.di2.ChooseAvatarFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import app.di2.ChromeCastAudioNCaptionComponent;
import app.di2.ChromeCastControllerFragmentComponent;
import app.di2.ConfirmLogoutDialogComponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import app.di2.ContinueWatchingFragmentComponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeleteAccountDialogComponent;
import app.di2.DeviceFragmentSubcomponent;
import app.di2.DownloadFragmentComponent;
import app.di2.EpgChannelsActivitySubcomponent;
import app.di2.EpgChannelsFragmentComponent;
import app.di2.EpgFragmentComponent;
import app.di2.EpgPageFragmentComponent;
import app.di2.ErrorDialogComponent;
import app.di2.FAQActivitySubcomponent;
import app.di2.FaqAnswerFragmentSubcomponent;
import app.di2.FaqFragmentComponent;
import app.di2.FavoritesFragmentSubcomponent;
import app.di2.ForgotPasswordActivityComponent;
import app.di2.ForgotPasswordFragmentComponent;
import app.di2.ForgotPasswordSuccessFragmentSubcomponent;
import app.di2.GdprConsentActivitySubcomponent;
import app.di2.GdprConsentFragmentComponent;
import app.di2.GuideFragmentSubcomponent;
import app.di2.HomeFragmentComponent;
import app.di2.InfoDetailFragmentSubcomponent;
import app.di2.InfoDialogFragmentSubcomponent;
import app.di2.InfoListFragmentSubcomponent;
import app.di2.LibraryFragmentSubcomponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveChannelsActivitySubcomponent;
import app.di2.LiveChannelsFragmentSubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import app.di2.LiveDetailsActivityComponent;
import app.di2.LoginActivityComponent;
import app.di2.MainActivityComponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di2.MessageDialogFragmentSubcomponent;
import app.di2.MovieListActivityComponent;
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
import app.di2.OptionsDialogFragmentSubcomponent;
import app.di2.PictureQualityPreferenceFragmentSubcomponent;
import app.di2.PlayerFragmentSubcomponent;
import app.di2.PreferenceDetailFragmentSubcomponent;
import app.di2.PreferenceListFragmentSubcomponent;
import app.di2.PrivacyPolicyFragmentComponent;
import app.di2.RecommendationsListActivityComponent;
import app.di2.RecordFragmentSubcomponent;
import app.di2.RentalsEpisodeListActivityComponent;
import app.di2.RentalsFragmentSubcomponent;
import app.di2.SearchFragmentSubcomponent;
import app.di2.SelectProfileDialogFragmentSubcomponent;
import app.di2.SettingsFragmentSubcomponent;
import app.di2.SignUpActivityComponent;
import app.di2.SignUpFragmentComponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import app.di2.SubFiltersDialogComponent;
import app.di2.ThanksFragmentComponent;
import app.di2.UpdateParentalControlDialogFragmentComponent;
import app.di2.ValidationFragmentComponent;
import app.di2.VimeoPlayerActivityComponent;
import app.di2.VodActivityComponent;
import app.di2.VodDetailsActivityComponent;
import app.di2.VodDetailsFragmentComponent;
import app.di2.DorbeRoFragmentComponent;
import app.di2.VodPlayerActivityComponent;
import app.di2.WarningDialogComponent;
import app.di2.YoutubePlayerActivityComponent;
import app.download.DownloadFragment;
import app.library.LibraryFragment;
import app.livetv.epg.PlayerFragment;
import app.mydevices.DeviceFragment;
import app.mydevices.MyDevicesFragment;
import app.myprofiles.MyProfilesFragment;
import app.search.SearchFragment;
import app.settings2.PictureQualityPreferenceFragment;
import app.ui.favorites.FavoritesFragment;

import account.ui.AccountFragment;
import app.network2.FragmentInjector;
import content.HomeFragment;
import dialog.ConfirmDialogFragment;
import dialog.InfoDialogFragment;
import dialog.MessageDialogFragment;
import dialog.OptionsDialogFragment;
import app.billing.MySubscriptionWebFragment;
import app.billing.MySubscriptionsFragment;
import epg.EpgFragment;
import faq.ChooseAvatarFragment;
import faq.FaqAnswerFragment;
import faq.FaqFragment;
import faq.PrivacyPolicyFragment;
import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;
import gdpr.GdprConsentFragment;
import guide.GuideFragment;
import info.InfoDetailFragment;
import info.InfoListFragment;
import live.epg.EpgPageFragment;
import livechannels.LiveChannelsFragment;
import options.PreferenceDetailFragment;
import options.PreferenceListFragment;
import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;
import records.RecordFragment;
import settings.SettingsFragment;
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

import java.util.Map;

/*
 * Application Dagger component. Holds the providers of the activity and fragment
 * subcomponent factories and the subcomponent of the GDPR consent activity.
 */
public final class TucanoComponent implements AppComponent {
  /**
   * Provider of the builder registered in injectorMap under RecommendationsListActivity.class;
   * like every field here, it is reached only through that map, so a field with no map entry would
   * never be looked up by class.
   */
  private hb.a_2<RecommendationsListActivityComponent.Builder> recommendationsListActivityProvider;

  /**
   * Registered under FaqFragment.class; it is separate from the FaqAnswerFragment, FAQActivity and
   * FAQAnswerActivity entries, which each have their own provider field.
   */
  private hb.a_2<FaqFragmentComponent.Builder> faqFragmentProvider;

  /**
   * Holds a MySubscriptionDetailActivitySubcomponent builder and is keyed by
   * MySubscriptionDetailActivity.class; the subscriptions list and web fragments have separate
   * fields further down.
   */
  private hb.a_2<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;

  private hb.a_2<FaqAnswerFragmentSubcomponent.Builder> faqAnswerFragmentProvider;

  /**
   * Keyed by BeemixPreferenceActivity.class; the preference list, detail and picture-quality
   * fragments it may host are registered separately, each under its own fragment class.
   */
  private hb.a_2<BeemixPreferenceActivityComponent.Builder> beemixPreferenceActivityProvider;

  private hb.a_2<ChooseAvatarFragmentSubcomponent.Builder> chooseAvatarFragmentProvider;

  private hb.a_2<CatchupCategoryListActivityComponent.Builder> catchupCategoryListActivityProvider;

  /**
   * Keyed by PreferenceListFragment.class, next to PreferenceDetailFragment and
   * PictureQualityPreferenceFragment in the map.
   */
  private hb.a_2<PreferenceListFragmentSubcomponent.Builder> preferenceListFragmentProvider;

  /**
   * Keyed by YoutubePlayerActivity.class; the Vimeo and VOD player activities each have a provider
   * of their own, so the three players never share a builder.
   */
  private hb.a_2<YoutubePlayerActivityComponent.Builder> youtubePlayerActivityProvider;

  private hb.a_2<PreferenceDetailFragmentSubcomponent.Builder> preferenceDetailFragmentProvider;

  private hb.a_2<VimeoPlayerActivityComponent.Builder> vimeoPlayerActivityProvider;

  /**
   * Keyed by PictureQualityPreferenceFragment from the app.settings2 package, not by any class in
   * the options package.
   */
  private hb.a_2<PictureQualityPreferenceFragmentSubcomponent.Builder> pictureQualityPreferenceFragmentProvider;

  /**
   * Keyed by SignUpActivity.class; SignUpFragment, OffersFragment, ValidationFragment and
   * ThanksFragment from the same signup package each have their own field.
   */
  private hb.a_2<SignUpActivityComponent.Builder> signUpActivityProvider;

  /**
   * Keyed by UpdateParentalControlDialogFragment.class, a different key from
   * ParentalControlDialogFragment, which uses the wildcard-typed
   * parentalControlDialogFragmentProvider.
   */
  private hb.a_2<UpdateParentalControlDialogFragmentComponent.Builder> updateParentalControlDialogFragmentProvider;

  /**
   * Keyed by OffersActivity.class from the subscription package; OffersFragment from the signup
   * package uses offersFragmentProvider instead.
   */
  private hb.a_2<OffersActivitySubcomponent.Builder> offersActivityProvider;

  private hb.a_2<MessageDialogFragmentSubcomponent.Builder> messageDialogFragmentProvider;

  private hb.a_2<DeeplinkActivitySubcomponent.Builder> deeplinkActivityProvider;

  /**
   * Holds a SubFiltersDialogComponent builder, but the map key is SubFiltersDialogFragment.class,
   * so the lookup depends on the fragment class name, not the component name.
   */
  private hb.a_2<SubFiltersDialogComponent.Builder> subFiltersDialogProvider;

  /**
   * Keyed by FAQActivity.class, whose casing differs from FaqFragment and FaqAnswerFragment; each
   * spelling is its own key.
   */
  private hb.a_2<FAQActivitySubcomponent.Builder> faqActivityProvider;

  private hb.a_2<LiveChannelsSearchDialogFragmentSubcomponent.Builder> liveChannelsSearchDialogFragmentProvider;

  /**
   * Keyed by RecordFragment.class, the first fragment entry in the map after the activity entries.
   */
  private hb.a_2<RecordFragmentSubcomponent.Builder> recordFragmentProvider;

  private hb.a_2<ChromeCastControllerFragmentComponent.Builder> chromeCastControllerFragmentProvider;

  private hb.a_2<GdprConsentFragmentComponent.Builder> gdprConsentFragmentProvider;

  /**
   * Holds a ChromeCastAudioNCaptionComponent builder registered under
   * ChromeCastAudioNCaptionDialogFragment.class; the Chromecast controller fragment has its own
   * provider.
   */
  private hb.a_2<ChromeCastAudioNCaptionComponent.Builder> chromeCastAudioNCaptionDialogFragmentProvider;

  /**
   * Keyed by HomeFragment from the content package.
   */
  private hb.a_2<HomeFragmentComponent.Builder> homeFragmentProvider;

  private hb.a_2<MySubscriptionWebFragmentSubcomponent.Builder> mySubscriptionWebFragmentProvider;

  /**
   * Keyed by NavigationFragment.class.
   */
  private hb.a_2<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;

  private hb.a_2<SignUpFragmentComponent.Builder> signUpFragmentProvider;

  private hb.a_2<ForgotPasswordFragmentComponent.Builder> forgotPasswordFragmentProvider;

  private hb.a_2<OffersFragmentSubcomponent.Builder> offersFragmentProvider;

  private hb.a_2<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordSuccessFragmentProvider;

  private hb.a_2<ValidationFragmentComponent.Builder> validationFragmentProvider;

  /**
   * Keyed by DorbeRoFragment.class; VodActivity from the same dorbero package is registered
   * separately through vodActivityProvider.
   */
  private hb.a_2<DorbeRoFragmentComponent.Builder> dorbeRoFragmentProvider;

  private hb.a_2<ThanksFragmentComponent.Builder> thanksFragmentProvider;

  private hb.a_2<LibraryFragmentSubcomponent.Builder> libraryFragmentProvider;

  /**
   * Keyed by DeviceFragment.class, which is separate from MyDevicesFragment and
   * MyDevicesSingleActivity; all three come from device-related packages but need separate
   * entries.
   */
  private hb.a_2<DeviceFragmentSubcomponent.Builder> deviceFragmentProvider;

  /**
   * Keyed by RentalsFragment from app.asset.display; RentalsEpisodeListActivity uses
   * rentalsEpisodeListActivityProvider.
   */
  private hb.a_2<RentalsFragmentSubcomponent.Builder> rentalsFragmentProvider;

  private hb.a_2<PrivacyPolicyFragmentComponent.Builder> privacyPolicyFragmentProvider;

  private hb.a_2<DownloadFragmentComponent.Builder> downloadFragmentProvider;

  /**
   * Holds an ErrorDialogComponent builder registered under ErrorDialogFragment.class from the
   * myaccount package.
   */
  private hb.a_2<ErrorDialogComponent.Builder> errorDialogFragmentProvider;

  /**
   * Keyed by ContinueWatchingFragment from app.binding; ContinueWatchingActivity has its own
   * provider field.
   */
  private hb.a_2<ContinueWatchingFragmentComponent.Builder> continueWatchingFragmentProvider;

  private hb.a_2<InfoListFragmentSubcomponent.Builder> infoListFragmentProvider;

  private hb.a_2<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;

  private hb.a_2<InfoDetailFragmentSubcomponent.Builder> infoDetailFragmentProvider;

  /**
   * Keyed by EpgFragment from the epg package; EpgPageFragment, EpgChannelsFragment and
   * EpgChannelsActivity each map to a different field.
   */
  private hb.a_2<EpgFragmentComponent.Builder> epgFragmentProvider;

  private hb.a_2<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentProvider;

  /**
   * Holds a MyAccountSubcomponent builder keyed by MyAccountFragment.class; AccountFragment from
   * account.ui is a different key with its own provider on the next field.
   */
  private hb.a_2<MyAccountSubcomponent.Builder> myAccountFragmentProvider;

  /**
   * Keyed by AccountFragment.class from account.ui, not by the myaccount package's
   * MyAccountFragment.
   */
  private hb.a_2<AccountFragmentSubcomponent.Builder> accountFragmentProvider;

  private hb.a_2<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentProvider;

  /**
   * Keyed by SplashScreenActivity.class, the first entry added in injectorMap.
   */
  private hb.a_2<SplashScreenActivityComponent.Builder> splashScreenActivityProvider;

  private hb.a_2<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentProvider;

  /**
   * Keyed by GdprConsentActivity.class, so the map built inside the GDPR subcomponent also lists
   * the provider of the GDPR activity's own builder type, which
   * GdprConsentActivitySubcomponentBuilder implements.
   */
  private hb.a_2<GdprConsentActivitySubcomponent.Builder> gdprConsentActivityProvider;

  private hb.a_2<SettingsFragmentSubcomponent.Builder> settingsFragmentProvider;

  /**
   * Keyed by ManageConsentScreenActivity.class; GdprConsentFragment uses
   * gdprConsentFragmentProvider.
   */
  private hb.a_2<ManageConsentScreenActivitySubcomponent.Builder> manageConsentScreenActivityProvider;

  /**
   * Keyed by PlayerFragment from app.livetv.epg, unrelated to vodPlayerActivityProvider despite
   * the similar name.
   */
  private hb.a_2<PlayerFragmentSubcomponent.Builder> playerFragmentProvider;

  /**
   * Keyed by MainActivity.class.
   */
  private hb.a_2<MainActivityComponent.Builder> mainActivityProvider;

  private hb.a_2<CatchupFragmentComponent.Builder> catchupFragmentProvider;

  private hb.a_2<LoginActivityComponent.Builder> loginActivityProvider;

  private hb.a_2<GuideFragmentSubcomponent.Builder> guideFragmentProvider;

  private hb.a_2<ForgotPasswordActivityComponent.Builder> forgotPasswordActivityProvider;

  private hb.a_2<VodDetailsFragmentComponent.Builder> vodDetailsFragmentProvider;

  private hb.a_2<LiveDetailsActivityComponent.Builder> liveDetailsActivityProvider;

  private hb.a_2<EpgChannelsFragmentComponent.Builder> epgChannelsFragmentProvider;

  private hb.a_2<VodDetailsActivityComponent.Builder> vodDetailsActivityProvider;

  /**
   * Keyed by EpgPageFragment from live.epg, a different class from EpgFragment in the epg package.
   */
  private hb.a_2<EpgPageFragmentComponent.Builder> epgPageFragmentProvider;

  private hb.a_2<MovieListActivityComponent.Builder> movieListActivityProvider;

  /**
   * Keyed by CatchupHomeFragment.class; CatchupHomeSubFragment and CatchupHomeActivity have
   * separate providers.
   */
  private hb.a_2<CatchupHomeFragmentComponent.Builder> catchupHomeFragmentProvider;

  private hb.a_2<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityProvider;

  /**
   * Holds a CatchupHomeSubComponent builder registered under CatchupHomeSubFragment.class, a
   * different key from CatchupHomeFragment.
   */
  private hb.a_2<CatchupHomeSubComponent.Builder> catchupHomeSubFragmentProvider;

  private hb.a_2<RentalsEpisodeListActivityComponent.Builder> rentalsEpisodeListActivityProvider;

  private hb.a_2<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogFragmentProvider;

  private hb.a_2<CategoryListActivityComponent.Builder> categoryListActivityProvider;

  /**
   * Keyed by ChooseDaytimeDialogFragment.class; the hour dialog from the same package uses
   * chooseHourtimeDialogFragmentProvider.
   */
  private hb.a_2<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogFragmentProvider;

  /**
   * Keyed by VODPlayerActivity.class; the key's upper-case spelling differs from the field name,
   * and only the class object matters for the map.
   */
  private hb.a_2<VodPlayerActivityComponent.Builder> vodPlayerActivityProvider;

  private hb.a_2<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogFragmentProvider;

  private hb.a_2<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;

  /**
   * Holds a ConfirmLogoutDialogComponent builder keyed by ConfirmLogoutDialogFragment.class,
   * separate from ConfirmDialogFragment in the dialog package.
   */
  private hb.a_2<ConfirmLogoutDialogComponent.Builder> confirmLogoutDialogFragmentProvider;

  private hb.a_2<VodActivityComponent.Builder> vodActivityProvider;

  /**
   * Keyed by DeleteAccountDialogFragment.class.
   */
  private hb.a_2<DeleteAccountDialogComponent.Builder> deleteAccountDialogFragmentProvider;

  private hb.a_2<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;

  /**
   * Keyed by WarningDialogFragment.class from the myaccount package.
   */
  private hb.a_2<WarningDialogComponent.Builder> warningDialogFragmentProvider;

  private hb.a_2<LicenseActivitySubcomponent.Builder> licenseActivityProvider;

  /**
   * Keyed by SearchFragment.class; SearchActivity uses the wildcard-typed searchActivityProvider.
   */
  private hb.a_2<SearchFragmentSubcomponent.Builder> searchFragmentProvider;

  /**
   * Keyed by MyDevicesSingleActivity.class.
   */
  private hb.a_2<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;

  /**
   * Keyed by InfoDialogFragment from the dialog package; InfoListFragment and InfoDetailFragment
   * from the info package have their own fields.
   */
  private hb.a_2<InfoDialogFragmentSubcomponent.Builder> infoDialogFragmentProvider;

  private hb.a_2<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;

  private hb.a_2<OptionsDialogFragmentSubcomponent.Builder> optionsDialogFragmentProvider;

  private hb.a_2<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;

  /**
   * Keyed by MyProfilesFragment.class; ProfileActivity, ProfileEditFragment and
   * ProfileCreateFragment each have wildcard-typed fields.
   */
  private hb.a_2<MyProfilesFragmentSubcomponent.Builder> myProfilesFragmentProvider;

  private hb.a_2<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;

  /**
   * Holds a SelectProfileDialogFragmentSubcomponent builder keyed by
   * SelectProfileDialogFragment.class.
   */
  private hb.a_2<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogProvider;

  /**
   * Wildcard-typed, like the seven fields after it, so nothing here states which builder it
   * yields; injectorMap's raw cast lets it be stored under EPGChooseHoursActivity.class anyway.
   */
  private hb.a_2<?> epgChooseHoursActivityProvider;

  /**
   * Stored in the map under SearchActivity.class through the same raw cast.
   */
  private hb.a_2<?> searchActivityProvider;

  /**
   * Stored under ProfileActivity.class.
   */
  private hb.a_2<?> profileActivityProvider;

  /**
   * Stored under FAQAnswerActivity.class; FaqAnswerFragment is a separate key with a typed
   * provider.
   */
  private hb.a_2<?> faqAnswerActivityProvider;

  /**
   * Stored under ProfileEditFragment.class.
   */
  private hb.a_2<?> profileEditFragmentProvider;

  /**
   * Stored under ProfileCreateFragment.class.
   */
  private hb.a_2<?> profileCreateFragmentProvider;

  /**
   * Stored under ConfirmDialogFragment.class.
   */
  private hb.a_2<?> confirmDialogFragmentProvider;

  /**
   * Stored under ParentalControlDialogFragment.class, the last wildcard-typed entry.
   */
  private hb.a_2<?> parentalControlDialogFragmentProvider;

  /**
   * Subcomponent that injects a GdprConsentActivity; it holds no fields of its own and reads every
   * provider from the enclosing TucanoComponent each time it builds its map.
   */
  private final class GdprConsentActivitySubcomponentImpl implements GdprConsentActivitySubcomponent {
    /**
     * The activity argument is not stored; the activity to inject arrives later through a, so an
     * Impl carries no state tied to one activity.
     */
    private GdprConsentActivitySubcomponentImpl(GdprConsentActivity activity) {
    }

    /**
     * Builds a new injector on every call from the class-keyed provider map and the result of
     * w_2.m(); nothing is cached, so each injection sees the outer provider fields as they are at
     * that moment.
     */
    private y9.c_2<Fragment> fragmentInjector() {
      return y9.d_2.a(injectorMap(), com.google.common.collect.w_2.m());
    }

    // Subcomponent factory providers keyed by the activity or fragment class they inject.
    private Map<Class<?>, hb.a_2<y9.b_2.a_2<?>>> injectorMap() {
      // Adds one d(class, provider) pair per screen and finishes with a() to produce the map. Each
      // field is cast to raw hb.a_2 because its declared type is a specific Builder or a wildcard,
      // which Java generics would not accept as hb.a_2<y9.b_2.a_2<?>>. The raw cast also turns off
      // the compiler's check that a key class matches its builder. A new screen needs both a field
      // and a line here to be found by class.
      return com.google.common.collect.w_2.<Class<?>, hb.a_2<y9.b_2.a_2<?>>>d(99)
          .d(SplashScreenActivity.class, (hb.a_2) splashScreenActivityProvider)
          .d(GdprConsentActivity.class, (hb.a_2) gdprConsentActivityProvider)
          .d(ManageConsentScreenActivity.class, (hb.a_2) manageConsentScreenActivityProvider)
          .d(MainActivity.class, (hb.a_2) mainActivityProvider)
          .d(LoginActivity.class, (hb.a_2) loginActivityProvider)
          .d(ForgotPasswordActivity.class, (hb.a_2) forgotPasswordActivityProvider)
          .d(LiveDetailsActivity.class, (hb.a_2) liveDetailsActivityProvider)
          .d(VodDetailsActivity.class, (hb.a_2) vodDetailsActivityProvider)
          .d(MovieListActivity.class, (hb.a_2) movieListActivityProvider)
          .d(SimpleMovieListActivity.class, (hb.a_2) simpleMovieListActivityProvider)
          .d(RentalsEpisodeListActivity.class, (hb.a_2) rentalsEpisodeListActivityProvider)
          .d(CategoryListActivity.class, (hb.a_2) categoryListActivityProvider)
          .d(VODPlayerActivity.class, (hb.a_2) vodPlayerActivityProvider)
          .d(ContinueWatchingActivity.class, (hb.a_2) continueWatchingActivityProvider)
          .d(VodActivity.class, (hb.a_2) vodActivityProvider)
          .d(LiveChannelsActivity.class, (hb.a_2) liveChannelsActivityProvider)
          .d(LicenseActivity.class, (hb.a_2) licenseActivityProvider)
          .d(MyDevicesSingleActivity.class, (hb.a_2) myDevicesSingleActivityProvider)
          .d(EpgChannelsActivity.class, (hb.a_2) epgChannelsActivityProvider)
          .d(CatchupHomeActivity.class, (hb.a_2) catchupHomeActivityProvider)
          .d(CatchupMovieListActivity.class, (hb.a_2) catchupMovieListActivityProvider)
          .d(EPGChooseHoursActivity.class, (hb.a_2) epgChooseHoursActivityProvider)
          .d(SearchActivity.class, (hb.a_2) searchActivityProvider)
          .d(ProfileActivity.class, (hb.a_2) profileActivityProvider)
          .d(FAQAnswerActivity.class, (hb.a_2) faqAnswerActivityProvider)
          .d(RecommendationsListActivity.class, (hb.a_2) recommendationsListActivityProvider)
          .d(MySubscriptionDetailActivity.class, (hb.a_2) mySubscriptionDetailActivityProvider)
          .d(BeemixPreferenceActivity.class, (hb.a_2) beemixPreferenceActivityProvider)
          .d(CatchupCategoryListActivity.class, (hb.a_2) catchupCategoryListActivityProvider)
          .d(YoutubePlayerActivity.class, (hb.a_2) youtubePlayerActivityProvider)
          .d(VimeoPlayerActivity.class, (hb.a_2) vimeoPlayerActivityProvider)
          .d(SignUpActivity.class, (hb.a_2) signUpActivityProvider)
          .d(OffersActivity.class, (hb.a_2) offersActivityProvider)
          .d(DeeplinkActivity.class, (hb.a_2) deeplinkActivityProvider)
          .d(FAQActivity.class, (hb.a_2) faqActivityProvider)
          .d(RecordFragment.class, (hb.a_2) recordFragmentProvider)
          .d(GdprConsentFragment.class, (hb.a_2) gdprConsentFragmentProvider)
          .d(HomeFragment.class, (hb.a_2) homeFragmentProvider)
          .d(NavigationFragment.class, (hb.a_2) navigationFragmentProvider)
          .d(ForgotPasswordFragment.class, (hb.a_2) forgotPasswordFragmentProvider)
          .d(ForgotPasswordSuccessFragment.class, (hb.a_2) forgotPasswordSuccessFragmentProvider)
          .d(DorbeRoFragment.class, (hb.a_2) dorbeRoFragmentProvider)
          .d(LibraryFragment.class, (hb.a_2) libraryFragmentProvider)
          .d(RentalsFragment.class, (hb.a_2) rentalsFragmentProvider)
          .d(DownloadFragment.class, (hb.a_2) downloadFragmentProvider)
          .d(ContinueWatchingFragment.class, (hb.a_2) continueWatchingFragmentProvider)
          .d(FavoritesFragment.class, (hb.a_2) favoritesFragmentProvider)
          .d(EpgFragment.class, (hb.a_2) epgFragmentProvider)
          .d(LiveChannelsFragment.class, (hb.a_2) liveChannelsFragmentProvider)
          .d(MyAccountFragment.class, (hb.a_2) myAccountFragmentProvider)
          .d(AccountFragment.class, (hb.a_2) accountFragmentProvider)
          .d(MyDevicesFragment.class, (hb.a_2) myDevicesFragmentProvider)
          .d(MySubscriptionsFragment.class, (hb.a_2) mySubscriptionsFragmentProvider)
          .d(SettingsFragment.class, (hb.a_2) settingsFragmentProvider)
          .d(PlayerFragment.class, (hb.a_2) playerFragmentProvider)
          .d(CatchupFragment.class, (hb.a_2) catchupFragmentProvider)
          .d(GuideFragment.class, (hb.a_2) guideFragmentProvider)
          .d(VodDetailsFragment.class, (hb.a_2) vodDetailsFragmentProvider)
          .d(EpgChannelsFragment.class, (hb.a_2) epgChannelsFragmentProvider)
          .d(EpgPageFragment.class, (hb.a_2) epgPageFragmentProvider)
          .d(CatchupHomeFragment.class, (hb.a_2) catchupHomeFragmentProvider)
          .d(CatchupHomeSubFragment.class, (hb.a_2) catchupHomeSubFragmentProvider)
          .d(ChangePasswordDialogFragment.class, (hb.a_2) changePasswordDialogFragmentProvider)
          .d(ChooseDaytimeDialogFragment.class, (hb.a_2) chooseDaytimeDialogFragmentProvider)
          .d(ChooseHourtimeDialogFragment.class, (hb.a_2) chooseHourtimeDialogFragmentProvider)
          .d(ConfirmLogoutDialogFragment.class, (hb.a_2) confirmLogoutDialogFragmentProvider)
          .d(DeleteAccountDialogFragment.class, (hb.a_2) deleteAccountDialogFragmentProvider)
          .d(WarningDialogFragment.class, (hb.a_2) warningDialogFragmentProvider)
          .d(SearchFragment.class, (hb.a_2) searchFragmentProvider)
          .d(InfoDialogFragment.class, (hb.a_2) infoDialogFragmentProvider)
          .d(OptionsDialogFragment.class, (hb.a_2) optionsDialogFragmentProvider)
          .d(MyProfilesFragment.class, (hb.a_2) myProfilesFragmentProvider)
          .d(SelectProfileDialogFragment.class, (hb.a_2) selectProfileDialogProvider)
          .d(ProfileEditFragment.class, (hb.a_2) profileEditFragmentProvider)
          .d(ProfileCreateFragment.class, (hb.a_2) profileCreateFragmentProvider)
          .d(ConfirmDialogFragment.class, (hb.a_2) confirmDialogFragmentProvider)
          .d(ParentalControlDialogFragment.class, (hb.a_2) parentalControlDialogFragmentProvider)
          .d(FaqFragment.class, (hb.a_2) faqFragmentProvider)
          .d(FaqAnswerFragment.class, (hb.a_2) faqAnswerFragmentProvider)
          .d(ChooseAvatarFragment.class, (hb.a_2) chooseAvatarFragmentProvider)
          .d(PreferenceListFragment.class, (hb.a_2) preferenceListFragmentProvider)
          .d(PreferenceDetailFragment.class, (hb.a_2) preferenceDetailFragmentProvider)
          .d(PictureQualityPreferenceFragment.class, (hb.a_2) pictureQualityPreferenceFragmentProvider)
          .d(UpdateParentalControlDialogFragment.class, (hb.a_2) updateParentalControlDialogFragmentProvider)
          .d(MessageDialogFragment.class, (hb.a_2) messageDialogFragmentProvider)
          .d(SubFiltersDialogFragment.class, (hb.a_2) subFiltersDialogProvider)
          .d(LiveChannelsSearchDialogFragment.class, (hb.a_2) liveChannelsSearchDialogFragmentProvider)
          .d(ChromeCastControllerFragment.class, (hb.a_2) chromeCastControllerFragmentProvider)
          .d(ChromeCastAudioNCaptionDialogFragment.class, (hb.a_2) chromeCastAudioNCaptionDialogFragmentProvider)
          .d(MySubscriptionWebFragment.class, (hb.a_2) mySubscriptionWebFragmentProvider)
          .d(SignUpFragment.class, (hb.a_2) signUpFragmentProvider)
          .d(OffersFragment.class, (hb.a_2) offersFragmentProvider)
          .d(ValidationFragment.class, (hb.a_2) validationFragmentProvider)
          .d(ThanksFragment.class, (hb.a_2) thanksFragmentProvider)
          .d(DeviceFragment.class, (hb.a_2) deviceFragmentProvider)
          .d(PrivacyPolicyFragment.class, (hb.a_2) privacyPolicyFragmentProvider)
          .d(ErrorDialogFragment.class, (hb.a_2) errorDialogFragmentProvider)
          .d(InfoListFragment.class, (hb.a_2) infoListFragmentProvider)
          .d(InfoDetailFragment.class, (hb.a_2) infoDetailFragmentProvider)
          .a();
    }

    /**
     * Hands the activity and a freshly built injector to FragmentInjector.injectFragment, then
     * returns the same instance it received; a ignores that return value.
     */
    private GdprConsentActivity injectActivity(GdprConsentActivity activity) {
      FragmentInjector.injectFragment(activity, fragmentInjector());
      return activity;
    }

    /**
     * Entry point used to inject a GdprConsentActivity. It delegates to injectActivity with the
     * activity given here, which need not be the one passed to the builder, because the Impl keeps
     * none.
     */
    @Override
    public void a(GdprConsentActivity activity) {
      injectActivity(activity);
    }
  }

  /**
   * Creates GdprConsentActivitySubcomponentImpl instances; being an inner class, each Impl it
   * makes is bound to the same outer component and its provider fields.
   */
  private final class GdprConsentActivitySubcomponentBuilder implements GdprConsentActivitySubcomponent.Builder {
    @Override
    public GdprConsentActivitySubcomponent a(GdprConsentActivity activity) {
      // The call to aa.e_2.b runs before construction, so whatever it does with the activity
      // happens before any Impl exists.
      aa.e_2.b(activity);
      // A new Impl is made on every call; nothing is reused between activities.
      return new GdprConsentActivitySubcomponentImpl(activity);
    }
  }
}
