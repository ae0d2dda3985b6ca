/*
 * Lets activities and fragments receive their dependencies through dagger.android. The outer class
 * holds one Provider field per screen class, each yielding a builder or factory.
 * ChooseHoursSubcomponentBuilder creates a ChooseHoursSubcomponent for a single
 * EPGChooseHoursActivity. When that subcomponent's inject runs, it collects the outer providers
 * into a class-keyed map, wraps the map in a DispatchingAndroidInjector and hands the dispatcher
 * and the activity to FragmentInjector.injectFragment. Both inner classes are non-static, so they
 * read the outer fields at call time, and those fields must hold non-null providers before inject
 * is called.
 */
package app.di;

import androidx.fragment.app.Fragment;

import faq.ChooseAvatarFragment;
import faq.FaqAnswerFragment;
import faq.FaqFragment;
import faq.PrivacyPolicyFragment;
import account.ui.AccountFragment;
import app.di2.AccountFragmentSubcomponent;
import app.di2.BeemixPreferenceActivityComponent;
import app.di2.BillingFragmentSubcomponent;
import app.di2.BookmarkEditFragmentSubcomponent;
import app.di2.BookmarkSearchFragmentSubcomponent;
import app.di2.BookmarksFragmentSubcomponent;
import app.di2.CatchupCategoryListActivityComponent;
import app.di2.CatchupFragmentSubcomponent;
import app.di2.CatchupHomeActivitySubcomponent;
import app.di2.CatchupHomeFragmentSubcomponent;
import app.di2.CatchupHomeSubComponent;
import app.di2.CatchupMovieListActivitySubcomponent;
import app.di2.CategoryListActivityComponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import app.di2.ChannelFragmentSubcomponent;
import app.di2.ChannelsFragmentSubcomponent;
import app.di2.ChooseAvatarFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import app.di2.ChromeCastAudioCaptionComponent;
import app.di2.ChromeCastControllerFragmentSubcomponent;
import app.di2.ConfirmLogoutDialogComponent;
import app.di2.ConfirmationDetailsFragmentSubcomponent;
import app.di2.ConfirmationFragmentSubcomponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import app.di2.ContinueWatchingFragmentSubcomponent;
import app.di2.DeleteAccountDialogComponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DownloadFragmentSubcomponent;
import app.di2.EPGChooseHoursActivitySubcomponent;
import app.di2.EpgChannelsActivitySubcomponent;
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
import app.di2.GdprConsentFragmentSubcomponent;
import app.di2.HomeFragmentSubcomponent;
import app.di2.LibraryFragmentSubcomponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveChannelsActivitySubcomponent;
import app.di2.LiveChannelsFragmentSubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import app.di2.LiveDetailsActivityComponent;
import app.di2.LoginActivityComponent;
import app.di2.MainActivityComponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di2.MovieListActivityComponent;
import app.di2.MyAccountSubcomponent;
import app.di2.MyDevicesDialogFragmentSubcomponent;
import app.di2.MyDevicesFragmentSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import app.di2.MyProfilesFragmentSubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import app.di2.MySubscriptionsFragmentSubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import app.di2.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import app.di2.PinFragmentSubcomponent;
import app.di2.PlayerFragmentSubcomponent;
import app.di2.PrivacyPolicyFragmentSubcomponent;
import app.di2.PromptDialogFragmentSubcomponent;
import app.di2.RecommendationsListActivityComponent;
import app.di2.RecordFragmentSubcomponent;
import app.di2.RentalsEpisodeListActivityComponent;
import app.di2.RentalsFragmentSubcomponent;
import app.di2.SearchFragmentSubcomponent;
import app.di2.SelectProfileDialogFragmentSubcomponent;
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
import app.di2.VodActivityComponent;
import app.di2.VodDetailsActivityComponent;
import app.di2.VodDetailsFragmentSubcomponent;
import app.di2.DorbeRoFragmentSubcomponent;
import app.di2.VodPlayerActivityComponent;
import app.di2.WarningDialogComponent;
import app.di2.YoutubePlayerActivityComponent;
import app.network2.FragmentInjector;
import bookmarks.BookmarkDetailsFragment;
import bookmarks.BookmarkEditFragment;
import bookmarks.BookmarkListFragment;
import bookmarks.BookmarksFragment;
import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;
import channels.ChannelsFragment;
import confirmation.ConfirmationDetailsFragment;
import confirmation.ConfirmationFragment;
import app.binding.ContinueWatchingFragment;
import devices.MyDevicesDialogFragment;
import app.mydevices.MyDevicesFragment;
import app.download.DownloadFragment;
import epg.EpgFragment;
import live.epg.EpgPageFragment;
import app.ui.favorites.FavoritesFragment;
import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;
import gdpr.GdprConsentFragment;
import content.HomeFragment;
import app.library.LibraryFragment;
import livechannels.LiveChannelsFragment;
import app.myprofiles.MyProfilesFragment;
import pin.ChannelFragment;
import pin.PinFragment;
import app.livetv.epg.PlayerFragment;
import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;
import prompt.PromptDialogFragment;
import records.RecordFragment;
import app.asset.display.RentalsFragment;
import app.search.SearchFragment;
import settings.SettingsFragment;
import subscriptions.BillingFragment;
import app.billing.MySubscriptionsFragment;
import vod.details.VodDetailsFragment;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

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
 * Apart from holding the provider fields below, the component's shown role is to be the enclosing
 * instance of its two private inner classes. Those classes reach the fields through the implicit
 * outer reference. So every subcomponent made by one component shares that component's provider
 * fields, and only code inside this class can make a builder.
 */
