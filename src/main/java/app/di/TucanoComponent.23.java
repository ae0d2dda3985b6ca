/*
 * Wires activity and fragment classes to their injector builders and injects
 * RentalsEpisodeListActivity. The component holds one provider per screen builder, plus providers
 * for three repositories and the Application. A builder checks that the activity is non-null and
 * returns a new subcomponent. That subcomponent's inject method sets three members: a fragment
 * injector built over a class-to-builder map, a ConfigRepository, and a view model factory built
 * from three repositories. The map, the injector and the factory are built afresh on every
 * injection, and each repository comes from a separate get() on the enclosing component's
 * providers.
 */
package app.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.account.AccountRepository;
import app.account.UserSessionRepository;
import app.di2.AudioTracksDialogComponent;
import app.di2.AvatarPickerDialogComponent;
import app.di2.BeemixPreferenceActivityComponent;
import app.di2.CatalogFragmentComponent;
import app.di2.CatchupCategoryListActivityComponent;
import app.di2.CatchupHomeActivitySubcomponent;
import app.di2.CatchupHomeSubComponent;
import app.di2.CategoryListActivityComponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import app.di2.ChoiceDialogComponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import app.di2.ChromeCastAudioCaptionComponent;
import app.di2.ChromeCastDialogComponent;
import app.di2.ConfirmLogoutDialogComponent;
import app.di2.ConfirmationDialogComponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import app.di2.ContinueWatchingFragmentComponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeleteAccountDialogComponent;
import app.di2.DeviceDetailsFragmentComponent;
import app.di2.DiscoveryFragmentComponent;
import app.di2.DownloadFragmentComponent;
import app.di2.EpgChannelFragmentComponent;
import app.di2.EpgChannelsActivitySubcomponent;
import app.di2.EpgChannelsListFragmentComponent;
import app.di2.EpgFragmentComponent;
import app.di2.ErrorDialogComponent;
import app.di2.FAQActivitySubcomponent;
import app.di2.FavoritesFragmentComponent;
import app.di2.ForgotPasswordActivityComponent;
import app.di2.ForgotPasswordFragmentComponent;
import app.di2.ForgotPasswordSuccessFragmentComponent;
import app.di2.GdprConsentActivitySubcomponent;
import app.di2.GdprConsentFragmentComponent;
import app.di2.HeroBigFragmentComponent;
import app.di2.InfoDialogComponent;
import app.di2.LibraryFragmentComponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveChannelsActivitySubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import app.di2.LiveDetailsActivityComponent;
import app.di2.LiveFragmentComponent;
import app.di2.LoadingDialogComponent;
import app.di2.LoginActivityComponent;
import app.di2.MainActivityComponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di2.MessageDialogComponent;
import app.di2.MovieListActivityComponent;
import app.di2.MyAccountSubcomponent;
import app.di2.MyDevicesFragmentComponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import app.di2.MySubscriptionsFragmentComponent;
import app.di2.NavigationFragmentSubcomponent;
import app.di2.NoticeDialogComponent;
import app.di2.OffersActivitySubcomponent;
import app.di2.OffersFragmentComponent;
import app.di2.PlayerSettingsFragmentComponent;
import app.di2.PreviewDetailsFragmentComponent;
import app.di2.PreviewFragmentComponent;
import app.di2.ProfilesFragmentComponent;
import app.di2.ProgramMetadataFragmentComponent;
import app.di2.PromptDialogComponent;
import app.di2.RecommendationsListActivityComponent;
import app.di2.RecordFragmentComponent;
import app.di2.RentalsEpisodeListActivityComponent;
import app.di2.RentalsFragmentComponent;
import app.di2.SearchPersonFragmentComponent;
import app.di2.SearchResultFragmentComponent;
import app.di2.SettingsFragmentComponent;
import app.di2.SignUpActivityComponent;
import app.di2.SignUpFragmentComponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import app.di2.SubFiltersDialogComponent;
import app.di2.SubscriptionDetailsFragmentComponent;
import app.di2.SubtitlesDialogComponent;
import app.di2.ThanksFragmentComponent;
import app.di2.UpdateParentalControlDialogComponent;
import app.di2.ValidationFragmentComponent;
import app.di2.VimeoPlayerActivityComponent;
import app.di2.VodActivityComponent;
import app.di2.VodDetailsActivityComponent;
import app.di2.DorbeRoFragmentComponent;
import app.di2.VodPlayerActivityComponent;
import app.di2.WarningDialogComponent;
import app.di2.YoutubePlayerActivityComponent;
import app.network2.FragmentInjector_MembersInjector;

