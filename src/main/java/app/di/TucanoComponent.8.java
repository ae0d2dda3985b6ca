/*
 * Maps each app screen class to a provider of its injector factory, and injects the YouTube player
 * activity using that map. The outer component holds one provider field per screen. The nested
 * factory creates a YouTube subcomponent bound to this component instance. That subcomponent's
 * inject call does three things: it reads the outer fields into a fresh class-keyed map, wraps the
 * map in a Fragment dispatching injector, and hands it to the activity together with a newly built
 * YoutubePlayerHelper. Nothing is cached between calls, so each injection sees the provider fields
 * as they stand at that moment, and those fields must already be set.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.di2.AccountFragmentSubcomponent;
import app.di2.AudioDialogFragmentSubcomponent;
import app.di2.BeemixPreferenceActivityComponent;
import app.di2.BrowseFragmentSubcomponent;
import app.di2.CatalogFragmentSubcomponent;
import app.di2.CatchupCategoryListActivityComponent;
import app.di2.CatchupHomeActivitySubcomponent;
import app.di2.CatchupHomeSubComponent;
import app.di2.CatchupMovieListActivitySubcomponent;
import app.di2.CategoryDialogFragmentSubcomponent;
import app.di2.CategoryListActivitySubcomponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import app.di2.ChannelsFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import app.di2.ChromeCastAudioNCaptionComponent;
import app.di2.ChromeCastDialogFragmentSubcomponent;
import app.di2.ConfirmDialogFragmentSubcomponent;
import app.di2.ConfirmLogoutDialogComponent;
import app.di2.ContentFragmentSubcomponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeleteAccountDialogFragmentSubcomponent;
import app.di2.DetailsFragmentSubcomponent;
import app.di2.DeviceListFragmentSubcomponent;
import app.di2.DevicesFragmentSubcomponent;
import app.di2.EpgChannelFragmentSubcomponent;
import app.di2.EpgChannelsActivitySubcomponent;
import app.di2.EpgFragmentSubcomponent;
import app.di2.ErrorDialogComponent;
import app.di2.FAQActivitySubcomponent;
import app.di2.FavoritesFragmentSubcomponent;
import app.di2.FilterDialogFragmentSubcomponent;
import app.di.ForgotPasswordActivitySubcomponent;
import app.di2.GdprConsentActivitySubcomponent;
import app.di2.GenreDialogFragmentSubcomponent;
import app.di2.GridFragmentSubcomponent;
import app.di2.GuideFragmentSubcomponent;
import app.di2.InfoDetailsFragmentSubcomponent;
import app.di2.InfoDialogFragmentSubcomponent;
import app.di2.InfoFragmentSubcomponent;
import app.di2.LanguageDialogFragmentSubcomponent;
import app.di2.LibraryFragmentSubcomponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveChannelsActivitySubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import app.di2.LiveDetailsActivitySubcomponent;
import app.di.LoginActivitySubcomponent;
import app.di2.MainActivitySubcomponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di2.MenuFragmentSubcomponent;
import app.di.MovieListActivitySubcomponent;
import app.di2.MyAccountSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import app.di2.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import app.di2.ParentalPinDialogFragmentSubcomponent;
import app.di2.PlayerControlsFragmentSubcomponent;
import app.di2.PlayerFragmentSubcomponent;
import app.di2.ProfileEditFragmentSubcomponent;
import app.di2.ProfilesFragmentSubcomponent;
import app.di2.ProgressDialogFragmentSubcomponent;
import app.di2.QualityDialogFragmentSubcomponent;
import app.di2.RecommendationsListActivityComponent;
import app.di2.RecordingsFragmentSubcomponent;
import app.di2.ReminderDialogFragmentSubcomponent;
import app.di2.RentalsEpisodeListActivityComponent;
import app.di2.RentalsFragmentSubcomponent;
import app.di2.ScheduleFragmentSubcomponent;
import app.di2.SelectProfileDialogFragmentSubcomponent;
import app.di2.SettingsFragmentSubcomponent;
import app.di2.SignUpActivityComponent;
import app.di2.SignUpFragmentSubcomponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SortDialogFragmentSubcomponent;
import app.di2.SplashScreenActivityComponent;
import app.di2.SubFiltersDialogComponent;
import app.di2.SubMenuFragmentSubcomponent;
import app.di2.SubscriptionsFragmentSubcomponent;
import app.di2.ThanksFragmentSubcomponent;
import app.di2.UpdateParentalControlDialogFragmentSubcomponent;
import app.di2.ValidationFragmentSubcomponent;
import app.di2.VimeoPlayerActivityComponent;
import app.di2.VodActivityComponent;
import app.di2.VodDetailsActivitySubcomponent;
import app.di2.DorbeRoFragmentSubcomponent;
import app.di2.VodPlayerActivityComponent;
import app.di2.WarningDialogFragmentSubcomponent;
import app.di2.YoutubePlayerActivityComponent;

import com.google.common.collect.ImmutableMap;

import inject.Provider;

import java.util.Map;

import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;
import tv.cybedex.tucano.feature.catchup.CatchupMovieListActivity;
import tv.cybedex.tucano.feature.chromecast.ChromeCastAudioNCaptionDialogFragment;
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
import tv.cybedex.tucano.feature.live.livechannels.LiveChannelsActivity;
import tv.cybedex.tucano.feature.live.search.LiveChannelsSearchDialogFragment;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.logout.ConfirmLogoutDialogFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.ChangePasswordDialogFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.ErrorDialogFragment;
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
import tv.cybedex.tucano.feature.vod.vodmovielist.MovieListActivity;
import tv.cybedex.tucano.feature.vod.vodmovielist.SimpleMovieListActivity;
import tv.cybedex.tucano.main.MainActivity;

/**
 * Application-level component in which the YouTube player path has a real injection body; every
 * other screen appears only as a provider field that injectorFactories publishes under that
 * screen's class. The nested classes are inner classes, not static ones, so they reach these
 * fields through TucanoComponent.this at call time instead of copying them when created.
 */
