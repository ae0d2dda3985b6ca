/*
 * Abstract data-binding holder for the home layout, exposing its toolbar, app bar, tabs, pager and
 * content areas and carrying a HomeViewModel. Callers get an instance through inflate(), which
 * inflates fragment_home through the data binding library and casts the result. setViewModel() is
 * left to subclasses, and getViewModel() returns whatever is kept in mViewModel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.home.viewmodel.HomeViewModel;

public abstract class AbstractHomeBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CollapsingToolbarLayout ctlContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only read here, through getViewModel(); this class never assigns it, so it stays null unless a
   * subclass sets it.
   */
  protected HomeViewModel mViewModel;

  /**
   * Parameters arrive in layout order, not field order: tbTitle is stored as toolbar and
   * tvToolbarTitle as titleText.
   */
  protected AbstractHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar tbTitle, CollapsingToolbarLayout ctlContainer, RelativeLayout contentLayout,
      LinearLayout bottomLayout, ViewPager vViewPager, AppBarLayout vAppBarLayout,
      TabLayout vtabs, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.ctlContainer = ctlContainer;
    this.toolbar = tbTitle;
    this.titleText = tvToolbarTitle;
    this.appBar = vAppBarLayout;
    this.tabs = vtabs;
    this.viewPager = vViewPager;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AbstractHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
      root, boolean attachToRoot) {
    // Uses the library's default binding component, so this overload is the same as calling the
    // four-argument one with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
      root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the fragment_home layout resolves to an AbstractHomeBinding subclass;
    // otherwise it throws ClassCastException.
    return (AbstractHomeBinding) ViewDataBinding.inflateInternal(inflater,
        tv.norvalix.beemix.selecta.R.layout.fragment_home, root, attachToRoot, component);
  }
}
