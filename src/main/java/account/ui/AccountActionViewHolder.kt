/*
 * Holds the two view holder shapes for account action rows; each puts an AccountAction's title on
 * its button and forwards clicks to one shared, nullable listener with the item and its adapter
 * position.
 */
package account.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.ItemImplicitSsoAccountActionBinding
import app.ui.binding.ItemImplicitSsoDeleteAccountBinding

sealed class AccountActionViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

  class ButtonViewHolder(private val binding: ItemImplicitSsoAccountActionBinding) : AccountActionViewHolder(binding) {

    fun bind(accountActionItem: ImplicitSsoAccountItem.AccountAction) {
      with(binding.actionButton) {
        this.text = accountActionItem.title
        setOnClickListener {
          clickListener?.invoke(it, accountActionItem, bindingAdapterPosition)
        }
      }
    }

  }

  class ButtonLayoutViewHolder(private val binding: ItemImplicitSsoDeleteAccountBinding) : AccountActionViewHolder(binding) {

    /**
     * Same binding as ButtonViewHolder, but the button sits inside an included layout.
     */
    fun bind(accountActionItem: ImplicitSsoAccountItem.AccountAction) {
      with(binding.buttonLayout.button) {
        this.text = accountActionItem.title
        setOnClickListener {
          clickListener?.invoke(it, accountActionItem, bindingAdapterPosition)
        }
      }
    }

  }

  /**
   * While null, taps do nothing. The position is read at click time from bindingAdapterPosition,
   * so it can be RecyclerView.NO_POSITION for a row no longer bound.
   */
  var clickListener: ((View, ImplicitSsoAccountItem, Int) -> Unit)? = null
}
