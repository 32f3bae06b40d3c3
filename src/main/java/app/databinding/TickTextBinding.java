/*
 * Binds two string variables, ids 11 and 20, to two text views in a row that also has a tick
 * image. Each setter stores its string in a superclass field, sets one dirty bit and requests a
 * rebind. executeBindings takes and clears the bits, then sets text only on the view whose bit, or
 * the everything bit 0x4, is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import lanmetec.duapp.splash.R;

public class TickTextBinding extends ContentItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    // Pending rebinds: 0x1L title, 0x2L subtitle, 0x4L everything
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // Slot 3 is the only id mapped; slots 1 and 2 hold views with binding expressions, which
        // mapBindings finds by their binding tags, and slot 0 is the root.
        viewIds.put(R.id.ivTick, 3);
    }

    public
    TickTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers the root, the two bound text views and the tick image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    public
    TickTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (splash.duapp.lanmetec.customviews.DuTextView) bindings[2]
            , (splash.duapp.lanmetec.customviews.DuTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the two text views after mapBindings has read them.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Queues the first rebind so both texts are applied once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both masks in executeBindings (0x5 and 0x6), so both text views
                // are refreshed.
                mDirtyFlags = 0x4L;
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

    // Variable ids: 11 for the title, 20 for the subtitle
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Casts without checking, so a value that is not a String throws ClassCastException; ids
        // other than 11 and 20 return false.
        if (11 == variableId) {
            setTitle((String) variable);
        }
        else if (20 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // The string goes into the superclass field subtitle, which executeBindings reads as the
        // text for titleView; bit 0x1 refreshes only titleView.
        this.subtitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property 11 before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        // The string goes into the superclass field title, which executeBindings reads as the text
        // for subtitleView; bit 0x2 refreshes only that view.
        this.title = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a setter that runs during binding
            // marks bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.subtitle;
        java.lang.String subtitle = this.title;
        // Example: after setSubtitle only, the flags are 0x2; 0x2 & 0x5 is 0, so titleView is left
        // alone, while 0x2 & 0x6 is 0x2, so subtitleView is set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
}
