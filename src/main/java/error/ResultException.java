/*
 * Checked exception that carries an API error response. toString appends that response's text.
 */
package error;

import api.ApiResponse;

public class ResultException extends Exception {

    private ApiResponse<Error> result;

    public ResultException(ApiResponse<Error> result) {
        this.result = result;
    }

    public ApiResponse<Error> getResult() {
        return result;
    }

    @Override
    public String toString() {
        return super.toString() + result.toString();
    }
}
