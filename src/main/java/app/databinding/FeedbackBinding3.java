/*
 * Binds a feedback list screen: a holder with image and message, a description area, a
 * RecyclerView, upload and give-feedback buttons, and two included layouts, a top bar and an
 * empty-data view, placed directly under the root. Two local fields are observed. Index 0 is the
 * top bar and index 1 is the empty view, and a whole-object change on either sets bit 0x1 or 0x2
 * of mDirtyFlags, while 0x4 stands for a full invalidation. executeBindings clears the flags and
 * then runs includedFooter and includedHeader, and hasPendingBindings, invalidateAll and
 * setLifecycleOwner pass through to both of them in the same way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class FeedbackBinding3 extends ListWithActionsBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public FeedbackBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings builds a 12-slot array: slot 0 the root, slot 1 the top bar binding, slot 2
        // the empty-view binding, and slots 3 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, FeedbackBinding3.includes, FeedbackBinding3.sViewsWithIds));
    }

    public FeedbackBinding3(DataBindingComponent bindingComponent, View root, final Object[] array) {
        // The 2 is the observed local field count, matching onFieldChange cases 0 and 1.
        super(bindingComponent, root, 2, (View) array[6], (AppCompatTextView) array[7], (HeaderBinding) array[2], (DuButton) array[11], (AppCompatImageView) array[4], (LinearLayout) array[3], (View) array[9], (RecyclerView) array[8], (TopBarBinding) array[1], (AppCompatTextView) array[5], (DuButton) array[10]);
        this.setContainedBinding(this.includedHeader);
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag(null);
        // Both included bindings are registered as contained, so their rebind requests route
        // through this binding.
        this.setContainedBinding(this.includedFooter);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Receives the HeaderBinding routed from local field 1; field id 0 sets bit 0x2, and any other
     * id is ignored.
     */
    public final boolean onChangeEmptyView(final HeaderBinding headerBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Receives the TopBarBinding routed from local field 0; field id 0 sets bit 0x1.
     */
    public final boolean onChangeTopBarLayout(final TopBarBinding topBarBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Included bindings run after the flags are cleared, so a change they trigger marks this
        // binding pending again.
        executeBindingsOn(this.includedFooter);
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this binding.
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes 4 over any pending bits; for example, flags 0x3 become 0x4, a full rebind
            // that covers both partial changes.
            this.mDirtyFlags = 4L;
        }
        this.includedFooter.invalidateAll();
        this.includedHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            // Local field index chooses the handler: 0 is the top bar and 1 is the empty view; any
            // other index is unhandled.
            case 0: {
                return this.onChangeTopBarLayout((TopBarBinding) o, n2);
            }
            case 1: {
                return this.onChangeEmptyView((HeaderBinding) o, n2);
            }
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this one.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports success for every id and ignores the value; executeBindings reads no variables.
        return true;
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(12);
        // Index 0 places both includes under the root, and their bindings fill slots 1 and 2 in
        // the listed order.
        FeedbackBinding3.includes.setIncludes(0, new String[]{"top_bar_layout_pinkbg", "data_empty_view"}, new int[]{1, 2}, new int[]{R.layout.top_bar_layout_pinkbg, R.layout.data_empty_view});
        sViewsWithIds = new SparseIntArray();
        // For example, llHolder fills slot 3 and is cast to LinearLayout, and uploadButton fills
        // slot 10 and becomes the last base-class argument.
        FeedbackBinding3.sViewsWithIds.put(R.id.llHolder, 3);
        FeedbackBinding3.sViewsWithIds.put(R.id.ivImage, 4);
        FeedbackBinding3.sViewsWithIds.put(R.id.tvDetailMsg, 5);
        FeedbackBinding3.sViewsWithIds.put(R.id.descriptionMargin, 6);
        FeedbackBinding3.sViewsWithIds.put(R.id.descriptionView, 7);
        FeedbackBinding3.sViewsWithIds.put(R.id.rcvItems, 8);
        FeedbackBinding3.sViewsWithIds.put(R.id.margin1, 9);
        FeedbackBinding3.sViewsWithIds.put(R.id.uploadButton, 10);
        FeedbackBinding3.sViewsWithIds.put(R.id.giveFeedback, 11);
    }
}