public final class TucanoComponent implements AppComponent {
    /**
     * Each provider field below is read by injectorMap and stored under exactly one class key.
     * There are 99 fields, which matches the expected size given to builderWithExpectedSize. A new
     * screen therefore needs a field, a matching put call and a raised size hint, although a stale
     * hint only costs a resize, not correctness.
     */
    private Provider<RecommendationsListActivityComponent.Builder> recommendationsListActivityProvider;

    private Provider<FaqFragmentSubcomponent.Builder> faqFragmentProvider;

    private Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;

    private Provider<FaqAnswerFragmentSubcomponent.Builder> faqAnswerFragmentProvider;

    private Provider<BeemixPreferenceActivityComponent.Builder> beemixPreferenceActivityProvider;

    private Provider<ChooseAvatarFragmentSubcomponent.Builder> chooseAvatarFragmentProvider;

    private Provider<CatchupCategoryListActivityComponent.Builder> catchupCategoryListActivityProvider;

    private Provider<ChannelFragmentSubcomponent.Builder> channelFragmentProvider;

    private Provider<YoutubePlayerActivityComponent.Builder> youtubePlayerActivityProvider;

    private Provider<PinFragmentSubcomponent.Builder> pinFragmentProvider;

    private Provider<VimeoPlayerActivityComponent.Builder> vimeoPlayerActivityProvider;

    private Provider<PromptDialogFragmentSubcomponent.Builder> promptDialogFragmentProvider;

    private Provider<SignUpActivityComponent.Builder> signUpActivityProvider;

    private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogFragmentProvider;

    private Provider<OffersActivitySubcomponent.Builder> offersActivityProvider;

    private Provider<BookmarksFragmentSubcomponent.Builder> bookmarksFragmentProvider;

    private Provider<DeeplinkActivitySubcomponent.Builder> deeplinkActivityProvider;

    /**
     * Keyed in injectorMap under SubFiltersDialogFragment.class; the field name leaves out the
     * Fragment suffix, but only the class key matters for lookup.
     */
    private Provider<SubFiltersDialogComponent.Builder> subFiltersDialogProvider;

    private Provider<FAQActivitySubcomponent.Builder> faqActivityProvider;

    private Provider<LiveChannelsSearchDialogFragmentSubcomponent.Builder> liveChannelsSearchDialogFragmentProvider;

