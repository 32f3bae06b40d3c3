/*
 * Binds an onboarding screen: an auto-scrolling view pager, a page indicator, a skip text, an
 * arrow icon and a status bar guideline inside a root ConstraintLayout. mapBindings fills six
 * slots; the constructor passes five to the parent, keeps slot 0 as the root, tags it with this
 * binding and marks it dirty. No variables or observed fields are handled, so a rebind only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.duleaf.customviews.indicator.DuPageIndicator;
import splash.duapp.lanmetec.customviews.viewpager.DuAutoViewPager;

public class OnboardingBindingImpl extends OnboardingPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Five id-mapped views in slots 1 to 5 plus the root in slot 0 give the count of 6 passed
        // to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.glStatusBar, 1);
        viewsWithIds.put(R.id.viewPager, 2);
        viewsWithIds.put(R.id.duPageIndicator, 3);
        viewsWithIds.put(R.id.skip, 4);
        viewsWithIds.put(R.id.arrow_icon, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public OnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's parameter order: the arrow icon from slot 5 comes first and the
        // view pager from slot 2 last.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (DuPageIndicator) bindings[3]
            , (Guideline) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (DuAutoViewPager) bindings[2]
            );
        // Slot 0, the one view not listed in viewsWithIds, is kept as this class's own root field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Cleared before setRootTag so that, if this layout is the root view, the binding
        // reference stored next survives.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as accepted while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification is ignored and causes no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
