/*
 * Binds the store map screen's layout, which has no includes and no bound expressions. The static
 * table gives 55 ids the slots 1 to 55, and mapBindings fills those plus the root at slot 0, 56 in
 * all. The constructor casts all 56 slots and passes them to the base constructor in that type's
 * parameter order. The class keeps no root field of its own. Its only state is mDirtyFlags, which
 * invalidateAll sets, hasPendingBindings reads, and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import org.xms.g.maps.MapView;

public class StoreMapBinding extends DashboardBinding  {

    /**
     * Null because nothing is included, so every slot holds a view.
     */
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Each put gives an id its slot; the slot numbers must stay unique and below the 56 passed
        // to mapBindings, or the view lands in the wrong cast.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.glStatusBar, 1);
        // Slot 2 holds the map view, which the constructor casts to MapView.
        viewsWithIds.put(R.id.mapview, 2);
        viewsWithIds.put(R.id.clParent, 3);
        viewsWithIds.put(R.id.bottom_guideline, 4);
        viewsWithIds.put(R.id.map_guideline0, 5);
        viewsWithIds.put(R.id.map_guideline1, 6);
        viewsWithIds.put(R.id.map_guideline2, 7);
        viewsWithIds.put(R.id.clTopBar, 8);
        viewsWithIds.put(R.id.top_guideline, 9);
        viewsWithIds.put(R.id.top_guideline1, 10);
        viewsWithIds.put(R.id.ivDuStore, 11);
        viewsWithIds.put(R.id.ivDuWifi, 12);
        viewsWithIds.put(R.id.ivDuPayment, 13);
        viewsWithIds.put(R.id.ivDuAll, 14);
        viewsWithIds.put(R.id.tvDuStore, 15);
        viewsWithIds.put(R.id.tvDuWifi, 16);
        viewsWithIds.put(R.id.tvDuPayment, 17);
        viewsWithIds.put(R.id.tvAll, 18);
        viewsWithIds.put(R.id.outer_top_guideline, 19);
        viewsWithIds.put(R.id.left_guideline, 20);
        viewsWithIds.put(R.id.right_guideline, 21);
        // clSearch and the guidelines and ivSearch after it make up the search bar block, in slots
        // 22 to 25.
        viewsWithIds.put(R.id.clSearch, 22);
        viewsWithIds.put(R.id.search_left_guideline, 23);
        viewsWithIds.put(R.id.search_left_guideline1, 24);
        viewsWithIds.put(R.id.ivSearch, 25);
        viewsWithIds.put(R.id.clBottom, 26);
        viewsWithIds.put(R.id.rcvStores, 27);
        // Slots 28 to 55 hold the store details panel: back row, name, opening hours, directions
        // and booking rows with their separators, and the expand button.
        viewsWithIds.put(R.id.clDetails, 28);
        viewsWithIds.put(R.id.details_top_guideline, 29);
        viewsWithIds.put(R.id.details_left_guideline, 30);
        viewsWithIds.put(R.id.details_right_guideline, 31);
        viewsWithIds.put(R.id.ivBack, 32);
        viewsWithIds.put(R.id.tvback, 33);
        viewsWithIds.put(R.id.space0, 34);
        viewsWithIds.put(R.id.tvPlaceName, 35);
        viewsWithIds.put(R.id.space1, 36);
        viewsWithIds.put(R.id.tvOpeningHourslbl, 37);
        viewsWithIds.put(R.id.space2, 38);
        viewsWithIds.put(R.id.tvWeekdaysLabel, 39);
        viewsWithIds.put(R.id.tvWeekdaysValue, 40);
        viewsWithIds.put(R.id.tvWeekendLabel, 41);
        viewsWithIds.put(R.id.tvWeekendValue, 42);
        viewsWithIds.put(R.id.space3, 43);
        viewsWithIds.put(R.id.vSeparator1, 44);
        viewsWithIds.put(R.id.clDirections, 45);
        viewsWithIds.put(R.id.ivDirection, 46);
        viewsWithIds.put(R.id.tvDirection, 47);
        viewsWithIds.put(R.id.ivNextDir, 48);
        viewsWithIds.put(R.id.vSeparator2, 49);
        viewsWithIds.put(R.id.clBookAppointment, 50);
        viewsWithIds.put(R.id.ivBookAppointment, 51);
        viewsWithIds.put(R.id.tvBookAppointment, 52);
        viewsWithIds.put(R.id.ivNextAppointment, 53);
        viewsWithIds.put(R.id.vSeparator3, 54);
        viewsWithIds.put(R.id.fabExpand, 55);
    }

    public StoreMapBinding(DataBindingComponent bindingComponent, View root) {
        // 56 is one more than the highest slot, 55, so index 55 (fabExpand) fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, includes, viewsWithIds));
    }
    public StoreMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 0 to 55 appears once in this list, ordered by the base constructor's
        // parameters rather than by slot. For example, bindings[4], the bottom guideline, comes
        // first, and the root ConstraintLayout from slot 0 is the thirteenth view. The separators
        // at slots 44, 49 and 54 are passed as plain View. A cast that does not match the layout
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (ConstraintLayout) bindings[50]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[45]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[8]
            , (Guideline) bindings[30]
            , (Guideline) bindings[31]
            , (Guideline) bindings[29]
            , (AppCompatImageView) bindings[55]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[1]
            , (AppCompatImageView) bindings[32]
            , (AppCompatImageView) bindings[51]
            , (AppCompatImageView) bindings[46]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[53]
            , (AppCompatImageView) bindings[48]
            , (AppCompatImageView) bindings[25]
            , (Guideline) bindings[20]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (MapView) bindings[2]
            , (Guideline) bindings[19]
            , (RecyclerView) bindings[27]
            , (Guideline) bindings[21]
            , (Guideline) bindings[23]
            , (Guideline) bindings[24]
            , (Space) bindings[34]
            , (Space) bindings[36]
            , (Space) bindings[38]
            , (Space) bindings[43]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[52]
            , (TextView) bindings[47]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[37]
            , (TextView) bindings[35]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[33]
            , (View) bindings[44]
            , (View) bindings[49]
            , (View) bindings[54]
            );
        // headerCard is declared by the base type; its tag is cleared here in place of a root
        // field of this class.
        this.headerCard.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
