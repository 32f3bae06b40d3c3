/*
 * Holds the 28 views of a ConstraintLayout-rooted layout and hands them to
 * BundleDetailBindingBase2. It has no includes, observed fields or bound expressions. The
 * constructor maps 29 slots, casts each one to its view type in the superclass's parameter order,
 * clears the root's tag and invalidates. Only bit 0x1 is used: invalidateAll sets it and
 * executeBindings clears it. setVariable returns true for any id without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class BundleDetailBinding2 extends BundleDetailBindingBase2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 28 follow the layout's id order. A new view needs its own slot number, the
        // array size in the first constructor raised to match, and a cast added below.
        sViewsWithIds.put(R.id.bundleLabel, 1);
        sViewsWithIds.put(R.id.amountTV, 2);
        sViewsWithIds.put(R.id.totalContractTV, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.TitleBundleTV, 5);
        sViewsWithIds.put(R.id.validityBundle, 6);
        sViewsWithIds.put(R.id.roamingDataTV, 7);
        sViewsWithIds.put(R.id.roamingDataSubTitleTV, 8);
        sViewsWithIds.put(R.id.inOutMinDataTV2, 9);
        sViewsWithIds.put(R.id.inOutDataSubTitleTV2, 10);
        sViewsWithIds.put(R.id.inOutMinDataTV1, 11);
        sViewsWithIds.put(R.id.inOutDataSubTitleTV1, 12);
        sViewsWithIds.put(R.id.view4, 13);
        sViewsWithIds.put(R.id.oeratorTitleTV, 14);
        sViewsWithIds.put(R.id.operatorsListTV, 15);
        sViewsWithIds.put(R.id.belowOperator, 16);
        sViewsWithIds.put(R.id.standardRatesTV, 17);
        sViewsWithIds.put(R.id.view5, 18);
        sViewsWithIds.put(R.id.messageTV, 19);
        sViewsWithIds.put(R.id.view8, 20);
        sViewsWithIds.put(R.id.subscriptionMsgTV, 21);
        sViewsWithIds.put(R.id.view6, 22);
        sViewsWithIds.put(R.id.usageTitleTV5, 23);
        sViewsWithIds.put(R.id.buyButton, 24);
        sViewsWithIds.put(R.id.tvBuyActionLabel, 25);
        sViewsWithIds.put(R.id.verticalViewTop, 26);
        sViewsWithIds.put(R.id.verticalViewTop2, 27);
        sViewsWithIds.put(R.id.guideline4, 28);
    }

    // views
    public final ConstraintLayout mRoot;

    public BundleDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 29 slots: the root at 0 plus the 28 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public BundleDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order. For example, the
        // first argument is slot 5 (the title TextView), the second is slot 2, and slot 24 is
        // passed as a FrameLayout. A cast that doesn't match the view in the layout fails here
        // with a ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (android.widget.FrameLayout) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[28]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[20]
        );
        // Slot 0, the root, is not passed to the superclass and is kept here instead.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing here depends on which part changed.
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
        // The result is always true, whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so any callback returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // The bits are cleared under the same lock hasPendingBindings reads them with.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
