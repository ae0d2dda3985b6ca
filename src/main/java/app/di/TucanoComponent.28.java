/*
 * Wires dependencies for the app's screens. An outer component keeps one Provider per activity or
 * fragment injector factory, plus providers for the session store, the config repository and the
 * account repository. To inject a LoginActivity, its factory rejects a null activity and builds a
 * LoginActivitySubcomponentImpl, whose inject call fills the activity's fields in a fixed order.
 * That injection does three things. It builds a class-keyed map from the outer provider fields and
 * wraps it in a new DispatchingAndroidInjector. It builds a LoginViewModelFactory from the
 * account, config and session providers. It then sets the session store. The subcomponent keeps no
 * state of its own and reads every provider through TucanoComponent.this, so those fields must
 * hold usable providers before any injection runs.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import faq.ChooseAvatarFragment;

import base.BaseActivity_MembersInjector;

import bindings.AudioQualityFragmentSubcomponent;
import bindings.BeemixPreferenceActivitySubcomponent;
import bindings.BookmarkDetailsFragmentSubcomponent;
import bindings.BookmarkEditFragmentSubcomponent;
import bindings.BookmarkPickerFragmentSubcomponent;
import bindings.CatchupCategoryListActivitySubcomponent;
import bindings.CatchupFragmentSubcomponent;
import app.di2.CatchupHomeActivitySubcomponent;
import bindings.CatchupHomeSubFragmentSubcomponent;
import bindings.CategoryListActivitySubcomponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import bindings.ChooseAvatarFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import bindings.ChromeCastAudioNCaptionDialogFragmentSubcomponent;
import bindings.ChromeCastControllerFragmentSubcomponent;
import bindings.ConfirmLogoutDialogFragmentSubcomponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import bindings.ContinueWatchingFragmentSubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import bindings.DeleteAccountDialogFragmentSubcomponent;
import bindings.DeviceListFragmentSubcomponent;
import bindings.DownloadFragmentSubcomponent;
import app.di2.EpgChannelsActivitySubcomponent;
import bindings.EpgChannelsFragmentSubcomponent;
import bindings.EpgFragmentSubcomponent;
import bindings.EpgPageFragmentSubcomponent;
import bindings.ErrorDialogFragmentSubcomponent;
import app.di2.FAQActivitySubcomponent;
import bindings.FaqAnswerFragmentSubcomponent;
import bindings.FaqCategoryFragmentSubcomponent;
import bindings.FaqDialogFragmentSubcomponent;
import bindings.FaqFragmentSubcomponent;
import bindings.FavoritesFragmentSubcomponent;
import app.di.ForgotPasswordActivitySubcomponent;
import bindings.ForgotPasswordFragmentSubcomponent;
import bindings.ForgotPasswordSuccessFragmentSubcomponent;
import bindings.GdprConsentActivitySubcomponent;
import bindings.HomeFragmentSubcomponent;
import bindings.InfoDetailsFragmentSubcomponent;
import bindings.InfoFragmentSubcomponent;
import bindings.LibraryFragmentSubcomponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveChannelsActivitySubcomponent;
import bindings.LiveChannelsFragmentSubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import bindings.LiveDetailsActivitySubcomponent;
import bindings.LiveFragmentSubcomponent;
import app.di.LoginActivitySubcomponent;
import bindings.MainActivitySubcomponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di.MovieListActivitySubcomponent;
import bindings.MovieListFragmentSubcomponent;
import bindings.MyAccountFragmentSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import bindings.MySubscriptionsFragmentSubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import bindings.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import bindings.PictureQualityFragmentSubcomponent;
import bindings.PinDialogFragmentSubcomponent;
import bindings.PlayerFragmentSubcomponent;
import bindings.PlayerSettingsDialogFragmentSubcomponent;
import bindings.PreferencesFragmentSubcomponent;
import bindings.RecommendationsFragmentSubcomponent;
import bindings.RecommendationsListActivitySubcomponent;
import bindings.RentalsEpisodeListActivitySubcomponent;
import bindings.RentalsFragmentSubcomponent;
import bindings.SearchFragmentSubcomponent;
import bindings.SettingsFragmentSubcomponent;
import bindings.SignUpActivitySubcomponent;
import bindings.SignUpFragmentSubcomponent;
import bindings.SimpleMovieListActivitySubcomponent;
import bindings.SplashScreenActivitySubcomponent;
import bindings.SubFiltersDialogFragmentSubcomponent;
import bindings.SubscriptionWebFragmentSubcomponent;
import bindings.ThanksFragmentSubcomponent;
import bindings.UpdateParentalControlDialogFragmentSubcomponent;
import bindings.ValidationFragmentSubcomponent;
import bindings.VODPlayerActivitySubcomponent;
import bindings.VimeoPlayerActivitySubcomponent;
import app.di.VodActivitySubcomponent;
import bindings.VodDetailsActivitySubcomponent;
import bindings.VodDetailsFragmentSubcomponent;
import bindings.VodHomeFragmentSubcomponent;
import bindings.WarningDialogFragmentSubcomponent;
import bindings.YoutubePlayerActivitySubcomponent;

import bookmarks.BookmarkDetailsFragment;
import bookmarks.BookmarkEditFragment;
import bookmarks.BookmarkPickerFragment;
import bookmarks.BookmarkSortFragment;

import app.catchup.CatchupFragment;

import livechannels.LiveChannelsFragment;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import app.account.AccountRepository;
import app.media.ConfigRepository;

import vod.details.VodDetailsFragment;

import devices.DeviceListFragment;

import app.download.DownloadFragment;

import epg.EpgFragment;

import live.epg.EpgPageFragment;

import faq.FaqAnswerFragment;
import faq.FaqCategoryFragment;
import faq.FaqDialogFragment;
import faq.FaqFragment;

import app.ui.favorites.FavoritesFragment;

import content.HomeFragment;

import info.InfoDetailsFragment;
import info.InfoFragment;

import java.util.Map;

import javax.inject.Provider;

import app.library.LibraryFragment;

import live.LiveFragment;

import login.LoginViewModelFactory;

import movies.MovieListFragment;

import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;

import pin.PinDialogFragment;

import app.livetv.epg.PlayerFragment;
import player.PlayerSettingsDialogFragment;

import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;

import quality.AudioQualityFragment;
import quality.PictureQualityFragment;

import recommendations.RecommendationsFragment;

import reminders.ReminderDialogFragment;

import app.asset.display.RentalsFragment;

import app.search.SearchFragment;

import settings.PreferencesFragment;
import settings.SettingsFragment;

import app.util.SessionStore;

import app.billing.MySubscriptionsFragment;
import subscriptions.SubscriptionWebFragment;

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
import tv.cybedex.tucano.feature.login.LoginActivity_MembersInjector;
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

import app.binding.ContinueWatchingFragment;

/**
 * Holds the providers that nested subcomponents read through TucanoComponent.this. The login
 * subcomponent copies none of them and reads the fields each time it needs one, so it sees their
 * values at the moment of the read. A field that is still null at that moment fails with a
 * NullPointerException on get(), or enters the injector map as a null value.
 */
