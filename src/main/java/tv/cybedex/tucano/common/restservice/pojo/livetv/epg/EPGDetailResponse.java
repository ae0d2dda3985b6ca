package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import tv.cybedex.tucano.core.restservice.BaseResponse;

/**
 * Answer of cms/epg/event/{language}/{event}: the programme asked for.
 */
public class EPGDetailResponse extends BaseResponse<EpgItem> {
}
