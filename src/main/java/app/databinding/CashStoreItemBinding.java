/*
 * Holds the icon, title and root views of a list item and inflates the item_cash_store layout into
 * this binding type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class CashStoreItemBinding extends ViewDataBinding {

    /**
     * Inflates item_cash_store under the given parent, attaching it when z is true, and casts the
     * result. obj is the binding component passed to the inflation.
     */
    @Deprecated
    public static CashStoreItemBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (CashStoreItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_cash_store, viewGroup, z, obj);
    }

    public CashStoreItemBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, TextView textView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.icon = appCompatImageView;
        this.title = textView;
        this.root = constraintLayout;
    }

    /**
     * Uses the default component from DataBindingUtil, so callers with no custom component can use
     * this shorter form.
     */
    public static CashStoreItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public final AppCompatImageView icon;
    public final ConstraintLayout root;
    public final TextView title;
}
