/*
 * Binds an account-entry layout to the view fields of its base binding class and tracks one
 * included top-bar binding. The static tables tell mapBindings which of 16 slots each view fills.
 * The second constructor casts those slots into the base fields, registers the toolbar include and
 * schedules the first pass. Dirty state lives in mDirtyFlags under the instance lock:
 * invalidateAll and toolbar changes set bits, and executeBindings clears them and forwards the
 * pass to the toolbar. A view model can be supplied through setVariable, but executeBindings reads
 * no variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class AccountInputBinding2 extends InputFormBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sixteen matches the slot count passed to mapBindings. Include set 0 says the root view
        // in slot 0 holds the top_bar_layout_black include, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_black"}, new int[]{1}, new int[]{R.layout.top_bar_layout_black});
        // Maps each view id to slots 2 to 15, after the root and the include. The constructor's
        // casts depend on these numbers; for example, account maps to 11 and is cast to
        // DuInputBox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_outer_guideline, 2);
        sViewsWithIds.put(R.id.headerLogoGuideLine, 3);
        sViewsWithIds.put(R.id.headerTextGuideLine, 4);
        sViewsWithIds.put(R.id.descriptionGuideLine, 5);
        sViewsWithIds.put(R.id.logoView, 6);
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.descriptionView, 8);
        sViewsWithIds.put(R.id.descrption_margin, 9);
        sViewsWithIds.put(R.id.account_input_layout, 10);
        sViewsWithIds.put(R.id.account, 11);
        sViewsWithIds.put(R.id.inputMargin, 12);
        sViewsWithIds.put(R.id.nextButton, 13);
        sViewsWithIds.put(R.id.nextMargin, 14);
        sViewsWithIds.put(R.id.helpLink, 15);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starting with every bit set makes the binding count as pending from the moment it exists.
     * The constructor's invalidateAll then replaces this value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public AccountInputBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns a 16-element array, filled by view tags and
        // by the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public AccountInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar include, at local id 0.
        // Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 1
                , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[11]
                , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.view.View) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (android.view.View) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[13]
                , (android.view.View) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (app.databinding.ToolbarBinding) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag mapBindings used to find the root, now that the view is held in
        // rootLayout.
        this.rootLayout.setTag(null);
        // Makes the toolbar binding a child of this one so its passes are driven from here. It
        // relies on super having already assigned toolbar.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Comes last so that every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. The toolbar's change bit is 0x1.
            mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 21: {
                setViewModel((app.registration.RegistrationStep1ViewModel) variable);
                return true;
            }
        }
        return false;
    }

    public void setViewModel(app.registration.RegistrationStep1ViewModel ViewModel) {
        // Only stores the model in the inherited field; it sets no dirty bit and requests no
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing before the toolbar pass means a change reported during that pass leaves a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar include's pending work; no other view in this layout is bound.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    // Marks the included top bar as dirty when any of its fields change
    public final boolean onTopBarLayoutChanged(app.databinding.ToolbarBinding TopBarLayout, int fieldId) {
        // Only field id 0 from the toolbar marks bit 0x1. Any other id returns false and leaves
        // the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar, the single observed field declared in the constructor.
        switch (localFieldId) {
            case 0:
                return onTopBarLayoutChanged((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
}
