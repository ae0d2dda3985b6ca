/*
 * Wires screens to their dependency builders: the outer class keeps, per activity, fragment or
 * dialog class, a provider of that screen's subcomponent builder, and the inner subcomponent for
 * the EPG channels activity reads those providers. A caller obtains an
 * EpgChannelsSubcomponentBuilder, calls build with the activity, then calls inject on the returned
 * subcomponent. Inject builds a fresh class-to-provider map from the outer fields, wraps it with
 * FragmentInjectorFactory.create, and hands the resulting injector to
 * FragmentInjector.injectFragment together with the activity. The inner classes share no state of
 * their own: every provider is read from the enclosing instance at the moment inject runs, so
 * those fields must hold non-null values by then.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.di2.AccountFragmentSubcomponent;
import app.di2.BeemixPreferenceActivitySubcomponent;
import app.di2.CatchupCategoryListActivitySubcomponent;
import app.di2.CatchupFragmentSubcomponent;
import app.di2.CatchupHomeActivitySubcomponent;
import app.di2.CatchupHomeFragmentSubcomponent;
import app.di2.CatchupHomeSubFragmentSubcomponent;
import app.di2.CatchupMovieListActivitySubcomponent;
import app.di2.CategoryListActivitySubcomponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import app.di2.ChooseAvatarFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import app.di2.ChromeCastAudioNCaptionDialogFragmentSubcomponent;
import app.di2.ChromeCastControllerFragmentSubcomponent;
import app.di2.ConfirmLogoutDialogFragmentSubcomponent;
import app.di2.ConfirmPurchaseFragmentSubcomponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import app.di2.ContinueWatchingFragmentSubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeleteAccountDialogFragmentSubcomponent;
import app.di2.DownloadFragmentSubcomponent;
import app.di2.EpgChannelsActivitySubcomponent;
import app.di2.EpgChannelsFragmentSubcomponent;
import app.di2.EpgFragmentSubcomponent;
import app.di2.EpgPageFragmentSubcomponent;
import app.di2.ErrorDialogFragmentSubcomponent;
import app.di2.ErrorFragmentSubcomponent;
import app.di2.FaqActivitySubcomponent;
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
import app.di2.MoreDetailsFragmentSubcomponent;
import app.di2.MoreInfoFragmentSubcomponent;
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
import app.di2.PinDialogFragmentSubcomponent;
import app.di2.PinFragmentSubcomponent;
import app.di2.PlayerFragmentSubcomponent;
import app.di2.PrivacyPolicyFragmentSubcomponent;
import app.di2.ProfileSelectionFragmentSubcomponent;
import app.di2.PurchaseFragmentSubcomponent;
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
import app.di2.SubscriptionFragmentSubcomponent;
import app.di2.ThanksFragmentSubcomponent;
import app.di2.UpdateParentalControlDialogFragmentSubcomponent;
import app.di2.ValidationFragmentSubcomponent;
import app.di2.VimeoPlayerActivitySubcomponent;
import app.di.VodActivitySubcomponent;
import app.di2.VodDetailsActivitySubcomponent;
import app.di2.VodDetailsFragmentSubcomponent;
import app.di2.DorbeRoFragmentSubcomponent;
import app.di2.VodPlayerActivitySubcomponent;
import app.di2.WarningDialogFragmentSubcomponent;
import app.di2.YoutubePlayerActivitySubcomponent;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import inject.Provider;
import injection.AndroidInjector;
import injection.FragmentContainer;
import injection.FragmentInjectorFactory;
import internal.Preconditions;
import app.network2.FragmentInjector;
import records.RecordFragment;
import gdpr.GdprConsentFragment;
import content.HomeFragment;
import app.search.SearchFragment;
import app.library.LibraryFragment;
import app.asset.display.RentalsFragment;
import app.download.DownloadFragment;
import app.binding.ContinueWatchingFragment;
import app.ui.favorites.FavoritesFragment;
import epg.EpgFragment;
import livechannels.LiveChannelsFragment;
import account.ui.AccountFragment;
import app.mydevices.MyDevicesFragment;
import app.mydevices.ProfileSelectionFragment;
import app.billing.MySubscriptionsFragment;
import app.billing.MySubscriptionWebFragment;
import settings.SettingsFragment;
import app.livetv.epg.PlayerFragment;
import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;
import app.settings2.PictureQualityPreferenceFragment;
import app.myprofiles.MyProfilesFragment;
import profile3.ProfileEditFragment;
import profile3.ProfileCreateFragment;
import faq.FaqFragment;
import faq.FaqAnswerFragment;
import faq.ChooseAvatarFragment;
import faq.PrivacyPolicyFragment;
import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;
import vod.details.VodDetailsFragment;
import live.epg.EpgPageFragment;
import purchase.PurchaseFragment;
import purchase.ConfirmPurchaseFragment;
import purchase.SubscriptionFragment;
import purchase.SubscriptionDetailFragment;
import pin.PinFragment;
import pin.PinDialogFragment;
import errors.ErrorFragment;
import more.MoreInfoFragment;
import more.MoreDetailsFragment;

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
import tv.cybedex.tucano.feature.myaccount.myaccount.WarningDialogFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment;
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
 * Holds one provider field per injectable screen class; the only behaviour shown lives in the two
 * inner classes, which are non-static and so reach these fields through the enclosing instance.
 */
