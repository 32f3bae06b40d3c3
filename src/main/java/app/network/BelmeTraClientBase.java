/*
 * Holds a list of OkHttp interceptors and an HTTP client, for subclasses to share.
 */
package app.network;

import ae.belvatro.libraryuaepass.network.SDGAbstractHttpClient;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public abstract class BelmeTraClientBase {

    public List<Interceptor> interceptors = new ArrayList<>();
    public SDGAbstractHttpClient httpClient;

}
