/*
 * Builds the lookup that tells a dispatching injector which injector factory to use for each
 * screen class, and wires it into the subcomponent created for OffersActivity. The enclosing
 * component holds one provider field per screen. The non-static inner
 * OffersActivitySubcomponentImpl reads those fields each time it builds its map, so all of them
 * are shared state. Control runs from OffersActivitySubcomponentBuilder.create, which checks the
 * activity and constructs the Impl, to inject, then injectOffersActivity, then fragmentInjector,
 * then injectorMap, and finally FragmentInjector.injectFragment. Every provider field has to be
 * assigned before inject is called, because the map is built during that call.
 */
package app.di;

import account.ui.AccountFragment;

import androidx.fragment.app.Fragment;

import app.di2.AccountFragmentSubcomponent;
import app.di2.BeemixPreferenceActivitySubcomponent;
import app.di2.BookmarkFragmentASubcomponent;
import app.di2.BookmarkFragmentCSubcomponent;
import app.di2.BookmarkFragmentGSubcomponent;
import app.di2.CatchupCategoryListActivitySubcomponent;
import app.di2.CatchupFragmentSubcomponent;
import app.di2.CatchupHomeActivitySubcomponent;
import app.di2.CatchupHomeFragmentSubcomponent;
import app.di2.CatchupHomeSubFragmentSubcomponent;
import app.di2.CatchupMovieListActivitySubcomponent;
import app.di2.CategoryListActivitySubcomponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import app.di2.ChannelFragmentSubcomponent;
import app.di2.ChooseAvatarFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import app.di2.ChromeCastAudioNCaptionDialogFragmentSubcomponent;
import app.di2.ChromeCastControllerFragmentSubcomponent;
import app.di2.ConfirmLogoutDialogFragmentSubcomponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import app.di2.ContinueWatchingFragmentSubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeleteAccountDialogFragmentSubcomponent;
import app.di2.DeviceFragmentSubcomponent;
import app.di2.DownloadFragmentSubcomponent;
import app.di2.EpgChannelsActivitySubcomponent;
import app.di2.EpgChannelsFragmentSubcomponent;
import app.di2.EpgFragmentSubcomponent;
import app.di2.EpgPageFragmentSubcomponent;
import app.di2.ErrorDialogFragmentSubcomponent;
import app.di2.FAQActivitySubcomponent;
import app.di2.FaqAnswerFragmentSubcomponent;
import app.di2.FaqFragmentSubcomponent;
import app.di2.FavoritesFragmentSubcomponent;
import app.di.ForgotPasswordActivitySubcomponent;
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
import app.di2.LiveDetailsActivitySubcomponent;
import app.di.LoginActivitySubcomponent;
import app.di2.MainActivitySubcomponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di2.MiFragmentBSubcomponent;
import app.di2.MiFragmentDSubcomponent;
import app.di.MovieListActivitySubcomponent;
import app.di2.MyAccountFragmentSubcomponent;
import app.di2.MyDevicesFragmentSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import app.di2.MyProfilesFragmentSubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import app.di2.MySubscriptionWebFragmentSubcomponent;
import app.di2.MySubscriptionsFragmentSubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import app.di2.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import app.di2.PictureQualityPreferenceFragmentSubcomponent;
import app.di2.PlayerFragmentSubcomponent;
import app.di2.PrivacyPolicyFragmentSubcomponent;
import app.di2.QuickFragmentBSubcomponent;
import app.di2.QuickFragmentESubcomponent;
import app.di2.RecommendationsListActivitySubcomponent;
import app.di2.RecordFragmentSubcomponent;
import app.di2.RentalsEpisodeListActivitySubcomponent;
import app.di2.RentalsFragmentSubcomponent;
import app.di2.SearchFragmentSubcomponent;
import app.di2.SelectProfileDialogFragmentSubcomponent;
import app.di2.SettingsFragmentSubcomponent;
import app.di2.SignUpActivitySubcomponent;
import app.di2.SignUpFragmentSubcomponent;
import app.di2.SimpleMovieListActivitySubcomponent;
import app.di2.SplashScreenActivitySubcomponent;
import app.di2.SubFiltersDialogFragmentSubcomponent;
import app.di2.ThanksFragmentSubcomponent;
import app.di2.UpdateParentalControlDialogFragmentSubcomponent;
import app.di2.VODPlayerActivitySubcomponent;
import app.di2.ValidationFragmentSubcomponent;
import app.di2.VimeoPlayerActivitySubcomponent;
import app.di.VodActivitySubcomponent;
import app.di2.VodDetailsActivitySubcomponent;
import app.di2.VodDetailsFragmentSubcomponent;
import app.di2.DorbeRoFragmentSubcomponent;
import app.di2.WarningDialogFragmentSubcomponent;
import app.di2.YoutubePlayerActivitySubcomponent;
import app.network2.FragmentInjector;

