/*
 * Binds a postpaid plan card with an included crown_item binding and 13 id-mapped views under a
 * ConstraintLayout root. It declares no variables: setVariable accepts any id and stores nothing.
 * The included binding, held as message, is watched on local slot 0. Invalidation, pending checks,
 * the lifecycle owner and bind passes are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.duleaf.customviews.voicespampolicy.VoiceSpamPolicyView;

public class PostpaidCardBinding extends PostpaidPlanFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots. The include at slot 1 sits inside the root at slot 0 and is inflated
        // from crown_item.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(0, new String[] {"crown_item"}, new int[] {1}, new int[] {R.layout.crown_item});
        // Ids fill slots 2 to 14, but the constructor's cast order follows the superclass
        // parameters rather than these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvParent, 2);
        sViewsWithIds.put(R.id.clPostPaid, 3);
        sViewsWithIds.put(R.id.tvRoaming, 4);
        sViewsWithIds.put(R.id.tvPlanName, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvDesc, 7);
        sViewsWithIds.put(R.id.voiceSpamPolicyView, 8);
        sViewsWithIds.put(R.id.ivDown, 9);
        sViewsWithIds.put(R.id.vMainSeparator, 10);
        sViewsWithIds.put(R.id.ic_more_menu, 11);
        sViewsWithIds.put(R.id.llHidden, 12);
        sViewsWithIds.put(R.id.clHidden, 13);
        sViewsWithIds.put(R.id.llContainer, 14);
    }
    
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public PostpaidCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, includedLayouts, sViewsWithIds));
    }
    public PostpaidCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
        Object[] bindings) {
            // The 1 reserves local field id 0, which onPlanChanged handles for the included
            // binding.
            super(bindingComponent, view, 1
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[3]
            , (MessageBinding) bindings[1]
            , (CardView) bindings[2]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[9]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[10]
            , (VoiceSpamPolicyView) bindings[8]
            );
        // Links the included binding so executeBindings can run it through executeBindingsOn.
        setContainedBinding(this.message);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 marks a change reported by the included
                // binding.
                dirtyFlags = 0x2L;
        }
        message.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (message.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without keeping the value, so callers never see a rejection
        // here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        message.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPlanChanged((MessageBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onPlanChanged(MessageBinding Plan, int fieldId) {
        // Only fieldId 0 sets 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, since no view here depends on them. The
        // included binding then runs its own pending work.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(message);
    }
}
