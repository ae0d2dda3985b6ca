/*
 * Gives typed, direct references to the nine child views of the item_asset_record layout. inflate
 * inflates the layout, optionally attaches it, and delegates to bind. bind finds each child by id
 * and constructs the binding only when all nine are present; otherwise it throws a
 * NullPointerException naming the first missing id. The object holds no state beyond these final
 * references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import tv.norvalix.beemix.selecta.R;

public final class ItemAssetRecordBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Typed as the Material Components CircularProgressIndicator, so a different view type at this
   * id makes bind throw ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator circularLoader;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imgStateIndicator;

  @NonNull
  public final ImageView imgVAsset;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txtVAssetHeadline;

  @NonNull
  public final TextView txtVAssetMetadata;

  /**
   * Private, so only bind, directly or through inflate, creates instances, and only after all nine
   * lookups have succeeded.
   */
  private ItemAssetRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull CircularProgressIndicator circularLoader,
      @NonNull Guideline endGuideline, @NonNull ImageView imgStateIndicator,
      @NonNull ImageView imgVAsset, @NonNull Guideline startGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView txtVAssetHeadline,
      @NonNull TextView txtVAssetMetadata) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.circularLoader = circularLoader;
    this.endGuideline = endGuideline;
    this.imgStateIndicator = imgStateIndicator;
    this.imgVAsset = imgVAsset;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.txtVAssetHeadline = txtVAssetHeadline;
    this.txtVAssetMetadata = txtVAssetMetadata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching the view while parent still supplies layout params; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_asset_record, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, since parent is
    // @Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out here with id set to the id that failed, skipping the constructor
    // call. For example, a layout lacking img_v_asset leaves id at R.id.img_v_asset, and the
    // message names it.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.circular_loader;
      CircularProgressIndicator circularLoader = ViewBindings.findChildViewById(rootView, id);
      if (circularLoader == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.img_state_indicator;
      ImageView imgStateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgStateIndicator == null) {
        break missingId;
      }

      id = R.id.img_v_asset;
      ImageView imgVAsset = ViewBindings.findChildViewById(rootView, id);
      if (imgVAsset == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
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

      // The root cast requires a ConstraintLayout root; another type throws ClassCastException
      // after all children were found.
      return new ItemAssetRecordBinding((ConstraintLayout) rootView, bottomGuideline,
          circularLoader, endGuideline, imgStateIndicator, imgVAsset, startGuideline, topGuideline,
          txtVAssetHeadline, txtVAssetMetadata);
    }
    // Reached only through a break; id then names the missing view, which is converted to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