public final class TucanoComponent implements AppComponent {
    /**
     * The factory providers in this block are read when a class-keyed injector map is built, and
     * each one is put under the class it serves. A field and its map key must therefore stay
     * paired when either is renamed or its type changes, because the raw cast in the map skips the
     * type check.
     */
    private Provider<RecommendationsListActivitySubcomponent.Factory> recommendationsListActivityProvider;
    private Provider<FaqFragmentSubcomponent.Factory> faqFragmentProvider;
    private Provider<MySubscriptionDetailActivitySubcomponent.Factory> mySubscriptionDetailActivityProvider;
    private Provider<FaqAnswerFragmentSubcomponent.Factory> faqAnswerFragmentProvider;
    private Provider<BeemixPreferenceActivitySubcomponent.Factory> beemixPreferenceActivityProvider;
    private Provider<FaqCategoryFragmentSubcomponent.Factory> faqCategoryFragmentProvider;
    private Provider<CatchupCategoryListActivitySubcomponent.Factory> catchupCategoryListActivityProvider;
    private Provider<PictureQualityFragmentSubcomponent.Factory> pictureQualityFragmentProvider;
    private Provider<YoutubePlayerActivitySubcomponent.Factory> youtubePlayerActivityProvider;
    private Provider<AudioQualityFragmentSubcomponent.Factory> audioQualityFragmentProvider;
    private Provider<VimeoPlayerActivitySubcomponent.Factory> vimeoPlayerActivityProvider;
    private Provider<PinDialogFragmentSubcomponent.Factory> pinDialogFragmentProvider;
    private Provider<SignUpActivitySubcomponent.Factory> signUpActivityProvider;
    private Provider<UpdateParentalControlDialogFragmentSubcomponent.Factory> updateParentalControlDialogProvider;
    private Provider<OffersActivitySubcomponent.Factory> offersActivityProvider;
    private Provider<BookmarkPickerFragmentSubcomponent.Factory> bookmarkPickerFragmentProvider;
    private Provider<DeeplinkActivitySubcomponent.Factory> deeplinkActivityProvider;
    private Provider<SubFiltersDialogFragmentSubcomponent.Factory> subFiltersDialogProvider;
    private Provider<FAQActivitySubcomponent.Factory> faqActivityProvider;
    private Provider<LiveChannelsSearchDialogFragmentSubcomponent.Factory> liveChannelsSearchDialogProvider;
    private Provider<HomeFragmentSubcomponent.Factory> homeFragmentProvider;
    private Provider<ChromeCastControllerFragmentSubcomponent.Factory> chromeCastControllerFragmentProvider;
    private Provider<LiveFragmentSubcomponent.Factory> liveFragmentProvider;
    private Provider<ChromeCastAudioNCaptionDialogFragmentSubcomponent.Factory> chromeCastAudioNCaptionDialogProvider;
    private Provider<EpgFragmentSubcomponent.Factory> epgFragmentProvider;
    private Provider<SubscriptionWebFragmentSubcomponent.Factory> subscriptionWebFragmentProvider;
    private Provider<NavigationFragmentSubcomponent.Factory> navigationFragmentProvider;
    private Provider<SignUpFragmentSubcomponent.Factory> signUpFragmentProvider;
    private Provider<ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentProvider;
    private Provider<OffersFragmentSubcomponent.Factory> offersFragmentProvider;
    private Provider<ForgotPasswordSuccessFragmentSubcomponent.Factory> forgotPasswordSuccessFragmentProvider;
    private Provider<ValidationFragmentSubcomponent.Factory> validationFragmentProvider;
    private Provider<VodHomeFragmentSubcomponent.Factory> dorbeRoFragmentProvider;
    private Provider<ThanksFragmentSubcomponent.Factory> thanksFragmentProvider;
    private Provider<CatchupFragmentSubcomponent.Factory> catchupFragmentProvider;
    private Provider<PlayerSettingsDialogFragmentSubcomponent.Factory> playerSettingsDialogProvider;
    private Provider<LibraryFragmentSubcomponent.Factory> libraryFragmentProvider;
    private Provider<FaqDialogFragmentSubcomponent.Factory> faqDialogFragmentProvider;
    private Provider<ContinueWatchingFragmentSubcomponent.Factory> continueWatchingFragmentProvider;
    private Provider<ErrorDialogFragmentSubcomponent.Factory> errorDialogProvider;
    private Provider<DownloadFragmentSubcomponent.Factory> downloadFragmentProvider;
    private Provider<InfoFragmentSubcomponent.Factory> infoFragmentProvider;
    private Provider<EpgPageFragmentSubcomponent.Factory> epgPageFragmentProvider;
    private Provider<InfoDetailsFragmentSubcomponent.Factory> infoDetailsFragmentProvider;
    private Provider<DeviceListFragmentSubcomponent.Factory> deviceListFragmentProvider;
    private Provider<MovieListFragmentSubcomponent.Factory> movieListFragmentProvider;
    private Provider<MyAccountFragmentSubcomponent.Factory> myAccountFragmentProvider;
    private Provider<SearchFragmentSubcomponent.Factory> searchFragmentProvider;
    private Provider<PlayerFragmentSubcomponent.Factory> playerFragmentProvider;
    private Provider<SplashScreenActivitySubcomponent.Factory> splashScreenActivityProvider;
    private Provider<MySubscriptionsFragmentSubcomponent.Factory> mySubscriptionsFragmentProvider;
    private Provider<GdprConsentActivitySubcomponent.Factory> gdprConsentActivityProvider;
    private Provider<RecommendationsFragmentSubcomponent.Factory> recommendationsFragmentProvider;
    private Provider<ManageConsentScreenActivitySubcomponent.Factory> manageConsentScreenActivityProvider;
    private Provider<RentalsFragmentSubcomponent.Factory> rentalsFragmentProvider;
    /**
     * Put into the map under MainActivity.class. Like the other factory providers, it is read only
     * when the map is rebuilt, once per LoginActivity injection in the shown path.
     */
    private Provider<MainActivitySubcomponent.Factory> mainActivityProvider;
    private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentProvider;
    /**
     * Read twice in each LoginActivity injection, once inside loginViewModelFactory and once for
     * the activity's own session store field. Whether both reads yield the same SessionStore
     * depends on how this provider behaves; the injection code does not force one shared instance.
     */
    private Provider<SessionStore> sessionStoreProvider;
    /**
     * Mapped under LoginActivity.class, so the injector handed to a LoginActivity also carries the
     * factory for LoginActivity itself. The map holding it is rebuilt for each injection, not
     * shared.
     */
    private Provider<LoginActivitySubcomponent.Factory> loginActivityProvider;
    private Provider<FavoritesFragmentSubcomponent.Factory> favoritesFragmentProvider;
    private Provider<ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivityProvider;
    private Provider<VodDetailsFragmentSubcomponent.Factory> vodDetailsFragmentProvider;
    private Provider<LiveDetailsActivitySubcomponent.Factory> liveDetailsActivityProvider;
    private Provider<EpgChannelsFragmentSubcomponent.Factory> epgChannelsFragmentProvider;
    private Provider<VodDetailsActivitySubcomponent.Factory> vodDetailsActivityProvider;
    private Provider<LiveChannelsFragmentSubcomponent.Factory> liveChannelsFragmentProvider;
    /**
     * Used in the shown path only as the second LoginViewModelFactory argument. If this field is
     * null when a LoginActivity is injected, the get() call throws a NullPointerException before
     * the activity is filled.
     */
    private Provider<ConfigRepository> configRepositoryProvider;
    private Provider<MovieListActivitySubcomponent.Factory> movieListActivityProvider;
    private Provider<PreferencesFragmentSubcomponent.Factory> preferencesFragmentProvider;
    private Provider<SimpleMovieListActivitySubcomponent.Factory> simpleMovieListActivityProvider;
    private Provider<CatchupHomeSubFragmentSubcomponent.Factory> catchupHomeSubFragmentProvider;
    private Provider<RentalsEpisodeListActivitySubcomponent.Factory> rentalsEpisodeListActivityProvider;
    private Provider<ChangePasswordDialogFragmentSubcomponent.Factory> changePasswordDialogProvider;
    /**
     * First LoginViewModelFactory argument. Its get() is called anew for every view model factory
     * built, and this class caches nothing from it.
     */
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<CategoryListActivitySubcomponent.Factory> categoryListActivityProvider;
    private Provider<ChooseDaytimeDialogFragmentSubcomponent.Factory> chooseDaytimeDialogProvider;
    private Provider<VODPlayerActivitySubcomponent.Factory> vodPlayerActivityProvider;
    private Provider<ChooseHourtimeDialogFragmentSubcomponent.Factory> chooseHourtimeDialogProvider;
    private Provider<ContinueWatchingActivitySubcomponent.Factory> continueWatchingActivityProvider;
    private Provider<ConfirmLogoutDialogFragmentSubcomponent.Factory> confirmLogoutDialogProvider;
    private Provider<VodActivitySubcomponent.Factory> vodActivityProvider;
    private Provider<DeleteAccountDialogFragmentSubcomponent.Factory> deleteAccountDialogProvider;
    private Provider<LiveChannelsActivitySubcomponent.Factory> liveChannelsActivityProvider;
    private Provider<WarningDialogFragmentSubcomponent.Factory> warningDialogProvider;
    private Provider<LicenseActivitySubcomponent.Factory> licenseActivityProvider;
    private Provider<ChooseAvatarFragmentSubcomponent.Factory> chooseAvatarFragmentProvider;
    private Provider<MyDevicesSingleActivitySubcomponent.Factory> myDevicesSingleActivityProvider;
    private Provider<BookmarkDetailsFragmentSubcomponent.Factory> bookmarkDetailsFragmentProvider;
    private Provider<EpgChannelsActivitySubcomponent.Factory> epgChannelsActivityProvider;
    private Provider<BookmarkEditFragmentSubcomponent.Factory> bookmarkEditFragmentProvider;
    private Provider<CatchupHomeActivitySubcomponent.Factory> catchupHomeActivityProvider;
    /**
     * From here on, the providers are typed as a plain AndroidInjector.Factory of their target
     * class instead of a named subcomponent factory. They enter the same map through the same raw
     * cast, so lookups treat them exactly like the named factories above.
     */
    private Provider<AndroidInjector.Factory<CatchupMovieListActivity>> catchupMovieListActivityProvider;
    private Provider<AndroidInjector.Factory<EPGChooseHoursActivity>> epgChooseHoursActivityProvider;
    private Provider<AndroidInjector.Factory<SearchActivity>> searchActivityProvider;
    private Provider<AndroidInjector.Factory<ProfileActivity>> profileActivityProvider;
    private Provider<AndroidInjector.Factory<FAQAnswerActivity>> faqAnswerActivityProvider;
    private Provider<AndroidInjector.Factory<ReminderDialogFragment>> reminderDialogFragmentProvider;
    private Provider<AndroidInjector.Factory<SelectProfileDialogFragment>> selectProfileDialogProvider;
    private Provider<AndroidInjector.Factory<ProfileEditFragment>> profileEditFragmentProvider;
    private Provider<AndroidInjector.Factory<ProfileCreateFragment>> profileCreateFragmentProvider;
    private Provider<AndroidInjector.Factory<BookmarkSortFragment>> bookmarkSortFragmentProvider;
    /**
     * Last class-keyed provider field. A new field of this kind also needs a matching put in
     * mapOfClassOfAndProviderOfFactoryOf, or the dispatching injector will have no factory for
     * that class.
     */
    private Provider<AndroidInjector.Factory<ParentalControlDialogFragment>> parentalControlDialogProvider;
    /**
     * Not a provider, unlike the fields above.
     */
    private Application application;

