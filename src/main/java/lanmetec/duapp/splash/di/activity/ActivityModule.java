/*
 * Holds one BaseActivity, hands it out both as a Context and as a BaseActivity, and builds
 * AlertDialogHelper objects for code tied to that activity.
 */
package lanmetec.duapp.splash.di.activity;

import android.content.Context;

import lanmetec.duapp.splash.views.base.BaseActivity;

import device.AlertDialogHelper;

public class ActivityModule {

    private final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    public Context provideContext() {
        return activity;
    }

    public BaseActivity provideActivity() {
        return activity;
    }

    /**
     * Builds a new helper on every call, so callers never share one instance.
     */
    public AlertDialogHelper provideAlertDialogHelper() {
        return new AlertDialogHelper();
    }
}
