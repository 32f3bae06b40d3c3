/*
 * Binds a feedback form whose ConstraintLayout root includes the bot_item_rec_txt_receive layout
 * beside a guideline, an edit text, a text view, a DuButton and a BotBtnTxtWidget. The constructor
 * maps the tree into seven slots, passes the views and the included BotTxtReceiveBinding to
 * FeedbackWidgetBinding, registers the include as contained and schedules a first rebind. Dirty
 * state lives both in dirtyFlags here and in the include. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each reach both, while no view in this class is given a
 * value.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import com.dorvevia.bot.ui.widgets.txt.BotBtnTxtWidget;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import splash.duapp.lanmetec.customviews.DuButton;

public class FeedbackFormBinding extends FeedbackWidgetBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the include, and 2 to 6 the views listed below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0
            , new String[] {"bot_item_rec_txt_receive"}
            , new int[] {1}
            , new int[] {LayoutIds.bot_item_rec_txt_receive});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.guideline, 2);
        viewsWithIds.put(ViewIds.feedback_et, 3);
        viewsWithIds.put(ViewIds.feedback_tv, 4);
        // Slot 5 is cast to DuButton and slot 6 to BotBtnTxtWidget, so a change to either index
        // needs the matching cast changed too.
        viewsWithIds.put(ViewIds.submit_btn, 5);
        viewsWithIds.put(ViewIds.skip_tv, 6);
    }

    public final ConstraintLayout root;

    public long dirtyFlags = -1L;

    public FeedbackFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FeedbackWidgetBinding's parameter order, not slot order: slot 3 comes
        // first and slot 2 third.
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[3]
                , (MaterialTextView) bindings[4]
                , (Guideline) bindings[2]
                , (BotTxtReceiveBinding) bindings[1]
                , (BotBtnTxtWidget) bindings[6]
                , (DuButton) bindings[5]
        );
        // Ties the include to this binding before invalidateAll reaches into it.
        setContainedBinding(this.includedTxtReceive);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public FeedbackFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds
        ));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; onTxtChanged adds 0x1.
            dirtyFlags = 0x2L;
        }
        includedTxtReceive.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the include is asked after the lock is released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedTxtReceive.hasPendingBindings()) {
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

        // The include gets the same owner, so both bindings follow one lifecycle.
        includedTxtReceive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the include's slot, given by the field count of 1 above.
                return onTxtChanged((BotTxtReceiveBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTxtChanged(BotTxtReceiveBinding Txt, int fieldId) {
        // Bit 0x1 is set only for txtModel; other ids return false.
        if (fieldId == BindingVariables.txtModel) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared unread; the include then flushes its own pending work.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includedTxtReceive);
    }
}
