/*
 * Concrete binding for the feedback layout, which has a root, one included
 * bot_item_rec_txt_receive binding and five views tagged by id. mapBindings fills a 7-slot array
 * from the static include and id tables, and the private constructor casts each slot into a
 * superclass field. One dirty word, guarded by synchronized(this), is set by invalidateAll and
 * gets bit 0 when the include reports a full change. executeBindings clears it and then executes
 * the include. The lifecycle owner, invalidation and pending checks are all passed on to
 * layoutTxt.
 */
package com.dorvevia.bot.databinding;

import android.view.View;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BotWidgetFeedbackBindingImpl extends BotWidgetFeedbackBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven entries, one per slot. Only the root (entry 0) carries an include,
        // described by its layout name, its slot 1 and its layout resource in three parallel
        // arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // the root includes bot_item_rec_txt_receive as binding 1
        sIncludes.layouts[0] = new String[] {"bot_item_rec_txt_receive"};
        sIncludes.indexes[0] = new int[] {1};
        sIncludes.layoutIds[0] = new int[] {lanmetec.duapp.splash.R.layout.bot_item_rec_txt_receive};
        // Views tagged by id take slots 2 through 6. Root slot 0 plus include slot 1 plus these
        // five gives the 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.feedback_et, 3);
        sViewsWithIds.put(R.id.feedback_tv, 4);
        sViewsWithIds.put(R.id.submit_btn, 5);
        sViewsWithIds.put(R.id.skip_tv, 6);
    }
    // views
    private final ConstraintLayout mboundView0;

    public BotWidgetFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BotWidgetFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the include, which onFieldChange handles as id 0. The casts
        // follow field order, so slots are not in sequence: feedbackEt is slot 3 and guideline is
        // slot 2.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (Guideline) bindings[2]
            , (com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) bindings[1]
            , (com.dorvevia.bot.ui.widgets.txt.BotBtnTxtWidget) bindings[6]
            , (Button) bindings[5]
            );
        // Must come after super(), because that is where layoutTxt is assigned.
        setContainedBinding(this.layoutTxt);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every field is set before the rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), replacing whatever was there. The word stays nonzero, so
                // a pass is still pending.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the include so it is recomputed along with this binding.
        layoutTxt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the include has its own flags and is asked separately.
        if (layoutTxt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner.
        layoutTxt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids other than 0 have nothing behind them and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTxt((com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTxt(com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding LayoutTxt, int fieldId) {
        // Only BR._all counts, so for example flags at 0x2 become 0x3. Any narrower field id
        // returns false and changes nothing.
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
            // The reset happens before the include runs, so a change reported in the meantime is
            // kept for the next pass instead of being wiped.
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
