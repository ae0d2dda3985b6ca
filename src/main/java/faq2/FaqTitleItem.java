/*
 * A non-clickable FAQ heading that passes type code 0 and position -1 to FaqItem. Its holder
 * therefore shows the text but never attaches a click handler.
 */
package faq2;

import android.view.View;

import com.mikepenz.fastadapter.FastAdapter.ViewHolder;
import tv.norvalix.beemix.selecta.R;

public class FaqTitleItem extends FaqItem {

    private final String title;

    public FaqTitleItem(final String title, int level){
        super(0, level, -1);
        this.title = title;
    }

    @Override
    public ViewHolder getViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getType() {
        return R.id.item_faq_title;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_faq_title;
    }

    @Override
    public String getTitle(){
        return title;
    }
}
