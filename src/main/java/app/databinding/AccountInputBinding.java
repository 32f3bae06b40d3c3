/*
 * Binds the account-entry layout's views into the base binding. mapBindings walks the inflated
 * view tree once and fills an array whose slot 0 is the root layout and whose slots 1 to 10 come
 * from sViewsWithIds; the constructor then casts each slot into the superclass fields. No view
 * takes a value from an expression. The dirty-flag word is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, so it only records whether a rebind pass is
 * still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

public class AccountInputBinding extends InputFieldBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. A slot number here must match the
        // index cast in the three-argument constructor, or a view would be cast to the wrong type;
        // slot 0 is kept for the root and is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_outer_guideline, 1);
        sViewsWithIds.put(R.id.headerTextGuideLine, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.titleMargin, 4);
        sViewsWithIds.put(R.id.descriptionView, 5);
        sViewsWithIds.put(R.id.descriptionMargin, 6);
        sViewsWithIds.put(R.id.accountInputLayout, 7);
        sViewsWithIds.put(R.id.account, 8);
        sViewsWithIds.put(R.id.nextTopMargin, 9);
        sViewsWithIds.put(R.id.nextButton, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AccountInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is one root slot plus the ten id slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AccountInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // The field initializer has already set every bit; invalidateAll narrows that to the
        // single full-refresh bit and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: after this call 0x2L is the only bit set.
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (19 == variableId) {
            setViewModel((retrieve.RetrieveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable retrieve.RetrieveViewModel ViewModel) {
        // Only stores the reference; no bit is set and no rebind is requested, so setting the
        // model alone changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting under the lock keeps the clear from racing with a concurrent
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
