/*
 * Abstract data-binding base exposing a ViewPager, its TabLayout, a LinearLayout tab area and an
 * icon to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class PagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout tabContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters run icon, tabContent, viewPager, tabLayout, which differs from the field order, so
   * arguments must follow this list.
   */
  protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout tabContent, ViewPager viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tabContent = tabContent;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
