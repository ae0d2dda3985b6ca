/*
 * Supplies the dependencies of the category list screen. The enclosing component keeps one
 * provider field per dependency, and the inner CategoryListSubcomponent reads those fields only
 * when inject(CategoryListActivity) runs. inject passes the activity to
 * injectCategoryListActivity, which sets five members in a fixed order. First comes a fragment
 * injector built from a class-keyed map of subcomponent factory providers. Then come a presenter,
 * a DorbeRoViewModelFactory, a ProfileViewModelFactory and a SessionStore. Each collaborator is
 * rebuilt on every injection from fresh get() results, so the subcomponent keeps no state of its
 * own beyond its link to the enclosing instance.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import categorylist.CategoryListPresenter;
import data.AnalyticsRepository;
import data.ChannelRepository;
import app.media.ConfigRepository;
import profile2.ProfileViewModelFactory;
import app.util.SessionStore;
import subcomponents.AccountFragmentSubcomponent;
import subcomponents.BeemixPreferenceActivitySubcomponent;
import subcomponents.BookmarkDetailFragmentSubcomponent;
import subcomponents.BookmarkFragmentSubcomponent;
import subcomponents.BookmarkListFragmentSubcomponent;
import subcomponents.CatchupCategoryListActivitySubcomponent;
import subcomponents.CatchupFragmentSubcomponent;
import subcomponents.CatchupHomeFragmentSubcomponent;
import subcomponents.CatchupHomeSubFragmentSubcomponent;
import app.di2.CategoryListActivityComponent;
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
import subcomponents.HistoryFragmentSubcomponent;
import subcomponents.HomeFragmentSubcomponent;
import subcomponents.InfoDialogFragmentSubcomponent;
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
import subcomponents.MyDevicesDialogFragmentSubcomponent;
import subcomponents.MyDevicesFragmentSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import subcomponents.MySubscriptionWebFragmentSubcomponent;
import subcomponents.MySubscriptionsFragmentSubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import subcomponents.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import subcomponents.PictureQualityPreferenceFragmentSubcomponent;
import subcomponents.PlayerFragmentSubcomponent;
import subcomponents.PrivacyPolicyFragmentSubcomponent;
import subcomponents.QuickPlayDialogFragmentSubcomponent;
import subcomponents.QuickPlayFragmentSubcomponent;
import subcomponents.RecommendationsListActivitySubcomponent;
import subcomponents.RecordFragmentSubcomponent;
import subcomponents.RentalsEpisodeListActivitySubcomponent;
import subcomponents.RentalsFragmentSubcomponent;
import subcomponents.SearchFragmentSubcomponent;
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
import app.dorbero.viewmodel.DorbeRoViewModelFactory;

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
 * Implements AppComponent and holds the provider fields that the inner subcomponent reads. The
 * fields are not final, so their values are fixed only when a subcomponent method reads them, not
 * when the subcomponent is created; a field reassigned after construction is seen by the next
 * injection.
 */
