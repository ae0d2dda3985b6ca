package tv.cybedex.tucano.common.restservice.pojo.redirecturi;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of an account action's external link: the address to open, at the top level of the
 * answer. Null or empty when there is nowhere to go.
 */
public class RedirectUriResponse extends BaseResponse<BaseResult> {

    private String location;

    public String getLocation() {
        return location;
    }
}
