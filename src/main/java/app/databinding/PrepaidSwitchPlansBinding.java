/*
 * Declares the five views of the item_prepaid_switch_plans layout: a button, a container
 * ConstraintLayout, a plans RecyclerView and title and subtitle texts. It exposes them as final
 * fields. It offers no variables or setters. Callers create an instance only through the inflate
 * methods. The three-argument form fills in DataBindingUtil's default component, and the
 * four-argument form inflates the layout with inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import lanmetec.duapp.splash.R;

public abstract class PrepaidSwitchPlansBinding extends androidx.databinding.ViewDataBinding {

    public final splash.duapp.lanmetec.customviews.DuButton actionButton;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.recyclerview.widget.RecyclerView plansList;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public PrepaidSwitchPlansBinding(Object _bindingComponent, View _root, int _localFieldCount
        , splash.duapp.lanmetec.customviews.DuButton actionButton
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.recyclerview.widget.RecyclerView plansList
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        // The ViewDataBinding constructor runs first, then each view reference is stored. The
        // fields cannot be reassigned later.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.plansList = plansList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static PrepaidSwitchPlansBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Callers without a custom component use this overload, which forwards the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrepaidSwitchPlansBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot follows the LayoutInflater rule: when true, the view is added to root
        // immediately.
        return (PrepaidSwitchPlansBinding)inflateInternal(inflater, R.layout.item_prepaid_switch_plans, root, attachToRoot, component);
    }

}
