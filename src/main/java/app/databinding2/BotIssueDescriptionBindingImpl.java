/*
 * Binds a ConstraintLayout that holds an included text-receive layout and a
 * BotIssueDescriptionWidget, and has no variables of its own. Invalidation, pending-state checks,
 * the lifecycle owner and execution all pass through to includedBinding. A change reported by the
 * included binding only marks this binding dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import com.dorvevia.bot.ui.widgets.issue.description.BotIssueDescriptionWidget;

public class BotIssueDescriptionBindingImpl extends BotIssueDescriptionTxtBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 includes bot_item_rec_txt_receive, whose binding fills slot 1. The widget is
        // found by id into slot 2, giving three slots in all.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"bot_item_rec_txt_receive"}
                , new int[]{1}
                , new int[]{LayoutIds.bot_item_rec_txt_receive});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.description_issue_widget, 2);
    }

    @NonNull
    public final ConstraintLayout layout;

    /**
     * Bit 0x1 is set when the included binding reports a change; bit 0x2 marks a full
     * invalidation.
     */
    public long dirtyFlags = -1L;

    public BotIssueDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public BotIssueDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding. setContainedBinding
        // registers it so its changes reach onFieldChange.
        super(bindingComponent, root, 1
                , (BotIssueDescriptionWidget) bindings[2]
                , (BotTxtReceiveBinding) bindings[1]
        );
        setContainedBinding(this.includedBinding);
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both redraw on the next pass.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((BotTxtReceiveBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-binding change (_all) sets bit 0x1 and returns true; any other field id is
     * ignored.
     */
    public final boolean onChangeBinding(BotTxtReceiveBinding Binding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // None of this layout's own views are bound from data, so a pass clears the flags and runs
        // the included binding's pending bindings.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
}
