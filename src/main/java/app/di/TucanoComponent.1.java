/*
 * Implements AppComponent for an Application passed to its constructor, holding one Provider per
 * shared binding: Retrofit, the network APIs, SessionStore, ClientConfig, ConfigRepository, the
 * repositories and the Reporter. Each screen type gets a Builder and Impl pair. The Builder's
 * create null-checks the screen and returns the Impl. The Impl's inject writes the screen's fields
 * through that screen's injector helper, pulling values from the parent's providers through
 * TucanoComponent.this. Providers are read when inject runs, not when the Impl is created, so the
 * needed provider fields must be assigned before the first injection.
 */
package app.di;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.account.AccountRepository;
import app.account.AccountRepositoryFactory;
import app.account.AssetRepository;
import app.account.AssetRepositoryFactory;
import app.account.HomeRepository;
import app.account.HomeRepositoryFactory;
import app.account.LiveTvRepository;
import app.account.LiveTvRepositoryFactory;
import app.account.SearchRepository;
import app.account.VodRepository;
import app.account.VodRepositoryFactory;

import app.account2.ApiService;
import app.account2.ConfigApi;
import app.account2.HomeContentApi;
import app.account2.LiveApiService;
import app.account2.SearchApiService;
import app.account2.UserApi;
import app.account2.VodApi;

import app.catchup.CatchupFragment;

import app.config.ClientConfig;

import app.content.StaticContentFragment;

import app.di2.AppModule;
import app.di2.AppModuleClientConfigFactory;
import app.di2.AppModuleConfigRepositoryFactory;
import app.di2.AppModuleHttpClientFactory;
import app.di2.AppModuleHttpLoggingFactory;
import app.di2.AppModuleJsonMapperFactory;
import app.di2.AppModuleRetrofitProviderFactory;
import app.di2.AppModuleSessionStoreFactory;
import app.di2.BeemixPreferenceActivityComponent;
import app.di2.CatchupCategoryListActivitySubcomponent;
import app.di2.CatchupHomeActivitySubcomponent;
import app.di2.CatchupMovieListActivitySubcomponent;
import app.di2.ChooseAvatarFragmentSubcomponent;
import app.di2.ChromeCastAudioCaptionComponent;
import app.di2.ChromeCastControllerComponent;
import app.di2.ErrorDialogComponent;
import app.di2.FaqAnswerFragmentSubcomponent;
import app.di2.FeatureDialogFragmentSubcomponent;
import app.di2.FeatureFragmentSubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import app.di.LoginActivitySubcomponent;
import app.di2.MainActivitySubcomponent;
import app.di2.MySubscriptionWebFragmentSubcomponent;
import app.di2.NetworkModule;
import app.di2.NetworkModuleApiServiceFactory;
import app.di2.NetworkModuleConfigApiFactory;
import app.di2.NetworkModuleHomeContentApiFactory;
import app.di2.NetworkModuleLiveApiServiceFactory;
import app.di2.NetworkModuleReporterFactory;
import app.di2.NetworkModuleSearchApiServiceFactory;
import app.di2.NetworkModuleUserApiFactory;
import app.di2.NetworkModuleVodApiFactory;
import app.di2.OffersFragmentSubcomponent;
import app.di2.PictureQualityPreferenceFragmentSubcomponent;
import app.di2.PlaybackActivitySubcomponent;
import app.di2.PlaybackFragmentSubcomponent;
import app.di2.PrivacyPolicyFragmentSubcomponent;
import app.di2.ScreenInjector;
import app.di2.SearchActivitySubcomponent;
import app.di2.ServiceModule;
import app.di2.ServiceModuleContentRepositoryFactory;
import app.di2.SignUpFragmentComponent;
import app.di2.StaticContentFragmentSubcomponent;
import app.di2.SubFiltersDialogComponent;
import app.di2.ThanksFragmentComponent;
import app.di2.UpdateParentalControlDialogComponent;
import app.di2.ValidationFragmentComponent;

import app.feature.FeatureDialogFragment;
import app.feature.FeatureDialogFragmentInjector;
import app.feature.FeatureFragment;
import app.feature.FeatureFragmentInjector;

