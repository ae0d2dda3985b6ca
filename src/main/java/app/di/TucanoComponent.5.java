/*
 * Builds the members of a deeplink-handling activity from inside an app-wide Dagger component. The
 * component keeps one provider field per injectable screen class, plus four repository providers.
 * When a DeeplinkActivity is handed to the factory, the factory rejects null and creates a
 * subcomponent. That subcomponent's inject call then sets three members on the activity in a fixed
 * order: a fragment dispatcher, a newly built presenter and the config repository. The dispatcher
 * is built from a 99-entry map that pairs each screen class with the matching provider field of
 * the enclosing component, so fragments attached to the activity can later be injected through it.
 * The inner classes keep no copies of those fields and read them only while inject runs, so every
 * field they touch must be set before any deeplink injection.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.LiveTvRepository;

import app.di2.AccountFragmentSubcomponent;
import app.di2.ActionDialogFragmentSubcomponent;
import app.di2.AudioTrackFragmentSubcomponent;
import app.di2.BeemixPreferenceActivityComponent;
import app.di2.CatchupCategoryListActivityComponent;
import app.di2.CatchupFragmentSubcomponent;
import app.di2.CatchupHomeFragmentSubcomponent;
import app.di2.CatchupHomeSubComponent;
import app.di2.CategoryListActivitySubcomponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import app.di2.ChooseAvatarFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import app.di2.ChromeCastAudioCaptionComponent;
import app.di2.ChromeCastControllerFragmentSubcomponent;
import app.di2.ConfirmLogoutDialogComponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import app.di2.ContinueWatchingFragmentSubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeleteAccountDialogFragmentSubcomponent;
import app.di2.DeviceDetailsFragmentSubcomponent;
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
import app.di.ForgotPasswordActivitySubcomponent;
import app.di2.ForgotPasswordFragmentSubcomponent;
import app.di2.ForgotPasswordSuccessFragmentSubcomponent;
import app.di2.GdprConsentActivitySubcomponent;
import app.di2.GdprConsentFragmentSubcomponent;
import app.di2.GuideFragmentSubcomponent;
import app.di2.HomeFragmentSubcomponent;
import app.di2.LibraryFragmentSubcomponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveChannelsActivitySubcomponent;
import app.di2.LiveChannelsFragmentSubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import app.di2.LiveDetailsActivitySubcomponent;
import app.di.LoginActivitySubcomponent;
import app.di2.MainActivitySubcomponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di2.MessageDialogFragmentSubcomponent;
import app.di.MovieListActivitySubcomponent;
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
import app.di2.PinSetupDialogFragmentSubcomponent;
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
import app.di2.SubtitleTrackFragmentSubcomponent;
import app.di2.ThanksFragmentSubcomponent;
import app.di2.UpdateParentalControlDialogFragmentSubcomponent;
import app.di2.ValidationFragmentComponent;
import app.di2.VimeoPlayerActivityComponent;
import app.di2.VodActivityComponent;
import app.di2.VodDetailsActivitySubcomponent;
import app.di2.VodDetailsFragmentSubcomponent;
import app.di2.DorbeRoFragmentSubcomponent;
import app.di2.VodPlayerActivityComponent;
import app.di2.WarningDialogFragmentSubcomponent;
import app.di2.WebPageDialogFragmentSubcomponent;
import app.di2.WebPageFragmentSubcomponent;
import app.di2.YoutubePlayerActivityComponent;

import app.network2.FragmentInjector;

import com.google.common.collect.ImmutableMap;

import app.media.ConfigRepository;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import deeplink.DeeplinkMembersInjector;
import deeplink.DeeplinkPresenter;

import java.util.Map;

import javax.inject.Provider;

import account.ui.AccountFragment;
import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;
import gdpr.GdprConsentFragment;
import app.binding.ContinueWatchingFragment;
import devices.DeviceDetailsFragment;
import app.mydevices.MyDevicesFragment;
import dialogs.ActionDialogFragment;
import dialogs.MessageDialogFragment;
import dialogs.PinEntryDialogFragment;
import dialogs.PinSetupDialogFragment;
import app.download.DownloadFragment;
import epg.EpgFragment;
import live.epg.EpgPageFragment;
import app.ui.favorites.FavoritesFragment;
import guide.GuideFragment;
import content.HomeFragment;
import app.library.LibraryFragment;
import livechannels.LiveChannelsFragment;
import faq.ChooseAvatarFragment;
import faq.FaqAnswerFragment;
import faq.FaqFragment;
import faq.PrivacyPolicyFragment;
import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;
import playback.AudioTrackFragment;
import playback.SubtitleTrackFragment;
import app.livetv.epg.PlayerFragment;
import app.settings2.PictureQualityPreferenceFragment;
import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;
import app.myprofiles.MyProfilesFragment;
import records.RecordFragment;
import app.asset.display.RentalsFragment;
import app.search.SearchFragment;
import settings.SettingsFragment;
import app.billing.MySubscriptionWebFragment;
import app.billing.MySubscriptionsFragment;
import vod.details.VodDetailsFragment;
import webpages.WebPageDialogFragment;
import webpages.WebPageFragment;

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

// The app's Dagger component: holds the injector factory providers for the activities
// and fragments, and the subcomponent that injects the deeplink activity.
public final class TucanoComponent implements AppComponent {
    /**
     * Each Builder-typed provider here yields the Dagger-android factory for one screen class, and
     * the deeplink subcomponent puts it into its injector map under that class. Guava's
     * ImmutableMap builder throws NullPointerException on a null value, so every one of these
     * fields must be non-null before a DeeplinkActivity is injected. Otherwise building the map
     * fails and the activity is left without any of its members.
     */
    private Provider<RecommendationsListActivityComponent.Builder> recommendationsListActivityProvider;
    private Provider<FaqFragmentSubcomponent.Builder> faqFragmentProvider;
    private Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;
    private Provider<FaqAnswerFragmentSubcomponent.Builder> faqAnswerFragmentProvider;
    private Provider<BeemixPreferenceActivityComponent.Builder> beemixPreferenceActivityProvider;
    private Provider<ChooseAvatarFragmentSubcomponent.Builder> chooseAvatarFragmentProvider;
    private Provider<CatchupCategoryListActivityComponent.Builder> catchupCategoryListActivityProvider;
    private Provider<AudioTrackFragmentSubcomponent.Builder> audioTrackFragmentProvider;
    private Provider<YoutubePlayerActivityComponent.Builder> youtubePlayerActivityProvider;
    private Provider<SubtitleTrackFragmentSubcomponent.Builder> subtitleTrackFragmentProvider;
    private Provider<VimeoPlayerActivityComponent.Builder> vimeoPlayerActivityProvider;
    private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> pictureQualityPreferenceFragmentProvider;
    private Provider<SignUpActivityComponent.Builder> signUpActivityProvider;
    private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogFragmentProvider;
    /**
     * Keyed to OffersActivity in the injector map. offersFragmentProvider further down is a
     * separate entry, keyed to OffersFragment, with its own builder type.
     */
    private Provider<OffersActivitySubcomponent.Builder> offersActivityProvider;
    private Provider<PinSetupDialogFragmentSubcomponent.Builder> pinSetupDialogFragmentProvider;
    /**
     * Also put into the injector map, under DeeplinkActivity itself. The dispatcher given to a
     * deeplink activity therefore holds the factory for its own class alongside the fragment and
     * dialog entries.
     */
    private Provider<DeeplinkActivitySubcomponent.Builder> deeplinkActivityProvider;
    private Provider<SubFiltersDialogComponent.Builder> subFiltersDialogProvider;
    private Provider<FAQActivitySubcomponent.Builder> faqActivityProvider;
    private Provider<LiveChannelsSearchDialogFragmentSubcomponent.Builder> liveChannelsSearchDialogFragmentProvider;
    private Provider<RecordFragmentSubcomponent.Builder> recordFragmentProvider;
    private Provider<ChromeCastControllerFragmentSubcomponent.Builder> chromeCastControllerFragmentProvider;
    private Provider<GdprConsentFragmentSubcomponent.Builder> gdprConsentFragmentProvider;
    private Provider<ChromeCastAudioCaptionComponent.Builder> chromeCastAudioNCaptionDialogFragmentProvider;
    private Provider<HomeFragmentSubcomponent.Builder> homeFragmentProvider;
    private Provider<MySubscriptionWebFragmentSubcomponent.Builder> mySubscriptionWebFragmentProvider;
    private Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;
    private Provider<SignUpFragmentComponent.Builder> signUpFragmentProvider;
    private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
    private Provider<OffersFragmentSubcomponent.Builder> offersFragmentProvider;
    private Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordSuccessFragmentProvider;
    private Provider<ValidationFragmentComponent.Builder> validationFragmentProvider;
    private Provider<DorbeRoFragmentSubcomponent.Builder> dorbeRoFragmentProvider;
    private Provider<ThanksFragmentSubcomponent.Builder> thanksFragmentProvider;
    private Provider<LibraryFragmentSubcomponent.Builder> libraryFragmentProvider;
    private Provider<DeviceDetailsFragmentSubcomponent.Builder> deviceDetailsFragmentProvider;
    private Provider<RentalsFragmentSubcomponent.Builder> rentalsFragmentProvider;
    private Provider<PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyFragmentProvider;
    private Provider<DownloadFragmentSubcomponent.Builder> downloadFragmentProvider;
    private Provider<ErrorDialogComponent.Builder> errorDialogFragmentProvider;
    private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentProvider;
    private Provider<WebPageFragmentSubcomponent.Builder> webPageFragmentProvider;
    private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
    private Provider<WebPageDialogFragmentSubcomponent.Builder> webPageDialogFragmentProvider;
    private Provider<EpgFragmentSubcomponent.Builder> epgFragmentProvider;
    private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentProvider;
    /**
     * Although the builder type is named MyAccountSubcomponent, this is the provider the injector
     * map pairs with MyAccountFragment. Match entries by the field, not by how the type name
     * reads.
     */
    private Provider<MyAccountSubcomponent.Builder> myAccountFragmentProvider;
    private Provider<AccountFragmentSubcomponent.Builder> accountFragmentProvider;
    private Provider<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentProvider;
    private Provider<SplashScreenActivityComponent.Builder> splashScreenActivityProvider;
    private Provider<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentProvider;
    private Provider<GdprConsentActivitySubcomponent.Builder> gdprConsentActivityProvider;
    private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentProvider;
    private Provider<ManageConsentScreenActivitySubcomponent.Builder> manageConsentScreenActivityProvider;
    private Provider<PlayerFragmentSubcomponent.Builder> playerFragmentProvider;
    private Provider<MainActivitySubcomponent.Builder> mainActivityProvider;
    private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;
    /**
     * Read twice during each deeplink injection: once as the presenter's fourth constructor
     * argument and once for the activity's own config member. Whether both reads return the same
     * object depends on how this provider is bound.
     */
    private Provider<ConfigRepository> configRepositoryProvider;
    /**
     * This builder type is imported from this class's own package, app.di, as are
     * ForgotPasswordActivitySubcomponent and MovieListActivitySubcomponent. Most of the other
     * builder types come from app.di2, so check the import when moving or renaming one.
     */
    private Provider<LoginActivitySubcomponent.Builder> loginActivityProvider;
    private Provider<GuideFragmentSubcomponent.Builder> guideFragmentProvider;
    private Provider<ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivityProvider;
    private Provider<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentProvider;
    private Provider<LiveDetailsActivitySubcomponent.Builder> liveDetailsActivityProvider;
    private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsFragmentProvider;
    private Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;
    private Provider<EpgPageFragmentSubcomponent.Builder> epgPageFragmentProvider;
    /**
     * Together with liveTvRepositoryProvider, accountRepositoryProvider and
     * configRepositoryProvider, this feeds newDeeplinkPresenter. Each presenter built there calls
     * get() once on each of the four.
     */
    private Provider<AssetRepository> assetRepositoryProvider;
    private Provider<MovieListActivitySubcomponent.Builder> movieListActivityProvider;
    private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupHomeFragmentProvider;
    private Provider<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityProvider;
    private Provider<CatchupHomeSubComponent.Builder> catchupHomeSubFragmentProvider;
    private Provider<LiveTvRepository> liveTvRepositoryProvider;
    private Provider<RentalsEpisodeListActivityComponent.Builder> rentalsEpisodeListActivityProvider;
    private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogFragmentProvider;
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<CategoryListActivitySubcomponent.Builder> categoryListActivityProvider;
    private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogFragmentProvider;
    private Provider<VodPlayerActivityComponent.Builder> vodPlayerActivityProvider;
    private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogFragmentProvider;
    private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
    private Provider<ConfirmLogoutDialogComponent.Builder> confirmLogoutDialogFragmentProvider;
    private Provider<VodActivityComponent.Builder> vodActivityProvider;
    private Provider<DeleteAccountDialogFragmentSubcomponent.Builder> deleteAccountDialogFragmentProvider;
    private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
    private Provider<WarningDialogFragmentSubcomponent.Builder> warningDialogFragmentProvider;
    private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
    private Provider<SearchFragmentSubcomponent.Builder> searchFragmentProvider;
    private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
    private Provider<ActionDialogFragmentSubcomponent.Builder> actionDialogFragmentProvider;
    private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
    private Provider<MessageDialogFragmentSubcomponent.Builder> messageDialogFragmentProvider;
    /**
     * These providers use a wildcard type, unlike the Builder-typed fields above. The injector map
     * still accepts them because every entry goes in through a raw Provider cast. The compiler
     * therefore does not check that the factory behind a provider matches the class it is keyed
     * under.
     */
    private Provider<?> catchupHomeActivityProvider;
    private Provider<?> catchupMovieListActivityProvider;
    private Provider<?> epgChooseHoursActivityProvider;
    private Provider<?> searchActivityProvider;
    private Provider<?> profileActivityProvider;
    private Provider<?> faqAnswerActivityProvider;
    private Provider<?> myProfilesFragmentProvider;
    private Provider<?> selectProfileDialogProvider;
    private Provider<?> profileEditFragmentProvider;
    private Provider<?> profileCreateFragmentProvider;
    private Provider<?> pinEntryDialogFragmentProvider;
    private Provider<?> parentalControlDialogProvider;
    private Application application;

    /**
     * Injects a single DeeplinkActivity. As a non-static inner class it reaches the enclosing
     * component's provider fields through the outer instance rather than through copies, so each
     * injection sees whatever those fields hold at that moment.
     */
    private final class DeeplinkSubcomponentImpl implements DeeplinkActivitySubcomponent {
        /**
         * The activity argument is not stored; the instance to fill arrives separately through
         * inject.
         */
        private DeeplinkSubcomponentImpl(DeeplinkActivity activity) {}

        /**
         * The entry point Dagger-android calls with the activity to fill. It delegates to
         * injectDeeplinkActivity and drops the returned reference, because all members are set on
         * the instance in place.
         */
        @Override
        public void inject(DeeplinkActivity arg0) {
            injectDeeplinkActivity(arg0);
        }

        /**
         * Sets the three members in order: fragment dispatcher, presenter, config repository. Each
         * step builds a new object, so injecting the same activity twice replaces its dispatcher
         * and presenter instead of reusing the earlier ones.
         */
        private DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity instance) {
            // The dispatcher is created and set first. If building its 99-entry map fails, for
            // example because a provider field is null, the exception leaves injection here and
            // neither the presenter nor the config repository is set.
            FragmentInjector.injectFragment(instance, createFragmentInjector());
            // A new presenter for this activity only, built from four repository providers by
            // newDeeplinkPresenter. It is not shared with other DeeplinkActivity instances
            // injected through this subcomponent.
            DeeplinkMembersInjector.injectPresenter(instance, newDeeplinkPresenter());
            // The activity receives its own config repository reference, fetched by a second get()
            // call, separate from the one already passed into the presenter's constructor.
            DeeplinkMembersInjector.injectConfigRepository(instance, (ConfigRepository) TucanoComponent.this.configRepositoryProvider.get());
            return instance;
        }

        /**
         * Wraps the class-keyed map in a Dagger-android dispatcher. The dispatcher looks up a
         * fragment by the exact name of its runtime class. A subclass of a listed fragment
         * therefore finds no entry, and injecting any class without an entry throws
         * IllegalArgumentException.
         */
        private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
            // The second argument is the string-keyed map, left empty. Every lookup goes through
            // the class keys, which the dispatcher turns into class-name keys when it is
            // constructed.
            return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), ImmutableMap.of());
        }

        // Each provider is cast raw so that its subcomponent factory can stand in the common injector map.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
            // Builds a new map on every call, with 99 put calls, matching the expected-size hint.
            // Guava's build() throws IllegalArgumentException on a repeated key, and put throws
            // NullPointerException on a null provider. A new screen therefore needs a distinct
            // class key and a provider field that is already set. For example, adding a second
            // SearchFragment.class entry would make every deeplink injection fail at build(),
            // before anything is set on the activity.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(99).put(SplashScreenActivity.class, (Provider) TucanoComponent.this.splashScreenActivityProvider).put(GdprConsentActivity.class, (Provider) TucanoComponent.this.gdprConsentActivityProvider).put(ManageConsentScreenActivity.class, (Provider) TucanoComponent.this.manageConsentScreenActivityProvider).put(MainActivity.class, (Provider) TucanoComponent.this.mainActivityProvider).put(LoginActivity.class, (Provider) TucanoComponent.this.loginActivityProvider).put(ForgotPasswordActivity.class, (Provider) TucanoComponent.this.forgotPasswordActivityProvider).put(LiveDetailsActivity.class, (Provider) TucanoComponent.this.liveDetailsActivityProvider).put(VodDetailsActivity.class, (Provider) TucanoComponent.this.vodDetailsActivityProvider).put(MovieListActivity.class, (Provider) TucanoComponent.this.movieListActivityProvider).put(SimpleMovieListActivity.class, (Provider) TucanoComponent.this.simpleMovieListActivityProvider).put(RentalsEpisodeListActivity.class, (Provider) TucanoComponent.this.rentalsEpisodeListActivityProvider).put(CategoryListActivity.class, (Provider) TucanoComponent.this.categoryListActivityProvider).put(VODPlayerActivity.class, (Provider) TucanoComponent.this.vodPlayerActivityProvider).put(ContinueWatchingActivity.class, (Provider) TucanoComponent.this.continueWatchingActivityProvider).put(VodActivity.class, (Provider) TucanoComponent.this.vodActivityProvider).put(LiveChannelsActivity.class, (Provider) TucanoComponent.this.liveChannelsActivityProvider).put(LicenseActivity.class, (Provider) TucanoComponent.this.licenseActivityProvider).put(MyDevicesSingleActivity.class, (Provider) TucanoComponent.this.myDevicesSingleActivityProvider).put(EpgChannelsActivity.class, (Provider) TucanoComponent.this.epgChannelsActivityProvider).put(CatchupHomeActivity.class, (Provider) TucanoComponent.this.catchupHomeActivityProvider).put(CatchupMovieListActivity.class, (Provider) TucanoComponent.this.catchupMovieListActivityProvider).put(EPGChooseHoursActivity.class, (Provider) TucanoComponent.this.epgChooseHoursActivityProvider).put(SearchActivity.class, (Provider) TucanoComponent.this.searchActivityProvider).put(ProfileActivity.class, (Provider) TucanoComponent.this.profileActivityProvider).put(FAQAnswerActivity.class, (Provider) TucanoComponent.this.faqAnswerActivityProvider).put(RecommendationsListActivity.class, (Provider) TucanoComponent.this.recommendationsListActivityProvider).put(MySubscriptionDetailActivity.class, (Provider) TucanoComponent.this.mySubscriptionDetailActivityProvider).put(BeemixPreferenceActivity.class, (Provider) TucanoComponent.this.beemixPreferenceActivityProvider).put(CatchupCategoryListActivity.class, (Provider) TucanoComponent.this.catchupCategoryListActivityProvider).put(YoutubePlayerActivity.class, (Provider) TucanoComponent.this.youtubePlayerActivityProvider).put(VimeoPlayerActivity.class, (Provider) TucanoComponent.this.vimeoPlayerActivityProvider).put(SignUpActivity.class, (Provider) TucanoComponent.this.signUpActivityProvider).put(OffersActivity.class, (Provider) TucanoComponent.this.offersActivityProvider).put(DeeplinkActivity.class, (Provider) TucanoComponent.this.deeplinkActivityProvider).put(FAQActivity.class, (Provider) TucanoComponent.this.faqActivityProvider).put(RecordFragment.class, (Provider) TucanoComponent.this.recordFragmentProvider).put(GdprConsentFragment.class, (Provider) TucanoComponent.this.gdprConsentFragmentProvider).put(HomeFragment.class, (Provider) TucanoComponent.this.homeFragmentProvider).put(NavigationFragment.class, (Provider) TucanoComponent.this.navigationFragmentProvider).put(ForgotPasswordFragment.class, (Provider) TucanoComponent.this.forgotPasswordFragmentProvider).put(ForgotPasswordSuccessFragment.class, (Provider) TucanoComponent.this.forgotPasswordSuccessFragmentProvider).put(DorbeRoFragment.class, (Provider) TucanoComponent.this.dorbeRoFragmentProvider).put(LibraryFragment.class, (Provider) TucanoComponent.this.libraryFragmentProvider).put(RentalsFragment.class, (Provider) TucanoComponent.this.rentalsFragmentProvider).put(DownloadFragment.class, (Provider) TucanoComponent.this.downloadFragmentProvider).put(ContinueWatchingFragment.class, (Provider) TucanoComponent.this.continueWatchingFragmentProvider).put(FavoritesFragment.class, (Provider) TucanoComponent.this.favoritesFragmentProvider).put(EpgFragment.class, (Provider) TucanoComponent.this.epgFragmentProvider).put(LiveChannelsFragment.class, (Provider) TucanoComponent.this.liveChannelsFragmentProvider).put(MyAccountFragment.class, (Provider) TucanoComponent.this.myAccountFragmentProvider).put(AccountFragment.class, (Provider) TucanoComponent.this.accountFragmentProvider).put(MyDevicesFragment.class, (Provider) TucanoComponent.this.myDevicesFragmentProvider).put(MySubscriptionsFragment.class, (Provider) TucanoComponent.this.mySubscriptionsFragmentProvider).put(SettingsFragment.class, (Provider) TucanoComponent.this.settingsFragmentProvider).put(PlayerFragment.class, (Provider) TucanoComponent.this.playerFragmentProvider).put(CatchupFragment.class, (Provider) TucanoComponent.this.catchupFragmentProvider).put(GuideFragment.class, (Provider) TucanoComponent.this.guideFragmentProvider).put(VodDetailsFragment.class, (Provider) TucanoComponent.this.vodDetailsFragmentProvider).put(EpgChannelsFragment.class, (Provider) TucanoComponent.this.epgChannelsFragmentProvider).put(EpgPageFragment.class, (Provider) TucanoComponent.this.epgPageFragmentProvider).put(CatchupHomeFragment.class, (Provider) TucanoComponent.this.catchupHomeFragmentProvider).put(CatchupHomeSubFragment.class, (Provider) TucanoComponent.this.catchupHomeSubFragmentProvider).put(ChangePasswordDialogFragment.class, (Provider) TucanoComponent.this.changePasswordDialogFragmentProvider).put(ChooseDaytimeDialogFragment.class, (Provider) TucanoComponent.this.chooseDaytimeDialogFragmentProvider).put(ChooseHourtimeDialogFragment.class, (Provider) TucanoComponent.this.chooseHourtimeDialogFragmentProvider).put(ConfirmLogoutDialogFragment.class, (Provider) TucanoComponent.this.confirmLogoutDialogFragmentProvider).put(DeleteAccountDialogFragment.class, (Provider) TucanoComponent.this.deleteAccountDialogFragmentProvider).put(WarningDialogFragment.class, (Provider) TucanoComponent.this.warningDialogFragmentProvider).put(SearchFragment.class, (Provider) TucanoComponent.this.searchFragmentProvider).put(ActionDialogFragment.class, (Provider) TucanoComponent.this.actionDialogFragmentProvider).put(MessageDialogFragment.class, (Provider) TucanoComponent.this.messageDialogFragmentProvider).put(MyProfilesFragment.class, (Provider) TucanoComponent.this.myProfilesFragmentProvider).put(SelectProfileDialogFragment.class, (Provider) TucanoComponent.this.selectProfileDialogProvider).put(ProfileEditFragment.class, (Provider) TucanoComponent.this.profileEditFragmentProvider).put(ProfileCreateFragment.class, (Provider) TucanoComponent.this.profileCreateFragmentProvider).put(PinEntryDialogFragment.class, (Provider) TucanoComponent.this.pinEntryDialogFragmentProvider).put(ParentalControlDialogFragment.class, (Provider) TucanoComponent.this.parentalControlDialogProvider).put(FaqFragment.class, (Provider) TucanoComponent.this.faqFragmentProvider).put(FaqAnswerFragment.class, (Provider) TucanoComponent.this.faqAnswerFragmentProvider).put(ChooseAvatarFragment.class, (Provider) TucanoComponent.this.chooseAvatarFragmentProvider).put(AudioTrackFragment.class, (Provider) TucanoComponent.this.audioTrackFragmentProvider).put(SubtitleTrackFragment.class, (Provider) TucanoComponent.this.subtitleTrackFragmentProvider).put(PictureQualityPreferenceFragment.class, (Provider) TucanoComponent.this.pictureQualityPreferenceFragmentProvider).put(UpdateParentalControlDialogFragment.class, (Provider) TucanoComponent.this.updateParentalControlDialogFragmentProvider).put(PinSetupDialogFragment.class, (Provider) TucanoComponent.this.pinSetupDialogFragmentProvider).put(SubFiltersDialogFragment.class, (Provider) TucanoComponent.this.subFiltersDialogProvider).put(LiveChannelsSearchDialogFragment.class, (Provider) TucanoComponent.this.liveChannelsSearchDialogFragmentProvider).put(ChromeCastControllerFragment.class, (Provider) TucanoComponent.this.chromeCastControllerFragmentProvider).put(ChromeCastAudioNCaptionDialogFragment.class, (Provider) TucanoComponent.this.chromeCastAudioNCaptionDialogFragmentProvider).put(MySubscriptionWebFragment.class, (Provider) TucanoComponent.this.mySubscriptionWebFragmentProvider).put(SignUpFragment.class, (Provider) TucanoComponent.this.signUpFragmentProvider).put(OffersFragment.class, (Provider) TucanoComponent.this.offersFragmentProvider).put(ValidationFragment.class, (Provider) TucanoComponent.this.validationFragmentProvider).put(ThanksFragment.class, (Provider) TucanoComponent.this.thanksFragmentProvider).put(DeviceDetailsFragment.class, (Provider) TucanoComponent.this.deviceDetailsFragmentProvider).put(PrivacyPolicyFragment.class, (Provider) TucanoComponent.this.privacyPolicyFragmentProvider).put(ErrorDialogFragment.class, (Provider) TucanoComponent.this.errorDialogFragmentProvider).put(WebPageFragment.class, (Provider) TucanoComponent.this.webPageFragmentProvider).put(WebPageDialogFragment.class, (Provider) TucanoComponent.this.webPageDialogFragmentProvider).build();
        }

        /**
         * Builds the presenter with its repositories in constructor order: asset, live TV,
         * account, config. Each call fetches every provider anew, so the presenter gets whatever
         * instances those bindings return at that moment.
         */
        private DeeplinkPresenter newDeeplinkPresenter() {
            // Argument order must match the presenter's constructor. Swapping two arguments
            // compiles only where the parameter types allow it, so keep the order aligned with the
            // four provider fields used here.
            return new DeeplinkPresenter((AssetRepository) TucanoComponent.this.assetRepositoryProvider.get(), (LiveTvRepository) TucanoComponent.this.liveTvRepositoryProvider.get(), (AccountRepository) TucanoComponent.this.accountRepositoryProvider.get(), (ConfigRepository) TucanoComponent.this.configRepositoryProvider.get());
        }
    }

    /**
     * Creates deeplink subcomponents. Although it implements the Builder interface, it builds in
     * one step from the activity and holds no state of its own.
     */
    private final class DeeplinkSubcomponentFactory implements DeeplinkActivitySubcomponent.Builder {
        /**
         * Called with the activity about to be injected. The returned subcomponent is then used
         * for that activity's inject call.
         */
        @Override
        public DeeplinkActivitySubcomponent create(DeeplinkActivity arg0) {
            // A null activity fails here with NullPointerException from Dagger's precondition
            // check, before any subcomponent exists.
            Preconditions.checkNotNull(arg0);
            // A new subcomponent per call, with nothing cached. Because the constructor discards
            // the activity, the actual member setting happens later, when inject is called.
            return new DeeplinkSubcomponentImpl(arg0);
        }
    }
}