import bookmark.BookmarkFragmentA;
import bookmark.BookmarkFragmentB;
import bookmark.BookmarkFragmentC;
import bookmark.BookmarkFragmentG;

import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;

import channel.ChannelFragment;

import checks.InstanceChecks;

import com.google.common.collect.ImmutableMap;

import app.binding.ContinueWatchingFragment;

import app.download.DownloadFragment;

import epg.EpgFragment;

import live.epg.EpgPageFragment;

import app.ui.favorites.FavoritesFragment;

import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;

import gdpr.GdprConsentFragment;

import content.HomeFragment;

import inject.Provider;

import injector.DispatchingInjector;
import injector.DispatchingInjectorFactory;
import injector.Injector;

import java.util.Map;

import app.library.LibraryFragment;

import livechannels.LiveChannelsFragment;

import misc.MiFragmentB;
import misc.MiFragmentD;

import mydevices.DeviceFragment;
import app.mydevices.MyDevicesFragment;

import app.myprofiles.MyProfilesFragment;

import app.billing.MySubscriptionWebFragment;
import app.billing.MySubscriptionsFragment;

import faq.ChooseAvatarFragment;
import faq.FaqAnswerFragment;
import faq.FaqFragment;
import faq.PrivacyPolicyFragment;

import app.settings2.PictureQualityPreferenceFragment;

import app.livetv.epg.PlayerFragment;

import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;

import quick.QuickFragmentB;
import quick.QuickFragmentE;

import records.RecordFragment;

import app.asset.display.RentalsFragment;

import app.search.SearchFragment;

import settings.SettingsFragment;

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

import vod.details.VodDetailsFragment;

// Application component that binds each screen to the factory of its injector.
public final class TucanoComponent implements AppComponent {
    /**
     * Each provider field is read only inside injectorMap, where it becomes the value for exactly
     * one screen-class key. No field is assigned anywhere in this class body, so each one must be
     * set on the component from outside before any OffersActivity is injected. Guava's
     * ImmutableMap builder rejects a null value with a NullPointerException at put time, so a
     * single unset field makes every OffersActivity injection fail.
     */
    private Provider<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivityProvider;

    /**
     * This field is the value for FaqFragment. It is separate from faqAnswerFragmentProvider
     * (FaqAnswerFragment), faqActivityProvider (FAQActivity) and faqAnswerActivityProvider
     * (FAQAnswerActivity). Those are four independent keys, so renaming or retyping one field
     * means editing only its own put line in injectorMap.
     */
    private Provider<FaqFragmentSubcomponent.Builder> faqFragmentProvider;

    private Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;

    private Provider<FaqAnswerFragmentSubcomponent.Builder> faqAnswerFragmentProvider;

    private Provider<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivityProvider;

    private Provider<ChooseAvatarFragmentSubcomponent.Builder> chooseAvatarFragmentProvider;

    private Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivityProvider;

    /**
     * The QuickFragmentE and QuickFragmentB providers fill two neighbouring entries in
     * injectorMap, each keyed by its own class. Swapping the two fields would not raise an error;
     * each fragment would silently get the other's injector factory.
     */
    private Provider<QuickFragmentESubcomponent.Builder> quickFragmentEProvider;

