/*
 * Declares the abstract data binding for the item_summery layout. It holds the layout's root
 * constraint layout, its two text views and a summary item that concrete subclasses set through
 * setSummary. The static inflate methods inflate that layout and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import jalmevel.SummaryAdapter;

/**
 * Views of item_summery plus one bindable SummaryItem.
 */
public abstract class SummaryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelTwo;

    @Bindable
    public SummaryAdapter.SummaryItem summary;

    public SummaryBinding(Object bindingComponent, View root, int localFieldCount,
                             androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView labelOne, androidx.appcompat.widget.AppCompatTextView labelTwo) {
        // localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    /**
     * Each concrete binding implements this setter, and null is accepted.
     */
    public abstract void setSummary(@Nullable SummaryAdapter.SummaryItem summary);

    @NonNull
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null if none was ever set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
     */
    @NonNull
    @Deprecated
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout is spelled item_summery, so the resource must keep that exact name.
        return (SummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_summery, root, attachToRoot, bindingComponent);
    }

    /**
     * Nothing in this class assigns this field or the public summary field.
     */
    protected SummaryAdapter.SummaryItem mSummary;
}
