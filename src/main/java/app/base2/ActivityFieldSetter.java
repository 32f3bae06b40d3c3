/*
 * Static helpers that each assign one given value to one field of a BaseActivity: a tracker, a
 * status-bar height LiveData and a view-model factory.
 */
package app.base2;

import lanmetec.duapp.splash.views.base.BaseActivity;

import app.util2.ViewModelFactory;

import app.analytics.AnalyticsTracker;

import androidx.lifecycle.MutableLiveData;

public final class ActivityFieldSetter {

    public static void setNavigator(BaseActivity instance, AnalyticsTracker navigatorArg) {
        instance.analyticsHelper = navigatorArg;
    }

    public static void setStatusBarHeight(BaseActivity instance, MutableLiveData<Integer> statusBarHeightArg) {
        instance.statusBarInset = statusBarHeightArg;
    }

    public static void setPresenter(BaseActivity instance, ViewModelFactory presenterArg) {
        instance.sessionManager = presenterArg;
    }
}