public final class TucanoComponent implements AppComponent {
    /**
     * Each provider field below yields a builder for one screen's subcomponent and is used as a
     * value in the map assembled in activityInjectorMap, keyed by the screen's class; renaming or
     * retyping a field means updating its put call there as well.
     */
    private Provider<RecommendationsListActivitySubcomponent.Builder> recommendationsListActivitySubcomponentBuilderProvider;

    /**
     * Value for the FaqFragment key; the separate faqAnswerFragment and faqActivity providers
     * serve the answer fragment and the list activity, so each FAQ screen class resolves to its
     * own builder.
     */
    private Provider<FaqFragmentSubcomponent.Builder> faqFragmentSubcomponentBuilderProvider;

    /**
     * Paired with MySubscriptionDetailActivity; the untyped subscriptionDetailFragment provider
     * further down is a different entry, keyed by the fragment class of a similar name.
     */
    private Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivitySubcomponentBuilderProvider;

    private Provider<FaqAnswerFragmentSubcomponent.Builder> faqAnswerFragmentSubcomponentBuilderProvider;

    private Provider<BeemixPreferenceActivitySubcomponent.Builder> beemixPreferenceActivitySubcomponentBuilderProvider;

    private Provider<ChooseAvatarFragmentSubcomponent.Builder> chooseAvatarFragmentSubcomponentBuilderProvider;

    private Provider<CatchupCategoryListActivitySubcomponent.Builder> catchupCategoryListActivitySubcomponentBuilderProvider;

    /**
     * PinFragment and PinDialogFragment are distinct keys, so this provider and the pin dialog
     * provider below are looked up independently even though the two screens share a package.
     */
    private Provider<PinFragmentSubcomponent.Builder> pinFragmentSubcomponentBuilderProvider;

    private Provider<YoutubePlayerActivitySubcomponent.Builder> youtubePlayerActivitySubcomponentBuilderProvider;

    private Provider<PinDialogFragmentSubcomponent.Builder> pinDialogFragmentSubcomponentBuilderProvider;

    private Provider<VimeoPlayerActivitySubcomponent.Builder> vimeoPlayerActivitySubcomponentBuilderProvider;

    private Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> pictureQualityPreferenceFragmentSubcomponentBuilderProvider;

    private Provider<SignUpActivitySubcomponent.Builder> signUpActivitySubcomponentBuilderProvider;

    private Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogFragmentSubcomponentBuilderProvider;

