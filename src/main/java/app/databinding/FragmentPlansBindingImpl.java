package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.postpaid.upsell.PostpaidUpsellViewModel;
import lanmetec.duapp.splash.R;

/**
 * Binding of pre_to_post_plans_fragment: the top bar, VOD offer and empty-data includes and the
 * filter row, list and tabs. It binds no expressions; the view model is only held.
 */
public class FragmentPlansBindingImpl extends HomeTabsBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final SparseIntArray sViewsWithIds;

    static {
        // The three includes sit in the root (slot 0) and land in slots 1 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[] {"top_bar_layout_pinkbg", "include_layout_postpaid_change_plan_vod_offer", "data_empty_view"},
                new int[] {1, 2, 3},
                new int[] {R.layout.top_bar_layout_pinkbg, R.layout.include_layout_postpaid_change_plan_vod_offer, R.layout.data_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.plansFilterIcon, 4);
        sViewsWithIds.put(R.id.plansFilterLayout, 5);
        sViewsWithIds.put(R.id.plansFilterText, 6);
        sViewsWithIds.put(R.id.plansList, 7);
        sViewsWithIds.put(R.id.plansEmptyText, 8);
        sViewsWithIds.put(R.id.plansCountText, 9);
        sViewsWithIds.put(R.id.plansTabs, 10);
        sViewsWithIds.put(R.id.plansDivider, 11);
    }

    // 0x1 top bar, 0x2 VOD offer, 0x4 empty view, 0x8 view model, 0x10 full rebind
    public long mDirtyFlags = -1L;

    public FragmentPlansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentPlansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields, the includes: 0 top bar, 1 VOD offer, 2 empty view.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[0]
                , (HeaderBinding) bindings[3]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[6]
                , (IconTextRowBinding) bindings[2]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TabLayout) bindings[10]
                , (TopBarBinding) bindings[1]
                , (View) bindings[11]
                );
        this.root.setTag(null);
        setContainedBinding(this.footer);
        setContainedBinding(this.searchBar);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        footer.invalidateAll();
        searchBar.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return footer.hasPendingBindings() || searchBar.hasPendingBindings() || header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 23 is the view model the fragment hands in; any other id is not this layout's.
        if (23 != variableId) {
            return false;
        }
        mViewModel = (PostpaidUpsellViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-binding change (field id 0) of an include marks it dirty.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(footer);
        executeBindingsOn(searchBar);
        executeBindingsOn(header);
    }
}
