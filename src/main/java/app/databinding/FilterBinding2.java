/*
 * Binds a TV package filter sheet that has genre and language sections, each with its own list.
 * The root-only constructor maps 14 slots. Slots 1 and 2 are tagged text views that get click
 * listeners, and slots 3 to 13 come from the id map. Both listeners report back into onItemClick
 * with numbers 1 and 2, which toggle the view model's genre or language expansion. setViewModel
 * stores the model, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. Only
 * bit 2 causes executeBindings to attach the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickHandler;

import lanmetec.duapp.splash.R;

import app.tvfilter.TvPackageFilterViewModel;

public class FilterBinding2 extends UsageDetailsBinding implements ClickHandler.ItemClickListener {

    //region Member Variables

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 3, because slot 0 is the root and slots 1 and 2 are tagged views located
        // without ids.
        sViewsWithIds.put(R.id.filterTitle, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.apply, 5);
        sViewsWithIds.put(R.id.vSeparator1, 6);
        sViewsWithIds.put(R.id.genreSectionTitle, 7);
        sViewsWithIds.put(R.id.vSeparator2, 8);
        sViewsWithIds.put(R.id.rvGenre, 9);
        sViewsWithIds.put(R.id.languageSectionTitle, 10);
        sViewsWithIds.put(R.id.vSeparator3, 11);
        sViewsWithIds.put(R.id.rvLanguage, 12);
        sViewsWithIds.put(R.id.resetALl, 13);
    }
    public final NestedScrollView scrollView;
    /**
     * The two listeners are created once in the constructor and reused. They read viewModel when
     * clicked rather than when bound, so a later setViewModel does not require attaching them
     * again.
     */
    public final View.OnClickListener resetListener;
    public final View.OnClickListener applyListener;
    /**
     * All bits start set, so hasPendingBindings is true before the first execution.
     */
    public long mDirtyFlags = -1L;
    //endregion Member Variables

    //region Mapped Functions
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setViewModel that arrives
            // during execution sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The listeners are attached only on a full invalidation. For example, the constructor
        // leaves the flags at 2, so 2 & 2 is not 0 and the listeners are set. A later setViewModel
        // leaves the flags at 1, so 1 & 2 is 0 and they are skipped.
        if ((dirtyFlags & 2) != 0) {
                this.emptyText.setOnClickListener(this.applyListener);
                this.summaryText.setOnClickListener(this.resetListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means invalidate all. It is the only bit that executeBindings acts on.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 23 is also the property id that setViewModel announces through notifyPropertyChanged.
        if (23 == variableId) {
            setViewModel((TvPackageFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public FilterBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observed fields, so no field change ever marks this binding
        // dirty.
        return false;
    }

    public FilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (LinearLayoutCompat) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[13]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[12]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[6]
                , (View) bindings[8]
                , (View) bindings[11]
        );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.emptyText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // The numbers 2 and 1 are the cases that onItemClick switches on. resetListener carries 2,
        // the language toggle, and applyListener carries 1, the genre toggle.
        this.resetListener = new ClickHandler(this, 2);
        this.applyListener = new ClickHandler(this, 1);
        // Sets bit 2, so the first executeBindings attaches both listeners.
        invalidateAll();
    }
    //endregion Mapped Functions

    @Override
    public final void onItemClick(int position, View view) {
        // Any number other than 1 or 2 is ignored. A click made before a view model is set does
        // nothing, because of the null checks.
        switch (position) {
            case 1:
                // handle view.setOnClickListener() for emptyText
                TvPackageFilterViewModel callback = viewModel;
                if (callback != null) {
                    callback.toggleGenresExpanded();
                }
                break;
            case 2:
                // handle view.setOnClickListener() for summaryText
                TvPackageFilterViewModel callback1 = viewModel;
                if (callback1 != null) {
                    callback1.toggleLanguagesExpanded();
                }
                break;
        }
    }

    public void setViewModel(@Nullable TvPackageFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 records the new model, but executeBindings does not act on it on its own.
            mDirtyFlags |= 1L;
        }
        // Announces the change under the same id that setVariable accepts, so observers of this
        // binding are notified.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
}
