/*
 * Connects SubFiltersDialogFragment to its recycler, title and close button, and disconnects them
 * again. The constructor looks up each view by id, failing if one is missing or has the wrong
 * type, and routes close-button taps to onClose. unbind() clears the fields and the button's
 * listener, and throws on a second call.
 */
package tv.cybedex.tucano.feature.live;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class SubFiltersDialogFragment_ViewBinding implements Unbinder {
    private SubFiltersDialogFragment target;

    /**
     * Kept so that unbind() can remove the click listener set on the close button.
     */
    private View view3;

    public SubFiltersDialogFragment_ViewBinding(SubFiltersDialogFragment target, View source) {
        this.target = target;
        target.subFilterRecyclerView = Utils.findRequiredViewAsType(source, R.id.filters_recycler_view, "field 'subFilterRecyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, co.belnetra.platform.R.id.title, "field 'title'", TextView.class);
        view3 = Utils.findRequiredView(source, R.id.btn_close, "method 'onClose'");
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap on close calls onClose only once.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClose(v);
            }
        });
    }

    @Override
    public void unbind() {
        SubFiltersDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.subFilterRecyclerView = null;
            target.title = null;
            view3.setOnClickListener(null);
            view3 = null;
        }
    }
}
