package app.di;

import android.app.Application;

import accountdeletion.DeleteAccountInjection;
import account.AccountViewModelFactory;
import app.account2.ApiService;
import app.account2.SearchApiService;
import app.account2.UserApi;
import app.catchup.CatchupHomeFragment;
import app.catchup.CatchupHomeFragmentInjector;
import catchuphomemodel.CatchupHomePresenter;
import channelmodel.ChannelCatchupViewModelFactory;
import channelmodel.ChannelEpgViewModelFactory;
import app.media.ConfigRepository;
import app.repository.ContentRepository;
import dagger.internal.Preconditions;
import livetv.epg.LiveEpgViewModelFactory;
import live.epg.EpgPageFragment;
import live.epg.EpgPageFragmentInjector;
import epgpagemodel.CatchupViewModelFactory;
import epgpagemodel.EpgViewModelFactory;
import faq.FaqFragment;
import faq.FaqFragmentInjector;
import faqmodel.FaqPresenter;
import license.LicenseFragment;
import license.LicenseInjection;
import license.LicenseViewModelFactory;
import app.logout.LogoutDialogBinder;
import account2.UserStatusViewModelFactory;
import app.myprofiles.MyProfilesFragment;
import app.myprofiles.MyProfilesFragmentBinder;
import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;
import profile2.ProfileViewModelFactory;
import app.account.AccountRepository;
import app.account.AnalyticsRepository;
import app.account.AssetRepository;
import app.account.LiveTvRepository;
import app.account.SearchRepository;
import app.account.VodRepository;
import search.SearchActivity;
import search.SearchDialogFragment;
import search.SearchFilterFragment;
import search.SearchMembersInjection;
import search.SearchPageFragment;
import search.SearchSettingsInjection;
import app.search2.SearchViewModelFactory;
import app.search.SearchFragment;
import app.search.SearchSessionInjector;
import app.util.SessionStore;
import app.di2.CatchupCategoryListActivityComponent;
import subcomponent.CatchupHomeFragmentSubcomponent;
import app.di2.CatchupHomeSubComponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import app.di2.ConfirmLogoutDialogComponent;
import app.di2.DeleteAccountDialogComponent;
import subcomponent.EpgChannelsFragmentSubcomponent;
import subcomponent.EpgPageFragmentSubcomponent;
import subcomponent.FaqFragmentSubcomponent;
import subcomponent.GdprConsentActivitySubcomponent;
import subcomponent.LicenseFragmentSubcomponent;
import app.di2.LoginActivityComponent;
import app.di2.MainActivityComponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import subcomponent.MyProfilesFragmentSubcomponent;
import app.di2.ParentalControlDialogFragmentSubcomponent;
import subcomponent.ProfileCreateFragmentSubcomponent;
import subcomponent.ProfileEditFragmentSubcomponent;
import subcomponent.SearchActivitySubcomponent;
import subcomponent.SearchDialogFragmentSubcomponent;
import subcomponent.SearchFilterFragmentSubcomponent;
import subcomponent.SearchFragmentSubcomponent;
import subcomponent.SearchPageFragmentSubcomponent;
import app.di2.SelectProfileDialogFragmentSubcomponent;
import app.di2.SplashScreenActivityComponent;
import subcomponent.VodDetailsFragmentSubcomponent;
import app.di2.WarningDialogComponent;
import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;
import tv.cybedex.tucano.feature.deleteaccount.DeleteAccountDialogFragment;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseDaytimeDialogFragment;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseDaytimeInjection;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseHourtimeDialogFragment;
import tv.cybedex.tucano.feature.live.epg.dialog.ChooseHourtimeInjection;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragment;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsFragmentInjector;
import tv.cybedex.tucano.feature.logout.ConfirmLogoutDialogFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.ChangePasswordDialogFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.WarningDialogFragment;
import tv.cybedex.tucano.feature.myprofiles.SelectProfileDialogFragment;
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment;
import vod.details.VodDetailsFragment;
import voddetails.VodDetailsInjection;
import app.vod3.Analytics;

