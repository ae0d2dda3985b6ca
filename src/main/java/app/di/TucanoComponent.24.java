/*
 * Dependency wiring for the app: the outer class keeps one field per screen's component builder,
 * plus fields for the session manager and the account and asset repositories. Control enters
 * through SimpleMovieListActivitySubcomponentBuilder.create, which builds a
 * SimpleMovieListSubcomponent. A later call to its inject method fills a SimpleMovieListActivity
 * with three values. The first is a fragment injector, built from a map that pairs activity and
 * fragment classes with the outer builder fields. The second is a new MovieListPresenter made from
 * the two repositories, and the third is the session manager. Both nested classes are inner
 * (non-static), so they read the outer fields at the time of each call, and those fields must
 * already hold values.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import account.ui.AccountFragment;
import app.network2.FragmentInjector;
import app.binding.ContinueWatchingFragment;
import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;
import com.google.common.collect.w_2;
import components.AccountFragmentComponent;
import app.di2.BeemixPreferenceActivityComponent;
import app.di2.CatchupCategoryListActivityComponent;
import components.CatchupFragmentComponent;
import components.CatchupHomeActivityComponent;
import components.CatchupHomeFragmentComponent;
import components.CatchupHomeSubFragmentComponent;
import app.di2.CategoryListActivityComponent;
import components.ChangePasswordDialogFragmentComponent;
import components.ChooseAvatarFragmentComponent;
import components.ChooseDaytimeDialogFragmentComponent;
import components.ChooseHourtimeDialogFragmentComponent;
import components.ChromeCastAudioNCaptionDialogFragmentComponent;
import components.ChromeCastControllerFragmentComponent;
import components.ConfirmLogoutDialogFragmentComponent;
import components.ContinueWatchingActivityComponent;
import components.ContinueWatchingFragmentComponent;
import components.DeeplinkActivityComponent;
import components.DeleteAccountDialogFragmentComponent;
import components.DeviceFragmentComponent;
import components.DownloadFragmentComponent;
import components.EpgChannelsActivityComponent;
import components.EpgChannelsFragmentComponent;
import components.EpgFragmentComponent;
import components.EpgPageFragmentComponent;
import components.ErrorDialogFragmentComponent;
import components.FAQActivityComponent;
import components.FaqAnswerFragmentComponent;
import components.FaqFragmentComponent;
import components.FavoritesFragmentComponent;
import app.di2.ForgotPasswordActivityComponent;
import components.ForgotPasswordFragmentComponent;
import components.ForgotPasswordSuccessFragmentComponent;
import components.GdprConsentActivityComponent;
import components.GdprConsentFragmentComponent;
import components.HomeFragmentComponent;
import components.InfoDetailFragmentComponent;
import components.InfoFragmentComponent;
import components.LibraryFragmentComponent;
import components.LicenseActivityComponent;
import components.LiveChannelsActivityComponent;
import components.LiveChannelsFragmentComponent;
import components.LiveChannelsSearchDialogFragmentComponent;
import app.di2.LiveDetailsActivityComponent;
import app.di2.LoginActivityComponent;
import app.di2.MainActivityComponent;
import components.ManageConsentScreenActivityComponent;
import app.di2.MovieListActivityComponent;
import components.MyAccountFragmentComponent;
import components.MyDevicesFragmentComponent;
import components.MyDevicesSingleActivityComponent;
import components.MySubscriptionDetailActivityComponent;
import components.MySubscriptionWebFragmentComponent;
import components.MySubscriptionsFragmentComponent;
import components.NavigationFragmentComponent;
import components.OffersActivityComponent;
import components.OffersFragmentComponent;
import components.OptionDetailFragmentComponent;
import components.OptionsFragmentComponent;
import components.PanelFragmentComponent;
import components.PictureQualityPreferenceFragmentComponent;
import components.PlayerFragmentComponent;
import components.PrivacyPolicyFragmentComponent;
import components.ProfileDialogFragmentComponent;
import components.ProfileListFragmentComponent;
import components.ProfileSettingsFragmentComponent;
import app.di2.RecommendationsListActivityComponent;
import components.RecordFragmentComponent;
import app.di2.RentalsEpisodeListActivityComponent;
import components.RentalsFragmentComponent;
import components.SearchFragmentComponent;
import components.SettingsFragmentComponent;
import app.di2.SignUpActivityComponent;
import app.di2.SignUpFragmentComponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import components.SubFiltersDialogFragmentComponent;
import components.ThanksFragmentComponent;
import components.UpdateParentalControlDialogFragmentComponent;
import components.VODPlayerActivityComponent;
import app.di2.ValidationFragmentComponent;
import app.di2.VimeoPlayerActivityComponent;
import app.di2.VodActivityComponent;
import app.di2.VodDetailsActivityComponent;
import components.VodDetailsFragmentComponent;
import components.VodHomeFragmentComponent;
import components.WarningDialogFragmentComponent;
import app.di2.YoutubePlayerActivityComponent;
import content.HomeFragment;
import app.account.AccountRepository;
import app.account.AssetRepository;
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
import info.InfoDetailFragment;
import info.InfoFragment;
import app.library.LibraryFragment;
import livechannels.LiveChannelsFragment;
import mydevices.DeviceFragment;
import app.mydevices.MyDevicesFragment;
import app.myprofiles.MyProfilesFragment;
import options.OptionDetailFragment;
import options.OptionsFragment;
import panel.PanelFragment;
import app.livetv.epg.PlayerFragment;
import app.settings2.PictureQualityPreferenceFragment;
import presenter.MovieListPresenter;
import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;
import profiles.ProfileDetailsFragment;
import profiles.ProfileDialogFragment;
import profiles.ProfileListFragment;
import profiles.ProfileSettingsFragment;
import records.RecordFragment;
import app.asset.display.RentalsFragment;
import app.search.SearchFragment;
import session.SessionManager;
import settings.SettingsFragment;
import app.billing.MySubscriptionWebFragment;
import app.billing.MySubscriptionsFragment;
import vod.details.VodDetailsFragment;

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
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivityInjector;
import tv.cybedex.tucano.main.MainActivity;

/**
 * Root component that implements AppComponent. Its private fields are the state shared by every
 * nested class below. The inner classes reach these fields through the enclosing instance, so each
 * subcomponent is tied to the TucanoComponent that created it. Any field that the class-keyed map
 * or the member injection reads needs a value before SimpleMovieListSubcomponent.inject runs. The
 * class has no assignment of its own, so that setup has to come from other code in this class or
 * from the code that builds it.
 */
