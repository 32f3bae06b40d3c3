/*
 * Binds a card whose inner ConstraintLayout includes three other layouts, each with its own
 * binding, and forwards the binding lifecycle to those children. mapBindings fills nine slots:
 * slot 0 is the card, slot 1 the inner layout, slots 2 to 4 the included bindings and slots 5 to 8
 * views found by id. The three children are observed as local fields 0 to 2. A change in one sets
 * its own dirty bit, and invalidateAll sets bit 0x8 and invalidates every child. executeBindings
 * clears the flags and then runs each child's pending bindings, while hasPendingBindings reports
 * true if this binding or any child is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class RequestStatusBinding extends ClosedRequestItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 9 is the size of the bindings array and must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 1 names the parent view, the inner ConstraintLayout, whose included layouts go
        // into slots 2, 3 and 4; the three arrays line up by position.
        sIncludes.setIncludes(1, 
            new String[] {"item_request_details", "item_open_request_status", "item_request_status"},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_request_details, R.layout.item_open_request_status, R.layout.item_request_status});
        // Ids for plain views take slots 5 to 8, after the included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ref_no_text_view, 5);
        sViewsWithIds.put(R.id.details_text_view, 6);
        sViewsWithIds.put(R.id.ref_num_divider, 7);
        sViewsWithIds.put(R.id.current_status_divider, 8);
    }
    /**
     * Outer card, taken from slot 0.
     */
    public final com.google.android.material.card.MaterialCardView cardRoot;
    /**
     * Inner layout that contains the three includes, taken from slot 1.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public RequestStatusBinding(DataBindingComponent bindingComponent, View root) {
        // 9 covers slots 0 to 8: card, inner layout, three includes and four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RequestStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per included binding; the casts fix the
        // types: slot 2 is an IconTextBinding2, slot 3 a CardButtonBinding2 and slot 4 an
        // ImageTextSummaryBinding.
        super(bindingComponent, root, 3
            , (app.databinding.ImageTextSummaryBinding) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (app.databinding.CardButtonBinding2) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[7]
            , (app.databinding.IconTextBinding2) bindings[2]
            );
        // Links the child binding to this one as its container; the other two children are linked
        // the same way below.
        setContainedBinding(this.requestDetails);
        this.cardRoot = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardRoot.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutRoot.setTag(null);
        setContainedBinding(this.openRequestStatus);
        setContainedBinding(this.requestStatus);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Runs after all children are linked, because invalidateAll calls into each child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is the "all" bit from the mapping, distinct from the three per-child bits
                // 0x1, 0x2 and 0x4.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full rebind of this card also rebinds every included
        // layout.
        requestStatus.invalidateAll();
        openRequestStatus.invalidateAll();
        requestDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a dirty child makes the whole card report
        // pending work even when mDirtyFlags is 0.
        if (requestStatus.hasPendingBindings()) {
            return true;
        }
        if (openRequestStatus.hasPendingBindings()) {
            return true;
        }
        if (requestDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so anything observed inside the included layouts follows
        // this card's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.requestStatus.setLifecycleOwner(lifecycleOwner);
        this.openRequestStatus.setLifecycleOwner(lifecycleOwner);
        this.requestDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order the children are observed: 0 for requestStatus, 1 for
        // openRequestStatus and 2 for requestDetails; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRequestStatus((app.databinding.CardButtonBinding2) object, fieldId);
            case 1 :
                return onChangeOpenRequestStatus((app.databinding.IconTextBinding2) object, fieldId);
            case 2 :
                return onChangeRequestDetails((app.databinding.ImageTextSummaryBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRequestStatus(app.databinding.CardButtonBinding2 RequestStatus, int fieldId) {
        // Only fieldId 0 (the data binding id for "all properties") marks the child dirty; for
        // example localFieldId 0 with fieldId 0 ORs in 0x1 and returns true, while any other
        // fieldId returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOpenRequestStatus(app.databinding.IconTextBinding2 OpenRequestStatus, int fieldId) {
        // Same rule as above with bit 0x2: fieldId 0 on local field 1 sets it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRequestDetails(app.databinding.ImageTextSummaryBinding RequestDetails, int fieldId) {
        // Same rule with bit 0x4 for local field 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // All bits are cleared at once, since this binding has no expressions of its own that
            // depend on which child changed.
            mDirtyFlags = 0;
        }
        // Each child then runs its own pending bindings, so included layouts refresh in the same
        // pass as the card.
        executeBindingsOn(requestStatus);
        executeBindingsOn(openRequestStatus);
        executeBindingsOn(requestDetails);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestStatus
        flag 1 (0x2L): openRequestStatus
        flag 2 (0x4L): requestDetails
        flag 3 (0x8L): null
    flag mapping end*/
}
