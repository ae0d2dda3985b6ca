/*
 * Serves as the application-level dependency graph. It keeps the Application it is built with, and
 * a set of javax.inject Provider fields for activity subcomponent builders, the session store,
 * configuration, user and API services, the reporter and several repositories. Two nested builder
 * classes create subcomponents for a devices dialog and for a base activity. Each builder rejects
 * a null target and then wraps it in a fresh injector object. Because both builders are inner
 * classes, every subcomponent they create stays tied to the component instance that made it.
 */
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
     * Activity builders are held behind providers, so callers obtain a builder through get() only
     * when a screen needs one rather than at construction time.
     */
    private Provider<SplashScreenActivityComponent.Builder> splashScreenActivityComponentBuilderProvider;
    private Provider<MainActivityComponent.Builder> mainActivityComponentBuilderProvider;
    /**
     * As a Provider, the session store is looked up on each get() call; whether that returns one
     * shared instance or a new one depends on how the binding behind it was set up.
     */
    private Provider<SessionStore> sessionStoreProvider;
    private Provider<LoginActivityComponent.Builder> loginActivityComponentBuilderProvider;
    private Provider<SignUpActivityComponent.Builder> signUpActivityComponentBuilderProvider;
    /**
     * Configuration and user API services sit alongside the activity builders, so any code holding
     * this component can reach them through the same provider pattern.
     */
    private Provider<ConfigRepository> configRepositoryProvider;
    private Provider<DeeplinkActivityComponent.Builder> deeplinkActivityComponentBuilderProvider;
    private Provider<UserApi> userApiProvider;
    private Provider<ProfileActivityComponent.Builder> profileActivityComponentBuilderProvider;
    /**
     * Data access is split across these repository providers, and the reporter and API service
     * follow them; screens reach them through the component rather than constructing them.
     */
    private Provider<ContentRepository> contentRepositoryProvider;
    private Provider<AssetRepository> assetRepositoryProvider;
    private Provider<LiveTvRepository> liveTvRepositoryProvider;
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<Reporter> reporterProvider;
    private Provider<HomeRepository> homeRepositoryProvider;
    private Provider<VodRepository> vodRepositoryProvider;
    private Provider<ApiService> apiServiceProvider;
    /**
     * This is the only final field and the only one the constructor assigns; it holds the
     * Application for the whole lifetime of the component.
     */
    private final Application application;

    /**
     * Construction takes just the Application, the graph's single external input.
     */
    public TucanoComponent(Application application) {
        this.application = application;
    }

    /**
     * Being a non-static inner class, each instance carries a reference to the enclosing
     * TucanoComponent, so the injectors it builds can reach that component's providers.
     */
    private final class MyDevicesDialogInjectorFactory implements MyDevicesDialogComponent.Builder {
        @Override
        public MyDevicesDialogComponent create(MyDevicesDialogFragment myDevicesDialogFragment) {
            // Dagger's checkNotNull throws NullPointerException on a null argument, so a missing
            // dialog fragment fails here before any injector exists.
            Preconditions.checkNotNull(myDevicesDialogFragment);
            // A new injector is created on every call; calling create twice with the same fragment
            // gives two separate injector objects bound to that fragment.
            return new MyDevicesDialogInjector(myDevicesDialogFragment);
        }
    }

    /**
     * This builder follows the same pattern as the dialog builder, but for any BaseActivity; it
     * too is an inner class bound to this component.
     */
    private final class ActivityMembersInjectorFactory implements BaseActivityComponent.Builder {
        @Override
        public BaseActivityComponent create(BaseActivity baseActivity) {
            // A null activity stops here with NullPointerException rather than failing later
            // inside the injector.
            Preconditions.checkNotNull(baseActivity);
            // Each activity gets its own injector instance built around it; no injector is cached
            // or reused between activities.
            return new ActivityMembersInjector(baseActivity);
        }
    }
}
