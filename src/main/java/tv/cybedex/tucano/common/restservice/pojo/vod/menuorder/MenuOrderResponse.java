/*
 * Binds the menu-order answer to the envelope, with this package's Result as its result.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.menuorder;

import tv.cybedex.tucano.core.restservice.BaseResponse;

public class MenuOrderResponse extends BaseResponse<Result> {
}
