/*
 * Abstract binding base for an info item row that can also inflate the friends_family_info_item
 * layout through the data binding library and return the result as this type.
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

public abstract class IxraLorInfoItemBinding extends ViewDataBinding {

    public final TextView title;
    public final TextView subtitle;
    public final ConstraintLayout container;
    public final AppCompatImageView icon;

    public IxraLorInfoItemBinding(Object obj, View view, int i, TextView textView, TextView textView2, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.title = textView;
        this.subtitle = textView2;
        this.container = constraintLayout;
        this.icon = appCompatImageView;
    }

    /**
     * Uses the default binding component held by DataBindingUtil and passes z on as the
     * attach-to-parent flag.
     */
    public static IxraLorInfoItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is the form the three-argument overload delegates to; the last argument is the binding
     * component handed to inflateInternal.
     */
    @Deprecated
    public static IxraLorInfoItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast succeeds only if the binding created for this layout is a
        // IxraLorInfoItemBinding.
        return (IxraLorInfoItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.friends_family_info_item, viewGroup, z, obj);
    }
}
