/*
 * Builds the app-wide graph Dagger draws from: an authenticated and a plain OkHttp client, each
 * feeding one Retrofit instance, two Room databases under different file names, and a
 * DataSourceHolder that gathers both databases, both Retrofit instances and the session
 * preferences. RepositoryFactory and ViewModelFactory are built on that holder each time they are
 * injected, while the clients, Retrofit instances, databases and holder are made once per
 * component.
 */
package di;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.migration.Migration;

import com.google.gson.Gson;

import javax.inject.Named;
import javax.inject.Singleton;

import app.account.RepositoryFactory;
import app.analytics.AnalyticsTracker;
import app.datasource.DataSourceHolder;
import app.session.SessionPreferences;
import app.util2.ViewModelFactory;
import dagger.Module;
import dagger.Provides;
import io.reactivex.disposables.CompositeDisposable;
import lanmetec.duapp.splash.BuildConfig;
import lanmetec.duapp.splash.data.local.DataBaseSource;
import network.AuthHeaderInterceptor;
import network.ConnectivityInterceptor;
import network.SessionInterceptor;
import network.TokenRefreshInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application-wide objects: preferences, the HTTP clients and Retrofit instances of the two
 * gateways, the databases, and what the base screens are injected with. The system property
 * duapp.baseUrl, when set, points both gateways at another server (the backend stand-in).
 */
@Module
public class AppModule {

    /**
     * Kept for provideApplication, the only source of the Application that the other providers
     * take as a parameter.
     */
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    public SessionPreferences providePreferences(Application application) {
        return SessionPreferences.getInstance(application);
    }

    /**
     * Unscoped, so each client that asks for one gets its own interceptor.
     */
    @Provides
    public ConnectivityInterceptor provideConnectivityInterceptor(Application application) {
        return new ConnectivityInterceptor(application);
    }

    @Provides
    public AuthHeaderInterceptor provideAuthHeaderInterceptor(Application application) {
        return new AuthHeaderInterceptor(SessionPreferences.getInstance(application));
    }

    @Provides
    public TokenRefreshInterceptor provideTokenRefreshInterceptor(Application application) {
        return new TokenRefreshInterceptor(SessionPreferences.getInstance(application));
    }

    @Provides
    public SessionInterceptor provideSessionInterceptor(SessionPreferences preferences) {
        return new SessionInterceptor(preferences);
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }

    @Provides
    public HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Only debug builds log headers and bodies; other builds log nothing.
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    /**
     * The client for calls made on behalf of a signed-in user: it adds the auth headers and
     * refreshes an expired token.
     */
    @Provides
    @Singleton
    @Named("authenticated")
    public OkHttpClient provideAuthenticatedOkHttpClient(Application application, SessionPreferences sessionPreferences,
            ConnectivityInterceptor connectivityInterceptor, TokenRefreshInterceptor tokenRefreshInterceptor,
            AuthHeaderInterceptor authHeaderInterceptor, SessionInterceptor sessionInterceptor,
            HttpLoggingInterceptor httpLoggingInterceptor) {
        // OkHttp runs application interceptors in the order added: connectivity is checked first,
        // the session and auth headers are added before token refresh sees the request, and
        // logging comes last so it records the request as the earlier interceptors changed it.
        return new OkHttpClient.Builder()
                .addInterceptor(connectivityInterceptor)
                .addInterceptor(sessionInterceptor)
                .addInterceptor(authHeaderInterceptor)
                .addInterceptor(tokenRefreshInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    /**
     * The client for calls made before sign-in: no auth headers and no token refresh.
     */
    @Provides
    @Singleton
    @Named("plain")
    public OkHttpClient providePlainOkHttpClient(Application application, SessionPreferences sessionPreferences,
            ConnectivityInterceptor connectivityInterceptor, TokenRefreshInterceptor tokenRefreshInterceptor,
            AuthHeaderInterceptor authHeaderInterceptor, SessionInterceptor sessionInterceptor,
            HttpLoggingInterceptor httpLoggingInterceptor) {
        // Keeps the authenticated client's order for the steps it shares, so connectivity is
        // checked before anything else and logging still sees the final request.
        return new OkHttpClient.Builder()
                .addInterceptor(connectivityInterceptor)
                .addInterceptor(sessionInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    @Provides
    @Singleton
    @Named("primary")
    public Retrofit provideRetrofit(@Named("authenticated") OkHttpClient okHttpClient, Gson gson) {
        // Calls on this instance carry the auth headers because it is built on the authenticated
        // client.
        return retrofit(BuildConfig.MASHARY_URL_UAT, okHttpClient, gson);
    }

    @Provides
    @Singleton
    @Named("secondary")
    public Retrofit provideSecondRetrofit(@Named("plain") OkHttpClient okHttpClient, Gson gson) {
        // Built on the plain client, so calls on this instance go out without auth headers or
        // token refresh.
        return retrofit(BuildConfig.APIGEE_URL_UAT, okHttpClient, gson);
    }

    private static Retrofit retrofit(String host, OkHttpClient okHttpClient, Gson gson) {
        String baseUrl = System.getProperty("duapp.baseUrl", "https://" + host + "/");
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    public Migration[] provideEntities() {
        // An empty array, so addMigrations registers no migration on either database.
        return new Migration[0];
    }

    @Provides
    @Singleton
    @Named("remote")
    public DataBaseSource provideDatabaseSource(Application application, Migration[] entities) {
        // The two databases share the DataBaseSource class but are stored in separate files; the
        // named qualifiers keep Dagger from confusing the two bindings.
        return Room.databaseBuilder(application, DataBaseSource.class, "du_database").addMigrations(entities).build();
    }

    @Provides
    @Singleton
    @Named("local")
    public DataBaseSource provideLocalDatabaseSource(Application application, Migration[] entities) {
        return Room.databaseBuilder(application, DataBaseSource.class, "du_local_database").addMigrations(entities).build();
    }

    @Provides
    @Singleton
    public DataSourceHolder provideDataSourceHolder(@Named("remote") DataBaseSource primarySource,
            @Named("local") DataBaseSource secondarySource, @Named("primary") Retrofit primaryRepo,
            @Named("secondary") Retrofit secondaryRepo, SessionPreferences settings) {
        // The remote database becomes the holder's primary source and the local one its secondary,
        // paired with the primary and secondary Retrofit instances.
        return new DataSourceHolder(primarySource, secondarySource, primaryRepo, secondaryRepo, settings);
    }

    @Provides
    public RepositoryFactory provideRepositoryFactory(DataSourceHolder holder) {
        // Unscoped: each injection builds a new factory over the one singleton holder.
        return new RepositoryFactory(holder);
    }

    @Provides
    public ViewModelFactory provideViewModelFactory(RepositoryFactory repositoryFactory) {
        return new ViewModelFactory(repositoryFactory);
    }

    @Provides
    @Singleton
    public AnalyticsTracker provideAnalyticsTracker(Application application) {
        return new AnalyticsTracker(application);
    }

    /**
     * The status bar's height, shared by every screen; BaseActivity posts it from the window
     * insets.
     */
    @Provides
    @Singleton
    public MutableLiveData<Integer> provideStatusBarHeight() {
        // Starts at 0, so screens observing before the insets arrive read 0 rather than null.
        return new MutableLiveData<>(0);
    }

    @Provides
    public CompositeDisposable provideDisposables() {
        // Unscoped, so each injected owner gets its own container and clearing it disposes only
        // that owner's subscriptions.
        return new CompositeDisposable();
    }
}
