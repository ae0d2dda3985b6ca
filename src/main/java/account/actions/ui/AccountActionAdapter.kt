/*
 * Feeds a RecyclerView with RecordItem rows. Each row is inflated from ItemAssetRecordBinding into
 * a RecordViewHolder. The adapter keeps its own copy of the list and one optional click callback.
 * That callback is passed to the holder on every bind, so a listener set later only reaches rows
 * bound after the change.
 */
package account.actions.ui

import records.RecordItem
import records.RecordViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemAssetRecordBinding

class AccountActionAdapter : RecyclerView.Adapter<RecordViewHolder>() {

    private var clickListener: ((recordsItem: RecordItem, position: Int) -> Unit)? = null
    private var items = mutableListOf<RecordItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = ItemAssetRecordBinding.inflate(inflater, parent, false)

        return RecordViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        holder.setOnItemClickListener(clickListener)
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setClickListener(listener: ((recordsItem: RecordItem, position: Int) -> Unit)?) {
        clickListener = listener
    }

    fun setItems(recordsItems : MutableList<RecordItem>) {
        this.items.clear()
        this.items.addAll(recordsItems.toList())
        notifyDataSetChanged()
    }

    /**
     * removeAt throws for a position outside 0 until size; notifyItemRemoved updates only that one
     * row instead of rebinding the whole list.
     */
    fun removeItem(position: Int) {
        this.items.removeAt(position)
        notifyItemRemoved(position)
    }
}
