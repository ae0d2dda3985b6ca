package di;

import androidx.fragment.app.Fragment;

import base.BaseActivityMembersInjector;

import com.google.common.collect.ImmutableMap;

import components.BeemixPreferenceActivitySubcomponent;
import components.CatchupCategoryListActivitySubcomponent;
import components.CatchupFragmentSubcomponent;
import app.di2.CatchupHomeActivitySubcomponent;
import components.CatchupHomeSubFragmentSubcomponent;
import app.di2.CatchupMovieListActivitySubcomponent;
import components.CategoriesFragmentSubcomponent;
import components.CategoryListActivitySubcomponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import components.ChannelListFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import components.ChromeCastAudioNCaptionDialogFragmentSubcomponent;
import components.ChromecastDialogFragmentSubcomponent;
import components.ConfirmDialogFragmentSubcomponent;
import components.ConfirmLogoutDialogFragmentSubcomponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import components.ContinueWatchingFragmentSubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import components.DeleteAccountDialogFragmentSubcomponent;
import components.DetailsFragmentSubcomponent;
import components.DevicesFragmentSubcomponent;
import components.EditProfileDialogFragmentSubcomponent;
import components.EpgChannelFragmentSubcomponent;
import app.di2.EpgChannelsActivitySubcomponent;
import components.EpgChooseHoursActivitySubcomponent;
import components.EpgFragmentSubcomponent;
import components.EpisodesDialogFragmentSubcomponent;
import components.ErrorDialogFragmentSubcomponent;
import components.FaqActivitySubcomponent;
import components.FaqAnswerActivitySubcomponent;
import components.FavoritesFragmentSubcomponent;
import components.FilterDialogFragmentSubcomponent;
import app.di.ForgotPasswordActivitySubcomponent;
import components.GdprConsentActivitySubcomponent;
import components.GenreDialogFragmentSubcomponent;
import components.GuideFragmentSubcomponent;
import components.HomeFragmentSubcomponent;
import components.InfoDialogFragmentSubcomponent;
import components.LanguageDialogFragmentSubcomponent;
import components.LibraryFragmentSubcomponent;
import components.LibraryListFragmentSubcomponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveChannelsActivitySubcomponent;
import components.LiveChannelsFragmentSubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import components.LiveDetailsActivitySubcomponent;
import components.LoadingDialogFragmentSubcomponent;
import app.di.LoginActivitySubcomponent;
import components.MainActivitySubcomponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import components.MessageDialogFragmentSubcomponent;
import app.di.MovieListActivitySubcomponent;
import components.MyAccountFragmentSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import components.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import app.di2.ParentalControlDialogFragmentSubcomponent;
import components.PinDialogFragmentSubcomponent;
import components.PlayerControlsFragmentSubcomponent;
import components.PlayerFragmentSubcomponent;
import components.ProfileActivitySubcomponent;
import components.ProfilesFragmentSubcomponent;
import components.PurchaseDialogFragmentSubcomponent;
import components.RatingDialogFragmentSubcomponent;
import components.RatingResultDialogFragmentSubcomponent;
import components.RecommendationsListActivitySubcomponent;
import components.RecordingsFragmentSubcomponent;
import components.ReminderDialogFragmentSubcomponent;
import components.RentalsEpisodeListActivitySubcomponent;
import components.RentalsFragmentSubcomponent;
import components.SearchActivitySubcomponent;
import components.SearchResultsFragmentSubcomponent;
import components.SearchSuggestionsFragmentSubcomponent;
import components.SeasonsDialogFragmentSubcomponent;
import app.di2.SelectProfileDialogFragmentSubcomponent;
import components.SettingsFragmentSubcomponent;
import components.SignUpActivitySubcomponent;
import components.SignUpFragmentSubcomponent;
import components.SimpleMovieListActivitySubcomponent;
import components.SortDialogFragmentSubcomponent;
import components.SplashScreenActivitySubcomponent;
import components.SubFiltersDialogFragmentSubcomponent;
import components.SubscriptionDialogFragmentSubcomponent;
import components.SubscriptionsFragmentSubcomponent;
import components.SubtitleDialogFragmentSubcomponent;
import components.ThanksFragmentSubcomponent;
import components.UpdateParentalControlDialogFragmentSubcomponent;
import components.ValidationFragmentSubcomponent;
import components.VimeoPlayerActivitySubcomponent;
import app.di.VodActivitySubcomponent;
import components.VodDetailsActivitySubcomponent;
import components.VodHomeFragmentSubcomponent;
import components.VodPlayerActivitySubcomponent;
import components.WarningDialogFragmentSubcomponent;
import components.YearDialogFragmentSubcomponent;
import components.YoutubePlayerActivitySubcomponent;

