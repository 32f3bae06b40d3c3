/*
 * Static setters that each assign one injected value to a BaseFragment field: the disposables
 * container, the analytics tracker, the status-bar height LiveData and the view-model factory.
 */
package app.base2;

import app.analytics.AnalyticsTracker;

import androidx.lifecycle.MutableLiveData;

import app.util2.ViewModelFactory;

public final class FragmentFieldSetter {

    public static void setDisposables(BaseFragment instance, io.reactivex.disposables.CompositeDisposable disposablesArg) {
        instance.disposables = disposablesArg;
    }

    public static void setNavigator(BaseFragment instance, AnalyticsTracker navigatorArg) {
        instance.navigator = navigatorArg;
    }

    /**
     * The LiveData assigned here is what onCreateView observes.
     */
    public static void setStatusBarHeight(BaseFragment instance, MutableLiveData<Integer> statusBarHeightArg) {
        instance.statusBarHeight = statusBarHeightArg;
    }

    public static void setPresenter(BaseFragment instance, ViewModelFactory presenterArg) {
        instance.presenter = presenterArg;
    }
}
