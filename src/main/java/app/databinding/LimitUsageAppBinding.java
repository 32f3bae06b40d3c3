/*
 * Inflates the item_limit_usage_app layout and exposes its icon, progress bar, app name text and
 * enable switch as typed fields. The static inflate methods choose the data-binding component and
 * delegate to inflateInternal, which builds the concrete subclass for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class LimitUsageAppBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appNameText;
    @NonNull
    public final SwitchCompat enableSwitch;

    /**
     * Parameters come in a different order from the field declarations, with enableSwitch before
     * appNameText, so a subclass must pass views in this parameter order.
     */
    public LimitUsageAppBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , ProgressBar progressBar
        , SwitchCompat enableSwitch
        , androidx.appcompat.widget.AppCompatTextView appNameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.enableSwitch = enableSwitch;
        this.appNameText = appNameText;
    }

    @NonNull
    public static LimitUsageAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component set through DataBindingUtil; this may be null when
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LimitUsageAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
        // layout parameters and the view is not added to it.
        return inflateInternal(inflater, R.layout.item_limit_usage_app, root, attachToRoot, component);
    }
}