public final class TucanoComponent implements AppComponent {
    /**
     * Builder holders, one per activity or fragment component, each parameterised with that
     * component's Builder type. They are not read one by one in this class. They are read together
     * as values of the class-keyed map in activityInjectorMap, so adding a screen means declaring
     * its field here and adding a matching pair in that map.
     */
    private hb.a_2<RecommendationsListActivityComponent.Builder> recommendationsListActivityProvider;
    private hb.a_2<FaqFragmentComponent.Builder> faqFragmentProvider;
    private hb.a_2<MySubscriptionDetailActivityComponent.Builder> mySubscriptionDetailActivityProvider;
    private hb.a_2<FaqAnswerFragmentComponent.Builder> faqAnswerFragmentProvider;
    private hb.a_2<BeemixPreferenceActivityComponent.Builder> beemixPreferenceActivityProvider;
    private hb.a_2<ChooseAvatarFragmentComponent.Builder> chooseAvatarFragmentProvider;
    private hb.a_2<CatchupCategoryListActivityComponent.Builder> catchupCategoryListActivityProvider;
    private hb.a_2<OptionsFragmentComponent.Builder> optionsFragmentProvider;
    private hb.a_2<YoutubePlayerActivityComponent.Builder> youtubePlayerActivityProvider;
    private hb.a_2<OptionDetailFragmentComponent.Builder> optionDetailFragmentProvider;
    private hb.a_2<VimeoPlayerActivityComponent.Builder> vimeoPlayerActivityProvider;
    private hb.a_2<PictureQualityPreferenceFragmentComponent.Builder> pictureQualityPreferenceFragmentProvider;
    private hb.a_2<SignUpActivityComponent.Builder> signUpActivityProvider;
    private hb.a_2<UpdateParentalControlDialogFragmentComponent.Builder> updateParentalControlDialogFragmentProvider;
    private hb.a_2<OffersActivityComponent.Builder> offersActivityProvider;
    private hb.a_2<ProfileDialogFragmentComponent.Builder> profileDialogFragmentProvider;
    private hb.a_2<DeeplinkActivityComponent.Builder> deeplinkActivityProvider;
    private hb.a_2<SubFiltersDialogFragmentComponent.Builder> subFiltersDialogFragmentProvider;
    private hb.a_2<FAQActivityComponent.Builder> faqActivityProvider;
    private hb.a_2<LiveChannelsSearchDialogFragmentComponent.Builder> liveChannelsSearchDialogFragmentProvider;
    private hb.a_2<RecordFragmentComponent.Builder> recordFragmentProvider;
    private hb.a_2<ChromeCastControllerFragmentComponent.Builder> chromeCastControllerFragmentProvider;
    private hb.a_2<GdprConsentFragmentComponent.Builder> gdprConsentFragmentProvider;
    private hb.a_2<ChromeCastAudioNCaptionDialogFragmentComponent.Builder> chromeCastAudioNCaptionDialogFragmentProvider;
    private hb.a_2<HomeFragmentComponent.Builder> homeFragmentProvider;
    private hb.a_2<MySubscriptionWebFragmentComponent.Builder> mySubscriptionWebFragmentProvider;
    private hb.a_2<NavigationFragmentComponent.Builder> navigationFragmentProvider;
    private hb.a_2<SignUpFragmentComponent.Builder> signUpFragmentProvider;
    private hb.a_2<ForgotPasswordFragmentComponent.Builder> forgotPasswordFragmentProvider;
    private hb.a_2<OffersFragmentComponent.Builder> offersFragmentProvider;
    private hb.a_2<ForgotPasswordSuccessFragmentComponent.Builder> forgotPasswordSuccessFragmentProvider;
    private hb.a_2<ValidationFragmentComponent.Builder> validationFragmentProvider;
    /**
     * This field is typed with VodHomeFragmentComponent.Builder but is registered in the map under
     * DorbeRoFragment.class. A lookup keyed by DorbeRoFragment therefore reaches this builder,
     * even though the field and fragment class names differ.
     */
    private hb.a_2<VodHomeFragmentComponent.Builder> dorbeRoFragmentProvider;
    private hb.a_2<ThanksFragmentComponent.Builder> thanksFragmentProvider;
    private hb.a_2<LibraryFragmentComponent.Builder> libraryFragmentProvider;
    private hb.a_2<DeviceFragmentComponent.Builder> deviceFragmentProvider;
    private hb.a_2<RentalsFragmentComponent.Builder> rentalsFragmentProvider;
    private hb.a_2<PrivacyPolicyFragmentComponent.Builder> privacyPolicyFragmentProvider;
    private hb.a_2<DownloadFragmentComponent.Builder> downloadFragmentProvider;
    private hb.a_2<ErrorDialogFragmentComponent.Builder> errorDialogFragmentProvider;
    private hb.a_2<ContinueWatchingFragmentComponent.Builder> continueWatchingFragmentProvider;
    private hb.a_2<InfoFragmentComponent.Builder> infoFragmentProvider;
    private hb.a_2<FavoritesFragmentComponent.Builder> favoritesFragmentProvider;
    private hb.a_2<InfoDetailFragmentComponent.Builder> infoDetailFragmentProvider;
    private hb.a_2<EpgFragmentComponent.Builder> epgFragmentProvider;
    private hb.a_2<LiveChannelsFragmentComponent.Builder> liveChannelsFragmentProvider;
    private hb.a_2<MyAccountFragmentComponent.Builder> myAccountFragmentProvider;
    /**
     * Registered in the map under AccountFragment.class, the fragment imported from the account.ui
     * package.
     */
    private hb.a_2<AccountFragmentComponent.Builder> accountFragmentProvider;
    private hb.a_2<MyDevicesFragmentComponent.Builder> myDevicesFragmentProvider;
    private hb.a_2<SplashScreenActivityComponent.Builder> splashScreenActivityProvider;
    private hb.a_2<MySubscriptionsFragmentComponent.Builder> mySubscriptionsFragmentProvider;
    private hb.a_2<GdprConsentActivityComponent.Builder> gdprConsentActivityProvider;
    private hb.a_2<SettingsFragmentComponent.Builder> settingsFragmentProvider;
    private hb.a_2<ManageConsentScreenActivityComponent.Builder> manageConsentScreenActivityProvider;
    private hb.a_2<PlayerFragmentComponent.Builder> playerFragmentProvider;
    private hb.a_2<MainActivityComponent.Builder> mainActivityProvider;
    private hb.a_2<CatchupFragmentComponent.Builder> catchupFragmentProvider;
    /**
     * Source of the SessionManager that injectMembers writes into the activity. Its get() is
     * called once per injection, and whether each call returns the same manager depends on how
     * this field is filled.
     */
    private hb.a_2<SessionManager> sessionManagerProvider;
    private hb.a_2<LoginActivityComponent.Builder> loginActivityProvider;
    private hb.a_2<PanelFragmentComponent.Builder> panelFragmentProvider;
    private hb.a_2<ForgotPasswordActivityComponent.Builder> forgotPasswordActivityProvider;
    private hb.a_2<VodDetailsFragmentComponent.Builder> vodDetailsFragmentProvider;
    private hb.a_2<LiveDetailsActivityComponent.Builder> liveDetailsActivityProvider;
    private hb.a_2<EpgChannelsFragmentComponent.Builder> epgChannelsFragmentProvider;
    private hb.a_2<VodDetailsActivityComponent.Builder> vodDetailsActivityProvider;
    private hb.a_2<EpgPageFragmentComponent.Builder> epgPageFragmentProvider;
    /**
     * Supplies the AssetRepository for the second argument of each new MovieListPresenter. get()
     * is called once per createPresenter call.
     */
    private hb.a_2<AssetRepository> assetRepositoryProvider;
    private hb.a_2<MovieListActivityComponent.Builder> movieListActivityProvider;
    private hb.a_2<CatchupHomeFragmentComponent.Builder> catchupHomeFragmentProvider;
    private hb.a_2<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityProvider;
    private hb.a_2<CatchupHomeSubFragmentComponent.Builder> catchupHomeSubFragmentProvider;
    private hb.a_2<RentalsEpisodeListActivityComponent.Builder> rentalsEpisodeListActivityProvider;
    private hb.a_2<ChangePasswordDialogFragmentComponent.Builder> changePasswordDialogFragmentProvider;
    /**
     * Supplies the AccountRepository for the first argument of each new MovieListPresenter. Like
     * the asset source, it is read again for every presenter built.
     */
    private hb.a_2<AccountRepository> accountRepositoryProvider;
    private hb.a_2<CategoryListActivityComponent.Builder> categoryListActivityProvider;
    private hb.a_2<ChooseDaytimeDialogFragmentComponent.Builder> chooseDaytimeDialogFragmentProvider;
    private hb.a_2<VODPlayerActivityComponent.Builder> vodPlayerActivityProvider;
    private hb.a_2<ChooseHourtimeDialogFragmentComponent.Builder> chooseHourtimeDialogFragmentProvider;
    private hb.a_2<ContinueWatchingActivityComponent.Builder> continueWatchingActivityProvider;
    private hb.a_2<ConfirmLogoutDialogFragmentComponent.Builder> confirmLogoutDialogFragmentProvider;
    private hb.a_2<VodActivityComponent.Builder> vodActivityProvider;
    private hb.a_2<DeleteAccountDialogFragmentComponent.Builder> deleteAccountDialogFragmentProvider;
    private hb.a_2<LiveChannelsActivityComponent.Builder> liveChannelsActivityProvider;
    private hb.a_2<WarningDialogFragmentComponent.Builder> warningDialogFragmentProvider;
    private hb.a_2<LicenseActivityComponent.Builder> licenseActivityProvider;
    private hb.a_2<SearchFragmentComponent.Builder> searchFragmentProvider;
    private hb.a_2<MyDevicesSingleActivityComponent.Builder> myDevicesSingleActivityProvider;
    private hb.a_2<ProfileListFragmentComponent.Builder> profileListFragmentProvider;
    private hb.a_2<EpgChannelsActivityComponent.Builder> epgChannelsActivityProvider;
    private hb.a_2<ProfileSettingsFragmentComponent.Builder> profileSettingsFragmentProvider;
    private hb.a_2<CatchupHomeActivityComponent.Builder> catchupHomeActivityProvider;
    private Application application;

