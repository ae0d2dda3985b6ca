package tv.cybedex.tucano.feature.live;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import q1.b_2;
import q1.c_2;

import tv.norvalix.beemix.selecta.R;

public class SubFiltersDialogFragment_ViewBinding implements Unbinder {
    private SubFiltersDialogFragment target;

    private View view3;

    public SubFiltersDialogFragment_ViewBinding(SubFiltersDialogFragment target, View source) {
        this.target = target;
        target.subFilterRecyclerView = c_2.d(source, R.id.filters_recycler_view, "field 'subFilterRecyclerView'", RecyclerView.class);
        // title resolves through the platform module's R, not this app's R.
        target.title = c_2.d(source, co.belnetra.platform.R.id.title, "field 'title'", TextView.class);
        // view3 is kept so unbind can remove the close-button listener, which would otherwise
        // still reach target.
        view3 = c_2.c(source, R.id.btn_close, "method 'onClose'");
        view3.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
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
            // Nulling target first makes a repeated unbind throw rather than clear twice.
            this.target = null;
            target.subFilterRecyclerView = null;
            target.title = null;
            view3.setOnClickListener(null);
            view3 = null;
        }
    }
}