    private Provider<YoutubePlayerActivitySubcomponent.Builder> youtubePlayerActivityProvider;

    private Provider<QuickFragmentBSubcomponent.Builder> quickFragmentBProvider;

    private Provider<VimeoPlayerActivitySubcomponent.Builder> vimeoPlayerActivityProvider;

    private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> pictureQualityPreferenceFragmentProvider;

    private Provider<SignUpActivitySubcomponent.Builder> signUpActivityProvider;

    /**
     * This is the entry for UpdateParentalControlDialogFragment. ParentalControlDialogFragment is
     * a different key, served by parentalControlDialogFragmentProvider, so the two dialogs resolve
     * to independent factories.
     */
    private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogFragmentProvider;

    /**
     * This field sits in injectorMap under OffersActivity.class, so the map built inside the
     * Offers subcomponent also contains a route back to the Offers builder type.
     * OffersActivitySubcomponentBuilder below implements the same Builder interface this provider
     * yields.
     */
    private Provider<OffersActivitySubcomponent.Builder> offersActivityProvider;

    /**
     * BookmarkFragmentA, C and G each get a provider typed to their own subcomponent Builder.
     * BookmarkFragmentB's provider is declared further down with the general Injector.Factory
     * type. All four go into the same map, keyed by their own classes.
     */
    private Provider<BookmarkFragmentASubcomponent.Builder> bookmarkFragmentAProvider;

    private Provider<DeeplinkActivitySubcomponent.Builder> deeplinkActivityProvider;

    private Provider<SubFiltersDialogFragmentSubcomponent.Builder> subFiltersDialogFragmentProvider;

    private Provider<FAQActivitySubcomponent.Builder> faqActivityProvider;

    private Provider<LiveChannelsSearchDialogFragmentSubcomponent.Builder> liveChannelsSearchDialogFragmentProvider;

    private Provider<RecordFragmentSubcomponent.Builder> recordFragmentProvider;

    private Provider<ChromeCastControllerFragmentSubcomponent.Builder> chromeCastControllerFragmentProvider;

    private Provider<GdprConsentFragmentSubcomponent.Builder> gdprConsentFragmentProvider;

    private Provider<ChromeCastAudioNCaptionDialogFragmentSubcomponent.Builder> chromeCastAudioNCaptionDialogFragmentProvider;

    private Provider<HomeFragmentSubcomponent.Builder> homeFragmentProvider;

    private Provider<MySubscriptionWebFragmentSubcomponent.Builder> mySubscriptionWebFragmentProvider;

    private Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;

    private Provider<SignUpFragmentSubcomponent.Builder> signUpFragmentProvider;

    private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;

    private Provider<OffersFragmentSubcomponent.Builder> offersFragmentProvider;

    private Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordSuccessFragmentProvider;

    private Provider<ValidationFragmentSubcomponent.Builder> validationFragmentProvider;

    /**
     * The value for DorbeRoFragment, whose class is imported from the same vod.dorbero package as
     * VodActivity. VodActivity is keyed separately, by vodActivityProvider.
     */
    private Provider<DorbeRoFragmentSubcomponent.Builder> dorbeRoFragmentProvider;

    private Provider<ThanksFragmentSubcomponent.Builder> thanksFragmentProvider;

    private Provider<LibraryFragmentSubcomponent.Builder> libraryFragmentProvider;

    private Provider<DeviceFragmentSubcomponent.Builder> deviceFragmentProvider;

    private Provider<RentalsFragmentSubcomponent.Builder> rentalsFragmentProvider;

    private Provider<PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyFragmentProvider;

    private Provider<DownloadFragmentSubcomponent.Builder> downloadFragmentProvider;

    private Provider<ErrorDialogFragmentSubcomponent.Builder> errorDialogFragmentProvider;

    private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentProvider;