    private Provider<RecordFragmentSubcomponent.Builder> recordFragmentProvider;

    private Provider<ChromeCastControllerFragmentSubcomponent.Builder> chromeCastControllerFragmentProvider;

    private Provider<GdprConsentFragmentSubcomponent.Builder> gdprConsentFragmentProvider;

    /**
     * The name follows the audio-and-caption dialog, while the type is
     * ChromeCastAudioCaptionComponent. The dispatcher matches only on the key
     * ChromeCastAudioNCaptionDialogFragment.class, so neither the field name nor the type name
     * affects lookup.
     */
    private Provider<ChromeCastAudioCaptionComponent.Builder> chromeCastAudioNCaptionDialogFragmentProvider;

    private Provider<HomeFragmentSubcomponent.Builder> homeFragmentProvider;

    private Provider<BillingFragmentSubcomponent.Builder> billingFragmentProvider;

    private Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;

    private Provider<SignUpFragmentComponent.Builder> signUpFragmentProvider;

    private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;

    private Provider<OffersFragmentSubcomponent.Builder> offersFragmentProvider;

    private Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordSuccessFragmentProvider;

    private Provider<ValidationFragmentComponent.Builder> validationFragmentProvider;

    private Provider<DorbeRoFragmentSubcomponent.Builder> dorbeRoFragmentProvider;

    private Provider<ThanksFragmentSubcomponent.Builder> thanksFragmentProvider;

    private Provider<LibraryFragmentSubcomponent.Builder> libraryFragmentProvider;

    private Provider<MyDevicesDialogFragmentSubcomponent.Builder> myDevicesDialogFragmentProvider;

    private Provider<RentalsFragmentSubcomponent.Builder> rentalsFragmentProvider;

    private Provider<PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyFragmentProvider;

    private Provider<DownloadFragmentSubcomponent.Builder> downloadFragmentProvider;

    /**
     * Typed with ErrorDialogComponent and keyed under ErrorDialogFragment.class, one of several
     * dialog fragments whose builder types end in DialogComponent rather than
     * FragmentSubcomponent.
     */
    private Provider<ErrorDialogComponent.Builder> errorDialogFragmentProvider;

    private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentProvider;

    private Provider<ConfirmationFragmentSubcomponent.Builder> confirmationFragmentProvider;

    private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;

    private Provider<ConfirmationDetailsFragmentSubcomponent.Builder> confirmationDetailsFragmentProvider;

    private Provider<EpgFragmentSubcomponent.Builder> epgFragmentProvider;

    private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentProvider;

    /**
     * Typed with MyAccountSubcomponent and keyed under MyAccountFragment.class. AccountFragment,
     * from a different package, gets its own provider in the next field, so the two screens never
     * share a factory.
     */
    private Provider<MyAccountSubcomponent.Builder> myAccountFragmentProvider;

    private Provider<AccountFragmentSubcomponent.Builder> accountFragmentProvider;

    private Provider<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentProvider;

    private Provider<SplashScreenActivityComponent.Builder> splashScreenActivityProvider;

    private Provider<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentProvider;

    private Provider<GdprConsentActivitySubcomponent.Builder> gdprConsentActivityProvider;

    private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentProvider;

    private Provider<ManageConsentScreenActivitySubcomponent.Builder> manageConsentScreenActivityProvider;

    private Provider<PlayerFragmentSubcomponent.Builder> playerFragmentProvider;

    private Provider<MainActivityComponent.Builder> mainActivityProvider;

    private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;

    private Provider<LoginActivityComponent.Builder> loginActivityProvider;

    private Provider<ChannelsFragmentSubcomponent.Builder> channelsFragmentProvider;

    private Provider<ForgotPasswordActivityComponent.Builder> forgotPasswordActivityProvider;

    private Provider<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentProvider;

    private Provider<LiveDetailsActivityComponent.Builder> liveDetailsActivityProvider;

