/*
 * Binds a selection screen into FragmentSelectFamilyMembersBinding and nests a left-indicator
 * top-bar binding. The screen has an arc header, an image, several texts, a
 * MultiAccountSelectionRecyclerView and a button. The constructor maps fifteen slots, clears the
 * mapping tags on the root layout and scroll view, registers the bar as a child and calls
 * invalidateAll. The bar's change callback sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears the flags and flushes the bar, and hasPendingBindings checks both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.multiaccountselectionview.ArcView;
import splash.duapp.lanmetec.customviews.multiaccountselectionview.MultiAccountSelectionRecyclerView;

public class MultiAccountBinding extends FragmentSelectFamilyMembersBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // Slot 1 is the layout holding the include, and that binding goes to slot 2. Slot 0 is the
        // root NestedScrollView, and the ids fill slots 3 to 14.
        includes = new ViewDataBinding.IncludedLayouts(15);        includes.setIncludes(1, new String[]{"top_bar_left_indicator_layout_pinkbg"},new int[] {2},new int[] {R.layout.top_bar_left_indicator_layout_pinkbg});        viewIds = new SparseIntArray();        viewIds.put(R.id.rootCl, 3);        viewIds.put(R.id.tvTitle, 4);        viewIds.put(R.id.tvDesc, 5);        viewIds.put(R.id.tvHeadTitle, 6);        viewIds.put(R.id.headerArc, 7);        viewIds.put(R.id.ivFamilyHead, 8);        viewIds.put(R.id.tvFamilyHeadName, 9);        viewIds.put(R.id.tvFamilyHeadMsisdn, 10);        viewIds.put(R.id.add_info, 11);        viewIds.put(R.id.rvMultiSelection, 12);        viewIds.put(R.id.btnAddMemberToCircle, 13);        viewIds.put(R.id.tvNote, 14);    }
    public long dirtyFlags = -1L;
    public final NestedScrollView scrollView;

    public MultiAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, includes,
                        viewIds));
    }
    public MultiAccountBinding(DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        // The count 1 covers the single observable slot, which is used for the included bar. The
        // casts follow superclass parameter order, not slot order.
        super(bindingComponent, root,
                1,
                (TextView) bindings[11],

                (DuButton) bindings[13],

                (ConstraintLayout) bindings[1],

                (ArcView) bindings[7],

                (ShapeableImageView) bindings[8],

                (ConstraintLayout) bindings[3],

                (MultiAccountSelectionRecyclerView) bindings[12],

                (app.databinding.TopBarLeftIndicatorLayoutPinkbgBinding) bindings[2],

                (AppCompatTextView) bindings[5],

                (TextView) bindings[10],

                (TextView) bindings[9],

                (AppCompatTextView) bindings[6],

                (AppCompatTextView) bindings[14],

                (AppCompatTextView) bindings[4]);
        // rootLayout is a superclass field already set by the call above, so its tag can be
        // cleared here.
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // The bar becomes a child binding, so its rebind requests are routed through this one.
        setContainedBinding(this.includedIndicatorBar);
        setRootTag(root);                invalidateAll();
    }
    /**
     * Only fieldId 0 sets 0x1 and returns true. Other ids return false with the flags unchanged.
     */
    public final boolean onIndicatorChanged(app.databinding.TopBarLeftIndicatorLayoutPinkbgBinding Indicator, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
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
        // The bar is flushed after the flags are cleared, and no view of this layout is updated
        // here.
        ViewDataBinding.executeBindingsOn(this.includedIndicatorBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A bar with pending work makes this binding report pending too, even when its own flags
        // are zero.
        if (this.includedIndicatorBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, then invalidates the bar so both rebind on the
                // next pass.
                dirtyFlags = 0x2L;
        }
        this.includedIndicatorBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId
    ) {
        switch (localFieldId) {
                case 0 :
                    // Slot 0 is the only observable registered, matching the count of 1 given to
                    // the superclass.
                    return onIndicatorChanged((app.databinding.TopBarLeftIndicatorLayoutPinkbgBinding) observable, fieldId);
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables are kept, and any id is answered with true.
            return true;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // The bar gets the same owner, so its observation follows this screen's lifecycle.
            this.includedIndicatorBar.setLifecycleOwner(lifecycleOwner);
    }
}
