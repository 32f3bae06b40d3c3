/*
 * Holds ready references to the views of the bill history layout and inflates that layout through
 * the AndroidX data binding runtime. The constructor receives every view already resolved and
 * stores it in a final field, and passes the binding component, root view and observed-field count
 * up to ViewDataBinding. The three-argument inflate supplies DataBindingUtil's default component
 * and hands off to the four-argument form. That form inflates R.layout.bill_history_layout and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

/**
 * Abstract, so instances come from inflate or from a concrete subclass that resolves the views and
 * calls the constructor below.
 */
public abstract class BillHistoryBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final splash.duapp.lanmetec.customviews.DuGradientView gradientView;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    public final android.widget.LinearLayout contentLayout;
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    public final android.widget.FrameLayout frameLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    public final android.view.View topDivider;
    public final android.view.View bottomDivider;

    /**
     * Each view parameter is stored once in a final field, so callers keep the same view objects
     * for the life of the binding; _localFieldCount tells the base class how many observable
     * objects it tracks.
     */
    public BillHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView cardView,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        splash.duapp.lanmetec.customviews.DuGradientView gradientView,
        androidx.appcompat.widget.AppCompatImageView iconView,
        androidx.constraintlayout.widget.Guideline startGuideline,
        android.widget.LinearLayout contentLayout,
        androidx.constraintlayout.widget.Guideline endGuideline,
        android.widget.FrameLayout frameLayout, androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.appcompat.widget.AppCompatTextView valueText, android.view.View topDivider,
        android.view.View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.gradientView = gradientView;
        this.iconView = iconView;
        this.startGuideline = startGuideline;
        this.contentLayout = contentLayout;
        this.endGuideline = endGuideline;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public static BillHistoryBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Takes whatever default binding component DataBindingUtil holds at call time, so callers
        // need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillHistoryBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated view is added to root, as with LayoutInflater;
        // the cast assumes inflateInternal builds a BillHistoryBinding for this layout id.
        return (BillHistoryBinding)inflateInternal(inflater, R.layout.bill_history_layout, root, attachToRoot, component);
    }
}
