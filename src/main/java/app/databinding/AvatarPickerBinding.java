/*
 * Binds an avatar-picker layout of nine slots, the root plus eight id-mapped views, to its base
 * binding's fields, with no includes and no observed fields. The listener variable is accepted
 * through setVariable and stored. invalidateAll and executeBindings only set and clear
 * mDirtyFlags, so a pass writes to no view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class AvatarPickerBinding extends RecyclerListBinding5 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glStatusBar, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        // This id comes from the org.xms R class rather than the app's R, and slot 4 is filled
        // only by a view carrying that id.
        sViewsWithIds.put(org.xms.R.id.header_title, 4);
        sViewsWithIds.put(R.id.avatarRecyclerView, 5);
        sViewsWithIds.put(R.id.bottomBar, 6);
        sViewsWithIds.put(R.id.setDisplayPicture, 7);
        sViewsWithIds.put(R.id.chooseFromGallery, 8);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public AvatarPickerBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 for the root and 1 to 8 from the id table. sIncludes is null because
        // nothing is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public AvatarPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set here; setListener sets none.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 23 is the only one handled. The value is cast, so an object of another
            // type throws ClassCastException.
            case 23: {
                setListener((trigger.TriggerViewModel) variable);
                return true;
            }
        }
        return false;
    }

    public void setListener(trigger.TriggerViewModel Listener) {
        // Only stored; executeBindings reads nothing, so setting it changes no view.
        this.mListener = Listener;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, which keeps hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
