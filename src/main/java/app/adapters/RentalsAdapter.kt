/*
 * Shows rental items in a RecyclerView, with one row layout for movies and episodes and a group
 * layout for series. setRentalItems replaces the whole list. getItemViewType turns each item into
 * a layout resource id, onCreateViewHolder inflates the matching binding for that id, and
 * onBindViewHolder casts the item back to the kind that holder expects. The shared
 * itemClickListener is copied onto a holder each time it is bound.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemAssetGroupRentalBinding
import app.ui.binding.MovieItemBinding
import tv.norvalix.beemix.selecta.R
import app.asset.display.AssetViewHolder
import app.asset.display.DisplayItem as RentalsRecyclerViewItem

class RentalsAdapter : RecyclerView.Adapter<AssetViewHolder>() {

    /**
     * Holds a copy of the caller's list, so later changes to that list do not reach the rows until
     * setRentalItems is called again.
     */
    private val rentalItems: MutableList<RentalsRecyclerViewItem> = mutableListOf()

    var itemClickListener: ((View, RentalsRecyclerViewItem, Int) -> Unit)? = null

    fun setRentalItems(rentalItems: List<RentalsRecyclerViewItem>) {
        this.rentalItems.clear()
        this.rentalItems.addAll(rentalItems)
        // Full refresh with no diffing, so every visible row is rebound.
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rentalItems.size

    /**
     * The layout id doubles as the view type so onCreateViewHolder can switch on it directly; with
     * no else branch, these cases must cover every item kind.
     */
    override fun getItemViewType(position: Int): Int {
        return when (rentalItems[position]) {
            is RentalsRecyclerViewItem.Movie,
            is RentalsRecyclerViewItem.Episode -> R.layout.item_asset_rental
            is RentalsRecyclerViewItem.Series -> R.layout.item_asset_group_rental
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        return when (viewType) {
            R.layout.item_asset_rental -> {
                MovieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    AssetViewHolder.AssetItemViewHolder(it)
                }
            }
            R.layout.item_asset_group_rental -> {
                ItemAssetGroupRentalBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    AssetViewHolder.AssetGroupViewHolder(it)
                }
            }
            else -> throw IllegalArgumentException("Invalid viewType provided")
        }
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        holder.apply {
            // Set on every bind, so a recycled holder always picks up the current listener,
            // including null.
            clickListener = itemClickListener
            when (this) {
                is AssetViewHolder.AssetItemViewHolder -> {
                    // Only Movie and Episode reach this holder, so the cast depends on both being
                    // ContentItem; any other kind here throws ClassCastException.
                    val rentalItem = rentalItems[position] as RentalsRecyclerViewItem.ContentItem
                    this.bind(rentalItem)
                }
                is AssetViewHolder.AssetGroupViewHolder -> {
                    val rentalItem = rentalItems[position] as RentalsRecyclerViewItem.Series
                    this.bind(rentalItem)
                }
            }
        }
    }
}