public final class TucanoComponent implements ApplicationComponent {
    /**
     * Each field holds a provider for one screen's injector factory. None is final or initialized
     * at its declaration. They are read afresh each time injectorFactories runs. A field that is
     * still null at that moment makes ImmutableMap.Builder.put throw NullPointerException, because
     * Guava immutable maps reject null values. The error then comes from the injection call, not
     * from the place where the field was left unset.
     */
    private Provider<RecommendationsListActivityComponent.Factory> recommendationsListActivitySubcomponentFactoryProvider;
    private Provider<FilterDialogFragmentSubcomponent.Factory> filterDialogFragmentSubcomponentFactoryProvider;
    private Provider<MySubscriptionDetailActivitySubcomponent.Factory> mySubscriptionDetailActivitySubcomponentFactoryProvider;
    private Provider<GenreDialogFragmentSubcomponent.Factory> genreDialogFragmentSubcomponentFactoryProvider;
    /**
     * Published in injectorFactories under BeemixPreferenceActivity.class; its factory type is a
     * Component rather than a Subcomponent interface, but the map treats both alike.
     */
    private Provider<BeemixPreferenceActivityComponent.Factory> beemixPreferenceActivitySubcomponentFactoryProvider;
    private Provider<CategoryDialogFragmentSubcomponent.Factory> categoryDialogFragmentSubcomponentFactoryProvider;
    private Provider<CatchupCategoryListActivityComponent.Factory> catchupCategoryListActivitySubcomponentFactoryProvider;
    private Provider<QualityDialogFragmentSubcomponent.Factory> qualityDialogFragmentSubcomponentFactoryProvider;
    /**
     * Same factory type that YoutubePlayerActivitySubcomponentFactory implements;
     * injectorFactories publishes it under YoutubePlayerActivity.class, so the YouTube activity's
     * own factory is also reachable through the map that its subcomponent builds.
     */
    private Provider<YoutubePlayerActivityComponent.Factory> youtubePlayerActivitySubcomponentFactoryProvider;
    private Provider<AudioDialogFragmentSubcomponent.Factory> audioDialogFragmentSubcomponentFactoryProvider;
    private Provider<VimeoPlayerActivityComponent.Factory> vimeoPlayerActivitySubcomponentFactoryProvider;
    private Provider<ReminderDialogFragmentSubcomponent.Factory> reminderDialogFragmentSubcomponentFactoryProvider;
    private Provider<SignUpActivityComponent.Factory> signUpActivitySubcomponentFactoryProvider;
    private Provider<UpdateParentalControlDialogFragmentSubcomponent.Factory> updateParentalControlDialogFragmentSubcomponentFactoryProvider;
    private Provider<OffersActivitySubcomponent.Factory> offersActivitySubcomponentFactoryProvider;
    private Provider<ProgressDialogFragmentSubcomponent.Factory> progressDialogFragmentSubcomponentFactoryProvider;
    private Provider<DeeplinkActivitySubcomponent.Factory> deeplinkActivitySubcomponentFactoryProvider;
    /**
     * Keyed in injectorFactories by SubFiltersDialogFragment.class even though its factory type is
     * SubFiltersDialogComponent.Factory; the key, not the field name or type, decides which screen
     * it serves.
     */
    private Provider<SubFiltersDialogComponent.Factory> subFiltersDialogFragmentSubcomponentFactoryProvider;
    private Provider<FAQActivitySubcomponent.Factory> faqActivitySubcomponentFactoryProvider;
    private Provider<LiveChannelsSearchDialogFragmentSubcomponent.Factory> liveChannelsSearchDialogFragmentSubcomponentFactoryProvider;
    private Provider<ContentFragmentSubcomponent.Factory> contentFragmentSubcomponentFactoryProvider;
    private Provider<ChromeCastDialogFragmentSubcomponent.Factory> chromeCastDialogFragmentSubcomponentFactoryProvider;
    private Provider<DetailsFragmentSubcomponent.Factory> detailsFragmentSubcomponentFactoryProvider;
    /**
     * Published under ChromeCastAudioNCaptionDialogFragment.class, the dialog fragment, not an
     * activity, despite the component-style factory type.
     */
    private Provider<ChromeCastAudioNCaptionComponent.Factory> chromeCastAudioNCaptionDialogFragmentSubcomponentFactoryProvider;
    private Provider<GuideFragmentSubcomponent.Factory> guideFragmentSubcomponentFactoryProvider;
    private Provider<ProfileEditFragmentSubcomponent.Factory> profileEditFragmentSubcomponentFactoryProvider;
    private Provider<NavigationFragmentSubcomponent.Factory> navigationFragmentSubcomponentFactoryProvider;
    private Provider<SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;
    private Provider<MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;
    private Provider<OffersFragmentSubcomponent.Factory> offersFragmentSubcomponentFactoryProvider;
    private Provider<SubMenuFragmentSubcomponent.Factory> subMenuFragmentSubcomponentFactoryProvider;
    private Provider<ValidationFragmentSubcomponent.Factory> validationFragmentSubcomponentFactoryProvider;
    private Provider<DorbeRoFragmentSubcomponent.Factory> dorbeRoFragmentSubcomponentFactoryProvider;
    private Provider<ThanksFragmentSubcomponent.Factory> thanksFragmentSubcomponentFactoryProvider;
    private Provider<BrowseFragmentSubcomponent.Factory> browseFragmentSubcomponentFactoryProvider;
    private Provider<DeviceListFragmentSubcomponent.Factory> deviceListFragmentSubcomponentFactoryProvider;
    private Provider<CatalogFragmentSubcomponent.Factory> catalogFragmentSubcomponentFactoryProvider;
    private Provider<SortDialogFragmentSubcomponent.Factory> sortDialogFragmentSubcomponentFactoryProvider;
    private Provider<GridFragmentSubcomponent.Factory> gridFragmentSubcomponentFactoryProvider;
    /**
     * Published under ErrorDialogFragment.class from the myaccount package; renaming either side
     * needs both the field and its put call changed together.
     */
    private Provider<ErrorDialogComponent.Factory> errorDialogFragmentSubcomponentFactoryProvider;
    private Provider<ChannelsFragmentSubcomponent.Factory> channelsFragmentSubcomponentFactoryProvider;
    private Provider<InfoFragmentSubcomponent.Factory> infoFragmentSubcomponentFactoryProvider;
    private Provider<ScheduleFragmentSubcomponent.Factory> scheduleFragmentSubcomponentFactoryProvider;
    private Provider<InfoDetailsFragmentSubcomponent.Factory> infoDetailsFragmentSubcomponentFactoryProvider;
    private Provider<LibraryFragmentSubcomponent.Factory> libraryFragmentSubcomponentFactoryProvider;
    private Provider<FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;
    /**
     * Published under MyAccountFragment.class, a fragment, while the field type is
     * MyAccountSubcomponent.Factory; changing the key or the type alone breaks the pairing that
     * injectorFactories expects.
     */
    private Provider<MyAccountSubcomponent.Factory> myAccountFragmentSubcomponentFactoryProvider;
    private Provider<AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;
    private Provider<DevicesFragmentSubcomponent.Factory> devicesFragmentSubcomponentFactoryProvider;
    private Provider<SplashScreenActivityComponent.Factory> splashScreenActivitySubcomponentFactoryProvider;
    private Provider<ProfilesFragmentSubcomponent.Factory> profilesFragmentSubcomponentFactoryProvider;
    private Provider<GdprConsentActivitySubcomponent.Factory> gdprConsentActivitySubcomponentFactoryProvider;
    private Provider<SubscriptionsFragmentSubcomponent.Factory> subscriptionsFragmentSubcomponentFactoryProvider;
    private Provider<ManageConsentScreenActivitySubcomponent.Factory> manageConsentScreenActivitySubcomponentFactoryProvider;
    private Provider<RecordingsFragmentSubcomponent.Factory> recordingsFragmentSubcomponentFactoryProvider;
    private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    private Provider<PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactoryProvider;
    private Provider<LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
    private Provider<RentalsFragmentSubcomponent.Factory> rentalsFragmentSubcomponentFactoryProvider;
    private Provider<ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;
    private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;
    private Provider<LiveDetailsActivitySubcomponent.Factory> liveDetailsActivitySubcomponentFactoryProvider;
    private Provider<EpgChannelFragmentSubcomponent.Factory> epgChannelFragmentSubcomponentFactoryProvider;
    private Provider<VodDetailsActivitySubcomponent.Factory> vodDetailsActivitySubcomponentFactoryProvider;
    private Provider<EpgFragmentSubcomponent.Factory> epgFragmentSubcomponentFactoryProvider;
    private Provider<MovieListActivitySubcomponent.Factory> movieListActivitySubcomponentFactoryProvider;
    private Provider<PlayerControlsFragmentSubcomponent.Factory> playerControlsFragmentSubcomponentFactoryProvider;
    private Provider<SimpleMovieListActivityComponent.Factory> simpleMovieListActivitySubcomponentFactoryProvider;
    /**
     * Published under CatchupHomeSubFragment.class; CatchupHomeActivity has its own separate
     * provider further down, so the two screens never share a factory.
     */
    private Provider<CatchupHomeSubComponent.Factory> catchupHomeSubFragmentSubcomponentFactoryProvider;
    private Provider<RentalsEpisodeListActivityComponent.Factory> rentalsEpisodeListActivitySubcomponentFactoryProvider;
    private Provider<ChangePasswordDialogFragmentSubcomponent.Factory> changePasswordDialogFragmentSubcomponentFactoryProvider;
    private Provider<CategoryListActivitySubcomponent.Factory> categoryListActivitySubcomponentFactoryProvider;
    private Provider<ChooseDaytimeDialogFragmentSubcomponent.Factory> chooseDaytimeDialogFragmentSubcomponentFactoryProvider;
    private Provider<VodPlayerActivityComponent.Factory> vodPlayerActivitySubcomponentFactoryProvider;
    private Provider<ChooseHourtimeDialogFragmentSubcomponent.Factory> chooseHourtimeDialogFragmentSubcomponentFactoryProvider;
    private Provider<ContinueWatchingActivitySubcomponent.Factory> continueWatchingActivitySubcomponentFactoryProvider;
    /**
     * Published under ConfirmLogoutDialogFragment.class with a
     * ConfirmLogoutDialogComponent.Factory type, another pair where key and type name differ.
     */
    private Provider<ConfirmLogoutDialogComponent.Factory> confirmLogoutDialogFragmentSubcomponentFactoryProvider;
    private Provider<VodActivityComponent.Factory> vodActivitySubcomponentFactoryProvider;
    private Provider<DeleteAccountDialogFragmentSubcomponent.Factory> deleteAccountDialogFragmentSubcomponentFactoryProvider;
    private Provider<LiveChannelsActivitySubcomponent.Factory> liveChannelsActivitySubcomponentFactoryProvider;
    private Provider<WarningDialogFragmentSubcomponent.Factory> warningDialogFragmentSubcomponentFactoryProvider;
    private Provider<LicenseActivitySubcomponent.Factory> licenseActivitySubcomponentFactoryProvider;
    private Provider<ParentalPinDialogFragmentSubcomponent.Factory> parentalPinDialogFragmentSubcomponentFactoryProvider;
    private Provider<MyDevicesSingleActivitySubcomponent.Factory> myDevicesSingleActivitySubcomponentFactoryProvider;
    private Provider<InfoDialogFragmentSubcomponent.Factory> infoDialogFragmentSubcomponentFactoryProvider;
    private Provider<EpgChannelsActivitySubcomponent.Factory> epgChannelsActivitySubcomponentFactoryProvider;
    private Provider<ConfirmDialogFragmentSubcomponent.Factory> confirmDialogFragmentSubcomponentFactoryProvider;
    private Provider<CatchupHomeActivitySubcomponent.Factory> catchupHomeActivitySubcomponentFactoryProvider;
    private Provider<LanguageDialogFragmentSubcomponent.Factory> languageDialogFragmentSubcomponentFactoryProvider;
    private Provider<CatchupMovieListActivitySubcomponent.Factory> catchupMovieListActivitySubcomponentFactoryProvider;
    private Provider<SelectProfileDialogFragmentSubcomponent.Factory> selectProfileDialogFragmentSubcomponentFactoryProvider;
    /**
     * From here on, the providers are typed by the generic injection.Injector.Factory<?> instead
     * of a screen-specific Factory interface, so they fit the map's declared value type without
     * the raw cast. They are published under EPGChooseHoursActivity, SearchActivity,
     * ProfileActivity, FAQAnswerActivity and several pin, message and parental dialog fragments.
     */
    private Provider<injection.Injector.Factory<?>> epgChooseHoursActivitySubcomponentFactoryProvider;
    private Provider<injection.Injector.Factory<?>> searchActivitySubcomponentFactoryProvider;
    private Provider<injection.Injector.Factory<?>> profileActivitySubcomponentFactoryProvider;
    private Provider<injection.Injector.Factory<?>> faqAnswerActivitySubcomponentFactoryProvider;
    private Provider<injection.Injector.Factory<?>> pinDialogFragmentSubcomponentFactoryProvider;
    private Provider<injection.Injector.Factory<?>> changePinDialogFragmentSubcomponentFactoryProvider;
    private Provider<injection.Injector.Factory<?>> messageDialogFragmentSubcomponentFactoryProvider;
    private Provider<injection.Injector.Factory<?>> parentalControlDialogFragmentSubcomponentFactoryProvider;

