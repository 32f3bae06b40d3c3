/*
 * Binds a reasons-list layout made of guidelines, a title, a RecyclerView and a close image.
 * mapBindings fills a 10-slot array: nine views go to the superclass, and the root
 * NestedScrollView is kept here. There are no includes, variables or observed fields, so the
 * binding tracks only a single refresh bit in dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class ReasonsLayoutBinding extends GuidelineGridBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 1 to 9; slot 0 is the root read in the constructor, which is why
        // mapBindings is given 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_outer_guideline, 1);
        sViewsWithIds.put(R.id.left_outer_guideline, 2);
        sViewsWithIds.put(R.id.right_outer_guideline, 3);
        sViewsWithIds.put(R.id.left_guideline, 4);
        sViewsWithIds.put(R.id.right_guideline, 5);
        sViewsWithIds.put(R.id.header_logo_guide_line, 6);
        sViewsWithIds.put(R.id.tvTitlelbl, 7);
        sViewsWithIds.put(R.id.rcvReasons, 8);
        sViewsWithIds.put(R.id.ivClose, 9);
    }

    public final NestedScrollView scrollView;

    public long dirtyFlags = -1L;

    public ReasonsLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10,
                sIncludes, sViewsWithIds));
    }

    public ReasonsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A count of 0 means no observed fields. The guidelines are passed in the order of the
        // superclass constructor's parameters, not in slot order.
        super(bindingComponent, view, 0
                , (Guideline) bindings[6]
                , (AppCompatImageView) bindings[9]
                , (Guideline) bindings[4]
                , (Guideline) bindings[2]
                , (RecyclerView) bindings[8]
                , (Guideline) bindings[5]
                , (Guideline) bindings[3]
                , (Guideline) bindings[1]
                , (AppCompatTextView) bindings[7]);
        // Clears the tag left on the root by the id-to-slot mapping.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only bit used here; hasPendingBindings reports true until executeBindings
            // resets it.
            dirtyFlags = 1L;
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
        // Every variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; this only clears the refresh bit.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
