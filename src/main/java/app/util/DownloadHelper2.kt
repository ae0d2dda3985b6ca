/*
 * Builds player StreamInfo requests for VOD assets and hands streams to the platform's offline
 * downloads tracker. createDownloadRequest turns a download-asset response into a StreamInfo,
 * choosing the stream type from the URL and filling DRM fields only when a license parameter is
 * present. Codecs use the "asset/<id>" key form, which assetKey also builds and parseDownloadId
 * reads back.
 */
package app.util

import app.media.ConfigRepository
import app.media.DrmVendor
import co.belnetra.platform.MediaItem
import co.belnetra.platform.PlatformStorage
import co.belnetra.platform.Stream
import player2.StreamInfo
import playback.PlaybackItem
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.downloadasset.DownloadAssetResponse


class DownloadHelper2 {
    companion object {
        private fun downloadIdOf(stream: Stream): String = stream.downloadId
        /**
         * A stream with no URI yields a media item whose URI is an empty string.
         */
        private fun toMediaItem(stream: Stream): MediaItem = MediaItem(stream.uri?.toString() ?: "", stream.type, null)

        fun startDownload(stream: Stream) {
            val downloadId = downloadIdOf(stream)
            val mediaItem  = toMediaItem(stream)
            PlatformStorage.getOfflineDownloadsTracker().addDownload(
                downloadId,
                mediaItem,
                null,
                null,
                WidevineLicenseDelegate(stream),
                null
            )
        }

        fun createVodRequest(params: PlaybackItem): StreamInfo {
          val request = StreamInfo(null, params.title, 0, false)
            request.codec = "asset/${params.assetId}"
            request.primaryUrl = "vod"
            return request
        }

        fun createDownloadRequest(
          configHelper: ConfigRepository,
          params: PlaybackItem,
          response: DownloadAssetResponse
        ): StreamInfo {
          val contentUrl = response.defaultResult.url
          val stream = StreamInfo.getDefaultVodVideoStream()
          // A URL containing "m3u8" gives type 1 and one containing ".mpd" gives 2. Any other URL,
          // or a null one, keeps the default VOD stream type.
          val detectedStream = if (contentUrl?.contains("m3u8") == true) 1 else if (contentUrl?.contains(".mpd") == true) 2 else stream
          val streamInfo   = StreamInfo(contentUrl, params.title, detectedStream, false)
            streamInfo.codec = "asset/${params.assetId}"
            val drmParams = response.defaultResult.license?.licParam
            // Without a license parameter, host, token, quality and primaryUrl keep whatever the
            // constructor set.
            if (drmParams != null) {
                streamInfo.host = drmParams.token
                streamInfo.primaryUrl = "vod"
                var vendor: String? = response.defaultResult.vendor
                // Only a blank vendor falls back to the config's DRM provider. A null vendor
                // reaches vendorIdOrDefault unchanged.
                if (vendor?.isBlank() == true) vendor = configHelper.activeConfig?.environment?.providerDrm
                var vendorId = DrmVendor.vendorIdOrDefault(vendor)
                if (vendorId == 1 && response.defaultResult.url?.contains("vudrm.tech") == true) vendorId = 3
                // Vendor id 0 splits on the license flag: false gives quality 1 and true gives 2.
                // Any other id, such as 3, is used as the quality directly.
                streamInfo.quality = if (vendorId == 0) if (!drmParams.isIrdeto) 1 else 2 else vendorId
                streamInfo.token = response.defaultResult.license?.url
            }
            return streamInfo
        }

        fun parseDownloadId(downloadId: String): Long {
            // For example, "asset/42" gives 42, "asset/x" gives -1, and a string with no slash is
            // parsed whole.
            val last = downloadId.substringAfterLast("/")
            return last.toLongOrNull() ?: -1L
        }

        fun assetKey(assetId: Long) = "asset/$assetId"
    }

    enum class AssetKind(val label: String) {
        ASSET_METADATA("assetMetadata"),
        ASSET_PORTRAIT_THUMBNAIL("assetPortraitThumbnail"),
        ASSET_COVER_THUMBNAIL("assetCoverThumbnail")
    }
}
