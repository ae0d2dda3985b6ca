/*
 * Binds DisplayItem values into two RecyclerView row layouts: AssetItemViewHolder handles movies
 * and episodes, and AssetGroupViewHolder handles series. The adapter calls bind with the item for
 * a position. Each bind fills the texts, sizes the artwork through the shared resizeAsset, starts
 * the thumbnail load through ImageUtils.loadBitmap and sets a new root click listener. Clicks go
 * to the holder's clickListener field, which the owner must assign; while it is null, clicks do
 * nothing. Each bind rewrites the fields shown here, so a recycled view keeps none of them from
 * its previous item.
 */
package app.asset.display

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.media.ArtworkType
import app.ui.binding.ItemAssetGroupRentalBinding
import app.ui.binding.MovieItemBinding
import app.util.ClassificationIcons
import app.util.DateHelper
import app.util.ResourceUtils
import app.util.DimensionConverter
import app.util.setVisible
import imageloading.ImageUtils
import kotlin.properties.Delegates
import tv.norvalix.beemix.selecta.R

sealed class AssetViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Shared by both subclasses. It receives binding.root rather than the view that was clicked,
     * the bound item and bindingAdapterPosition, which is RecyclerView.NO_POSITION when the item
     * is no longer in the adapter.
     */
    var clickListener: ((view: View, item: DisplayItem, position: Int) -> Unit)? = null

    class AssetItemViewHolder(private val binding: MovieItemBinding) : AssetViewHolder(binding) {
        fun bind(asset: DisplayItem.ContentItem) {
            when (asset) {
                is DisplayItem.Movie -> bindMovie(asset)
                is DisplayItem.Episode -> bindEpisode(asset)
            }
            // The listener is replaced on every bind, so a recycled row reports the item it shows
            // now and not the one it showed before.
            binding.root.setOnClickListener { onItemClick(asset, it) }
        }

        private fun onItemClick(asset: DisplayItem.ContentItem, view: View) {
            clickListener?.invoke(binding.root, asset, bindingAdapterPosition)
        }

        private fun bindEpisode(episode: DisplayItem.Episode) {
            // An empty string means unclassified in this holder: it hides the icon and divider and
            // lets buildSubtitle append the age limit.
            val classification = episode.assetInfo.directMetadata.autoClassification ?: ""
            showClassification(binding.classificationIcon, binding.divider, classification)
            binding.txtVAssetHeadline.text = buildEpisodeHeadline(binding.txtVAssetHeadline.context, episode)
            binding.txtVAssetMetadata.text = buildSubtitle(
                ageLimit = episode.assetInfo.directMetadata.ageLimit,
                duration = episode.duration,
                classification = episode.assetInfo.directMetadata.autoClassification ?: ""
            )
            // The bar maximum is assetInfo.duration passed through DateHelper.minutesToSeconds,
            // while the progress is the raw seekTime, so both must be in the same unit for the bar
            // to fill correctly.
            showProgress(
                group = binding.groupContinueWatchingAsset,
                bar = binding.progressBarAsset,
                max = DateHelper.minutesToSeconds(episode.assetInfo.duration),
                progress = episode.seekTime
            )
            resizeAsset(binding.imgVAsset, episode.displayMode)
            ImageUtils.loadBitmap(
                itemView.context,
                binding.imgVAsset,
                episode.thumbnailURI,
                episode.thumbnailCacheKey,
                episode.placeholder,
                null,
                null
            )
        }

        /**
         * Same steps as bindEpisode, except that the headline is the plain title.
         */
        private fun bindMovie(movie: DisplayItem.Movie) {
            val classification = movie.assetInfo.directMetadata.autoClassification ?: ""
            showClassification(binding.classificationIcon, binding.divider, classification)
            binding.txtVAssetHeadline.text = movie.title
            binding.txtVAssetMetadata.text = buildSubtitle(
                ageLimit = movie.assetInfo.directMetadata.ageLimit,
                duration = movie.duration,
                classification = movie.assetInfo.directMetadata.autoClassification ?: ""
            )
            showProgress(
                group = binding.groupContinueWatchingAsset,
                bar = binding.progressBarAsset,
                max = DateHelper.minutesToSeconds(movie.assetInfo.duration),
                progress = movie.seekTime
            )
            resizeAsset(binding.imgVAsset, movie.displayMode)
            ImageUtils.loadBitmap(
                itemView.context,
                binding.imgVAsset,
                movie.thumbnailURI,
                movie.thumbnailCacheKey,
                movie.placeholder,
                null,
                null
            )
        }

        // The age limit is appended only when no classification icon is shown and the limit is positive.
        private fun buildSubtitle(ageLimit: String, duration: String, classification: String): String {
            // Worked example: with classification "", ageLimit "16" and duration "90 min" the
            // result is "90 min | 16+". With ageLimit "0" or "abc" it is "90 min", because
            // toIntOrNull gives 0 or null.
            return if (classification == "") {
                val age = ageLimit.toIntOrNull()
                if (age != null && age > 0) {
                    "$duration | $ageLimit+"
                } else {
                    duration
                }
            } else {
                duration
            }
        }

        private fun buildEpisodeHeadline(context: Context, episode: DisplayItem.Episode): String {
            // Empty or non-numeric episode text becomes 0 instead of throwing, so a headline is
            // still built.
            val ep = try { episode.assetInfo.directMetadata.episode.toInt() } catch (e: NumberFormatException) { 0 }
            // Inside a series group the row omits the title and shows only the season and episode
            // numbers. Standalone episodes use the format that also includes episode.title.
            return if (episode.isOnSeriesGrp) {
                return context.getString(R.string.rental_episode_list_headline_format,
                    ResourceUtils.padTwoDigits(episode.assetInfo.season),
                    ResourceUtils.padTwoDigits(ep))
            } else {
                context.getString(R.string.rental_episode_headline_format,
                    episode.title,
                    ResourceUtils.padTwoDigits(episode.assetInfo.season),
                    ResourceUtils.padTwoDigits(ep))
            }
        }

        private fun showProgress(group: Group, bar: ProgressBar, max: Int, progress: Int) {
            // Only the group's visibility depends on progress. max and progress are set even while
            // the group is hidden; for example, seekTime 0 leaves a hidden bar at 0.
            setVisible(group, progress > 0)
            bar.max = max
            bar.progress = progress
        }

        private fun showClassification(icon: ImageView, label: TextView, classification: String) {
            setVisible(icon, hasClassification(classification))
            setVisible(label, hasClassification(classification))
            // getIconRes is called even when the icon is hidden, which means it receives "" for
            // unclassified items.
            icon.setImageResource(ClassificationIcons.getIconRes(classification))
        }

        /**
         * Any non-empty string counts as a classification, including one made only of spaces.
         */
        private fun hasClassification(classification: String) = classification != ""
    }

    /**
     * Series row: the metadata text uses episodesCount, not episodeList.size, so it shows whatever
     * count the item was built with.
     */
    class AssetGroupViewHolder(private val binding: ItemAssetGroupRentalBinding) : AssetViewHolder(binding) {
        fun bind(assetGroup: DisplayItem.Series) {
            binding.txtVAssetGrpHeadline.text = assetGroup.title
            binding.txtVAssetGrpMetadata.text = binding.txtVAssetGrpMetadata.context.getString(
                R.string.rental_total_episodes, assetGroup.episodesCount)
            resizeAsset(binding.imgVAssetGrp, assetGroup.displayMode)

            ImageUtils.loadBitmap(
                itemView.context,
                binding.imgVAssetGrp,
                assetGroup.thumbnailURI,
                assetGroup.thumbnailCacheKey,
                assetGroup.placeholder,
                null,
                null
            )

            binding.root.setOnClickListener { onGroupClick(assetGroup, it) }
        }

        private fun onGroupClick(assetGroup: DisplayItem.Series, view: View) {
            clickListener?.invoke(binding.root, assetGroup, bindingAdapterPosition)
        }
    }

    /**
     * Callers must pass POSTER or COVER. For any other ArtworkType the else branch assigns
     * nothing, and reading outWidth below throws IllegalStateException from Delegates.notNull.
     */
    protected fun resizeAsset(sourceImageV: ImageView, displayMode: ArtworkType) {
        var outWidth: Int by Delegates.notNull()
        var outHeight: Int by Delegates.notNull()

        when (displayMode) {
            ArtworkType.POSTER -> {
                val resources = sourceImageV.context.resources
                // getDimension returns pixels. Dividing by density gives whole dp with the
                // fraction dropped: 301px at density 2.0 gives 150 before dpToPx.
                outWidth = DimensionConverter.dpToPx((resources.getDimension(R.dimen.recyclerview_asset_standard_width) / resources.displayMetrics.density).toInt())
                outHeight = DimensionConverter.dpToPx((resources.getDimension(R.dimen.recyclerview_asset_standard_height) / resources.displayMetrics.density).toInt())
            }
            // Same pixel-to-dp-to-pixel conversion as POSTER, using the cover dimension resources.
            ArtworkType.COVER -> {
                val resources = sourceImageV.context.resources
                outWidth = DimensionConverter.dpToPx((resources.getDimension(R.dimen.recyclerview_asset_standard_width_cover) / resources.displayMetrics.density).toInt())
                outHeight = DimensionConverter.dpToPx((resources.getDimension(R.dimen.recyclerview_asset_standard_height_cover) / resources.displayMetrics.density).toInt())
            }
            else -> {
            }
        }

        // Writing the layoutParams fields directly does not schedule a layout pass by itself, so
        // requestLayout is needed for the new size to take effect.
        sourceImageV.layoutParams.width = outWidth
        sourceImageV.layoutParams.height = outHeight
        sourceImageV.requestLayout()
    }
}
