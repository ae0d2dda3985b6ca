/*
 * UI models for the download list. DownloadableAsset adds a mutable download state and progress,
 * so an item can be updated without rebuilding it. MovieAsset and EpisodeAsset take their id from
 * assetInfo.assetId. Only EpisodeAsset is Parcelable: writeToParcel writes its fields in a fixed
 * order, and EpisodeCreator reads them back in that same order.
 */
package app.download

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import app.media.ArtworkType
import co.belnetra.platform.DownloadState
import tv.cybedex.tucano.common.model.AssetItem

sealed class AssetUiModel(
    open val id: Long,
    open val displayMode: ArtworkType,
) {
    /**
     * The properties are open because the data class subclasses override them with their own
     * constructor properties; reads through this type reach the subclass values.
     */
    sealed class DownloadableAsset(
        id: Long,
        open var downloadState: DownloadState,
        open var downloadProgress: Int,
        displayMode: ArtworkType,
    ) : AssetUiModel(id, displayMode)

    /**
     * The holder builds the subtitle from assetInfo.duration, not from this duration string.
     */
    data class MovieAsset(
        val assetInfo: AssetItem,
        val title: String,
        override var downloadState: DownloadState,
        val duration: String,
        override var downloadProgress: Int,
        val bitmapCover: Bitmap,
        override val displayMode: ArtworkType,
    ) : DownloadableAsset(
            id = assetInfo.assetId,
            downloadState = downloadState,
            downloadProgress = downloadProgress,
            displayMode = displayMode,
        )

    data class EpisodeAsset(
        val seriesId: Long,
        val assetInfo: AssetItem,
        val title: String,
        override var downloadState: DownloadState,
        val duration: String,
        override var downloadProgress: Int,
        val bitmapCover: Bitmap,
        override val displayMode: ArtworkType,
    ) : DownloadableAsset(
            id = assetInfo.assetId,
            downloadState = downloadState,
            downloadProgress = downloadProgress,
            displayMode = displayMode,
        ),
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            // The write order must match the argument order in createFromParcel. Enums are stored
            // by name, so renaming a DownloadState or ArtworkType constant breaks reading of
            // previously written parcels, while reordering constants does not.
            parcel.writeLong(seriesId)
            parcel.writeParcelable(assetInfo, flags)
            parcel.writeString(title)
            parcel.writeString(downloadState.name)
            parcel.writeString(duration)
            parcel.writeInt(downloadProgress)
            parcel.writeParcelable(bitmapCover, flags)
            parcel.writeString(displayMode.name)
        }

        class EpisodeCreator : Parcelable.Creator<EpisodeAsset> {
            override fun createFromParcel(parcel: Parcel): EpisodeAsset {
                // A null field or an unknown enum name throws here instead of producing a partial
                // EpisodeAsset.
                return EpisodeAsset(
                    parcel.readLong(),
                    parcel.readParcelable<AssetItem>(EpisodeAsset::class.java.classLoader)!!,
                    parcel.readString()!!,
                    DownloadState.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readParcelable<Bitmap>(EpisodeAsset::class.java.classLoader)!!,
                    ArtworkType.valueOf(parcel.readString()!!),
                )
            }

            /**
             * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
             * expects.
             */
            override fun newArray(size: Int): Array<EpisodeAsset?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where the Android parcel
             * framework looks for the Parcelable creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<EpisodeAsset> = EpisodeCreator()
        }
    }
}
