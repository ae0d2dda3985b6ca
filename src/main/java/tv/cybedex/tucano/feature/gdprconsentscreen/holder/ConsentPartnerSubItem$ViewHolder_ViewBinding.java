/*
 * Sets the description and link text views of ConsentPartnerSubItem.ViewHolder from source by id,
 * and nulls both on unbind. A second unbind throws IllegalStateException.
 */
package tv.cybedex.tucano.feature.gdprconsentscreen.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

/**
 * Binds the ConsentPartnerSubItem.ViewHolder fields that carry @BindView, by id, and clears them on unbind.
 */
public class ConsentPartnerSubItem$ViewHolder_ViewBinding implements Unbinder {
    private ConsentPartnerSubItem.ViewHolder target;

    public ConsentPartnerSubItem$ViewHolder_ViewBinding(ConsentPartnerSubItem.ViewHolder target, View source) {
        this.target = target;

        // Each lookup casts to TextView and fails, naming the field, when the view is absent or of
        // another type.
        target.consentPartnerDescTxt = Utils.findRequiredViewAsType(source, R.id.txt_v_partner_desc, "field 'consentPartnerDescTxt'", TextView.class);
        target.consentPartnerLinkTxt = Utils.findRequiredViewAsType(source, R.id.txt_v_partner_link, "field 'consentPartnerLinkTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        ConsentPartnerSubItem.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The null target marks the binding as spent, so only one unbind is accepted.
        this.target = null;

        target.consentPartnerDescTxt = null;
        target.consentPartnerLinkTxt = null;
    }
}
