package tv.cybedex.tucano.common.restservice.pojo.vod.favorites.addFavoriteAsset;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of proxy/addFavoriteAsset; only the status matters.
 */
public class SimpleBaseResponse extends BaseResponse<BaseResult> {
}