    private Provider<OffersActivitySubcomponent.Builder> offersActivitySubcomponentBuilderProvider;

    /**
     * Serves ConfirmPurchaseFragment, while purchaseFragment and subscriptionFragment providers
     * serve the other purchase screens; all three are separate map values.
     */
    private Provider<ConfirmPurchaseFragmentSubcomponent.Builder> confirmPurchaseFragmentSubcomponentBuilderProvider;

    private Provider<DeeplinkActivitySubcomponent.Builder> deeplinkActivitySubcomponentBuilderProvider;

    /**
     * Value for SubFiltersDialogFragment, one of the dialog-fragment keys that sit in the same map
     * as the full activities and fragments.
     */
    private Provider<SubFiltersDialogFragmentSubcomponent.Builder> subFiltersDialogFragmentSubcomponentBuilderProvider;

    private Provider<FaqActivitySubcomponent.Builder> faqActivitySubcomponentBuilderProvider;

    private Provider<LiveChannelsSearchDialogFragmentSubcomponent.Builder> liveChannelsSearchDialogFragmentSubcomponentBuilderProvider;

    private Provider<RecordFragmentSubcomponent.Builder> recordFragmentSubcomponentBuilderProvider;

    private Provider<ChromeCastControllerFragmentSubcomponent.Builder> chromeCastControllerFragmentSubcomponentBuilderProvider;

    private Provider<GdprConsentFragmentSubcomponent.Builder> gdprConsentFragmentSubcomponentBuilderProvider;

    private Provider<ChromeCastAudioNCaptionDialogFragmentSubcomponent.Builder> chromeCastAudioNCaptionDialogFragmentSubcomponentBuilderProvider;

    private Provider<HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<MySubscriptionWebFragmentSubcomponent.Builder> mySubscriptionWebFragmentSubcomponentBuilderProvider;

    private Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentSubcomponentBuilderProvider;

    private Provider<SignUpFragmentSubcomponent.Builder> signUpFragmentSubcomponentBuilderProvider;

    private Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentSubcomponentBuilderProvider;

    private Provider<OffersFragmentSubcomponent.Builder> offersFragmentSubcomponentBuilderProvider;

    private Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordSuccessFragmentSubcomponentBuilderProvider;

    private Provider<ValidationFragmentSubcomponent.Builder> validationFragmentSubcomponentBuilderProvider;

    /**
     * Value for DorbeRoFragment, imported from the same feature package as VodActivity; the two
     * are still separate keys with separate providers.
     */
    private Provider<DorbeRoFragmentSubcomponent.Builder> dorbeRoFragmentSubcomponentBuilderProvider;

    private Provider<ThanksFragmentSubcomponent.Builder> thanksFragmentSubcomponentBuilderProvider;

    private Provider<LibraryFragmentSubcomponent.Builder> libraryFragmentSubcomponentBuilderProvider;

    private Provider<ProfileSelectionFragmentSubcomponent.Builder> profileSelectionFragmentSubcomponentBuilderProvider;

    private Provider<RentalsFragmentSubcomponent.Builder> rentalsFragmentSubcomponentBuilderProvider;

    private Provider<PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyFragmentSubcomponentBuilderProvider;

    private Provider<DownloadFragmentSubcomponent.Builder> downloadFragmentSubcomponentBuilderProvider;

    private Provider<ErrorDialogFragmentSubcomponent.Builder> errorDialogFragmentSubcomponentBuilderProvider;

    private Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentSubcomponentBuilderProvider;

    private Provider<MoreInfoFragmentSubcomponent.Builder> moreInfoFragmentSubcomponentBuilderProvider;

    private Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

    private Provider<MoreDetailsFragmentSubcomponent.Builder> moreDetailsFragmentSubcomponentBuilderProvider;

    private Provider<EpgFragmentSubcomponent.Builder> epgFragmentSubcomponentBuilderProvider;

