/*
 * Binds the e-shop screen: a scrolling layout with a banner image, offer titles and three
 * RecyclerViews, plus an included pink top bar. mapBindings fills an 11-slot array, and the top
 * bar lands in slot 1 as a TopBarBinding registered as contained. Invalidation, pending checks,
 * the lifecycle owner and binding passes therefore reach it too. A top-bar change arrives as local
 * field 0 and sets bit 0x1, while bit 0x4 is this binding's own flag. The view model passed as
 * variable 23 is only stored in pageState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import app.eshop.EShopViewModel;

public class EShopBinding extends ScrollListBinding4 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Array size 11 covers the root at slot 0, the top bar at slot 1 and the nine mapped views
        // at slots 2 to 10.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"},
            new int[] {1},
            new int[] {R.layout.top_bar_layout_pinkbg});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.svParentScroll, 2);
        viewsWithIds.put(R.id.descViewHolder, 3);
        viewsWithIds.put(R.id.greaterValueBannerImage, 4);
        viewsWithIds.put(R.id.eShopBulletInOffersTitle, 5);
        viewsWithIds.put(R.id.eShopBulletInOffersRecyclerView, 6);
        viewsWithIds.put(R.id.eShopRecyclerView, 7);
        viewsWithIds.put(R.id.eShopMenuSeparator, 8);
        viewsWithIds.put(R.id.eShopOffersTitle, 9);
        viewsWithIds.put(R.id.eShopOffersRecyclerView, 10);
    }
    // views
    public final LinearLayoutCompat rootLayout;

    public EShopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public EShopBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so the slots appear out of
        // sequence. The 1 counts the single observed child.
        super(bindingComponent, root, 1
            , (LinearLayoutCompat) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[8]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (NestedScrollView) bindings[2]
            , (TopBarBinding) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the flag the mapping lists as this binding's own, and bit 0x1 stays
                // reserved for top-bar changes. Invalidating the top bar as well puts both in one
                // rebind.
                dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable ID 23 is the only one accepted; an unknown ID makes this method return
            // false.
            if (23 == variableId) {
                setClickListener((EShopViewModel) variable);
            }
        
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setClickListener(EShopViewModel ClickListener) {
        // Stores the view model in pageState without setting a dirty bit or requesting a rebind,
        // so this call alone updates no view.
        this.pageState = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((TopBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the top bar, so both bindings observe under one lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The top bar's pass runs after this binding's flags are cleared. A change it reports
        // during that pass sets a fresh bit instead of being wiped.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 2 (0x4L): null
    flag mapping end*/
}
