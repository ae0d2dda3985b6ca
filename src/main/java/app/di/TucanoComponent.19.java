/*
 * Pairs activity and fragment classes with provider fields that hold component Builder types, so
 * that the injector for each screen type can be found by its class. TucanoComponent implements
 * AppComponent and keeps one provider field per Builder type. The LicenseActivity path runs as
 * follows: LicenseActivityInjectorFactory.a passes the activity to aa.e_2.b and returns a new
 * LicenseActivityInjector. Calling that injector's a runs injectLicenseActivity, which builds
 * androidInjector() from injectorMap() and hands both the activity and that result to
 * FragmentInjector.injectFragment. Because the injector is an inner class, injectorMap reads the
 * enclosing component's provider fields each time it runs.
 */
package app.di;

import androidx.fragment.app.Fragment;

import account.ui.AccountFragment;
import browse.BrowseFragment;
import browse.ReplayFragment;
import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;
import gdpr.GdprConsentFragment;
import app.binding.ContinueWatchingFragment;
import devices.DeviceFragment;
import app.mydevices.MyDevicesFragment;
import app.download.DownloadFragment;
import epg.EpgFragment;
import live.epg.EpgPageFragment;
import app.ui.favorites.FavoritesFragment;
import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;
import faq.ChooseAvatarFragment;
import faq.FaqAnswerFragment;
import faq.FaqFragment;
import faq.PrivacyPolicyFragment;
import content.HomeFragment;
import app.library.LibraryFragment;
import livechannels.LiveChannelsFragment;
import overlay.ChannelOverlayFragment;
import app.livetv.epg.PlayerFragment;
import app.settings2.PictureQualityPreferenceFragment;
import app.myprofiles.MyProfilesFragment;
import promo.PromoFragment;
import promo.TeaserFragment;
import purchase.PaymentFragment;
import purchase.PurchaseFragment;
import purchase.SubscriptionOffersFragment;
import records.RecordFragment;
import app.asset.display.RentalsFragment;
import app.search.SearchFragment;
import settings.SettingsFragment;
import app.billing.MySubscriptionWebFragment;
import app.billing.MySubscriptionsFragment;
import vod.details.VodDetailsFragment;

import app.network2.FragmentInjector;

import subcomponent.AccountFragmentSubcomponent;
import app.di2.BeemixPreferenceActivityComponent;
import subcomponent.BrowseFragmentSubcomponent;
import app.di2.CatchupCategoryListActivityComponent;
import subcomponent.CatchupFragmentComponent;
import app.di2.CatchupHomeActivitySubcomponent;
import subcomponent.CatchupHomeFragmentComponent;
import app.di2.CatchupHomeSubComponent;
import app.di2.CatchupMovieListActivitySubcomponent;
import app.di2.CategoryListActivityComponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import subcomponent.ChannelOverlayFragmentSubcomponent;
import subcomponent.ChooseAvatarFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import app.di2.ChromeCastAudioCaptionComponent;
import subcomponent.ChromecastComponent;
import app.di2.ConfirmLogoutDialogComponent;
import app.di.ConsentFragmentComponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import subcomponent.ContinueWatchingFragmentComponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeleteAccountDialogComponent;
import subcomponent.DownloadComponent;
import app.di2.EpgChannelsActivitySubcomponent;
import subcomponent.EpgChannelsChannelComponent;
import subcomponent.EpgFragmentComponent;
import subcomponent.EpgPageComponent;
import app.di2.ErrorDialogComponent;
import app.di2.FAQActivitySubcomponent;
import subcomponent.FaqAnswerFragmentSubcomponent;
import subcomponent.FaqComponent;
import subcomponent.FavoritesFragmentSubcomponent;
import app.di2.ForgotPasswordActivityComponent;
import subcomponent.ForgotPasswordFragmentComponent;
import subcomponent.ForgotPasswordSuccessFragmentSubcomponent;
import subcomponent.GdprConsentActivitySubcomponent;
import subcomponent.HomeFragmentSubcomponent;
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
import subcomponent.MyDevicesFragmentComponent;
import subcomponent.MyDevicesListFragmentSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import subcomponent.MyProfilesFragmentSubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import subcomponent.MySubscriptionWebFragmentSubcomponent;
import subcomponent.MySubscriptionsFragmentSubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import subcomponent.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import subcomponent.PaymentFragmentSubcomponent;
import subcomponent.PictureQualityPreferenceFragmentSubcomponent;
import subcomponent.PlayerFragmentSubcomponent;
import subcomponent.PrivacyPolicyFragmentSubcomponent;
import subcomponent.PromoFragmentSubcomponent;
import subcomponent.PurchaseFragmentSubcomponent;
import app.di2.RecommendationsListActivityComponent;
import subcomponent.RecordFragmentSubcomponent;
import app.di2.RentalsEpisodeListActivityComponent;
import subcomponent.RentalsFragmentSubcomponent;
import subcomponent.ReplayFragmentSubcomponent;
import subcomponent.SearchFragmentSubcomponent;
import app.di2.SelectProfileDialogFragmentSubcomponent;
import subcomponent.SettingsFragmentSubcomponent;
import app.di2.SignUpActivityComponent;
import app.di2.SignUpFragmentComponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import app.di2.SubFiltersDialogComponent;
import subcomponent.SubscriptionOffersFragmentSubcomponent;
import subcomponent.TeaserFragmentSubcomponent;
import subcomponent.ThanksFragmentComponent;
import subcomponent.UpdateParentalControlDialogComponent;
import app.di2.ValidationFragmentComponent;
import app.di2.VimeoPlayerActivityComponent;
import app.di2.VodActivityComponent;
import app.di2.VodDetailsActivityComponent;
import subcomponent.VodDetailsFragmentComponent;
import subcomponent.VodHomeComponent;
import app.di2.VodPlayerActivityComponent;
import app.di2.WarningDialogComponent;
import app.di2.YoutubePlayerActivityComponent;

