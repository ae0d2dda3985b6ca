/*
 * Connects a HomeSecondaryView to its child views. The constructor finds each required view by id,
 * assigns it to the matching field, and attaches a debounced click listener to the header
 * container that calls seeAllClick. unbind reverses this: it nulls the fields, removes that
 * listener and drops its own references. A second unbind throws because target is already null.
 */
package tv.cybedex.tucano.feature.home.secondary;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class HomeSecondaryView_ViewBinding implements Unbinder {
  private HomeSecondaryView target;

  /**
   * Kept so unbind can remove the click listener from the header container after the target's
   * field is cleared.
   */
  private View view;

  /**
   * target is final so the anonymous listener below can call it after the constructor returns.
   */
  public HomeSecondaryView_ViewBinding(final HomeSecondaryView target, View source) {
    this.target = target;

    View view;
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.home_secondary_content_title, "field 'titleTV'", AppCompatTextView.class);
    target.contentRV = Utils.findRequiredViewAsType(source, R.id.home_secondary_content_recycler, "field 'contentRV'", RecyclerView.class);
    target.seeAll = Utils.findRequiredView(source, R.id.imageview_home_see_all, "field 'seeAll'");
    // The header container is both a bound field and the click source for seeAllClick, so one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.home_see_all, "field 'headerContainer' and method 'seeAllClick'");
    target.headerContainer = view;
    this.view = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so fast taps call
    // seeAllClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.seeAllClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeSecondaryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.contentRV = null;
    target.seeAll = null;
    target.headerContainer = null;

    view.setOnClickListener(null);
    view = null;
  }
}
