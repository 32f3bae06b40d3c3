/*
 * Binds a request progress card, a LinearLayoutCompat root that includes an item_request_status
 * layout, to the fields of CardButtonBinding2. mapBindings binds the include into slot 1 as an
 * ImageTextSummaryBinding, which becomes summaryIcon, is registered as a contained binding and is
 * observed as local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's own flags or owner first and then pass on to
 * summaryIcon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class RequestProgressBinding extends CardButtonBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll leaves 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Seven slots; the root in slot 0 contains one include, item_request_status, whose binding
        // fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"item_request_status"}
            , new int[] {1}
            , new int[] {R.layout.item_request_status});
        // Views found by id take slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.track_progress_button, 2);
        sViewsWithIds.put(R.id.thingsNeedToKnowView, 3);
        sViewsWithIds.put(R.id.textView15, 4);
        sViewsWithIds.put(R.id.textView16, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
    }

    public final LinearLayoutCompat rootLayout;

    public RequestProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RequestProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 observes the included summaryIcon binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (ImageTextSummaryBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (DuButton) bindings[2]
            );
        // Needs summaryIcon, which the super call has just set; registering it makes the include
        // part of this binding.
        setContainedBinding(this.summaryIcon);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; 0x1 records a change reported by summaryIcon.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so a full rebind reaches it.
        summaryIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include makes this binding pending too, even when its own flags are 0.
        if (summaryIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include so both bindings follow one lifecycle.
        summaryIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is routed; any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((ImageTextSummaryBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onItemChanged(ImageTextSummaryBinding Item, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed in so a pending 0x2 from invalidateAll is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs summaryIcon's pending bindings once this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(summaryIcon);
    }
}
