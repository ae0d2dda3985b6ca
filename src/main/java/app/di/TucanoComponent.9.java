/*
 * Wires dependencies into the app's activities and fragments through Dagger's Android injection
 * support. TucanoComponent holds Provider fields for per-screen subcomponent factories and for the
 * config, account, asset and settings repositories. The nested subcomponent classes read those
 * fields each time they inject. For CatchupCategoryListActivity, the path is create, then inject,
 * which sets a fragment injector built from a class-keyed map of 99 factory providers, a view
 * model factory built from three repository providers, and the config repository. The provider
 * fields must already hold values before the first injection, because each injection reads them
 * afresh.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.account.AccountRepository;
import app.account.AssetRepository;
import app.account.SettingsRepository;

import account.ui.AccountFragment;
import audiosettings.AudioLanguageFragment;
import audiosettings.SubtitleLanguageFragment;
import base.BaseActivity_MembersInjector;
import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;
import channels.ChannelListFragment;

import com.google.common.collect.ImmutableMap;

import app.media.ConfigRepository;

import app.binding.ContinueWatchingFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import devices.DeviceDetailsFragment;
import app.mydevices.MyDevicesFragment;
import app.download.DownloadFragment;
import epg.EpgFragment;
import live.epg.EpgPageFragment;
import app.ui.favorites.FavoritesFragment;
import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;
import content.HomeFragment;
import faq.ChooseAvatarFragment;
import faq.FaqAnswerFragment;
import faq.FaqFragment;
import faq.PrivacyPolicyFragment;

import java.util.Map;

import javax.inject.Provider;

import app.library.LibraryFragment;
import livechannels.LiveChannelsFragment;
import menu.MenuFragment;
import app.myprofiles.MyProfilesFragment;
import onboarding.OnboardingFragment;
import app.settings2.PictureQualityPreferenceFragment;
import app.livetv.epg.PlayerFragment;
import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;
import profiles.ProfileDeleteDialogFragment;
import profiles.ProfileLockDialogFragment;
import profiles.ProfileOptionsDialogFragment;
import profiles.ProfilePinDialogFragment;
import app.asset.display.RentalsFragment;
import app.search.SearchFragment;
import settings.SettingsFragment;
import subcomponents.AccountFragmentSubcomponent;
import subcomponents.AudioLanguageFragmentSubcomponent;
import subcomponents.BeemixPreferenceActivitySubcomponent;
import subcomponents.CatchupCategoryListActivitySubcomponent;
import subcomponents.CatchupFragmentSubcomponent;
import subcomponents.CatchupHomeFragmentSubcomponent;
import subcomponents.CatchupHomeSubFragmentSubcomponent;
import subcomponents.CategoryListActivitySubcomponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import subcomponents.ChannelListFragmentSubcomponent;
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
import subcomponents.HomeFragmentSubcomponent;
import subcomponents.LibraryFragmentSubcomponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveChannelsActivitySubcomponent;
import subcomponents.LiveChannelsFragmentSubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import subcomponents.LiveDetailsActivitySubcomponent;
import app.di.LoginActivitySubcomponent;
import subcomponents.MainActivitySubcomponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import subcomponents.MenuFragmentSubcomponent;
import app.di.MovieListActivitySubcomponent;
import subcomponents.MyAccountFragmentSubcomponent;
import subcomponents.MyDevicesFragmentSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import subcomponents.MySubscriptionWebFragmentSubcomponent;
import subcomponents.MySubscriptionsFragmentSubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import subcomponents.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import subcomponents.OnboardingFragmentSubcomponent;
import subcomponents.PictureQualityPreferenceFragmentSubcomponent;
import subcomponents.PlayerFragmentSubcomponent;
import subcomponents.PrivacyPolicyFragmentSubcomponent;
import subcomponents.ProfileDeleteDialogFragmentSubcomponent;
import subcomponents.ProfileOptionsDialogFragmentSubcomponent;
import subcomponents.ProfilePinDialogFragmentSubcomponent;
import subcomponents.RecommendationsListActivitySubcomponent;
import subcomponents.RentalsEpisodeListActivitySubcomponent;
import subcomponents.RentalsFragmentSubcomponent;
import subcomponents.SearchFragmentSubcomponent;
import subcomponents.SettingsFragmentSubcomponent;
import subcomponents.SignUpActivitySubcomponent;
import subcomponents.SignUpFragmentSubcomponent;
import subcomponents.SimpleMovieListActivitySubcomponent;
import subcomponents.SplashScreenActivitySubcomponent;
import subcomponents.SubFiltersDialogFragmentSubcomponent;
import subcomponents.SubtitleLanguageFragmentSubcomponent;
import subcomponents.TermsDetailFragmentSubcomponent;
import subcomponents.TermsFragmentSubcomponent;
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
import terms.TermsDetailFragment;
import terms.TermsFragment;
import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity_MembersInjector;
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

import viewmodels.CatchupCategoryListViewModelFactory;
import vod.details.VodDetailsFragment;

/**
 * Its nested classes are inner classes, not static ones, so each subcomponent captures this
 * component instance and sees the current values of its provider fields when it injects, not the
 * values present when the subcomponent was created.
 */
