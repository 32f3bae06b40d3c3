/*
 * Builds BankDetailsBinding from an inflated fragment_bank_details tree. Static tables map the top
 * bar include and seven ID'd views to slots, and mapBindings fills a nine-slot array. The private
 * constructor then casts each slot into the base fields. Rebinding is driven by one dirty-flag
 * bit. Because no variable is accepted, executing bindings only clears that flag and forwards to
 * the included top bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import splash.duapp.lanmetec.customviews.DuButton;

import lanmetec.duapp.splash.R;

/**
 * Binding of layout/fragment_bank_details: maps its views onto BankDetailsBinding.
 */
public class BankDetailsBinding2 extends BankDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: slot 0 is the root, slot 1 the top bar included inside it, and slots 2 to 8
        // the views put below. A layout view of another type would fail the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"top_bar_left_indicator_layout_pinkbg"}, new int[] {1}, new int[] {R.layout.top_bar_left_indicator_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountHolderNameInput, 2);
        sViewsWithIds.put(R.id.bankNameInput, 3);
        sViewsWithIds.put(R.id.accountNumberInput, 4);
        sViewsWithIds.put(R.id.ibanInput, 5);
        sViewsWithIds.put(R.id.branchNameInput, 6);
        sViewsWithIds.put(R.id.swiftCodeInput, 7);
        sViewsWithIds.put(R.id.submitButton, 8);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 1, the only bit
     * used. Reads and writes happen under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public BankDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BankDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TopBarLeftIndicatorLayoutPinkbgBinding) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (DuButton) bindings[8]);
        // Links the top bar binding to this one, so the included binding is tied to this one's
        // rebind passes.
        setContainedBinding(this.toolbar);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The top bar keeps its own dirty flags, so it must be invalidated as well, or its next
        // pass could set nothing.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so a clean parent with a dirty top bar
        // still reports true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