    /**
     * Injector for one YoutubePlayerActivity. Being a non-static inner class, it can only be
     * created from a TucanoComponent instance and always reads that instance's provider fields. It
     * declares no fields of its own, so every inject call rebuilds its lookup map from the outer
     * fields rather than reusing one from an earlier call.
     */
    private final class YoutubePlayerActivitySubcomponentImpl implements YoutubePlayerActivityComponent {
        /**
         * The activity argument satisfies the factory's create signature but is not stored; the
         * target arrives again through inject, so a subcomponent is not tied to the activity it
         * was created for.
         */
        private YoutubePlayerActivitySubcomponentImpl(YoutubePlayerActivity activity) {}

        /**
         * Builds the dispatching injector anew on each call, from injectorFactories and an empty
         * second map, so it reflects whatever providers the outer fields hold right now. Nothing
         * here caches the result; the only caller is injectYoutubePlayerActivity, once per
         * injection.
         */
        private injection.DispatchingInjector<Fragment> fragmentInjector() {
            // The second argument is an empty immutable map, so every entry this injector receives
            // comes from the class-keyed map returned by injectorFactories.
            return injection.DispatchingInjectorFactory.newInstance(injectorFactories(), ImmutableMap.of());
        }

        // Injector factories keyed by the class of the screen they inject.
        private Map<Class<?>, Provider<injection.Injector.Factory<?>>> injectorFactories() {
            // Rebuilt on each call. The size hint of 99 equals both the put calls below and the
            // provider fields above, so the builder never grows; adding a screen means adding a
            // field and a put, and keeping this hint in step. Guava's build throws
            // IllegalArgumentException if a class key is put twice, and put throws on a null
            // provider, so either mistake surfaces the first time an activity is injected.
            // Activity and fragment classes share the one map. The unchecked raw (Map) cast
            // relabels the specific Factory providers as Injector.Factory<?> providers without a
            // runtime check, so a wrongly typed entry fails only when used.
            return (Map) ImmutableMap.builderWithExpectedSize(99).put(SplashScreenActivity.class, TucanoComponent.this.splashScreenActivitySubcomponentFactoryProvider)
                    .put(GdprConsentActivity.class, TucanoComponent.this.gdprConsentActivitySubcomponentFactoryProvider).put(ManageConsentScreenActivity.class, TucanoComponent.this.manageConsentScreenActivitySubcomponentFactoryProvider)
                    .put(MainActivity.class, TucanoComponent.this.mainActivitySubcomponentFactoryProvider).put(LoginActivity.class, TucanoComponent.this.loginActivitySubcomponentFactoryProvider)
                    .put(ForgotPasswordActivity.class, TucanoComponent.this.forgotPasswordActivitySubcomponentFactoryProvider).put(LiveDetailsActivity.class, TucanoComponent.this.liveDetailsActivitySubcomponentFactoryProvider)
                    .put(VodDetailsActivity.class, TucanoComponent.this.vodDetailsActivitySubcomponentFactoryProvider).put(MovieListActivity.class, TucanoComponent.this.movieListActivitySubcomponentFactoryProvider)
                    .put(SimpleMovieListActivity.class, TucanoComponent.this.simpleMovieListActivitySubcomponentFactoryProvider).put(RentalsEpisodeListActivity.class, TucanoComponent.this.rentalsEpisodeListActivitySubcomponentFactoryProvider)
                    .put(CategoryListActivity.class, TucanoComponent.this.categoryListActivitySubcomponentFactoryProvider).put(VODPlayerActivity.class, TucanoComponent.this.vodPlayerActivitySubcomponentFactoryProvider)
                    .put(ContinueWatchingActivity.class, TucanoComponent.this.continueWatchingActivitySubcomponentFactoryProvider).put(VodActivity.class, TucanoComponent.this.vodActivitySubcomponentFactoryProvider)
                    .put(LiveChannelsActivity.class, TucanoComponent.this.liveChannelsActivitySubcomponentFactoryProvider).put(LicenseActivity.class, TucanoComponent.this.licenseActivitySubcomponentFactoryProvider)
                    .put(MyDevicesSingleActivity.class, TucanoComponent.this.myDevicesSingleActivitySubcomponentFactoryProvider).put(EpgChannelsActivity.class, TucanoComponent.this.epgChannelsActivitySubcomponentFactoryProvider)
                    .put(CatchupHomeActivity.class, TucanoComponent.this.catchupHomeActivitySubcomponentFactoryProvider).put(CatchupMovieListActivity.class, TucanoComponent.this.catchupMovieListActivitySubcomponentFactoryProvider)
                    .put(EPGChooseHoursActivity.class, TucanoComponent.this.epgChooseHoursActivitySubcomponentFactoryProvider).put(SearchActivity.class, TucanoComponent.this.searchActivitySubcomponentFactoryProvider)
                    .put(ProfileActivity.class, TucanoComponent.this.profileActivitySubcomponentFactoryProvider).put(FAQAnswerActivity.class, TucanoComponent.this.faqAnswerActivitySubcomponentFactoryProvider)
                    .put(RecommendationsListActivity.class, TucanoComponent.this.recommendationsListActivitySubcomponentFactoryProvider).put(MySubscriptionDetailActivity.class, TucanoComponent.this.mySubscriptionDetailActivitySubcomponentFactoryProvider)
                    .put(BeemixPreferenceActivity.class, TucanoComponent.this.beemixPreferenceActivitySubcomponentFactoryProvider).put(CatchupCategoryListActivity.class, TucanoComponent.this.catchupCategoryListActivitySubcomponentFactoryProvider)
                    .put(YoutubePlayerActivity.class, TucanoComponent.this.youtubePlayerActivitySubcomponentFactoryProvider).put(VimeoPlayerActivity.class, TucanoComponent.this.vimeoPlayerActivitySubcomponentFactoryProvider)
                    .put(SignUpActivity.class, TucanoComponent.this.signUpActivitySubcomponentFactoryProvider).put(OffersActivity.class, TucanoComponent.this.offersActivitySubcomponentFactoryProvider)
                    .put(DeeplinkActivity.class, TucanoComponent.this.deeplinkActivitySubcomponentFactoryProvider).put(FAQActivity.class, TucanoComponent.this.faqActivitySubcomponentFactoryProvider).put(content.ContentFragment.class, TucanoComponent.this.contentFragmentSubcomponentFactoryProvider)
                    .put(details.DetailsFragment.class, TucanoComponent.this.detailsFragmentSubcomponentFactoryProvider).put(guide.GuideFragment.class, TucanoComponent.this.guideFragmentSubcomponentFactoryProvider).put(NavigationFragment.class, TucanoComponent.this.navigationFragmentSubcomponentFactoryProvider)
                    .put(menu.MenuFragment.class, TucanoComponent.this.menuFragmentSubcomponentFactoryProvider).put(menu.SubMenuFragment.class, TucanoComponent.this.subMenuFragmentSubcomponentFactoryProvider)
                    .put(tv.cybedex.tucano.feature.vod.dorbero.DorbeRoFragment.class, TucanoComponent.this.dorbeRoFragmentSubcomponentFactoryProvider).put(browse.BrowseFragment.class, TucanoComponent.this.browseFragmentSubcomponentFactoryProvider)
                    .put(catalog.CatalogFragment.class, TucanoComponent.this.catalogFragmentSubcomponentFactoryProvider).put(grid.GridFragment.class, TucanoComponent.this.gridFragmentSubcomponentFactoryProvider).put(channels.ChannelsFragment.class, TucanoComponent.this.channelsFragmentSubcomponentFactoryProvider)
                    .put(schedule.ScheduleFragment.class, TucanoComponent.this.scheduleFragmentSubcomponentFactoryProvider).put(app.library.LibraryFragment.class, TucanoComponent.this.libraryFragmentSubcomponentFactoryProvider).put(app.ui.favorites.FavoritesFragment.class, TucanoComponent.this.favoritesFragmentSubcomponentFactoryProvider)
                    .put(tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment.class, TucanoComponent.this.myAccountFragmentSubcomponentFactoryProvider)
                    .put(account.ui.AccountFragment.class, TucanoComponent.this.accountFragmentSubcomponentFactoryProvider).put(devices.DevicesFragment.class, TucanoComponent.this.devicesFragmentSubcomponentFactoryProvider).put(profiles.ProfilesFragment.class, TucanoComponent.this.profilesFragmentSubcomponentFactoryProvider)
                    .put(subscriptions.SubscriptionsFragment.class, TucanoComponent.this.subscriptionsFragmentSubcomponentFactoryProvider).put(recordings.RecordingsFragment.class, TucanoComponent.this.recordingsFragmentSubcomponentFactoryProvider).put(app.livetv.epg.PlayerFragment.class, TucanoComponent.this.playerFragmentSubcomponentFactoryProvider)
                    .put(app.asset.display.RentalsFragment.class, TucanoComponent.this.rentalsFragmentSubcomponentFactoryProvider).put(settings.SettingsFragment.class, TucanoComponent.this.settingsFragmentSubcomponentFactoryProvider)
                    .put(tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelFragment.class, TucanoComponent.this.epgChannelFragmentSubcomponentFactoryProvider)
                    .put(epg.EpgFragment.class, TucanoComponent.this.epgFragmentSubcomponentFactoryProvider).put(player.PlayerControlsFragment.class, TucanoComponent.this.playerControlsFragmentSubcomponentFactoryProvider)
                    .put(CatchupHomeSubFragment.class, TucanoComponent.this.catchupHomeSubFragmentSubcomponentFactoryProvider).put(ChangePasswordDialogFragment.class, TucanoComponent.this.changePasswordDialogFragmentSubcomponentFactoryProvider)
                    .put(ChooseDaytimeDialogFragment.class, TucanoComponent.this.chooseDaytimeDialogFragmentSubcomponentFactoryProvider)
                    .put(ChooseHourtimeDialogFragment.class, TucanoComponent.this.chooseHourtimeDialogFragmentSubcomponentFactoryProvider)
                    .put(ConfirmLogoutDialogFragment.class, TucanoComponent.this.confirmLogoutDialogFragmentSubcomponentFactoryProvider).put(DeleteAccountDialogFragment.class, TucanoComponent.this.deleteAccountDialogFragmentSubcomponentFactoryProvider)
                    .put(WarningDialogFragment.class, TucanoComponent.this.warningDialogFragmentSubcomponentFactoryProvider).put(parental.ParentalPinDialogFragment.class, TucanoComponent.this.parentalPinDialogFragmentSubcomponentFactoryProvider)
                    .put(dialogs.InfoDialogFragment.class, TucanoComponent.this.infoDialogFragmentSubcomponentFactoryProvider).put(dialogs.ConfirmDialogFragment.class, TucanoComponent.this.confirmDialogFragmentSubcomponentFactoryProvider).put(language.LanguageDialogFragment.class, TucanoComponent.this.languageDialogFragmentSubcomponentFactoryProvider)
                    .put(SelectProfileDialogFragment.class, TucanoComponent.this.selectProfileDialogFragmentSubcomponentFactoryProvider).put(pin.PinDialogFragment.class, TucanoComponent.this.pinDialogFragmentSubcomponentFactoryProvider)
                    .put(pin.ChangePinDialogFragment.class, TucanoComponent.this.changePinDialogFragmentSubcomponentFactoryProvider).put(dialogs.MessageDialogFragment.class, TucanoComponent.this.messageDialogFragmentSubcomponentFactoryProvider)
                    .put(ParentalControlDialogFragment.class, TucanoComponent.this.parentalControlDialogFragmentSubcomponentFactoryProvider).put(filters.FilterDialogFragment.class, TucanoComponent.this.filterDialogFragmentSubcomponentFactoryProvider)
                    .put(filters.GenreDialogFragment.class, TucanoComponent.this.genreDialogFragmentSubcomponentFactoryProvider).put(filters.CategoryDialogFragment.class, TucanoComponent.this.categoryDialogFragmentSubcomponentFactoryProvider).put(quality.QualityDialogFragment.class, TucanoComponent.this.qualityDialogFragmentSubcomponentFactoryProvider)
                    .put(quality.AudioDialogFragment.class, TucanoComponent.this.audioDialogFragmentSubcomponentFactoryProvider).put(reminder.ReminderDialogFragment.class, TucanoComponent.this.reminderDialogFragmentSubcomponentFactoryProvider)
                    .put(UpdateParentalControlDialogFragment.class, TucanoComponent.this.updateParentalControlDialogFragmentSubcomponentFactoryProvider).put(dialogs.ProgressDialogFragment.class, TucanoComponent.this.progressDialogFragmentSubcomponentFactoryProvider)
                    .put(SubFiltersDialogFragment.class, TucanoComponent.this.subFiltersDialogFragmentSubcomponentFactoryProvider)
                    .put(LiveChannelsSearchDialogFragment.class, TucanoComponent.this.liveChannelsSearchDialogFragmentSubcomponentFactoryProvider)
                    .put(tv.cybedex.tucano.feature.chromecast.ChromeCastDialogFragment.class, TucanoComponent.this.chromeCastDialogFragmentSubcomponentFactoryProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class, TucanoComponent.this.chromeCastAudioNCaptionDialogFragmentSubcomponentFactoryProvider).put(profile3.ProfileEditFragment.class, TucanoComponent.this.profileEditFragmentSubcomponentFactoryProvider)
                    .put(SignUpFragment.class, TucanoComponent.this.signUpFragmentSubcomponentFactoryProvider).put(OffersFragment.class, TucanoComponent.this.offersFragmentSubcomponentFactoryProvider)
                    .put(ValidationFragment.class, TucanoComponent.this.validationFragmentSubcomponentFactoryProvider).put(ThanksFragment.class, TucanoComponent.this.thanksFragmentSubcomponentFactoryProvider)
                    .put(devices.DeviceListFragment.class, TucanoComponent.this.deviceListFragmentSubcomponentFactoryProvider).put(filters.SortDialogFragment.class, TucanoComponent.this.sortDialogFragmentSubcomponentFactoryProvider).put(ErrorDialogFragment.class, TucanoComponent.this.errorDialogFragmentSubcomponentFactoryProvider)
                    .put(info.InfoFragment.class, TucanoComponent.this.infoFragmentSubcomponentFactoryProvider).put(info.InfoDetailsFragment.class, TucanoComponent.this.infoDetailsFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Sets the activity's two members in a fixed order and returns the same activity it was
         * given, which inject ignores. First it receives the Fragment dispatching injector built
         * from the current outer providers. Then it receives its own YoutubePlayerHelper.
         */
        private YoutubePlayerActivity injectYoutubePlayerActivity(YoutubePlayerActivity activity) {
            // fragmentInjector is evaluated before injectAndroidInjector runs, so if any provider
            // field is null the map build throws here and neither the injector nor the helper on
            // the next line is set on the activity.
            base.BaseActivityMembersInjector.injectAndroidInjector(activity, fragmentInjector());
            // A new YoutubePlayerHelper is built for every injection, so two YouTube activities
            // never share a helper instance, and injecting the same activity twice hands it a
            // second, separate helper.
            tv.cybedex.tucano.feature.vod.player.YoutubePlayerActivityMembersInjector.injectPlayerHelper(activity, new playback.YoutubePlayerHelper());
            return activity;
        }

        /**
         * Public entry point of the subcomponent: delegates all work to
         * injectYoutubePlayerActivity and drops the returned activity, since the caller already
         * holds that reference.
         */
        @Override
        public void inject(YoutubePlayerActivity activity) {
            injectYoutubePlayerActivity(activity);
        }
    }

    /**
     * Creates YouTube player subcomponents; as an inner class it binds each one to this
     * TucanoComponent instance, so all subcomponents it returns read the same outer provider
     * fields.
     */
    private final class YoutubePlayerActivitySubcomponentFactory implements YoutubePlayerActivityComponent.Factory {
        @Override
        public YoutubePlayerActivityComponent create(YoutubePlayerActivity activity) {
            // Rejects a null activity at the create call, so the failure points there rather than
            // at a later inject; a non-null activity is passed on but, as the constructor shows,
            // not kept.
            internal.Preconditions.checkNotNull(activity);
            // Returns a new subcomponent on every call, even for the same activity; since the
            // subcomponent holds no state, repeated creates behave identically apart from object
            // identity.
            return new YoutubePlayerActivitySubcomponentImpl(activity);
        }
    }
}
