package tv.cybedex.tucano.common.restservice.pojo.config;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Request of the remote {@code config.json}. The file is fetched with a plain GET, so the request
 * carries no field of its own.
 */
public class ConfigRequest extends BaseRequest {
}
