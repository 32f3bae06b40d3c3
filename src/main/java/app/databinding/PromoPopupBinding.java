/*
 * Binds a popup layout of four id-mapped views under a ConstraintLayout root. It stores a
 * RoamingStatusViewModel variable but observes nothing and writes nothing to the views, so a bind
 * pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.xms.R;

import splash.duapp.lanmetec.customviews.DuButton;

import app.roaming.status.RoamingStatusViewModel;

public class PromoPopupBinding extends SimpleItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Slots 1 and 2 take ids from org.xms.R, and slots 3 and 4 from lanmetec.duapp.splash.R.
        // Each id must match a view in the inflated layout, or its slot stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.contineue, 3);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.close_button, 4);
    }
    
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public PromoPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, sViewsWithIds));
    }
    public PromoPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
        Object[] bindings) {
            // There are no listener slots. The casts follow the superclass parameter order, so
            // slot 4 is passed first.
            super(bindingComponent, view, 0
            , (AppCompatImageView) bindings[4]
            , (DuButton) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-refresh bit; no other bit is set anywhere in this class.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; other ids return false.
        if (23 == variableId) {
            setPopupListener((RoamingStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without marking dirty or requesting a rebind.
     */
    public void setPopupListener(RoamingStatusViewModel PopupListener) {
        this.popupListener = PopupListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Only clears the flags; no view is updated.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