    /**
     * miFragmentBProvider and miFragmentDProvider are the last two entries put into injectorMap.
     * Each is keyed by the class of the same letter from the misc package.
     */
    private Provider<MiFragmentBSubcomponent.Builder> miFragmentBProvider;

    private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;

    private Provider<MiFragmentDSubcomponent.Builder> miFragmentDProvider;

    private Provider<EpgFragmentSubcomponent.Builder> epgFragmentProvider;

    private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentProvider;

    private Provider<MyAccountFragmentSubcomponent.Builder> myAccountFragmentProvider;

    /**
     * Served under AccountFragment from account.ui. MyAccountFragment is a separate key with its
     * own provider, myAccountFragmentProvider, so a lookup for one class never falls back to the
     * other.
     */
    private Provider<AccountFragmentSubcomponent.Builder> accountFragmentProvider;

    private Provider<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentProvider;

    private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivityProvider;

    private Provider<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentProvider;

    private Provider<GdprConsentActivitySubcomponent.Builder> gdprConsentActivityProvider;

    private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentProvider;

    private Provider<ManageConsentScreenActivitySubcomponent.Builder> manageConsentScreenActivityProvider;

    private Provider<PlayerFragmentSubcomponent.Builder> playerFragmentProvider;

    private Provider<MainActivitySubcomponent.Builder> mainActivityProvider;

    private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;

    /**
     * LoginActivity's subcomponent Builder type is imported from app.di, the same package as this
     * class, while most other Builder types come from app.di2. The same holds for the
     * ForgotPasswordActivity, MovieListActivity and VodActivity Builders.
     */
    private Provider<LoginActivitySubcomponent.Builder> loginActivityProvider;

    private Provider<ChannelFragmentSubcomponent.Builder> channelFragmentProvider;

    private Provider<ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivityProvider;

    private Provider<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentProvider;

    private Provider<LiveDetailsActivitySubcomponent.Builder> liveDetailsActivityProvider;

    private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsFragmentProvider;

    private Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivityProvider;

    private Provider<EpgPageFragmentSubcomponent.Builder> epgPageFragmentProvider;

    private Provider<MovieListActivitySubcomponent.Builder> movieListActivityProvider;

    private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupHomeFragmentProvider;

    private Provider<SimpleMovieListActivitySubcomponent.Builder> simpleMovieListActivityProvider;

    private Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentProvider;

    private Provider<RentalsEpisodeListActivitySubcomponent.Builder> rentalsEpisodeListActivityProvider;

    private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogFragmentProvider;

    private Provider<CategoryListActivitySubcomponent.Builder> categoryListActivityProvider;

    private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogFragmentProvider;

    /**
     * This field is keyed by VODPlayerActivity. It is distinct from vodActivityProvider
     * (VodActivity) and vodDetailsActivityProvider (VodDetailsActivity), which are three separate
     * screen keys.
     */
    private Provider<VODPlayerActivitySubcomponent.Builder> vodPlayerActivityProvider;

    private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogFragmentProvider;

    private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;

    private Provider<ConfirmLogoutDialogFragmentSubcomponent.Builder> confirmLogoutDialogFragmentProvider;

    private Provider<VodActivitySubcomponent.Builder> vodActivityProvider;

    private Provider<DeleteAccountDialogFragmentSubcomponent.Builder> deleteAccountDialogFragmentProvider;

    private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;

    private Provider<WarningDialogFragmentSubcomponent.Builder> warningDialogFragmentProvider;

    private Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;

    private Provider<SearchFragmentSubcomponent.Builder> searchFragmentProvider;

    private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;

    private Provider<BookmarkFragmentCSubcomponent.Builder> bookmarkFragmentCProvider;

    private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;

    private Provider<BookmarkFragmentGSubcomponent.Builder> bookmarkFragmentGProvider;

    private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;

    private Provider<MyProfilesFragmentSubcomponent.Builder> myProfilesFragmentProvider;

    private Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivityProvider;

    private Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogFragmentProvider;

