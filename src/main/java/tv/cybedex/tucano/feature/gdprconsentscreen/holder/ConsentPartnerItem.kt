package tv.cybedex.tucano.feature.gdprconsentscreen.holder

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.restservice.pojo.user.gdpr.ConsentPartnerHeadline

class ConsentPartnerItem :
    b9.a_2<ConsentPartnerItem, ConsentPartnerItem.ViewHolder, ConsentPartnerSubItem>() {

    lateinit var data: ConsentPartnerHeadline

    lateinit var callback: OnConsentChangeListener

    override fun u(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun getType(): Int {
        return R.id.item_consent_partner_headline_root
    }

    override fun l(): Int {
        return R.layout.item_consent_partner_headline;
    }

    /**
     * For items where m() is not empty, toggles the divider and arrow: a() true hides the divider
     * and turns the arrow to 180 degrees, false shows it and returns to 0.
     */
    override fun r(): d9.g_2<ConsentPartnerItem> {
        return d9.g_2<ConsentPartnerItem> { view, adapter, item, position ->
            if (item.m().isNotEmpty() && view != null) {
                if (!item.a()) {
                    view.findViewById<View>(R.id.view_divider).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.img_v_expand_content)
                        ?.animate()
                        ?.rotation(0f)
                        ?.start()
                } else {
                    view.findViewById<View>(R.id.view_divider).visibility = View.GONE
                    view.findViewById<View>(R.id.img_v_expand_content)
                        ?.animate()
                        ?.rotation(180f)
                        ?.start()
                }
            }
            // Returned whether or not the view was changed.
            true
        }
    }

    class ViewHolder(view: View?) : w8.b_2.f_2<ConsentPartnerItem>(view) {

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

        override fun b(item: ConsentPartnerItem, payloads: MutableList<Any>) {
            partnerNameTxt.text = item.data.title

            chkBoxSwitchState.let { chkBox ->
                chkBox.tag = item.data.key
                chkBox.isChecked = item.data.isEnabled
                // A blockedOn partner is shown in its stored state but cannot be toggled.
                chkBox.isEnabled = item.data.blockedOn.not()

                // Set on every bind so a recycled checkbox reports to the item now bound to it.
                chkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                    run {
                        notifyConsentChanged(item, compoundButton, isChecked)
                    }
                }
            }

            // Matches the rotation animated in r(), so a rebound row shows the arrow for its
            // current a() state without animating.
            expandContentImgV.rotation = if (item.a()) 180f else 0f
        }

        private fun notifyConsentChanged(
            item: ConsentPartnerItem,
            button: CompoundButton?,
            checked: Boolean,
        ) {
            // isOn is the stored isEnabled value, not the checkbox's prior state. A null button or
            // tag gives the key "null".
            item.callback.onConsentChanged(button?.tag.toString(), item.data.isEnabled, checked)
        }

        override fun e(item: ConsentPartnerItem) {
            // Stops any arrow rotation still running before the view is reused.
            expandContentImgV.clearAnimation()
        }
    }

    interface OnConsentChangeListener {
        /**
         * key is the partner key, isOn the stored state at bind time, newOnState the checkbox
         * value after the change.
         */
        fun onConsentChanged(key: String, isOn: Boolean, newOnState: Boolean)
    }
}
