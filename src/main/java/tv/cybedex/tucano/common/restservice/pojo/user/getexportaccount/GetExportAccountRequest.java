/*
 * Builds the form that asks where an account export stands. The job id returned when the export
 * was requested is added to the base form fields.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.getexportaccount;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Form of {@code proxy/getExportAccount}: the export job returned by
 * {@code proxy/requestExportAccount}.
 */
public class GetExportAccountRequest extends BaseRequest {

    private final String idJobQueue;

    public GetExportAccountRequest(String idJobQueue) {
        this.idJobQueue = idJobQueue;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();
        // A null id is left out, so only the base fields are sent.
        if (idJobQueue != null) {
            bodyMap.put("idJobQueue", idJobQueue);
        }
        return bodyMap;
    }
}
