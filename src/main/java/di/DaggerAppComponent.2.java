/*
 * Links screen classes to per-screen component builders held in fields of an AppComponent
 * implementation, and carries out injection for one screen, VodActivity. A
 * VodActivityComponent.Builder creates a VodActivitySubcomponent for a given VodActivity. Calling
 * a(activity) on that subcomponent builds a fresh class-keyed map from the outer object's hb.a_2
 * fields and turns it into a y9.c_2<Fragment> through y9.d_2.a. It then passes that result,
 * together with the activity, to FragmentInjector.injectFragment. The subcomponent is an inner
 * class, so the only state it shares with the outer object is those fields, read at the moment of
 * each call; the order is builder first, then a(...) on the subcomponent it returns.
 */
package di;

import androidx.fragment.app.Fragment;

import accountsettings.AccountSettingsFragment;
import accountsettings.LanguageFragment;
import accountsettings.SelectionFragment;
import accountsettings.SubscriptionFragment;

import account.ui.AccountFragment;

import app.network2.FragmentInjector;

import bindings.AccountFragmentComponent;
import bindings.AccountSettingsFragmentComponent;
import app.di2.BeemixPreferenceActivityComponent;
import app.di2.CatchupCategoryListActivityComponent;
import bindings.CatchupFragmentComponent;
import bindings.CatchupHomeActivityComponent;
import bindings.CatchupHomeFragmentComponent;
import bindings.CatchupHomeSubFragmentComponent;
import bindings.CatchupMovieListActivityComponent;
import app.di2.CategoryListActivityComponent;
import bindings.ChangePasswordDialogFragmentComponent;
import bindings.ChannelsFragmentComponent;
import bindings.ChooseAvatarFragmentComponent;
import bindings.ChooseDaytimeDialogFragmentComponent;
import bindings.ChooseHourtimeDialogFragmentComponent;
import bindings.ChromeCastAudioNCaptionDialogFragmentComponent;
import bindings.ChromeCastControllerFragmentComponent;
import bindings.ConfirmLogoutDialogFragmentComponent;
import bindings.ContinueWatchingActivityComponent;
import bindings.ContinueWatchingFragmentComponent;
import bindings.DeeplinkActivityComponent;
import bindings.DeleteAccountDialogFragmentComponent;
import bindings.DownloadFragmentComponent;
import bindings.EpgChannelsActivityComponent;
import bindings.EpgChannelsFragmentComponent;
import bindings.EpgFragmentComponent;
import bindings.EpgPageFragmentComponent;
import bindings.ErrorDialogFragmentComponent;
import bindings.FAQActivityComponent;
import bindings.FaqAnswerFragmentComponent;
import bindings.FaqFragmentComponent;
import bindings.FavoritesFragmentComponent;
import app.di2.ForgotPasswordActivityComponent;
import bindings.ForgotPasswordFragmentComponent;
import bindings.ForgotPasswordSuccessFragmentComponent;
import bindings.GdprConsentActivityComponent;
import bindings.GdprConsentFragmentComponent;
import bindings.HomeFragmentComponent;
import bindings.LanguageFragmentComponent;
import bindings.LibraryFragmentComponent;
import bindings.LicenseActivityComponent;
import bindings.LiveChannelsActivityComponent;
import bindings.LiveChannelsFragmentComponent;
import bindings.LiveChannelsSearchDialogFragmentComponent;
import app.di2.LiveDetailsActivityComponent;
import app.di2.LoginActivityComponent;
import app.di2.MainActivityComponent;
import bindings.ManageConsentScreenActivityComponent;
import app.di2.MovieListActivityComponent;
import bindings.MyAccountFragmentComponent;
import bindings.MyDevicesDialogFragmentComponent;
import bindings.MyDevicesFragmentComponent;
import bindings.MyDevicesSingleActivityComponent;
import bindings.MyProfilesFragmentComponent;
import bindings.MySubscriptionDetailActivityComponent;
import bindings.MySubscriptionWebFragmentComponent;
import bindings.MySubscriptionsFragmentComponent;
import bindings.NavigationFragmentComponent;
import bindings.OffersActivityComponent;
import bindings.OffersFragmentComponent;
import bindings.PanelFragmentComponent;
import bindings.PlayerControlsFragmentComponent;
import bindings.PlayerFragmentComponent;
import bindings.PlayerSettingsFragmentComponent;
import bindings.PrivacyPolicyFragmentComponent;
import app.di2.RecommendationsListActivityComponent;
import bindings.RecordFragmentComponent;
import app.di2.RentalsEpisodeListActivityComponent;
import bindings.RentalsFragmentComponent;
import bindings.SearchFiltersFragmentComponent;
import bindings.SearchFragmentComponent;
import bindings.SearchResultsFragmentComponent;
import bindings.SelectProfileDialogFragmentComponent;
import bindings.SelectionFragmentComponent;
import bindings.SettingsFragmentComponent;
import app.di2.SignUpActivityComponent;
import app.di2.SignUpFragmentComponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import bindings.SubFiltersDialogFragmentComponent;
import bindings.ThanksFragmentComponent;
import bindings.UpdateParentalControlDialogFragmentComponent;
import app.di2.ValidationFragmentComponent;
import app.di2.VimeoPlayerActivityComponent;
import app.di2.VodActivityComponent;
import app.di2.VodDetailsActivityComponent;
import bindings.VodDetailsFragmentComponent;
import bindings.VodHomeFragmentComponent;
import app.di2.VodPlayerActivityComponent;
import bindings.WarningDialogFragmentComponent;
import app.di2.YoutubePlayerActivityComponent;

