/*
 * Connects a country picker layout to the fields of IndexedListBinding: top bar, back button,
 * header title, a search holder with a box and icon, a scroll view with a selected-country row
 * (name and image), another image, and a DuIndexRecyclerView. The constructor fills a 13-slot
 * array with mapBindings, hands the typed views to the parent, tags the root, and calls
 * invalidateAll last so the first rebind is requested only once every field is set. A
 * RoamingCountriesViewModel can be attached through setVariable. Pending work is tracked in
 * mDirtyFlags alone, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

import app.countrypicker.RoamingCountriesViewModel;
import splash.duapp.lanmetec.customviews.indexrecycler.DuIndexRecyclerView;

public class CountrySelectBindingImpl2 extends IndexedListBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout, so the twelve IDs take slots 1 to 12 and
        // mapBindings is asked for 13 slots. A new view ID needs the next free slot, a larger
        // count, and a matching argument in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(org.xms.R.id.header_title, 3);
        sViewsWithIds.put(R.id.searchHolder, 4);
        sViewsWithIds.put(R.id.searchBox, 5);
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(org.xms.R.id.scrollView, 7);
        sViewsWithIds.put(R.id.selectedCountryCostraintLayout, 8);
        sViewsWithIds.put(R.id.selectedImageV, 9);
        sViewsWithIds.put(R.id.selectedCountryName, 10);
        sViewsWithIds.put(R.id.imageView3, 11);
        sViewsWithIds.put(R.id.countryRecycler, 12);
    }

    public CountrySelectBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public CountrySelectBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed (the 0). The arguments follow the parent's parameter order, so
        // slot 12, the index recycler, comes second; a cast that disagrees with the layout's view
        // type throws at construction.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (DuIndexRecyclerView) bindings[12]
                , (AppCompatTextView) bindings[3]
                , (ImageView) bindings[11]
                , (AppCompatImageView) bindings[6]
                , (ScrollView) bindings[7]
                , (AppCompatEditText) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[8]
                , (AppCompatTextView) bindings[10]
                , (AppCompatImageView) bindings[9]
                , (ConstraintLayout) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes 2 under the object's lock so the write cannot interleave with
            // hasPendingBindings or executeBindings. requestRebind then schedules executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 23 is the only one taken; for any other id the method returns false and
        // stores nothing.
        if (23 == variableId) {
            setViewModel((RoamingCountriesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns the inherited field only; no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(RoamingCountriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags to 0 is the whole pass, so after it hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
