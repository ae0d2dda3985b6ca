/*
 * Binds the search layout: a results container, an included empty-state block and a progress
 * spinner. The constructor wraps the included block in a ChannelHeaderBinding so its image and
 * message can be reached. The view model is stored without scheduling any work, since the layout
 * binds no expressions.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.search2.SearchViewModel;
import tv.norvalix.beemix.selecta.BR;
import tv.norvalix.beemix.selecta.R;

/**
 * Binding for fragment_search_home: the result sections, the empty state and the spinner.
 */
public class FragmentSearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout resultsLayout;

  @NonNull
  public final ChannelHeaderBinding noResultLayout;

  @NonNull
  public final ProgressBar loadingView;

  @Bindable
  protected SearchViewModel mViewModel;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.search_results_layout, 1);
    sViewsWithIds.put(R.id.search_no_result_view, 2);
    sViewsWithIds.put(R.id.search_loading_view, 3);
  }

  @NonNull
  private final RelativeLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public FragmentSearchHomeBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0 and the three views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentSearchHomeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.resultsLayout = (LinearLayout) bindings[1];
    // The slot holds the included block's root. ChannelHeaderBinding.bind casts that root to
    // LinearLayout. If no_result_image or no_result_text is absent, it throws NullPointerException
    // naming the missing id, so construction fails rather than leaving the empty state half bound.
    this.noResultLayout = ChannelHeaderBinding.bind((View) bindings[2]);
    this.loadingView = (ProgressBar) bindings[3];
    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable SearchViewModel viewModel) {
    // No expression of the layout reads the view model, so storing it schedules no rebind.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      // Accepts only the viewModel id. Any other id returns false, and a value of the wrong type
      // fails the cast.
      setViewModel((SearchViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks the whole layout dirty. setViewModel sets no bit, so storing a model never
      // makes hasPendingBindings true.
      mDirtyFlags = 0x2L;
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
    // No observable fields are registered, so no rebind is requested.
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