import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;

import channels.ChannelsFragment;

import app.download.DownloadFragment;

import epg.EpgFragment;

import live.epg.EpgPageFragment;

import app.ui.favorites.FavoritesFragment;

import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;

import gdpr.GdprConsentFragment;

import faq.ChooseAvatarFragment;
import faq.FaqAnswerFragment;
import faq.FaqFragment;
import faq.PrivacyPolicyFragment;

import content.HomeFragment;

import java.util.Map;

import app.library.LibraryFragment;

import livechannels.LiveChannelsFragment;

import mydevices.MyDevicesDialogFragment;
import app.mydevices.MyDevicesFragment;

import app.myprofiles.MyProfilesFragment;

import app.billing.MySubscriptionWebFragment;
import app.billing.MySubscriptionsFragment;

import panel.PanelFragment;

import playback.PlayerControlsFragment;
import playback.PlayerSettingsFragment;

import app.livetv.epg.PlayerFragment;

import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;

import records.RecordFragment;

import app.asset.display.RentalsFragment;

import app.search.SearchFragment;

import searchresults.SearchFiltersFragment;
import searchresults.SearchResultsFragment;

import settings.SettingsFragment;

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

import app.binding.ContinueWatchingFragment;

/**
 * Top-level component implementing AppComponent; it holds one hb.a_2 field per screen and nests
 * the VodActivity subcomponent and its builder, which reach these fields through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each field from here down is typed hb.a_2 over one screen's component Builder. A field's
     * only use shown here is as a map value in fragmentInjectorMap. A field added here has no
     * effect on injection until a matching .d(Class, field) pair is added to that chain.
     */
    private hb.a_2<RecommendationsListActivityComponent.Builder> recommendationsListActivityProvider;
    private hb.a_2<FaqFragmentComponent.Builder> faqFragmentProvider;
    private hb.a_2<MySubscriptionDetailActivityComponent.Builder> mySubscriptionDetailActivityProvider;
    private hb.a_2<FaqAnswerFragmentComponent.Builder> faqAnswerFragmentProvider;
    private hb.a_2<BeemixPreferenceActivityComponent.Builder> beemixPreferenceActivityProvider;
    private hb.a_2<ChooseAvatarFragmentComponent.Builder> chooseAvatarFragmentProvider;
    private hb.a_2<CatchupCategoryListActivityComponent.Builder> catchupCategoryListActivityProvider;
    private hb.a_2<PlayerControlsFragmentComponent.Builder> playerControlsFragmentProvider;
    private hb.a_2<YoutubePlayerActivityComponent.Builder> youtubePlayerActivityProvider;
    private hb.a_2<PlayerSettingsFragmentComponent.Builder> playerSettingsFragmentProvider;
    private hb.a_2<VimeoPlayerActivityComponent.Builder> vimeoPlayerActivityProvider;
    private hb.a_2<PanelFragmentComponent.Builder> panelFragmentProvider;
    private hb.a_2<SignUpActivityComponent.Builder> signUpActivityProvider;
    private hb.a_2<UpdateParentalControlDialogFragmentComponent.Builder> updateParentalControlDialogFragmentProvider;
    private hb.a_2<OffersActivityComponent.Builder> offersActivityProvider;
    private hb.a_2<AccountSettingsFragmentComponent.Builder> accountSettingsFragmentProvider;
    private hb.a_2<DeeplinkActivityComponent.Builder> deeplinkActivityProvider;
    private hb.a_2<SubFiltersDialogFragmentComponent.Builder> subFiltersDialogProvider;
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
     * This field is keyed in fragmentInjectorMap by DorbeRoFragment.class, even though its builder
     * type is VodHomeFragmentComponent.Builder; the map links the key to the field, not to the
     * name of the builder type.
     */
    private hb.a_2<VodHomeFragmentComponent.Builder> dorbeRoFragmentProvider;
    private hb.a_2<ThanksFragmentComponent.Builder> thanksFragmentProvider;
    private hb.a_2<LibraryFragmentComponent.Builder> libraryFragmentProvider;
    private hb.a_2<MyDevicesDialogFragmentComponent.Builder> myDevicesDialogFragmentProvider;
    private hb.a_2<RentalsFragmentComponent.Builder> rentalsFragmentProvider;
    private hb.a_2<PrivacyPolicyFragmentComponent.Builder> privacyPolicyFragmentProvider;
    private hb.a_2<DownloadFragmentComponent.Builder> downloadFragmentProvider;
    private hb.a_2<ErrorDialogFragmentComponent.Builder> errorDialogFragmentProvider;
    private hb.a_2<ContinueWatchingFragmentComponent.Builder> continueWatchingFragmentProvider;
    private hb.a_2<SearchResultsFragmentComponent.Builder> searchResultsFragmentProvider;
    private hb.a_2<FavoritesFragmentComponent.Builder> favoritesFragmentProvider;
    private hb.a_2<SearchFiltersFragmentComponent.Builder> searchFiltersFragmentProvider;
    private hb.a_2<EpgFragmentComponent.Builder> epgFragmentProvider;
    private hb.a_2<LiveChannelsFragmentComponent.Builder> liveChannelsFragmentProvider;
    private hb.a_2<MyAccountFragmentComponent.Builder> myAccountFragmentProvider;
    private hb.a_2<AccountFragmentComponent.Builder> accountFragmentProvider;
    private hb.a_2<MyDevicesFragmentComponent.Builder> myDevicesFragmentProvider;
    /**
     * Keyed by SplashScreenActivity.class, the first pair in the fragmentInjectorMap chain.
     */
    private hb.a_2<SplashScreenActivityComponent.Builder> splashScreenActivityProvider;
    private hb.a_2<MySubscriptionsFragmentComponent.Builder> mySubscriptionsFragmentProvider;
    private hb.a_2<GdprConsentActivityComponent.Builder> gdprConsentActivityProvider;
    private hb.a_2<SettingsFragmentComponent.Builder> settingsFragmentProvider;
    private hb.a_2<ManageConsentScreenActivityComponent.Builder> manageConsentScreenActivityProvider;
    private hb.a_2<PlayerFragmentComponent.Builder> playerFragmentProvider;
    /**
     * Keyed by MainActivity.class in fragmentInjectorMap.
     */
    private hb.a_2<MainActivityComponent.Builder> mainActivityProvider;
    private hb.a_2<CatchupFragmentComponent.Builder> catchupFragmentProvider;
    private hb.a_2<LoginActivityComponent.Builder> loginActivityProvider;
    private hb.a_2<ChannelsFragmentComponent.Builder> channelsFragmentProvider;
    private hb.a_2<ForgotPasswordActivityComponent.Builder> forgotPasswordActivityProvider;
    private hb.a_2<VodDetailsFragmentComponent.Builder> vodDetailsFragmentProvider;
    private hb.a_2<LiveDetailsActivityComponent.Builder> liveDetailsActivityProvider;
    private hb.a_2<EpgChannelsFragmentComponent.Builder> epgChannelsFragmentProvider;
    private hb.a_2<VodDetailsActivityComponent.Builder> vodDetailsActivityProvider;
    private hb.a_2<EpgPageFragmentComponent.Builder> epgPageFragmentProvider;
    private hb.a_2<MovieListActivityComponent.Builder> movieListActivityProvider;
    private hb.a_2<CatchupHomeFragmentComponent.Builder> catchupHomeFragmentProvider;
    private hb.a_2<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityProvider;
    private hb.a_2<CatchupHomeSubFragmentComponent.Builder> catchupHomeSubFragmentProvider;
    private hb.a_2<RentalsEpisodeListActivityComponent.Builder> rentalsEpisodeListActivityProvider;
    private hb.a_2<ChangePasswordDialogFragmentComponent.Builder> changePasswordDialogFragmentProvider;
    private hb.a_2<CategoryListActivityComponent.Builder> categoryListActivityProvider;
    private hb.a_2<ChooseDaytimeDialogFragmentComponent.Builder> chooseDaytimeDialogFragmentProvider;
    private hb.a_2<VodPlayerActivityComponent.Builder> vodPlayerActivityProvider;
    private hb.a_2<ChooseHourtimeDialogFragmentComponent.Builder> chooseHourtimeDialogFragmentProvider;
    private hb.a_2<ContinueWatchingActivityComponent.Builder> continueWatchingActivityProvider;
    private hb.a_2<ConfirmLogoutDialogFragmentComponent.Builder> confirmLogoutDialogFragmentProvider;
    /**
     * Keyed by VodActivity.class in fragmentInjectorMap. So the map built inside
     * VodActivitySubcomponent also contains an entry for the VodActivity class itself.
     */
    private hb.a_2<VodActivityComponent.Builder> vodActivityProvider;
    private hb.a_2<DeleteAccountDialogFragmentComponent.Builder> deleteAccountDialogFragmentProvider;
    private hb.a_2<LiveChannelsActivityComponent.Builder> liveChannelsActivityProvider;
    private hb.a_2<WarningDialogFragmentComponent.Builder> warningDialogFragmentProvider;
    private hb.a_2<LicenseActivityComponent.Builder> licenseActivityProvider;
    private hb.a_2<SearchFragmentComponent.Builder> searchFragmentProvider;
    private hb.a_2<MyDevicesSingleActivityComponent.Builder> myDevicesSingleActivityProvider;
    private hb.a_2<LanguageFragmentComponent.Builder> languageFragmentProvider;
    private hb.a_2<EpgChannelsActivityComponent.Builder> epgChannelsActivityProvider;
    private hb.a_2<SelectionFragmentComponent.Builder> selectionFragmentProvider;
    private hb.a_2<CatchupHomeActivityComponent.Builder> catchupHomeActivityProvider;
    private hb.a_2<MyProfilesFragmentComponent.Builder> myProfilesFragmentProvider;
    private hb.a_2<CatchupMovieListActivityComponent.Builder> catchupMovieListActivityProvider;
    /**
     * Keyed by SelectProfileDialogFragment.class in fragmentInjectorMap, despite the shorter field
     * name.
     */
    private hb.a_2<SelectProfileDialogFragmentComponent.Builder> selectProfileDialogProvider;
    /**
     * The eight fields from here to the end of the list use the wildcard type y9.b_2.a_2<?>
     * directly rather than a named component Builder. They already match the map's value type.
     * They are keyed by EPGChooseHoursActivity, SearchActivity, ProfileActivity,
     * FAQAnswerActivity, ProfileEditFragment, ProfileCreateFragment, SubscriptionFragment and
     * ParentalControlDialogFragment.
     */
    private hb.a_2<y9.b_2.a_2<?>> epgChooseHoursActivityProvider;
    private hb.a_2<y9.b_2.a_2<?>> searchActivityProvider;
    private hb.a_2<y9.b_2.a_2<?>> profileActivityProvider;
    private hb.a_2<y9.b_2.a_2<?>> faqAnswerActivityProvider;
    private hb.a_2<y9.b_2.a_2<?>> profileEditFragmentProvider;
    private hb.a_2<y9.b_2.a_2<?>> profileCreateFragmentProvider;
    private hb.a_2<y9.b_2.a_2<?>> subscriptionFragmentProvider;
    private hb.a_2<y9.b_2.a_2<?>> parentalControlDialogProvider;

    /**
     * Per-activity subcomponent for VodActivity. As a non-static inner class it is tied to the
     * DaggerAppComponent instance that created it. It reaches that instance's hb.a_2 fields
     * through DaggerAppComponent.this rather than copying them.
     */
    private final class VodActivitySubcomponent implements VodActivityComponent {
        /**
         * The constructor stores nothing. The activity to inject reaches this object again later,
         * through a(VodActivity).
         */
        private VodActivitySubcomponent(VodActivity activity) {}

        /**
         * Builds its result anew on each call: it calls fragmentInjectorMap(), which rebuilds the
         * whole map. It then passes that map and the value of w_2.m() to y9.d_2.a, whose return is
         * typed y9.c_2<Fragment>.
         */
        private y9.c_2<Fragment> fragmentInjector() {
            // The map comes first and the w_2.m() value second; keep that argument order if this
            // call is edited.
            return y9.d_2.a(fragmentInjectorMap(), com.google.common.collect.w_2.m());
        }

        // Maps every injectable activity and fragment to the provider of its subcomponent builder.
        private Map<Class<?>, hb.a_2<y9.b_2.a_2<?>>> fragmentInjectorMap() {
            // The chain starts with w_2.d(99), adds each key and field as a pair through .d(Class,
            // field), and ends with .a() to produce the returned Map. Keys mix activity classes
            // and fragment classes, though the resulting injector is typed for Fragment. Every
            // value is read from the outer object's field when this line runs, so the map holds
            // whatever those fields reference at that moment. A class left out of the chain has no
            // entry; a Map lookup for it returns null.
            return com.google.common.collect.w_2.d(99).d(SplashScreenActivity.class, DaggerAppComponent.this.splashScreenActivityProvider)
                    .d(GdprConsentActivity.class, DaggerAppComponent.this.gdprConsentActivityProvider).d(ManageConsentScreenActivity.class, DaggerAppComponent.this.manageConsentScreenActivityProvider)
                    .d(MainActivity.class, DaggerAppComponent.this.mainActivityProvider).d(LoginActivity.class, DaggerAppComponent.this.loginActivityProvider)
                    .d(ForgotPasswordActivity.class, DaggerAppComponent.this.forgotPasswordActivityProvider).d(LiveDetailsActivity.class, DaggerAppComponent.this.liveDetailsActivityProvider)
                    .d(VodDetailsActivity.class, DaggerAppComponent.this.vodDetailsActivityProvider).d(MovieListActivity.class, DaggerAppComponent.this.movieListActivityProvider)
                    .d(SimpleMovieListActivity.class, DaggerAppComponent.this.simpleMovieListActivityProvider).d(RentalsEpisodeListActivity.class, DaggerAppComponent.this.rentalsEpisodeListActivityProvider)
                    .d(CategoryListActivity.class, DaggerAppComponent.this.categoryListActivityProvider).d(VODPlayerActivity.class, DaggerAppComponent.this.vodPlayerActivityProvider)
                    .d(ContinueWatchingActivity.class, DaggerAppComponent.this.continueWatchingActivityProvider).d(VodActivity.class, DaggerAppComponent.this.vodActivityProvider)
                    .d(LiveChannelsActivity.class, DaggerAppComponent.this.liveChannelsActivityProvider).d(LicenseActivity.class, DaggerAppComponent.this.licenseActivityProvider)
                    .d(MyDevicesSingleActivity.class, DaggerAppComponent.this.myDevicesSingleActivityProvider).d(EpgChannelsActivity.class, DaggerAppComponent.this.epgChannelsActivityProvider)
                    .d(CatchupHomeActivity.class, DaggerAppComponent.this.catchupHomeActivityProvider).d(CatchupMovieListActivity.class, DaggerAppComponent.this.catchupMovieListActivityProvider)
                    .d(EPGChooseHoursActivity.class, DaggerAppComponent.this.epgChooseHoursActivityProvider).d(SearchActivity.class, DaggerAppComponent.this.searchActivityProvider)
                    .d(ProfileActivity.class, DaggerAppComponent.this.profileActivityProvider).d(FAQAnswerActivity.class, DaggerAppComponent.this.faqAnswerActivityProvider)
                    .d(RecommendationsListActivity.class, DaggerAppComponent.this.recommendationsListActivityProvider).d(MySubscriptionDetailActivity.class, DaggerAppComponent.this.mySubscriptionDetailActivityProvider)
                    .d(BeemixPreferenceActivity.class, DaggerAppComponent.this.beemixPreferenceActivityProvider).d(CatchupCategoryListActivity.class, DaggerAppComponent.this.catchupCategoryListActivityProvider)
                    .d(YoutubePlayerActivity.class, DaggerAppComponent.this.youtubePlayerActivityProvider).d(VimeoPlayerActivity.class, DaggerAppComponent.this.vimeoPlayerActivityProvider)
                    .d(SignUpActivity.class, DaggerAppComponent.this.signUpActivityProvider).d(OffersActivity.class, DaggerAppComponent.this.offersActivityProvider)
                    .d(DeeplinkActivity.class, DaggerAppComponent.this.deeplinkActivityProvider).d(FAQActivity.class, DaggerAppComponent.this.faqActivityProvider).d(RecordFragment.class, DaggerAppComponent.this.recordFragmentProvider)
                    .d(GdprConsentFragment.class, DaggerAppComponent.this.gdprConsentFragmentProvider).d(HomeFragment.class, DaggerAppComponent.this.homeFragmentProvider).d(NavigationFragment.class, DaggerAppComponent.this.navigationFragmentProvider)
                    .d(ForgotPasswordFragment.class, DaggerAppComponent.this.forgotPasswordFragmentProvider).d(ForgotPasswordSuccessFragment.class, DaggerAppComponent.this.forgotPasswordSuccessFragmentProvider)
                    .d(DorbeRoFragment.class, DaggerAppComponent.this.dorbeRoFragmentProvider).d(LibraryFragment.class, DaggerAppComponent.this.libraryFragmentProvider)
                    .d(RentalsFragment.class, DaggerAppComponent.this.rentalsFragmentProvider).d(DownloadFragment.class, DaggerAppComponent.this.downloadFragmentProvider).d(ContinueWatchingFragment.class, DaggerAppComponent.this.continueWatchingFragmentProvider)
                    .d(FavoritesFragment.class, DaggerAppComponent.this.favoritesFragmentProvider).d(EpgFragment.class, DaggerAppComponent.this.epgFragmentProvider).d(LiveChannelsFragment.class, DaggerAppComponent.this.liveChannelsFragmentProvider)
                    .d(MyAccountFragment.class, DaggerAppComponent.this.myAccountFragmentProvider)
                    .d(AccountFragment.class, DaggerAppComponent.this.accountFragmentProvider).d(MyDevicesFragment.class, DaggerAppComponent.this.myDevicesFragmentProvider).d(MySubscriptionsFragment.class, DaggerAppComponent.this.mySubscriptionsFragmentProvider)
                    .d(SettingsFragment.class, DaggerAppComponent.this.settingsFragmentProvider).d(PlayerFragment.class, DaggerAppComponent.this.playerFragmentProvider).d(CatchupFragment.class, DaggerAppComponent.this.catchupFragmentProvider)
                    .d(ChannelsFragment.class, DaggerAppComponent.this.channelsFragmentProvider).d(VodDetailsFragment.class, DaggerAppComponent.this.vodDetailsFragmentProvider)
                    .d(EpgChannelsFragment.class, DaggerAppComponent.this.epgChannelsFragmentProvider)
                    .d(EpgPageFragment.class, DaggerAppComponent.this.epgPageFragmentProvider).d(CatchupHomeFragment.class, DaggerAppComponent.this.catchupHomeFragmentProvider)
                    .d(CatchupHomeSubFragment.class, DaggerAppComponent.this.catchupHomeSubFragmentProvider).d(ChangePasswordDialogFragment.class, DaggerAppComponent.this.changePasswordDialogFragmentProvider)
                    .d(ChooseDaytimeDialogFragment.class, DaggerAppComponent.this.chooseDaytimeDialogFragmentProvider)
                    .d(ChooseHourtimeDialogFragment.class, DaggerAppComponent.this.chooseHourtimeDialogFragmentProvider)
                    .d(ConfirmLogoutDialogFragment.class, DaggerAppComponent.this.confirmLogoutDialogFragmentProvider).d(DeleteAccountDialogFragment.class, DaggerAppComponent.this.deleteAccountDialogFragmentProvider)
                    .d(WarningDialogFragment.class, DaggerAppComponent.this.warningDialogFragmentProvider).d(SearchFragment.class, DaggerAppComponent.this.searchFragmentProvider)
                    .d(LanguageFragment.class, DaggerAppComponent.this.languageFragmentProvider).d(SelectionFragment.class, DaggerAppComponent.this.selectionFragmentProvider).d(MyProfilesFragment.class, DaggerAppComponent.this.myProfilesFragmentProvider)
                    .d(SelectProfileDialogFragment.class, DaggerAppComponent.this.selectProfileDialogProvider).d(ProfileEditFragment.class, DaggerAppComponent.this.profileEditFragmentProvider)
                    .d(ProfileCreateFragment.class, DaggerAppComponent.this.profileCreateFragmentProvider).d(SubscriptionFragment.class, DaggerAppComponent.this.subscriptionFragmentProvider)
                    .d(ParentalControlDialogFragment.class, DaggerAppComponent.this.parentalControlDialogProvider).d(FaqFragment.class, DaggerAppComponent.this.faqFragmentProvider)
                    .d(FaqAnswerFragment.class, DaggerAppComponent.this.faqAnswerFragmentProvider).d(ChooseAvatarFragment.class, DaggerAppComponent.this.chooseAvatarFragmentProvider).d(PlayerControlsFragment.class, DaggerAppComponent.this.playerControlsFragmentProvider)
                    .d(PlayerSettingsFragment.class, DaggerAppComponent.this.playerSettingsFragmentProvider).d(PanelFragment.class, DaggerAppComponent.this.panelFragmentProvider)
                    .d(UpdateParentalControlDialogFragment.class, DaggerAppComponent.this.updateParentalControlDialogFragmentProvider).d(AccountSettingsFragment.class, DaggerAppComponent.this.accountSettingsFragmentProvider)
                    .d(SubFiltersDialogFragment.class, DaggerAppComponent.this.subFiltersDialogProvider)
                    .d(LiveChannelsSearchDialogFragment.class, DaggerAppComponent.this.liveChannelsSearchDialogFragmentProvider)
                    .d(ChromeCastControllerFragment.class, DaggerAppComponent.this.chromeCastControllerFragmentProvider)
                    .d(ChromeCastAudioNCaptionDialogFragment.class, DaggerAppComponent.this.chromeCastAudioNCaptionDialogFragmentProvider).d(MySubscriptionWebFragment.class, DaggerAppComponent.this.mySubscriptionWebFragmentProvider)
                    .d(SignUpFragment.class, DaggerAppComponent.this.signUpFragmentProvider).d(OffersFragment.class, DaggerAppComponent.this.offersFragmentProvider)
                    .d(ValidationFragment.class, DaggerAppComponent.this.validationFragmentProvider).d(ThanksFragment.class, DaggerAppComponent.this.thanksFragmentProvider)
                    .d(MyDevicesDialogFragment.class, DaggerAppComponent.this.myDevicesDialogFragmentProvider).d(PrivacyPolicyFragment.class, DaggerAppComponent.this.privacyPolicyFragmentProvider).d(ErrorDialogFragment.class, DaggerAppComponent.this.errorDialogFragmentProvider)
                    .d(SearchResultsFragment.class, DaggerAppComponent.this.searchResultsFragmentProvider).d(SearchFiltersFragment.class, DaggerAppComponent.this.searchFiltersFragmentProvider).a();
        }

        /**
         * Runs the injection steps for one VodActivity and returns the same instance it received.
         * The only step is handing the activity and a freshly built fragment injector to
         * FragmentInjector.injectFragment.
         */
        private VodActivity injectVodActivity(VodActivity activity) {
            // fragmentInjector() is evaluated before injectFragment is entered, so the whole
            // class-keyed map is built on every injection. Each call to a(VodActivity) repeats
            // that work for the activity passed in.
            FragmentInjector.injectFragment(activity, fragmentInjector());
            // Returns the argument unchanged so a caller could chain on it; a(VodActivity)
            // discards this value.
            return activity;
        }

        /**
         * Implements VodActivityComponent's single-argument method. It is the entry point that
         * runs injection for the given activity.
         */
        @Override
        public void a(VodActivity activity) {
            // Delegates all work to injectVodActivity; this method adds no steps of its own before
            // or after.
            injectVodActivity(activity);
        }
    }

    /**
     * Builder for VodActivitySubcomponent; as an inner class it needs an enclosing
     * DaggerAppComponent, which the subcomponent it creates inherits.
     */
    private final class VodActivitySubcomponentBuilder implements VodActivityComponent.Builder {
        /**
         * Implements VodActivityComponent.Builder's single method, which takes the activity and
         * returns the component for it.
         */
        @Override
        public VodActivityComponent a(VodActivity activity) {
            // The activity goes to aa.e_2.b before any subcomponent exists. Whatever that call
            // does to the argument happens ahead of construction.
            aa.e_2.b(activity);
            // Creates a new VodActivitySubcomponent on every call, so no subcomponent instance is
            // shared between activities. Each one shares only the outer object's fields.
            return new VodActivitySubcomponent(activity);
        }
    }
}
