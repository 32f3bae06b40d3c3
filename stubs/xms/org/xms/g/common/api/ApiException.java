/* Stand-in for org.xms.g.common.api.ApiException (HMS ToolKit's XMS adapter, not published): a failed call with its status code. */
package org.xms.g.common.api;

public class ApiException extends Exception {

    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
