/*
 * Binding for one row of plan rules: a bullet icon, a container and a title text. A row is either
 * inflated through one of the static inflate overloads or attached to an existing view with bind.
 * All three go through DataBindingUtil with the item_change_plans_rules_new layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import lanmetec.duapp.splash.R;

/**
 * Binding of a plan rule row, item_change_plans_rules_new (bound by PlanTitleBinding).
 */
public abstract class ItemChangePlansRulesBinding extends ViewDataBinding {
    public final ImageView ivBulletIcon;
    public final ConstraintLayout containerLayout;
    public final TextView planTitle;
    /**
     * textView is a second name for planTitle, not a separate view.
     */
    public final TextView textView;

    public ItemChangePlansRulesBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivBulletIcon,
            ConstraintLayout containerLayout,
            TextView planTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBulletIcon = ivBulletIcon;
        this.containerLayout = containerLayout;
        this.planTitle = planTitle;
        // Both fields point at the same TextView, so text set through either one shows in the
        // single title.
        this.textView = planTitle;
    }

    /**
     * Inflates against root; when attachToRoot is false, root only supplies layout parameters and
     * the row is not added to it.
     */
    public static ItemChangePlansRulesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_change_plans_rules_new, root, attachToRoot);
    }

    /**
     * Inflates with no parent and does not attach, so no parent layout parameters are applied.
     */
    public static ItemChangePlansRulesBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_change_plans_rules_new, null, false);
    }

    /**
     * Returns the binding for a view that was already inflated from this layout.
     */
    public static ItemChangePlansRulesBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
