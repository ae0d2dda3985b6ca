/*
 * A child row under a ConsentPartnerItem that shows a partner's description and link text.
 * Clicking the link text passes that same link string to callback. data and callback are lateinit
 * and must be set before the row is bound, because bindView and the click both read them.
 */
package tv.cybedex.tucano.feature.gdprconsentscreen.holder

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.ISubItem
import com.mikepenz.fastadapter.items.AbstractItem
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.restservice.pojo.user.gdpr.ConsentPartnerContent

class ConsentPartnerSubItem :
    AbstractItem<ConsentPartnerSubItem, ConsentPartnerSubItem.ViewHolder>(),
    ISubItem<ConsentPartnerSubItem, ConsentPartnerItem> {

    /**
     * Supplies both the displayed text and the url passed on click.
     */
    lateinit var data: ConsentPartnerContent

    /**
     * Called once for each click on the link text.
     */
    lateinit var callback: OnLinkClickListener

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun withParent(parent: ConsentPartnerItem): ConsentPartnerSubItem {
        return this;
    }

    override fun getParent(): ConsentPartnerItem {
        return ConsentPartnerItem()
    }

    override fun getType(): Int {
        // Returns a layout resource id as the view type, which keeps it apart from the headline
        // row's type.
        return R.id.item_consent_partner_content_root
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_consent_partner_content;
    }

    class ViewHolder(view: View?) : FastAdapter.ViewHolder<ConsentPartnerSubItem>(view) {

        @BindView(R.id.txt_v_partner_desc)
        lateinit var consentPartnerDescTxt: TextView

        @BindView(R.id.txt_v_partner_link)
        lateinit var consentPartnerLinkTxt: TextView

        init {
            if (view != null) {
                ButterKnife.bind(this, view)
            }
        }

        override fun bindView(item: ConsentPartnerSubItem, payloads: MutableList<Any>) {
            consentPartnerDescTxt?.text = item.data.desc
            consentPartnerLinkTxt?.text = item.data.link
            // A new listener replaces the old one on each bind, so a recycled view reports the
            // link of the item it now shows.
            consentPartnerLinkTxt?.setOnClickListener(View.OnClickListener { view: View ->

                run {
                    notifyLinkClicked(item, view)
                }
            })
        }

        private fun notifyLinkClicked(item: ConsentPartnerSubItem, view: View) {
            // The url passed on is exactly the text shown in consentPartnerLinkTxt.
            item.callback.onLinkClicked(item.data.link)
        }

        override fun unbindView(item: ConsentPartnerSubItem) {
            // no-op
        }
    }

    interface OnLinkClickListener {
        fun onLinkClicked(url: String)
    }
}