import avatars.AvatarPickerDialogFragment;

import catalog.CatalogFragment;

import com.google.common.collect.ImmutableMap;

import app.media.ConfigRepository;

import gdpr.GdprConsentFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import devices.DeviceDetailsFragment;
import app.mydevices.MyDevicesFragment;

import dialogs.AlertDialogFragment;
import dialogs.ConfirmationDialogFragment;
import dialogs.InfoDialogFragment;
import dialogs.MessageDialogFragment;

import discovery.DiscoveryFragment;

import app.download.DownloadFragment;

import epg.EpgFragment;

import epglist.EpgChannelsListFragment;

import episodes.RentalsEpisodeListViewModelFactory;

import app.ui.favorites.FavoritesFragment;

import hero.HeroBigFragment;

import java.util.Map;

import javax.inject.Provider;

import app.library.LibraryFragment;

import liveplayer.LiveFragment;

import metadata.ProgramMetadataFragment;

import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordSuccessFragment;

import pin.PinCodeDialogFragment;

import playersettings.PlayerSettingsFragment;

import popups.ChoiceDialogFragment;
import popups.LoadingDialogFragment;
import popups.NoticeDialogFragment;
import popups.PromptDialogFragment;

import preview.PreviewDetailsFragment;
import preview.PreviewFragment;

import profileedit.CreateProfileDialogFragment;
import profileedit.EditProfileDialogFragment;

import profiles.ProfilesFragment;

import records.RecordFragment;

import rentals.RentalsEpisodeListActivity_MembersInjector;
import app.asset.display.RentalsFragment;

import search.SearchPersonFragment;
import search.SearchResultFragment;

import settings.SettingsFragment;

import app.billing.MySubscriptionsFragment;
import subscriptions.SubscriptionDetailsFragment;

import tracks.AudioTracksDialogFragment;
import tracks.SubtitlesDialogFragment;

import app.binding.ContinueWatchingFragment;

import tv.cybedex.tucano.feature.catchup.CatchupCategoryListActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeActivity;
import tv.cybedex.tucano.feature.catchup.CatchupHomeSubFragment;
import tv.cybedex.tucano.feature.catchup.CatchupMovieListActivity;
import tv.cybedex.tucano.feature.chromecast.ChromeCastAudioNCaptionDialogFragment;
import tv.cybedex.tucano.feature.chromecast.ChromeCastDialogFragment;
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
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelFragment;
import tv.cybedex.tucano.feature.live.epgchannels.channel.EpgChannelsActivity;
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
 * Its state is the provider fields below plus the Application. The inner subcomponent classes read
 * all of it through the hidden reference each inner instance keeps to its enclosing
 * TucanoComponent. So every subcomponent made from one component sees the same provider objects,
 * and a live subcomponent keeps its component reachable.
 */
public final class TucanoComponent implements AppComponent {
  /**
   * The map in RentalsEpisodeListSubcomponent stores this provider itself under
   * RecommendationsListActivity.class, not a builder taken from it. No get() call on it appears in
   * this class, so producing a builder is left to whoever looks the class up in the dispatching
   * injector.
   */
  private Provider<RecommendationsListActivityComponent.Builder> recommendationsListActivityComponentBuilderProvider;

  private Provider<PromptDialogComponent.Builder> promptDialogComponentBuilderProvider;

  /**
   * Fields whose builder type ends in Subcomponent and those ending in Component are handled
   * alike. Both go into the same map with the same raw Provider cast, so the suffix makes no
   * difference to how they are looked up.
   */
  private Provider<MySubscriptionDetailActivitySubcomponent.Builder> mySubscriptionDetailActivitySubcomponentBuilderProvider;

  private Provider<ChoiceDialogComponent.Builder> choiceDialogComponentBuilderProvider;

  /**
   * Keyed in the map under BeemixPreferenceActivity.class; it is one of the 35 activity keys that
   * open the map.
   */
  private Provider<BeemixPreferenceActivityComponent.Builder> beemixPreferenceActivityComponentBuilderProvider;

  private Provider<NoticeDialogComponent.Builder> noticeDialogComponentBuilderProvider;

  private Provider<CatchupCategoryListActivityComponent.Builder> catchupCategoryListActivityComponentBuilderProvider;

