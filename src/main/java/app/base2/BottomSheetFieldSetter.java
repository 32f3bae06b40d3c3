/*
 * Static setters that each write one injected value into a BaseBottomSheetFragment field: the
 * disposables container, the analytics tracker, the status-bar height LiveData and the view-model
 * factory.
 */
package app.base2;

import app.analytics.AnalyticsTracker;

import androidx.lifecycle.MutableLiveData;

import app.util2.ViewModelFactory;

public final class BottomSheetFieldSetter {

    /**
     * The container assigned here is the one onDetach clears.
     */
    public static void setDisposables(BaseBottomSheetFragment instance, io.reactivex.disposables.CompositeDisposable disposablesArg) {
        instance.disposables = disposablesArg;
    }

    public static void setNavigator(BaseBottomSheetFragment instance, AnalyticsTracker navigatorArg) {
        instance.navigator = navigatorArg;
    }

    public static void setStatusBarHeight(BaseBottomSheetFragment instance, MutableLiveData<Integer> statusBarHeightArg) {
        instance.statusBarHeight = statusBarHeightArg;
    }

    public static void setPresenter(BaseBottomSheetFragment instance, ViewModelFactory presenterArg) {
        instance.presenter = presenterArg;
    }
}