public final class TucanoComponent implements AppComponent {
    /**
     * Each subcomponent factory provider pairs with one activity or fragment class in the map
     * built inside CatchupCategoryListActivitySubcomponentImpl. A lookup for that class reaches
     * the provider stored here, so the field's subcomponent must be the one meant to inject that
     * class.
     */
    private Provider<RecommendationsListActivitySubcomponent.Factory> recommendationsListActivityProvider;
    private Provider<FaqFragmentSubcomponent.Factory> faqFragmentProvider;
    private Provider<MySubscriptionDetailActivitySubcomponent.Factory> mySubscriptionDetailActivityProvider;
    private Provider<FaqAnswerFragmentSubcomponent.Factory> faqAnswerFragmentProvider;
    private Provider<BeemixPreferenceActivitySubcomponent.Factory> beemixPreferenceActivityProvider;
    private Provider<ChooseAvatarFragmentSubcomponent.Factory> chooseAvatarFragmentProvider;
    private Provider<CatchupCategoryListActivitySubcomponent.Factory> catchupCategoryListActivityProvider;
    private Provider<AudioLanguageFragmentSubcomponent.Factory> audioLanguageFragmentProvider;
    private Provider<YoutubePlayerActivitySubcomponent.Factory> youtubePlayerActivityProvider;
    private Provider<SubtitleLanguageFragmentSubcomponent.Factory> subtitleLanguageFragmentProvider;
    private Provider<VimeoPlayerActivitySubcomponent.Factory> vimeoPlayerActivityProvider;
    private Provider<PictureQualityPreferenceFragmentSubcomponent.Factory> pictureQualityPreferenceFragmentProvider;
    private Provider<SignUpActivitySubcomponent.Factory> signUpActivityProvider;
    private Provider<UpdateParentalControlDialogFragmentSubcomponent.Factory> updateParentalControlDialogFragmentProvider;
    private Provider<OffersActivitySubcomponent.Factory> offersActivityProvider;
    private Provider<ProfileOptionsDialogFragmentSubcomponent.Factory> profileOptionsDialogFragmentProvider;
    private Provider<DeeplinkActivitySubcomponent.Factory> deeplinkActivityProvider;
    private Provider<SubFiltersDialogFragmentSubcomponent.Factory> subFiltersDialogFragmentProvider;
    private Provider<FAQActivitySubcomponent.Factory> faqActivityProvider;
    private Provider<LiveChannelsSearchDialogFragmentSubcomponent.Factory> liveChannelsSearchDialogFragmentProvider;
    private Provider<HomeFragmentSubcomponent.Factory> homeFragmentProvider;
    private Provider<ChromeCastControllerFragmentSubcomponent.Factory> chromeCastControllerFragmentProvider;
    private Provider<OnboardingFragmentSubcomponent.Factory> onboardingFragmentProvider;
    private Provider<ChromeCastAudioNCaptionDialogFragmentSubcomponent.Factory> chromeCastAudioNCaptionDialogFragmentProvider;
    private Provider<MenuFragmentSubcomponent.Factory> menuFragmentProvider;
    private Provider<MySubscriptionWebFragmentSubcomponent.Factory> mySubscriptionWebFragmentProvider;
    private Provider<NavigationFragmentSubcomponent.Factory> navigationFragmentProvider;
    private Provider<SignUpFragmentSubcomponent.Factory> signUpFragmentProvider;
    private Provider<ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentProvider;
    private Provider<OffersFragmentSubcomponent.Factory> offersFragmentProvider;
    private Provider<ForgotPasswordSuccessFragmentSubcomponent.Factory> forgotPasswordSuccessFragmentProvider;
    private Provider<ValidationFragmentSubcomponent.Factory> validationFragmentProvider;
    /**
     * The injector map keys this provider, whose type names VodHomeFragmentSubcomponent.Factory,
     * under DorbeRoFragment.class. A DorbeRoFragment lookup therefore lands on this
     * VodHomeFragment factory.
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
    private Provider<TermsFragmentSubcomponent.Factory> termsFragmentProvider;
    private Provider<FavoritesFragmentSubcomponent.Factory> favoritesFragmentProvider;
    private Provider<TermsDetailFragmentSubcomponent.Factory> termsDetailFragmentProvider;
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
    /**
     * Supplies the ConfigRepository that injectCatchupCategoryListActivity sets on the activity.
     * get() is called once per injection, not once per subcomponent.
     */
    private Provider<ConfigRepository> configRepositoryProvider;
    private Provider<LoginActivitySubcomponent.Factory> loginActivityProvider;
    private Provider<ChannelListFragmentSubcomponent.Factory> channelListFragmentProvider;
    private Provider<ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivityProvider;
    private Provider<VodDetailsFragmentSubcomponent.Factory> vodDetailsFragmentProvider;
    private Provider<LiveDetailsActivitySubcomponent.Factory> liveDetailsActivityProvider;
    private Provider<EpgChannelsFragmentSubcomponent.Factory> epgChannelsFragmentProvider;
    private Provider<VodDetailsActivitySubcomponent.Factory> vodDetailsActivityProvider;
    private Provider<EpgPageFragmentSubcomponent.Factory> epgPageFragmentProvider;
    /**
     * The first of three repository providers passed to CatchupCategoryListViewModelFactory. The
     * order there is account, then asset, then settings, matching that constructor's parameter
     * order.
     */
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<MovieListActivitySubcomponent.Factory> movieListActivityProvider;
    private Provider<CatchupHomeFragmentSubcomponent.Factory> catchupHomeFragmentProvider;
    private Provider<SimpleMovieListActivitySubcomponent.Factory> simpleMovieListActivityProvider;
    private Provider<CatchupHomeSubFragmentSubcomponent.Factory> catchupHomeSubFragmentProvider;
    /**
     * The second argument to CatchupCategoryListViewModelFactory; read with get() every time a
     * view model factory is built.
     */
    private Provider<AssetRepository> assetRepositoryProvider;
    private Provider<RentalsEpisodeListActivitySubcomponent.Factory> rentalsEpisodeListActivityProvider;
    private Provider<ChangePasswordDialogFragmentSubcomponent.Factory> changePasswordDialogFragmentProvider;
    /**
     * The third argument to CatchupCategoryListViewModelFactory, after the account and asset
     * repositories.
     */
    private Provider<SettingsRepository> settingsRepositoryProvider;
    private Provider<CategoryListActivitySubcomponent.Factory> categoryListActivityProvider;
    private Provider<ChooseDaytimeDialogFragmentSubcomponent.Factory> chooseDaytimeDialogFragmentProvider;
    private Provider<VODPlayerActivitySubcomponent.Factory> vodPlayerActivityProvider;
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
    private Provider<ProfilePinDialogFragmentSubcomponent.Factory> profilePinDialogFragmentProvider;
    private Provider<EpgChannelsActivitySubcomponent.Factory> epgChannelsActivityProvider;
    private Provider<ProfileDeleteDialogFragmentSubcomponent.Factory> profileDeleteDialogFragmentProvider;
    /**
     * The Application this component belongs to. Being final, it cannot be reassigned once the
     * component is constructed.
     */
    private final Application application;