import java.util.Map;

import playback.PlayerHelper;

import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;
import tv.cybedex.tucano.feature.catchup.CatchupMovieListActivity;
import tv.cybedex.tucano.feature.chromecast.ChromeCastAudioNCaptionDialogFragment;
import tv.cybedex.tucano.feature.chromecast.ChromecastDialogFragment;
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
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelFragment;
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
import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivityMembersInjector;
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
 * One field per screen type, each typed by the Factory of that screen's subcomponent. The nested
 * VimeoPlayerActivity subcomponent reads these fields through DaggerTucanoComponent.this, so it
 * sees their values at the moment it runs, not at the moment it was built.
 */
public final class DaggerTucanoComponent implements TucanoComponent {
    /**
     * None of these fields is final or initialized here, so each starts as null. Every field that
     * injectorFactories() reads must be assigned before a VimeoPlayerActivity is injected, because
     * Guava's ImmutableMap.Builder.put throws NullPointerException on a null value. The order of
     * the fields is unrelated to the order of the map entries.
     */
    private hb.a_2<RecommendationsListActivitySubcomponent.Factory> recommendationsListActivityFactoryProvider;
    private hb.a_2<FilterDialogFragmentSubcomponent.Factory> filterDialogFragmentFactoryProvider;
    private hb.a_2<MySubscriptionDetailActivitySubcomponent.Factory> mySubscriptionDetailActivityFactoryProvider;
    private hb.a_2<SortDialogFragmentSubcomponent.Factory> sortDialogFragmentFactoryProvider;
    private hb.a_2<BeemixPreferenceActivitySubcomponent.Factory> beemixPreferenceActivityFactoryProvider;
    private hb.a_2<GenreDialogFragmentSubcomponent.Factory> genreDialogFragmentFactoryProvider;
    private hb.a_2<CatchupCategoryListActivitySubcomponent.Factory> catchupCategoryListActivityFactoryProvider;
    private hb.a_2<RatingDialogFragmentSubcomponent.Factory> ratingDialogFragmentFactoryProvider;
    private hb.a_2<YoutubePlayerActivitySubcomponent.Factory> youtubePlayerActivityFactoryProvider;
    private hb.a_2<RatingResultDialogFragmentSubcomponent.Factory> ratingResultDialogFragmentFactoryProvider;
    private hb.a_2<VimeoPlayerActivitySubcomponent.Factory> vimeoPlayerActivityFactoryProvider;
    private hb.a_2<PurchaseDialogFragmentSubcomponent.Factory> purchaseDialogFragmentFactoryProvider;
    private hb.a_2<SignUpActivitySubcomponent.Factory> signUpActivityFactoryProvider;
    private hb.a_2<UpdateParentalControlDialogFragmentSubcomponent.Factory> updateParentalControlDialogFragmentFactoryProvider;
    private hb.a_2<OffersActivitySubcomponent.Factory> offersActivityFactoryProvider;
    private hb.a_2<LoadingDialogFragmentSubcomponent.Factory> loadingDialogFragmentFactoryProvider;
    private hb.a_2<DeeplinkActivitySubcomponent.Factory> deeplinkActivityFactoryProvider;
    private hb.a_2<SubFiltersDialogFragmentSubcomponent.Factory> subFiltersDialogFragmentFactoryProvider;
    private hb.a_2<FaqActivitySubcomponent.Factory> faqActivityFactoryProvider;
    private hb.a_2<LiveChannelsSearchDialogFragmentSubcomponent.Factory> liveChannelsSearchDialogFragmentFactoryProvider;
    private hb.a_2<HomeFragmentSubcomponent.Factory> homeFragmentFactoryProvider;
    private hb.a_2<ChromecastDialogFragmentSubcomponent.Factory> chromecastDialogFragmentFactoryProvider;
    private hb.a_2<EpgFragmentSubcomponent.Factory> epgFragmentFactoryProvider;
    private hb.a_2<ChromeCastAudioNCaptionDialogFragmentSubcomponent.Factory> chromeCastAudioNCaptionDialogFragmentFactoryProvider;
    private hb.a_2<LiveChannelsFragmentSubcomponent.Factory> liveChannelsFragmentFactoryProvider;
    private hb.a_2<EditProfileDialogFragmentSubcomponent.Factory> editProfileDialogFragmentFactoryProvider;
    private hb.a_2<NavigationFragmentSubcomponent.Factory> navigationFragmentFactoryProvider;
    private hb.a_2<SignUpFragmentSubcomponent.Factory> signUpFragmentFactoryProvider;
    private hb.a_2<LibraryFragmentSubcomponent.Factory> libraryFragmentFactoryProvider;
    private hb.a_2<OffersFragmentSubcomponent.Factory> offersFragmentFactoryProvider;
    private hb.a_2<LibraryListFragmentSubcomponent.Factory> libraryListFragmentFactoryProvider;
    private hb.a_2<ValidationFragmentSubcomponent.Factory> validationFragmentFactoryProvider;
    private hb.a_2<VodHomeFragmentSubcomponent.Factory> dorbeRoFragmentFactoryProvider;
    private hb.a_2<ThanksFragmentSubcomponent.Factory> thanksFragmentFactoryProvider;
    private hb.a_2<CatchupFragmentSubcomponent.Factory> catchupFragmentFactoryProvider;
    private hb.a_2<SubscriptionDialogFragmentSubcomponent.Factory> subscriptionDialogFragmentFactoryProvider;
    private hb.a_2<ContinueWatchingFragmentSubcomponent.Factory> continueWatchingFragmentFactoryProvider;
    private hb.a_2<YearDialogFragmentSubcomponent.Factory> yearDialogFragmentFactoryProvider;
    private hb.a_2<FavoritesFragmentSubcomponent.Factory> favoritesFragmentFactoryProvider;
    private hb.a_2<ErrorDialogFragmentSubcomponent.Factory> errorDialogFragmentFactoryProvider;
    private hb.a_2<SettingsFragmentSubcomponent.Factory> settingsFragmentFactoryProvider;
    private hb.a_2<SeasonsDialogFragmentSubcomponent.Factory> seasonsDialogFragmentFactoryProvider;
    private hb.a_2<ChannelListFragmentSubcomponent.Factory> channelListFragmentFactoryProvider;
    private hb.a_2<EpisodesDialogFragmentSubcomponent.Factory> episodesDialogFragmentFactoryProvider;
    private hb.a_2<PlayerFragmentSubcomponent.Factory> playerFragmentFactoryProvider;
    private hb.a_2<DetailsFragmentSubcomponent.Factory> detailsFragmentFactoryProvider;
    private hb.a_2<MyAccountFragmentSubcomponent.Factory> myAccountFragmentFactoryProvider;
    private hb.a_2<DevicesFragmentSubcomponent.Factory> devicesFragmentFactoryProvider;
    private hb.a_2<SubscriptionsFragmentSubcomponent.Factory> subscriptionsFragmentFactoryProvider;
    private hb.a_2<SplashScreenActivitySubcomponent.Factory> splashScreenActivityFactoryProvider;
    private hb.a_2<ProfilesFragmentSubcomponent.Factory> profilesFragmentFactoryProvider;
    private hb.a_2<GdprConsentActivitySubcomponent.Factory> gdprConsentActivityFactoryProvider;
    private hb.a_2<RentalsFragmentSubcomponent.Factory> rentalsFragmentFactoryProvider;
    private hb.a_2<ManageConsentScreenActivitySubcomponent.Factory> manageConsentScreenActivityFactoryProvider;
    private hb.a_2<RecordingsFragmentSubcomponent.Factory> recordingsFragmentFactoryProvider;
    private hb.a_2<MainActivitySubcomponent.Factory> mainActivityFactoryProvider;
    private hb.a_2<SearchResultsFragmentSubcomponent.Factory> searchResultsFragmentFactoryProvider;
    private hb.a_2<LoginActivitySubcomponent.Factory> loginActivityFactoryProvider;
    private hb.a_2<CategoriesFragmentSubcomponent.Factory> categoriesFragmentFactoryProvider;
    private hb.a_2<ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivityFactoryProvider;
    private hb.a_2<PlayerControlsFragmentSubcomponent.Factory> playerControlsFragmentFactoryProvider;
    private hb.a_2<LiveDetailsActivitySubcomponent.Factory> liveDetailsActivityFactoryProvider;
    private hb.a_2<EpgChannelFragmentSubcomponent.Factory> epgChannelFragmentFactoryProvider;
    private hb.a_2<VodDetailsActivitySubcomponent.Factory> vodDetailsActivityFactoryProvider;
    private hb.a_2<GuideFragmentSubcomponent.Factory> guideFragmentFactoryProvider;
    private hb.a_2<MovieListActivitySubcomponent.Factory> movieListActivityFactoryProvider;
    private hb.a_2<SearchSuggestionsFragmentSubcomponent.Factory> searchSuggestionsFragmentFactoryProvider;
    private hb.a_2<SimpleMovieListActivitySubcomponent.Factory> simpleMovieListActivityFactoryProvider;
    private hb.a_2<CatchupHomeSubFragmentSubcomponent.Factory> catchupHomeSubFragmentFactoryProvider;
    private hb.a_2<RentalsEpisodeListActivitySubcomponent.Factory> rentalsEpisodeListActivityFactoryProvider;
    private hb.a_2<ChangePasswordDialogFragmentSubcomponent.Factory> changePasswordDialogFragmentFactoryProvider;
    private hb.a_2<CategoryListActivitySubcomponent.Factory> categoryListActivityFactoryProvider;
    private hb.a_2<ChooseDaytimeDialogFragmentSubcomponent.Factory> chooseDaytimeDialogFragmentFactoryProvider;
    private hb.a_2<VodPlayerActivitySubcomponent.Factory> vodPlayerActivityFactoryProvider;
    private hb.a_2<ChooseHourtimeDialogFragmentSubcomponent.Factory> chooseHourtimeDialogFragmentFactoryProvider;
    private hb.a_2<ContinueWatchingActivitySubcomponent.Factory> continueWatchingActivityFactoryProvider;
    private hb.a_2<ConfirmLogoutDialogFragmentSubcomponent.Factory> confirmLogoutDialogFragmentFactoryProvider;
    private hb.a_2<VodActivitySubcomponent.Factory> vodActivityFactoryProvider;
    private hb.a_2<DeleteAccountDialogFragmentSubcomponent.Factory> deleteAccountDialogFragmentFactoryProvider;
    private hb.a_2<LiveChannelsActivitySubcomponent.Factory> liveChannelsActivityFactoryProvider;
    private hb.a_2<WarningDialogFragmentSubcomponent.Factory> warningDialogFragmentFactoryProvider;
    private hb.a_2<LicenseActivitySubcomponent.Factory> licenseActivityFactoryProvider;
    private hb.a_2<ReminderDialogFragmentSubcomponent.Factory> reminderDialogFragmentFactoryProvider;
    private hb.a_2<MyDevicesSingleActivitySubcomponent.Factory> myDevicesSingleActivityFactoryProvider;
    private hb.a_2<InfoDialogFragmentSubcomponent.Factory> infoDialogFragmentFactoryProvider;
    private hb.a_2<EpgChannelsActivitySubcomponent.Factory> epgChannelsActivityFactoryProvider;
    private hb.a_2<ConfirmDialogFragmentSubcomponent.Factory> confirmDialogFragmentFactoryProvider;
    private hb.a_2<CatchupHomeActivitySubcomponent.Factory> catchupHomeActivityFactoryProvider;
    private hb.a_2<PinDialogFragmentSubcomponent.Factory> pinDialogFragmentFactoryProvider;
    private hb.a_2<CatchupMovieListActivitySubcomponent.Factory> catchupMovieListActivityFactoryProvider;
    private hb.a_2<SelectProfileDialogFragmentSubcomponent.Factory> selectProfileDialogFragmentFactoryProvider;

