/*
 * Represents one avatar in a FastAdapter grid. The item holds its Avatar, a selected flag and an
 * optional click listener. The ViewHolder reads all three in bindView to draw the picture, show or
 * hide the selection mark and wire up clicks. Changes made by updateSelection or setListener
 * appear only once the item is bound again.
 */
package tv.cybedex.tucano.feature.faq.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import com.mikepenz.fastadapter.FastAdapter;

import app.util.ViewHelpersKt;

import tv.norvalix.beemix.selecta.R;
import tv.cybedex.tucano.common.model.profile.AvatarHelper;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Avatar;

public class AvatarGridItem extends AbstractItem<AvatarGridItem, AvatarGridItem.ViewHolder> {

    public interface OnAvatarClickListener {
        void onAvatarClicked(Avatar avatar);
    }

    private final Avatar avatar;

    private boolean selected = false;
    private OnAvatarClickListener listener;

    public AvatarGridItem(Avatar avatar) {
        this.avatar = avatar;
    }

    @Override
    public int getType() {
        // Fixed at 0, so every AvatarGridItem reports the same type.
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_avatar;
    }

    @Override
    public ViewHolder getViewHolder(View aView) {
        return new ViewHolder(aView);
    }

    public void setListener(OnAvatarClickListener listener) {
        this.listener = listener;
    }

    public void updateSelection(Avatar newSelectedAvatar) {
        // Call this on every item with the newly chosen avatar. Each item compares against its own
        // avatar, so a previous selection is cleared without separate bookkeeping.
        selected = avatar.equals(newSelectedAvatar);
    }

    protected static class ViewHolder extends FastAdapter.ViewHolder<AvatarGridItem> {

        @BindView(R.id.item_avatar_icon)
        ImageView icon;

        @BindView(R.id.item_avatar_is_selected)
        ImageView iconIsSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindView(AvatarGridItem data, List<Object> plugins) {
            ViewHelpersKt.setVisibleOrGone(iconIsSelected, data.selected, View.INVISIBLE);
            // getDimension returns pixels as a float, and the cast truncates it: for example, 95.7
            // becomes 95.
            AvatarHelper.INSTANCE.setPictureFor(icon, data.avatar, (int) icon.getResources().getDimension(R.dimen.avatar_width),
                    (int) icon.getResources().getDimension(R.dimen.avatar_height));

            // With no listener, no click handler is set on itemView.
            if (data.listener == null) return;
            itemView.setOnClickListener(v -> onItemClick(data, v));
        }

        /**
         * Reads data.listener when the click happens, not when bindView ran.
         */
        private static void onItemClick(AvatarGridItem data, View v) {
            data.listener.onAvatarClicked(data.avatar);
        }

        @Override
        public void unbindView(AvatarGridItem data) {
        }
    }
}
