/*
 * Binds a TV-packages screen to an app.tv.packages.ManageTvViewModel held as the presenter, and
 * receives the callbacks of two click listeners. The constructor builds two app.click.ClickHandler
 * objects with source ids 1 and 2. On a full rebind, executeBindings attaches them to the button
 * and the label. A click comes back through onItemClick, which reads the current presenter and
 * calls notifyAddPackage or notifyRemovePackage. The included top bar is a child binding that
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner also reach.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TvPackagesBinding2 extends GalleryFormBinding implements app.click.ClickHandler.ItemClickListener  {

    /**
     * 11 slots in total. The top bar included in the root slot fills bindings[3].
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {3}, new int[] {lanmetec.duapp.splash.R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        // This id comes from org.xms.R, while the others come from the app's own R.
        sViewsWithIds.put(org.xms.R.id.scrollView, 4);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.llTopManageTvHolder, 5);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.spnTvPackages, 6);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvPackages, 7);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.emptyView, 8);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.rvTvPackages, 9);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.infinite_cards, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener nextClickListener;
    public final android.view.View.OnClickListener previousClickListener;

    public TvPackagesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TvPackagesBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included top bar, observed in slot 0.
        super(bindingComponent, root, 1
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.fendadex.infinitegallery.InfiniteGallery) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.fendadex.infinitegallery.CustomScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (TopBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.button.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        this.nextClickListener = new app.click.ClickHandler(this, 1);
        this.previousClickListener = new app.click.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches listeners in executeBindings, and
                // invalidateAll is what sets it; the constructor's call therefore wires the clicks
                // on the first pass.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // 23 is the presenter's variable id; any other id returns false.
        if (23 == variableId) {
            setPresenter((app.tv.packages.ManageTvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(app.tv.packages.ManageTvViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings. Clicks read mPresenter when they happen,
            // so a new presenter takes effect without any view being rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included top bar, handled by onChangeEmptyState, which sets bit
                // 0x1 only for fieldId 0.
                return onChangeEmptyState((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyState(TopBarBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirty is 0x4, so the listeners are attached. After
        // setPresenter alone, dirty is 0x2, and 0x2 & 0x4 = 0, so the listeners are left as they
        // are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(this.nextClickListener);
            this.label.setOnClickListener(this.previousClickListener);
        }
        // The top bar runs its own pending bindings after this binding's pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is nextClickListener, attached to the button; it asks the presenter to add
            // a package.
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                app.tv.packages.ManageTvViewModel presenter = mPresenter;



                // The null check and the call below use the same local copy, so both act on one
                // presenter object even if setPresenter runs in between.
                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click does nothing.
                if (presenterJavaLangObjectNull) {


                    presenter.notifyAddPackage();
                }
                break;
            }
            // Source 2 is previousClickListener, attached to the label; it asks the presenter to
            // remove a package.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                app.tv.packages.ManageTvViewModel presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.notifyRemovePackage();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
