/*
 * Holds one record's status, data and display mode for a list row. It also builds a poster request
 * from the ad image id in the record's direct metadata. equals and hashCode use the same three
 * properties, so items with equal fields compare equal and hash alike.
 */
package records

import app.media.ArtworkType
import app.network.ImageUriBuilder
import app.util.ResourceUtils
import tv.cybedex.tucano.common.restservice.pojo.record.Record
import tv.cybedex.tucano.common.restservice.pojo.record.RecordStatus

class RecordItem(
    val recordState: RecordStatus,
    val recordInfo: Record,
    val displayMode: ArtworkType,
) {

    /**
     * Returns null when there is no epg context, no direct metadata, or ResourceUtils.isEmptyOrNull
     * reports the ad image id empty.
     */
    fun buildPosterRequest(width: Int, height: Int): ImageUriBuilder? {
        return recordInfo.epgContext?.directMetadata
            ?.takeIf { ResourceUtils.isEmptyOrNull(it.adImageId).not() }
            ?.run {
                // The type string is fixed and only the size comes from the caller. The builder is
                // returned unbuilt, so callers still call build().
                ImageUriBuilder()
                    .setId(adImageId)
                    .setWidth(width)
                    .setHeight(height)
                    .setType("500")
            }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordItem) return false

        if (recordState != other.recordState) return false
        if (recordInfo != other.recordInfo) return false
        if (displayMode != other.displayMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = recordState.hashCode()
        // Each step multiplies by 31 and adds the next hash. For example, hashes 1, 2 and 3 give
        // (31*1+2)*31+3 = 1026.
        result = 31 * result + recordInfo.hashCode()
        result = 31 * result + displayMode.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecordRecyclerViewItem(recordState=$recordState, recordInfo=$recordInfo, displayMode=$displayMode)"
    }
}
