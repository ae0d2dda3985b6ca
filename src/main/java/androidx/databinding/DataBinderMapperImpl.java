/*
 * Resolves a layout's root view to its binding object. getLayoutId turns a root tag such as
 * "layout/fragment_home_0" into a layout id through LAYOUT_IDS. getDataBinder checks that the view
 * carries the tag of that layout and then builds the matching binding class. convertBrIdToString
 * names a BR field id through BR_NAMES. Both tables are filled once in the static initializer and
 * only read afterwards. An unknown layout id, tag or BR id gives null or 0 rather than an
 * exception; only a view with a missing or mismatched tag throws.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.ui.binding.AccountFragmentBinding;
import app.ui.binding.ActivityCategoryListBinding;
import app.ui.binding.ActivityRecommendationsBinding;
import app.ui.binding.AddPairingDeviceImplBinding;
import app.ui.binding.ButtonToolbarListBindingImpl;
import app.ui.binding.CatchupBinding;
import app.ui.binding.CatchupBindingImpl;
import app.ui.binding.ConstraintRootBinding;
import app.ui.binding.EpgChannelBinding;
import app.ui.binding.FaqBinding;
import app.ui.binding.FavoritesBinding;
import app.ui.binding.ForgotPasswordBinding;
import app.ui.binding.FormScrollBinding;
import app.ui.binding.FragmentChooseAvatarBinding;
import app.ui.binding.FragmentEditProfileBinding;
import app.ui.binding.FragmentEpgBinding;
import app.ui.binding.FragmentForgotPasswordBinding;
import app.ui.binding.FragmentMyDevicesBinding;
import app.ui.binding.FragmentSearchHomeBinding;
import app.ui.binding.FragmentSettingsBinding;
import app.ui.binding.FragmentVodBindingImpl;
import app.ui.binding.FragmentWebviewBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.HomeFragmentBindingImpl;
import app.ui.binding.LiveChannelsFragmentBinding;
import app.ui.binding.LiveDetailsBindingImpl;
import app.ui.binding.LoginBinding;
import app.ui.binding.MainLayoutBindingImpl;
import app.ui.binding.MiniPlayerBinding;
import app.ui.binding.MyProfilesBindingImpl;
import app.ui.binding.NavigationDrawerBinding;
import app.ui.binding.OffersBinding;
import app.ui.binding.PagerBindingImpl;
import app.ui.binding.PlainBaseBindingImpl;
import app.ui.binding.PlayerControlsBindingImpl;
import app.ui.binding.ProgressToolbarBinding;
import app.ui.binding.RecyclerToolbarBindingImpl;
import app.ui.binding.SubscriptionBinding;
import app.ui.binding.ThanksBinding;
import app.ui.binding.ToolbarFrameBindingImpl;
import app.ui.binding.VimeoPlayerBindingImpl;
import app.ui.binding.YoutubePlayerBinding;
import binding.ChromecastViewBinding;
import binding.FragmentValidationBinding;
import binding.ProfileActivityBinding;
import bindings.VodDetailsBinding;
import databinding.ActivityForgotPasswordBinding;
import tv.norvalix.beemix.selecta.BR;
import tv.norvalix.beemix.selecta.R;

/**
 * Maps each data-binding layout of the app to its binding class, as the data binding compiler
 * would generate it. DataBindingUtil loads this class by name when it is first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The root tag of each layout, "layout/<name>_0", to the layout id; mapBindings and
   * DataBindingUtil.bind(View) find the layout of a view by it.
   */
  private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

  /**
   * Maps BR field ids to their names. Only three ids are registered, so a lookup of any other id
   * through SparseArray.get yields null.
   */
  private static final SparseArray<String> BR_NAMES = new SparseArray<>();

  static {
    // Each key is the layout name wrapped as "layout/" + name + "_0", the same string checkTag
    // builds. A tag found here therefore also passes checkTag in getDataBinder. A new layout needs
    // both an entry here and a case in the switch below.
    LAYOUT_IDS.put("layout/activity_catchup_home_0", R.layout.activity_catchup_home);
    LAYOUT_IDS.put("layout/activity_category_list_0", R.layout.activity_category_list);
    LAYOUT_IDS.put("layout/activity_deeplink_0", R.layout.activity_deeplink);
    LAYOUT_IDS.put("layout/activity_faq_answer_0", R.layout.activity_faq_answer);
    LAYOUT_IDS.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
    LAYOUT_IDS.put("layout/activity_live_details_0", R.layout.activity_live_details);
    LAYOUT_IDS.put("layout/activity_login_0", R.layout.activity_login);
    LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
    LAYOUT_IDS.put("layout/activity_my_subscription_0", R.layout.activity_my_subscription);
    LAYOUT_IDS.put("layout/activity_profile_0", R.layout.activity_profile);
    LAYOUT_IDS.put("layout/activity_recommendations_0", R.layout.activity_recommendations);
    LAYOUT_IDS.put("layout/activity_search_0", R.layout.activity_search);
    LAYOUT_IDS.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
    LAYOUT_IDS.put("layout/activity_vimeo_player_0", R.layout.activity_vimeo_player);
    LAYOUT_IDS.put("layout/activity_vod_player_0", R.layout.activity_vod_player);
    LAYOUT_IDS.put("layout/activity_youtube_player_0", R.layout.activity_youtube_player);
    LAYOUT_IDS.put("layout/fragment_catchup_0", R.layout.fragment_catchup);
    LAYOUT_IDS.put("layout/fragment_catchup_home_0", R.layout.fragment_catchup_home);
    LAYOUT_IDS.put("layout/fragment_choose_avatar_0", R.layout.fragment_choose_avatar);
    LAYOUT_IDS.put("layout/fragment_chromecast_view_0", R.layout.fragment_chromecast_view);
    LAYOUT_IDS.put("layout/fragment_dialog_add_pairing_device_0",
        R.layout.fragment_dialog_add_pairing_device);
    LAYOUT_IDS.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
    LAYOUT_IDS.put("layout/fragment_epg_0", R.layout.fragment_epg);
    LAYOUT_IDS.put("layout/fragment_epg_channels_0", R.layout.fragment_epg_channels);
    LAYOUT_IDS.put("layout/fragment_faq_0", R.layout.fragment_faq);
    LAYOUT_IDS.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
    LAYOUT_IDS.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
    LAYOUT_IDS.put("layout/fragment_forgot_password_success_0",
        R.layout.fragment_forgot_password_success);
    LAYOUT_IDS.put("layout/fragment_home_0", R.layout.fragment_home);
    LAYOUT_IDS.put("layout/fragment_implicit_sso_my_account_0",
        R.layout.fragment_implicit_sso_my_account);
    LAYOUT_IDS.put("layout/fragment_live_channels_list_0", R.layout.fragment_live_channels_list);
    LAYOUT_IDS.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
    LAYOUT_IDS.put("layout/fragment_my_devices_0", R.layout.fragment_my_devices);
    LAYOUT_IDS.put("layout/fragment_my_profiles_0", R.layout.fragment_my_profiles);
    LAYOUT_IDS.put("layout/fragment_my_subscriptions_0", R.layout.fragment_my_subscriptions);
    LAYOUT_IDS.put("layout/fragment_navigation_0", R.layout.fragment_navigation);
    LAYOUT_IDS.put("layout/fragment_offers_0", R.layout.fragment_offers);
    LAYOUT_IDS.put("layout/fragment_one_channel_page_0", R.layout.fragment_one_channel_page);
    LAYOUT_IDS.put("layout/fragment_search_home_0", R.layout.fragment_search_home);
    LAYOUT_IDS.put("layout/fragment_settings_0", R.layout.fragment_settings);
    LAYOUT_IDS.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
    LAYOUT_IDS.put("layout/fragment_thanks_0", R.layout.fragment_thanks);
    LAYOUT_IDS.put("layout/fragment_validation_0", R.layout.fragment_validation);
    LAYOUT_IDS.put("layout/fragment_vod_0", R.layout.fragment_vod);
    LAYOUT_IDS.put("layout/fragment_vod_details_0", R.layout.fragment_vod_details);
    LAYOUT_IDS.put("layout/fragment_webview_0", R.layout.fragment_webview);
    LAYOUT_IDS.put("layout/view_mini_chromecast_0", R.layout.view_mini_chromecast);

    // Each id maps to the name of its BR field, so converting BR.player gives "player".
    BR_NAMES.put(BR._all, "_all");
    BR_NAMES.put(BR.player, "player");
    BR_NAMES.put(BR.viewModel, "viewModel");
  }

  /**
   * Picks the binding class by layout id. Several layouts use a binding class whose name differs
   * from the layout's, so this switch is the only link between a layout and its class. Each case
   * runs checkTag first, so a view inflated from another layout fails instead of being bound.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch (layoutId) {
      // Example: a view inflated from activity_catchup_home must carry the tag
      // "layout/activity_catchup_home_0". checkTag compares the view's tag with that string, and
      // only then is a ToolbarFrameBindingImpl built over the view.
      case R.layout.activity_catchup_home:
        checkTag(view, "activity_catchup_home");
        return new ToolbarFrameBindingImpl(component, view);
      case R.layout.activity_category_list:
        checkTag(view, "activity_category_list");
        return new ActivityCategoryListBinding(component, view);
      case R.layout.activity_deeplink:
        checkTag(view, "activity_deeplink");
        return new ConstraintRootBinding(component, view);
      case R.layout.activity_faq_answer:
        checkTag(view, "activity_faq_answer");
        return new FaqBinding(component, view);
      case R.layout.activity_forgot_password:
        checkTag(view, "activity_forgot_password");
        return new ActivityForgotPasswordBinding(component, view);
      case R.layout.activity_live_details:
        checkTag(view, "activity_live_details");
        return new LiveDetailsBindingImpl(component, view);
      case R.layout.activity_login:
        checkTag(view, "activity_login");
        return new LoginBinding(component, view);
      case R.layout.activity_main:
        checkTag(view, "activity_main");
        return new MainLayoutBindingImpl(component, view);
      case R.layout.activity_my_subscription:
        checkTag(view, "activity_my_subscription");
        return new SubscriptionBinding(component, view);
      case R.layout.activity_profile:
        checkTag(view, "activity_profile");
        return new ProfileActivityBinding(component, view);
      case R.layout.activity_recommendations:
        checkTag(view, "activity_recommendations");
        return new ActivityRecommendationsBinding(component, view);
      case R.layout.activity_search:
        checkTag(view, "activity_search");
        return new ProgressToolbarBinding(component, view);
      case R.layout.activity_sign_up:
        checkTag(view, "activity_sign_up");
        return new PlainBaseBindingImpl(component, view);
      case R.layout.activity_vimeo_player:
        checkTag(view, "activity_vimeo_player");
        return new VimeoPlayerBindingImpl(component, view);
      case R.layout.activity_vod_player:
        checkTag(view, "activity_vod_player");
        return new PlayerControlsBindingImpl(component, view);
      case R.layout.activity_youtube_player:
        checkTag(view, "activity_youtube_player");
        return new YoutubePlayerBinding(component, view);
      case R.layout.fragment_catchup:
        checkTag(view, "fragment_catchup");
        return new CatchupBinding(component, view);
      case R.layout.fragment_catchup_home:
        checkTag(view, "fragment_catchup_home");
        // The two catch-up home layouts map to different classes: fragment_catchup_home gets
        // PagerBindingImpl here, while activity_catchup_home gets ToolbarFrameBindingImpl.
        return new PagerBindingImpl(component, view);
      case R.layout.fragment_choose_avatar:
        checkTag(view, "fragment_choose_avatar");
        return new FragmentChooseAvatarBinding(component, view);
      case R.layout.fragment_chromecast_view:
        checkTag(view, "fragment_chromecast_view");
        return new ChromecastViewBinding(component, view);
      case R.layout.fragment_dialog_add_pairing_device:
        checkTag(view, "fragment_dialog_add_pairing_device");
        return new AddPairingDeviceImplBinding(component, view);
      case R.layout.fragment_edit_profile:
        checkTag(view, "fragment_edit_profile");
        return new FragmentEditProfileBinding(component, view);
      case R.layout.fragment_epg:
        checkTag(view, "fragment_epg");
        return new FragmentEpgBinding(component, view);
      case R.layout.fragment_epg_channels:
        checkTag(view, "fragment_epg_channels");
        // fragment_epg_channels is bound by CatchupBindingImpl, while fragment_catchup uses
        // CatchupBinding. These are separate cases, so changing one leaves the other untouched.
        return new CatchupBindingImpl(component, view);
      case R.layout.fragment_faq:
        checkTag(view, "fragment_faq");
        return new RecyclerToolbarBindingImpl(component, view);
      case R.layout.fragment_favorites:
        checkTag(view, "fragment_favorites");
        return new FavoritesBinding(component, view);
      case R.layout.fragment_forgot_password:
        checkTag(view, "fragment_forgot_password");
        return new FragmentForgotPasswordBinding(component, view);
      case R.layout.fragment_forgot_password_success:
        checkTag(view, "fragment_forgot_password_success");
        return new ForgotPasswordBinding(component, view);
      case R.layout.fragment_home:
        checkTag(view, "fragment_home");
        return new HomeBinding(component, view);
      case R.layout.fragment_implicit_sso_my_account:
        checkTag(view, "fragment_implicit_sso_my_account");
        return new HomeFragmentBindingImpl(component, view);
      case R.layout.fragment_live_channels_list:
        checkTag(view, "fragment_live_channels_list");
        return new LiveChannelsFragmentBinding(component, view);
      case R.layout.fragment_my_account:
        checkTag(view, "fragment_my_account");
        return new AccountFragmentBinding(component, view);
      case R.layout.fragment_my_devices:
        checkTag(view, "fragment_my_devices");
        return new FragmentMyDevicesBinding(component, view);
      case R.layout.fragment_my_profiles:
        checkTag(view, "fragment_my_profiles");
        return new MyProfilesBindingImpl(component, view);
      case R.layout.fragment_my_subscriptions:
        checkTag(view, "fragment_my_subscriptions");
        return new ButtonToolbarListBindingImpl(component, view);
      case R.layout.fragment_navigation:
        checkTag(view, "fragment_navigation");
        return new NavigationDrawerBinding(component, view);
      case R.layout.fragment_offers:
        checkTag(view, "fragment_offers");
        return new OffersBinding(component, view);
      case R.layout.fragment_one_channel_page:
        checkTag(view, "fragment_one_channel_page");
        return new EpgChannelBinding(component, view);
      case R.layout.fragment_search_home:
        checkTag(view, "fragment_search_home");
        return new FragmentSearchHomeBinding(component, view);
      case R.layout.fragment_settings:
        checkTag(view, "fragment_settings");
        return new FragmentSettingsBinding(component, view);
      case R.layout.fragment_sign_up:
        checkTag(view, "fragment_sign_up");
        return new FormScrollBinding(component, view);
      case R.layout.fragment_thanks:
        checkTag(view, "fragment_thanks");
        return new ThanksBinding(component, view);
      case R.layout.fragment_validation:
        checkTag(view, "fragment_validation");
        return new FragmentValidationBinding(component, view);
      case R.layout.fragment_vod:
        checkTag(view, "fragment_vod");
        return new FragmentVodBindingImpl(component, view);
      case R.layout.fragment_vod_details:
        checkTag(view, "fragment_vod_details");
        return new VodDetailsBinding(component, view);
      case R.layout.fragment_webview:
        checkTag(view, "fragment_webview");
        return new FragmentWebviewBinding(component, view);
      case R.layout.view_mini_chromecast:
        checkTag(view, "view_mini_chromecast");
        return new MiniPlayerBinding(component, view);
      // An id with no case returns null rather than throwing, so a caller must check the result.
      default:
        return null;
    }
  }

  /**
   * Returns null for every layout id and any number of views, so a request for a multi-root
   * binding never gets one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // No layout has a <merge> root, so no binding spans several root views.
    return null;
  }

  /**
   * Maps a root tag back to its layout id, giving 0 when the tag is null or not registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the map lookup and is treated like an unregistered one.
    Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss becomes 0 here; for
    // example "layout/unknown_0" gives 0. Android never assigns 0 as a resource id, so callers can
    // test for it.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example, BR.viewModel gives "viewModel"; any id other than the three registered ones
    // gives null.
    return BR_NAMES.get(localId);
  }

  /**
   * A binding finds its root view by the root tag, so a view without the tag of its layout
   * cannot be bound.
   */
  private static void checkTag(View view, String layoutName) {
    Object tag = view.getTag();
    // A missing tag throws a plain RuntimeException, while a wrong tag throws
    // IllegalArgumentException below, so the two failures can be told apart.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The expected tag is rebuilt from the layout name; for example "fragment_home" gives
    // "layout/fragment_home_0". Calling equals on the expected String means a tag that is not a
    // String never matches.
    if (!("layout/" + layoutName + "_0").equals(tag)) {
      throw new IllegalArgumentException(
          "The tag for " + layoutName + " is invalid. Received: " + tag);
    }
  }
}
