/*
 * Binds a success card. A scroll view root holds a logo, a spacer, a title, a description and an
 * okay button, found by id into slots 1 to 5. It has no variables, includes or observed fields.
 * The constructor marks it dirty and executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.legacy.widget.Space;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class SuccessBinding extends IconTextCardBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.logo_view, 1);
        VIEW_ID_MAP.put(R.id.title_margin, 2);
        // The title id comes from org.xms.R, while the others come from lanmetec.duapp.splash.R.
        // Each only serves as a key in this map.
        VIEW_ID_MAP.put(org.xms.R.id.title, 3);
        VIEW_ID_MAP.put(R.id.description, 4);
        VIEW_ID_MAP.put(R.id.okay, 5);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ScrollView mboundView0;

    public SuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    public SuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken out of slot order: description (slot 4) first, then logo (slot 1),
        // okay button (slot 5), title (slot 3) and spacer (slot 2).
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1], (DuButton) bindings[5], (AppCompatTextView) bindings[3], (Space) bindings[2]);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true, and executeBindings sets it back to
            // 0.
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
        // Returns true for any id and stores nothing.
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
