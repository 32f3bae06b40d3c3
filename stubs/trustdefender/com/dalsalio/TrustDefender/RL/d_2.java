/*
 * Stand-in (TrustDefender fraud-profiling SDK, renamed in this tree and not served): the
 * connections contract that app.profiling.ProfilingClient implements. Only its called members.
 */
package com.dalsalio.TrustDefender.RL;

import java.io.InputStream;
import java.util.Map;

public interface d_2 {
    /** HTTP method of a request. */
    enum a_2 {
        GET,
        POST
    }

    /** Receives a finished request's status and, for a 200 answer, its body. */
    interface b_2 {
        boolean a(c_2 status, InputStream body);
    }

    /** Holds a request's status code: -2 until a code is recorded, negative for local failures. */
    final class c_2 {
        public int code;

        public c_2(int code) {
            this.code = code;
        }

        public int a() {
            return code;
        }

        public void b(int code) {
            this.code = code;
        }

        /** True once the request was answered with 200. */
        public boolean c() {
            return code == 200;
        }

        @Override
        public String toString() {
            return String.valueOf(code);
        }
    }

    /** Opens a socket to host:port and sends content. */
    void b(String host, int port, String content);

    /** Cancels every request still running. */
    void c();

    /** The connection type's name. */
    String d();

    /** Resolves host. */
    void f(String host);

    /** Sends a request; callback, if any, receives the outcome. */
    void g(a_2 method, String url, Map<String, String> headers, byte[] body, b_2 callback);
}
