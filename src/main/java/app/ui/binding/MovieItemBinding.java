/*
 * Gives typed access to a rental row. inflate creates item_asset_rental and passes it to bind,
 * which resolves seven child views under the root in a fixed order and builds the binding only
 * when every one is present. The first view it cannot find ends the lookups and is named in a
 * NullPointerException built from its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.norvalix.beemix.selecta.R;

/**
 * View binding for a rented movie or episode: artwork, watch progress, title and metadata.
 */
public final class MovieItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from the ids here: this field comes from img_v_classification, and divider
   * comes from txt_v_divider.
   */
  @NonNull
  public final ImageView classificationIcon;

  @NonNull
  public final TextView divider;

  /**
   * A ConstraintLayout helper that refers to other views of the row rather than a view that draws
   * itself.
   */
  @NonNull
  public final Group groupContinueWatchingAsset;

  @NonNull
  public final ImageView imgVAsset;

  @NonNull
  public final ProgressBar progressBarAsset;

  @NonNull
  public final TextView txtVAssetHeadline;

  @NonNull
  public final TextView txtVAssetMetadata;

  private MovieItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView classificationIcon,
      @NonNull TextView divider,
      @NonNull Group groupContinueWatchingAsset,
      @NonNull ImageView imgVAsset,
      @NonNull ProgressBar progressBarAsset,
      @NonNull TextView txtVAssetHeadline,
      @NonNull TextView txtVAssetMetadata) {
    this.rootView = rootView;
    this.classificationIcon = classificationIcon;
    this.divider = divider;
    this.groupContinueWatchingAsset = groupContinueWatchingAsset;
    this.imgVAsset = imgVAsset;
    this.progressBarAsset = progressBarAsset;
    this.txtVAssetHeadline = txtVAssetHeadline;
    this.txtVAssetMetadata = txtVAssetMetadata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout parameters only. The root is attached only when
    // attachToParent is true, so a null parent requires false.
    View root = inflater.inflate(R.layout.item_asset_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieItemBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a missing view is reported by name.
    int id;
    // For example, if only the progress bar is absent, the first four lookups succeed and id ends
    // as progress_bar_asset. The headline and metadata are then never searched.
    missingId: {
      id = R.id.img_v_classification;
      ImageView classificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (classificationIcon == null) {
        break missingId;
      }

      id = R.id.txt_v_divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_continue_watching_asset;
      Group groupContinueWatchingAsset = ViewBindings.findChildViewById(rootView, id);
      if (groupContinueWatchingAsset == null) {
        break missingId;
      }

      id = R.id.img_v_asset;
      ImageView imgVAsset = ViewBindings.findChildViewById(rootView, id);
      if (imgVAsset == null) {
        break missingId;
      }

      id = R.id.progress_bar_asset;
      ProgressBar progressBarAsset = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAsset == null) {
        break missingId;
      }

      id = R.id.txt_v_asset_headline;
      TextView txtVAssetHeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtVAssetHeadline == null) {
        break missingId;
      }

      id = R.id.txt_v_asset_metadata;
      TextView txtVAssetMetadata = ViewBindings.findChildViewById(rootView, id);
      if (txtVAssetMetadata == null) {
        break missingId;
      }

      // Arguments follow field order, which matches the lookup order. The root must be a
      // ConstraintLayout or this cast fails.
      return new MovieItemBinding((ConstraintLayout) rootView,
          classificationIcon,
          divider,
          groupContinueWatchingAsset,
          imgVAsset,
          progressBarAsset,
          txtVAssetHeadline,
          txtVAssetMetadata);
    }
    // Reached only through a break, so id is the last one searched, which is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
