package tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of proxy/hierarchy. With an asset id (0 or more) the backend returns the part of the tree
 * that holds that asset; the optional filter and window are only sent when given.
 */
public class HierarchyRequest extends BaseRequest {

    private final long idAsset;
    private final Boolean filterVideo;
    private final Integer offset;
    private final Integer limit;

    public HierarchyRequest(String idLanguage) {
        this(idLanguage, -1L, null, null, null);
    }

    public HierarchyRequest(String idLanguage, long idAsset, Boolean filterVideo, Integer offset, Integer limit) {
        super(idLanguage);
        this.idAsset = idAsset;
        this.filterVideo = filterVideo;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        if (idAsset >= 0) {
            bodyMap.put("idAsset", String.valueOf(idAsset));
        }
        if (filterVideo != null) {
            bodyMap.put("filterVideo", String.valueOf(filterVideo));
        }
        if (offset != null) {
            bodyMap.put("offset", String.valueOf(offset));
        }
        if (limit != null) {
            bodyMap.put("limit", String.valueOf(limit));
        }
        return bodyMap;
    }
}
