/*
 * Holds the criteria of a category listing and writes them into the request body: idCatalog is
 * always sent, every other criterion only when it is not null. The public constructors all end in
 * the private one, the only place the fields are set, and the language goes to the base request.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.listcontent;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of proxy/listContent: the content of one catalogue category. Paging, the asset filter and
 * the offset/limit window are optional and only sent when given.
 */
public class ListContentRequest extends BaseRequest {

    private final long idCatalog;
    private final Long idAsset;
    private final Integer page;
    private final Integer pageSize;
    private final Boolean filterVideo;
    private final Integer offset;
    private final Integer limit;

    /**
     * Category only: this call resolves to the private constructor, since null cannot bind to the
     * int parameters, so no paging or window is sent.
     */
    public ListContentRequest(String idLanguage, long idCatalog) {
        this(idLanguage, idCatalog, null, null, null, null, null, null);
    }

    /**
     * Paging without an asset: it passes pageSize before page, matching the next constructor's
     * order, which differs from this one's; for example ("en", 12, 2, 20) sends page=2 and
     * pageSize=20.
     */
    public ListContentRequest(String idLanguage, long idCatalog, int page, int pageSize) {
        this(idLanguage, idCatalog, null, pageSize, page, null, null, null);
    }

    /**
     * Boxes the two ints so the call binds to the private constructor rather than back to this
     * one.
     */
    public ListContentRequest(String idLanguage, long idCatalog, Long idAsset, int pageSize, int page,
                              Boolean filterVideo, Integer offset, Integer limit) {
        this(idLanguage, idCatalog, idAsset, Integer.valueOf(pageSize), Integer.valueOf(page), filterVideo, offset, limit);
    }

    private ListContentRequest(String idLanguage, long idCatalog, Long idAsset, Integer pageSize, Integer page,
                               Boolean filterVideo, Integer offset, Integer limit) {
        super(idLanguage);
        this.idCatalog = idCatalog;
        this.idAsset = idAsset;
        this.pageSize = pageSize;
        this.page = page;
        this.filterVideo = filterVideo;
        this.offset = offset;
        this.limit = limit;
    }

    /**
     * The category asked for; the resulting AssetContainer takes it as its id.
     */
    public long getId() {
        return idCatalog;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        bodyMap.put("idCatalog", String.valueOf(idCatalog));
        if (idAsset != null) {
            bodyMap.put("idAsset", String.valueOf(idAsset));
        }
        if (page != null) {
            bodyMap.put("page", String.valueOf(page));
        }
        if (pageSize != null) {
            bodyMap.put("pageSize", String.valueOf(pageSize));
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
