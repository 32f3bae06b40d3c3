/*
 * Holds two database sources, two Retrofit instances and the session preferences. It picks which
 * Retrofit to use from the preferences on every call, so a changed setting takes effect without
 * rebuilding the holder.
 */
package app.datasource;

import lanmetec.duapp.splash.data.local.DataBaseSource;

import app.session.SessionPreferences;

import retrofit2.Retrofit;

public class DataSourceHolder {

    public DataBaseSource primarySource;
    public DataBaseSource secondarySource;
    public Retrofit primaryRepo;
    public Retrofit secondaryRepo;
    public SessionPreferences settings;

    public DataSourceHolder(DataBaseSource primarySource, DataBaseSource secondarySource, Retrofit primaryRepo, Retrofit secondaryRepo, SessionPreferences settings) {
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.primaryRepo = primaryRepo;
        this.secondaryRepo = secondaryRepo;
        this.settings = settings;
    }

    public DataBaseSource getPrimarySource() {
        return primarySource;
    }

    /**
     * Returns the secondary Retrofit while certificate pinning is enabled in settings, and the
     * primary one otherwise.
     */
    public Retrofit getActiveRepo() {
        return settings.isPinCertEnabled() ? secondaryRepo : primaryRepo ;
    }

    public SessionPreferences getSettings() {
        return settings;
    }

    /**
     * Always returns the primary instance, whatever the pinning setting.
     */
    public Retrofit getPrimaryRepo() {
        return primaryRepo;
    }
}
