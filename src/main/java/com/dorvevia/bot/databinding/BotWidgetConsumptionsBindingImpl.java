/*
 * Binds the consumptions widget layout, which has a root view, one included
 * bot_item_rec_txt_receive binding and twelve views tagged by id (header texts, dividers, three
 * BotSingleConsumptionWidget instances and a hint). The public constructor asks mapBindings for a
 * 14-slot array built from the static include and id tables, and the private constructor casts
 * each slot into a superclass field. All state is one dirty-flag word guarded by
 * synchronized(this): invalidateAll sets it, a full change in the include ORs in bit 0, and
 * executeBindings clears it and then runs the include. Invalidation, pending checks and the
 * lifecycle owner are all passed on to layoutTxt as well.
 */
package com.dorvevia.bot.databinding;

import android.view.View;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BotWidgetConsumptionsBindingImpl extends BotWidgetConsumptionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 14 to match the slot count given to mapBindings. Only entry 0, the root, gets
        // include data: three parallel arrays give the include's layout name, its slot (1) and its
        // layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // the root includes bot_item_rec_txt_receive as binding 1
        sIncludes.layouts[0] = new String[] {"bot_item_rec_txt_receive"};
        sIncludes.indexes[0] = new int[] {1};
        sIncludes.layoutIds[0] = new int[] {lanmetec.duapp.splash.R.layout.bot_item_rec_txt_receive};
        // Maps view ids to slots 2 through 13. With slot 0 as the root and slot 1 as the include,
        // this covers all 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.plan_header_layout, 3);
        sViewsWithIds.put(R.id.plan_name_tv, 4);
        sViewsWithIds.put(R.id.plan_nik_name_tv, 5);
        sViewsWithIds.put(R.id.plan_number_tv, 6);
        sViewsWithIds.put(R.id.divider_plan_header_view, 7);
        sViewsWithIds.put(R.id.consumption_widget_1, 8);
        sViewsWithIds.put(R.id.plan_divider_1, 9);
        sViewsWithIds.put(R.id.consumption_widget_2, 10);
        sViewsWithIds.put(R.id.plan_divider_2, 11);
        sViewsWithIds.put(R.id.consumption_widget_3, 12);
        sViewsWithIds.put(R.id.hint_tv, 13);
    }
    // views
    private final ConstraintLayout mboundView0;

    public BotWidgetConsumptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 14 has to exceed the highest slot used by either table, which is 13, so adding an id
        // entry means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BotWidgetConsumptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included layoutTxt, which
        // onFieldChange handles as local field 0. The casts follow the superclass parameter order,
        // not slot order, so the first widget comes from slot 8 and the guideline from slot 2.
        super(bindingComponent, root, 1
            , (com.dorvevia.bot.ui.widgets.consumption.BotSingleConsumptionWidget) bindings[8]
            , (com.dorvevia.bot.ui.widgets.consumption.BotSingleConsumptionWidget) bindings[10]
            , (com.dorvevia.bot.ui.widgets.consumption.BotSingleConsumptionWidget) bindings[12]
            , (android.view.View) bindings[7]
            , (Guideline) bindings[2]
            , (TextView) bindings[13]
            , (com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Hands layoutTxt to setContainedBinding. This has to come after super(), because that is
        // where layoutTxt is assigned.
        setContainedBinding(this.layoutTxt);
        // Slot 0 is the root view, kept only in this class. Its tag is cleared before
        // setRootTag(root) runs.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the dirty word and the rebind request are set up only after every field is
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word with bit 1 (0x2) alone, replacing any earlier bit 0. The
                // word stays nonzero, so hasPendingBindings and executeBindings still see work.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include here means a full invalidation also refreshes layoutTxt.
        layoutTxt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use. The include keeps its own flags
            // and is checked separately below, so pending work in either one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTxt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        layoutTxt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and stores nothing, because no variable is routed here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 passed to super. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTxt((com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTxt(com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding LayoutTxt, int fieldId) {
        // Only a change covering all fields of the include marks this binding dirty, by setting
        // bit 0. For example, the word is 0x2 after construction and becomes 0x3. A specific field
        // id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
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
            // The flags are cleared before the include runs, so a change that arrives during
            // executeBindingsOn(layoutTxt) sets a fresh bit and is not lost. The field starts at
            // all ones, but the constructor's invalidateAll replaces that with 0x2.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTxt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTxt
        flag 1 (0x2L): null
    flag mapping end*/
}
