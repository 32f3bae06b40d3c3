/*
 * Gives typed access to the views of a pre-to-post plan card: thirteen text views, a DuButton, a
 * CardView, three ConstraintLayout sections, two plain View separators, and one nested
 * RecyclerTextBinding2 for an included layout. The three-argument inflate passes DataBindingUtil's
 * default component to the four-argument form, which inflates R.layout.pre_to_post_plan_item and
 * casts the result. The constructor stores the twenty views and the nested binding in final
 * fields. Callers reach the included layout's views through planInfo rather than directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class PreToPostPlanItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final splash.duapp.lanmetec.customviews.DuButton button;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOne;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTwo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutThree;
    @NonNull
    public final android.widget.TextView valueView;
    @NonNull
    public final android.widget.TextView unitView;
    /**
     * A binding object, not a View: the included layout's views are reached through its own
     * fields, and its root through getRoot().
     */
    @NonNull
    public final RecyclerTextBinding2 planInfo;
    @NonNull
    public final android.widget.TextView feeView;
    @NonNull
    public final android.widget.TextView durationView;
    @NonNull
    public final android.widget.TextView benefitView;
    @NonNull
    public final android.widget.TextView noteView;
    /**
     * Plain View fields like this one and separator expose only View methods.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final android.widget.TextView amountView;
    @NonNull
    public final android.widget.TextView extraView;
    @NonNull
    public final View separator;
    @NonNull
    public final android.widget.TextView footerView;

    /**
     * The twenty-one arguments after localFieldCount are assigned by position; thirteen are
     * TextViews, so a swapped pair compiles yet binds the wrong views.
     */
    public PreToPostPlanItemBinding(Object bindingComponent, View root, int localFieldCount,
                                       android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView priceView, splash.duapp.lanmetec.customviews.DuButton button, androidx.cardview.widget.CardView card,
                                       androidx.constraintlayout.widget.ConstraintLayout layoutOne, androidx.constraintlayout.widget.ConstraintLayout layoutTwo, androidx.constraintlayout.widget.ConstraintLayout layoutThree, android.widget.TextView valueView,
                                       android.widget.TextView unitView, RecyclerTextBinding2 planInfo, android.widget.TextView feeView,
                                       android.widget.TextView durationView, android.widget.TextView benefitView, android.widget.TextView noteView, View divider, android.widget.TextView labelView, android.widget.TextView amountView, android.widget.TextView extraView, View separator,
                                       android.widget.TextView footerView) {
        // The base class keeps the root view and localFieldCount before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.button = button;
        this.card = card;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.valueView = valueView;
        this.unitView = unitView;
        this.planInfo = planInfo;
        this.feeView = feeView;
        this.durationView = durationView;
        this.benefitView = benefitView;
        this.noteView = noteView;
        this.divider = divider;
        this.labelView = labelView;
        this.amountView = amountView;
        this.extraView = extraView;
        this.separator = separator;
        this.footerView = footerView;
    }

    @NonNull
    public static PreToPostPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root at once; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PreToPostPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding mapped to this layout is not a
        // PreToPostPlanItemBinding.
        return (PreToPostPlanItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pre_to_post_plan_item, root, attachToRoot, bindingComponent);
    }
}
