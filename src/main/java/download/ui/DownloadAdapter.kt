/*
 * Lists downloadable assets in a RecyclerView and rebuilds the whole list on each setItems call.
 * Movie and episode items share one layout and one view holder type. Each bind first hands the
 * holder the current movie and episode click listeners, then binds the item as a
 * DownloadableAsset.
 */
package download.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.download.AssetCardViewHolder
import app.download.AssetUiModel
import app.ui.binding.ItemAssetDownloadBinding
import tv.norvalix.beemix.selecta.R

class DownloadAdapter : RecyclerView.Adapter<AssetCardViewHolder>() {
    private var secondaryClickListener: ((View, AssetUiModel.EpisodeAsset, Int) -> Unit)? = null
    private var primaryClickListener: ((View, AssetUiModel.MovieAsset, Int) -> Unit)? = null
    private val items = mutableListOf<AssetUiModel>()

    fun setSecondaryClickListener(listener: ((View, AssetUiModel.EpisodeAsset, Int) -> Unit)?) {
        secondaryClickListener = listener
    }

    fun setPrimaryClickListener(listener: ((View, AssetUiModel.MovieAsset, Int) -> Unit)?) {
        primaryClickListener = listener
    }

    fun setItems(rentalItems: List<AssetUiModel>) {
        items.clear()
        items.addAll(rentalItems)
        // Redraws every row with no diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Any view type other than item_asset_download throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetCardViewHolder {
        return when (viewType) {
            R.layout.item_asset_download -> {
                val binding = ItemAssetDownloadBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AssetCardViewHolder.AssetItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid viewType provided")
        }
    }

    /**
     * Both branches give the same layout id; as an expression with no else, the compiler requires
     * these cases to cover every AssetUiModel.
     */
    override fun getItemViewType(position: Int): Int = when(items[position]) {
        is AssetUiModel.EpisodeAsset -> R.layout.item_asset_download
        is AssetUiModel.MovieAsset -> R.layout.item_asset_download
    }

    override fun onBindViewHolder(holder: AssetCardViewHolder, position: Int) {
        // Listeners are reassigned on each bind, so a listener set later reaches a row only when
        // that row is next bound.
        holder.movieClickListener = primaryClickListener
        holder.episodeClickListener = secondaryClickListener
        when (holder) {
            is AssetCardViewHolder.AssetItemViewHolder -> {
                // Assumes every item is a DownloadableAsset; any other item throws
                // ClassCastException here.
                val item = items[position] as AssetUiModel.DownloadableAsset
                holder.bind(item)
            }
            else -> Unit
        }
    }
}