    /**
     * Serves LiveChannelsFragment; the liveChannelsActivity and liveChannelsSearchDialogFragment
     * providers cover the activity and search dialog for the same feature.
     */
    private Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentSubcomponentBuilderProvider;

    private Provider<MyAccountFragmentSubcomponent.Builder> myAccountFragmentSubcomponentBuilderProvider;

    private Provider<AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

    private Provider<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentSubcomponentBuilderProvider;

    private Provider<SplashScreenActivitySubcomponent.Builder> splashScreenActivitySubcomponentBuilderProvider;

    private Provider<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentSubcomponentBuilderProvider;

    private Provider<GdprConsentActivitySubcomponent.Builder> gdprConsentActivitySubcomponentBuilderProvider;

    private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<ManageConsentScreenActivitySubcomponent.Builder> manageConsentScreenActivitySubcomponentBuilderProvider;

    /**
     * Value for PlayerFragment; the player activities each have their own provider, so a fragment
     * lookup never resolves to an activity builder or the reverse.
     */
    private Provider<PlayerFragmentSubcomponent.Builder> playerFragmentSubcomponentBuilderProvider;

    /**
     * Paired with MainActivity in the map; the map key is the activity class itself, so only that
     * exact class matches this entry.
     */
    private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

    private Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentSubcomponentBuilderProvider;

    private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

    private Provider<ErrorFragmentSubcomponent.Builder> errorFragmentSubcomponentBuilderProvider;

    /**
     * Its builder type comes from the app.di package rather than app.di2, like the login, movie
     * list and vod activity providers; the map treats them all the same.
     */
    private Provider<ForgotPasswordActivitySubcomponent.Builder> forgotPasswordActivitySubcomponentBuilderProvider;

    private Provider<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentSubcomponentBuilderProvider;

    private Provider<LiveDetailsActivitySubcomponent.Builder> liveDetailsActivitySubcomponentBuilderProvider;

    private Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsFragmentSubcomponentBuilderProvider;

    private Provider<VodDetailsActivitySubcomponent.Builder> vodDetailsActivitySubcomponentBuilderProvider;

    private Provider<EpgPageFragmentSubcomponent.Builder> epgPageFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by MovieListActivity; SimpleMovieListActivity and CatchupMovieListActivity map to
     * their own providers, so these list screens never share a builder.
     */
    private Provider<MovieListActivitySubcomponent.Builder> movieListActivitySubcomponentBuilderProvider;

    private Provider<CatchupHomeFragmentSubcomponent.Builder> catchupHomeFragmentSubcomponentBuilderProvider;

    private Provider<SimpleMovieListActivitySubcomponent.Builder> simpleMovieListActivitySubcomponentBuilderProvider;

    private Provider<CatchupHomeSubFragmentSubcomponent.Builder> catchupHomeSubFragmentSubcomponentBuilderProvider;

    private Provider<RentalsEpisodeListActivitySubcomponent.Builder> rentalsEpisodeListActivitySubcomponentBuilderProvider;

    private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogFragmentSubcomponentBuilderProvider;

    private Provider<CategoryListActivitySubcomponent.Builder> categoryListActivitySubcomponentBuilderProvider;

    private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by VODPlayerActivity, whose class name is capitalised differently from this field;
     * search for the class name, not the field name, when tracing the entry.
     */
    private Provider<VodPlayerActivitySubcomponent.Builder> vodPlayerActivitySubcomponentBuilderProvider;

    private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogFragmentSubcomponentBuilderProvider;

    private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivitySubcomponentBuilderProvider;

    private Provider<ConfirmLogoutDialogFragmentSubcomponent.Builder> confirmLogoutDialogFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by VodActivity from the dorbero feature package; the builder type is imported from
     * app.di.
     */
    private Provider<VodActivitySubcomponent.Builder> vodActivitySubcomponentBuilderProvider;

    private Provider<DeleteAccountDialogFragmentSubcomponent.Builder> deleteAccountDialogFragmentSubcomponentBuilderProvider;