  private Provider<AudioTracksDialogComponent.Builder> audioTracksDialogComponentBuilderProvider;

  private Provider<YoutubePlayerActivityComponent.Builder> youtubePlayerActivityComponentBuilderProvider;

  private Provider<SubtitlesDialogComponent.Builder> subtitlesDialogComponentBuilderProvider;

  private Provider<VimeoPlayerActivityComponent.Builder> vimeoPlayerActivityComponentBuilderProvider;

  private Provider<AvatarPickerDialogComponent.Builder> avatarPickerDialogComponentBuilderProvider;

  private Provider<SignUpActivityComponent.Builder> signUpActivityComponentBuilderProvider;

  private Provider<UpdateParentalControlDialogComponent.Builder> updateParentalControlDialogComponentBuilderProvider;

  private Provider<OffersActivitySubcomponent.Builder> offersActivitySubcomponentBuilderProvider;

  private Provider<ConfirmationDialogComponent.Builder> confirmationDialogComponentBuilderProvider;

  private Provider<DeeplinkActivitySubcomponent.Builder> deeplinkActivitySubcomponentBuilderProvider;

  private Provider<SubFiltersDialogComponent.Builder> subFiltersDialogComponentBuilderProvider;

  private Provider<FAQActivitySubcomponent.Builder> fAQActivitySubcomponentBuilderProvider;

  private Provider<LiveChannelsSearchDialogFragmentSubcomponent.Builder> liveChannelsSearchDialogFragmentSubcomponentBuilderProvider;

  private Provider<RecordFragmentComponent.Builder> recordFragmentComponentBuilderProvider;

  private Provider<ChromeCastDialogComponent.Builder> chromeCastDialogComponentBuilderProvider;

  private Provider<GdprConsentFragmentComponent.Builder> gdprConsentFragmentComponentBuilderProvider;

  private Provider<ChromeCastAudioCaptionComponent.Builder> chromeCastAudioCaptionComponentBuilderProvider;

  private Provider<HeroBigFragmentComponent.Builder> heroBigFragmentComponentBuilderProvider;

  private Provider<SubscriptionDetailsFragmentComponent.Builder> subscriptionDetailsFragmentComponentBuilderProvider;

  /**
   * Keyed under NavigationFragment.class. It sits among the 64 keys after the activities, all of
   * them classes named ...Fragment.
   */
  private Provider<NavigationFragmentSubcomponent.Builder> navigationFragmentSubcomponentBuilderProvider;

  private Provider<SignUpFragmentComponent.Builder> signUpFragmentComponentBuilderProvider;

  private Provider<ForgotPasswordFragmentComponent.Builder> forgotPasswordFragmentComponentBuilderProvider;

  private Provider<OffersFragmentComponent.Builder> offersFragmentComponentBuilderProvider;

  private Provider<ForgotPasswordSuccessFragmentComponent.Builder> forgotPasswordSuccessFragmentComponentBuilderProvider;

  private Provider<ValidationFragmentComponent.Builder> validationFragmentComponentBuilderProvider;

  /**
   * Keyed under DorbeRoFragment.class, which lives in the same package as VodActivity. Each of the
   * two classes still gets its own builder provider and its own map entry.
   */
  private Provider<DorbeRoFragmentComponent.Builder> dorbeRoFragmentComponentBuilderProvider;

  private Provider<ThanksFragmentComponent.Builder> thanksFragmentComponentBuilderProvider;

  private Provider<LibraryFragmentComponent.Builder> libraryFragmentComponentBuilderProvider;

  private Provider<DeviceDetailsFragmentComponent.Builder> deviceDetailsFragmentComponentBuilderProvider;

  private Provider<RentalsFragmentComponent.Builder> rentalsFragmentComponentBuilderProvider;

  private Provider<LoadingDialogComponent.Builder> loadingDialogComponentBuilderProvider;

  private Provider<DownloadFragmentComponent.Builder> downloadFragmentComponentBuilderProvider;

  /**
   * Despite its name, this field holds ErrorDialogComponent builders. The map files it under
   * ErrorDialogFragment.class, so anyone renaming or searching for it should go by that key rather
   * than by the name pattern the other fields follow.
   */
  private Provider<ErrorDialogComponent.Builder> errorDialogFragmentProvider;

  private Provider<ContinueWatchingFragmentComponent.Builder> continueWatchingFragmentComponentBuilderProvider;

  private Provider<PreviewFragmentComponent.Builder> previewFragmentComponentBuilderProvider;