    /**
     * This field and the seven after it are declared directly as Provider<Injector.Factory<?>>,
     * which already matches the value type injectorMap returns. Their keys are
     * EPGChooseHoursActivity, SearchActivity, ProfileActivity, FAQAnswerActivity,
     * ProfileEditFragment, ProfileCreateFragment, BookmarkFragmentB and
     * ParentalControlDialogFragment.
     */
    private Provider<Injector.Factory<?>> epgChooseHoursActivityProvider;

    private Provider<Injector.Factory<?>> searchActivityProvider;

    private Provider<Injector.Factory<?>> profileActivityProvider;

    private Provider<Injector.Factory<?>> faqAnswerActivityProvider;

    private Provider<Injector.Factory<?>> profileEditFragmentProvider;

    private Provider<Injector.Factory<?>> profileCreateFragmentProvider;

    private Provider<Injector.Factory<?>> bookmarkFragmentBProvider;

    /**
     * The last of the eight general-typed providers, put into the map under
     * ParentalControlDialogFragment.class.
     */
    private Provider<Injector.Factory<?>> parentalControlDialogFragmentProvider;

    /**
     * An inner, non-static class, so each instance reads the enclosing component's provider fields
     * when it builds the map rather than when it is created. A field assigned after this
     * subcomponent exists is therefore still seen on the next inject call.
     */
    private final class OffersActivitySubcomponentImpl implements OffersActivitySubcomponent {
        private OffersActivitySubcomponentImpl(OffersActivity offersActivity) {
        }

        /**
         * Each call builds a fresh map through injectorMap and a fresh DispatchingInjector;
         * nothing is cached between calls. That means every injection repeats the full 99-entry
         * map build, but it also reflects the current field values. The second argument passed to
         * DispatchingInjectorFactory.create is an empty ImmutableMap, so nothing is supplied
         * through it.
         */
        private DispatchingInjector<Fragment> fragmentInjector() {
            return DispatchingInjectorFactory.create(injectorMap(), ImmutableMap.of());
        }