import java.util.Map;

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

/**
 * The provider fields below are the state shared with the inner injector: injectorMap reads them
 * each time it runs rather than copying them once, so a field's value at injection time is what
 * goes into the chain.
 */
public final class TucanoComponent implements AppComponent {

  /**
   * Injector for LicenseActivity, declared as a non-static inner class, so every instance keeps a
   * reference to the enclosing TucanoComponent and reads the provider fields through it.
   */
  private final class LicenseActivityInjector implements LicenseActivitySubcomponent {
    /**
     * Created by LicenseActivityInjectorFactory.a, once for each call of that method.
     */
    private LicenseActivityInjector(LicenseActivity licenseActivity) {
    }

    /**
     * Builds the value handed to FragmentInjector.injectFragment by passing the class-keyed chain
     * from injectorMap, together with w_2.m(), into y9.d_2.a. Nothing is cached, so each call runs
     * the whole chain again against the current field values.
     */
    private y9.c_2<Fragment> androidInjector() {
      return y9.d_2.a(injectorMap(), com.google.common.collect.w_2.m());
    }

    // Injector factories for every activity and fragment type, keyed by class
    private Map<Class<?>, hb.a_2<y9.b_2.a_2<?>>> injectorMap() {
      // Each .d call pairs one class literal with the provider field for that screen, and .a()
      // closes the chain after the last entry. The chain holds 99 entries: 35 activities come
      // first, then 64 fragments. To add a screen, add a field and a .d line that names it. Field
      // names do not always follow the class name, so check the pairing line itself when editing;
      // for example, DeviceFragment goes with deviceFragmentProvider and MyDevicesFragment goes
      // with myDevicesFragmentProvider.
      return com.google.common.collect.w_2.d(99).d(SplashScreenActivity.class, splashScreenActivityProvider)

      .d(GdprConsentActivity.class, gdprConsentActivityProvider)

      .d(ManageConsentScreenActivity.class, manageConsentScreenActivityProvider)

      .d(MainActivity.class, mainActivityProvider)

      .d(LoginActivity.class, loginActivityProvider)

      .d(tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordActivity.class, forgotPasswordActivityProvider)

      .d(tv.cybedex.tucano.feature.live.details.LiveDetailsActivity.class, liveDetailsActivityProvider)

      .d(tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity.class, vodDetailsActivityProvider)

      .d(MovieListActivity.class, movieListActivityProvider)

      .d(SimpleMovieListActivity.class, simpleMovieListActivityProvider)

      .d(RentalsEpisodeListActivity.class, rentalsEpisodeListActivityProvider)

      .d(CategoryListActivity.class, categoryListActivityProvider)

      .d(VODPlayerActivity.class, vodPlayerActivityProvider)

      .d(ContinueWatchingActivity.class, continueWatchingActivityProvider)

      .d(VodActivity.class, vodActivityProvider)

      .d(LiveChannelsActivity.class, liveChannelsActivityProvider)

      .d(LicenseActivity.class, licenseActivityProvider)

      .d(MyDevicesSingleActivity.class, myDevicesSingleActivityProvider)

      .d(EpgChannelsActivity.class, epgChannelsActivityProvider)

      .d(CatchupHomeActivity.class, catchupHomeActivityProvider)

      .d(CatchupMovieListActivity.class, catchupMovieListActivityProvider)

      .d(EPGChooseHoursActivity.class, epgChooseHoursActivityProvider)

      .d(SearchActivity.class, searchActivityProvider)

      .d(ProfileActivity.class, profileActivityProvider)

      .d(FAQAnswerActivity.class, faqAnswerActivityProvider)

      .d(RecommendationsListActivity.class, recommendationsListActivityProvider)

      .d(MySubscriptionDetailActivity.class, mySubscriptionDetailActivityProvider)

      .d(BeemixPreferenceActivity.class, beemixPreferenceActivityProvider)

      .d(CatchupCategoryListActivity.class, catchupCategoryListActivityProvider)

      .d(YoutubePlayerActivity.class, youtubePlayerActivityProvider)

      .d(VimeoPlayerActivity.class, vimeoPlayerActivityProvider)

      .d(SignUpActivity.class, signUpActivityProvider)

      .d(OffersActivity.class, offersActivityProvider)

      .d(DeeplinkActivity.class, deeplinkActivityProvider)

      .d(FAQActivity.class, faqActivityProvider)

      .d(RecordFragment.class, recordFragmentProvider)

      .d(GdprConsentFragment.class, gdprConsentFragmentProvider)

      .d(HomeFragment.class, homeFragmentProvider)

      .d(NavigationFragment.class, navigationFragmentProvider)

      .d(ForgotPasswordFragment.class, forgotPasswordFragmentProvider)

      .d(ForgotPasswordSuccessFragment.class, forgotPasswordSuccessFragmentProvider)

      .d(DorbeRoFragment.class, dorbeRoFragmentProvider)

      .d(LibraryFragment.class, libraryFragmentProvider)

      .d(RentalsFragment.class, rentalsFragmentProvider)

      .d(DownloadFragment.class, downloadFragmentProvider)

      .d(ContinueWatchingFragment.class, continueWatchingFragmentProvider)

      .d(FavoritesFragment.class, favoritesFragmentProvider)

      .d(EpgFragment.class, epgFragmentProvider)

      .d(LiveChannelsFragment.class, liveChannelsFragmentProvider)

      .d(MyAccountFragment.class, myAccountFragmentProvider)

      .d(AccountFragment.class, accountFragmentProvider)

      .d(MyDevicesFragment.class, myDevicesFragmentProvider)

      .d(MySubscriptionsFragment.class, mySubscriptionsFragmentProvider)

      .d(SettingsFragment.class, settingsFragmentProvider)

      .d(PlayerFragment.class, playerFragmentProvider)

      .d(CatchupFragment.class, catchupFragmentProvider)

      .d(ChannelOverlayFragment.class, channelOverlayFragmentProvider)

      .d(VodDetailsFragment.class, vodDetailsFragmentProvider)

      .d(EpgChannelsFragment.class, epgChannelsChannelProvider)

      .d(EpgPageFragment.class, epgPageFragmentProvider)

      .d(CatchupHomeFragment.class, catchupHomeFragmentProvider)

      .d(CatchupHomeSubFragment.class, catchupHomeSubFragmentProvider)

      .d(ChangePasswordDialogFragment.class, changePasswordDialogFragmentProvider)

      .d(ChooseDaytimeDialogFragment.class, chooseDaytimeDialogFragmentProvider)

      .d(ChooseHourtimeDialogFragment.class, chooseHourtimeDialogFragmentProvider)

      .d(ConfirmLogoutDialogFragment.class, confirmLogoutDialogFragmentProvider)

      .d(DeleteAccountDialogFragment.class, deleteAccountDialogFragmentProvider)

      .d(WarningDialogFragment.class, warningDialogFragmentProvider)

      .d(SearchFragment.class, searchFragmentProvider)

      .d(SubscriptionOffersFragment.class, subscriptionOffersFragmentProvider)

      .d(PaymentFragment.class, paymentFragmentProvider)

      .d(MyProfilesFragment.class, myProfilesFragmentProvider)

      .d(SelectProfileDialogFragment.class, selectProfileDialogProvider)

      .d(ProfileEditFragment.class, profileEditFragmentProvider)

      .d(ProfileCreateFragment.class, profileCreateFragmentProvider)

      .d(ReceiptFragment.class, receiptFragmentProvider)

      .d(ParentalControlDialogFragment.class, parentalControlDialogProvider)

      .d(FaqFragment.class, faqFragmentProvider)

      .d(FaqAnswerFragment.class, faqAnswerFragmentProvider)

      .d(ChooseAvatarFragment.class, chooseAvatarFragmentProvider)

      .d(ReplayFragment.class, replayFragmentProvider)

      .d(BrowseFragment.class, browseFragmentProvider)

      .d(PictureQualityPreferenceFragment.class, pictureQualityPreferenceFragmentProvider)

      .d(UpdateParentalControlDialogFragment.class, updateParentalControlDialogFragmentProvider)

      .d(PurchaseFragment.class, purchaseFragmentProvider)

      .d(SubFiltersDialogFragment.class, subFiltersDialogProvider)

      .d(LiveChannelsSearchDialogFragment.class, liveChannelsSearchDialogFragmentProvider)

      .d(ChromeCastControllerFragment.class, chromeCastControllerFragmentProvider)

      .d(ChromeCastAudioNCaptionDialogFragment.class, chromeCastAudioNCaptionDialogFragmentProvider)

      .d(MySubscriptionWebFragment.class, mySubscriptionWebFragmentProvider)

      .d(SignUpFragment.class, signUpFragmentProvider)

      .d(OffersFragment.class, offersFragmentProvider)

      .d(ValidationFragment.class, validationFragmentProvider)

      .d(ThanksFragment.class, thanksFragmentProvider)

      .d(DeviceFragment.class, deviceFragmentProvider)

      .d(PrivacyPolicyFragment.class, privacyPolicyFragmentProvider)

      .d(ErrorDialogFragment.class, errorDialogFragmentProvider)

      .d(TeaserFragment.class, teaserFragmentProvider)

      .d(PromoFragment.class, promoFragmentProvider)

      .a();
    }

