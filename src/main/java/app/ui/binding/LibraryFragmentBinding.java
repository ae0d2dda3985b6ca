/*
 * Gives typed access to the library screen. inflate creates fragment_library and passes the root
 * to bind, which looks up the pager, the tab layout and the toolbar in that order. It builds the
 * binding only when all three are found, and otherwise throws with the first missing view's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tv.norvalix.beemix.selecta.R;

/**
 * View binding for the library screen: a toolbar, the tabs and their pager.
 */
public final class LibraryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the layout ids: pager comes from library_pager, tabLayout from
   * library_tab_layout and toolbar from library_toolbar.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private LibraryFragmentBinding(
      @NonNull LinearLayout rootView,
      @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibraryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. The root is added to it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibraryFragmentBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a missing view is reported by name.
    int id;
    // For example, with the pager and tabs present but no toolbar, id ends as library_toolbar and
    // the message names that view.
    missingId: {
      id = R.id.library_pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.library_tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.library_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new LibraryFragmentBinding((LinearLayout) rootView, pager, tabLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