        // Maps every injectable screen class to the provider of its injector factory.
        private Map<Class<?>, Provider<Injector.Factory<?>>> injectorMap() {
            // Entry order follows the put order, which ImmutableMap keeps for iteration. The
            // expected size of 99 equals the exact number of put calls, so the builder does not
            // need to grow. The chained builder infers its type parameters without the return type
            // as a target, which is why the raw Map cast is needed to return it as the declared
            // type. The values mix specific subcomponent-Builder providers with general
            // Injector.Factory providers. Putting the same class twice makes build throw
            // IllegalArgumentException, and a null provider field makes put throw
            // NullPointerException.
            return (Map) ImmutableMap.builderWithExpectedSize(99)
                    .put(SplashScreenActivity.class, splashScreenActivityProvider)
                    .put(GdprConsentActivity.class, gdprConsentActivityProvider)
                    .put(ManageConsentScreenActivity.class, manageConsentScreenActivityProvider)
                    .put(MainActivity.class, mainActivityProvider)
                    .put(LoginActivity.class, loginActivityProvider)
                    .put(ForgotPasswordActivity.class, forgotPasswordActivityProvider)
                    .put(LiveDetailsActivity.class, liveDetailsActivityProvider)
                    .put(VodDetailsActivity.class, vodDetailsActivityProvider)
                    .put(MovieListActivity.class, movieListActivityProvider)
                    .put(SimpleMovieListActivity.class, simpleMovieListActivityProvider)
                    .put(RentalsEpisodeListActivity.class, rentalsEpisodeListActivityProvider)
                    .put(CategoryListActivity.class, categoryListActivityProvider)
                    .put(VODPlayerActivity.class, vodPlayerActivityProvider)
                    .put(ContinueWatchingActivity.class, continueWatchingActivityProvider)
                    .put(VodActivity.class, vodActivityProvider)
                    .put(LiveChannelsActivity.class, liveChannelsActivityProvider)
                    .put(LicenseActivity.class, licenseActivityProvider)
                    .put(MyDevicesSingleActivity.class, myDevicesSingleActivityProvider)
                    .put(EpgChannelsActivity.class, epgChannelsActivityProvider)
                    .put(CatchupHomeActivity.class, catchupHomeActivityProvider)
                    .put(CatchupMovieListActivity.class, catchupMovieListActivityProvider)
                    .put(EPGChooseHoursActivity.class, epgChooseHoursActivityProvider)
                    .put(SearchActivity.class, searchActivityProvider)
                    .put(ProfileActivity.class, profileActivityProvider)
                    .put(FAQAnswerActivity.class, faqAnswerActivityProvider)
                    .put(RecommendationsListActivity.class, recommendationsListActivityProvider)
                    .put(MySubscriptionDetailActivity.class, mySubscriptionDetailActivityProvider)
                    .put(BeemixPreferenceActivity.class, beemixPreferenceActivityProvider)
                    .put(CatchupCategoryListActivity.class, catchupCategoryListActivityProvider)
                    .put(YoutubePlayerActivity.class, youtubePlayerActivityProvider)
                    .put(VimeoPlayerActivity.class, vimeoPlayerActivityProvider)
                    .put(SignUpActivity.class, signUpActivityProvider)
                    .put(OffersActivity.class, offersActivityProvider)
                    .put(DeeplinkActivity.class, deeplinkActivityProvider)
                    .put(FAQActivity.class, faqActivityProvider)
                    .put(RecordFragment.class, recordFragmentProvider)
                    .put(GdprConsentFragment.class, gdprConsentFragmentProvider)
                    .put(HomeFragment.class, homeFragmentProvider)
                    .put(NavigationFragment.class, navigationFragmentProvider)
                    .put(ForgotPasswordFragment.class, forgotPasswordFragmentProvider)
                    .put(ForgotPasswordSuccessFragment.class, forgotPasswordSuccessFragmentProvider)
                    .put(DorbeRoFragment.class, dorbeRoFragmentProvider)
                    .put(LibraryFragment.class, libraryFragmentProvider)
                    .put(RentalsFragment.class, rentalsFragmentProvider)
                    .put(DownloadFragment.class, downloadFragmentProvider)
                    .put(ContinueWatchingFragment.class, continueWatchingFragmentProvider)
                    .put(FavoritesFragment.class, favoritesFragmentProvider)
                    .put(EpgFragment.class, epgFragmentProvider)
                    .put(LiveChannelsFragment.class, liveChannelsFragmentProvider)
                    .put(MyAccountFragment.class, myAccountFragmentProvider)
                    .put(AccountFragment.class, accountFragmentProvider)
                    .put(MyDevicesFragment.class, myDevicesFragmentProvider)
                    .put(MySubscriptionsFragment.class, mySubscriptionsFragmentProvider)
                    .put(SettingsFragment.class, settingsFragmentProvider)
                    .put(PlayerFragment.class, playerFragmentProvider)
                    .put(CatchupFragment.class, catchupFragmentProvider)
                    .put(ChannelFragment.class, channelFragmentProvider)
                    .put(VodDetailsFragment.class, vodDetailsFragmentProvider)
                    .put(EpgChannelsFragment.class, epgChannelsFragmentProvider)
                    .put(EpgPageFragment.class, epgPageFragmentProvider)
                    .put(CatchupHomeFragment.class, catchupHomeFragmentProvider)
                    .put(CatchupHomeSubFragment.class, catchupHomeSubFragmentProvider)
                    .put(ChangePasswordDialogFragment.class, changePasswordDialogFragmentProvider)
                    .put(ChooseDaytimeDialogFragment.class, chooseDaytimeDialogFragmentProvider)
                    .put(ChooseHourtimeDialogFragment.class, chooseHourtimeDialogFragmentProvider)
                    .put(ConfirmLogoutDialogFragment.class, confirmLogoutDialogFragmentProvider)
                    .put(DeleteAccountDialogFragment.class, deleteAccountDialogFragmentProvider)
                    .put(WarningDialogFragment.class, warningDialogFragmentProvider)
                    .put(SearchFragment.class, searchFragmentProvider)
                    .put(BookmarkFragmentC.class, bookmarkFragmentCProvider)
                    .put(BookmarkFragmentG.class, bookmarkFragmentGProvider)
                    .put(MyProfilesFragment.class, myProfilesFragmentProvider)
                    .put(SelectProfileDialogFragment.class, selectProfileDialogFragmentProvider)
                    .put(ProfileEditFragment.class, profileEditFragmentProvider)
                    .put(ProfileCreateFragment.class, profileCreateFragmentProvider)
                    .put(BookmarkFragmentB.class, bookmarkFragmentBProvider)
                    .put(ParentalControlDialogFragment.class, parentalControlDialogFragmentProvider)
                    .put(FaqFragment.class, faqFragmentProvider)
                    .put(FaqAnswerFragment.class, faqAnswerFragmentProvider)
                    .put(ChooseAvatarFragment.class, chooseAvatarFragmentProvider)
                    .put(QuickFragmentE.class, quickFragmentEProvider)
                    .put(QuickFragmentB.class, quickFragmentBProvider)
                    .put(PictureQualityPreferenceFragment.class, pictureQualityPreferenceFragmentProvider)
                    .put(UpdateParentalControlDialogFragment.class, updateParentalControlDialogFragmentProvider)
                    .put(BookmarkFragmentA.class, bookmarkFragmentAProvider)
                    .put(SubFiltersDialogFragment.class, subFiltersDialogFragmentProvider)
                    .put(LiveChannelsSearchDialogFragment.class, liveChannelsSearchDialogFragmentProvider)
                    .put(ChromeCastControllerFragment.class, chromeCastControllerFragmentProvider)
                    .put(ChromeCastAudioNCaptionDialogFragment.class, chromeCastAudioNCaptionDialogFragmentProvider)
                    .put(MySubscriptionWebFragment.class, mySubscriptionWebFragmentProvider)
                    .put(SignUpFragment.class, signUpFragmentProvider)
                    .put(OffersFragment.class, offersFragmentProvider)
                    .put(ValidationFragment.class, validationFragmentProvider)
                    .put(ThanksFragment.class, thanksFragmentProvider)
                    .put(DeviceFragment.class, deviceFragmentProvider)
                    .put(PrivacyPolicyFragment.class, privacyPolicyFragmentProvider)
                    .put(ErrorDialogFragment.class, errorDialogFragmentProvider)
                    .put(MiFragmentB.class, miFragmentBProvider)
                    .put(MiFragmentD.class, miFragmentDProvider)
                    .build();
        }

