package tv.cybedex.tucano.feature.gdprconsentscreen.holder

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.restservice.pojo.user.gdpr.ConsentPartnerContent

class ConsentPartnerSubItem :
    c9.a_2<ConsentPartnerSubItem, ConsentPartnerSubItem.ViewHolder>(),
    w8.o_2<ConsentPartnerSubItem, ConsentPartnerItem> {

    lateinit var data: ConsentPartnerContent

    lateinit var callback: OnLinkClickListener

    override fun u(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun k(parent: ConsentPartnerItem): ConsentPartnerSubItem {
        return this;
    }

    override fun getParent(): ConsentPartnerItem {
        return ConsentPartnerItem()
    }

    override fun getType(): Int {
        return R.id.item_consent_partner_content_root
    }

    override fun l(): Int {
        return R.layout.item_consent_partner_content;
    }

    /**
     * Binds one partner's description and link text under its headline row.
     */
    class ViewHolder(view: View?) : w8.b_2.f_2<ConsentPartnerSubItem>(view) {

        @BindView(R.id.txt_v_partner_desc)
        lateinit var consentPartnerDescTxt: TextView

        @BindView(R.id.txt_v_partner_link)
        lateinit var consentPartnerLinkTxt: TextView

        init {
            if (view != null) {
                ButterKnife.bind(this, view)
            }
        }

        override fun b(item: ConsentPartnerSubItem, payloads: MutableList<Any>) {
            consentPartnerDescTxt?.text = item.data.desc
            consentPartnerLinkTxt?.text = item.data.link
            // Replaces any listener from an earlier bind, so clicks report this item's link.
            consentPartnerLinkTxt?.setOnClickListener(View.OnClickListener { view: View ->

                run {
                    notifyLinkClicked(item, view)
                }
            })
        }

        private fun notifyLinkClicked(item: ConsentPartnerSubItem, view: View) {
            // Passes the stored link string as the url, not the text currently shown in the view.
            item.callback.onLinkClicked(item.data.link)
        }

        /**
         * No listener or animation is cleaned up for this row.
         */
        override fun e(item: ConsentPartnerSubItem) {
            // no-op
        }
    }

    interface OnLinkClickListener {
        fun onLinkClicked(url: String)
    }
}
