package tv.cybedex.tucano.common.restservice.pojo.vod.stream.buyasset;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of proxy/buyAsset; only the status matters.
 */
public class BuyAssetResponse extends BaseResponse<BaseResult> {
}
