/*
 * Binds a layout with a top bar (back button and title), a scroll view holding a card with a
 * thumbnail, name container, name and description, a section header and a list, all under a linear
 * root. mapBindings fills twelve slots: root at 0 and the eleven tagged views at 1 to 11.
 * setVariable stores a BuyPackageViewModel for variable id 23 through setPackagesViewModel. There
 * are no observed fields; dirty state is bit 2, which invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tvpackage.buy.BuyPackageViewModel;

import com.google.android.material.card.MaterialCardView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.roundimage.RoundedImageView;

public class TvPackagesBinding extends AvatarCardBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Holds -1 during construction, 2 after invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags;
    public final LinearLayoutCompat rootLayout11;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 23 is accepted; its value is cast to BuyPackageViewModel, so a value of
        // another type throws ClassCastException, and other ids return false.
        if (23 != i) {
            return false;
        }
        setPackagesViewModel((BuyPackageViewModel) obj);
        return true;
    }

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topBar, 1);
        sparseIntArray.put(R.id.backButton, 2);
        // The title id comes from org.xms.R while the other ten come from the app's R.
        sparseIntArray.put(org.xms.R.id.header_title, 3);
        sparseIntArray.put(R.id.svParentScroll, 4);
        sparseIntArray.put(R.id.cardViewTvPackageItem, 5);
        sparseIntArray.put(R.id.ivTvPackageThumbnailPic, 6);
        sparseIntArray.put(R.id.containerPackageName, 7);
        sparseIntArray.put(R.id.tvPackageName, 8);
        sparseIntArray.put(R.id.tvPackageDescription, 9);
        sparseIntArray.put(R.id.sectionHeader, 10);
        sparseIntArray.put(R.id.rvTvPackages, 11);
    }

    public TvPackagesBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: the root plus ids 1 to 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewsWithIds));
    }

    public TvPackagesBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The casts are not in slot order: slot 2 (the back button) is first and slot 8 (the name)
        // last, matching the parent constructor's parameter order.
        super(bindingComponent, view, 0, (AppCompatImageView) objArr[2], (MaterialCardView) objArr[5], (LinearLayoutCompat) objArr[7], (AppCompatTextView) objArr[3], (RoundedImageView) objArr[6], (RecyclerView) objArr[11], (AppCompatTextView) objArr[10], (NestedScrollView) objArr[4], (ConstraintLayout) objArr[1], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[8]);
        this.dirtyFlags = -1L;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[0];
        this.rootLayout11 = linearLayoutCompat;
        // Clears the tag that mapBindings used to locate the root.
        linearLayoutCompat.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setPackagesViewModel(BuyPackageViewModel buyPackageViewModel) {
        // Only assigns the inherited viewModel field.
        this.viewModel = buyPackageViewModel;
    }
}
