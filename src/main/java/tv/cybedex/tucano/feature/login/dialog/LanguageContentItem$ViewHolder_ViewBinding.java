/*
 * Binds the holder's titleView to the item_language_title text view of a row and clears it on
 * unbind. The required lookup throws if the view is absent or is not an AppCompatTextView.
 */
package tv.cybedex.tucano.feature.login.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class LanguageContentItem$ViewHolder_ViewBinding implements Unbinder {
  private LanguageContentItem.ViewHolder target;

  public LanguageContentItem$ViewHolder_ViewBinding(LanguageContentItem.ViewHolder target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.item_language_title, "field 'titleView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LanguageContentItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind hit the IllegalStateException above.
    this.target = null;

    target.titleView = null;
  }
}
