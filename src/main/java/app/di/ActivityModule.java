/*
 * Dagger module built around one activity. Its provider returns a new ScopedObject on each request
 * because the method carries no scope annotation.
 */
package app.di;

import lanmetec.duapp.splash.views.base.BaseActivity;

import scope.ScopedObject;

import dagger.Module;
import dagger.Provides;

/**
 * Module to create dependencies scope per activity
 */

@Module
public class ActivityModule {
    public final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    @Provides
    public ScopedObject provideFactory() {
        return new ScopedObject();
    }
}
