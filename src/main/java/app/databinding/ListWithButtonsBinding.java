/*
 * Binds a scrolling screen with a logo, a title, two descriptions, a list and two buttons, none of
 * which has binding expressions. The constructor puts the scroll view root in slot 0 and nine
 * id-mapped views in slots 1 to 9, then passes them to the superclass and marks the binding dirty.
 * executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class ListWithButtonsBinding extends RenveRenListBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Each id maps to the slot the constructor reads. For example, rvList becomes bindings[7],
        // which is passed as the RecyclerView.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.header_logo_guide_line, 1);
        VIEW_ID_MAP.put(R.id.logo_view, 2);
        VIEW_ID_MAP.put(R.id.title_margin, 3);
        VIEW_ID_MAP.put(R.id.tvTitle, 4);
        VIEW_ID_MAP.put(R.id.description1, 5);
        VIEW_ID_MAP.put(R.id.description2, 6);
        VIEW_ID_MAP.put(R.id.rvList, 7);
        VIEW_ID_MAP.put(R.id.btnFirst, 8);
        VIEW_ID_MAP.put(R.id.btnSecond, 9);
    }

    /**
     * Holds -1 until invalidateAll sets it to 1. Any nonzero value makes hasPendingBindings return
     * true.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ScrollView mboundView0;

    public ListWithButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    public ListWithButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (DuButton) bindings[8], (DuButton) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (Guideline) bindings[1], (AppCompatImageView) bindings[2], (RecyclerView) bindings[7], (Space) bindings[3], (AppCompatTextView) bindings[4]);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set, while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is written during the pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
