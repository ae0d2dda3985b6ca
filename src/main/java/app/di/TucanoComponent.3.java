package app.di;

import android.app.Application;

import javax.inject.Provider;

import account.ui.AccountFragment;
import account.ui.FieldBinder;
import account.actions.viewmodel.AccountActionsViewModelFactory;
import app.account2.ApiService;
import app.account2.UserApi;
import base.BaseActivity;
import app.binding.ContinueWatchingFragment;
import app.binding.FieldInjector;
import app.catchup.CatchupFragment;
import app.catchup.CatchupFragmentInjector;
import app.catchup.CatchupHomeFragment;
import app.catchup.CatchupHomeFragmentInjector;
import app.livechannels.LiveChannelsViewModelFactory;
import co.belnetra.platform.Reporter;
import app.media.ConfigRepository;
import content.HomeFragment;
import content.PresenterBinder;
import continuewatching.ContinueWatchingViewModelFactory;
import dagger.internal.Preconditions;
import devices.DevicesViewModelFactory;
import app.billing.MySubscriptionsFragment;
import app.billing.MySubscriptionsFragmentInjector;
import app.download.DownloadFragment;
import app.download.Injector;
import downloads.DownloadsViewModelFactory;
import epg.EpgFragment;
import epg.EpgFragmentBinder;
import app.ui.favorites.FavoritesFragment;
import app.ui.favorites.FavoritesPresenterBinder;
import app.favorites3.FavoritesViewModelFactory;
import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;
import gdpr.GdprConsentFragment;
import gdpr.GdprConsentFragmentInjector;
import gdprconsent.GdprConsentViewModelFactory;
import livetv.epg.LiveEpgViewModelFactory;
import app.home.viewmodel.HomeViewModelFactory;
import app.library.LibraryFragment;
import library.LibraryFragmentInjector;
import livechannel.ViewModelStoreProvider;
import livechannels.LiveChannelsFragment;
import livechannels.LiveChannelsFragmentInjector;
import app.login.LoginUiState;
import mydevices.MyDevicesDialogFragment;
import app.mydevices.MyDevicesFragment;
import app.mydevices.MyDevicesFragmentInjector;
import app.navigation.NavigationFragmentInjector;
import navigationmodel.NavigationViewModelFactory;
import app.offers.OffersViewModelFactory;
import app.livetv.epg.PlayerFragment;
import player.PlayerFragmentInjector;
import player.PlayerPresenter;
import player.PlayerReporterInjector;
import preferences.SettingsPresenter;
import presenter.CatchupHomePresenter;
import presenter.CatchupPresenter;
import myaccount.personaldata.ProfileViewModelFactory;
import app.rental.RentalViewModelFactory;
import app.asset.display.ListItemInjector;
import app.asset.display.RentalsFragment;
import app.account.AccountRepository;
import app.account.AnalyticsRepository;
import app.account.AssetRepository;
import app.account.HomeRepository;
import app.account.LiveTvRepository;
import app.account.VodRepository;
import settings.SettingsFragment;
import settings.SettingsFragmentBridge;
import app.repository.ContentRepository;
import subcomponents.AccountFragmentComponent;
import subcomponents.BaseActivityComponent;
import subcomponents.CatchupFragmentComponent;
import subcomponents.CatchupHomeFragmentComponent;
import subcomponents.ContinueWatchingFragmentComponent;
import subcomponents.DeeplinkActivityComponent;
import subcomponents.DownloadFragmentComponent;
import subcomponents.EpgFragmentComponent;
import subcomponents.FavoritesFragmentComponent;
import subcomponents.ForgotPasswordFragmentComponent;
import subcomponents.ForgotPasswordSuccessFragmentComponent;
import subcomponents.GdprConsentFragmentComponent;
import subcomponents.HomeFragmentComponent;
import subcomponents.LibraryFragmentComponent;
import subcomponents.LiveChannelsFragmentComponent;
import app.di2.LoginActivityComponent;
import app.di2.MainActivityComponent;
import subcomponents.MyAccountFragmentComponent;
import subcomponents.MyDevicesDialogComponent;
import subcomponents.MyDevicesFragmentComponent;
import subcomponents.MySubscriptionsFragmentComponent;
import app.di2.NavigationFragmentSubcomponent;
import subcomponents.PlayerFragmentComponent;
import app.di2.ProfileActivityComponent;
import subcomponents.RentalsFragmentComponent;
import subcomponents.SettingsFragmentComponent;
import app.di2.SignUpActivityComponent;
import app.di2.SplashScreenActivityComponent;
import subcomponents.VodHomeFragmentComponent;
import app.subscriptions.MySubscriptionsViewModelFactory;
import tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragmentInjector;
import tv.cybedex.tucano.feature.navigation.NavigationFragment;
import tv.cybedex.tucano.feature.vod.dorbero.DorbeRoFragment;
import app.util.SessionStore;
import app.vod3.Analytics;
import app.dorbero.viewmodel.DorbeRoViewModelFactory;
import app.vod4.DorbeRoFieldSetters;

