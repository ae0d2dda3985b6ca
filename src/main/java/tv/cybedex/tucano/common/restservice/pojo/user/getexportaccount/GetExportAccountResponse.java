package tv.cybedex.tucano.common.restservice.pojo.user.getexportaccount;

import tv.cybedex.tucano.core.restservice.BaseResponse;
import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Answer of {@code proxy/getExportAccount}: where the export of the account's personal data
 * stands.
 */
public class GetExportAccountResponse extends BaseResponse<GetExportAccountResponse.Result> {

    public static class Result extends BaseResult {

        /** The export job status, compared with the personal-data item statuses. */
        private String status;
        /** Where the finished export can be downloaded from. */
        private String path;

        public String getStatus() {
            return status;
        }

        public String getPath() {
            return path;
        }
    }
}
