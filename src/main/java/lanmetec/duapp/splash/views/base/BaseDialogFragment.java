/*
 * Base for dialog fragments that inflate a data-bound layout, bind a view model supplied by the
 * subclass, and route errors, navigation, URL opening and analytics through the hosting
 * BaseActivity. Order matters: onAttach stores the activity and injects the annotated fields, and
 * onCreate builds the view model and reads the application from that activity. onCreateView then
 * inflates the layout and follows the status bar height, and onViewCreated binds the view model. A
 * subclass that returns a name from getScreenName has that screen tracked every time the dialog
 * starts. onDetach clears the activity and disposes the bucket.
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

import androidx.fragment.app.DialogFragment;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.DuApplication;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.session.SessionStorage;
import app.di.ActivityModule;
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

public abstract class BaseDialogFragment extends DialogFragment implements BaseNavigator {

    private static final String TAG = BaseDialogFragment.class.getSimpleName();

    @Inject
    public CompositeDisposable disposibleBucket;

    @Inject
    public AnalyticsTracker gaTracker;

    @Inject
    public ViewModelFactory viewModelFactory;

    @Inject
    public MutableLiveData<Integer> mStatusBarHeight;

    /**
     * Set in onAttach only when the context is a BaseActivity, and cleared in onDetach.
     */
    public BaseActivity activity;

    public SessionStorage sessionStorage;

    private View rootView;

    private ViewDataBinding binding;
    /**
     * Created in onCreate; when it is null, onViewCreated skips binding.
     */
    private BaseViewModel viewModel;

    private Customer customer;

    /**
     * Override for set binding variable
     *
     * @return variable id
     */
    public abstract int getBindingVariable();

    /**
     * @return layout resource id
     */
    public abstract int getLayoutId();

    /**
     * Override for set view model
     *
     * @return view model instance
     */
    public abstract BaseViewModel getViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getViewModel();
        setHasOptionsMenu(false);
        // Reads the application through activity, so onAttach must already have stored a
        // BaseActivity before onCreate runs.
        sessionStorage = new SessionStorage(activity.getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        // Tied to the view lifecycle, so the observer stops when the view is destroyed and a new
        // one is registered with the next view.
        mStatusBarHeight.observe(getViewLifecycleOwner(), statusBarHeight -> {
            if (statusBarHeight == null) return;
            if (rootView == null) return;
            Guideline statusBar = rootView.findViewById(R.id.glStatusBar);
            if (statusBar != null && activity != null && activity.transparentStatusBar) {
                final int height = mStatusBarHeight.getValue() != null ? mStatusBarHeight.getValue() : 0;
                int value = statusBarHeight != null ? statusBarHeight : height;
                // Only fullscreen BaseActivity hosts whose layout has glStatusBar get here. For
                // example, an emitted height of 48 sets guideline begin to 48.
                statusBar.setGuidelineBegin(value);
            }
        });
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel != null) {
            binding.setVariable(getBindingVariable(), viewModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public void showError(String responseCode, String eligibility, String message) {
    }

    @Override
    public void showGeneralError() {
        // Shows the generic error string through the activity; when no activity is attached,
        // nothing is shown.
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

        // Injection runs before super.onAttach, and also for hosts that are not a BaseActivity,
        // with ActivityModule receiving the current value of activity.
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
            activity.hideKeyboard();
        }
    }

    @Override
    public void onDetach() {
        // After this, the null-checked error, keyboard and start-tracking paths see no activity.
        this.activity = null;
        disposibleBucket.dispose();
        super.onDetach();
    }


    public final ViewDataBinding getViewDataBinding() {
        return binding;
    }

    @Override
    public void gotoLogin(boolean withAuth) {
        // Starts ForcedLogoutActivity in a fresh, cleared task with withAuth as the auth extra,
        // then dismisses this dialog.
        Intent intent = new Intent(activity, ForcedLogoutActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("auth", withAuth);
        startActivity(intent);
        dismiss();
    }

    @Override
    public void onLoadCustomerAccount(CustomerAccount account) {
    }

    @Override
    public void onLoadMainCustomer(Customer mainCustomer) {
        this.customer = mainCustomer;
    }

    public final void openUrlInBrowser(String url) {
        DuLogs.v(TAG, "Opening URL in Browser. URL is: " + url);
        // guessUrl adds a scheme to a bare host name. The browser is started only when some app
        // resolves the intent, and activity is read here, so this must be called while attached.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(url)));
        if (browserIntent.resolveActivity(activity.getPackageManager()) != null) {
            startActivity(browserIntent);
        }
    }

    /**
     * Screen name tracked automatically in onStart. Returns null by default,
     * in which case no screen is tracked automatically.
     */
    public String getScreenName() {
        return null;
    }

    public final void trackScreen(String screenName) {
        // Tracks screenName against the current activity, the same call onStart makes with
        // getScreenName.
        gaTracker.trackScreen(activity, screenName);
    }

    public final void trackEvent(String eventCategory, String eventAction) {
        gaTracker.trackEvent(eventCategory, eventAction, "");

    }

    @Override
    public void trackForAnalytics(String category, String event, String label) {
        gaTracker.trackEvent(category, event, label);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getScreenName is called twice here, so an override should return the same value on both
        // calls.
        if (getScreenName() != null) {
            String screenName = getScreenName();
            gaTracker.trackScreen(activity, screenName);
        }
    }
}
