/*
 * Wires screens to their dependencies for the app-wide injection component. The class holds one
 * provider field per screen subcomponent builder, plus a ConfigRepository provider and an
 * AccountRepository provider. Each inner builder takes a screen instance, passes it to aa.e_2.b,
 * and returns a new inner component; that component's inject method hands the same instance to
 * injectMembers, which sets its fields. The consent and record paths make a fresh view-model
 * factory from the two repository providers on each injection. The FAQ activity path instead
 * builds a class-to-provider map and gives it, with the activity, to FragmentInjector.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.account.AccountRepository;

import app.network2.FragmentInjector;

import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;

import gdpr.GdprConsentFragment;
import app.consent.GdprConsentMembersInjector;

import app.binding.ContinueWatchingFragment;

import app.devices.DeviceDetailsFragment;
import app.mydevices.MyDevicesFragment;

import app.di2.AccountFragmentSubcomponent;
import app.di2.BeemixPreferenceActivityComponent;
import app.di2.CatchupCategoryListActivityComponent;
import app.di2.CatchupFragmentSubcomponent;
import app.di2.CatchupHomeFragmentSubcomponent;
import app.di2.CatchupHomeSubComponent;
import app.di2.CategoryListActivityComponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import app.di2.ChooseAvatarFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import app.di2.ChromeCastAudioCaptionComponent;
import app.di2.ChromeCastControllerFragmentSubcomponent;
import app.di2.ConfirmLogoutDialogComponent;
import app.di2.ConsentFragmentSubcomponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import app.di2.ContinueWatchingFragmentSubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeviceDetailsFragmentSubcomponent;
import app.di2.DownloadFragmentSubcomponent;
import app.di2.EpgChannelsFragmentSubcomponent;
import app.di2.EpgFragmentSubcomponent;
import app.di2.EpgPageFragmentSubcomponent;
import app.di2.ErrorDialogComponent;
import app.di2.FAQActivitySubcomponent;
import app.di2.FaqAnswerFragmentSubcomponent;
import app.di2.FaqFragmentSubcomponent;
import app.di2.FavoritesFragmentSubcomponent;
import app.di2.ForgotPasswordActivityComponent;
import app.di2.ForgotPasswordFragmentSubcomponent;
import app.di2.ForgotPasswordSuccessFragmentSubcomponent;
import app.di2.GdprConsentActivitySubcomponent;
import app.di2.GuideDetailsFragmentSubcomponent;
import app.di2.GuideFragmentSubcomponent;
import app.di2.HomeFragmentSubcomponent;
import app.di2.InfoPanelFragmentSubcomponent;
import app.di2.LibraryFragmentSubcomponent;
import app.di2.LiveChannelsFragmentSubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import app.di2.LiveDetailsActivityComponent;
import app.di2.LoginActivityComponent;
import app.di2.MainActivityComponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di2.MovieListActivityComponent;
import app.di2.MyAccountSubcomponent;
import app.di2.MyDevicesFragmentSubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import app.di2.MySubscriptionWebFragmentSubcomponent;
import app.di2.MySubscriptionsFragmentSubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import app.di2.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import app.di2.PictureQualityPreferenceFragmentSubcomponent;
import app.di2.PlaybackOptionsFragmentSubcomponent;
import app.di2.PlaybackSettingsFragmentSubcomponent;
import app.di2.PlayerFragmentSubcomponent;
import app.di2.PrivacyPolicyFragmentSubcomponent;
import app.di2.ProfileDetailsFragmentSubcomponent;
import app.di2.RecommendationsListActivityComponent;
import app.di2.RecordFragmentSubcomponent;
import app.di2.RentalsEpisodeListActivityComponent;
import app.di2.RentalsFragmentSubcomponent;
import app.di2.SettingsFragmentSubcomponent;
import app.di2.SignUpActivityComponent;
import app.di2.SignUpFragmentComponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import app.di2.SubFiltersDialogComponent;
import app.di2.ThanksFragmentSubcomponent;
import app.di2.UpdateParentalControlDialogFragmentSubcomponent;
import app.di2.ValidationFragmentComponent;
import app.di2.VimeoPlayerActivityComponent;
import app.di2.VodDetailsActivityComponent;
import app.di2.VodDetailsFragmentSubcomponent;
import app.di2.DorbeRoFragmentSubcomponent;
import app.di2.VodPlayerActivityComponent;
import app.di2.YoutubePlayerActivityComponent;

import app.download.DownloadFragment;

import epg.EpgFragment;

import live.epg.EpgPageFragment;

import app.ui.favorites.FavoritesFragment;

import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;

import gdprconsent.GdprConsentViewModelFactory;

import app.guide.GuideDetailsFragment;
import app.guide.GuideFragment;

import content.HomeFragment;

import app.infopanel.InfoPanelFragment;

import app.library.LibraryFragment;

import livechannels.LiveChannelsFragment;

import app.media.ConfigRepository;

import app.settings2.PictureQualityPreferenceFragment;

import app.playback.PlaybackOptionsFragment;
import app.playback.PlaybackSettingsFragment;

import app.livetv.epg.PlayerFragment;

import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;

import app.profileoptions.ProfileDetailsFragment;
import app.profileoptions.ProfileOptionsFragment;
import app.profileoptions.ProfileSettingsFragment;
import app.profileoptions.ProfileSetupFragment;

import app.myprofiles.MyProfilesFragment;

import records.RecordFragment;
import app.record.RecordMembersInjector;

import recording.RecordingViewModelFactory;

import app.asset.display.RentalsFragment;

import app.search.SearchFragment;

import settings.SettingsFragment;

import app.billing.MySubscriptionWebFragment;
import app.billing.MySubscriptionsFragment;

import faq.ChooseAvatarFragment;
import faq.FaqAnswerFragment;
import faq.FaqFragment;
import faq.PrivacyPolicyFragment;

import account.ui.AccountFragment;

import vod.details.VodDetailsFragment;

import co.belnetra.platform.Reporter;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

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

/**
 * The inner component classes are non-static, so they read this object's provider fields directly
 * instead of getting copies. A change to one of those fields is therefore seen by every later
 * injection that runs through this instance.
 */
