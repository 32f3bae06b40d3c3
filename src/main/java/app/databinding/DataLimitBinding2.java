/*
 * Binds a usage-alert settings screen rooted in a ConstraintLayout: a top bar with back button and
 * header title, an enable switch, two seekbars with labels and info text, and a save button.
 * mapBindings collects 23 mapped views plus the root into a 24-slot array. The constructor casts
 * each slot and passes them to DataLimitBindingBase in the parent constructor's argument order
 * rather than slot order. setVariable routes variable id 23 to setViewModel, and mDirtyFlags is
 * set by invalidateAll and cleared by executeBindings under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

import usagealert.UsageAlertViewModel;

public class DataLimitBinding2 extends DataLimitBindingBase {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 23; slot numbers here must stay in step with the casts in the
     * constructor, since each slot is read back by index there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.glStatusBar, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(org.xms.R.id.header_title, 4);
        sViewsWithIds.put(R.id.constraintLayoutTop, 5);
        sViewsWithIds.put(R.id.left_guideline, 6);
        sViewsWithIds.put(R.id.right_guideline, 7);
        sViewsWithIds.put(R.id.card_margin, 8);
        sViewsWithIds.put(R.id.logoView, 9);
        sViewsWithIds.put(org.xms.R.id.title, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.enableHolder, 12);
        sViewsWithIds.put(R.id.enableAlertLabel, 13);
        sViewsWithIds.put(R.id.enableUsageAlert, 14);
        sViewsWithIds.put(R.id.seekbarHolder1, 15);
        sViewsWithIds.put(R.id.seekBarLabel1, 16);
        sViewsWithIds.put(R.id.dataSeek1Info, 17);
        sViewsWithIds.put(R.id.dataSeek1, 18);
        sViewsWithIds.put(R.id.seekbarHolder2, 19);
        sViewsWithIds.put(R.id.seekBarLabel2, 20);
        sViewsWithIds.put(R.id.dataSeek2Info, 21);
        sViewsWithIds.put(R.id.dataSeek2, 22);
        sViewsWithIds.put(R.id.saveButton, 23);
    }

    // views
    public final ConstraintLayout mRootLayout;

    public DataLimitBinding2(DataBindingComponent bindingComponent, View root) {
        // 24 is the array length: slot 0 for the root plus the 23 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public DataLimitBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 3 is
        // passed first and slot 2 last. Several slots share a type such as AppCompatTextView or
        // ConstraintLayout, so a mismatched pairing among them would still cast without error but
        // wire the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.legacy.widget.Space) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (splash.duapp.lanmetec.customviews.DuSeekbar) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (splash.duapp.lanmetec.customviews.DuSeekbar) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.legacy.widget.Space) bindings[6]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.legacy.widget.Space) bindings[7]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; setViewModel sets no bit of its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 23 is accepted; any other id leaves viewModel untouched and returns false to
        // report that the variable was not set.
        if (23 == variableId) {
            setViewModel((UsageAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(UsageAlertViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass, since no view here is given a bound
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