    /**
     * Injects a {@link VimeoPlayerActivity} with a fragment injector built from every registered injector factory.
     */
    private final class VimeoPlayerActivitySubcomponentImpl implements VimeoPlayerActivitySubcomponent {
        /**
         * The activity argument is not stored; this instance holds no per-activity state.
         * Everything the activity receives is created in injectVimeoPlayerActivity at the time of
         * injection.
         */
        private VimeoPlayerActivitySubcomponentImpl(VimeoPlayerActivity activity) {}

        /**
         * A new injector is built on every call, so it picks up the current field values each
         * time. The second argument is always an empty map, so only the entries from
         * injectorFactories() reach y9.d_2.a.
         */
        private y9.c_2<Fragment> fragmentInjector() {
            return y9.d_2.a(injectorFactories(), ImmutableMap.of());
        }

        /**
         * Keys are concrete Class objects, and activity and fragment classes share one map.
         * Classes with similar names in different packages are separate keys, for example
         * ContinueWatchingActivity and app.binding.ContinueWatchingFragment, or
         * LiveChannelsActivity and livechannels.LiveChannelsFragment. ImmutableMap.Builder.build()
         * throws IllegalArgumentException if the same class is put twice. That failure appears
         * when a VimeoPlayerActivity is injected, not at compile time, so a new entry must use a
         * class that is not already listed. The map is rebuilt on every call and keeps insertion
         * order.
         */
        private Map<Class<?>, hb.a_2<y9.b_2.a_2<?>>> injectorFactories() {
            // 99 is the entry count: 35 activity keys followed by 64 fragment and dialog keys. It
            // only presizes the builder. If an entry is added or removed without changing it, the
            // map still builds correctly, but the builder may have to resize.
            return ImmutableMap.<Class<?>, hb.a_2<y9.b_2.a_2<?>>>builderWithExpectedSize(99)
                    .put(SplashScreenActivity.class, DaggerTucanoComponent.this.splashScreenActivityFactoryProvider)
                    .put(GdprConsentActivity.class, DaggerTucanoComponent.this.gdprConsentActivityFactoryProvider)
                    .put(ManageConsentScreenActivity.class, DaggerTucanoComponent.this.manageConsentScreenActivityFactoryProvider)
                    .put(MainActivity.class, DaggerTucanoComponent.this.mainActivityFactoryProvider)
                    .put(LoginActivity.class, DaggerTucanoComponent.this.loginActivityFactoryProvider)
                    .put(ForgotPasswordActivity.class, DaggerTucanoComponent.this.forgotPasswordActivityFactoryProvider)
                    .put(LiveDetailsActivity.class, DaggerTucanoComponent.this.liveDetailsActivityFactoryProvider)
                    .put(VodDetailsActivity.class, DaggerTucanoComponent.this.vodDetailsActivityFactoryProvider)
                    .put(MovieListActivity.class, DaggerTucanoComponent.this.movieListActivityFactoryProvider)
                    .put(SimpleMovieListActivity.class, DaggerTucanoComponent.this.simpleMovieListActivityFactoryProvider)
                    .put(RentalsEpisodeListActivity.class, DaggerTucanoComponent.this.rentalsEpisodeListActivityFactoryProvider)
                    .put(CategoryListActivity.class, DaggerTucanoComponent.this.categoryListActivityFactoryProvider)
                    .put(VODPlayerActivity.class, DaggerTucanoComponent.this.vodPlayerActivityFactoryProvider)
                    .put(ContinueWatchingActivity.class, DaggerTucanoComponent.this.continueWatchingActivityFactoryProvider)
                    .put(VodActivity.class, DaggerTucanoComponent.this.vodActivityFactoryProvider)
                    .put(LiveChannelsActivity.class, DaggerTucanoComponent.this.liveChannelsActivityFactoryProvider)
                    .put(LicenseActivity.class, DaggerTucanoComponent.this.licenseActivityFactoryProvider)
                    .put(MyDevicesSingleActivity.class, DaggerTucanoComponent.this.myDevicesSingleActivityFactoryProvider)
                    .put(EpgChannelsActivity.class, DaggerTucanoComponent.this.epgChannelsActivityFactoryProvider)
                    .put(CatchupHomeActivity.class, DaggerTucanoComponent.this.catchupHomeActivityFactoryProvider)
                    .put(CatchupMovieListActivity.class, DaggerTucanoComponent.this.catchupMovieListActivityFactoryProvider)
                    .put(EPGChooseHoursActivity.class, DaggerTucanoComponent.this.epgChooseHoursActivityFactoryProvider)
                    .put(SearchActivity.class, DaggerTucanoComponent.this.searchActivityFactoryProvider)
                    .put(ProfileActivity.class, DaggerTucanoComponent.this.profileActivityFactoryProvider)
                    .put(FAQAnswerActivity.class, DaggerTucanoComponent.this.faqAnswerActivityFactoryProvider)
                    .put(RecommendationsListActivity.class, DaggerTucanoComponent.this.recommendationsListActivityFactoryProvider)
                    .put(MySubscriptionDetailActivity.class, DaggerTucanoComponent.this.mySubscriptionDetailActivityFactoryProvider)
                    .put(BeemixPreferenceActivity.class, DaggerTucanoComponent.this.beemixPreferenceActivityFactoryProvider)
                    .put(CatchupCategoryListActivity.class, DaggerTucanoComponent.this.catchupCategoryListActivityFactoryProvider)
                    .put(YoutubePlayerActivity.class, DaggerTucanoComponent.this.youtubePlayerActivityFactoryProvider)
                    .put(VimeoPlayerActivity.class, DaggerTucanoComponent.this.vimeoPlayerActivityFactoryProvider)
                    .put(SignUpActivity.class, DaggerTucanoComponent.this.signUpActivityFactoryProvider)
                    .put(OffersActivity.class, DaggerTucanoComponent.this.offersActivityFactoryProvider)
                    .put(DeeplinkActivity.class, DaggerTucanoComponent.this.deeplinkActivityFactoryProvider)
                    .put(FAQActivity.class, DaggerTucanoComponent.this.faqActivityFactoryProvider)
                    .put(content.HomeFragment.class, DaggerTucanoComponent.this.homeFragmentFactoryProvider)
                    .put(epg.EpgFragment.class, DaggerTucanoComponent.this.epgFragmentFactoryProvider)
                    .put(livechannels.LiveChannelsFragment.class, DaggerTucanoComponent.this.liveChannelsFragmentFactoryProvider)
                    .put(NavigationFragment.class, DaggerTucanoComponent.this.navigationFragmentFactoryProvider)
                    .put(app.library.LibraryFragment.class, DaggerTucanoComponent.this.libraryFragmentFactoryProvider)
                    .put(library.LibraryListFragment.class, DaggerTucanoComponent.this.libraryListFragmentFactoryProvider)
                    .put(DorbeRoFragment.class, DaggerTucanoComponent.this.dorbeRoFragmentFactoryProvider)
                    .put(app.catchup.CatchupFragment.class, DaggerTucanoComponent.this.catchupFragmentFactoryProvider)
                    .put(app.binding.ContinueWatchingFragment.class, DaggerTucanoComponent.this.continueWatchingFragmentFactoryProvider)
                    .put(app.ui.favorites.FavoritesFragment.class, DaggerTucanoComponent.this.favoritesFragmentFactoryProvider)
                    .put(settings.SettingsFragment.class, DaggerTucanoComponent.this.settingsFragmentFactoryProvider)
                    .put(channels.ChannelListFragment.class, DaggerTucanoComponent.this.channelListFragmentFactoryProvider)
                    .put(app.livetv.epg.PlayerFragment.class, DaggerTucanoComponent.this.playerFragmentFactoryProvider)
                    .put(details.DetailsFragment.class, DaggerTucanoComponent.this.detailsFragmentFactoryProvider)
                    .put(MyAccountFragment.class, DaggerTucanoComponent.this.myAccountFragmentFactoryProvider)
                    .put(devices.DevicesFragment.class, DaggerTucanoComponent.this.devicesFragmentFactoryProvider)
                    .put(subscriptions.SubscriptionsFragment.class, DaggerTucanoComponent.this.subscriptionsFragmentFactoryProvider)
                    .put(profiles.ProfilesFragment.class, DaggerTucanoComponent.this.profilesFragmentFactoryProvider)
                    .put(app.asset.display.RentalsFragment.class, DaggerTucanoComponent.this.rentalsFragmentFactoryProvider)
                    .put(recordings.RecordingsFragment.class, DaggerTucanoComponent.this.recordingsFragmentFactoryProvider)
                    .put(search.SearchResultsFragment.class, DaggerTucanoComponent.this.searchResultsFragmentFactoryProvider)
                    .put(categories.CategoriesFragment.class, DaggerTucanoComponent.this.categoriesFragmentFactoryProvider)
                    .put(vodplayer.PlayerControlsFragment.class, DaggerTucanoComponent.this.playerControlsFragmentFactoryProvider)
                    .put(EpgChannelFragment.class, DaggerTucanoComponent.this.epgChannelFragmentFactoryProvider)
                    .put(guide.GuideFragment.class, DaggerTucanoComponent.this.guideFragmentFactoryProvider)
                    .put(search.SearchSuggestionsFragment.class, DaggerTucanoComponent.this.searchSuggestionsFragmentFactoryProvider)
                    .put(CatchupHomeSubFragment.class, DaggerTucanoComponent.this.catchupHomeSubFragmentFactoryProvider)
                    .put(ChangePasswordDialogFragment.class, DaggerTucanoComponent.this.changePasswordDialogFragmentFactoryProvider)
                    .put(ChooseDaytimeDialogFragment.class, DaggerTucanoComponent.this.chooseDaytimeDialogFragmentFactoryProvider)
                    .put(ChooseHourtimeDialogFragment.class, DaggerTucanoComponent.this.chooseHourtimeDialogFragmentFactoryProvider)
                    .put(ConfirmLogoutDialogFragment.class, DaggerTucanoComponent.this.confirmLogoutDialogFragmentFactoryProvider)
                    .put(DeleteAccountDialogFragment.class, DaggerTucanoComponent.this.deleteAccountDialogFragmentFactoryProvider)
                    .put(WarningDialogFragment.class, DaggerTucanoComponent.this.warningDialogFragmentFactoryProvider)
                    .put(reminders.ReminderDialogFragment.class, DaggerTucanoComponent.this.reminderDialogFragmentFactoryProvider)
                    .put(dialogs.InfoDialogFragment.class, DaggerTucanoComponent.this.infoDialogFragmentFactoryProvider)
                    .put(dialogs.ConfirmDialogFragment.class, DaggerTucanoComponent.this.confirmDialogFragmentFactoryProvider)
                    .put(pin.PinDialogFragment.class, DaggerTucanoComponent.this.pinDialogFragmentFactoryProvider)
                    .put(SelectProfileDialogFragment.class, DaggerTucanoComponent.this.selectProfileDialogFragmentFactoryProvider)
                    .put(language.LanguageDialogFragment.class, DaggerTucanoComponent.this.languageDialogFragmentFactoryProvider)
                    .put(language.SubtitleDialogFragment.class, DaggerTucanoComponent.this.subtitleDialogFragmentFactoryProvider)
                    .put(dialogs.MessageDialogFragment.class, DaggerTucanoComponent.this.messageDialogFragmentFactoryProvider)
                    .put(ParentalControlDialogFragment.class, DaggerTucanoComponent.this.parentalControlDialogFragmentFactoryProvider)
                    .put(filters.FilterDialogFragment.class, DaggerTucanoComponent.this.filterDialogFragmentFactoryProvider)
                    .put(filters.SortDialogFragment.class, DaggerTucanoComponent.this.sortDialogFragmentFactoryProvider)
                    .put(filters.GenreDialogFragment.class, DaggerTucanoComponent.this.genreDialogFragmentFactoryProvider)
                    .put(rating.RatingDialogFragment.class, DaggerTucanoComponent.this.ratingDialogFragmentFactoryProvider)
                    .put(rating.RatingResultDialogFragment.class, DaggerTucanoComponent.this.ratingResultDialogFragmentFactoryProvider)
                    .put(purchase.PurchaseDialogFragment.class, DaggerTucanoComponent.this.purchaseDialogFragmentFactoryProvider)
                    .put(UpdateParentalControlDialogFragment.class, DaggerTucanoComponent.this.updateParentalControlDialogFragmentFactoryProvider)
                    .put(dialogs.LoadingDialogFragment.class, DaggerTucanoComponent.this.loadingDialogFragmentFactoryProvider)
                    .put(SubFiltersDialogFragment.class, DaggerTucanoComponent.this.subFiltersDialogFragmentFactoryProvider)
                    .put(LiveChannelsSearchDialogFragment.class, DaggerTucanoComponent.this.liveChannelsSearchDialogFragmentFactoryProvider)
                    .put(ChromecastDialogFragment.class, DaggerTucanoComponent.this.chromecastDialogFragmentFactoryProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class, DaggerTucanoComponent.this.chromeCastAudioNCaptionDialogFragmentFactoryProvider)
                    .put(profiles.EditProfileDialogFragment.class, DaggerTucanoComponent.this.editProfileDialogFragmentFactoryProvider)
                    .put(SignUpFragment.class, DaggerTucanoComponent.this.signUpFragmentFactoryProvider)
                    .put(OffersFragment.class, DaggerTucanoComponent.this.offersFragmentFactoryProvider)
                    .put(ValidationFragment.class, DaggerTucanoComponent.this.validationFragmentFactoryProvider)
                    .put(ThanksFragment.class, DaggerTucanoComponent.this.thanksFragmentFactoryProvider)
                    .put(subscriptions.SubscriptionDialogFragment.class, DaggerTucanoComponent.this.subscriptionDialogFragmentFactoryProvider)
                    .put(filters.YearDialogFragment.class, DaggerTucanoComponent.this.yearDialogFragmentFactoryProvider)
                    .put(ErrorDialogFragment.class, DaggerTucanoComponent.this.errorDialogFragmentFactoryProvider)
                    .put(episodes.SeasonsDialogFragment.class, DaggerTucanoComponent.this.seasonsDialogFragmentFactoryProvider)
                    .put(episodes.EpisodesDialogFragment.class, DaggerTucanoComponent.this.episodesDialogFragmentFactoryProvider)
                    .build();
        }

