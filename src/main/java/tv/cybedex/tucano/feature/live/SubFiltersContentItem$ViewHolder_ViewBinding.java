/*
 * Binds and releases the single title view of a SubFiltersContentItem row. The constructor finds
 * the view by its id and casts it, failing when the view is missing or has another type. unbind()
 * nulls the field and throws if it is called a second time.
 */
package tv.cybedex.tucano.feature.live;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class SubFiltersContentItem$ViewHolder_ViewBinding implements Unbinder {
    private SubFiltersContentItem.ViewHolder target;

    public SubFiltersContentItem$ViewHolder_ViewBinding(SubFiltersContentItem.ViewHolder target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.item_language_title, "field 'titleView'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        SubFiltersContentItem.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titleView = null;
        }
    }
}
