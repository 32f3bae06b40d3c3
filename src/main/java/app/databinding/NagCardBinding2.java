package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

/**
 * Variable-free binding whose root is a CardView. Its views go to GuidelineListBinding by slot.
 */
public class NagCardBinding2 extends GuidelineListBinding  {
    
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final CardView mboundView0;

    public long _dirtyFlags;
    static {
        sIncludes = null;
        // Slots 1 to 10 plus the root in slot 0 give the array size of 11 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 1);
        sViewsWithIds.put(R.id.bottom_guideline, 2);
        sViewsWithIds.put(R.id.left_guideline, 3);
        sViewsWithIds.put(R.id.left_separator_guideline, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.tvNagTitle, 6);
        sViewsWithIds.put(R.id.tvNagDesc, 7);
        sViewsWithIds.put(R.id.vSeparator, 8);
        sViewsWithIds.put(R.id.ivActionIcon, 9);
        sViewsWithIds.put(R.id.tvAction, 10);
    }
    public NagCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }
    public NagCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four Guideline slots (1 to 4) and three TextView slots (6, 7, 10) share types, so a
        // wrong index here compiles and wires the wrong view.
        super(bindingComponent, root, 0
                , (Guideline) bindings[2]
                , (AppCompatImageView) bindings[9]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (Space) bindings[5]
                , (Guideline) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (View) bindings[8]
        );
        this._dirtyFlags = -1L;
        // A root that is not a CardView fails this cast.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // This is the only dirty bit; any nonzero value means a rebind is pending.
                    _dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            _dirtyFlags = 0;
        }
    }
}
