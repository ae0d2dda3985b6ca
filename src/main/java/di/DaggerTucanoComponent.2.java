/*
 * Injects the fragments hosted by a live-channels activity by mapping each screen class to a
 * provider of that screen's subcomponent factory. DaggerTucanoComponent keeps one provider per
 * screen in its fields. A LiveChannelsActivitySubcomponent.Factory call yields a subcomponent
 * bound to the component instance that created it. Calling inject on that subcomponent reads the
 * component's provider fields, builds a fresh class-to-provider map, wraps it in a
 * DispatchingAndroidInjector for fragments and passes it to BaseActivityInjection together with
 * the activity. Every provider field must therefore hold a value before inject runs.
 */
package di;

import androidx.fragment.app.Fragment;

import base.BaseActivityInjection;

import app.catchup.CatchupFragment;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import vod.details.VodDetailsFragment;

import app.mydevices.MyDevicesFragment;

import app.download.DownloadFragment;

import epg.EpgFragment;

import live.epg.EpgPageFragment;

import faq.FaqFragment;

import app.ui.favorites.FavoritesFragment;
import favorites.FavoritesListFragment;

import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;

import content.HomeFragment;

import info.InfoDialogFragment;

import injectors.BeemixPreferenceActivitySubcomponent;
import injectors.CatchupCategoryListActivitySubcomponent;
import injectors.CatchupFragmentSubcomponent;
import app.di2.CatchupHomeActivitySubcomponent;
import injectors.CatchupHomeSubFragmentSubcomponent;
import app.di2.CatchupMovieListActivitySubcomponent;
import injectors.CategoryListActivitySubcomponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import injectors.ChannelOptionsDialogFragmentSubcomponent;
import injectors.ChooseAvatarFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import injectors.ChromeCastAudioNCaptionDialogFragmentSubcomponent;
import injectors.ChromeCastControllerFragmentSubcomponent;
import injectors.ConfirmLogoutDialogFragmentSubcomponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import injectors.ContinueWatchingFragmentSubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import injectors.DeleteAccountDialogFragmentSubcomponent;
import injectors.DownloadFragmentSubcomponent;
import app.di2.EpgChannelsActivitySubcomponent;
import injectors.EpgChannelsFragmentSubcomponent;
import injectors.EpgFragmentSubcomponent;
import injectors.EpgPageFragmentSubcomponent;
import injectors.ErrorDialogFragmentSubcomponent;
import app.di2.FAQActivitySubcomponent;
import injectors.FaqFragmentSubcomponent;
import injectors.FavoritesFragmentSubcomponent;
import injectors.FavoritesListFragmentSubcomponent;
import app.di.ForgotPasswordActivitySubcomponent;
import injectors.ForgotPasswordFragmentSubcomponent;
import injectors.ForgotPasswordSuccessFragmentSubcomponent;
import injectors.GdprConsentActivitySubcomponent;
import injectors.HomeFragmentSubcomponent;
import injectors.InfoDialogFragmentSubcomponent;
import injectors.LibraryFragmentSubcomponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveChannelsActivitySubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import injectors.LiveDetailsActivitySubcomponent;
import injectors.LiveTvFragmentSubcomponent;
import app.di.LoginActivitySubcomponent;
import injectors.MainActivitySubcomponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di.MovieListActivitySubcomponent;
import injectors.MyAccountFragmentSubcomponent;
import injectors.MyDevicesFragmentSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import injectors.MyProfilesFragmentSubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import injectors.MySubscriptionWebFragmentSubcomponent;
import injectors.MySubscriptionsFragmentSubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import injectors.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import injectors.OptionConfirmDialogFragmentSubcomponent;
import injectors.OptionPickerDialogFragmentSubcomponent;
import injectors.OptionsDialogFragmentSubcomponent;
import injectors.PinDialogFragmentSubcomponent;
import injectors.PlayerControlsFragmentSubcomponent;
import injectors.PlayerFragmentSubcomponent;
import injectors.PrivacyPolicyDialogFragmentSubcomponent;
import injectors.ProfileCreateFragmentSubcomponent;
import injectors.ProgramInfoDialogFragmentSubcomponent;
import injectors.QualitySelectionDialogFragmentSubcomponent;
import injectors.RecommendationsListActivitySubcomponent;
import injectors.RecordFragmentSubcomponent;
import injectors.RecordingDialogFragmentSubcomponent;
import injectors.ReminderDialogFragmentSubcomponent;
import injectors.RentalsEpisodeListActivitySubcomponent;
import injectors.RentalsFragmentSubcomponent;
import injectors.SearchFragmentSubcomponent;
import app.di2.SelectProfileDialogFragmentSubcomponent;
import injectors.SettingsFragmentSubcomponent;
import injectors.SignUpActivitySubcomponent;
import injectors.SignUpFragmentSubcomponent;
import injectors.SimpleMovieListActivitySubcomponent;
import injectors.SplashScreenActivitySubcomponent;
import injectors.SubFiltersDialogFragmentSubcomponent;
import injectors.ThanksFragmentSubcomponent;
import injectors.TrackSelectionDialogFragmentSubcomponent;
import injectors.UpdateParentalControlDialogFragmentSubcomponent;
import injectors.ValidationFragmentSubcomponent;
import injectors.VimeoPlayerActivitySubcomponent;
import app.di.VodActivitySubcomponent;
import injectors.VodDetailsActivitySubcomponent;
import injectors.VodDetailsFragmentSubcomponent;
import injectors.VodHomeFragmentSubcomponent;
import injectors.VodPlayerActivitySubcomponent;
import injectors.WarningDialogFragmentSubcomponent;
import injectors.YoutubePlayerActivitySubcomponent;