public final class TucanoComponent implements AppComponent {
    /**
     * These provider fields are not final, and the subcomponent reads them
     * only when one of its methods runs. Each field must therefore be assigned before inject() is
     * called. If a field is still null, the subcomponent's get() call on it throws
     * NullPointerException, and ImmutableMap's put() rejects it as a null value.
     */
    private hb.a_2<RecommendationsListActivitySubcomponent.Factory> recommendationsListActivityProvider;
    /**
     * Registered in the fragment map under faq.FaqFragment.class, beside
     * faqAnswerFragmentProvider, which is registered under faq.FaqAnswerFragment.class; the two
     * are separate entries with distinct keys.
     */
    private hb.a_2<FaqFragmentSubcomponent.Factory> faqFragmentProvider;
    private hb.a_2<MySubscriptionDetailActivitySubcomponent.Factory> mySubscriptionDetailActivityProvider;
    private hb.a_2<FaqAnswerFragmentSubcomponent.Factory> faqAnswerFragmentProvider;
    private hb.a_2<BeemixPreferenceActivitySubcomponent.Factory> beemixPreferenceActivityProvider;
    private hb.a_2<ChooseAvatarFragmentSubcomponent.Factory> chooseAvatarFragmentProvider;
    private hb.a_2<CatchupCategoryListActivitySubcomponent.Factory> catchupCategoryListActivityProvider;
    private hb.a_2<QuickPlayFragmentSubcomponent.Factory> quickPlayFragmentProvider;
    private hb.a_2<YoutubePlayerActivitySubcomponent.Factory> youtubePlayerActivityProvider;
    private hb.a_2<QuickPlayDialogFragmentSubcomponent.Factory> quickPlayDialogFragmentProvider;
    private hb.a_2<VimeoPlayerActivitySubcomponent.Factory> vimeoPlayerActivityProvider;
    private hb.a_2<PictureQualityPreferenceFragmentSubcomponent.Factory> pictureQualityPreferenceFragmentProvider;
    private hb.a_2<SignUpActivitySubcomponent.Factory> signUpActivityProvider;
    private hb.a_2<UpdateParentalControlDialogFragmentSubcomponent.Factory> updateParentalControlDialogFragmentProvider;
    private hb.a_2<OffersActivitySubcomponent.Factory> offersActivityProvider;
    private hb.a_2<BookmarkFragmentSubcomponent.Factory> bookmarkFragmentProvider;
    private hb.a_2<DeeplinkActivitySubcomponent.Factory> deeplinkActivityProvider;
    private hb.a_2<SubFiltersDialogFragmentSubcomponent.Factory> subFiltersDialogProvider;
    private hb.a_2<FAQActivitySubcomponent.Factory> faqActivityProvider;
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
     * Typed for VodHomeFragmentSubcomponent.Factory but registered in the fragment map under
     * DorbeRoFragment.class, so the map key, not the field name or factory type, decides which
     * fragment this provider serves.
     */
    private hb.a_2<VodHomeFragmentSubcomponent.Factory> dorbeRoFragmentProvider;
    private hb.a_2<ThanksFragmentSubcomponent.Factory> thanksFragmentProvider;
    private hb.a_2<LibraryFragmentSubcomponent.Factory> libraryFragmentProvider;
    private hb.a_2<MyDevicesDialogFragmentSubcomponent.Factory> myDevicesDialogFragmentProvider;
    private hb.a_2<RentalsFragmentSubcomponent.Factory> rentalsFragmentProvider;
    private hb.a_2<PrivacyPolicyFragmentSubcomponent.Factory> privacyPolicyFragmentProvider;
    private hb.a_2<DownloadFragmentSubcomponent.Factory> downloadFragmentProvider;
    private hb.a_2<ErrorDialogFragmentSubcomponent.Factory> errorDialogFragmentProvider;
    private hb.a_2<ContinueWatchingFragmentSubcomponent.Factory> continueWatchingFragmentProvider;
    private hb.a_2<InfoFragmentSubcomponent.Factory> infoFragmentProvider;
    private hb.a_2<FavoritesFragmentSubcomponent.Factory> favoritesFragmentProvider;
    private hb.a_2<InfoDialogFragmentSubcomponent.Factory> infoDialogFragmentProvider;
    private hb.a_2<EpgFragmentSubcomponent.Factory> epgFragmentProvider;
    private hb.a_2<LiveChannelsFragmentSubcomponent.Factory> liveChannelsFragmentProvider;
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
    /**
     * Read three times in one injection: by createCategoryListPresenter, by
     * createCategoryListUseCase and directly for injectConfigRepository. get() is called
     * separately each time, so whether the three receivers share one SessionStore instance depends
     * entirely on what get() returns.
     */
    private hb.a_2<SessionStore> sessionProvider2;
    private hb.a_2<LoginActivitySubcomponent.Factory> loginActivityProvider;
    private hb.a_2<HistoryFragmentSubcomponent.Factory> historyFragmentProvider;
    private hb.a_2<ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivityProvider;
    private hb.a_2<VodDetailsFragmentSubcomponent.Factory> vodDetailsFragmentProvider;
    private hb.a_2<LiveDetailsActivitySubcomponent.Factory> liveDetailsActivityProvider;
    /**
     * Registered under
     * tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment.class, the fully
     * qualified key that keeps it apart from the EpgChannelsActivity key, which maps to
     * epgChannelsActivityProvider.
     */
    private hb.a_2<EpgChannelsFragmentSubcomponent.Factory> epgChannelsChannelProvider;
    private hb.a_2<VodDetailsActivitySubcomponent.Factory> vodDetailsActivityProvider;
    private hb.a_2<EpgPageFragmentSubcomponent.Factory> epgPageFragmentProvider;
    /**
     * Read by each of the three builders for the presenter, the ProfileViewModelFactory and the
     * DorbeRoViewModelFactory, so one injection calls its get() three times.
     */
    private hb.a_2<AnalyticsRepository> analyticsProvider;
    private hb.a_2<MovieListActivitySubcomponent.Factory> movieListActivityProvider;
    private hb.a_2<CatchupHomeFragmentSubcomponent.Factory> catchupHomeFragmentProvider;
    private hb.a_2<SimpleMovieListActivitySubcomponent.Factory> simpleMovieListActivityProvider;
    private hb.a_2<CatchupHomeSubFragmentSubcomponent.Factory> catchupHomeSubFragmentProvider;
    private hb.a_2<RentalsEpisodeListActivitySubcomponent.Factory> rentalsEpisodeListActivityProvider;
    private hb.a_2<ChangePasswordDialogFragmentSubcomponent.Factory> changePasswordDialogFragmentProvider;
    /**
     * Like analyticsProvider, read by all three collaborator builders, so it must be set before
     * the first injection; a null here fails inside whichever builder reaches it first.
     */
    private hb.a_2<ConfigRepository> configProvider;
    /**
     * Registered in the fragment map under CategoryListActivity.class, the same activity this
     * subcomponent injects, so the map built during that activity's injection also carries the
     * factory provider for CategoryListActivityComponent itself.
     */
    private hb.a_2<CategoryListActivityComponent.Factory> categoryListActivityProvider;
    private hb.a_2<ChooseDaytimeDialogFragmentSubcomponent.Factory> chooseDaytimeDialogFragmentProvider;
    private hb.a_2<VODPlayerActivitySubcomponent.Factory> vodPlayerActivityProvider;
    private hb.a_2<ChooseHourtimeDialogFragmentSubcomponent.Factory> chooseHourtimeDialogFragmentProvider;
    private hb.a_2<ContinueWatchingActivitySubcomponent.Factory> continueWatchingActivityProvider;
    private hb.a_2<ConfirmLogoutDialogFragmentSubcomponent.Factory> confirmLogoutDialogFragmentProvider;
    private hb.a_2<VodActivitySubcomponent.Factory> vodActivityProvider;
    private hb.a_2<DeleteAccountDialogFragmentSubcomponent.Factory> deleteAccountDialogFragmentProvider;
    /**
     * Read only by createCategoryListUseCase, where it is the second constructor argument of
     * DorbeRoViewModelFactory.
     */
    private hb.a_2<ChannelRepository> channelRepositoryProvider2;
    private hb.a_2<LiveChannelsActivitySubcomponent.Factory> liveChannelsActivityProvider;
    private hb.a_2<WarningDialogFragmentSubcomponent.Factory> warningDialogFragmentProvider;
    private hb.a_2<LicenseActivitySubcomponent.Factory> licenseActivityProvider;
    private hb.a_2<SearchFragmentSubcomponent.Factory> searchFragmentProvider;
    private hb.a_2<MyDevicesSingleActivitySubcomponent.Factory> myDevicesSingleActivityProvider;
    private hb.a_2<BookmarkListFragmentSubcomponent.Factory> bookmarkListFragmentProvider;
    private hb.a_2<EpgChannelsActivitySubcomponent.Factory> epgChannelsActivityProvider;
    private hb.a_2<BookmarkDetailFragmentSubcomponent.Factory> bookmarkDetailFragmentProvider;
    /**
     * Not read anywhere in the subcomponent.
     */
    private Application application;

