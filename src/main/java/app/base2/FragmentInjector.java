/*
 * Static setters that write BaseFragment2's four injected fields directly: the disposables, the
 * analytics tracker, the status bar height LiveData and the view model factory. Each one
 * overwrites its field without a null check, and inject in onAttach can overwrite them again.
 */
package app.base2;

import app.util2.ViewModelFactory;
import app.analytics.AnalyticsTracker;

public final class FragmentInjector {

    public static void setDisposables(BaseFragment2 baseFragment, io.reactivex.disposables.CompositeDisposable disposables){
        baseFragment.disposables2 = disposables;
    }

    public static void setPresenter(BaseFragment2 baseFragment, AnalyticsTracker presenter){
        baseFragment.presenter = presenter;
    }

    public static void setStatusBarHeight(BaseFragment2 baseFragment, androidx.lifecycle.MutableLiveData<Integer> statusBarHeight){
        baseFragment.statusBarHeight = statusBarHeight;
    }

    public static void setComponent(BaseFragment2 baseFragment, ViewModelFactory component){
        baseFragment.component = component;
    }
}
