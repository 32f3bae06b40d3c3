/*
 * Holds the views of a ConstraintLayout-rooted screen that includes a reference-table layout, and
 * hands them to FragmentAboutBinding. It takes an AboutViewModel under variable id 23. The table
 * binding is registered as contained, and invalidation, the pending check, the lifecycle owner and
 * execution are passed on to it. A change reported by the table sets bit 0x1, and invalidateAll
 * sets 0x4. executeBindings writes no values here; it clears the bits and runs the table's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import app.speedcheck.AboutViewModel;

public class SpeedTestResultBinding extends FragmentAboutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 20 slots: the root at 0, a LinearLayoutCompat at 1, the included table at 2, and the
        // views with ids from 3 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include hangs off slot 1, not the root, so its parent layout must be mapped as well.
        sIncludes.setIncludes(1,
            new String[] {"speed_checker_reference_table"},
            new int[] {2},
            new int[] {R.layout.speed_checker_reference_table});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.xms.R.id.title, 3);
        sViewsWithIds.put(R.id.general_description, 4);
        sViewsWithIds.put(R.id.connection_speed_header, 5);
        sViewsWithIds.put(R.id.separator0, 6);
        sViewsWithIds.put(R.id.download_header, 7);
        sViewsWithIds.put(R.id.download_text, 8);
        sViewsWithIds.put(R.id.separator1, 9);
        sViewsWithIds.put(R.id.upload_header, 10);
        sViewsWithIds.put(R.id.upload_text, 11);
        sViewsWithIds.put(R.id.separator2, 12);
        sViewsWithIds.put(R.id.ping_header, 13);
        sViewsWithIds.put(R.id.ping_text, 14);
        sViewsWithIds.put(R.id.separator3, 15);
        sViewsWithIds.put(R.id.performing_wifi_speed_test_header, 16);
        sViewsWithIds.put(R.id.performing_wifi_speed_test_text, 17);
        sViewsWithIds.put(R.id.separator4, 18);
        sViewsWithIds.put(R.id.close_button, 19);
    }

    // views
    public final ConstraintLayout mRoot;
    /**
     * Slot 1 has no id entry. It is kept as a field because it is the parent that holds the
     * included table.
     */
    public final LinearLayoutCompat mboundView1;

    public SpeedTestResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 20 here must match the size passed to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public SpeedTestResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves the single observed local field, which is the table binding in slot 2.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[18]
                , (SpeedCheckerTableBinding) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // The LinearLayoutCompat's plain tag is cleared after mapping, as the root's is.
        this.mboundView1.setTag(null);
        // This routes the table's changes into onFieldChange as local field 0.
        setContainedBinding(this.speedCheckerTable);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full invalidate. Bit 0x1 belongs to table changes.
            mDirtyFlags = 0x4L;
        }
        // The table is invalidated too, so it redraws together with this screen.
        speedCheckerTable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending table still counts as pending here, even when this binding's own bits are
        // zero.
        if (speedCheckerTable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 23 selects the AboutViewModel. Other ids return false.
        if (23 == variableId) {
            setViewModel((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores the reference, with no dirty bit and no rebind.
     */
    public void setViewModel(AboutViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSpeedTableChanged((SpeedCheckerTableBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true. Other ids are ignored.
     */
    public final boolean onSpeedTableChanged(SpeedCheckerTableBinding SpeedTable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so LiveData inside the table is observed with this screen's
        // lifecycle.
        speedCheckerTable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This runs the table's pending bindings, since nothing else here needs binding.
        ViewDataBinding.executeBindingsOn(speedCheckerTable);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
