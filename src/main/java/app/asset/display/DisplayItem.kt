/*
 * Models the rows the asset list shows. ContentItem covers Movie and Episode, which hold an
 * AssetItem plus an already formatted title, duration and seek time, while Series holds its
 * episodes and a separate count. Each variant carries a displayMode, thumbnail URI, cache key and
 * placeholder resource, which the view holders use to size and load artwork. Only Episode is
 * Parcelable; it writes its fields to a Parcel and reads them back in the same order.
 */
package app.asset.display

import android.os.Parcel
import android.os.Parcelable
import app.media.ArtworkType
import tv.cybedex.tucano.common.model.AssetItem
import java.net.URI

/*
    Contains all data fields to display a media item.
 */
sealed class DisplayItem(open val displayMode: ArtworkType) {

    /**
     * Lets AssetItemViewHolder.bind accept movies and episodes but not series.
     */
    sealed class ContentItem(displayMode: ArtworkType) : DisplayItem(displayMode)

    data class Episode(
        val assetInfo: AssetItem,
        val title: String,
        val isOnSeriesGrp: Boolean,
        val duration: String,
        val seekTime: Int,
        override val displayMode: ArtworkType,
        val thumbnailURI: URI,
        val thumbnailCacheKey: String,
        val placeholder: Int
    ) : ContentItem(displayMode), Parcelable {

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
         * shifts every later field and corrupts or crashes the read.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(Episode::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            ArtworkType.valueOf(parcel.readString()!!),
            parcel.readSerializable() as URI,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeParcelable(assetInfo, flags)
            writeString(title)
            // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (isOnSeriesGrp) 1 else 0)
            writeString(duration)
            writeInt(seekTime)
            // Stored by enum name and restored with valueOf, so renaming an ArtworkType constant
            // makes parcels written before the rename throw IllegalArgumentException when read.
            writeString(displayMode.name)
            writeSerializable(thumbnailURI)
            writeString(thumbnailCacheKey)
            writeInt(placeholder)
        }

        /**
         * Named CREATOR so that Kotlin emits a static CREATOR field on Episode, which Android's
         * Parcel reading looks up.
         */
        companion object CREATOR : Parcelable.Creator<Episode> {
            override fun createFromParcel(parcel: Parcel): Episode {
                return Episode(parcel)
            }

            override fun newArray(size: Int): Array<Episode?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Movie(
        val assetInfo: AssetItem,
        val title: String,
        val duration: String,
        val seekTime: Int,
        override val displayMode: ArtworkType,
        val thumbnailURI: URI,
        val thumbnailCacheKey: String,
        val placeholder: Int
    ) : ContentItem(displayMode)

    /**
     * episodesCount is independent of episodeList, and nothing here keeps the two equal.
     */
    data class Series(
        val seriesId: Long,
        val title: String,
        override val displayMode: ArtworkType,
        val thumbnailURI: URI,
        val thumbnailCacheKey: String,
        val placeholder: Int,
        val episodeList: List<Episode>,
        val episodesCount: Int
    ) : DisplayItem(displayMode)
}
