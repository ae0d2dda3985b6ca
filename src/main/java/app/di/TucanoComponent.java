package app.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import account.AccountViewModelFactory;
import account.actions.viewmodel.AccountActionsViewModelFactory;
import account.ui.AccountFragment;
import account.ui.FieldBinder;

import account2.UserStatusViewModelFactory;

import accountdeletion.DeleteAccountInjection;

import app.account.AccountRepository;
import app.account.AnalyticsRepository;
import app.account.AssetRepository;
import app.account.ChannelStreamRepositoryProvider;
import app.account.HomeRepository;
import app.account.LiveTvRepository;
import app.account.LiveTvRepositoryProvider;
import app.account.PlaybackRepositoryProvider;
import app.account.PlayerRepositoryProvider;
import app.account.SearchRepository;
import app.account.VodRepository;
import app.account.VodRepositoryProvider;
import app.account2.ApiService;
import app.account2.ConfigApi;
import app.account2.HomeContentApi;
import app.account2.LiveApiService;
import app.account2.SearchApiService;
import app.account2.UserApi;
import app.account2.VodApi;
import app.app.catchup.contract.CatchupPresenter;
import app.asset.display.ListItemInjector;
import app.asset.display.RentalsEpisodeListActivityInjector;
import app.asset.display.RentalsFragment;
import app.billing.MySubscriptionWebFragment;
import app.billing.MySubscriptionWebFragmentInjector;
import app.billing.MySubscriptionsFragment;
import app.billing.MySubscriptionsFragmentInjector;
import app.binding.ContinueWatchingFragment;
import app.binding.FieldInjector;
import app.catchup.CatchupFragment;
import app.catchup.CatchupFragmentInjector;
import app.catchup.CatchupHomeFragment;
import app.catchup.CatchupHomeFragmentInjector;
import app.consent.ManageConsentInjector;
import app.di2.AccountFragmentSubcomponent;
import app.di2.ApiFactory;
import app.di2.ApiServiceFactory;
import app.di2.AppModule;
import app.di2.AppServiceFactory;
import app.di2.ApplicationFactory;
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
import app.di2.ChromeCastAudioCaptionComponent;
import app.di2.ChromeCastControllerFragmentComponent;
import app.di2.ConfirmLogoutDialogComponent;
import app.di2.ContinueWatchingFragmentComponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeleteAccountDialogComponent;
import app.di2.DorbeRoFragmentComponent;
import app.di2.DownloadFragmentComponent;
import app.di2.EpgChannelsActivitySubcomponent;
import app.di2.EpgChannelsFragmentComponent;
import app.di2.EpgFragmentComponent;
import app.di2.EpgPageFragmentComponent;
import app.di2.ErrorDialogComponent;
import app.di2.FAQActivitySubcomponent;
import app.di2.FAQAnswerActivitySubcomponent;
import app.di2.FaqAnswerFragmentSubcomponent;
import app.di2.FaqFragmentComponent;
import app.di2.FavoritesFragmentSubcomponent;
import app.di2.ForgotPasswordActivityComponent;
import app.di2.ForgotPasswordFragmentComponent;
import app.di2.ForgotPasswordSuccessFragmentSubcomponent;
import app.di2.GatewayFactory;
import app.di2.GatewayHolderFactory;
import app.di2.GdprConsentActivitySubcomponent;
import app.di2.GdprConsentFragmentComponent;
import app.di2.HomeContentApiFactory;
import app.di2.HomeFragmentSubcomponent;
import app.di2.HttpLoggingFactory;
import app.di2.LibraryFragmentSubcomponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveApiServiceFactory;
import app.di2.LiveChannelsFragmentSubcomponent;
import app.di2.LiveDetailsActivityComponent;
import app.di2.LoginActivityComponent;
import app.di2.MainActivityComponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di2.MyAccountSubcomponent;
import app.di2.MyDevicesFragmentComponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import app.di2.MyProfilesFragmentSubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import app.di2.MySubscriptionWebFragmentSubcomponent;
import app.di2.MovieListActivityComponent;
import app.di2.MySubscriptionsFragmentSubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import app.di2.NetworkModule;
import app.di2.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import app.di2.PictureQualityPreferenceFragmentSubcomponent;
import app.di2.PlayerFragmentSubcomponent;
import app.di2.PrivacyPolicyFragmentSubcomponent;
import app.di2.ProfileActivityComponent;
import app.di2.ProfileCreateFragmentComponent;
import app.di2.ProfileEditFragmentComponent;
import app.di2.RecommendationsListActivityComponent;
import app.di2.RecordFragmentSubcomponent;
import app.di2.RentalsEpisodeListActivityComponent;
import app.di2.RentalsFragmentSubcomponent;
import app.di2.ReporterFactory;
import app.di2.RetrofitFactory;
import app.di2.RetrofitProviderFactory;
import app.di2.SearchActivityComponent;
import app.di2.SearchApiServiceFactory;
import app.di2.SearchCategoryFragmentSubcomponent;
import app.di2.SearchFragmentSubcomponent;
import app.di2.ServiceModule;
import app.di2.SessionFactory;
import app.di2.SettingsFragmentSubcomponent;
import app.di2.SignUpActivityComponent;
import app.di2.SignUpFragmentComponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import app.di2.SubFiltersDialogComponent;
import app.di2.ThanksFragmentComponent;
import app.di2.UserApiFactory;
import app.di2.ValidationFragmentComponent;
import app.di2.VimeoPlayerActivityComponent;
import app.di2.VodApiFactory;
import app.di2.VodDetailsActivityComponent;
import app.di2.VodDetailsFragmentComponent;
import app.di2.VodPlayerActivityComponent;
import app.di2.YoutubePlayerActivityComponent;
import app.di2.WarningDialogComponent;
import app.dorbero.viewmodel.DorbeRoViewModelFactory;
import app.download.DownloadFragment;
import app.download.Injector;
import app.favorites3.FavoritesViewModelFactory;
import app.home.viewmodel.HomeViewModelFactory;
import app.library.LibraryFragment;
import app.livechannels.LiveChannelsViewModelFactory;
import app.livetv.epg.PlayerFragment;
import app.login.LoginUiState;
import app.logout.LogoutDialogBinder;
import app.media.ConfigRepository;
import app.mydevices.MyDevicesFragment;
import app.mydevices.MyDevicesFragmentInjector;
import app.myprofiles.MyProfilesFragment;
import app.myprofiles.MyProfilesFragmentBinder;
import app.navigation.NavigationFragmentInjector;
import app.network2.FragmentInjector;
import app.offers.OffersViewModelFactory;
import app.player.SettingsViewModelFactory;
import app.record.RecordMembersInjector;
import app.rental.RentalViewModelFactory;
import app.repository.ContentRepository;
import app.search.SearchFragment;
import app.search.SearchSessionInjector;
import app.search2.SearchViewModelFactory;
import app.settings2.PictureQualityPreferenceFragment;
import app.subscription.AccountValidationViewModelFactory;
import app.subscription.ConfiguredViewModelFactory;
import app.subscription.ServiceViewModelFactory;
import app.subscriptions.MySubscriptionsViewModelFactory;
import app.ui.favorites.FavoritesFragment;
import app.ui.favorites.FavoritesPresenterBinder;
import app.util.SessionStore;
import app.vod3.Analytics;
import app.vod4.DorbeRoFieldSetters;

import catchup.CatchupViewState;

import co.belnetra.platform.Reporter;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import config.ClientConfig;

import content.HomeFragment;
import content.PresenterBinder;

import continuewatching.ContinueWatchingViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import deeplink.DeeplinkMembersInjector;
import deeplink.DeeplinkViewModelFactory;

import devices.MyDevicesViewModelFactory;

import downloads.DownloadsViewModelFactory;

import epg.EpgFragment;
import epg.EpgFragmentBinder;

import faq.ChooseAvatarFragment;
import faq.FaqAnswerFragment;
import faq.FaqAnswerFragmentInjector;
import faq.FaqFragment;
import faq.FaqFragmentInjector;
import faq.FaqViewModelInjector;
import faq.PrivacyPolicyFragment;

import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;

import gdpr.GdprConsentFragment;
import gdpr.GdprConsentFragmentInjector;

import gdprconsent.GdprConsentViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

import library.LibraryFragmentInjector;

import live.epg.EpgPageFragment;
import live.epg.EpgPageFragmentInjector;

import livechannel.ViewModelStoreProvider;

import livechannels.LiveChannelsFragment;
import livechannels.LiveChannelsFragmentInjector;

import livetv.epg.LiveEpgViewModelFactory;

import mainscreen.MainViewModelFactory;

import myaccount.personaldata.PasswordResetViewModelFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import player.PlayerReporterInjector;

import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;

import recording.RecordingViewModelFactory;

import records.RecordFragment;

import settings.SettingsFragment;
import searchcategory.SearchCategoryFragment;

import settings.SettingsFragmentBridge;

import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.TucanoApplicationInjector;
import tv.cybedex.tucano.common.model.RetrofitProvider;
import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupCategoryListInjector;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeInjector;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;
import tv.cybedex.tucano.feature.catchup.CatchupMovieListActivity;
import tv.cybedex.tucano.feature.chromecast.ChromeCastAudioNCaptionDialogFragment;
import tv.cybedex.tucano.feature.chromecast.ChromeCastControllerFragment;
import tv.cybedex.tucano.feature.chromecast.ChromeCastViewModelBinder;
import tv.cybedex.tucano.feature.deeplink.DeeplinkActivity;
import tv.cybedex.tucano.feature.deleteaccount.DeleteAccountDialogFragment;
import tv.cybedex.tucano.feature.faq.FAQActivity;
import tv.cybedex.tucano.feature.faq.FAQAnswerActivity;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordActivity;
import tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordInjector;
import tv.cybedex.tucano.feature.gdprconsentscreen.consentscreen.GdprConsentActivity;
import tv.cybedex.tucano.feature.gdprconsentscreen.manageconsentscreen.ManageConsentScreenActivity;
import tv.cybedex.tucano.feature.library.rentals.RentalsEpisodeListActivity;
import tv.cybedex.tucano.feature.license.LicenseActivity;
import tv.cybedex.tucano.feature.live.SubFiltersDialogFragment;
import tv.cybedex.tucano.feature.live.details.LiveDetailsAccessors;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragmentInjector;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.login.LoginActivityAccessor;
import tv.cybedex.tucano.feature.logout.ConfirmLogoutDialogFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.ChangePasswordDialogFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.ChangePasswordDialogFragmentInjector;
import tv.cybedex.tucano.feature.myaccount.myaccount.ErrorDialogFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragmentInjector;
import tv.cybedex.tucano.feature.myaccount.myaccount.WarningDialogFragment;
import tv.cybedex.tucano.feature.mydevices.MyDevicesSingleActivity;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionDetailActivity;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionDetailInjector;
import tv.cybedex.tucano.feature.navigation.NavigationFragment;
import tv.cybedex.tucano.feature.preferences.BeemixPreferenceActivity;
import tv.cybedex.tucano.feature.profile.ProfileActivity;
import tv.cybedex.tucano.feature.profile.ProfileActivityInjector;
import tv.cybedex.tucano.feature.search.SearchActivity;
import tv.cybedex.tucano.feature.search.SearchActivityInjector;
import tv.cybedex.tucano.feature.signup.OffersFragment;
import tv.cybedex.tucano.feature.signup.SignUpActivity;
import tv.cybedex.tucano.feature.signup.SignUpFragment;
import tv.cybedex.tucano.feature.signup.ThanksFragment;
import tv.cybedex.tucano.feature.signup.ValidationFragment;
import tv.cybedex.tucano.feature.splash.SplashReporterInjector;
import tv.cybedex.tucano.feature.splash.SplashScreenActivity;
import tv.cybedex.tucano.feature.subscription.OffersActivity;
import tv.cybedex.tucano.feature.vod.dorbero.DorbeRoFragment;
import tv.cybedex.tucano.feature.vod.player.VODPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivity;
import tv.cybedex.tucano.feature.vod.player.VimeoPlayerActivityMembersInjector;
import tv.cybedex.tucano.feature.vod.player.VodPlayerReporterInjector;
import tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivity;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListActivity;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListInjector;
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity;
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListInjector;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.vodmovielist.MovieListActivity;
import tv.cybedex.tucano.feature.vod.vodmovielist.MovieListViewModelFactory;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivityInjector;
import tv.cybedex.tucano.main.MainActivity;
import tv.cybedex.tucano.main.MainActivityInjector;

import viewmodel.FaqViewModelFactory;
import viewmodel.NavigationViewModelFactory;
import viewmodel.SettingsPresenter;

import vod.details.VodDetailsFragment;
import vod.details.VodDetailsInjection;

import vod2.VodViewModelFactory;

import vodplayer.VodPlayerInjector;

/**
 * Root dependency graph of the app. It is created only through builder(), which requires an
 * Application. It holds providers for shared services such as JSON mapping, HTTP, the API
 * interfaces, repositories, the session store and the reporter. It also holds one injector-factory
 * provider per injectable activity, fragment and dialog.
 */
// Application-wide component: holds the scoped providers and the injectors for single screens.
public final class TucanoComponent implements AppComponent {
    /**
     * Set once in the constructor from the value given to the builder. It is never null, because the
     * builder rejects null and refuses to build without it.
     */
    private final Application application;

    /**
     * Fed into the SessionStore, ConfigApi, ConfigRepository, UserApi and repository factories,
     * which keep the reference they receive, so it must hold a provider before initBindings runs.
     */
    private Provider<Application> applicationProvider;

    private Provider<Gson> gsonProvider;

    private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Holds the ConfigApi.
     */
    private Provider<ConfigApi> configApiProvider;

    private Provider<RetrofitProvider> clientProvider;

    /**
     * Holds the SessionStore, which ClientConfig is read from.
     */
    private Provider<SessionStore> sessionStoreProvider;

    /**
     * Holds the ClientConfig; every network API factory except ConfigApi takes it.
     */
    private Provider<ClientConfig> clientConfigProvider;

    /**
     * The one ConfigRepository shared by the application and most screen injectors; its first
     * get() builds ConfigApi, the HTTP client, SessionStore and ClientConfig.
     */
    private Provider<ConfigRepository> configRepositoryProvider;

    /**
     * Holds the UserApi; the VodApi, LiveApiService, HomeContentApi, ApiService and
     * SearchApiService factories all take it.
     */
    private Provider<UserApi> userApiProvider;

    private Provider<VodApi> vodApiProvider;

    /**
     * Holds the ContentRepository, which wraps the ConfigRepository.
     */
    private Provider<ContentRepository> contentRepositoryProvider;

    private Provider<AssetRepository> assetRepositoryProvider;

    private Provider<LiveApiService> liveApiServiceProvider;

    private Provider<LiveTvRepository> liveTvRepositoryProvider;

    private Provider<AccountRepository> accountRepositoryProvider;

    private Provider<Reporter> reporterProvider;

    private Provider<HomeContentApi> homeContentApiProvider;

    private Provider<HomeRepository> homeRepositoryProvider;

    private Provider<VodRepository> vodRepositoryProvider;

    private Provider<ApiService> apiServiceProvider;

    private Provider<SearchApiService> searchApiServiceProvider;

    /**
     * Each builder provider below is stored under its concrete Builder type. It is later put into
     * the injector map through a raw Provider cast, so the compiler never checks that the builder
     * fits AndroidInjector.Factory. A mismatch would surface only as a ClassCastException when the
     * injector uses that entry.
     */
    private Provider<SplashScreenActivityComponent.Builder> splashScreenActivityProvider;
    /**
     * This provider is also listed in the map under GdprConsentActivity, so the map built for the
     * consent activity includes an entry for its own class.
     */
    private
    Provider<GdprConsentActivitySubcomponent.Builder> gdprConsentActivityProvider;
    private Provider<ManageConsentScreenActivitySubcomponent.Builder>
            manageConsentScreenActivityProvider;
    private Provider<MainActivityComponent.Builder> mainActivityProvider;
    private Provider<LoginActivityComponent.Builder> loginActivityProvider;
    private
    Provider<ForgotPasswordActivityComponent.Builder> forgotPasswordActivityProvider;
    private
    Provider<LiveDetailsActivityComponent.Builder> liveDetailsActivityProvider;
    private Provider<RentalsEpisodeListActivityComponent.Builder>
            rentalsEpisodeListActivityProvider;
    private
    Provider<CategoryListActivityComponent.Builder> categoryListActivityProvider;
    private
    Provider<VodPlayerActivityComponent.Builder> vodPlayerActivityProvider;
    /**
     * The map entry for LicenseActivity.class points here. LicenseActivityInjectorFactory implements
     * this builder type.
     */
    private
    Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
    private
    Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
    private
    Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
    private Provider<SearchActivityComponent.Builder> searchActivityProvider;
    private Provider<ProfileActivityComponent.Builder> profileActivityProvider;
    private Provider<FAQAnswerActivitySubcomponent.Builder> faqAnswerActivityProvider;
    private Provider<RecommendationsListActivityComponent.Builder>
            recommendationsListActivityProvider;
    private Provider<MySubscriptionDetailActivitySubcomponent.Builder>
            mySubscriptionDetailActivityProvider;
    private Provider<BeemixPreferenceActivityComponent.Builder>
            beemixPreferenceActivityProvider;
    private Provider<CatchupCategoryListActivityComponent.Builder>
            catchupCategoryListActivityProvider;
    private
    Provider<VimeoPlayerActivityComponent.Builder> vimeoPlayerActivityProvider;
    private Provider<SignUpActivityComponent.Builder> signUpActivityProvider;
    /**
     * Registered under DeeplinkActivity.class in the injector map, next to every other screen, so
     * the deeplink subcomponent's map also points back at its own factory.
     */
    private
    Provider<DeeplinkActivitySubcomponent.Builder> deeplinkActivityProvider;
    private
    Provider<FAQActivitySubcomponent.Builder> faqActivityProvider;
    private Provider<RecordFragmentSubcomponent.Builder> recordFragmentProvider;
    private Provider<GdprConsentFragmentComponent.Builder> gdprConsentFragmentProvider;
    private Provider<HomeFragmentSubcomponent.Builder> homeFragmentProvider;
    private
    Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;
    private Provider<ForgotPasswordFragmentComponent.Builder> forgotPasswordFragmentProvider;
    private Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder>
            forgotPasswordSuccessFragmentProvider;
    private Provider<DorbeRoFragmentComponent.Builder> dorbeRoFragmentProvider;
    private Provider<LibraryFragmentSubcomponent.Builder> libraryFragmentProvider;
    private Provider<RentalsFragmentSubcomponent.Builder> rentalsFragmentProvider;
    private Provider<DownloadFragmentComponent.Builder> downloadFragmentProvider;
    private Provider<ContinueWatchingFragmentComponent.Builder> continueWatchingFragmentProvider;
    private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
    private Provider<EpgFragmentComponent.Builder> epgFragmentProvider;
    private
    Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentProvider;
    /**
     * This provider is registered for MyAccountFragment. AccountFragment has its own provider in the
     * next field, and the two must not be swapped in the map.
     */
    private Provider<MyAccountSubcomponent.Builder> myAccountFragmentProvider;
    private Provider<AccountFragmentSubcomponent.Builder> accountFragmentProvider;
    private Provider<MyDevicesFragmentComponent.Builder> myDevicesFragmentProvider;
    private
    Provider<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentProvider;
    private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentProvider;
    private Provider<PlayerFragmentSubcomponent.Builder> playerFragmentProvider;
    private Provider<CatchupFragmentComponent.Builder> catchupFragmentProvider;
    private Provider<VodDetailsFragmentComponent.Builder> vodDetailsFragmentProvider;
    private Provider<EpgChannelsFragmentComponent.Builder> epgChannelsFragmentProvider;
    private Provider<EpgPageFragmentComponent.Builder> epgPageFragmentProvider;
    private Provider<CatchupHomeFragmentComponent.Builder> catchupHomeFragmentProvider;
    /**
     * The Builder type is CatchupHomeSubComponent, and the map registers it for
     * CatchupHomeSubFragment, which is a separate key from CatchupHomeFragment.
     */
    private
    Provider<CatchupHomeSubComponent.Builder> catchupHomeSubFragmentProvider;
    private
    Provider<ConfirmLogoutDialogComponent.Builder> confirmLogoutDialogFragmentProvider;
    private
    Provider<DeleteAccountDialogComponent.Builder> deleteAccountDialogFragmentProvider;
    private Provider<WarningDialogComponent.Builder> warningDialogFragmentProvider;
    private Provider<SearchFragmentSubcomponent.Builder> searchFragmentProvider;
    private Provider<MyProfilesFragmentSubcomponent.Builder> myProfilesFragmentProvider;
    private Provider<ProfileEditFragmentComponent.Builder> profileEditFragmentProvider;
    private Provider<ProfileCreateFragmentComponent.Builder> profileCreateFragmentProvider;
    private Provider<FaqFragmentComponent.Builder> faqFragmentProvider;
    private Provider<FaqAnswerFragmentSubcomponent.Builder> faqAnswerFragmentProvider;
    private
    Provider<ChooseAvatarFragmentSubcomponent.Builder> chooseAvatarFragmentProvider;
    private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder>
            pictureQualityPreferenceFragmentProvider;
    /**
     * SubFiltersDialogFragment is keyed to this field. Its builder type is
     * SubFiltersDialogComponent.
     */
    private Provider<SubFiltersDialogComponent.Builder> subFiltersDialogProvider;
    private Provider<ChromeCastControllerFragmentComponent.Builder> chromeCastControllerFragmentProvider;
    private Provider<ChromeCastAudioCaptionComponent.Builder>
            chromeCastAudioNCaptionDialogFragmentProvider;
    private Provider<MySubscriptionWebFragmentSubcomponent.Builder>
            mySubscriptionWebFragmentProvider;
    private Provider<SignUpFragmentComponent.Builder> signUpFragmentProvider;
    private Provider<OffersFragmentSubcomponent.Builder> offersFragmentProvider;
    private
    Provider<ValidationFragmentComponent.Builder> validationFragmentProvider;
    private Provider<ThanksFragmentComponent.Builder> thanksFragmentProvider;
    private
    Provider<PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyFragmentProvider;
    private Provider<ErrorDialogComponent.Builder> errorDialogFragmentProvider;
    private Provider<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityProvider;
    private Provider<MovieListActivityComponent.Builder> movieListActivityProvider;
    private Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;
    private Provider<VodDetailsActivityComponent.Builder> vodDetailsActivityProvider;
    private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
    private Provider<OffersActivitySubcomponent.Builder> offersActivityProvider;
    private Provider<YoutubePlayerActivityComponent.Builder> youtubePlayerActivityProvider;
    private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogFragmentProvider;
    private Provider<SearchCategoryFragmentSubcomponent.Builder> searchCategoryFragmentProvider;

    private TucanoComponent(ServiceModule serviceModule, NetworkModule networkModule, AppModule appModule,
            Application applicationParam) {
        // The Application is stored before provider setup runs. The provider fields stay null until
        // the two setup calls finish, and the map of injector factories reads those fields. The
        // map is only meaningful once the constructor has returned.
        this.application = applicationParam;
        // Provider setup is split over two methods.
        // configureProviders also sets applicationProvider, which initBindings hands to its
        // factories, so it runs first.
        configureProviders(serviceModule, networkModule, appModule, applicationParam);
        // Both setup calls receive the same module instances and Application. Providers for shared
        // dependencies therefore come from one set of modules.
        initBindings(serviceModule, networkModule, appModule, applicationParam);
    }

    /**
     * Returns a fresh builder on each call. Builder state is not shared between components.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new dispatching injector, and a new class-keyed map, on every call. Nothing here
     * caches the result. The class-keyed map holds the fragment and dialog entries as well as the
     * activities. The string-keyed map is always empty, so lookups depend only on the Class keys.
     */
    private DispatchingAndroidInjector<Activity> dispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newInstance(
                getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The application's fragment injector, over the same class-keyed map: it serves the fragments
     * whose host activity provides no injector of its own.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newInstance(
                getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    // Maps each injectable activity and fragment class to the provider of its injector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
        // Each call builds a new immutable map of 80 entries: 31 activity classes and 49 fragment and
        // dialog classes. The size passed to the builder is only a capacity hint, so a wrong value
        // costs efficiency, not correctness. Keep it in step when screens are added or removed. Keys
        // must be unique. Guava's ImmutableMap.Builder throws IllegalArgumentException from build() on
        // a duplicate class, so registering a screen twice fails the first time this map is requested.
        // Each value is the stored provider field, not a factory, so reading a field that is still
        // null makes put() throw NullPointerException.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(80)
                .put(SplashScreenActivity.class, (Provider) splashScreenActivityProvider)
                .put(GdprConsentActivity.class, (Provider) gdprConsentActivityProvider)
                .put(ManageConsentScreenActivity.class, (Provider) manageConsentScreenActivityProvider)
                .put(MainActivity.class, (Provider) mainActivityProvider)
                .put(LoginActivity.class, (Provider) loginActivityProvider)
                .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivityProvider)
                .put(LiveDetailsActivity.class, (Provider) liveDetailsActivityProvider)
                .put(RentalsEpisodeListActivity.class, (Provider) rentalsEpisodeListActivityProvider)
                .put(CategoryListActivity.class, (Provider) categoryListActivityProvider)
                .put(VODPlayerActivity.class, (Provider) vodPlayerActivityProvider)
                .put(LicenseActivity.class, (Provider) licenseActivityProvider)
                .put(EpgChannelsActivity.class, (Provider) epgChannelsActivityProvider)
                .put(CatchupHomeActivity.class, (Provider) catchupHomeActivityProvider)
                .put(SearchActivity.class, (Provider) searchActivityProvider)
                .put(ProfileActivity.class, (Provider) profileActivityProvider)
                .put(FAQAnswerActivity.class, (Provider) faqAnswerActivityProvider)
                .put(RecommendationsListActivity.class, (Provider) recommendationsListActivityProvider)
                .put(MySubscriptionDetailActivity.class, (Provider) mySubscriptionDetailActivityProvider)
                .put(BeemixPreferenceActivity.class, (Provider) beemixPreferenceActivityProvider)
                .put(CatchupCategoryListActivity.class, (Provider) catchupCategoryListActivityProvider)
                .put(VimeoPlayerActivity.class, (Provider) vimeoPlayerActivityProvider)
                .put(SignUpActivity.class, (Provider) signUpActivityProvider)
                .put(DeeplinkActivity.class, (Provider) deeplinkActivityProvider)
                .put(FAQActivity.class, (Provider) faqActivityProvider)
                .put(SimpleMovieListActivity.class, (Provider) simpleMovieListActivityProvider)
                .put(MovieListActivity.class, (Provider) movieListActivityProvider)
                .put(CatchupMovieListActivity.class, (Provider) catchupMovieListActivityProvider)
                .put(VodDetailsActivity.class, (Provider) vodDetailsActivityProvider)
                .put(MyDevicesSingleActivity.class, (Provider) myDevicesSingleActivityProvider)
                .put(OffersActivity.class, (Provider) offersActivityProvider)
                .put(YoutubePlayerActivity.class, (Provider) youtubePlayerActivityProvider)
                .put(RecordFragment.class, (Provider) recordFragmentProvider)
                .put(GdprConsentFragment.class, (Provider) gdprConsentFragmentProvider)
                .put(HomeFragment.class, (Provider) homeFragmentProvider)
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
                .put(VodDetailsFragment.class, (Provider) vodDetailsFragmentProvider)
                .put(EpgChannelsFragment.class, (Provider) epgChannelsFragmentProvider)
                .put(EpgPageFragment.class, (Provider) epgPageFragmentProvider)
                .put(CatchupHomeFragment.class, (Provider) catchupHomeFragmentProvider)
                .put(CatchupHomeSubFragment.class, (Provider) catchupHomeSubFragmentProvider)
                .put(ConfirmLogoutDialogFragment.class, (Provider) confirmLogoutDialogFragmentProvider)
                .put(DeleteAccountDialogFragment.class, (Provider) deleteAccountDialogFragmentProvider)
                .put(WarningDialogFragment.class, (Provider) warningDialogFragmentProvider)
                .put(SearchFragment.class, (Provider) searchFragmentProvider)
                .put(MyProfilesFragment.class, (Provider) myProfilesFragmentProvider)
                .put(ProfileEditFragment.class, (Provider) profileEditFragmentProvider)
                .put(ProfileCreateFragment.class, (Provider) profileCreateFragmentProvider)
                .put(FaqFragment.class, (Provider) faqFragmentProvider)
                .put(FaqAnswerFragment.class, (Provider) faqAnswerFragmentProvider)
                .put(ChooseAvatarFragment.class, (Provider) chooseAvatarFragmentProvider)
                .put(PictureQualityPreferenceFragment.class, (Provider) pictureQualityPreferenceFragmentProvider)
                .put(SubFiltersDialogFragment.class, (Provider) subFiltersDialogProvider)
                .put(ChromeCastControllerFragment.class, (Provider) chromeCastControllerFragmentProvider)
                .put(ChromeCastAudioNCaptionDialogFragment.class, (Provider) chromeCastAudioNCaptionDialogFragmentProvider)
                .put(MySubscriptionWebFragment.class, (Provider) mySubscriptionWebFragmentProvider)
                .put(SignUpFragment.class, (Provider) signUpFragmentProvider)
                .put(OffersFragment.class, (Provider) offersFragmentProvider)
                .put(ValidationFragment.class, (Provider) validationFragmentProvider)
                .put(ThanksFragment.class, (Provider) thanksFragmentProvider)
                .put(PrivacyPolicyFragment.class, (Provider) privacyPolicyFragmentProvider)
                .put(ErrorDialogFragment.class, (Provider) errorDialogFragmentProvider)
                .put(ChangePasswordDialogFragment.class, (Provider) changePasswordDialogFragmentProvider)
                .put(SearchCategoryFragment.class, (Provider) searchCategoryFragmentProvider)
                .build();
    }

    // Creates one provider per subcomponent builder and wraps the application instance.
    private void configureProviders(ServiceModule serviceModule,
            NetworkModule networkModule,
            AppModule appModule,
            Application application) {
        // The suppliers are only stored here, and no get() runs during this method, so no builder
        // object exists yet when it returns. Because nothing is called while assigning, the order
        // of these builder assignments has no effect inside this method. Each anonymous supplier
        // is an inner class created in an instance method, so it keeps a reference to this
        // component for as long as it is held.
        this.splashScreenActivityProvider = new Provider<SplashScreenActivityComponent.Builder>() {
            @Override
            public SplashScreenActivityComponent.Builder get() {
                // Every get() below follows this rule: it returns a new builder on each call and
                // never a shared one. Values a caller sets on one builder therefore never show up
                // in a builder handed to another caller.
                return new SplashScreenSubcomponentBuilder();
            }
        };
        this.gdprConsentActivityProvider = new Provider<GdprConsentActivitySubcomponent.Builder>() {
            @Override
            public GdprConsentActivitySubcomponent.Builder get() {
                return new GdprConsentActivitySubcomponentBuilder();
            }
        };
        this.manageConsentScreenActivityProvider = new Provider<ManageConsentScreenActivitySubcomponent.Builder>() {
            @Override
            public ManageConsentScreenActivitySubcomponent.Builder get() {
                return new ManageConsentScreenSubcomponentBuilder();
            }
        };
        this.mainActivityProvider = new Provider<MainActivityComponent.Builder>() {
            @Override
            public MainActivityComponent.Builder get() {
                return new MainActivitySubcomponentBuilder();
            }
        };
        this.loginActivityProvider = new Provider<LoginActivityComponent.Builder>() {
            @Override
            public LoginActivityComponent.Builder get() {
                return new LoginActivitySubcomponentBuilder();
            }
        };
        this.forgotPasswordActivityProvider = new Provider<ForgotPasswordActivityComponent.Builder>() {
            @Override
            public ForgotPasswordActivityComponent.Builder get() {
                return new ForgotPasswordActivitySubcomponentBuilder();
            }
        };
        this.liveDetailsActivityProvider = new Provider<LiveDetailsActivityComponent.Builder>() {
            @Override
            public LiveDetailsActivityComponent.Builder get() {
                // The declared return type is LiveDetailsActivityComponent.Builder, so
                // LiveDetailsSubcomponentFactory must implement that interface, whatever its name
                // suggests. The same holds for every Factory-named class returned below.
                return new LiveDetailsSubcomponentFactory();
            }
        };
        this.rentalsEpisodeListActivityProvider = new Provider<RentalsEpisodeListActivityComponent.Builder>() {
            @Override
            public RentalsEpisodeListActivityComponent.Builder get() {
                return new RentalsEpisodeListSubcomponentBuilder();
            }
        };
        this.categoryListActivityProvider = new Provider<CategoryListActivityComponent.Builder>() {
            @Override
            public CategoryListActivityComponent.Builder get() {
                return new CategoryListSubcomponentBuilder();
            }
        };
        this.vodPlayerActivityProvider = new Provider<VodPlayerActivityComponent.Builder>() {
            @Override
            public VodPlayerActivityComponent.Builder get() {
                return new VodPlayerSubcomponentBuilder();
            }
        };
        this.licenseActivityProvider = new Provider<LicenseActivitySubcomponent.Builder>() {
            @Override
            public LicenseActivitySubcomponent.Builder get() {
                return new LicenseActivityInjectorFactory();
            }
        };
        this.epgChannelsActivityProvider = new Provider<EpgChannelsActivitySubcomponent.Builder>() {
            @Override
            public EpgChannelsActivitySubcomponent.Builder get() {
                return new EpgChannelsSubcomponentBuilder();
            }
        };
        this.catchupHomeActivityProvider = new Provider<CatchupHomeActivitySubcomponent.Builder>() {
            @Override
            public CatchupHomeActivitySubcomponent.Builder get() {
                return new CatchupHomeSubcomponentBuilder();
            }
        };
        this.searchActivityProvider = new Provider<SearchActivityComponent.Builder>() {
            @Override
            public SearchActivityComponent.Builder get() {
                return new SearchActivitySubcomponentBuilder();
            }
        };
        this.profileActivityProvider = new Provider<ProfileActivityComponent.Builder>() {
            @Override
            public ProfileActivityComponent.Builder get() {
                return new ProfileSubcomponentBuilder();
            }
        };
        this.faqAnswerActivityProvider = new Provider<FAQAnswerActivitySubcomponent.Builder>() {
            @Override
            public FAQAnswerActivitySubcomponent.Builder get() {
                // ActivityInjectorBuilder is the builder for the FAQ answer screen. The FAQ list
                // screen uses FaqActivityComponentBuilder instead.
                return new ActivityInjectorBuilder();
            }
        };
        this.recommendationsListActivityProvider = new Provider<RecommendationsListActivityComponent.Builder>() {
            @Override
            public RecommendationsListActivityComponent.Builder get() {
                return new RecommendationsListSubcomponentBuilder();
            }
        };
        this.mySubscriptionDetailActivityProvider = new Provider<MySubscriptionDetailActivitySubcomponent.Builder>() {
            @Override
            public MySubscriptionDetailActivitySubcomponent.Builder get() {
                return new MySubscriptionDetailSubcomponentBuilder();
            }
        };
        this.beemixPreferenceActivityProvider = new Provider<BeemixPreferenceActivityComponent.Builder>() {
            @Override
            public BeemixPreferenceActivityComponent.Builder get() {
                return new BeemixPreferenceSubcomponentFactory();
            }
        };
        this.catchupCategoryListActivityProvider = new Provider<CatchupCategoryListActivityComponent.Builder>() {
            @Override
            public CatchupCategoryListActivityComponent.Builder get() {
                return new CatchupCategoryListActivitySubcomponentFactory();
            }
        };
        this.vimeoPlayerActivityProvider = new Provider<VimeoPlayerActivityComponent.Builder>() {
            @Override
            public VimeoPlayerActivityComponent.Builder get() {
                return new ActivitySubcomponentBuilder();
            }
        };
        this.signUpActivityProvider = new Provider<SignUpActivityComponent.Builder>() {
            @Override
            public SignUpActivityComponent.Builder get() {
                // Builder2 is the class returned for SignUpActivityComponent.Builder. The sign-up
                // fragment uses SignUpFragmentInjectorBuilder.
                return new Builder2();
            }
        };
        this.deeplinkActivityProvider = new Provider<DeeplinkActivitySubcomponent.Builder>() {
            @Override
            public DeeplinkActivitySubcomponent.Builder get() {
                return new DeeplinkSubcomponentFactory();
            }
        };
        this.faqActivityProvider = new Provider<FAQActivitySubcomponent.Builder>() {
            @Override
            public FAQActivitySubcomponent.Builder get() {
                // The FAQ list builder, kept apart from the FAQ answer builder returned by
                // faqAnswerActivityProvider.
                return new FaqActivityComponentBuilder();
            }
        };
        this.recordFragmentProvider = new Provider<RecordFragmentSubcomponent.Builder>() {
            @Override
            public RecordFragmentSubcomponent.Builder get() {
                return new PresenterComponentBuilder();
            }
        };
        this.gdprConsentFragmentProvider = new Provider<GdprConsentFragmentComponent.Builder>() {
            @Override
            public GdprConsentFragmentComponent.Builder get() {
                return new ConsentFragmentComponentBuilder();
            }
        };
        this.homeFragmentProvider = new Provider<HomeFragmentSubcomponent.Builder>() {
            @Override
            public HomeFragmentSubcomponent.Builder get() {
                return new ProfileSettingsInjectorFactory();
            }
        };
        this.navigationFragmentProvider = new Provider<NavigationFragmentSubcomponent.Builder>() {
            @Override
            public NavigationFragmentSubcomponent.Builder get() {
                return new NavigationInjectorFactory();
            }
        };
        this.forgotPasswordFragmentProvider = new Provider<ForgotPasswordFragmentComponent.Builder>() {
            @Override
            public ForgotPasswordFragmentComponent.Builder get() {
                return new OnboardingInjectorFactory();
            }
        };
        this.forgotPasswordSuccessFragmentProvider = new Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder>() {
            @Override
            public ForgotPasswordSuccessFragmentSubcomponent.Builder get() {
                return new SplashInjectorFactory();
            }
        };
        this.dorbeRoFragmentProvider = new Provider<DorbeRoFragmentComponent.Builder>() {
            @Override
            public DorbeRoFragmentComponent.Builder get() {
                return new DorbeRoInjectorFactory();
            }
        };
        this.libraryFragmentProvider = new Provider<LibraryFragmentSubcomponent.Builder>() {
            @Override
            public LibraryFragmentSubcomponent.Builder get() {
                return new NotificationInjectorFactory();
            }
        };
        this.rentalsFragmentProvider = new Provider<RentalsFragmentSubcomponent.Builder>() {
            @Override
            public RentalsFragmentSubcomponent.Builder get() {
                return new RecordingInjectorFactory();
            }
        };
        this.downloadFragmentProvider = new Provider<DownloadFragmentComponent.Builder>() {
            @Override
            public DownloadFragmentComponent.Builder get() {
                return new EpgInjectorFactory();
            }
        };
        this.continueWatchingFragmentProvider = new Provider<ContinueWatchingFragmentComponent.Builder>() {
            @Override
            public ContinueWatchingFragmentComponent.Builder get() {
                return new ChannelInjectorFactory();
            }
        };
        this.favoritesFragmentProvider = new Provider<FavoritesFragmentSubcomponent.Builder>() {
            @Override
            public FavoritesFragmentSubcomponent.Builder get() {
                return new GuideInjectorFactory();
            }
        };
        this.epgFragmentProvider = new Provider<EpgFragmentComponent.Builder>() {
            @Override
            public EpgFragmentComponent.Builder get() {
                return new WatchlistInjectorFactory();
            }
        };
        this.liveChannelsFragmentProvider = new Provider<LiveChannelsFragmentSubcomponent.Builder>() {
            @Override
            public LiveChannelsFragmentSubcomponent.Builder get() {
                // LoginInjectorFactory builds the live channels fragment's injector. The login activity itself gets
                // LoginActivitySubcomponentBuilder from loginActivityProvider.
                return new LoginInjectorFactory();
            }
        };
        this.myAccountFragmentProvider = new Provider<MyAccountSubcomponent.Builder>() {
            @Override
            public MyAccountSubcomponent.Builder get() {
                return new AccountInjectorFactory();
            }
        };
        this.accountFragmentProvider = new Provider<AccountFragmentSubcomponent.Builder>() {
            @Override
            public AccountFragmentSubcomponent.Builder get() {
                return new LiveInjectorFactory();
            }
        };
        this.myDevicesFragmentProvider = new Provider<MyDevicesFragmentComponent.Builder>() {
            @Override
            public MyDevicesFragmentComponent.Builder get() {
                return new PlayerInjectorFactory();
            }
        };
        this.mySubscriptionsFragmentProvider = new Provider<MySubscriptionsFragmentSubcomponent.Builder>() {
            @Override
            public MySubscriptionsFragmentSubcomponent.Builder get() {
                return new SettingsInjectorFactory();
            }
        };
        this.settingsFragmentProvider = new Provider<SettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsFragmentSubcomponent.Builder get() {
                // SearchInjectorFactory builds the settings fragment's injector. The search activity builder
                // is SearchActivitySubcomponentBuilder from searchActivityProvider.
                return new SearchInjectorFactory();
            }
        };
        this.playerFragmentProvider = new Provider<PlayerFragmentSubcomponent.Builder>() {
            @Override
            public PlayerFragmentSubcomponent.Builder get() {
                // MainInjectorFactory builds the player fragment's injector. The main activity builder is
                // MainActivitySubcomponentBuilder from mainActivityProvider.
                return new MainInjectorFactory();
            }
        };
        this.catchupFragmentProvider = new Provider<CatchupFragmentComponent.Builder>() {
            @Override
            public CatchupFragmentComponent.Builder get() {
                return new DetailsInjectorFactory();
            }
        };
        this.vodDetailsFragmentProvider = new Provider<VodDetailsFragmentComponent.Builder>() {
            @Override
            public VodDetailsFragmentComponent.Builder get() {
                return new CatchupSubcomponentFactory();
            }
        };
        this.epgChannelsFragmentProvider = new Provider<EpgChannelsFragmentComponent.Builder>() {
            @Override
            public EpgChannelsFragmentComponent.Builder get() {
                return new ChannelSubcomponentFactory();
            }
        };
        this.epgPageFragmentProvider = new Provider<EpgPageFragmentComponent.Builder>() {
            @Override
            public EpgPageFragmentComponent.Builder get() {
                return new LiveSubcomponentFactory();
            }
        };
        this.catchupHomeFragmentProvider = new Provider<CatchupHomeFragmentComponent.Builder>() {
            @Override
            public CatchupHomeFragmentComponent.Builder get() {
                return new EpgHomeSubcomponentFactory();
            }
        };
        this.catchupHomeSubFragmentProvider = new Provider<CatchupHomeSubComponent.Builder>() {
            @Override
            public CatchupHomeSubComponent.Builder get() {
                return new CatchupHomeSubcomponentFactory();
            }
        };
        this.confirmLogoutDialogFragmentProvider = new Provider<ConfirmLogoutDialogComponent.Builder>() {
            @Override
            public ConfirmLogoutDialogComponent.Builder get() {
                return new ConfirmLogoutSubcomponentFactory();
            }
        };
        this.deleteAccountDialogFragmentProvider = new Provider<DeleteAccountDialogComponent.Builder>() {
            @Override
            public DeleteAccountDialogComponent.Builder get() {
                return new DeleteAccountSubcomponentFactory();
            }
        };
        this.warningDialogFragmentProvider = new Provider<WarningDialogComponent.Builder>() {
            @Override
            public WarningDialogComponent.Builder get() {
                return new WarningSubcomponentFactory();
            }
        };
        this.searchFragmentProvider = new Provider<SearchFragmentSubcomponent.Builder>() {
            @Override
            public SearchFragmentSubcomponent.Builder get() {
                // SettingsSubcomponentFactory builds the search fragment's injector, while
                // SearchInjectorFactory builds the settings fragment's. The two are not
                // swappable.
                return new SettingsSubcomponentFactory();
            }
        };
        this.myProfilesFragmentProvider = new Provider<MyProfilesFragmentSubcomponent.Builder>() {
            @Override
            public MyProfilesFragmentSubcomponent.Builder get() {
                // ProfileSettingsSubcomponentFactory builds the profiles fragment's injector. It is
                // a different builder type from ProfileSettingsInjectorFactory, used for the home
                // fragment.
                return new ProfileSettingsSubcomponentFactory();
            }
        };
        this.profileEditFragmentProvider = new Provider<ProfileEditFragmentComponent.Builder>() {
            @Override
            public ProfileEditFragmentComponent.Builder get() {
                return new ScheduleSubcomponentFactory();
            }
        };
        this.profileCreateFragmentProvider = new Provider<ProfileCreateFragmentComponent.Builder>() {
            @Override
            public ProfileCreateFragmentComponent.Builder get() {
                return new ReminderSubcomponentFactory();
            }
        };
        this.faqFragmentProvider = new Provider<FaqFragmentComponent.Builder>() {
            @Override
            public FaqFragmentComponent.Builder get() {
                return new MyProfileSubcomponentFactory();
            }
        };
        this.faqAnswerFragmentProvider = new Provider<FaqAnswerFragmentSubcomponent.Builder>() {
            @Override
            public FaqAnswerFragmentSubcomponent.Builder get() {
                return new FaqAnswerInjectorBuilder();
            }
        };
        this.chooseAvatarFragmentProvider = new Provider<ChooseAvatarFragmentSubcomponent.Builder>() {
            @Override
            public ChooseAvatarFragmentSubcomponent.Builder get() {
                return new ChooseAvatarInjectorBuilder();
            }
        };
        this.pictureQualityPreferenceFragmentProvider = new Provider<PictureQualityPreferenceFragmentSubcomponent.Builder>() {
            @Override
            public PictureQualityPreferenceFragmentSubcomponent.Builder get() {
                return new PictureQualityInjectorBuilder();
            }
        };
        this.subFiltersDialogProvider = new Provider<SubFiltersDialogComponent.Builder>() {
            @Override
            public SubFiltersDialogComponent.Builder get() {
                return new SubFiltersDialogInjectorBuilder();
            }
        };
        this.chromeCastControllerFragmentProvider = new Provider<ChromeCastControllerFragmentComponent.Builder>() {
            @Override
            public ChromeCastControllerFragmentComponent.Builder get() {
                // Fragment-level cast builder for the controller fragment. The audio and caption
                // dialog has its own builder below.
                return new ChromeCastFragmentInjectorBuilder();
            }
        };
        this.chromeCastAudioNCaptionDialogFragmentProvider = new Provider<ChromeCastAudioCaptionComponent.Builder>() {
            @Override
            public ChromeCastAudioCaptionComponent.Builder get() {
                return new ChromeCastDialogInjectorBuilder();
            }
        };
        this.mySubscriptionWebFragmentProvider = new Provider<MySubscriptionWebFragmentSubcomponent.Builder>() {
            @Override
            public MySubscriptionWebFragmentSubcomponent.Builder get() {
                return new MySubscriptionWebInjectorBuilder();
            }
        };
        this.signUpFragmentProvider = new Provider<SignUpFragmentComponent.Builder>() {
            @Override
            public SignUpFragmentComponent.Builder get() {
                return new SignUpFragmentInjectorBuilder();
            }
        };
        this.offersFragmentProvider = new Provider<OffersFragmentSubcomponent.Builder>() {
            @Override
            public OffersFragmentSubcomponent.Builder get() {
                return new OffersFragmentInjectorBuilder();
            }
        };
        this.validationFragmentProvider = new Provider<ValidationFragmentComponent.Builder>() {
            @Override
            public ValidationFragmentComponent.Builder get() {
                return new ValidationFragmentInjectorBuilder();
            }
        };
        this.thanksFragmentProvider = new Provider<ThanksFragmentComponent.Builder>() {
            @Override
            public ThanksFragmentComponent.Builder get() {
                return new ThanksFragmentInjectorBuilder();
            }
        };
        this.privacyPolicyFragmentProvider = new Provider<PrivacyPolicyFragmentSubcomponent.Builder>() {
            @Override
            public PrivacyPolicyFragmentSubcomponent.Builder get() {
                return new PrivacyPolicyInjectorBuilder();
            }
        };
        this.errorDialogFragmentProvider = new Provider<ErrorDialogComponent.Builder>() {
            @Override
            public ErrorDialogComponent.Builder get() {
                return new ErrorDialogInjectorBuilder();
            }
        };
        this.simpleMovieListActivityProvider = SimpleMovieListActivitySubcomponentBuilder::new;
        this.movieListActivityProvider = MovieListActivitySubcomponentBuilder::new;
        this.catchupMovieListActivityProvider = CatchupMovieListActivitySubcomponentBuilder::new;
        this.vodDetailsActivityProvider = VodDetailsActivitySubcomponentBuilder::new;
        this.myDevicesSingleActivityProvider = MyDevicesSingleActivitySubcomponentBuilder::new;
        this.offersActivityProvider = OffersActivitySubcomponentBuilder::new;
        this.youtubePlayerActivityProvider = YoutubePlayerActivitySubcomponentBuilder::new;
        this.changePasswordDialogFragmentProvider = ChangePasswordDialogFragmentSubcomponentBuilder::new;
        this.searchCategoryFragmentProvider = SearchCategoryFragmentSubcomponentBuilder::new;