  private Provider<FavoritesFragmentComponent.Builder> favoritesFragmentComponentBuilderProvider;

  private Provider<PreviewDetailsFragmentComponent.Builder> previewDetailsFragmentComponentBuilderProvider;

  private Provider<EpgFragmentComponent.Builder> epgFragmentComponentBuilderProvider;

  private Provider<CatalogFragmentComponent.Builder> catalogFragmentComponentBuilderProvider;

  /**
   * Typed as a MyAccountSubcomponent builder but keyed under MyAccountFragment.class. The screen
   * it serves is a fragment, even though the type name does not say so.
   */
  private Provider<MyAccountSubcomponent.Builder> myAccountSubcomponentBuilderProvider;

  private Provider<ProfilesFragmentComponent.Builder> profilesFragmentComponentBuilderProvider;

  private Provider<MyDevicesFragmentComponent.Builder> myDevicesFragmentComponentBuilderProvider;

  private Provider<SplashScreenActivityComponent.Builder> splashScreenActivityComponentBuilderProvider;

  private Provider<MySubscriptionsFragmentComponent.Builder> mySubscriptionsFragmentComponentBuilderProvider;

  private Provider<GdprConsentActivitySubcomponent.Builder> gdprConsentActivitySubcomponentBuilderProvider;

  private Provider<SettingsFragmentComponent.Builder> settingsFragmentComponentBuilderProvider;

  private Provider<ManageConsentScreenActivitySubcomponent.Builder> manageConsentScreenActivitySubcomponentBuilderProvider;

  private Provider<LiveFragmentComponent.Builder> liveFragmentComponentBuilderProvider;

  private Provider<MainActivityComponent.Builder> mainActivityComponentBuilderProvider;

  private Provider<SearchPersonFragmentComponent.Builder> searchPersonFragmentComponentBuilderProvider;

  /**
   * Read twice per RentalsEpisodeListActivity injection: once for the activity's own
   * ConfigRepository member and once inside getRentalsEpisodeListViewModelFactory. Whether the two
   * get() calls return the same object depends on how this provider was built, not on anything in
   * this class.
   */
  private Provider<ConfigRepository> configRepositoryProvider;

  private Provider<LoginActivityComponent.Builder> loginActivityComponentBuilderProvider;

  private Provider<DiscoveryFragmentComponent.Builder> discoveryFragmentComponentBuilderProvider;

  private Provider<ForgotPasswordActivityComponent.Builder> forgotPasswordActivityComponentBuilderProvider;

  private Provider<ProgramMetadataFragmentComponent.Builder> programMetadataFragmentComponentBuilderProvider;

  private Provider<LiveDetailsActivityComponent.Builder> liveDetailsActivityComponentBuilderProvider;

  private Provider<EpgChannelFragmentComponent.Builder> epgChannelFragmentComponentBuilderProvider;

  private Provider<VodDetailsActivityComponent.Builder> vodDetailsActivityComponentBuilderProvider;

  private Provider<EpgChannelsListFragmentComponent.Builder> epgChannelsListFragmentComponentBuilderProvider;

  /**
   * Read only as the third constructor argument of RentalsEpisodeListViewModelFactory. A get()
   * happens each time that factory is built, which is once per injection.
   */
  private Provider<UserSessionRepository> userSessionRepositoryProvider;

  private Provider<MovieListActivityComponent.Builder> movieListActivityComponentBuilderProvider;

  private Provider<SearchResultFragmentComponent.Builder> searchResultFragmentComponentBuilderProvider;

  private Provider<SimpleMovieListActivityComponent.Builder> simpleMovieListActivityComponentBuilderProvider;

  /**
   * Unlike catchupHomeActivitySubcomponentBuilderProvider, this one is keyed under
   * CatchupHomeSubFragment.class. The two catch-up home builders therefore serve a fragment and an
   * activity respectively and must not be swapped.
   */
  private Provider<CatchupHomeSubComponent.Builder> catchupHomeSubComponentBuilderProvider;

  /**
   * Its Builder type is the one RentalsEpisodeListSubcomponentBuilder implements, and the map keys
   * it under RentalsEpisodeListActivity.class. The same map is also handed to the fragment
   * injector that this activity's own subcomponent builds.
   */
  private Provider<RentalsEpisodeListActivityComponent.Builder> rentalsEpisodeListActivityComponentBuilderProvider;

