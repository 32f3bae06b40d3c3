/*
 * Binds a subscription screen with a nested scroll view as root, an inner constraint layout
 * hosting an included top bar, a container hosting an included check-mark list, title, subtitle
 * and valid-until texts, and an unsubscribe button. mapBindings fills nine slots using an include
 * table for the two nested bindings and an id table for the rest. The two children are registered
 * as contained and observed as local fields 0 and 1, each with its own dirty bit beside a
 * full-rebind bit. A pass clears all bits, then runs the top bar's bindings and then the list's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class SubscriptionBinding extends SubscriptionBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots. The parent in slot 1 hosts the top bar in slot 3, and the parent in slot 2
        // hosts the check-mark list in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"top_bar_layout_pinkbg"},
            new int[] {3},
            new int[] {R.layout.top_bar_layout_pinkbg});
        sIncludes.setIncludes(2,
            new String[] {"generic_check_mark_list"},
            new int[] {4},
            new int[] {R.layout.generic_check_mark_list});
        sViewsWithIds = new SparseIntArray();
        // The title id comes from a different R class than the others. The subtitle, valid-until
        // and unsubscribe ids take slots 6 to 8.
        sViewsWithIds.put(org.xms.R.id.title, 5);
        sViewsWithIds.put(R.id.tvSubTitle, 6);
        sViewsWithIds.put(R.id.tvValidTill, 7);
        sViewsWithIds.put(R.id.btnUnSubscribe, 8);
    }

    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: check mark list changed, bit 1: top bar changed, bit 2: full rebind requested
    public long mDirtyFlags;

    public SubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        // Nine covers both layout parents, the scroll root, both includes and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the two cases in onFieldChange. The
        // arguments follow the base constructor's order, starting with the button from slot 8.
        super(bindingComponent, root, 2
                , (DuButton) bindings[8]
                , (GenericCheckMarkListBinding) bindings[4]
                , (LinearLayoutCompat) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (TopBarBinding) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]);
        this.mDirtyFlags = -1L;
        // The check-mark list becomes a child here, and the top bar further down. Both must be
        // registered before invalidateAll touches them.
        setContainedBinding(this.checkMarkList);
        // The container is a base-class field filled by the super call. Clearing its tag removes
        // the marker mapBindings used.
        this.checkMarkContainer.setTag(null);
        // The scroll view in slot 0 is the root and is kept in this class, as is the inner layout
        // from slot 1.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        // Runs last, when both children and all fields exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind is bit 2. Any pending child bits are dropped, since both children
                // are invalidated next.
                mDirtyFlags = 0x4L;
        }
        this.topBar.invalidateAll();
        this.checkMarkList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the top bar first and then the list. Either one being pending makes this binding
        // pending.
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        if (this.checkMarkList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set and none is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the check-mark list and 1 is the top bar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckMarkList((GenericCheckMarkListBinding) object, fieldId);
            case 1 :
                return onChangeTopBar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCheckMarkList(GenericCheckMarkListBinding CheckMarkList, int fieldId) {
        // fieldId 0 sets bit 0 for the list. Other ids return false without changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        // For the top bar, fieldId 0 sets bit 1. For example, after a full rebind with flags at
        // 0x4, a top-bar change makes them 0x6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children share the owner, so each follows the same lifecycle.
        this.topBar.setLifecycleOwner(lifecycleOwner);
        this.checkMarkList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Bits are cleared under the lock before either child runs, so any change during the
            // child passes marks this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.topBar);
        executeBindingsOn(this.checkMarkList);
    }
}
