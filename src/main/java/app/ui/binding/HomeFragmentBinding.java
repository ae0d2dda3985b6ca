/*
 * Abstract data-binding base for a layout built around a RecyclerView, texts and images placed by
 * guidelines, tied to an AccountActionsViewModel. Subclasses pass the views in through the
 * constructor and implement setViewModel. getViewModel returns mViewModel, which stays null until
 * a subclass or a class in the same package assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import account.actions.viewmodel.AccountActionsViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Toolbar toolbar;

  protected AccountActionsViewModel mViewModel;

  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, ImageView backgroundImage, Toolbar toolbar, Guideline topGuideline,
      View overlay, RecyclerView homeRecyclerView, Guideline endGuideline, TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.backgroundImage = backgroundImage;
    this.toolbar = toolbar;
    this.topGuideline = topGuideline;
    this.overlay = overlay;
    // The constructor's homeRecyclerView parameter becomes the recyclerView field.
    this.recyclerView = homeRecyclerView;
    this.endGuideline = endGuideline;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Left abstract so each subclass decides whether storing a new model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AccountActionsViewModel viewModel);

  @Nullable
  public AccountActionsViewModel getViewModel() {
    return mViewModel;
  }
}
