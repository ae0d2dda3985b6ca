/*
 * Base for FAQ rows in a FastAdapter list. Each row keeps a type code, level and position, and
 * binds through one inner holder. That holder puts getTitle() into a single text view and, for
 * rows with a position, forwards taps to the listener. Subclasses supply the title, layout and
 * view-type id.
 */
package faq2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mikepenz.fastadapter.FastAdapter.ViewHolder;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public abstract class FaqItem extends AbstractItem<FaqItem, ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(FaqItem faqItem);
    }

    private int type;
    private int level;
    private int position;
    /**
     * Stays null until setListener is called, and while null bindView attaches no click handler.
     */
    protected FaqItem.OnItemClickListener listener = null;

    FaqItem(int type, int level, int position) {
        this.type = type;
        this.level = level;
        this.position = position;
    }

    public abstract String getTitle();

    public int getLevel() {
        return level;
    }

    public int getPosition() {
        return position;
    }

    public void setListener(FaqItem.OnItemClickListener listener) {
        this.listener = listener;
    }

    class ItemViewHolder extends ViewHolder<FaqItem> {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(FaqItem item, List<Object> payloads) {
            // The layout's root view must itself be an AppCompatTextView, or this cast throws.
            AppCompatTextView tvTitle = (AppCompatTextView) itemView;
            tvTitle.setText(item.getTitle());
            // Only items with a position (content items) are clickable
            if (position != -1 && listener != null) {
                // Because ItemViewHolder is an inner class, the position and listener checked
                // above belong to the item whose getViewHolder built this holder.
                itemView.setOnClickListener(v -> dispatchClick(item, v));
            }
        }

        @Override
        public void unbindView(FaqItem item) {

        }

        private void dispatchClick(FaqItem item, View v) {
            listener.onItemClick(item);
        }
    }
}
