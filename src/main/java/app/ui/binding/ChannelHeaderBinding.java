package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.norvalix.beemix.selecta.R;

/**
 * View binding for the empty-state block (layout view_no_result) that lists and search results
 * show when they have nothing: an image over a message.
 */
public final class ChannelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noResultImage;

  @NonNull
  public final TextView noResultText;

  /**
   * The message view again, under the names the screens read it by.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView noContinueWatchingText;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView messageText;

  private ChannelHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView noResultImage,
      @NonNull TextView noResultText) {
    this.rootView = rootView;
    this.noResultImage = noResultImage;
    this.noResultText = noResultText;
    this.message = noResultText;
    this.tvMessage = noResultText;
    this.noContinueWatchingText = noResultText;
    this.emptyMessage = noResultText;
    this.messageText = noResultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelHeaderBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.no_result_image;
      ImageView noResultImage = ViewBindings.findChildViewById(rootView, id);
      if (noResultImage == null) {
        break missingId;
      }

      id = R.id.no_result_text;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      return new ChannelHeaderBinding((LinearLayout) rootView, noResultImage, noResultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