    /**
     * Hands the activity and a freshly built androidInjector() to FragmentInjector.injectFragment,
     * then returns the same LicenseActivity object it received, not a copy or a new instance.
     */
    private LicenseActivity injectLicenseActivity(LicenseActivity licenseActivity) {
      FragmentInjector.injectFragment(licenseActivity, androidInjector());
      return licenseActivity;
    }

    /**
     * The entry point declared by LicenseActivitySubcomponent. It delegates to
     * injectLicenseActivity and drops the returned activity. No state records that an activity is
     * already done, so a second call rebuilds the chain and calls injectFragment again.
     */
    @Override
    public void a(LicenseActivity licenseActivity) {
      injectLicenseActivity(licenseActivity);
    }
  }

  /**
   * Implements LicenseActivitySubcomponent.Builder, which is also the Builder type of
   * licenseActivityProvider. Each call of a creates a new injector and keeps no instance between
   * calls.
   */
  private final class LicenseActivityInjectorFactory implements LicenseActivitySubcomponent.Builder {
    @Override
    public LicenseActivitySubcomponent a(LicenseActivity licenseActivity) {
      // The activity goes through aa.e_2.b first, and the injector is constructed only if that
      // call returns normally.
      aa.e_2.b(licenseActivity);
      return new LicenseActivityInjector(licenseActivity);
    }
  }

