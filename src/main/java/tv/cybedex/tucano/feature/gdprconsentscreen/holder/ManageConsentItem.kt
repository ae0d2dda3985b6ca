/*
 * A section row with a headline, body text and a nested RecyclerView of ConsentPartnerItem rows.
 * Each ManageConsentItem owns its own FastItemAdapter, which bindView attaches to the holder's
 * list and fills from data.partnerList. An ExpandableExtension on that adapter lets partner rows
 * expand into their sub items. data is lateinit, so withData or a direct assignment must come
 * before binding.
 */
package tv.cybedex.tucano.feature.gdprconsentscreen.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.mikepenz.fastadapter.expandable.ExpandableExtension
import com.mikepenz.fastadapter.items.AbstractItem
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.restservice.pojo.user.gdpr.ManageConsentSection

class ManageConsentItem : AbstractItem<ManageConsentItem, ManageConsentItem.ViewHolder>() {

    lateinit var data: ManageConsentSection

    /**
     * Held by the item, not the holder. A recycled holder therefore picks up the adapter of
     * whichever section it binds, and expansion state stays with the section.
     */
    private val partnerAdapter =
        FastItemAdapter<ConsentPartnerItem>()

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun getType(): Int {
        return R.id.root_item_manage_consent
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_manage_consent;
    }

    /**
     * Returns the same instance so creation and data can be chained.
     */
    fun withData(data: ManageConsentSection): ManageConsentItem {
        this.data = data
        return this
    }

    class ViewHolder(view: View?) : FastAdapter.ViewHolder<ManageConsentItem>(view) {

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

        override fun bindView(item: ManageConsentItem, payloads: MutableList<Any>) {
            manageConsentHeadlineTxt?.text = item.data.headline
            manageConsentContentTxt?.text = item.data.content
            // Checked on every bind because the adapter outlives any single bind; an
            // ExpandableExtension is added only when the adapter has none yet.
            if (item.partnerAdapter.getExtension<ExpandableExtension<ConsentPartnerItem>>(ExpandableExtension::class.java) == null) {
                item.partnerAdapter.addExtension(ExpandableExtension<ConsentPartnerItem>());
            }
            // partnerList already holds ConsentPartnerItem objects, so no mapping takes place
            // here.
            bindPartners(item, item.data.partnerList)
        }

        private fun bindPartners(
            item: ManageConsentItem,
            partners: MutableList<ConsentPartnerItem>,
        ) {
            // A new LinearLayoutManager is created on each bind, replacing the previous one.
            manageConsentList?.layoutManager =
                LinearLayoutManager(manageConsentList.context)
            manageConsentList?.adapter = item.partnerAdapter
            // set replaces the adapter's whole content, so an empty partnerList leaves the nested
            // list empty.
            item.partnerAdapter.set(partners);
        }

        override fun unbindView(item: ManageConsentItem) {
            // no - op
        }
    }
}
