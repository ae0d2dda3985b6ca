/*
 * Binds a RecordItem into a list row: headline, status indicator, sized poster and click callback.
 * The click lambda reads onItemClickListener when clicked, not when bound. So
 * setOnItemClickListener works whether it is called before or after bind.
 */
package records

import androidx.recyclerview.widget.RecyclerView
import app.network.ImageUriBuilder
import app.ui.binding.ItemAssetRecordBinding
import app.util.LocaleHelper
import app.util.PosterSizer
import imageloading.ImageUtils
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.restservice.pojo.record.RecordStatus

class RecordViewHolder(
    private val binding: ItemAssetRecordBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private var onItemClickListener: ((RecordItem, Int) -> Unit)? = null

    fun bind(item: RecordItem) {
        // The placeholder is set first because a recycled holder may still show the previous
        // item's poster. If no request can be built, the placeholder stays.
        binding.imgVAsset.setImageResource(R.mipmap.placeholder_poster)
        binding.txtVAssetHeadline.text = item.recordInfo.epgContext?.title.orEmpty()
        // With merge set to true, the status state is added to the view's own drawable state
        // instead of replacing it.
        binding.imgStateIndicator.setImageState(getStatusDrawableState(item), true)
        PosterSizer.applyDisplaySize(binding.imgVAsset, item.displayMode)

        // A null request means the record has no usable ad image id, so loading is skipped
        // entirely.
        val imageRequest = item.buildPosterRequest(200, 100)?.build()
        if (imageRequest != null) {
            // The cache key pairs the same type string and image id with the saved language. It is
            // passed to loadBitmap as the thumbnail argument.
            val thumbnailImage = item.recordInfo.epgContext?.directMetadata?.adImageId
                ?.let { adImageId ->
                    val language = LocaleHelper.getSavedLanguage(itemView.context)
                    ImageUriBuilder.cacheKey("500", adImageId, language)
                }
            ImageUtils.loadBitmap(
                binding.imgVAsset.context,
                binding.imgVAsset,
                imageRequest,
                thumbnailImage,
                R.mipmap.placeholder_thumbnail,
                null,
                null,
            )
        }

        itemView.setOnClickListener {
            // The position is read at click time, so it follows later moves. It can be
            // RecyclerView.NO_POSITION if the item was removed.
            onItemClickListener?.invoke(item, bindingAdapterPosition)
        }
    }

    private fun getStatusDrawableState(item: RecordItem): IntArray {
        // Any status other than recording, planned and failed shows the recorded state.
        return when (item.recordState) {
            RecordStatus.RECORDING -> intArrayOf(R.attr.state_recording)
            RecordStatus.PLANNED -> intArrayOf(R.attr.state_schedule)
            RecordStatus.FAILED -> intArrayOf(R.attr.state_failed)
            else -> intArrayOf(R.attr.state_recorded)
        }
    }

    fun setOnItemClickListener(listener: ((RecordItem, Int) -> Unit)?) {
        onItemClickListener = listener
    }
}