        /**
         * The map and dispatching injector are built before injectFragment receives the activity.
         * A failure while building them, such as an unset provider field, therefore surfaces
         * before the instance is handed on. The same instance that came in is returned, with no
         * copy made.
         */
        private OffersActivity injectOffersActivity(OffersActivity instance) {
            FragmentInjector.injectFragment(instance, fragmentInjector());
            return instance;
        }

        /**
         * This public entry point delegates to injectOffersActivity and drops the returned
         * reference, so the caller's activity object is the one that was injected.
         */
        @Override
        public void inject(OffersActivity instance) {
            injectOffersActivity(instance);
        }
    }

    /**
     * The builder keeps no state, so one builder instance can create any number of subcomponents.
     * Each result is a new Impl wrapping the activity passed to that create call.
     */
    private final class OffersActivitySubcomponentBuilder implements OffersActivitySubcomponent.Builder {
        @Override
        public OffersActivitySubcomponent create(OffersActivity offersActivity) {
            // The builder requirement check on the supplied activity runs before any construction.
            // If it fails, no subcomponent is created and nothing is injected.
            InstanceChecks.checkBuilderRequirement(offersActivity);
            // Each create call returns a new Impl. That Impl reads the enclosing component's
            // provider fields only later, when inject runs.
            return new OffersActivitySubcomponentImpl(offersActivity);
        }
    }
}
