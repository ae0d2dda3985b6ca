/*
 * Sets up dependency injection for the profile activity. A builder checks the activity and creates
 * a subcomponent for it. The subcomponent's inject call gives the activity a dispatching fragment
 * injector and a profile view model factory. The injector is backed by a 99-entry map keyed by
 * class, which pairs each activity and fragment class with one of the enclosing component's
 * provider fields; the inner classes share these fields and the two repository providers through
 * TucanoComponent.this. Nothing is cached: each inject call rebuilds the map, the injector and the
 * factory, and each create call makes a new subcomponent.
 */
package app.di;

import androidx.fragment.app.Fragment;

import account.ui.AccountFragment;
import app.network2.FragmentInjector;
import app.catchup.CatchupFragment;
import app.catchup.CatchupHomeFragment;
import app.binding.ContinueWatchingFragment;
import app.data.ProfileRepository;
import app.data.UserRepository;
import app.di2.AccountFragmentSubcomponent;
import app.di2.BeemixPreferenceActivityComponent;
import app.di2.CatchupCategoryListActivityComponent;
import app.di2.CatchupFragmentSubcomponent;
import app.di2.CatchupHomeActivitySubcomponent;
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
import app.di2.ContinueWatchingActivitySubcomponent;
import app.di2.ContinueWatchingFragmentSubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeleteAccountDialogComponent;
import app.di2.DeviceDetailsFragmentSubcomponent;
import app.di2.DownloadFragmentSubcomponent;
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
import app.di2.InfoDetailsFragmentSubcomponent;
import app.di2.InfoFragmentSubcomponent;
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
import app.di2.PreferenceOptionsFragmentSubcomponent;
import app.di2.PreferencesFragmentSubcomponent;
import app.di2.PrivacyPolicyFragmentSubcomponent;
import app.di2.ProfileActivityComponent;
import app.di2.ProfileDetailsFragmentSubcomponent;
import app.di2.ProfileSettingsFragmentSubcomponent;
import app.di2.ProfilesFragmentSubcomponent;
import app.di2.ProgramFragmentSubcomponent;
import app.di2.RecommendationsListActivityComponent;
import app.di2.RecordFragmentSubcomponent;
import app.di2.RentalsEpisodeListActivityComponent;
import app.di2.RentalsFragmentSubcomponent;
import app.di2.SearchFragmentSubcomponent;
import app.di2.SettingsFragmentSubcomponent;
import app.di2.SignUpActivityComponent;
import app.di2.SignUpFragmentComponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import app.di2.SubFiltersDialogComponent;
import app.di2.ThanksFragmentComponent;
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
import app.download.DownloadFragment;
import epg.EpgFragment;
import live.epg.EpgPageFragment;
import app.ui.favorites.FavoritesFragment;
import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;
import gdpr.GdprConsentFragment;
import content.HomeFragment;
import app.info.InfoDetailsFragment;
import app.info.InfoFragment;
import app.library.LibraryFragment;
import livechannels.LiveChannelsFragment;
import app.mydevices.DeviceDetailsFragment;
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
import app.preferences.PreferenceOptionsFragment;
import app.preferences.PreferencesFragment;
import profile2.ProfileViewModelFactory;
import profile3.ProfileCreateFragment;
import profile3.ProfileEditFragment;
import app.profiles.ProfileDetailsFragment;
import app.profiles.ProfileOptionsFragment;
import app.profiles.ProfileSettingsFragment;
import app.profiles.ProfilesFragment;
import app.program.ProgramFragment;
import records.RecordFragment;
import app.asset.display.RentalsFragment;
import app.search.SearchFragment;
import settings.SettingsFragment;
import vod.details.VodDetailsFragment;

import dagger.internal.Preconditions;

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
import tv.cybedex.tucano.feature.profile.ProfileActivityInjector;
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

