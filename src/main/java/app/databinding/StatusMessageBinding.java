/*
 * Binds a status message layout: a close icon, an image, title and message texts, guidelines and
 * spaces inside a main ConstraintLayout. A static map gives nine view ids slots 1 to 9,
 * mapBindings fills a ten-slot array with the root at slot 0, and the second constructor passes
 * nine views to the parent and keeps the root. Rebind state is one _dirtyFlags word under the
 * instance lock, and a rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import lanmetec.duapp.splash.R;

public class StatusMessageBinding extends SpacedHeaderBinding  {
    
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;

    public long _dirtyFlags;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glStatusBar, 1);
        sViewsWithIds.put(R.id.mainLayout, 2);
        sViewsWithIds.put(R.id.titleGuideLine, 3);
        // Three ids come from org.xms.R instead of the app's R. Every key must still be a distinct
        // id, because a later put with the same key overwrites the earlier slot.
        sViewsWithIds.put(org.xms.R.id.title, 4);
        sViewsWithIds.put(R.id.titleMargin, 5);
        sViewsWithIds.put(org.xms.R.id.image, 6);
        sViewsWithIds.put(R.id.imageMargin, 7);
        sViewsWithIds.put(org.xms.R.id.message, 8);
        sViewsWithIds.put(R.id.close, 9);
    }
    public StatusMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }
    public StatusMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: slot 9 (close) first, then slots 1, 6, 7, 2, 8, 4,
        // 3, 5.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[9]
                , (Guideline) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (Space) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (Guideline) bindings[3]
                , (Space) bindings[5]
        );
        // All bits stay set until invalidateAll below narrows them to one.
        this._dirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // A single bit is enough here, and any nonzero value means a rebind is
                    // pending.
                    _dirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released, so executeBindings runs later and not inside
        // invalidateAll.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (_dirtyFlags != 0) {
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
        // No fields are observed, so change notifications are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; hasPendingBindings turns false afterwards.
            _dirtyFlags = 0;
        }
    }
}
