/*
 * Assembles the dependency injector that is applied to a FAQAnswerActivity. The builder creates an
 * inner injector object, and each inject call builds a class-keyed table of subcomponent factory
 * providers. That table is wrapped in a DispatchingAndroidInjector and handed, with the activity,
 * to FragmentInjector.injectFragment. All shared state sits in the enclosing TucanoComponent's
 * ninety-nine provider fields, which the non-static inner classes read directly. Control runs
 * builder, injector constructor, inject, injectActivity, createInjector, then createBindingMap,
 * and the table is rebuilt on every inject call, so it reflects the field values at that moment
 * rather than at construction.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.network2.FragmentInjector;

import com.google.common.collect.ImmutableMap;

import account.ui.AccountFragment;
import browse.BrowseFragment;
import browse.BrowseResultsFragment;
import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;
import gdpr.GdprConsentFragment;
import app.binding.ContinueWatchingFragment;
import devices.DeviceDetailsFragment;
import app.mydevices.MyDevicesFragment;
import app.download.DownloadFragment;
import epg.EpgFragment;
import live.epg.EpgPageFragment;
import app.ui.favorites.FavoritesFragment;
import content.HomeFragment;
import faq.ChooseAvatarFragment;
import faq.FaqAnswerFragment;
import faq.FaqFragment;
import faq.PrivacyPolicyFragment;
import app.library.LibraryFragment;
import livechannels.LiveChannelsFragment;
import app.myprofiles.MyProfilesFragment;
import overview.OverviewFragment;
import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;
import app.livetv.epg.PlayerFragment;
import app.settings2.PictureQualityPreferenceFragment;
import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;
import profilesetup.ProfileSetupAvatarFragment;
import profilesetup.ProfileSetupFragment;
import profilesetup.ProfileSetupNameFragment;
import profilesetup.ProfileSetupPinFragment;
import records.RecordFragment;
import app.asset.display.RentalsFragment;
import app.search.SearchFragment;
import settings.SettingsFragment;
import app.billing.MySubscriptionWebFragment;
import app.billing.MySubscriptionsFragment;
import vod.details.VodDetailsFragment;
import vodtabs.VodEpisodesTabFragment;
import vodtabs.VodMoreTabFragment;

import subcomponent.AccountFragmentSubcomponent;
import subcomponent.ActivityInjector;
import subcomponent.BeemixPreferenceActivitySubcomponent;
import subcomponent.BrowseFragmentSubcomponent;
import subcomponent.BrowseResultsFragmentSubcomponent;
import subcomponent.CatchupCategoryListActivitySubcomponent;
import subcomponent.CatchupFragmentSubcomponent;
import app.di2.CatchupHomeActivitySubcomponent;
import subcomponent.CatchupHomeFragmentSubcomponent;
import subcomponent.CatchupHomeSubFragmentSubcomponent;
import app.di2.CatchupMovieListActivitySubcomponent;
import subcomponent.CategoryListActivitySubcomponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import subcomponent.ChooseAvatarFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import subcomponent.ChromeCastAudioNCaptionDialogFragmentSubcomponent;
import subcomponent.ChromeCastControllerFragmentSubcomponent;
import subcomponent.ConfirmLogoutDialogFragmentSubcomponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import subcomponent.ContinueWatchingFragmentSubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import subcomponent.DeleteAccountDialogFragmentSubcomponent;
import subcomponent.DeviceDetailsFragmentSubcomponent;
import subcomponent.DownloadFragmentSubcomponent;
import app.di2.EpgChannelsActivitySubcomponent;
import subcomponent.EpgChannelsFragmentSubcomponent;
import subcomponent.EpgFragmentSubcomponent;
import subcomponent.EpgPageFragmentSubcomponent;
import subcomponent.ErrorDialogFragmentSubcomponent;
import app.di2.FAQActivitySubcomponent;
import subcomponent.FaqAnswerFragmentSubcomponent;
import subcomponent.FaqFragmentSubcomponent;
import subcomponent.FavoritesFragmentSubcomponent;
import app.di.ForgotPasswordActivitySubcomponent;
import subcomponent.ForgotPasswordFragmentSubcomponent;
import subcomponent.ForgotPasswordSuccessFragmentSubcomponent;
import subcomponent.GdprConsentActivitySubcomponent;
import subcomponent.GdprConsentFragmentSubcomponent;
import subcomponent.HomeFragmentSubcomponent;
import subcomponent.LibraryFragmentSubcomponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveChannelsActivitySubcomponent;
import subcomponent.LiveChannelsFragmentSubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import subcomponent.LiveDetailsActivitySubcomponent;
import app.di.LoginActivitySubcomponent;
import subcomponent.MainActivitySubcomponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di.MovieListActivitySubcomponent;
import subcomponent.MyAccountFragmentSubcomponent;
import subcomponent.MyDevicesFragmentSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import subcomponent.MyProfilesFragmentSubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import subcomponent.MySubscriptionWebFragmentSubcomponent;
import subcomponent.MySubscriptionsFragmentSubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import subcomponent.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import subcomponent.OverviewFragmentSubcomponent;
import subcomponent.PictureQualityPreferenceFragmentSubcomponent;
import subcomponent.PlayerFragmentSubcomponent;
import subcomponent.PrivacyPolicyFragmentSubcomponent;
import subcomponent.ProfileSetupAvatarFragmentSubcomponent;
import subcomponent.ProfileSetupFragmentSubcomponent;
import subcomponent.ProfileSetupNameFragmentSubcomponent;
import subcomponent.RecommendationsListActivitySubcomponent;
import subcomponent.RecordFragmentSubcomponent;
import subcomponent.RentalsEpisodeListActivitySubcomponent;
import subcomponent.RentalsFragmentSubcomponent;
import subcomponent.SearchFragmentSubcomponent;
import app.di2.SelectProfileDialogFragmentSubcomponent;
import subcomponent.SettingsFragmentSubcomponent;
import subcomponent.SignUpActivitySubcomponent;
import subcomponent.SignUpFragmentSubcomponent;
import subcomponent.SimpleMovieListActivitySubcomponent;
import subcomponent.SplashScreenActivitySubcomponent;
import subcomponent.SubFiltersDialogFragmentSubcomponent;
import subcomponent.ThanksFragmentSubcomponent;
import subcomponent.UpdateParentalControlDialogFragmentSubcomponent;
import subcomponent.ValidationFragmentSubcomponent;
import subcomponent.VimeoPlayerActivitySubcomponent;
import app.di.VodActivitySubcomponent;
import subcomponent.VodDetailsActivitySubcomponent;
import subcomponent.VodDetailsFragmentSubcomponent;
import subcomponent.VodEpisodesTabFragmentSubcomponent;
import subcomponent.VodHomeFragmentSubcomponent;
import subcomponent.VodMoreTabFragmentSubcomponent;
import subcomponent.VodPlayerActivitySubcomponent;
import subcomponent.WarningDialogFragmentSubcomponent;
import subcomponent.YoutubePlayerActivitySubcomponent;

import inject.Provider;

import java.util.Map;

import injector.AndroidInjector;
import injector.DispatchingAndroidInjector;
import injector.DispatchingAndroidInjectorFactory;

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

import internal.Preconditions;

/**
 * Implements AppComponent and owns every provider field in the file; the two nested classes
 * declare no fields of their own, so these fields are the only state injection depends on.
 */
