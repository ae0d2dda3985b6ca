/*
 * Binds the title, see-all view and inner list of a RecommendationContentItem row holder by id
 * from the row's view and clears them again on unbind. Butterknife's required lookups throw if any
 * of the three ids is missing from the layout.
 */
package tv.cybedex.tucano.feature.vod.recommendations.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class RecommendationContentItem$ViewHolder_ViewBinding implements Unbinder {
    private RecommendationContentItem.ViewHolder target;

    public RecommendationContentItem$ViewHolder_ViewBinding(RecommendationContentItem.ViewHolder target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.home_secondary_content_title, "field 'title'", AppCompatTextView.class);
        target.seeAll = Utils.findRequiredView(source, R.id.home_see_all, "field 'seeAll'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_secondary_content_recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecommendationContentItem.ViewHolder target = this.target;
        // Unbinding is allowed once; a second call finds target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail fast instead of touching a released
        // holder.
        this.target = null;
        target.title = null;
        target.seeAll = null;
        target.recyclerView = null;

    }
}
