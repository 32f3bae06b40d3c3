/*
 * Binds the postpaid plan card layout: a CardView root and eleven id-mapped views are resolved and
 * handed to the base class. It binds no variables or observable fields, so invalidateAll only sets
 * its one dirty bit and requests a rebind, and executeBindings only clears that bit. dirtyFlags is
 * accessed under the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.duleaf.customviews.voicespampolicy.VoiceSpamPolicyView;

public class PostPaidPlanBinding2 extends FragmentFenriNoBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Slot 0 is the card root, found by its layout tag; ids map the other views to slots 1 to
        // 11.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.clPostPaid, 1);
        viewsWithIds.put(R.id.tvPlanName, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.tvDesc, 4);
        viewsWithIds.put(R.id.voiceSpamPolicyView, 5);
        viewsWithIds.put(R.id.ivDown, 6);
        viewsWithIds.put(R.id.vMainSeparator, 7);
        viewsWithIds.put(R.id.ic_more_menu, 8);
        viewsWithIds.put(R.id.llHidden, 9);
        viewsWithIds.put(R.id.clHidden, 10);
        viewsWithIds.put(R.id.llContainer, 11);
    }

    /**
     * 0x1 is the only bit used, meaning a full invalidate; -1 keeps the binding pending until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public PostPaidPlanBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    public PostPaidPlanBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the CardView from slot 0 becomes planCard.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[1], (CardView) bindings[0], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[6], (LinearLayout) bindings[11], (LinearLayout) bindings[9], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[7], (VoiceSpamPolicyView) bindings[5]);
        // Clears the layout tag left on the root for mapping.
        planCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local flags matter, since there are no nested bindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist in this layout, so resetting the flags completes the pass.
            dirtyFlags = 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is ever routed here.
        return false;
    }

}