// Dependency-injection component. It holds the provider fields that hand out the factories for
// the activity and fragment subcomponents, and the profile screen's subcomponent, which injects
// the fragment injector and the profile view model factory.
public final class TucanoComponent implements AppComponent {
	/**
	 * Every provider field below, except the user and profile repository providers, is passed as
	 * the value of exactly one put in fragmentInjectorMap and is read nowhere else in the shown
	 * code. A new screen therefore needs both a field here and a matching put there, with the same
	 * raw Provider cast. All 99 of these fields must be non-null by the time inject runs, because
	 * Guava's ImmutableMap builder rejects null values with a NullPointerException.
	 */
	private javax.inject.Provider<RecommendationsListActivityComponent.Builder> recommendationsListActivityProvider;
	/**
	 * Three FAQ entries are separate in the map: this one is keyed by FaqFragment.class,
	 * faqActivityProvider by FAQActivity.class, and faqAnswerActivityProvider by
	 * FAQAnswerActivity.class. FaqAnswerFragment has its own entry as well.
	 */
	private javax.inject.Provider<FaqFragmentSubcomponent.Builder> faqFragmentProvider;
	private javax.inject.Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivityProvider;
	private javax.inject.Provider<FaqAnswerFragmentSubcomponent.Builder> faqAnswerFragmentProvider;
	/**
	 * Registered under BeemixPreferenceActivity.class. The preference fragments,
	 * PreferencesFragment, PreferenceOptionsFragment and PictureQualityPreferenceFragment, each
	 * have their own key.
	 */
	private javax.inject.Provider<BeemixPreferenceActivityComponent.Builder> beemixPreferenceActivityProvider;
	private javax.inject.Provider<ChooseAvatarFragmentSubcomponent.Builder> chooseAvatarFragmentProvider;
	private javax.inject.Provider<CatchupCategoryListActivityComponent.Builder> catchupCategoryListActivityProvider;
	private javax.inject.Provider<PreferencesFragmentSubcomponent.Builder> preferencesFragmentProvider;
	private javax.inject.Provider<YoutubePlayerActivityComponent.Builder> youtubePlayerActivityProvider;
	private javax.inject.Provider<PreferenceOptionsFragmentSubcomponent.Builder> preferenceOptionsFragmentProvider;
	private javax.inject.Provider<VimeoPlayerActivityComponent.Builder> vimeoPlayerActivityProvider;
	private javax.inject.Provider<PictureQualityPreferenceFragmentSubcomponent.Builder> pictureQualityPreferenceFragmentProvider;
	private javax.inject.Provider<SignUpActivityComponent.Builder> signUpActivityProvider;
	/**
	 * Keyed by UpdateParentalControlDialogFragment.class. This is a different key from
	 * ParentalControlDialogFragment, whose entry comes from parentalControlDialogProvider, so each
	 * dialog class resolves to its own factory.
	 */
	private javax.inject.Provider<UpdateParentalControlDialogFragmentSubcomponent.Builder> updateParentalControlDialogFragmentProvider;
	/**
	 * Keyed by OffersActivity.class from the subscription package. offersFragmentProvider is keyed
	 * separately by the sign-up OffersFragment.class, so the two offers screens never share a
	 * factory.
	 */
	private javax.inject.Provider<OffersActivitySubcomponent.Builder> offersActivityProvider;
	private javax.inject.Provider<ProfileSettingsFragmentSubcomponent.Builder> profileSettingsFragmentProvider;
	private javax.inject.Provider<DeeplinkActivitySubcomponent.Builder> deeplinkActivityProvider;
	/**
	 * The field and builder type here are named after a dialog, but the map key is
	 * SubFiltersDialogFragment.class. The same naming holds for the error, warning, confirm-logout
	 * and delete-account dialog fields. When tracing an entry, match the key class in
	 * fragmentInjectorMap rather than the type name.
	 */
	private javax.inject.Provider<SubFiltersDialogComponent.Builder> subFiltersDialogProvider;
	private javax.inject.Provider<FAQActivitySubcomponent.Builder> faqActivityProvider;
	private javax.inject.Provider<LiveChannelsSearchDialogFragmentSubcomponent.Builder> liveChannelsSearchDialogFragmentProvider;
	private javax.inject.Provider<RecordFragmentSubcomponent.Builder> recordFragmentProvider;
	private javax.inject.Provider<ChromeCastControllerFragmentSubcomponent.Builder> chromeCastControllerFragmentProvider;
	/**
	 * Keyed by GdprConsentFragment.class. gdprConsentActivityProvider has the
	 * GdprConsentActivity.class key, and ManageConsentScreenActivity has a third, separate entry.
	 */
	private javax.inject.Provider<GdprConsentFragmentSubcomponent.Builder> gdprConsentFragmentProvider;
	/**
	 * The field is named after ChromeCastAudioNCaptionDialogFragment, which is also its map key,
	 * while its type is the ChromeCastAudioCaptionComponent builder. It is the one put in the map
	 * that is split over two lines.
	 */
	private javax.inject.Provider<ChromeCastAudioCaptionComponent.Builder> chromeCastAudioNCaptionDialogFragmentProvider;
	private javax.inject.Provider<HomeFragmentSubcomponent.Builder> homeFragmentProvider;
	private javax.inject.Provider<MySubscriptionWebFragmentSubcomponent.Builder> mySubscriptionWebFragmentProvider;
	private javax.inject.Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentProvider;
	private javax.inject.Provider<SignUpFragmentComponent.Builder> signUpFragmentProvider;
	private javax.inject.Provider<ForgotPasswordFragmentSubcomponent.Builder> forgotPasswordFragmentProvider;
	private javax.inject.Provider<OffersFragmentSubcomponent.Builder> offersFragmentProvider;
	private javax.inject.Provider<ForgotPasswordSuccessFragmentSubcomponent.Builder> forgotPasswordSuccessFragmentProvider;
	private javax.inject.Provider<ValidationFragmentComponent.Builder> validationFragmentProvider;
	/**
	 * Keyed by DorbeRoFragment.class from the same package as VodActivity. vodActivityProvider is
	 * registered separately under VodActivity.class.
	 */
	private javax.inject.Provider<DorbeRoFragmentSubcomponent.Builder> dorbeRoFragmentProvider;
	private javax.inject.Provider<ThanksFragmentComponent.Builder> thanksFragmentProvider;
	private javax.inject.Provider<LibraryFragmentSubcomponent.Builder> libraryFragmentProvider;
	private javax.inject.Provider<DeviceDetailsFragmentSubcomponent.Builder> deviceDetailsFragmentProvider;
	private javax.inject.Provider<RentalsFragmentSubcomponent.Builder> rentalsFragmentProvider;
	private javax.inject.Provider<PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyFragmentProvider;
	private javax.inject.Provider<DownloadFragmentSubcomponent.Builder> downloadFragmentProvider;
	private javax.inject.Provider<ErrorDialogComponent.Builder> errorDialogFragmentProvider;
	/**
	 * Keyed by ContinueWatchingFragment.class. The activity of the same feature is registered by
	 * continueWatchingActivityProvider under ContinueWatchingActivity.class.
	 */
	private javax.inject.Provider<ContinueWatchingFragmentSubcomponent.Builder> continueWatchingFragmentProvider;
	private javax.inject.Provider<InfoFragmentSubcomponent.Builder> infoFragmentProvider;
	private javax.inject.Provider<FavoritesFragmentSubcomponent.Builder> favoritesFragmentProvider;
	private javax.inject.Provider<InfoDetailsFragmentSubcomponent.Builder> infoDetailsFragmentProvider;
	private javax.inject.Provider<EpgFragmentSubcomponent.Builder> epgFragmentProvider;
	private javax.inject.Provider<LiveChannelsFragmentSubcomponent.Builder> liveChannelsFragmentProvider;
	/**
	 * Keyed by MyAccountFragment.class, although its builder type is MyAccountSubcomponent. The
	 * next field serves AccountFragment from the account.ui package, a different class with its
	 * own entry.
	 */
	private javax.inject.Provider<MyAccountSubcomponent.Builder> myAccountFragmentProvider;
	private javax.inject.Provider<AccountFragmentSubcomponent.Builder> accountFragmentProvider;
	private javax.inject.Provider<MyDevicesFragmentSubcomponent.Builder> myDevicesFragmentProvider;
	/**
	 * SplashScreenActivity.class is the first key put into the map. Guava's ImmutableMap keeps
	 * insertion order for iteration, but lookups by class do not depend on that order.
	 */
	private javax.inject.Provider<SplashScreenActivityComponent.Builder> splashScreenActivityProvider;
	private javax.inject.Provider<MySubscriptionsFragmentSubcomponent.Builder> mySubscriptionsFragmentProvider;
	private javax.inject.Provider<GdprConsentActivitySubcomponent.Builder> gdprConsentActivityProvider;
	private javax.inject.Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentProvider;
	private javax.inject.Provider<ManageConsentScreenActivitySubcomponent.Builder> manageConsentScreenActivityProvider;
	private javax.inject.Provider<PlayerFragmentSubcomponent.Builder> playerFragmentProvider;
	/**
	 * Keyed by MainActivity.class. Like the other activity keys it sits in the same map that
	 * fragmentInjector uses for fragments.
	 */
	private javax.inject.Provider<MainActivityComponent.Builder> mainActivityProvider;
	private javax.inject.Provider<CatchupFragmentSubcomponent.Builder> catchupFragmentProvider;
	private javax.inject.Provider<LoginActivityComponent.Builder> loginActivityProvider;
	private javax.inject.Provider<ProgramFragmentSubcomponent.Builder> programFragmentProvider;
	private javax.inject.Provider<ForgotPasswordActivityComponent.Builder> forgotPasswordActivityProvider;
	/**
	 * Keyed by VodDetailsFragment.class. vodDetailsActivityProvider covers
	 * VodDetailsActivity.class, so the fragment and the activity get factories from different
	 * fields.
	 */
	private javax.inject.Provider<VodDetailsFragmentSubcomponent.Builder> vodDetailsFragmentProvider;
	private javax.inject.Provider<LiveDetailsActivityComponent.Builder> liveDetailsActivityProvider;
	private javax.inject.Provider<EpgChannelsFragmentSubcomponent.Builder> epgChannelsFragmentProvider;
	private javax.inject.Provider<VodDetailsActivityComponent.Builder> vodDetailsActivityProvider;
	private javax.inject.Provider<EpgPageFragmentSubcomponent.Builder> epgPageFragmentProvider;
	/**
	 * One of two non-factory providers. profileManager calls get() on it for every ProfileActivity
	 * injection and passes the result as the second ProfileViewModelFactory argument. Whether each
	 * call returns a shared or a new repository depends on how this provider is bound, which the
	 * shown code does not decide.
	 */
	private javax.inject.Provider<UserRepository> userRepositoryProvider;
	private javax.inject.Provider<MovieListActivityComponent.Builder> movieListActivityProvider;
	private javax.inject.Provider<CatchupHomeFragmentSubcomponent.Builder> catchupHomeFragmentProvider;
	private javax.inject.Provider<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityProvider;
	/**
	 * Keyed by CatchupHomeSubFragment.class, and its type is the CatchupHomeSubComponent builder.
	 * CatchupHomeFragment and CatchupHomeActivity each have their own entries, so the three
	 * catchup-home classes are resolved independently.
	 */
	private javax.inject.Provider<CatchupHomeSubComponent.Builder> catchupHomeSubFragmentProvider;
	private javax.inject.Provider<RentalsEpisodeListActivityComponent.Builder> rentalsEpisodeListActivityProvider;
	private javax.inject.Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogFragmentProvider;
	/**
	 * Supplies the first ProfileViewModelFactory argument. If this field is still null when inject
	 * runs, profileManager throws NullPointerException on get().
	 */
	private javax.inject.Provider<ProfileRepository> profileRepositoryProvider;
	private javax.inject.Provider<CategoryListActivityComponent.Builder> categoryListActivityProvider;
	private javax.inject.Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogFragmentProvider;
	private javax.inject.Provider<VodPlayerActivityComponent.Builder> vodPlayerActivityProvider;
	private javax.inject.Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogFragmentProvider;
	private javax.inject.Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivityProvider;
	private javax.inject.Provider<ConfirmLogoutDialogComponent.Builder> confirmLogoutDialogFragmentProvider;
	private javax.inject.Provider<VodActivityComponent.Builder> vodActivityProvider;
	private javax.inject.Provider<DeleteAccountDialogComponent.Builder> deleteAccountDialogFragmentProvider;
	/**
	 * Keyed by LiveChannelsActivity.class. liveChannelsFragmentProvider and
	 * liveChannelsSearchDialogFragmentProvider have their own keys for the fragment and the search
	 * dialog.
	 */
	private javax.inject.Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivityProvider;
	private javax.inject.Provider<WarningDialogComponent.Builder> warningDialogFragmentProvider;
	private javax.inject.Provider<LicenseActivitySubcomponent.Builder> licenseActivityProvider;
	/**
	 * Keyed by SearchFragment.class. searchActivityProvider holds the SearchActivity.class entry,
	 * and its type is AndroidInjector.Factory<?> rather than a named builder.
	 */
	private javax.inject.Provider<SearchFragmentSubcomponent.Builder> searchFragmentProvider;
	private javax.inject.Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivityProvider;
	private javax.inject.Provider<ProfilesFragmentSubcomponent.Builder> profilesFragmentProvider;
	private javax.inject.Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivityProvider;
	private javax.inject.Provider<ProfileDetailsFragmentSubcomponent.Builder> profileDetailsFragmentProvider;
	private javax.inject.Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivityProvider;
	private javax.inject.Provider<MyProfilesFragmentSubcomponent.Builder> myProfilesFragmentProvider;
	/**
	 * This field and the other Factory<?> fields below already have the map's value type.
	 * fragmentInjectorMap still passes them through the same raw Provider cast as the
	 * builder-typed fields, which adds no conversion for them.
	 */
	private javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>> catchupMovieListActivityProvider;
	private javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>> epgChooseHoursActivityProvider;
	private javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>> searchActivityProvider;
	/**
	 * Registered under ProfileActivity.class, so the dispatching injector given to a
	 * ProfileActivity also holds the entry for ProfileActivity itself. ProfileSubcomponentBuilder
	 * implements the Builder type this provider is declared with.
	 */
	private javax.inject.Provider<ProfileActivityComponent.Builder> profileActivityProvider;
	private javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>> faqAnswerActivityProvider;
	/**
	 * Keyed by SelectProfileDialogFragment.class. The next three fields cover ProfileEditFragment,
	 * ProfileCreateFragment and ProfileOptionsFragment, and each is typed only as a factory
	 * provider.
	 */
	private javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>> selectProfileDialogProvider;
	private javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>> profileEditFragmentProvider;
	private javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>> profileCreateFragmentProvider;
	private javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>> profileOptionsFragmentProvider;
	/**
	 * Keyed by ParentalControlDialogFragment.class. It is the last declared provider field and,
	 * like the others, appears once among the map's puts.
	 */
	private javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>> parentalControlDialogProvider;
	/**
	 * Subcomponent for one ProfileActivity. It keeps no fields and reads all state from the
	 * enclosing TucanoComponent through TucanoComponent.this, so it needs to be an inner class and
	 * cannot be static.
	 */
	private final class ProfileSubcomponentImpl implements ProfileActivityComponent {
		/**
		 * The activity argument is not stored. inject receives the activity again and does all the
		 * work, so constructing this object only allocates it.
		 */
		private ProfileSubcomponentImpl(ProfileActivity activity) {}

