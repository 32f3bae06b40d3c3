/*
 * Binds a ConstraintLayout card with icons, a title and description, two groups, separators, an
 * unlimited-bundle switch and a set-limit button, plus two included copies of the same seekbar
 * layout. The constructor maps fourteen slots, registers both includes as contained bindings and
 * invalidates. Each include has its own local field and dirty bit. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each visit both includes, seekBarOne
 * first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public class PoolLimitSetBinding extends AbstractPoolLimitSetBinding {

    //region declarations

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Both includes sit in the root, slot 0, and use the same layout file; the parallel arrays
        // place them at slots 1 and 2, which keeps the two bindings distinct.
        sIncludes.setIncludes(0, new String[]{"item_fo_data_seekbar", "item_fo_data_seekbar"}, new int[]{1, 2}, new int[]{R.layout.item_fo_data_seekbar, R.layout.item_fo_data_seekbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPoolLimitSet, 3);
        sViewsWithIds.put(R.id.tvPoolLimitSetTitle, 4);
        sViewsWithIds.put(R.id.tvPoolLimitSetDesc, 5);
        sViewsWithIds.put(R.id.ivPoolLimitSetExpand, 6);
        sViewsWithIds.put(R.id.groupNationalSeekItems, 7);
        sViewsWithIds.put(R.id.groupRoamingSeekItems, 8);
        sViewsWithIds.put(R.id.seperator, 9);
        sViewsWithIds.put(R.id.seperator2, 10);
        sViewsWithIds.put(R.id.tvUnlimitedBundleText, 11);
        sViewsWithIds.put(R.id.swUnlimitedBundle, 12);
        sViewsWithIds.put(R.id.btnSetLimit, 13);
    }

    /**
     * Bit 0x1 is seekBarOne, 0x2 is seekBarTwo and 0x4 is a full invalidation, e.g. a change in
     * the second seekbar after a pass leaves 0x2; -1 stands until the constructor runs.
     */
    public long mDirtyFlags = -1L;

    //endregion
    //region Constructors

    public PoolLimitSetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    //endregion
    //region Overrides

    public PoolLimitSetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, one per include. Slot 1 goes to seekBarOne and slot 2 to
        // seekBarTwo, and the remaining casts match sViewsWithIds, e.g. the switch is slot 12.
        super(bindingComponent, root, 2
                , (DuButton) bindings[13]
                , (ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (SeekBarTextBinding) bindings[1]
                , (SeekBarTextBinding) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[6]
                , (View) bindings[9]
                , (View) bindings[10]
                , (SwitchCompat) bindings[12]
                , (DuTextView) bindings[5]
                , (DuTextView) bindings[4]
                , (AppCompatTextView) bindings[11]
        );
        this.rootLayout.setTag(null);
        // Both includes are linked to this binding, so their rebind requests are forwarded here.
        setContainedBinding(seekBarOne);
        setContainedBinding(seekBarTwo);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        seekBarOne.invalidateAll();
        seekBarTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include with pending work makes this binding report pending; the second is
        // checked only when the first has none.
        if (seekBarOne.hasPendingBindings()) {
            return true;
        }
        if (seekBarTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 routes to seekBarOne and 1 to seekBarTwo; any other id is ignored with
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeSeekBarOne((SeekBarTextBinding) object, fieldId);
            case 1:
                return onChangeSeekBarTwo((SeekBarTextBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSeekBarOne(SeekBarTextBinding SeekBarOne, int fieldId) {
        // Only field id 0, the all-properties change, sets bit 0x1; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSeekBarTwo(SeekBarTextBinding SeekBarTwo, int fieldId) {
        // The same rule applies to the second include, which sets 0x2, so the two changes stay
        // distinguishable.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the includes run, so a change they report during this pass sets
        // a fresh bit instead of being wiped.
        ViewDataBinding.executeBindingsOn(seekBarOne);
        ViewDataBinding.executeBindingsOn(seekBarTwo);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        seekBarOne.setLifecycleOwner(lifecycleOwner);
        seekBarTwo.setLifecycleOwner(lifecycleOwner);
    }
    //endregion
}
