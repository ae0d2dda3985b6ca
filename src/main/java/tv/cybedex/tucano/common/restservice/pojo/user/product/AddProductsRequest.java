package tv.cybedex.tucano.common.restservice.pojo.user.product;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code proxy/addProducts}: attaches the account to products, sent as one
 * comma-separated list of ids (for example "7,9").
 */
public class AddProductsRequest extends BaseRequest {

    private final int[] products;

    public AddProductsRequest(int[] products) {
        this.products = products != null ? products.clone() : new int[0];
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        StringBuilder ids = new StringBuilder();
        for (int product : products) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(product);
        }
        bodyMap.put("products", ids.toString());
        return bodyMap;
    }
}