import java.util.Map;

import javax.inject.Provider;

import app.library.LibraryFragment;

import livedialogs.ChannelOptionsDialogFragment;
import livedialogs.ProgramInfoDialogFragment;
import livedialogs.RecordingDialogFragment;
import livedialogs.ReminderDialogFragment;

import livetv.LiveTvFragment;

import options.OptionConfirmDialogFragment;
import options.OptionListDialogFragment;
import options.OptionPickerDialogFragment;
import options.OptionsDialogFragment;

import pin.PinDialogFragment;

import player.PlayerControlsFragment;
import app.livetv.epg.PlayerFragment;

import playerdialogs.QualitySelectionDialogFragment;
import playerdialogs.TrackSelectionDialogFragment;

import privacy.PrivacyPolicyDialogFragment;

import profiledialogs.ProfileDeleteDialogFragment;
import profiledialogs.ProfileEditDialogFragment;

import app.myprofiles.MyProfilesFragment;
import profile3.ProfileCreateFragment;

import records.RecordFragment;

import app.asset.display.RentalsFragment;

import app.search.SearchFragment;

import settings.SettingsFragment;

import app.billing.MySubscriptionWebFragment;
import app.billing.MySubscriptionsFragment;

import faq.ChooseAvatarFragment;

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
 * Holds every provider that a fragment dispatcher can use. The nested classes are inner
 * (non-static) classes, so each subcomponent they create keeps a reference to the
 * DaggerTucanoComponent that made it. Each subcomponent reads the provider fields through
 * DaggerTucanoComponent.this at the moment it builds its map. It does not copy them at
 * construction, so the values seen are those the fields hold when inject runs.
 */