import app.helper.AccountAssetHelper;

import app.media.ConfigRepository;

import app.playback.PlaybackActivity;
import app.playback.PlaybackFragment;
import app.playback.PlaybackFragmentInjector;

import app.repository.ContentRepository;

import app.search.SearchActivity;
import app.search.SearchActivityInjector;

import app.search2.SearchViewModelFactory;

import app.settings2.PictureQualityPreferenceFragment;

import app.signup.OffersFragmentMembersInjector;
import app.signup.SignUpFragmentMembersInjector;
import app.signup.ThanksFragmentMembersInjector;
import app.signup.ValidationFragmentMembersInjector;

import app.subscription.AccountValidationViewModelFactory;
import app.subscription.ConfiguredViewModelFactory;
import app.subscription.ProfileViewModelFactory;
import app.subscription.ServiceViewModelFactory;

import app.subscriptions.MySubscriptionsViewModelFactory;

import app.util.SessionStore;

import app.billing.MySubscriptionWebFragment;
import app.billing.MySubscriptionWebFragmentInjector;

import faq.ChooseAvatarFragment;
import faq.FaqAnswerFragment;
import faq.FaqAnswerFragmentInjector;
import faq.FaqViewModelInjector;
import faq.PrivacyPolicyFragment;

import player3.PlayerViewModelFactory;

import co.belnetra.platform.Reporter;

import tv.cybedex.tucano.TucanoApplication;
import tv.cybedex.tucano.TucanoApplicationInjector;
import tv.cybedex.tucano.common.model.RetrofitProvider;
import tv.cybedex.tucano.feature.chromecast.ChromeCastAudioNCaptionDialogFragment;
import tv.cybedex.tucano.feature.chromecast.ChromeCastControllerFragment;
import tv.cybedex.tucano.feature.chromecast.ChromeCastViewModelBinder;
import tv.cybedex.tucano.feature.live.SubFiltersDialogFragment;
import tv.cybedex.tucano.feature.live.search.LiveChannelsSearchDialogFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.ErrorDialogFragment;
import tv.cybedex.tucano.feature.parentalcontrol.UpdateParentalControlDialogFragment;
import tv.cybedex.tucano.feature.preferences.BeemixPreferenceActivity;
import tv.cybedex.tucano.feature.signup.OffersFragment;
import tv.cybedex.tucano.feature.signup.SignUpFragment;
import tv.cybedex.tucano.feature.signup.ThanksFragment;
import tv.cybedex.tucano.feature.signup.ValidationFragment;

// Application-wide component: holds the scoped providers and the injectors for single screens.
public final class TucanoComponent implements AppComponent {
    /**
     * The field is final, so this is the only Application the component ever holds. The provider
     * fields below have no initializer and stay null until assigned.
     */
    private final Application application;

    /**
     * Only stores the Application. Constructing the component sets no provider field, so none of
     * them can be read yet.
     */
    public TucanoComponent(Application application) {
        this.application = application;
    }

    /**
     * Fed into the SessionStore, ConfigApi, ConfigRepository, UserApi and repository factories,
     * which keep the reference they receive, so it must hold a provider before initBindings runs.
     */
    private Provider<Application> applicationProvider;

    private Provider<n8.e_2> retrofitProvider;

    private Provider<ed.a_2> cacheProvider;

    private Provider<rc.a0_2> dispatcherProvider;

    /**
     * Holds the ConfigApi despite its name; the Reporter binding is the field called reporter.
     */
    private Provider<ConfigApi> reporterProvider;

    private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

    private Provider<RetrofitProvider> clientProvider;

    private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

    /**
     * Holds the SessionStore, which ClientConfig is read from.
     */
    private Provider<SessionStore> channelRepositoryProvider;

    private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivitySubcomponentBuilderProvider;

    /**
     * Holds the ClientConfig; every network API factory except ConfigApi takes it.
     */
    private Provider<ClientConfig> sessionProvider;

    private Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivitySubcomponentBuilderProvider;

