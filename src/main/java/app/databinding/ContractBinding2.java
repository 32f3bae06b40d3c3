/*
 * Binds a form screen with a ConstraintLayout root holding a title, a scroll view with a contract
 * container, a next button and an included top bar layout. The top bar has its own child binding.
 * That binding is registered as a child, so invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to it. A view model can be set through variable id 23. The screen's
 * own executeBindings only clears its flags and runs the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

public class ContractBinding2 extends
        ScrollFormBinding2 {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
    static {
        sIncludes = new IncludedLayouts(6);
        // Declares that the root at slot 0 includes the top bar layout, whose binding goes into
        // slot 1 of the six-slot array.
        sIncludes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {1}, new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.contract_holder_layout, 4);
        sViewsWithIds.put(R.id.next_btn, 5);
    }

    public ContractBinding2(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    public ContractBinding2(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // A local field count of 1 reserves field id 0 for watching the included top bar binding.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[4]
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[5]
                , (android.widget.ScrollView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (TopBarBinding) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes footer a child of this binding, so its changes and pending work are tracked
        // through this one.
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, while 0x1 is set by top bar changes.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so both refresh on the next rebind.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((app.chatbot2.ChatbotAccountSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(app.chatbot2.ChatbotAccountSelectorViewModel ViewModel) {
        // The view model is stored into mPresenter without marking a dirty bit or requesting a
        // rebind.
        this.mPresenter = ViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the top bar binding; any other id is ignored.
                return onTopBarChanged((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopBarChanged(TopBarBinding object, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole top bar changed. It sets bit 0x1 and returns true, which
            // makes the framework request a rebind.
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
            mDirtyFlags = 0;
        }
        // The child's bindings run right after this binding's flags are cleared, whatever bits
        // were set.
        executeBindingsOn(footer);
    }
}
