/*
 * Wraps one operator and a selection callback. FastAdapter builds the holder; bindView shows
 * either the logo, loaded with Picasso, or the name, and wires the click to the callback, while
 * unbindView removes the click and the image.
 */
package tv.cybedex.tucano.feature.login.dialog.sso_list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.squareup.picasso.Picasso
import tv.cybedex.tucano.common.model.sso.SSOOperatorData
import tv.norvalix.beemix.selecta.R

/**
 * One operator in the SSO grid or list: its logo, or its name when it has no logo. A click hands
 * the operator to [onSelected].
 */
class SSOGridContentItem(
    val data: SSOOperatorData,
    private val onSelected: (SSOOperatorData) -> Unit
) : AbstractItem<SSOGridContentItem, SSOGridContentItem.ViewHolder>() {

    override fun getType(): Int = R.id.item_sso_operator

    override fun getLayoutRes(): Int = R.layout.item_sso_operator

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    class ViewHolder(view: View) : FastAdapter.ViewHolder<SSOGridContentItem>(view) {
        // The !! makes the holder fail when it is created if the layout lacks this view.
        private val logo: ImageView = view.findViewById<ImageView>(R.id.item_sso_operator_logo)!!
        private val name: TextView = view.findViewById<TextView>(R.id.item_sso_operator_name)!!

        override fun bindView(item: SSOGridContentItem, payloads: List<Any>) {
            val logoUrl = item.data.logo
            // The name is set in both branches, so it is ready whichever of the two views is
            // visible.
            name.text = item.data.name
            // Null, empty and blank URLs, e.g. "  ", all fall back to the name, since there is
            // nothing to load.
            if (logoUrl.isNullOrBlank()) {
                logo.visibility = View.GONE
                name.visibility = View.VISIBLE
            } else {
                logo.visibility = View.VISIBLE
                name.visibility = View.GONE
                Picasso.with(logo.context).load(logoUrl).into(logo)
            }
            itemView.setOnClickListener { item.onSelected(item.data) }
        }

        // Dropping the image keeps a reused cell from showing the previous operator's logo before
        // the next one loads.
        override fun unbindView(item: SSOGridContentItem) {
            itemView.setOnClickListener(null)
            logo.setImageDrawable(null)
        }
    }
}
