/*
 * Wraps a LinearLayout root whose only exposed view is itself. bind rejects null with a
 * NullPointerException and casts the view, so a root that is not a LinearLayout throws
 * ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleLinearBinding implements ViewBinding {

    public final LinearLayout container;

    private final LinearLayout root;

    private SimpleLinearBinding(LinearLayout root,
            LinearLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SimpleLinearBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout container = (LinearLayout) view;
        // root and container end up as the same object.
        return new SimpleLinearBinding((LinearLayout) view, container);
    }
}