    /**
     * Per-activity component for SimpleMovieListActivity. It stores no state of its own.
     * Everything it injects comes from the outer component's fields, read on each call, so two
     * injections through the same subcomponent each build a new map, fragment injector and
     * presenter.
     */
    private final class SimpleMovieListSubcomponent implements SimpleMovieListActivityComponent {
        /**
         * Takes the activity being set up, as passed by the builder's create method. The
         * constructor body keeps no reference to it, and the instance to fill arrives again as the
         * argument of inject.
         */
        private SimpleMovieListSubcomponent(SimpleMovieListActivity instance) {
        }

        /**
         * Entry point called with the activity to fill. It passes the work to injectMembers and
         * drops that method's return value, because the caller already holds the same instance.
         */
        @Override
        public void inject(SimpleMovieListActivity instance) {
            injectMembers(instance);
        }

        /**
         * Builds the fragment injector handed to the activity. It calls y9.d_2.a with the
         * class-keyed map from activityInjectorMap as the first argument and the value of w_2.m()
         * as the second. No result is cached: each call rebuilds the whole map first and then
         * makes a new y9.c_2 for Fragment from it.
         */
        private y9.c_2<Fragment> fragmentInjector() {
            return y9.d_2.a(activityInjectorMap(), w_2.m());
        }

