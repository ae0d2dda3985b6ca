/*
 * Stateless helpers for list screens. They resize an ImageView to the standard poster or cover
 * dimensions, build a minimal VOD stream request, and look up record ids and statuses by event id.
 * They also compare an epoch-seconds start time with the current time and turn quota usage into a
 * pair.
 */
package app.util

import android.widget.ImageView
import app.media.ArtworkType
import model.response.ResponseData
import kotlin.properties.Delegates
import org.joda.time.DateTime
import tv.norvalix.beemix.selecta.R
import tv.cybedex.tucano.common.restservice.pojo.record.Record
import player2.StreamInfo
import playback.PlaybackItem

class PosterSizer {
  companion object {
    fun applyDisplaySize(sourceImageV: ImageView, displayMode: ArtworkType) {
      // notNull delegates throw if read before they are set. The POSTER and COVER branches each
      // assign both values before the layout update.
      var outWidth: Int by Delegates.notNull()
      var outHeight: Int by Delegates.notNull()
      when (displayMode) {
        ArtworkType.POSTER -> {
          val res = sourceImageV.context.resources
          // The pixel dimension is divided by density before dpToPx, e.g. 300 px at density 2.0
          // gives 150.
          outWidth = (res.getDimension(R.dimen.recyclerview_asset_standard_width) / res.displayMetrics.density).toInt()
            .let(DimensionConverter::dpToPx)
          outHeight = (res.getDimension(R.dimen.recyclerview_asset_standard_height) / res.displayMetrics.density).toInt()
            .let(DimensionConverter::dpToPx)
        }
        // Same density conversion as POSTER, but it reads the cover-specific width and height
        // dimensions.
        ArtworkType.COVER  -> {
          val loaded = sourceImageV.context.resources
          outWidth = (loaded.getDimension(R.dimen.recyclerview_asset_standard_width_cover) / loaded.displayMetrics.density).toInt()
            .let(DimensionConverter::dpToPx)
          outHeight = (loaded.getDimension(R.dimen.recyclerview_asset_standard_height_cover) / loaded.displayMetrics.density).toInt()
            .let(DimensionConverter::dpToPx)
        }
        else               -> Unit
      }
      sourceImageV.layoutParams.width = outWidth
      sourceImageV.layoutParams.height = outHeight
      // The layoutParams fields are changed in place, so requestLayout is what makes the new size
      // take effect.
      sourceImageV.requestLayout()
    }

    fun createVodRequest(params: PlaybackItem): StreamInfo {
        // The subtitle goes in the first constructor slot, where createDownloadRequest passes the
        // content URL. Unlike the DownloadHelper2 version, no codec is set here.
        val streamInfo   = StreamInfo(params.subtitle, params.title, 0, false)
        streamInfo.primaryUrl = "vod"
        return streamInfo
    }

    /**
     * Returns the first record whose event id matches, skipping records that lack either id, and
     * returns 0 when nothing matches. toIntExact throws if idRecord is outside the Int range.
     */
    fun findRecordId(records: List<Record>, idEvent: Long): Int {
        for (record in records) {
          if (record.idRecord == null || record.idEvent == null) continue
          if (record.idEvent != idEvent.toInt()) continue
          return Math.toIntExact(record.idRecord)
        }
        return 0
    }

    /**
     * Matching records with a null status are skipped so a later match can supply one. The result
     * is an empty string when none has a status.
     */
    fun findRecordStatus(records: List<Record>, idEvent: Long): String {
        for (record in records) {
          if (record.idEvent == null) continue
          if (record.idEvent != idEvent.toInt()) continue
          if (record.status != null) return record.status
        }
        return ""
    }

    /**
     * The start time is in seconds and is scaled to milliseconds. For example, 1000 becomes
     * 1000000 ms, and the result is true while now is earlier than that.
     */
    fun isAvailableAt(initialTimestampValue: Long): Boolean = DateTime().millis < (initialTimestampValue * 1000)

    /** The recording quota as (total hours, recorded hours), the order the quota view reads. */
    fun toProgress(usage: ResponseData.Usage): Pair<Double, Double> = Pair(usage.total, usage.recorded)
  }
}
