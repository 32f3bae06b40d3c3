/*
 * Binds a rating form: a ConstraintLayout root that includes the bot_item_rec_txt_receive layout,
 * with a guideline, a DuSeekbar, a confirm DuButton, eleven label text views numbered 0 to 10 and
 * two more text views. The constructor maps eighteen slots, passes the views and the included
 * BotTxtReceiveBinding to BaseRatingFormBinding, registers the include and schedules a first
 * rebind. Every refresh step reaches the include as well, and this class writes no value to the
 * seek bar or the labels.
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
import com.google.android.material.textview.MaterialTextView;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuSeekbar;

public class RatingFormBinding extends BaseRatingFormBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 the include, and 2 to 17 the views with ids below; the
        // same count goes to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        includedLayouts.setIncludes(0
            , new String[] {"bot_item_rec_txt_receive"}
            , new int[] {1}
            , new int[] {LayoutIds.bot_item_rec_txt_receive});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.guideline, 2);
        viewsWithIds.put(ViewIds.seek_bar, 3);
        viewsWithIds.put(ViewIds.confirm_btn, 4);
        // Labels 0 to 10 take slot 5 and slots 7 to 16; txt_0_tv sits between them at slot 6, and
        // txt_10_tv takes slot 17.
        viewsWithIds.put(ViewIds.label_0_tv, 5);
        viewsWithIds.put(ViewIds.txt_0_tv, 6);
        viewsWithIds.put(ViewIds.label_1_tv, 7);
        viewsWithIds.put(ViewIds.label_2_tv, 8);
        viewsWithIds.put(ViewIds.label_3_tv, 9);
        viewsWithIds.put(ViewIds.label_4_tv, 10);
        viewsWithIds.put(ViewIds.label_5_tv, 11);
        viewsWithIds.put(ViewIds.label_6_tv, 12);
        viewsWithIds.put(ViewIds.label_7_tv, 13);
        viewsWithIds.put(ViewIds.label_8_tv, 14);
        viewsWithIds.put(ViewIds.label_9_tv, 15);
        viewsWithIds.put(ViewIds.label_10_tv, 16);
        viewsWithIds.put(ViewIds.txt_10_tv, 17);
    }

    public final ConstraintLayout root;

    public long dirtyFlags = -1L;

    public RatingFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BaseRatingFormBinding's parameter order, not slot order: slot 16,
        // label_10_tv, is passed fourth, right after slot 5, label_0_tv, and before labels 1 to 9
        // in slots 7 to 15.
        super(bindingComponent, root, 1
                , (DuButton) bindings[4]
                , (Guideline) bindings[2]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[16]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[11]
                , (MaterialTextView) bindings[12]
                , (MaterialTextView) bindings[13]
                , (MaterialTextView) bindings[14]
                , (MaterialTextView) bindings[15]
                , (BotTxtReceiveBinding) bindings[1]
                , (DuSeekbar) bindings[3]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[17]
        );
        // Ties the include to this binding before invalidateAll below reaches into it.
        setContainedBinding(this.includedTxtReceive);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public RatingFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so one dirty side is enough to report pending
        // work.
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
        synchronized (this) {
            // Flags are reset unread, and then the include runs its pending bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includedTxtReceive);
    }
}
