package tv.cybedex.tucano.common.restservice.pojo.user.product;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Answer of {@code proxy/activeProducts}.
 */
public class ActiveProductResponse extends BaseResponse<ActiveProductResult> {
}