    private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivitySubcomponentBuilderProvider;

    private Provider<WarningDialogFragmentSubcomponent.Builder> warningDialogFragmentSubcomponentBuilderProvider;

    private Provider<LicenseActivitySubcomponent.Builder> licenseActivitySubcomponentBuilderProvider;

    private Provider<SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;

    private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivitySubcomponentBuilderProvider;

    private Provider<PurchaseFragmentSubcomponent.Builder> purchaseFragmentSubcomponentBuilderProvider;

    private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivitySubcomponentBuilderProvider;

    private Provider<SubscriptionFragmentSubcomponent.Builder> subscriptionFragmentSubcomponentBuilderProvider;

    /**
     * CatchupHomeActivity, CatchupHomeFragment and CatchupHomeSubFragment each have their own key
     * and provider, so the activity and its nested fragments resolve separately.
     */
    private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivitySubcomponentBuilderProvider;

    private Provider<MyProfilesFragmentSubcomponent.Builder> myProfilesFragmentSubcomponentBuilderProvider;

    private Provider<CatchupMovieListActivitySubcomponent.Builder> catchupMovieListActivitySubcomponentBuilderProvider;

    /**
     * Last of the providers with a declared Builder type; those after it are wildcard-typed.
     */
    private Provider<SelectProfileDialogFragmentSubcomponent.Builder> selectProfileDialogFragmentSubcomponentBuilderProvider;

    /**
     * Wildcard-typed providers carry no builder type, so the compiler checks nothing about what
     * they produce; they only fit into the same map because activityInjectorMap casts the result
     * to a raw Map. This one is the value for EPGChooseHoursActivity.
     */
    private Provider<?> epgChooseHoursActivitySubcomponentBuilderProvider;

    /**
     * Value for the SearchActivity key, separate from the SearchFragment key served by
     * searchFragmentSubcomponentBuilderProvider.
     */
    private Provider<?> searchActivitySubcomponentBuilderProvider;

    /**
     * Value for the ProfileActivity key; the profile edit and create fragments below are separate
     * keys.
     */
    private Provider<?> profileActivitySubcomponentBuilderProvider;

    /**
     * Value for FAQAnswerActivity, distinct from the FaqAnswerFragment entry, which uses a typed
     * provider.
     */
    private Provider<?> faqAnswerActivitySubcomponentBuilderProvider;

    /**
     * Value for ProfileEditFragment; together with the next field it covers both fragments
     * imported from the profile3 package.
     */
    private Provider<?> profileEditFragmentSubcomponentBuilderProvider;

    /**
     * Value for ProfileCreateFragment.
     */
    private Provider<?> profileCreateFragmentSubcomponentBuilderProvider;

    /**
     * Value for SubscriptionDetailFragment from the purchase package.
     */
    private Provider<?> subscriptionDetailFragmentSubcomponentBuilderProvider;

    /**
     * Value for ParentalControlDialogFragment, a different key from
     * UpdateParentalControlDialogFragment, which has a typed provider.
     */
    private Provider<?> parentalControlDialogFragmentSubcomponentBuilderProvider;

    /**
     * Per-activity subcomponent for the EPG channels screen; it stores nothing, so each injection
     * recomputes its injector from the enclosing component's current provider fields.
     */
    private final class EpgChannelsSubcomponent implements EpgChannelsActivitySubcomponent {
        /**
         * The activity argument is only received here; later injection takes the activity again
         * through inject instead of reading it from this object.
         */
        private EpgChannelsSubcomponent(EpgChannelsActivity activity) {
        }

        /**
         * Builds a new injector on every call, so nothing is cached between two inject calls; a
         * provider field replaced in between is picked up by the next injection.
         */
        private AndroidInjector<Fragment> fragmentInjector() {
            // The first argument is the full class-to-provider map; the second is an empty
            // immutable map, so every lookup the injector makes must go through the class-keyed
            // map.
            return FragmentInjectorFactory.create(activityInjectorMap(), ImmutableMap.of());
        }