public final class TucanoComponent implements AppComponent {
    /**
     * Each field holds a Provider of the factory for one screen's subcomponent, and
     * createBindingMap pairs each field with exactly one key class, ninety-nine fields for
     * ninety-nine entries. The fields are read only while that map is built, not when the injector
     * is constructed, so a value assigned after the injector exists but before inject runs is
     * still picked up. Field order here differs from map order, which places activity keys before
     * fragment keys.
     */
    private Provider<RecommendationsListActivitySubcomponent.Factory> recommendationsListActivityProvider;
    private Provider<FaqFragmentSubcomponent.Factory> faqFragmentProvider;
    private Provider<MySubscriptionDetailActivitySubcomponent.Factory> mySubscriptionDetailActivityProvider;
    private Provider<FaqAnswerFragmentSubcomponent.Factory> faqAnswerFragmentProvider;
    private Provider<BeemixPreferenceActivitySubcomponent.Factory> beemixPreferenceActivityProvider;
    private Provider<ChooseAvatarFragmentSubcomponent.Factory> chooseAvatarFragmentProvider;
    private Provider<CatchupCategoryListActivitySubcomponent.Factory> catchupCategoryListActivityProvider;
    private Provider<VodEpisodesTabFragmentSubcomponent.Factory> vodEpisodesTabFragmentProvider;
    private Provider<YoutubePlayerActivitySubcomponent.Factory> youtubePlayerActivityProvider;
    private Provider<VodMoreTabFragmentSubcomponent.Factory> vodMoreTabFragmentProvider;
    private Provider<VimeoPlayerActivitySubcomponent.Factory> vimeoPlayerActivityProvider;
    private Provider<PictureQualityPreferenceFragmentSubcomponent.Factory> pictureQualityPreferenceFragmentProvider;
    private Provider<SignUpActivitySubcomponent.Factory> signUpActivityProvider;
    private Provider<UpdateParentalControlDialogFragmentSubcomponent.Factory> updateParentalControlDialogFragmentProvider;
    private Provider<OffersActivitySubcomponent.Factory> offersActivityProvider;
    private Provider<ProfileSetupFragmentSubcomponent.Factory> profileSetupFragmentProvider;
    private Provider<DeeplinkActivitySubcomponent.Factory> deeplinkActivityProvider;
    /**
     * Keyed in the map under SubFiltersDialogFragment.class; the field name drops the Fragment
     * suffix, so trace this binding by the map entry rather than by name.
     */
    private Provider<SubFiltersDialogFragmentSubcomponent.Factory> subFiltersDialogProvider;
    private Provider<FAQActivitySubcomponent.Factory> faqActivityProvider;
    private Provider<LiveChannelsSearchDialogFragmentSubcomponent.Factory> liveChannelsSearchDialogFragmentProvider;
    private Provider<RecordFragmentSubcomponent.Factory> recordFragmentProvider;
    private Provider<ChromeCastControllerFragmentSubcomponent.Factory> chromeCastControllerFragmentProvider;
    private Provider<GdprConsentFragmentSubcomponent.Factory> gdprConsentFragmentProvider;
    private Provider<ChromeCastAudioNCaptionDialogFragmentSubcomponent.Factory> chromeCastAudioNCaptionDialogFragmentProvider;
    private Provider<HomeFragmentSubcomponent.Factory> homeFragmentProvider;
    private Provider<MySubscriptionWebFragmentSubcomponent.Factory> mySubscriptionWebFragmentProvider;
    private Provider<NavigationFragmentSubcomponent.Factory> navigationFragmentProvider;
    private Provider<SignUpFragmentSubcomponent.Factory> signUpFragmentProvider;
    private Provider<ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentProvider;
    private Provider<OffersFragmentSubcomponent.Factory> offersFragmentProvider;
    private Provider<ForgotPasswordSuccessFragmentSubcomponent.Factory> forgotPasswordSuccessFragmentProvider;
    private Provider<ValidationFragmentSubcomponent.Factory> validationFragmentProvider;
    /**
     * Declared with the VodHomeFragmentSubcomponent factory type but keyed under
     * DorbeRoFragment.class; the map key, not the field name or factory type, decides which class
     * this provider serves, so renaming or retyping it must keep that entry in step.
     */
    private Provider<VodHomeFragmentSubcomponent.Factory> dorbeRoFragmentProvider;
    private Provider<ThanksFragmentSubcomponent.Factory> thanksFragmentProvider;
    private Provider<LibraryFragmentSubcomponent.Factory> libraryFragmentProvider;
    private Provider<DeviceDetailsFragmentSubcomponent.Factory> deviceDetailsFragmentProvider;
    private Provider<RentalsFragmentSubcomponent.Factory> rentalsFragmentProvider;
    private Provider<PrivacyPolicyFragmentSubcomponent.Factory> privacyPolicyFragmentProvider;
    private Provider<DownloadFragmentSubcomponent.Factory> downloadFragmentProvider;
    private Provider<ErrorDialogFragmentSubcomponent.Factory> errorDialogFragmentProvider;
    private Provider<ContinueWatchingFragmentSubcomponent.Factory> continueWatchingFragmentProvider;
    private Provider<BrowseFragmentSubcomponent.Factory> browseFragmentProvider;
    private Provider<FavoritesFragmentSubcomponent.Factory> favoritesFragmentProvider;
    private Provider<BrowseResultsFragmentSubcomponent.Factory> browseResultsFragmentProvider;
    private Provider<EpgFragmentSubcomponent.Factory> epgFragmentProvider;
    private Provider<LiveChannelsFragmentSubcomponent.Factory> liveChannelsFragmentProvider;
    private Provider<MyAccountFragmentSubcomponent.Factory> myAccountFragmentProvider;
    private Provider<AccountFragmentSubcomponent.Factory> accountFragmentProvider;
    private Provider<MyDevicesFragmentSubcomponent.Factory> myDevicesFragmentProvider;
    private Provider<SplashScreenActivitySubcomponent.Factory> splashScreenActivityProvider;
    private Provider<MySubscriptionsFragmentSubcomponent.Factory> mySubscriptionsFragmentProvider;
    private Provider<GdprConsentActivitySubcomponent.Factory> gdprConsentActivityProvider;
    private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentProvider;
    private Provider<ManageConsentScreenActivitySubcomponent.Factory> manageConsentScreenActivityProvider;
    private Provider<PlayerFragmentSubcomponent.Factory> playerFragmentProvider;
    private Provider<MainActivitySubcomponent.Factory> mainActivityProvider;
    private Provider<CatchupFragmentSubcomponent.Factory> catchupFragmentProvider;
    private Provider<LoginActivitySubcomponent.Factory> loginActivityProvider;
    private Provider<OverviewFragmentSubcomponent.Factory> overviewFragmentProvider;
    private Provider<ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivityProvider;
    private Provider<VodDetailsFragmentSubcomponent.Factory> vodDetailsFragmentProvider;
    private Provider<LiveDetailsActivitySubcomponent.Factory> liveDetailsActivityProvider;
    /**
     * Keyed under EpgChannelsFragment.class even though the field name ends in Channel rather than
     * Fragment; search for the map entry when following this binding.
     */
    private Provider<EpgChannelsFragmentSubcomponent.Factory> epgChannelsChannelProvider;
    private Provider<VodDetailsActivitySubcomponent.Factory> vodDetailsActivityProvider;
    private Provider<EpgPageFragmentSubcomponent.Factory> epgPageFragmentProvider;
    private Provider<MovieListActivitySubcomponent.Factory> movieListActivityProvider;
    private Provider<CatchupHomeFragmentSubcomponent.Factory> catchupHomeFragmentProvider;
    private Provider<SimpleMovieListActivitySubcomponent.Factory> simpleMovieListActivityProvider;
    private Provider<CatchupHomeSubFragmentSubcomponent.Factory> catchupHomeSubFragmentProvider;
    private Provider<RentalsEpisodeListActivitySubcomponent.Factory> rentalsEpisodeListActivityProvider;
    private Provider<ChangePasswordDialogFragmentSubcomponent.Factory> changePasswordDialogFragmentProvider;
    private Provider<CategoryListActivitySubcomponent.Factory> categoryListActivityProvider;
    private Provider<ChooseDaytimeDialogFragmentSubcomponent.Factory> chooseDaytimeDialogFragmentProvider;
    private Provider<VodPlayerActivitySubcomponent.Factory> vodPlayerActivityProvider;
    private Provider<ChooseHourtimeDialogFragmentSubcomponent.Factory> chooseHourtimeDialogFragmentProvider;
    private Provider<ContinueWatchingActivitySubcomponent.Factory> continueWatchingActivityProvider;
    private Provider<ConfirmLogoutDialogFragmentSubcomponent.Factory> confirmLogoutDialogFragmentProvider;
    private Provider<VodActivitySubcomponent.Factory> vodActivityProvider;
    private Provider<DeleteAccountDialogFragmentSubcomponent.Factory> deleteAccountDialogFragmentProvider;
    private Provider<LiveChannelsActivitySubcomponent.Factory> liveChannelsActivityProvider;
    private Provider<WarningDialogFragmentSubcomponent.Factory> warningDialogFragmentProvider;
    private Provider<LicenseActivitySubcomponent.Factory> licenseActivityProvider;
    private Provider<SearchFragmentSubcomponent.Factory> searchFragmentProvider;
    private Provider<MyDevicesSingleActivitySubcomponent.Factory> myDevicesSingleActivityProvider;
    private Provider<ProfileSetupNameFragmentSubcomponent.Factory> profileSetupNameFragmentProvider;
    private Provider<EpgChannelsActivitySubcomponent.Factory> epgChannelsActivityProvider;
    private Provider<ProfileSetupAvatarFragmentSubcomponent.Factory> profileSetupAvatarFragmentProvider;
    private Provider<CatchupHomeActivitySubcomponent.Factory> catchupHomeActivityProvider;
    private Provider<MyProfilesFragmentSubcomponent.Factory> myProfilesFragmentProvider;
    private Provider<CatchupMovieListActivitySubcomponent.Factory> catchupMovieListActivityProvider;
    /**
     * Keyed under SelectProfileDialogFragment.class; as with the other Dialog-named fields, the
     * Fragment suffix is left off the name but not the key.
     */
    private Provider<SelectProfileDialogFragmentSubcomponent.Factory> selectProfileDialogProvider;
    /**
     * This and the seven fields after it are declared directly as providers of
     * AndroidInjector.Factory<?>, unlike the specific subcomponent factory types above; the raw
     * cast in createBindingMap is what lets both kinds of field share one map type.
     */
    private Provider<AndroidInjector.Factory<?>> epgChooseHoursActivityProvider;
    private Provider<AndroidInjector.Factory<?>> searchActivityProvider;
    private Provider<AndroidInjector.Factory<?>> profileActivityProvider;
    /**
     * Keyed under FAQAnswerActivity.class, the same class this file's injector is built for, so
     * the table handed over during inject also holds an entry for the activity being injected.
     */
    private Provider<AndroidInjector.Factory<?>> faqAnswerActivityProvider;
    private Provider<AndroidInjector.Factory<?>> profileEditFragmentProvider;
    private Provider<AndroidInjector.Factory<?>> profileCreateFragmentProvider;
    private Provider<AndroidInjector.Factory<?>> profileSetupPinFragmentProvider;
    /**
     * Last of the eight wildcard-typed fields; it is keyed under
     * ParentalControlDialogFragment.class, separate from the UpdateParentalControlDialogFragment
     * binding declared earlier.
     */
    private Provider<AndroidInjector.Factory<?>> parentalControlDialogProvider;

