/*
 * Binds a terms screen: a switch with a terms label, a points label, a continue button and an
 * included top bar, under a LinearLayoutCompat root. The constructor maps seven slots, registers
 * innerBinding as contained and invalidates. Local field 0 is the top bar; its whole-object change
 * sets bit 0x1 of mDirtyFlags, and 2 marks a full invalidation. executeBindings clears the flags
 * and then runs innerBinding, and the pending check, invalidation and lifecycle owner all pass
 * through to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class TermsBinding extends SwitchRowBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayoutCompat rootLayout;
    public long mDirtyFlags = -1L;

    public TermsBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: 0 is the root, 1 the top bar binding, and 2 to 6 are found by
        // view ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, TermsBinding.includes, TermsBinding.sViewsWithIds));
    }

    public TermsBinding(DataBindingComponent bindingComponent, View root, final Object[] array) {
        // The 1 is the observed local field count, matching onFieldChange case 0.
        super(bindingComponent, root, 1, (DuButton) array[6], (LinearLayoutCompat) array[2], (SwitchCompat) array[4], (AppCompatTextView) array[5], (TopBarBinding) array[1], (AppCompatTextView) array[3]);
        this.rootLayout = (LinearLayoutCompat) array[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of innerBinding, so that binding's rebind requests go
        // through this one.
        this.setContainedBinding(this.innerBinding);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public final boolean onChangeTopBarLayout(final TopBarBinding topBarLayout, final int n) {
        // Only field id 0 marks the top bar dirty; other ids are reported as unhandled.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the flags are cleared, so a change raised by the inner binding leaves this
        // one pending again.
        executeBindingsOn(this.innerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, so a pending 0x1 is replaced by the full-rebind bit.
            this.mDirtyFlags = 2L;
        }
        this.innerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeTopBarLayout((TopBarBinding) o, n2);
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The inner binding gets the same lifecycle owner as this one.
        this.innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports success for every id and ignores the value; executeBindings reads no variables.
        return true;
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 places the top bar under the root, in slot 1.
        includes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootCl, 2);
        sViewsWithIds.put(R.id.tvPoints, 3);
        // swtchTerms fills slot 4 and is cast to SwitchCompat.
        sViewsWithIds.put(R.id.swtchTerms, 4);
        sViewsWithIds.put(R.id.terms, 5);
        sViewsWithIds.put(R.id.btnContinue, 6);
    }
}