    /**
     * Serves injection of LoginActivity instances. It has no fields, and every dependency is
     * pulled from the outer component while inject runs, so building one holds no state and
     * injecting twice repeats all provider calls.
     */
    private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
        /**
         * The activity argument is part of the factory contract but is not stored. The object to
         * fill arrives again as the argument of inject.
         */
        private LoginActivitySubcomponentImpl(LoginActivity activity) {}

        /**
         * Each call returns a new injector over a freshly built map. The result reflects the outer
         * provider fields as they stand at the time of the call, not when this subcomponent was
         * created.
         */
        private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
            // The first argument is the class-keyed map and the second, ImmutableMap.of(), is the
            // string-keyed map, left empty. Lookups therefore go only by class, and a class absent
            // from the first map has no factory here.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        /**
         * Builds a new LoginViewModelFactory on every call. Each injected LoginActivity gets its
         * own view model factory, even if the three providers hand back shared objects.
         */
        private LoginViewModelFactory loginViewModelFactory() {
            // The argument order is account, then config, then session store. It must match the
            // LoginViewModelFactory constructor, and each get() runs once per call.
            return new LoginViewModelFactory(TucanoComponent.this.accountRepositoryProvider.get(), TucanoComponent.this.configRepositoryProvider.get(), TucanoComponent.this.sessionStoreProvider.get());
        }

