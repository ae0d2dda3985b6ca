/*
 * Gives typed access to the two views of the favourite poster row. inflate builds the row from its
 * layout and passes it to bind, which looks up the artwork and the title under the root. If one is
 * missing, bind fails with the resource name of the first view it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.norvalix.beemix.selecta.R;

/**
 * View binding for a favourite shown with its poster artwork, and its title.
 */
public final class ItemFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVAsset;

  @NonNull
  public final TextView txtVAssetHeadline;

  private ItemFavoritesBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVAsset,
      @NonNull TextView txtVAssetHeadline) {
    this.rootView = rootView;
    this.imgVAsset = imgVAsset;
    this.txtVAssetHeadline = txtVAssetHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters. The
    // row is added only on request, so a null parent needs attachToParent false.
    View root = inflater.inflate(R.layout.item_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a missing view is reported by name.
    int id;
    // Each lookup sets id before searching, so breaking out of the block leaves the id of the view
    // that was missing. The root must also be a ConstraintLayout or the final cast fails.
    missingId: {
      id = R.id.img_v_asset;
      ImageView imgVAsset = ViewBindings.findChildViewById(rootView, id);
      if (imgVAsset == null) {
        break missingId;
      }

      id = R.id.txt_v_asset_headline;
      TextView txtVAssetHeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtVAssetHeadline == null) {
        break missingId;
      }

      return new ItemFavoritesBinding((ConstraintLayout) rootView, imgVAsset, txtVAssetHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
