/*
 * Declares the abstract binding that exposes each navigation drawer view as a public final field,
 * set once in the constructor. A concrete subclass looks the views up and hands them to the
 * protected constructor. It passes them along with the binding component, root view and local
 * field count, which go straight to ViewDataBinding. Callers then reach the header, login entry,
 * profile controls and menu list through these fields. The class holds no other state and binds no
 * data itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the navigation drawer: the user header (picture, name, email, profile
 * switch), the login entry for a signed-out user, the menu list and the ISP logo.
 */
public abstract class NavigationDrawerViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout drawer;

  /**
   * Typed as a plain View, so the layout may use any view class for it without a cast failing.
   */
  @NonNull
  public final View drawerClose;

  /**
   * The ISP logo, shown when the user has an ISP.
   */
  @NonNull
  public final ImageView fragmentNavigationIspView;

  @NonNull
  public final AppCompatTextView fragmentNavigationUserEmailTextView;

  @NonNull
  public final AppCompatTextView fragmentNavigationUserNameTextView;

  @NonNull
  public final RelativeLayout fragmentNavigationHeaderContainer;

  /**
   * The header background; its drawable depends on the ISP and the active profile.
   */
  @NonNull
  public final View fragmentNavigationUserInfoImageView;

  @NonNull
  public final RelativeLayout fragmentNavigationLoginView;

  @NonNull
  public final RelativeLayout fragmentNavigationProfilesContainer;

  @NonNull
  public final ImageView fragmentNavigationProfilePicture;

  /**
   * The switch-profile icon of the user header.
   */
  @NonNull
  public final ImageView fragmentNavigationUserHeader;

  @NonNull
  public final ImageView fragmentNavigationExpandIcon;

  @NonNull
  public final RelativeLayout fragmentNavigationUserInfoContainer;

  /**
   * No adapter or layout manager is set here; whoever owns the binding must attach them before the
   * list shows anything.
   */
  @NonNull
  public final RecyclerView fragmentNavigationRecyclerView;

  /**
   * Protected, so only a subclass that has already found every view can build the binding. The
   * arguments arrive in the same order as the fields and are stored as given.
   */
  protected NavigationDrawerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout drawer, View drawerClose,
      ImageView fragmentNavigationIspView, AppCompatTextView fragmentNavigationUserEmailTextView,
      AppCompatTextView fragmentNavigationUserNameTextView,
      RelativeLayout fragmentNavigationHeaderContainer, View fragmentNavigationUserInfoImageView,
      RelativeLayout fragmentNavigationLoginView,
      RelativeLayout fragmentNavigationProfilesContainer,
      ImageView fragmentNavigationProfilePicture, ImageView fragmentNavigationUserHeader,
      ImageView fragmentNavigationExpandIcon, RelativeLayout fragmentNavigationUserInfoContainer,
      RecyclerView fragmentNavigationRecyclerView) {
    // Runs before any field is set, as Java requires; the binding component and local field count
    // are kept by ViewDataBinding, not by this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.drawerClose = drawerClose;
    this.fragmentNavigationIspView = fragmentNavigationIspView;
    this.fragmentNavigationUserEmailTextView = fragmentNavigationUserEmailTextView;
    this.fragmentNavigationUserNameTextView = fragmentNavigationUserNameTextView;
    this.fragmentNavigationHeaderContainer = fragmentNavigationHeaderContainer;
    this.fragmentNavigationUserInfoImageView = fragmentNavigationUserInfoImageView;
    this.fragmentNavigationLoginView = fragmentNavigationLoginView;
    this.fragmentNavigationProfilesContainer = fragmentNavigationProfilesContainer;
    this.fragmentNavigationProfilePicture = fragmentNavigationProfilePicture;
    this.fragmentNavigationUserHeader = fragmentNavigationUserHeader;
    this.fragmentNavigationExpandIcon = fragmentNavigationExpandIcon;
    this.fragmentNavigationUserInfoContainer = fragmentNavigationUserInfoContainer;
    this.fragmentNavigationRecyclerView = fragmentNavigationRecyclerView;
  }
}
