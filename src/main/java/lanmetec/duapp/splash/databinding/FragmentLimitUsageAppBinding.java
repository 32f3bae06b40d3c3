/*
 * Holds the views of the app usage limits screen; the constructor takes eight views and stores
 * five of them under two field names each, so thirteen fields point at eight view objects.
 */
package lanmetec.duapp.splash.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.TopBarLeftIndicatorLayoutPinkbgBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of the app usage limits screen, fragment_limit_usage_app (bound by app.databinding.AppLimitBinding).
 */
public abstract class FragmentLimitUsageAppBinding extends ViewDataBinding {
    public final DuButton btnSave;
    public final DuButton saveButton;
    public final ProgressBar progressBar;
    public final ProgressBar loadingView;
    public final RecyclerView rvApps;
    public final RecyclerView appRecyclerView;
    public final View separator;
    public final SwitchCompat swLimitAll;
    public final SwitchCompat appSwitch;
    /**
     * Binding of the included top bar, so its views are reached through that binding.
     */
    public final TopBarLeftIndicatorLayoutPinkbgBinding topBarIndicator;
    public final TopBarLeftIndicatorLayoutPinkbgBinding appLimitHeader;
    public final AppCompatTextView tvEnableAllLabel;
    public final AppCompatTextView tvSetLimitLabel;

    /**
     * Each view appears once in this parameter list; the alias fields have no parameter of their
     * own.
     */
    public FragmentLimitUsageAppBinding(Object bindingComponent, View root, int localFieldCount,
            DuButton btnSave,
            ProgressBar progressBar,
            RecyclerView rvApps,
            View separator,
            SwitchCompat swLimitAll,
            TopBarLeftIndicatorLayoutPinkbgBinding topBarIndicator,
            AppCompatTextView tvEnableAllLabel,
            AppCompatTextView tvSetLimitLabel) {
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        // Each second name gets the same parameter as its pair: saveButton is btnSave, loadingView
        // is progressBar, appRecyclerView is rvApps, appSwitch is swLimitAll and appLimitHeader is
        // topBarIndicator, so a change made through one name shows through the other.
        this.saveButton = btnSave;
        this.progressBar = progressBar;
        this.loadingView = progressBar;
        this.rvApps = rvApps;
        this.appRecyclerView = rvApps;
        this.separator = separator;
        this.swLimitAll = swLimitAll;
        this.appSwitch = swLimitAll;
        this.topBarIndicator = topBarIndicator;
        this.appLimitHeader = topBarIndicator;
        this.tvEnableAllLabel = tvEnableAllLabel;
        this.tvSetLimitLabel = tvSetLimitLabel;
    }
}