    /**
     * Being a non-static inner class, each instance reaches the enclosing component's provider
     * fields through its implicit outer reference, and every create method reads them at call
     * time. An instance therefore cannot exist without a TucanoComponent.
     */
    private final class CategoryListSubcomponent implements CategoryListActivityComponent {

        /**
         * The activity given here is not stored; inject receives the instance to populate as its
         * own argument, so the constructor argument has no effect on what gets injected.
         */
        private CategoryListSubcomponent(CategoryListActivity arg) {
        }

        /**
         * Builds a new CategoryListPresenter on each call. The arguments are passed in the order
         * config, analytics, session, taken from three separate get() calls; changing the
         * constructor's parameter order means reordering these arguments to match.
         */
        private CategoryListPresenter createCategoryListPresenter() {
            return new CategoryListPresenter(configProvider.get(), analyticsProvider.get(), sessionProvider2.get());
        }

        /**
         * Rebuilds the whole class-keyed map on every call and passes it, with an empty
         * ImmutableMap as the second argument, to y9.d_2.a; the result is returned as the fragment
         * injector that injectCategoryListActivity installs first.
         */
        private y9.c_2<Fragment> createDispatchingFragmentInjector() {
            return y9.d_2.a(createFragmentInjectorMap(), com.google.common.collect.ImmutableMap.of());
        }

