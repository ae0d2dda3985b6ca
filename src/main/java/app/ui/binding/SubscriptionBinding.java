/*
 * Binds the subscription layout to BaseLayoutBinding with no data variables. mapBindings fills
 * fourteen slots: slot 0 is the RelativeLayout root and slot 1 an included layout that is wrapped
 * as a SimpleLayoutBinding and kept here. Slots 2 to 13 hold the ids in viewsWithIds, and all of
 * them go to the superclass. invalidateAll sets one dirty bit and requests a rebind, and
 * executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.core.components.RatioImageView;

public class SubscriptionBinding extends BaseLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.ll_container, 2);
    viewsWithIds.put(R.id.subscription_toolbar, 3);
    viewsWithIds.put(R.id.activity_my_subscription_imageview, 4);
    viewsWithIds.put(R.id.activity_my_subscription_title_textview, 5);
    viewsWithIds.put(R.id.activity_my_subscription_price_textview, 6);
    viewsWithIds.put(R.id.tv_subscription_expiration_date, 7);
    viewsWithIds.put(R.id.activity_my_subscription_desc_textview, 8);
    viewsWithIds.put(R.id.activity_my_subscription_action_button, 9);
    // The only id taken from another package's R class; its slot, 10, becomes the superclass's
    // FrameLayout argument.
    viewsWithIds.put(co.belnetra.platform.R.id.container, 10);
    viewsWithIds.put(R.id.ll_subscription_flag, 11);
    viewsWithIds.put(R.id.iv_subscription_flag, 12);
    viewsWithIds.put(R.id.tv_subscription_flag, 13);
  }

  private long dirtyFlags = -1L;

  /**
   * Null when mapBindings left slot 1 empty.
   */
  private final SimpleLayoutBinding includedLayout;

  private final RelativeLayout rootLayout;

  // Given Bindings, create, and auto wire the View Object.
  // @param bindingComponent The bindingComponent to use to create the new binding object
  // @param view The view to bind to
  public SubscriptionBinding(DataBindingComponent bindingComponent, View view) {
    // 14 covers the root, slot 1 and the twelve registered ids.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 14, includes, viewsWithIds));
  }
  private SubscriptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: the action button in slot
    // 9 comes first and the flag text in slot 13 last.
    super(bindingComponent, view, 0, (AppCompatButton) bindings[9],
        (AppCompatTextView) bindings[8],
        (RatioImageView) bindings[4],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[5],
        (FrameLayout) bindings[10],
        (ImageView) bindings[12],
        (LinearLayout) bindings[2],
        (LinearLayout) bindings[11],
        (Toolbar) bindings[3],
        (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[13]
        );
    // Slot 1 is checked for null before wrapping, so a missing include yields a null field rather
    // than an exception.
    this.includedLayout = bindings[1] != null ? SimpleLayoutBinding.bind((View) bindings[1]) : null;
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int index, Object value, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