    /**
     * Despite its name, this provider is registered for EpgChannelsFragment.class.
     * EpgChannelsActivity uses epgChannelsActivityProvider further down, so the fragment and the
     * activity of that screen get separate factories.
     */
    private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsChannelProvider;

    private Provider<VodDetailsActivityComponent.Builder> vodDetailsActivityProvider;

    private Provider<EpgPageFragmentSubcomponent.Builder> epgPageFragmentProvider;

    private Provider<MovieListActivityComponent.Builder> movieListActivityProvider;

    private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupHomeFragmentProvider;

    private Provider<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityProvider;

    /**
     * Serves CatchupHomeSubFragment and is typed CatchupHomeSubComponent, with a capital C. It is
     * distinct from catchupHomeFragmentProvider, which is keyed under CatchupHomeFragment.class.
     */
    private Provider<CatchupHomeSubComponent.Builder> catchupHomeSubFragmentProvider;

    private Provider<RentalsEpisodeListActivityComponent.Builder> rentalsEpisodeListActivityProvider;

    private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogFragmentProvider;

    private Provider<CategoryListActivityComponent.Builder> categoryListActivityProvider;

    private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogFragmentProvider;

    private Provider<VodPlayerActivityComponent.Builder> vodPlayerActivityProvider;

    private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogFragmentProvider;

    private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;

    /**
     * This field and the delete-account and warning fields below use builder types ending in
     * DialogComponent. They are keyed under ConfirmLogoutDialogFragment,
     * DeleteAccountDialogFragment and WarningDialogFragment respectively.
     */
    private Provider<ConfirmLogoutDialogComponent.Builder> confirmLogoutDialogFragmentProvider;

    private Provider<VodActivityComponent.Builder> vodActivityProvider;

    private Provider<DeleteAccountDialogComponent.Builder> deleteAccountDialogFragmentProvider;

    private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;

    private Provider<WarningDialogComponent.Builder> warningDialogFragmentProvider;

    private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;

    private Provider<SearchFragmentSubcomponent.Builder> searchFragmentProvider;

    private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;

    /**
     * The builder type mentions BookmarkSearch, but the map key is BookmarkListFragment.class.
     * This is the factory used when a BookmarkListFragment is looked up, and no class named
     * BookmarkSearch appears as a key.
     */
    private Provider<BookmarkSearchFragmentSubcomponent.Builder> bookmarkListFragmentProvider;

    private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;

    private Provider<BookmarkEditFragmentSubcomponent.Builder> bookmarkEditFragmentProvider;

    private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;

    private Provider<MyProfilesFragmentSubcomponent.Builder> myProfilesFragmentProvider;

    private Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;

    /**
     * Keyed under SelectProfileDialogFragment.class even though the field name stops at Dialog.
     */
    private Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogProvider;

    /**
     * Registered under EPGChooseHoursActivity.class, the same activity type the inner
     * ChooseHoursSubcomponent injects. So the map built inside that subcomponent also carries the
     * factory for its own host activity.
     */
    private Provider<EPGChooseHoursActivitySubcomponent.Builder> epgChooseHoursActivityProvider;

    /**
     * The seven fields from here to the end are typed as providers of AndroidInjector.Factory<?>
     * rather than of a named Builder. injectorMap still passes them through the same raw cast.
     * Their keys are SearchActivity, ProfileActivity, FAQAnswerActivity, ProfileEditFragment,
     * ProfileCreateFragment, BookmarkDetailsFragment and ParentalControlDialogFragment.
     */
    private Provider<AndroidInjector.Factory<?>> searchActivityProvider;

    private Provider<AndroidInjector.Factory<?>> profileActivityProvider;

    private Provider<AndroidInjector.Factory<?>> faqAnswerActivityProvider;

    private Provider<AndroidInjector.Factory<?>> profileEditFragmentProvider;

    private Provider<AndroidInjector.Factory<?>> profileCreateFragmentProvider;