public final class DaggerTucanoComponent implements TucanoComponent {
    /**
     * Fields from here down to the selectProfileDialogFragment provider are typed by the concrete
     * subcomponent Factory of their screen. Each one is used as the value for exactly one class
     * key in the map built by mapOfClassOfAndProviderOfAndroidInjectorFactoryOf, so a field and
     * its key must be kept in step when a screen is added, renamed or removed.
     */
    private Provider<RecommendationsListActivitySubcomponent.Factory> recommendationsListActivitySubcomponentFactoryProvider;
    private Provider<ProgramInfoDialogFragmentSubcomponent.Factory> programInfoDialogFragmentSubcomponentFactoryProvider;
    private Provider<MySubscriptionDetailActivitySubcomponent.Factory> mySubscriptionDetailActivitySubcomponentFactoryProvider;
    private Provider<ReminderDialogFragmentSubcomponent.Factory> reminderDialogFragmentSubcomponentFactoryProvider;
    private Provider<BeemixPreferenceActivitySubcomponent.Factory> beemixPreferenceActivitySubcomponentFactoryProvider;
    private Provider<ChannelOptionsDialogFragmentSubcomponent.Factory> channelOptionsDialogFragmentSubcomponentFactoryProvider;
    private Provider<CatchupCategoryListActivitySubcomponent.Factory> catchupCategoryListActivitySubcomponentFactoryProvider;
    private Provider<TrackSelectionDialogFragmentSubcomponent.Factory> trackSelectionDialogFragmentSubcomponentFactoryProvider;
    private Provider<YoutubePlayerActivitySubcomponent.Factory> youtubePlayerActivitySubcomponentFactoryProvider;
    private Provider<QualitySelectionDialogFragmentSubcomponent.Factory> qualitySelectionDialogFragmentSubcomponentFactoryProvider;
    private Provider<VimeoPlayerActivitySubcomponent.Factory> vimeoPlayerActivitySubcomponentFactoryProvider;
    private Provider<InfoDialogFragmentSubcomponent.Factory> infoDialogFragmentSubcomponentFactoryProvider;
    private Provider<SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;
    private Provider<UpdateParentalControlDialogFragmentSubcomponent.Factory> updateParentalControlDialogFragmentSubcomponentFactoryProvider;
    private Provider<OffersActivitySubcomponent.Factory> offersActivitySubcomponentFactoryProvider;
    private Provider<OptionConfirmDialogFragmentSubcomponent.Factory> optionConfirmDialogFragmentSubcomponentFactoryProvider;
    private Provider<DeeplinkActivitySubcomponent.Factory> deeplinkActivitySubcomponentFactoryProvider;
    private Provider<SubFiltersDialogFragmentSubcomponent.Factory> subFiltersDialogFragmentSubcomponentFactoryProvider;
    private Provider<FAQActivitySubcomponent.Factory> faqActivitySubcomponentFactoryProvider;
    private Provider<LiveChannelsSearchDialogFragmentSubcomponent.Factory> liveChannelsSearchDialogFragmentSubcomponentFactoryProvider;
    private Provider<RecordFragmentSubcomponent.Factory> recordFragmentSubcomponentFactoryProvider;
    private Provider<ChromeCastControllerFragmentSubcomponent.Factory> chromeCastControllerFragmentSubcomponentFactoryProvider;
    private Provider<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;
    private Provider<ChromeCastAudioNCaptionDialogFragmentSubcomponent.Factory> chromeCastAudioNCaptionDialogFragmentSubcomponentFactoryProvider;
    private Provider<LibraryFragmentSubcomponent.Factory> libraryFragmentSubcomponentFactoryProvider;
    private Provider<ProfileCreateFragmentSubcomponent.Factory> profileCreateFragmentSubcomponentFactoryProvider;
    private Provider<NavigationFragmentSubcomponent.Factory> navigationFragmentSubcomponentFactoryProvider;
    private Provider<SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;
    private Provider<FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;
    private Provider<OffersFragmentSubcomponent.Factory> offersFragmentSubcomponentFactoryProvider;
    private Provider<FavoritesListFragmentSubcomponent.Factory> favoritesListFragmentSubcomponentFactoryProvider;
    private Provider<ValidationFragmentSubcomponent.Factory> validationFragmentSubcomponentFactoryProvider;
    /**
     * The field name follows DorbeRoFragment, the key it is stored under in the map, while its
     * type is VodHomeFragmentSubcomponent.Factory. A DorbeRoFragment instance is therefore
     * injected by whatever factory this provider returns.
     */
    private Provider<VodHomeFragmentSubcomponent.Factory> dorbeRoFragmentSubcomponentFactoryProvider;
    private Provider<ThanksFragmentSubcomponent.Factory> thanksFragmentSubcomponentFactoryProvider;
    private Provider<RentalsFragmentSubcomponent.Factory> rentalsFragmentSubcomponentFactoryProvider;
    private Provider<MySubscriptionWebFragmentSubcomponent.Factory> mySubscriptionWebFragmentSubcomponentFactoryProvider;
    private Provider<SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;
    private Provider<RecordingDialogFragmentSubcomponent.Factory> recordingDialogFragmentSubcomponentFactoryProvider;
    private Provider<DownloadFragmentSubcomponent.Factory> downloadFragmentSubcomponentFactoryProvider;
    private Provider<ErrorDialogFragmentSubcomponent.Factory> errorDialogFragmentSubcomponentFactoryProvider;
    private Provider<ContinueWatchingFragmentSubcomponent.Factory> continueWatchingFragmentSubcomponentFactoryProvider;
    private Provider<ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;
    private Provider<CatchupFragmentSubcomponent.Factory> catchupFragmentSubcomponentFactoryProvider;
    private Provider<ForgotPasswordSuccessFragmentSubcomponent.Factory> forgotPasswordSuccessFragmentSubcomponentFactoryProvider;
    private Provider<LiveTvFragmentSubcomponent.Factory> liveTvFragmentSubcomponentFactoryProvider;
    private Provider<MyDevicesFragmentSubcomponent.Factory> myDevicesFragmentSubcomponentFactoryProvider;
    private Provider<MyAccountFragmentSubcomponent.Factory> myAccountFragmentSubcomponentFactoryProvider;
    private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;
    private Provider<MySubscriptionsFragmentSubcomponent.Factory> mySubscriptionsFragmentSubcomponentFactoryProvider;
    private Provider<SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;
    private Provider<MyProfilesFragmentSubcomponent.Factory> myProfilesFragmentSubcomponentFactoryProvider;
    private Provider<GdprConsentActivitySubcomponent.Factory> gdprConsentActivitySubcomponentFactoryProvider;
    private Provider<ChooseAvatarFragmentSubcomponent.Factory> chooseAvatarFragmentSubcomponentFactoryProvider;
    private Provider<ManageConsentScreenActivitySubcomponent.Factory> manageConsentScreenActivitySubcomponentFactoryProvider;
    private Provider<EpgFragmentSubcomponent.Factory> epgFragmentSubcomponentFactoryProvider;
    private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    private Provider<PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactoryProvider;
    private Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
    private Provider<EpgPageFragmentSubcomponent.Factory> epgPageFragmentSubcomponentFactoryProvider;
    private Provider<ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;
    private Provider<VodDetailsFragmentSubcomponent.Factory> vodDetailsFragmentSubcomponentFactoryProvider;
    private Provider<LiveDetailsActivitySubcomponent.Factory> liveDetailsActivitySubcomponentFactoryProvider;
    private Provider<EpgChannelsFragmentSubcomponent.Factory> epgChannelsFragmentSubcomponentFactoryProvider;
    private Provider<VodDetailsActivitySubcomponent.Factory> vodDetailsActivitySubcomponentFactoryProvider;
    private Provider<FaqFragmentSubcomponent.Factory> faqFragmentSubcomponentFactoryProvider;
    private Provider<MovieListActivitySubcomponent.Factory> movieListActivitySubcomponentFactoryProvider;
    private Provider<PlayerControlsFragmentSubcomponent.Factory> playerControlsFragmentSubcomponentFactoryProvider;
    private Provider<SimpleMovieListActivitySubcomponent.Factory> simpleMovieListActivitySubcomponentFactoryProvider;
    private Provider<CatchupHomeSubFragmentSubcomponent.Factory> catchupHomeSubFragmentSubcomponentFactoryProvider;
    private Provider<RentalsEpisodeListActivitySubcomponent.Factory> rentalsEpisodeListActivitySubcomponentFactoryProvider;
    private Provider<ChangePasswordDialogFragmentSubcomponent.Factory> changePasswordDialogFragmentSubcomponentFactoryProvider;
    private Provider<CategoryListActivitySubcomponent.Factory> categoryListActivitySubcomponentFactoryProvider;
    private Provider<ChooseDaytimeDialogFragmentSubcomponent.Factory> chooseDaytimeDialogFragmentSubcomponentFactoryProvider;
    private Provider<VodPlayerActivitySubcomponent.Factory> vodPlayerActivitySubcomponentFactoryProvider;
    private Provider<ChooseHourtimeDialogFragmentSubcomponent.Factory> chooseHourtimeDialogFragmentSubcomponentFactoryProvider;
    private Provider<ContinueWatchingActivitySubcomponent.Factory> continueWatchingActivitySubcomponentFactoryProvider;
    private Provider<ConfirmLogoutDialogFragmentSubcomponent.Factory> confirmLogoutDialogFragmentSubcomponentFactoryProvider;
    private Provider<VodActivitySubcomponent.Factory> vodActivitySubcomponentFactoryProvider;
    private Provider<DeleteAccountDialogFragmentSubcomponent.Factory> deleteAccountDialogFragmentSubcomponentFactoryProvider;
    /**
     * The map built inside LiveChannelsActivitySubcomponentImpl includes this same provider under
     * LiveChannelsActivity.class. That entry is one key among the others and does not by itself
     * cause any injection.
     */
    private Provider<LiveChannelsActivitySubcomponent.Factory> liveChannelsActivitySubcomponentFactoryProvider;
    private Provider<WarningDialogFragmentSubcomponent.Factory> warningDialogFragmentSubcomponentFactoryProvider;
    private Provider<LicenseActivitySubcomponent.Factory> licenseActivitySubcomponentFactoryProvider;
    private Provider<PinDialogFragmentSubcomponent.Factory> pinDialogFragmentSubcomponentFactoryProvider;
    private Provider<MyDevicesSingleActivitySubcomponent.Factory> myDevicesSingleActivitySubcomponentFactoryProvider;
    private Provider<OptionsDialogFragmentSubcomponent.Factory> optionsDialogFragmentSubcomponentFactoryProvider;
    private Provider<EpgChannelsActivitySubcomponent.Factory> epgChannelsActivitySubcomponentFactoryProvider;
    private Provider<OptionPickerDialogFragmentSubcomponent.Factory> optionPickerDialogFragmentSubcomponentFactoryProvider;
    private Provider<CatchupHomeActivitySubcomponent.Factory> catchupHomeActivitySubcomponentFactoryProvider;
    private Provider<PrivacyPolicyDialogFragmentSubcomponent.Factory> privacyPolicyDialogFragmentSubcomponentFactoryProvider;
    private Provider<CatchupMovieListActivitySubcomponent.Factory> catchupMovieListActivitySubcomponentFactoryProvider;
    private Provider<SelectProfileDialogFragmentSubcomponent.Factory> selectProfileDialogFragmentSubcomponentFactoryProvider;
    /**
     * This field and the seven after it are typed only as AndroidInjector.Factory<?>. They have
     * the same value type as the map, so they go in without the widening that the typed fields
     * need. Their keys in the map are EPGChooseHoursActivity, SearchActivity, ProfileActivity,
     * FAQAnswerActivity, ProfileEditDialogFragment, ProfileDeleteDialogFragment,
     * OptionListDialogFragment and ParentalControlDialogFragment.
     */
    private Provider<AndroidInjector.Factory<?>> epgChooseHoursActivitySubcomponentFactoryProvider;
    private Provider<AndroidInjector.Factory<?>> searchActivitySubcomponentFactoryProvider;
    private Provider<AndroidInjector.Factory<?>> profileActivitySubcomponentFactoryProvider;
    private Provider<AndroidInjector.Factory<?>> faqAnswerActivitySubcomponentFactoryProvider;
    private Provider<AndroidInjector.Factory<?>> profileEditDialogFragmentSubcomponentFactoryProvider;
    private Provider<AndroidInjector.Factory<?>> profileDeleteDialogFragmentSubcomponentFactoryProvider;
    private Provider<AndroidInjector.Factory<?>> optionListDialogFragmentSubcomponentFactoryProvider;
    private Provider<AndroidInjector.Factory<?>> parentalControlDialogFragmentSubcomponentFactoryProvider;