  private Provider<ChangePasswordDialogFragmentSubcomponent.Builder> changePasswordDialogFragmentSubcomponentBuilderProvider;

  /**
   * Read only as the second constructor argument of RentalsEpisodeListViewModelFactory. The
   * argument order is config, account, user session, so reordering the get() calls would pass
   * repositories into the wrong parameters only if their types matched.
   */
  private Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Its Builder type is the one CategoryListSubcomponentBuilder implements. The map files it under
   * CategoryListActivity.class.
   */
  private Provider<CategoryListActivityComponent.Builder> categoryListActivityComponentBuilderProvider;

  private Provider<ChooseDaytimeDialogFragmentSubcomponent.Builder> chooseDaytimeDialogFragmentSubcomponentBuilderProvider;

  private Provider<VodPlayerActivityComponent.Builder> vodPlayerActivityComponentBuilderProvider;

  private Provider<ChooseHourtimeDialogFragmentSubcomponent.Builder> chooseHourtimeDialogFragmentSubcomponentBuilderProvider;

  private Provider<ContinueWatchingActivitySubcomponent.Builder> continueWatchingActivitySubcomponentBuilderProvider;

  private Provider<ConfirmLogoutDialogComponent.Builder> confirmLogoutDialogComponentBuilderProvider;

  private Provider<VodActivityComponent.Builder> vodActivityComponentBuilderProvider;

  private Provider<DeleteAccountDialogComponent.Builder> deleteAccountDialogComponentBuilderProvider;

  private Provider<LiveChannelsActivitySubcomponent.Builder> liveChannelsActivitySubcomponentBuilderProvider;

  private Provider<WarningDialogComponent.Builder> warningDialogComponentBuilderProvider;

  private Provider<LicenseActivitySubcomponent.Builder> licenseActivitySubcomponentBuilderProvider;

  private Provider<PlayerSettingsFragmentComponent.Builder> playerSettingsFragmentComponentBuilderProvider;

  private Provider<MyDevicesSingleActivitySubcomponent.Builder> myDevicesSingleActivitySubcomponentBuilderProvider;

  private Provider<InfoDialogComponent.Builder> infoDialogComponentBuilderProvider;

  private Provider<EpgChannelsActivitySubcomponent.Builder> epgChannelsActivitySubcomponentBuilderProvider;

  private Provider<MessageDialogComponent.Builder> messageDialogComponentBuilderProvider;

  /**
   * Keyed under CatchupHomeActivity.class. It is the activity-side counterpart to
   * catchupHomeSubComponentBuilderProvider.
   */
  private Provider<CatchupHomeActivitySubcomponent.Builder> catchupHomeActivitySubcomponentBuilderProvider;

  /**
   * Set once by the constructor and final, so it stays the same Application for the component's
   * whole life.
   */
  private final Application application;

  /**
   * Package-private, so only code in app.di can create a component. Only the Application is
   * assigned here; the provider fields are not set in this constructor.
   */
  TucanoComponent(Application application) {
    this.application = application;
  }

