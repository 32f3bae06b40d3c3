/*
 * Binds a proceed screen into SpaceScrollBinding and nests a top-bar binding. The screen has
 * spacers, a guideline, a logo, a title, a description and a proceed button inside a ScrollView.
 * The constructor maps eleven slots, registers the bar as a child and calls invalidateAll, which
 * sets 0x2 and invalidates the bar too. Bar changes with fieldId 0 set 0x1. executeBindings clears
 * the flags and flushes the bar, and hasPendingBindings reports work in either.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class ProceedBinding extends SpaceScrollBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // The include sits on slot 0, the root container, with the bar's binding in slot 1. The
        // ScrollView is an inner view in slot 2, and the ids fill slots 2 to 10.
        includes = new ViewDataBinding.IncludedLayouts(11);        includes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"},new int[] {1},new int[] {R.layout.top_bar_layout_pinkbg});        viewIds = new SparseIntArray();        viewIds.put(org.xms.R.id.scrollView, 2);        viewIds.put(R.id.left_guideline, 3);        viewIds.put(R.id.right_guideline, 4);        viewIds.put(R.id.top_guideline, 5);        viewIds.put(R.id.card_margin, 6);        viewIds.put(R.id.logo, 7);        viewIds.put(org.xms.R.id.title, 8);        viewIds.put(R.id.description, 9);        viewIds.put(R.id.proceedButton, 10);    }
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;

    public ProceedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, includes,
                        viewIds));
    }
    public ProceedBinding(DataBindingComponent bindingComponent,
                           View root, Object[] bindings) {
        // One observable slot, used for the included bar. The casts follow superclass parameter
        // order, not slot order.
        super(bindingComponent, root,
                1,
                (Space) bindings[6],

                (AppCompatTextView) bindings[9],

                (Space) bindings[3],

                (AppCompatImageView) bindings[7],

                (DuButton) bindings[10],

                (Space) bindings[4],

                (ScrollView) bindings[2],

                (AppCompatTextView) bindings[8],

                (app.databinding.TopBarBinding) bindings[1],

                (Guideline) bindings[5]);
        this.container = (ConstraintLayout) bindings[0];
        // Clears the tag the layout used to locate the container during mapping.
        this.container.setTag(null);
        // Child registration routes the bar's rebind requests through this binding.
        setContainedBinding(this.includedNavBar);
        setRootTag(root);                invalidateAll();
    }
    /**
     * Only fieldId 0 sets 0x1 and returns true. Other ids return false.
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
        // This layout updates no views itself, so clearing its flags and flushing the bar is the
        // whole pass.
        ViewDataBinding.executeBindingsOn(this.includedNavBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar counts as pending here.
        if (this.includedNavBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits with 0x2. Only a non-zero value matters to
                // hasPendingBindings.
                dirtyFlags = 0x2L;
        }
        this.includedNavBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId
    ) {
        switch (localFieldId) {
                case 0 :
                    // Slot 0 is the only observable slot, matching the count of 1 given to the
                    // superclass.
                    return onTopBarChanged((app.databinding.TopBarBinding) observable, fieldId);
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables are stored, and any id returns true.
            return true;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // The bar observes with the same lifecycle owner as this binding.
            this.includedNavBar.setLifecycleOwner(lifecycleOwner);
    }
}
