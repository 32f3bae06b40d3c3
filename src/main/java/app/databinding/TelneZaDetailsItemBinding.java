/*
 * Binds an item layout to typed fields of its base class, with no binding expressions: an image,
 * amount, title, subtitle and date-time texts, and a material button. mapBindings fills a
 * seven-slot array through sViewsWithIds, and the array constructor casts slots 1 to 6 into the
 * base constructor. Slot 0, the root ConstraintLayout, is kept in this class's own field. Binding
 * passes only clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import lanmetec.duapp.splash.R;

public class TelneZaDetailsItemBinding extends TelneZaItemBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Root of the item from slot 0, kept here rather than in the base class.
     */
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.imageView5, 1);
        sViewsWithIds.put(R.id.tvAmount, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.tvDateTime, 5);
        sViewsWithIds.put(R.id.unSubscribeVasServices, 6);
    }

    public TelneZaDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six ids plus the root need 7 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TelneZaDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order puts tvDateTime (slot 5) before tvSubTitle (slot 4) and
        // tvTitle (slot 3).
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (MaterialButton) bindings[6]
            );

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero flags keep hasPendingBindings true until executeBindings clears them.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Returns true for any id without storing a value.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is told there are 0 observed fields, so nothing can change here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole pass is this reset; no view is written.
            mDirtyFlags = 0;
        }
    }
}