  /**
   * Paired in injectorMap with RecommendationsListActivity.class, among the activity entries.
   */
  private hb.a_2<RecommendationsListActivityComponent.Builder> recommendationsListActivityProvider;

  /**
   * Typed FaqComponent.Builder and keyed to FaqFragment.class. FAQActivity is a separate key that
   * uses faqActivityProvider.
   */
  private hb.a_2<FaqComponent.Builder> faqFragmentProvider;

  /**
   * Keyed to MySubscriptionDetailActivity.class. The two subscription fragments use
   * mySubscriptionsFragmentProvider and mySubscriptionWebFragmentProvider instead.
   */
  private hb.a_2<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;

  /**
   * Keyed to FaqAnswerFragment.class. FAQAnswerActivity has its own entry under
   * faqAnswerActivityProvider, which is a different field.
   */
  private hb.a_2<FaqAnswerFragmentSubcomponent.Builder> faqAnswerFragmentProvider;

  /**
   * Paired with BeemixPreferenceActivity.class. PictureQualityPreferenceFragment has its own entry
   * on pictureQualityPreferenceFragmentProvider.
   */
  private hb.a_2<BeemixPreferenceActivityComponent.Builder> beemixPreferenceActivityProvider;

  /**
   * Keyed to ChooseAvatarFragment.class, a class imported from the faq package.
   */
  private hb.a_2<ChooseAvatarFragmentSubcomponent.Builder> chooseAvatarFragmentProvider;