// Application dependency graph: subcomponent factories and member injectors for the app's screens.
public final class TucanoComponent implements AppComponent {
    /**
     * Every provider field below must be assigned before any subcomponent's inject runs. The inner
     * classes read these fields through the enclosing instance at injection time, so a field still
     * null then makes get() throw a NullPointerException.
     */
    private hb.a_2<SplashScreenActivityComponent.Builder> splashScreenActivityProvider;
    private hb.a_2<GdprConsentActivitySubcomponent.Builder> gdprConsentActivityProvider;
    /**
     * Provides SessionStore. In this class it is read only when building Analytics for the VOD
     * details screen.
     */
    private hb.a_2<SessionStore> channelRepositoryProvider;
    private hb.a_2<ManageConsentScreenActivitySubcomponent.Builder> manageConsentScreenActivityProvider;
    private hb.a_2<MainActivityComponent.Builder> mainActivityProvider;
    /**
     * Provides ConfigRepository, the most widely shared dependency here. It reaches search
     * screens, dialogs and VOD details as config, session, settings or listener.
     */
    private hb.a_2<ConfigRepository> sessionProvider2;
    private hb.a_2<LoginActivityComponent.Builder> loginActivityProvider;
    /**
     * Provides UserApi, which both SearchRepository and AnalyticsRepository receive.
     */
    private hb.a_2<UserApi> apiClientProvider;
    /**
     * Provides ContentRepository, read only by AnalyticsRepository.
     */
    private hb.a_2<ContentRepository> cacheProvider2;
    /**
     * Provides AssetRepository, passed into the search, FAQ, profile, catch-up, channel and VOD
     * details factories.
     */
    private hb.a_2<AssetRepository> analyticsProvider;
    /**
     * Provides LiveTvRepository, used by the EPG, catch-up and search factories.
     */
    private hb.a_2<LiveTvRepository> catchupHomeNavigatorProvider;
    /**
     * Provides AccountRepository, used by nearly every factory here, including those for license,
     * logout and account deletion.
     */
    private hb.a_2<AccountRepository> configProvider;
    /**
     * Provides VodRepository, read only by Analytics.
     */
    private hb.a_2<VodRepository> channelRepositoryProvider2;
    /**
     * Provides ApiService, read only by AnalyticsRepository.
     */
    private hb.a_2<ApiService> analyticsProvider2;
    /**
     * Provides SearchApiService, read only by SearchRepository.
     */
    private hb.a_2<SearchApiService> channelDataSourceProvider;

    private final Application application;

    private final class SearchSubcomponentFactory implements SearchActivitySubcomponent.Builder {
        @Override public SearchActivitySubcomponent create(SearchActivity activity) {
            // The null check runs before any subcomponent exists, so a null activity fails right
            // here with a NullPointerException instead of later inside inject. Every factory in
            // this class guards its argument the same way.
            Preconditions.checkNotNull(activity); return new SearchSubcomponent(activity);
        }
    }
    /**
     * Injects SearchActivity with a fresh SearchViewModelFactory and the ConfigRepository as
     * config.
     */
    private final class SearchSubcomponent implements SearchActivitySubcomponent {
        /**
         * The constructor argument is not stored. inject works only on the instance passed to it,
         * so the object given to create and the one later given to inject need not be the same.
         */
        private SearchSubcomponent(SearchActivity activity) {}
        @Override public void inject(SearchActivity activity) { injectSearchActivity(activity); }
        private SearchRepository getSearchRepository() {
            // A new SearchRepository is built on every call, so each injected screen gets its own
            // repository. Only the provider-supplied arguments can be shared, and whether they are
            // depends on how those providers hand out instances.
            return new SearchRepository(channelDataSourceProvider.get(), apiClientProvider.get());
        }
        private SearchViewModelFactory getSearchViewModelFactory() {
            // SearchSubcomponent, BookmarkSubcomponent, PlayerSubcomponent and VideoSubcomponent
            // each build this same repository-to-factory chain. A change to the SearchRepository
            // or SearchViewModelFactory constructor has to be made in all four places.
            return new SearchViewModelFactory(getSearchRepository(), analyticsProvider.get(), configProvider.get(), catchupHomeNavigatorProvider.get());
        }
        private SearchActivity injectSearchActivity(SearchActivity activity) {
            // The use case is set before the config. Each value comes from its own construction or
            // get() call.
            SearchMembersInjection.setUseCase(activity, getSearchViewModelFactory());
            SearchMembersInjection.setConfig(activity, sessionProvider2.get());
            return activity;
        }
    }

