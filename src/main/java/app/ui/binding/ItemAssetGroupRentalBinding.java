/*
 * Creates a view binding for a rental asset-group list item by looking up eight required child
 * views by ID under a ConstraintLayout root. inflate builds the view tree and then calls bind, and
 * bind either returns a binding that holds every view or throws naming the first ID it could not
 * find. Callers read the public fields and use getRoot as the item view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import tv.norvalix.beemix.selecta.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAssetGroupRentalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline bottomGuideline;

  public final Guideline endGuideline;

  public final ImageView imageView;

  public final ImageView imgVAssetGrp;

  public final Guideline startGuideline;

  public final Guideline topGuideline;

  public final TextView txtVAssetGrpHeadline;

  public final TextView txtVAssetGrpMetadata;

  private ItemAssetGroupRentalBinding(ConstraintLayout rootView,
      Guideline bottomGuideline, Guideline endGuideline,
      ImageView imageView, ImageView imgVAssetGrp,
      Guideline startGuideline, Guideline topGuideline,
      TextView txtVAssetGrpHeadline, TextView txtVAssetGrpMetadata) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.imageView = imageView;
    this.imgVAssetGrp = imgVAssetGrp;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.txtVAssetGrpHeadline = txtVAssetGrpHeadline;
    this.txtVAssetGrpMetadata = txtVAssetGrpMetadata;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated with attachToParent false and added by hand afterwards, so the
   * same root is passed to bind in both cases; when attachToParent is true, parent must not be
   * null.
   */
  public static ItemAssetGroupRentalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_asset_group_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its ID into id before searching, so when a view is missing the labelled
   * break leaves id holding that view's ID. For example, if img_v_asset_grp is absent, the first
   * three lookups succeed, the fourth breaks out, and the exception names img_v_asset_grp. The
   * checks run in a fixed order, so only the first missing view is reported.
   */
  public static ItemAssetGroupRentalBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_v_asset_grp;
      ImageView imgVAssetGrp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVAssetGrp == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.txt_v_asset_grp_headline;
      TextView txtVAssetGrpHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVAssetGrpHeadline == null) {
        break missingId;
      }

      id = R.id.txt_v_asset_grp_metadata;
      TextView txtVAssetGrpMetadata = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVAssetGrpMetadata == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type fails here with
      // a ClassCastException even when all children are found.
      return new ItemAssetGroupRentalBinding((ConstraintLayout) rootView, bottomGuideline,
          endGuideline, imageView, imgVAssetGrp, startGuideline, topGuideline,
          txtVAssetGrpHeadline, txtVAssetGrpMetadata);
    }
    // Reached only through a break, because every successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
