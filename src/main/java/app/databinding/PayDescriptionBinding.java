/*
 * Binds a payment-description layout with no included layouts and no observed fields. mapBindings
 * fills a 9-slot array: eight views go to the superclass, and the root ScrollView is kept here.
 * The only variable is the view model, stored by setViewModel. dirtyFlags is set and cleared, but
 * executeBindings updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

import app.fenreren.renewal.MnmiRenewalViewModel;

public class PayDescriptionBinding extends ViewModelActionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 8; slot 0 holds the root ScrollView, which the constructor
        // reads directly.
        sViewsWithIds.put(R.id.header_logo_guide_line, 1);
        sViewsWithIds.put(R.id.pay_guide_line, 2);
        sViewsWithIds.put(R.id.logo_view, 3);
        sViewsWithIds.put(R.id.title_margin, 4);
        sViewsWithIds.put(org.xms.R.id.title, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.okay, 7);
        sViewsWithIds.put(R.id.close_button, 8);
    }

    public final ScrollView scrollView;

    public long dirtyFlags = -1L;

    public PayDescriptionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                 @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9,
                sIncludes, sViewsWithIds));
    }

    public PayDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A count of 0 means no child or observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0
                , (AppCompatImageView) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (Guideline) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (DuButton) bindings[7]
                , (Guideline) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (Space) bindings[4]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is the full-refresh bit; with no observed fields, nothing else sets a bit.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is routed to setViewModel; other ids return false.
        if (21 == variableId) {
            setViewModel((MnmiRenewalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MnmiRenewalViewModel ViewModel) {
        // Stores the model without marking anything dirty or requesting a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags only; no view property is set from the model.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