  /**
   * Keyed to CatchupCategoryListActivity.class. Each catch-up activity and fragment class in the
   * chain has its own separate field.
   */
  private hb.a_2<CatchupCategoryListActivityComponent.Builder> catchupCategoryListActivityProvider;

  /**
   * Keyed to ReplayFragment.class, imported from the browse package, like BrowseFragment, which
   * uses browseFragmentProvider.
   */
  private hb.a_2<ReplayFragmentSubcomponent.Builder> replayFragmentProvider;

  /**
   * One of three player activity entries, each with its own Builder type. YoutubePlayerActivity
   * uses this field, VimeoPlayerActivity uses vimeoPlayerActivityProvider and VODPlayerActivity
   * uses vodPlayerActivityProvider.
   */
  private hb.a_2<YoutubePlayerActivityComponent.Builder> youtubePlayerActivityProvider;

  /**
   * Keyed to BrowseFragment.class.
   */
  private hb.a_2<BrowseFragmentSubcomponent.Builder> browseFragmentProvider;

  /**
   * Keyed to VimeoPlayerActivity.class with a Builder type of its own, not shared with the other
   * player activities.
   */
  private hb.a_2<VimeoPlayerActivityComponent.Builder> vimeoPlayerActivityProvider;

  /**
   * Keyed to PictureQualityPreferenceFragment.class.
   */
  private hb.a_2<PictureQualityPreferenceFragmentSubcomponent.Builder> pictureQualityPreferenceFragmentProvider;

  /**
   * Entry for SignUpActivity.class. The sign-up fragments SignUpFragment, OffersFragment,
   * ValidationFragment and ThanksFragment each use their own provider field.
   */
  private hb.a_2<SignUpActivityComponent.Builder> signUpActivityProvider;

  /**
   * Keyed to UpdateParentalControlDialogFragment.class. ParentalControlDialogFragment is a
   * separate key, paired with parentalControlDialogProvider.
   */
  private hb.a_2<UpdateParentalControlDialogComponent.Builder> updateParentalControlDialogFragmentProvider;

  /**
   * Used by OffersActivity.class from the subscription package. OffersFragment from the signup
   * package uses offersFragmentProvider, so take care not to swap the two Offers fields when
   * editing the chain.
   */
  private hb.a_2<OffersActivitySubcomponent.Builder> offersActivityProvider;

  /**
   * Keyed to PurchaseFragment.class. PaymentFragment and SubscriptionOffersFragment from the same
   * package have their own fields.
   */
  private hb.a_2<PurchaseFragmentSubcomponent.Builder> purchaseFragmentProvider;

  /**
   * Keyed to DeeplinkActivity.class.
   */
  private hb.a_2<DeeplinkActivitySubcomponent.Builder> deeplinkActivityProvider;

  /**
   * The field name leaves out Fragment, but the key is SubFiltersDialogFragment.class.
   */
  private hb.a_2<SubFiltersDialogComponent.Builder> subFiltersDialogProvider;

  /**
   * Keyed to FAQActivity.class, the last activity entry before the fragments start.
   */
  private hb.a_2<FAQActivitySubcomponent.Builder> faqActivityProvider;

  /**
   * Keyed to LiveChannelsSearchDialogFragment.class.
   */
  private hb.a_2<LiveChannelsSearchDialogFragmentSubcomponent.Builder> liveChannelsSearchDialogFragmentProvider;

  /**
   * Keyed to RecordFragment.class, the first fragment entry in the chain.
   */
  private hb.a_2<RecordFragmentSubcomponent.Builder> recordFragmentProvider;

