package tv.cybedex.tucano.common.restservice.pojo.vod.stream.buyasset;

import java.util.Map;

import tv.cybedex.tucano.common.restservice.pojo.vod.stream.BaseAssetRequest;

/**
 * Form of proxy/buyAsset: the asset to buy at the given price (0 for an asset included in the
 * user's offers).
 */
public class BuyAssetRequest extends BaseAssetRequest {

    private final float price;

    public BuyAssetRequest(long idAsset, float price) {
        super(idAsset);
        this.price = price;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        bodyMap.put("price", String.valueOf(price));
        return bodyMap;
    }
}
