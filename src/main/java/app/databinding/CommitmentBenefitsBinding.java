/*
 * Binds the commitment-benefits screen: a fifteen-slot view array, a top-bar include, and radio
 * buttons, a terms switch and a confirm button. The constructor maps the tree, passes typed views
 * to the superclass, and nests the top-bar binding. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first and then on the top bar. A
 * change reported by the top bar is turned into dirty bit 0x1 through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

public class CommitmentBenefitsBinding extends CommitmentBenefitsBindingBase {

    /**
     * Declares one include in the root at slot 0; its binding fills slot 1 of the fifteen.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(15);

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The arrays run in parallel: one layout name, the slot for its binding (1), and the
        // matching layout resource.
        INCLUDES.setIncludes(0, new String[] { "top_bar_layout_pinkbg", }, new int[] { 1 },
                new int[] { R.layout.top_bar_layout_pinkbg });
        // Ids from both R classes share one map; each view id gets a unique slot from 2 to 14.
        VIEW_IDS.put(org.xms.R.id.image, 2);
        VIEW_IDS.put(org.xms.R.id.title, 3);
        VIEW_IDS.put(R.id.llCommitmentInfo, 4);
        VIEW_IDS.put(R.id.tvBenefitsTitle, 5);
        VIEW_IDS.put(R.id.rbBenefit1, 6);
        VIEW_IDS.put(R.id.rbBenefit2, 7);
        VIEW_IDS.put(R.id.rbBenefit3, 8);
        VIEW_IDS.put(R.id.title2, 9);
        VIEW_IDS.put(R.id.description2, 10);
        VIEW_IDS.put(R.id.clBottomContainer, 11);
        VIEW_IDS.put(R.id.sTerms, 12);
        VIEW_IDS.put(R.id.tvTerms, 13);
        VIEW_IDS.put(R.id.btnConfirm, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommitmentBenefitsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must equal the highest slot plus one. A slot past the array's end would fail with
        // an index error in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }
    public CommitmentBenefitsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed over in the superclass's parameter order. For example, slot 14
        // (btnConfirm) goes first as the DuButton, and slot 1 goes in as the TopBarBinding. The
        // count 1 is the one observed local field.
        super(bindingComponent, root, 1
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[8]
                , (androidx.appcompat.widget.SwitchCompat) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (TopBarBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's mapping tag; setRootTag then stores this binding on the view so it
        // can be looked up from root.
        this.rootLayout.setTag(null);
        // Making the top bar a contained binding routes its rebind requests through this parent.
        setContainedBinding(this.topBar);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags ends at 0x2, not all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. The child is invalidated as well, so one
                // call refreshes both bindings.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work may sit only in the child, so a clean parent still reports true when the
        // top bar is dirty.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bar observe lifecycle-aware data the same way
        // this binding does.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChange(TopBarBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the parent dirty with bit 0x1 and returns true so a rebind is
            // scheduled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first under the lock means a change that arrives during the child's run
            // sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
