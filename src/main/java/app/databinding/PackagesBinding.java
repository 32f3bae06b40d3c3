/*
 * Binds a gallery screen: two nested LinearLayoutCompat roots, an included top bar layout, and a
 * scroll view. The scroll view holds a card gallery, filter labels, a RecyclerView and an
 * empty-state text. A presenter set through variable id 23 handles filter clicks. A click listener
 * built around this binding is attached to the inner layout, and onItemClick forwards to whatever
 * presenter is set when the click arrives. The included top bar is a child binding that follows
 * this one through invalidation, pending checks, lifecycle and execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

public class PackagesBinding extends
        GalleryBinding implements app.click.ClickHandler.ItemClickListener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayoutCompat firstLayout;
    public final LinearLayoutCompat secondLayout;
    public final View.OnClickListener clickListener;
    public long mDirtyFlags = -1L;
    static {
        sIncludes = new IncludedLayouts(9);
        // The top bar is included in the outer root at slot 0, and its binding is stored at slot 2
        // of the nine-slot array. Slot 1 is the inner layout, which has no id mapping and is found
        // by its binding tag.
        sIncludes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {2}, new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svParentScroll, 3);
        sViewsWithIds.put(R.id.infinite_cards, 4);
        sViewsWithIds.put(R.id.filterLabel, 5);
        sViewsWithIds.put(R.id.appliedFilterValues, 6);
        sViewsWithIds.put(R.id.rvTvPackages, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
    }

    public PackagesBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    public PackagesBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // A local field count of 1 reserves field 0 for the top bar binding.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (com.fendadex.infinitegallery.InfiniteGallery) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.fendadex.infinitegallery.CustomScrollView) bindings[3]
                , (TopBarBinding) bindings[2]
                );
        this.firstLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.secondLayout.setTag(null);
        setContainedBinding(this.footer);
        setRootTag(root);
        // Built after the views are in place; this binding is passed in as the ItemClickListener,
        // with id 1.
        clickListener = new app.click.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks full invalidation and is the bit that attaches the click listener. 0x2
                // marks a new presenter and 0x1 a top bar change.
                mDirtyFlags = 0x4L;
        }
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setPresenter((gallery.GalleryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(gallery.GalleryPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 does not re-attach the listener, and it has no need to, since onItemClick
            // reads the presenter field at click time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 23 changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopBarChanged((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopBarChanged(TopBarBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // Only a full invalidation, as in the constructor, sets the listener. A presenter or top
        // bar change alone leaves it as it is.
        if ((dirtyFlags & 0x4) != 0) {
            this.secondLayout.setOnClickListener(clickListener);
        }
        executeBindingsOn(footer);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position and view arguments are unused, and a null presenter makes the click do
        // nothing.
        boolean presenterJavaLangObjectNull = false;
        gallery.GalleryPresenter presenter = this.presenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onFilterClicked();
        }
    }
}
