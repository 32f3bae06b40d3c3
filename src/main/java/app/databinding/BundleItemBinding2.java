/*
 * Binds a bundle list row. The constructor maps a 15-slot view array, slot 0 being the root
 * ConstraintLayout and slots 1–14 the views whose ids are listed in the static block. It passes
 * fifteen typed views to the superclass, including a Guideline and a plain View. There are no
 * variables, observed fields or included layouts, so the binding tracks a single full-rebind bit
 * that executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class BundleItemBinding2 extends BundleItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public BundleItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 15 is the array length, one more than the highest mapped index 14 (vSeparator).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public BundleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view at that index. For instance, index 2 is
        // sSeparator, cast to Guideline, and index 14 is vSeparator, kept as a plain View.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[12]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[4]
            , (Guideline) bindings[2]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (View) bindings[14]
            );
        // Only the root's mapping tag is cleared; the other views are used only as superclass
        // fields.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and schedules a rebind. Because executeBindings only resets the
        // flags, the first pass leaves every view as inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because the superclass was given zero local fields to
        // observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty bits: 0x1 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.datalayout, 1);
        sViewsWithIds.put(R.id.sSeparator, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.llTextContainer, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvCurrency, 6);
        sViewsWithIds.put(R.id.tvAmount, 7);
        sViewsWithIds.put(R.id.ivInfo, 8);
        sViewsWithIds.put(R.id.tvExpires, 9);
        sViewsWithIds.put(R.id.ivNext, 10);
        sViewsWithIds.put(R.id.super_charge, 11);
        sViewsWithIds.put(R.id.icon_supercharge, 12);
        sViewsWithIds.put(R.id.txt_supercharge, 13);
        sViewsWithIds.put(R.id.vSeparator, 14);
    }
}
