/*
 * Concrete binding for the issue card layout: the root MaterialCardView plus eight child views
 * found by id. With no variables or expressions, it records invalidation in one dirty bit and
 * clears that bit when bindings execute. No view content is set here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public class BotWidgetIssueCardBindingImpl extends BotWidgetIssueCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Every child view is found by id, filling slots 1 to 8; slot 0 is the root card.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.layout, 1);
        viewsWithIds.put(ViewIds.state_iv, 2);
        viewsWithIds.put(ViewIds.checking_tv, 3);
        viewsWithIds.put(ViewIds.progress_bar, 4);
        viewsWithIds.put(ViewIds.title_tv, 5);
        viewsWithIds.put(ViewIds.divider, 6);
        viewsWithIds.put(ViewIds.sub_title_tv, 7);
        viewsWithIds.put(ViewIds.desc_tv, 8);
    }

    @NonNull
    public final MaterialCardView card;

    public long dirtyFlags = -1L;

    public BotWidgetIssueCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public BotWidgetIssueCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, checkingTv comes from slot
        // 3 and titleTv from slot 5, matching the ids registered above.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[8]
                , (View) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (ProgressBar) bindings[4]
                , (ShapeableImageView) bindings[2]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[5]
        );
        this.card = (MaterialCardView) bindings[0];
        // Only the root's tag is cleared; setRootTag then links the root to this binding.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since nothing but invalidateAll makes this binding dirty.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the pending state; no view is written.
            dirtyFlags = 0;
        }
    }
}
