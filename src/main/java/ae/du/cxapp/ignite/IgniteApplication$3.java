/*
 * Wraps the platform's default hostname verifier: it holds an IgniteApplication reference but
 * passes every host and session straight to HttpsURLConnection's default verifier and returns its
 * answer.
 */
package ae.du.cxapp.ignite;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class IgniteApplication$3 implements HostnameVerifier {
    private IgniteApplication application;

    IgniteApplication$3(IgniteApplication igniteApplication) {
        this.application = igniteApplication;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String str, SSLSession sSLSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
    }
}
