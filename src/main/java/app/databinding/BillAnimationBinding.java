/*
 * Gives typed access to the bill_animation_layout views: a constraint root, a linear container,
 * three images and two labels. Inflation goes through the static inflate pair, with the simpler
 * overload delegating to the one taking a component. The views are fixed per instance because
 * every field is final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class BillAnimationBinding extends ViewDataBinding {
    /**
     * The three AppCompatImageView arguments fill imageOne, imageTwo and imageThree in that order,
     * and the two TextViews fill labelOne then labelTwo. Same-typed arguments passed in another
     * order compile but shift every view by a slot.
     */
    public BillAnimationBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, TextView textView, TextView textView2) {
        // Hands ViewDataBinding the binding component, the inflated root view and the count of
        // observed local fields, in the order its constructor expects.
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.container = linearLayout;
        this.imageOne = appCompatImageView;
        this.imageTwo = appCompatImageView2;
        this.imageThree = appCompatImageView3;
        this.labelOne = textView;
        this.labelTwo = textView2;
    }

    public static BillAnimationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillAnimationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast only holds if the binding the library creates for this layout id is a subclass
        // of this type; otherwise a ClassCastException is thrown here.
        return (BillAnimationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bill_animation_layout, viewGroup, z, obj);
    }

    public final LinearLayout container;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageTwo;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final ConstraintLayout rootLayout;
}
