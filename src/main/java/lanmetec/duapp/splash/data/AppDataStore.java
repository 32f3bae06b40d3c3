/*
 * Declares where app data is reached: the local database source, two Retrofit clients for network
 * calls, and the session storage.
 */
package lanmetec.duapp.splash.data;

import lanmetec.duapp.splash.data.local.DataBaseSource;
import lanmetec.duapp.splash.data.session.SessionStorage;

import retrofit2.Retrofit;

public interface AppDataStore {

    public DataBaseSource getLocalDataSource();

    public Retrofit getRetrofit();

    public Retrofit getRetrofitForNGIL();

    public SessionStorage getSessionStorage();
    
}
