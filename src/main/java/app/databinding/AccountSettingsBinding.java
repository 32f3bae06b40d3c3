/*
 * Binds an account settings screen layout. The constructor maps an 8-slot view array and hands the
 * typed views to the superclass: slot 0 is the root ConstraintLayout, slot 1 an included top bar
 * layout, and slots 2–7 are views found by id. Rebinding is tracked in the dirty-flag word.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * included bar binding, so the two rebind together. No view property is written from the view
 * model; executeBindings only clears the flags and runs the bar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

import buttons.ButtonsViewModel;

public class AccountSettingsBinding extends ScrollFooterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;

    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy and fills an array of 8 entries. The include
        // goes at index 1 and each id listed in sViewsWithIds goes at its mapped index. The
        // three-argument constructor then casts those entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the included bar, which is the
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (DuButton) bindings[7]
            , (DuButton) bindings[6]
            , (DuButton) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (ScrollView) bindings[2]
            , (TopBarBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the bar as a contained binding links it to this parent, so its changes come
        // back through onFieldChange as local field 0.
        setContainedBinding(this.footerBar);
        setRootTag(root);
        // Field initializers run before this point, so invalidateAll replaces the all-ones start
        // value of mDirtyFlags with 0x4 and then schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        footerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          if (23 == variableId) {
            setViewModel((ButtonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ButtonsViewModel viewModel) {
        // Stores the model without marking any dirty bit or requesting a rebind.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterBar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFooterBar(TopBarBinding FooterBar, int fieldId) {
        // Only field id 0 of the bar is accepted; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset under the same lock the writers use, before the bar runs. A change
            // that arrives while the bar rebinds therefore sets a bit that a later pass will see.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerBar);
    }
    // dirty bits: 0x1 included bar changed, 0x4 full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"top_bar_layout_pinkbg"}
            , new int[] {1}
            , new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.xms.R.id.scrollView, 2);
        sViewsWithIds.put(R.id.hint, 3);
        sViewsWithIds.put(R.id.currentUsername, 4);
        sViewsWithIds.put(R.id.change_username, 5);
        sViewsWithIds.put(R.id.change_password, 6);
        sViewsWithIds.put(R.id.btnAccountDelete, 7);
    }
}
