/*
 * Concrete binding for a loading screen: a root ConstraintLayout and an inner content
 * ConstraintLayout holding an included black top bar, a ProgressBar, title and note texts and a
 * timer text. mapBindings fills seven slots using the include and id tables below; the constructor
 * passes them to the superclass and registers the included bar. It accepts one variable, a
 * MnmiRenewalViewModel under id 21, but only stores it. Dirty state in mDirtyFlags is set by
 * invalidateAll and top bar changes and cleared by executeBindings, which also runs the bar's
 * pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

public class LoadingBinding extends LoadingScreenBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include entry says the view in slot 1, the content layout, contains the top bar
        // whose binding goes to slot 2.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"top_bar_layout_black"},
            new int[] {2},
            new int[] {R.layout.top_bar_layout_black});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 hold the remaining views; slot 0 is always the root.
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.pleaseWaitTitle, 4);
        sViewsWithIds.put(R.id.descriptionNote, 5);
        sViewsWithIds.put(R.id.tvTimer, 6);
    }

    public LoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (HeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Both container tags are cleared once the views are captured.
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Registers the included bar as local field 0, the id onFieldChange switches on.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit, while 0x1 is for top bar changes; the bar is
                // invalidated as well so both rebind.
                mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here too.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves variableSet false, telling the caller it was not handled.
        if (21 == variableId) {
            setVm((app.fenreren.renewal.MnmiRenewalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable app.fenreren.renewal.MnmiRenewalViewModel ViewModel) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested.
        this.mVm = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((HeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Receives the included bar; field id 0 ORs in bit 0x1 and other field ids return false.
     */
    public final boolean onChangeTopBar(HeaderBinding TopBar, int fieldId) {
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
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without writing any view, then runs the included bar's pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Shares the owner with the included bar so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
}
