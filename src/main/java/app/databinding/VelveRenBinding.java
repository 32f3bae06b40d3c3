/*
 * Binds a bottom-sheet layout rooted in a FrameLayout, passing a scroll view, logo, title,
 * description, two buttons and a close icon to BottomSheetBinding2. Its ids come from two R
 * classes: org.xms.R for the scroll view and title, lanmetec.duapp.splash.R for the rest.
 * mapBindings places them in slots 1 to 7 of an eight-slot array. Variable id 23 carries a
 * KeyGuardPresenter into viewModel, and mDirtyFlags, guarded by the instance lock, is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import org.xms.R;

import app.keyguard.KeyGuardPresenter;

public class VelveRenBinding extends BottomSheetBinding2 {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.logo, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.description, 4);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.enableID, 5);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.proceedToPay, 6);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.close_button, 7);
    }

    // views
    public final FrameLayout mRootLayout;

    public VelveRenBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VelveRenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 are both DuButton, so their positions alone decide which parent field each
        // fills.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[6]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit.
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
        // Only id 23 is accepted; other ids return false and leave viewModel unchanged.
        if (23 == variableId) {
            setViewModel((KeyGuardPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(KeyGuardPresenter ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is given a bound value, so clearing the flags ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
