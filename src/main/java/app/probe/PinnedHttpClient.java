package app.probe;

import app.codec.StringDecoder;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

public class PinnedHttpClient {
    static {
        TAG = LogUtil.tagOf(PinnedHttpClient.class);
        DEBUG = false;
    }
    public final int timeout;
    public URL url;
    public HttpURLConnection connection;
    public final Map<String, String> headers = new HashMap<>();
    // -2 means no status has been recorded yet
    public final com.dalsalio.TrustDefender.RL.d_2.c_2 status = new com.dalsalio.TrustDefender.RL.d_2.c_2(-2);

    public static final boolean DEBUG;
    public static final String TAG;
    public final TlsSocketFactory socketFactory;
    public byte[][] certificatePins;
    public byte[][] publicKeyPins;

    public int fetch(String str) {
        HttpURLConnection conn = openConnection(str, null, false);
        if (conn == null) {
            LogUtil.logError(TAG, StringDecoder.decodeKeyed("", 'Ä', 'ã', '\u0003') + str);
        } else {
            this.url = conn.getURL();
            this.connection = conn;
            try {
                int responseCode = conn.getResponseCode();
                this.status.b(responseCode);
                return responseCode;
            } catch (IOException e) {
                LogUtil.logErrorWithCause(TAG, StringDecoder.decodeKeyed("", '.', 'Y', '\u0001') + str +
                                          StringDecoder.decodeKeyed("", '~', '\u007f', '\u0002'), e);
                handleSslError(e);
            }
        }
        return this.status.a();
    }

    public int post(String str, byte[] body) {
        HttpURLConnection conn = openConnection(str, body, true);
        if (conn != null) {
            URL url = conn.getURL();
            this.url = url;
            this.connection = conn;
            try {
                int responseCode = conn.getResponseCode();
                this.status.b(responseCode);
                return responseCode;
            } catch (IOException e) {
                LogUtil.logErrorWithCause(TAG, StringDecoder.decodeKeyed("", '=', 'Å', '\u0003'), e);
                handleSslError(e);
            }
        }
        return this.status.a();
    }