    /**
     * Being a non-static inner class, this builder can exist only through an enclosing
     * TucanoComponent instance, and the injector it creates is bound to that same instance's
     * provider fields.
     */
    private final class ActivityInjectorBuilder implements ActivityInjector.Builder {
        @Override
        public ActivityInjector build(FAQAnswerActivity activity) {
            // The activity goes through Preconditions.checkNotNull before any injector object is
            // created; the return value of that call is not used, only the check itself.
            Preconditions.checkNotNull(activity);
            // The constructor keeps nothing of the activity passed here; the instance that
            // actually gets filled is supplied again through inject, so the returned injector is
            // not tied to the activity given to build.
            return new ActivityInjectorImpl(activity);
        }
    }

    /**
     * Performs injection for a FAQAnswerActivity without holding any state. Every inject call
     * builds a new binding map and a new dispatcher from the current provider fields of the
     * enclosing component, so two calls yield two separate dispatchers and nothing is cached
     * between them.
     */
    private final class ActivityInjectorImpl implements ActivityInjector {
        /**
         * Private, yet the builder can call it because nested classes share private access within
         * their outer class; the activity parameter is never read.
         */
        private ActivityInjectorImpl(FAQAnswerActivity activity) {

        }

        /**
         * Required by the ActivityInjector interface; it delegates all work so that the injection
         * steps live in one private method.
         */
        @Override
        public void inject(FAQAnswerActivity activity) {
            // The instance returned by injectActivity is discarded, since the caller already holds
            // the same object.
            injectActivity(activity);
        }

