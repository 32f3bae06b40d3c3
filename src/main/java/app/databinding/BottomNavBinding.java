/*
 * Binds the bottom navigation layout by finding a root ConstraintLayout and five Lottie animation
 * views by id and passing them to the superclass. A navigator view model can be supplied through
 * variable id 8. No view property is bound, so executeBindings only clears the dirty flags that
 * invalidateAll sets, and hasPendingBindings reports true until then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lanmetec.duapp.splash.R;

import app.home.navigator.BottomNavigatorViewModel;

public class BottomNavBinding extends AnimationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the six-entry array that mapBindings fills. Slot 0 is
        // the root and slots 1 to 5 are these actions.
        sViewsWithIds.put(R.id.action_home, 1);
        sViewsWithIds.put(R.id.action_notification, 2);
        sViewsWithIds.put(R.id.action_center, 3);
        sViewsWithIds.put(R.id.action_store, 4);
        sViewsWithIds.put(R.id.action_help, 5);
    }

    public long mDirtyFlags;

    public BottomNavBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public BottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: 3 (center), 5
        // (help), 1 (home), 2 (notification), 4 (store), then the root from slot 0. The 0 matches
        // onFieldChange, which handles no field ids.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[3], (LottieAnimationView) bindings[5], (LottieAnimationView) bindings[1], (LottieAnimationView) bindings[2], (LottieAnimationView) bindings[4], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // Only id 8 is accepted. Any other id leaves the binding unchanged and returns false.
            setNavigationHandler((BottomNavigatorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit this class sets. Any nonzero value makes hasPendingBindings
            // true until executeBindings zeroes it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void setNavigationHandler(BottomNavigatorViewModel viewModel) {
        this.mViewModel = viewModel;
    }
}