public final class TucanoComponent implements AppComponent {
    /**
     * None of the builder-provider fields is final, so the language does not force them to be set
     * in a constructor. Each one is also used as a value in the FAQ activity's class map.
     * ImmutableMap's builder rejects a null value with NullPointerException, so every field here
     * must hold a non-null reference before a FAQ activity is injected.
     */
    private hb.a_2<RecommendationsListActivityComponent.Builder> recommendationsListActivityProvider;
    private hb.a_2<FaqFragmentSubcomponent.Builder> faqFragmentProvider;
    private hb.a_2<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;
    private hb.a_2<FaqAnswerFragmentSubcomponent.Builder> faqAnswerFragmentProvider;
    private hb.a_2<BeemixPreferenceActivityComponent.Builder> beemixPreferenceActivityProvider;
    private hb.a_2<ChooseAvatarFragmentSubcomponent.Builder> chooseAvatarFragmentProvider;
    private hb.a_2<CatchupCategoryListActivityComponent.Builder> catchupCategoryListActivityProvider;
    private hb.a_2<PlaybackSettingsFragmentSubcomponent.Builder> playbackSettingsFragmentProvider;
    private hb.a_2<YoutubePlayerActivityComponent.Builder> youtubePlayerActivityProvider;
    private hb.a_2<PlaybackOptionsFragmentSubcomponent.Builder> playbackOptionsFragmentProvider;
    private hb.a_2<VimeoPlayerActivityComponent.Builder> vimeoPlayerActivityProvider;
    private hb.a_2<PictureQualityPreferenceFragmentSubcomponent.Builder> pictureQualityPreferenceFragmentProvider;
    private hb.a_2<SignUpActivityComponent.Builder> signUpActivityProvider;
    private hb.a_2<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogFragmentProvider;
    private hb.a_2<OffersActivitySubcomponent.Builder> offersActivityProvider;
    private hb.a_2<ProfileDetailsFragmentSubcomponent.Builder> profileDetailsFragmentProvider;
    private hb.a_2<DeeplinkActivitySubcomponent.Builder> deeplinkActivityProvider;
    private hb.a_2<SubFiltersDialogComponent.Builder> subFiltersDialogProvider;
    private hb.a_2<FAQActivitySubcomponent.Builder> faqActivityProvider;
    private hb.a_2<LiveChannelsSearchDialogFragmentSubcomponent.Builder> liveChannelsSearchDialogFragmentProvider;
    private hb.a_2<RecordFragmentSubcomponent.Builder> recordFragmentProvider;
    private hb.a_2<ChromeCastControllerFragmentSubcomponent.Builder> chromeCastControllerFragmentProvider;
    private hb.a_2<ConsentFragmentSubcomponent.Builder> gdprConsentFragmentProvider;
    private hb.a_2<ChromeCastAudioCaptionComponent.Builder> chromeCastAudioNCaptionDialogFragmentProvider;
    private hb.a_2<HomeFragmentSubcomponent.Builder> homeFragmentProvider;
    private hb.a_2<MySubscriptionWebFragmentSubcomponent.Builder> mySubscriptionWebFragmentProvider;
    private hb.a_2<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;
    private hb.a_2<SignUpFragmentComponent.Builder> signUpFragmentProvider;
    private hb.a_2<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
    private hb.a_2<OffersFragmentSubcomponent.Builder> offersFragmentProvider;
    private hb.a_2<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordSuccessFragmentProvider;
    private hb.a_2<ValidationFragmentComponent.Builder> validationFragmentProvider;
    private hb.a_2<DorbeRoFragmentSubcomponent.Builder> dorbeRoFragmentProvider;
    private hb.a_2<ThanksFragmentSubcomponent.Builder> thanksFragmentProvider;
    private hb.a_2<LibraryFragmentSubcomponent.Builder> libraryFragmentProvider;
    private hb.a_2<DeviceDetailsFragmentSubcomponent.Builder> deviceDetailsFragmentProvider;
    private hb.a_2<RentalsFragmentSubcomponent.Builder> rentalsFragmentProvider;
    private hb.a_2<PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyFragmentProvider;
    private hb.a_2<DownloadFragmentSubcomponent.Builder> downloadFragmentProvider;
    private hb.a_2<ErrorDialogComponent.Builder> errorDialogFragmentProvider;
    private hb.a_2<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentProvider;
    private hb.a_2<GuideFragmentSubcomponent.Builder> guideFragmentProvider;
    private hb.a_2<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
    private hb.a_2<GuideDetailsFragmentSubcomponent.Builder> guideDetailsFragmentProvider;
    private hb.a_2<EpgFragmentSubcomponent.Builder> epgFragmentProvider;
    private hb.a_2<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentProvider;
    private hb.a_2<MyAccountSubcomponent.Builder> myAccountFragmentProvider;
    private hb.a_2<AccountFragmentSubcomponent.Builder> accountFragmentProvider;
    private hb.a_2<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentProvider;
    private hb.a_2<SplashScreenActivityComponent.Builder> splashScreenActivityProvider;
    private hb.a_2<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentProvider;
    private hb.a_2<GdprConsentActivitySubcomponent.Builder> gdprConsentActivityProvider;
    private hb.a_2<SettingsFragmentSubcomponent.Builder> settingsFragmentProvider;
    private hb.a_2<ManageConsentScreenActivitySubcomponent.Builder> manageConsentScreenActivityProvider;
    private hb.a_2<PlayerFragmentSubcomponent.Builder> playerFragmentProvider;
    private hb.a_2<MainActivityComponent.Builder> mainActivityProvider;
    private hb.a_2<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;
    /**
     * Yields the ConfigRepository. The consent and record components use it both as the first
     * argument of their view-model factories and for their injectConfigRepository calls. Each use
     * is a separate get() call, so whether they share one instance is up to the provider.
     */
    private hb.a_2<ConfigRepository> sessionProvider2;
    private hb.a_2<LoginActivityComponent.Builder> loginActivityProvider;
    private hb.a_2<InfoPanelFragmentSubcomponent.Builder> infoPanelFragmentProvider;
    private hb.a_2<ForgotPasswordActivityComponent.Builder> forgotPasswordActivityProvider;
    private hb.a_2<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentProvider;
    private hb.a_2<LiveDetailsActivityComponent.Builder> liveDetailsActivityProvider;
    private hb.a_2<EpgChannelsFragmentSubcomponent.Builder> epgChannelsFragmentProvider;
    private hb.a_2<VodDetailsActivityComponent.Builder> vodDetailsActivityProvider;
    private hb.a_2<EpgPageFragmentSubcomponent.Builder> epgPageFragmentProvider;
    private hb.a_2<MovieListActivityComponent.Builder> movieListActivityProvider;
    private hb.a_2<CatchupHomeFragmentSubcomponent.Builder> catchupHomeFragmentProvider;
    private hb.a_2<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityProvider;
    private hb.a_2<CatchupHomeSubComponent.Builder> catchupHomeSubFragmentProvider;
    private hb.a_2<RentalsEpisodeListActivityComponent.Builder> rentalsEpisodeListActivityProvider;
    private hb.a_2<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogFragmentProvider;
    /**
     * Yields the AccountRepository. It is the second argument of both view-model factories, and
     * the record component also injects it directly. A null field here fails the first injection
     * that reads it through get().
     */
    private hb.a_2<AccountRepository> configProvider;
    private hb.a_2<CategoryListActivityComponent.Builder> categoryListActivityProvider;
    private hb.a_2<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogFragmentProvider;
    private hb.a_2<VodPlayerActivityComponent.Builder> vodPlayerActivityProvider;
    private hb.a_2<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogFragmentProvider;
    private hb.a_2<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
    private hb.a_2<ConfirmLogoutDialogComponent.Builder> confirmLogoutDialogFragmentProvider;
    /**
     * Final, so it is bound once for the life of this component instance and can't be swapped
     * later.
     */
    private final Application application;