        /**
         * Returns one entry per screen class, each mapped to the provider field for that screen's
         * subcomponent factory. The builder is sized for 99 entries, which matches the 99 put
         * calls (35 activity keys followed by 64 fragment keys), but the size is only a capacity
         * hint and does not limit the map. The ImmutableMap keeps insertion order. Lookup uses
         * exact Class equality, so a subclass of a registered screen has no entry of its own.
         */
        private Map<Class<?>, hb.a_2<y9.b_2.a_2<?>>> createFragmentInjectorMap() {
            // The raw Map cast lets the builder's inferred value type be returned as the declared
            // map type without a runtime check; the values are not converted. build() throws
            // IllegalArgumentException if any class key appears twice, so a new screen needs a key
            // not already present. The provider fields are stored, not called, so their get() is
            // not invoked while the map is built.
            return (Map) com.google.common.collect.ImmutableMap.builderWithExpectedSize(99)
                    .put(SplashScreenActivity.class, splashScreenActivityProvider)
                    .put(GdprConsentActivity.class, gdprConsentActivityProvider)
                    .put(ManageConsentScreenActivity.class, manageConsentScreenActivityProvider)
                    .put(MainActivity.class, mainActivityProvider)
                    .put(LoginActivity.class, loginActivityProvider)
                    .put(ForgotPasswordActivity.class, forgotPasswordActivityProvider)
                    .put(LiveDetailsActivity.class, liveDetailsActivityProvider)
                    .put(VodDetailsActivity.class, vodDetailsActivityProvider)
                    .put(MovieListActivity.class, movieListActivityProvider)
                    .put(SimpleMovieListActivity.class, simpleMovieListActivityProvider)
                    .put(RentalsEpisodeListActivity.class, rentalsEpisodeListActivityProvider)
                    .put(CategoryListActivity.class, categoryListActivityProvider)
                    .put(VODPlayerActivity.class, vodPlayerActivityProvider)
                    .put(ContinueWatchingActivity.class, continueWatchingActivityProvider)
                    .put(VodActivity.class, vodActivityProvider)
                    .put(LiveChannelsActivity.class, liveChannelsActivityProvider)
                    .put(LicenseActivity.class, licenseActivityProvider)
                    .put(MyDevicesSingleActivity.class, myDevicesSingleActivityProvider)
                    .put(EpgChannelsActivity.class, epgChannelsActivityProvider)
                    .put(CatchupHomeActivity.class, catchupHomeActivityProvider)
                    .put(CatchupMovieListActivity.class, catchupMovieListActivityProvider)
                    .put(EPGChooseHoursActivity.class, epgChooseHoursActivityProvider)
                    .put(SearchActivity.class, searchActivityProvider)
                    .put(ProfileActivity.class, profileActivityProvider)
                    .put(FAQAnswerActivity.class, faqAnswerActivityProvider)
                    .put(RecommendationsListActivity.class, recommendationsListActivityProvider)
                    .put(MySubscriptionDetailActivity.class, mySubscriptionDetailActivityProvider)
                    .put(BeemixPreferenceActivity.class, beemixPreferenceActivityProvider)
                    .put(CatchupCategoryListActivity.class, catchupCategoryListActivityProvider)
                    .put(YoutubePlayerActivity.class, youtubePlayerActivityProvider)
                    .put(VimeoPlayerActivity.class, vimeoPlayerActivityProvider)
                    .put(SignUpActivity.class, signUpActivityProvider)
                    .put(OffersActivity.class, offersActivityProvider)
                    .put(DeeplinkActivity.class, deeplinkActivityProvider)
                    .put(FAQActivity.class, faqActivityProvider)
                    .put(records.RecordFragment.class, recordFragmentProvider)
                    .put(gdpr.GdprConsentFragment.class, gdprConsentFragmentProvider)
                    .put(content.HomeFragment.class, homeFragmentProvider)
                    .put(NavigationFragment.class, navigationFragmentProvider)
                    .put(forgotpassword.ForgotPasswordFragment.class, forgotPasswordFragmentProvider)
                    .put(forgotpassword.ForgotPasswordSuccessFragment.class, forgotPasswordSuccessFragmentProvider)
                    .put(DorbeRoFragment.class, dorbeRoFragmentProvider)
                    .put(app.library.LibraryFragment.class, libraryFragmentProvider)
                    .put(app.asset.display.RentalsFragment.class, rentalsFragmentProvider)
                    .put(app.download.DownloadFragment.class, downloadFragmentProvider)
                    .put(app.binding.ContinueWatchingFragment.class, continueWatchingFragmentProvider)
                    .put(app.ui.favorites.FavoritesFragment.class, favoritesFragmentProvider)
                    .put(epg.EpgFragment.class, epgFragmentProvider)
                    .put(livechannels.LiveChannelsFragment.class, liveChannelsFragmentProvider)
                    .put(MyAccountFragment.class, myAccountFragmentProvider)
                    .put(account.ui.AccountFragment.class, accountFragmentProvider)
                    .put(app.mydevices.MyDevicesFragment.class, myDevicesFragmentProvider)
                    .put(app.billing.MySubscriptionsFragment.class, mySubscriptionsFragmentProvider)
                    .put(settings.SettingsFragment.class, settingsFragmentProvider)
                    .put(app.livetv.epg.PlayerFragment.class, playerFragmentProvider)
                    .put(app.catchup.CatchupFragment.class, catchupFragmentProvider)
                    .put(history.HistoryFragment.class, historyFragmentProvider)
                    .put(vod.details.VodDetailsFragment.class, vodDetailsFragmentProvider)
                    .put(tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment.class, epgChannelsChannelProvider)
                    .put(live.epg.EpgPageFragment.class, epgPageFragmentProvider)
                    .put(app.catchup.CatchupHomeFragment.class, catchupHomeFragmentProvider)
                    .put(CatchupHomeSubFragment.class, catchupHomeSubFragmentProvider)
                    .put(ChangePasswordDialogFragment.class, changePasswordDialogFragmentProvider)
                    .put(ChooseDaytimeDialogFragment.class, chooseDaytimeDialogFragmentProvider)
                    .put(ChooseHourtimeDialogFragment.class, chooseHourtimeDialogFragmentProvider)
                    .put(ConfirmLogoutDialogFragment.class, confirmLogoutDialogFragmentProvider)
                    .put(DeleteAccountDialogFragment.class, deleteAccountDialogFragmentProvider)
                    .put(WarningDialogFragment.class, warningDialogFragmentProvider)
                    .put(app.search.SearchFragment.class, searchFragmentProvider)
                    .put(bookmarks.BookmarkListFragment.class, bookmarkListFragmentProvider)
                    .put(bookmarks.BookmarkDetailFragment.class, bookmarkDetailFragmentProvider)
                    .put(app.myprofiles.MyProfilesFragment.class, myProfilesFragmentProvider)
                    .put(SelectProfileDialogFragment.class, selectProfileDialogProvider)
                    .put(profile3.ProfileEditFragment.class, profileEditFragmentProvider)
                    .put(profile3.ProfileCreateFragment.class, profileCreateFragmentProvider)
                    .put(bookmarks.BookmarkDialogFragment.class, bookmarkDialogFragmentProvider)
                    .put(ParentalControlDialogFragment.class, parentalControlDialogProvider)
                    .put(faq.FaqFragment.class, faqFragmentProvider)
                    .put(faq.FaqAnswerFragment.class, faqAnswerFragmentProvider)
                    .put(faq.ChooseAvatarFragment.class, chooseAvatarFragmentProvider)
                    .put(quickplay.QuickPlayFragment.class, quickPlayFragmentProvider)
                    .put(quickplay.QuickPlayDialogFragment.class, quickPlayDialogFragmentProvider)
                    .put(app.settings2.PictureQualityPreferenceFragment.class, pictureQualityPreferenceFragmentProvider)
                    .put(UpdateParentalControlDialogFragment.class, updateParentalControlDialogFragmentProvider)
                    .put(bookmarks.BookmarkFragment.class, bookmarkFragmentProvider)
                    .put(SubFiltersDialogFragment.class, subFiltersDialogProvider)
                    .put(LiveChannelsSearchDialogFragment.class, liveChannelsSearchDialogFragmentProvider)
                    .put(ChromeCastControllerFragment.class, chromeCastControllerFragmentProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class, chromeCastAudioNCaptionDialogFragmentProvider)
                    .put(app.billing.MySubscriptionWebFragment.class, mySubscriptionWebFragmentProvider)
                    .put(SignUpFragment.class, signUpFragmentProvider)
                    .put(OffersFragment.class, offersFragmentProvider)
                    .put(ValidationFragment.class, validationFragmentProvider)
                    .put(ThanksFragment.class, thanksFragmentProvider)
                    .put(mydevices.MyDevicesDialogFragment.class, myDevicesDialogFragmentProvider)
                    .put(faq.PrivacyPolicyFragment.class, privacyPolicyFragmentProvider)
                    .put(ErrorDialogFragment.class, errorDialogFragmentProvider)
                    .put(info.InfoFragment.class, infoFragmentProvider)
                    .put(info.InfoDialogFragment.class, infoDialogFragmentProvider).build();
        }

