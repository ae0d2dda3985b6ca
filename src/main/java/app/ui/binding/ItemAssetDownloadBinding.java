/*
 * View binding for a constraint-layout item holding an image, a play button, a progress bar, a
 * circular progress indicator, two text views, a group and four guidelines. inflate() inflates the
 * layout without attaching it, adds it to the parent when asked, and hands the root to bind().
 * bind() looks up each child by id in a fixed order. It either builds the binding from all eleven
 * views or throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import tv.norvalix.beemix.selecta.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAssetDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Looked up under the id circularProgressIndicator but exposed under a different name.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Group groupContinueWatchingAsset;

  @NonNull
  public final ImageView imgVAsset;

  @NonNull
  public final ImageView imgVAssetPlayButton;

  @NonNull
  public final ProgressBar progressBarAsset;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txtVAssetHeadline;

  @NonNull
  public final TextView txtVAssetMetadata;

  private ItemAssetDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline,
      @NonNull CircularProgressIndicator circularProgressIndicator, @NonNull Guideline endGuideline,
      @NonNull Group groupContinueWatchingAsset, @NonNull ImageView imgVAsset,
      @NonNull ImageView imgVAssetPlayButton, @NonNull ProgressBar progressBarAsset,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView txtVAssetHeadline, @NonNull TextView txtVAssetMetadata) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.progressIndicator = circularProgressIndicator;
    this.endGuideline = endGuideline;
    this.groupContinueWatchingAsset = groupContinueWatchingAsset;
    this.imgVAsset = imgVAsset;
    this.imgVAssetPlayButton = imgVAssetPlayButton;
    this.progressBarAsset = progressBarAsset;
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
  public static ItemAssetDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the parent only supplies layout
    // params and attachment happens at most once, below.
    View root = inflater.inflate(R.layout.item_asset_download, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id set to the view that was missing, so
    // the code after the block runs only on failure.
    missingId: {
      // Lookups stop at the first missing view and later ids are never checked, so this order
      // fixes which name is reported when several views are absent.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.circularProgressIndicator;
      CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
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

      id = R.id.img_v_asset_play_button;
      ImageView imgVAssetPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (imgVAssetPlayButton == null) {
        break missingId;
      }

      id = R.id.progress_bar_asset;
      ProgressBar progressBarAsset = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAsset == null) {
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

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemAssetDownloadBinding((ConstraintLayout) rootView, bottomGuideline,
          circularProgressIndicator, endGuideline, groupContinueWatchingAsset, imgVAsset,
          imgVAssetPlayButton, progressBarAsset, startGuideline, topGuideline, txtVAssetHeadline,
          txtVAssetMetadata);
    }
    // Turns the numeric id into its resource name; for example, a missing play button yields a
    // message ending in the full name of img_v_asset_play_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
