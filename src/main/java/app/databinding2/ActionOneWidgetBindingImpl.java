/*
 * Concrete binding for the one-action widget layout. The short constructor maps the inflated tree
 * into four slots: root, included text binding, guideline and button. The long constructor passes
 * those slots to the superclass, links the included binding and invalidates. None of its own views
 * carry expressions, so a rebind clears the flags and runs the included binding's pending work.
 * Invalidation, lifecycle owner and pending checks are passed on to that binding in the same way.
 */
package app.databinding2;

import android.util.SparseIntArray;

import app.resources.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class ActionOneWidgetBindingImpl extends ActionOneWidgetBinding  {



    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 holds one include, bot_item_rec_txt_receive. Its binding is stored in
        // slot 1 of the four-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"bot_item_rec_txt_receive"},
            new int[] {1},
            new int[] {LayoutIds.bot_item_rec_txt_receive});
        {
            sViewsWithIds = new SparseIntArray();
            // Views found by id go into slots 2 and 3, which are the indexes the long constructor
            // reads.
            sViewsWithIds.put(ViewIds.guideline, 2);
            sViewsWithIds.put(ViewIds.action_one_btn, 3);
        }
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a change reported by the included binding and 2L marks a full invalidation.
     * The -1 start is replaced with 2L when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public ActionOneWidgetBindingImpl(  androidx.databinding.DataBindingComponent bindingComponent,   android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,4, sIncludes,sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags=
                    2L;
        }
        // The included binding is invalidated as well, so its own views get rebound too.
        textReceive.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(  androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        textReceive.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (textReceive.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(  int variableId,   Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(  int localFieldId,   Object object,   int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextReceiveChanged((BotTxtReceiveBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTextReceiveChanged(BotTxtReceiveBinding TextReceive, int fieldId) {
        // Only a whole-object change of the included binding (BindingVariables._all) sets bit 0x1.
        // Any other field id returns false and leaves the flags unchanged.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

        executeBindingsOn(textReceive);
    }


    public ActionOneWidgetBindingImpl(  androidx.databinding.DataBindingComponent bindingComponent,   android.view.View root,   Object[] bindings) {
        super(bindingComponent, root, 1
            ,(splash.duapp.lanmetec.customviews.DuButton) bindings[3]
            ,(androidx.constraintlayout.widget.Guideline) bindings[2]
            ,(BotTxtReceiveBinding) bindings[1]
            );
        // Links the included binding to this one, so rebind requests it makes go through this
        // binding.
        this.setContainedBinding(this.textReceive);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
