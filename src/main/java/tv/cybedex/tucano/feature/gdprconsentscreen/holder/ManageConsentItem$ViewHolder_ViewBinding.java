/*
 * Fills ManageConsentItem.ViewHolder with its headline and content text views and its
 * RecyclerView, all found in source by id. On unbind it drops those three references and the
 * target. The binding is one-shot: after unbind, a second call throws IllegalStateException.
 */
package tv.cybedex.tucano.feature.gdprconsentscreen.holder;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.norvalix.beemix.selecta.R;

/**
 * Binds the ManageConsentItem.ViewHolder fields that carry @BindView, by id, and clears them on unbind.
 */
public class ManageConsentItem$ViewHolder_ViewBinding implements Unbinder {
    private ManageConsentItem.ViewHolder target;

    public ManageConsentItem$ViewHolder_ViewBinding(ManageConsentItem.ViewHolder target, View source) {
        this.target = target;

        target.manageConsentHeadlineTxt = Utils.findRequiredViewAsType(source, R.id.txt_v_manage_consent_headline, "field 'manageConsentHeadlineTxt'", TextView.class);
        target.manageConsentContentTxt = Utils.findRequiredViewAsType(source, R.id.txt_v_manage_consent_content, "field 'manageConsentContentTxt'", TextView.class);
        // The list is typed as RecyclerView, so the id must name a RecyclerView in the layout or
        // the lookup fails.
        target.manageConsentList = Utils.findRequiredViewAsType(source, R.id.recycler_v_manage_consent, "field 'manageConsentList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ManageConsentItem.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what lets the check above reject any further unbind.
        this.target = null;

        target.manageConsentHeadlineTxt = null;
        target.manageConsentContentTxt = null;
        target.manageConsentList = null;
    }
}
