/*
 * Adds authentication and caller-supplied headers to every outgoing OkHttp request, optionally
 * logs request and response bodies, and can rewrite successful response bodies. Headers are
 * applied in a fixed order: Basic credentials, then the extraHeaders map, then a snapshot of the
 * HeaderProvider's map. Each is added with addHeader, so duplicates are appended rather than
 * replaced. After the call proceeds, the response body is read fully into a string. It is passed
 * through the ResponseTransformer only for HTTP 200, then wrapped in a fresh body because the
 * original stream can be read only once.
 */
package ae.belvatro.libraryuaepass.network;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class AuthHeaderInterceptor implements Interceptor {
    /**
     * Static, so one switch turns body logging on or off for every interceptor instance at once.
     */
    public static boolean loggingEnabled;
    public String username = null;
    public String password = null;
    public HeaderProvider headerProvider;
    public interface HeaderProvider {
        ConcurrentHashMap<String, String> getHeaders();
    }
    public ResponseTransformer responseTransformer = null;
    public HashMap<String, String> extraHeaders = new HashMap<String, String>();

    /**
     * Either value may be null; the Authorization header is sent only when both are non-null.
     */
    public AuthHeaderInterceptor(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /**
     * Serializes the body into an okio Buffer and reads it back as UTF-8. A null body gives "",
     * and an IOException gives a fixed placeholder text instead of propagating; the buffer is
     * closed in every case.
     */
    public static String requestBodyToString(final RequestBody requestBody) {
        Buffer buffer = null;
        try {
            buffer = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(buffer);
                return buffer.readUtf8();
            }
            else {
                return "";
            }
        } catch (final IOException e) {
            return "did not work";
        } finally {
            if (buffer != null) {
                buffer.close();
            }
        }
    }

    /**
     * Encodes "username:password" with the platform default charset. NO_WRAP keeps line breaks out
     * of the header value. Example: user "a" and password "b" give "a:b", which becomes "Basic
     * YTpi".
     */
    public final String basicAuthValue() {
        final String credentials = username + ":" + password;
        return "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
    }

  @Override
  public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        if (username != null && password != null) {
            builder.addHeader("Authorization", basicAuthValue());
        }

        // Entries whose value is null are skipped, since a header cannot carry a null value.
        for (String headerName : extraHeaders.keySet()) {
            String headerValue = extraHeaders.get(headerName);
            if (headerValue != null) {
                builder.addHeader(headerName, headerValue);
            }
        }

        if (headerProvider != null) {
            // Copies the provider's map so that iteration works on a stable snapshot even if the
            // provider changes its own map meanwhile.
            ConcurrentHashMap<String, String> headers = new ConcurrentHashMap<String, String>(headerProvider.getHeaders());
            for (String headerName : headers.keySet()) {
                String headerValue = headers.get(headerName);
                if (headerName != null && headerValue != null) {
                    builder.addHeader(headerName, headerValue);
                }
            }
        }

        Request request = builder.build();

        // The body is rendered for every request, but it is only printed when logging is on.
        String userReqStr = requestBodyToString(request.body());

        if (loggingEnabled) {
            Log.d("SDGHTTPRequest:", userReqStr);
        }

        okhttp3.Response response = chain.proceed(request);

            if (response.body() != null) {
                // string() consumes the one-shot response stream, which is why a new body is built
                // from this string further down.
                String body = response.body().string();

                if (loggingEnabled) {
                    Log.d("SDGHTTPResponse:", body);
                }

                // Only a 200 response is transformed, and its body is trimmed first; any other
                // status code keeps its untrimmed text.
                if  (response.code() == 200) {
                    ResponseTransformer transform = responseTransformer;
                    if (transform != null)  {
                        body = transform.transformResponse(request.url().uri(), body.trim());
                    }
                }

                // Keeps the original media type so that downstream converters still see the same
                // Content-Type on the replacement body.
                MediaType contentType = response.body().contentType();
                ResponseBody newbody = ResponseBody.create(contentType, body);
                response = response.newBuilder()
                        .body(newbody)
                        .build();
            }
          return response;
    }
}
