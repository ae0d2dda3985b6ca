/*
 * Builds per-screen subcomponents that fill in the members of the search screens, the EPG hour and
 * day picker dialogs and the license screen, plus builders for three dialogs whose injection sets
 * nothing. A screen's Builder create rejects a null screen and returns a new subcomponent; calling
 * inject on that subcomponent constructs repositories and view-model factories on the spot and
 * hands them to static setter helpers. The subcomponents are inner classes with no state of their
 * own and read the outer component's fields through get(). Those fields must therefore be assigned
 * before any inject call, or that call fails with a NullPointerException.
 */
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
     * Go by each field's type parameter, not its name: for example sessionProvider2 yields a
     * ConfigRepository, configProvider an AccountRepository and channelRepositoryProvider a
     * SessionStore. The shown code only reads these fields, and it calls get() again at each use
     * instead of caching the result.
     */
    private hb.a_2<SplashScreenActivityComponent.Builder> splashScreenActivityProvider;
    private hb.a_2<GdprConsentActivitySubcomponent.Builder> gdprConsentActivityProvider;
    private hb.a_2<SessionStore> channelRepositoryProvider;
    private hb.a_2<ManageConsentScreenActivitySubcomponent.Builder> manageConsentScreenActivityProvider;
    private hb.a_2<MainActivityComponent.Builder> mainActivityProvider;
    /**
     * Supplies the ConfigRepository passed to every setConfig call and to the one setSettings call
     * below.
     */
    private hb.a_2<ConfigRepository> sessionProvider2;
    private hb.a_2<LoginActivityComponent.Builder> loginActivityProvider;
    private hb.a_2<UserApi> apiClientProvider;
    private hb.a_2<ContentRepository> cacheProvider2;
    /**
     * These three fields (AssetRepository, LiveTvRepository, AccountRepository) feed the search
     * view-model factories; the last two also feed the EPG and license factories.
     */
    private hb.a_2<AssetRepository> analyticsProvider;
    private hb.a_2<LiveTvRepository> catchupHomeNavigatorProvider;
    private hb.a_2<AccountRepository> configProvider;
    private hb.a_2<VodRepository> channelRepositoryProvider2;
    private hb.a_2<ApiService> analyticsProvider2;
    /**
     * Paired with apiClientProvider, this field supplies the two SearchRepository constructor
     * arguments, always in the order search API service, then user API.
     */
    private hb.a_2<SearchApiService> channelDataSourceProvider;

    private Application application;

    /**
     * If activity is null, checkNotNull throws a NullPointerException before any subcomponent is
     * created.
     */
    private final class SearchSubcomponentFactory implements SearchActivitySubcomponent.Builder {
        @Override public SearchActivitySubcomponent create(SearchActivity activity) {
            Preconditions.checkNotNull(activity); return new SearchSubcomponent(activity);
        }
    }
    private final class SearchSubcomponent implements SearchActivitySubcomponent {
        /**
         * The activity is checked but not stored. inject receives the instance to fill in, so this
         * subcomponent holds no per-activity state.
         */
        private SearchSubcomponent(SearchActivity activity) {}
        @Override public void inject(SearchActivity activity) { injectSearchActivity(activity); }
        /**
         * Runs again on every inject, so each injection gets a new SearchRepository instead of a
         * shared one.
         */
        private SearchRepository getSearchRepository() {
            return new SearchRepository(channelDataSourceProvider.get(), apiClientProvider.get());
        }
        /**
         * The constructor arguments are, in order: repository, AssetRepository, AccountRepository,
         * LiveTvRepository. Each of the four search subcomponents repeats this same recipe, so a
         * change to SearchViewModelFactory's constructor has to be made in all four.
         */
        private SearchViewModelFactory getSearchViewModelFactory() {
            return new SearchViewModelFactory(getSearchRepository(), analyticsProvider.get(), configProvider.get(), catchupHomeNavigatorProvider.get());
        }
        /**
         * Sets the view-model factory first and the ConfigRepository second, through
         * SearchMembersInjection, then returns the same activity instance it received.
         */
        private SearchActivity injectSearchActivity(SearchActivity activity) {
            SearchMembersInjection.setUseCase(activity, getSearchViewModelFactory());
            SearchMembersInjection.setConfig(activity, sessionProvider2.get());
            return activity;
        }
    }

    /**
     * Only checks for null and wraps the fragment.
     */
    private final class ParentalControlSubcomponentFactory implements ParentalControlDialogFragmentSubcomponent.Builder {
        @Override public ParentalControlDialogFragmentSubcomponent create(ParentalControlDialogFragment fragment) {
            Preconditions.checkNotNull(fragment); return new ParentalControlSubcomponent(fragment);
        }
    }
    private final class ParentalControlSubcomponent implements ParentalControlDialogFragmentSubcomponent {
        private ParentalControlSubcomponent(ParentalControlDialogFragment fragment) {}
        /**
         * Injection is empty, so the parental control dialog receives no members from this graph.
         */
        @Override public void inject(ParentalControlDialogFragment fragment) {}
    }

    /**
     * Despite the class name, this builder serves SearchDialogFragment, and that fragment is
     * injected the same way as the search activity.
     */
    private final class BookmarkSubcomponentFactory implements SearchDialogFragmentSubcomponent.Builder {
        @Override public SearchDialogFragmentSubcomponent create(SearchDialogFragment fragment) {
            Preconditions.checkNotNull(fragment); return new BookmarkSubcomponent(fragment);
        }
    }
    private final class BookmarkSubcomponent implements SearchDialogFragmentSubcomponent {
        private BookmarkSubcomponent(SearchDialogFragment fragment) {}
        @Override public void inject(SearchDialogFragment fragment) { injectSearchDialogFragment(fragment); }
        private SearchRepository getSearchRepository() {
            return new SearchRepository(channelDataSourceProvider.get(), apiClientProvider.get());
        }
        private SearchViewModelFactory getSearchViewModelFactory() {
            return new SearchViewModelFactory(getSearchRepository(), analyticsProvider.get(), configProvider.get(), catchupHomeNavigatorProvider.get());
        }
        /**
         * Uses the same two setters as the activity. One SearchRepository and one factory are
         * built per call, and nothing is shared with other search screens.
         */
        private SearchDialogFragment injectSearchDialogFragment(SearchDialogFragment fragment) {
            SearchMembersInjection.setUseCase(fragment, getSearchViewModelFactory());
            SearchMembersInjection.setConfig(fragment, sessionProvider2.get());
            return fragment;
        }
    }

    /**
     * Null check and wrap only. The resulting subcomponent sets nothing on the profile picker
     * dialog.
     */
    private final class SelectProfileSubcomponentFactory implements SelectProfileDialogFragmentSubcomponent.Builder {
        @Override public SelectProfileDialogFragmentSubcomponent create(SelectProfileDialogFragment fragment) {
            Preconditions.checkNotNull(fragment); return new SelectProfileSubcomponent(fragment);
        }
    }
    private final class SelectProfileSubcomponent implements SelectProfileDialogFragmentSubcomponent {
        private SelectProfileSubcomponent(SelectProfileDialogFragment fragment) {}
        /**
         * Empty injection: every member of the dialog keeps whatever value it already had.
         */
        @Override public void inject(SelectProfileDialogFragment fragment) {}
    }

    /**
     * Despite the class name, this builder serves SearchPageFragment, the only search screen here
     * that also receives settings.
     */
    private final class PlayerSubcomponentFactory implements SearchPageFragmentSubcomponent.Builder {
        @Override public SearchPageFragmentSubcomponent create(SearchPageFragment fragment) {
            Preconditions.checkNotNull(fragment); return new PlayerSubcomponent(fragment);
        }
    }
    private final class PlayerSubcomponent implements SearchPageFragmentSubcomponent {
        private PlayerSubcomponent(SearchPageFragment fragment) {}
        @Override public void inject(SearchPageFragment fragment) { injectPlayerFragment(fragment); }
        private SearchRepository getSearchRepository() {
            return new SearchRepository(channelDataSourceProvider.get(), apiClientProvider.get());
        }
        private SearchViewModelFactory getSearchViewModelFactory() {
            return new SearchViewModelFactory(getSearchRepository(), analyticsProvider.get(), configProvider.get(), catchupHomeNavigatorProvider.get());
        }
        /**
         * Unlike the other search screens, this one also calls
         * SearchSettingsInjection.setSettings. Because sessionProvider2.get() is called once for
         * config and once for settings, whether both get the same ConfigRepository instance
         * depends on what that field returns.
         */
        private SearchPageFragment injectPlayerFragment(SearchPageFragment fragment) {
            SearchMembersInjection.setUseCase(fragment, getSearchViewModelFactory());
            SearchMembersInjection.setConfig(fragment, sessionProvider2.get());
            SearchSettingsInjection.setSettings(fragment, sessionProvider2.get());
            return fragment;
        }
    }

    /**
     * Despite the class name, this builder serves SearchFilterFragment, which gets the two
     * standard search setters and no settings.
     */
    private final class VideoSubcomponentFactory implements SearchFilterFragmentSubcomponent.Builder {
        @Override public SearchFilterFragmentSubcomponent create(SearchFilterFragment fragment) {
            Preconditions.checkNotNull(fragment); return new VideoSubcomponent(fragment);
        }
    }
    private final class VideoSubcomponent implements SearchFilterFragmentSubcomponent {
        private VideoSubcomponent(SearchFilterFragment fragment) {}
        @Override public void inject(SearchFilterFragment fragment) { injectVideoFragment(fragment); }
        /**
         * Same construction as the other search subcomponents: channelDataSourceProvider first,
         * then apiClientProvider.
         */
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

    /**
     * Builder for the EPG hour picker dialog; a null fragment throws a NullPointerException in
     * checkNotNull.
     */
    private final class ChooseHourtimeSubcomponentFactory implements ChooseHourtimeDialogFragmentSubcomponent.Builder {
        @Override public ChooseHourtimeDialogFragmentSubcomponent create(ChooseHourtimeDialogFragment fragment) {
            Preconditions.checkNotNull(fragment); return new ChooseHourtimeSubcomponent(fragment);
        }
    }
    private final class ChooseHourtimeSubcomponent implements ChooseHourtimeDialogFragmentSubcomponent {
        private ChooseHourtimeSubcomponent(ChooseHourtimeDialogFragment fragment) {}
        @Override public void inject(ChooseHourtimeDialogFragment fragment) { injectChooseHourtimeDialogFragment(fragment); }
        /**
         * Builds a new LiveEpgViewModelFactory on each call from the LiveTvRepository then the
         * AccountRepository; swapping the two arguments would not match the constructor's
         * parameter order.
         */
        private LiveEpgViewModelFactory getEpgViewModelFactory() {
            return new LiveEpgViewModelFactory(catchupHomeNavigatorProvider.get(), configProvider.get());
        }
        /**
         * The hour picker has a single member to set: the view-model factory, set through
         * ChooseHourtimeInjection.
         */
        private ChooseHourtimeDialogFragment injectChooseHourtimeDialogFragment(ChooseHourtimeDialogFragment fragment) {
            ChooseHourtimeInjection.setViewModelFactory(fragment, getEpgViewModelFactory());
            return fragment;
        }
    }

    /**
     * The day picker builder is identical to the hour picker builder.
     */
    private final class ChooseDaytimeSubcomponentFactory implements ChooseDaytimeDialogFragmentSubcomponent.Builder {
        @Override public ChooseDaytimeDialogFragmentSubcomponent create(ChooseDaytimeDialogFragment fragment) {
            Preconditions.checkNotNull(fragment); return new ChooseDaytimeSubcomponent(fragment);
        }
    }
    private final class ChooseDaytimeSubcomponent implements ChooseDaytimeDialogFragmentSubcomponent {
        private ChooseDaytimeSubcomponent(ChooseDaytimeDialogFragment fragment) {}
        @Override public void inject(ChooseDaytimeDialogFragment fragment) { injectChooseDaytimeDialogFragment(fragment); }
        /**
         * This factory is a separate instance from the hour picker's, so the two dialogs never
         * share one factory through this code; anything they share has to come from the
         * LiveTvRepository or AccountRepository returned by get().
         */
        private LiveEpgViewModelFactory getEpgViewModelFactory() {
            return new LiveEpgViewModelFactory(catchupHomeNavigatorProvider.get(), configProvider.get());
        }
        private ChooseDaytimeDialogFragment injectChooseDaytimeDialogFragment(ChooseDaytimeDialogFragment fragment) {
            // Sets the factory through ChooseDaytimeInjection rather than ChooseHourtimeInjection.
            // Each dialog class has its own static setter, even though both receive the same
            // factory type.
            ChooseDaytimeInjection.setViewModelFactory(fragment, getEpgViewModelFactory());
            return fragment;
        }
    }

    /**
     * Null check and wrap only, like the parental control and profile picker builders.
     */
    private final class ChangePasswordSubcomponentFactory implements ChangePasswordDialogFragmentSubcomponent.Builder {
        @Override public ChangePasswordDialogFragmentSubcomponent create(ChangePasswordDialogFragment fragment) {
            Preconditions.checkNotNull(fragment); return new ChangePasswordSubcomponent(fragment);
        }
    }
    private final class ChangePasswordSubcomponent implements ChangePasswordDialogFragmentSubcomponent {
        private ChangePasswordSubcomponent(ChangePasswordDialogFragment fragment) {}
        /**
         * Empty injection, so nothing is set on the change password dialog by this graph.
         */
        @Override public void inject(ChangePasswordDialogFragment fragment) {}
    }

    /**
     * Despite the class name, this builder serves LicenseFragment.
     */
    private final class GuideSubcomponentFactory implements LicenseFragmentSubcomponent.Builder {
        @Override public LicenseFragmentSubcomponent create(LicenseFragment fragment) {
            Preconditions.checkNotNull(fragment); return new GuideSubcomponent(fragment);
        }
    }
    private final class GuideSubcomponent implements LicenseFragmentSubcomponent {
        private GuideSubcomponent(LicenseFragment fragment) {}
        @Override public void inject(LicenseFragment fragment) { injectLicenseFragment(fragment); }
        /**
         * Needs only the AccountRepository, and a new factory is built each time the license
         * fragment is injected.
         */
        private LicenseViewModelFactory getLicenseViewModelFactory() {
            return new LicenseViewModelFactory(configProvider.get());
        }
        /**
         * Sets only the view-model factory, through LicenseInjection, then returns the fragment it
         * received. The license screen gets no ConfigRepository or search dependencies from this
         * graph.
         */
        private LicenseFragment injectLicenseFragment(LicenseFragment fragment) {
            LicenseInjection.setViewModelFactory(fragment, getLicenseViewModelFactory());
            return fragment;
        }
    }
}
