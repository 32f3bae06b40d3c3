package network;

import android.text.TextUtils;

import java.io.IOException;

import app.session.SessionPreferences;
import lanmetec.duapp.splash.utils.errors.TokenException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps signed-in calls on the session: a request marked with the "Access" header ("true") when
 * the session holds no access token for the customer it is made for (the main customer when
 * "Main" is "true") fails with a TokenException, which the screens' error path turns into the
 * forced logout, instead of going out unauthenticated.
 */
public class SessionInterceptor implements Interceptor {

    public final SessionPreferences session;

    public SessionInterceptor(SessionPreferences session) {
        this.session = session;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if ("true".equalsIgnoreCase(request.header("Access"))) {
            String token = "true".equalsIgnoreCase(request.header("Main"))
                    ? session.getAccessToken(session.getMainCustomerCode())
                    : session.getAccessToken();
            if (TextUtils.isEmpty(token)) {
                throw new TokenException("no session for " + request.url().encodedPath());
            }
        }
        return chain.proceed(request);
    }
}
