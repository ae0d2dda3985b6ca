/*
 * Links CatchupHomeSubFragment's annotated fields to views in the inflated layout and clears them
 * again on unbind. Every lookup is required, so a layout missing one of the ids fails at bind time
 * with an error naming the field.
 */
package tv.cybedex.tucano.feature.catchup;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class CatchupHomeSubFragment_ViewBinding implements Unbinder {
  private CatchupHomeSubFragment target;

  public CatchupHomeSubFragment_ViewBinding(CatchupHomeSubFragment target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.catch_up_home_sub_fragment_title_textView, "field 'titleTextView'", AppCompatTextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.catch_up_home_sub_fragment_subtitle_textView, "field 'subTitleTextView'", AppCompatTextView.class);
    target.remainingTimeTextView = Utils.findRequiredViewAsType(source, R.id.catch_up_home_sub_fragment_remaining_textView, "field 'remainingTimeTextView'", AppCompatTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.catch_up_home_sub_fragment_imageview, "field 'imageView'", ImageView.class);
    target.bottomGradient = Utils.findRequiredView(source, R.id.catch_up_bottom_gradient, "field 'bottomGradient'");
  }

  @Override
  public void unbind() {
    CatchupHomeSubFragment target = this.target;
    // A second unbind is an error. CatchupHomeSubFragment drops its Unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views of a destroyed hierarchy.
    target.titleTextView = null;
    target.subTitleTextView = null;
    target.remainingTimeTextView = null;
    target.imageView = null;
    target.bottomGradient = null;
  }
}
