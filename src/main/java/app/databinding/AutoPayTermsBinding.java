/*
 * Hands the views of a 14-slot layout with no includes to ScrollFormBinding3 and accepts an
 * AutoPaymentViewModel as its only variable. It observes no fields, so onFieldChange never marks
 * anything dirty. The view model is stored, but no view reads from it in this class. invalidateAll
 * sets bit 0x2, and executeBindings only clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import app.autopayment.AutoPaymentViewModel;

public class AutoPayTermsBinding extends ScrollFormBinding3 {

    /**
     * The value is null because this layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids start at slot 1 because slot 0 is taken by the root.
        sViewsWithIds.put(R.id.glStatusBar, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.titleHeader, 4);
        sViewsWithIds.put(org.xms.R.id.scrollView, 5);
        sViewsWithIds.put(R.id.logo, 6);
        sViewsWithIds.put(org.xms.R.id.title, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.autoPayLabel, 9);
        sViewsWithIds.put(R.id.termsContainer, 10);
        sViewsWithIds.put(R.id.agreeTerms, 11);
        sViewsWithIds.put(R.id.terms, 12);
        sViewsWithIds.put(R.id.turnOnButton, 13);
    }

    // views
    public final ConstraintLayout mRoot;

    public AutoPayTermsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root plus the 13 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public AutoPayTermsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.SwitchCompat) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.view.View) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.ScrollView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[13]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // setRootTag links the root view back to this binding object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 23 selects the view model. Any other id returns false, which tells the
        // caller the variable was not used.
        if (23 == variableId) {
            setViewModel((AutoPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores the reference. It sets no dirty bit and asks for no rebind.
     */
    public void setViewModel(AutoPaymentViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are cleared without being read because this class binds no expression.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
