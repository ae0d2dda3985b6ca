package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Answer of proxy/epg: the guide slice asked for.
 */
public class EPGResponse extends BaseResponse<Epg> {
}