        // The application argument is passed on only here, once, after every builder supplier has
        // been set. Unlike the builders, it is handed over eagerly rather than being created
        // inside a get() call.
        this.applicationProvider = InstanceFactory.create(application);
    }

    // Every provider is wrapped so that it creates its instance only once.
    private void initBindings(ServiceModule serviceModule, NetworkModule networkModule,
        AppModule appModule, Application application) {
        // Order matters. Each factory stores the provider objects it is handed at this moment, so
        // every field must be assigned above the first line that passes it on. A field read before
        // its assignment would hand null to the factory instead of a provider.
        gsonProvider = DoubleCheck.provider(RetrofitFactory.create(appModule));
        httpLoggingInterceptorProvider = DoubleCheck.provider(HttpLoggingFactory.create(appModule));
        // The HTTP client is built from the logging binding, so httpLoggingInterceptorProvider has to be set first.
        okHttpClientProvider = DoubleCheck.provider(GatewayFactory.create(appModule, httpLoggingInterceptorProvider));
        // ConfigApi needs the JSON mapper and the HTTP client, both assigned on the lines above.
        configApiProvider = DoubleCheck.provider(AppServiceFactory.create(
            networkModule, applicationProvider, gsonProvider, okHttpClientProvider));
        clientProvider = DoubleCheck.provider(RetrofitProviderFactory.create(appModule));
        sessionStoreProvider = DoubleCheck.provider(
            ApplicationFactory.create(appModule, applicationProvider));
        // ClientConfig is read from the SessionStore, so sessionStoreProvider precedes it.
        clientConfigProvider = DoubleCheck.provider(
            SessionFactory.create(appModule, sessionStoreProvider));
        // ConfigRepository depends on five earlier bindings, and every later binding that takes
        // configRepositoryProvider has to come after this line.
        configRepositoryProvider = DoubleCheck.provider(ApiServiceFactory.create(
            appModule, applicationProvider, configApiProvider, clientProvider, gsonProvider, clientConfigProvider));
        // UserApi is an input of each network API below, so it sits ahead of all of them.
        userApiProvider = DoubleCheck.provider(UserApiFactory.create(
            networkModule, clientProvider, clientConfigProvider, applicationProvider));
        vodApiProvider = DoubleCheck.provider(VodApiFactory.create(
            networkModule, clientProvider, clientConfigProvider, userApiProvider));
        // The four repositories below take both ContentRepository and ConfigRepository, so this
        // line must stay above them.
        contentRepositoryProvider = DoubleCheck.provider(
            GatewayHolderFactory.create(serviceModule, configRepositoryProvider));
        assetRepositoryProvider = DoubleCheck.provider(PlaybackRepositoryProvider.create(
            vodApiProvider, userApiProvider, applicationProvider, contentRepositoryProvider, configRepositoryProvider));
        liveApiServiceProvider = DoubleCheck.provider(LiveApiServiceFactory.create(
            networkModule, clientProvider, clientConfigProvider, userApiProvider));
        liveTvRepositoryProvider = DoubleCheck.provider(LiveTvRepositoryProvider.create(
            liveApiServiceProvider, contentRepositoryProvider, applicationProvider, userApiProvider));
        accountRepositoryProvider = DoubleCheck.provider(PlayerRepositoryProvider.create(
            userApiProvider, applicationProvider, contentRepositoryProvider, configRepositoryProvider));
        // Reporter depends only on ConfigRepository; nothing in this method takes it as an input.
        reporterProvider = DoubleCheck.provider(ReporterFactory.create(networkModule, configRepositoryProvider));
        homeContentApiProvider = DoubleCheck.provider(HomeContentApiFactory.create(
            networkModule, clientProvider, clientConfigProvider, userApiProvider));
        homeRepositoryProvider = DoubleCheck.provider(VodRepositoryProvider.create(
            homeContentApiProvider, applicationProvider, contentRepositoryProvider, configRepositoryProvider));
        vodRepositoryProvider = DoubleCheck.provider(ChannelStreamRepositoryProvider.create(
            vodApiProvider, userApiProvider, applicationProvider, contentRepositoryProvider, configRepositoryProvider));
        apiServiceProvider = DoubleCheck.provider(ApiFactory.create(
            networkModule, clientProvider, clientConfigProvider, userApiProvider));
        searchApiServiceProvider = DoubleCheck.provider(SearchApiServiceFactory.create(
            networkModule, clientProvider, clientConfigProvider, userApiProvider));
    }

    /**
     * The first get() on configRepositoryProvider builds ConfigRepository and its whole chain on the
     * calling thread; DoubleCheck makes later calls, from any thread, return that same instance.
     */
    private TucanoApplication injectTucanoApplication(TucanoApplication application) {
        TucanoApplicationInjector.injectActivityInjector(application, dispatchingAndroidInjectorOfActivity());
        TucanoApplicationInjector.injectSupportFragmentInjector(application, dispatchingAndroidInjectorOfFragment());
        TucanoApplicationInjector.injectConfigRepository(application, configRepositoryProvider.get());
        return application;
    }

    @Override
    public void inject(TucanoApplication application) {
        injectTucanoApplication(application);
    }

    /**
     * Static because it runs before any component exists. Each build() creates fresh modules and a
     * new component, so two built components never share their single instances.
     */
    private static final class Builder implements AppComponent.Builder {
        private Application application;

        @Override
        public Builder setApplication(Application application) {
            // Null is rejected here, at the call site, rather than surfacing later in build().
            this.application = Preconditions.checkNotNull(application);
            // Returns the same builder so calls can be chained.
            return this;
        }

        @Override
        public AppComponent build() {
            // setApplication already refuses null. So this check only fails when build() runs before
            // setApplication was ever called.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // New module instances are created on every build(). Two calls therefore give two
            // independent components, each with its own providers.
            return new TucanoComponent(
                new ServiceModule(),
                new NetworkModule(),
                new AppModule(),
                application);
        }
    }

    /**
     * Injects a single SplashScreenActivity. It keeps no state of its own, so the activity it is
     * built with takes no part in injection. Only the instance later passed to inject() is filled in.
     */
    private final class SplashScreenSubcomponentImpl implements SplashScreenActivityComponent {

        /**
         * The class-keyed map is rebuilt on every call and nothing here caches it. Each splash
         * injection therefore builds every entry again and gets its own fragment injector.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(getInjectorFactories(), ImmutableMap.of());
        }

        // Factories of every injectable activity and fragment, keyed by their class.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactories() {
            // Activities and fragments share this one map. A new injectable screen needs both a
            // builder field on TucanoComponent and an entry here. A class with no entry has no
            // factory in this map. Fragment classes from other packages are written with qualified
            // names, and those names are what the keys resolve to.
            return (Map) ImmutableMap.builderWithExpectedSize(99)
                    .put(SplashScreenActivity.class, TucanoComponent.this.splashScreenActivityProvider)
                    .put(GdprConsentActivity.class, TucanoComponent.this.gdprConsentActivityProvider)
                    .put(ManageConsentScreenActivity.class, TucanoComponent.this.manageConsentScreenActivityProvider)
                    .put(MainActivity.class, TucanoComponent.this.mainActivityProvider)
                    .put(LoginActivity.class, TucanoComponent.this.loginActivityProvider)
                    .put(ForgotPasswordActivity.class, TucanoComponent.this.forgotPasswordActivityProvider)
                    .put(LiveDetailsActivity.class, TucanoComponent.this.liveDetailsActivityProvider)
                    .put(RentalsEpisodeListActivity.class, TucanoComponent.this.rentalsEpisodeListActivityProvider)
                    .put(CategoryListActivity.class, TucanoComponent.this.categoryListActivityProvider)
                    .put(VODPlayerActivity.class, TucanoComponent.this.vodPlayerActivityProvider)
                    .put(LicenseActivity.class, TucanoComponent.this.licenseActivityProvider)
                    .put(EpgChannelsActivity.class, TucanoComponent.this.epgChannelsActivityProvider)
                    .put(CatchupHomeActivity.class, TucanoComponent.this.catchupHomeActivityProvider)
                    .put(SearchActivity.class, TucanoComponent.this.searchActivityProvider)
                    .put(ProfileActivity.class, TucanoComponent.this.profileActivityProvider)
                    .put(FAQAnswerActivity.class, TucanoComponent.this.faqAnswerActivityProvider)
                    .put(RecommendationsListActivity.class, TucanoComponent.this.recommendationsListActivityProvider)
                    .put(MySubscriptionDetailActivity.class, TucanoComponent.this.mySubscriptionDetailActivityProvider)
                    .put(BeemixPreferenceActivity.class, TucanoComponent.this.beemixPreferenceActivityProvider)
                    .put(CatchupCategoryListActivity.class, TucanoComponent.this.catchupCategoryListActivityProvider)
                    .put(VimeoPlayerActivity.class, TucanoComponent.this.vimeoPlayerActivityProvider)
                    .put(SignUpActivity.class, TucanoComponent.this.signUpActivityProvider)
                    .put(DeeplinkActivity.class, TucanoComponent.this.deeplinkActivityProvider)
                    .put(FAQActivity.class, TucanoComponent.this.faqActivityProvider)
                    .put(records.RecordFragment.class, TucanoComponent.this.recordFragmentProvider)
                    .put(gdpr.GdprConsentFragment.class, TucanoComponent.this.gdprConsentFragmentProvider)
                    .put(content.HomeFragment.class, TucanoComponent.this.homeFragmentProvider)
                    .put(NavigationFragment.class, TucanoComponent.this.navigationFragmentProvider)
                    .put(forgotpassword.ForgotPasswordFragment.class, TucanoComponent.this.forgotPasswordFragmentProvider)
                    .put(forgotpassword.ForgotPasswordSuccessFragment.class,
                            TucanoComponent.this.forgotPasswordSuccessFragmentProvider)
                    .put(tv.cybedex.tucano.feature.vod.dorbero.DorbeRoFragment.class,
                            TucanoComponent.this.dorbeRoFragmentProvider)
                    .put(app.library.LibraryFragment.class, TucanoComponent.this.libraryFragmentProvider)
                    .put(app.asset.display.RentalsFragment.class, TucanoComponent.this.rentalsFragmentProvider)
                    .put(app.download.DownloadFragment.class, TucanoComponent.this.downloadFragmentProvider)
                    .put(app.binding.ContinueWatchingFragment.class, TucanoComponent.this.continueWatchingFragmentProvider)
                    .put(app.ui.favorites.FavoritesFragment.class, TucanoComponent.this.favoritesFragmentProvider)
                    .put(epg.EpgFragment.class, TucanoComponent.this.epgFragmentProvider)
                    .put(livechannels.LiveChannelsFragment.class, TucanoComponent.this.liveChannelsFragmentProvider)
                    .put(tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment.class,
                            TucanoComponent.this.myAccountFragmentProvider)
                    .put(account.ui.AccountFragment.class, TucanoComponent.this.accountFragmentProvider)
                    .put(app.mydevices.MyDevicesFragment.class, TucanoComponent.this.myDevicesFragmentProvider)
                    .put(app.billing.MySubscriptionsFragment.class, TucanoComponent.this.mySubscriptionsFragmentProvider)
                    .put(settings.SettingsFragment.class, TucanoComponent.this.settingsFragmentProvider)
                    .put(app.livetv.epg.PlayerFragment.class, TucanoComponent.this.playerFragmentProvider)
                    .put(app.catchup.CatchupFragment.class, TucanoComponent.this.catchupFragmentProvider)
                    .put(vod.details.VodDetailsFragment.class, TucanoComponent.this.vodDetailsFragmentProvider)
                    .put(tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment.class,
                            TucanoComponent.this.epgChannelsFragmentProvider)
                    .put(live.epg.EpgPageFragment.class, TucanoComponent.this.epgPageFragmentProvider)
                    .put(app.catchup.CatchupHomeFragment.class, TucanoComponent.this.catchupHomeFragmentProvider)
                    .put(CatchupHomeSubFragment.class, TucanoComponent.this.catchupHomeSubFragmentProvider)
                    .put(ConfirmLogoutDialogFragment.class, TucanoComponent.this.confirmLogoutDialogFragmentProvider)
                    .put(DeleteAccountDialogFragment.class, TucanoComponent.this.deleteAccountDialogFragmentProvider)
                    .put(WarningDialogFragment.class, TucanoComponent.this.warningDialogFragmentProvider)
                    .put(app.search.SearchFragment.class, TucanoComponent.this.searchFragmentProvider)
                    .put(app.myprofiles.MyProfilesFragment.class, TucanoComponent.this.myProfilesFragmentProvider)
                    .put(profile3.ProfileEditFragment.class, TucanoComponent.this.profileEditFragmentProvider)
                    .put(profile3.ProfileCreateFragment.class, TucanoComponent.this.profileCreateFragmentProvider)
                    .put(faq.FaqFragment.class, TucanoComponent.this.faqFragmentProvider)
                    .put(faq.FaqAnswerFragment.class, TucanoComponent.this.faqAnswerFragmentProvider)
                    .put(faq.ChooseAvatarFragment.class, TucanoComponent.this.chooseAvatarFragmentProvider)
                    .put(app.settings2.PictureQualityPreferenceFragment.class,
                            TucanoComponent.this.pictureQualityPreferenceFragmentProvider)
                    .put(SubFiltersDialogFragment.class, TucanoComponent.this.subFiltersDialogProvider)
                    .put(tv.cybedex.tucano.feature.chromecast.ChromeCastControllerFragment.class,
                            TucanoComponent.this.chromeCastControllerFragmentProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class,
                            TucanoComponent.this.chromeCastAudioNCaptionDialogFragmentProvider)
                    .put(SignUpFragment.class, TucanoComponent.this.signUpFragmentProvider)
                    .put(OffersFragment.class, TucanoComponent.this.offersFragmentProvider)
                    .put(ValidationFragment.class, TucanoComponent.this.validationFragmentProvider)
                    .put(ThanksFragment.class, TucanoComponent.this.thanksFragmentProvider)
                    .put(faq.PrivacyPolicyFragment.class, TucanoComponent.this.privacyPolicyFragmentProvider)
                    .put(ErrorDialogFragment.class, TucanoComponent.this.errorDialogFragmentProvider)
                    .put(MySubscriptionWebFragment.class, TucanoComponent.this.mySubscriptionWebFragmentProvider)
                    .build();
        }

        /**
         * Fills in the two members of the activity in this order: fragment injector, reporter. It
         * then returns the same instance it received.
         */
        private SplashScreenActivity injectSplashActivity(SplashScreenActivity instance) {
            // The fragment injector carries the full class-keyed map, so fragments hosted by the
            // splash activity can be injected through it.
            app.network2.FragmentInjector.injectFragment(instance, this.fragmentInjector());
            // The reporter is set last. Nothing in this method reads the activity's members
            // between steps, so only the final state after return is guaranteed.
            tv.cybedex.tucano.feature.splash.SplashReporterInjector.setReporter(instance, TucanoComponent.this.reporterProvider.get());
            return instance;
        }

        /**
         * The activity argument is accepted but not stored. This subcomponent's behaviour does not
         * depend on which activity created it.
         */
        private SplashScreenSubcomponentImpl(SplashScreenActivity activity) {

        }

        /**
         * This is the entry point from SplashScreenActivityComponent. The value returned by
         * injectSplashActivity is discarded because the instance is filled in place.
         */
        @Override
        public void inject(SplashScreenActivity instance) {
            injectSplashActivity(instance);
        }
    }

    /**
     * Creates a new SplashScreenSubcomponentImpl for every call and keeps no reference to earlier
     * ones.
     */
    private final class SplashScreenSubcomponentBuilder implements SplashScreenActivityComponent.Builder {

        @Override
        public SplashScreenActivityComponent create(SplashScreenActivity activity) {
            // The activity is null-checked before the subcomponent is created, so a null activity
            // fails before construction.
            Preconditions.checkNotNull(activity);
            return new SplashScreenSubcomponentImpl(activity);
        }
    }

    /**
     * This is a non-static inner class so it can read the outer component's provider fields without
     * copies. The builder below creates one instance per GdprConsentActivity passed to it.
     */
    private final class GdprConsentActivitySubcomponentImpl implements GdprConsentActivitySubcomponent {
        private GdprConsentActivitySubcomponentImpl(GdprConsentActivity activity) {
        }

        /**
         * Both arguments are built anew on every call, so nothing is cached between injections. Each
         * injection rebuilds the whole class-keyed map.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
        }

        // Subcomponent factory providers keyed by the activity or fragment class they inject.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
            // The chain adds 71 entries, 24 activity classes followed by 47 fragment classes, fewer
            // than the 99 passed as the size hint. Keys are Class objects, so pairs such as SearchActivity and
            // SearchFragment each get their
            // own factory. The cast to raw Provider is needed because Java generics are invariant. A
            // provider typed by a specific Builder is not a subtype of Provider<AndroidInjector.Factory<?>>, so without
            // the cast these calls would not compile.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(99)
                    .put(SplashScreenActivity.class, (Provider) splashScreenActivityProvider)
                    .put(GdprConsentActivity.class, (Provider) gdprConsentActivityProvider)
                    .put(ManageConsentScreenActivity.class, (Provider) manageConsentScreenActivityProvider)
                    .put(MainActivity.class, (Provider) mainActivityProvider)
                    .put(LoginActivity.class, (Provider) loginActivityProvider)
                    .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivityProvider)
                    .put(LiveDetailsActivity.class, (Provider) liveDetailsActivityProvider)
                    .put(RentalsEpisodeListActivity.class, (Provider) rentalsEpisodeListActivityProvider)
                    .put(CategoryListActivity.class, (Provider) categoryListActivityProvider)
                    .put(VODPlayerActivity.class, (Provider) vodPlayerActivityProvider)
                    .put(LicenseActivity.class, (Provider) licenseActivityProvider)
                    .put(EpgChannelsActivity.class, (Provider) epgChannelsActivityProvider)
                    .put(CatchupHomeActivity.class, (Provider) catchupHomeActivityProvider)
                    .put(SearchActivity.class, (Provider) searchActivityProvider)
                    .put(ProfileActivity.class, (Provider) profileActivityProvider)
                    .put(FAQAnswerActivity.class, (Provider) faqAnswerActivityProvider)
                    .put(RecommendationsListActivity.class, (Provider) recommendationsListActivityProvider)
                    .put(MySubscriptionDetailActivity.class, (Provider) mySubscriptionDetailActivityProvider)
                    .put(BeemixPreferenceActivity.class, (Provider) beemixPreferenceActivityProvider)
                    .put(CatchupCategoryListActivity.class, (Provider) catchupCategoryListActivityProvider)
                    .put(VimeoPlayerActivity.class, (Provider) vimeoPlayerActivityProvider)
                    .put(SignUpActivity.class, (Provider) signUpActivityProvider)
                    .put(DeeplinkActivity.class, (Provider) deeplinkActivityProvider)
                    .put(FAQActivity.class, (Provider) faqActivityProvider)
                    .put(RecordFragment.class, (Provider) recordFragmentProvider)
                    .put(GdprConsentFragment.class, (Provider) gdprConsentFragmentProvider)
                    .put(HomeFragment.class, (Provider) homeFragmentProvider)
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
                    .put(VodDetailsFragment.class, (Provider) vodDetailsFragmentProvider)
                    .put(EpgChannelsFragment.class, (Provider) epgChannelsFragmentProvider)
                    .put(EpgPageFragment.class, (Provider) epgPageFragmentProvider)
                    .put(CatchupHomeFragment.class, (Provider) catchupHomeFragmentProvider)
                    .put(CatchupHomeSubFragment.class, (Provider) catchupHomeSubFragmentProvider)
                    .put(ConfirmLogoutDialogFragment.class, (Provider) confirmLogoutDialogFragmentProvider)
                    .put(DeleteAccountDialogFragment.class, (Provider) deleteAccountDialogFragmentProvider)
                    .put(WarningDialogFragment.class, (Provider) warningDialogFragmentProvider)
                    .put(SearchFragment.class, (Provider) searchFragmentProvider)
                    .put(MyProfilesFragment.class, (Provider) myProfilesFragmentProvider)
                    .put(ProfileEditFragment.class, (Provider) profileEditFragmentProvider)
                    .put(ProfileCreateFragment.class, (Provider) profileCreateFragmentProvider)
                    .put(FaqFragment.class, (Provider) faqFragmentProvider)
                    .put(FaqAnswerFragment.class, (Provider) faqAnswerFragmentProvider)
                    .put(ChooseAvatarFragment.class, (Provider) chooseAvatarFragmentProvider)
                    .put(PictureQualityPreferenceFragment.class, (Provider) pictureQualityPreferenceFragmentProvider)
                    .put(SubFiltersDialogFragment.class, (Provider) subFiltersDialogProvider)
                    .put(ChromeCastControllerFragment.class, (Provider) chromeCastControllerFragmentProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class, (Provider) chromeCastAudioNCaptionDialogFragmentProvider)
                    .put(MySubscriptionWebFragment.class, (Provider) mySubscriptionWebFragmentProvider)
                    .put(SignUpFragment.class, (Provider) signUpFragmentProvider)
                    .put(OffersFragment.class, (Provider) offersFragmentProvider)
                    .put(ValidationFragment.class, (Provider) validationFragmentProvider)
                    .put(ThanksFragment.class, (Provider) thanksFragmentProvider)
                    .put(PrivacyPolicyFragment.class, (Provider) privacyPolicyFragmentProvider)
                    .put(ErrorDialogFragment.class, (Provider) errorDialogFragmentProvider)
                    .build();
        }

        /**
         * The map and the injector are built during this call, so the provider fields are read at
         * injection time. The same activity instance is returned unchanged.
         */
        private GdprConsentActivity injectActivity(GdprConsentActivity activity) {
            FragmentInjector.injectFragment(activity, fragmentInjector());
            return activity;
        }

        /**
         * This is the entry point declared by GdprConsentActivitySubcomponent. It returns void, so the
         * activity returned by injectActivity is dropped.
         */
        @Override
        public void inject(GdprConsentActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Each call creates a new subcomponent, and no instance is reused across activities.
     */
    private final class GdprConsentActivitySubcomponentBuilder implements GdprConsentActivitySubcomponent.Builder {
        @Override
        public GdprConsentActivitySubcomponent create(GdprConsentActivity activity) {
            // This runs on the activity before the subcomponent is constructed. If it throws, no
            // subcomponent is created and nothing is injected.
            Preconditions.checkNotNull(activity);
            return new GdprConsentActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Inner (non-static) class, so its methods can read the outer component's provider fields. Every
     * instance holds a reference to the component.
     */
    private final class ManageConsentScreenSubcomponent implements ManageConsentScreenActivitySubcomponent {
        /**
         * The activity is only needed to build the graph. No field keeps it, so the subcomponent does
         * not hold the activity alive.
         */
        private ManageConsentScreenSubcomponent(ManageConsentScreenActivity activity) {}

        /**
         * Builds a new factory on every call, with the config repository and account repository taken
         * from the providers at that moment.
         */
        private GdprConsentViewModelFactory getGdprConsentViewModelFactory() {
            return new GdprConsentViewModelFactory(configRepositoryProvider.get(),
                    accountRepositoryProvider.get());
        }

        @Override
        public void inject(ManageConsentScreenActivity activity) {
            // The returned instance from the helper is not needed here; injection works on the passed
            // activity in place.
            injectManageConsentScreenActivity(activity);
        }

        /**
         * Builds a new map and a new dispatching injector on every call; nothing is reused between
         * injections of different activity instances.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Only the class-keyed map carries entries; the second map argument is always empty here.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactory(), ImmutableMap.of());
        }

        // Injector factories keyed by the activity or fragment class they inject.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactory() {
            // There are 71 entries: 24 activity classes followed by 47 fragment and dialog classes,
            // below the expected size of 99. That size is only a presizing hint, so adding an
            // entry without raising it still works. Keys must be unique, because
            // ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key. A class
            // listed twice therefore fails when this consent activity is injected, not at compile time.
            // Keys are exact Class objects, so a subclass of a listed screen has no entry unless it is
            // added itself. The raw (Provider) casts are needed because Provider<X.Builder> is not a
            // subtype of Provider<AndroidInjector.Factory<?>> in Java generics. The resulting unchecked
            // warning is suppressed for the whole class.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(99).put(SplashScreenActivity.class, (Provider) splashScreenActivityProvider).put(GdprConsentActivity.class, (Provider) gdprConsentActivityProvider).put(ManageConsentScreenActivity.class, (Provider) manageConsentScreenActivityProvider).put(MainActivity.class, (Provider) mainActivityProvider).put(LoginActivity.class, (Provider) loginActivityProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivityProvider).put(LiveDetailsActivity.class, (Provider) liveDetailsActivityProvider).put(RentalsEpisodeListActivity.class, (Provider) rentalsEpisodeListActivityProvider).put(CategoryListActivity.class, (Provider) categoryListActivityProvider).put(VODPlayerActivity.class, (Provider) vodPlayerActivityProvider).put(LicenseActivity.class, (Provider) licenseActivityProvider).put(EpgChannelsActivity.class, (Provider) epgChannelsActivityProvider).put(CatchupHomeActivity.class, (Provider) catchupHomeActivityProvider).put(SearchActivity.class, (Provider) searchActivityProvider).put(ProfileActivity.class, (Provider) profileActivityProvider).put(FAQAnswerActivity.class, (Provider) faqAnswerActivityProvider).put(RecommendationsListActivity.class, (Provider) recommendationsListActivityProvider).put(MySubscriptionDetailActivity.class, (Provider) mySubscriptionDetailActivityProvider).put(BeemixPreferenceActivity.class, (Provider) beemixPreferenceActivityProvider).put(CatchupCategoryListActivity.class, (Provider) catchupCategoryListActivityProvider).put(VimeoPlayerActivity.class, (Provider) vimeoPlayerActivityProvider).put(SignUpActivity.class, (Provider) signUpActivityProvider).put(DeeplinkActivity.class, (Provider) deeplinkActivityProvider).put(FAQActivity.class, (Provider) faqActivityProvider).put(RecordFragment.class, (Provider) recordFragmentProvider).put(GdprConsentFragment.class, (Provider) gdprConsentFragmentProvider).put(HomeFragment.class, (Provider) homeFragmentProvider).put(NavigationFragment.class, (Provider) navigationFragmentProvider).put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentProvider).put(ForgotPasswordSuccessFragment.class, (Provider) forgotPasswordSuccessFragmentProvider).put(DorbeRoFragment.class, (Provider) dorbeRoFragmentProvider).put(LibraryFragment.class, (Provider) libraryFragmentProvider).put(RentalsFragment.class, (Provider) rentalsFragmentProvider).put(DownloadFragment.class, (Provider) downloadFragmentProvider).put(ContinueWatchingFragment.class, (Provider) continueWatchingFragmentProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentProvider).put(EpgFragment.class, (Provider) epgFragmentProvider).put(LiveChannelsFragment.class, (Provider) liveChannelsFragmentProvider).put(MyAccountFragment.class, (Provider) myAccountFragmentProvider).put(AccountFragment.class, (Provider) accountFragmentProvider).put(MyDevicesFragment.class, (Provider) myDevicesFragmentProvider).put(MySubscriptionsFragment.class, (Provider) mySubscriptionsFragmentProvider).put(SettingsFragment.class, (Provider) settingsFragmentProvider).put(PlayerFragment.class, (Provider) playerFragmentProvider).put(CatchupFragment.class, (Provider) catchupFragmentProvider).put(CatchupHomeFragment.class, (Provider) catchupHomeFragmentProvider).put(EpgChannelsFragment.class, (Provider) epgChannelsFragmentProvider).put(VodDetailsFragment.class, (Provider) vodDetailsFragmentProvider).put(EpgPageFragment.class, (Provider) epgPageFragmentProvider).put(CatchupHomeSubFragment.class, (Provider) catchupHomeSubFragmentProvider).put(ConfirmLogoutDialogFragment.class, (Provider) confirmLogoutDialogFragmentProvider).put(DeleteAccountDialogFragment.class, (Provider) deleteAccountDialogFragmentProvider).put(WarningDialogFragment.class, (Provider) warningDialogFragmentProvider).put(SearchFragment.class, (Provider) searchFragmentProvider).put(MyProfilesFragment.class, (Provider) myProfilesFragmentProvider).put(ProfileEditFragment.class, (Provider) profileEditFragmentProvider).put(ProfileCreateFragment.class, (Provider) profileCreateFragmentProvider).put(FaqFragment.class, (Provider) faqFragmentProvider).put(FaqAnswerFragment.class, (Provider) faqAnswerFragmentProvider).put(ChooseAvatarFragment.class, (Provider) chooseAvatarFragmentProvider).put(PictureQualityPreferenceFragment.class, (Provider) pictureQualityPreferenceFragmentProvider).put(SubFiltersDialogFragment.class, (Provider) subFiltersDialogProvider).put(ChromeCastControllerFragment.class, (Provider) chromeCastControllerFragmentProvider).put(ChromeCastAudioNCaptionDialogFragment.class, (Provider) chromeCastAudioNCaptionDialogFragmentProvider).put(MySubscriptionWebFragment.class, (Provider) mySubscriptionWebFragmentProvider).put(SignUpFragment.class, (Provider) signUpFragmentProvider).put(OffersFragment.class, (Provider) offersFragmentProvider).put(ValidationFragment.class, (Provider) validationFragmentProvider).put(ThanksFragment.class, (Provider) thanksFragmentProvider).put(PrivacyPolicyFragment.class, (Provider) privacyPolicyFragmentProvider).put(ErrorDialogFragment.class, (Provider) errorDialogFragmentProvider).build();
        }

        /**
         * Sets four members in a fixed order: fragment injector, config repository, view-model factory,
         * reporter. Every value is looked up at this call, so a recreated activity gets fresh lookups
         * rather than values from an earlier instance. If any provider throws, injection stops
         * part-way and the later members stay unset. Returns the same instance it was given.
         */
        private ManageConsentScreenActivity injectManageConsentScreenActivity(ManageConsentScreenActivity instance) {
            // The activity receives a dispatching injector for Fragment built from the map above.
            // Fragments it hosts can then be matched by class against those entries.
            FragmentInjector.injectFragment(instance, getDispatchingAndroidInjectorOfFragment());
            // First of two configRepositoryProvider.get() calls in this method; the second happens inside
            // getGdprConsentViewModelFactory on the next line.
            ManageConsentInjector.injectController(instance, configRepositoryProvider.get());
            // The factory is built here, after the config repository has been set, and carries its
            // own config repository and account repository taken at this moment.
            ManageConsentInjector.injectManager(instance, getGdprConsentViewModelFactory());
            ManageConsentInjector.injectReporter(instance, reporterProvider.get());
            return instance;
        }
    }

    /**
     * Holds no state of its own, so one builder can create any number of subcomponents, one per
     * activity instance.
     */
    private final class ManageConsentScreenSubcomponentBuilder implements ManageConsentScreenActivitySubcomponent.Builder {
        @Override
        public ManageConsentScreenActivitySubcomponent create(ManageConsentScreenActivity activity) {
            // Rejects a null activity with an exception before any subcomponent is built, even though
            // the subcomponent does not keep the activity.
            Preconditions.checkNotNull(activity);
            // A new subcomponent on every call; nothing is cached between activity instances.
            return new ManageConsentScreenSubcomponent(activity);
        }
    }

    /**
     * Subcomponent that injects a single MainActivity. The activity passed in is not kept, and the
     * class has no fields, so every dependency is resolved again from the enclosing component on
     * each injection.
     */
    private final class MainActivitySubcomponentImpl implements MainActivityComponent {
        private MainActivitySubcomponentImpl(MainActivity activity) {}

        /**
         * Builds a new AnalyticsRepository on every call. Each MainViewModelFactory made below
         * therefore gets its own instance, while the three arguments come from whatever the shared
         * providers return.
         */
        private AnalyticsRepository analyticsRepository() {
            return new AnalyticsRepository(TucanoComponent.this.apiServiceProvider.get(),
                    TucanoComponent.this.contentRepositoryProvider.get(), TucanoComponent.this.userApiProvider.get());
        }

        /**
         * New factory per call, backed by the account repository provider. The activity receives
         * it as its password-reset view model factory in injectMainActivity.
         */
        private PasswordResetViewModelFactory passwordResetViewModelFactory() {
            return new PasswordResetViewModelFactory(TucanoComponent.this.accountRepositoryProvider.get());
        }

        /**
         * Wraps the class-keyed factory map in a dispatching injector for fragments hosted by
         * MainActivity. The second map is always passed empty here, so only the class-keyed
         * entries are available. The map is rebuilt on every call.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
        }

        // Injector factories keyed by the activity or fragment class they inject.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            // The size hint 99 exceeds the 71 entries: 24 activity keys followed by 47 fragment
            // keys. The hint only presizes the builder, so a wrong value still builds, but keep it
            // in step when entries change. Guava's ImmutableMap.Builder.build() throws
            // IllegalArgumentException on a duplicate key, so each class may appear only once. The
            // raw Map cast lets builder providers of unrelated types be returned as providers of
            // AndroidInjector.Factory. Because it is unchecked, a provider whose product does not
            // fit its key is not caught here; it fails only when that entry is used.
            return (Map) ImmutableMap.builderWithExpectedSize(99)
                    .put(SplashScreenActivity.class, TucanoComponent.this.splashScreenActivityProvider)
                    .put(GdprConsentActivity.class, TucanoComponent.this.gdprConsentActivityProvider)
                    .put(ManageConsentScreenActivity.class, TucanoComponent.this.manageConsentScreenActivityProvider)
                    .put(MainActivity.class, TucanoComponent.this.mainActivityProvider)
                    .put(LoginActivity.class, TucanoComponent.this.loginActivityProvider)
                    .put(ForgotPasswordActivity.class, TucanoComponent.this.forgotPasswordActivityProvider)
                    .put(LiveDetailsActivity.class, TucanoComponent.this.liveDetailsActivityProvider)
                    .put(RentalsEpisodeListActivity.class, TucanoComponent.this.rentalsEpisodeListActivityProvider)
                    .put(CategoryListActivity.class, TucanoComponent.this.categoryListActivityProvider)
                    .put(VODPlayerActivity.class, TucanoComponent.this.vodPlayerActivityProvider)
                    .put(LicenseActivity.class, TucanoComponent.this.licenseActivityProvider)
                    .put(EpgChannelsActivity.class, TucanoComponent.this.epgChannelsActivityProvider)
                    .put(CatchupHomeActivity.class, TucanoComponent.this.catchupHomeActivityProvider)
                    .put(SearchActivity.class, TucanoComponent.this.searchActivityProvider)
                    .put(ProfileActivity.class, TucanoComponent.this.profileActivityProvider)
                    .put(FAQAnswerActivity.class, TucanoComponent.this.faqAnswerActivityProvider)
                    .put(RecommendationsListActivity.class, TucanoComponent.this.recommendationsListActivityProvider)
                    .put(MySubscriptionDetailActivity.class, TucanoComponent.this.mySubscriptionDetailActivityProvider)
                    .put(BeemixPreferenceActivity.class, TucanoComponent.this.beemixPreferenceActivityProvider)
                    .put(CatchupCategoryListActivity.class, TucanoComponent.this.catchupCategoryListActivityProvider)
                    .put(VimeoPlayerActivity.class, TucanoComponent.this.vimeoPlayerActivityProvider)
                    .put(SignUpActivity.class, TucanoComponent.this.signUpActivityProvider)
                    .put(DeeplinkActivity.class, TucanoComponent.this.deeplinkActivityProvider)
                    .put(FAQActivity.class, TucanoComponent.this.faqActivityProvider)
                    .put(RecordFragment.class, TucanoComponent.this.recordFragmentProvider)
                    .put(GdprConsentFragment.class, TucanoComponent.this.gdprConsentFragmentProvider)
                    .put(HomeFragment.class, TucanoComponent.this.homeFragmentProvider)
                    .put(NavigationFragment.class, TucanoComponent.this.navigationFragmentProvider)
                    .put(ForgotPasswordFragment.class, TucanoComponent.this.forgotPasswordFragmentProvider)
                    .put(ForgotPasswordSuccessFragment.class, TucanoComponent.this.forgotPasswordSuccessFragmentProvider)
                    .put(DorbeRoFragment.class, TucanoComponent.this.dorbeRoFragmentProvider)
                    .put(LibraryFragment.class, TucanoComponent.this.libraryFragmentProvider)
                    .put(RentalsFragment.class, TucanoComponent.this.rentalsFragmentProvider)
                    .put(DownloadFragment.class, TucanoComponent.this.downloadFragmentProvider)
                    .put(ContinueWatchingFragment.class, TucanoComponent.this.continueWatchingFragmentProvider)
                    .put(FavoritesFragment.class, TucanoComponent.this.favoritesFragmentProvider)
                    .put(EpgFragment.class, TucanoComponent.this.epgFragmentProvider)
                    .put(LiveChannelsFragment.class, TucanoComponent.this.liveChannelsFragmentProvider)
                    .put(MyAccountFragment.class, TucanoComponent.this.myAccountFragmentProvider)
                    .put(AccountFragment.class, TucanoComponent.this.accountFragmentProvider)
                    .put(MyDevicesFragment.class, TucanoComponent.this.myDevicesFragmentProvider)
                    .put(MySubscriptionsFragment.class, TucanoComponent.this.mySubscriptionsFragmentProvider)
                    .put(SettingsFragment.class, TucanoComponent.this.settingsFragmentProvider)
                    .put(PlayerFragment.class, TucanoComponent.this.playerFragmentProvider)
                    .put(CatchupFragment.class, TucanoComponent.this.catchupFragmentProvider)
                    .put(VodDetailsFragment.class, TucanoComponent.this.vodDetailsFragmentProvider)
                    .put(EpgChannelsFragment.class, TucanoComponent.this.epgChannelsFragmentProvider)
                    .put(EpgPageFragment.class, TucanoComponent.this.epgPageFragmentProvider)
                    .put(CatchupHomeFragment.class, TucanoComponent.this.catchupHomeFragmentProvider)
                    .put(CatchupHomeSubFragment.class, TucanoComponent.this.catchupHomeSubFragmentProvider)
                    .put(ConfirmLogoutDialogFragment.class, TucanoComponent.this.confirmLogoutDialogFragmentProvider)
                    .put(DeleteAccountDialogFragment.class, TucanoComponent.this.deleteAccountDialogFragmentProvider)
                    .put(WarningDialogFragment.class, TucanoComponent.this.warningDialogFragmentProvider)
                    .put(SearchFragment.class, TucanoComponent.this.searchFragmentProvider)
                    .put(MyProfilesFragment.class, TucanoComponent.this.myProfilesFragmentProvider)
                    .put(ProfileEditFragment.class, TucanoComponent.this.profileEditFragmentProvider)
                    .put(ProfileCreateFragment.class, TucanoComponent.this.profileCreateFragmentProvider)
                    .put(FaqFragment.class, TucanoComponent.this.faqFragmentProvider)
                    .put(FaqAnswerFragment.class, TucanoComponent.this.faqAnswerFragmentProvider)
                    .put(ChooseAvatarFragment.class, TucanoComponent.this.chooseAvatarFragmentProvider)
                    .put(PictureQualityPreferenceFragment.class, TucanoComponent.this.pictureQualityPreferenceFragmentProvider)
                    .put(SubFiltersDialogFragment.class, TucanoComponent.this.subFiltersDialogProvider)
                    .put(ChromeCastControllerFragment.class, TucanoComponent.this.chromeCastControllerFragmentProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class, TucanoComponent.this.chromeCastAudioNCaptionDialogFragmentProvider)
                    .put(MySubscriptionWebFragment.class, TucanoComponent.this.mySubscriptionWebFragmentProvider)
                    .put(SignUpFragment.class, TucanoComponent.this.signUpFragmentProvider)
                    .put(OffersFragment.class, TucanoComponent.this.offersFragmentProvider)
                    .put(ValidationFragment.class, TucanoComponent.this.validationFragmentProvider)
                    .put(ThanksFragment.class, TucanoComponent.this.thanksFragmentProvider)
                    .put(PrivacyPolicyFragment.class, TucanoComponent.this.privacyPolicyFragmentProvider)
                    .put(ErrorDialogFragment.class, TucanoComponent.this.errorDialogFragmentProvider)
                    .put(ChangePasswordDialogFragment.class, TucanoComponent.this.changePasswordDialogFragmentProvider)
                    .put(SearchCategoryFragment.class, TucanoComponent.this.searchCategoryFragmentProvider)
                    .build();
        }

        /**
         * Constructor argument order is content, home, account, analytics, live TV. Four come from
         * shared providers, but analytics is created fresh by analyticsRepository().
         */
        private MainViewModelFactory mainViewModelFactory() {
            return new MainViewModelFactory(TucanoComponent.this.contentRepositoryProvider.get(),
                    TucanoComponent.this.homeRepositoryProvider.get(),
                    TucanoComponent.this.accountRepositoryProvider.get(), analyticsRepository(),
                    TucanoComponent.this.liveTvRepositoryProvider.get());
        }

        /**
         * Fills MainActivity's dependencies in this sequence: the fragment injector through the
         * base activity injector, then the password-reset factory, the main view model factory and
         * the config repository. The factories and fragment injector are new objects on each call,
         * while the config comes from the shared provider. The same activity instance is returned
         * so calls can be chained.
         */
        private MainActivity injectMainActivity(MainActivity activity) {
            FragmentInjector.injectFragment(activity, fragmentInjector());
            MainActivityInjector.injectAuthViewModelFactory(activity, passwordResetViewModelFactory());
            MainActivityInjector.injectViewModelFactory(activity, mainViewModelFactory());
            MainActivityInjector.injectConfigRepository(activity, TucanoComponent.this.configRepositoryProvider.get());
            return activity;
        }

        /**
         * Entry point used by MainActivity. It delegates to injectMainActivity and drops the
         * returned reference, since the activity is changed in place.
         */
        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }
    }

    /**
     * Builder handed out by mainActivityProvider. Each create call checks the activity and then
     * returns a new subcomponent. Nothing is cached, so creating twice for the same activity yields
     * two separate subcomponents.
     */
    private final class MainActivitySubcomponentBuilder implements MainActivityComponent.Builder {
        @Override
        public MainActivityComponent create(MainActivity activity) {
            // Runs before the subcomponent is constructed, so a null activity fails before inject()
            // can be called on the result.
            Preconditions.checkNotNull(activity);
            return new MainActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injects one LoginActivity. The class keeps no state of its own, and everything it hands out
     * comes from the enclosing component's providers at call time.
     */
    private final class LoginActivitySubcomponentImpl implements LoginActivityComponent {
        /**
         * The activity is accepted to match the factory signature but is not stored. Injection
         * uses the instance passed to inject(), not this one.
         */
        private LoginActivitySubcomponentImpl(LoginActivity activity) {}

        /**
         * Builds a fresh dispatching injector, and a fresh class-keyed map, on every call.
         * Fragments hosted by LoginActivity are injected through the result. A fragment whose
         * exact runtime class is not a key in the map is rejected with an IllegalArgumentException
         * when it asks for injection. Subclasses do not match their parent's entry. The second,
         * empty map means no injector is found by class-name string, only through the class-keyed
         * map.
         */
        private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        /**
         * A new factory is created on each call, and the three repository-style dependencies are
         * pulled from their providers at that moment. Their argument order must match the
         * LoginUiState constructor: account repository, asset repository, config repository.
         */
        private LoginUiState loginViewModelFactory() {
            return new LoginUiState(TucanoComponent.this.accountRepositoryProvider.get(), TucanoComponent.this.assetRepositoryProvider.get(), TucanoComponent.this.configRepositoryProvider.get());
        }

        // Injector factories of every activity and fragment, keyed by the class they inject.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
            // Guava's ImmutableMap builder throws IllegalArgumentException at build() if the same
            // class is put twice, so each screen class may appear only once. The expected size of
            // 99 is only a capacity hint: a different entry count still builds correctly and only
            // changes how much is allocated up front. The raw (Provider) casts are needed because
            // Java generics are invariant. A Provider of a specific subcomponent factory is not a
            // Provider<AndroidInjector.Factory<?>>, so each entry is widened unchecked. A provider
            // whose factory does not really implement AndroidInjector.Factory would only fail at
            // lookup time with a ClassCastException. Activities and fragments share the one map. A
            // fragment dispatcher only ever looks up fragment classes, so the activity entries are
            // present but unused by it.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(99).put(SplashScreenActivity.class, (Provider) TucanoComponent.this.splashScreenActivityProvider)
                    .put(GdprConsentActivity.class, (Provider) TucanoComponent.this.gdprConsentActivityProvider).put(ManageConsentScreenActivity.class, (Provider) TucanoComponent.this.manageConsentScreenActivityProvider)
                    .put(MainActivity.class, (Provider) TucanoComponent.this.mainActivityProvider).put(LoginActivity.class, (Provider) TucanoComponent.this.loginActivityProvider)
                    .put(ForgotPasswordActivity.class, (Provider) TucanoComponent.this.forgotPasswordActivityProvider).put(LiveDetailsActivity.class, (Provider) TucanoComponent.this.liveDetailsActivityProvider)
                    .put(RentalsEpisodeListActivity.class, (Provider) TucanoComponent.this.rentalsEpisodeListActivityProvider)
                    .put(CategoryListActivity.class, (Provider) TucanoComponent.this.categoryListActivityProvider).put(VODPlayerActivity.class, (Provider) TucanoComponent.this.vodPlayerActivityProvider)
                    .put(LicenseActivity.class, (Provider) TucanoComponent.this.licenseActivityProvider)
                    .put(EpgChannelsActivity.class, (Provider) TucanoComponent.this.epgChannelsActivityProvider)
                    .put(CatchupHomeActivity.class, (Provider) TucanoComponent.this.catchupHomeActivityProvider)
                    .put(SearchActivity.class, (Provider) TucanoComponent.this.searchActivityProvider)
                    .put(ProfileActivity.class, (Provider) TucanoComponent.this.profileActivityProvider).put(FAQAnswerActivity.class, (Provider) TucanoComponent.this.faqAnswerActivityProvider)
                    .put(RecommendationsListActivity.class, (Provider) TucanoComponent.this.recommendationsListActivityProvider).put(MySubscriptionDetailActivity.class, (Provider) TucanoComponent.this.mySubscriptionDetailActivityProvider)
                    .put(BeemixPreferenceActivity.class, (Provider) TucanoComponent.this.beemixPreferenceActivityProvider).put(CatchupCategoryListActivity.class, (Provider) TucanoComponent.this.catchupCategoryListActivityProvider)
                    .put(VimeoPlayerActivity.class, (Provider) TucanoComponent.this.vimeoPlayerActivityProvider)
                    .put(SignUpActivity.class, (Provider) TucanoComponent.this.signUpActivityProvider)
                    .put(DeeplinkActivity.class, (Provider) TucanoComponent.this.deeplinkActivityProvider).put(FAQActivity.class, (Provider) TucanoComponent.this.faqActivityProvider).put(HomeFragment.class, (Provider) TucanoComponent.this.homeFragmentProvider)
                    .put(EpgFragment.class, (Provider) TucanoComponent.this.epgFragmentProvider).put(NavigationFragment.class, (Provider) TucanoComponent.this.navigationFragmentProvider)
                    .put(ForgotPasswordFragment.class, (Provider) TucanoComponent.this.forgotPasswordFragmentProvider).put(ForgotPasswordSuccessFragment.class, (Provider) TucanoComponent.this.forgotPasswordSuccessFragmentProvider)
                    .put(DorbeRoFragment.class, (Provider) TucanoComponent.this.dorbeRoFragmentProvider).put(CatchupFragment.class, (Provider) TucanoComponent.this.catchupFragmentProvider)
                    .put(LibraryFragment.class, (Provider) TucanoComponent.this.libraryFragmentProvider).put(ContinueWatchingFragment.class, (Provider) TucanoComponent.this.continueWatchingFragmentProvider).put(DownloadFragment.class, (Provider) TucanoComponent.this.downloadFragmentProvider)
                    .put(EpgPageFragment.class, (Provider) TucanoComponent.this.epgPageFragmentProvider)
                    .put(MyAccountFragment.class, (Provider) TucanoComponent.this.myAccountFragmentProvider)
                    .put(SearchFragment.class, (Provider) TucanoComponent.this.searchFragmentProvider).put(PlayerFragment.class, (Provider) TucanoComponent.this.playerFragmentProvider).put(MySubscriptionsFragment.class, (Provider) TucanoComponent.this.mySubscriptionsFragmentProvider)
                    .put(RentalsFragment.class, (Provider) TucanoComponent.this.rentalsFragmentProvider).put(SettingsFragment.class, (Provider) TucanoComponent.this.settingsFragmentProvider)
                    .put(FavoritesFragment.class, (Provider) TucanoComponent.this.favoritesFragmentProvider).put(VodDetailsFragment.class, (Provider) TucanoComponent.this.vodDetailsFragmentProvider)
                    .put(EpgChannelsFragment.class, (Provider) TucanoComponent.this.epgChannelsFragmentProvider)
                    .put(LiveChannelsFragment.class, (Provider) TucanoComponent.this.liveChannelsFragmentProvider)
                    .put(CatchupHomeSubFragment.class, (Provider) TucanoComponent.this.catchupHomeSubFragmentProvider)
                    .put(ConfirmLogoutDialogFragment.class, (Provider) TucanoComponent.this.confirmLogoutDialogFragmentProvider).put(DeleteAccountDialogFragment.class, (Provider) TucanoComponent.this.deleteAccountDialogFragmentProvider)
                    .put(WarningDialogFragment.class, (Provider) TucanoComponent.this.warningDialogFragmentProvider).put(ChooseAvatarFragment.class, (Provider) TucanoComponent.this.chooseAvatarFragmentProvider)
                    .put(ProfileEditFragment.class, (Provider) TucanoComponent.this.profileEditFragmentProvider)
                    .put(ProfileCreateFragment.class, (Provider) TucanoComponent.this.profileCreateFragmentProvider)
                    .put(FaqFragment.class, (Provider) TucanoComponent.this.faqFragmentProvider)
                    .put(FaqAnswerFragment.class, (Provider) TucanoComponent.this.faqAnswerFragmentProvider)
                    .put(SubFiltersDialogFragment.class, (Provider) TucanoComponent.this.subFiltersDialogProvider)
                    .put(ChromeCastControllerFragment.class, (Provider) TucanoComponent.this.chromeCastControllerFragmentProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class, (Provider) TucanoComponent.this.chromeCastAudioNCaptionDialogFragmentProvider)
                    .put(SignUpFragment.class, (Provider) TucanoComponent.this.signUpFragmentProvider).put(OffersFragment.class, (Provider) TucanoComponent.this.offersFragmentProvider)
                    .put(ValidationFragment.class, (Provider) TucanoComponent.this.validationFragmentProvider).put(ThanksFragment.class, (Provider) TucanoComponent.this.thanksFragmentProvider)
                    .put(ErrorDialogFragment.class, (Provider) TucanoComponent.this.errorDialogFragmentProvider)
                    .put(RecordFragment.class, (Provider) TucanoComponent.this.recordFragmentProvider).put(GdprConsentFragment.class, (Provider) TucanoComponent.this.gdprConsentFragmentProvider).put(AccountFragment.class, (Provider) TucanoComponent.this.accountFragmentProvider).put(MyDevicesFragment.class, (Provider) TucanoComponent.this.myDevicesFragmentProvider).put(CatchupHomeFragment.class, (Provider) TucanoComponent.this.catchupHomeFragmentProvider).put(MyProfilesFragment.class, (Provider) TucanoComponent.this.myProfilesFragmentProvider).put(PictureQualityPreferenceFragment.class, (Provider) TucanoComponent.this.pictureQualityPreferenceFragmentProvider).put(MySubscriptionWebFragment.class, (Provider) TucanoComponent.this.mySubscriptionWebFragmentProvider).put(PrivacyPolicyFragment.class, (Provider) TucanoComponent.this.privacyPolicyFragmentProvider).build();
        }

        /**
         * Fills every injectable member of the given activity and returns the same instance, so
         * callers can chain the call. Nothing is checked for null here. A null activity reaches
         * the member injectors directly.
         */
        private LoginActivity injectLoginActivity(LoginActivity activity) {
            // The base-class member is set first, then the members LoginActivity declares itself.
            // None of the three calls reads another's result, so reordering would only change when
            // each provider is first asked. If this line is dropped, fragments inside
            // LoginActivity have no injector to dispatch to.
            FragmentInjector.injectFragment(activity, dispatchingAndroidInjectorOfFragment());
            // Each injection gets its own LoginUiState. Two LoginActivity instances never
            // share one through this path.
            LoginActivityAccessor.setUiState(activity, loginViewModelFactory());
            // Taken straight from the component's provider, separately from the repository handed
            // to the view-model factory on the line above.
            LoginActivityAccessor.setConfigHolder(activity, TucanoComponent.this.configRepositoryProvider.get());
            return activity;
        }

        /**
         * Entry point called by the Android injection machinery once it has resolved this
         * subcomponent for a LoginActivity.
         */
        @Override
        public void inject(LoginActivity activity) {
            // The returned activity is discarded because inject() is void. The work is the side
            // effect of setting its fields.
            injectLoginActivity(activity);
        }
    }

    /**
     * Creates one subcomponent per LoginActivity injection request. The factory itself holds no
     * state.
     */
    private final class LoginActivitySubcomponentBuilder implements LoginActivityComponent.Builder {
        @Override
        public LoginActivityComponent create(LoginActivity activity) {
            // Fails fast with a NullPointerException on a null activity, before any subcomponent
            // is built.
            Preconditions.checkNotNull(activity);
            // A new subcomponent is returned every time, so nothing built for one LoginActivity is
            // reused for the next.
            return new LoginActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injects one ForgotPasswordActivity: its fragment injector and the account repository it
     * sends the reset request through. The activity given to the constructor is not kept.
     */
    private final class ForgotPasswordActivitySubcomponentImpl implements ForgotPasswordActivityComponent {
        private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivity activity) {
        }

        /**
         * A new dispatching injector over the component's class-keyed map on every call.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(TucanoComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
            FragmentInjector.injectFragment(instance, fragmentInjector());
            ForgotPasswordInjector.setUserModel(instance, TucanoComponent.this.accountRepositoryProvider.get());
            return instance;
        }

        @Override
        public void inject(ForgotPasswordActivity activity) {
            injectForgotPasswordActivity(activity);
        }
    }

    private final class ForgotPasswordActivitySubcomponentBuilder implements ForgotPasswordActivityComponent.Builder {
        @Override
        public ForgotPasswordActivityComponent create(ForgotPasswordActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ForgotPasswordActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Holds no fields of its own. Every dependency is pulled from the enclosing component's
     * providers at the moment inject runs, not when the subcomponent is created.
     */
    private final class LiveDetailsSubcomponent implements LiveDetailsActivityComponent {
        /**
         * The activity is taken as an argument but not stored; injection gets the instance again
         * through inject.
         */
        private LiveDetailsSubcomponent(LiveDetailsActivity activity) {
        }

        /**
         * Builds a new AnalyticsRepository on each call. The arguments go in the order api service,
         * content repository, user API. Each one is fetched with get() at call time, so the providers
         * must already be assigned when the activity is injected.
         */
        private AnalyticsRepository buildAnalyticsRepository() {
            return new AnalyticsRepository(apiServiceProvider.get(), contentRepositoryProvider.get(), userApiProvider.get());
        }

        /**
         * Calls mapFragmentInjectors anew every time, so the class-keyed map is built once per injected
         * activity and is never cached on this subcomponent.
         */
        private DispatchingAndroidInjector<Fragment> buildFragmentInjectorMap() {
            return DispatchingAndroidInjector_Factory.newInstance(mapFragmentInjectors(), ImmutableMap.of());
        }

        /**
         * Needs only the live TV and account repositories. A new factory is returned on every call, so
         * two injections never share one.
         */
        private app.epg.EpgViewModelFactory buildDetailsPresenterFactory() {
            return new app.epg.EpgViewModelFactory(liveTvRepositoryProvider.get(), accountRepositoryProvider.get());
        }

        /**
         * The config repository, live TV repository and account repository come from the enclosing
         * component's providers. The analytics repository is built just for this controller, so it is
         * never the same instance as one made by another call.
         */
        private ViewModelStoreProvider buildLiveDetailsController() {
            return  new ViewModelStoreProvider(configRepositoryProvider.get(), liveTvRepositoryProvider.get(), accountRepositoryProvider.get(), buildAnalyticsRepository());
        }

        // Injector factory providers of every activity and fragment, keyed by their class.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapFragmentInjectors() {
            // The raw cast to Map turns off compile-time checks on the value types, so any value that
            // does not fit Provider<AndroidInjector.Factory<?>> shows up only when the entry is read. The 99 passed to
            // the builder exceeds the 71 .put entries chained below: 24 activity classes and 47
            // fragment classes. Each class appears exactly once as a key, and SearchActivity and
            // SearchFragment are separate keys. When you add or remove a screen, recount the entries
            // against this number.
            return (Map) ImmutableMap.builderWithExpectedSize(99).put(SplashScreenActivity.class, TucanoComponent.this.splashScreenActivityProvider)
                    .put(GdprConsentActivity.class, TucanoComponent.this.gdprConsentActivityProvider)
                    .put(ManageConsentScreenActivity.class, TucanoComponent.this.manageConsentScreenActivityProvider)
                    .put(MainActivity.class, TucanoComponent.this.mainActivityProvider)
                    .put(LoginActivity.class, TucanoComponent.this.loginActivityProvider)
                    .put(ForgotPasswordActivity.class, TucanoComponent.this.forgotPasswordActivityProvider)
                    .put(LiveDetailsActivity.class, TucanoComponent.this.liveDetailsActivityProvider)
                    .put(RentalsEpisodeListActivity.class, TucanoComponent.this.rentalsEpisodeListActivityProvider)
                    .put(CategoryListActivity.class, TucanoComponent.this.categoryListActivityProvider)
                    .put(VODPlayerActivity.class, TucanoComponent.this.vodPlayerActivityProvider)
                    .put(LicenseActivity.class, TucanoComponent.this.licenseActivityProvider)
                    .put(EpgChannelsActivity.class, TucanoComponent.this.epgChannelsActivityProvider)
                    .put(CatchupHomeActivity.class, TucanoComponent.this.catchupHomeActivityProvider)
                    .put(SearchActivity.class, TucanoComponent.this.searchActivityProvider)
                    .put(ProfileActivity.class, TucanoComponent.this.profileActivityProvider)
                    .put(FAQAnswerActivity.class, TucanoComponent.this.faqAnswerActivityProvider)
                    .put(RecommendationsListActivity.class, TucanoComponent.this.recommendationsListActivityProvider)
                    .put(MySubscriptionDetailActivity.class, TucanoComponent.this.mySubscriptionDetailActivityProvider)
                    .put(BeemixPreferenceActivity.class, TucanoComponent.this.beemixPreferenceActivityProvider)
                    .put(CatchupCategoryListActivity.class, TucanoComponent.this.catchupCategoryListActivityProvider)
                    .put(VimeoPlayerActivity.class, TucanoComponent.this.vimeoPlayerActivityProvider)
                    .put(SignUpActivity.class, TucanoComponent.this.signUpActivityProvider)
                    .put(DeeplinkActivity.class, TucanoComponent.this.deeplinkActivityProvider)
                    .put(FAQActivity.class, TucanoComponent.this.faqActivityProvider)
                    .put(RecordFragment.class, TucanoComponent.this.recordFragmentProvider)
                    .put(GdprConsentFragment.class, TucanoComponent.this.gdprConsentFragmentProvider)
                    .put(HomeFragment.class, TucanoComponent.this.homeFragmentProvider)
                    .put(NavigationFragment.class, TucanoComponent.this.navigationFragmentProvider)
                    .put(ForgotPasswordFragment.class, TucanoComponent.this.forgotPasswordFragmentProvider)
                    .put(ForgotPasswordSuccessFragment.class, TucanoComponent.this.forgotPasswordSuccessFragmentProvider)
                    .put(DorbeRoFragment.class, TucanoComponent.this.dorbeRoFragmentProvider)
                    .put(LibraryFragment.class, TucanoComponent.this.libraryFragmentProvider)
                    .put(RentalsFragment.class, TucanoComponent.this.rentalsFragmentProvider)
                    .put(DownloadFragment.class, TucanoComponent.this.downloadFragmentProvider)
                    .put(ContinueWatchingFragment.class, TucanoComponent.this.continueWatchingFragmentProvider)
                    .put(FavoritesFragment.class, TucanoComponent.this.favoritesFragmentProvider)
                    .put(EpgFragment.class, TucanoComponent.this.epgFragmentProvider)
                    .put(LiveChannelsFragment.class, TucanoComponent.this.liveChannelsFragmentProvider)
                    .put(MyAccountFragment.class, TucanoComponent.this.myAccountFragmentProvider)
                    .put(AccountFragment.class, TucanoComponent.this.accountFragmentProvider)
                    .put(MyDevicesFragment.class, TucanoComponent.this.myDevicesFragmentProvider)
                    .put(MySubscriptionsFragment.class, TucanoComponent.this.mySubscriptionsFragmentProvider)
                    .put(SettingsFragment.class, TucanoComponent.this.settingsFragmentProvider)
                    .put(PlayerFragment.class, TucanoComponent.this.playerFragmentProvider)
                    .put(CatchupFragment.class, TucanoComponent.this.catchupFragmentProvider)
                    .put(VodDetailsFragment.class, TucanoComponent.this.vodDetailsFragmentProvider)
                    .put(EpgChannelsFragment.class, TucanoComponent.this.epgChannelsFragmentProvider)
                    .put(EpgPageFragment.class, TucanoComponent.this.epgPageFragmentProvider)
                    .put(CatchupHomeFragment.class, TucanoComponent.this.catchupHomeFragmentProvider)
                    .put(CatchupHomeSubFragment.class, TucanoComponent.this.catchupHomeSubFragmentProvider)
                    .put(ConfirmLogoutDialogFragment.class, TucanoComponent.this.confirmLogoutDialogFragmentProvider)
                    .put(DeleteAccountDialogFragment.class, TucanoComponent.this.deleteAccountDialogFragmentProvider)
                    .put(WarningDialogFragment.class, TucanoComponent.this.warningDialogFragmentProvider)
                    .put(SearchFragment.class, TucanoComponent.this.searchFragmentProvider)
                    .put(MyProfilesFragment.class, TucanoComponent.this.myProfilesFragmentProvider)
                    .put(ProfileEditFragment.class, TucanoComponent.this.profileEditFragmentProvider)
                    .put(ProfileCreateFragment.class, TucanoComponent.this.profileCreateFragmentProvider)
                    .put(FaqFragment.class, TucanoComponent.this.faqFragmentProvider)
                    .put(FaqAnswerFragment.class, TucanoComponent.this.faqAnswerFragmentProvider)
                    .put(PictureQualityPreferenceFragment.class, TucanoComponent.this.pictureQualityPreferenceFragmentProvider)
                    .put(SubFiltersDialogFragment.class, TucanoComponent.this.subFiltersDialogProvider)
                    .put(ChromeCastControllerFragment.class, TucanoComponent.this.chromeCastControllerFragmentProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class, TucanoComponent.this.chromeCastAudioNCaptionDialogFragmentProvider)
                    .put(MySubscriptionWebFragment.class, TucanoComponent.this.mySubscriptionWebFragmentProvider)
                    .put(SignUpFragment.class, TucanoComponent.this.signUpFragmentProvider)
                    .put(OffersFragment.class, TucanoComponent.this.offersFragmentProvider)
                    .put(ValidationFragment.class, TucanoComponent.this.validationFragmentProvider)
                    .put(ThanksFragment.class, TucanoComponent.this.thanksFragmentProvider)
                    .put(ErrorDialogFragment.class, TucanoComponent.this.errorDialogFragmentProvider)
                    .put(ChooseAvatarFragment.class, TucanoComponent.this.chooseAvatarFragmentProvider).put(PrivacyPolicyFragment.class, TucanoComponent.this.privacyPolicyFragmentProvider).build();
        }

        /**
         * Order of the steps: the class-keyed injector map is handed over first, then the two objects
         * are set through LiveDetailsAccessors. Every call builds the map, the ViewModelStoreProvider
         * and the EpgViewModelFactory afresh, so nothing built here is reused between activities.
         */
        private LiveDetailsActivity injectLiveDetails(LiveDetailsActivity instance) {
            FragmentInjector.injectFragment(instance, buildFragmentInjectorMap());

            // The object passed to setSessionModel is the ViewModelStoreProvider, and the one passed to
            // setViewModelFactory is the EpgViewModelFactory. Go by these types, not the setter names,
            // when changing either line.
            LiveDetailsAccessors.setSessionModel(instance, buildLiveDetailsController());
            LiveDetailsAccessors.setViewModelFactory(instance, buildDetailsPresenterFactory());
            return instance;
        }

        /**
         * Entry point used for LiveDetailsActivity. The instance returned by injectLiveDetails is the
         * same object that was passed in, so the return value is not needed. Calling this again on the
         * same activity builds and passes in a fresh set of objects.
         */
        @Override
        public void inject(LiveDetailsActivity activity) {
            injectLiveDetails(activity);
        }
    }

    /**
     * Each create call returns a new LiveDetailsSubcomponent, so no state carries over
     * between LiveDetailsActivity instances. Being an inner class, it can only be created from a
     * TucanoComponent instance.
     */
    private final class LiveDetailsSubcomponentFactory implements LiveDetailsActivityComponent.Builder {
        @Override
        public LiveDetailsActivityComponent create(LiveDetailsActivity activity) {
            // This check runs on the activity before any subcomponent is created for it.
            Preconditions.checkNotNull(activity);
            return new LiveDetailsSubcomponent(activity);
        }
    }

    /**
     * Subcomponent for RentalsEpisodeListActivity. The constructor ignores its activity argument.
     * The instance to fill in arrives later through inject().
     */
    private final class RentalsEpisodeListSubcomponent implements RentalsEpisodeListActivityComponent {
        private RentalsEpisodeListSubcomponent(RentalsEpisodeListActivity activity) {}

        /**
         * The Fragment-typed injector that RentalsEpisodeListActivity hands to its fragments. It is
         * rebuilt from the shared provider fields on each call.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // A new DispatchingAndroidInjector is built on every call, so each injected activity gets
            // its own instance. The string-keyed map is empty, so factories are found only by Class. A
            // fragment class that is not a key in the class map cannot be injected through this
            // injector.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(),
                    ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
        }

        // Injector factories keyed by the activity or fragment class they inject.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Capacity hint 99 exceeds the entry count: 24 activity keys plus 47 fragment and dialog keys.
            // Adding or removing a put without updating it only changes the initial allocation. A class
            // put twice makes build() throw IllegalArgumentException, so each key must appear exactly
            // once. A provider field that is still null makes put() throw NullPointerException, because
            // ImmutableMap rejects null values.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(99)
                    .put(SplashScreenActivity.class, (Provider) splashScreenActivityProvider)
                    .put(GdprConsentActivity.class, (Provider) gdprConsentActivityProvider)
                    .put(ManageConsentScreenActivity.class, (Provider) manageConsentScreenActivityProvider)
                    .put(MainActivity.class, (Provider) mainActivityProvider)
                    .put(LoginActivity.class, (Provider) loginActivityProvider)
                    .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivityProvider)
                    .put(LiveDetailsActivity.class, (Provider) liveDetailsActivityProvider)
                    .put(RentalsEpisodeListActivity.class, (Provider) rentalsEpisodeListActivityProvider)
                    .put(CategoryListActivity.class, (Provider) categoryListActivityProvider)
                    .put(VODPlayerActivity.class, (Provider) vodPlayerActivityProvider)
                    .put(LicenseActivity.class, (Provider) licenseActivityProvider)
                    .put(EpgChannelsActivity.class, (Provider) epgChannelsActivityProvider)
                    .put(CatchupHomeActivity.class, (Provider) catchupHomeActivityProvider)
                    .put(SearchActivity.class, (Provider) searchActivityProvider)
                    .put(ProfileActivity.class, (Provider) profileActivityProvider)
                    .put(FAQAnswerActivity.class, (Provider) faqAnswerActivityProvider)
                    .put(RecommendationsListActivity.class, (Provider) recommendationsListActivityProvider)
                    .put(MySubscriptionDetailActivity.class, (Provider) mySubscriptionDetailActivityProvider)
                    .put(BeemixPreferenceActivity.class, (Provider) beemixPreferenceActivityProvider)
                    .put(CatchupCategoryListActivity.class, (Provider) catchupCategoryListActivityProvider)
                    .put(VimeoPlayerActivity.class, (Provider) vimeoPlayerActivityProvider)
                    .put(SignUpActivity.class, (Provider) signUpActivityProvider)
                    .put(DeeplinkActivity.class, (Provider) deeplinkActivityProvider)
                    .put(FAQActivity.class, (Provider) faqActivityProvider)
                    .put(RecordFragment.class, (Provider) recordFragmentProvider)
                    .put(GdprConsentFragment.class, (Provider) gdprConsentFragmentProvider)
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
                    .put(MyAccountFragment.class, (Provider) myAccountFragmentProvider)
                    .put(MyDevicesFragment.class, (Provider) myDevicesFragmentProvider)
                    .put(MySubscriptionsFragment.class, (Provider) mySubscriptionsFragmentProvider)
                    .put(SettingsFragment.class, (Provider) settingsFragmentProvider)
                    .put(CatchupHomeSubFragment.class, (Provider) catchupHomeSubFragmentProvider)
                    .put(ConfirmLogoutDialogFragment.class, (Provider) confirmLogoutDialogFragmentProvider)
                    .put(DeleteAccountDialogFragment.class, (Provider) deleteAccountDialogFragmentProvider)
                    .put(WarningDialogFragment.class, (Provider) warningDialogFragmentProvider)
                    .put(SubFiltersDialogFragment.class, (Provider) subFiltersDialogProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class, (Provider) chromeCastAudioNCaptionDialogFragmentProvider)
                    .put(SignUpFragment.class, (Provider) signUpFragmentProvider)
                    .put(OffersFragment.class, (Provider) offersFragmentProvider)
                    .put(ValidationFragment.class, (Provider) validationFragmentProvider)
                    .put(ThanksFragment.class, (Provider) thanksFragmentProvider)
                    .put(ErrorDialogFragment.class, (Provider) errorDialogFragmentProvider)
                    .put(HomeFragment.class, (Provider) homeFragmentProvider)
                    .put(LiveChannelsFragment.class, (Provider) liveChannelsFragmentProvider)
                    .put(AccountFragment.class, (Provider) accountFragmentProvider)
                    .put(PlayerFragment.class, (Provider) playerFragmentProvider)
                    .put(CatchupFragment.class, (Provider) catchupFragmentProvider)
                    .put(VodDetailsFragment.class, (Provider) vodDetailsFragmentProvider)
                    .put(EpgChannelsFragment.class, (Provider) epgChannelsFragmentProvider)
                    .put(EpgPageFragment.class, (Provider) epgPageFragmentProvider)
                    .put(CatchupHomeFragment.class, (Provider) catchupHomeFragmentProvider)
                    .put(SearchFragment.class, (Provider) searchFragmentProvider)
                    .put(MyProfilesFragment.class, (Provider) myProfilesFragmentProvider)
                    .put(ProfileEditFragment.class, (Provider) profileEditFragmentProvider)
                    .put(ProfileCreateFragment.class, (Provider) profileCreateFragmentProvider)
                    .put(FaqFragment.class, (Provider) faqFragmentProvider)
                    .put(FaqAnswerFragment.class, (Provider) faqAnswerFragmentProvider)
                    .put(ChooseAvatarFragment.class, (Provider) chooseAvatarFragmentProvider)
                    .put(PictureQualityPreferenceFragment.class, (Provider) pictureQualityPreferenceFragmentProvider)
                    .put(ChromeCastControllerFragment.class, (Provider) chromeCastControllerFragmentProvider)
                    .put(MySubscriptionWebFragment.class, (Provider) mySubscriptionWebFragmentProvider)
                    .put(PrivacyPolicyFragment.class, (Provider) privacyPolicyFragmentProvider)
                    .build();
        }

        /**
         * A new factory is built on each call. The constructor order is config, account, asset, and
         * it must match the RentalViewModelFactory signature. The three values come from
         * get() at this moment, not when the subcomponent was created.
         */
        private RentalViewModelFactory getRentalsEpisodeListViewModelFactory() {
            return new RentalViewModelFactory(configRepositoryProvider.get(), accountRepositoryProvider.get(), assetRepositoryProvider.get());
        }

        /**
         * Fills the activity's injected members and returns the same instance. All three members are
         * set before this method returns, so the activity can use them once inject() is done.
         */
        private RentalsEpisodeListActivity injectRentalsEpisodeListActivity(
                RentalsEpisodeListActivity instance) {
            // Sets the fragment injector first, from a freshly built dispatching injector. The
            // activity's fragments can be injected only through this instance.
            FragmentInjector.injectFragment(instance, getDispatchingAndroidInjectorOfFragment());
            // The activity receives the same kind of config repository that the view model factory
            // receives below, each taken with its own get() call.
            RentalsEpisodeListActivityInjector.setLoadingState(instance, configRepositoryProvider.get());
            // Each injection gets its own factory instance. Injecting the same activity twice replaces
            // the earlier factory.
            RentalsEpisodeListActivityInjector.setContentState(instance, getRentalsEpisodeListViewModelFactory());
            return instance;
        }

        @Override
        public void inject(RentalsEpisodeListActivity activity) {
            // The returned instance is not needed, because injection mutates the activity in place.
            injectRentalsEpisodeListActivity(activity);
        }
    }

    /**
     * Creates the rentals episode subcomponent for one activity instance.
     */
    private final class RentalsEpisodeListSubcomponentBuilder implements RentalsEpisodeListActivityComponent.Builder {
        @Override
        public RentalsEpisodeListActivityComponent create(RentalsEpisodeListActivity activity) {
            // A null activity is rejected here with NullPointerException, even though the subcomponent
            // constructor does not keep it.
            Preconditions.checkNotNull(activity);
            return new RentalsEpisodeListSubcomponent(activity);
        }
    }

    /**
     * Handles member injection for CategoryListActivity. It holds no state of its own, and every
     * dependency comes from the enclosing component's fields.
     */
    private final class CategoryListSubcomponent implements CategoryListActivityComponent {

        /**
         * The activity passed in is not stored. It is only touched later, through inject().
         */
        private CategoryListSubcomponent(CategoryListActivity arg) {
        }

        /**
         * Builds a new VodViewModelFactory on every call, so each injected activity gets its own
         * instance. The arguments are account, asset and config, in that order, matching the
         * constructor.
         */
        private VodViewModelFactory createCategoryListPresenter() {
            return new VodViewModelFactory(accountRepositoryProvider.get(), assetRepositoryProvider.get(), configRepositoryProvider.get());
        }

        /**
         * The map is rebuilt each time this runs. An empty Guava ImmutableMap is passed as the
         * second argument.
         */
        private DispatchingAndroidInjector<Fragment> createDispatchingFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(createFragmentInjectorMap(), ImmutableMap.of());
        }

        /**
         * Keys are Class objects, and each one maps to the provider field registered for that
         * class. The keys include activity classes as well as fragment classes.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createFragmentInjectorMap() {
            // The value 99 is only a sizing hint, and the builder still accepts more or fewer
            // entries. build() throws IllegalArgumentException if the same class is put twice, so
            // every key must stay unique. The same provider may appear under more than one key.
            // Guava keeps insertion order for iteration. The raw Map cast is needed because each
            // value's generic type differs from the declared value type.
            return (Map) com.google.common.collect.ImmutableMap.builderWithExpectedSize(99)
                    .put(SplashScreenActivity.class, splashScreenActivityProvider)
                    .put(GdprConsentActivity.class, gdprConsentActivityProvider)
                    .put(ManageConsentScreenActivity.class, manageConsentScreenActivityProvider)
                    .put(MainActivity.class, mainActivityProvider)
                    .put(LoginActivity.class, loginActivityProvider)
                    .put(ForgotPasswordActivity.class, forgotPasswordActivityProvider)
                    .put(LiveDetailsActivity.class, liveDetailsActivityProvider)
                    .put(RentalsEpisodeListActivity.class, rentalsEpisodeListActivityProvider)
                    .put(CategoryListActivity.class, categoryListActivityProvider)
                    .put(VODPlayerActivity.class, vodPlayerActivityProvider)
                    .put(LicenseActivity.class, licenseActivityProvider)
                    .put(EpgChannelsActivity.class, epgChannelsActivityProvider)
                    .put(CatchupHomeActivity.class, catchupHomeActivityProvider)
                    .put(SearchActivity.class, searchActivityProvider)
                    .put(ProfileActivity.class, profileActivityProvider)
                    .put(FAQAnswerActivity.class, faqAnswerActivityProvider)
                    .put(RecommendationsListActivity.class, recommendationsListActivityProvider)
                    .put(MySubscriptionDetailActivity.class, mySubscriptionDetailActivityProvider)
                    .put(BeemixPreferenceActivity.class, beemixPreferenceActivityProvider)
                    .put(CatchupCategoryListActivity.class, catchupCategoryListActivityProvider)
                    .put(VimeoPlayerActivity.class, vimeoPlayerActivityProvider)
                    .put(SignUpActivity.class, signUpActivityProvider)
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
                    .put(vod.details.VodDetailsFragment.class, vodDetailsFragmentProvider)
                    .put(tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment.class, epgChannelsFragmentProvider)
                    .put(live.epg.EpgPageFragment.class, epgPageFragmentProvider)
                    .put(app.catchup.CatchupHomeFragment.class, catchupHomeFragmentProvider)
                    .put(CatchupHomeSubFragment.class, catchupHomeSubFragmentProvider)
                    .put(ConfirmLogoutDialogFragment.class, confirmLogoutDialogFragmentProvider)
                    .put(DeleteAccountDialogFragment.class, deleteAccountDialogFragmentProvider)
                    .put(WarningDialogFragment.class, warningDialogFragmentProvider)
                    .put(app.search.SearchFragment.class, searchFragmentProvider)
                    .put(app.myprofiles.MyProfilesFragment.class, myProfilesFragmentProvider)
                    .put(profile3.ProfileEditFragment.class, profileEditFragmentProvider)
                    .put(profile3.ProfileCreateFragment.class, profileCreateFragmentProvider)
                    .put(faq.FaqFragment.class, faqFragmentProvider)
                    .put(faq.FaqAnswerFragment.class, faqAnswerFragmentProvider)
                    .put(faq.ChooseAvatarFragment.class, chooseAvatarFragmentProvider)
                    .put(app.settings2.PictureQualityPreferenceFragment.class, pictureQualityPreferenceFragmentProvider)
                    .put(SubFiltersDialogFragment.class, subFiltersDialogProvider)
                    .put(ChromeCastControllerFragment.class, chromeCastControllerFragmentProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class, chromeCastAudioNCaptionDialogFragmentProvider)
                    .put(app.billing.MySubscriptionWebFragment.class, mySubscriptionWebFragmentProvider)
                    .put(SignUpFragment.class, signUpFragmentProvider)
                    .put(OffersFragment.class, offersFragmentProvider)
                    .put(ValidationFragment.class, validationFragmentProvider)
                    .put(ThanksFragment.class, thanksFragmentProvider)
                    .put(faq.PrivacyPolicyFragment.class, privacyPolicyFragmentProvider)
                    .put(ErrorDialogFragment.class, errorDialogFragmentProvider)
                    .build();
        }

        /**
         * Despite the method name, this returns a ProfileViewModelFactory built from account and
         * asset. A new factory is created on every call.
         */
        private profile2.ProfileViewModelFactory createCategoryListRepository() {
            return new profile2.ProfileViewModelFactory(accountRepositoryProvider.get(), assetRepositoryProvider.get());
        }

        /**
         * Creates a new DorbeRoViewModelFactory on each call. The argument order is asset, VOD,
         * account, config, so reordering them must follow the constructor.
         */
        private DorbeRoViewModelFactory createCategoryListUseCase() {
            return new DorbeRoViewModelFactory(assetRepositoryProvider.get(), vodRepositoryProvider.get(), accountRepositoryProvider.get(), configRepositoryProvider.get());
        }

        /**
         * Assigns every injected member on the given activity and returns that same instance. The
         * fragment injector is set first, and the four CategoryListInjector setters follow it.
         */
        private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
            // Hands over a freshly built dispatching injector. Because of this, a duplicate key in
            // createFragmentInjectorMap makes this step throw before any other member is set.
            app.network2.FragmentInjector.injectFragment(instance, createDispatchingFragmentInjector());
            // A new VodViewModelFactory is created per injection rather than shared between
            // activities; the activity keeps it as its navigator.
            CategoryListInjector.injectNavigator(instance, createCategoryListPresenter());
            // The view-model factory setter receives the DorbeRoViewModelFactory built by
            // createCategoryListUseCase.
            CategoryListInjector.injectViewModelFactory(instance, createCategoryListUseCase());
            // The setter named for the VOD view-model factory receives the ProfileViewModelFactory
            // built by createCategoryListRepository.
            CategoryListInjector.injectVodViewModelFactory(instance, createCategoryListRepository());
            // The player-manager setter is passed the ConfigRepository. The member name and the
            // value's type differ.
            CategoryListInjector.injectPlayerManager(instance, configRepositoryProvider.get());
            return instance;
        }

        /**
         * Entry point called with an activity. It sets all members, and the activity passed in is
         * the one that is modified.
         */
        @Override()
        public void inject(CategoryListActivity activity) {
            // The returned instance is the same object as the argument, so discarding it loses
            // nothing.
            injectCategoryListActivity(activity);
        }
    }

    /**
     * Creates the category list subcomponent for one activity instance.
     */
    private final class CategoryListSubcomponentBuilder implements CategoryListActivityComponent.Builder {
        @Override
        public CategoryListActivityComponent create(CategoryListActivity activity) {
            // A null activity is rejected here with NullPointerException, before any subcomponent
            // exists.
            Preconditions.checkNotNull(activity);
            return new CategoryListSubcomponent(activity);
        }
    }

    /**
     * Per-activity subcomponent. It keeps no state of its own, so every value it hands out is taken
     * from the enclosing component's providers at the time inject is called.
     */
    private final class VodPlayerSubcomponent implements VodPlayerActivityComponent {
        private VodPlayerSubcomponent(VODPlayerActivity activity) {
        }

        /**
         * Builds a new AnalyticsRepository on every call, so each PlayerViewModelFactory gets its own.
         * The argument order is fixed by the constructor: API service, content repository, then user
         * API.
         */
        private AnalyticsRepository createPlayerCallbacks() {
            return new AnalyticsRepository(apiServiceProvider.get(), contentRepositoryProvider.get(), userApiProvider.get());
        }

        /**
         * The second map, keyed by class name, is empty, so lookups go only through the class-keyed
         * map from createInjectorMap. Both the map and the dispatching injector are rebuilt on each
         * call, so every injected activity gets its own instance.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> createSubcomponentMap() {
            return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
        }

        /**
         * Maps each activity and fragment class to the builder provider that injects it. Lookup is by
         * exact runtime class, so a subclass of a listed screen needs its own entry.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
            // The raw cast is needed because a Provider of a concrete Builder type is not a
            // Provider<AndroidInjector.Factory<?>> under Java generics. The cast is unchecked, so a
            // value that does not provide an injector factory is only caught when that entry is looked
            // up. The expected size of 99 exceeds the entries below: 24 activities, then 47 fragments and
            // dialogs. The size is only a capacity hint, so a mismatch costs a resize but
            // not correctness. A class put twice makes build() throw IllegalArgumentException. When
            // adding a screen, add its field, its put line, and bump the hint.
            return (Map) ImmutableMap.builderWithExpectedSize(99)
                    .put(SplashScreenActivity.class, splashScreenActivityProvider)
                    .put(GdprConsentActivity.class, gdprConsentActivityProvider)
                    .put(ManageConsentScreenActivity.class, manageConsentScreenActivityProvider)
                    .put(MainActivity.class, mainActivityProvider)
                    .put(LoginActivity.class, loginActivityProvider)
                    .put(ForgotPasswordActivity.class, forgotPasswordActivityProvider)
                    .put(LiveDetailsActivity.class, liveDetailsActivityProvider)
                    .put(RentalsEpisodeListActivity.class, rentalsEpisodeListActivityProvider)
                    .put(CategoryListActivity.class, categoryListActivityProvider)
                    .put(VODPlayerActivity.class, vodPlayerActivityProvider)
                    .put(LicenseActivity.class, licenseActivityProvider)
                    .put(EpgChannelsActivity.class, epgChannelsActivityProvider)
                    .put(CatchupHomeActivity.class, catchupHomeActivityProvider)
                    .put(SearchActivity.class, searchActivityProvider)
                    .put(ProfileActivity.class, profileActivityProvider)
                    .put(FAQAnswerActivity.class, faqAnswerActivityProvider)
                    .put(RecommendationsListActivity.class, recommendationsListActivityProvider)
                    .put(MySubscriptionDetailActivity.class, mySubscriptionDetailActivityProvider)
                    .put(BeemixPreferenceActivity.class, beemixPreferenceActivityProvider)
                    .put(CatchupCategoryListActivity.class, catchupCategoryListActivityProvider)
                    .put(VimeoPlayerActivity.class, vimeoPlayerActivityProvider)
                    .put(SignUpActivity.class, signUpActivityProvider)
                    .put(DeeplinkActivity.class, deeplinkActivityProvider)
                    .put(FAQActivity.class, faqActivityProvider)
                    .put(RecordFragment.class, recordFragmentProvider)
                    .put(GdprConsentFragment.class, gdprConsentFragmentProvider)
                    .put(HomeFragment.class, homeFragmentProvider)
                    .put(NavigationFragment.class, navigationFragmentProvider)
                    .put(ForgotPasswordFragment.class, forgotPasswordFragmentProvider)
                    .put(ForgotPasswordSuccessFragment.class, forgotPasswordSuccessFragmentProvider)
                    .put(DorbeRoFragment.class, dorbeRoFragmentProvider)
                    .put(LibraryFragment.class, libraryFragmentProvider)
                    .put(RentalsFragment.class, rentalsFragmentProvider)
                    .put(DownloadFragment.class, downloadFragmentProvider)
                    .put(ContinueWatchingFragment.class, continueWatchingFragmentProvider)
                    .put(FavoritesFragment.class, favoritesFragmentProvider)
                    .put(EpgFragment.class, epgFragmentProvider)
                    .put(LiveChannelsFragment.class, liveChannelsFragmentProvider)
                    .put(MyAccountFragment.class, myAccountFragmentProvider)
                    .put(AccountFragment.class, accountFragmentProvider)
                    .put(MyDevicesFragment.class, myDevicesFragmentProvider)
                    .put(MySubscriptionsFragment.class, mySubscriptionsFragmentProvider)
                    .put(SettingsFragment.class, settingsFragmentProvider)
                    .put(PlayerFragment.class, playerFragmentProvider)
                    .put(CatchupFragment.class, catchupFragmentProvider)
                    .put(VodDetailsFragment.class, vodDetailsFragmentProvider)
                    .put(EpgChannelsFragment.class, epgChannelsFragmentProvider)
                    .put(EpgPageFragment.class, epgPageFragmentProvider)
                    .put(CatchupHomeFragment.class, catchupHomeFragmentProvider)
                    .put(CatchupHomeSubFragment.class, catchupHomeSubFragmentProvider)
                    .put(ConfirmLogoutDialogFragment.class, confirmLogoutDialogFragmentProvider)
                    .put(DeleteAccountDialogFragment.class, deleteAccountDialogFragmentProvider)
                    .put(WarningDialogFragment.class, warningDialogFragmentProvider)
                    .put(SearchFragment.class, searchFragmentProvider)
                    .put(MyProfilesFragment.class, myProfilesFragmentProvider)
                    .put(ProfileEditFragment.class, profileEditFragmentProvider)
                    .put(ProfileCreateFragment.class, profileCreateFragmentProvider)
                    .put(FaqFragment.class, faqFragmentProvider)
                    .put(FaqAnswerFragment.class, faqAnswerFragmentProvider)
                    .put(ChooseAvatarFragment.class, chooseAvatarFragmentProvider)
                    .put(PictureQualityPreferenceFragment.class, pictureQualityPreferenceFragmentProvider)
                    .put(SubFiltersDialogFragment.class, subFiltersDialogProvider)
                    .put(ChromeCastControllerFragment.class, chromeCastControllerFragmentProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class, chromeCastAudioNCaptionDialogFragmentProvider)
                    .put(MySubscriptionWebFragment.class, mySubscriptionWebFragmentProvider)
                    .put(SignUpFragment.class, signUpFragmentProvider)
                    .put(OffersFragment.class, offersFragmentProvider)
                    .put(ValidationFragment.class, validationFragmentProvider)
                    .put(ThanksFragment.class, thanksFragmentProvider)
                    .put(PrivacyPolicyFragment.class, privacyPolicyFragmentProvider)
                    .put(ErrorDialogFragment.class, errorDialogFragmentProvider)
                    .build();
        }

        /**
         * Builds the view-model factory fresh for each injection. The repository is created here,
         * while the other four arguments come from the enclosing component's providers. The argument
         * order must match the PlayerViewModelFactory constructor.
         */
        private app.player.PlayerViewModelFactory createPresenterFactory() {
            return new app.player.PlayerViewModelFactory(assetRepositoryProvider.get(), accountRepositoryProvider.get(), createPlayerCallbacks(), sessionStoreProvider.get(), configRepositoryProvider.get());
        }

        /**
         * Fills the activity's injected members. The fragment injector is set first, so it is already
         * in place when the remaining members are assigned. All four steps finish before the instance
         * is returned.
         */
        private VODPlayerActivity injectVodPlayerActivity(VODPlayerActivity instance) {
            // Gives the activity its own dispatching injector. Its fragments resolve their subcomponents
            // through this injector, using the class-keyed map above.
            FragmentInjector.injectFragment(instance, createSubcomponentMap());
            VodPlayerInjector.injectViewModelFactory(instance, createPresenterFactory());
            // configRepositoryProvider is read a second time here, after being passed into the factory. Whether
            // both reads return the same ConfigRepository depends on how that provider is scoped.
            VodPlayerInjector.injectConfig(instance, configRepositoryProvider.get());
            VodPlayerReporterInjector.setReporter(instance, reporterProvider.get());
            return instance;
        }

        /**
         * Called once per activity instance. The returned instance is not needed, because injection
         * mutates the activity in place.
         */
        @Override
        public void inject(VODPlayerActivity activity) {
            injectVodPlayerActivity(activity);
        }
    }

    /**
     * Entry point the Android injector uses to create a VodPlayerSubcomponent for one activity
     * instance.
     */
    private final class VodPlayerSubcomponentBuilder implements VodPlayerActivityComponent.Builder {
        @Override
        public VodPlayerActivityComponent create(VODPlayerActivity activity) {
            // A null activity fails here with a NullPointerException, before any subcomponent or
            // dependency is created.
            Preconditions.checkNotNull(activity);
            return new VodPlayerSubcomponent(activity);
        }
    }

    /**
     * This is an inner class, not a static one, so it reads the provider fields of the enclosing
     * TucanoComponent directly. The factory creates one instance per call, and each instance holds
     * no state of its own.
     */
    private final class LicenseActivityInjector implements LicenseActivitySubcomponent {
        /**
         * The activity argument is neither stored nor read. The instance to inject arrives later
         * through inject(...), which may be a different object from the one given to the factory.
         */
        private LicenseActivityInjector(LicenseActivity licenseActivity) {
        }

        /** The licence list this activity shows gets its view-model factory over the account repository. */
        private final Provider<AndroidInjector.Factory<licenselist.LicenseListFragment>> licenseListFragmentProvider =
                () -> fragment -> instance -> instance.viewModelFactory = new license.LicenseViewModelFactory(accountRepositoryProvider.get());

        // Injector factories for every activity and fragment type, keyed by class
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
            // The 99 passed first is a size hint for the 71 entries chained below: 24 activity classes, then
            // 47 fragment and dialog classes. Keep this count in step with the entries when adding or
            // removing one. Each class appears once as a key, and each value is the provider field
            // declared in the outer class. The pairing is by type, not by name, so check
            // the field's builder type when adding an entry. The fields are read each time this runs, so
            // the map holds whatever values they have at that moment.
            return (Map) ImmutableMap.builderWithExpectedSize(99).put(SplashScreenActivity.class, splashScreenActivityProvider)

            .put(GdprConsentActivity.class, gdprConsentActivityProvider)

            .put(ManageConsentScreenActivity.class, manageConsentScreenActivityProvider)

            .put(MainActivity.class, mainActivityProvider)

            .put(LoginActivity.class, loginActivityProvider)

            .put(tv.cybedex.tucano.feature.forgotPassword.ForgotPasswordActivity.class, forgotPasswordActivityProvider)

            .put(tv.cybedex.tucano.feature.live.details.LiveDetailsActivity.class, liveDetailsActivityProvider)




            .put(RentalsEpisodeListActivity.class, rentalsEpisodeListActivityProvider)

            .put(CategoryListActivity.class, categoryListActivityProvider)

            .put(VODPlayerActivity.class, vodPlayerActivityProvider)




            .put(LicenseActivity.class, licenseActivityProvider)


            .put(EpgChannelsActivity.class, epgChannelsActivityProvider)

            .put(CatchupHomeActivity.class, catchupHomeActivityProvider)



            .put(SearchActivity.class, searchActivityProvider)

            .put(ProfileActivity.class, profileActivityProvider)

            .put(FAQAnswerActivity.class, faqAnswerActivityProvider)

            .put(RecommendationsListActivity.class, recommendationsListActivityProvider)

            .put(MySubscriptionDetailActivity.class, mySubscriptionDetailActivityProvider)

            .put(BeemixPreferenceActivity.class, beemixPreferenceActivityProvider)

            .put(CatchupCategoryListActivity.class, catchupCategoryListActivityProvider)


            .put(VimeoPlayerActivity.class, vimeoPlayerActivityProvider)

            .put(SignUpActivity.class, signUpActivityProvider)


            .put(DeeplinkActivity.class, deeplinkActivityProvider)

            .put(FAQActivity.class, faqActivityProvider)

            .put(RecordFragment.class, recordFragmentProvider)

            .put(GdprConsentFragment.class, gdprConsentFragmentProvider)

            .put(HomeFragment.class, homeFragmentProvider)

            .put(NavigationFragment.class, navigationFragmentProvider)

            .put(ForgotPasswordFragment.class, forgotPasswordFragmentProvider)

            .put(ForgotPasswordSuccessFragment.class, forgotPasswordSuccessFragmentProvider)

            .put(DorbeRoFragment.class, dorbeRoFragmentProvider)

            .put(LibraryFragment.class, libraryFragmentProvider)

            .put(RentalsFragment.class, rentalsFragmentProvider)

            .put(DownloadFragment.class, downloadFragmentProvider)

            .put(ContinueWatchingFragment.class, continueWatchingFragmentProvider)

            .put(FavoritesFragment.class, favoritesFragmentProvider)

            .put(EpgFragment.class, epgFragmentProvider)

            .put(LiveChannelsFragment.class, liveChannelsFragmentProvider)

            .put(MyAccountFragment.class, myAccountFragmentProvider)

            .put(AccountFragment.class, accountFragmentProvider)

            .put(MyDevicesFragment.class, myDevicesFragmentProvider)

            .put(MySubscriptionsFragment.class, mySubscriptionsFragmentProvider)

            .put(SettingsFragment.class, settingsFragmentProvider)

            .put(PlayerFragment.class, playerFragmentProvider)

            .put(CatchupFragment.class, catchupFragmentProvider)


            .put(VodDetailsFragment.class, vodDetailsFragmentProvider)

            .put(EpgChannelsFragment.class, epgChannelsFragmentProvider)

            .put(EpgPageFragment.class, epgPageFragmentProvider)

            .put(CatchupHomeFragment.class, catchupHomeFragmentProvider)

            .put(CatchupHomeSubFragment.class, catchupHomeSubFragmentProvider)




            .put(ConfirmLogoutDialogFragment.class, confirmLogoutDialogFragmentProvider)

            .put(DeleteAccountDialogFragment.class, deleteAccountDialogFragmentProvider)

            .put(WarningDialogFragment.class, warningDialogFragmentProvider)

            .put(SearchFragment.class, searchFragmentProvider)



            .put(MyProfilesFragment.class, myProfilesFragmentProvider)


            .put(ProfileEditFragment.class, profileEditFragmentProvider)

            .put(ProfileCreateFragment.class, profileCreateFragmentProvider)



            .put(FaqFragment.class, faqFragmentProvider)

            .put(FaqAnswerFragment.class, faqAnswerFragmentProvider)

            .put(ChooseAvatarFragment.class, chooseAvatarFragmentProvider)



            .put(PictureQualityPreferenceFragment.class, pictureQualityPreferenceFragmentProvider)



            .put(SubFiltersDialogFragment.class, subFiltersDialogProvider)


            .put(ChromeCastControllerFragment.class, chromeCastControllerFragmentProvider)

            .put(ChromeCastAudioNCaptionDialogFragment.class, chromeCastAudioNCaptionDialogFragmentProvider)

            .put(MySubscriptionWebFragment.class, mySubscriptionWebFragmentProvider)

            .put(SignUpFragment.class, signUpFragmentProvider)

            .put(OffersFragment.class, offersFragmentProvider)

            .put(ValidationFragment.class, validationFragmentProvider)

            .put(ThanksFragment.class, thanksFragmentProvider)


            .put(PrivacyPolicyFragment.class, privacyPolicyFragmentProvider)

            .put(ErrorDialogFragment.class, errorDialogFragmentProvider)
            .put(licenselist.LicenseListFragment.class, licenseListFragmentProvider)


            .build();
        }

        /**
         * This is rebuilt on every call, including a new map of every injectable screen. Nothing is cached between
         * injections, so each injection of a LicenseActivity pays for a full rebuild.
         */
        private DispatchingAndroidInjector<Fragment> androidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
        }

        /**
         * The activity gets the injector built for this call. The same instance is returned unchanged,
         * so callers may ignore the result.
         */
        private LicenseActivity injectLicenseActivity(LicenseActivity licenseActivity) {
            FragmentInjector.injectFragment(licenseActivity, androidInjector());
            return licenseActivity;
        }

        /**
         * This is the entry point for the subcomponent. It discards the value returned by
         * injectLicenseActivity, which is only the same activity handed back.
         */
        @Override
        public void inject(LicenseActivity licenseActivity) {
            injectLicenseActivity(licenseActivity);
        }
    }

    /**
     * This is the builder type held by licenseActivityProvider. Every call returns a new
     * LicenseActivityInjector; none is reused.
     */
    private final class LicenseActivityInjectorFactory implements LicenseActivitySubcomponent.Builder {
        @Override
        public LicenseActivitySubcomponent create(LicenseActivity licenseActivity) {
            // This runs on the incoming activity before any injector exists. Keep the call ahead of the
            // construction below.
            Preconditions.checkNotNull(licenseActivity);
            return new LicenseActivityInjector(licenseActivity);
        }
    }

    /**
     * This subcomponent keeps no state. The activity passed to the constructor is discarded, so
     * one instance behaves the same for any EpgChannelsActivity. All of its work happens inside
     * inject().
     */
    private final class EpgChannelsSubcomponent implements EpgChannelsActivitySubcomponent {
        /**
         * The parameter is accepted only to match the shape the builder calls. Nothing in this
         * class reads it after construction.
         */
        private EpgChannelsSubcomponent(EpgChannelsActivity activity) {
        }

        /**
         * Builds the fragment injector handed to an EpgChannelsActivity. Each call produces a
         * fresh injector over a freshly built map, so the cost of the map grows with the number of
         * registered classes on every injection.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // A new map is built on every call, and nothing is cached between injections. The
            // second map passed to the factory is always empty here, so every binding the factory
            // sees comes from activityInjectorMap().
            return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), ImmutableMap.of());
        }

        // Maps every injectable activity and fragment class to the provider of its subcomponent builder.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
            // ImmutableMap.Builder rejects a null key or value with a NullPointerException, so
            // every provider field read here must already be assigned when this runs. If any one
            // is still null, building the map for an EpgChannelsActivity fails. build() also
            // throws IllegalArgumentException if the same class is put twice, so each activity or
            // fragment class may appear only once. The value 99 is only a sizing hint: more or
            // fewer entries still build correctly. The raw cast is needed because a Provider of a
            // specific builder type is not a Provider<AndroidInjector.Factory<?>> to the
            // compiler, even when that builder is one. The check is therefore pushed to run time:
            // a builder that is not a AndroidInjector.Factory fails with a ClassCastException
            // only when it is looked up and used. Keys are exact Class objects, and iteration
            // follows the order of the put calls.
            return (Map) ImmutableMap.builderWithExpectedSize(99).put(SplashScreenActivity.class, splashScreenActivityProvider).put(GdprConsentActivity.class, gdprConsentActivityProvider).put(ManageConsentScreenActivity.class, manageConsentScreenActivityProvider).put(MainActivity.class, mainActivityProvider).put(LoginActivity.class, loginActivityProvider).put(ForgotPasswordActivity.class, forgotPasswordActivityProvider).put(LiveDetailsActivity.class, liveDetailsActivityProvider).put(RentalsEpisodeListActivity.class, rentalsEpisodeListActivityProvider).put(CategoryListActivity.class, categoryListActivityProvider).put(VODPlayerActivity.class, vodPlayerActivityProvider).put(LicenseActivity.class, licenseActivityProvider).put(EpgChannelsActivity.class, epgChannelsActivityProvider).put(CatchupHomeActivity.class, catchupHomeActivityProvider).put(SearchActivity.class, searchActivityProvider).put(ProfileActivity.class, profileActivityProvider).put(FAQAnswerActivity.class, faqAnswerActivityProvider).put(RecommendationsListActivity.class, recommendationsListActivityProvider).put(MySubscriptionDetailActivity.class, mySubscriptionDetailActivityProvider).put(BeemixPreferenceActivity.class, beemixPreferenceActivityProvider).put(CatchupCategoryListActivity.class, catchupCategoryListActivityProvider).put(VimeoPlayerActivity.class, vimeoPlayerActivityProvider).put(SignUpActivity.class, signUpActivityProvider).put(DeeplinkActivity.class, deeplinkActivityProvider).put(FAQActivity.class, faqActivityProvider).put(RecordFragment.class, recordFragmentProvider).put(GdprConsentFragment.class, gdprConsentFragmentProvider).put(HomeFragment.class, homeFragmentProvider).put(NavigationFragment.class, navigationFragmentProvider).put(ForgotPasswordFragment.class, forgotPasswordFragmentProvider).put(ForgotPasswordSuccessFragment.class, forgotPasswordSuccessFragmentProvider).put(DorbeRoFragment.class, dorbeRoFragmentProvider).put(LibraryFragment.class, libraryFragmentProvider).put(RentalsFragment.class, rentalsFragmentProvider).put(DownloadFragment.class, downloadFragmentProvider).put(ContinueWatchingFragment.class, continueWatchingFragmentProvider).put(FavoritesFragment.class, favoritesFragmentProvider).put(EpgFragment.class, epgFragmentProvider).put(LiveChannelsFragment.class, liveChannelsFragmentProvider).put(MyAccountFragment.class, myAccountFragmentProvider).put(AccountFragment.class, accountFragmentProvider).put(MyDevicesFragment.class, myDevicesFragmentProvider).put(MySubscriptionsFragment.class, mySubscriptionsFragmentProvider).put(SettingsFragment.class, settingsFragmentProvider).put(PlayerFragment.class, playerFragmentProvider).put(CatchupFragment.class, catchupFragmentProvider).put(VodDetailsFragment.class, vodDetailsFragmentProvider).put(EpgChannelsFragment.class, epgChannelsFragmentProvider).put(EpgPageFragment.class, epgPageFragmentProvider).put(CatchupHomeFragment.class, catchupHomeFragmentProvider).put(CatchupHomeSubFragment.class, catchupHomeSubFragmentProvider).put(ConfirmLogoutDialogFragment.class, confirmLogoutDialogFragmentProvider).put(DeleteAccountDialogFragment.class, deleteAccountDialogFragmentProvider).put(WarningDialogFragment.class, warningDialogFragmentProvider).put(SearchFragment.class, searchFragmentProvider).put(MyProfilesFragment.class, myProfilesFragmentProvider).put(ProfileEditFragment.class, profileEditFragmentProvider).put(ProfileCreateFragment.class, profileCreateFragmentProvider).put(FaqFragment.class, faqFragmentProvider).put(FaqAnswerFragment.class, faqAnswerFragmentProvider).put(ChooseAvatarFragment.class, chooseAvatarFragmentProvider).put(PictureQualityPreferenceFragment.class, pictureQualityPreferenceFragmentProvider).put(SubFiltersDialogFragment.class, subFiltersDialogProvider).put(ChromeCastControllerFragment.class, chromeCastControllerFragmentProvider).put(ChromeCastAudioNCaptionDialogFragment.class, chromeCastAudioNCaptionDialogFragmentProvider).put(MySubscriptionWebFragment.class, mySubscriptionWebFragmentProvider).put(SignUpFragment.class, signUpFragmentProvider).put(OffersFragment.class, offersFragmentProvider).put(ValidationFragment.class, validationFragmentProvider).put(ThanksFragment.class, thanksFragmentProvider).put(PrivacyPolicyFragment.class, privacyPolicyFragmentProvider).put(ErrorDialogFragment.class, errorDialogFragmentProvider).build();
        }

        /**
         * The only member set on the activity is its fragment injector. It is built from the full
         * class-to-builder map, so fragments hosted by this activity can be injected only if their
         * exact class appears in that map. The activity is returned unchanged, allowing the call
         * to be chained.
         */
        private EpgChannelsActivity injectMembers(EpgChannelsActivity activity) {
            // This call reads every provider field in the enclosing component through
            // activityInjectorMap(). A single unassigned provider makes injection fail here, not
            // when the affected screen is opened.
            FragmentInjector.injectFragment(activity, fragmentInjector());
            return activity;
        }

        /**
         * Entry point used when an EpgChannelsActivity asks to be injected. Injecting the same
         * activity twice replaces its fragment injector with one built from a newly created map.
         */
        @Override
        public void inject(EpgChannelsActivity activity) {
            // The returned activity is ignored here, because injection works on the instance the
            // caller already holds.
            injectMembers(activity);
        }
    }

    /**
     * Creates a new EpgChannelsSubcomponent for each create call. No instance is shared or reused
     * across activities, so each activity gets its own subcomponent.
     */
    private final class EpgChannelsSubcomponentBuilder implements EpgChannelsActivitySubcomponent.Builder {
        @Override
        public EpgChannelsActivitySubcomponent create(EpgChannelsActivity activity) {
            // The null check runs before the subcomponent is constructed. A null activity is
            // therefore refused at create time, even though the constructor never stores the
            // activity.
            Preconditions.checkNotNull(activity);
            // The activity is passed on only to satisfy the constructor. The returned subcomponent
            // does not keep a reference to it.
            return new EpgChannelsSubcomponent(activity);
        }
    }

    /**
     * Holds no state: the activity passed to the constructor is discarded, and every dependency is
     * fetched from the enclosing TucanoComponent when inject runs. One subcomponent can therefore
     * inject any CatchupHomeActivity, but nothing is cached between calls.
     */
    private final class CatchupHomeSubcomponentImpl implements CatchupHomeActivitySubcomponent {
        /**
         * The activity argument is only required by the factory contract and is not stored.
         */
        private CatchupHomeSubcomponentImpl(CatchupHomeActivity activity) {}

        /**
         * Argument order is AssetRepository, LiveTvRepository, AccountRepository, taken from
         * assetRepositoryProvider, liveTvRepositoryProvider and accountRepositoryProvider in that order. Reordering
         * the constructor parameters of CatchupViewState requires reordering these calls.
         */
        private CatchupViewState createDependencies() {
            // Each get() runs at call time, not when the subcomponent is created, so a provider that
            // builds new objects yields new ones per injection.
            return new CatchupViewState(
                    TucanoComponent.this.assetRepositoryProvider.get(),
                    TucanoComponent.this.liveTvRepositoryProvider.get(),
                    TucanoComponent.this.accountRepositoryProvider.get());
        }

        /**
         * Entry point used by the Android injection call; the instance returned by
         * injectCatchupHomeActivity is dropped.
         */
        @Override
        public void inject(CatchupHomeActivity activity) {
            injectCatchupHomeActivity(activity);
        }

        /**
         * Builds a new dispatching injector on every call, so each injected CatchupHomeActivity gets
         * its own injector over the same shared providers.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // The second argument is the map keyed by class name; passing an empty ImmutableMap means
            // lookup goes only through the class-keyed map built below. DispatchingAndroidInjector
            // matches on the exact runtime class of the instance, so a subclass of a listed fragment
            // needs its own entry.
            return DispatchingAndroidInjector_Factory.newInstance(
                    fragmentInjectorMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        // Every injectable activity and fragment class, mapped to the factory of its subcomponent.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
                fragmentInjectorMapOfClassOfAndProviderOfFactoryOf() {
            // ImmutableMap.Builder.build throws IllegalArgumentException if a key was put twice. Each
            // class may appear only once, and a duplicate fails on every injection of
            // CatchupHomeActivity, not at compile time. The 99 passed to builderWithExpectedSize exceeds
            // the 71 puts below; a wrong number only costs resizing, but keep it in step when adding or
            // removing entries.
            return (Map) ImmutableMap
                    .builderWithExpectedSize(99)
                            .put(SplashScreenActivity.class, TucanoComponent.this.splashScreenActivityProvider)
                            .put(GdprConsentActivity.class, TucanoComponent.this.gdprConsentActivityProvider)
                            .put(
                                    ManageConsentScreenActivity.class,
                                    TucanoComponent.this.manageConsentScreenActivityProvider)
                            .put(MainActivity.class, TucanoComponent.this.mainActivityProvider)
                            .put(LoginActivity.class, TucanoComponent.this.loginActivityProvider)
                            .put(
                                    ForgotPasswordActivity.class,
                                    TucanoComponent.this.forgotPasswordActivityProvider)
                            .put(LiveDetailsActivity.class, TucanoComponent.this.liveDetailsActivityProvider)
                            .put(
                                    RentalsEpisodeListActivity.class,
                                    TucanoComponent.this.rentalsEpisodeListActivityProvider)
                            .put(
                                    CategoryListActivity.class, TucanoComponent.this.categoryListActivityProvider)
                            .put(VODPlayerActivity.class, TucanoComponent.this.vodPlayerActivityProvider)
                            .put(LicenseActivity.class, TucanoComponent.this.licenseActivityProvider)
                            .put(
                                    EpgChannelsActivity.class, TucanoComponent.this.epgChannelsActivityProvider)
                            .put(
                                    CatchupHomeActivity.class, TucanoComponent.this.catchupHomeActivityProvider)
                            .put(SearchActivity.class, TucanoComponent.this.searchActivityProvider)
                            .put(ProfileActivity.class, TucanoComponent.this.profileActivityProvider)
                            .put(
                                    FAQAnswerActivity.class, TucanoComponent.this.faqAnswerActivityProvider)
                            .put(
                                    RecommendationsListActivity.class,
                                    TucanoComponent.this.recommendationsListActivityProvider)
                            .put(
                                    MySubscriptionDetailActivity.class,
                                    TucanoComponent.this.mySubscriptionDetailActivityProvider)
                            .put(
                                    BeemixPreferenceActivity.class,
                                    TucanoComponent.this.beemixPreferenceActivityProvider)
                            .put(
                                    CatchupCategoryListActivity.class,
                                    TucanoComponent.this.catchupCategoryListActivityProvider)
                            .put(
                                    VimeoPlayerActivity.class, TucanoComponent.this.vimeoPlayerActivityProvider)
                            .put(SignUpActivity.class, TucanoComponent.this.signUpActivityProvider)
                            .put(DeeplinkActivity.class, TucanoComponent.this.deeplinkActivityProvider)
                            .put(FAQActivity.class, TucanoComponent.this.faqActivityProvider)
                            .put(RecordFragment.class, TucanoComponent.this.recordFragmentProvider)
                            .put(GdprConsentFragment.class, TucanoComponent.this.gdprConsentFragmentProvider)
                            .put(HomeFragment.class, TucanoComponent.this.homeFragmentProvider)
                            .put(NavigationFragment.class, TucanoComponent.this.navigationFragmentProvider)
                            .put(
                                    ForgotPasswordFragment.class, TucanoComponent.this.forgotPasswordFragmentProvider)
                            .put(
                                    ForgotPasswordSuccessFragment.class,
                                    TucanoComponent.this.forgotPasswordSuccessFragmentProvider)
                            .put(DorbeRoFragment.class, TucanoComponent.this.dorbeRoFragmentProvider)
                            .put(LibraryFragment.class, TucanoComponent.this.libraryFragmentProvider)
                            .put(RentalsFragment.class, TucanoComponent.this.rentalsFragmentProvider)
                            .put(DownloadFragment.class, TucanoComponent.this.downloadFragmentProvider)
                            .put(
                                    ContinueWatchingFragment.class,
                                    TucanoComponent.this.continueWatchingFragmentProvider)
                            .put(FavoritesFragment.class, TucanoComponent.this.favoritesFragmentProvider)
                            .put(EpgFragment.class, TucanoComponent.this.epgFragmentProvider)
                            .put(LiveChannelsFragment.class, TucanoComponent.this.liveChannelsFragmentProvider)
                            .put(MyAccountFragment.class, TucanoComponent.this.myAccountFragmentProvider)
                            .put(AccountFragment.class, TucanoComponent.this.accountFragmentProvider)
                            .put(MyDevicesFragment.class, TucanoComponent.this.myDevicesFragmentProvider)
                            .put(
                                    MySubscriptionsFragment.class,
                                    TucanoComponent.this.mySubscriptionsFragmentProvider)
                            .put(SettingsFragment.class, TucanoComponent.this.settingsFragmentProvider)
                            .put(PlayerFragment.class, TucanoComponent.this.playerFragmentProvider)
                            .put(CatchupFragment.class, TucanoComponent.this.catchupFragmentProvider)
                            .put(VodDetailsFragment.class, TucanoComponent.this.vodDetailsFragmentProvider)
                            .put(EpgChannelsFragment.class, TucanoComponent.this.epgChannelsFragmentProvider)
                            .put(EpgPageFragment.class, TucanoComponent.this.epgPageFragmentProvider)
                            .put(CatchupHomeFragment.class, TucanoComponent.this.catchupHomeFragmentProvider)
                            .put(
                                    CatchupHomeSubFragment.class, TucanoComponent.this.catchupHomeSubFragmentProvider)
                            .put(ConfirmLogoutDialogFragment.class, TucanoComponent.this.confirmLogoutDialogFragmentProvider)
                            .put(DeleteAccountDialogFragment.class, TucanoComponent.this.deleteAccountDialogFragmentProvider)
                            .put(WarningDialogFragment.class, TucanoComponent.this.warningDialogFragmentProvider)
                            .put(SearchFragment.class, TucanoComponent.this.searchFragmentProvider)
                            .put(MyProfilesFragment.class, TucanoComponent.this.myProfilesFragmentProvider)
                            .put(ProfileEditFragment.class, TucanoComponent.this.profileEditFragmentProvider)
                            .put(ProfileCreateFragment.class, TucanoComponent.this.profileCreateFragmentProvider)
                            .put(FaqFragment.class, TucanoComponent.this.faqFragmentProvider)
                            .put(FaqAnswerFragment.class, TucanoComponent.this.faqAnswerFragmentProvider)
                            .put(ChooseAvatarFragment.class, TucanoComponent.this.chooseAvatarFragmentProvider)
                            .put(
                                    PictureQualityPreferenceFragment.class,
                                    TucanoComponent.this.pictureQualityPreferenceFragmentProvider)
                            .put(SubFiltersDialogFragment.class, TucanoComponent.this.subFiltersDialogProvider)
                            .put(
                                    ChromeCastControllerFragment.class,
                                    TucanoComponent.this.chromeCastControllerFragmentProvider)
                            .put(
                                    ChromeCastAudioNCaptionDialogFragment.class,
                                    TucanoComponent.this.chromeCastAudioNCaptionDialogFragmentProvider)
                            .put(
                                    MySubscriptionWebFragment.class,
                                    TucanoComponent.this.mySubscriptionWebFragmentProvider)
                            .put(SignUpFragment.class, TucanoComponent.this.signUpFragmentProvider)
                            .put(OffersFragment.class, TucanoComponent.this.offersFragmentProvider)
                            .put(ValidationFragment.class, TucanoComponent.this.validationFragmentProvider)
                            .put(ThanksFragment.class, TucanoComponent.this.thanksFragmentProvider)
                            .put(PrivacyPolicyFragment.class,
                                            TucanoComponent.this.privacyPolicyFragmentProvider)
                            .put(ErrorDialogFragment.class, TucanoComponent.this.errorDialogFragmentProvider)
                            .build();
        }

        /**
         * All three members are set before this returns. The dispatching fragment injector must be in
         * place before any child fragment asks for it, and fragments restored by the system can ask
         * during super.onCreate. The activity therefore has to be injected before that call.
         */
        private CatchupHomeActivity injectCatchupHomeActivity(CatchupHomeActivity instance) {
            // Goes through FragmentInjector because the dispatching fragment injector is a
            // member of the base activity, not of CatchupHomeActivity itself.
            FragmentInjector.injectFragment(instance, fragmentInjector());
            // createDependencies() calls get() again here, so a fresh CatchupViewState wrapper is
            // built per injection. Whether the repositories inside it are shared depends on how the
            // three providers are bound.
            CatchupHomeInjector.injectViewState(instance, createDependencies());
            // configRepositoryProvider is the field typed Provider<ConfigRepository>; its value is what the
            // activity receives as its config.
            CatchupHomeInjector.injectAppComponent(
                    instance, TucanoComponent.this.configRepositoryProvider.get());
            // Returns the same instance it was given; inject(...) ignores it, so this only allows
            // chaining.
            return instance;
        }
    }

    /**
     * Factory for CatchupHomeActivitySubcomponent; an inner class so the subcomponent it creates can
     * reach the outer component's providers.
     */
    private final class CatchupHomeSubcomponentBuilder
            implements CatchupHomeActivitySubcomponent.Builder {
        @Override
        public CatchupHomeActivitySubcomponent create(CatchupHomeActivity activity) {
            // Rejects a null activity with a NullPointerException before any subcomponent is built, so a
            // null never reaches inject.
            Preconditions.checkNotNull(activity);
            // A new subcomponent per create call; creating it fetches nothing, so no provider runs until
            // inject.
            return new CatchupHomeSubcomponentImpl(activity);
        }
    }

    /**
     * Per-activity component for SearchActivity. It holds no state of its own and resolves
     * everything through the enclosing TucanoComponent's providers at the time inject() runs.
     */
    private final class SearchActivityComponentImpl implements SearchActivityComponent {
        /**
         * The activity is accepted but not stored. Nothing in this component depends on which
         * SearchActivity instance it was created for.
         */
        private SearchActivityComponentImpl(SearchActivity activity) {}

        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // Each call builds a fresh factory map and a fresh dispatching injector; nothing is cached
            // here. The second argument is an empty ImmutableMap, so every lookup depends only on the
            // class-keyed map.
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
        }

        // Injector factories keyed by the activity or fragment class they inject.
        @SuppressWarnings({"rawtypes", "unchecked"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            // The raw cast is what lets each Provider<SomeComponent.Builder> be stored as a
            // Provider<AndroidInjector.Factory<?>>. Because the compiler checks none of this, a builder type
            // that does not match its class key is only caught at run time, when that entry is used. The
            // expected size of 99 exceeds the 71 put calls below. Keep the two in step when adding
            // or removing a screen, although an extra entry still works because the number is only a
            // sizing hint. ImmutableMap.Builder.build() throws IllegalArgumentException if a class key
            // is put twice. put() throws NullPointerException for a null provider. So every referenced
            // provider field must already be assigned before this runs.
            return (Map) ImmutableMap.builderWithExpectedSize(99)
                    .put(SplashScreenActivity.class, TucanoComponent.this.splashScreenActivityProvider)
                    .put(GdprConsentActivity.class, TucanoComponent.this.gdprConsentActivityProvider)
                    .put(ManageConsentScreenActivity.class,
                            TucanoComponent.this.manageConsentScreenActivityProvider)
                    .put(MainActivity.class, TucanoComponent.this.mainActivityProvider)
                    .put(LoginActivity.class, TucanoComponent.this.loginActivityProvider)
                    .put(ForgotPasswordActivity.class, TucanoComponent.this.forgotPasswordActivityProvider)
                    .put(LiveDetailsActivity.class, TucanoComponent.this.liveDetailsActivityProvider)
                    .put(RentalsEpisodeListActivity.class,
                            TucanoComponent.this.rentalsEpisodeListActivityProvider)
                    .put(CategoryListActivity.class, TucanoComponent.this.categoryListActivityProvider)
                    .put(VODPlayerActivity.class, TucanoComponent.this.vodPlayerActivityProvider)
                    .put(LicenseActivity.class, TucanoComponent.this.licenseActivityProvider)
                    .put(EpgChannelsActivity.class, TucanoComponent.this.epgChannelsActivityProvider)
                    .put(CatchupHomeActivity.class, TucanoComponent.this.catchupHomeActivityProvider)
                    .put(SearchActivity.class, TucanoComponent.this.searchActivityProvider)
                    .put(ProfileActivity.class, TucanoComponent.this.profileActivityProvider)
                    .put(FAQAnswerActivity.class, TucanoComponent.this.faqAnswerActivityProvider)
                    .put(RecommendationsListActivity.class,
                            TucanoComponent.this.recommendationsListActivityProvider)
                    .put(MySubscriptionDetailActivity.class,
                            TucanoComponent.this.mySubscriptionDetailActivityProvider)
                    .put(BeemixPreferenceActivity.class,
                            TucanoComponent.this.beemixPreferenceActivityProvider)
                    .put(CatchupCategoryListActivity.class,
                            TucanoComponent.this.catchupCategoryListActivityProvider)
                    .put(VimeoPlayerActivity.class, TucanoComponent.this.vimeoPlayerActivityProvider)
                    .put(SignUpActivity.class, TucanoComponent.this.signUpActivityProvider)
                    .put(DeeplinkActivity.class, TucanoComponent.this.deeplinkActivityProvider)
                    .put(FAQActivity.class, TucanoComponent.this.faqActivityProvider)
                    .put(HomeFragment.class, TucanoComponent.this.homeFragmentProvider)
                    .put(NavigationFragment.class, TucanoComponent.this.navigationFragmentProvider)
                    .put(DorbeRoFragment.class, TucanoComponent.this.dorbeRoFragmentProvider)
                    .put(FavoritesFragment.class, TucanoComponent.this.favoritesFragmentProvider)
                    .put(LibraryFragment.class, TucanoComponent.this.libraryFragmentProvider)
                    .put(SettingsFragment.class, TucanoComponent.this.settingsFragmentProvider)
                    .put(MyAccountFragment.class, TucanoComponent.this.myAccountFragmentProvider)
                    .put(EpgFragment.class, TucanoComponent.this.epgFragmentProvider)
                    .put(RentalsFragment.class, TucanoComponent.this.rentalsFragmentProvider)
                    .put(CatchupHomeSubFragment.class, TucanoComponent.this.catchupHomeSubFragmentProvider)
                    .put(ConfirmLogoutDialogFragment.class,
                            TucanoComponent.this.confirmLogoutDialogFragmentProvider)
                    .put(DeleteAccountDialogFragment.class,
                            TucanoComponent.this.deleteAccountDialogFragmentProvider)
                    .put(WarningDialogFragment.class, TucanoComponent.this.warningDialogFragmentProvider)
                    .put(SubFiltersDialogFragment.class, TucanoComponent.this.subFiltersDialogProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class,
                            TucanoComponent.this.chromeCastAudioNCaptionDialogFragmentProvider)
                    .put(SignUpFragment.class, TucanoComponent.this.signUpFragmentProvider)
                    .put(OffersFragment.class, TucanoComponent.this.offersFragmentProvider)
                    .put(ValidationFragment.class, TucanoComponent.this.validationFragmentProvider)
                    .put(ThanksFragment.class, TucanoComponent.this.thanksFragmentProvider)
                    .put(ErrorDialogFragment.class, TucanoComponent.this.errorDialogFragmentProvider)
                    .put(RecordFragment.class, TucanoComponent.this.recordFragmentProvider)
                    .put(GdprConsentFragment.class, TucanoComponent.this.gdprConsentFragmentProvider)
                    .put(ForgotPasswordFragment.class, TucanoComponent.this.forgotPasswordFragmentProvider)
                    .put(ForgotPasswordSuccessFragment.class, TucanoComponent.this.forgotPasswordSuccessFragmentProvider)
                    .put(DownloadFragment.class, TucanoComponent.this.downloadFragmentProvider)
                    .put(ContinueWatchingFragment.class, TucanoComponent.this.continueWatchingFragmentProvider)
                    .put(LiveChannelsFragment.class, TucanoComponent.this.liveChannelsFragmentProvider)
                    .put(AccountFragment.class, TucanoComponent.this.accountFragmentProvider)
                    .put(MyDevicesFragment.class, TucanoComponent.this.myDevicesFragmentProvider)
                    .put(MySubscriptionsFragment.class, TucanoComponent.this.mySubscriptionsFragmentProvider)
                    .put(PlayerFragment.class, TucanoComponent.this.playerFragmentProvider)
                    .put(CatchupFragment.class, TucanoComponent.this.catchupFragmentProvider)
                    .put(VodDetailsFragment.class, TucanoComponent.this.vodDetailsFragmentProvider)
                    .put(EpgChannelsFragment.class, TucanoComponent.this.epgChannelsFragmentProvider)
                    .put(EpgPageFragment.class, TucanoComponent.this.epgPageFragmentProvider)
                    .put(CatchupHomeFragment.class, TucanoComponent.this.catchupHomeFragmentProvider)
                    .put(SearchFragment.class, TucanoComponent.this.searchFragmentProvider)
                    .put(MyProfilesFragment.class, TucanoComponent.this.myProfilesFragmentProvider)
                    .put(ProfileEditFragment.class, TucanoComponent.this.profileEditFragmentProvider)
                    .put(ProfileCreateFragment.class, TucanoComponent.this.profileCreateFragmentProvider)
                    .put(FaqFragment.class, TucanoComponent.this.faqFragmentProvider)
                    .put(FaqAnswerFragment.class, TucanoComponent.this.faqAnswerFragmentProvider)
                    .put(ChooseAvatarFragment.class, TucanoComponent.this.chooseAvatarFragmentProvider)
                    .put(PictureQualityPreferenceFragment.class, TucanoComponent.this.pictureQualityPreferenceFragmentProvider)
                    .put(ChromeCastControllerFragment.class, TucanoComponent.this.chromeCastControllerFragmentProvider)
                    .put(MySubscriptionWebFragment.class, TucanoComponent.this.mySubscriptionWebFragmentProvider)
                    .put(PrivacyPolicyFragment.class, TucanoComponent.this.privacyPolicyFragmentProvider)
                    .put(ChangePasswordDialogFragment.class, TucanoComponent.this.changePasswordDialogFragmentProvider)
                    .put(SearchCategoryFragment.class, TucanoComponent.this.searchCategoryFragmentProvider)
                    .build();
        }

        /**
         * A new SearchRepository is created on every call. Its arguments are whatever the two
         * providers' get() return at that moment. The order must stay SearchApiService first, then
         * UserApi, to match the constructor.
         */
        private SearchRepository searchRepository() {
            return new SearchRepository(TucanoComponent.this.searchApiServiceProvider.get(),
                    TucanoComponent.this.userApiProvider.get());
        }

        /**
         * Builds a new factory per call, on top of a new SearchRepository from searchRepository(). The
         * remaining arguments are AssetRepository, AccountRepository and LiveTvRepository, in that
         * order. Reordering them breaks the call unless the SearchViewModelFactory constructor changes
         * to match.
         */
        private SearchViewModelFactory searchViewModelFactory() {
            return new SearchViewModelFactory(searchRepository(),
                    TucanoComponent.this.assetRepositoryProvider.get(),
                    TucanoComponent.this.accountRepositoryProvider.get(),
                    TucanoComponent.this.liveTvRepositoryProvider.get());
        }

        /**
         * Fills the activity's two injected members: the fragment injector from the base class, then
         * the view-model factory declared on SearchActivity. Both are built fresh for each injection,
         * so two injections of the same activity receive distinct instances. The activity is returned
         * so callers can chain; inject() ignores that value.
         */
        private SearchActivity injectSearchActivity(SearchActivity activity) {
            // This one dispatching injector serves every fragment this activity hosts. A fragment class
            // missing from injectorFactories cannot be injected through it.
            FragmentInjector.injectFragment(activity, fragmentInjector());
            SearchActivityInjector.injectViewModel(activity, searchViewModelFactory());
            return activity;
        }

        @Override
        public void inject(SearchActivity activity) {
            // Delegates so that the member-injection steps live in one place.
            injectSearchActivity(activity);
        }
    }

    /**
     * Builder used to create SearchActivityComponent instances. Each create() call returns a new,
     * stateless component.
     */
    private final class SearchActivitySubcomponentBuilder implements SearchActivityComponent.Builder {
        @Override
        public SearchActivityComponent create(SearchActivity activity) {
            // Rejects a null activity here, at creation. The component itself never reads the activity,
            // so a null would otherwise go unnoticed.
            Preconditions.checkNotNull(activity);
            return new SearchActivityComponentImpl(activity);
        }
    }

    /**
     * Subcomponent for ProfileActivity. It is a non-static inner class so it can reach the
     * parent's provider fields through TucanoComponent.this. It keeps no state of its own, so each
     * inject call rebuilds what it hands to the activity.
     */
    private final class ProfileSubcomponentImpl implements ProfileActivityComponent {
        private ProfileSubcomponentImpl(ProfileActivity activity) {}

        /**
         * Produces a new dispatching injector, with a newly built map, on every call. Nothing is
         * shared between two injections of ProfileActivity.
         */
        private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // The second argument is the string-keyed table, and it is always empty here.
            // Injection therefore depends only on the class-keyed map, and a type missing from
            // that map cannot be matched any other way.
            return dagger.android.DispatchingAndroidInjector_Factory
                    .newInstance(fragmentInjectorMap(), com.google.common.collect.ImmutableMap.of());
        }

        /**
         * Builds the class-keyed table the dispatching injector searches. The lookup uses the
         * concrete class of the object being injected, so a subclass of a listed type finds no
         * entry. A key may appear only once, because ImmutableMap.Builder.build() throws
         * IllegalArgumentException on a duplicate key. Every provider field is read at the moment
         * the map is built, and ImmutableMap rejects null values, so any provider still unassigned
         * when a ProfileActivity is injected fails here with a NullPointerException. The map is
         * rebuilt on every call and never cached.
         */
        private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> fragmentInjectorMap() {
            // The size hint of 99 exceeds the 71 put calls below (24 activity keys plus 47
            // fragment and dialog keys). It only presizes the builder, so a wrong count costs a
            // resize and breaks nothing, but it should be kept in step when entries are added or
            // removed.
            return com.google.common.collect.ImmutableMap
                    .<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>builderWithExpectedSize(99)
                    .put(SplashScreenActivity.class, (javax.inject.Provider) TucanoComponent.this.splashScreenActivityProvider)
                    .put(GdprConsentActivity.class, (javax.inject.Provider) TucanoComponent.this.gdprConsentActivityProvider)
                    .put(ManageConsentScreenActivity.class, (javax.inject.Provider) TucanoComponent.this.manageConsentScreenActivityProvider)
                    .put(MainActivity.class, (javax.inject.Provider) TucanoComponent.this.mainActivityProvider)
                    .put(LoginActivity.class, (javax.inject.Provider) TucanoComponent.this.loginActivityProvider)
                    .put(ForgotPasswordActivity.class, (javax.inject.Provider) TucanoComponent.this.forgotPasswordActivityProvider)
                    .put(LiveDetailsActivity.class, (javax.inject.Provider) TucanoComponent.this.liveDetailsActivityProvider)
                    .put(RentalsEpisodeListActivity.class, (javax.inject.Provider) TucanoComponent.this.rentalsEpisodeListActivityProvider)
                    .put(CategoryListActivity.class, (javax.inject.Provider) TucanoComponent.this.categoryListActivityProvider)
                    .put(VODPlayerActivity.class, (javax.inject.Provider) TucanoComponent.this.vodPlayerActivityProvider)
                    .put(LicenseActivity.class, (javax.inject.Provider) TucanoComponent.this.licenseActivityProvider)
                    .put(EpgChannelsActivity.class, (javax.inject.Provider) TucanoComponent.this.epgChannelsActivityProvider)
                    .put(CatchupHomeActivity.class, (javax.inject.Provider) TucanoComponent.this.catchupHomeActivityProvider)
                    .put(SearchActivity.class, (javax.inject.Provider) TucanoComponent.this.searchActivityProvider)
                    .put(ProfileActivity.class, (javax.inject.Provider) TucanoComponent.this.profileActivityProvider)
                    .put(FAQAnswerActivity.class, (javax.inject.Provider) TucanoComponent.this.faqAnswerActivityProvider)
                    .put(RecommendationsListActivity.class, (javax.inject.Provider) TucanoComponent.this.recommendationsListActivityProvider)
                    .put(MySubscriptionDetailActivity.class, (javax.inject.Provider) TucanoComponent.this.mySubscriptionDetailActivityProvider)
                    .put(BeemixPreferenceActivity.class, (javax.inject.Provider) TucanoComponent.this.beemixPreferenceActivityProvider)
                    .put(CatchupCategoryListActivity.class, (javax.inject.Provider) TucanoComponent.this.catchupCategoryListActivityProvider)
                    .put(VimeoPlayerActivity.class, (javax.inject.Provider) TucanoComponent.this.vimeoPlayerActivityProvider)
                    .put(SignUpActivity.class, (javax.inject.Provider) TucanoComponent.this.signUpActivityProvider)
                    .put(DeeplinkActivity.class, (javax.inject.Provider) TucanoComponent.this.deeplinkActivityProvider)
                    .put(FAQActivity.class, (javax.inject.Provider) TucanoComponent.this.faqActivityProvider)
                    .put(RecordFragment.class, (javax.inject.Provider) TucanoComponent.this.recordFragmentProvider)
                    .put(GdprConsentFragment.class, (javax.inject.Provider) TucanoComponent.this.gdprConsentFragmentProvider)
                    .put(HomeFragment.class, (javax.inject.Provider) TucanoComponent.this.homeFragmentProvider)
                    .put(NavigationFragment.class, (javax.inject.Provider) TucanoComponent.this.navigationFragmentProvider)
                    .put(ForgotPasswordFragment.class, (javax.inject.Provider) TucanoComponent.this.forgotPasswordFragmentProvider)
                    .put(ForgotPasswordSuccessFragment.class, (javax.inject.Provider) TucanoComponent.this.forgotPasswordSuccessFragmentProvider)
                    .put(DorbeRoFragment.class, (javax.inject.Provider) TucanoComponent.this.dorbeRoFragmentProvider)
                    .put(LibraryFragment.class, (javax.inject.Provider) TucanoComponent.this.libraryFragmentProvider)
                    .put(RentalsFragment.class, (javax.inject.Provider) TucanoComponent.this.rentalsFragmentProvider)
                    .put(DownloadFragment.class, (javax.inject.Provider) TucanoComponent.this.downloadFragmentProvider)
                    .put(ContinueWatchingFragment.class, (javax.inject.Provider) TucanoComponent.this.continueWatchingFragmentProvider)
                    .put(FavoritesFragment.class, (javax.inject.Provider) TucanoComponent.this.favoritesFragmentProvider)
                    .put(EpgFragment.class, (javax.inject.Provider) TucanoComponent.this.epgFragmentProvider)
                    .put(LiveChannelsFragment.class, (javax.inject.Provider) TucanoComponent.this.liveChannelsFragmentProvider)
                    .put(MyAccountFragment.class, (javax.inject.Provider) TucanoComponent.this.myAccountFragmentProvider)
                    .put(AccountFragment.class, (javax.inject.Provider) TucanoComponent.this.accountFragmentProvider)
                    .put(MyDevicesFragment.class, (javax.inject.Provider) TucanoComponent.this.myDevicesFragmentProvider)
                    .put(MySubscriptionsFragment.class, (javax.inject.Provider) TucanoComponent.this.mySubscriptionsFragmentProvider)
                    .put(SettingsFragment.class, (javax.inject.Provider) TucanoComponent.this.settingsFragmentProvider)
                    .put(PlayerFragment.class, (javax.inject.Provider) TucanoComponent.this.playerFragmentProvider)
                    .put(CatchupFragment.class, (javax.inject.Provider) TucanoComponent.this.catchupFragmentProvider)
                    .put(VodDetailsFragment.class, (javax.inject.Provider) TucanoComponent.this.vodDetailsFragmentProvider)
                    .put(EpgChannelsFragment.class, (javax.inject.Provider) TucanoComponent.this.epgChannelsFragmentProvider)
                    .put(EpgPageFragment.class, (javax.inject.Provider) TucanoComponent.this.epgPageFragmentProvider)
                    .put(CatchupHomeFragment.class, (javax.inject.Provider) TucanoComponent.this.catchupHomeFragmentProvider)
                    .put(CatchupHomeSubFragment.class, (javax.inject.Provider) TucanoComponent.this.catchupHomeSubFragmentProvider)
                    .put(ConfirmLogoutDialogFragment.class, (javax.inject.Provider) TucanoComponent.this.confirmLogoutDialogFragmentProvider)
                    .put(DeleteAccountDialogFragment.class, (javax.inject.Provider) TucanoComponent.this.deleteAccountDialogFragmentProvider)
                    .put(WarningDialogFragment.class, (javax.inject.Provider) TucanoComponent.this.warningDialogFragmentProvider)
                    .put(SearchFragment.class, (javax.inject.Provider) TucanoComponent.this.searchFragmentProvider)
                    .put(MyProfilesFragment.class, (javax.inject.Provider) TucanoComponent.this.myProfilesFragmentProvider)
                    .put(ProfileEditFragment.class, (javax.inject.Provider) TucanoComponent.this.profileEditFragmentProvider)
                    .put(ProfileCreateFragment.class, (javax.inject.Provider) TucanoComponent.this.profileCreateFragmentProvider)
                    .put(FaqFragment.class, (javax.inject.Provider) TucanoComponent.this.faqFragmentProvider)
                    .put(FaqAnswerFragment.class, (javax.inject.Provider) TucanoComponent.this.faqAnswerFragmentProvider)
                    .put(ChooseAvatarFragment.class, (javax.inject.Provider) TucanoComponent.this.chooseAvatarFragmentProvider)
                    .put(PictureQualityPreferenceFragment.class, (javax.inject.Provider) TucanoComponent.this.pictureQualityPreferenceFragmentProvider)
                    .put(SubFiltersDialogFragment.class, (javax.inject.Provider) TucanoComponent.this.subFiltersDialogProvider)
                    .put(ChromeCastControllerFragment.class, (javax.inject.Provider) TucanoComponent.this.chromeCastControllerFragmentProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class,
                            (javax.inject.Provider) TucanoComponent.this.chromeCastAudioNCaptionDialogFragmentProvider)
                    .put(MySubscriptionWebFragment.class, (javax.inject.Provider) TucanoComponent.this.mySubscriptionWebFragmentProvider)
                    .put(SignUpFragment.class, (javax.inject.Provider) TucanoComponent.this.signUpFragmentProvider)
                    .put(OffersFragment.class, (javax.inject.Provider) TucanoComponent.this.offersFragmentProvider)
                    .put(ValidationFragment.class, (javax.inject.Provider) TucanoComponent.this.validationFragmentProvider)
                    .put(ThanksFragment.class, (javax.inject.Provider) TucanoComponent.this.thanksFragmentProvider)
                    .put(PrivacyPolicyFragment.class, (javax.inject.Provider) TucanoComponent.this.privacyPolicyFragmentProvider)
                    .put(ErrorDialogFragment.class, (javax.inject.Provider) TucanoComponent.this.errorDialogFragmentProvider)
                    .build();
        }

        /**
         * Builds a new ProfileViewModelFactory on each call. Both providers are asked for a value
         * at that moment, and the arguments go in constructor order: the account repository first,
         * then the asset repository. Whether two calls receive the same repository objects depends
         * on how those providers were set up. This class does not decide that.
         */
        private profile2.ProfileViewModelFactory profileManager() {
            return new profile2.ProfileViewModelFactory(TucanoComponent.this.accountRepositoryProvider.get(),
                    TucanoComponent.this.assetRepositoryProvider.get());
        }

        /**
         * Sets both injected members on the instance it was given and returns that same object.
         * The fragment injector is set before the view model factory. Both are in place once this
         * returns, and code in the activity that reads either member must run after inject().
         * Otherwise it sees whatever value the field held before injection.
         */
        private ProfileActivity injectProfileActivity(ProfileActivity instance) {
            // Uses the injector built just above, whose class-keyed map covers activity, fragment
            // and dialog types alike. Only the runtime class of the object later passed to it
            // selects which builder is used.
            FragmentInjector.injectFragment(instance, fragmentInjector());
            // Each injection of an activity receives its own factory instance. Replacing the
            // activity's view model factory field therefore never affects another activity.
            ProfileActivityInjector.injectViewModel(instance, profileManager());
            return instance;
        }

        /**
         * Entry point for this subcomponent. Unlike create(), it does not check its argument for
         * null, so a null activity fails only when an injector method dereferences it.
         */
        @Override
        public void inject(ProfileActivity activity) {
            injectProfileActivity(activity);
        }
    }

    /**
     * Factory for the ProfileActivity subcomponent. Each create call returns a separate
     * ProfileSubcomponentImpl, and no instance is reused across activities.
     */
    private final class ProfileSubcomponentBuilder implements ProfileActivityComponent.Builder {
        @Override
        public ProfileActivityComponent create(ProfileActivity activity) {
            // Rejects a null activity right away with a NullPointerException. Without this check,
            // a null would be accepted here and surface later, at injection time.
            Preconditions.checkNotNull(activity);
            return new ProfileSubcomponentImpl(activity);
        }
    }

    /**
     * Holds no state of its own. Every injection reaches back into the enclosing component's
     * provider fields, so an instance must not outlive the component it belongs to.
     */
    private final class ActivityInjectorImpl implements FAQAnswerActivitySubcomponent {
        /**
         * The activity parameter is unused. The instance passed to inject is the one that gets
         * injected, and it may be a different object from the one given to the builder.
         */
        private ActivityInjectorImpl(FAQAnswerActivity activity) {
        }

        @Override
        public void inject(FAQAnswerActivity activity) {
            // The returned instance is ignored. injectActivity returns it only so it can be
            // chained, and the injection itself happens as a side effect on the argument.
            injectActivity(activity);
        }

        /**
         * Each call builds a fresh dispatching injector and a fresh binding map. Injecting the
         * same activity twice therefore reads the provider fields twice, and any reassignment made
         * in between is picked up.
         */
        private FAQAnswerActivity injectActivity(FAQAnswerActivity instance) {
            // createInjector runs before injectFragment is entered. Any failure while building the
            // map, such as a null provider or a duplicate key, surfaces here, before anything is
            // handed to the activity.
            FragmentInjector.injectFragment(instance, createInjector());
            return instance;
        }

        /**
         * The injector is typed for Fragment, but its map also has activity classes as keys. Those
         * entries take space in every map built, and a change to an activity provider field
         * affects this map as well.
         */
        private DispatchingAndroidInjector<Fragment> createInjector() {
            // The second map is always empty here. Every entry this injector is given comes from
            // createBindingMap, so a new injectable class has to be added there to be part of it.
            return DispatchingAndroidInjector_Factory.newInstance(createBindingMap(), ImmutableMap.of());
        }

        // Maps every injectable activity and fragment class to the provider of its subcomponent factory.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createBindingMap() {
            return (Map) ImmutableMap.builderWithExpectedSize(99).put(SplashScreenActivity.class, splashScreenActivityProvider).put(GdprConsentActivity.class, gdprConsentActivityProvider).put(ManageConsentScreenActivity.class, manageConsentScreenActivityProvider).put(MainActivity.class, mainActivityProvider).put(LoginActivity.class, loginActivityProvider).put(ForgotPasswordActivity.class, forgotPasswordActivityProvider).put(LiveDetailsActivity.class, liveDetailsActivityProvider).put(RentalsEpisodeListActivity.class, rentalsEpisodeListActivityProvider).put(CategoryListActivity.class, categoryListActivityProvider).put(VODPlayerActivity.class, vodPlayerActivityProvider).put(LicenseActivity.class, licenseActivityProvider).put(EpgChannelsActivity.class, epgChannelsActivityProvider).put(CatchupHomeActivity.class, catchupHomeActivityProvider).put(SearchActivity.class, searchActivityProvider).put(ProfileActivity.class, profileActivityProvider).put(FAQAnswerActivity.class, faqAnswerActivityProvider).put(RecommendationsListActivity.class, recommendationsListActivityProvider).put(MySubscriptionDetailActivity.class, mySubscriptionDetailActivityProvider).put(BeemixPreferenceActivity.class, beemixPreferenceActivityProvider).put(CatchupCategoryListActivity.class, catchupCategoryListActivityProvider).put(VimeoPlayerActivity.class, vimeoPlayerActivityProvider).put(SignUpActivity.class, signUpActivityProvider).put(DeeplinkActivity.class, deeplinkActivityProvider).put(FAQActivity.class, faqActivityProvider).put(RecordFragment.class, recordFragmentProvider).put(GdprConsentFragment.class, gdprConsentFragmentProvider).put(HomeFragment.class, homeFragmentProvider).put(NavigationFragment.class, navigationFragmentProvider).put(ForgotPasswordFragment.class, forgotPasswordFragmentProvider).put(ForgotPasswordSuccessFragment.class, forgotPasswordSuccessFragmentProvider).put(DorbeRoFragment.class, dorbeRoFragmentProvider).put(LibraryFragment.class, libraryFragmentProvider).put(RentalsFragment.class, rentalsFragmentProvider).put(DownloadFragment.class, downloadFragmentProvider).put(ContinueWatchingFragment.class, continueWatchingFragmentProvider).put(FavoritesFragment.class, favoritesFragmentProvider).put(EpgFragment.class, epgFragmentProvider).put(LiveChannelsFragment.class, liveChannelsFragmentProvider).put(MyAccountFragment.class, myAccountFragmentProvider).put(AccountFragment.class, accountFragmentProvider).put(MyDevicesFragment.class, myDevicesFragmentProvider).put(MySubscriptionsFragment.class, mySubscriptionsFragmentProvider).put(SettingsFragment.class, settingsFragmentProvider).put(PlayerFragment.class, playerFragmentProvider).put(CatchupFragment.class, catchupFragmentProvider).put(VodDetailsFragment.class, vodDetailsFragmentProvider).put(EpgChannelsFragment.class, epgChannelsFragmentProvider).put(EpgPageFragment.class, epgPageFragmentProvider).put(CatchupHomeFragment.class, catchupHomeFragmentProvider).put(CatchupHomeSubFragment.class, catchupHomeSubFragmentProvider).put(ConfirmLogoutDialogFragment.class, confirmLogoutDialogFragmentProvider).put(DeleteAccountDialogFragment.class, deleteAccountDialogFragmentProvider).put(WarningDialogFragment.class, warningDialogFragmentProvider).put(SearchFragment.class, searchFragmentProvider).put(MyProfilesFragment.class, myProfilesFragmentProvider).put(ProfileEditFragment.class, profileEditFragmentProvider).put(ProfileCreateFragment.class, profileCreateFragmentProvider).put(FaqFragment.class, faqFragmentProvider).put(FaqAnswerFragment.class, faqAnswerFragmentProvider).put(ChooseAvatarFragment.class, chooseAvatarFragmentProvider).put(PictureQualityPreferenceFragment.class, pictureQualityPreferenceFragmentProvider).put(SubFiltersDialogFragment.class, subFiltersDialogProvider).put(ChromeCastControllerFragment.class, chromeCastControllerFragmentProvider).put(ChromeCastAudioNCaptionDialogFragment.class, chromeCastAudioNCaptionDialogFragmentProvider).put(MySubscriptionWebFragment.class, mySubscriptionWebFragmentProvider).put(SignUpFragment.class, signUpFragmentProvider).put(OffersFragment.class, offersFragmentProvider).put(ValidationFragment.class, validationFragmentProvider).put(ThanksFragment.class, thanksFragmentProvider).put(PrivacyPolicyFragment.class, privacyPolicyFragmentProvider).put(ErrorDialogFragment.class, errorDialogFragmentProvider).build();
        }

    }

    /**
     * Builds the per-activity injector for FAQAnswerActivity. The activity passed here is only
     * null-checked and is never stored.
     */
    private final class ActivityInjectorBuilder implements FAQAnswerActivitySubcomponent.Builder {
        @Override
        public FAQAnswerActivitySubcomponent create(FAQAnswerActivity activity) {
            // The check is the only use of the argument. The constructor below discards the
            // activity, so a null here would otherwise pass unnoticed until inject.
            Preconditions.checkNotNull(activity);
            // A new injector is made for every create call. Nothing is cached or shared between
            // activities.
            return new ActivityInjectorImpl(activity);
        }
    }

    /**
     * Subcomponent for RecommendationsListActivity. It is a non-static inner class, so it keeps no
     * providers of its own. Every provider it uses is a field of the enclosing TucanoComponent, and
     * that field is read at the moment of injection, not when the subcomponent is built.
     */
    private final class RecommendationsListSubcomponent implements RecommendationsListActivityComponent {
        /**
         * The activity passed in is not kept. Only the instance later handed to inject() is injected.
         */
        private RecommendationsListSubcomponent(RecommendationsListActivity activity) {
        }

        /**
         * Injection happens here, not in the constructor. Building the subcomponent has no effect on
         * the activity until this method runs.
         */
        @Override
        public void inject(RecommendationsListActivity activity) {
            injectRecommendationsListActivity(activity);
        }

        /**
         * Sets two members on the activity: the fragment injector, then the Analytics view-model
         * factory. Both
         * are built new on every call. Injecting the same activity twice replaces both with fresh
         * objects. The returned instance is the same object that was passed in.
         */
        private RecommendationsListActivity injectRecommendationsListActivity(RecommendationsListActivity instance) {
            // The injector built here covers every class in the component's map. That includes the
            // activities as well as the fragments and dialog fragments this activity may host.
            FragmentInjector.injectFragment(instance, createFragmentInjector());
            RecommendationsListInjector.injectNavigator(instance, createAnalytics());
            return instance;
        }

        /**
         * A new map and injector are built per injection. Nothing is cached on this subcomponent
         * between calls.
         */
        private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(createInjectorMap(), ImmutableMap.of());
        }

        private java.util.Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createInjectorMap() {
            // The 99 passed here exceeds the 71 .put(...) entries below: 24 activities followed by
            // 47 fragments and dialog fragments. Keep the two in step when an entry is added or removed.
            // Each key is a screen class, and each value is the provider field whose factory type names
            // that same screen. For example, SubFiltersDialogFragment pairs
            // with subFiltersDialogProvider (SubFiltersDialogComponent.Builder). Go by the factory type,
            // not the field name, when matching a class to its entry. The providers are only referenced
            // here and never asked for a value, so building the map creates no subcomponents. A field
            // still null when this runs makes put() throw NullPointerException.
            return (Map) ImmutableMap.builderWithExpectedSize(99)
            .put(SplashScreenActivity.class, splashScreenActivityProvider)
            .put(GdprConsentActivity.class, gdprConsentActivityProvider)
            .put(ManageConsentScreenActivity.class, manageConsentScreenActivityProvider)
            .put(MainActivity.class, mainActivityProvider)
            .put(LoginActivity.class, loginActivityProvider)
            .put(ForgotPasswordActivity.class, forgotPasswordActivityProvider)
            .put(LiveDetailsActivity.class, liveDetailsActivityProvider)
            .put(RentalsEpisodeListActivity.class, rentalsEpisodeListActivityProvider)
            .put(CategoryListActivity.class, categoryListActivityProvider)
            .put(VODPlayerActivity.class, vodPlayerActivityProvider)
            .put(LicenseActivity.class, licenseActivityProvider)
            .put(EpgChannelsActivity.class, epgChannelsActivityProvider)
            .put(CatchupHomeActivity.class, catchupHomeActivityProvider)
            .put(SearchActivity.class, searchActivityProvider)
            .put(ProfileActivity.class, profileActivityProvider)
            .put(FAQAnswerActivity.class, faqAnswerActivityProvider)
            .put(RecommendationsListActivity.class, recommendationsListActivityProvider)
            .put(MySubscriptionDetailActivity.class, mySubscriptionDetailActivityProvider)
            .put(BeemixPreferenceActivity.class, beemixPreferenceActivityProvider)
            .put(CatchupCategoryListActivity.class, catchupCategoryListActivityProvider)
            .put(VimeoPlayerActivity.class, vimeoPlayerActivityProvider)
            .put(SignUpActivity.class, signUpActivityProvider)
            .put(DeeplinkActivity.class, deeplinkActivityProvider)
            .put(FAQActivity.class, faqActivityProvider)
            .put(HomeFragment.class, homeFragmentProvider)
            .put(NavigationFragment.class, navigationFragmentProvider)
            .put(DorbeRoFragment.class, dorbeRoFragmentProvider)
            .put(LibraryFragment.class, libraryFragmentProvider)
            .put(FavoritesFragment.class, favoritesFragmentProvider)
            .put(MyAccountFragment.class, myAccountFragmentProvider)
            .put(SettingsFragment.class, settingsFragmentProvider)
            .put(CatchupHomeSubFragment.class, catchupHomeSubFragmentProvider)
            .put(ConfirmLogoutDialogFragment.class, confirmLogoutDialogFragmentProvider)
            .put(DeleteAccountDialogFragment.class, deleteAccountDialogFragmentProvider)
            .put(WarningDialogFragment.class, warningDialogFragmentProvider)
            .put(SubFiltersDialogFragment.class, subFiltersDialogProvider)
            .put(ChromeCastAudioNCaptionDialogFragment.class, chromeCastAudioNCaptionDialogFragmentProvider)
            .put(SignUpFragment.class, signUpFragmentProvider)
            .put(OffersFragment.class, offersFragmentProvider)
            .put(ValidationFragment.class, validationFragmentProvider)
            .put(ThanksFragment.class, thanksFragmentProvider)
            .put(ErrorDialogFragment.class, errorDialogFragmentProvider)
            .put(RecordFragment.class, recordFragmentProvider)
            .put(GdprConsentFragment.class, gdprConsentFragmentProvider)
            .put(ForgotPasswordFragment.class, forgotPasswordFragmentProvider)
            .put(ForgotPasswordSuccessFragment.class, forgotPasswordSuccessFragmentProvider)
            .put(RentalsFragment.class, rentalsFragmentProvider)
            .put(DownloadFragment.class, downloadFragmentProvider)
            .put(ContinueWatchingFragment.class, continueWatchingFragmentProvider)
            .put(EpgFragment.class, epgFragmentProvider)
            .put(LiveChannelsFragment.class, liveChannelsFragmentProvider)
            .put(AccountFragment.class, accountFragmentProvider)
            .put(MyDevicesFragment.class, myDevicesFragmentProvider)
            .put(MySubscriptionsFragment.class, mySubscriptionsFragmentProvider)
            .put(PlayerFragment.class, playerFragmentProvider)
            .put(CatchupFragment.class, catchupFragmentProvider)
            .put(VodDetailsFragment.class, vodDetailsFragmentProvider)
            .put(EpgChannelsFragment.class, epgChannelsFragmentProvider)
            .put(EpgPageFragment.class, epgPageFragmentProvider)
            .put(CatchupHomeFragment.class, catchupHomeFragmentProvider)
            .put(SearchFragment.class, searchFragmentProvider)
            .put(MyProfilesFragment.class, myProfilesFragmentProvider)
            .put(ProfileEditFragment.class, profileEditFragmentProvider)
            .put(ProfileCreateFragment.class, profileCreateFragmentProvider)
            .put(FaqFragment.class, faqFragmentProvider)
            .put(FaqAnswerFragment.class, faqAnswerFragmentProvider)
            .put(ChooseAvatarFragment.class, chooseAvatarFragmentProvider)
            .put(PictureQualityPreferenceFragment.class, pictureQualityPreferenceFragmentProvider)
            .put(ChromeCastControllerFragment.class, chromeCastControllerFragmentProvider)
            .put(MySubscriptionWebFragment.class, mySubscriptionWebFragmentProvider)
            .put(PrivacyPolicyFragment.class, privacyPolicyFragmentProvider)
            .build();
        }

        /**
         * Builds a new Analytics factory per injection. It calls get() on five providers here plus
         * three more through createAnalyticsRepository. The arguments follow the constructor order:
         * AssetRepository, VodRepository, AccountRepository, AnalyticsRepository, SessionStore,
         * ConfigRepository. Every provider is scoped, so repeated get() calls return the same
         * object.
         */
        private Analytics createAnalytics() {
            return new Analytics(assetRepositoryProvider.get(), vodRepositoryProvider.get(), accountRepositoryProvider.get(), createAnalyticsRepository(), sessionStoreProvider.get(), configRepositoryProvider.get());
        }

        /**
         * Builds a new AnalyticsRepository each time it is called, so every tracker gets its own. The
         * argument order is ApiService from apiServiceProvider, ContentRepository from
         * contentRepositoryProvider, then UserApi from userApiProvider. apiServiceProvider here is a different
         * type from the assetRepositoryProvider used for the tracker.
         */
        private AnalyticsRepository createAnalyticsRepository() {
            return new AnalyticsRepository(apiServiceProvider.get(), contentRepositoryProvider.get(), userApiProvider.get());
        }
    }

    /**
     * Factory for the recommendations-list subcomponent. Each call to create() builds a new
     * RecommendationsListSubcomponent, so nothing is shared between two activity instances at this
     * level.
     */
    private final class RecommendationsListSubcomponentBuilder implements RecommendationsListActivityComponent.Builder {
        @Override
        public RecommendationsListActivityComponent create(RecommendationsListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new RecommendationsListSubcomponent(activity);
        }
    }

    /**
     * Injects one MySubscriptionDetailActivity: its fragment injector, a view-model factory over
     * the account repository, and the config repository it reads in onCreate.
     */
    private final class MySubscriptionDetailSubcomponentImpl implements MySubscriptionDetailActivitySubcomponent {
        private MySubscriptionDetailSubcomponentImpl(MySubscriptionDetailActivity activity) {
        }

        /**
         * A new dispatching injector over the component's class-keyed map on every call.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(TucanoComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        /**
         * Not cached; wraps only the shared AccountRepository.
         */
        private MySubscriptionsViewModelFactory mySubscriptionsViewModelFactory() {
            return new MySubscriptionsViewModelFactory(TucanoComponent.this.accountRepositoryProvider.get());
        }

        private MySubscriptionDetailActivity injectMySubscriptionDetailActivity(MySubscriptionDetailActivity instance) {
            FragmentInjector.injectFragment(instance, fragmentInjector());
            MySubscriptionDetailInjector.setViewModel(instance, mySubscriptionsViewModelFactory());
            MySubscriptionDetailInjector.setAppConfig(instance, TucanoComponent.this.configRepositoryProvider.get());
            return instance;
        }

        @Override
        public void inject(MySubscriptionDetailActivity activity) {
            injectMySubscriptionDetailActivity(activity);
        }
    }

    private final class MySubscriptionDetailSubcomponentBuilder implements MySubscriptionDetailActivitySubcomponent.Builder {
        @Override
        public MySubscriptionDetailActivitySubcomponent create(MySubscriptionDetailActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MySubscriptionDetailSubcomponentImpl(activity);
        }
    }

    /**
     * Nothing is injected: the constructor ignores the activity and inject leaves it untouched.
     */
    private final class BeemixPreferenceSubcomponent implements BeemixPreferenceActivityComponent {
        private BeemixPreferenceSubcomponent(BeemixPreferenceActivity activity) {
        }

        /**
         * No-op: BeemixPreferenceActivity has no injected members bound here. Registering it in
         * the map still lets injection succeed instead of failing the class lookup.
         */
        @Override
        public void inject(BeemixPreferenceActivity activity) {
        }
    }

    /**
     * Factory registered under BeemixPreferenceActivity.class through
     * beemixPreferenceActivityProvider.
     */
    private final class BeemixPreferenceSubcomponentFactory
        implements BeemixPreferenceActivityComponent.Builder {
        @Override
        public BeemixPreferenceActivityComponent create(BeemixPreferenceActivity activity) {
            // Same null rule as the other factories: a null activity throws NullPointerException
            // before any subcomponent exists.
            Preconditions.checkNotNull(activity);
            return new BeemixPreferenceSubcomponent(activity);
        }
    }

    /**
     * Subcomponent for one CatchupCategoryListActivity instance. It keeps no state of its own: the
     * activity passed to the constructor is not stored. Everything it injects comes from the
     * enclosing component's providers at the time inject is called.
     */
    private final class CatchupCategoryListActivitySubcomponentImpl
            implements CatchupCategoryListActivityComponent {
        private CatchupCategoryListActivitySubcomponentImpl(CatchupCategoryListActivity activity) {}

        /**
         * Builds a new view model factory on every call, asking each provider again. The three
         * arguments follow the constructor's parameter order (asset, live TV, account), so
         * swapping any two would not compile only if their types differ. Keep the order in step
         * with the constructor.
         */
        private CatchupViewState catchupCategoryListViewModelFactory() {
            return new CatchupViewState(
                    assetRepositoryProvider.get(),
                    liveTvRepositoryProvider.get(),
                    accountRepositoryProvider.get());
        }

        /**
         * The fragment injector handed to the activity. The first argument maps classes to
         * injector factories. The second, string-keyed map is empty, so lookups are by class only.
         * The injector matches the exact runtime class of the object being injected. A subclass of
         * a registered fragment is not found, and injecting an unregistered class throws
         * IllegalArgumentException.
         */
        private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
            // A new map and a new injector are built for every activity injection. Nothing is
            // cached, so a provider field changed later is picked up by the next injection, not by
            // activities already injected.
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        // Injector factories keyed by the Android class they inject
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The expected size of 99 is above the 24 activity plus 47 fragment entries. It only
            // sizes the builder up front: adding more entries still works but may grow the
            // builder, so keep the number in step with the put calls. The built map rejects a key
            // put twice with IllegalArgumentException at build(). It rejects a null provider with
            // NullPointerException as soon as it is put. The raw Provider casts are needed because
            // a Provider of a specific Factory type is not a Provider<AndroidInjector.Factory<?>>
            // under Java generics. That is what the unchecked and rawtypes suppression covers.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(99)
                    .put(SplashScreenActivity.class, (Provider) splashScreenActivityProvider)
                    .put(GdprConsentActivity.class, (Provider) gdprConsentActivityProvider)
                    .put(ManageConsentScreenActivity.class, (Provider) manageConsentScreenActivityProvider)
                    .put(MainActivity.class, (Provider) mainActivityProvider)
                    .put(LoginActivity.class, (Provider) loginActivityProvider)
                    .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivityProvider)
                    .put(LiveDetailsActivity.class, (Provider) liveDetailsActivityProvider)
                    .put(RentalsEpisodeListActivity.class, (Provider) rentalsEpisodeListActivityProvider)
                    .put(CategoryListActivity.class, (Provider) categoryListActivityProvider)
                    .put(VODPlayerActivity.class, (Provider) vodPlayerActivityProvider)
                    .put(LicenseActivity.class, (Provider) licenseActivityProvider)
                    .put(EpgChannelsActivity.class, (Provider) epgChannelsActivityProvider)
                    .put(CatchupHomeActivity.class, (Provider) catchupHomeActivityProvider)
                    .put(SearchActivity.class, (Provider) searchActivityProvider)
                    .put(ProfileActivity.class, (Provider) profileActivityProvider)
                    .put(FAQAnswerActivity.class, (Provider) faqAnswerActivityProvider)
                    .put(RecommendationsListActivity.class, (Provider) recommendationsListActivityProvider)
                    .put(MySubscriptionDetailActivity.class, (Provider) mySubscriptionDetailActivityProvider)
                    .put(BeemixPreferenceActivity.class, (Provider) beemixPreferenceActivityProvider)
                    .put(CatchupCategoryListActivity.class, (Provider) catchupCategoryListActivityProvider)
                    .put(VimeoPlayerActivity.class, (Provider) vimeoPlayerActivityProvider)
                    .put(SignUpActivity.class, (Provider) signUpActivityProvider)
                    .put(DeeplinkActivity.class, (Provider) deeplinkActivityProvider)
                    .put(FAQActivity.class, (Provider) faqActivityProvider)
                    .put(HomeFragment.class, (Provider) homeFragmentProvider)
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
                    .put(VodDetailsFragment.class, (Provider) vodDetailsFragmentProvider)
                    .put(EpgChannelsFragment.class, (Provider) epgChannelsFragmentProvider)
                    .put(EpgPageFragment.class, (Provider) epgPageFragmentProvider)
                    .put(CatchupHomeFragment.class, (Provider) catchupHomeFragmentProvider)
                    .put(CatchupHomeSubFragment.class, (Provider) catchupHomeSubFragmentProvider)
                    .put(ConfirmLogoutDialogFragment.class, (Provider) confirmLogoutDialogFragmentProvider)
                    .put(DeleteAccountDialogFragment.class, (Provider) deleteAccountDialogFragmentProvider)
                    .put(WarningDialogFragment.class, (Provider) warningDialogFragmentProvider)
                    .put(SearchFragment.class, (Provider) searchFragmentProvider)
                    .put(MyProfilesFragment.class, (Provider) myProfilesFragmentProvider)
                    .put(ProfileEditFragment.class, (Provider) profileEditFragmentProvider)
                    .put(ProfileCreateFragment.class, (Provider) profileCreateFragmentProvider)
                    .put(FaqFragment.class, (Provider) faqFragmentProvider)
                    .put(FaqAnswerFragment.class, (Provider) faqAnswerFragmentProvider)
                    .put(ChooseAvatarFragment.class, (Provider) chooseAvatarFragmentProvider)
                    .put(PictureQualityPreferenceFragment.class, (Provider) pictureQualityPreferenceFragmentProvider)
                    .put(SubFiltersDialogFragment.class, (Provider) subFiltersDialogProvider)
                    .put(ChromeCastControllerFragment.class, (Provider) chromeCastControllerFragmentProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class, (Provider) chromeCastAudioNCaptionDialogFragmentProvider)
                    .put(MySubscriptionWebFragment.class, (Provider) mySubscriptionWebFragmentProvider)
                    .put(SignUpFragment.class, (Provider) signUpFragmentProvider)
                    .put(OffersFragment.class, (Provider) offersFragmentProvider)
                    .put(ValidationFragment.class, (Provider) validationFragmentProvider)
                    .put(ThanksFragment.class, (Provider) thanksFragmentProvider)
                    .put(PrivacyPolicyFragment.class, (Provider) privacyPolicyFragmentProvider)
                    .put(ErrorDialogFragment.class, (Provider) errorDialogFragmentProvider)
                    .put(RecordFragment.class, (Provider) recordFragmentProvider)
                    .put(GdprConsentFragment.class, (Provider) gdprConsentFragmentProvider)
                    .build();
        }

        /**
         * Sets the three injected members and returns the same instance, so callers can chain. The
         * fragment injector goes in first, then the view model factory, then the config
         * repository. All three are set by the time this returns, and each one is obtained fresh
         * from the providers for this call. If any provider throws, the activity is left with only
         * the members set before it.
         */
        private CatchupCategoryListActivity injectCatchupCategoryListActivity(CatchupCategoryListActivity activity) {
            // Activity classes sit in the same map as fragment classes. A fragment lookup for any
            // class not listed fails at injection time rather than here.
            FragmentInjector.injectFragment(activity, dispatchingAndroidInjectorOfFragment());
            // The view model factory passed in is the one built just above for this injection. It
            // is not shared with other activity instances.
            CatchupCategoryListInjector.injectCatchupState(
                    activity, catchupCategoryListViewModelFactory());
            CatchupCategoryListInjector.injectAppComponent(
                    activity, configRepositoryProvider.get());
            return activity;
        }

        /**
         * Entry point used by the Android injection machinery. It discards the returned instance
         * because injection only mutates the activity passed in.
         */
        @Override
        public void inject(CatchupCategoryListActivity activity) {
            injectCatchupCategoryListActivity(activity);
        }
    }

    /**
     * Factory registered under CatchupCategoryListActivity.class through
     * catchupCategoryListActivityProvider. It creates one subcomponent per activity instance.
     */
    private final class CatchupCategoryListActivitySubcomponentFactory
            implements CatchupCategoryListActivityComponent.Builder {
        @Override
        public CatchupCategoryListActivityComponent create(CatchupCategoryListActivity activity) {
            // A null activity fails here with NullPointerException, so no subcomponent is ever
            // created for null.
            Preconditions.checkNotNull(activity);
            return new CatchupCategoryListActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injects a {@link VimeoPlayerActivity} with a fragment injector built from every registered injector factory.
     */
    private final class VimeoPlayerActivitySubcomponentImpl implements VimeoPlayerActivityComponent {
        /**
         * The activity argument is not stored; this instance holds no per-activity state.
         * Everything the activity receives is created in injectVimeoPlayerActivity at the time of
         * injection.
         */
        private VimeoPlayerActivitySubcomponentImpl(VimeoPlayerActivity activity) {}

        /**
         * A new injector is built on every call, so it picks up the current field values each
         * time. The second argument is always an empty map, so only the entries from
         * the component's class-keyed map reach the dispatching injector.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories(), ImmutableMap.of());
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
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            // 99 exceeds the entry count: 24 activity keys followed by 47 fragment and dialog keys. It
            // only presizes the builder. If an entry is added or removed without changing it, the
            // map still builds correctly, but the builder may have to resize.
            return (Map) ImmutableMap.builderWithExpectedSize(99)
                    .put(SplashScreenActivity.class, TucanoComponent.this.splashScreenActivityProvider)
                    .put(GdprConsentActivity.class, TucanoComponent.this.gdprConsentActivityProvider)
                    .put(ManageConsentScreenActivity.class, TucanoComponent.this.manageConsentScreenActivityProvider)
                    .put(MainActivity.class, TucanoComponent.this.mainActivityProvider)
                    .put(LoginActivity.class, TucanoComponent.this.loginActivityProvider)
                    .put(ForgotPasswordActivity.class, TucanoComponent.this.forgotPasswordActivityProvider)
                    .put(LiveDetailsActivity.class, TucanoComponent.this.liveDetailsActivityProvider)
                    .put(RentalsEpisodeListActivity.class, TucanoComponent.this.rentalsEpisodeListActivityProvider)
                    .put(CategoryListActivity.class, TucanoComponent.this.categoryListActivityProvider)
                    .put(VODPlayerActivity.class, TucanoComponent.this.vodPlayerActivityProvider)
                    .put(LicenseActivity.class, TucanoComponent.this.licenseActivityProvider)
                    .put(EpgChannelsActivity.class, TucanoComponent.this.epgChannelsActivityProvider)
                    .put(CatchupHomeActivity.class, TucanoComponent.this.catchupHomeActivityProvider)
                    .put(SearchActivity.class, TucanoComponent.this.searchActivityProvider)
                    .put(ProfileActivity.class, TucanoComponent.this.profileActivityProvider)
                    .put(FAQAnswerActivity.class, TucanoComponent.this.faqAnswerActivityProvider)
                    .put(RecommendationsListActivity.class, TucanoComponent.this.recommendationsListActivityProvider)
                    .put(MySubscriptionDetailActivity.class, TucanoComponent.this.mySubscriptionDetailActivityProvider)
                    .put(BeemixPreferenceActivity.class, TucanoComponent.this.beemixPreferenceActivityProvider)
                    .put(CatchupCategoryListActivity.class, TucanoComponent.this.catchupCategoryListActivityProvider)
                    .put(VimeoPlayerActivity.class, TucanoComponent.this.vimeoPlayerActivityProvider)
                    .put(SignUpActivity.class, TucanoComponent.this.signUpActivityProvider)
                    .put(DeeplinkActivity.class, TucanoComponent.this.deeplinkActivityProvider)
                    .put(FAQActivity.class, TucanoComponent.this.faqActivityProvider)
                    .put(content.HomeFragment.class, TucanoComponent.this.homeFragmentProvider)
                    .put(epg.EpgFragment.class, TucanoComponent.this.epgFragmentProvider)
                    .put(livechannels.LiveChannelsFragment.class, TucanoComponent.this.liveChannelsFragmentProvider)
                    .put(NavigationFragment.class, TucanoComponent.this.navigationFragmentProvider)
                    .put(app.library.LibraryFragment.class, TucanoComponent.this.libraryFragmentProvider)
                    .put(DorbeRoFragment.class, TucanoComponent.this.dorbeRoFragmentProvider)
                    .put(app.catchup.CatchupFragment.class, TucanoComponent.this.catchupFragmentProvider)
                    .put(app.binding.ContinueWatchingFragment.class, TucanoComponent.this.continueWatchingFragmentProvider)
                    .put(app.ui.favorites.FavoritesFragment.class, TucanoComponent.this.favoritesFragmentProvider)
                    .put(settings.SettingsFragment.class, TucanoComponent.this.settingsFragmentProvider)
                    .put(app.livetv.epg.PlayerFragment.class, TucanoComponent.this.playerFragmentProvider)
                    .put(MyAccountFragment.class, TucanoComponent.this.myAccountFragmentProvider)
                    .put(app.asset.display.RentalsFragment.class, TucanoComponent.this.rentalsFragmentProvider)
                    .put(CatchupHomeSubFragment.class, TucanoComponent.this.catchupHomeSubFragmentProvider)
                    .put(ConfirmLogoutDialogFragment.class, TucanoComponent.this.confirmLogoutDialogFragmentProvider)
                    .put(DeleteAccountDialogFragment.class, TucanoComponent.this.deleteAccountDialogFragmentProvider)
                    .put(WarningDialogFragment.class, TucanoComponent.this.warningDialogFragmentProvider)
                    .put(SubFiltersDialogFragment.class, TucanoComponent.this.subFiltersDialogProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class, TucanoComponent.this.chromeCastAudioNCaptionDialogFragmentProvider)
                    .put(SignUpFragment.class, TucanoComponent.this.signUpFragmentProvider)
                    .put(OffersFragment.class, TucanoComponent.this.offersFragmentProvider)
                    .put(ValidationFragment.class, TucanoComponent.this.validationFragmentProvider)
                    .put(ThanksFragment.class, TucanoComponent.this.thanksFragmentProvider)
                    .put(ErrorDialogFragment.class, TucanoComponent.this.errorDialogFragmentProvider)
                    .put(RecordFragment.class, TucanoComponent.this.recordFragmentProvider)
                    .put(GdprConsentFragment.class, TucanoComponent.this.gdprConsentFragmentProvider)
                    .put(ForgotPasswordFragment.class, TucanoComponent.this.forgotPasswordFragmentProvider)
                    .put(ForgotPasswordSuccessFragment.class, TucanoComponent.this.forgotPasswordSuccessFragmentProvider)
                    .put(DownloadFragment.class, TucanoComponent.this.downloadFragmentProvider)
                    .put(AccountFragment.class, TucanoComponent.this.accountFragmentProvider)
                    .put(MyDevicesFragment.class, TucanoComponent.this.myDevicesFragmentProvider)
                    .put(MySubscriptionsFragment.class, TucanoComponent.this.mySubscriptionsFragmentProvider)
                    .put(VodDetailsFragment.class, TucanoComponent.this.vodDetailsFragmentProvider)
                    .put(EpgChannelsFragment.class, TucanoComponent.this.epgChannelsFragmentProvider)
                    .put(EpgPageFragment.class, TucanoComponent.this.epgPageFragmentProvider)
                    .put(CatchupHomeFragment.class, TucanoComponent.this.catchupHomeFragmentProvider)
                    .put(SearchFragment.class, TucanoComponent.this.searchFragmentProvider)
                    .put(MyProfilesFragment.class, TucanoComponent.this.myProfilesFragmentProvider)
                    .put(ProfileEditFragment.class, TucanoComponent.this.profileEditFragmentProvider)
                    .put(ProfileCreateFragment.class, TucanoComponent.this.profileCreateFragmentProvider)
                    .put(FaqFragment.class, TucanoComponent.this.faqFragmentProvider)
                    .put(FaqAnswerFragment.class, TucanoComponent.this.faqAnswerFragmentProvider)
                    .put(ChooseAvatarFragment.class, TucanoComponent.this.chooseAvatarFragmentProvider)
                    .put(PictureQualityPreferenceFragment.class, TucanoComponent.this.pictureQualityPreferenceFragmentProvider)
                    .put(ChromeCastControllerFragment.class, TucanoComponent.this.chromeCastControllerFragmentProvider)
                    .put(MySubscriptionWebFragment.class, TucanoComponent.this.mySubscriptionWebFragmentProvider)
                    .put(PrivacyPolicyFragment.class, TucanoComponent.this.privacyPolicyFragmentProvider)
                    .build();
        }

        /**
         * The fragment injector is set first and the view-model factory second; neither step reads
         * the other's result. Each call builds its own map and constructs a new factory, so two
         * injected activities never share a factory instance. The same activity object is returned,
         * not a copy.
         */
        private VimeoPlayerActivity injectVimeoPlayerActivity(VimeoPlayerActivity activity) {
            FragmentInjector.injectFragment(activity, fragmentInjector());
            // A plain new SettingsViewModelFactory() is used here, so any change to its construction
            // must be made at this line.
            VimeoPlayerActivityMembersInjector.injectViewModelFactory(activity, new SettingsViewModelFactory());
            return activity;
        }

        /**
         * This is the only entry point that injects members. It discards the activity returned by
         * injectVimeoPlayerActivity, because injection changes the passed instance in place.
         */
        @Override
        public void inject(VimeoPlayerActivity activity) {
            injectVimeoPlayerActivity(activity);
        }
    }

    /**
     * This factory has no fields. It creates one subcomponent per call and keeps no reference to
     * the activities it has seen.
     */
    private final class ActivitySubcomponentBuilder implements VimeoPlayerActivityComponent.Builder {
        @Override
        public VimeoPlayerActivityComponent create(VimeoPlayerActivity activity) {
            // This call runs on the activity before the subcomponent exists, and its return value
            // is not used.
            Preconditions.checkNotNull(activity);
            // A separate subcomponent is created for each activity passed in. Because the
            // constructor ignores its argument, the subcomponent behaves the same whichever
            // activity created it, and it only affects the activity later passed to inject(...).
            return new VimeoPlayerActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injector for SignUpActivity. Its only job is to give the activity a dispatching injector that
     * fragments hosted by the activity use to get their own dependencies.
     */
    private final class SignUpActivityInjector implements SignUpActivityComponent {
        /**
         * The activity is passed in to match the factory's signature. Nothing is kept from it, so one
         * injector holds no reference to the screen it served.
         */
        private SignUpActivityInjector(SignUpActivity signUpActivity) {}

        /**
         * Builds a new dispatching injector on every call, with a new map from the provider fields.
         * Each inject call therefore gets its own instance, and providers reassigned in between are
         * picked up.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // The second argument is the table keyed by class name strings. Passing an empty map means
            // lookups go only by the exact Class of the object being injected. A fragment subclass
            // without its own entry is not matched through its parent's key, and injecting it fails with
            // IllegalArgumentException instead of silently skipping.
            return DispatchingAndroidInjector_Factory.newInstance(
                    injectorMapOfClassOfAndFrameworkFragmentAndFragmentComponentBuilderOf(), ImmutableMap.of());
        }

        // Maps every injectable activity and fragment class to the provider of its subcomponent factory.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMapOfClassOfAndFrameworkFragmentAndFragmentComponentBuilderOf(
                ) {
            // The size passed here is only a capacity hint for the builder. Adding or removing entries
            // needs no change to it for correctness. Keys must stay unique, because build() throws
            // IllegalArgumentException when the same class is put twice, so a screen may appear only
            // once. The raw Provider casts drop the generic check that each builder is an
            // AndroidInjector.Factory for its key's class. A provider placed under the wrong class
            // compiles, and fails only with a ClassCastException when that screen is injected.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
                            99)
                    .put(SplashScreenActivity.class, ((Provider) (splashScreenActivityProvider)))
                    .put(GdprConsentActivity.class, ((Provider) (gdprConsentActivityProvider)))
                    .put(ManageConsentScreenActivity.class, ((Provider) (manageConsentScreenActivityProvider)))
                    .put(MainActivity.class, ((Provider) (mainActivityProvider)))
                    .put(LoginActivity.class, ((Provider) (loginActivityProvider)))
                    .put(ForgotPasswordActivity.class, ((Provider) (forgotPasswordActivityProvider)))
                    .put(LiveDetailsActivity.class, ((Provider) (liveDetailsActivityProvider)))
                    .put(RentalsEpisodeListActivity.class, ((Provider) (rentalsEpisodeListActivityProvider)))
                    .put(CategoryListActivity.class, ((Provider) (categoryListActivityProvider)))
                    .put(VODPlayerActivity.class, ((Provider) (vodPlayerActivityProvider)))
                    .put(LicenseActivity.class, ((Provider) (licenseActivityProvider)))
                    .put(EpgChannelsActivity.class, ((Provider) (epgChannelsActivityProvider)))
                    .put(CatchupHomeActivity.class, ((Provider) (catchupHomeActivityProvider)))
                    .put(SearchActivity.class, ((Provider) (searchActivityProvider)))
                    .put(ProfileActivity.class, ((Provider) (profileActivityProvider)))
                    .put(FAQAnswerActivity.class, ((Provider) (faqAnswerActivityProvider)))
                    .put(
                            RecommendationsListActivity.class,
                            ((Provider) (recommendationsListActivityProvider)))
                    .put(
                            MySubscriptionDetailActivity.class,
                            ((Provider) (mySubscriptionDetailActivityProvider)))
                    .put(BeemixPreferenceActivity.class, ((Provider) (beemixPreferenceActivityProvider)))
                    .put(
                            CatchupCategoryListActivity.class,
                            ((Provider) (catchupCategoryListActivityProvider)))
                    .put(VimeoPlayerActivity.class, ((Provider) (vimeoPlayerActivityProvider)))
                    .put(SignUpActivity.class, ((Provider) (signUpActivityProvider)))
                    .put(DeeplinkActivity.class, ((Provider) (deeplinkActivityProvider)))
                    .put(FAQActivity.class, ((Provider) (faqActivityProvider)))
                    .put(RecordFragment.class, ((Provider) (recordFragmentProvider)))
                    .put(GdprConsentFragment.class, ((Provider) (gdprConsentFragmentProvider)))
                    .put(HomeFragment.class, ((Provider) (homeFragmentProvider)))
                    .put(NavigationFragment.class, ((Provider) (navigationFragmentProvider)))
                    .put(ForgotPasswordFragment.class, ((Provider) (forgotPasswordFragmentProvider)))
                    .put(ForgotPasswordSuccessFragment.class, ((Provider) (forgotPasswordSuccessFragmentProvider)))
                    .put(DorbeRoFragment.class, ((Provider) (dorbeRoFragmentProvider)))
                    .put(LibraryFragment.class, ((Provider) (libraryFragmentProvider)))
                    .put(RentalsFragment.class, ((Provider) (rentalsFragmentProvider)))
                    .put(DownloadFragment.class, ((Provider) (downloadFragmentProvider)))
                    .put(ContinueWatchingFragment.class, ((Provider) (continueWatchingFragmentProvider)))
                    .put(FavoritesFragment.class, ((Provider) (favoritesFragmentProvider)))
                    .put(EpgFragment.class, ((Provider) (epgFragmentProvider)))
                    .put(LiveChannelsFragment.class, ((Provider) (liveChannelsFragmentProvider)))
                    .put(MyAccountFragment.class, ((Provider) (myAccountFragmentProvider)))
                    .put(AccountFragment.class, ((Provider) (accountFragmentProvider)))
                    .put(MyDevicesFragment.class, ((Provider) (myDevicesFragmentProvider)))
                    .put(MySubscriptionsFragment.class, ((Provider) (mySubscriptionsFragmentProvider)))
                    .put(SettingsFragment.class, ((Provider) (settingsFragmentProvider)))
                    .put(PlayerFragment.class, ((Provider) (playerFragmentProvider)))
                    .put(CatchupFragment.class, ((Provider) (catchupFragmentProvider)))
                    .put(VodDetailsFragment.class, ((Provider) (vodDetailsFragmentProvider)))
                    .put(EpgChannelsFragment.class, ((Provider) (epgChannelsFragmentProvider)))
                    .put(EpgPageFragment.class, ((Provider) (epgPageFragmentProvider)))
                    .put(CatchupHomeFragment.class, ((Provider) (catchupHomeFragmentProvider)))
                    .put(CatchupHomeSubFragment.class, ((Provider) (catchupHomeSubFragmentProvider)))
                    .put(
                            ConfirmLogoutDialogFragment.class,
                            ((Provider) (confirmLogoutDialogFragmentProvider)))
                    .put(
                            DeleteAccountDialogFragment.class,
                            ((Provider) (deleteAccountDialogFragmentProvider)))
                    .put(WarningDialogFragment.class, ((Provider) (warningDialogFragmentProvider)))
                    .put(SearchFragment.class, ((Provider) (searchFragmentProvider)))
                    .put(MyProfilesFragment.class, ((Provider) (myProfilesFragmentProvider)))
                    .put(ProfileEditFragment.class, ((Provider) (profileEditFragmentProvider)))
                    .put(ProfileCreateFragment.class, ((Provider) (profileCreateFragmentProvider)))
                    .put(FaqFragment.class, ((Provider) (faqFragmentProvider)))
                    .put(FaqAnswerFragment.class, ((Provider) (faqAnswerFragmentProvider)))
                    .put(ChooseAvatarFragment.class, ((Provider) (chooseAvatarFragmentProvider)))
                    .put(
                            PictureQualityPreferenceFragment.class,
                            ((Provider) (pictureQualityPreferenceFragmentProvider)))
                    .put(SubFiltersDialogFragment.class, ((Provider) (subFiltersDialogProvider)))
                    .put(
                            ChromeCastControllerFragment.class,
                            ((Provider) (chromeCastControllerFragmentProvider)))
                    .put(
                            ChromeCastAudioNCaptionDialogFragment.class,
                            ((Provider) (chromeCastAudioNCaptionDialogFragmentProvider)))
                    .put(
                            MySubscriptionWebFragment.class,
                            ((Provider) (mySubscriptionWebFragmentProvider)))
                    .put(SignUpFragment.class, ((Provider) (signUpFragmentProvider)))
                    .put(OffersFragment.class, ((Provider) (offersFragmentProvider)))
                    .put(ValidationFragment.class, ((Provider) (validationFragmentProvider)))
                    .put(ThanksFragment.class, ((Provider) (thanksFragmentProvider)))
                    .put(PrivacyPolicyFragment.class, ((Provider) (privacyPolicyFragmentProvider)))
                    .put(ErrorDialogFragment.class, ((Provider) (errorDialogFragmentProvider)))
                    .build();
        }

        /**
         * Writes the fragment injector into the activity's field and returns the same instance so
         * callers can chain. Fragments that ask their host activity for injection use this injector,
         * so the field has to be set before any such fragment attaches. Calling this again replaces
         * the injector with a freshly built one.
         */
        private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
            FragmentInjector.injectFragment(
                    instance, fragmentInjector());
            return instance;
        }

        /**
         * Entry point reached when the activity asks for injection. The returned instance is dropped
         * here because the activity is changed in place.
         */
        @Override
        public void inject(SignUpActivity activity) {
            injectSignUpActivity(activity);
        }
    }

    /**
     * Factory that creates a new SignUpActivityInjector for each SignUpActivity instance. No
     * injector is shared or cached between activity instances, including those recreated after a
     * configuration change.
     */
    private final class Builder2 implements SignUpActivityComponent.Builder {
        @Override
        public SignUpActivityComponent create(SignUpActivity signUpActivity) {
            // A null activity fails here with NullPointerException at creation time, not later when the
            // injector is used.
            Preconditions.checkNotNull(signUpActivity);
            // The injector reads the provider fields of the enclosing component each time it builds its
            // map, so it always reflects their current values, not copies taken at this point.
            return new SignUpActivityInjector(signUpActivity);
        }
    }

    /**
     * This is a non-static inner class, so it reaches the outer component's provider fields
     * through TucanoComponent.this. Those fields are read when an activity is injected, not when
     * the subcomponent is created.
     */
    private final class DeeplinkSubcomponentImpl implements DeeplinkActivitySubcomponent {
        /**
         * The activity passed here is not kept; inject() works only on the instance it receives.
         */
        private DeeplinkSubcomponentImpl(DeeplinkActivity activity) {}

        @Override
        public void inject(DeeplinkActivity arg0) {
            // inject() is the only entry point. It fills the fragment injector, the view-model
            // factory and the config repository of the given activity.
            injectDeeplinkActivity(arg0);
        }

        /**
         * Returns the same instance it was given; inject() ignores the result.
         */
        private DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity instance) {
            // The three members are set here, before this method returns; the activity cannot rely
            // on any of them before inject() has run on it.
            FragmentInjector.injectFragment(instance, createFragmentInjector());
            // A view-model factory is built on each call, so it is never shared with another
            // DeeplinkActivity instance.
            DeeplinkMembersInjector.injectViewModelFactory(instance, newDeeplinkPresenter());
            // This repository comes from the same provider as the one handed to the factory. The
            // two are one object, as that provider returns a shared instance.
            DeeplinkMembersInjector.injectConfigRepository(instance, (ConfigRepository) TucanoComponent.this.configRepositoryProvider.get());
            return instance;
        }

        private DispatchingAndroidInjector<Fragment> createFragmentInjector() {
            // A new dispatching injector and a new class map are built on every injection of a
            // deeplink activity, and nothing is shared between activity instances. The second map,
            // keyed by class-name strings, is empty, so only the class-keyed entries can ever
            // match. The injector looks up the instance's own class, so a subclass of a listed
            // fragment does not pick up its parent's entry.
            return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), ImmutableMap.of());
        }

        // Each provider is cast raw so that its subcomponent factory can stand in the common injector map.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
            // The expected size of 99 exceeds the entry count: 24 activity classes followed by 47
            // fragment classes. It only presizes the builder, so an entry added without raising it
            // still works. Guava's build() throws IllegalArgumentException if the same class is
            // put twice. put() throws NullPointerException if a provider field is still null, so
            // every field read here must be assigned before a deeplink activity is injected. Only
            // the providers are stored, and a builder is obtained only when an instance of the
            // matching class is injected.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(99).put(SplashScreenActivity.class, (Provider) TucanoComponent.this.splashScreenActivityProvider).put(GdprConsentActivity.class, (Provider) TucanoComponent.this.gdprConsentActivityProvider).put(ManageConsentScreenActivity.class, (Provider) TucanoComponent.this.manageConsentScreenActivityProvider).put(MainActivity.class, (Provider) TucanoComponent.this.mainActivityProvider).put(LoginActivity.class, (Provider) TucanoComponent.this.loginActivityProvider).put(ForgotPasswordActivity.class, (Provider) TucanoComponent.this.forgotPasswordActivityProvider).put(LiveDetailsActivity.class, (Provider) TucanoComponent.this.liveDetailsActivityProvider).put(RentalsEpisodeListActivity.class, (Provider) TucanoComponent.this.rentalsEpisodeListActivityProvider).put(CategoryListActivity.class, (Provider) TucanoComponent.this.categoryListActivityProvider).put(VODPlayerActivity.class, (Provider) TucanoComponent.this.vodPlayerActivityProvider).put(LicenseActivity.class, (Provider) TucanoComponent.this.licenseActivityProvider).put(EpgChannelsActivity.class, (Provider) TucanoComponent.this.epgChannelsActivityProvider).put(CatchupHomeActivity.class, (Provider) TucanoComponent.this.catchupHomeActivityProvider).put(SearchActivity.class, (Provider) TucanoComponent.this.searchActivityProvider).put(ProfileActivity.class, (Provider) TucanoComponent.this.profileActivityProvider).put(FAQAnswerActivity.class, (Provider) TucanoComponent.this.faqAnswerActivityProvider).put(RecommendationsListActivity.class, (Provider) TucanoComponent.this.recommendationsListActivityProvider).put(MySubscriptionDetailActivity.class, (Provider) TucanoComponent.this.mySubscriptionDetailActivityProvider).put(BeemixPreferenceActivity.class, (Provider) TucanoComponent.this.beemixPreferenceActivityProvider).put(CatchupCategoryListActivity.class, (Provider) TucanoComponent.this.catchupCategoryListActivityProvider).put(VimeoPlayerActivity.class, (Provider) TucanoComponent.this.vimeoPlayerActivityProvider).put(SignUpActivity.class, (Provider) TucanoComponent.this.signUpActivityProvider).put(DeeplinkActivity.class, (Provider) TucanoComponent.this.deeplinkActivityProvider).put(FAQActivity.class, (Provider) TucanoComponent.this.faqActivityProvider).put(RecordFragment.class, (Provider) TucanoComponent.this.recordFragmentProvider).put(GdprConsentFragment.class, (Provider) TucanoComponent.this.gdprConsentFragmentProvider).put(HomeFragment.class, (Provider) TucanoComponent.this.homeFragmentProvider).put(NavigationFragment.class, (Provider) TucanoComponent.this.navigationFragmentProvider).put(ForgotPasswordFragment.class, (Provider) TucanoComponent.this.forgotPasswordFragmentProvider).put(ForgotPasswordSuccessFragment.class, (Provider) TucanoComponent.this.forgotPasswordSuccessFragmentProvider).put(DorbeRoFragment.class, (Provider) TucanoComponent.this.dorbeRoFragmentProvider).put(LibraryFragment.class, (Provider) TucanoComponent.this.libraryFragmentProvider).put(RentalsFragment.class, (Provider) TucanoComponent.this.rentalsFragmentProvider).put(DownloadFragment.class, (Provider) TucanoComponent.this.downloadFragmentProvider).put(ContinueWatchingFragment.class, (Provider) TucanoComponent.this.continueWatchingFragmentProvider).put(FavoritesFragment.class, (Provider) TucanoComponent.this.favoritesFragmentProvider).put(EpgFragment.class, (Provider) TucanoComponent.this.epgFragmentProvider).put(LiveChannelsFragment.class, (Provider) TucanoComponent.this.liveChannelsFragmentProvider).put(MyAccountFragment.class, (Provider) TucanoComponent.this.myAccountFragmentProvider).put(AccountFragment.class, (Provider) TucanoComponent.this.accountFragmentProvider).put(MyDevicesFragment.class, (Provider) TucanoComponent.this.myDevicesFragmentProvider).put(MySubscriptionsFragment.class, (Provider) TucanoComponent.this.mySubscriptionsFragmentProvider).put(SettingsFragment.class, (Provider) TucanoComponent.this.settingsFragmentProvider).put(PlayerFragment.class, (Provider) TucanoComponent.this.playerFragmentProvider).put(CatchupFragment.class, (Provider) TucanoComponent.this.catchupFragmentProvider).put(VodDetailsFragment.class, (Provider) TucanoComponent.this.vodDetailsFragmentProvider).put(EpgChannelsFragment.class, (Provider) TucanoComponent.this.epgChannelsFragmentProvider).put(EpgPageFragment.class, (Provider) TucanoComponent.this.epgPageFragmentProvider).put(CatchupHomeFragment.class, (Provider) TucanoComponent.this.catchupHomeFragmentProvider).put(CatchupHomeSubFragment.class, (Provider) TucanoComponent.this.catchupHomeSubFragmentProvider).put(ConfirmLogoutDialogFragment.class, (Provider) TucanoComponent.this.confirmLogoutDialogFragmentProvider).put(DeleteAccountDialogFragment.class, (Provider) TucanoComponent.this.deleteAccountDialogFragmentProvider).put(WarningDialogFragment.class, (Provider) TucanoComponent.this.warningDialogFragmentProvider).put(SearchFragment.class, (Provider) TucanoComponent.this.searchFragmentProvider).put(MyProfilesFragment.class, (Provider) TucanoComponent.this.myProfilesFragmentProvider).put(ProfileEditFragment.class, (Provider) TucanoComponent.this.profileEditFragmentProvider).put(ProfileCreateFragment.class, (Provider) TucanoComponent.this.profileCreateFragmentProvider).put(FaqFragment.class, (Provider) TucanoComponent.this.faqFragmentProvider).put(FaqAnswerFragment.class, (Provider) TucanoComponent.this.faqAnswerFragmentProvider).put(ChooseAvatarFragment.class, (Provider) TucanoComponent.this.chooseAvatarFragmentProvider).put(PictureQualityPreferenceFragment.class, (Provider) TucanoComponent.this.pictureQualityPreferenceFragmentProvider).put(SubFiltersDialogFragment.class, (Provider) TucanoComponent.this.subFiltersDialogProvider).put(ChromeCastControllerFragment.class, (Provider) TucanoComponent.this.chromeCastControllerFragmentProvider).put(ChromeCastAudioNCaptionDialogFragment.class, (Provider) TucanoComponent.this.chromeCastAudioNCaptionDialogFragmentProvider).put(MySubscriptionWebFragment.class, (Provider) TucanoComponent.this.mySubscriptionWebFragmentProvider).put(SignUpFragment.class, (Provider) TucanoComponent.this.signUpFragmentProvider).put(OffersFragment.class, (Provider) TucanoComponent.this.offersFragmentProvider).put(ValidationFragment.class, (Provider) TucanoComponent.this.validationFragmentProvider).put(ThanksFragment.class, (Provider) TucanoComponent.this.thanksFragmentProvider).put(PrivacyPolicyFragment.class, (Provider) TucanoComponent.this.privacyPolicyFragmentProvider).put(ErrorDialogFragment.class, (Provider) TucanoComponent.this.errorDialogFragmentProvider).build();
        }

        /**
         * Each repository is taken from its provider at the moment the factory is built. The
         * arguments follow the constructor's order: asset, live TV, account, then config.
         */
        private DeeplinkViewModelFactory newDeeplinkPresenter() {
            return new DeeplinkViewModelFactory((AssetRepository) TucanoComponent.this.assetRepositoryProvider.get(), (LiveTvRepository) TucanoComponent.this.liveTvRepositoryProvider.get(), (AccountRepository) TucanoComponent.this.accountRepositoryProvider.get(), (ConfigRepository) TucanoComponent.this.configRepositoryProvider.get());
        }
    }

    /**
     * Each call creates a separate subcomponent and nothing is cached. Two deeplink activities
     * therefore each get their own view-model factory and their own fragment injector.
     */
    private final class DeeplinkSubcomponentFactory implements DeeplinkActivitySubcomponent.Builder {
        @Override
        public DeeplinkActivitySubcomponent create(DeeplinkActivity arg0) {
            // A null activity fails here with NullPointerException, before any subcomponent
            // exists.
            Preconditions.checkNotNull(arg0);
            return new DeeplinkSubcomponentImpl(arg0);
        }
    }

    /**
     * Injects an FAQActivity with nothing but the injector map below. The activity given to the
     * constructor is not stored.
     */
    private final class FaqActivityComponent implements FAQActivitySubcomponent {
        private FaqActivityComponent(FAQActivity activity) {
        }

        /**
         * The second map passed here is always empty, so every entry comes from createProviderMap.
         */
        private DispatchingAndroidInjector<Fragment> createInjectorMap() {
            return DispatchingAndroidInjector_Factory.newInstance(createProviderMap(), ImmutableMap.of());
        }

        // Maps every injectable activity and fragment class to the factory of its injector.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createProviderMap() {
            // 71 entries: 24 activity classes followed by 47 fragment classes, fewer than the
            // expected size given to the builder. That size only presizes the builder, but keep it
            // equal to the count when a screen is added or removed. Each class may appear only
            // once, because ImmutableMap rejects duplicate keys. Every provider field must be
            // non-null, because it rejects null values. The raw Map cast is needed because under
            // Java's invariant generics an Provider of one specific Builder type is not an
            // Provider<AndroidInjector.Factory<?>>. The cast is unchecked, so a wrong value type here shows up
            // only when that entry is used. ImmutableMap keeps insertion order, but lookups by
            // class do not depend on it.
            return (Map) ImmutableMap.builderWithExpectedSize(99).put(SplashScreenActivity.class, splashScreenActivityProvider).put(GdprConsentActivity.class, gdprConsentActivityProvider).put(ManageConsentScreenActivity.class, manageConsentScreenActivityProvider).put(MainActivity.class, mainActivityProvider).put(LoginActivity.class, loginActivityProvider).put(ForgotPasswordActivity.class, forgotPasswordActivityProvider).put(LiveDetailsActivity.class, liveDetailsActivityProvider).put(RentalsEpisodeListActivity.class, rentalsEpisodeListActivityProvider).put(CategoryListActivity.class, categoryListActivityProvider).put(VODPlayerActivity.class, vodPlayerActivityProvider).put(LicenseActivity.class, licenseActivityProvider).put(EpgChannelsActivity.class, epgChannelsActivityProvider).put(CatchupHomeActivity.class, catchupHomeActivityProvider).put(SearchActivity.class, searchActivityProvider).put(ProfileActivity.class, profileActivityProvider).put(FAQAnswerActivity.class, faqAnswerActivityProvider).put(RecommendationsListActivity.class, recommendationsListActivityProvider).put(MySubscriptionDetailActivity.class, mySubscriptionDetailActivityProvider).put(BeemixPreferenceActivity.class, beemixPreferenceActivityProvider).put(CatchupCategoryListActivity.class, catchupCategoryListActivityProvider).put(VimeoPlayerActivity.class, vimeoPlayerActivityProvider).put(SignUpActivity.class, signUpActivityProvider).put(DeeplinkActivity.class, deeplinkActivityProvider).put(FAQActivity.class, faqActivityProvider).put(RecordFragment.class, recordFragmentProvider).put(GdprConsentFragment.class, gdprConsentFragmentProvider).put(HomeFragment.class, homeFragmentProvider).put(NavigationFragment.class, navigationFragmentProvider).put(ForgotPasswordFragment.class, forgotPasswordFragmentProvider).put(ForgotPasswordSuccessFragment.class, forgotPasswordSuccessFragmentProvider).put(DorbeRoFragment.class, dorbeRoFragmentProvider).put(LibraryFragment.class, libraryFragmentProvider).put(RentalsFragment.class, rentalsFragmentProvider).put(DownloadFragment.class, downloadFragmentProvider).put(ContinueWatchingFragment.class, continueWatchingFragmentProvider).put(FavoritesFragment.class, favoritesFragmentProvider).put(EpgFragment.class, epgFragmentProvider).put(LiveChannelsFragment.class, liveChannelsFragmentProvider).put(MyAccountFragment.class, myAccountFragmentProvider).put(AccountFragment.class, accountFragmentProvider).put(MyDevicesFragment.class, myDevicesFragmentProvider).put(MySubscriptionsFragment.class, mySubscriptionsFragmentProvider).put(SettingsFragment.class, settingsFragmentProvider).put(PlayerFragment.class, playerFragmentProvider).put(CatchupFragment.class, catchupFragmentProvider).put(VodDetailsFragment.class, vodDetailsFragmentProvider).put(EpgChannelsFragment.class, epgChannelsFragmentProvider).put(EpgPageFragment.class, epgPageFragmentProvider).put(CatchupHomeFragment.class, catchupHomeFragmentProvider).put(CatchupHomeSubFragment.class, catchupHomeSubFragmentProvider).put(ConfirmLogoutDialogFragment.class, confirmLogoutDialogFragmentProvider).put(DeleteAccountDialogFragment.class, deleteAccountDialogFragmentProvider).put(WarningDialogFragment.class, warningDialogFragmentProvider).put(SearchFragment.class, searchFragmentProvider).put(MyProfilesFragment.class, myProfilesFragmentProvider).put(ProfileEditFragment.class, profileEditFragmentProvider).put(ProfileCreateFragment.class, profileCreateFragmentProvider).put(FaqFragment.class, faqFragmentProvider).put(FaqAnswerFragment.class, faqAnswerFragmentProvider).put(ChooseAvatarFragment.class, chooseAvatarFragmentProvider).put(PictureQualityPreferenceFragment.class, pictureQualityPreferenceFragmentProvider).put(SubFiltersDialogFragment.class, subFiltersDialogProvider).put(ChromeCastControllerFragment.class, chromeCastControllerFragmentProvider).put(ChromeCastAudioNCaptionDialogFragment.class, chromeCastAudioNCaptionDialogFragmentProvider).put(MySubscriptionWebFragment.class, mySubscriptionWebFragmentProvider).put(SignUpFragment.class, signUpFragmentProvider).put(OffersFragment.class, offersFragmentProvider).put(ValidationFragment.class, validationFragmentProvider).put(ThanksFragment.class, thanksFragmentProvider).put(PrivacyPolicyFragment.class, privacyPolicyFragmentProvider).put(ErrorDialogFragment.class, errorDialogFragmentProvider).build();
        }

        /**
         * createInjectorMap runs on every call, so the whole class-keyed map is rebuilt for each
         * FAQActivity that is injected.
         */
        private FAQActivity injectMembers(FAQActivity instance) {
            FragmentInjector.injectFragment(instance, createInjectorMap());
            return instance;
        }

        @Override
        public void inject(FAQActivity activity) {
            injectMembers(activity);
        }
    }

    /**
     * Returns a new FaqActivityComponent for every activity; the activity is passed to the
     * constructor, which does not keep it.
     */
    private final class FaqActivityComponentBuilder implements FAQActivitySubcomponent.Builder {
        @Override
        public FAQActivitySubcomponent create(FAQActivity activity) {
            Preconditions.checkNotNull(activity);
            return new FaqActivityComponent(activity);
        }
    }

    /**
     * Despite its name, this component injects a RecordFragment. It follows the consent component,
     * but sets an AccountRepository where that one sets a reporter.
     */
    private final class PresenterComponent implements RecordFragmentSubcomponent {
        private PresenterComponent(RecordFragment presenter) {
        }

        /**
         * Makes a new RecordingViewModelFactory per call, with ConfigRepository first and
         * AccountRepository second, the same order as the consent factory.
         */
        private RecordingViewModelFactory createPresenter() {
            return new RecordingViewModelFactory(configRepositoryProvider.get(), accountRepositoryProvider.get());
        }

        /**
         * Sets ConfigRepository, then the view-model factory, then AccountRepository. Each
         * repository is fetched once for its own member and again inside createPresenter for the
         * factory.
         */
        private RecordFragment injectMembers(RecordFragment instance) {
            RecordMembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
            RecordMembersInjector.injectViewModelFactory(instance, createPresenter());
            RecordMembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
            return instance;
        }

        @Override
        public void inject(RecordFragment presenter) {
            injectMembers(presenter);
        }
    }

    /**
     * Builds a new PresenterComponent for every RecordFragment; nothing is reused across
     * fragments.
     */
    private final class PresenterComponentBuilder implements RecordFragmentSubcomponent.Builder {
        @Override
        public RecordFragmentSubcomponent create(RecordFragment presenter) {
            Preconditions.checkNotNull(presenter);
            return new PresenterComponent(presenter);
        }
    }

    /**
     * Injects a GdprConsentFragment. The fragment given to the constructor is not stored, so an
     * instance keeps no per-fragment state, and inject works on whatever fragment it is handed.
     */
    private final class ConsentFragmentComponent implements GdprConsentFragmentComponent {
        private ConsentFragmentComponent(GdprConsentFragment fragment) {
        }

        /**
         * Builds a new factory on every call, so each injection gives the fragment its own
         * factory. The arguments go ConfigRepository first and AccountRepository second.
         */
        private GdprConsentViewModelFactory createConsentHelper() {
            return new GdprConsentViewModelFactory(configRepositoryProvider.get(), accountRepositoryProvider.get());
        }

        /**
         * Sets three members in this order: reporter, ConfigRepository, view-model factory.
         * configRepositoryProvider.get() is called again inside createConsentHelper rather than reusing
         * the value fetched for the second step.
         */
        private GdprConsentFragment injectMembers(GdprConsentFragment instance) {
            GdprConsentFragmentInjector.setReporter(instance, reporterProvider.get());
            GdprConsentFragmentInjector.setConfigHelper(instance, configRepositoryProvider.get());
            GdprConsentFragmentInjector.setViewModelFactory(instance, createConsentHelper());
            return instance;
        }

        @Override
        public void inject(GdprConsentFragment fragment) {
            // The instance returned by injectMembers is dropped; the fragment is changed in place.
            injectMembers(fragment);
        }
    }

    /**
     * Creates a fresh ConsentFragmentComponent on every call; no component is cached or shared
     * between fragments.
     */
    private final class ConsentFragmentComponentBuilder implements GdprConsentFragmentComponent.Builder {
        @Override
        public GdprConsentFragmentComponent create(GdprConsentFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ConsentFragmentComponent(fragment);
        }
    }

    /**
     * Injector for HomeFragment, the only injector here that reads the home repository.
     */
    private final class ProfileSettingsInjector implements HomeFragmentSubcomponent {
        private ProfileSettingsInjector(HomeFragment homeFragment) {
        }

        private HomeViewModelFactory createProfileUseCase() {
            return new HomeViewModelFactory(TucanoComponent.this.homeRepositoryProvider.get(), TucanoComponent.this.accountRepositoryProvider.get(), TucanoComponent.this.assetRepositoryProvider.get(), TucanoComponent.this.liveTvRepositoryProvider.get(), TucanoComponent.this.configRepositoryProvider.get());
        }

        private HomeFragment injectMembers(HomeFragment homeFragment) {
            // setPresenterQueue receives the HomeViewModelFactory and setPresenterView receives
            // the config repository.
            PresenterBinder.setPresenterQueue(homeFragment, createProfileUseCase());
            PresenterBinder.setPresenterView(homeFragment, TucanoComponent.this.configRepositoryProvider.get());
            return homeFragment;
        }

        @Override
        public void inject(HomeFragment homeFragment) {
            injectMembers(homeFragment);
        }

    }

    private final class ProfileSettingsInjectorFactory implements HomeFragmentSubcomponent.Builder {
        @Override
        public HomeFragmentSubcomponent create(HomeFragment homeFragment) {
            Preconditions.checkNotNull(homeFragment);
            return new ProfileSettingsInjector(homeFragment);
        }

    }

    /**
     * Injector for NavigationFragment. Its view-model factory is built per call from the account,
     * asset and config repositories.
     */
    private final class NavigationInjector implements NavigationFragmentSubcomponent {
        private NavigationInjector(NavigationFragment navigationFragment) {
        }

        private NavigationViewModelFactory createNavigationUseCase() {
            return new NavigationViewModelFactory(TucanoComponent.this.accountRepositoryProvider.get(), TucanoComponent.this.assetRepositoryProvider.get(), TucanoComponent.this.configRepositoryProvider.get());
        }

        private NavigationFragment injectMembers(NavigationFragment navigationFragment) {
            // injectViewModelFactory runs before injectConfigHelper. The first receives the
            // NavigationViewModelFactory and the second receives the config repository.
            NavigationFragmentInjector.injectViewModelFactory(navigationFragment, createNavigationUseCase());
            NavigationFragmentInjector.injectConfigHelper(navigationFragment, TucanoComponent.this.configRepositoryProvider.get());
            return navigationFragment;
        }

        @Override
        public void inject(NavigationFragment navigationFragment) {
            injectMembers(navigationFragment);
        }

    }

    private final class NavigationInjectorFactory implements NavigationFragmentSubcomponent.Builder {
        @Override
        public NavigationFragmentSubcomponent create(NavigationFragment navigationFragment) {
            Preconditions.checkNotNull(navigationFragment);
            return new NavigationInjector(navigationFragment);
        }

    }

    /**
     * Injector for ForgotPasswordFragment. As with the success screen, inject leaves the fragment
     * untouched.
     */
    private final class OnboardingInjector implements ForgotPasswordFragmentComponent {
        private OnboardingInjector(ForgotPasswordFragment forgotPasswordFragment) {
        }

        @Override
        public void inject(ForgotPasswordFragment forgotPasswordFragment) {
        }

    }

    private final class OnboardingInjectorFactory implements ForgotPasswordFragmentComponent.Builder {
        @Override
        public ForgotPasswordFragmentComponent create(ForgotPasswordFragment forgotPasswordFragment) {
            Preconditions.checkNotNull(forgotPasswordFragment);
            return new OnboardingInjector(forgotPasswordFragment);
        }

    }

    /**
     * Injector for ForgotPasswordSuccessFragment. inject sets nothing, so the fragment gets no
     * dependencies from this graph. The fragment passed to the constructor is not kept either.
     */
    private final class SplashInjector implements ForgotPasswordSuccessFragmentSubcomponent {
        private SplashInjector(ForgotPasswordSuccessFragment forgotPasswordSuccessFragment) {
        }

        @Override
        public void inject(ForgotPasswordSuccessFragment forgotPasswordSuccessFragment) {
        }

    }

    private final class SplashInjectorFactory implements ForgotPasswordSuccessFragmentSubcomponent.Builder {
        @Override
        public ForgotPasswordSuccessFragmentSubcomponent create(ForgotPasswordSuccessFragment forgotPasswordSuccessFragment) {
            Preconditions.checkNotNull(forgotPasswordSuccessFragment);
            return new SplashInjector(forgotPasswordSuccessFragment);
        }

    }

    /**
     * Injector for DorbeRoFragment. The presenter is set before the data source, which receives
     * the config repository.
     */
    private final class DorbeRoInjector implements DorbeRoFragmentComponent {
        private DorbeRoInjector(DorbeRoFragment dorbeRoFragment) {
        }

        private DorbeRoViewModelFactory createDorbeRoUseCase() {
            return new DorbeRoViewModelFactory(TucanoComponent.this.assetRepositoryProvider.get(), TucanoComponent.this.vodRepositoryProvider.get(), TucanoComponent.this.accountRepositoryProvider.get(), TucanoComponent.this.configRepositoryProvider.get());
        }

        private DorbeRoFragment injectMembers(DorbeRoFragment dorbeRoFragment) {
            DorbeRoFieldSetters.setPresenter(dorbeRoFragment, createDorbeRoUseCase());
            DorbeRoFieldSetters.setDataSource(dorbeRoFragment, TucanoComponent.this.configRepositoryProvider.get());
            return dorbeRoFragment;
        }

        @Override
        public void inject(DorbeRoFragment dorbeRoFragment) {
            injectMembers(dorbeRoFragment);
        }

    }

    private final class DorbeRoInjectorFactory implements DorbeRoFragmentComponent.Builder {
        @Override
        public DorbeRoFragmentComponent create(DorbeRoFragment dorbeRoFragment) {
            Preconditions.checkNotNull(dorbeRoFragment);
            return new DorbeRoInjector(dorbeRoFragment);
        }

    }

    /**
     * Injector for LibraryFragment. setPresenter receives an OffersViewModelFactory that depends
     * only on the config repository.
     */
    private final class NotificationInjector implements LibraryFragmentSubcomponent {
        private NotificationInjector(LibraryFragment libraryFragment) {
        }

        private OffersViewModelFactory createNotificationUseCase() {
            return new OffersViewModelFactory(TucanoComponent.this.configRepositoryProvider.get());
        }

        private LibraryFragment injectMembers(LibraryFragment libraryFragment) {
            LibraryFragmentInjector.setPresenter(libraryFragment, createNotificationUseCase());
            return libraryFragment;
        }

        @Override
        public void inject(LibraryFragment libraryFragment) {
            injectMembers(libraryFragment);
        }

    }

    private final class NotificationInjectorFactory implements LibraryFragmentSubcomponent.Builder {
        @Override
        public LibraryFragmentSubcomponent create(LibraryFragment libraryFragment) {
            Preconditions.checkNotNull(libraryFragment);
            return new NotificationInjector(libraryFragment);
        }

    }

    /**
     * Injector for RentalsFragment. setLoadingState receives the config repository, and
     * setContentState receives a RentalViewModelFactory.
     */
    private final class RecordingInjector implements RentalsFragmentSubcomponent {
        private RecordingInjector(RentalsFragment rentalsFragment) {
        }

        private RentalViewModelFactory createRecordingUseCase() {
            return new RentalViewModelFactory(TucanoComponent.this.configRepositoryProvider.get(), TucanoComponent.this.accountRepositoryProvider.get(), TucanoComponent.this.assetRepositoryProvider.get());
        }

        private RentalsFragment injectMembers(RentalsFragment rentalsFragment) {
            ListItemInjector.setLoadingState(rentalsFragment, TucanoComponent.this.configRepositoryProvider.get());
            ListItemInjector.setContentState(rentalsFragment, createRecordingUseCase());
            return rentalsFragment;
        }

        @Override
        public void inject(RentalsFragment rentalsFragment) {
            injectMembers(rentalsFragment);
        }

    }

    private final class RecordingInjectorFactory implements RentalsFragmentSubcomponent.Builder {
        @Override
        public RentalsFragmentSubcomponent create(RentalsFragment rentalsFragment) {
            Preconditions.checkNotNull(rentalsFragment);
            return new RecordingInjector(rentalsFragment);
        }

    }

    /**
     * Injector for DownloadFragment.
     */
    private final class EpgInjector implements DownloadFragmentComponent {
        private EpgInjector(DownloadFragment downloadFragment) {
        }

        private AnalyticsRepository createApiClient() {
            return new AnalyticsRepository(TucanoComponent.this.apiServiceProvider.get(), TucanoComponent.this.contentRepositoryProvider.get(), TucanoComponent.this.userApiProvider.get());
        }

        private DownloadsViewModelFactory createEpgCache() {
            return new DownloadsViewModelFactory(TucanoComponent.this.configRepositoryProvider.get());
        }

        /**
         * Builds Analytics from six dependencies. These include a new AnalyticsRepository from
         * createApiClient, the session store and the config repository.
         */
        private Analytics createEpgUseCase() {
            return new Analytics(TucanoComponent.this.assetRepositoryProvider.get(), TucanoComponent.this.vodRepositoryProvider.get(), TucanoComponent.this.accountRepositoryProvider.get(), createApiClient(), TucanoComponent.this.sessionStoreProvider.get(), TucanoComponent.this.configRepositoryProvider.get());
        }

        /**
         * Order is config, then tracker, then analytics. The tracker is a
         * DownloadsViewModelFactory built from the config repository only.
         */
        private DownloadFragment injectMembers(DownloadFragment downloadFragment) {
            Injector.setConfig(downloadFragment, TucanoComponent.this.configRepositoryProvider.get());
            Injector.setTracker(downloadFragment, createEpgCache());
            Injector.setAnalytics(downloadFragment, createEpgUseCase());
            return downloadFragment;
        }

        @Override
        public void inject(DownloadFragment downloadFragment) {
            injectMembers(downloadFragment);
        }

    }

    private final class EpgInjectorFactory implements DownloadFragmentComponent.Builder {
        @Override
        public DownloadFragmentComponent create(DownloadFragment downloadFragment) {
            Preconditions.checkNotNull(downloadFragment);
            return new EpgInjector(downloadFragment);
        }

    }

    /**
     * Injector for ContinueWatchingFragment. The view-model factory is set before the config
     * repository.
     */
    private final class ChannelInjector implements ContinueWatchingFragmentComponent {
        private ChannelInjector(ContinueWatchingFragment continueWatchingFragment) {
        }

        private ContinueWatchingViewModelFactory createChannelUseCase() {
            return new ContinueWatchingViewModelFactory(TucanoComponent.this.vodRepositoryProvider.get(), TucanoComponent.this.accountRepositoryProvider.get(), TucanoComponent.this.configRepositoryProvider.get());
        }

        private ContinueWatchingFragment injectMembers(ContinueWatchingFragment continueWatchingFragment) {
            FieldInjector.injectMovieListViewModelFactory(continueWatchingFragment, createChannelUseCase());
            FieldInjector.injectConfigHelper(continueWatchingFragment, TucanoComponent.this.configRepositoryProvider.get());
            return continueWatchingFragment;
        }

        @Override
        public void inject(ContinueWatchingFragment continueWatchingFragment) {
            injectMembers(continueWatchingFragment);
        }

    }

    private final class ChannelInjectorFactory implements ContinueWatchingFragmentComponent.Builder {
        @Override
        public ContinueWatchingFragmentComponent create(ContinueWatchingFragment continueWatchingFragment) {
            Preconditions.checkNotNull(continueWatchingFragment);
            return new ChannelInjector(continueWatchingFragment);
        }

    }

    /**
     * Injector for FavoritesFragment. bindPresenter receives a FavoritesViewModelFactory built per
     * call from the asset, account and config repositories.
     */
    private final class GuideInjector implements FavoritesFragmentSubcomponent {
        private GuideInjector(FavoritesFragment favoritesFragment) {
        }

        private FavoritesViewModelFactory createGuideUseCase() {
            return new FavoritesViewModelFactory(TucanoComponent.this.assetRepositoryProvider.get(), TucanoComponent.this.accountRepositoryProvider.get(), TucanoComponent.this.configRepositoryProvider.get());
        }

        private FavoritesFragment injectMembers(FavoritesFragment favoritesFragment) {
            FavoritesPresenterBinder.bindPresenter(favoritesFragment, createGuideUseCase());
            return favoritesFragment;
        }

        @Override
        public void inject(FavoritesFragment favoritesFragment) {
            injectMembers(favoritesFragment);
        }

    }

    private final class GuideInjectorFactory implements FavoritesFragmentSubcomponent.Builder {
        @Override
        public FavoritesFragmentSubcomponent create(FavoritesFragment favoritesFragment) {
            Preconditions.checkNotNull(favoritesFragment);
            return new GuideInjector(favoritesFragment);
        }

    }

    /**
     * Injector for EpgFragment. setPresenter receives a LiveEpgViewModelFactory, built per call
     * from the live TV and account repositories.
     */
    private final class WatchlistInjector implements EpgFragmentComponent {
        private WatchlistInjector(EpgFragment epgFragment) {
        }

        private LiveEpgViewModelFactory createWatchlistUseCase() {
            return new LiveEpgViewModelFactory(TucanoComponent.this.liveTvRepositoryProvider.get(), TucanoComponent.this.accountRepositoryProvider.get());
        }

        private EpgFragment injectMembers(EpgFragment epgFragment) {
            EpgFragmentBinder.setPresenter(epgFragment, createWatchlistUseCase());
            return epgFragment;
        }

        @Override
        public void inject(EpgFragment epgFragment) {
            injectMembers(epgFragment);
        }

    }

    private final class WatchlistInjectorFactory implements EpgFragmentComponent.Builder {
        @Override
        public EpgFragmentComponent create(EpgFragment epgFragment) {
            Preconditions.checkNotNull(epgFragment);
            return new WatchlistInjector(epgFragment);
        }

    }

    /**
     * Injector for LiveChannelsFragment. Like the player injector, it builds a view-model store on
     * top of a new AnalyticsRepository.
     */
    private final class LoginInjector implements LiveChannelsFragmentSubcomponent {
        private LoginInjector(LiveChannelsFragment liveChannelsFragment) {
        }

        private AnalyticsRepository createAuthClient() {
            return new AnalyticsRepository(TucanoComponent.this.apiServiceProvider.get(), TucanoComponent.this.contentRepositoryProvider.get(), TucanoComponent.this.userApiProvider.get());
        }

        private LiveChannelsViewModelFactory createTokenStore() {
            return new LiveChannelsViewModelFactory(TucanoComponent.this.liveTvRepositoryProvider.get(), TucanoComponent.this.accountRepositoryProvider.get());
        }

        /**
         * Each call creates a new AnalyticsRepository through createAuthClient, so stores from
         * separate injections never share one.
         */
        private ViewModelStoreProvider createLoginUseCase() {
            return new ViewModelStoreProvider(TucanoComponent.this.configRepositoryProvider.get(), TucanoComponent.this.liveTvRepositoryProvider.get(), TucanoComponent.this.accountRepositoryProvider.get(), createAuthClient());
        }

        /**
         * The view-model store is set before the presenter. setPresenter receives a
         * LiveChannelsViewModelFactory built from the live TV and account repositories.
         */
        private LiveChannelsFragment injectMembers(LiveChannelsFragment liveChannelsFragment) {
            LiveChannelsFragmentInjector.setViewModelStore(liveChannelsFragment, createLoginUseCase());
            LiveChannelsFragmentInjector.setPresenter(liveChannelsFragment, createTokenStore());
            LiveChannelsFragmentInjector.setConfigProvider(liveChannelsFragment, TucanoComponent.this.configRepositoryProvider.get());
            return liveChannelsFragment;
        }

        @Override
        public void inject(LiveChannelsFragment liveChannelsFragment) {
            injectMembers(liveChannelsFragment);
        }

    }

    private final class LoginInjectorFactory implements LiveChannelsFragmentSubcomponent.Builder {
        @Override
        public LiveChannelsFragmentSubcomponent create(LiveChannelsFragment liveChannelsFragment) {
            Preconditions.checkNotNull(liveChannelsFragment);
            return new LoginInjector(liveChannelsFragment);
        }

    }

    /**
     * Injector for MyAccountFragment. The view-model factory is set first, then the config helper,
     * which receives the config repository.
     */
    private final class AccountInjector implements MyAccountSubcomponent {
        private AccountInjector(MyAccountFragment myAccountFragment) {
        }

        private myaccount.personaldata.ProfileViewModelFactory createAccountUseCase() {
            return new myaccount.personaldata.ProfileViewModelFactory(TucanoComponent.this.accountRepositoryProvider.get(), TucanoComponent.this.configRepositoryProvider.get());
        }

        private MyAccountFragment injectMembers(MyAccountFragment myAccountFragment) {
            MyAccountFragmentInjector.setViewModelFactory(myAccountFragment, createAccountUseCase());
            MyAccountFragmentInjector.setConfigHelper(myAccountFragment, TucanoComponent.this.configRepositoryProvider.get());
            return myAccountFragment;
        }

        @Override
        public void inject(MyAccountFragment myAccountFragment) {
            injectMembers(myAccountFragment);
        }

    }

    private final class AccountInjectorFactory implements MyAccountSubcomponent.Builder {
        @Override
        public MyAccountSubcomponent create(MyAccountFragment myAccountFragment) {
            Preconditions.checkNotNull(myAccountFragment);
            return new AccountInjector(myAccountFragment);
        }

    }

    /**
     * Injector for AccountFragment. The config repository is set before the view-model factory,
     * which itself takes the account and config repositories.
     */
    private final class LiveInjector implements AccountFragmentSubcomponent {
        private LiveInjector(AccountFragment accountFragment) {
        }

        private AccountActionsViewModelFactory createLiveUseCase() {
            return new AccountActionsViewModelFactory(TucanoComponent.this.accountRepositoryProvider.get(), TucanoComponent.this.configRepositoryProvider.get());
        }

        private AccountFragment injectMembers(AccountFragment accountFragment) {
            FieldBinder.setNavigator(accountFragment, TucanoComponent.this.configRepositoryProvider.get());
            FieldBinder.setViewModelFactory(accountFragment, createLiveUseCase());
            return accountFragment;
        }

        @Override
        public void inject(AccountFragment accountFragment) {
            injectMembers(accountFragment);
        }

    }

    private final class LiveInjectorFactory implements AccountFragmentSubcomponent.Builder {
        @Override
        public AccountFragmentSubcomponent create(AccountFragment accountFragment) {
            Preconditions.checkNotNull(accountFragment);
            return new LiveInjector(accountFragment);
        }

    }

    /**
     * Injector for MyDevicesFragment. It sets three fields, each from a separate get() or a
     * freshly built object.
     */
    private final class PlayerInjector implements MyDevicesFragmentComponent {
        private PlayerInjector(MyDevicesFragment myDevicesFragment) {
        }

        private LoginUiState createPlayerUseCase() {
            return new LoginUiState(TucanoComponent.this.accountRepositoryProvider.get(), TucanoComponent.this.assetRepositoryProvider.get(), TucanoComponent.this.configRepositoryProvider.get());
        }

        private MyDevicesViewModelFactory createStreamUseCase() {
            return new MyDevicesViewModelFactory(TucanoComponent.this.accountRepositoryProvider.get());
        }

        /**
         * The value passed to injectViewModelFactory is a LoginUiState, and the one passed to
         * injectDevicesViewModelFactory is a MyDevicesViewModelFactory. Go by these types, not the setter names,
         * when changing either line. The config repository is set between the two.
         */
        private MyDevicesFragment injectMembers(MyDevicesFragment myDevicesFragment) {
            MyDevicesFragmentInjector.injectViewModelFactory(myDevicesFragment, createPlayerUseCase());
            MyDevicesFragmentInjector.injectDeviceManager(myDevicesFragment, TucanoComponent.this.configRepositoryProvider.get());
            MyDevicesFragmentInjector.injectDevicesViewModelFactory(myDevicesFragment, createStreamUseCase());
            return myDevicesFragment;
        }

        @Override
        public void inject(MyDevicesFragment myDevicesFragment) {
            injectMembers(myDevicesFragment);
        }

    }

    private final class PlayerInjectorFactory implements MyDevicesFragmentComponent.Builder {
        @Override
        public MyDevicesFragmentComponent create(MyDevicesFragment myDevicesFragment) {
            Preconditions.checkNotNull(myDevicesFragment);
            return new PlayerInjector(myDevicesFragment);
        }

    }

    /**
     * Injector for MySubscriptionsFragment. setPresenter receives a
     * MySubscriptionsViewModelFactory, built fresh per call from the account repository alone.
     */
    private final class SettingsInjector implements MySubscriptionsFragmentSubcomponent {
        private SettingsInjector(MySubscriptionsFragment mySubscriptionsFragment) {
        }

        private MySubscriptionsViewModelFactory createSettingsUseCase() {
            return new MySubscriptionsViewModelFactory(TucanoComponent.this.accountRepositoryProvider.get());
        }

        private MySubscriptionsFragment injectMembers(MySubscriptionsFragment mySubscriptionsFragment) {
            MySubscriptionsFragmentInjector.setPresenter(mySubscriptionsFragment, createSettingsUseCase());
            return mySubscriptionsFragment;
        }

        @Override
        public void inject(MySubscriptionsFragment mySubscriptionsFragment) {
            injectMembers(mySubscriptionsFragment);
        }

    }

    private final class SettingsInjectorFactory implements MySubscriptionsFragmentSubcomponent.Builder {
        @Override
        public MySubscriptionsFragmentSubcomponent create(MySubscriptionsFragment mySubscriptionsFragment) {
            Preconditions.checkNotNull(mySubscriptionsFragment);
            return new SettingsInjector(mySubscriptionsFragment);
        }

    }

    /**
     * Injector for SettingsFragment. Its presenter is built per call from the account and config
     * repositories.
     */
    private final class SearchInjector implements SettingsFragmentSubcomponent {
        private SearchInjector(SettingsFragment settingsFragment) {
        }

        private SettingsPresenter createSearchUseCase() {
            return new SettingsPresenter(TucanoComponent.this.accountRepositoryProvider.get(), TucanoComponent.this.configRepositoryProvider.get());
        }

        private SettingsFragment injectMembers(SettingsFragment settingsFragment) {
            SettingsFragmentBridge.setPresenter(settingsFragment, createSearchUseCase());
            return settingsFragment;
        }

        @Override
        public void inject(SettingsFragment settingsFragment) {
            injectMembers(settingsFragment);
        }

    }

    private final class SearchInjectorFactory implements SettingsFragmentSubcomponent.Builder {
        @Override
        public SettingsFragmentSubcomponent create(SettingsFragment settingsFragment) {
            Preconditions.checkNotNull(settingsFragment);
            return new SearchInjector(settingsFragment);
        }

    }

    /**
     * Injector for PlayerFragment. The fragment builds its own player presenter from the reporter
     * set here.
     */
    private final class MainInjector implements PlayerFragmentSubcomponent {
        private MainInjector(PlayerFragment playerFragment) {
        }

        /**
         * Sets the reporter, which the fragment hands to the player presenter it creates.
         */
        private PlayerFragment injectMembers(PlayerFragment playerFragment) {
            PlayerReporterInjector.setReporter(playerFragment, TucanoComponent.this.reporterProvider.get());
            return playerFragment;
        }

        @Override
        public void inject(PlayerFragment playerFragment) {
            injectMembers(playerFragment);
        }

    }

    private final class MainInjectorFactory implements PlayerFragmentSubcomponent.Builder {
        @Override
        public PlayerFragmentSubcomponent create(PlayerFragment playerFragment) {
            Preconditions.checkNotNull(playerFragment);
            return new MainInjector(playerFragment);
        }

    }

    /**
     * Injector for CatchupFragment. Its presenter draws on four shared repositories: asset, VOD,
     * live TV and account.
     */
    private final class DetailsInjector implements CatchupFragmentComponent {
        private DetailsInjector(CatchupFragment catchupFragment) {
        }

        /**
         * New presenter per call; nothing is cached between injections.
         */
        private CatchupPresenter createPresenter() {
            return new CatchupPresenter(TucanoComponent.this.assetRepositoryProvider.get(), TucanoComponent.this.vodRepositoryProvider.get(), TucanoComponent.this.liveTvRepositoryProvider.get(), TucanoComponent.this.accountRepositoryProvider.get());
        }

        private CatchupFragment injectMembers(CatchupFragment catchupFragment) {
            CatchupFragmentInjector.setPresenter(catchupFragment, createPresenter());
            return catchupFragment;
        }

        @Override
        public void inject(CatchupFragment catchupFragment) {
            injectMembers(catchupFragment);
        }

    }

    /**
     * Inner, not static, so each factory is tied to this component instance. Every create() call
     * returns a new DetailsInjector for the given CatchupFragment, and a null fragment is rejected
     * before anything is built.
     */
    private final class DetailsInjectorFactory implements CatchupFragmentComponent.Builder {
        @Override
        public CatchupFragmentComponent create(CatchupFragment catchupFragment) {
            // Fails fast on a null fragment, so DetailsInjector never receives null.
            Preconditions.checkNotNull(catchupFragment);
            return new DetailsInjector(catchupFragment);
        }

    }

    private final class CatchupSubcomponent implements VodDetailsFragmentComponent {
        private CatchupSubcomponent(VodDetailsFragment fragment) {}
        @Override public void inject(VodDetailsFragment fragment) { injectVodDetailsFragment(fragment); }
        private AnalyticsRepository getAnalyticsRepository() {
            // A new AnalyticsRepository is built on every getAnalytics call. It is made from
            // ApiService, ContentRepository and UserApi.
            return new AnalyticsRepository(apiServiceProvider.get(), contentRepositoryProvider.get(), userApiProvider.get());
        }
        private Analytics getAnalytics() {
            // The AnalyticsRepository is built inline and the other five arguments come from
            // providers. Java evaluates arguments left to right, so the get() calls and the
            // repository construction happen in the listed order.
            return new Analytics(assetRepositoryProvider.get(), vodRepositoryProvider.get(), accountRepositoryProvider.get(),
                    getAnalyticsRepository(), sessionStoreProvider.get(), configRepositoryProvider.get());
        }
        private VodDetailsFragment injectVodDetailsFragment(VodDetailsFragment fragment) {
            VodDetailsInjection.setAnalytics(fragment, getAnalytics());
            // The config is a separate get() from the ConfigRepository already passed into
            // Analytics. The two are the same object only if the provider shares one instance.
            VodDetailsInjection.setConfig(fragment, configRepositoryProvider.get());
            return fragment;
        }
    }

    private final class CatchupSubcomponentFactory implements VodDetailsFragmentComponent.Builder {
        @Override public VodDetailsFragmentComponent create(VodDetailsFragment fragment) {
            Preconditions.checkNotNull(fragment); return new CatchupSubcomponent(fragment);
        }
    }

    private final class ChannelSubcomponent implements EpgChannelsFragmentComponent {
        private ChannelSubcomponent(EpgChannelsFragment fragment) {}
        @Override public void inject(EpgChannelsFragment fragment) { injectEpgChannelsFragment(fragment); }
        /**
         * CatchupViewModelFactory starts with AssetRepository. EpgViewModelFactory below needs only
         * LiveTvRepository and AccountRepository.
         */
        private viewmodel.CatchupViewModelFactory getCatchupViewModelFactory() {
            return new viewmodel.CatchupViewModelFactory(assetRepositoryProvider.get(), liveTvRepositoryProvider.get(), accountRepositoryProvider.get());
        }
        private viewmodel.EpgViewModelFactory getEpgViewModelFactory() {
            return new viewmodel.EpgViewModelFactory(liveTvRepositoryProvider.get(), accountRepositoryProvider.get());
        }
        private EpgChannelsFragment injectEpgChannelsFragment(EpgChannelsFragment fragment) {
            // The EPG factory is set before the catch-up factory. Both are new objects created
            // during this call.
            EpgChannelsFragmentInjector.injectViewModelFactory(fragment, getEpgViewModelFactory());
            EpgChannelsFragmentInjector.injectCatchupViewModelFactory(fragment, getCatchupViewModelFactory());
            return fragment;
        }
    }

    private final class ChannelSubcomponentFactory implements EpgChannelsFragmentComponent.Builder {
        @Override public EpgChannelsFragmentComponent create(EpgChannelsFragment fragment) {
            Preconditions.checkNotNull(fragment); return new ChannelSubcomponent(fragment);
        }
    }

    private final class LiveSubcomponent implements EpgPageFragmentComponent {
        private LiveSubcomponent(EpgPageFragment fragment) {}
        @Override public void inject(EpgPageFragment fragment) { injectLivePageFragment(fragment); }
        private viewmodel.CatchupViewModelFactory getCatchupViewModelFactory() {
            return new viewmodel.CatchupViewModelFactory(assetRepositoryProvider.get(), liveTvRepositoryProvider.get(), accountRepositoryProvider.get());
        }
        /**
         * EpgViewModelFactory takes LiveTvRepository then AccountRepository.
         * CatchupViewModelFactory above takes AssetRepository, LiveTvRepository then
         * AccountRepository.
         */
        private viewmodel.EpgViewModelFactory getEpgViewModelFactory() {
            return new viewmodel.EpgViewModelFactory(liveTvRepositoryProvider.get(), accountRepositoryProvider.get());
        }
        private EpgPageFragment injectLivePageFragment(EpgPageFragment fragment) {
            // Two independent factories are set, and neither is built from the other. Each one is
            // a fresh instance for this fragment.
            EpgPageFragmentInjector.injectPageViewModel(fragment, getEpgViewModelFactory());
            EpgPageFragmentInjector.injectViewModelFactory(fragment, getCatchupViewModelFactory());
            return fragment;
        }
    }

    private final class LiveSubcomponentFactory implements EpgPageFragmentComponent.Builder {
        @Override public EpgPageFragmentComponent create(EpgPageFragment fragment) {
            Preconditions.checkNotNull(fragment); return new LiveSubcomponent(fragment);
        }
    }

    /**
     * Injector for CatchupHomeFragment. The constructor ignores the fragment and keeps no
     * reference, so inject works only on the argument it receives. The same holds for every
     * injector in this class.
     */
    private final class EpgMembersInjector implements CatchupHomeFragmentComponent {
        private EpgMembersInjector(CatchupHomeFragment catchupHomeFragment) {
        }

        /**
         * Builds a fresh presenter on every call, so each injection gives the fragment its own
         * instance. It is built from the asset, live TV and account repositories.
         */
        private CatchupViewState createPresenter() {
            return new CatchupViewState(TucanoComponent.this.assetRepositoryProvider.get(), TucanoComponent.this.liveTvRepositoryProvider.get(), TucanoComponent.this.accountRepositoryProvider.get());
        }

        /**
         * Sets the presenter and returns the same fragment. inject discards the return value.
         */
        private CatchupHomeFragment injectEpg(CatchupHomeFragment catchupHomeFragment) {
            CatchupHomeFragmentInjector.setPresenter(catchupHomeFragment, createPresenter());
            return catchupHomeFragment;
        }

        @Override
        public void inject(CatchupHomeFragment catchupHomeFragment) {
            injectEpg(catchupHomeFragment);
        }

    }

    private final class EpgHomeSubcomponentFactory implements CatchupHomeFragmentComponent.Builder {
        @Override public CatchupHomeFragmentComponent create(CatchupHomeFragment fragment) {
            Preconditions.checkNotNull(fragment); return new EpgMembersInjector(fragment);
        }
    }

    private final class CatchupHomeSubcomponent implements CatchupHomeSubComponent {
        private CatchupHomeSubcomponent(CatchupHomeSubFragment fragment) {}
        /**
         * Injects nothing; the fragment is left as passed.
         */
        @Override public void inject(CatchupHomeSubFragment fragment) {}
    }

    private final class CatchupHomeSubcomponentFactory implements CatchupHomeSubComponent.Builder {
        @Override public CatchupHomeSubComponent create(CatchupHomeSubFragment fragment) {
            Preconditions.checkNotNull(fragment); return new CatchupHomeSubcomponent(fragment);
        }
    }

    private final class ConfirmLogoutSubcomponent implements ConfirmLogoutDialogComponent {
        private ConfirmLogoutSubcomponent(ConfirmLogoutDialogFragment fragment) {}
        @Override public void inject(ConfirmLogoutDialogFragment fragment) { injectConfirmLogoutDialogFragment(fragment); }
        private UserStatusViewModelFactory getUserStatusViewModelFactory() {
            return new UserStatusViewModelFactory(accountRepositoryProvider.get());
        }
        private ConfirmLogoutDialogFragment injectConfirmLogoutDialogFragment(ConfirmLogoutDialogFragment fragment) {
            // The callback slot receives the UserStatusViewModelFactory, and the listener slot
            // receives the ConfigRepository.
            LogoutDialogBinder.injectCallback(fragment, getUserStatusViewModelFactory());
            LogoutDialogBinder.injectListener(fragment, configRepositoryProvider.get());
            return fragment;
        }
    }

    private final class ConfirmLogoutSubcomponentFactory implements ConfirmLogoutDialogComponent.Builder {
        @Override public ConfirmLogoutDialogComponent create(ConfirmLogoutDialogFragment fragment) {
            Preconditions.checkNotNull(fragment); return new ConfirmLogoutSubcomponent(fragment);
        }
    }

    private final class DeleteAccountSubcomponent implements DeleteAccountDialogComponent {
        private DeleteAccountSubcomponent(DeleteAccountDialogFragment fragment) {}
        @Override public void inject(DeleteAccountDialogFragment fragment) { injectDeleteAccountDialogFragment(fragment); }
        private AccountViewModelFactory getAccountViewModelFactory() {
            // The factory receives ConfigRepository here, and the fragment's config below comes
            // from a second get() on the same provider.
            return new AccountViewModelFactory(accountRepositoryProvider.get(), configRepositoryProvider.get());
        }
        private DeleteAccountDialogFragment injectDeleteAccountDialogFragment(DeleteAccountDialogFragment fragment) {
            DeleteAccountInjection.setUseCase(fragment, getAccountViewModelFactory());
            DeleteAccountInjection.setConfig(fragment, configRepositoryProvider.get());
            return fragment;
        }
    }

    private final class DeleteAccountSubcomponentFactory implements DeleteAccountDialogComponent.Builder {
        @Override public DeleteAccountDialogComponent create(DeleteAccountDialogFragment fragment) {
            Preconditions.checkNotNull(fragment); return new DeleteAccountSubcomponent(fragment);
        }
    }

    private final class WarningSubcomponent implements WarningDialogComponent {
        private WarningSubcomponent(WarningDialogFragment fragment) {}
        /**
         * Injects nothing; the fragment is left as passed.
         */
        @Override public void inject(WarningDialogFragment fragment) {}
    }

    private final class WarningSubcomponentFactory implements WarningDialogComponent.Builder {
        @Override public WarningDialogComponent create(WarningDialogFragment fragment) {
            Preconditions.checkNotNull(fragment); return new WarningSubcomponent(fragment);
        }
    }

    private final class SettingsSubcomponent implements SearchFragmentSubcomponent {
        private SettingsSubcomponent(SearchFragment fragment) {}
        @Override public void inject(SearchFragment fragment) { injectSearchFragment(fragment); }
        /**
         * Only the session is set here. Unlike the other search screens, this fragment gets no
         * SearchViewModelFactory.
         */
        private SearchFragment injectSearchFragment(SearchFragment fragment) {
            SearchSessionInjector.setSession(fragment, configRepositoryProvider.get());
            return fragment;
        }
    }

    private final class SettingsSubcomponentFactory implements SearchFragmentSubcomponent.Builder {
        @Override public SearchFragmentSubcomponent create(SearchFragment fragment) {
            Preconditions.checkNotNull(fragment); return new SettingsSubcomponent(fragment);
        }
    }

    private final class ProfileSettingsSubcomponent implements MyProfilesFragmentSubcomponent {
        private ProfileSettingsSubcomponent(MyProfilesFragment fragment) {}
        @Override public void inject(MyProfilesFragment fragment) { injectProfileFragment(fragment); }
        /**
         * A new ProfileViewModelFactory is built per injection from AccountRepository and
         * AssetRepository.
         */
        private profile2.ProfileViewModelFactory ProfileViewModelFactory() {
            return new profile2.ProfileViewModelFactory(accountRepositoryProvider.get(), assetRepositoryProvider.get());
        }
        private MyProfilesFragment injectProfileFragment(MyProfilesFragment fragment) {
            MyProfilesFragmentBinder.setPresenter(fragment, ProfileViewModelFactory());
            return fragment;
        }
    }

    private final class ProfileSettingsSubcomponentFactory implements MyProfilesFragmentSubcomponent.Builder {
        @Override public MyProfilesFragmentSubcomponent create(MyProfilesFragment fragment) {
            Preconditions.checkNotNull(fragment); return new ProfileSettingsSubcomponent(fragment);
        }
    }

    private final class ScheduleSubcomponent implements ProfileEditFragmentComponent {
        private ScheduleSubcomponent(ProfileEditFragment fragment) {}
        /**
         * Injects nothing; the fragment is left as passed.
         */
        @Override public void inject(ProfileEditFragment fragment) {}
    }

    private final class ScheduleSubcomponentFactory implements ProfileEditFragmentComponent.Builder {
        @Override public ProfileEditFragmentComponent create(ProfileEditFragment fragment) {
            Preconditions.checkNotNull(fragment); return new ScheduleSubcomponent(fragment);
        }
    }

    private final class ReminderSubcomponent implements ProfileCreateFragmentComponent {
        private ReminderSubcomponent(ProfileCreateFragment fragment) {}
        /**
         * Injects nothing; the fragment is left as passed.
         */
        @Override public void inject(ProfileCreateFragment fragment) {}
    }

    private final class ReminderSubcomponentFactory implements ProfileCreateFragmentComponent.Builder {
        @Override public ProfileCreateFragmentComponent create(ProfileCreateFragment fragment) {
            Preconditions.checkNotNull(fragment); return new ReminderSubcomponent(fragment);
        }
    }

    private final class MyProfileSubcomponent implements FaqFragmentComponent {
        private MyProfileSubcomponent(FaqFragment fragment) {}
        @Override public void inject(FaqFragment fragment) { injectMyProfileFragment(fragment); }
        /**
         * Builds a new FaqViewModelFactory per call from AccountRepository and AssetRepository, so no
         * factory outlives its injection.
         */
        private FaqViewModelFactory FaqPresenter() {
            return new FaqViewModelFactory(accountRepositoryProvider.get(), assetRepositoryProvider.get());
        }
        /**
         * Returns the fragment it was given, and inject discards the result. The same holds for
         * every inject helper below.
         */
        private FaqFragment injectMyProfileFragment(FaqFragment fragment) {
            FaqFragmentInjector.injectViewModel(fragment, FaqPresenter());
            return fragment;
        }
    }

    private final class MyProfileSubcomponentFactory implements FaqFragmentComponent.Builder {
        @Override public FaqFragmentComponent create(FaqFragment fragment) {
            Preconditions.checkNotNull(fragment); return new MyProfileSubcomponent(fragment);
        }
    }

    private final class FaqAnswerInjector implements FaqAnswerFragmentSubcomponent {
        private FaqAnswerInjector(FaqAnswerFragment fragment) {
        }

        /**
         * Same construction as in PrivacyPolicyInjector, but each screen gets its own
         * FaqViewModelFactory; only the repositories inside are shared.
         */
        private FaqViewModelFactory accountAssetHelper() {
            return new FaqViewModelFactory(
                ((AccountRepository) TucanoComponent.this.accountRepositoryProvider.get()),
                ((AssetRepository) TucanoComponent.this.assetRepositoryProvider.get())
            );
        }

        private FaqAnswerFragment injectFaqAnswerFragment(FaqAnswerFragment instance) {
            FaqAnswerFragmentInjector.injectViewModel(
                instance, accountAssetHelper()
            );
            return instance;
        }

        @Override
        public void inject(FaqAnswerFragment fragment) {
            injectFaqAnswerFragment(fragment);
        }
    }

    private final class FaqAnswerInjectorBuilder implements FaqAnswerFragmentSubcomponent.Builder {
        @Override
        public FaqAnswerFragmentSubcomponent create(FaqAnswerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FaqAnswerInjector(fragment);
        }
    }

    /**
     * Nothing is injected into ChooseAvatarFragment.
     */
    private final class ChooseAvatarInjector implements ChooseAvatarFragmentSubcomponent {
        private ChooseAvatarInjector(ChooseAvatarFragment fragment) {
        }

        @Override
        public void inject(ChooseAvatarFragment fragment) {
        }
    }

    private final class ChooseAvatarInjectorBuilder implements ChooseAvatarFragmentSubcomponent.Builder {
        @Override
        public ChooseAvatarFragmentSubcomponent create(ChooseAvatarFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChooseAvatarInjector(fragment);
        }
    }

    /**
     * Nothing is injected into PictureQualityPreferenceFragment.
     */
    private final class PictureQualityInjector implements PictureQualityPreferenceFragmentSubcomponent {
        private PictureQualityInjector(PictureQualityPreferenceFragment fragment) {
        }

        @Override
        public void inject(PictureQualityPreferenceFragment fragment) {
        }
    }

    private final class PictureQualityInjectorBuilder
        implements PictureQualityPreferenceFragmentSubcomponent.Builder {
        @Override
        public PictureQualityPreferenceFragmentSubcomponent create(PictureQualityPreferenceFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PictureQualityInjector(fragment);
        }
    }

    /**
     * Nothing is injected into SubFiltersDialogFragment.
     */
    private final class SubFiltersDialogInjector implements SubFiltersDialogComponent {
        private SubFiltersDialogInjector(SubFiltersDialogFragment fragment) {
        }

        @Override
        public void inject(SubFiltersDialogFragment fragment) {
        }
    }

    private final class SubFiltersDialogInjectorBuilder implements SubFiltersDialogComponent.Builder {
        @Override
        public SubFiltersDialogComponent create(SubFiltersDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SubFiltersDialogInjector(fragment);
        }
    }

    private final class ChromeCastFragmentInjector implements ChromeCastControllerFragmentComponent {
        private ChromeCastFragmentInjector(ChromeCastControllerFragment fragment) {
        }

        /**
         * Requesting this factory forces five shared bindings to exist; on first use that also
         * builds HomeContentApi, VodApi, LiveApiService and their inputs.
         */
        private player3.PlayerViewModelFactory playerViewModelFactory() {
            return new player3.PlayerViewModelFactory(
                ((HomeRepository) TucanoComponent.this.homeRepositoryProvider.get()),
                ((AccountRepository) TucanoComponent.this.accountRepositoryProvider.get()),
                ((AssetRepository) TucanoComponent.this.assetRepositoryProvider.get()),
                ((LiveTvRepository) TucanoComponent.this.liveTvRepositoryProvider.get()),
                ((SessionStore) TucanoComponent.this.sessionStoreProvider.get())
            );
        }

        private ChromeCastControllerFragment injectChromeCastControllerFragment(
            ChromeCastControllerFragment instance) {
            ChromeCastViewModelBinder.setViewModel(
                instance, playerViewModelFactory()
            );
            return instance;
        }

        @Override
        public void inject(ChromeCastControllerFragment fragment) {
            injectChromeCastControllerFragment(fragment);
        }
    }

    private final class ChromeCastFragmentInjectorBuilder
        implements ChromeCastControllerFragmentComponent.Builder {
        @Override
        public ChromeCastControllerFragmentComponent create(ChromeCastControllerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChromeCastFragmentInjector(fragment);
        }
    }

    /**
     * Nothing is injected into the audio and caption dialog.
     */
    private final class ChromeCastDialogInjector implements ChromeCastAudioCaptionComponent {
        private ChromeCastDialogInjector(ChromeCastAudioNCaptionDialogFragment fragment) {
        }

        @Override
        public void inject(ChromeCastAudioNCaptionDialogFragment fragment) {
        }
    }

    private final class ChromeCastDialogInjectorBuilder
        implements ChromeCastAudioCaptionComponent.Builder {
        @Override
        public ChromeCastAudioCaptionComponent create(ChromeCastAudioNCaptionDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChromeCastDialogInjector(fragment);
        }
    }

    private final class MySubscriptionWebInjector implements MySubscriptionWebFragmentSubcomponent {
        private MySubscriptionWebInjector(MySubscriptionWebFragment fragment) {
        }

        /**
         * Not cached; wraps only the shared AccountRepository.
         */
        private MySubscriptionsViewModelFactory mySubscriptionsViewModelFactory() {
            return new MySubscriptionsViewModelFactory(
                ((AccountRepository) TucanoComponent.this.accountRepositoryProvider.get())
            );
        }

        /**
         * The navigator member receives the shared ConfigRepository.
         */
        private MySubscriptionWebFragment injectMySubscriptionWebFragment(
            MySubscriptionWebFragment instance) {
            MySubscriptionWebFragmentInjector.setPresenter(
                instance, mySubscriptionsViewModelFactory()
            );
            MySubscriptionWebFragmentInjector.setNavigator(
                instance, ((ConfigRepository) TucanoComponent.this.configRepositoryProvider.get())
            );
            return instance;
        }

        @Override
        public void inject(MySubscriptionWebFragment fragment) {
            injectMySubscriptionWebFragment(fragment);
        }
    }

    private final class MySubscriptionWebInjectorBuilder
        implements MySubscriptionWebFragmentSubcomponent.Builder {
        @Override
        public MySubscriptionWebFragmentSubcomponent create(MySubscriptionWebFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MySubscriptionWebInjector(fragment);
        }
    }

    private final class SignUpFragmentInjector implements SignUpFragmentComponent {
        private SignUpFragmentInjector(SignUpFragment fragment) {
        }

        /**
         * Named for channels but returns a ServiceViewModelFactory; it is rebuilt on every
         * SignUpFragment injection.
         */
        private ServiceViewModelFactory channelViewModelFactory() {
            return new ServiceViewModelFactory(
                ((AccountRepository) TucanoComponent.this.accountRepositoryProvider.get()),
                ((ConfigRepository) TucanoComponent.this.configRepositoryProvider.get())
            );
        }

        /**
         * ConfigRepository is set twice on this fragment: once inside the view-model factory and
         * once directly as loading state, both the same instance.
         */
        private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
            signup.SignUpFragmentInjector.setSignUpHandler(
                instance, channelViewModelFactory()
            );
            signup.SignUpFragmentInjector.setLoadingState(
                instance, ((ConfigRepository) TucanoComponent.this.configRepositoryProvider.get())
            );
            return instance;
        }

        @Override
        public void inject(SignUpFragment fragment) {
            injectSignUpFragment(fragment);
        }
    }

    private final class SignUpFragmentInjectorBuilder
        implements SignUpFragmentComponent.Builder {
        @Override
        public SignUpFragmentComponent create(SignUpFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SignUpFragmentInjector(fragment);
        }
    }

    private final class OffersFragmentInjector implements OffersFragmentSubcomponent {
        private OffersFragmentInjector(OffersFragment fragment) {
        }

        /**
         * A new ConfiguredViewModelFactory for each OffersFragment, over the same two shared
         * repositories the sign-up screens use.
         */
        private ConfiguredViewModelFactory confiViewModelFactory() {
            return new ConfiguredViewModelFactory(
                ((AccountRepository) TucanoComponent.this.accountRepositoryProvider.get()),
                ((ConfigRepository) TucanoComponent.this.configRepositoryProvider.get())
            );
        }

        private OffersFragment injectOffersFragment(OffersFragment instance) {
            signup.OffersFragmentInjector.setHandler(
                instance, confiViewModelFactory()
            );
            return instance;
        }

        @Override
        public void inject(OffersFragment fragment) {
            injectOffersFragment(fragment);
        }
    }

    private final class OffersFragmentInjectorBuilder implements OffersFragmentSubcomponent.Builder {
        @Override
        public OffersFragmentSubcomponent create(OffersFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new OffersFragmentInjector(fragment);
        }
    }

    private final class ValidationFragmentInjector implements ValidationFragmentComponent {
        private ValidationFragmentInjector(ValidationFragment fragment) {
        }

        /**
         * Built per injection; its AccountRepository and ConfigRepository are the shared ones, so
         * validation state kept in them is seen by other screens.
         */
        private AccountValidationViewModelFactory accountValidationViewModelFactory() {
            return new AccountValidationViewModelFactory(
                ((AccountRepository) TucanoComponent.this.accountRepositoryProvider.get()),
                ((ConfigRepository) TucanoComponent.this.configRepositoryProvider.get())
            );
        }

        private ValidationFragment injectValidationFragment(ValidationFragment instance) {
            signup.ValidationFragmentInjector.setValidationHandler(
                instance, accountValidationViewModelFactory()
            );
            return instance;
        }

        @Override
        public void inject(ValidationFragment fragment) {
            injectValidationFragment(fragment);
        }
    }

    private final class ValidationFragmentInjectorBuilder
        implements ValidationFragmentComponent.Builder {
        @Override
        public ValidationFragmentComponent create(ValidationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ValidationFragmentInjector(fragment);
        }
    }

    private final class ThanksFragmentInjector implements ThanksFragmentComponent {
        private ThanksFragmentInjector(ThanksFragment fragment) {
        }

        /**
         * Not cached: each ThanksFragment gets its own ProfileViewModelFactory around the shared
         * AccountRepository.
         */
        private app.subscription.ProfileViewModelFactory profileViewModelFactory() {
            return new app.subscription.ProfileViewModelFactory(
                ((AccountRepository) TucanoComponent.this.accountRepositoryProvider.get())
            );
        }

        /**
         * Sets two members; the ConfigRepository given as loading state is the same instance the
         * application holds.
         */
        private ThanksFragment injectThanksFragment(ThanksFragment instance) {
            signup.ThanksFragmentInjector.setThanksHandler(
                instance, profileViewModelFactory()
            );
            signup.ThanksFragmentInjector.setLoadingState(
                instance, ((ConfigRepository) TucanoComponent.this.configRepositoryProvider.get())
            );
            return instance;
        }

        @Override
        public void inject(ThanksFragment fragment) {
            injectThanksFragment(fragment);
        }
    }

    private final class ThanksFragmentInjectorBuilder implements ThanksFragmentComponent.Builder {
        @Override
        public ThanksFragmentComponent create(ThanksFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ThanksFragmentInjector(fragment);
        }
    }

    private final class PrivacyPolicyInjector implements PrivacyPolicyFragmentSubcomponent {
        private PrivacyPolicyInjector(PrivacyPolicyFragment fragment) {
        }

        /**
         * A new FaqViewModelFactory on every injection, while the AccountRepository and
         * AssetRepository inside it are the component-wide instances.
         */
        private FaqViewModelFactory accountAssetHelper() {
            return new FaqViewModelFactory(
                ((AccountRepository) TucanoComponent.this.accountRepositoryProvider.get()),
                ((AssetRepository) TucanoComponent.this.assetRepositoryProvider.get())
            );
        }

        private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
            FaqViewModelInjector.injectViewModel(
                instance, accountAssetHelper()
            );
            return instance;
        }

        @Override
        public void inject(PrivacyPolicyFragment fragment) {
            injectPrivacyPolicyFragment(fragment);
        }
    }

    private final class PrivacyPolicyInjectorBuilder implements PrivacyPolicyFragmentSubcomponent.Builder {
        @Override
        public PrivacyPolicyFragmentSubcomponent create(PrivacyPolicyFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PrivacyPolicyInjector(fragment);
        }
    }

    /**
     * Nothing is injected; the fragment is accepted and left as it is.
     */
    private final class ErrorDialogInjector implements ErrorDialogComponent {
        private ErrorDialogInjector(ErrorDialogFragment fragment) {
        }

        @Override
        public void inject(ErrorDialogFragment fragment) {
        }
    }

    private final class ErrorDialogInjectorBuilder implements ErrorDialogComponent.Builder {
        @Override
        public ErrorDialogComponent create(ErrorDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ErrorDialogInjector(fragment);
        }
    }

    /**
     * Injects a SimpleMovieListActivity or one of its subclasses: the fragment injector over the
     * component's map and a view-model factory over the shared asset and config repositories.
     */
    private void injectSimpleMovieListActivity(SimpleMovieListActivity instance) {
        FragmentInjector.injectFragment(instance, dispatchingAndroidInjectorOfFragment());
        SimpleMovieListActivityInjector.injectViewModelFactory(instance,
                new MovieListViewModelFactory(assetRepositoryProvider.get(), configRepositoryProvider.get()));
    }

    private final class SimpleMovieListActivitySubcomponentImpl implements SimpleMovieListActivityComponent {
        @Override
        public void inject(SimpleMovieListActivity activity) {
            injectSimpleMovieListActivity(activity);
        }
    }

    private final class SimpleMovieListActivitySubcomponentBuilder implements SimpleMovieListActivityComponent.Builder {
        @Override
        public SimpleMovieListActivityComponent create(SimpleMovieListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SimpleMovieListActivitySubcomponentImpl();
        }
    }

    private final class MovieListActivitySubcomponentImpl implements MovieListActivityComponent {
        @Override
        public void inject(MovieListActivity activity) {
            injectSimpleMovieListActivity(activity);
        }
    }

    private final class MovieListActivitySubcomponentBuilder implements MovieListActivityComponent.Builder {
        @Override
        public MovieListActivityComponent create(MovieListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MovieListActivitySubcomponentImpl();
        }
    }

    private final class CatchupMovieListActivitySubcomponentImpl implements CatchupMovieListActivitySubcomponent {
        @Override
        public void inject(CatchupMovieListActivity activity) {
            injectSimpleMovieListActivity(activity);
        }
    }

    private final class CatchupMovieListActivitySubcomponentBuilder implements CatchupMovieListActivitySubcomponent.Builder {
        @Override
        public CatchupMovieListActivitySubcomponent create(CatchupMovieListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CatchupMovieListActivitySubcomponentImpl();
        }
    }

    /**
     * VodDetailsActivity, MyDevicesSingleActivity, OffersActivity and YoutubePlayerActivity only
     * host fragments: each gets the fragment injector over the component's map.
     */
    private final class VodDetailsActivitySubcomponentImpl implements VodDetailsActivityComponent {
        @Override
        public void inject(VodDetailsActivity activity) {
            FragmentInjector.injectFragment(activity, dispatchingAndroidInjectorOfFragment());
        }
    }

    private final class VodDetailsActivitySubcomponentBuilder implements VodDetailsActivityComponent.Builder {
        @Override
        public VodDetailsActivityComponent create(VodDetailsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new VodDetailsActivitySubcomponentImpl();
        }
    }

    private final class MyDevicesSingleActivitySubcomponentImpl implements MyDevicesSingleActivitySubcomponent {
        @Override
        public void inject(MyDevicesSingleActivity activity) {
            FragmentInjector.injectFragment(activity, dispatchingAndroidInjectorOfFragment());
        }
    }

    private final class MyDevicesSingleActivitySubcomponentBuilder implements MyDevicesSingleActivitySubcomponent.Builder {
        @Override
        public MyDevicesSingleActivitySubcomponent create(MyDevicesSingleActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MyDevicesSingleActivitySubcomponentImpl();
        }
    }

    private final class OffersActivitySubcomponentImpl implements OffersActivitySubcomponent {
        @Override
        public void inject(OffersActivity activity) {
            FragmentInjector.injectFragment(activity, dispatchingAndroidInjectorOfFragment());
        }
    }

    private final class OffersActivitySubcomponentBuilder implements OffersActivitySubcomponent.Builder {
        @Override
        public OffersActivitySubcomponent create(OffersActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OffersActivitySubcomponentImpl();
        }
    }

    private final class YoutubePlayerActivitySubcomponentImpl implements YoutubePlayerActivityComponent {
        @Override
        public void inject(YoutubePlayerActivity activity) {
            FragmentInjector.injectFragment(activity, dispatchingAndroidInjectorOfFragment());
        }
    }

    private final class YoutubePlayerActivitySubcomponentBuilder implements YoutubePlayerActivityComponent.Builder {
        @Override
        public YoutubePlayerActivityComponent create(YoutubePlayerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new YoutubePlayerActivitySubcomponentImpl();
        }
    }

    /**
     * Injects one ChangePasswordDialogFragment: a password view-model factory over the account
     * repository.
     */
    private final class ChangePasswordDialogFragmentSubcomponentImpl implements ChangePasswordDialogFragmentSubcomponent {
        @Override
        public void inject(ChangePasswordDialogFragment fragment) {
            ChangePasswordDialogFragmentInjector.injectViewModelFactory(fragment,
                    new PasswordResetViewModelFactory(accountRepositoryProvider.get()));
        }
    }

    private final class ChangePasswordDialogFragmentSubcomponentBuilder implements ChangePasswordDialogFragmentSubcomponent.Builder {
        @Override
        public ChangePasswordDialogFragmentSubcomponent create(ChangePasswordDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChangePasswordDialogFragmentSubcomponentImpl();
        }
    }

    /**
     * SearchCategoryFragment has no injected members (it shares SearchActivity's view model); its
     * entry lets the injection its base runs on attach find a factory.
     */
    private final class SearchCategoryFragmentSubcomponentImpl implements SearchCategoryFragmentSubcomponent {
        @Override
        public void inject(SearchCategoryFragment fragment) {
        }
    }

    private final class SearchCategoryFragmentSubcomponentBuilder implements SearchCategoryFragmentSubcomponent.Builder {
        @Override
        public SearchCategoryFragmentSubcomponent create(SearchCategoryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchCategoryFragmentSubcomponentImpl();
        }
    }
}