        // Injector factories keyed by the activity or fragment class they inject.
        private Map<Class<?>, hb.a_2<y9.b_2.a_2<?>>> activityInjectorMap() {
            // The chain begins at w_2.d(99), adds one .d(class, field) pair per line, and ends
            // with .a(), whose result is returned as the Map. Activities come first and fragments
            // after, all in the one map, so a single lookup covers both kinds of screen. Each
            // value is the outer field as it stands when this method runs. For example,
            // SimpleMovieListActivity.class maps to simpleMovieListActivityProvider, the builder
            // field for this same activity's component. A field that still lacks a value at that
            // moment would be placed in the map as it is.
            return w_2.d(99)
                    .d(SplashScreenActivity.class, splashScreenActivityProvider)
                    .d(GdprConsentActivity.class, gdprConsentActivityProvider)
                    .d(ManageConsentScreenActivity.class, manageConsentScreenActivityProvider)
                    .d(MainActivity.class, mainActivityProvider)
                    .d(LoginActivity.class, loginActivityProvider)
                    .d(ForgotPasswordActivity.class, forgotPasswordActivityProvider)
                    .d(LiveDetailsActivity.class, liveDetailsActivityProvider)
                    .d(VodDetailsActivity.class, vodDetailsActivityProvider)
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
                    .d(PanelFragment.class, panelFragmentProvider)
                    .d(VodDetailsFragment.class, vodDetailsFragmentProvider)
                    .d(EpgChannelsFragment.class, epgChannelsFragmentProvider)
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
                    .d(ProfileListFragment.class, profileListFragmentProvider)
                    .d(ProfileSettingsFragment.class, profileSettingsFragmentProvider)
                    .d(MyProfilesFragment.class, myProfilesFragmentProvider)
                    .d(SelectProfileDialogFragment.class, selectProfileDialogFragmentProvider)
                    .d(ProfileEditFragment.class, profileEditFragmentProvider)
                    .d(ProfileCreateFragment.class, profileCreateFragmentProvider)
                    .d(ProfileDetailsFragment.class, profileDetailsFragmentProvider)
                    .d(ParentalControlDialogFragment.class, parentalControlDialogFragmentProvider)
                    .d(FaqFragment.class, faqFragmentProvider)
                    .d(FaqAnswerFragment.class, faqAnswerFragmentProvider)
                    .d(ChooseAvatarFragment.class, chooseAvatarFragmentProvider)
                    .d(OptionsFragment.class, optionsFragmentProvider)
                    .d(OptionDetailFragment.class, optionDetailFragmentProvider)
                    .d(PictureQualityPreferenceFragment.class, pictureQualityPreferenceFragmentProvider)
                    .d(UpdateParentalControlDialogFragment.class, updateParentalControlDialogFragmentProvider)
                    .d(ProfileDialogFragment.class, profileDialogFragmentProvider)
                    .d(SubFiltersDialogFragment.class, subFiltersDialogFragmentProvider)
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
                    .d(InfoFragment.class, infoFragmentProvider)
                    .d(InfoDetailFragment.class, infoDetailFragmentProvider)
                    .a();
        }

