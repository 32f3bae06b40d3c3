/*
 * Concrete binding for a plan-consumption card. The card has a header with plan name, nickname and
 * number, three single-consumption widgets with dividers, a hint text and an included receive-text
 * layout. It has no expressions of its own. Invalidation, pending checks, the lifecycle owner and
 * each executeBindings pass are forwarded to the included receiveItem binding, so the child
 * refreshes with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.dorvevia.bot.ui.widgets.consumption.BotSingleConsumptionWidget;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class PlanConsumptionBinding extends BotWidgetConsumptionsBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Fourteen slots: 0 is the root, the include inside it fills slot 1, and slots 2 to 13
        // come from the id map below.
        includedLayouts = new IncludedLayouts(14);
        includedLayouts.setIncludes(0, 
            new String[] {"bot_item_rec_txt_receive"},
            new int[] {1},
            new int[] {LayoutIds.bot_item_rec_txt_receive});
        viewIds = new SparseIntArray();
        // These views are found by id alone. Each slot number must match the index the constructor
        // reads; for example, consumption_widget_1 in slot 8 is passed first to the parent.
        viewIds.put(ViewIds.guideline, 2);
        viewIds.put(ViewIds.plan_header_layout, 3);
        viewIds.put(ViewIds.plan_name_tv, 4);
        viewIds.put(ViewIds.plan_nik_name_tv, 5);
        viewIds.put(ViewIds.plan_number_tv, 6);
        viewIds.put(ViewIds.divider_plan_header_view, 7);
        viewIds.put(ViewIds.consumption_widget_1, 8);
        viewIds.put(ViewIds.plan_divider_1, 9);
        viewIds.put(ViewIds.consumption_widget_2, 10);
        viewIds.put(ViewIds.plan_divider_2, 11);
        viewIds.put(ViewIds.consumption_widget_3, 12);
        viewIds.put(ViewIds.hint_tv, 13);
    }

    // views
    public final ConstraintLayout rootLayout;

    public PlanConsumptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIds));
    }
    public PlanConsumptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which is watched after setContainedBinding.
        super(bindingComponent, root, 1
            , (BotSingleConsumptionWidget) bindings[8]
            , (BotSingleConsumptionWidget) bindings[10]
            , (BotSingleConsumptionWidget) bindings[12]
            , (View) bindings[7]
            , (Guideline) bindings[2]
            , (MaterialTextView) bindings[13]
            , (BotTxtReceiveBinding) bindings[1]
            , (View) bindings[9]
            , (View) bindings[11]
            , (MaterialCardView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Registers the child so its property changes reach onFieldChange as local field 0 and its
        // rebind requests are routed through this binding.
        setContainedBinding(this.receiveItem);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bindings bit. The child is invalidated too, so its views are
                // filled on the first pass.
                mDirtyFlags = 0x2L;
        }
        receiveItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (receiveItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe LiveData under the same
        // lifecycle.
        this.receiveItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateIncludedField((BotTxtReceiveBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a change to the child's receiveItem property sets bit 0x1 and returns true; any
     * other property id returns false and sets no bit.
     */
    public final boolean updateIncludedField(BotTxtReceiveBinding includedBinding, int fieldId) {
        boolean result = true;
        if (fieldId == BindingVariables.receiveItem) {
             {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            }
        }
        else {
            result = false;
        }
            return result;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, because the only work is to run the child's
        // pending bindings now.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(receiveItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiveItem
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
