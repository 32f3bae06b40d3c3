/*
 * Exposes the single plan-type text view of item_roaming_plan_type and inflates that layout into a
 * binding through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class RoamingPlanTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView planType;

    public RoamingPlanTypeBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, TextView planType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planType = planType;
    }

    @NonNull
    public static RoamingPlanTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoamingPlanTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding that the library registers for this layout, and the
        // cast holds only if that class extends RoamingPlanTypeBinding. When attachToRoot is true,
        // the inflated view is added to root.
        return (RoamingPlanTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_roaming_plan_type, root, attachToRoot, component);
    }
}