  /**
   * Inner, not static, so each builder is bound to the component that made it. Every create call
   * returns a new CategoryListSubcomponent rather than reusing one.
   */
  private final class CategoryListSubcomponentBuilder implements CategoryListActivityComponent.Builder {
    @Override
    public CategoryListActivityComponent create(CategoryListActivity activity) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException for a null activity.
      // Failure therefore happens here, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new CategoryListSubcomponent(activity);
    }
  }

  /**
   * Holds no fields of its own. Every dependency it hands out comes from the enclosing component's
   * providers at the moment inject runs, so nothing is cached between injections of different
   * activity instances.
   */
  private final class RentalsEpisodeListSubcomponent implements RentalsEpisodeListActivityComponent {
    /**
     * Private, so the only way to get one is through RentalsEpisodeListSubcomponentBuilder.create,
     * which null-checks the activity first. The activity argument is not stored.
     */
    private RentalsEpisodeListSubcomponent(RentalsEpisodeListActivity activity) {}

    /**
     * Builds a new DispatchingAndroidInjector for fragments on every call, over a freshly built
     * class map. Two injections therefore never share one injector object.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second argument is the string-keyed map that Dagger's dispatching injector also
      // accepts. It is passed empty, so lookups can match only through the class-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    // Injector factories keyed by the activity or fragment class they inject.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Example trace: the expected size is 99, and the chain below makes exactly 99 put calls.
      // The first 35 keys are classes named ...Activity and the remaining 64 are named
      // ...Fragment, so the builder is sized once and need not grow. Guava's
      // ImmutableMap.Builder.build throws IllegalArgumentException if any key class is put twice,
      // so adding a screen means adding one new, distinct key. The raw (Provider) casts are
      // unchecked, which means the compiler does not confirm that a builder matches its key class.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(99)
          .put(SplashScreenActivity.class, (Provider) splashScreenActivityComponentBuilderProvider)
          .put(GdprConsentActivity.class, (Provider) gdprConsentActivitySubcomponentBuilderProvider)
          .put(ManageConsentScreenActivity.class, (Provider) manageConsentScreenActivitySubcomponentBuilderProvider)
          .put(MainActivity.class, (Provider) mainActivityComponentBuilderProvider)
          .put(LoginActivity.class, (Provider) loginActivityComponentBuilderProvider)
          .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivityComponentBuilderProvider)
          .put(LiveDetailsActivity.class, (Provider) liveDetailsActivityComponentBuilderProvider)
          .put(VodDetailsActivity.class, (Provider) vodDetailsActivityComponentBuilderProvider)
          .put(MovieListActivity.class, (Provider) movieListActivityComponentBuilderProvider)
          .put(SimpleMovieListActivity.class, (Provider) simpleMovieListActivityComponentBuilderProvider)
          .put(RentalsEpisodeListActivity.class, (Provider) rentalsEpisodeListActivityComponentBuilderProvider)
          .put(CategoryListActivity.class, (Provider) categoryListActivityComponentBuilderProvider)
          .put(VODPlayerActivity.class, (Provider) vodPlayerActivityComponentBuilderProvider)
          .put(ContinueWatchingActivity.class, (Provider) continueWatchingActivitySubcomponentBuilderProvider)
          .put(VodActivity.class, (Provider) vodActivityComponentBuilderProvider)
          .put(LiveChannelsActivity.class, (Provider) liveChannelsActivitySubcomponentBuilderProvider)
          .put(LicenseActivity.class, (Provider) licenseActivitySubcomponentBuilderProvider)
          .put(MyDevicesSingleActivity.class, (Provider) myDevicesSingleActivitySubcomponentBuilderProvider)
          .put(EpgChannelsActivity.class, (Provider) epgChannelsActivitySubcomponentBuilderProvider)
          .put(CatchupHomeActivity.class, (Provider) catchupHomeActivitySubcomponentBuilderProvider)
          .put(CatchupMovieListActivity.class, (Provider) catchupMovieListActivityComponentBuilderProvider)
          .put(EPGChooseHoursActivity.class, (Provider) ePGChooseHoursActivitySubcomponentBuilderProvider)
          .put(SearchActivity.class, (Provider) searchActivityComponentBuilderProvider)
          .put(ProfileActivity.class, (Provider) profileActivityComponentBuilderProvider)
          .put(FAQAnswerActivity.class, (Provider) fAQAnswerActivitySubcomponentBuilderProvider)
          .put(RecommendationsListActivity.class, (Provider) recommendationsListActivityComponentBuilderProvider)
          .put(MySubscriptionDetailActivity.class, (Provider) mySubscriptionDetailActivitySubcomponentBuilderProvider)
          .put(BeemixPreferenceActivity.class, (Provider) beemixPreferenceActivityComponentBuilderProvider)
          .put(CatchupCategoryListActivity.class, (Provider) catchupCategoryListActivityComponentBuilderProvider)
          .put(YoutubePlayerActivity.class, (Provider) youtubePlayerActivityComponentBuilderProvider)
          .put(VimeoPlayerActivity.class, (Provider) vimeoPlayerActivityComponentBuilderProvider)
          .put(SignUpActivity.class, (Provider) signUpActivityComponentBuilderProvider)
          .put(OffersActivity.class, (Provider) offersActivitySubcomponentBuilderProvider)
          .put(DeeplinkActivity.class, (Provider) deeplinkActivitySubcomponentBuilderProvider)
          .put(FAQActivity.class, (Provider) fAQActivitySubcomponentBuilderProvider)
          .put(RecordFragment.class, (Provider) recordFragmentComponentBuilderProvider)
          .put(GdprConsentFragment.class, (Provider) gdprConsentFragmentComponentBuilderProvider)
          .put(HeroBigFragment.class, (Provider) heroBigFragmentComponentBuilderProvider)
          .put(NavigationFragment.class, (Provider) navigationFragmentSubcomponentBuilderProvider)
          .put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentComponentBuilderProvider)
          .put(ForgotPasswordSuccessFragment.class, (Provider) forgotPasswordSuccessFragmentComponentBuilderProvider)
          .put(DorbeRoFragment.class, (Provider) dorbeRoFragmentComponentBuilderProvider)
          .put(LibraryFragment.class, (Provider) libraryFragmentComponentBuilderProvider)
          .put(RentalsFragment.class, (Provider) rentalsFragmentComponentBuilderProvider)
          .put(DownloadFragment.class, (Provider) downloadFragmentComponentBuilderProvider)
          .put(ContinueWatchingFragment.class, (Provider) continueWatchingFragmentComponentBuilderProvider)
          .put(FavoritesFragment.class, (Provider) favoritesFragmentComponentBuilderProvider)
          .put(EpgFragment.class, (Provider) epgFragmentComponentBuilderProvider)
          .put(CatalogFragment.class, (Provider) catalogFragmentComponentBuilderProvider)
          .put(MyAccountFragment.class, (Provider) myAccountSubcomponentBuilderProvider)
          .put(ProfilesFragment.class, (Provider) profilesFragmentComponentBuilderProvider)
          .put(MyDevicesFragment.class, (Provider) myDevicesFragmentComponentBuilderProvider)
          .put(MySubscriptionsFragment.class, (Provider) mySubscriptionsFragmentComponentBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentComponentBuilderProvider)
          .put(LiveFragment.class, (Provider) liveFragmentComponentBuilderProvider)
          .put(SearchPersonFragment.class, (Provider) searchPersonFragmentComponentBuilderProvider)
          .put(DiscoveryFragment.class, (Provider) discoveryFragmentComponentBuilderProvider)
          .put(ProgramMetadataFragment.class, (Provider) programMetadataFragmentComponentBuilderProvider)
          .put(EpgChannelFragment.class, (Provider) epgChannelFragmentComponentBuilderProvider)
          .put(EpgChannelsListFragment.class, (Provider) epgChannelsListFragmentComponentBuilderProvider)
          .put(SearchResultFragment.class, (Provider) searchResultFragmentComponentBuilderProvider)
          .put(CatchupHomeSubFragment.class, (Provider) catchupHomeSubComponentBuilderProvider)
          .put(ChangePasswordDialogFragment.class, (Provider) changePasswordDialogFragmentSubcomponentBuilderProvider)
          .put(ChooseDaytimeDialogFragment.class, (Provider) chooseDaytimeDialogFragmentSubcomponentBuilderProvider)
          .put(ChooseHourtimeDialogFragment.class, (Provider) chooseHourtimeDialogFragmentSubcomponentBuilderProvider)
          .put(ConfirmLogoutDialogFragment.class, (Provider) confirmLogoutDialogComponentBuilderProvider)
          .put(DeleteAccountDialogFragment.class, (Provider) deleteAccountDialogComponentBuilderProvider)
          .put(WarningDialogFragment.class, (Provider) warningDialogComponentBuilderProvider)
          .put(PlayerSettingsFragment.class, (Provider) playerSettingsFragmentComponentBuilderProvider)
          .put(InfoDialogFragment.class, (Provider) infoDialogComponentBuilderProvider)
          .put(MessageDialogFragment.class, (Provider) messageDialogComponentBuilderProvider)
          .put(PinCodeDialogFragment.class, (Provider) pinCodeDialogComponentBuilderProvider)
          .put(SelectProfileDialogFragment.class, (Provider) selectProfileDialogComponentBuilderProvider)
          .put(EditProfileDialogFragment.class, (Provider) editProfileDialogComponentBuilderProvider)
          .put(CreateProfileDialogFragment.class, (Provider) createProfileDialogComponentBuilderProvider)
          .put(AlertDialogFragment.class, (Provider) alertDialogComponentBuilderProvider)
          .put(ParentalControlDialogFragment.class, (Provider) parentalControlDialogComponentBuilderProvider)
          .put(PromptDialogFragment.class, (Provider) promptDialogComponentBuilderProvider)
          .put(ChoiceDialogFragment.class, (Provider) choiceDialogComponentBuilderProvider)
          .put(NoticeDialogFragment.class, (Provider) noticeDialogComponentBuilderProvider)
          .put(AudioTracksDialogFragment.class, (Provider) audioTracksDialogComponentBuilderProvider)
          .put(SubtitlesDialogFragment.class, (Provider) subtitlesDialogComponentBuilderProvider)
          .put(AvatarPickerDialogFragment.class, (Provider) avatarPickerDialogComponentBuilderProvider)
          .put(UpdateParentalControlDialogFragment.class, (Provider) updateParentalControlDialogComponentBuilderProvider)
          .put(ConfirmationDialogFragment.class, (Provider) confirmationDialogComponentBuilderProvider)
          .put(SubFiltersDialogFragment.class, (Provider) subFiltersDialogComponentBuilderProvider)
          .put(LiveChannelsSearchDialogFragment.class, (Provider) liveChannelsSearchDialogFragmentSubcomponentBuilderProvider)
          .put(ChromeCastDialogFragment.class, (Provider) chromeCastDialogComponentBuilderProvider)
          .put(ChromeCastAudioNCaptionDialogFragment.class, (Provider) chromeCastAudioCaptionComponentBuilderProvider)
          .put(SubscriptionDetailsFragment.class, (Provider) subscriptionDetailsFragmentComponentBuilderProvider)
          .put(SignUpFragment.class, (Provider) signUpFragmentComponentBuilderProvider)
          .put(OffersFragment.class, (Provider) offersFragmentComponentBuilderProvider)
          .put(ValidationFragment.class, (Provider) validationFragmentComponentBuilderProvider)
          .put(ThanksFragment.class, (Provider) thanksFragmentComponentBuilderProvider)
          .put(DeviceDetailsFragment.class, (Provider) deviceDetailsFragmentComponentBuilderProvider)
          .put(LoadingDialogFragment.class, (Provider) loadingDialogComponentBuilderProvider)
          .put(ErrorDialogFragment.class, (Provider) errorDialogFragmentProvider)
          .put(PreviewFragment.class, (Provider) previewFragmentComponentBuilderProvider)
          .put(PreviewDetailsFragment.class, (Provider) previewDetailsFragmentComponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new RentalsEpisodeListViewModelFactory on each call. Each call makes three fresh
     * get() calls in the order config, account, user session, and the factory's constructor takes
     * its arguments in that same order.
     */
    private RentalsEpisodeListViewModelFactory getRentalsEpisodeListViewModelFactory() {
      return new RentalsEpisodeListViewModelFactory(configRepositoryProvider.get(), accountRepositoryProvider.get(), userSessionRepositoryProvider.get());
    }

    /**
     * Sets the activity's members and returns the same instance it was given, so callers can chain
     * on it. There is no null check here; the builder's checkNotNull guards the activity at
     * creation, but inject itself accepts whatever it is passed.
     */
    private RentalsEpisodeListActivity injectRentalsEpisodeListActivity(
        RentalsEpisodeListActivity instance) {
      // Gives the activity a fragment injector over the full 99-entry map. Fragments it hosts can
      // then be injected by looking their class up in that map.
      FragmentInjector_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Sets the activity's own ConfigRepository. This is a separate get() from the one made
      // inside the view model factory two lines down.
      RentalsEpisodeListActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
      // Last step: assigns a newly built view model factory. Each injection of an activity
      // instance therefore installs its own factory object rather than one shared across
      // activities.
      RentalsEpisodeListActivity_MembersInjector.injectViewModelFactory(instance, getRentalsEpisodeListViewModelFactory());
      return instance;
    }

    /**
     * Entry point used once a RentalsEpisodeListActivity has a subcomponent. It discards the
     * instance returned by the helper, because the helper mutates the passed activity in place.
     */
    @Override
    public void inject(RentalsEpisodeListActivity activity) {
      // Delegates all work, so the order of member assignment lives in one place: fragment
      // injector, then ConfigRepository, then view model factory.
      injectRentalsEpisodeListActivity(activity);
    }
  }

  /**
   * Inner builder tied to this component. It is the only shown route to a
   * RentalsEpisodeListSubcomponent, because that class's constructor is private to the enclosing
   * type.
   */
  private final class RentalsEpisodeListSubcomponentBuilder implements RentalsEpisodeListActivityComponent.Builder {
    @Override
    public RentalsEpisodeListActivityComponent create(RentalsEpisodeListActivity activity) {
      // A null activity throws NullPointerException here, before a subcomponent is built.
      Preconditions.checkNotNull(activity);
      // Returns a new subcomponent on every call. Calling create twice for the same activity
      // yields two independent subcomponents that read the same providers.
      return new RentalsEpisodeListSubcomponent(activity);
    }
  }
}