        /**
         * Returns the very instance it received rather than a new object, so its result always
         * equals its argument.
         */
        private FAQAnswerActivity injectActivity(FAQAnswerActivity instance) {
            // Java evaluates createInjector as an argument first, so the complete
            // ninety-nine-entry map and its dispatcher exist before
            // FragmentInjector.injectFragment sees the activity. An exception raised while
            // building the map therefore ends the call before the activity is handed over.
            FragmentInjector.injectFragment(instance, createInjector());
            // Returning the argument lets a caller chain on the injected object, although inject
            // ignores the result.
            return instance;
        }

        /**
         * The result is typed as a dispatcher for Fragment even though its first map also contains
         * activity keys; the map's key type is Class<?>, so nothing at compile time separates the
         * two kinds.
         */
        private DispatchingAndroidInjector<Fragment> createInjector() {
            // Two maps are passed to DispatchingAndroidInjectorFactory.newInstance: the
            // class-keyed map from createBindingMap and Guava's ImmutableMap.of(), the shared
            // empty immutable map, so the second carries no entries. Because createBindingMap is
            // called here and not stored, every dispatcher gets a freshly built map.
            return DispatchingAndroidInjectorFactory.newInstance(createBindingMap(), ImmutableMap.of());
        }

        // Maps every injectable activity and fragment class to the provider of its subcomponent factory.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createBindingMap() {
            // The expected size of 99 equals the number of put calls (35 activity keys followed by
            // 64 fragment keys), so the builder's storage is sized once. Guava's builder rejects a
            // null key or value at put with NullPointerException and throws
            // IllegalArgumentException from build when a key repeats, so each class may appear
            // once and each field must hold a provider when this runs. The raw Map cast is
            // unchecked: generics are erased, so the factory types are never verified at runtime.
            return (Map) ImmutableMap.builderWithExpectedSize(99).put(SplashScreenActivity.class, splashScreenActivityProvider).put(GdprConsentActivity.class, gdprConsentActivityProvider).put(ManageConsentScreenActivity.class, manageConsentScreenActivityProvider).put(MainActivity.class, mainActivityProvider).put(LoginActivity.class, loginActivityProvider).put(ForgotPasswordActivity.class, forgotPasswordActivityProvider).put(LiveDetailsActivity.class, liveDetailsActivityProvider).put(VodDetailsActivity.class, vodDetailsActivityProvider).put(MovieListActivity.class, movieListActivityProvider).put(SimpleMovieListActivity.class, simpleMovieListActivityProvider).put(RentalsEpisodeListActivity.class, rentalsEpisodeListActivityProvider).put(CategoryListActivity.class, categoryListActivityProvider).put(VODPlayerActivity.class, vodPlayerActivityProvider).put(ContinueWatchingActivity.class, continueWatchingActivityProvider).put(VodActivity.class, vodActivityProvider).put(LiveChannelsActivity.class, liveChannelsActivityProvider).put(LicenseActivity.class, licenseActivityProvider).put(MyDevicesSingleActivity.class, myDevicesSingleActivityProvider).put(EpgChannelsActivity.class, epgChannelsActivityProvider).put(CatchupHomeActivity.class, catchupHomeActivityProvider).put(CatchupMovieListActivity.class, catchupMovieListActivityProvider).put(EPGChooseHoursActivity.class, epgChooseHoursActivityProvider).put(SearchActivity.class, searchActivityProvider).put(ProfileActivity.class, profileActivityProvider).put(FAQAnswerActivity.class, faqAnswerActivityProvider).put(RecommendationsListActivity.class, recommendationsListActivityProvider).put(MySubscriptionDetailActivity.class, mySubscriptionDetailActivityProvider).put(BeemixPreferenceActivity.class, beemixPreferenceActivityProvider).put(CatchupCategoryListActivity.class, catchupCategoryListActivityProvider).put(YoutubePlayerActivity.class, youtubePlayerActivityProvider).put(VimeoPlayerActivity.class, vimeoPlayerActivityProvider).put(SignUpActivity.class, signUpActivityProvider).put(OffersActivity.class, offersActivityProvider).put(DeeplinkActivity.class, deeplinkActivityProvider).put(FAQActivity.class, faqActivityProvider).put(RecordFragment.class, recordFragmentProvider).put(GdprConsentFragment.class, gdprConsentFragmentProvider).put(HomeFragment.class, homeFragmentProvider).put(NavigationFragment.class, navigationFragmentProvider).put(ForgotPasswordFragment.class, forgotPasswordFragmentProvider).put(ForgotPasswordSuccessFragment.class, forgotPasswordSuccessFragmentProvider).put(DorbeRoFragment.class, dorbeRoFragmentProvider).put(LibraryFragment.class, libraryFragmentProvider).put(RentalsFragment.class, rentalsFragmentProvider).put(DownloadFragment.class, downloadFragmentProvider).put(ContinueWatchingFragment.class, continueWatchingFragmentProvider).put(FavoritesFragment.class, favoritesFragmentProvider).put(EpgFragment.class, epgFragmentProvider).put(LiveChannelsFragment.class, liveChannelsFragmentProvider).put(MyAccountFragment.class, myAccountFragmentProvider).put(AccountFragment.class, accountFragmentProvider).put(MyDevicesFragment.class, myDevicesFragmentProvider).put(MySubscriptionsFragment.class, mySubscriptionsFragmentProvider).put(SettingsFragment.class, settingsFragmentProvider).put(PlayerFragment.class, playerFragmentProvider).put(CatchupFragment.class, catchupFragmentProvider).put(OverviewFragment.class, overviewFragmentProvider).put(VodDetailsFragment.class, vodDetailsFragmentProvider).put(EpgChannelsFragment.class, epgChannelsChannelProvider).put(EpgPageFragment.class, epgPageFragmentProvider).put(CatchupHomeFragment.class, catchupHomeFragmentProvider).put(CatchupHomeSubFragment.class, catchupHomeSubFragmentProvider).put(ChangePasswordDialogFragment.class, changePasswordDialogFragmentProvider).put(ChooseDaytimeDialogFragment.class, chooseDaytimeDialogFragmentProvider).put(ChooseHourtimeDialogFragment.class, chooseHourtimeDialogFragmentProvider).put(ConfirmLogoutDialogFragment.class, confirmLogoutDialogFragmentProvider).put(DeleteAccountDialogFragment.class, deleteAccountDialogFragmentProvider).put(WarningDialogFragment.class, warningDialogFragmentProvider).put(SearchFragment.class, searchFragmentProvider).put(ProfileSetupNameFragment.class, profileSetupNameFragmentProvider).put(ProfileSetupAvatarFragment.class, profileSetupAvatarFragmentProvider).put(MyProfilesFragment.class, myProfilesFragmentProvider).put(SelectProfileDialogFragment.class, selectProfileDialogProvider).put(ProfileEditFragment.class, profileEditFragmentProvider).put(ProfileCreateFragment.class, profileCreateFragmentProvider).put(ProfileSetupPinFragment.class, profileSetupPinFragmentProvider).put(ParentalControlDialogFragment.class, parentalControlDialogProvider).put(FaqFragment.class, faqFragmentProvider).put(FaqAnswerFragment.class, faqAnswerFragmentProvider).put(ChooseAvatarFragment.class, chooseAvatarFragmentProvider).put(VodEpisodesTabFragment.class, vodEpisodesTabFragmentProvider).put(VodMoreTabFragment.class, vodMoreTabFragmentProvider).put(PictureQualityPreferenceFragment.class, pictureQualityPreferenceFragmentProvider).put(UpdateParentalControlDialogFragment.class, updateParentalControlDialogFragmentProvider).put(ProfileSetupFragment.class, profileSetupFragmentProvider).put(SubFiltersDialogFragment.class, subFiltersDialogProvider).put(LiveChannelsSearchDialogFragment.class, liveChannelsSearchDialogFragmentProvider).put(ChromeCastControllerFragment.class, chromeCastControllerFragmentProvider).put(ChromeCastAudioNCaptionDialogFragment.class, chromeCastAudioNCaptionDialogFragmentProvider).put(MySubscriptionWebFragment.class, mySubscriptionWebFragmentProvider).put(SignUpFragment.class, signUpFragmentProvider).put(OffersFragment.class, offersFragmentProvider).put(ValidationFragment.class, validationFragmentProvider).put(ThanksFragment.class, thanksFragmentProvider).put(DeviceDetailsFragment.class, deviceDetailsFragmentProvider).put(PrivacyPolicyFragment.class, privacyPolicyFragmentProvider).put(ErrorDialogFragment.class, errorDialogFragmentProvider).put(BrowseFragment.class, browseFragmentProvider).put(BrowseResultsFragment.class, browseResultsFragmentProvider).build();
        }
    }
}