    /**
     * Fills a GdprConsentFragment. It keeps no state of its own; everything it injects comes from
     * the outer provider fields at the moment inject runs.
     */
    private final class ConsentFragmentComponent implements ConsentFragmentSubcomponent {
        /**
         * The fragment argument is not stored. The instance to fill arrives again through inject,
         * so one component object could be handed several fragments and would treat each alike.
         */
        private ConsentFragmentComponent(GdprConsentFragment fragment) {
        }

        /**
         * Builds a new GdprConsentViewModelFactory on every call, so each injected fragment gets
         * its own factory object. The argument order is fixed by that constructor: the
         * ConfigRepository first, then the AccountRepository. Swapping the two providers would not
         * compile unless the types changed.
         */
        private GdprConsentViewModelFactory createConsentHelper() {
            return new GdprConsentViewModelFactory(sessionProvider2.get(), configProvider.get());
        }

        /**
         * Sets the fields in three steps: reporter, then config repository, then view-model
         * factory. The factory step calls createConsentHelper, which reads the ConfigRepository
         * provider again. So one injection calls sessionProvider2.get() twice: once for the field
         * and once inside the factory.
         */
        private GdprConsentFragment injectMembers(GdprConsentFragment instance) {
            GdprConsentMembersInjector.injectReporter(instance, reporter.get());
            GdprConsentMembersInjector.injectConfigRepository(instance, sessionProvider2.get());
            GdprConsentMembersInjector.injectViewModelFactory(instance, createConsentHelper());
            return instance;
        }