  /**
   * Typed ChromecastComponent.Builder and keyed to ChromeCastControllerFragment.class. The audio
   * and caption dialog uses chromeCastAudioNCaptionDialogFragmentProvider, which is typed
   * ChromeCastAudioCaptionComponent.Builder.
   */
  private hb.a_2<ChromecastComponent.Builder> chromeCastControllerFragmentProvider;

  /**
   * Typed ConsentFragmentComponent.Builder from this same package and keyed to
   * GdprConsentFragment.class. GdprConsentActivity uses gdprConsentActivityProvider.
   */
  private hb.a_2<ConsentFragmentComponent.Builder> gdprConsentFragmentProvider;

  /**
   * Keyed to ChromeCastAudioNCaptionDialogFragment.class, although its Builder type name leaves
   * out the N.
   */
  private hb.a_2<ChromeCastAudioCaptionComponent.Builder> chromeCastAudioNCaptionDialogFragmentProvider;

  /**
   * Keyed to HomeFragment.class.
   */
  private hb.a_2<HomeFragmentSubcomponent.Builder> homeFragmentProvider;

  /**
   * Keyed to MySubscriptionWebFragment.class.
   */
  private hb.a_2<MySubscriptionWebFragmentSubcomponent.Builder> mySubscriptionWebFragmentProvider;

  /**
   * Keyed to NavigationFragment.class.
   */
  private hb.a_2<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;

  /**
   * Keyed to SignUpFragment.class, separate from the SignUpActivity entry.
   */
  private hb.a_2<SignUpFragmentComponent.Builder> signUpFragmentProvider;

  /**
   * ForgotPasswordFragment and ForgotPasswordSuccessFragment each have their own field, and
   * ForgotPasswordActivity uses forgotPasswordActivityProvider.
   */
  private hb.a_2<ForgotPasswordFragmentComponent.Builder> forgotPasswordFragmentProvider;

  /**
   * Used by OffersFragment.class from the signup package, not by OffersActivity.
   */
  private hb.a_2<OffersFragmentSubcomponent.Builder> offersFragmentProvider;

  private hb.a_2<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordSuccessFragmentProvider;

  /**
   * Keyed to ValidationFragment.class.
   */
  private hb.a_2<ValidationFragmentComponent.Builder> validationFragmentProvider;

  /**
   * DorbeRoFragment is keyed to this field, typed VodHomeComponent.Builder.
   */
  private hb.a_2<VodHomeComponent.Builder> dorbeRoFragmentProvider;

  /**
   * Keyed to ThanksFragment.class.
   */
  private hb.a_2<ThanksFragmentComponent.Builder> thanksFragmentProvider;

  /**
   * Keyed to LibraryFragment.class.
   */
  private hb.a_2<LibraryFragmentSubcomponent.Builder> libraryFragmentProvider;

  /**
   * Typed MyDevicesFragmentComponent.Builder but keyed to DeviceFragment.class.
   * MyDevicesFragment.class goes to myDevicesFragmentProvider, whose type is
   * MyDevicesListFragmentSubcomponent.Builder, so the names cross over.
   */
  private hb.a_2<MyDevicesFragmentComponent.Builder> deviceFragmentProvider;

  /**
   * Keyed to RentalsFragment.class. RentalsEpisodeListActivity uses
   * rentalsEpisodeListActivityProvider.
   */
  private hb.a_2<RentalsFragmentSubcomponent.Builder> rentalsFragmentProvider;

  /**
   * Keyed to PrivacyPolicyFragment.class.
   */
  private hb.a_2<PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyFragmentProvider;

  /**
   * Typed DownloadComponent.Builder and keyed to DownloadFragment.class.
   */
  private hb.a_2<DownloadComponent.Builder> downloadFragmentProvider;

  /**
   * Keyed to ErrorDialogFragment.class.
   */
  private hb.a_2<ErrorDialogComponent.Builder> errorDialogFragmentProvider;

  /**
   * Keyed to ContinueWatchingFragment.class. ContinueWatchingActivity uses
   * continueWatchingActivityProvider.
   */
  private hb.a_2<ContinueWatchingFragmentComponent.Builder> continueWatchingFragmentProvider;

  /**
   * Keyed to TeaserFragment.class.
   */
  private hb.a_2<TeaserFragmentSubcomponent.Builder> teaserFragmentProvider;