    private final class CatchupCategoryListSubcomponentFactory implements CatchupCategoryListActivityComponent.Builder {
        @Override public CatchupCategoryListActivityComponent create(CatchupCategoryListActivity activity) {
            Preconditions.checkNotNull(activity); return new CatchupCategoryListSubcomponent(activity);
        }
    }

    private final class MyProfileSubcomponentFactory implements FaqFragmentSubcomponent.Builder {
        @Override public FaqFragmentSubcomponent create(FaqFragment fragment) {
            Preconditions.checkNotNull(fragment); return new MyProfileSubcomponent(fragment);
        }
    }
    private final class MyProfileSubcomponent implements FaqFragmentSubcomponent {
        private MyProfileSubcomponent(FaqFragment fragment) {}
        @Override public void inject(FaqFragment fragment) { injectMyProfileFragment(fragment); }
        /**
         * Builds a new FaqPresenter per call from AccountRepository and AssetRepository, so no
         * presenter outlives its injection.
         */
        private FaqPresenter FaqPresenter() {
            return new FaqPresenter(configProvider.get(), analyticsProvider.get());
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

    private final class ParentalControlSubcomponentFactory implements ParentalControlDialogFragmentSubcomponent.Builder {
        @Override public ParentalControlDialogFragmentSubcomponent create(ParentalControlDialogFragment fragment) {
            Preconditions.checkNotNull(fragment); return new ParentalControlSubcomponent(fragment);
        }
    }
    private final class ParentalControlSubcomponent implements ParentalControlDialogFragmentSubcomponent {
        private ParentalControlSubcomponent(ParentalControlDialogFragment fragment) {}
        /**
         * Injects nothing; the fragment is left as passed.
         */
        @Override public void inject(ParentalControlDialogFragment fragment) {}
    }

    private final class BookmarkSubcomponentFactory implements SearchDialogFragmentSubcomponent.Builder {
        @Override public SearchDialogFragmentSubcomponent create(SearchDialogFragment fragment) {
            Preconditions.checkNotNull(fragment); return new BookmarkSubcomponent(fragment);
        }
    }
    /**
     * Injects SearchDialogFragment exactly as SearchSubcomponent injects the activity, through the
     * same SearchMembersInjection setters.
     */
    private final class BookmarkSubcomponent implements SearchDialogFragmentSubcomponent {
        private BookmarkSubcomponent(SearchDialogFragment fragment) {}
        @Override public void inject(SearchDialogFragment fragment) { injectSearchDialogFragment(fragment); }
        private SearchRepository getSearchRepository() {
            return new SearchRepository(channelDataSourceProvider.get(), apiClientProvider.get());
        }
        private SearchViewModelFactory getSearchViewModelFactory() {
            return new SearchViewModelFactory(getSearchRepository(), analyticsProvider.get(), configProvider.get(), catchupHomeNavigatorProvider.get());
        }
        private SearchDialogFragment injectSearchDialogFragment(SearchDialogFragment fragment) {
            SearchMembersInjection.setUseCase(fragment, getSearchViewModelFactory());
            SearchMembersInjection.setConfig(fragment, sessionProvider2.get());
            return fragment;
        }
    }

    private final class ReminderSubcomponentFactory implements ProfileCreateFragmentSubcomponent.Builder {
        @Override public ProfileCreateFragmentSubcomponent create(ProfileCreateFragment fragment) {
            Preconditions.checkNotNull(fragment); return new ReminderSubcomponent(fragment);
        }
    }
    private final class ReminderSubcomponent implements ProfileCreateFragmentSubcomponent {
        private ReminderSubcomponent(ProfileCreateFragment fragment) {}
        /**
         * Injects nothing; the fragment is left as passed.
         */
        @Override public void inject(ProfileCreateFragment fragment) {}
    }

    private final class ScheduleSubcomponentFactory implements ProfileEditFragmentSubcomponent.Builder {
        @Override public ProfileEditFragmentSubcomponent create(ProfileEditFragment fragment) {
            Preconditions.checkNotNull(fragment); return new ScheduleSubcomponent(fragment);
        }
    }
    private final class ScheduleSubcomponent implements ProfileEditFragmentSubcomponent {
        private ScheduleSubcomponent(ProfileEditFragment fragment) {}
        /**
         * Injects nothing; the fragment is left as passed.
         */
        @Override public void inject(ProfileEditFragment fragment) {}
    }

    private final class SelectProfileSubcomponentFactory implements SelectProfileDialogFragmentSubcomponent.Builder {
        @Override public SelectProfileDialogFragmentSubcomponent create(SelectProfileDialogFragment fragment) {
            Preconditions.checkNotNull(fragment); return new SelectProfileSubcomponent(fragment);
        }
    }
    private final class SelectProfileSubcomponent implements SelectProfileDialogFragmentSubcomponent {
        private SelectProfileSubcomponent(SelectProfileDialogFragment fragment) {}
        /**
         * Injects nothing; the fragment is left as passed.
         */
        @Override public void inject(SelectProfileDialogFragment fragment) {}
    }

    private final class ProfileSettingsSubcomponentFactory implements MyProfilesFragmentSubcomponent.Builder {
        @Override public MyProfilesFragmentSubcomponent create(MyProfilesFragment fragment) {
            Preconditions.checkNotNull(fragment); return new ProfileSettingsSubcomponent(fragment);
        }
    }
    private final class ProfileSettingsSubcomponent implements MyProfilesFragmentSubcomponent {
        private ProfileSettingsSubcomponent(MyProfilesFragment fragment) {}
        @Override public void inject(MyProfilesFragment fragment) { injectProfileFragment(fragment); }
        /**
         * A new ProfileViewModelFactory is built per injection from AccountRepository and
         * AssetRepository.
         */
        private ProfileViewModelFactory ProfileViewModelFactory() {
            return new ProfileViewModelFactory(configProvider.get(), analyticsProvider.get());
        }
        private MyProfilesFragment injectProfileFragment(MyProfilesFragment fragment) {
            MyProfilesFragmentBinder.setPresenter(fragment, ProfileViewModelFactory());
            return fragment;
        }
    }

    private final class SettingsSubcomponentFactory implements SearchFragmentSubcomponent.Builder {
        @Override public SearchFragmentSubcomponent create(SearchFragment fragment) {
            Preconditions.checkNotNull(fragment); return new SettingsSubcomponent(fragment);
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
            SearchSessionInjector.setSession(fragment, sessionProvider2.get());
            return fragment;
        }
    }

    private final class PlayerSubcomponentFactory implements SearchPageFragmentSubcomponent.Builder {
        @Override public SearchPageFragmentSubcomponent create(SearchPageFragment fragment) {
            Preconditions.checkNotNull(fragment); return new PlayerSubcomponent(fragment);
        }
    }
    /**
     * Injects SearchPageFragment with three values: the use case, the config and the settings, in
     * that order.
     */
    private final class PlayerSubcomponent implements SearchPageFragmentSubcomponent {
        private PlayerSubcomponent(SearchPageFragment fragment) {}
        @Override public void inject(SearchPageFragment fragment) { injectPlayerFragment(fragment); }
        private SearchRepository getSearchRepository() {
            return new SearchRepository(channelDataSourceProvider.get(), apiClientProvider.get());
        }
        private SearchViewModelFactory getSearchViewModelFactory() {
            return new SearchViewModelFactory(getSearchRepository(), analyticsProvider.get(), configProvider.get(), catchupHomeNavigatorProvider.get());
        }
        private SearchPageFragment injectPlayerFragment(SearchPageFragment fragment) {
            SearchMembersInjection.setUseCase(fragment, getSearchViewModelFactory());
            SearchMembersInjection.setConfig(fragment, sessionProvider2.get());
            // Config and settings come from two separate get() calls on the same provider. They
            // are one object only if that provider returns a shared instance.
            SearchSettingsInjection.setSettings(fragment, sessionProvider2.get());
            return fragment;
        }
    }

    private final class VideoSubcomponentFactory implements SearchFilterFragmentSubcomponent.Builder {
        @Override public SearchFilterFragmentSubcomponent create(SearchFilterFragment fragment) {
            Preconditions.checkNotNull(fragment); return new VideoSubcomponent(fragment);
        }
    }
    /**
     * Injects SearchFilterFragment with the use case and config only, without the settings that
     * SearchPageFragment also receives.
     */
    private final class VideoSubcomponent implements SearchFilterFragmentSubcomponent {
        private VideoSubcomponent(SearchFilterFragment fragment) {}
        @Override public void inject(SearchFilterFragment fragment) { injectVideoFragment(fragment); }
        private SearchRepository getSearchRepository() {
            return new SearchRepository(channelDataSourceProvider.get(), apiClientProvider.get());
        }
        private SearchViewModelFactory getSearchViewModelFactory() {
            return new SearchViewModelFactory(getSearchRepository(), analyticsProvider.get(), configProvider.get(), catchupHomeNavigatorProvider.get());
        }
        private SearchFilterFragment injectVideoFragment(SearchFilterFragment fragment) {
            SearchMembersInjection.setUseCase(fragment, getSearchViewModelFactory());
            SearchMembersInjection.setConfig(fragment, sessionProvider2.get());
            return fragment;
        }
    }

    private final class WarningSubcomponentFactory implements WarningDialogComponent.Builder {
        @Override public WarningDialogComponent create(WarningDialogFragment fragment) {
            Preconditions.checkNotNull(fragment); return new WarningSubcomponent(fragment);
        }
    }
    private final class WarningSubcomponent implements WarningDialogComponent {
        private WarningSubcomponent(WarningDialogFragment fragment) {}
        /**
         * Injects nothing; the fragment is left as passed.
         */
        @Override public void inject(WarningDialogFragment fragment) {}
    }

    private final class DeleteAccountSubcomponentFactory implements DeleteAccountDialogComponent.Builder {
        @Override public DeleteAccountDialogComponent create(DeleteAccountDialogFragment fragment) {
            Preconditions.checkNotNull(fragment); return new DeleteAccountSubcomponent(fragment);
        }
    }
    private final class DeleteAccountSubcomponent implements DeleteAccountDialogComponent {
        private DeleteAccountSubcomponent(DeleteAccountDialogFragment fragment) {}
        @Override public void inject(DeleteAccountDialogFragment fragment) { injectDeleteAccountDialogFragment(fragment); }
        private AccountViewModelFactory getAccountViewModelFactory() {
            // The factory receives ConfigRepository here, and the fragment's config below comes
            // from a second get() on the same provider.
            return new AccountViewModelFactory(configProvider.get(), sessionProvider2.get());
        }
        private DeleteAccountDialogFragment injectDeleteAccountDialogFragment(DeleteAccountDialogFragment fragment) {
            DeleteAccountInjection.setUseCase(fragment, getAccountViewModelFactory());
            DeleteAccountInjection.setConfig(fragment, sessionProvider2.get());
            return fragment;
        }
    }

    private final class ConfirmLogoutSubcomponentFactory implements ConfirmLogoutDialogComponent.Builder {
        @Override public ConfirmLogoutDialogComponent create(ConfirmLogoutDialogFragment fragment) {
            Preconditions.checkNotNull(fragment); return new ConfirmLogoutSubcomponent(fragment);
        }
    }
    private final class ConfirmLogoutSubcomponent implements ConfirmLogoutDialogComponent {
        private ConfirmLogoutSubcomponent(ConfirmLogoutDialogFragment fragment) {}
        @Override public void inject(ConfirmLogoutDialogFragment fragment) { injectConfirmLogoutDialogFragment(fragment); }
        private UserStatusViewModelFactory getUserStatusViewModelFactory() {
            return new UserStatusViewModelFactory(configProvider.get());
        }
        private ConfirmLogoutDialogFragment injectConfirmLogoutDialogFragment(ConfirmLogoutDialogFragment fragment) {
            // The callback slot receives the UserStatusViewModelFactory, and the listener slot
            // receives the ConfigRepository.
            LogoutDialogBinder.injectCallback(fragment, getUserStatusViewModelFactory());
            LogoutDialogBinder.injectListener(fragment, sessionProvider2.get());
            return fragment;
        }
    }

    private final class ChooseHourtimeSubcomponentFactory implements ChooseHourtimeDialogFragmentSubcomponent.Builder {
        @Override public ChooseHourtimeDialogFragmentSubcomponent create(ChooseHourtimeDialogFragment fragment) {
            Preconditions.checkNotNull(fragment); return new ChooseHourtimeSubcomponent(fragment);
        }
    }
    private final class ChooseHourtimeSubcomponent implements ChooseHourtimeDialogFragmentSubcomponent {
        private ChooseHourtimeSubcomponent(ChooseHourtimeDialogFragment fragment) {}
        @Override public void inject(ChooseHourtimeDialogFragment fragment) { injectChooseHourtimeDialogFragment(fragment); }
        /**
         * This matches the factory in ChooseDaytimeSubcomponent. Each dialog still gets its own
         * LiveEpgViewModelFactory over the same providers.
         */
        private LiveEpgViewModelFactory getEpgViewModelFactory() {
            return new LiveEpgViewModelFactory(catchupHomeNavigatorProvider.get(), configProvider.get());
        }
        private ChooseHourtimeDialogFragment injectChooseHourtimeDialogFragment(ChooseHourtimeDialogFragment fragment) {
            ChooseHourtimeInjection.setViewModelFactory(fragment, getEpgViewModelFactory());
            return fragment;
        }
    }

    private final class ChooseDaytimeSubcomponentFactory implements ChooseDaytimeDialogFragmentSubcomponent.Builder {
        @Override public ChooseDaytimeDialogFragmentSubcomponent create(ChooseDaytimeDialogFragment fragment) {
            Preconditions.checkNotNull(fragment); return new ChooseDaytimeSubcomponent(fragment);
        }
    }
    private final class ChooseDaytimeSubcomponent implements ChooseDaytimeDialogFragmentSubcomponent {
        private ChooseDaytimeSubcomponent(ChooseDaytimeDialogFragment fragment) {}
        @Override public void inject(ChooseDaytimeDialogFragment fragment) { injectChooseDaytimeDialogFragment(fragment); }
        /**
         * This matches ChooseHourtimeSubcomponent. The two are kept separate, so changing one
         * factory's arguments does not change the other.
         */
        private LiveEpgViewModelFactory getEpgViewModelFactory() {
            return new LiveEpgViewModelFactory(catchupHomeNavigatorProvider.get(), configProvider.get());
        }
        private ChooseDaytimeDialogFragment injectChooseDaytimeDialogFragment(ChooseDaytimeDialogFragment fragment) {
            ChooseDaytimeInjection.setViewModelFactory(fragment, getEpgViewModelFactory());
            return fragment;
        }
    }

    private final class ChangePasswordSubcomponentFactory implements ChangePasswordDialogFragmentSubcomponent.Builder {
        @Override public ChangePasswordDialogFragmentSubcomponent create(ChangePasswordDialogFragment fragment) {
            Preconditions.checkNotNull(fragment); return new ChangePasswordSubcomponent(fragment);
        }
    }
    private final class ChangePasswordSubcomponent implements ChangePasswordDialogFragmentSubcomponent {
        private ChangePasswordSubcomponent(ChangePasswordDialogFragment fragment) {}
        /**
         * Injects nothing; the fragment is left as passed.
         */
        @Override public void inject(ChangePasswordDialogFragment fragment) {}
    }

    private final class CatchupHomeSubcomponentFactory implements CatchupHomeSubComponent.Builder {
        @Override public CatchupHomeSubComponent create(CatchupHomeSubFragment fragment) {
            Preconditions.checkNotNull(fragment); return new CatchupHomeSubcomponent(fragment);
        }
    }
    private final class CatchupHomeSubcomponent implements CatchupHomeSubComponent {
        private CatchupHomeSubcomponent(CatchupHomeSubFragment fragment) {}
        /**
         * Injects nothing; the fragment is left as passed.
         */
        @Override public void inject(CatchupHomeSubFragment fragment) {}
    }

    private final class EpgHomeSubcomponentFactory implements CatchupHomeFragmentSubcomponent.Builder {
        @Override public CatchupHomeFragmentSubcomponent create(CatchupHomeFragment fragment) {
            Preconditions.checkNotNull(fragment); return new EpgHomeSubcomponent(fragment);
        }
    }
    private final class EpgHomeSubcomponent implements CatchupHomeFragmentSubcomponent {
        private EpgHomeSubcomponent(CatchupHomeFragment fragment) {}
        @Override public void inject(CatchupHomeFragment fragment) { injectEpgHomeFragment(fragment); }
        private CatchupHomePresenter getCatchupHomePresenter() {
            // The presenter is built fresh per injection from AssetRepository, LiveTvRepository
            // and AccountRepository.
            return new CatchupHomePresenter(analyticsProvider.get(), catchupHomeNavigatorProvider.get(), configProvider.get());
        }
        private CatchupHomeFragment injectEpgHomeFragment(CatchupHomeFragment fragment) {
            CatchupHomeFragmentInjector.setPresenter(fragment, getCatchupHomePresenter());
            return fragment;
        }
    }

    private final class LiveSubcomponentFactory implements EpgPageFragmentSubcomponent.Builder {
        @Override public EpgPageFragmentSubcomponent create(EpgPageFragment fragment) {
            Preconditions.checkNotNull(fragment); return new LiveSubcomponent(fragment);
        }
    }
    private final class LiveSubcomponent implements EpgPageFragmentSubcomponent {
        private LiveSubcomponent(EpgPageFragment fragment) {}
        @Override public void inject(EpgPageFragment fragment) { injectLivePageFragment(fragment); }
        private CatchupViewModelFactory getCatchupViewModelFactory() {
            return new CatchupViewModelFactory(configProvider.get(), analyticsProvider.get());
        }
        /**
         * EpgViewModelFactory takes LiveTvRepository then AccountRepository.
         * CatchupViewModelFactory above takes AccountRepository then AssetRepository.
         */
        private EpgViewModelFactory getEpgViewModelFactory() {
            return new EpgViewModelFactory(catchupHomeNavigatorProvider.get(), configProvider.get());
        }
        private EpgPageFragment injectLivePageFragment(EpgPageFragment fragment) {
            // Two independent factories are set, and neither is built from the other. Each one is
            // a fresh instance for this fragment.
            EpgPageFragmentInjector.injectPageViewModel(fragment, getEpgViewModelFactory());
            EpgPageFragmentInjector.injectViewModelFactory(fragment, getCatchupViewModelFactory());
            return fragment;
        }
    }

    private final class ChannelSubcomponentFactory implements EpgChannelsFragmentSubcomponent.Builder {
        @Override public EpgChannelsFragmentSubcomponent create(EpgChannelsFragment fragment) {
            Preconditions.checkNotNull(fragment); return new ChannelSubcomponent(fragment);
        }
    }
    private final class ChannelSubcomponent implements EpgChannelsFragmentSubcomponent {
        private ChannelSubcomponent(EpgChannelsFragment fragment) {}
        @Override public void inject(EpgChannelsFragment fragment) { injectEpgChannelsFragment(fragment); }
        /**
         * ChannelCatchupViewModelFactory starts with AssetRepository. ChannelEpgViewModelFactory
         * below needs only LiveTvRepository and AccountRepository.
         */
        private ChannelCatchupViewModelFactory getCatchupViewModelFactory() {
            return new ChannelCatchupViewModelFactory(analyticsProvider.get(), catchupHomeNavigatorProvider.get(), configProvider.get());
        }
        private ChannelEpgViewModelFactory getEpgViewModelFactory() {
            return new ChannelEpgViewModelFactory(catchupHomeNavigatorProvider.get(), configProvider.get());
        }
        private EpgChannelsFragment injectEpgChannelsFragment(EpgChannelsFragment fragment) {
            // The EPG factory is set before the catch-up factory. Both are new objects created
            // during this call.
            EpgChannelsFragmentInjector.setEpgViewModelFactory(fragment, getEpgViewModelFactory());
            EpgChannelsFragmentInjector.setCatchupViewModelFactory(fragment, getCatchupViewModelFactory());
            return fragment;
        }
    }

    private final class CatchupSubcomponentFactory implements VodDetailsFragmentSubcomponent.Builder {
        @Override public VodDetailsFragmentSubcomponent create(VodDetailsFragment fragment) {
            Preconditions.checkNotNull(fragment); return new CatchupSubcomponent(fragment);
        }
    }
    private final class CatchupSubcomponent implements VodDetailsFragmentSubcomponent {
        private CatchupSubcomponent(VodDetailsFragment fragment) {}
        @Override public void inject(VodDetailsFragment fragment) { injectVodDetailsFragment(fragment); }
        private AnalyticsRepository getAnalyticsRepository() {
            // A new AnalyticsRepository is built on every getAnalytics call. It is made from
            // ApiService, ContentRepository and UserApi.
            return new AnalyticsRepository(analyticsProvider2.get(), cacheProvider2.get(), apiClientProvider.get());
        }
        private Analytics getAnalytics() {
            // The AnalyticsRepository is built inline and the other five arguments come from
            // providers. Java evaluates arguments left to right, so the get() calls and the
            // repository construction happen in the listed order.
            return new Analytics(analyticsProvider.get(), channelRepositoryProvider2.get(), configProvider.get(),
                    getAnalyticsRepository(), channelRepositoryProvider.get(), sessionProvider2.get());
        }
        private VodDetailsFragment injectVodDetailsFragment(VodDetailsFragment fragment) {
            VodDetailsInjection.setAnalytics(fragment, getAnalytics());
            // The config is a separate get() from the ConfigRepository already passed into
            // Analytics. The two are the same object only if the provider shares one instance.
            VodDetailsInjection.setConfig(fragment, sessionProvider2.get());
            return fragment;
        }
    }

    private final class GuideSubcomponentFactory implements LicenseFragmentSubcomponent.Builder {
        @Override public LicenseFragmentSubcomponent create(LicenseFragment fragment) {
            Preconditions.checkNotNull(fragment); return new GuideSubcomponent(fragment);
        }
    }
    private final class GuideSubcomponent implements LicenseFragmentSubcomponent {
        private GuideSubcomponent(LicenseFragment fragment) {}
        @Override public void inject(LicenseFragment fragment) { injectLicenseFragment(fragment); }
        private LicenseViewModelFactory getLicenseViewModelFactory() {
            // Only AccountRepository is needed for the license screen's factory.
            return new LicenseViewModelFactory(configProvider.get());
        }
        private LicenseFragment injectLicenseFragment(LicenseFragment fragment) {
            LicenseInjection.setViewModelFactory(fragment, getLicenseViewModelFactory());
            return fragment;
        }
    }
}
