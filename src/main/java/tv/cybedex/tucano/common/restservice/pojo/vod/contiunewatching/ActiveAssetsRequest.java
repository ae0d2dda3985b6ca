package tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of proxy/activeAssets (continue watching, rentals). Every criterion is optional and only
 * sent once set; watchingMin and watchingMax bound the watched percentage.
 */
public class ActiveAssetsRequest extends BaseRequest {

    private String idLanguage;
    private String type;
    private Boolean checked;
    private Boolean allAssets;
    private Integer watchingMin;
    private Integer watchingMax;
    private String contentTypeFilter = "";

    public ActiveAssetsRequest() {
    }

    public ActiveAssetsRequest(String idLanguage) {
        this.idLanguage = idLanguage;
    }

    /**
     * @param type    kind of active asset asked for, e.g. "TVOD"
     * @param checked which of the two lists the backend keeps for that kind
     */
    public ActiveAssetsRequest(String idLanguage, String type, boolean checked) {
        this.idLanguage = idLanguage;
        this.type = type;
        this.checked = checked;
    }

    public void setLanguageId(String idLanguage) {
        this.idLanguage = idLanguage;
    }

    public Boolean getAllAssets() {
        return allAssets;
    }

    public void setAllAssets(Boolean allAssets) {
        this.allAssets = allAssets;
    }

    public Integer getWatchingMin() {
        return watchingMin;
    }

    public void setWatchingMin(Integer watchingMin) {
        this.watchingMin = watchingMin;
    }

    public Integer getWatchingMax() {
        return watchingMax;
    }

    public void setWatchingMax(Integer watchingMax) {
        this.watchingMax = watchingMax;
    }

    /**
     * Content types to keep, joined with '+' (e.g. "movie+series"); empty means no filter.
     */
    public String getContentTypeFilter() {
        return contentTypeFilter;
    }

    /**
     * Replaces the filter; null clears it.
     */
    public void updateContentTypeFilter(String contentTypeFilter) {
        this.contentTypeFilter = contentTypeFilter == null ? "" : contentTypeFilter.trim();
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        if (idLanguage != null) {
            bodyMap.put("idLanguage", idLanguage);
        }
        if (type != null) {
            bodyMap.put("type", type);
        }
        if (checked != null) {
            bodyMap.put("checked", String.valueOf(checked));
        }
        if (allAssets != null) {
            bodyMap.put("allAssets", String.valueOf(allAssets));
        }
        if (watchingMin != null) {
            bodyMap.put("watchingMin", String.valueOf(watchingMin));
        }
        if (watchingMax != null) {
            bodyMap.put("watchingMax", String.valueOf(watchingMax));
        }
        if (!contentTypeFilter.isEmpty()) {
            bodyMap.put("contentTypeFilter", contentTypeFilter);
        }
        return bodyMap;
    }
}