    private Provider<AndroidInjector.Factory<?>> bookmarkDetailsFragmentProvider;

    private Provider<AndroidInjector.Factory<?>> parentalControlDialogProvider;

    /**
     * Injects one EPGChooseHoursActivity and keeps no state of its own. Each inject call rebuilds
     * the class-to-provider map from the enclosing component's fields, wraps it in a new
     * dispatcher and passes both on. As an inner class, it sees the outer fields' values at
     * injection time, not at construction.
     */
    private final class ChooseHoursSubcomponent implements EPGChooseHoursActivitySubcomponent {
        /**
         * The activity handed over by the builder is not stored. The instance that is actually
         * worked on is the one later passed to inject.
         */
        private ChooseHoursSubcomponent(EPGChooseHoursActivity arg) {
        }

        /**
         * Builds a Fragment-typed DispatchingAndroidInjector from the map below. A new map and
         * dispatcher are made on every call, so nothing is cached between injections. Any change
         * to the outer provider fields takes effect on the next call.
         */
        private DispatchingAndroidInjector<Fragment> injector() {
            // The second argument is the string-keyed factory map, passed empty, so the dispatcher
            // resolves factories by class alone. The map mixes activity and fragment keys. Because
            // this dispatcher is typed for Fragment, only the 64 fragment entries can match the
            // instances it is given; the 35 activity entries sit there unused by it.
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), ImmutableMap.of());
        }

        // Maps every injectable activity and fragment class to the provider of its injector factory.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
            // Each put pairs a screen class with the outer field holding its provider. The raw
            // (Provider) cast is needed because Java generics are invariant: a Provider of some
            // Builder type is not assignable to Provider<AndroidInjector.Factory<?>>. The cast is
            // unchecked, so a provider of the wrong kind would fail only when the dispatcher uses
            // it. ImmutableMap rejects null values and duplicate keys: a still-null field throws
            // NullPointerException here, and a class registered twice makes build throw
            // IllegalArgumentException. For example, 35 activity keys plus 64 fragment keys give
            // the 99 size hint.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(99).put(SplashScreenActivity.class, (Provider) splashScreenActivityProvider).put(GdprConsentActivity.class, (Provider) gdprConsentActivityProvider).put(ManageConsentScreenActivity.class, (Provider) manageConsentScreenActivityProvider).put(MainActivity.class, (Provider) mainActivityProvider).put(LoginActivity.class, (Provider) loginActivityProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivityProvider).put(LiveDetailsActivity.class, (Provider) liveDetailsActivityProvider).put(VodDetailsActivity.class, (Provider) vodDetailsActivityProvider).put(MovieListActivity.class, (Provider) movieListActivityProvider).put(SimpleMovieListActivity.class, (Provider) simpleMovieListActivityProvider).put(RentalsEpisodeListActivity.class, (Provider) rentalsEpisodeListActivityProvider).put(CategoryListActivity.class, (Provider) categoryListActivityProvider).put(VODPlayerActivity.class, (Provider) vodPlayerActivityProvider).put(ContinueWatchingActivity.class, (Provider) continueWatchingActivityProvider).put(VodActivity.class, (Provider) vodActivityProvider).put(LiveChannelsActivity.class, (Provider) liveChannelsActivityProvider).put(LicenseActivity.class, (Provider) licenseActivityProvider).put(MyDevicesSingleActivity.class, (Provider) myDevicesSingleActivityProvider).put(EpgChannelsActivity.class, (Provider) epgChannelsActivityProvider).put(CatchupHomeActivity.class, (Provider) catchupHomeActivityProvider).put(CatchupMovieListActivity.class, (Provider) catchupMovieListActivityProvider).put(EPGChooseHoursActivity.class, (Provider) epgChooseHoursActivityProvider).put(SearchActivity.class, (Provider) searchActivityProvider).put(ProfileActivity.class, (Provider) profileActivityProvider).put(FAQAnswerActivity.class, (Provider) faqAnswerActivityProvider).put(RecommendationsListActivity.class, (Provider) recommendationsListActivityProvider).put(MySubscriptionDetailActivity.class, (Provider) mySubscriptionDetailActivityProvider).put(BeemixPreferenceActivity.class, (Provider) beemixPreferenceActivityProvider).put(CatchupCategoryListActivity.class, (Provider) catchupCategoryListActivityProvider).put(YoutubePlayerActivity.class, (Provider) youtubePlayerActivityProvider).put(VimeoPlayerActivity.class, (Provider) vimeoPlayerActivityProvider).put(SignUpActivity.class, (Provider) signUpActivityProvider).put(OffersActivity.class, (Provider) offersActivityProvider).put(DeeplinkActivity.class, (Provider) deeplinkActivityProvider).put(FAQActivity.class, (Provider) faqActivityProvider).put(RecordFragment.class, (Provider) recordFragmentProvider).put(GdprConsentFragment.class, (Provider) gdprConsentFragmentProvider).put(HomeFragment.class, (Provider) homeFragmentProvider).put(NavigationFragment.class, (Provider) navigationFragmentProvider).put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentProvider).put(ForgotPasswordSuccessFragment.class, (Provider) forgotPasswordSuccessFragmentProvider).put(DorbeRoFragment.class, (Provider) dorbeRoFragmentProvider).put(LibraryFragment.class, (Provider) libraryFragmentProvider).put(RentalsFragment.class, (Provider) rentalsFragmentProvider).put(DownloadFragment.class, (Provider) downloadFragmentProvider).put(ContinueWatchingFragment.class, (Provider) continueWatchingFragmentProvider).put(FavoritesFragment.class, (Provider) favoritesFragmentProvider).put(EpgFragment.class, (Provider) epgFragmentProvider).put(LiveChannelsFragment.class, (Provider) liveChannelsFragmentProvider).put(MyAccountFragment.class, (Provider) myAccountFragmentProvider).put(AccountFragment.class, (Provider) accountFragmentProvider).put(MyDevicesFragment.class, (Provider) myDevicesFragmentProvider).put(MySubscriptionsFragment.class, (Provider) mySubscriptionsFragmentProvider).put(SettingsFragment.class, (Provider) settingsFragmentProvider).put(PlayerFragment.class, (Provider) playerFragmentProvider).put(CatchupFragment.class, (Provider) catchupFragmentProvider).put(ChannelsFragment.class, (Provider) channelsFragmentProvider).put(VodDetailsFragment.class, (Provider) vodDetailsFragmentProvider).put(EpgChannelsFragment.class, (Provider) epgChannelsChannelProvider).put(EpgPageFragment.class, (Provider) epgPageFragmentProvider).put(CatchupHomeFragment.class, (Provider) catchupHomeFragmentProvider).put(CatchupHomeSubFragment.class, (Provider) catchupHomeSubFragmentProvider).put(ChangePasswordDialogFragment.class, (Provider) changePasswordDialogFragmentProvider).put(ChooseDaytimeDialogFragment.class, (Provider) chooseDaytimeDialogFragmentProvider).put(ChooseHourtimeDialogFragment.class, (Provider) chooseHourtimeDialogFragmentProvider).put(ConfirmLogoutDialogFragment.class, (Provider) confirmLogoutDialogFragmentProvider).put(DeleteAccountDialogFragment.class, (Provider) deleteAccountDialogFragmentProvider).put(WarningDialogFragment.class, (Provider) warningDialogFragmentProvider).put(SearchFragment.class, (Provider) searchFragmentProvider).put(BookmarkListFragment.class, (Provider) bookmarkListFragmentProvider).put(BookmarkEditFragment.class, (Provider) bookmarkEditFragmentProvider).put(MyProfilesFragment.class, (Provider) myProfilesFragmentProvider).put(SelectProfileDialogFragment.class, (Provider) selectProfileDialogProvider).put(ProfileEditFragment.class, (Provider) profileEditFragmentProvider).put(ProfileCreateFragment.class, (Provider) profileCreateFragmentProvider).put(BookmarkDetailsFragment.class, (Provider) bookmarkDetailsFragmentProvider).put(ParentalControlDialogFragment.class, (Provider) parentalControlDialogProvider).put(FaqFragment.class, (Provider) faqFragmentProvider).put(FaqAnswerFragment.class, (Provider) faqAnswerFragmentProvider).put(ChooseAvatarFragment.class, (Provider) chooseAvatarFragmentProvider).put(ChannelFragment.class, (Provider) channelFragmentProvider).put(PinFragment.class, (Provider) pinFragmentProvider).put(PromptDialogFragment.class, (Provider) promptDialogFragmentProvider).put(UpdateParentalControlDialogFragment.class, (Provider) updateParentalControlDialogFragmentProvider).put(BookmarksFragment.class, (Provider) bookmarksFragmentProvider).put(SubFiltersDialogFragment.class, (Provider) subFiltersDialogProvider).put(LiveChannelsSearchDialogFragment.class, (Provider) liveChannelsSearchDialogFragmentProvider).put(ChromeCastControllerFragment.class, (Provider) chromeCastControllerFragmentProvider).put(ChromeCastAudioNCaptionDialogFragment.class, (Provider) chromeCastAudioNCaptionDialogFragmentProvider).put(BillingFragment.class, (Provider) billingFragmentProvider).put(SignUpFragment.class, (Provider) signUpFragmentProvider).put(OffersFragment.class, (Provider) offersFragmentProvider).put(ValidationFragment.class, (Provider) validationFragmentProvider).put(ThanksFragment.class, (Provider) thanksFragmentProvider).put(MyDevicesDialogFragment.class, (Provider) myDevicesDialogFragmentProvider).put(PrivacyPolicyFragment.class, (Provider) privacyPolicyFragmentProvider).put(ErrorDialogFragment.class, (Provider) errorDialogFragmentProvider).put(ConfirmationFragment.class, (Provider) confirmationFragmentProvider).put(ConfirmationDetailsFragment.class, (Provider) confirmationDetailsFragmentProvider).build();
        }

        /**
         * Builds a dispatcher through injector() and passes it, together with the activity, to
         * FragmentInjector.injectFragment. It then returns the same instance so the call can be
         * used as an expression.
         */
        private EPGChooseHoursActivity injectActivity(EPGChooseHoursActivity instance) {
            // The dispatcher is built here, right before use, so it reflects the outer provider
            // fields at the moment of injection. A null field surfaces as NullPointerException
            // from the map builder before injectFragment ever runs.
            FragmentInjector.injectFragment(instance, injector());
            return instance;
        }

        /**
         * The subcomponent's entry point, called with the activity after create has produced this
         * subcomponent. All the work is delegated to injectActivity.
         */
        @Override
        public void inject(EPGChooseHoursActivity arg) {
            // The returned instance is dropped; only the side effects of injectActivity matter
            // here.
            injectActivity(arg);
        }
    }

    /**
     * Creates ChooseHoursSubcomponent instances. Being a non-static inner class, it can only exist
     * with an enclosing component, and every subcomponent it makes reads that same component's
     * provider fields.
     */
    private final class ChooseHoursSubcomponentBuilder implements EPGChooseHoursActivitySubcomponent.Builder {
        @Override
        public EPGChooseHoursActivitySubcomponent create(EPGChooseHoursActivity epgChooseHoursActivity) {
            // Rejects a null activity up front: Dagger's Preconditions.checkNotNull throws
            // NullPointerException. So no subcomponent is created without an activity, even though
            // the constructor does not keep it.
            Preconditions.checkNotNull(epgChooseHoursActivity);
            // Every call returns a new subcomponent and none is reused. This costs little because
            // the subcomponent has no fields and builds its map only when inject runs.
            return new ChooseHoursSubcomponent(epgChooseHoursActivity);
        }
    }
}
