package tv.cybedex.tucano.common.restservice.pojo.user.product;

import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Payload of {@code proxy/activeProducts}: the products the account is attached to.
 */
public class ActiveProductResult extends BaseResult {

    private List<Integer> productIds;

    /** Null or empty when the account has no active product. */
    public List<Integer> getProductIds() {
        return productIds;
    }
}
