package tv.cybedex.tucano.common.restservice.pojo.vod.favorites.removeFavoriteAsset;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of proxy/removeFavoriteAsset; only the status matters.
 */
public class RemoveFavoriteResponse extends BaseResponse<BaseResult> {
}
