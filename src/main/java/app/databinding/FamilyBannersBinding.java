/*
 * Binds a scrollable layout whose content area holds an included top bar with a left indicator,
 * plus a title, a banner list, a create button and a link. mapBindings fills seven slots: scroll
 * root at 0, content layout at 1, included binding at 2 and the four tagged views at 3 to 6. The
 * included binding is a contained child: executeBindings runs its pending work, setLifecycleOwner
 * passes it the same owner and invalidateAll invalidates it. It is also local field 0, whose
 * change sets dirty bit 1, while invalidateAll sets bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class FamilyBannersBinding extends SearchListBinding2 {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 marks a change to local field 0 and bit 2 a full invalidation; the value is -1 during
     * construction.
     */
    public long dirtyFlags;
    public final NestedScrollView rootScrollView;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pending work in the same pass, after this binding's flags
        // are cleared.
        ViewDataBinding.executeBindingsOn(this.searchBar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when no own bit is set, so the answer then depends on the child alone.
        return this.searchBar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced by 2.
            this.dirtyFlags = 2L;
        }
        this.searchBar.invalidateAll();
        requestRebind();
    }

    /**
     * Only property id 0 sets bit 1; any other id returns false and leaves the flags alone.
     */
    public final boolean onChangeFamilyState(TopBarLeftIndicatorLayoutPinkbgBinding familyIndicatorViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // There is a single observed field at index 0, and it is cast to TopBarLeftIndicatorLayoutPinkbgBinding.
        if (i != 0) {
            return false;
        }
        return onChangeFamilyState((TopBarLeftIndicatorLayoutPinkbgBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner.
        this.searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    static {
        // Seven slots. setIncludes(1, ...) declares the top bar layout included inside slot 1 and
        // bound at slot 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"top_bar_left_indicator_layout_pinkbg"}, new int[]{2}, new int[]{R.layout.top_bar_left_indicator_layout_pinkbg});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleView, 3);
        sparseIntArray.put(R.id.rvBanners, 4);
        sparseIntArray.put(R.id.btn_create_family, 5);
        sparseIntArray.put(R.id.faqLink, 6);
    }

    public FamilyBannersBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    public FamilyBannersBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // One local field, matching the single index onFieldChange handles.
        super(bindingComponent, view, 1, (DuButton) objArr[5], (TextView) objArr[6], (ConstraintLayout) objArr[1], (RecyclerView) objArr[4], (AppCompatTextView) objArr[3], (TopBarLeftIndicatorLayoutPinkbgBinding) objArr[2]);
        this.dirtyFlags = -1L;
        this.contentLayout.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[0];
        this.rootScrollView = nestedScrollView;
        // Clears the tags that mapBindings used on the content layout and the scroll root.
        nestedScrollView.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.searchBar);
        setRootTag(view);
        invalidateAll();
    }
}
