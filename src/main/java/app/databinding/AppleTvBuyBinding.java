/*
 * Binds a screen built from five included layouts (a top bar in one container and four rows in a
 * second container) plus one text view, and forwards each binding operation to those child
 * bindings. mapBindings fills eight slots: the two containers at 0 and 1, the includes at 2 to 6
 * and the text view at 7. Each child is also local field 0 to 4, and a change to it sets that
 * field's own dirty bit. invalidateAll sets bit 64 and invalidates every child, while
 * executeBindings clears the bits and then runs each child's pending work. The view model arrives
 * through setVariable or setViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import appletv.AppleTvBuyViewModel;

import lanmetec.duapp.splash.R;

public class AppleTvBuyBinding extends ItemHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits 1, 2, 4, 8 and 16 track local fields 0 to 4 and bit 64 marks a full invalidation; the
     * value is -1 during construction.
     */
    public long dirtyFlags;
    public final ConstraintLayout topBarContainer;
    public final ConstraintLayout contentContainer;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs each included binding's pending work now, in the same pass, rather than leaving it
        // to the child's own schedule.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.includedHeader);
        ViewDataBinding.executeBindingsOn(this.thirdItem);
        ViewDataBinding.executeBindingsOn(this.firstItem);
        ViewDataBinding.executeBindingsOn(this.secondItem);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's own flags are set or if any of the five children still has
        // work; the first child that reports work stops the checks.
        return this.toolbar.hasPendingBindings() || this.includedHeader.hasPendingBindings() || this.thirdItem.hasPendingBindings() || this.firstItem.hasPendingBindings() || this.secondItem.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any field bits set earlier are replaced and only 64
            // remains until the next executeBindings.
            this.dirtyFlags = 64L;
        }
        this.toolbar.invalidateAll();
        this.includedHeader.invalidateAll();
        this.thirdItem.invalidateAll();
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0: only property id 0 sets bit 1; any other id returns false and leaves the
     * flags alone. The four handlers below follow the same rule with bits 2, 4, 8 and 16.
     */
    public final boolean onChangeTopBarState(TopBarBinding topBarBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeHeaderState(IconRowBinding bannerStateObservable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeWidgetState(AppleTvPlanBindingBase widgetStateObservable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeBannerState(IconRowBinding bannerStateObservable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeFooterState(IconRowBinding bannerStateObservable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Routes by local field index: 0 top bar, 1 header, 2 widget, 3 banner, 4 footer, and any
        // other index returns false. For example, index 3 with property id 0 casts obj to
        // IconRowBinding and ORs in bit 8.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        return onChangeFooterState((IconRowBinding) obj, i2);
                    }
                    return onChangeBannerState((IconRowBinding) obj, i2);
                }
                return onChangeWidgetState((AppleTvPlanBindingBase) obj, i2);
            }
            return onChangeHeaderState((IconRowBinding) obj, i2);
        }
        return onChangeTopBarState((TopBarBinding) obj, i2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives each included binding the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts only variable id 23 and casts its value to AppleTvBuyViewModel, so a value of
        // another type throws ClassCastException; other ids return false.
        if (23 != i) {
            return false;
        }
        setViewModel((AppleTvBuyViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(AppleTvBuyViewModel appleTvBuyViewModel) {
        // Only assigns the inherited viewModel field.
        this.viewModel = appleTvBuyViewModel;
    }

    static {
        // Eight slots. setIncludes(0, ...) places the top bar include inside slot 0 at slot 2, and
        // setIncludes(1, ...) places the four content includes inside slot 1 at slots 3 to 6. The
        // same expand-row layout backs slots 4, 5 and 6.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{2}, new int[]{R.layout.top_bar_layout_pinkbg});
        includes.setIncludes(1, new String[]{"layout_buy_apple_tv", "layout_expand_view", "layout_expand_view", "layout_expand_view"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.layout_buy_apple_tv, R.layout.layout_expand_view, R.layout.layout_expand_view, R.layout.layout_expand_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_header_info, 7);
    }

    public AppleTvBuyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    public AppleTvBuyBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The count of five local fields matches the indices onFieldChange handles. The casts
        // follow the static slot numbers: slot 3 is the buy layout, slots 4 to 6 are expand rows
        // and slot 7 is the header text.
        super(bindingComponent, view, 5, (AppleTvPlanBindingBase) objArr[3], (TopBarBinding) objArr[2], (IconRowBinding) objArr[5], (IconRowBinding) objArr[6], (AppCompatTextView) objArr[7], (IconRowBinding) objArr[4]);
        this.dirtyFlags = -1L;
        // Registers each included binding as a child of this one, so they share this binding's
        // parent relationship.
        setContainedBinding(this.includedHeader);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.topBarContainer = constraintLayout;
        // Clears the layout tags that mapBindings used to find the two containers.
        constraintLayout.setTag(null);
        this.contentContainer = (ConstraintLayout) objArr[1];
        this.contentContainer.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        setRootTag(view);
        // Sets dirtyFlags to 64, invalidates all five children and schedules the first rebind.
        invalidateAll();
    }
}