        /**
         * The only public entry point. It discards the instance that injectMembers returns,
         * because the fields are set on the caller's own fragment object.
         */
        @Override
        public void inject(GdprConsentFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Gives out consent components; each create call yields a separate component bound to this
     * outer instance.
     */
    private final class ConsentFragmentComponentBuilder implements ConsentFragmentSubcomponent.Builder {
        @Override
        public ConsentFragmentSubcomponent create(GdprConsentFragment fragment) {
            aa.e_2.b(fragment);
            // Nothing is shared between two fragments' components except the outer provider
            // fields.
            return new ConsentFragmentComponent(fragment);
        }
    }

    /**
     * Fills a RecordFragment. It follows the same layout as the consent component but sets a
     * different set of fields.
     */
    private final class PresenterComponent implements RecordFragmentSubcomponent {
        /**
         * The argument is ignored; the fragment to fill is supplied again through inject.
         */
        private PresenterComponent(RecordFragment presenter) {
        }

        /**
         * A new RecordingViewModelFactory per call, built from the same two providers, in the same
         * order, as the consent factory.
         */
        private RecordingViewModelFactory createPresenter() {
            return new RecordingViewModelFactory(sessionProvider2.get(), configProvider.get());
        }

        /**
         * One injection calls configProvider.get() twice: once inside the factory and once for
         * injectAccountRepository. It also calls sessionProvider2.get() twice. Whether the
         * fragment field and the factory end up with the same repository object depends on what
         * those providers return.
         */
        private RecordFragment injectMembers(RecordFragment instance) {
            RecordMembersInjector.injectConfigRepository(instance, sessionProvider2.get());
            RecordMembersInjector.injectViewModelFactory(instance, createPresenter());
            RecordMembersInjector.injectAccountRepository(instance, configProvider.get());
            return instance;
        }

        /**
         * Runs injectMembers on the caller's fragment and drops the returned reference, which is
         * that same object.
         */
        @Override
        public void inject(RecordFragment presenter) {
            injectMembers(presenter);
        }
    }

    /**
     * Each create call returns a new PresenterComponent for the given RecordFragment.
     */
    private final class PresenterComponentBuilder implements RecordFragmentSubcomponent.Builder {
        @Override
        public RecordFragmentSubcomponent create(RecordFragment presenter) {
            // The fragment passes through this call before the component is built; the result of
            // the call is not used.
            aa.e_2.b(presenter);
            // The new component has no fields of its own, so its behaviour depends only on the
            // outer provider fields.
            return new PresenterComponent(presenter);
        }
    }

    /**
     * Injects a FAQActivity with nothing but a class-keyed map of builder providers. The activity
     * receives no repository directly from this class.
     */
    private final class FaqActivityComponent implements FAQActivitySubcomponent {
        /**
         * The activity argument is dropped; inject supplies it again.
         */
        private FaqActivityComponent(FAQActivity activity) {
        }

        /**
         * Combines the class-to-provider map with an empty ImmutableMap as the second argument of
         * y9.d_2.a. Both maps are built fresh on each call, so nothing from an earlier injection
         * carries over.
         */
        private y9.c_2<Fragment> createInjectorMap() {
            return y9.d_2.a(createProviderMap(), ImmutableMap.of());
        }

        // Maps every injectable activity and fragment class to the factory of its injector.
        private Map<Class<?>, hb.a_2<y9.b_2.a_2<?>>> createProviderMap() {
            // The raw (Map) cast is needed because Java generics are invariant. A field typed
            // hb.a_2 of a specific Builder can't be put, as is, into a map whose value type is
            // hb.a_2 of y9.b_2.a_2<?>, so the cast bridges the two with an unchecked conversion.
            // The expected size of 99 only presizes the builder and does not cap the entries. Each
            // screen class must be a key for lookups by class to reach its builder provider.
            return (Map) ImmutableMap.builderWithExpectedSize(99).put(SplashScreenActivity.class, splashScreenActivityProvider).put(GdprConsentActivity.class, gdprConsentActivityProvider).put(ManageConsentScreenActivity.class, manageConsentScreenActivityProvider).put(MainActivity.class, mainActivityProvider).put(LoginActivity.class, loginActivityProvider).put(ForgotPasswordActivity.class, forgotPasswordActivityProvider).put(LiveDetailsActivity.class, liveDetailsActivityProvider).put(VodDetailsActivity.class, vodDetailsActivityProvider).put(MovieListActivity.class, movieListActivityProvider).put(SimpleMovieListActivity.class, simpleMovieListActivityProvider).put(RentalsEpisodeListActivity.class, rentalsEpisodeListActivityProvider).put(CategoryListActivity.class, categoryListActivityProvider).put(VODPlayerActivity.class, vodPlayerActivityProvider).put(ContinueWatchingActivity.class, continueWatchingActivityProvider).put(VodActivity.class, vodActivityProvider).put(LiveChannelsActivity.class, liveChannelsActivityProvider).put(LicenseActivity.class, licenseActivityProvider).put(MyDevicesSingleActivity.class, myDevicesSingleActivityProvider).put(EpgChannelsActivity.class, epgChannelsActivityProvider).put(CatchupHomeActivity.class, catchupHomeActivityProvider).put(CatchupMovieListActivity.class, catchupMovieListActivityProvider).put(EPGChooseHoursActivity.class, epgChooseHoursActivityProvider).put(SearchActivity.class, searchActivityProvider).put(ProfileActivity.class, profileActivityProvider).put(FAQAnswerActivity.class, faqAnswerActivityProvider).put(RecommendationsListActivity.class, recommendationsListActivityProvider).put(MySubscriptionDetailActivity.class, mySubscriptionDetailActivityProvider).put(BeemixPreferenceActivity.class, beemixPreferenceActivityProvider).put(CatchupCategoryListActivity.class, catchupCategoryListActivityProvider).put(YoutubePlayerActivity.class, youtubePlayerActivityProvider).put(VimeoPlayerActivity.class, vimeoPlayerActivityProvider).put(SignUpActivity.class, signUpActivityProvider).put(OffersActivity.class, offersActivityProvider).put(DeeplinkActivity.class, deeplinkActivityProvider).put(FAQActivity.class, faqActivityProvider).put(RecordFragment.class, recordFragmentProvider).put(GdprConsentFragment.class, gdprConsentFragmentProvider).put(HomeFragment.class, homeFragmentProvider).put(NavigationFragment.class, navigationFragmentProvider).put(ForgotPasswordFragment.class, forgotPasswordFragmentProvider).put(ForgotPasswordSuccessFragment.class, forgotPasswordSuccessFragmentProvider).put(DorbeRoFragment.class, dorbeRoFragmentProvider).put(LibraryFragment.class, libraryFragmentProvider).put(RentalsFragment.class, rentalsFragmentProvider).put(DownloadFragment.class, downloadFragmentProvider).put(ContinueWatchingFragment.class, continueWatchingFragmentProvider).put(FavoritesFragment.class, favoritesFragmentProvider).put(EpgFragment.class, epgFragmentProvider).put(LiveChannelsFragment.class, liveChannelsFragmentProvider).put(MyAccountFragment.class, myAccountFragmentProvider).put(AccountFragment.class, accountFragmentProvider).put(MyDevicesFragment.class, myDevicesFragmentProvider).put(MySubscriptionsFragment.class, mySubscriptionsFragmentProvider).put(SettingsFragment.class, settingsFragmentProvider).put(PlayerFragment.class, playerFragmentProvider).put(CatchupFragment.class, catchupFragmentProvider).put(InfoPanelFragment.class, infoPanelFragmentProvider).put(VodDetailsFragment.class, vodDetailsFragmentProvider).put(EpgChannelsFragment.class, epgChannelsFragmentProvider).put(EpgPageFragment.class, epgPageFragmentProvider).put(CatchupHomeFragment.class, catchupHomeFragmentProvider).put(CatchupHomeSubFragment.class, catchupHomeSubFragmentProvider).put(ChangePasswordDialogFragment.class, changePasswordDialogFragmentProvider).put(ChooseDaytimeDialogFragment.class, chooseDaytimeDialogFragmentProvider).put(ChooseHourtimeDialogFragment.class, chooseHourtimeDialogFragmentProvider).put(ConfirmLogoutDialogFragment.class, confirmLogoutDialogFragmentProvider).put(DeleteAccountDialogFragment.class, deleteAccountDialogFragmentProvider).put(WarningDialogFragment.class, warningDialogFragmentProvider).put(SearchFragment.class, searchFragmentProvider).put(ProfileSettingsFragment.class, profileSettingsFragmentProvider).put(ProfileOptionsFragment.class, profileOptionsFragmentProvider).put(MyProfilesFragment.class, myProfilesFragmentProvider).put(SelectProfileDialogFragment.class, selectProfileDialogFragmentProvider).put(ProfileEditFragment.class, profileEditFragmentProvider).put(ProfileCreateFragment.class, profileCreateFragmentProvider).put(ProfileSetupFragment.class, profileSetupFragmentProvider).put(ParentalControlDialogFragment.class, parentalControlDialogFragmentProvider).put(FaqFragment.class, faqFragmentProvider).put(FaqAnswerFragment.class, faqAnswerFragmentProvider).put(ChooseAvatarFragment.class, chooseAvatarFragmentProvider).put(PlaybackSettingsFragment.class, playbackSettingsFragmentProvider).put(PlaybackOptionsFragment.class, playbackOptionsFragmentProvider).put(PictureQualityPreferenceFragment.class, pictureQualityPreferenceFragmentProvider).put(UpdateParentalControlDialogFragment.class, updateParentalControlDialogFragmentProvider).put(ProfileDetailsFragment.class, profileDetailsFragmentProvider).put(SubFiltersDialogFragment.class, subFiltersDialogProvider).put(LiveChannelsSearchDialogFragment.class, liveChannelsSearchDialogFragmentProvider).put(ChromeCastControllerFragment.class, chromeCastControllerFragmentProvider).put(ChromeCastAudioNCaptionDialogFragment.class, chromeCastAudioNCaptionDialogFragmentProvider).put(MySubscriptionWebFragment.class, mySubscriptionWebFragmentProvider).put(SignUpFragment.class, signUpFragmentProvider).put(OffersFragment.class, offersFragmentProvider).put(ValidationFragment.class, validationFragmentProvider).put(ThanksFragment.class, thanksFragmentProvider).put(DeviceDetailsFragment.class, deviceDetailsFragmentProvider).put(PrivacyPolicyFragment.class, privacyPolicyFragmentProvider).put(ErrorDialogFragment.class, errorDialogFragmentProvider).put(GuideFragment.class, guideFragmentProvider).put(GuideDetailsFragment.class, guideDetailsFragmentProvider).a();
        }

        /**
         * Builds the whole map anew and passes it, with the activity, to FragmentInjector.inject.
         * No map is cached, so a later change to any outer provider field shows up in the next FAQ
         * activity's map.
         */
        private FAQActivity injectMembers(FAQActivity instance) {
            FragmentInjector.inject(instance, createInjectorMap());
            return instance;
        }

        /**
         * Public entry point; the return value of injectMembers is discarded because the activity
         * is filled in place.
         */
        @Override
        public void inject(FAQActivity activity) {
            injectMembers(activity);
        }
    }

    /**
     * Each create call returns a new FaqActivityComponent tied to this outer instance.
     */
    private final class FaqActivityComponentBuilder implements FAQActivitySubcomponent.Builder {
        @Override
        public FAQActivitySubcomponent create(FAQActivity activity) {
            // The activity goes through aa.e_2.b before construction; the component itself never
            // stores it.
            aa.e_2.b(activity);
            // The returned component reads every outer builder-provider field when inject runs, so
            // all of them must be assigned by then.
            return new FaqActivityComponent(activity);
        }
    }
}
