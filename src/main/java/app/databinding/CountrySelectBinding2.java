/*
 * Connects the country-picker layout to IndexSearchBinding and also accepts a
 * RoamingCountriesViewModel through setVariable. mapBindings scans the root into ten slots. Slot 0
 * is the root ConstraintLayout, kept here as rootLayout, and nine tagged views fill slots 1 to 9.
 * Two of those ids come from org.xms.R rather than the app's R. The constructor casts the nine
 * child views into the superclass and then requests an initial rebind. Dirty state is one long:
 * invalidateAll writes bit 0x2, and executeBindings clears all bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import app.countrypicker.RoamingCountriesViewModel;

public class CountrySelectBinding2 extends IndexSearchBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glStatusBar, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        // header_title and scrollView are resolved from org.xms.R, so those ids must exist in that
        // resource class for slots 4 and 8 to be found.
        sViewsWithIds.put(org.xms.R.id.header_title, 4);
        sViewsWithIds.put(R.id.searchHolder, 5);
        sViewsWithIds.put(R.id.searchBox, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(org.xms.R.id.scrollView, 8);
        sViewsWithIds.put(R.id.countryRecycler, 9);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CountrySelectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root plus indices 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CountrySelectBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (splash.duapp.lanmetec.customviews.indexrecycler.DuIndexRecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The root is held by this subclass instead of being passed to the superclass, which
        // receives only the nine child views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1, unlike the other bindings here. Any nonzero value
                // still counts as pending.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 23 is the only one routed to setViewModel. A mismatched object type
            // throws ClassCastException at the cast. Any other id leaves variableSet false, so the
            // caller can tell the variable was not taken.
            if (23 == variableId) {
                setViewModel((RoamingCountriesViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(RoamingCountriesViewModel ViewModel) {
        // Assigns the inherited viewModel field. The field is not declared in this class.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings()  {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
