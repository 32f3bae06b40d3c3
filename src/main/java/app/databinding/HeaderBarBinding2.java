/*
 * Binds a header with a status bar guideline, a top bar holding back and camera buttons and a
 * title, and a FrameLayout container, with no includes or bound expressions. The constructor maps
 * seven slots, passes slots 1 to 6 to the superclass and keeps the root itself. invalidateAll sets
 * one dirty bit and schedules a pass that executeBindings only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class HeaderBarBinding2 extends ContentBinding3 {

    //region declarations
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root; the ids fill slots 1 to 6, matching the seven-slot array passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.glStatusBar, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.headerTitle, 4);
        sViewsWithIds.put(R.id.cameraButton, 5);
        sViewsWithIds.put(org.xms.R.id.container, 6);
    }

    // views
    public final ConstraintLayout rootLayout13 ;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1; executeBindings sets it back
     * to 0.
     */
    public long mDirtyFlags = -1L;

    //endregion

    //region Constructors
    public HeaderBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    //endregion

    //region Overrides
    public HeaderBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Arguments follow the superclass order, not slot order, e.g.
        // backButton from slot 3 comes first and the top bar from slot 2 comes last.
        super(bindingComponent, root, 0 , (androidx.appcompat.widget.AppCompatImageView) bindings[3] , (androidx.appcompat.widget.AppCompatImageView) bindings[5] , (android.widget.FrameLayout) bindings[6] , (androidx.constraintlayout.widget.Guideline) bindings[1] , (androidx.appcompat.widget.AppCompatTextView) bindings[4] , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2] );

        this.rootLayout13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout13.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    //endregion
}
