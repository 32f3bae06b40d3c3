/*
 * Binding type for one plan cancellation reason item: a radio button, reason and description
 * texts, an image, a notice block and a container, each a final field set in the constructor.
 * Callers build it through the static inflate methods. These load
 * R.layout.item_plan_cancellation_reason through ViewDataBinding.inflateInternal and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuRadioButton;

public abstract class PlanCancellationReasonBinding extends ViewDataBinding {

    // view binding fields

    public final ConstraintLayout clNotice;
    public final AppCompatImageView imageView;
    public final ConstraintLayout container;
    public final TextView reasonText;
    public final DuRadioButton radioButton;
    public final TextView descriptionText;

    public PlanCancellationReasonBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout clNotice
            , AppCompatImageView imageView
            , ConstraintLayout container
            , TextView reasonText
            , DuRadioButton radioButton
            , TextView descriptionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clNotice = clNotice;
        this.imageView = imageView;
        this.container = container;
        this.reasonText = reasonText;
        this.radioButton = radioButton;
        this.descriptionText = descriptionText;
    }



    public static PlanCancellationReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, so callers do not have to supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlanCancellationReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the new view is added to root. If the layout's binding
        // class does not extend this type, the cast throws ClassCastException.
        return (PlanCancellationReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_cancellation_reason, root, attachToRoot, component);
    }

}
