/*
 * Provides a root layout, an icon and a title text for one row of report_account_row_item, along
 * with static inflate helpers. Both inflate overloads end in ViewDataBinding.inflateInternal,
 * which builds the concrete binding for that layout and returns it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class ReportAccountRowBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleText;

    /**
     * Arguments arrive as root, icon, title, each copied to the field of the same name; there is
     * no variable.
     */
    public ReportAccountRowBinding(final Object _bindingComponent,
                                      final View _root,
                                      final int _localFieldCount,
                                      final ConstraintLayout rootLayout,
                                      final AppCompatImageView iconView,
                                      final AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    /**
     * Delegates with DataBindingUtil's default component. root may be null, in which case the row
     * gets no layout parameters from a parent.
     */
    public static ReportAccountRowBinding inflate(final LayoutInflater inflater,
                                                  final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportAccountRowBinding inflate(final LayoutInflater inflater,
                                                  final ViewGroup root, final boolean attachToRoot,
                                                  final Object component) {
        // The component is passed through untyped; attachToRoot decides whether the inflated row
        // is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.report_account_row_item, root, attachToRoot, component);
    }
}
