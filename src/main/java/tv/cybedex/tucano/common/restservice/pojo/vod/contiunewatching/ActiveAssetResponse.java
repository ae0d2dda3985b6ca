/*
 * Maps the answer of the active-assets call into the shared response envelope, with the list of
 * assets as its result.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of proxy/activeAssets: the assets the user rented or started watching.
 */
public class ActiveAssetResponse extends BaseResponse<ActiveAssetResponse.Result> {

    public static class Result extends BaseResult {

        /**
         * Initialised empty so the getter gives an empty list, not null, until parsed data
         * replaces it.
         */
        private List<Asset> activeAssets = new ArrayList<>();

        public List<Asset> getActiveAssets() {
            return activeAssets;
        }
    }
}