        /**
         * Builds a new ProfileViewModelFactory from config and analytics only, in that order.
         * Unlike the presenter and the DorbeRoViewModelFactory, it takes no session, so
         * sessionProvider2 is not read here.
         */
        private ProfileViewModelFactory createCategoryListRepository() {
            return new ProfileViewModelFactory(configProvider.get(), analyticsProvider.get());
        }

        /**
         * Creates a new DorbeRoViewModelFactory on each call. The argument order is analytics,
         * channel repository, config, session, so reordering them must follow the constructor.
         */
        private DorbeRoViewModelFactory createCategoryListUseCase() {
            return new DorbeRoViewModelFactory(analyticsProvider.get(), channelRepositoryProvider2.get(), configProvider.get(), sessionProvider2.get());
        }

        /**
         * Sets the activity's members in a fixed order and returns the same instance it was given,
         * not a copy. The fragment injector goes first, then the presenter, the use case factory,
         * the repository factory and the session.
         */
        private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
            // Runs first, and building its map puts every provider field into the builder. A field
            // still null at this point stops the whole injection here, before the presenter or any
            // later member is set, so the activity is left without any of them.
            app.network2.FragmentInjector.injectFragment(instance, createDispatchingFragmentInjector());
            // Each injection builds a fresh presenter, so an activity injected twice ends up with
            // two different presenter instances, each over its own get() results.
            tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListMembers.injectPresenter(instance, createCategoryListPresenter());
            // The setter named for a use case receives the DorbeRoViewModelFactory built by
            // createCategoryListUseCase.
            tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListMembers.injectUseCase(instance, createCategoryListUseCase());
            // The setter named for a repository receives the ProfileViewModelFactory built by
            // createCategoryListRepository, created anew for this injection.
            tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListMembers.injectRepository(instance, createCategoryListRepository());
            // Receives the SessionStore straight from sessionProvider2.get(), not an object built
            // by one of the create methods; it is the only member set from a raw provider value.
            tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListMembers.injectConfigRepository(instance, sessionProvider2.get());
            // Returning the argument lets the caller chain on the same object, though inject
            // ignores the return value.
            return instance;
        }

        /**
         * Implements the CategoryListActivityComponent entry point: the activity is populated in
         * place, and nothing is returned to the caller.
         */
        @Override()
        public void inject(CategoryListActivity activity) {
            // Delegates the member setting to injectCategoryListActivity; any exception from a
            // null provider or a duplicate map key surfaces here unchanged.
            injectCategoryListActivity(activity);
        }
    }
}