        // Injector factories of every activity and fragment, keyed by the class they inject.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOf() {
            // builderWithExpectedSize(99) only presizes the builder; it neither caps nor checks
            // the number of entries. Each put stores the provider reference held in the outer
            // field at this moment, so reassigning a field later does not change a map already
            // built. Putting the same class twice makes build() throw IllegalArgumentException, so
            // each key must appear once. The raw (Provider) casts let providers of many factory
            // types share one value type, and no check ties a provider to its key class.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(99).put(SplashScreenActivity.class, (Provider) TucanoComponent.this.splashScreenActivityProvider)
                    .put(GdprConsentActivity.class, (Provider) TucanoComponent.this.gdprConsentActivityProvider).put(ManageConsentScreenActivity.class, (Provider) TucanoComponent.this.manageConsentScreenActivityProvider)
                    .put(MainActivity.class, (Provider) TucanoComponent.this.mainActivityProvider).put(LoginActivity.class, (Provider) TucanoComponent.this.loginActivityProvider)
                    .put(ForgotPasswordActivity.class, (Provider) TucanoComponent.this.forgotPasswordActivityProvider).put(LiveDetailsActivity.class, (Provider) TucanoComponent.this.liveDetailsActivityProvider)
                    .put(VodDetailsActivity.class, (Provider) TucanoComponent.this.vodDetailsActivityProvider).put(MovieListActivity.class, (Provider) TucanoComponent.this.movieListActivityProvider)
                    .put(SimpleMovieListActivity.class, (Provider) TucanoComponent.this.simpleMovieListActivityProvider).put(RentalsEpisodeListActivity.class, (Provider) TucanoComponent.this.rentalsEpisodeListActivityProvider)
                    .put(CategoryListActivity.class, (Provider) TucanoComponent.this.categoryListActivityProvider).put(VODPlayerActivity.class, (Provider) TucanoComponent.this.vodPlayerActivityProvider)
                    .put(ContinueWatchingActivity.class, (Provider) TucanoComponent.this.continueWatchingActivityProvider).put(VodActivity.class, (Provider) TucanoComponent.this.vodActivityProvider)
                    .put(LiveChannelsActivity.class, (Provider) TucanoComponent.this.liveChannelsActivityProvider).put(LicenseActivity.class, (Provider) TucanoComponent.this.licenseActivityProvider)
                    .put(MyDevicesSingleActivity.class, (Provider) TucanoComponent.this.myDevicesSingleActivityProvider).put(EpgChannelsActivity.class, (Provider) TucanoComponent.this.epgChannelsActivityProvider)
                    .put(CatchupHomeActivity.class, (Provider) TucanoComponent.this.catchupHomeActivityProvider).put(CatchupMovieListActivity.class, (Provider) TucanoComponent.this.catchupMovieListActivityProvider)
                    .put(EPGChooseHoursActivity.class, (Provider) TucanoComponent.this.epgChooseHoursActivityProvider).put(SearchActivity.class, (Provider) TucanoComponent.this.searchActivityProvider)
                    .put(ProfileActivity.class, (Provider) TucanoComponent.this.profileActivityProvider).put(FAQAnswerActivity.class, (Provider) TucanoComponent.this.faqAnswerActivityProvider)
                    .put(RecommendationsListActivity.class, (Provider) TucanoComponent.this.recommendationsListActivityProvider).put(MySubscriptionDetailActivity.class, (Provider) TucanoComponent.this.mySubscriptionDetailActivityProvider)
                    .put(BeemixPreferenceActivity.class, (Provider) TucanoComponent.this.beemixPreferenceActivityProvider).put(CatchupCategoryListActivity.class, (Provider) TucanoComponent.this.catchupCategoryListActivityProvider)
                    .put(YoutubePlayerActivity.class, (Provider) TucanoComponent.this.youtubePlayerActivityProvider).put(VimeoPlayerActivity.class, (Provider) TucanoComponent.this.vimeoPlayerActivityProvider)
                    .put(SignUpActivity.class, (Provider) TucanoComponent.this.signUpActivityProvider).put(OffersActivity.class, (Provider) TucanoComponent.this.offersActivityProvider)
                    .put(DeeplinkActivity.class, (Provider) TucanoComponent.this.deeplinkActivityProvider).put(FAQActivity.class, (Provider) TucanoComponent.this.faqActivityProvider).put(HomeFragment.class, (Provider) TucanoComponent.this.homeFragmentProvider)
                    .put(LiveFragment.class, (Provider) TucanoComponent.this.liveFragmentProvider).put(EpgFragment.class, (Provider) TucanoComponent.this.epgFragmentProvider).put(NavigationFragment.class, (Provider) TucanoComponent.this.navigationFragmentProvider)
                    .put(ForgotPasswordFragment.class, (Provider) TucanoComponent.this.forgotPasswordFragmentProvider).put(ForgotPasswordSuccessFragment.class, (Provider) TucanoComponent.this.forgotPasswordSuccessFragmentProvider)
                    .put(DorbeRoFragment.class, (Provider) TucanoComponent.this.dorbeRoFragmentProvider).put(CatchupFragment.class, (Provider) TucanoComponent.this.catchupFragmentProvider)
                    .put(LibraryFragment.class, (Provider) TucanoComponent.this.libraryFragmentProvider).put(ContinueWatchingFragment.class, (Provider) TucanoComponent.this.continueWatchingFragmentProvider).put(DownloadFragment.class, (Provider) TucanoComponent.this.downloadFragmentProvider)
                    .put(EpgPageFragment.class, (Provider) TucanoComponent.this.epgPageFragmentProvider).put(DeviceListFragment.class, (Provider) TucanoComponent.this.deviceListFragmentProvider).put(MovieListFragment.class, (Provider) TucanoComponent.this.movieListFragmentProvider)
                    .put(MyAccountFragment.class, (Provider) TucanoComponent.this.myAccountFragmentProvider)
                    .put(SearchFragment.class, (Provider) TucanoComponent.this.searchFragmentProvider).put(PlayerFragment.class, (Provider) TucanoComponent.this.playerFragmentProvider).put(MySubscriptionsFragment.class, (Provider) TucanoComponent.this.mySubscriptionsFragmentProvider)
                    .put(RecommendationsFragment.class, (Provider) TucanoComponent.this.recommendationsFragmentProvider).put(RentalsFragment.class, (Provider) TucanoComponent.this.rentalsFragmentProvider).put(SettingsFragment.class, (Provider) TucanoComponent.this.settingsFragmentProvider)
                    .put(FavoritesFragment.class, (Provider) TucanoComponent.this.favoritesFragmentProvider).put(VodDetailsFragment.class, (Provider) TucanoComponent.this.vodDetailsFragmentProvider)
                    .put(EpgChannelsFragment.class, (Provider) TucanoComponent.this.epgChannelsFragmentProvider)
                    .put(LiveChannelsFragment.class, (Provider) TucanoComponent.this.liveChannelsFragmentProvider).put(PreferencesFragment.class, (Provider) TucanoComponent.this.preferencesFragmentProvider)
                    .put(CatchupHomeSubFragment.class, (Provider) TucanoComponent.this.catchupHomeSubFragmentProvider).put(ChangePasswordDialogFragment.class, (Provider) TucanoComponent.this.changePasswordDialogProvider)
                    .put(ChooseDaytimeDialogFragment.class, (Provider) TucanoComponent.this.chooseDaytimeDialogProvider)
                    .put(ChooseHourtimeDialogFragment.class, (Provider) TucanoComponent.this.chooseHourtimeDialogProvider)
                    .put(ConfirmLogoutDialogFragment.class, (Provider) TucanoComponent.this.confirmLogoutDialogProvider).put(DeleteAccountDialogFragment.class, (Provider) TucanoComponent.this.deleteAccountDialogProvider)
                    .put(WarningDialogFragment.class, (Provider) TucanoComponent.this.warningDialogProvider).put(ChooseAvatarFragment.class, (Provider) TucanoComponent.this.chooseAvatarFragmentProvider)
                    .put(BookmarkDetailsFragment.class, (Provider) TucanoComponent.this.bookmarkDetailsFragmentProvider).put(BookmarkEditFragment.class, (Provider) TucanoComponent.this.bookmarkEditFragmentProvider).put(ReminderDialogFragment.class, (Provider) TucanoComponent.this.reminderDialogFragmentProvider)
                    .put(SelectProfileDialogFragment.class, (Provider) TucanoComponent.this.selectProfileDialogProvider).put(ProfileEditFragment.class, (Provider) TucanoComponent.this.profileEditFragmentProvider)
                    .put(ProfileCreateFragment.class, (Provider) TucanoComponent.this.profileCreateFragmentProvider).put(BookmarkSortFragment.class, (Provider) TucanoComponent.this.bookmarkSortFragmentProvider)
                    .put(ParentalControlDialogFragment.class, (Provider) TucanoComponent.this.parentalControlDialogProvider).put(FaqFragment.class, (Provider) TucanoComponent.this.faqFragmentProvider)
                    .put(FaqAnswerFragment.class, (Provider) TucanoComponent.this.faqAnswerFragmentProvider).put(FaqCategoryFragment.class, (Provider) TucanoComponent.this.faqCategoryFragmentProvider).put(PictureQualityFragment.class, (Provider) TucanoComponent.this.pictureQualityFragmentProvider)
                    .put(AudioQualityFragment.class, (Provider) TucanoComponent.this.audioQualityFragmentProvider).put(PinDialogFragment.class, (Provider) TucanoComponent.this.pinDialogFragmentProvider)
                    .put(UpdateParentalControlDialogFragment.class, (Provider) TucanoComponent.this.updateParentalControlDialogProvider).put(BookmarkPickerFragment.class, (Provider) TucanoComponent.this.bookmarkPickerFragmentProvider)
                    .put(SubFiltersDialogFragment.class, (Provider) TucanoComponent.this.subFiltersDialogProvider)
                    .put(LiveChannelsSearchDialogFragment.class, (Provider) TucanoComponent.this.liveChannelsSearchDialogProvider)
                    .put(ChromeCastControllerFragment.class, (Provider) TucanoComponent.this.chromeCastControllerFragmentProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class, (Provider) TucanoComponent.this.chromeCastAudioNCaptionDialogProvider).put(SubscriptionWebFragment.class, (Provider) TucanoComponent.this.subscriptionWebFragmentProvider)
                    .put(SignUpFragment.class, (Provider) TucanoComponent.this.signUpFragmentProvider).put(OffersFragment.class, (Provider) TucanoComponent.this.offersFragmentProvider)
                    .put(ValidationFragment.class, (Provider) TucanoComponent.this.validationFragmentProvider).put(ThanksFragment.class, (Provider) TucanoComponent.this.thanksFragmentProvider)
                    .put(PlayerSettingsDialogFragment.class, (Provider) TucanoComponent.this.playerSettingsDialogProvider).put(FaqDialogFragment.class, (Provider) TucanoComponent.this.faqDialogFragmentProvider).put(ErrorDialogFragment.class, (Provider) TucanoComponent.this.errorDialogProvider)
                    .put(InfoFragment.class, (Provider) TucanoComponent.this.infoFragmentProvider).put(InfoDetailsFragment.class, (Provider) TucanoComponent.this.infoDetailsFragmentProvider).build();
        }

        /**
         * Fills the given activity in place and returns that same object, unwrapped. The
         * base-class member is set first, then the two LoginActivity members. Each step makes its
         * own provider calls, so one injection calls sessionStoreProvider.get() twice.
         */
        private LoginActivity injectLoginActivity(LoginActivity activity) {
            // Sets the BaseActivity member to a brand-new dispatching injector. Because the map is
            // rebuilt here, two injected activities do not share an injector or a map.
            BaseActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfFragment());
            // Builds the view model factory from the account, config and session providers. This
            // is the first sessionStoreProvider.get() of the injection.
            LoginActivity_MembersInjector.injectViewModelFactory(activity, loginViewModelFactory());
            // Makes a second, separate get() on the session provider. If that provider returns a
            // new object per call, this field and the view model factory hold different
            // SessionStore instances.
            LoginActivity_MembersInjector.injectSessionStore(activity, TucanoComponent.this.sessionStoreProvider.get());
            return activity;
        }

        /**
         * Public entry of the subcomponent. It returns nothing, and the activity returned by the
         * helper is dropped because the object was already filled in place.
         */
        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }
    }

    /**
     * Creates a new LoginActivitySubcomponentImpl on every create call and caches nothing. Two
     * calls for the same activity give two independent subcomponents that read the same outer
     * fields.
     */
    private final class LoginActivitySubcomponentFactory implements LoginActivitySubcomponent.Factory {
        @Override
        public LoginActivitySubcomponent create(LoginActivity activity) {
            // A null activity is rejected here with a NullPointerException before anything is
            // built, even though the constructor below does not keep the activity.
            Preconditions.checkNotNull(activity);
            // LoginActivitySubcomponentImpl is an inner, non-static class, so the new instance
            // captures the enclosing TucanoComponent. It reads all its providers from that object.
            return new LoginActivitySubcomponentImpl(activity);
        }
    }
}