    public void disconnect() {
        HttpURLConnection httpURLConnection = this.connection;
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
            this.connection = null;
        }
    }

    public String getUrl() {
        URL url = this.url;
        return url == null ? null : url.toString();
    }

    public String getHost() {
        URL url = this.url;
        return url == null ? null : url.getHost();
    }

    public com.dalsalio.TrustDefender.RL.d_2.c_2 getStatus() {
        return this.status;
    }

    public InputStream getInputStream() throws IOException {
        URLConnection conn = this.connection;
        return conn == null ? null : conn.getInputStream();
    }

    public void addHeaders(Map<String, String> map) {
        this.headers.putAll(map);
    }

    public PinnedHttpClient(byte[][] certificatePins, byte[][] publicKeyPins, int timeout) {
        this.certificatePins = certificatePins;
        this.publicKeyPins = publicKeyPins;
        this.timeout = timeout;
        this.url = null;
        this.connection = null;
        this.socketFactory = DEBUG ? new TlsSocketFactory() : null;
    }

    // Tries each proxy in turn and returns the first connection whose pin check passes.
    public final HttpURLConnection openConnection(String str, byte[] body, boolean isPost) {
        List<Proxy> proxies;
        URL url;
        try {
            String target = DigestUtil.isNotEmpty(str) && !str.startsWith(StringDecoder.decodeKeyed("", '\u0092', 'ã', '\u0003')) ? StringDecoder.decode("", '¼', '\u0005') + str : str;
            url = new URL(target);
            ProxySelector selector = ProxySelector.getDefault();
            if (selector == null) {
                LogUtil.NoOpLog.info(TAG, StringDecoder.decodeKeyed("", '¤', 'í', '\u0003'));
                proxies = new ArrayList<>(1);
                proxies.add(Proxy.NO_PROXY);
            } else {
                URI uri = new URI(target);
                proxies = selector.select(uri);
            }
        } catch (MalformedURLException | URISyntaxException e2) {
            LogUtil.logErrorWithCause(TAG, StringDecoder.decode("", 'k', '\u0004'), e2);
            this.status.b(-1);
            return null;
        } catch (SecurityException e3) {
            LogUtil.logErrorWithCause(TAG, StringDecoder.decode("", 'Í', '\u0000'), e3);
            this.status.b(-1);
            return null;
        }
        Exception e = null;
        for (Proxy proxy : proxies) {
            HttpURLConnection httpURLConnection = null;
            try {
                URLConnection urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection(proxy));
                if (!(urlConnection instanceof HttpURLConnection)) {
                    LogUtil.NoOpLog.debug(TAG, StringDecoder.decode("", 'à', '\u0001') +
                                                                urlConnection.getClass().getName() +
                                                                StringDecoder.decodeKeyed("", '\u0004', '_', '\u0000'));
                    continue;
                }
                if ((urlConnection instanceof HttpsURLConnection) &&
                    this.socketFactory != null) {
                    ((HttpsURLConnection) urlConnection)
                            .setSSLSocketFactory(this.socketFactory);
                }
                HttpURLConnection httpConn = (HttpURLConnection) urlConnection;
                httpConn.setConnectTimeout(this.timeout);
                httpConn.setReadTimeout(this.timeout);
                httpConn.setInstanceFollowRedirects(true);
                httpConn.setUseCaches(false);
                httpConn.setDoInput(true);
                for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                    httpConn.setRequestProperty(entry.getKey(), entry.getValue());
                }
                if (isPost) {
                    httpConn.setRequestMethod(StringDecoder.decode("", 'p', '\u0004'));
                    httpConn.setDoOutput(true);
                    if (body != null) {
                        OutputStream outputStream = httpConn.getOutputStream();
                        outputStream.write(body);
                        outputStream.flush();
                        outputStream.close();
                    }
                } else {
                    httpConn.setRequestMethod(StringDecoder.decodeKeyed("", '+', 'C', '\u0001'));
                    httpConn.setDoOutput(false);
                }
                httpConn.connect();
                // Only a connected connection is released on failure
                httpURLConnection = httpConn;
                List list = null;
                if (httpURLConnection instanceof HttpsURLConnection) {
                    list = Arrays.asList(((HttpsURLConnection) httpURLConnection)
                                                        .getServerCertificates());
                }
                int validateChain = validateChain(list != null, list);
                this.status.b(validateChain);
                if (this.status.a() == 200) {
                    return httpURLConnection;
                }
            } catch (SSLPeerUnverifiedException e2) {
                LogUtil.logErrorWithCause(TAG, StringDecoder.decode("", 'S', '\u0004'), e2);
                handleSslError(e2);
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                return null;
            } catch (IOException e3) {
                if (e == null) {
                    e = e3;
                }
            } catch (SecurityException e4) {
                LogUtil.NoOpLog.debug(TAG, StringDecoder.decodeKeyed("", '\u0091', '\u008b', '\u0003') +
                                    proxy.toString());
                if (e == null) {
                    e = e4;
                }
            } catch (IllegalArgumentException e5) {
                LogUtil.NoOpLog.debug(TAG,
                        StringDecoder.decodeKeyed("", 'ì', 'ª', '\u0002') +
                        (proxy != null ? StringDecoder.decodeKeyed("", 'º', 'ß', '\u0002') +
                                                                                             proxy.toString()
                                       : StringDecoder.decodeKeyed("", '²', 'q', '\u0003')));
                if (e == null) {
                    e = e5;
                }
            } catch (Throwable th) {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                throw th;
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        if (e != null) {
            LogUtil.logErrorWithCause(TAG, StringDecoder.decode("", '\u0010', '\u0002') + str, e);
            handleSslError(e);
        }
        return null;
    }

    // Checks the leaf certificate against the public-key pins first, then the certificate pins.
    public final int validateChain(boolean hasCertificates, List<Certificate> list) {
        if (this.certificatePins == null && this.publicKeyPins == null) {
            return 200;
        }
        if (!hasCertificates) {
            LogUtil.logError(TAG, StringDecoder.decode("", 'N', '\u0000'));
            return -6;
        }
        if (list == null || list.size() == 0) {
            LogUtil.logError(TAG, StringDecoder.decode("", '\u0095', '\u0003'));
            return -6;
        }
        Certificate certificate = list.get(0);
        int validatePublicKey = this.publicKeyPins == null ? -6 : validatePublicKey(certificate);
        if (validatePublicKey == 200 || this.certificatePins == null) {
            return validatePublicKey;
        }
        return validateCertificate(certificate);
    }

    public final int validatePublicKey(Certificate certificate) {
        byte[] digestBytes = DigestUtil.digestBytes(
                certificate.getPublicKey().getEncoded());
        if (digestBytes != null &&
            containsHash(this.publicKeyPins, digestBytes)) {
            return 200;
        }
        LogUtil.logError(TAG, StringDecoder.decodeKeyed("", '\n', 'Z', '\u0003') +
                           (digestBytes == null ? StringDecoder.decode("", '\t', '\u0005')
                                                : DigestUtil.toHex(digestBytes)));
        return -6;
    }

    public final int validateCertificate(Certificate certificate) {
        try {
            byte[] digestBytes = DigestUtil
                    .digestBytes(certificate.getEncoded());
            if (digestBytes != null &&
                containsHash(this.certificatePins, digestBytes)) {
                return 200;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("", '¯', '\u0005'))
                    .append(digestBytes != null ? DigestUtil.toHex(digestBytes)
                                                : StringDecoder.decodeKeyed("", '»', '[', '\u0003'));
            LogUtil.logError(TAG, sb.toString());
            return -6;
        } catch (CertificateEncodingException e) {
            LogUtil.logErrorFormatted(TAG, StringDecoder.decode("", '¡', '\u0004'),
                       e.toString());
            return -8;
        }
    }

    public static boolean containsHash(byte[][] pins, byte[] hash) {
        if (hash == null || pins == null || pins.length == 0) {
            return false;
        }
        for (byte[] pin : pins) {
            if (Arrays.equals(hash, pin)) {
                return true;
            }
        }
        return false;
    }

    // Maps a failed request to a status code.
    public final void handleSslError(Exception e) {
        if (e.getCause() instanceof CertificateException) {
            if (hasCause(e.getCause(), CertificateNotYetValidException.class)) {
                this.status.b(-10);
            } else if (hasCause(e.getCause(), CertificateExpiredException.class)) {
                this.status.b(-9);
            } else {
                if (hasCause(e.getCause(), CertificateEncodingException.class)) {
                    this.status.b(-8);
                    return;
                }
                this.status.b(-7);
            }
        } else if (e.getCause() instanceof CertPathBuilderException) {
            this.status.b(-12);
        } else if (e.getCause() instanceof CertPathValidatorException) {
            this.status.b(-13);
        } else if (e.getCause() instanceof CertStoreException) {
            this.status.b(-14);
        } else if (e.getCause() instanceof CRLException) {
            this.status.b(-15);
        } else if (e instanceof SSLPeerUnverifiedException) {
            this.status.b(-5);
        } else if (e instanceof UnknownHostException) {
            this.status.b(-3);
        } else if (e instanceof SocketTimeoutException) {
            this.status.b(-4);
        } else if (this.status.a() == -2 || this.status.c()) {
            this.status.b(-1);
        }
    }

    public static boolean hasCause(Throwable th, Class<?> cls) {
        Throwable cause = th.getCause();
        while (cause != null) {
            if (cls.isInstance(cause)) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

}