  /**
   * Keyed to FavoritesFragment.class.
   */
  private hb.a_2<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;

  /**
   * Keyed to PromoFragment.class, the final entry before .a() closes the chain.
   */
  private hb.a_2<PromoFragmentSubcomponent.Builder> promoFragmentProvider;

  /**
   * Keyed to EpgFragment.class. EpgPageFragment and EpgChannelsFragment have their own fields.
   */
  private hb.a_2<EpgFragmentComponent.Builder> epgFragmentProvider;

  /**
   * Keyed to LiveChannelsFragment.class. LiveChannelsActivity uses liveChannelsActivityProvider.
   */
  private hb.a_2<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentProvider;

  /**
   * Typed MyAccountSubcomponent.Builder and keyed to MyAccountFragment.class. AccountFragment,
   * from another package, uses accountFragmentProvider.
   */
  private hb.a_2<MyAccountSubcomponent.Builder> myAccountFragmentProvider;

  /**
   * Keyed to AccountFragment.class.
   */
  private hb.a_2<AccountFragmentSubcomponent.Builder> accountFragmentProvider;

  /**
   * Keyed to MyDevicesFragment.class even though its Builder type is named after a list fragment.
   * DeviceFragment is paired with deviceFragmentProvider instead.
   */
  private hb.a_2<MyDevicesListFragmentSubcomponent.Builder> myDevicesFragmentProvider;

  /**
   * The first entry in injectorMap, keyed to SplashScreenActivity.class.
   */
  private hb.a_2<SplashScreenActivityComponent.Builder> splashScreenActivityProvider;

  /**
   * Keyed to MySubscriptionsFragment.class.
   */
  private hb.a_2<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentProvider;

  /**
   * Keyed to GdprConsentActivity.class.
   */
  private hb.a_2<GdprConsentActivitySubcomponent.Builder> gdprConsentActivityProvider;

  /**
   * Keyed to SettingsFragment.class.
   */
  private hb.a_2<SettingsFragmentSubcomponent.Builder> settingsFragmentProvider;

  /**
   * Keyed to ManageConsentScreenActivity.class.
   */
  private hb.a_2<ManageConsentScreenActivitySubcomponent.Builder> manageConsentScreenActivityProvider;

  /**
   * Keyed to PlayerFragment.class.
   */
  private hb.a_2<PlayerFragmentSubcomponent.Builder> playerFragmentProvider;

  /**
   * Keyed to MainActivity.class.
   */
  private hb.a_2<MainActivityComponent.Builder> mainActivityProvider;

  /**
   * Keyed to CatchupFragment.class.
   */
  private hb.a_2<CatchupFragmentComponent.Builder> catchupFragmentProvider;

  /**
   * Keyed to LoginActivity.class.
   */
  private hb.a_2<LoginActivityComponent.Builder> loginActivityProvider;

  /**
   * Keyed to ChannelOverlayFragment.class.
   */
  private hb.a_2<ChannelOverlayFragmentSubcomponent.Builder> channelOverlayFragmentProvider;

  /**
   * Keyed to ForgotPasswordActivity.class, which the chain names by its full package path.
   */
  private hb.a_2<ForgotPasswordActivityComponent.Builder> forgotPasswordActivityProvider;

  /**
   * Keyed to VodDetailsFragment.class. VodDetailsActivity uses vodDetailsActivityProvider, which
   * has a different Builder type.
   */
  private hb.a_2<VodDetailsFragmentComponent.Builder> vodDetailsFragmentProvider;

  /**
   * Keyed to LiveDetailsActivity.class, which the chain names by its full package path.
   */
  private hb.a_2<LiveDetailsActivityComponent.Builder> liveDetailsActivityProvider;

  /**
   * Keyed to EpgChannelsFragment.class, though the field is named after its
   * EpgChannelsChannelComponent.Builder type. EpgChannelsActivity uses
   * epgChannelsActivityProvider.
   */
  private hb.a_2<EpgChannelsChannelComponent.Builder> epgChannelsChannelProvider;

  /**
   * Keyed to VodDetailsActivity.class, which the chain names by its full package path.
   */
  private hb.a_2<VodDetailsActivityComponent.Builder> vodDetailsActivityProvider;

  /**
   * Keyed to EpgPageFragment.class.
   */
  private hb.a_2<EpgPageComponent.Builder> epgPageFragmentProvider;