        /**
         * Fills the activity's members in three steps through static helpers, then returns the
         * same instance. The first step computes fragmentInjector() and passes it to
         * FragmentInjector.injectFragment. The second creates a presenter and hands it to
         * SimpleMovieListActivityInjector.injectPresenter, and the third reads
         * sessionManagerProvider. Each step writes only its own member, and each value is computed
         * fresh for this one call.
         */
        private SimpleMovieListActivity injectMembers(SimpleMovieListActivity instance) {
            // Computing the argument rebuilds the full class map and a new fragment injector for
            // this activity. The cost therefore grows with the number of pairs in
            // activityInjectorMap on every injection.
            FragmentInjector.injectFragment(instance, fragmentInjector());
            // Each injection receives a new MovieListPresenter from createPresenter. No presenter
            // is kept or shared inside this subcomponent, so a second inject on the same activity
            // replaces the first presenter with another one.
            SimpleMovieListActivityInjector.injectPresenter(instance, createPresenter());
            // Reads the session manager at injection time rather than at subcomponent creation.
            // The activity therefore gets whatever sessionManagerProvider.get() returns at the
            // moment inject runs.
            SimpleMovieListActivityInjector.injectSessionManager(instance, sessionManagerProvider.get());
            // Returning the argument lets callers chain on the filled activity. inject ignores
            // this value.
            return instance;
        }

