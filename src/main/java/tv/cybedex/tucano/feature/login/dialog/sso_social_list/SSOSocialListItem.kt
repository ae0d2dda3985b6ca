/*
 * Wraps one social provider and a selection callback. bindView builds the label from a resource
 * string with the provider's name as argument and wires the click to the callback; unbindView
 * removes the click so a reused row cannot report the previous provider.
 */
package tv.cybedex.tucano.feature.login.dialog.sso_social_list

import android.view.View
import android.widget.TextView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import tv.cybedex.tucano.common.model.config.SsoSocialData
import tv.norvalix.beemix.selecta.R

/**
 * One social sign-in provider (Google, Apple ...). A click hands the provider to [onSelected].
 */
class SSOSocialListItem(
    val data: SsoSocialData,
    private val onSelected: (SsoSocialData) -> Unit
) : AbstractItem<SSOSocialListItem, SSOSocialListItem.ViewHolder>() {

    override fun getType(): Int = R.id.item_sso_social

    override fun getLayoutRes(): Int = R.layout.item_sso_social

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    class ViewHolder(view: View) : FastAdapter.ViewHolder<SSOSocialListItem>(view) {
        private val name: TextView = view.findViewById<TextView>(R.id.item_sso_social_name)!!

        override fun bindView(item: SSOSocialListItem, payloads: List<Any>) {
            // The provider's name fills the format argument, so the wording around it stays in the
            // string resources of each language.
            name.text = itemView.context.getString(R.string.login_sso_social_continue_with, item.data.name)
            // The callback receives the data of the item captured at this bind.
            itemView.setOnClickListener { item.onSelected(item.data) }
        }

        override fun unbindView(item: SSOSocialListItem) {
            itemView.setOnClickListener(null)
        }
    }
}
