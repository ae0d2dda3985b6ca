/*
 * Shows a list of account action items in a RecyclerView, using one of two row layouts per item.
 * getItemViewType maps each item's action type to a layout resource id, onCreateViewHolder turns
 * that id back into the matching holder, and onBindViewHolder gives each holder the shared click
 * listener and its item. setAccountActionItems replaces the whole list and redraws every row.
 */
package zi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemImplicitSsoAccountActionBinding
import app.ui.binding.ItemImplicitSsoDeleteAccountBinding
import tv.norvalix.beemix.selecta.R
import account.ui.ImplicitSsoAccountItem
import account.ui.AccountActionViewHolder

class ImplicitSsoAccountAdapter : RecyclerView.Adapter<AccountActionViewHolder>() {

    private val accountActionItems: MutableList<ImplicitSsoAccountItem> = mutableListOf()
    /**
     * Copied into each holder at bind time, so a listener set later reaches only rows bound after
     * the change.
     */
    private var onItemClickListener: ((View, ImplicitSsoAccountItem, Int) -> Unit)? = null

    override fun onBindViewHolder(accountActionViewHolder: AccountActionViewHolder, position: Int) {

        accountActionViewHolder.clickListener = onItemClickListener
        // Both holder kinds expect an ImplicitSsoAccountItem.AccountAction at this position.
        when (accountActionViewHolder) {
            is AccountActionViewHolder.ButtonViewHolder -> accountActionViewHolder.bind(accountActionItems[position] as ImplicitSsoAccountItem.AccountAction)
            is AccountActionViewHolder.ButtonLayoutViewHolder -> accountActionViewHolder.bind(accountActionItems[position] as ImplicitSsoAccountItem.AccountAction)
        }
    }

    /**
     * viewType is the layout id returned by getItemViewType; any other value throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountActionViewHolder {

        val viewHolder: AccountActionViewHolder
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            R.layout.item_implicit_sso_account_action ->
                viewHolder = AccountActionViewHolder.ButtonViewHolder(ItemImplicitSsoAccountActionBinding.inflate(inflater, parent, false))
            R.layout.item_implicit_sso_delete_account ->
                viewHolder = AccountActionViewHolder.ButtonLayoutViewHolder(ItemImplicitSsoDeleteAccountBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Invalid viewType provided")
        }

        return viewHolder
    }

    fun setOnItemClickListener(onClickListener: ((View, ImplicitSsoAccountItem, Int) -> Unit)?) {
        this.onItemClickListener = onClickListener
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * show only after another call; notifyDataSetChanged then rebinds every row.
     */
    fun setAccountActionItems(accountActionItems: List<ImplicitSsoAccountItem>) {
        this.accountActionItems.clear()
        this.accountActionItems.addAll(accountActionItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return accountActionItems.size
    }

    /**
     * Internal actions get the account action row and External ones the delete account row, the
     * same ids onCreateViewHolder expects.
     */
    override fun getItemViewType(position: Int): Int {
        return when (accountActionItems[position].accountActionType) {
            is ImplicitSsoAccountItem.AccountActionType.Internal -> R.layout.item_implicit_sso_account_action
            is ImplicitSsoAccountItem.AccountActionType.External -> R.layout.item_implicit_sso_delete_account
        }
    }
}
