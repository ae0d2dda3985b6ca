package tv.cybedex.tucano.common.restservice.pojo.subscriptions.optionsvalidity;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Request of {@code proxy/optionsValidity}: the validity of the user's options within a product.
 */
public class OptionsValidityRequest extends BaseRequest {

    private final int idProduct;

    public OptionsValidityRequest(int idProduct) {
        this.idProduct = idProduct;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        bodyMap.put("idProduct", String.valueOf(idProduct));
        return bodyMap;
    }
}
