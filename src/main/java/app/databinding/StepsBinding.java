/*
 * Abstract binding for a steps screen that holds an included InfoCardBinding as toolbar, a
 * RecyclerView of steps, a StepView and a title text. A subclass constructor passes all of them
 * in, and the subclass implements setStep.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.briritra.StepModel;

import splash.duapp.lanmetec.customviews.tablayout.StepView;

@SuppressWarnings("unchecked")
public abstract class StepsBinding extends ViewDataBinding {

    /**
     * The toolbar is a nested binding, so its own views are reached through this object.
     */
    @NonNull public final InfoCardBinding toolbar;

    @NonNull public final RecyclerView stepsList;

    @NonNull public final StepView stepView;

    @NonNull public final AppCompatTextView titleText;

    /**
     * Field that setStep implementations store into; this type itself never reads it.
     */
    public StepModel step;

    public StepsBinding(Object bindingComponent, View root, int localFieldCount,
        InfoCardBinding toolbar,
        RecyclerView stepsList,
        StepView stepView,
        AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.stepsList = stepsList;
        this.stepView = stepView;
        this.titleText = titleText;
    }
    public abstract void setStep(@Nullable StepModel item);
}