    /**
     * The one ConfigRepository shared by the application and most screen injectors; its first
     * get() builds ConfigApi, the HTTP client, SessionStore and ClientConfig.
     */
    private Provider<ConfigRepository> sessionProvider2;

    private Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivitySubcomponentBuilderProvider;

    /**
     * Holds the UserApi; the VodApi, LiveApiService, HomeContentApi, ApiService and
     * SearchApiService factories all take it.
     */
    private Provider<UserApi> apiClientProvider;

    /**
     * Holds the VodApi despite its name.
     */
    private Provider<VodApi> repositoryProvider;

    /**
     * Holds the ContentRepository, which wraps the ConfigRepository.
     */
    private Provider<ContentRepository> cacheProvider2;

    /**
     * Holds the AssetRepository, passed second to each SearchViewModelFactory.
     */
    private Provider<AssetRepository> analyticsProvider;

    /**
     * Holds the LiveApiService despite its name.
     */
    private Provider<LiveApiService> cookieProvider;

    /**
     * Holds the LiveTvRepository, the last argument of each SearchViewModelFactory.
     */
    private Provider<LiveTvRepository> catchupHomeNavigatorProvider;

    /**
     * Holds the AccountRepository, passed third to each SearchViewModelFactory.
     */
    private Provider<AccountRepository> configProvider;

    private Provider<Reporter> reporter;

    private Provider<HomeContentApi> homeContentApiProvider;

    /**
     * Holds the HomeRepository despite its name.
     */
    private Provider<HomeRepository> channelProvider;

    /**
     * Holds the VodRepository. The 2 suffix only tells it apart from channelRepositoryProvider,
     * which holds the SessionStore.
     */
    private Provider<VodRepository> channelRepositoryProvider2;

    /**
     * Holds the ApiService despite its name.
     */
    private Provider<ApiService> analyticsProvider2;

    /**
     * Holds the SearchApiService that searchRepository() reads on each SearchActivity injection.
     */
    private Provider<SearchApiService> channelDataSourceProvider;

    /**
     * An inner class, so it reaches the parent's providers through TucanoComponent.this; every
     * FeatureFragment receives the same ConfigRepository instance.
     */
    private final class FeatureFragmentSubcomponentImpl implements FeatureFragmentSubcomponent {
        /**
         * Takes the fragment only to match the builder's call and stores nothing, so the Impl
         * carries no per-fragment state and works on whatever fragment inject receives.
         */
        private FeatureFragmentSubcomponentImpl(FeatureFragment fragment) {
        }

        /**
         * Reads sessionProvider2 at inject time. If no earlier injection has read it, this get()
         * is what builds the ConfigRepository and its dependencies.
         */
        private FeatureFragment injectFeatureFragment(FeatureFragment instance) {
            FeatureFragmentInjector.setConfig(
                instance, ((ConfigRepository) TucanoComponent.this.sessionProvider2.get())
            );
            return instance;
        }

        @Override
        public void inject(FeatureFragment fragment) {
            // The returned instance is discarded; only the field write matters.
            injectFeatureFragment(fragment);
        }
    }

