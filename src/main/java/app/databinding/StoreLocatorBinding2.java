/*
 * Binds a store-locator screen with fifty-six views: a map, a top bar of category icons and
 * labels, a search box, a store list, a details panel with opening hours and direction and
 * appointment rows, separators, and many guidelines and spacers. mapBindings fills the slots from
 * an id table alone. The constructor passes every slot except the root to the base class, in that
 * constructor's own order. No layout is included, no field is observed and no variable exists. The
 * only state is one full-rebind bit that executeBindings clears.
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

public class StoreLocatorBinding2 extends ContentLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Without includes, mapBindings gets null and finds views only through the id table and
        // the root.
        sIncludes = null;
        // Ids get consecutive slots from 1 to 55. Slot 0 is the root, which is found without an
        // id. For example, the store list id maps to 27 and is later cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glStatusBar, 1);
        sViewsWithIds.put(R.id.mapview, 2);
        sViewsWithIds.put(R.id.clParent, 3);
        sViewsWithIds.put(R.id.bottom_guideline, 4);
        sViewsWithIds.put(R.id.map_guideline0, 5);
        sViewsWithIds.put(R.id.map_guideline1, 6);
        sViewsWithIds.put(R.id.map_guideline2, 7);
        sViewsWithIds.put(R.id.clTopBar, 8);
        sViewsWithIds.put(R.id.top_guideline, 9);
        sViewsWithIds.put(R.id.top_guideline1, 10);
        sViewsWithIds.put(R.id.ivDuStore, 11);
        sViewsWithIds.put(R.id.ivDuWifi, 12);
        sViewsWithIds.put(R.id.ivDuPayment, 13);
        sViewsWithIds.put(R.id.ivDuAll, 14);
        sViewsWithIds.put(R.id.tvDuStore, 15);
        sViewsWithIds.put(R.id.tvDuWifi, 16);
        sViewsWithIds.put(R.id.tvDuPayment, 17);
        sViewsWithIds.put(R.id.tvAll, 18);
        sViewsWithIds.put(R.id.outer_top_guideline, 19);
        sViewsWithIds.put(R.id.left_guideline, 20);
        sViewsWithIds.put(R.id.right_guideline, 21);
        sViewsWithIds.put(R.id.clSearch, 22);
        sViewsWithIds.put(R.id.search_left_guideline, 23);
        sViewsWithIds.put(R.id.search_left_guideline1, 24);
        sViewsWithIds.put(R.id.ivSearch, 25);
        sViewsWithIds.put(R.id.clBottom, 26);
        sViewsWithIds.put(R.id.rcvStores, 27);
        sViewsWithIds.put(R.id.clDetails, 28);
        sViewsWithIds.put(R.id.details_top_guideline, 29);
        sViewsWithIds.put(R.id.details_left_guideline, 30);
        sViewsWithIds.put(R.id.details_right_guideline, 31);
        sViewsWithIds.put(R.id.ivBack, 32);
        sViewsWithIds.put(R.id.tvback, 33);
        sViewsWithIds.put(R.id.space0, 34);
        sViewsWithIds.put(R.id.tvPlaceName, 35);
        sViewsWithIds.put(R.id.space1, 36);
        sViewsWithIds.put(R.id.tvOpeningHourslbl, 37);
        sViewsWithIds.put(R.id.space2, 38);
        sViewsWithIds.put(R.id.tvWeekdaysLabel, 39);
        sViewsWithIds.put(R.id.tvWeekdaysValue, 40);
        sViewsWithIds.put(R.id.tvWeekendLabel, 41);
        sViewsWithIds.put(R.id.tvWeekendValue, 42);
        sViewsWithIds.put(R.id.space3, 43);
        sViewsWithIds.put(R.id.vSeparator1, 44);
        sViewsWithIds.put(R.id.clDirections, 45);
        sViewsWithIds.put(R.id.ivDirection, 46);
        sViewsWithIds.put(R.id.tvDirection, 47);
        sViewsWithIds.put(R.id.ivNextDir, 48);
        sViewsWithIds.put(R.id.vSeparator2, 49);
        sViewsWithIds.put(R.id.clBookAppointment, 50);
        sViewsWithIds.put(R.id.ivBookAppointment, 51);
        sViewsWithIds.put(R.id.tvBookAppointment, 52);
        sViewsWithIds.put(R.id.ivNextAppointment, 53);
        sViewsWithIds.put(R.id.vSeparator3, 54);
        sViewsWithIds.put(R.id.fabExpand, 55);
    }

    // bit 0: full rebind requested
    public long mDirtyFlags;

    public StoreLocatorBinding2(DataBindingComponent bindingComponent, View view) {
        // 56 is the root plus the 55 ids. Adding a view needs a new id entry, a larger count here
        // and a cast at the matching position in the super call.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 56,
                sIncludes, sViewsWithIds));
    }

    public StoreLocatorBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The zero means no observed local fields. The argument order follows the base
        // constructor, not the slots. The first argument is the bottom guideline from slot 4, and
        // the root from slot 0 comes thirteenth.
        super(bindingComponent, view, 0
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
        // The int literal -1 widens to a long with every bit set. The invalidateAll call below
        // then replaces it with the single full-rebind bit.
        this.mDirtyFlags = -1;
        // mapLayout, the root, is a base-class field the super call fills, so it is already set here.
        this.mapLayout.setTag(null);
        // Stores this binding in the root view's tag, so it can later be looked up from that view.
        setRootTag(view);
        // Must follow the super call and field setup, because it schedules a binding pass on this
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only bit this binding uses. The pass it schedules just clears it.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings to ask, so the answer depends only on the flag, read under
        // the same lock that writes it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag. None of the mapped views receives a value in this pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything. No variable drives the views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the constructor registers no observed fields, so no change is claimed and
        // false is always returned.
        switch (localFieldId) {
        }
        return false;
    }
}
