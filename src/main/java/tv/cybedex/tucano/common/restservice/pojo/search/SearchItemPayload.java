package tv.cybedex.tucano.common.restservice.pojo.search;

import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.DirectMetadata;

/**
 * The descriptive part of a search hit, used to build an asset for each programme guide event it
 * matches.
 */
public class SearchItemPayload {

    public DirectMetadata metadata;
    public String title;
    public String synopsis;
    public int moralityLevel;
    public List<String> genre;
}