		/**
		 * Combines the class-keyed map with an empty string-keyed map, the two inputs
		 * DispatchingAndroidInjector takes. When a fragment is injected, the injector picks the
		 * factory registered for that object's class, and its inject throws
		 * IllegalArgumentException if the class has no entry. A new injector is built on every
		 * call, so two ProfileActivity instances never share one.
		 */
		private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
			// ImmutableMap.of() supplies the string-keyed map as empty, so the class keys built in
			// fragmentInjectorMap are the only ones that can match.
			return dagger.android.DispatchingAndroidInjector_Factory
					.newInstance(fragmentInjectorMap(), com.google.common.collect.ImmutableMap.of());
		}

		/**
		 * Maps every activity and fragment class that has a provider field to that field. The map
		 * stores the providers themselves, not their results, so no subcomponent builder or
		 * factory is created until the dispatching injector looks up a class and calls get() on
		 * its entry.
		 */
		private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> fragmentInjectorMap() {
			// The expected size of 99 equals the number of puts below: 35 activity classes first,
			// then 64 fragment and dialog classes, so the presized builder fits every entry.
			// build() throws IllegalArgumentException if a class is put twice. The raw Provider
			// cast is needed because Provider<X.Builder> is not a subtype of
			// Provider<AndroidInjector.Factory<?>> under Java's invariant generics, so each put
			// compiles only as an unchecked conversion.
			return com.google.common.collect.ImmutableMap
					.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>builderWithExpectedSize(99)
					.put(SplashScreenActivity.class, (javax.inject.Provider) TucanoComponent.this.splashScreenActivityProvider)
					.put(GdprConsentActivity.class, (javax.inject.Provider) TucanoComponent.this.gdprConsentActivityProvider)
					.put(ManageConsentScreenActivity.class, (javax.inject.Provider) TucanoComponent.this.manageConsentScreenActivityProvider)
					.put(MainActivity.class, (javax.inject.Provider) TucanoComponent.this.mainActivityProvider)
					.put(LoginActivity.class, (javax.inject.Provider) TucanoComponent.this.loginActivityProvider)
					.put(ForgotPasswordActivity.class, (javax.inject.Provider) TucanoComponent.this.forgotPasswordActivityProvider)
					.put(LiveDetailsActivity.class, (javax.inject.Provider) TucanoComponent.this.liveDetailsActivityProvider)
					.put(VodDetailsActivity.class, (javax.inject.Provider) TucanoComponent.this.vodDetailsActivityProvider)
					.put(MovieListActivity.class, (javax.inject.Provider) TucanoComponent.this.movieListActivityProvider)
					.put(SimpleMovieListActivity.class, (javax.inject.Provider) TucanoComponent.this.simpleMovieListActivityProvider)
					.put(RentalsEpisodeListActivity.class, (javax.inject.Provider) TucanoComponent.this.rentalsEpisodeListActivityProvider)
					.put(CategoryListActivity.class, (javax.inject.Provider) TucanoComponent.this.categoryListActivityProvider)
					.put(VODPlayerActivity.class, (javax.inject.Provider) TucanoComponent.this.vodPlayerActivityProvider)
					.put(ContinueWatchingActivity.class, (javax.inject.Provider) TucanoComponent.this.continueWatchingActivityProvider)
					.put(VodActivity.class, (javax.inject.Provider) TucanoComponent.this.vodActivityProvider)
					.put(LiveChannelsActivity.class, (javax.inject.Provider) TucanoComponent.this.liveChannelsActivityProvider)
					.put(LicenseActivity.class, (javax.inject.Provider) TucanoComponent.this.licenseActivityProvider)
					.put(MyDevicesSingleActivity.class, (javax.inject.Provider) TucanoComponent.this.myDevicesSingleActivityProvider)
					.put(EpgChannelsActivity.class, (javax.inject.Provider) TucanoComponent.this.epgChannelsActivityProvider)
					.put(CatchupHomeActivity.class, (javax.inject.Provider) TucanoComponent.this.catchupHomeActivityProvider)
					.put(CatchupMovieListActivity.class, (javax.inject.Provider) TucanoComponent.this.catchupMovieListActivityProvider)
					.put(EPGChooseHoursActivity.class, (javax.inject.Provider) TucanoComponent.this.epgChooseHoursActivityProvider)
					.put(SearchActivity.class, (javax.inject.Provider) TucanoComponent.this.searchActivityProvider)
					.put(ProfileActivity.class, (javax.inject.Provider) TucanoComponent.this.profileActivityProvider)
					.put(FAQAnswerActivity.class, (javax.inject.Provider) TucanoComponent.this.faqAnswerActivityProvider)
					.put(RecommendationsListActivity.class, (javax.inject.Provider) TucanoComponent.this.recommendationsListActivityProvider)
					.put(MySubscriptionDetailActivity.class, (javax.inject.Provider) TucanoComponent.this.mySubscriptionDetailActivityProvider)
					.put(BeemixPreferenceActivity.class, (javax.inject.Provider) TucanoComponent.this.beemixPreferenceActivityProvider)
					.put(CatchupCategoryListActivity.class, (javax.inject.Provider) TucanoComponent.this.catchupCategoryListActivityProvider)
					.put(YoutubePlayerActivity.class, (javax.inject.Provider) TucanoComponent.this.youtubePlayerActivityProvider)
					.put(VimeoPlayerActivity.class, (javax.inject.Provider) TucanoComponent.this.vimeoPlayerActivityProvider)
					.put(SignUpActivity.class, (javax.inject.Provider) TucanoComponent.this.signUpActivityProvider)
					.put(OffersActivity.class, (javax.inject.Provider) TucanoComponent.this.offersActivityProvider)
					.put(DeeplinkActivity.class, (javax.inject.Provider) TucanoComponent.this.deeplinkActivityProvider)
					.put(FAQActivity.class, (javax.inject.Provider) TucanoComponent.this.faqActivityProvider)
					.put(RecordFragment.class, (javax.inject.Provider) TucanoComponent.this.recordFragmentProvider)
					.put(GdprConsentFragment.class, (javax.inject.Provider) TucanoComponent.this.gdprConsentFragmentProvider)
					.put(HomeFragment.class, (javax.inject.Provider) TucanoComponent.this.homeFragmentProvider)
					.put(NavigationFragment.class, (javax.inject.Provider) TucanoComponent.this.navigationFragmentProvider)
					.put(ForgotPasswordFragment.class, (javax.inject.Provider) TucanoComponent.this.forgotPasswordFragmentProvider)
					.put(ForgotPasswordSuccessFragment.class, (javax.inject.Provider) TucanoComponent.this.forgotPasswordSuccessFragmentProvider)
					.put(DorbeRoFragment.class, (javax.inject.Provider) TucanoComponent.this.dorbeRoFragmentProvider)
					.put(LibraryFragment.class, (javax.inject.Provider) TucanoComponent.this.libraryFragmentProvider)
					.put(RentalsFragment.class, (javax.inject.Provider) TucanoComponent.this.rentalsFragmentProvider)
					.put(DownloadFragment.class, (javax.inject.Provider) TucanoComponent.this.downloadFragmentProvider)
					.put(ContinueWatchingFragment.class, (javax.inject.Provider) TucanoComponent.this.continueWatchingFragmentProvider)
					.put(FavoritesFragment.class, (javax.inject.Provider) TucanoComponent.this.favoritesFragmentProvider)
					.put(EpgFragment.class, (javax.inject.Provider) TucanoComponent.this.epgFragmentProvider)
					.put(LiveChannelsFragment.class, (javax.inject.Provider) TucanoComponent.this.liveChannelsFragmentProvider)
					.put(MyAccountFragment.class, (javax.inject.Provider) TucanoComponent.this.myAccountFragmentProvider)
					.put(AccountFragment.class, (javax.inject.Provider) TucanoComponent.this.accountFragmentProvider)
					.put(MyDevicesFragment.class, (javax.inject.Provider) TucanoComponent.this.myDevicesFragmentProvider)
					.put(MySubscriptionsFragment.class, (javax.inject.Provider) TucanoComponent.this.mySubscriptionsFragmentProvider)
					.put(SettingsFragment.class, (javax.inject.Provider) TucanoComponent.this.settingsFragmentProvider)
					.put(PlayerFragment.class, (javax.inject.Provider) TucanoComponent.this.playerFragmentProvider)
					.put(CatchupFragment.class, (javax.inject.Provider) TucanoComponent.this.catchupFragmentProvider)
					.put(ProgramFragment.class, (javax.inject.Provider) TucanoComponent.this.programFragmentProvider)
					.put(VodDetailsFragment.class, (javax.inject.Provider) TucanoComponent.this.vodDetailsFragmentProvider)
					.put(EpgChannelsFragment.class, (javax.inject.Provider) TucanoComponent.this.epgChannelsFragmentProvider)
					.put(EpgPageFragment.class, (javax.inject.Provider) TucanoComponent.this.epgPageFragmentProvider)
					.put(CatchupHomeFragment.class, (javax.inject.Provider) TucanoComponent.this.catchupHomeFragmentProvider)
					.put(CatchupHomeSubFragment.class, (javax.inject.Provider) TucanoComponent.this.catchupHomeSubFragmentProvider)
					.put(ChangePasswordDialogFragment.class, (javax.inject.Provider) TucanoComponent.this.changePasswordDialogFragmentProvider)
					.put(ChooseDaytimeDialogFragment.class, (javax.inject.Provider) TucanoComponent.this.chooseDaytimeDialogFragmentProvider)
					.put(ChooseHourtimeDialogFragment.class, (javax.inject.Provider) TucanoComponent.this.chooseHourtimeDialogFragmentProvider)
					.put(ConfirmLogoutDialogFragment.class, (javax.inject.Provider) TucanoComponent.this.confirmLogoutDialogFragmentProvider)
					.put(DeleteAccountDialogFragment.class, (javax.inject.Provider) TucanoComponent.this.deleteAccountDialogFragmentProvider)
					.put(WarningDialogFragment.class, (javax.inject.Provider) TucanoComponent.this.warningDialogFragmentProvider)
					.put(SearchFragment.class, (javax.inject.Provider) TucanoComponent.this.searchFragmentProvider)
					.put(ProfilesFragment.class, (javax.inject.Provider) TucanoComponent.this.profilesFragmentProvider)
					.put(ProfileDetailsFragment.class, (javax.inject.Provider) TucanoComponent.this.profileDetailsFragmentProvider)
					.put(MyProfilesFragment.class, (javax.inject.Provider) TucanoComponent.this.myProfilesFragmentProvider)
					.put(SelectProfileDialogFragment.class, (javax.inject.Provider) TucanoComponent.this.selectProfileDialogProvider)
					.put(ProfileEditFragment.class, (javax.inject.Provider) TucanoComponent.this.profileEditFragmentProvider)
					.put(ProfileCreateFragment.class, (javax.inject.Provider) TucanoComponent.this.profileCreateFragmentProvider)
					.put(ProfileOptionsFragment.class, (javax.inject.Provider) TucanoComponent.this.profileOptionsFragmentProvider)
					.put(ParentalControlDialogFragment.class, (javax.inject.Provider) TucanoComponent.this.parentalControlDialogProvider)
					.put(FaqFragment.class, (javax.inject.Provider) TucanoComponent.this.faqFragmentProvider)
					.put(FaqAnswerFragment.class, (javax.inject.Provider) TucanoComponent.this.faqAnswerFragmentProvider)
					.put(ChooseAvatarFragment.class, (javax.inject.Provider) TucanoComponent.this.chooseAvatarFragmentProvider)
					.put(PreferencesFragment.class, (javax.inject.Provider) TucanoComponent.this.preferencesFragmentProvider)
					.put(PreferenceOptionsFragment.class, (javax.inject.Provider) TucanoComponent.this.preferenceOptionsFragmentProvider)
					.put(PictureQualityPreferenceFragment.class, (javax.inject.Provider) TucanoComponent.this.pictureQualityPreferenceFragmentProvider)
					.put(UpdateParentalControlDialogFragment.class, (javax.inject.Provider) TucanoComponent.this.updateParentalControlDialogFragmentProvider)
					.put(ProfileSettingsFragment.class, (javax.inject.Provider) TucanoComponent.this.profileSettingsFragmentProvider)
					.put(SubFiltersDialogFragment.class, (javax.inject.Provider) TucanoComponent.this.subFiltersDialogProvider)
					.put(LiveChannelsSearchDialogFragment.class, (javax.inject.Provider) TucanoComponent.this.liveChannelsSearchDialogFragmentProvider)
					.put(ChromeCastControllerFragment.class, (javax.inject.Provider) TucanoComponent.this.chromeCastControllerFragmentProvider)
					.put(ChromeCastAudioNCaptionDialogFragment.class,
							(javax.inject.Provider) TucanoComponent.this.chromeCastAudioNCaptionDialogFragmentProvider)
					.put(MySubscriptionWebFragment.class, (javax.inject.Provider) TucanoComponent.this.mySubscriptionWebFragmentProvider)
					.put(SignUpFragment.class, (javax.inject.Provider) TucanoComponent.this.signUpFragmentProvider)
					.put(OffersFragment.class, (javax.inject.Provider) TucanoComponent.this.offersFragmentProvider)
					.put(ValidationFragment.class, (javax.inject.Provider) TucanoComponent.this.validationFragmentProvider)
					.put(ThanksFragment.class, (javax.inject.Provider) TucanoComponent.this.thanksFragmentProvider)
					.put(DeviceDetailsFragment.class, (javax.inject.Provider) TucanoComponent.this.deviceDetailsFragmentProvider)
					.put(PrivacyPolicyFragment.class, (javax.inject.Provider) TucanoComponent.this.privacyPolicyFragmentProvider)
					.put(ErrorDialogFragment.class, (javax.inject.Provider) TucanoComponent.this.errorDialogFragmentProvider)
					.put(InfoFragment.class, (javax.inject.Provider) TucanoComponent.this.infoFragmentProvider)
					.put(InfoDetailsFragment.class, (javax.inject.Provider) TucanoComponent.this.infoDetailsFragmentProvider)
					.build();
		}

