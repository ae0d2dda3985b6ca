/*
 * A final BaseResponse type whose payload is ResponseData, with no members of its own.
 */
package model.response;

import tv.cybedex.tucano.core.restservice.BaseResponse;

public final class ViewModelResponse extends BaseResponse<ResponseData> { }
