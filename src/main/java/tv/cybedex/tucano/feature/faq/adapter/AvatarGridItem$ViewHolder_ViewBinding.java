/*
 * Binds the avatar icon and its selection mark for AvatarGridItem.ViewHolder, and clears both in
 * unbind.
 */
package tv.cybedex.tucano.feature.faq.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

public class AvatarGridItem$ViewHolder_ViewBinding implements Unbinder {
    private AvatarGridItem.ViewHolder target;

    public AvatarGridItem$ViewHolder_ViewBinding(AvatarGridItem.ViewHolder target,
                                                 View source) {
        this.target = target;

        // Both lookups are required. A missing id, or a view that is not an ImageView, throws
        // IllegalStateException naming the quoted field.
        target.icon = Utils.findRequiredViewAsType(source, R.id.item_avatar_icon,
                "field 'icon'", ImageView.class);
        target.iconIsSelected = Utils.findRequiredViewAsType(source, R.id.item_avatar_is_selected,
                "field 'iconIsSelected'", ImageView.class);
    }

    @Override
    public void unbind() {
        AvatarGridItem.ViewHolder target = this.target;
        // A repeated unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.iconIsSelected = null;
    }
}