		/**
		 * Builds a new ProfileViewModelFactory on each call, with the profile repository as the
		 * first argument and the user repository as the second. Nothing here is cached, so two
		 * injections of ProfileActivity give two distinct factory objects.
		 */
		private ProfileViewModelFactory profileManager() {
			// Both get() calls happen at injection time, not when the subcomponent is created. The
			// repository providers therefore only need to be set by the time inject runs.
			return new ProfileViewModelFactory(TucanoComponent.this.profileRepositoryProvider.get(),
					TucanoComponent.this.userRepositoryProvider.get());
		}

		/**
		 * Injects the activity's members in two steps and returns the same instance it was given.
		 * Each call builds its own dispatching injector, including the full 99-entry map, and its
		 * own view model factory.
		 */
		private ProfileActivity injectProfileActivity(ProfileActivity instance) {
			// Runs first and builds the class-keyed injector for fragments. If a provider field is
			// null, the map build fails here before the view model factory is touched.
			FragmentInjector.injectFragment(instance, fragmentInjector());
			// If this step throws, for example from a null repository provider, the activity keeps
			// the fragment injector set by the previous line, because that assignment is not
			// undone.
			ProfileActivityInjector.injectViewModel(instance, profileManager());
			// Returning the instance lets this helper be used as an expression; inject ignores the
			// returned value.
			return instance;
		}

		/**
		 * The subcomponent's public entry point for a ProfileActivity. It delegates to
		 * injectProfileActivity and discards the returned reference, so callers get no value back.
		 */
		@Override
		public void inject(ProfileActivity activity) {
			injectProfileActivity(activity);
		}
	}

	/**
	 * Builder for the ProfileActivity subcomponent. It holds no state, so a single instance can
	 * create any number of subcomponents.
	 */
	private final class ProfileSubcomponentBuilder implements ProfileActivityComponent.Builder {
		/**
		 * Each call returns a new ProfileSubcomponentImpl with no link to earlier ones. Calling it
		 * twice for the same activity gives two independent subcomponents, and each rebuilds its
		 * own injector and factory when inject is called.
		 */
		@Override
		public ProfileActivityComponent create(ProfileActivity activity) {
			// Rejects a null activity with a NullPointerException from Dagger's Preconditions,
			// even though the constructor does not keep the argument. A null activity therefore
			// fails at creation rather than later during inject.
			Preconditions.checkNotNull(activity);
			// The activity is passed on only to satisfy the constructor signature; the returned
			// subcomponent still needs inject to be called with the activity before anything is
			// injected.
			return new ProfileSubcomponentImpl(activity);
		}
	}
}