        /**
         * Makes a MovieListPresenter by calling get() on the account and asset repository sources
         * each time. The presenter is bound to the repositories those sources return at this
         * moment.
         */
        private MovieListPresenter createPresenter() {
            // The account repository goes first and the asset repository second, in the order the
            // MovieListPresenter constructor takes them. Both sources are read before the
            // constructor runs.
            return new MovieListPresenter(accountRepositoryProvider.get(), assetRepositoryProvider.get());
        }
    }

    /**
     * Builder for the simple movie list subcomponent, and the step that must come before inject.
     * It is inner, so every subcomponent it creates shares this TucanoComponent's fields. It keeps
     * no state, so each create call gives a separate SimpleMovieListSubcomponent.
     */
    private final class SimpleMovieListActivitySubcomponentBuilder implements SimpleMovieListActivityComponent.Builder {
        /**
         * Takes the activity that the new subcomponent will serve and returns that subcomponent as
         * its SimpleMovieListActivityComponent interface.
         */
        @Override
        public SimpleMovieListActivityComponent create(SimpleMovieListActivity instance) {
            // The instance is passed to aa.e_2.b before any subcomponent is constructed, and the
            // return value of that call is not used.
            aa.e_2.b(instance);
            // Wraps the activity in a new subcomponent whose constructor keeps no reference to it.
            // The caller must still call inject with the activity to fill its members.
            return new SimpleMovieListSubcomponent(instance);
        }
    }
}
