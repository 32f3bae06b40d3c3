/*
 * Base for bottom sheet dialogs that inflate a data-bound layout, bind a view model supplied by
 * the subclass, and send errors, navigation and analytics to the hosting BaseActivity. onAttach
 * stores the activity and runs injection, which fills the annotated fields. onCreate then asks the
 * subclass for its view model, onCreateView inflates getLayoutId and follows the shared status bar
 * height, and onViewCreated binds the view model under getBindingVariable. onDetach clears the
 * activity reference and disposes the bucket, which is why the error, keyboard and browser helpers
 * check the activity for null.
 */
package lanmetec.duapp.splash.views.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.DuApplication;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.session.SessionStorage;
import app.di.ActivityModule;
import lanmetec.duapp.splash.views.WebviewActivity;
import lanmetec.duapp.splash.views.generic.ForcedLogoutActivity;

import device.BaseNavigator;
import app.base2.BaseViewModel;
import io.reactivex.disposables.CompositeDisposable;
import app.analytics.AnalyticsTracker;
import app.util2.ViewModelFactory;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import javax.inject.Inject;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment implements BaseNavigator {

    private static final String TAG = BaseBottomSheetDialogFragment.class.getSimpleName();
    /**
     * Filled by the injection in onAttach; whatever is added to it is disposed in onDetach.
     */
    @Inject
    public CompositeDisposable disposibleBucket;
    @Inject
    public AnalyticsTracker gaTracker;
    @Inject
    public ViewModelFactory viewModelFactory;
    /**
     * Status bar height stream observed in onCreateView; each value moves the glStatusBar
     * guideline while the activity is in fullscreen mode.
     */
    @Inject
    public MutableLiveData<Integer> mStatusBarHeight;
    /**
     * Set in onAttach only when the context is a BaseActivity, and cleared in onDetach, so it is
     * null outside attachment and for any other kind of host.
     */
    public BaseActivity activity;
    public SessionStorage sessionStorage;
    private ViewDataBinding binding;
    private BaseViewModel viewModel;
    private Customer customer;
    private View rootView;

    /**
     * Override for set binding variable
     *
     * @return variable id
     */
    public abstract int getBindingVariable();

    /**
     * Override for set view model
     *
     * @return view model instance
     */
    public abstract BaseViewModel createViewModel();

    /**
     * @return layout resource id
     */
    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the view exists so onViewCreated can bind it; a null result just skips
        // the binding.
        viewModel = createViewModel();
        setHasOptionsMenu(false);
        // Taken from the application instance, so it does not depend on onAttach having found a
        // BaseActivity.
        sessionStorage = new SessionStorage(DuApplication.getInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToParent false the root is returned unattached, and the framework adds it to
        // the dialog.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        // Observed with the fragment itself as lifecycle owner rather than its view lifecycle.
        // Emissions without a height, or before a root view exists, are skipped.
        mStatusBarHeight.observe(this, statusBarHeight -> {
            if (statusBarHeight == null) return;
            if (rootView == null) return;
            Guideline statusBar = rootView.findViewById(R.id.glStatusBar);
            // Only fullscreen BaseActivity hosts move the guideline, and layouts without
            // glStatusBar are left unchanged. For example, an emitted height of 63 sets guideline
            // begin to 63.
            if (statusBar != null && activity != null && activity.transparentStatusBar) {
                final int height = mStatusBarHeight.getValue() != null ? mStatusBarHeight.getValue() : 0;
                int value = statusBarHeight != null ? statusBarHeight : height;
                statusBar.setGuidelineBegin(value);
            }
        });
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel != null) {
            // Binds the view model under the subclass's variable id, then flushes pending bindings
            // at once so the view shows bound values immediately.
            binding.setVariable(getBindingVariable(), viewModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public void showError(String responseCode, String eligibility, String error) {

    }

    @Override
    public void showGeneralError() {
        // Shows the generic error string through the activity; nothing is shown when no activity
        // is attached.
        ErrorInfo error = new ErrorInfo(1);
        error.setMessage(getString(R.string.key331));
        if (activity != null)
            activity.startErrorActivity(error);
    }

    @Override
    public void showNoNetworkError() {
        if (activity != null)
            activity.onRefresh();
    }

    @Override
    public void onAttach(Context context) {
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }

        // Injection runs before super.onAttach. It also runs when the host is not a BaseActivity,
        // in which case ActivityModule receives whatever activity holds.
        DuApplication.fromContext(context)
                .appComponent
                .activityComponentBuilder()
                .activityModule(new ActivityModule(activity))
                .build()
                .inject(this);

        super.onAttach(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (activity != null) {
            // Hides the soft keyboard each time the sheet pauses, as long as an activity is
            // attached.
            activity.hideKeyboard();
        }
    }

    @Override
    public void onDetach() {
        // Drops the activity reference and disposes the bucket's pending work before the framework
        // detaches the fragment.
        this.activity = null;
        disposibleBucket.dispose();
        super.onDetach();

    }

    public final ViewDataBinding getViewDataBinding() {
        return binding;
    }

    public final ViewDataBinding getBinding() {
        return binding;
    }

    public final void openUrlInBrowser(String url) {
        DuLogs.v(TAG, "Opening URL in Browser. URL is: " + url);
        // guessUrl adds a scheme to a bare host name. The intent is started only when an activity
        // is attached and some app resolves it; otherwise the call does nothing.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(url)));
        if (activity != null && browserIntent.resolveActivity(activity.getPackageManager()) != null) {
            startActivity(browserIntent);
        }
    }


    @Override
    public void onLoadCustomerAccount(CustomerAccount customerAccount) {
    }

    @Override
    public void gotoLogin(boolean withAuth) {
        // Clears the whole task and starts ForcedLogoutActivity as a new one with withAuth as the
        // auth extra, then dismisses the sheet.
        Intent intent = new Intent(activity, ForcedLogoutActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("auth", withAuth);
        startActivity(intent);
        dismiss();
    }

    @Override
    public void onLoadMainCustomer(Customer mainCustomer) {
        this.customer = mainCustomer;
    }

    public final void trackEvent(String event, Bundle bundle) {
        // Logs a named event with a bundle of parameters, whereas trackForAnalytics passes a
        // category, action and label.
        gaTracker.analytics.logEvent(event, bundle);
    }

    public final void openUrlInWebView(String url, String title) {
        DuLogs.v(TAG, "Opening URL in WebView. URL is: " + url);
        // Opens WebviewActivity with the url and title passed as the urlString and title extras.
        Intent openWebViewIntent = new Intent(activity, WebviewActivity.class);
        openWebViewIntent.putExtra("urlString", url);
        openWebViewIntent.putExtra("title", title);
        startActivity(openWebViewIntent);
    }

    @Override
    public void trackForAnalytics(String category, String event, String label) {
        gaTracker.trackEvent(category, event, label);
    }
}
