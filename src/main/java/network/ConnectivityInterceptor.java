/*
 * Fails a request before it reaches the network when NetworkHelper reports no connection, throwing
 * NoConnectivityException with a localized message from the Application's resources; otherwise the
 * request passes down the chain unchanged.
 */
package network;

import android.app.Application;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.utils.errors.NoConnectivityException;

import java.io.IOException;

import app.util2.NetworkHelper;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ConnectivityInterceptor implements Interceptor {

    public Application application;

    public ConnectivityInterceptor(Application application) {
        this.application = application;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkHelper.getInstance().isNetworkAvailable(application))
            throw new NoConnectivityException(application.getString(R.string.key328));
        return chain.proceed(chain.request());
    }
}
