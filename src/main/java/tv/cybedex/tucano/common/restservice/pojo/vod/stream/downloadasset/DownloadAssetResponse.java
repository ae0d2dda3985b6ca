package tv.cybedex.tucano.common.restservice.pojo.vod.stream.downloadasset;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Assembled by the app, not received: the stream and licence of an asset to download.
 */
public class DownloadAssetResponse extends BaseResponse<Result> {
}
