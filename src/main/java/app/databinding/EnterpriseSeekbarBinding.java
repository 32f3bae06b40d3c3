/*
 * Binds a seekbar card of 25 views, one of them an included title layout, to the fields of its
 * base class and tracks rebind state in mDirtyFlags. invalidateAll sets 0x2 and also invalidates
 * the included title binding; a whole change reported by that binding through onFieldChange ORs in
 * 0x1. hasPendingBindings and executeBindings handle this binding first and then the title
 * binding, and setLifecycleOwner passes the owner on, so both stay in step. No variable is stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuSeekbar;

public class EnterpriseSeekbarBinding extends AllStarCustomiseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 receives the binding of the included all_star_enterprise_seekbar_title layout,
        // which sits in the root at slot 0, and is cast to ThreeTextBinding4.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"all_star_enterprise_seekbar_title"}, new int[]{1}, new int[]{R.layout.all_star_enterprise_seekbar_title});
        // Id entries fill slots 2 to 24; the voice labels go to 23 and 24 and their container to
        // 22, and since the array is keyed by id the order of the put calls does not matter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerIcon, 2);
        sViewsWithIds.put(R.id.headerTitle, 3);
        sViewsWithIds.put(R.id.headerDescription, 4);
        sViewsWithIds.put(R.id.barrierData, 5);
        sViewsWithIds.put(R.id.viewSeparator1, 6);
        sViewsWithIds.put(R.id.textHolder, 7);
        sViewsWithIds.put(R.id.dataValue, 8);
        sViewsWithIds.put(R.id.tvCurrency, 9);
        sViewsWithIds.put(R.id.tvMainPriceStrike, 10);
        sViewsWithIds.put(R.id.dataPrice, 11);
        sViewsWithIds.put(R.id.tvPerMonthLabel, 12);
        sViewsWithIds.put(R.id.currencyGroup, 13);
        sViewsWithIds.put(R.id.seekingGroup, 14);
        sViewsWithIds.put(R.id.seekingDataLabelsGroup, 15);
        sViewsWithIds.put(R.id.duSeekBar, 16);
        sViewsWithIds.put(R.id.seekbar_labels, 17);
        sViewsWithIds.put(R.id.seek_label_0, 18);
        sViewsWithIds.put(R.id.seek_label_1, 19);
        sViewsWithIds.put(R.id.seek_label_2, 20);
        sViewsWithIds.put(R.id.seek_label_3, 21);
        sViewsWithIds.put(R.id.seekLabelVoice0, 23);
        sViewsWithIds.put(R.id.seekLabelVoice1, 24);
        sViewsWithIds.put(R.id.seekbarLabelsVoice, 22);
    }

    public long mDirtyFlags = -1L;

    public EnterpriseSeekbarBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots, indexes 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public EnterpriseSeekbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the base constructor's parameter order, e.g. slot 5 (barrierData) first and
        // the root from slot 0 seventh; local field count 1 is the included title binding.
        super(bindingComponent, root, 1, (Barrier) bindings[5], (Group) bindings[13], (TextView) bindings[11], (TextView) bindings[8], (DuSeekbar) bindings[16], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (ThreeTextBinding4) bindings[1], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[23], (TextView) bindings[24], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[22], (Group) bindings[15], (Group) bindings[14], (ConstraintLayout) bindings[7], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[12], (View) bindings[6]);
        // initialize components
        this.rootLayout.setTag(null);
        // Registers the title binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.seekbarTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit; a later title change adds 0x1, so after both the
            // flags read 0x3.
            mDirtyFlags = 0x2L;
        }
        // The title binding keeps its own flags and needs its own invalidation.
        this.seekbarTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also makes this binding pending.
        if (seekbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // No variable is stored; any id returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the title binding, the only observed local field.
        switch (localFieldId) {
            case 0: {
                return onChangeSeekbarTitle((ThreeTextBinding4) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeSeekbarTitle(ThreeTextBinding4 SeekbarTitle, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the title binding runs, inside the lock, so a change
            // arriving afterwards sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(seekbarTitle);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same owner so LiveData it observes follows this lifecycle.
        seekbarTitle.setLifecycleOwner(lifecycleOwner);
    }
}
