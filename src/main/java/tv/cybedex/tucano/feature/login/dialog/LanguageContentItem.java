/*
 * Holds one Language as a row for a FastAdapter list. The dialog builds each row with chained
 * setters that return this. ViewHolder binds the title view through ButterKnife, writes the
 * language name and a colour, and sends row clicks to the item's own listener.
 */
package tv.cybedex.tucano.feature.login.dialog;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.Language;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

/**
 * One row in the language list. The selected flag sets the title colour and is what isSelected() returns.
 */
class LanguageContentItem extends AbstractItem<LanguageContentItem, LanguageContentItem.ViewHolder> {

    private Language language;
    private boolean selected;
    private OnItemClickListener listener;

    public Language getLanguage() {
        return language;
    }

    @Override
    public LanguageContentItem.ViewHolder getViewHolder(View view) {
        return new LanguageContentItem.ViewHolder(view);
    }

    /**
     * Returns this so the calls can be chained:
     * setLanguage(...).setListener(...).setSelected(...).
     */
    public LanguageContentItem setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public LanguageContentItem setListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public LanguageContentItem setLanguage(Language language) {
        this.language = language;
        return this;
    }

    /**
     * Every row returns the same id, so the list uses one view type and one layout.
     */
    @Override
    public int getType() {
        return R.id.item_language_title;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_language;
    }

    public interface OnItemClickListener {
        void onItemClick(LanguageContentItem item);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<LanguageContentItem> {

        @BindView(R.id.item_language_title)
        protected AppCompatTextView titleView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * A row without a listener ignores clicks.
         */
        private static void handleClick(LanguageContentItem item, View view) {
            if (item.listener == null)
                return;

            item.listener.onItemClick(item);

        }

        @Override
        public void bindView(LanguageContentItem item, List<Object> payloads) {
            // An item without a language gets no text, colour or click handler from this bind.
            if (item.language == null) {
                return;
            }

            Resources resources = titleView.getContext().getResources();
            titleView.setText(item.language.getName());
            // A selected row is drawn in colorPrimary and any other row in primary_1_color.
            titleView.setTextColor(resources.getColor(item.selected ? R.color.colorPrimary : R.color.primary_1_color));
            // The click handler is set on every bind and cleared in unbindView(), so a recycled view never
            // reports an item it no longer shows.
            itemView.setOnClickListener(v -> handleClick(item, v));
        }

        @Override
        public void unbindView(LanguageContentItem item) {
            itemView.setOnClickListener(null);
        }
    }
}
