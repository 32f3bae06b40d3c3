/*
 * Binds a layout with a header, a divider view, a radio group holding two radio buttons, a list
 * with a page indicator, and a description text. mapBindings places the root at slot 0 and the
 * eight mapped ids at slots 1 to 8; the second constructor hands eight views to the parent and
 * keeps the root. One _dirtyFlags word, guarded by the instance lock, records whether a rebind is
 * pending, and a rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.duleaf.customviews.indicator.DuPageIndicator;

public class TouristRadioBinding extends TouristRechargeBinding  {
    
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0, kept here because the parent receives no typed reference
     * to it.
     */
    public final ConstraintLayout mboundView0;

    public long _dirtyFlags;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.v1, 2);
        sViewsWithIds.put(R.id.radioGroup, 3);
        sViewsWithIds.put(R.id.btnUnlimited, 4);
        sViewsWithIds.put(R.id.btnOther, 5);
        sViewsWithIds.put(R.id.rvTouristList, 6);
        sViewsWithIds.put(R.id.duTouristIndicator, 7);
        sViewsWithIds.put(R.id.tvCountryDesc, 8);
    }
    public TouristRadioBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }
    public TouristRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order starts with the two radio buttons, btnOther (slot 5) before
        // btnUnlimited (slot 4). Both are AppCompatRadioButtons, so swapping them would compile.
        super(bindingComponent, root, 0
                , (AppCompatRadioButton) bindings[5]
                , (AppCompatRadioButton) bindings[4]
                , (DuPageIndicator) bindings[7]
                , (RadioGroup) bindings[3]
                , (RecyclerView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[2]
        );
        // All bits set; invalidateAll below narrows this to one bit.
        this._dirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker tag on the root, found by mapBindings, before setRootTag attaches this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // One bit is enough because nothing is tracked per field; any nonzero value
                    // means a rebind is pending.
                    _dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings.
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags without touching any view.
            _dirtyFlags = 0;
        }
    }
}
