/*
 * Binds SearchResultView's fields to views in the inflated layout through ButterKnife and wires
 * the see-all click to seeAllClick. unbind clears those fields and the listener, and it may run
 * only once.
 */
package tv.cybedex.tucano.feature.search;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class SearchResultView_ViewBinding implements Unbinder {
    private SearchResultView target;

    private View seeAllView;

    public SearchResultView_ViewBinding(final SearchResultView target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw IllegalStateException, with the given description, when a
        // view is missing or has the wrong type.
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.home_secondary_content_title, "field 'titleTV'", AppCompatTextView.class);
        target.contentRV = Utils.findRequiredViewAsType(source, R.id.home_secondary_content_recycler, "field 'contentRV'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.home_see_all, "method 'seeAllClick'");
        seeAllView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so seeAllClick
        // fires once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seeAllClick();
            }
        });
    }

    @Override
    public void unbind() {
        SearchResultView target = this.target;
        // A second unbind throws because target was already nulled.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTV = null;
        target.contentRV = null;

        seeAllView.setOnClickListener(null);
        seeAllView = null;
    }
}
