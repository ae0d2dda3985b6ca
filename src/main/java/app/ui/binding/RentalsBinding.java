/*
 * Finds the rentals screen's views by id and holds them in a final binding. inflate builds the
 * view tree and then delegates to bind, which can also be used on an already inflated root.
 * Lookups run in a fixed order, and the first missing view aborts with a NullPointerException
 * naming that view's resource. The empty view is an included layout and is wrapped in its own
 * ChannelHeaderBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.norvalix.beemix.selecta.R;

/**
 * View binding for the rentals list, with its empty state and loading bar.
 */
public final class RentalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChannelHeaderBinding emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rentalsRecyclerView;

  private RentalsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ChannelHeaderBinding emptyView,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rentalsRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.rentalsRecyclerView = rentalsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. Attaching is then
    // done by addView, which throws NullPointerException when attachToParent is true and the
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_rentals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalsBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a missing view is reported by name.
    int id;
    // Each successful lookup falls through to the next. Any miss breaks out of the block with id
    // still holding the id that failed.
    missingId: {
      id = R.id.no_rentals_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so a failure inside it surfaces before the
      // progress bar and list are checked.
      ChannelHeaderBinding binding_emptyView = ChannelHeaderBinding.bind(emptyView);

      id = R.id.progressBarTop;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_v_rentals;
      RecyclerView rentalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rentalsRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RentalsBinding((ConstraintLayout) rootView,
          binding_emptyView,
          progressBar,
          rentalsRecyclerView);
    }
    // For example, if progressBarTop is absent, id is R.id.progressBarTop and getResourceName
    // returns its full resource name, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
