/*
 * Shows each downloadable movie or episode as a card in a download list. AssetItemViewHolder.bind
 * picks the movie or episode path. Each path sets the headline, builds a subtitle from duration
 * and age limit, sizes the artwork with applyDisplaySize and sets the cover bitmap. It then sets
 * up the circular progress indicator from the download state and progress. A click on the
 * indicator passes the root view, the asset and the adapter position to whichever click listener
 * the owner has set on the holder.
 */
package app.download

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.media.ArtworkType
import app.ui.binding.ItemAssetDownloadBinding
import app.util.DateHelper
import app.util.DimensionConverter
import app.util.ResourceUtils
import app.util.setDeterminateProgress
import app.util.setIndeterminateLoading
import app.util.setIndicatorBackground
import app.util.setIndicatorColors
import co.belnetra.platform.DownloadState
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlin.properties.Delegates
import tv.norvalix.beemix.selecta.R

/**
 * Base for download list holders: owns the two click callbacks and the artwork sizing shared by
 * subclasses.
 */
sealed class AssetCardViewHolder(
    binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read when the click happens, not when bound, so assigning it after bind still takes effect;
     * while null, clicks on movie cards do nothing.
     */
    var movieClickListener: ((View, AssetUiModel.MovieAsset, Int) -> Unit)? = null
    var episodeClickListener: ((View, AssetUiModel.EpisodeAsset, Int) -> Unit)? = null

    /**
     * Turns each dimension resource from pixels to dp by dividing by screen density, truncates to
     * a whole dp, then converts back with DimensionConverter.dpToPx. Any fractional dp in the
     * resource is dropped, e.g. 320.8px at density 2.0 becomes 160 dp.
     */
    protected fun applyDisplaySize(
        sourceImageV: ImageView,
        displayMode: ArtworkType,
    ) {
        // Only the POSTER and COVER branches assign these; any other ArtworkType reaches the reads
        // below unassigned, and Delegates.notNull then throws IllegalStateException.
        var outWidth: Int by Delegates.notNull()
        var outHeight: Int by Delegates.notNull()

        when (displayMode) {
            ArtworkType.POSTER -> {
                val res = sourceImageV.context.resources
                val widthDp = (
                    res.getDimension(R.dimen.recyclerview_asset_standard_width) /
                        res.displayMetrics.density
                    ).toInt()
                outWidth = DimensionConverter.dpToPx(widthDp)

                val heightDp = (
                    res.getDimension(R.dimen.recyclerview_asset_standard_height) /
                        res.displayMetrics.density
                    ).toInt()
                outHeight = DimensionConverter.dpToPx(heightDp)
            }

            ArtworkType.COVER -> {
                val res = sourceImageV.context.resources
                val widthDp = (
                    res.getDimension(R.dimen.recyclerview_asset_standard_width_cover) /
                        res.displayMetrics.density
                    ).toInt()
                outWidth = DimensionConverter.dpToPx(widthDp)

                val heightDp = (
                    res.getDimension(R.dimen.recyclerview_asset_standard_height_cover) /
                        res.displayMetrics.density
                    ).toInt()
                outHeight = DimensionConverter.dpToPx(heightDp)
            }

            else -> Unit
        }

        sourceImageV.layoutParams.width = outWidth
        sourceImageV.layoutParams.height = outHeight
        // Changing layoutParams fields in place does not re-measure the view, so a layout pass is
        // requested explicitly.
        sourceImageV.requestLayout()
    }

    class AssetItemViewHolder(
        private val binding: ItemAssetDownloadBinding,
    ) : AssetCardViewHolder(binding) {
        /**
         * Builds the headline from series title, season and episode. Otherwise it does the same as
         * bindMovie and reports clicks through episodeClickListener.
         */
        private fun bindEpisode(asset: AssetUiModel.EpisodeAsset) {
            with(binding) {
                binding.txtVAssetHeadline.text =
                    this.txtVAssetHeadline.context.let { context ->
                        val episodeNum =
                            try {
                                // The episode number arrives as a string; a non-numeric value
                                // falls back to 0 rather than failing the whole bind.
                                Integer.parseInt(asset.assetInfo.directMetadata.episode)
                            } catch (nfe: NumberFormatException) {
                                0
                            }

                        // The format string receives the title plus season and episode numbers,
                        // both passed through padTwoDigits.
                        context.getString(
                            R.string.rental_episode_headline_format,
                            asset.title,
                            ResourceUtils.padTwoDigits(asset.assetInfo.season),
                            ResourceUtils.padTwoDigits(episodeNum),
                        )
                    }

                txtVAssetMetadata.text =
                    buildSubtitle(
                        duration = asset.assetInfo.duration,
                        ageLimit = asset.assetInfo.directMetadata.ageLimit.toIntOrNull(),
                    )

                // Artwork is always sized as COVER here, whatever the asset's own displayMode is.
                applyDisplaySize(this.imgVAsset, ArtworkType.COVER)
                binding.imgVAsset.setImageBitmap(asset.bitmapCover)

                bindDownloadProgress(
                    binding.progressIndicator,
                    asset.downloadState,
                    asset.downloadProgress,
                )

                // Set on every bind, so a recycled holder drops the previous asset's listener.
                // bindingAdapterPosition is read at click time and is RecyclerView.NO_POSITION
                // (-1) if the item has left the adapter.
                binding.progressIndicator.setOnClickListener {
                    episodeClickListener?.invoke(binding.root, asset, bindingAdapterPosition)
                }
            }
        }

        private fun bindMovie(asset: AssetUiModel.MovieAsset) {
            with(binding) {
                binding.txtVAssetHeadline.text = asset.title
                txtVAssetMetadata.text =
                    buildSubtitle(
                        duration = asset.assetInfo.duration,
                        ageLimit = asset.assetInfo.directMetadata.ageLimit.toIntOrNull(),
                    )

                applyDisplaySize(this.imgVAsset, ArtworkType.COVER)
                binding.imgVAsset.setImageBitmap(asset.bitmapCover)

                bindDownloadProgress(
                    binding.progressIndicator,
                    asset.downloadState,
                    asset.downloadProgress,
                )

                binding.progressIndicator.setOnClickListener {
                    movieClickListener?.invoke(binding.root, asset, bindingAdapterPosition)
                }
            }
        }

        /**
         * Null, zero or negative gives an empty string; 12 gives "12+".
         */
        private fun formatAgeLimit(ageLimit: Int?): String {
            return if ((ageLimit ?: 0) > 0) "${ageLimit}+" else ""
        }

        /**
         * Joins the formatted duration and age limit, leaving out empty ones. With both present
         * the result is "<duration> | 16+". With only an age limit of 16 it is "16+". With neither
         * it is "".
         */
        private fun buildSubtitle(
            duration: Int,
            ageLimit: Int?,
        ): String {
            val duration = formatDuration(duration)
            val ageLimit = formatAgeLimit(ageLimit)

            val metadataItems = listOf(duration, ageLimit)
            // Empty items are left out
            val nonBlankMetadataItems = metadataItems.filter { it.isNotEmpty() }

            // The separator only matters with two or more items; with zero or one, joinToString
            // has nothing to separate, so its default separator never appears.
            val separator =
                if (nonBlankMetadataItems.size > 1) {
                    " | "
                } else {
                    null
                }

            return if (separator != null) {
                nonBlankMetadataItems.joinToString(separator = separator)
            } else {
                nonBlankMetadataItems.joinToString()
            }
        }

        private fun formatDuration(duration: Int): String {
            // A non-positive duration yields an empty string, which buildSubtitle leaves out.
            return if (duration > 0) {
                DateHelper.formatDuration(duration, "H", "MN")
            } else {
                ""
            }
        }

        /**
         * Skips everything when the indicator or its resources are null. isIndeterminate is reset
         * first so a recycled holder does not keep a previous spinner; only the queued, restarting
         * and removing states turn it back on via setIndeterminateLoading.
         */
        private fun bindDownloadProgress(
            progressIndicator: CircularProgressIndicator?,
            downloadState: DownloadState,
            progress: Int,
        ) {
            progressIndicator?.apply {
                this.resources?.let { res ->
                    isIndeterminate = false

                    when (downloadState) {
                        DownloadState.QUEUED,
                        DownloadState.RESTARTING,
                        DownloadState.REMOVING,
                        -> {
                            setIndicatorColors(progressIndicator, res)
                            setIndicatorBackground(progressIndicator)
                            setIndeterminateLoading(progressIndicator)
                        }

                        DownloadState.DOWNLOADING -> {
                            setIndicatorColors(progressIndicator, res)
                            setDeterminateProgress(progressIndicator, progress)
                        }

                        DownloadState.COMPLETED -> {
                            // A completed download shows a full ring and replaces the background
                            // with the completed icon.
                            this.progress = 100

                            setIndicatorColors(progressIndicator, res)
                            setBackgroundResource(R.mipmap.ic_download_completed)
                        }

                        DownloadState.STOPPED -> {
                            setIndicatorColors(progressIndicator, res)
                            setIndicatorBackground(progressIndicator)
                        }

                        // These states use a fixed red indicator and the error icon instead of
                        // calling setIndicatorColors.
                        DownloadState.UNKNOWN,
                        DownloadState.FAILED,
                        -> {
                            setIndicatorColor(res.getColor(R.color.ayp_red))
                            setBackgroundResource(R.mipmap.ic_download_error)
                        }
                    }
                }
            }
        }

        /**
         * Single entry point for the adapter; the when covers both DownloadableAsset subclasses,
         * so no other branch is needed.
         */
        fun bind(asset: AssetUiModel.DownloadableAsset) {
            when (asset) {
                is AssetUiModel.MovieAsset -> bindMovie(asset)
                is AssetUiModel.EpisodeAsset -> bindEpisode(asset)
            }
        }
    }
}
