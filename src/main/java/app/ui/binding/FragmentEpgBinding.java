/*
 * Binds the programme-guide layout: a toolbar, day tabs, the channel list, a mask view, a floating
 * action menu and seven floating buttons. An id table assigns these twelve views to slots 1 to 12,
 * and the constructor casts each slot into a public field. A dirty flag tracks the pending pass.
 * With no variables or expressions, a pass only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.material.tabs.TabLayout;

import tv.norvalix.beemix.selecta.R;

/**
 * Binding for fragment_epg: the programme guide by day, with the floating menu of its filters
 * (day time, hour, category, sort, channel search, reset).
 */
public class FragmentEpgBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout dayTabs;

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final View fragmentEpgMask;

  @NonNull
  public final FloatingActionsMenu fabMenu;

  @NonNull
  public final FloatingActionButton fabActionDaytime;

  @NonNull
  public final FloatingActionButton fabActionHour;

  @NonNull
  public final FloatingActionButton fabActionCategory;

  @NonNull
  public final FloatingActionButton fabActionSortBy;

  @NonNull
  public final FloatingActionButton fabActionSearch;

  @NonNull
  public final FloatingActionButton fabActionReset;

  @NonNull
  public final FloatingActionButton fragmentEpgFabTwin;

  /**
   * Slot numbers must be unique. If two ids shared a number, one of the two views would never
   * reach its field.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fragment_epg_toolbar, 1);
    sViewsWithIds.put(R.id.fragment_epg_day_tabs, 2);
    sViewsWithIds.put(R.id.fragment_epg_channel_list, 3);
    sViewsWithIds.put(R.id.fragment_epg_mask, 4);
    sViewsWithIds.put(R.id.fragment_epg_fab_menu, 5);
    sViewsWithIds.put(R.id.fab_action_daytime, 6);
    sViewsWithIds.put(R.id.fab_action_hour, 7);
    sViewsWithIds.put(R.id.fab_action_category, 8);
    sViewsWithIds.put(R.id.fab_action_sort_by, 9);
    sViewsWithIds.put(R.id.fab_action_search, 10);
    sViewsWithIds.put(R.id.fab_action_reset, 11);
    sViewsWithIds.put(R.id.fragment_epg_fab_twin, 12);
  }

  @NonNull
  private final RelativeLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public FragmentEpgBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: the root at 0 and the twelve table entries at 1 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private FragmentEpgBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (Toolbar) bindings[1];
    this.dayTabs = (TabLayout) bindings[2];
    this.channelList = (RecyclerView) bindings[3];
    this.fragmentEpgMask = (View) bindings[4];
    this.fabMenu = (FloatingActionsMenu) bindings[5];
    // All seven FloatingActionButton casts accept any of those buttons, so a wrong slot number
    // would bind a field to another button without any error.
    this.fabActionDaytime = (FloatingActionButton) bindings[6];
    this.fabActionHour = (FloatingActionButton) bindings[7];
    this.fabActionCategory = (FloatingActionButton) bindings[8];
    this.fabActionSortBy = (FloatingActionButton) bindings[9];
    this.fabActionSearch = (FloatingActionButton) bindings[10];
    this.fabActionReset = (FloatingActionButton) bindings[11];
    this.fragmentEpgFabTwin = (FloatingActionButton) bindings[12];
    this.mRootLayout = (RelativeLayout) bindings[0];
    // Clears the mapping tag on the root. setRootTag then ties the root view back to this binding.
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 stands for the whole layout. hasPendingBindings stays true until executeBindings
      // zeroes the flags.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist here, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing in the layout is bound to an expression, so a pass only clears the flags.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
