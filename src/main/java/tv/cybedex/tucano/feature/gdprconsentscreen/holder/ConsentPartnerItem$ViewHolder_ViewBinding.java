/*
 * Wires three views of a consent partner row into ConsentPartnerItem.ViewHolder: the constructor
 * looks each one up in source by id and casts it, and unbind nulls the same fields. unbind works
 * once; a second call throws IllegalStateException because target is already cleared.
 */
package tv.cybedex.tucano.feature.gdprconsentscreen.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

/**
 * Binds the ConsentPartnerItem.ViewHolder fields that carry @BindView, by id, and clears them on unbind.
 */
public class ConsentPartnerItem$ViewHolder_ViewBinding implements Unbinder {
    private ConsentPartnerItem.ViewHolder target;

    public ConsentPartnerItem$ViewHolder_ViewBinding(ConsentPartnerItem.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent from the layout or names a view of
        // another type, and names the quoted field in that failure.
        target.partnerNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_v_partner_name, "field 'partnerNameTxt'", TextView.class);
        target.chkBoxSwitchState = Utils.findRequiredViewAsType(source, R.id.chk_box_switch_state, "field 'chkBoxSwitchState'", CheckBox.class);
        target.expandContentImgV = Utils.findRequiredViewAsType(source, R.id.img_v_expand_content, "field 'expandContentImgV'", ImageView.class);
    }

    @Override
    public void unbind() {
        ConsentPartnerItem.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, which drops the reference to the holder and lets
        // the check above reject a repeated unbind.
        this.target = null;

        target.partnerNameTxt = null;
        target.chkBoxSwitchState = null;
        target.expandContentImgV = null;
    }
}