        // Maps every injectable activity and fragment class to the provider of its subcomponent builder.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<FragmentContainer.Builder<?>>> activityInjectorMap() {
            // The put calls chain on one builder and build() runs last, so Guava's ImmutableMap
            // keeps this insertion order, throws NullPointerException on put if any provider field
            // is still null, and throws IllegalArgumentException at build() if a class appears
            // twice. The 99 is only a capacity hint; more entries still fit. Values differ in type
            // per entry, including wildcard providers, so the result is cast through a raw Map to
            // the declared type. Lookups use exact Class objects: EpgPageFragment.class yields
            // epgPageFragmentSubcomponentBuilderProvider, but a subclass of a mapped fragment
            // matches nothing.
            return (Map) ImmutableMap.builderWithExpectedSize(99).put(SplashScreenActivity.class, splashScreenActivitySubcomponentBuilderProvider).put(GdprConsentActivity.class, gdprConsentActivitySubcomponentBuilderProvider).put(ManageConsentScreenActivity.class, manageConsentScreenActivitySubcomponentBuilderProvider).put(MainActivity.class, mainActivitySubcomponentBuilderProvider).put(LoginActivity.class, loginActivitySubcomponentBuilderProvider).put(ForgotPasswordActivity.class, forgotPasswordActivitySubcomponentBuilderProvider).put(LiveDetailsActivity.class, liveDetailsActivitySubcomponentBuilderProvider).put(VodDetailsActivity.class, vodDetailsActivitySubcomponentBuilderProvider).put(MovieListActivity.class, movieListActivitySubcomponentBuilderProvider).put(SimpleMovieListActivity.class, simpleMovieListActivitySubcomponentBuilderProvider).put(RentalsEpisodeListActivity.class, rentalsEpisodeListActivitySubcomponentBuilderProvider).put(CategoryListActivity.class, categoryListActivitySubcomponentBuilderProvider).put(VODPlayerActivity.class, vodPlayerActivitySubcomponentBuilderProvider).put(ContinueWatchingActivity.class, continueWatchingActivitySubcomponentBuilderProvider).put(VodActivity.class, vodActivitySubcomponentBuilderProvider).put(LiveChannelsActivity.class, liveChannelsActivitySubcomponentBuilderProvider).put(LicenseActivity.class, licenseActivitySubcomponentBuilderProvider).put(MyDevicesSingleActivity.class, myDevicesSingleActivitySubcomponentBuilderProvider).put(EpgChannelsActivity.class, epgChannelsActivitySubcomponentBuilderProvider).put(CatchupHomeActivity.class, catchupHomeActivitySubcomponentBuilderProvider).put(CatchupMovieListActivity.class, catchupMovieListActivitySubcomponentBuilderProvider).put(EPGChooseHoursActivity.class, epgChooseHoursActivitySubcomponentBuilderProvider).put(SearchActivity.class, searchActivitySubcomponentBuilderProvider).put(ProfileActivity.class, profileActivitySubcomponentBuilderProvider).put(FAQAnswerActivity.class, faqAnswerActivitySubcomponentBuilderProvider).put(RecommendationsListActivity.class, recommendationsListActivitySubcomponentBuilderProvider).put(MySubscriptionDetailActivity.class, mySubscriptionDetailActivitySubcomponentBuilderProvider).put(BeemixPreferenceActivity.class, beemixPreferenceActivitySubcomponentBuilderProvider).put(CatchupCategoryListActivity.class, catchupCategoryListActivitySubcomponentBuilderProvider).put(YoutubePlayerActivity.class, youtubePlayerActivitySubcomponentBuilderProvider).put(VimeoPlayerActivity.class, vimeoPlayerActivitySubcomponentBuilderProvider).put(SignUpActivity.class, signUpActivitySubcomponentBuilderProvider).put(OffersActivity.class, offersActivitySubcomponentBuilderProvider).put(DeeplinkActivity.class, deeplinkActivitySubcomponentBuilderProvider).put(FAQActivity.class, faqActivitySubcomponentBuilderProvider).put(RecordFragment.class, recordFragmentSubcomponentBuilderProvider).put(GdprConsentFragment.class, gdprConsentFragmentSubcomponentBuilderProvider).put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider).put(NavigationFragment.class, navigationFragmentSubcomponentBuilderProvider).put(ForgotPasswordFragment.class, forgotPasswordFragmentSubcomponentBuilderProvider).put(ForgotPasswordSuccessFragment.class, forgotPasswordSuccessFragmentSubcomponentBuilderProvider).put(DorbeRoFragment.class, dorbeRoFragmentSubcomponentBuilderProvider).put(LibraryFragment.class, libraryFragmentSubcomponentBuilderProvider).put(RentalsFragment.class, rentalsFragmentSubcomponentBuilderProvider).put(DownloadFragment.class, downloadFragmentSubcomponentBuilderProvider).put(ContinueWatchingFragment.class, continueWatchingFragmentSubcomponentBuilderProvider).put(FavoritesFragment.class, favoritesFragmentSubcomponentBuilderProvider).put(EpgFragment.class, epgFragmentSubcomponentBuilderProvider).put(LiveChannelsFragment.class, liveChannelsFragmentSubcomponentBuilderProvider).put(MyAccountFragment.class, myAccountFragmentSubcomponentBuilderProvider).put(AccountFragment.class, accountFragmentSubcomponentBuilderProvider).put(MyDevicesFragment.class, myDevicesFragmentSubcomponentBuilderProvider).put(MySubscriptionsFragment.class, mySubscriptionsFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, settingsFragmentSubcomponentBuilderProvider).put(PlayerFragment.class, playerFragmentSubcomponentBuilderProvider).put(CatchupFragment.class, catchupFragmentSubcomponentBuilderProvider).put(ErrorFragment.class, errorFragmentSubcomponentBuilderProvider).put(VodDetailsFragment.class, vodDetailsFragmentSubcomponentBuilderProvider).put(EpgChannelsFragment.class, epgChannelsFragmentSubcomponentBuilderProvider).put(EpgPageFragment.class, epgPageFragmentSubcomponentBuilderProvider).put(CatchupHomeFragment.class, catchupHomeFragmentSubcomponentBuilderProvider).put(CatchupHomeSubFragment.class, catchupHomeSubFragmentSubcomponentBuilderProvider).put(ChangePasswordDialogFragment.class, changePasswordDialogFragmentSubcomponentBuilderProvider).put(ChooseDaytimeDialogFragment.class, chooseDaytimeDialogFragmentSubcomponentBuilderProvider).put(ChooseHourtimeDialogFragment.class, chooseHourtimeDialogFragmentSubcomponentBuilderProvider).put(ConfirmLogoutDialogFragment.class, confirmLogoutDialogFragmentSubcomponentBuilderProvider).put(DeleteAccountDialogFragment.class, deleteAccountDialogFragmentSubcomponentBuilderProvider).put(WarningDialogFragment.class, warningDialogFragmentSubcomponentBuilderProvider).put(SearchFragment.class, searchFragmentSubcomponentBuilderProvider).put(PurchaseFragment.class, purchaseFragmentSubcomponentBuilderProvider).put(SubscriptionFragment.class, subscriptionFragmentSubcomponentBuilderProvider).put(MyProfilesFragment.class, myProfilesFragmentSubcomponentBuilderProvider).put(SelectProfileDialogFragment.class, selectProfileDialogFragmentSubcomponentBuilderProvider).put(ProfileEditFragment.class, profileEditFragmentSubcomponentBuilderProvider).put(ProfileCreateFragment.class, profileCreateFragmentSubcomponentBuilderProvider).put(SubscriptionDetailFragment.class, subscriptionDetailFragmentSubcomponentBuilderProvider).put(ParentalControlDialogFragment.class, parentalControlDialogFragmentSubcomponentBuilderProvider).put(FaqFragment.class, faqFragmentSubcomponentBuilderProvider).put(FaqAnswerFragment.class, faqAnswerFragmentSubcomponentBuilderProvider).put(ChooseAvatarFragment.class, chooseAvatarFragmentSubcomponentBuilderProvider).put(PinFragment.class, pinFragmentSubcomponentBuilderProvider).put(PinDialogFragment.class, pinDialogFragmentSubcomponentBuilderProvider).put(PictureQualityPreferenceFragment.class, pictureQualityPreferenceFragmentSubcomponentBuilderProvider).put(UpdateParentalControlDialogFragment.class, updateParentalControlDialogFragmentSubcomponentBuilderProvider).put(ConfirmPurchaseFragment.class, confirmPurchaseFragmentSubcomponentBuilderProvider).put(SubFiltersDialogFragment.class, subFiltersDialogFragmentSubcomponentBuilderProvider).put(LiveChannelsSearchDialogFragment.class, liveChannelsSearchDialogFragmentSubcomponentBuilderProvider).put(ChromeCastControllerFragment.class, chromeCastControllerFragmentSubcomponentBuilderProvider).put(ChromeCastAudioNCaptionDialogFragment.class, chromeCastAudioNCaptionDialogFragmentSubcomponentBuilderProvider).put(MySubscriptionWebFragment.class, mySubscriptionWebFragmentSubcomponentBuilderProvider).put(SignUpFragment.class, signUpFragmentSubcomponentBuilderProvider).put(OffersFragment.class, offersFragmentSubcomponentBuilderProvider).put(ValidationFragment.class, validationFragmentSubcomponentBuilderProvider).put(ThanksFragment.class, thanksFragmentSubcomponentBuilderProvider).put(ProfileSelectionFragment.class, profileSelectionFragmentSubcomponentBuilderProvider).put(PrivacyPolicyFragment.class, privacyPolicyFragmentSubcomponentBuilderProvider).put(ErrorDialogFragment.class, errorDialogFragmentSubcomponentBuilderProvider).put(MoreInfoFragment.class, moreInfoFragmentSubcomponentBuilderProvider).put(MoreDetailsFragment.class, moreDetailsFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Returns the same activity it received, which allows chaining; inject below ignores the
         * return value.
         */
        private EpgChannelsActivity injectMembers(EpgChannelsActivity activity) {
            // fragmentInjector() is evaluated first, so the map is built, and any null provider
            // fails, before FragmentInjector.injectFragment sees the activity.
            FragmentInjector.injectFragment(activity, fragmentInjector());
            // The activity object itself is returned, not a copy made here.
            return activity;
        }

        /**
         * Entry point called after build; injecting the same activity twice repeats the whole map
         * build and the injectFragment call.
         */
        @Override
        public void inject(EpgChannelsActivity activity) {
            // All work is delegated so the member-injection step lives in one method that returns
            // the activity.
            injectMembers(activity);
        }
    }

    /**
     * Creates the EPG channels subcomponent from an activity; it holds no state, so one builder
     * can produce any number of independent subcomponents.
     */
    private final class EpgChannelsSubcomponentBuilder implements EpgChannelsActivitySubcomponent.Builder {
        /**
         * Each call returns a new subcomponent instance rather than reusing an earlier one.
         */
        @Override
        public EpgChannelsActivitySubcomponent build(EpgChannelsActivity activity) {
            // The null check happens before construction, so a null activity never produces a
            // subcomponent.
            Preconditions.checkNotNull(activity);
            // Constructing the inner class binds it to this builder's enclosing TucanoComponent,
            // which is where later map building reads its provider fields.
            return new EpgChannelsSubcomponent(activity);
        }
    }
}
