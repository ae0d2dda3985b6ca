/*
 * Binds the hierarchy answer to the envelope, with CategoryMainContainer as its result.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy;

import tv.cybedex.tucano.core.restservice.BaseResponse;

public class HierarchyResponse extends BaseResponse<CategoryMainContainer> {
}
