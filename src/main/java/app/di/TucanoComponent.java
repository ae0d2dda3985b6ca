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
    private final Application application;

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

    private Provider<VodApi> repositoryProvider;

    /**
     * Holds the ContentRepository, which wraps the ConfigRepository.
     */
    private Provider<ContentRepository> cacheProvider2;

    private Provider<AssetRepository> analyticsProvider;

    private Provider<LiveApiService> cookieProvider;

    private Provider<LiveTvRepository> catchupHomeNavigatorProvider;

    private Provider<AccountRepository> configProvider;

    private Provider<Reporter> reporter;

    private Provider<HomeContentApi> homeContentApiProvider;

    private Provider<HomeRepository> channelProvider;

    private Provider<VodRepository> channelRepositoryProvider2;

    private Provider<ApiService> analyticsProvider2;

    private Provider<SearchApiService> channelDataSourceProvider;

    /**
     * Hands out a DetailsInjector per CatchupFragment; a null fragment fails here with
     * NullPointerException.
     */
    private final class DetailsInjectorFactory implements ScreenInjector.Builder {
        @Override
        public ScreenInjector create(CatchupFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DetailsInjector(fragment);
        }
    }

    /**
     * Nothing is injected: the constructor ignores the activity and inject leaves it untouched.
     */
    private final class BeemixPreferenceSubcomponent implements BeemixPreferenceActivityComponent {
        private BeemixPreferenceSubcomponent(BeemixPreferenceActivity activity) {
        }

        @Override
        public void inject(BeemixPreferenceActivity activity) {
        }
    }

    private final class BeemixPreferenceSubcomponentFactory
        implements BeemixPreferenceActivityComponent.Builder {
        @Override
        public BeemixPreferenceActivityComponent create(BeemixPreferenceActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BeemixPreferenceSubcomponent(activity);
        }
    }

    // Every provider is wrapped so that it creates its instance only once.
    private void initBindings(ServiceModule serviceModule, NetworkModule networkModule,
        AppModule appModule, Application application) {
        // Order matters. Each factory stores the provider objects it is handed at this moment, so
        // every field must be assigned above the first line that passes it on. A field read before
        // its assignment would hand null to the factory instead of a provider.
        retrofitProvider = DoubleCheck.provider(AppModuleJsonMapperFactory.create(appModule));
        cacheProvider = DoubleCheck.provider(AppModuleHttpLoggingFactory.create(appModule));
        // The HTTP client is built from the logging binding, so cacheProvider has to be set first.
        dispatcherProvider = DoubleCheck.provider(AppModuleHttpClientFactory.create(appModule, cacheProvider));
        // ConfigApi needs the JSON mapper and the HTTP client, both assigned on the lines above.
        reporterProvider = DoubleCheck.provider(NetworkModuleConfigApiFactory.create(
            networkModule, applicationProvider, retrofitProvider, dispatcherProvider));
        clientProvider = DoubleCheck.provider(AppModuleRetrofitProviderFactory.create(appModule));
        channelRepositoryProvider = DoubleCheck.provider(
            AppModuleSessionStoreFactory.create(appModule, applicationProvider));
        // ClientConfig is read from the SessionStore, so channelRepositoryProvider precedes it.
        sessionProvider = DoubleCheck.provider(
            AppModuleClientConfigFactory.create(appModule, channelRepositoryProvider));
        // ConfigRepository depends on five earlier bindings, and every later binding that takes
        // sessionProvider2 has to come after this line.
        sessionProvider2 = DoubleCheck.provider(AppModuleConfigRepositoryFactory.create(
            appModule, applicationProvider, reporterProvider, clientProvider, retrofitProvider, sessionProvider));
        // UserApi is an input of each network API below, so it sits ahead of all of them.
        apiClientProvider = DoubleCheck.provider(NetworkModuleUserApiFactory.create(
            networkModule, clientProvider, sessionProvider, applicationProvider));
        repositoryProvider = DoubleCheck.provider(NetworkModuleVodApiFactory.create(
            networkModule, clientProvider, sessionProvider, apiClientProvider));
        // The four repositories below take both ContentRepository and ConfigRepository, so this
        // line must stay above them.
        cacheProvider2 = DoubleCheck.provider(
            ServiceModuleContentRepositoryFactory.create(serviceModule, sessionProvider2));
        analyticsProvider = DoubleCheck.provider(AssetRepositoryFactory.create(
            repositoryProvider, apiClientProvider, applicationProvider, cacheProvider2, sessionProvider2));
        cookieProvider = DoubleCheck.provider(NetworkModuleLiveApiServiceFactory.create(
            networkModule, clientProvider, sessionProvider, apiClientProvider));
        catchupHomeNavigatorProvider = DoubleCheck.provider(LiveTvRepositoryFactory.create(
            cookieProvider, cacheProvider2, applicationProvider, apiClientProvider));
        configProvider = DoubleCheck.provider(AccountRepositoryFactory.create(
            apiClientProvider, applicationProvider, cacheProvider2, sessionProvider2));
        // Reporter depends only on ConfigRepository; nothing in this method takes it as an input.
        reporter = DoubleCheck.provider(NetworkModuleReporterFactory.create(networkModule, sessionProvider2));
        homeContentApiProvider = DoubleCheck.provider(NetworkModuleHomeContentApiFactory.create(
            networkModule, clientProvider, sessionProvider, apiClientProvider));
        channelProvider = DoubleCheck.provider(HomeRepositoryFactory.create(
            homeContentApiProvider, applicationProvider, cacheProvider2, sessionProvider2));
        channelRepositoryProvider2 = DoubleCheck.provider(VodRepositoryFactory.create(
            repositoryProvider, apiClientProvider, applicationProvider, cacheProvider2, sessionProvider2));
        analyticsProvider2 = DoubleCheck.provider(NetworkModuleApiServiceFactory.create(
            networkModule, clientProvider, sessionProvider, apiClientProvider));
        channelDataSourceProvider = DoubleCheck.provider(NetworkModuleSearchApiServiceFactory.create(
            networkModule, clientProvider, sessionProvider, apiClientProvider));
    }

    /**
     * The first get() on sessionProvider2 builds ConfigRepository and its whole chain on the
     * calling thread; DoubleCheck makes later calls, from any thread, return that same instance.
     */
    private TucanoApplication injectTucanoApplication(TucanoApplication application) {
        TucanoApplicationInjector.injectActivityInjector(application, activityInjector());
        TucanoApplicationInjector.injectConfigRepository(application, sessionProvider2.get());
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
            // checkNotNull returns its argument, so a null application is rejected here instead of
            // at build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException when setApplication was never called.
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new TucanoComponent(new ServiceModule(), new NetworkModule(), new AppModule(), application);
        }
    }

    /**
     * An inner class, so it reaches the parent's providers through TucanoComponent.this; every
     * FeatureFragment receives the same ConfigRepository instance.
     */
    private final class FeatureFragmentSubcomponentImpl implements FeatureFragmentSubcomponent {
        private FeatureFragmentSubcomponentImpl(FeatureFragment fragment) {
        }

        private FeatureFragment injectFeatureFragment(FeatureFragment instance) {
            FeatureFragmentInjector.setConfig(
                instance, ((ConfigRepository) TucanoComponent.this.sessionProvider2.get())
            );
            return instance;
        }

        @Override
        public void inject(FeatureFragment fragment) {
            injectFeatureFragment(fragment);
        }
    }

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
        private FeatureDialogFragmentSubcomponentImpl(FeatureDialogFragment fragment) {
        }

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
            Preconditions.checkNotNull(fragment);
            return new FeatureDialogFragmentSubcomponentImpl(fragment);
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

    private final class PrivacyPolicyInjector implements PrivacyPolicyFragmentSubcomponent {
        private PrivacyPolicyInjector(PrivacyPolicyFragment fragment) {
        }

        /**
         * A new AccountAssetHelper on every injection, while the AccountRepository and
         * AssetRepository inside it are the component-wide instances.
         */
        private AccountAssetHelper accountAssetHelper() {
            return new AccountAssetHelper(
                ((AccountRepository) TucanoComponent.this.configProvider.get()),
                ((AssetRepository) TucanoComponent.this.analyticsProvider.get())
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
     * Nothing is injected into StaticContentFragment.
     */
    private final class StaticContentFragmentInjector implements StaticContentFragmentSubcomponent {
        private StaticContentFragmentInjector(StaticContentFragment fragment) {
        }

        @Override
        public void inject(StaticContentFragment fragment) {
        }
    }

    private final class StaticContentFragmentInjectorBuilder
        implements StaticContentFragmentSubcomponent.Builder {
        @Override
        public StaticContentFragmentSubcomponent create(StaticContentFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new StaticContentFragmentInjector(fragment);
        }
    }

    private final class ThanksFragmentInjector implements ThanksFragmentComponent {
        private ThanksFragmentInjector(ThanksFragment fragment) {
        }

        /**
         * Not cached: each ThanksFragment gets its own ProfileViewModelFactory around the shared
         * AccountRepository.
         */
        private ProfileViewModelFactory profileViewModelFactory() {
            return new ProfileViewModelFactory(
                ((AccountRepository) TucanoComponent.this.configProvider.get())
            );
        }

        /**
         * Sets two members; the ConfigRepository given as loading state is the same instance the
         * application holds.
         */
        private ThanksFragment injectThanksFragment(ThanksFragment instance) {
            ThanksFragmentMembersInjector.setThanksHandler(
                instance, profileViewModelFactory()
            );
            ThanksFragmentMembersInjector.setLoadingState(
                instance, ((ConfigRepository) TucanoComponent.this.sessionProvider2.get())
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

    private final class ValidationFragmentInjector implements ValidationFragmentComponent {
        private ValidationFragmentInjector(ValidationFragment fragment) {
        }

        /**
         * Built per injection; its AccountRepository and ConfigRepository are the shared ones, so
         * validation state kept in them is seen by other screens.
         */
        private AccountValidationViewModelFactory accountValidationViewModelFactory() {
            return new AccountValidationViewModelFactory(
                ((AccountRepository) TucanoComponent.this.configProvider.get()),
                ((ConfigRepository) TucanoComponent.this.sessionProvider2.get())
            );
        }

        private ValidationFragment injectValidationFragment(ValidationFragment instance) {
            ValidationFragmentMembersInjector.setValidationHandler(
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

    private final class OffersFragmentInjector implements OffersFragmentSubcomponent {
        private OffersFragmentInjector(OffersFragment fragment) {
        }

        /**
         * A new ConfiguredViewModelFactory for each OffersFragment, over the same two shared
         * repositories the sign-up screens use.
         */
        private ConfiguredViewModelFactory confiViewModelFactory() {
            return new ConfiguredViewModelFactory(
                ((AccountRepository) TucanoComponent.this.configProvider.get()),
                ((ConfigRepository) TucanoComponent.this.sessionProvider2.get())
            );
        }

        private OffersFragment injectOffersFragment(OffersFragment instance) {
            OffersFragmentMembersInjector.setHandler(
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

    private final class SignUpFragmentInjector implements SignUpFragmentComponent {
        private SignUpFragmentInjector(SignUpFragment fragment) {
        }

        /**
         * Named for channels but returns a ServiceViewModelFactory; it is rebuilt on every
         * SignUpFragment injection.
         */
        private ServiceViewModelFactory channelViewModelFactory() {
            return new ServiceViewModelFactory(
                ((AccountRepository) TucanoComponent.this.configProvider.get()),
                ((ConfigRepository) TucanoComponent.this.sessionProvider2.get())
            );
        }

        /**
         * ConfigRepository is set twice on this fragment: once inside the view-model factory and
         * once directly as loading state, both the same instance.
         */
        private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
            SignUpFragmentMembersInjector.setSignUpHandler(
                instance, channelViewModelFactory()
            );
            SignUpFragmentMembersInjector.setLoadingState(
                instance, ((ConfigRepository) TucanoComponent.this.sessionProvider2.get())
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

    private final class MySubscriptionWebInjector implements MySubscriptionWebFragmentSubcomponent {
        private MySubscriptionWebInjector(MySubscriptionWebFragment fragment) {
        }

        /**
         * Not cached; wraps only the shared AccountRepository.
         */
        private MySubscriptionsViewModelFactory mySubscriptionsViewModelFactory() {
            return new MySubscriptionsViewModelFactory(
                ((AccountRepository) TucanoComponent.this.configProvider.get())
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
                instance, ((ConfigRepository) TucanoComponent.this.sessionProvider2.get())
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

    private final class ChromeCastFragmentInjector implements ChromeCastControllerComponent {
        private ChromeCastFragmentInjector(ChromeCastControllerFragment fragment) {
        }

        /**
         * Requesting this factory forces five shared bindings to exist; on first use that also
         * builds HomeContentApi, VodApi, LiveApiService and their inputs.
         */
        private PlayerViewModelFactory playerViewModelFactory() {
            return new PlayerViewModelFactory(
                ((HomeRepository) TucanoComponent.this.channelProvider.get()),
                ((AccountRepository) TucanoComponent.this.configProvider.get()),
                ((AssetRepository) TucanoComponent.this.analyticsProvider.get()),
                ((LiveTvRepository) TucanoComponent.this.catchupHomeNavigatorProvider.get()),
                ((SessionStore) TucanoComponent.this.channelRepositoryProvider.get())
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
        implements ChromeCastControllerComponent.Builder {
        @Override
        public ChromeCastControllerComponent create(ChromeCastControllerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChromeCastFragmentInjector(fragment);
        }
    }

    /**
     * Nothing is injected into the live channels search dialog.
     */
    private final class LiveSearchDialogInjector implements LiveChannelsSearchDialogFragmentSubcomponent {
        private LiveSearchDialogInjector(LiveChannelsSearchDialogFragment fragment) {
        }

        @Override
        public void inject(LiveChannelsSearchDialogFragment fragment) {
        }
    }

    private final class LiveSearchDialogInjectorBuilder
        implements LiveChannelsSearchDialogFragmentSubcomponent.Builder {
        @Override
        public LiveChannelsSearchDialogFragmentSubcomponent create(
            LiveChannelsSearchDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LiveSearchDialogInjector(fragment);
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

    /**
     * Despite its name, this is the SearchActivity subcomponent.
     */
    private final class ActivityMembersInjector implements SearchActivitySubcomponent {
        private ActivityMembersInjector(SearchActivity activity) {
        }

        /**
         * SearchRepository is not cached; each SearchActivity gets a new one over the shared
         * SearchApiService and UserApi.
         */
        private SearchRepository searchRepository() {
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
            SearchActivityInjector.setViewModelFactory(
                instance, searchViewModelFactory()
            );
            SearchActivityInjector.setConfig(
                instance, ((ConfigRepository) TucanoComponent.this.sessionProvider2.get())
            );
            return instance;
        }

        @Override
        public void inject(SearchActivity activity) {
            injectBaseSearchActivity(activity);
        }
    }

    private final class ActivityMembersInjectorFactory implements SearchActivitySubcomponent.Builder {
        @Override
        public SearchActivitySubcomponent create(SearchActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ActivityMembersInjector(activity);
        }
    }

    /**
     * Nothing is injected into the parental control dialog.
     */
    private final class UpdateParentalControlDialogInjector implements UpdateParentalControlDialogComponent {
        private UpdateParentalControlDialogInjector(UpdateParentalControlDialogFragment fragment) {
        }

        @Override
        public void inject(UpdateParentalControlDialogFragment fragment) {
        }
    }

    private final class UpdateParentalControlDialogInjectorBuilder
        implements UpdateParentalControlDialogComponent.Builder {
        @Override
        public UpdateParentalControlDialogComponent create(UpdateParentalControlDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UpdateParentalControlDialogInjector(fragment);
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

    private final class PlaybackFragmentSubcomponentImpl implements PlaybackFragmentSubcomponent {
        private PlaybackFragmentSubcomponentImpl(PlaybackFragment fragment) {
        }

        /**
         * PlaybackFragment receives only the shared ConfigRepository.
         */
        private PlaybackFragment injectPlaybackFragment(PlaybackFragment instance) {
            PlaybackFragmentInjector.setConfig(
                instance, ((ConfigRepository) TucanoComponent.this.sessionProvider2.get())
            );
            return instance;
        }

        @Override
        public void inject(PlaybackFragment fragment) {
            injectPlaybackFragment(fragment);
        }
    }

    private final class PlaybackFragmentSubcomponentFactory implements PlaybackFragmentSubcomponent.Builder {
        @Override
        public PlaybackFragmentSubcomponent create(PlaybackFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PlaybackFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Nothing is injected into PlaybackActivity.
     */
    private final class PlaybackActivityInjector implements PlaybackActivitySubcomponent {
        private PlaybackActivityInjector(PlaybackActivity activity) {
        }

        @Override
        public void inject(PlaybackActivity activity) {
        }
    }

    private final class PlaybackActivityInjectorBuilder implements PlaybackActivitySubcomponent.Builder {
        @Override
        public PlaybackActivitySubcomponent create(PlaybackActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PlaybackActivityInjector(activity);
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

    private final class FaqAnswerInjector implements FaqAnswerFragmentSubcomponent {
        private FaqAnswerInjector(FaqAnswerFragment fragment) {
        }

        /**
         * Same construction as in PrivacyPolicyInjector, but each screen gets its own
         * AccountAssetHelper; only the repositories inside are shared.
         */
        private AccountAssetHelper accountAssetHelper() {
            return new AccountAssetHelper(
                ((AccountRepository) TucanoComponent.this.configProvider.get()),
                ((AssetRepository) TucanoComponent.this.analyticsProvider.get())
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
}
