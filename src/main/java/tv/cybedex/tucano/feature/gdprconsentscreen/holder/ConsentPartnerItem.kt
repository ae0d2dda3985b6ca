/*
 * An expandable FastAdapter row for one consent partner: a name, an on/off checkbox and an arrow
 * that reveals ConsentPartnerSubItem children. bindView fills the row from data and sends each
 * user toggle to callback with the partner key. The click listener flips the divider and arrow
 * when the row has sub items. data and callback are lateinit, so both must be assigned before the
 * row is bound.
 */
package tv.cybedex.tucano.feature.gdprconsentscreen.holder

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.expandable.items.AbstractExpandableItem
import com.mikepenz.fastadapter.listeners.OnClickListener
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.restservice.pojo.user.gdpr.ConsentPartnerHeadline

class ConsentPartnerItem :
    AbstractExpandableItem<ConsentPartnerItem, ConsentPartnerItem.ViewHolder, ConsentPartnerSubItem>() {

    /**
     * Read on every bind and on every checkbox change, so it must be set before the adapter shows
     * the item.
     */
    lateinit var data: ConsentPartnerHeadline

    /**
     * Called from the checkbox listener each time the user changes the box.
     */
    lateinit var callback: OnConsentChangeListener

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun getType(): Int {
        return R.id.item_consent_partner_headline_root
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_consent_partner_headline;
    }

    /**
     * For items with sub items, toggles the divider and arrow: isExpanded true hides the divider
     * and turns the arrow to 180 degrees, false shows it and returns to 0.
     */
    override fun getOnItemClickListener(): OnClickListener<ConsentPartnerItem> {
        return OnClickListener<ConsentPartnerItem> { view, adapter, item, position ->
            if (item.subItems.isNotEmpty() && view != null) {
                if (!item.isExpanded) {
                    view.findViewById<View>(R.id.view_divider)?.visibility = View.VISIBLE
                    view.findViewById<View>(R.id.img_v_expand_content)
                        ?.animate()
                        ?.rotation(0f)
                        ?.start()
                } else {
                    view.findViewById<View>(R.id.view_divider)?.visibility = View.GONE
                    view.findViewById<View>(R.id.img_v_expand_content)
                        ?.animate()
                        ?.rotation(180f)
                        ?.start()
                }
            }
            true
        }
    }

    class ViewHolder(view: View?) : FastAdapter.ViewHolder<ConsentPartnerItem>(view) {

        @BindView(R.id.txt_v_partner_name)
        lateinit var partnerNameTxt: TextView

        @BindView(R.id.chk_box_switch_state)
        lateinit var chkBoxSwitchState: CheckBox

        @BindView(R.id.img_v_expand_content)
        lateinit var expandContentImgV: ImageView

        init {
            if (view != null) {
                ButterKnife.bind(this, view)
            }
        }

        override fun bindView(item: ConsentPartnerItem, payloads: MutableList<Any>) {
            partnerNameTxt.text = item.data.title

            chkBoxSwitchState.let { chkBox ->
                chkBox.setOnCheckedChangeListener(null)
                // The key stored here is read back in notifyConsentChanged as the key argument.
                chkBox.tag = item.data.key
                chkBox.isChecked = item.data.isEnabled
                // A partner with blockedOn true gets a disabled box the user cannot toggle.
                chkBox.isEnabled = item.data.blockedOn.not()

                chkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                    run {
                        notifyConsentChanged(item, compoundButton, isChecked)
                    }
                }
            }

            // Matches the rotation animated in getOnItemClickListener(), so a rebound row shows the
            // arrow for its current isExpanded state without animating.
            expandContentImgV.rotation = if (item.isExpanded) 180f else 0f
        }

        private fun notifyConsentChanged(
            item: ConsentPartnerItem,
            button: CompoundButton?,
            checked: Boolean,
        ) {
            // isOn is data.isEnabled, which this code never updates. For a partner with isEnabled
            // true, unchecking gives ("key", true, false), and checking again before a rebind
            // gives ("key", true, true).
            item.callback.onConsentChanged(button?.tag.toString(), item.data.isEnabled, checked)
        }

        override fun unbindView(item: ConsentPartnerItem) {
            // The arrow's rotation is not reset here; the next bindView sets it again from
            // isExpanded.
            expandContentImgV.clearAnimation()
        }
    }

    /**
     * isOn carries the state stored in the partner data, and newOnState carries the checkbox state
     * after the user's change.
     */
    interface OnConsentChangeListener {
        fun onConsentChanged(key: String, isOn: Boolean, newOnState: Boolean)
    }
}
