/*
 * Abstract data-binding base for a layout with a check box and a name label inside a
 * ConstraintLayout; callers get instances from the inflate overloads, which funnel into
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the filter_item_tv_packages layout. The fields are set once, in the order
 * FilterItemBinding passes them.
 */
public abstract class FilterItemTvPackagesBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView filterName;

    /**
     * The three view references are final, so this constructor, called by the generated subclass,
     * is the only place they are set.
     */
    public FilterItemTvPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox checkBox,
            ConstraintLayout rootLayout,
            AppCompatTextView filterName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.filterName = filterName;
    }

    public static FilterItemTvPackagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which makes this the same as the four-argument
        // overload called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterItemTvPackagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout, attaching it to root only when attachToRoot is true, and returns
        // the binding built for it, typed as this class.
        return ViewDataBinding.<FilterItemTvPackagesBinding>inflateInternal(inflater, lanmetec.duapp.splash.R.layout.filter_item_tv_packages, root, attachToRoot, component);
    }
}
