/*
 * Binds a screen made of a fragment host and an included top bar under a root RelativeLayout. The
 * top bar is a child binding registered with setContainedBinding, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on to it. Changes
 * to the top bar arrive as local field 0 in onFieldChange and set dirty bit 0x1, while a full
 * invalidation sets bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

public class MainNavBindingImpl extends DonateCharityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // One include under the root in slot 0: the top bar layout bound into slot 1; the fragment
        // host takes slot 2, for 3 slots in all.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"},
                        new int[]{1},
                        new int[]{R.layout.top_bar_layout_pinkbg});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragmentNavHost, 2);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public MainNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public MainNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, the included top bar, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (FragmentContainerView) bindings[2]
            , (TopBarBinding) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the top bar as a child so its changes reach onFieldChange; it must follow the
        // super call that assigns topBar.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both this binding and the top bar rebind on the next
        // pass.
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
        // Pending work in the included top bar counts as pending here too, even when this
        // binding's own flags are clear.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((TopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; any other id returns false and leaves the
     * flags unchanged.
     */
    public final boolean onToolbarChanged(TopBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the top bar observes with the same lifecycle as this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the top bar's own bindings run through executeBindingsOn.
        executeBindingsOn(topBar);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
