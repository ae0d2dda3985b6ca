/*
 * A clickable FAQ entry that keeps its own text, hands type code 1, a level and a position to
 * FaqItem, and is shown through the shared text-view holder with its own layout and view-type id.
 */
package faq2;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter.ViewHolder;
import tv.norvalix.beemix.selecta.R;

public class FaqContentItem extends FaqItem {

    private final String title;

    public FaqContentItem(final String title, int level, int postion){
        // A position other than -1 lets the bound row take clicks once a listener is set.
        super(1, level, postion);
        this.title = title;
    }

    @Override
    public ViewHolder getViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getType() {
        return R.id.item_faq_content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_faq_content;
    }

    @Override
    public String getTitle(){
        return title;
    }
}