        /**
         * The fragment injector is set first and the PlayerHelper second; neither step reads the
         * other's result. Each call builds its own map and constructs a new PlayerHelper, so two
         * injected activities never share a helper instance. The same activity object is returned,
         * not a copy.
         */
        private VimeoPlayerActivity injectVimeoPlayerActivity(VimeoPlayerActivity activity) {
            BaseActivityMembersInjector.injectFragmentInjector(activity, fragmentInjector());
            // A plain new PlayerHelper() is used here, so any change to its construction must be
            // made at this line.
            VimeoPlayerActivityMembersInjector.injectPlayerHelper(activity, new PlayerHelper());
            return activity;
        }

        /**
         * This is the only entry point that injects members. It discards the activity returned by
         * injectVimeoPlayerActivity, because injection changes the passed instance in place.
         */
        @Override
        public void a(VimeoPlayerActivity activity) {
            injectVimeoPlayerActivity(activity);
        }
    }

    /**
     * This factory has no fields. It creates one subcomponent per call and keeps no reference to
     * the activities it has seen.
     */
    private final class VimeoPlayerActivitySubcomponentFactory implements VimeoPlayerActivitySubcomponent.Factory {
        @Override
        public VimeoPlayerActivitySubcomponent a(VimeoPlayerActivity activity) {
            // This call runs on the activity before the subcomponent exists, and its return value
            // is not used.
            aa.e_2.b(activity);
            // A separate subcomponent is created for each activity passed in. Because the
            // constructor ignores its argument, the subcomponent behaves the same whichever
            // activity created it, and it only affects the activity later passed to a(...).
            return new VimeoPlayerActivitySubcomponentImpl(activity);
        }
    }
}
