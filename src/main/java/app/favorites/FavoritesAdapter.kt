/*
 * Favorites list adapter that gives each item one of two row layouts, poster or cover, based on
 * its artworkType. The layout resource id is also used as the view type, so getItemViewType,
 * onCreateViewHolder and the holder casts in onBindViewHolder have to stay in step. The adapter
 * owns its own item list, and every change to it triggers a full refresh.
 */
package app.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.ArtworkType
import app.ui.binding.ItemFavoritesBinding
import app.ui.binding.ItemFavoritesCoverBinding
import app.ui.favorites.FavoriteItem
import app.ui.favorites.FavoriteViewHolder
import tv.norvalix.beemix.selecta.R

class FavoritesAdapter : RecyclerView.Adapter<FavoriteViewHolder>() {
	private val items: MutableList<FavoriteItem> = ArrayList()

	private var listener: FavoriteViewHolder.Listener? = null

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
		val viewHolder: FavoriteViewHolder = when (viewType) {
			R.layout.item_favorites -> {
				FavoriteViewHolder.Poster(
					ItemFavoritesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				)
			}

			R.layout.item_favorites_cover -> {
				FavoriteViewHolder.Cover(
					ItemFavoritesCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				)
			}

			else -> throw IllegalArgumentException("Invalid viewType provided")
		}

		return viewHolder
	}

	/**
	 * A position with no item maps to 0, and onCreateViewHolder rejects that type with
	 * IllegalArgumentException.
	 */
	override fun getItemViewType(position: Int): Int {
		val item = items.getOrNull(position)
		return item?.let { data ->
			when (data.artworkType) {
				ArtworkType.POSTER -> R.layout.item_favorites
				ArtworkType.COVER -> R.layout.item_favorites_cover
			}
		} ?: 0
	}

	override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
		val item = items.getOrNull(position) ?: return
		// The listener is attached when a row is bound, so a later setListener call only affects
		// rows bound after it.
		holder.bindListener(listener)

		when (item.artworkType) {
			ArtworkType.POSTER -> {
				// This cast is valid only because the POSTER type always produces a Poster holder;
				// if the mappings drift apart, it throws ClassCastException.
				holder as FavoriteViewHolder.Poster
				holder.bind(item)
			}
			ArtworkType.COVER -> {
				holder as FavoriteViewHolder.Cover
				holder.bind(item)
			}
		}
	}

	fun setListener(listener: FavoriteViewHolder.Listener?) {
		this.listener = listener
	}

	override fun getItemCount() = items.size

	fun replaceItems(favoriteItems: List<FavoriteItem>) {
		items.clear()
		// The elements are copied into the adapter's own list, so later changes to the caller's
		// list are not seen until replaceItems is called again.
		items.addAll(favoriteItems)
		notifyDataSetChanged()
	}

	fun clearItems() {
		items.clear()
		notifyDataSetChanged()
	}
}
