/*
 * Binds a card layout rooted in a CardView to twenty-three views kept by NortaTorCardBindingBase:
 * text views, images, separators, a shimmer container and the two voice spam views. The
 * constructor resolves all of them in one mapBindings pass and hands them to the superclass, and
 * this class adds only the mDirtyFlags word. No variables or observed fields are bound, so
 * invalidateAll, hasPendingBindings and executeBindings just set, test and clear that word under a
 * lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

import splash.duapp.duleaf.customviews.voicespampolicy.VoiceSpamBlackPointsView;
import splash.duapp.duleaf.customviews.voicespampolicy.VoiceSpamPolicyView;

public class NortaTorCardBinding extends NortaTorCardBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id a slot from 1 to 23; the root card takes slot 0, which is why mapBindings is
     * asked for 24.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clNortaTor, 1);
        sViewsWithIds.put(R.id.tvPlanName, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.voiceSpamPolicyView, 4);
        sViewsWithIds.put(R.id.ivDown, 5);
        sViewsWithIds.put(R.id.vMainSeparator, 6);
        sViewsWithIds.put(R.id.ic_more_menu, 7);
        sViewsWithIds.put(R.id.clHidden, 8);
        sViewsWithIds.put(R.id.voiceSpamBlackPointsView, 9);
        sViewsWithIds.put(R.id.nortaTorInfoLayout, 10);
        sViewsWithIds.put(R.id.ivIcon, 11);
        sViewsWithIds.put(R.id.llTextContainer, 12);
        sViewsWithIds.put(R.id.tvWiFiTitle, 13);
        sViewsWithIds.put(R.id.tvSpeedTitle, 14);
        sViewsWithIds.put(R.id.tvBroadband, 15);
        sViewsWithIds.put(R.id.shimmer_view_container, 16);
        sViewsWithIds.put(R.id.llDummyTextContainer, 17);
        sViewsWithIds.put(R.id.tvBundleItem, 18);
        sViewsWithIds.put(R.id.tvRemainingVal, 19);
        sViewsWithIds.put(R.id.tvLimitVal, 20);
        sViewsWithIds.put(R.id.tvRemainingLabel, 21);
        sViewsWithIds.put(R.id.workUnderProgress, 22);
        sViewsWithIds.put(R.id.vSeparator, 23);
    }

    public NortaTorCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public NortaTorCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindingLocals) {
        // Arguments follow the superclass's parameter order, not the slot order: clHidden (slot 8)
        // comes first, clNortaTor (slot 1) second and the card root from slot 0 third, so a new
        // view needs its slot number kept in step with the map above.
        super(bindingComponent, root, 0, (ConstraintLayout) bindingLocals[8], (ConstraintLayout) bindingLocals[1], (CardView) bindingLocals[0], (LinearLayoutCompat) bindingLocals[10], (AppCompatImageView) bindingLocals[7], (AppCompatImageView) bindingLocals[5], (AppCompatImageView) bindingLocals[11], (LinearLayout) bindingLocals[17], (LinearLayout) bindingLocals[12], (ShimmerLayout) bindingLocals[16], (TextView) bindingLocals[15], (TextView) bindingLocals[18], (TextView) bindingLocals[20], (TextView) bindingLocals[2], (TextView) bindingLocals[21], (TextView) bindingLocals[19], (TextView) bindingLocals[14], (TextView) bindingLocals[3], (TextView) bindingLocals[13], (View) bindingLocals[6], (View) bindingLocals[23], (VoiceSpamBlackPointsView) bindingLocals[9], (VoiceSpamPolicyView) bindingLocals[4], (LinearLayoutCompat) bindingLocals[22]);
        this.mDirtyFlags = -1;
        // The root is reached through the inherited cardView field, and its mapping tag is cleared
        // before setRootTag stores this binding on it.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 marks everything dirty, and any nonzero value keeps hasPendingBindings true until
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so each id is reported as handled and the value is
        // dropped.
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
