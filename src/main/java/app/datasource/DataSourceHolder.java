package app.datasource;

import lanmetec.duapp.splash.data.local.DataBaseSource;

import app.session.SessionPreferences;

import u70.t_2;

public class DataSourceHolder {

    public DataBaseSource primarySource;
    public DataBaseSource secondarySource;
    public t_2 primaryRepo;
    public t_2 secondaryRepo;
    public SessionPreferences settings;

    public DataSourceHolder(DataBaseSource primarySource, DataBaseSource secondarySource, t_2 primaryRepo, t_2 secondaryRepo, SessionPreferences settings) {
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
     * The setting is read on every call, so changing the pin-cert setting switches repositories
     * without rebuilding the holder.
     */
    public t_2 getActiveRepo() {
        return settings.isPinCertEnabled() ? secondaryRepo : primaryRepo ;
    }

    public SessionPreferences getSettings() {
        return settings;
    }

    public t_2 getPrimaryRepo() {
        return primaryRepo;
    }
}
