/*
 * Concrete binding for a scrolling screen with a logo, title, description and label texts, a
 * separator, a DuButton and a text action. mapBindings fills a ten-slot array, the ScrollView root
 * at slot 0 and nine listed ids at slots 1 to 9, which the long constructor casts and passes to
 * the superclass in its parameter order. No includes, variables or observed fields exist, so
 * rebinding only toggles a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class FeedbackBinding extends FeedbackBindingBase  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 follow this listing, but the constructor reads them in a different order,
        // so an id moved here must be moved in the casts too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_view, 1);
        // The title id comes from org.xms.R rather than the app's own R class.
        sViewsWithIds.put(org.xms.R.id.title, 2);
        sViewsWithIds.put(R.id.tvDescLabel1, 3);
        sViewsWithIds.put(R.id.tvDescLabel2, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.tvHelpUsImprove, 6);
        sViewsWithIds.put(R.id.tvHearFromYouLabel, 7);
        sViewsWithIds.put(R.id.btnFeedbackYes, 8);
        sViewsWithIds.put(R.id.tvNoLater, 9);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;

    public FeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DuButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The root is kept in this subclass field because none of the superclass parameters is the
        // root.
        this.mboundView0 = (ScrollView) bindings[0];
        // Removes the tag mapBindings matched on, now that the view is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks everything dirty and replaces the all-ones start value.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes are never handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to write; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
