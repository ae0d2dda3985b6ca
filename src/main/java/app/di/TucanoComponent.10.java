/*
 * Wires dependency injection for the recommendations-list screen inside the app-wide component.
 * The component keeps one field per screen factory and per shared service.
 * RecommendationsListSubcomponentBuilder creates a RecommendationsListSubcomponent for a given
 * RecommendationsListActivity, and that subcomponent's a method injects the activity in two steps:
 * first a fragment injector, then an AnalyticsTracker. The injector is built from a map of 99
 * screen classes to the component's factory fields. The tracker is built from six values, one of
 * them an AnalyticsRepository assembled from three more fields. The subcomponent caches none of
 * these, so each injection rebuilds them from whatever the fields hold at that moment.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.account.AnalyticsRepository;
import app.account.AnalyticsService;
import app.account.ChannelListRepository;
import app.account.ChannelRepository;

import app.account2.AnalyticsApi;
import app.account2.UserApi;

import app.avatars.AvatarDialogFragment;

import app.base.BaseActivityInjector;

import app.catchuptv.CatchupChannelsFragment;
import app.catchuptv.CatchupProgramsFragment;

import app.channelinfo.ChannelInfoFragment;
import app.channelinfo.ChannelProgramsFragment;

import app.channels.ChannelsFragment;

import app.devices.DevicesFragment;
import app.devices.RemoveDeviceDialogFragment;

import app.di2.AudioTracksDialogFragmentSubcomponent;
import app.di2.BeemixPreferenceActivityComponent;
import app.di2.CancelRecordDialogFragmentSubcomponent;
import app.di2.CatchupCategoryListActivityComponent;
import app.di2.CatchupChannelsFragmentSubcomponent;
import app.di2.CatchupHomeSubFragmentSubcomponent;
import app.di2.CatchupProgramsFragmentSubcomponent;
import app.di2.CategoryListActivitySubcomponent;
import app.di2.ChangePasswordDialogFragmentSubcomponent;
import app.di2.ChannelInfoFragmentSubcomponent;
import app.di2.ChannelProgramsFragmentSubcomponent;
import app.di2.ChannelsFragmentSubcomponent;
import app.di2.ChooseDaytimeDialogFragmentSubcomponent;
import app.di2.ChooseHourtimeDialogFragmentSubcomponent;
import app.di2.ChromeCastAudioCaptionComponent;
import app.di2.ChromeCastDialogFragmentSubcomponent;
import app.di2.ConfirmLogoutDialogFragmentSubcomponent;
import app.di2.ContinueWatchingActivitySubcomponent;
import app.di2.DeeplinkActivitySubcomponent;
import app.di2.DeleteAccountDialogFragmentSubcomponent;
import app.di2.DevicesFragmentSubcomponent;
import app.di2.DownloadsFragmentSubcomponent;
import app.di2.EpgChannelFragmentSubcomponent;
import app.di2.EpisodesFragmentSubcomponent;
import app.di2.ErrorDialogFragmentSubcomponent;
import app.di2.FAQActivitySubcomponent;
import app.di2.FavoritesFragmentSubcomponent;
import app.di.ForgotPasswordActivitySubcomponent;
import app.di2.GdprConsentActivitySubcomponent;
import app.di2.GuideFragmentSubcomponent;
import app.di2.HomeFragmentSubcomponent;
import app.di2.LanguageDialogFragmentSubcomponent;
import app.di2.LibraryFragmentSubcomponent;
import app.di2.LicenseActivitySubcomponent;
import app.di2.LiveChannelsActivitySubcomponent;
import app.di2.LiveChannelsSearchDialogFragmentSubcomponent;
import app.di2.LiveDetailsActivitySubcomponent;
import app.di2.LivePlayerFragmentSubcomponent;
import app.di2.LoginActivityComponent;
import app.di2.MainActivitySubcomponent;
import app.di2.ManageConsentScreenActivitySubcomponent;
import app.di2.MovieDetailsFragmentSubcomponent;
import app.di.MovieListActivitySubcomponent;
import app.di2.MyAccountFragmentSubcomponent;
import app.di2.MyDevicesSingleActivitySubcomponent;
import app.di2.MySubscriptionDetailActivitySubcomponent;
import app.di2.NavigationFragmentSubcomponent;
import app.di2.OffersActivitySubcomponent;
import app.di2.OffersFragmentSubcomponent;
import app.di2.PlayerControlsFragmentSubcomponent;
import app.di2.ProfileOptionsDialogFragmentSubcomponent;
import app.di2.ProfilesFragmentSubcomponent;
import app.di2.PurchasesFragmentSubcomponent;
import app.di2.RatingDialogFragmentSubcomponent;
import app.di2.RecommendationsListActivityComponent;
import app.di2.RecordDialogFragmentSubcomponent;
import app.di2.RecordingOptionsDialogFragmentSubcomponent;
import app.di2.ReminderDialogFragmentSubcomponent;
import app.di2.ReminderListFragmentSubcomponent;
import app.di2.RemoveDeviceDialogFragmentSubcomponent;
import app.di2.RentalsEpisodeListActivityComponent;
import app.di2.ScheduleFragmentSubcomponent;
import app.di2.SeasonsFragmentSubcomponent;
import app.di2.SeriesRecordDialogFragmentSubcomponent;
import app.di2.SettingsFragmentSubcomponent;
import app.di2.SignUpActivitySubcomponent;
import app.di2.SignUpFragmentSubcomponent;
import app.di2.SimpleMovieListActivityComponent;
import app.di2.SplashScreenActivityComponent;
import app.di2.SubFiltersDialogComponent;
import app.di2.SubscriptionDetailFragmentSubcomponent;
import app.di2.SubscriptionsFragmentSubcomponent;
import app.di2.SubtitlesDialogFragmentSubcomponent;
import app.di2.ThanksFragmentSubcomponent;
import app.di2.UpdateParentalControlDialogFragmentSubcomponent;
import app.di2.ValidationFragmentSubcomponent;
import app.di2.VimeoPlayerActivitySubcomponent;
import app.di2.VODPlayerActivitySubcomponent;
import app.di.VodActivitySubcomponent;
import app.di2.VodDetailsActivitySubcomponent;
import app.di2.DorbeRoFragmentSubcomponent;
import app.di2.VodPlayerFragmentSubcomponent;
import app.di2.WarningDialogFragmentSubcomponent;
import app.di2.YoutubePlayerActivitySubcomponent;

import app.downloads.DownloadsFragment;

import app.episodes.EpisodesFragment;

import app.ui.favorites.FavoritesFragment;

import app.guide.GuideFragment;

import content.HomeFragment;

import app.language.LanguageDialogFragment;

import app.library.LibraryFragment;

import app.liveplayer.LivePlayerFragment;

import app.media.ConfigRepository;

import app.moviedetails.MovieDetailsFragment;

import app.pin.ChangePinDialogFragment;
import app.pin.PinDialogFragment;

import app.player.PlayerControlsFragment;

import app.profiledialogs.CreateProfileDialogFragment;
import app.profiledialogs.DeleteProfileDialogFragment;
import app.profiledialogs.EditProfileDialogFragment;
import app.profiledialogs.ProfileOptionsDialogFragment;

import app.profiles.ProfilesFragment;

import app.purchases.PurchasesFragment;

import app.rating.RatingDialogFragment;

import app.recording.CancelRecordDialogFragment;
import app.recording.RecordDialogFragment;
import app.recording.RecordingOptionsDialogFragment;
import app.recording.SeriesRecordDialogFragment;

import app.reminders.ReminderDialogFragment;
import app.reminders.ReminderListFragment;

import app.repository.ContentRepository;

import app.schedule.ScheduleFragment;

import app.seasons.SeasonsFragment;

import settings.SettingsFragment;

import app.subscriptions.SubscriptionDetailFragment;
import app.subscriptions.SubscriptionsFragment;

import app.tracking.AnalyticsTracker;

import app.tracks.AudioTracksDialogFragment;
import app.tracks.SubtitlesDialogFragment;

import app.vodplayer.VodPlayerFragment;

import app.util.SessionStore;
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

// Dependency-injection component: it holds the provider fields for the activity and
// fragment subcomponents and the nested recommendations-list subcomponent.
// Members declared elsewhere in this class and used here:
//   private hb.a_2<CreateProfileDialogFragmentSubcomponent.Factory> createProfileDialogFragmentProvider
//   private hb.a_2<EpgChannelsActivitySubcomponent.Factory> epgChannelsActivityProvider
//   private hb.a_2<EditProfileDialogFragmentSubcomponent.Factory> editProfileDialogFragmentProvider
//   private hb.a_2<CatchupHomeActivityComponent.Factory> catchupHomeActivityProvider
//   private hb.a_2<AvatarDialogFragmentSubcomponent.Factory> avatarDialogFragmentProvider
//   private hb.a_2<CatchupMovieListActivitySubcomponent.Factory> catchupMovieListActivityProvider
//   private hb.a_2<SelectProfileDialogFragmentSubcomponent.Factory> selectProfileDialogProvider
//   private hb.a_2<EPGChooseHoursActivitySubcomponent.Factory> epgChooseHoursActivityProvider
//   private hb.a_2<PinDialogFragmentSubcomponent.Factory> pinDialogFragmentProvider
//   private hb.a_2<SearchActivitySubcomponent.Factory> searchActivityProvider
//   private hb.a_2<ChangePinDialogFragmentSubcomponent.Factory> changePinDialogFragmentProvider
//   private hb.a_2<ProfileActivitySubcomponent.Factory> profileActivityProvider
//   private hb.a_2<DeleteProfileDialogFragmentSubcomponent.Factory> deleteProfileDialogFragmentProvider
//   private hb.a_2<FAQAnswerActivitySubcomponent.Factory> faqAnswerActivityProvider
//   private hb.a_2<ParentalControlDialogFragmentSubcomponent.Factory> parentalControlDialogProvider
public final class TucanoComponent implements AppComponent {
  /**
   * Factory for RecommendationsListActivity. createInjectorMap registers this same field under
   * RecommendationsListActivity.class, so the recommendations screen's own factory appears in the
   * injector map that screen receives.
   */
  private hb.a_2<RecommendationsListActivityComponent.Factory> recommendationsListActivityProvider;
  private hb.a_2<RecordDialogFragmentSubcomponent.Factory> recordDialogFragmentProvider;
  /**
   * Keyed by MySubscriptionDetailActivity.class. It is separate from
   * subscriptionDetailFragmentProvider and subscriptionsFragmentProvider, which are registered
   * under the fragment classes.
   */
  private hb.a_2<MySubscriptionDetailActivitySubcomponent.Factory> mySubscriptionDetailActivityProvider;
  private hb.a_2<SeriesRecordDialogFragmentSubcomponent.Factory> seriesRecordDialogFragmentProvider;
  /**
   * Registered under BeemixPreferenceActivity.class. Its factory type ends in Component rather
   * than Subcomponent, but the map treats it like every other factory field.
   */
  private hb.a_2<BeemixPreferenceActivityComponent.Factory> beemixPreferenceActivityProvider;
  private hb.a_2<CancelRecordDialogFragmentSubcomponent.Factory> cancelRecordDialogFragmentProvider;
  /**
   * Keyed by CatchupCategoryListActivity.class, next to the catchup activity and fragment
   * factories that createInjectorMap also registers.
   */
  private hb.a_2<CatchupCategoryListActivityComponent.Factory> catchupCategoryListActivityProvider;
  private hb.a_2<AudioTracksDialogFragmentSubcomponent.Factory> audioTracksDialogFragmentProvider;
  private hb.a_2<YoutubePlayerActivitySubcomponent.Factory> youtubePlayerActivityProvider;
  private hb.a_2<SubtitlesDialogFragmentSubcomponent.Factory> subtitlesDialogFragmentProvider;
  private hb.a_2<VimeoPlayerActivitySubcomponent.Factory> vimeoPlayerActivityProvider;
  private hb.a_2<RatingDialogFragmentSubcomponent.Factory> ratingDialogFragmentProvider;
  /**
   * Factory for SignUpActivity. The map registers signUpFragmentProvider separately under
   * SignUpFragment.class, so the activity and the fragment of the sign-up flow use different
   * factory types.
   */
  private hb.a_2<SignUpActivitySubcomponent.Factory> signUpActivityProvider;
  private hb.a_2<UpdateParentalControlDialogFragmentSubcomponent.Factory> updateParentalControlDialogFragmentProvider;
  /**
   * Registered under OffersActivity.class, while offersFragmentProvider serves
   * OffersFragment.class. The two share a screen name but not a factory type, and they are
   * distinct map keys.
   */
  private hb.a_2<OffersActivitySubcomponent.Factory> offersActivityProvider;
  private hb.a_2<ProfileOptionsDialogFragmentSubcomponent.Factory> profileOptionsDialogFragmentProvider;
  private hb.a_2<DeeplinkActivitySubcomponent.Factory> deeplinkActivityProvider;
  /**
   * Holds a SubFiltersDialogComponent factory and is registered under
   * SubFiltersDialogFragment.class. The field name, the factory type and the key class all differ,
   * so search by the key class when tracing this dialog.
   */
  private hb.a_2<SubFiltersDialogComponent.Factory> subFiltersDialogProvider;
  private hb.a_2<FAQActivitySubcomponent.Factory> faqActivityProvider;
  private hb.a_2<LiveChannelsSearchDialogFragmentSubcomponent.Factory> liveChannelsSearchDialogFragmentProvider;
  private hb.a_2<HomeFragmentSubcomponent.Factory> homeFragmentProvider;
  private hb.a_2<ChromeCastDialogFragmentSubcomponent.Factory> chromeCastDialogFragmentProvider;
  private hb.a_2<GuideFragmentSubcomponent.Factory> guideFragmentProvider;
  /**
   * Holds a ChromeCastAudioCaptionComponent factory. createInjectorMap keys it by
   * ChromeCastAudioNCaptionDialogFragment.class, which is the name to search for when tracing this
   * dialog.
   */
  private hb.a_2<ChromeCastAudioCaptionComponent.Factory> chromeCastAudioNCaptionDialogFragmentProvider;
  private hb.a_2<ChannelsFragmentSubcomponent.Factory> channelsFragmentProvider;
  private hb.a_2<SubscriptionDetailFragmentSubcomponent.Factory> subscriptionDetailFragmentProvider;
  private hb.a_2<NavigationFragmentSubcomponent.Factory> navigationFragmentProvider;
  private hb.a_2<SignUpFragmentSubcomponent.Factory> signUpFragmentProvider;
  private hb.a_2<CatchupChannelsFragmentSubcomponent.Factory> catchupChannelsFragmentProvider;
  private hb.a_2<OffersFragmentSubcomponent.Factory> offersFragmentProvider;
  private hb.a_2<CatchupProgramsFragmentSubcomponent.Factory> catchupProgramsFragmentProvider;
  private hb.a_2<ValidationFragmentSubcomponent.Factory> validationFragmentProvider;
  /**
   * Registered under DorbeRoFragment.class, whose import sits in the same package as VodActivity.
   */
  private hb.a_2<DorbeRoFragmentSubcomponent.Factory> dorbeRoFragmentProvider;
  private hb.a_2<ThanksFragmentSubcomponent.Factory> thanksFragmentProvider;
  private hb.a_2<LibraryFragmentSubcomponent.Factory> libraryFragmentProvider;
  private hb.a_2<RemoveDeviceDialogFragmentSubcomponent.Factory> removeDeviceDialogFragmentProvider;
  private hb.a_2<FavoritesFragmentSubcomponent.Factory> favoritesFragmentProvider;
  private hb.a_2<RecordingOptionsDialogFragmentSubcomponent.Factory> recordingOptionsDialogFragmentProvider;
  private hb.a_2<PurchasesFragmentSubcomponent.Factory> purchasesFragmentProvider;
  private hb.a_2<ErrorDialogFragmentSubcomponent.Factory> errorDialogFragmentProvider;
  private hb.a_2<DownloadsFragmentSubcomponent.Factory> downloadsFragmentProvider;
  private hb.a_2<ReminderDialogFragmentSubcomponent.Factory> reminderDialogFragmentProvider;
  private hb.a_2<MovieDetailsFragmentSubcomponent.Factory> movieDetailsFragmentProvider;
  private hb.a_2<ReminderListFragmentSubcomponent.Factory> reminderListFragmentProvider;
  private hb.a_2<LivePlayerFragmentSubcomponent.Factory> livePlayerFragmentProvider;
  /**
   * Fragment-level player factory, keyed by VodPlayerFragment.class. The activity-level one is
   * vodPlayerActivityProvider, keyed by VODPlayerActivity.class, and the two must not be swapped
   * in the map.
   */
  private hb.a_2<VodPlayerFragmentSubcomponent.Factory> vodPlayerFragmentProvider;
  private hb.a_2<MyAccountFragmentSubcomponent.Factory> myAccountFragmentProvider;
  private hb.a_2<SettingsFragmentSubcomponent.Factory> settingsFragmentProvider;
  private hb.a_2<DevicesFragmentSubcomponent.Factory> devicesFragmentProvider;
  /**
   * The first pair createInjectorMap adds uses this field, under SplashScreenActivity.class.
   */
  private hb.a_2<SplashScreenActivityComponent.Factory> splashScreenActivityProvider;
  private hb.a_2<SubscriptionsFragmentSubcomponent.Factory> subscriptionsFragmentProvider;
  private hb.a_2<GdprConsentActivitySubcomponent.Factory> gdprConsentActivityProvider;
  private hb.a_2<ProfilesFragmentSubcomponent.Factory> profilesFragmentProvider;
  /**
   * Not a screen factory. createAnalytics calls get() on it and passes the resulting SessionStore
   * as the tracker's fifth argument.
   */
  private hb.a_2<SessionStore> sessionProvider2;
  private hb.a_2<ManageConsentScreenActivitySubcomponent.Factory> manageConsentScreenActivityProvider;
  private hb.a_2<SeasonsFragmentSubcomponent.Factory> seasonsFragmentProvider;
  /**
   * Keyed by MainActivity.class in createInjectorMap.
   */
  private hb.a_2<MainActivitySubcomponent.Factory> mainActivityProvider;
  private hb.a_2<ChannelInfoFragmentSubcomponent.Factory> channelInfoFragmentProvider;
  /**
   * Supplies the ConfigRepository that createAnalytics passes as the last AnalyticsTracker
   * constructor argument.
   */
  private hb.a_2<ConfigRepository> configProvider;
  private hb.a_2<LoginActivityComponent.Factory> loginActivityProvider;
  private hb.a_2<EpisodesFragmentSubcomponent.Factory> episodesFragmentProvider;
  /**
   * Supplies the UserApi that createAnalyticsRepository passes as the repository's third argument.
   */
  private hb.a_2<UserApi> apiClientProvider;
  /**
   * Its factory type, ForgotPasswordActivitySubcomponent, is imported from app.di, while most
   * factory types here come from app.di2. It is keyed by ForgotPasswordActivity.class.
   */
  private hb.a_2<ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivityProvider;
  private hb.a_2<PlayerControlsFragmentSubcomponent.Factory> playerControlsFragmentProvider;
  private hb.a_2<LiveDetailsActivitySubcomponent.Factory> liveDetailsActivityProvider;
  /**
   * Keyed by EpgChannelFragment.class, although the field name reads differently.
   * EpgChannelsActivity uses the separate epgChannelsActivityProvider.
   */
  private hb.a_2<EpgChannelFragmentSubcomponent.Factory> epgChannelsChannelProvider;
  /**
   * Holds a ContentRepository despite its name. createAnalyticsRepository passes it as the
   * repository's second argument.
   */
  private hb.a_2<ContentRepository> cacheProvider2;
  private hb.a_2<VodDetailsActivitySubcomponent.Factory> vodDetailsActivityProvider;
  private hb.a_2<ScheduleFragmentSubcomponent.Factory> scheduleFragmentProvider;
  /**
   * The AnalyticsService source, which feeds AnalyticsTracker's first argument. It differs from
   * analyticsProvider2, which holds an AnalyticsApi and feeds the repository instead.
   */
  private hb.a_2<AnalyticsService> analyticsProvider;
  /**
   * Like the forgot-password factory, MovieListActivitySubcomponent is imported from app.di rather
   * than app.di2. It is registered under MovieListActivity.class, separate from the simple and
   * catchup movie lists.
   */
  private hb.a_2<MovieListActivitySubcomponent.Factory> movieListActivityProvider;
  private hb.a_2<ChannelProgramsFragmentSubcomponent.Factory> channelProgramsFragmentProvider;
  /**
   * Keyed by SimpleMovieListActivity.class. Its factory type ends in Component, yet it sits in the
   * same map as the Subcomponent factories.
   */
  private hb.a_2<SimpleMovieListActivityComponent.Factory> simpleMovieListActivityProvider;
  private hb.a_2<CatchupHomeSubFragmentSubcomponent.Factory> catchupHomeSubFragmentProvider;
  /**
   * Registered under RentalsEpisodeListActivity.class, separate from episodesFragmentProvider,
   * which is registered under EpisodesFragment.class.
   */
  private hb.a_2<RentalsEpisodeListActivityComponent.Factory> rentalsEpisodeListActivityProvider;
  private hb.a_2<ChangePasswordDialogFragmentSubcomponent.Factory> changePasswordDialogFragmentProvider;
  /**
   * Holds a ChannelRepository, which feeds the tracker's third argument.
   * channelRepositoryProvider2 holds the different ChannelListRepository, which feeds the second.
   */
  private hb.a_2<ChannelRepository> channelRepositoryProvider;
  private hb.a_2<CategoryListActivitySubcomponent.Factory> categoryListActivityProvider;
  private hb.a_2<ChooseDaytimeDialogFragmentSubcomponent.Factory> chooseDaytimeDialogFragmentProvider;
  private hb.a_2<VODPlayerActivitySubcomponent.Factory> vodPlayerActivityProvider;
  private hb.a_2<ChooseHourtimeDialogFragmentSubcomponent.Factory> chooseHourtimeDialogFragmentProvider;
  private hb.a_2<ContinueWatchingActivitySubcomponent.Factory> continueWatchingActivityProvider;
  private hb.a_2<ConfirmLogoutDialogFragmentSubcomponent.Factory> confirmLogoutDialogFragmentProvider;
  /**
   * VodActivitySubcomponent is also imported from app.di. This field is keyed by
   * VodActivity.class, which shares a package with DorbeRoFragment.
   */
  private hb.a_2<VodActivitySubcomponent.Factory> vodActivityProvider;
  private hb.a_2<DeleteAccountDialogFragmentSubcomponent.Factory> deleteAccountDialogFragmentProvider;
  /**
   * Source of the ChannelListRepository. The 2 suffix marks a different type from
   * channelRepositoryProvider, so the two fields are not interchangeable when editing
   * createAnalytics.
   */
  private hb.a_2<ChannelListRepository> channelRepositoryProvider2;
  private hb.a_2<LiveChannelsActivitySubcomponent.Factory> liveChannelsActivityProvider;
  private hb.a_2<WarningDialogFragmentSubcomponent.Factory> warningDialogFragmentProvider;
  /**
   * Source of the AnalyticsApi. createAnalyticsRepository reads it as the repository's first
   * argument.
   */
  private hb.a_2<AnalyticsApi> analyticsProvider2;
  private hb.a_2<LicenseActivitySubcomponent.Factory> licenseActivityProvider;
  private hb.a_2<LanguageDialogFragmentSubcomponent.Factory> languageDialogFragmentProvider;
  /**
   * Keyed by MyDevicesSingleActivity.class, separate from devicesFragmentProvider, which is
   * registered for DevicesFragment.
   */
  private hb.a_2<MyDevicesSingleActivitySubcomponent.Factory> myDevicesSingleActivityProvider;

  /**
   * Factory handed out for RecommendationsListActivity. As a non-static inner class, it and the
   * subcomponent it creates reach the enclosing component's fields directly.
   */
  private final class RecommendationsListSubcomponentBuilder implements RecommendationsListActivityComponent.Factory {
    /**
     * Returns a new subcomponent on every call and keeps no instance, so two calls for the same
     * activity yield two independent subcomponents.
     */
    @Override
    public RecommendationsListActivityComponent a(RecommendationsListActivity activity) {
      aa.e_2.b(activity);
      return new RecommendationsListSubcomponent(activity);
    }
  }

  /**
   * Declares no fields of its own. The values it injects are read from the enclosing component's
   * fields at the moment injection runs, so it sees any reassignment of those fields made before
   * then.
   */
  private final class RecommendationsListSubcomponent implements RecommendationsListActivityComponent {
    private RecommendationsListSubcomponent(RecommendationsListActivity activity) {

    }

    /**
     * Entry point for injection. It forwards to injectRecommendationsListActivity and ignores the
     * returned instance, because the activity is filled in place.
     */
    @Override
    public void a(RecommendationsListActivity activity) {
      injectRecommendationsListActivity(activity);
    }

    /**
     * Runs two steps in fixed order, the fragment injector first and the analytics tracker second,
     * then returns the same object it received.
     */
    private RecommendationsListActivity injectRecommendationsListActivity(RecommendationsListActivity instance) {
      // The injector passed here comes from a map that this very call builds anew, so each
      // injected activity receives its own injector object.
      BaseActivityInjector.injectFragmentInjector(instance, createFragmentInjector());
      // The tracker is constructed inside this step, with eight get() calls on the component's
      // fields. If any of those fields is still null, the resulting NullPointerException surfaces
      // here, after the fragment injector has already been set on the activity.
      tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListInjector.inject(instance, createAnalytics());
      return instance;
    }

    /**
     * Passes the class-to-factory map from createInjectorMap and the value of w_2.m() to y9.d_2.a.
     * Both arguments are computed fresh on each call.
     */
    private y9.c_2<Fragment> createFragmentInjector() {
      return y9.d_2.a(createInjectorMap(), com.google.common.collect.w_2.m());
    }

    /**
     * Keys are screen classes and values are the component's factory fields themselves, not
     * objects taken from them. No get() is called on any field while the map is built.
     */
    private java.util.Map<Class<?>, hb.a_2<y9.b_2.a_2<?>>> createInjectorMap() {
      // Chains 99 class/field pairs: 35 activity classes first, then 64 classes whose names end in
      // Fragment. The 99 passed to d equals that pair count (35 + 64). Each key class appears
      // once; for example, OffersActivity and OffersFragment are separate keys with separate
      // fields. Adding or removing a screen means changing both a field and a pair here.
      return com.google.common.collect.w_2.d(99)
      .d(SplashScreenActivity.class, splashScreenActivityProvider)
      .d(GdprConsentActivity.class, gdprConsentActivityProvider)
      .d(ManageConsentScreenActivity.class, manageConsentScreenActivityProvider)
      .d(MainActivity.class, mainActivityProvider)
      .d(LoginActivity.class, loginActivityProvider)
      .d(ForgotPasswordActivity.class, forgotPasswordActivityProvider)
      .d(LiveDetailsActivity.class, liveDetailsActivityProvider)
      .d(VodDetailsActivity.class, vodDetailsActivityProvider)
      .d(MovieListActivity.class, movieListActivityProvider)
      .d(SimpleMovieListActivity.class, simpleMovieListActivityProvider)
      .d(RentalsEpisodeListActivity.class, rentalsEpisodeListActivityProvider)
      .d(CategoryListActivity.class, categoryListActivityProvider)
      .d(VODPlayerActivity.class, vodPlayerActivityProvider)
      .d(ContinueWatchingActivity.class, continueWatchingActivityProvider)
      .d(VodActivity.class, vodActivityProvider)
      .d(LiveChannelsActivity.class, liveChannelsActivityProvider)
      .d(LicenseActivity.class, licenseActivityProvider)
      .d(MyDevicesSingleActivity.class, myDevicesSingleActivityProvider)
      .d(EpgChannelsActivity.class, epgChannelsActivityProvider)
      .d(CatchupHomeActivity.class, catchupHomeActivityProvider)
      .d(CatchupMovieListActivity.class, catchupMovieListActivityProvider)
      .d(EPGChooseHoursActivity.class, epgChooseHoursActivityProvider)
      .d(SearchActivity.class, searchActivityProvider)
      .d(ProfileActivity.class, profileActivityProvider)
      .d(FAQAnswerActivity.class, faqAnswerActivityProvider)
      .d(RecommendationsListActivity.class, recommendationsListActivityProvider)
      .d(MySubscriptionDetailActivity.class, mySubscriptionDetailActivityProvider)
      .d(BeemixPreferenceActivity.class, beemixPreferenceActivityProvider)
      .d(CatchupCategoryListActivity.class, catchupCategoryListActivityProvider)
      .d(YoutubePlayerActivity.class, youtubePlayerActivityProvider)
      .d(VimeoPlayerActivity.class, vimeoPlayerActivityProvider)
      .d(SignUpActivity.class, signUpActivityProvider)
      .d(OffersActivity.class, offersActivityProvider)
      .d(DeeplinkActivity.class, deeplinkActivityProvider)
      .d(FAQActivity.class, faqActivityProvider)
      .d(HomeFragment.class, homeFragmentProvider)
      .d(GuideFragment.class, guideFragmentProvider)
      .d(ChannelsFragment.class, channelsFragmentProvider)
      .d(NavigationFragment.class, navigationFragmentProvider)
      .d(CatchupChannelsFragment.class, catchupChannelsFragmentProvider)
      .d(CatchupProgramsFragment.class, catchupProgramsFragmentProvider)
      .d(DorbeRoFragment.class, dorbeRoFragmentProvider)
      .d(LibraryFragment.class, libraryFragmentProvider)
      .d(FavoritesFragment.class, favoritesFragmentProvider)
      .d(PurchasesFragment.class, purchasesFragmentProvider)
      .d(DownloadsFragment.class, downloadsFragmentProvider)
      .d(MovieDetailsFragment.class, movieDetailsFragmentProvider)
      .d(LivePlayerFragment.class, livePlayerFragmentProvider)
      .d(VodPlayerFragment.class, vodPlayerFragmentProvider)
      .d(MyAccountFragment.class, myAccountFragmentProvider)
      .d(SettingsFragment.class, settingsFragmentProvider)
      .d(DevicesFragment.class, devicesFragmentProvider)
      .d(SubscriptionsFragment.class, subscriptionsFragmentProvider)
      .d(ProfilesFragment.class, profilesFragmentProvider)
      .d(SeasonsFragment.class, seasonsFragmentProvider)
      .d(ChannelInfoFragment.class, channelInfoFragmentProvider)
      .d(EpisodesFragment.class, episodesFragmentProvider)
      .d(PlayerControlsFragment.class, playerControlsFragmentProvider)
      .d(EpgChannelFragment.class, epgChannelsChannelProvider)
      .d(ScheduleFragment.class, scheduleFragmentProvider)
      .d(ChannelProgramsFragment.class, channelProgramsFragmentProvider)
      .d(CatchupHomeSubFragment.class, catchupHomeSubFragmentProvider)
      .d(ChangePasswordDialogFragment.class, changePasswordDialogFragmentProvider)
      .d(ChooseDaytimeDialogFragment.class, chooseDaytimeDialogFragmentProvider)
      .d(ChooseHourtimeDialogFragment.class, chooseHourtimeDialogFragmentProvider)
      .d(ConfirmLogoutDialogFragment.class, confirmLogoutDialogFragmentProvider)
      .d(DeleteAccountDialogFragment.class, deleteAccountDialogFragmentProvider)
      .d(WarningDialogFragment.class, warningDialogFragmentProvider)
      .d(LanguageDialogFragment.class, languageDialogFragmentProvider)
      .d(CreateProfileDialogFragment.class, createProfileDialogFragmentProvider)
      .d(EditProfileDialogFragment.class, editProfileDialogFragmentProvider)
      .d(AvatarDialogFragment.class, avatarDialogFragmentProvider)
      .d(SelectProfileDialogFragment.class, selectProfileDialogProvider)
      .d(PinDialogFragment.class, pinDialogFragmentProvider)
      .d(ChangePinDialogFragment.class, changePinDialogFragmentProvider)
      .d(DeleteProfileDialogFragment.class, deleteProfileDialogFragmentProvider)
      .d(ParentalControlDialogFragment.class, parentalControlDialogProvider)
      .d(RecordDialogFragment.class, recordDialogFragmentProvider)
      .d(SeriesRecordDialogFragment.class, seriesRecordDialogFragmentProvider)
      .d(CancelRecordDialogFragment.class, cancelRecordDialogFragmentProvider)
      .d(AudioTracksDialogFragment.class, audioTracksDialogFragmentProvider)
      .d(SubtitlesDialogFragment.class, subtitlesDialogFragmentProvider)
      .d(RatingDialogFragment.class, ratingDialogFragmentProvider)
      .d(UpdateParentalControlDialogFragment.class, updateParentalControlDialogFragmentProvider)
      .d(ProfileOptionsDialogFragment.class, profileOptionsDialogFragmentProvider)
      .d(SubFiltersDialogFragment.class, subFiltersDialogProvider)
      .d(LiveChannelsSearchDialogFragment.class, liveChannelsSearchDialogFragmentProvider)
      .d(ChromeCastDialogFragment.class, chromeCastDialogFragmentProvider)
      .d(ChromeCastAudioNCaptionDialogFragment.class, chromeCastAudioNCaptionDialogFragmentProvider)
      .d(SubscriptionDetailFragment.class, subscriptionDetailFragmentProvider)
      .d(SignUpFragment.class, signUpFragmentProvider)
      .d(OffersFragment.class, offersFragmentProvider)
      .d(ValidationFragment.class, validationFragmentProvider)
      .d(ThanksFragment.class, thanksFragmentProvider)
      .d(RemoveDeviceDialogFragment.class, removeDeviceDialogFragmentProvider)
      .d(RecordingOptionsDialogFragment.class, recordingOptionsDialogFragmentProvider)
      .d(ErrorDialogFragment.class, errorDialogFragmentProvider)
      .d(ReminderDialogFragment.class, reminderDialogFragmentProvider)
      .d(ReminderListFragment.class, reminderListFragmentProvider)
      .a();
    }

    /**
     * Builds a new AnalyticsTracker on each call, and it is called once per injection. Its six
     * arguments come from five fields plus one freshly built AnalyticsRepository.
     */
    private AnalyticsTracker createAnalytics() {
      // Java evaluates arguments left to right, so get() runs on analyticsProvider,
      // channelRepositoryProvider2 and channelRepositoryProvider, then on the three fields inside
      // createAnalyticsRepository, then on sessionProvider2 and configProvider: eight calls in
      // all. Mind the slot types: ChannelListRepository is second and ChannelRepository is third.
      return new AnalyticsTracker(analyticsProvider.get(), (ChannelListRepository) channelRepositoryProvider2.get(), (ChannelRepository) channelRepositoryProvider.get(), createAnalyticsRepository(), (SessionStore) sessionProvider2.get(), (ConfigRepository) configProvider.get());
    }

    /**
     * Evaluated as the tracker's fourth argument, so the repository exists before sessionProvider2
     * and configProvider are read, and each tracker gets its own repository.
     */
    private AnalyticsRepository createAnalyticsRepository() {
      // Argument order is AnalyticsApi, ContentRepository, UserApi, taken from analyticsProvider2,
      // cacheProvider2 and apiClientProvider in that order.
      return new AnalyticsRepository((AnalyticsApi) analyticsProvider2.get(), (ContentRepository) cacheProvider2.get(), (UserApi) apiClientProvider.get());
    }
  }
}