  /**
   * Keyed to MovieListActivity.class. SimpleMovieListActivity has its own field.
   */
  private hb.a_2<MovieListActivityComponent.Builder> movieListActivityProvider;

  /**
   * Keyed to CatchupHomeFragment.class.
   */
  private hb.a_2<CatchupHomeFragmentComponent.Builder> catchupHomeFragmentProvider;

  /**
   * Keyed to SimpleMovieListActivity.class.
   */
  private hb.a_2<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityProvider;

  /**
   * Typed CatchupHomeSubComponent.Builder and keyed to CatchupHomeSubFragment.class.
   */
  private hb.a_2<CatchupHomeSubComponent.Builder> catchupHomeSubFragmentProvider;

  /**
   * Keyed to RentalsEpisodeListActivity.class.
   */
  private hb.a_2<RentalsEpisodeListActivityComponent.Builder> rentalsEpisodeListActivityProvider;

  /**
   * Keyed to ChangePasswordDialogFragment.class.
   */
  private hb.a_2<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogFragmentProvider;

  /**
   * Keyed to CategoryListActivity.class.
   */
  private hb.a_2<CategoryListActivityComponent.Builder> categoryListActivityProvider;

  /**
   * Keyed to ChooseDaytimeDialogFragment.class, next to the ChooseHourtimeDialogFragment entry.
   */
  private hb.a_2<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogFragmentProvider;

  /**
   * Keyed to VODPlayerActivity.class, whose capitalization differs from the field name.
   */
  private hb.a_2<VodPlayerActivityComponent.Builder> vodPlayerActivityProvider;

  /**
   * Keyed to ChooseHourtimeDialogFragment.class.
   */
  private hb.a_2<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogFragmentProvider;

  /**
   * Keyed to ContinueWatchingActivity.class.
   */
  private hb.a_2<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;

  /**
   * Keyed to ConfirmLogoutDialogFragment.class.
   */
  private hb.a_2<ConfirmLogoutDialogComponent.Builder> confirmLogoutDialogFragmentProvider;

  /**
   * Keyed to VodActivity.class. DorbeRoFragment, from the same package, uses
   * dorbeRoFragmentProvider.
   */
  private hb.a_2<VodActivityComponent.Builder> vodActivityProvider;

  /**
   * Keyed to DeleteAccountDialogFragment.class.
   */
  private hb.a_2<DeleteAccountDialogComponent.Builder> deleteAccountDialogFragmentProvider;

  /**
   * Keyed to LiveChannelsActivity.class.
   */
  private hb.a_2<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;

  /**
   * Keyed to WarningDialogFragment.class.
   */
  private hb.a_2<WarningDialogComponent.Builder> warningDialogFragmentProvider;

  /**
   * Entry for LicenseActivity.class. Its Builder type is the interface that
   * LicenseActivityInjectorFactory implements, and the chain built inside LicenseActivityInjector
   * includes LicenseActivity's own entry.
   */
  private hb.a_2<LicenseActivitySubcomponent.Builder> licenseActivityProvider;

  /**
   * Keyed to SearchFragment.class. SearchActivity has a separate entry in the chain.
   */
  private hb.a_2<SearchFragmentSubcomponent.Builder> searchFragmentProvider;

  /**
   * Keyed to MyDevicesSingleActivity.class.
   */
  private hb.a_2<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;

  /**
   * Keyed to SubscriptionOffersFragment.class.
   */
  private hb.a_2<SubscriptionOffersFragmentSubcomponent.Builder> subscriptionOffersFragmentProvider;

  /**
   * Keyed to EpgChannelsActivity.class.
   */
  private hb.a_2<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;

  /**
   * Keyed to PaymentFragment.class.
   */
  private hb.a_2<PaymentFragmentSubcomponent.Builder> paymentFragmentProvider;

  /**
   * Keyed to CatchupHomeActivity.class.
   */
  private hb.a_2<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;

  /**
   * Keyed to MyProfilesFragment.class.
   */
  private hb.a_2<MyProfilesFragmentSubcomponent.Builder> myProfilesFragmentProvider;

  /**
   * Keyed to CatchupMovieListActivity.class.
   */
  private hb.a_2<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;

  /**
   * The field name leaves out Fragment, but the key is SelectProfileDialogFragment.class.
   */
  private hb.a_2<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogProvider;
}
