/*
 * Holds the views of a CardView-rooted layout with ten views that have ids, and hands them to
 * ActionPanelBinding. It has no includes, no observed fields and no stored variable. The
 * constructor maps 11 slots, clears the root's tag and invalidates. The single dirty bit 0x1 is
 * set by invalidateAll and cleared by executeBindings, which binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class BundleCardBinding2 extends ActionPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 10 follow the layout's id order; slot 0 is the root.
        sViewsWithIds.put(R.id.llcardHolder, 1);
        sViewsWithIds.put(R.id.tvYouPayLbl, 2);
        sViewsWithIds.put(R.id.vSeparator0, 3);
        sViewsWithIds.put(R.id.tvBenefitValue, 4);
        sViewsWithIds.put(R.id.vSeparator1, 5);
        sViewsWithIds.put(R.id.tvValidityLbl, 6);
        sViewsWithIds.put(R.id.tvValidityVal, 7);
        sViewsWithIds.put(R.id.vSeparator3, 8);
        sViewsWithIds.put(R.id.bChooseBundle, 9);
        sViewsWithIds.put(R.id.tvUseAnotherCard, 10);
    }

    // views
    public final CardView mRoot;

    public BundleCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus ten views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public BundleCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, the
        // DuButton from slot 9 comes first and the layout from slot 1 second.
        super(bindingComponent, root, 0
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[8]
        );
        this.mRoot = (androidx.cardview.widget.CardView) bindings[0];
        // The root is now held as a typed field, and its plain tag is cleared after mapping.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id even though nothing is stored, so the result never signals an
        // unknown variable.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field id falls to default and returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing bit 0x1 is all the work there is; hasPendingBindings then reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
