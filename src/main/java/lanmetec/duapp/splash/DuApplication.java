/*
 * Sets up the process-wide application object. It wraps the base context with a locale, then in
 * onCreate initialises environment settings, publishes itself through a static holder, starts
 * crash reporting and encrypted preferences, builds the Dagger component, and starts the chat SDK
 * and web chat session. Other code reaches the instance through getInstance() or fromContext() and
 * shares the customer accounts, Dagger component and chat session it holds.
 */
package lanmetec.duapp.splash;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import asia.fivejuly.securepreferences.SecurePreferences;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;

import di.AppComponent;
import di.AppModule;
import di.DaggerAppComponent;

import app.ixnebex.IxneBexContext;

import app.locale.LocaleHelper;

import startup.ContextInitializer;

import app.chat.message.SdkInitializer;

import app.chatbot.bot.WebChatSession;

import config.AppConfig;

import java.util.List;

import org.xms.g.utils.GlobalEnvSetting;

public class DuApplication extends Application {
    public static final String TAG = DuApplication.class.getSimpleName();

    /**
     * Static holder read by getInstance(); it holds null until onCreate stores this instance in
     * it.
     */
    public static final ApplicationHolder holder = new ApplicationHolder();

    public WebChatSession appSession;

    /**
     * The cast succeeds only for a context of this app, whose application object is a
     * DuApplication.
     */
    public static DuApplication fromContext(Context context) {
        return (DuApplication) context.getApplicationContext();
    }

    public static DuApplication getInstance() {
        return holder.getApplication();
    }

    public List<CustomerAccount> customerAccounts;

    public AppComponent appComponent;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context here makes resources loaded through this application use the
        // locale chosen by LocaleHelper.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

    public final void initLibraries() {
        ContextInitializer.init(this);

        initCrashReporting();
        SecurePreferences.init(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Initializes Dagger Dependency Injection
     */
    public void initDagger() {
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(DuApplication.this))
                .build();

        // Fills this application's injected fields from the component built just above, so it must
        // follow the build step.
        appComponent.inject(DuApplication.this);
        DuLogs.v(TAG, "Dagger: Injecting in application");
    }


    public final void initCrashReporting() {
        try {
            // If crash reporting setup fails, the failure is reported and swallowed so the rest of
            // startup still runs.
            IxneBexContext crashReport = new IxneBexContext(getApplicationContext(), IxneBexContext.Environment.PRODUCTION);
            crashReport.init();
        } catch (Exception e) {
            DuLogs.reportException(e);
        }
    }

    public void setCustomerAccounts(List<CustomerAccount> customerAccounts) {
        this.customerAccounts = customerAccounts;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleHelper.applyLocale(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        GlobalEnvSetting.init(this, null);

        // Stored before the library, Dagger and SDK setup below, so anything those steps call that
        // uses getInstance() gets this instance instead of null.
        holder.setApplication(this);

        initLibraries();
        initDagger();

        SdkInitializer.initialize(this, AppConfig.environment);

        appSession = new WebChatSession();
    }

    public static class ApplicationHolder {
        public DuApplication application;

        public DuApplication getApplication() {
            return this.application;
        }

        public void setApplication(DuApplication application) {
            this.application = application;
        }
    }
}
