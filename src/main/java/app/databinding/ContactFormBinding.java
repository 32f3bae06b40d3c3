/*
 * Binds a contact form to ContactFormBindingBase and nests a top-bar binding. The form has number,
 * type, alternate number, email and description inputs plus a submit button. The constructor maps
 * fifteen slots, registers the bar as a child and calls invalidateAll. Changes reported by the bar
 * set bit 0x1 and invalidateAll sets 0x2. executeBindings clears the flags and then runs the bar's
 * own bindings, and hasPendingBindings checks both this binding and the bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;
import splash.duapp.lanmetec.customviews.custominput.DropDownTextInput;

public class ContactFormBinding extends ContactFormBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // The include sits in slot 0, the root container itself, and places the bar's binding in
        // slot 1. The ids listed here fill slots 2 to 14.
        includes = new ViewDataBinding.IncludedLayouts(15);        includes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"},new int[] {1},new int[] {R.layout.top_bar_layout_pinkbg});        viewIds = new SparseIntArray();        viewIds.put(R.id.tv_heading, 2);        viewIds.put(R.id.tv_sub_heading, 3);        viewIds.put(R.id.numberLayout, 4);        viewIds.put(R.id.number, 5);        viewIds.put(R.id.typeLayout, 6);        viewIds.put(R.id.type, 7);        viewIds.put(R.id.alternatenumberLayout, 8);        viewIds.put(R.id.alternatenumber, 9);        viewIds.put(R.id.emailLayout, 10);        viewIds.put(R.id.email, 11);        viewIds.put(R.id.descriptionLayout, 12);        viewIds.put(R.id.description, 13);        viewIds.put(R.id.submitButton, 14);    }
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;

    public ContactFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, includes,
                        viewIds));
    }
    public ContactFormBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // Each DuInputBox is passed just before its MaterialTextInputLayout, in superclass order
        // rather than slot order: slot 9 with 8, 13 with 12, 11 with 10, and 5 with 4.
        super(bindingComponent, root,
                1,
                (DuInputBox) bindings[9],

                (MaterialTextInputLayout) bindings[8],

                (DuInputBox) bindings[13],

                (MaterialTextInputLayout) bindings[12],

                (DuInputBox) bindings[11],

                (MaterialTextInputLayout) bindings[10],

                (DuInputBox) bindings[5],

                (MaterialTextInputLayout) bindings[4],

                (DuButton) bindings[14],

                (app.databinding.TopBarBinding) bindings[1],

                (TextView) bindings[2],

                (TextView) bindings[3],

                (DropDownTextInput) bindings[7],

                (MaterialTextInputLayout) bindings[6]);
        this.container = (ConstraintLayout) bindings[0];
        // Clears the tag the layout used to locate the container during mapping.
        this.container.setTag(null);
        // Making the bar a child lets its rebind requests go through this binding.
        setContainedBinding(this.includedTopBar);
        setRootTag(root);                invalidateAll();
    }
    /**
     * Only fieldId 0 sets 0x1 and returns true. Other ids leave the flags unchanged.
     */
    public final boolean onTopBarChanged(app.databinding.TopBarBinding TopBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }




    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the bar's pending work is flushed in the same pass.
        // This method updates no views of its own.
        ViewDataBinding.executeBindingsOn(this.includedTopBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A bar with pending work makes this binding report pending too.
        if (this.includedTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, and the bar is then invalidated as well.
                dirtyFlags = 0x2L;
        }
        this.includedTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId
    ) {
        switch (localFieldId) {
                case 0 :
                    // Slot 0 is the only registered observable, matching the count of 1 passed to
                    // the superclass.
                    return onTopBarChanged((app.databinding.TopBarBinding) observable, fieldId);
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables are stored, and every id is answered with true.
            return true;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // Passes the owner on, so the included bar observes with the same lifecycle.
            this.includedTopBar.setLifecycleOwner(lifecycleOwner);
    }
}