/**
 * Application dependency graph: holds the shared providers and builds the members
 * injector of each screen.
 */
public final class TucanoComponent implements AppComponent {
    /**
     * Shared providers for the whole graph. Screen injectors read them through
     * TucanoComponent.this and call get() each time they build something. Each injection gets
     * whatever the provider returns at that moment; no injector holds its own copy.
     */
    private Provider<SplashScreenActivityComponent.Builder> splashScreenActivityComponentBuilderProvider;
    private Provider<MainActivityComponent.Builder> mainActivityComponentBuilderProvider;
    private Provider<SessionStore> sessionStoreProvider;
    private Provider<LoginActivityComponent.Builder> loginActivityComponentBuilderProvider;
    private Provider<SignUpActivityComponent.Builder> signUpActivityComponentBuilderProvider;
    private Provider<ConfigRepository> configRepositoryProvider;
    private Provider<DeeplinkActivityComponent.Builder> deeplinkActivityComponentBuilderProvider;
    private Provider<UserApi> userApiProvider;
    private Provider<ProfileActivityComponent.Builder> profileActivityComponentBuilderProvider;
    private Provider<ContentRepository> contentRepositoryProvider;
    private Provider<AssetRepository> assetRepositoryProvider;
    private Provider<LiveTvRepository> liveTvRepositoryProvider;
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<Reporter> reporterProvider;
    private Provider<HomeRepository> homeRepositoryProvider;
    private Provider<VodRepository> vodRepositoryProvider;
    private Provider<ApiService> apiServiceProvider;
    /**
     * The only dependency held as a plain value rather than a provider. The player presenter
     * receives it directly.
     */
    private final Application application;

    /**
     * Builds the injector for the devices dialog. A null fragment fails at checkNotNull with a
     * NullPointerException before any injector is created. Every factory below follows the same
     * rule.
     */
    private final class MyDevicesDialogInjectorFactory implements MyDevicesDialogComponent.Builder {
        @Override
        public MyDevicesDialogComponent create(MyDevicesDialogFragment myDevicesDialogFragment) {
            Preconditions.checkNotNull(myDevicesDialogFragment);
            return new MyDevicesDialogInjector(myDevicesDialogFragment);
        }
    }