    /**
     * Subcomponent for one LiveChannelsActivity. It keeps no fields of its own: all it needs comes
     * from the enclosing component's providers. Each inject call therefore rebuilds the map and
     * dispatcher from scratch instead of reusing earlier ones.
     */
    private final class LiveChannelsActivitySubcomponentImpl implements LiveChannelsActivitySubcomponent {
        /**
         * The activity passed in is not kept. The subcomponent receives the activity again in
         * inject, which is the only point where it is used.
         */
        private LiveChannelsActivitySubcomponentImpl(LiveChannelsActivity activity) {}

        /**
         * Creates a new dispatcher on every call; nothing is cached between calls. When a fragment
         * is later injected through it, the dispatcher looks up the fragment's exact runtime class
         * in the class-keyed map, calls get on the matching provider to obtain a factory, and has
         * that factory create an injector that injects the fragment. Example: a HomeFragment
         * resolves to homeFragmentSubcomponentFactoryProvider. A subclass of HomeFragment would
         * not match, because the lookup uses the exact class and does not walk superclasses.
         */
        private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
            // The second argument is the string-keyed map, which is empty here. As a result, only
            // the class-keyed entries can resolve an injector.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        // Every screen that can be injected, mapped to the factory of its subcomponent.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // ImmutableMap rejects null values, so put throws NullPointerException if any provider
            // field read here is still null. build throws IllegalArgumentException if the same
            // class key was put twice, so each screen class may appear only once. The value 99
            // only sizes the builder in advance; a different number of entries still gives the
            // same map. The raw Map cast widens values typed Provider of a concrete subcomponent
            // Factory into Provider of AndroidInjector.Factory<?>. This compiles because raw types
            // skip the generic check, and it works at runtime only if each factory returned can be
            // used as an AndroidInjector.Factory. Activity classes are keys here as well, but a
            // fragment lookup by exact class only matches fragment keys.
            return (Map) ImmutableMap.builderWithExpectedSize(99).put(SplashScreenActivity.class, DaggerTucanoComponent.this.splashScreenActivitySubcomponentFactoryProvider)
                    .put(GdprConsentActivity.class, DaggerTucanoComponent.this.gdprConsentActivitySubcomponentFactoryProvider).put(ManageConsentScreenActivity.class, DaggerTucanoComponent.this.manageConsentScreenActivitySubcomponentFactoryProvider)
                    .put(MainActivity.class, DaggerTucanoComponent.this.mainActivitySubcomponentFactoryProvider).put(LoginActivity.class, DaggerTucanoComponent.this.loginActivitySubcomponentFactoryProvider)
                    .put(ForgotPasswordActivity.class, DaggerTucanoComponent.this.forgotPasswordActivitySubcomponentFactoryProvider).put(LiveDetailsActivity.class, DaggerTucanoComponent.this.liveDetailsActivitySubcomponentFactoryProvider)
                    .put(VodDetailsActivity.class, DaggerTucanoComponent.this.vodDetailsActivitySubcomponentFactoryProvider).put(MovieListActivity.class, DaggerTucanoComponent.this.movieListActivitySubcomponentFactoryProvider)
                    .put(SimpleMovieListActivity.class, DaggerTucanoComponent.this.simpleMovieListActivitySubcomponentFactoryProvider).put(RentalsEpisodeListActivity.class, DaggerTucanoComponent.this.rentalsEpisodeListActivitySubcomponentFactoryProvider)
                    .put(CategoryListActivity.class, DaggerTucanoComponent.this.categoryListActivitySubcomponentFactoryProvider).put(VODPlayerActivity.class, DaggerTucanoComponent.this.vodPlayerActivitySubcomponentFactoryProvider)
                    .put(ContinueWatchingActivity.class, DaggerTucanoComponent.this.continueWatchingActivitySubcomponentFactoryProvider).put(VodActivity.class, DaggerTucanoComponent.this.vodActivitySubcomponentFactoryProvider)
                    .put(LiveChannelsActivity.class, DaggerTucanoComponent.this.liveChannelsActivitySubcomponentFactoryProvider).put(LicenseActivity.class, DaggerTucanoComponent.this.licenseActivitySubcomponentFactoryProvider)
                    .put(MyDevicesSingleActivity.class, DaggerTucanoComponent.this.myDevicesSingleActivitySubcomponentFactoryProvider).put(EpgChannelsActivity.class, DaggerTucanoComponent.this.epgChannelsActivitySubcomponentFactoryProvider)
                    .put(CatchupHomeActivity.class, DaggerTucanoComponent.this.catchupHomeActivitySubcomponentFactoryProvider).put(CatchupMovieListActivity.class, DaggerTucanoComponent.this.catchupMovieListActivitySubcomponentFactoryProvider)
                    .put(EPGChooseHoursActivity.class, DaggerTucanoComponent.this.epgChooseHoursActivitySubcomponentFactoryProvider).put(SearchActivity.class, DaggerTucanoComponent.this.searchActivitySubcomponentFactoryProvider)
                    .put(ProfileActivity.class, DaggerTucanoComponent.this.profileActivitySubcomponentFactoryProvider).put(FAQAnswerActivity.class, DaggerTucanoComponent.this.faqAnswerActivitySubcomponentFactoryProvider)
                    .put(RecommendationsListActivity.class, DaggerTucanoComponent.this.recommendationsListActivitySubcomponentFactoryProvider).put(MySubscriptionDetailActivity.class, DaggerTucanoComponent.this.mySubscriptionDetailActivitySubcomponentFactoryProvider)
                    .put(BeemixPreferenceActivity.class, DaggerTucanoComponent.this.beemixPreferenceActivitySubcomponentFactoryProvider).put(CatchupCategoryListActivity.class, DaggerTucanoComponent.this.catchupCategoryListActivitySubcomponentFactoryProvider)
                    .put(YoutubePlayerActivity.class, DaggerTucanoComponent.this.youtubePlayerActivitySubcomponentFactoryProvider).put(VimeoPlayerActivity.class, DaggerTucanoComponent.this.vimeoPlayerActivitySubcomponentFactoryProvider)
                    .put(SignUpActivity.class, DaggerTucanoComponent.this.signUpActivitySubcomponentFactoryProvider).put(OffersActivity.class, DaggerTucanoComponent.this.offersActivitySubcomponentFactoryProvider)
                    .put(DeeplinkActivity.class, DaggerTucanoComponent.this.deeplinkActivitySubcomponentFactoryProvider).put(FAQActivity.class, DaggerTucanoComponent.this.faqActivitySubcomponentFactoryProvider).put(RecordFragment.class, DaggerTucanoComponent.this.recordFragmentSubcomponentFactoryProvider)
                    .put(HomeFragment.class, DaggerTucanoComponent.this.homeFragmentSubcomponentFactoryProvider).put(LibraryFragment.class, DaggerTucanoComponent.this.libraryFragmentSubcomponentFactoryProvider).put(NavigationFragment.class, DaggerTucanoComponent.this.navigationFragmentSubcomponentFactoryProvider)
                    .put(FavoritesFragment.class, DaggerTucanoComponent.this.favoritesFragmentSubcomponentFactoryProvider).put(FavoritesListFragment.class, DaggerTucanoComponent.this.favoritesListFragmentSubcomponentFactoryProvider)
                    .put(DorbeRoFragment.class, DaggerTucanoComponent.this.dorbeRoFragmentSubcomponentFactoryProvider).put(RentalsFragment.class, DaggerTucanoComponent.this.rentalsFragmentSubcomponentFactoryProvider)
                    .put(SearchFragment.class, DaggerTucanoComponent.this.searchFragmentSubcomponentFactoryProvider).put(DownloadFragment.class, DaggerTucanoComponent.this.downloadFragmentSubcomponentFactoryProvider).put(ContinueWatchingFragment.class, DaggerTucanoComponent.this.continueWatchingFragmentSubcomponentFactoryProvider)
                    .put(CatchupFragment.class, DaggerTucanoComponent.this.catchupFragmentSubcomponentFactoryProvider).put(LiveTvFragment.class, DaggerTucanoComponent.this.liveTvFragmentSubcomponentFactoryProvider).put(MyDevicesFragment.class, DaggerTucanoComponent.this.myDevicesFragmentSubcomponentFactoryProvider)
                    .put(MyAccountFragment.class, DaggerTucanoComponent.this.myAccountFragmentSubcomponentFactoryProvider)
                    .put(SettingsFragment.class, DaggerTucanoComponent.this.settingsFragmentSubcomponentFactoryProvider).put(MySubscriptionsFragment.class, DaggerTucanoComponent.this.mySubscriptionsFragmentSubcomponentFactoryProvider).put(MyProfilesFragment.class, DaggerTucanoComponent.this.myProfilesFragmentSubcomponentFactoryProvider)
                    .put(ChooseAvatarFragment.class, DaggerTucanoComponent.this.chooseAvatarFragmentSubcomponentFactoryProvider).put(EpgFragment.class, DaggerTucanoComponent.this.epgFragmentSubcomponentFactoryProvider).put(PlayerFragment.class, DaggerTucanoComponent.this.playerFragmentSubcomponentFactoryProvider)
                    .put(EpgPageFragment.class, DaggerTucanoComponent.this.epgPageFragmentSubcomponentFactoryProvider).put(VodDetailsFragment.class, DaggerTucanoComponent.this.vodDetailsFragmentSubcomponentFactoryProvider)
                    .put(EpgChannelsFragment.class, DaggerTucanoComponent.this.epgChannelsFragmentSubcomponentFactoryProvider)
                    .put(FaqFragment.class, DaggerTucanoComponent.this.faqFragmentSubcomponentFactoryProvider).put(PlayerControlsFragment.class, DaggerTucanoComponent.this.playerControlsFragmentSubcomponentFactoryProvider)
                    .put(CatchupHomeSubFragment.class, DaggerTucanoComponent.this.catchupHomeSubFragmentSubcomponentFactoryProvider).put(ChangePasswordDialogFragment.class, DaggerTucanoComponent.this.changePasswordDialogFragmentSubcomponentFactoryProvider)
                    .put(ChooseDaytimeDialogFragment.class, DaggerTucanoComponent.this.chooseDaytimeDialogFragmentSubcomponentFactoryProvider)
                    .put(ChooseHourtimeDialogFragment.class, DaggerTucanoComponent.this.chooseHourtimeDialogFragmentSubcomponentFactoryProvider)
                    .put(ConfirmLogoutDialogFragment.class, DaggerTucanoComponent.this.confirmLogoutDialogFragmentSubcomponentFactoryProvider).put(DeleteAccountDialogFragment.class, DaggerTucanoComponent.this.deleteAccountDialogFragmentSubcomponentFactoryProvider)
                    .put(WarningDialogFragment.class, DaggerTucanoComponent.this.warningDialogFragmentSubcomponentFactoryProvider).put(PinDialogFragment.class, DaggerTucanoComponent.this.pinDialogFragmentSubcomponentFactoryProvider)
                    .put(OptionsDialogFragment.class, DaggerTucanoComponent.this.optionsDialogFragmentSubcomponentFactoryProvider).put(OptionPickerDialogFragment.class, DaggerTucanoComponent.this.optionPickerDialogFragmentSubcomponentFactoryProvider).put(PrivacyPolicyDialogFragment.class, DaggerTucanoComponent.this.privacyPolicyDialogFragmentSubcomponentFactoryProvider)
                    .put(SelectProfileDialogFragment.class, DaggerTucanoComponent.this.selectProfileDialogFragmentSubcomponentFactoryProvider).put(ProfileEditDialogFragment.class, DaggerTucanoComponent.this.profileEditDialogFragmentSubcomponentFactoryProvider)
                    .put(ProfileDeleteDialogFragment.class, DaggerTucanoComponent.this.profileDeleteDialogFragmentSubcomponentFactoryProvider).put(OptionListDialogFragment.class, DaggerTucanoComponent.this.optionListDialogFragmentSubcomponentFactoryProvider)
                    .put(ParentalControlDialogFragment.class, DaggerTucanoComponent.this.parentalControlDialogFragmentSubcomponentFactoryProvider).put(ProgramInfoDialogFragment.class, DaggerTucanoComponent.this.programInfoDialogFragmentSubcomponentFactoryProvider)
                    .put(ReminderDialogFragment.class, DaggerTucanoComponent.this.reminderDialogFragmentSubcomponentFactoryProvider).put(ChannelOptionsDialogFragment.class, DaggerTucanoComponent.this.channelOptionsDialogFragmentSubcomponentFactoryProvider).put(TrackSelectionDialogFragment.class, DaggerTucanoComponent.this.trackSelectionDialogFragmentSubcomponentFactoryProvider)
                    .put(QualitySelectionDialogFragment.class, DaggerTucanoComponent.this.qualitySelectionDialogFragmentSubcomponentFactoryProvider).put(InfoDialogFragment.class, DaggerTucanoComponent.this.infoDialogFragmentSubcomponentFactoryProvider)
                    .put(UpdateParentalControlDialogFragment.class, DaggerTucanoComponent.this.updateParentalControlDialogFragmentSubcomponentFactoryProvider).put(OptionConfirmDialogFragment.class, DaggerTucanoComponent.this.optionConfirmDialogFragmentSubcomponentFactoryProvider)
                    .put(SubFiltersDialogFragment.class, DaggerTucanoComponent.this.subFiltersDialogFragmentSubcomponentFactoryProvider)
                    .put(LiveChannelsSearchDialogFragment.class, DaggerTucanoComponent.this.liveChannelsSearchDialogFragmentSubcomponentFactoryProvider)
                    .put(ChromeCastControllerFragment.class, DaggerTucanoComponent.this.chromeCastControllerFragmentSubcomponentFactoryProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class, DaggerTucanoComponent.this.chromeCastAudioNCaptionDialogFragmentSubcomponentFactoryProvider).put(ProfileCreateFragment.class, DaggerTucanoComponent.this.profileCreateFragmentSubcomponentFactoryProvider)
                    .put(SignUpFragment.class, DaggerTucanoComponent.this.signUpFragmentSubcomponentFactoryProvider).put(OffersFragment.class, DaggerTucanoComponent.this.offersFragmentSubcomponentFactoryProvider)
                    .put(ValidationFragment.class, DaggerTucanoComponent.this.validationFragmentSubcomponentFactoryProvider).put(ThanksFragment.class, DaggerTucanoComponent.this.thanksFragmentSubcomponentFactoryProvider)
                    .put(MySubscriptionWebFragment.class, DaggerTucanoComponent.this.mySubscriptionWebFragmentSubcomponentFactoryProvider).put(RecordingDialogFragment.class, DaggerTucanoComponent.this.recordingDialogFragmentSubcomponentFactoryProvider).put(ErrorDialogFragment.class, DaggerTucanoComponent.this.errorDialogFragmentSubcomponentFactoryProvider)
                    .put(ForgotPasswordFragment.class, DaggerTucanoComponent.this.forgotPasswordFragmentSubcomponentFactoryProvider).put(ForgotPasswordSuccessFragment.class, DaggerTucanoComponent.this.forgotPasswordSuccessFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Builds the fragment dispatcher first and then hands it to BaseActivityInjection, so the
         * map is assembled, and the provider fields are read, at injection time rather than when
         * the subcomponent is created. The activity passed in is returned so the call can be
         * chained; inject drops that return value.
         */
        private LiveChannelsActivity injectLiveChannelsActivity(LiveChannelsActivity activity) {
            // The dispatcher is created inside this call, so every injection of a
            // LiveChannelsActivity, for example one after the activity is recreated, gets its own
            // map and dispatcher and never shares one with an earlier instance.
            BaseActivityInjection.injectFragmentInjector(activity, dispatchingAndroidInjectorOfFragment());
            return activity;
        }

        /**
         * Entry point that callers use to inject an activity. It only delegates, so any failure
         * while the map is built, such as a null provider or a duplicate key, surfaces from this
         * call.
         */
        @Override
        public void inject(LiveChannelsActivity activity) {
            injectLiveChannelsActivity(activity);
        }
    }

    /**
     * Creates one LiveChannelsActivitySubcomponentImpl per call. Because this is an inner class,
     * the subcomponent it creates is tied to the same DaggerTucanoComponent instance as the
     * factory, and so reads that instance's provider fields.
     */
    private final class LiveChannelsActivitySubcomponentFactory implements LiveChannelsActivitySubcomponent.Factory {
        @Override
        public LiveChannelsActivitySubcomponent create(LiveChannelsActivity activity) {
            // dagger.internal.Preconditions.checkNotNull throws NullPointerException when the
            // activity is null, so a null argument fails here before any subcomponent is created.
            Preconditions.checkNotNull(activity);
            // A new subcomponent is returned on each call, even for the same activity instance.
            // Two create calls therefore give two independent objects, which hold no state and so
            // behave the same way.
            return new LiveChannelsActivitySubcomponentImpl(activity);
        }
    }
}
