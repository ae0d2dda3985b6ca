package tv.cybedex.tucano.feature.gdprconsentscreen.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.restservice.pojo.user.gdpr.ManageConsentSection

class ManageConsentItem : c9.a_2<ManageConsentItem, ManageConsentItem.ViewHolder>() {

    lateinit var data: ManageConsentSection

    /**
     * Held by the item, not the holder, so the partner rows keep one adapter across rebinds and
     * view recycling.
     */
    private val partnerAdapter =
        y8.a_2<ConsentPartnerItem>()

    override fun u(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun getType(): Int {
        return R.id.root_item_manage_consent
    }

    override fun l(): Int {
        return R.layout.item_manage_consent;
    }

    fun withData(data: ManageConsentSection): ManageConsentItem {
        this.data = data
        return this
    }

    class ViewHolder(view: View?) : w8.b_2.f_2<ManageConsentItem>(view) {

        @BindView(R.id.txt_v_manage_consent_headline)
        lateinit var manageConsentHeadlineTxt: TextView

        @BindView(R.id.txt_v_manage_consent_content)
        lateinit var manageConsentContentTxt: TextView

        @BindView(R.id.recycler_v_manage_consent)
        lateinit var manageConsentList: RecyclerView

        init {
            if (view != null) {
                ButterKnife.bind(this, view)
            }
        }

        override fun b(item: ManageConsentItem, payloads: MutableList<Any>) {
            manageConsentHeadlineTxt?.text = item.data.headline
            manageConsentContentTxt?.text = item.data.content
            // Checked on every bind because the adapter outlives any single bind; an a9.a_2 is
            // added only when p returns null for that class.
            if (item.partnerAdapter.p(a9.a_2::class.java) == null) {
                item.partnerAdapter.k(a9.a_2<ConsentPartnerItem>());
            }
            bindPartners(item, item.data.partnerList)
        }

        private fun bindPartners(
            item: ManageConsentItem,
            partners: MutableList<ConsentPartnerItem>,
        ) {
            // A fresh LinearLayoutManager on each bind; the nested list scrolls vertically.
            manageConsentList?.layoutManager =
                LinearLayoutManager(manageConsentList.context)
            manageConsentList?.adapter = item.partnerAdapter
            // Hands the whole partner list to the adapter each time the section is bound.
            item.partnerAdapter.S(partners);
        }

        override fun e(item: ManageConsentItem) {
            // no - op
        }
    }
}