    /**
     * Builds the injector for any BaseActivity, with the same null check as the screen factories.
     */
    private final class ActivityMembersInjectorFactory implements BaseActivityComponent.Builder {
        @Override
        public BaseActivityComponent create(BaseActivity baseActivity) {
            Preconditions.checkNotNull(baseActivity);
            return new ActivityMembersInjector(baseActivity);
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
        private CatchupHomePresenter createPresenter() {
            return new CatchupHomePresenter(TucanoComponent.this.assetRepositoryProvider.get(), TucanoComponent.this.liveTvRepositoryProvider.get(), TucanoComponent.this.accountRepositoryProvider.get());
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

    private final class DetailsInjectorFactory implements CatchupFragmentComponent.Builder {
        @Override
        public CatchupFragmentComponent create(CatchupFragment catchupFragment) {
            Preconditions.checkNotNull(catchupFragment);
            return new DetailsInjector(catchupFragment);
        }

    }

    /**
     * Injector for PlayerFragment, the screen with the most dependencies in this graph.
     */
    private final class MainInjector implements PlayerFragmentComponent {
        private MainInjector(PlayerFragment playerFragment) {
        }

        /**
         * Each call builds a new AnalyticsRepository from the API service, content repository and
         * user API. Callers that invoke it twice get two instances.
         */
        private AnalyticsRepository createApiClient() {
            return new AnalyticsRepository(TucanoComponent.this.apiServiceProvider.get(), TucanoComponent.this.contentRepositoryProvider.get(), TucanoComponent.this.userApiProvider.get());
        }

        /**
         * Builds the player presenter. It calls createApiClient itself, so this presenter gets its
         * own AnalyticsRepository, separate from the one built for the view-model store below.
         */
        private PlayerPresenter createAppRepository() {
            return new PlayerPresenter(TucanoComponent.this.application, TucanoComponent.this.liveTvRepositoryProvider.get(), TucanoComponent.this.accountRepositoryProvider.get(), createApiClient(), TucanoComponent.this.sessionStoreProvider.get(), TucanoComponent.this.configRepositoryProvider.get());
        }

        /**
         * This also calls createApiClient. Each injection therefore creates two distinct
         * AnalyticsRepository objects, one held by the presenter and one by this store.
         */
        private ViewModelStoreProvider createSessionManager() {
            return new ViewModelStoreProvider(TucanoComponent.this.configRepositoryProvider.get(), TucanoComponent.this.liveTvRepositoryProvider.get(), TucanoComponent.this.accountRepositoryProvider.get(), createApiClient());
        }

        /**
         * Sets four fields in a fixed order: presenter, view-model store, config provider, then
         * reporter. The reporter goes through PlayerReporterInjector rather than
         * PlayerFragmentInjector. Building the presenter and the store costs two createApiClient
         * calls per injection.
         */
        private PlayerFragment injectMembers(PlayerFragment playerFragment) {
            PlayerFragmentInjector.setPresenter(playerFragment, createAppRepository());
            PlayerFragmentInjector.setViewModelStore(playerFragment, createSessionManager());
            PlayerFragmentInjector.setConfigProvider(playerFragment, TucanoComponent.this.configRepositoryProvider.get());
            PlayerReporterInjector.setReporter(playerFragment, TucanoComponent.this.reporterProvider.get());
            return playerFragment;
        }

        @Override
        public void inject(PlayerFragment playerFragment) {
            injectMembers(playerFragment);
        }

    }

    private final class MainInjectorFactory implements PlayerFragmentComponent.Builder {
        @Override
        public PlayerFragmentComponent create(PlayerFragment playerFragment) {
            Preconditions.checkNotNull(playerFragment);
            return new MainInjector(playerFragment);
        }

    }

    /**
     * Injector for SettingsFragment. Its presenter is built per call from the account and config
     * repositories.
     */
    private final class SearchInjector implements SettingsFragmentComponent {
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

    private final class SearchInjectorFactory implements SettingsFragmentComponent.Builder {
        @Override
        public SettingsFragmentComponent create(SettingsFragment settingsFragment) {
            Preconditions.checkNotNull(settingsFragment);
            return new SearchInjector(settingsFragment);
        }

    }

    /**
     * Injector for MySubscriptionsFragment. setPresenter receives a
     * MySubscriptionsViewModelFactory, built fresh per call from the account repository alone.
     */
    private final class SettingsInjector implements MySubscriptionsFragmentComponent {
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

    private final class SettingsInjectorFactory implements MySubscriptionsFragmentComponent.Builder {
        @Override
        public MySubscriptionsFragmentComponent create(MySubscriptionsFragment mySubscriptionsFragment) {
            Preconditions.checkNotNull(mySubscriptionsFragment);
            return new SettingsInjector(mySubscriptionsFragment);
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

        private DevicesViewModelFactory createStreamUseCase() {
            return new DevicesViewModelFactory(TucanoComponent.this.accountRepositoryProvider.get());
        }

        /**
         * The value passed to injectViewModelFactory is a LoginUiState, and the one passed to
         * injectViewModel is a DevicesViewModelFactory. Go by these types, not the setter names,
         * when changing either line. The config repository is set between the two.
         */
        private MyDevicesFragment injectMembers(MyDevicesFragment myDevicesFragment) {
            MyDevicesFragmentInjector.injectViewModelFactory(myDevicesFragment, createPlayerUseCase());
            MyDevicesFragmentInjector.injectDeviceManager(myDevicesFragment, TucanoComponent.this.configRepositoryProvider.get());
            MyDevicesFragmentInjector.injectViewModel(myDevicesFragment, createStreamUseCase());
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
     * Injector for AccountFragment. The config repository is set before the view-model factory,
     * which itself takes the account and config repositories.
     */
    private final class LiveInjector implements AccountFragmentComponent {
        private LiveInjector(AccountFragment accountFragment) {
        }

        private AccountActionsViewModelFactory createLiveUseCase() {
            return new AccountActionsViewModelFactory(TucanoComponent.this.accountRepositoryProvider.get(), TucanoComponent.this.configRepositoryProvider.get());
        }

        private AccountFragment injectMembers(AccountFragment accountFragment) {
            FieldBinder.setConfigRepository(accountFragment, TucanoComponent.this.configRepositoryProvider.get());
            FieldBinder.setViewModelFactory(accountFragment, createLiveUseCase());
            return accountFragment;
        }

        @Override
        public void inject(AccountFragment accountFragment) {
            injectMembers(accountFragment);
        }

    }

    private final class LiveInjectorFactory implements AccountFragmentComponent.Builder {
        @Override
        public AccountFragmentComponent create(AccountFragment accountFragment) {
            Preconditions.checkNotNull(accountFragment);
            return new LiveInjector(accountFragment);
        }

    }

    /**
     * Injector for MyAccountFragment. The view-model factory is set first, then the config helper,
     * which receives the config repository.
     */
    private final class AccountInjector implements MyAccountFragmentComponent {
        private AccountInjector(MyAccountFragment myAccountFragment) {
        }

        private ProfileViewModelFactory createAccountUseCase() {
            return new ProfileViewModelFactory(TucanoComponent.this.accountRepositoryProvider.get(), TucanoComponent.this.configRepositoryProvider.get());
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

    private final class AccountInjectorFactory implements MyAccountFragmentComponent.Builder {
        @Override
        public MyAccountFragmentComponent create(MyAccountFragment myAccountFragment) {
            Preconditions.checkNotNull(myAccountFragment);
            return new AccountInjector(myAccountFragment);
        }

    }

    /**
     * Injector for LiveChannelsFragment. Like the player injector, it builds a view-model store on
     * top of a new AnalyticsRepository.
     */
    private final class LoginInjector implements LiveChannelsFragmentComponent {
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

    private final class LoginInjectorFactory implements LiveChannelsFragmentComponent.Builder {
        @Override
        public LiveChannelsFragmentComponent create(LiveChannelsFragment liveChannelsFragment) {
            Preconditions.checkNotNull(liveChannelsFragment);
            return new LoginInjector(liveChannelsFragment);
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
     * Injector for FavoritesFragment. bindPresenter receives a FavoritesViewModelFactory built per
     * call from the asset, account and config repositories.
     */
    private final class GuideInjector implements FavoritesFragmentComponent {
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

    private final class GuideInjectorFactory implements FavoritesFragmentComponent.Builder {
        @Override
        public FavoritesFragmentComponent create(FavoritesFragment favoritesFragment) {
            Preconditions.checkNotNull(favoritesFragment);
            return new GuideInjector(favoritesFragment);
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
            FieldInjector.injectViewModelFactory(continueWatchingFragment, createChannelUseCase());
            FieldInjector.injectConfigRepository(continueWatchingFragment, TucanoComponent.this.configRepositoryProvider.get());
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
     * Injector for RentalsFragment. setLoadingState receives the config repository, and
     * setContentState receives a RentalViewModelFactory.
     */
    private final class RecordingInjector implements RentalsFragmentComponent {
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

    private final class RecordingInjectorFactory implements RentalsFragmentComponent.Builder {
        @Override
        public RentalsFragmentComponent create(RentalsFragment rentalsFragment) {
            Preconditions.checkNotNull(rentalsFragment);
            return new RecordingInjector(rentalsFragment);
        }

    }

    /**
     * Injector for LibraryFragment. setPresenter receives an OffersViewModelFactory that depends
     * only on the config repository.
     */
    private final class NotificationInjector implements LibraryFragmentComponent {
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

    private final class NotificationInjectorFactory implements LibraryFragmentComponent.Builder {
        @Override
        public LibraryFragmentComponent create(LibraryFragment libraryFragment) {
            Preconditions.checkNotNull(libraryFragment);
            return new NotificationInjector(libraryFragment);
        }

    }

    /**
     * Injector for DorbeRoFragment. The presenter is set before the data source, which receives
     * the config repository.
     */
    private final class DorbeRoInjector implements VodHomeFragmentComponent {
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

    private final class DorbeRoInjectorFactory implements VodHomeFragmentComponent.Builder {
        @Override
        public VodHomeFragmentComponent create(DorbeRoFragment dorbeRoFragment) {
            Preconditions.checkNotNull(dorbeRoFragment);
            return new DorbeRoInjector(dorbeRoFragment);
        }

    }

    /**
     * Injector for ForgotPasswordSuccessFragment. inject sets nothing, so the fragment gets no
     * dependencies from this graph. The fragment passed to the constructor is not kept either.
     */
    private final class SplashInjector implements ForgotPasswordSuccessFragmentComponent {
        private SplashInjector(ForgotPasswordSuccessFragment forgotPasswordSuccessFragment) {
        }

        @Override
        public void inject(ForgotPasswordSuccessFragment forgotPasswordSuccessFragment) {
        }

    }

    private final class SplashInjectorFactory implements ForgotPasswordSuccessFragmentComponent.Builder {
        @Override
        public ForgotPasswordSuccessFragmentComponent create(ForgotPasswordSuccessFragment forgotPasswordSuccessFragment) {
            Preconditions.checkNotNull(forgotPasswordSuccessFragment);
            return new SplashInjector(forgotPasswordSuccessFragment);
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
            // injectSecondDependency runs before injectFirstDependency. The second receives the
            // NavigationViewModelFactory and the first receives the config repository.
            NavigationFragmentInjector.injectSecondDependency(navigationFragment, createNavigationUseCase());
            NavigationFragmentInjector.injectFirstDependency(navigationFragment, TucanoComponent.this.configRepositoryProvider.get());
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
     * Injector for HomeFragment, the only injector here that reads the home repository.
     */
    private final class ProfileSettingsInjector implements HomeFragmentComponent {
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

    private final class ProfileSettingsInjectorFactory implements HomeFragmentComponent.Builder {
        @Override
        public HomeFragmentComponent create(HomeFragment homeFragment) {
            Preconditions.checkNotNull(homeFragment);
            return new ProfileSettingsInjector(homeFragment);
        }

    }

    /**
     * Injector for GdprConsentFragment. It sets the reporter, then the config helper, then a
     * view-model factory built from the config and account repositories.
     */
    private final class ConsentFragmentComponent implements GdprConsentFragmentComponent {
        private ConsentFragmentComponent(GdprConsentFragment gdprConsentFragment) {
        }

        private GdprConsentViewModelFactory createConsentHelper() {
            return new GdprConsentViewModelFactory(TucanoComponent.this.configRepositoryProvider.get(), TucanoComponent.this.accountRepositoryProvider.get());
        }

        private GdprConsentFragment injectMembers(GdprConsentFragment gdprConsentFragment) {
            GdprConsentFragmentInjector.setReporter(gdprConsentFragment, TucanoComponent.this.reporterProvider.get());
            GdprConsentFragmentInjector.setConfigHelper(gdprConsentFragment, TucanoComponent.this.configRepositoryProvider.get());
            GdprConsentFragmentInjector.setViewModelFactory(gdprConsentFragment, createConsentHelper());
            return gdprConsentFragment;
        }

        @Override
        public void inject(GdprConsentFragment gdprConsentFragment) {
            injectMembers(gdprConsentFragment);
        }

    }
}