    /**
     * Every FeatureFragment injection passes through this null check, so a null fragment throws
     * NullPointerException here rather than later inside setConfig.
     */
    private final class FeatureFragmentSubcomponentFactory implements FeatureFragmentSubcomponent.Builder {
        @Override
        public FeatureFragmentSubcomponent create(FeatureFragment fragment) {
            // The constructor keeps no reference to the fragment; the null check is the only use
            // of it here.
            Preconditions.checkNotNull(fragment);
            return new FeatureFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injects the same ConfigRepository as FeatureFragmentSubcomponentImpl.
     */
    private final class FeatureDialogFragmentSubcomponentImpl implements FeatureDialogFragmentSubcomponent {
        /**
         * Ignores its argument, like the other Impl constructors in this class.
         */
        private FeatureDialogFragmentSubcomponentImpl(FeatureDialogFragment fragment) {
        }

        /**
         * The cast cannot fail, because the field is typed Provider<ConfigRepository>.
         */
        private FeatureDialogFragment injectFeatureDialogFragment(FeatureDialogFragment instance) {
            FeatureDialogFragmentInjector.setConfig(
                instance, ((ConfigRepository) TucanoComponent.this.sessionProvider2.get())
            );
            return instance;
        }

        @Override
        public void inject(FeatureDialogFragment fragment) {
            injectFeatureDialogFragment(fragment);
        }
    }

    private final class FeatureDialogFragmentSubcomponentFactory
        implements FeatureDialogFragmentSubcomponent.Builder {
        @Override
        public FeatureDialogFragmentSubcomponent create(FeatureDialogFragment fragment) {
            // Null check only; the returned Impl does not keep the dialog.
            Preconditions.checkNotNull(fragment);
            return new FeatureDialogFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Nothing is injected into StaticContentFragment.
     */
    private final class StaticContentFragmentInjector implements StaticContentFragmentSubcomponent {
        /**
         * The fragment is dropped, so the injector built is the same whichever fragment it was
         * created for.
         */
        private StaticContentFragmentInjector(StaticContentFragment fragment) {
        }

        /**
         * Empty body, so this injection reads no provider and does not depend on any binding
         * having been set.
         */
        @Override
        public void inject(StaticContentFragment fragment) {
        }
    }

    private final class StaticContentFragmentInjectorBuilder
        implements StaticContentFragmentSubcomponent.Builder {
        @Override
        public StaticContentFragmentSubcomponent create(StaticContentFragment fragment) {
            // Throws NullPointerException on a null fragment, even though nothing is injected
            // afterwards.
            Preconditions.checkNotNull(fragment);
            return new StaticContentFragmentInjector(fragment);
        }
    }

    /**
     * Nothing is injected into the live channels search dialog.
     */
    private final class LiveSearchDialogInjector implements LiveChannelsSearchDialogFragmentSubcomponent {
        /**
         * Keeps no reference to the dialog.
         */
        private LiveSearchDialogInjector(LiveChannelsSearchDialogFragment fragment) {
        }

        /**
         * Empty body: the dialog's fields are left as they were.
         */
        @Override
        public void inject(LiveChannelsSearchDialogFragment fragment) {
        }
    }

    private final class LiveSearchDialogInjectorBuilder
        implements LiveChannelsSearchDialogFragmentSubcomponent.Builder {
        @Override
        public LiveChannelsSearchDialogFragmentSubcomponent create(
            LiveChannelsSearchDialogFragment fragment) {
            // The null check is the only work done before the empty injector is returned.
            Preconditions.checkNotNull(fragment);
            return new LiveSearchDialogInjector(fragment);
        }
    }

    /**
     * Despite its name, this is the SearchActivity subcomponent.
     */
    private final class ActivityMembersInjector implements SearchActivitySubcomponent {
        /**
         * Keeps no reference to the activity; all injected values come from the parent's providers
         * at inject time.
         */
        private ActivityMembersInjector(SearchActivity activity) {
        }

        /**
         * SearchRepository is not cached; each SearchActivity gets a new one over the shared
         * SearchApiService and UserApi.
         */
        private SearchRepository searchRepository() {
            // Arguments go in the order SearchApiService then UserApi. Both providers must be set
            // before the first SearchActivity is injected.
            return new SearchRepository(
                ((SearchApiService) TucanoComponent.this.channelDataSourceProvider.get()),
                ((UserApi) TucanoComponent.this.apiClientProvider.get())
            );
        }

        /**
         * The factory is built per injection, and so is the SearchRepository it receives; the
         * other three repositories are shared.
         */
        private SearchViewModelFactory searchViewModelFactory() {
            // Calls searchRepository() first, then reads the asset, account and live TV providers,
            // in the factory's parameter order.
            return new SearchViewModelFactory(
                searchRepository(),
                ((AssetRepository) TucanoComponent.this.analyticsProvider.get()),
                ((AccountRepository) TucanoComponent.this.configProvider.get()),
                ((LiveTvRepository) TucanoComponent.this.catchupHomeNavigatorProvider.get())
            );
        }

        /**
         * Sets the view-model factory, then the shared ConfigRepository.
         */
        private SearchActivity injectBaseSearchActivity(SearchActivity instance) {
            // Building the factory here reads five providers: SearchApiService, UserApi,
            // AssetRepository, AccountRepository and LiveTvRepository.
            SearchActivityInjector.setViewModelFactory(
                instance, searchViewModelFactory()
            );
            // Reads sessionProvider2 only after the factory is built, so the ConfigRepository may
            // first be created on this line if no earlier injection asked for it.
            SearchActivityInjector.setConfig(
                instance, ((ConfigRepository) TucanoComponent.this.sessionProvider2.get())
            );
            return instance;
        }

        @Override
        public void inject(SearchActivity activity) {
            // Ignores the returned activity; the two setter calls are the whole effect.
            injectBaseSearchActivity(activity);
        }
    }

    private final class ActivityMembersInjectorFactory implements SearchActivitySubcomponent.Builder {
        @Override
        public SearchActivitySubcomponent create(SearchActivity activity) {
            // A null activity throws NullPointerException here, before any provider is read.
            Preconditions.checkNotNull(activity);
            return new ActivityMembersInjector(activity);
        }
    }

    /**
     * Nothing is injected into the parental control dialog.
     */
    private final class UpdateParentalControlDialogInjector implements UpdateParentalControlDialogComponent {
        /**
         * Keeps no reference to the dialog.
         */
        private UpdateParentalControlDialogInjector(UpdateParentalControlDialogFragment fragment) {
        }

        /**
         * Empty body: nothing is read or written.
         */
        @Override
        public void inject(UpdateParentalControlDialogFragment fragment) {
        }
    }

    private final class UpdateParentalControlDialogInjectorBuilder
        implements UpdateParentalControlDialogComponent.Builder {
        @Override
        public UpdateParentalControlDialogComponent create(UpdateParentalControlDialogFragment fragment) {
            // Null check only; the injector built afterwards is stateless.
            Preconditions.checkNotNull(fragment);
            return new UpdateParentalControlDialogInjector(fragment);
        }
    }

    private final class PlaybackFragmentSubcomponentImpl implements PlaybackFragmentSubcomponent {
        /**
         * Stores nothing from the fragment.
         */
        private PlaybackFragmentSubcomponentImpl(PlaybackFragment fragment) {
        }

        /**
         * PlaybackFragment receives only the shared ConfigRepository.
         */
        private PlaybackFragment injectPlaybackFragment(PlaybackFragment instance) {
            // If sessionProvider2 was never read before, this get() builds the ConfigRepository
            // chain described on the field.
            PlaybackFragmentInjector.setConfig(
                instance, ((ConfigRepository) TucanoComponent.this.sessionProvider2.get())
            );
            return instance;
        }

        @Override
        public void inject(PlaybackFragment fragment) {
            // The returned fragment is dropped.
            injectPlaybackFragment(fragment);
        }
    }

    private final class PlaybackFragmentSubcomponentFactory implements PlaybackFragmentSubcomponent.Builder {
        @Override
        public PlaybackFragmentSubcomponent create(PlaybackFragment fragment) {
            // A null fragment throws NullPointerException here.
            Preconditions.checkNotNull(fragment);
            return new PlaybackFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Nothing is injected into PlaybackActivity.
     */
    private final class PlaybackActivityInjector implements PlaybackActivitySubcomponent {
        /**
         * Keeps no reference to the activity.
         */
        private PlaybackActivityInjector(PlaybackActivity activity) {
        }

        /**
         * Empty body: PlaybackActivity gets no fields from this component.
         */
        @Override
        public void inject(PlaybackActivity activity) {
        }
    }

    private final class PlaybackActivityInjectorBuilder implements PlaybackActivitySubcomponent.Builder {
        @Override
        public PlaybackActivitySubcomponent create(PlaybackActivity activity) {
            // The null check is the only work done before the empty injector is returned.
            Preconditions.checkNotNull(activity);
            return new PlaybackActivityInjector(activity);
        }
    }
}
