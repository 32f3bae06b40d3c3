/*
 * Implements AppDataStore by handing out dependencies it receives in its constructor; it creates
 * none itself. getRetrofit picks one of two Retrofit clients each time it is called, based on the
 * session's cert-pin flag, while the third client and the session storage are returned as given.
 */
package lanmetec.duapp.splash.data;

import lanmetec.duapp.splash.data.local.DataBaseSource;
import lanmetec.duapp.splash.data.session.SessionStorage;

import retrofit2.Retrofit;

public class AppRepository implements AppDataStore{
    private DataBaseSource pEncryptedAppDataBaseStore, pUnEncryptedAppDataBaseStore;
    private Retrofit pRetrofitNoCert, pRetrofitCert, pRetrofitForNGIL;
    private SessionStorage mSessionStorage;

    public AppRepository(DataBaseSource pEncryptedAppDataBaseStore, DataBaseSource pUnEncryptedAppDataBaseStore, Retrofit pRetrofitNoCert, Retrofit pRetrofitCert,Retrofit pRetrofitForNGIL, SessionStorage mSessionStorage) {
        this.pEncryptedAppDataBaseStore = pEncryptedAppDataBaseStore;
        this.pUnEncryptedAppDataBaseStore = pUnEncryptedAppDataBaseStore;
        this.pRetrofitNoCert = pRetrofitNoCert;
        this.pRetrofitCert = pRetrofitCert;
        this.pRetrofitForNGIL = pRetrofitForNGIL;
        this.mSessionStorage = mSessionStorage;
    }

    @Override
    public DataBaseSource getLocalDataSource() {
         // Always returns the encrypted store, the first constructor argument.
         return pEncryptedAppDataBaseStore;
    }

    @Override
    public Retrofit getRetrofit() {
        // The flag is read on every call, not once, so a change in the session switches later
        // callers between pRetrofitCert (when true) and pRetrofitNoCert.
        if (mSessionStorage.getCertPinRequired())
            return  pRetrofitCert;
        else
            return  pRetrofitNoCert;
    }

    @Override
    public Retrofit getRetrofitForNGIL() {
        return  pRetrofitForNGIL;
    }

    @Override
    public SessionStorage getSessionStorage() {
        return mSessionStorage;
    }

    /**
     * Returns the no-cert client whatever the session flag says, unlike getRetrofit.
     */
    public Retrofit getpRetrofitNoCert() {
        return pRetrofitNoCert;
    }
}
