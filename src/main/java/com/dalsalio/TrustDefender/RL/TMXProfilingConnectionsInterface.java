/*
 * Defines a pluggable HTTP connection contract. Callers set a user agent and individual headers,
 * then issue a GET or POST with a URL, a header map and a byte payload. The response code holder
 * and the body stream come back through a handler.
 */
package com.dalsalio.TrustDefender.RL;

import java.io.InputStream;
import java.util.Map;

public interface TMXProfilingConnectionsInterface {
    enum HttpMethod {
        GET,
        POST
    }

    /**
     * Holds an integer code, -2 until it is assigned.
     */
    public static final class showAlertDialogDu {
        public int showAlertDialogDu = -2;

        @Override
        public final String toString() {
            // Prints only the number, so an unset holder shows as -2.
            return String.valueOf(showAlertDialogDu);
        }
    }

    public interface BioMetricAlertDialogueDu {
        public boolean lambdashowAlertDialogDu1(showAlertDialogDu responseCode, final InputStream payload);
    }

    void showAlertDialogDu(final String userAgent);

    void BioMetricAlertDialogueDuExternalSyntheticLambda0(final String headerName, final String headerValue);

    void lambdashowAlertDialogDu0(final HttpMethod method, final String urlString, final Map<String, String> headers, final byte[] payLoadData,
                 final BioMetricAlertDialogueDu responseHandler);

    void lambdashowAlertDialogDu0();
}