    /**
     * Subcomponent serving one CatchupCategoryListActivity. It keeps no fields, so each helper
     * below rebuilds its result from the outer component's providers on every call rather than
     * caching it.
     */
    private final class CatchupCategoryListActivitySubcomponentImpl
            implements CatchupCategoryListActivitySubcomponent {
        /**
         * Private, so only code in the enclosing component can create it. In practice that is the
         * matching factory's create method, which has already rejected a null activity.
         */
        private CatchupCategoryListActivitySubcomponentImpl(CatchupCategoryListActivity activity) {}

        /**
         * Builds a new view model factory on each call. Whether the three repositories it receives
         * are shared across calls depends on how those outer providers were set up, not on this
         * method.
         */
        private CatchupCategoryListViewModelFactory catchupCategoryListViewModelFactory() {
            // The arguments are evaluated left to right, so the account repository is fetched
            // first, then the asset repository, then the settings repository. Any exception from
            // one get() stops the construction before the later providers are asked.
            return new CatchupCategoryListViewModelFactory(
                    accountRepositoryProvider.get(),
                    assetRepositoryProvider.get(),
                    settingsRepositoryProvider.get());
        }

        /**
         * Creates a new DispatchingAndroidInjector for fragments on each call. Fragments later
         * injected through it are matched against the class map built below.
         */
        private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
            // The first map keys factory providers by Class. The second, an empty ImmutableMap,
            // would key them by class-name string, so lookups depend on the class map alone. In
            // dagger.android the match uses the instance's exact runtime class. A fragment whose
            // class is absent, including a subclass of a listed class, finds no factory, and
            // inject then throws IllegalArgumentException.
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        // Injector factories keyed by the Android class they inject
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The expected size of 99 equals the number of put calls below. The first 35 keys are
            // activity classes and the remaining 64 are fragment and dialog classes. Each raw
            // (Provider) cast lets a provider typed for one specific subcomponent factory go into
            // a map whose values are Provider<AndroidInjector.Factory<?>>, and the annotation
            // silences the resulting unchecked warnings. Guava's builder rejects null values, so a
            // provider field that is still null here throws NullPointerException. build() throws
            // IllegalArgumentException if one class is put twice.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(99)
                    .put(SplashScreenActivity.class, (Provider) splashScreenActivityProvider)
                    .put(GdprConsentActivity.class, (Provider) gdprConsentActivityProvider)
                    .put(ManageConsentScreenActivity.class, (Provider) manageConsentScreenActivityProvider)
                    .put(MainActivity.class, (Provider) mainActivityProvider)
                    .put(LoginActivity.class, (Provider) loginActivityProvider)
                    .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivityProvider)
                    .put(LiveDetailsActivity.class, (Provider) liveDetailsActivityProvider)
                    .put(VodDetailsActivity.class, (Provider) vodDetailsActivityProvider)
                    .put(MovieListActivity.class, (Provider) movieListActivityProvider)
                    .put(SimpleMovieListActivity.class, (Provider) simpleMovieListActivityProvider)
                    .put(RentalsEpisodeListActivity.class, (Provider) rentalsEpisodeListActivityProvider)
                    .put(CategoryListActivity.class, (Provider) categoryListActivityProvider)
                    .put(VODPlayerActivity.class, (Provider) vodPlayerActivityProvider)
                    .put(ContinueWatchingActivity.class, (Provider) continueWatchingActivityProvider)
                    .put(VodActivity.class, (Provider) vodActivityProvider)
                    .put(LiveChannelsActivity.class, (Provider) liveChannelsActivityProvider)
                    .put(LicenseActivity.class, (Provider) licenseActivityProvider)
                    .put(MyDevicesSingleActivity.class, (Provider) myDevicesSingleActivityProvider)
                    .put(EpgChannelsActivity.class, (Provider) epgChannelsActivityProvider)
                    .put(CatchupHomeActivity.class, (Provider) catchupHomeActivityProvider)
                    .put(CatchupMovieListActivity.class, (Provider) catchupMovieListActivityProvider)
                    .put(EPGChooseHoursActivity.class, (Provider) epgChooseHoursActivityProvider)
                    .put(SearchActivity.class, (Provider) searchActivityProvider)
                    .put(ProfileActivity.class, (Provider) profileActivityProvider)
                    .put(FAQAnswerActivity.class, (Provider) faqAnswerActivityProvider)
                    .put(RecommendationsListActivity.class, (Provider) recommendationsListActivityProvider)
                    .put(MySubscriptionDetailActivity.class, (Provider) mySubscriptionDetailActivityProvider)
                    .put(BeemixPreferenceActivity.class, (Provider) beemixPreferenceActivityProvider)
                    .put(CatchupCategoryListActivity.class, (Provider) catchupCategoryListActivityProvider)
                    .put(YoutubePlayerActivity.class, (Provider) youtubePlayerActivityProvider)
                    .put(VimeoPlayerActivity.class, (Provider) vimeoPlayerActivityProvider)
                    .put(SignUpActivity.class, (Provider) signUpActivityProvider)
                    .put(OffersActivity.class, (Provider) offersActivityProvider)
                    .put(DeeplinkActivity.class, (Provider) deeplinkActivityProvider)
                    .put(FAQActivity.class, (Provider) faqActivityProvider)
                    .put(HomeFragment.class, (Provider) homeFragmentProvider)
                    .put(OnboardingFragment.class, (Provider) onboardingFragmentProvider)
                    .put(MenuFragment.class, (Provider) menuFragmentProvider)
                    .put(NavigationFragment.class, (Provider) navigationFragmentProvider)
                    .put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentProvider)
                    .put(ForgotPasswordSuccessFragment.class, (Provider) forgotPasswordSuccessFragmentProvider)
                    .put(DorbeRoFragment.class, (Provider) dorbeRoFragmentProvider)
                    .put(LibraryFragment.class, (Provider) libraryFragmentProvider)
                    .put(RentalsFragment.class, (Provider) rentalsFragmentProvider)
                    .put(DownloadFragment.class, (Provider) downloadFragmentProvider)
                    .put(ContinueWatchingFragment.class, (Provider) continueWatchingFragmentProvider)
                    .put(FavoritesFragment.class, (Provider) favoritesFragmentProvider)
                    .put(EpgFragment.class, (Provider) epgFragmentProvider)
                    .put(LiveChannelsFragment.class, (Provider) liveChannelsFragmentProvider)
                    .put(MyAccountFragment.class, (Provider) myAccountFragmentProvider)
                    .put(AccountFragment.class, (Provider) accountFragmentProvider)
                    .put(MyDevicesFragment.class, (Provider) myDevicesFragmentProvider)
                    .put(MySubscriptionsFragment.class, (Provider) mySubscriptionsFragmentProvider)
                    .put(SettingsFragment.class, (Provider) settingsFragmentProvider)
                    .put(PlayerFragment.class, (Provider) playerFragmentProvider)
                    .put(CatchupFragment.class, (Provider) catchupFragmentProvider)
                    .put(ChannelListFragment.class, (Provider) channelListFragmentProvider)
                    .put(VodDetailsFragment.class, (Provider) vodDetailsFragmentProvider)
                    .put(EpgChannelsFragment.class, (Provider) epgChannelsFragmentProvider)
                    .put(EpgPageFragment.class, (Provider) epgPageFragmentProvider)
                    .put(CatchupHomeFragment.class, (Provider) catchupHomeFragmentProvider)
                    .put(CatchupHomeSubFragment.class, (Provider) catchupHomeSubFragmentProvider)
                    .put(ChangePasswordDialogFragment.class, (Provider) changePasswordDialogFragmentProvider)
                    .put(ChooseDaytimeDialogFragment.class, (Provider) chooseDaytimeDialogFragmentProvider)
                    .put(ChooseHourtimeDialogFragment.class, (Provider) chooseHourtimeDialogFragmentProvider)
                    .put(ConfirmLogoutDialogFragment.class, (Provider) confirmLogoutDialogFragmentProvider)
                    .put(DeleteAccountDialogFragment.class, (Provider) deleteAccountDialogFragmentProvider)
                    .put(WarningDialogFragment.class, (Provider) warningDialogFragmentProvider)
                    .put(SearchFragment.class, (Provider) searchFragmentProvider)
                    .put(ProfilePinDialogFragment.class, (Provider) profilePinDialogFragmentProvider)
                    .put(ProfileDeleteDialogFragment.class, (Provider) profileDeleteDialogFragmentProvider)
                    .put(MyProfilesFragment.class, (Provider) myProfilesFragmentProvider)
                    .put(SelectProfileDialogFragment.class, (Provider) selectProfileDialogFragmentProvider)
                    .put(ProfileEditFragment.class, (Provider) profileEditFragmentProvider)
                    .put(ProfileCreateFragment.class, (Provider) profileCreateFragmentProvider)
                    .put(ProfileLockDialogFragment.class, (Provider) profileLockDialogFragmentProvider)
                    .put(ParentalControlDialogFragment.class, (Provider) parentalControlDialogFragmentProvider)
                    .put(FaqFragment.class, (Provider) faqFragmentProvider)
                    .put(FaqAnswerFragment.class, (Provider) faqAnswerFragmentProvider)
                    .put(ChooseAvatarFragment.class, (Provider) chooseAvatarFragmentProvider)
                    .put(AudioLanguageFragment.class, (Provider) audioLanguageFragmentProvider)
                    .put(SubtitleLanguageFragment.class, (Provider) subtitleLanguageFragmentProvider)
                    .put(PictureQualityPreferenceFragment.class, (Provider) pictureQualityPreferenceFragmentProvider)
                    .put(UpdateParentalControlDialogFragment.class, (Provider) updateParentalControlDialogFragmentProvider)
                    .put(ProfileOptionsDialogFragment.class, (Provider) profileOptionsDialogFragmentProvider)
                    .put(SubFiltersDialogFragment.class, (Provider) subFiltersDialogFragmentProvider)
                    .put(LiveChannelsSearchDialogFragment.class, (Provider) liveChannelsSearchDialogFragmentProvider)
                    .put(ChromeCastControllerFragment.class, (Provider) chromeCastControllerFragmentProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class, (Provider) chromeCastAudioNCaptionDialogFragmentProvider)
                    .put(MySubscriptionWebFragment.class, (Provider) mySubscriptionWebFragmentProvider)
                    .put(SignUpFragment.class, (Provider) signUpFragmentProvider)
                    .put(OffersFragment.class, (Provider) offersFragmentProvider)
                    .put(ValidationFragment.class, (Provider) validationFragmentProvider)
                    .put(ThanksFragment.class, (Provider) thanksFragmentProvider)
                    .put(DeviceDetailsFragment.class, (Provider) deviceDetailsFragmentProvider)
                    .put(PrivacyPolicyFragment.class, (Provider) privacyPolicyFragmentProvider)
                    .put(ErrorDialogFragment.class, (Provider) errorDialogFragmentProvider)
                    .put(TermsFragment.class, (Provider) termsFragmentProvider)
                    .put(TermsDetailFragment.class, (Provider) termsDetailFragmentProvider)
                    .build();
        }

        /**
         * Sets all three injected members on the activity and returns that same instance. The
         * fragment injector goes in first through BaseActivity's members injector, then the two
         * members declared for CatchupCategoryListActivity. Every value is built or fetched at
         * this moment, so injecting one activity twice gives it a new dispatching injector and a
         * new view model factory.
         */
        private CatchupCategoryListActivity injectCatchupCategoryListActivity(CatchupCategoryListActivity activity) {
            // Builds a fresh class map and dispatching injector for this activity alone. Fragments
            // hosted by the activity are injected through this object, so a fragment class added
            // to the app also needs an entry in that map to be injectable here.
            BaseActivity_MembersInjector.injectFragmentInjector(activity, dispatchingAndroidInjectorOfFragment());
            // The view model factory passes the account, asset and settings repositories to the
            // activity. The activity never receives those repositories directly through this
            // method.
            CatchupCategoryListActivity_MembersInjector.injectViewModelFactory(
                    activity, catchupCategoryListViewModelFactory());
            // Fetched from the outer provider during injection rather than when the subcomponent
            // was created. A provider assigned after create but before inject is still the one
            // used.
            CatchupCategoryListActivity_MembersInjector.injectConfigRepository(
                    activity, configRepositoryProvider.get());
            // Returning the activity lets the helper serve as an expression. inject discards the
            // result because the activity was changed in place.
            return activity;
        }

        /**
         * AndroidInjector entry point for this activity type.
         */
        @Override
        public void inject(CatchupCategoryListActivity activity) {
            // Delegates so that every member assignment lives in one helper; the returned activity
            // is not needed here.
            injectCatchupCategoryListActivity(activity);
        }
    }

    /**
     * Builds one CatchupCategoryListActivitySubcomponentImpl per create call. Being an inner
     * class, it can hand that subcomponent access to the outer component's providers without
     * passing them in.
     */
    private final class CatchupCategoryListActivitySubcomponentFactory
            implements CatchupCategoryListActivitySubcomponent.Factory {
        /**
         * Each call returns a separate subcomponent. Two activities, or two creations for one
         * activity, never share a subcomponent instance.
         */
        @Override
        public CatchupCategoryListActivitySubcomponent create(CatchupCategoryListActivity activity) {
            // Throws NullPointerException on a null activity, so the failure surfaces at creation
            // instead of during a later inject call.
            Preconditions.checkNotNull(activity);
            return new CatchupCategoryListActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for BeemixPreferenceActivity. Unlike the catchup subcomponent, it builds
     * nothing from the outer component's providers.
     */
    private final class BeemixPreferenceActivitySubcomponentImpl implements BeemixPreferenceActivitySubcomponent {
        /**
         * Private like the catchup subcomponent's constructor; only the enclosing component's
         * code, here the matching factory, creates it.
         */
        private BeemixPreferenceActivitySubcomponentImpl(BeemixPreferenceActivity activity) {}

        /**
         * Returns without touching the activity, so no members of BeemixPreferenceActivity are set
         * through this injector.
         */
        @Override
        public void inject(BeemixPreferenceActivity activity) {}
    }

    /**
     * Follows the same contract as the catchup factory: reject a null activity, then return a new
     * subcomponent on every call.
     */
    private final class BeemixPreferenceActivitySubcomponentFactory
            implements BeemixPreferenceActivitySubcomponent.Factory {
        /**
         * Nothing is cached, so repeated calls with one activity still produce distinct
         * subcomponent objects.
         */
        @Override
        public BeemixPreferenceActivitySubcomponent create(BeemixPreferenceActivity activity) {
            // A null activity fails here with NullPointerException before any subcomponent is
            // constructed.
            Preconditions.checkNotNull(activity);
            // The new subcomponent holds no state, so creating one per activity costs only an
            // object allocation.
            return new BeemixPreferenceActivitySubcomponentImpl(activity);
        }
    }
}
