/*
 * Maps the answer that starts an account export. Its result carries the job queue id, which
 * GetExportAccountRequest sends back to ask where that export stands.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.requestexportaccount;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/requestExportAccount}: the job that prepares the export.
 */
public class RequestExportAccountResponse extends BaseResponse<RequestExportAccountResponse.Result> {

    public static class Result extends BaseResult {

        private String idJobQueue;

        public String getIdJobQueue() {
            return idJobQueue;
        }
    }
}
