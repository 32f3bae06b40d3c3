/*
 * Binds a sub-account model to a card whose root ConstraintLayout holds an image and two text
 * views, and forwards clicks on the card to an ItemClickListener. Each setter stores its value,
 * ORs in its own dirty bit (model 1, callback 2, position 4), notifies observers and requests a
 * rebind; executeBindings later reads and clears the bits under the lock. Only the model bit and
 * the full-invalidate bit 8 change what is drawn. The callback and position are read at click time
 * by _internalCallbackOnClick, reached through the single clickCallback listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorvevia.bot.generated.callback.OnClickListener;
import app.resources.BindingVariables;
import app.resources.ViewIds;
import subaccounts.BotSubAccountModel;
import subaccounts.ItemClickListener;

public class BotItemDetailCardBinding extends SubAccountItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    static {
        sViewsWithIds.put(ViewIds.iv, 3);
    }

    public BotItemDetailCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass adds its bit to a fresh value and schedules its own rebind, so the change is not
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        BotSubAccountModel model = this.mModel;
        String modelNumTxt = null;
        String modelTypeTxt = null;
        // Mask 9 is model (1) or full invalidate (8). With a null model both strings stay null,
        // which clears the text views. Example: after the constructor and setModel the flags are
        // 8|1 = 9, so both the texts and the click listener are applied.
        if ((dirtyFlags & 9L) != 0L && model != null) {
            modelTypeTxt = model.getTypeTxt();
            modelNumTxt = model.getNumTxt();
        }

        // The listener object never changes, so it is only attached on a full invalidate.
        if ((dirtyFlags & 8L) != 0L) {
            rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 9L) != 0L) {
            // The number text goes to the title view and the type text to the subtitle view.
            TextViewBindingAdapter.setText(this.titleView, modelNumTxt);
            TextViewBindingAdapter.setText(this.subtitleView, modelTypeTxt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 8, which still covers
            // both outputs of executeBindings.
            mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Known ids go to their typed setters and any other id returns false; a value of the wrong
        // type fails the cast here.
        if (BindingVariables.model == variableId) {
            setModel((BotSubAccountModel) variable);
        } else if (BindingVariables.callback == variableId) {
            setCallback((ItemClickListener) variable);
        } else if (BindingVariables.position == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        // Reads the fields at click time, so a callback or position set after the last pass is
        // still used; the model and position may be null and are passed as they are.
        BotSubAccountModel model = this.mModel;
        ItemClickListener callback = this.mCallback;
        Integer position = this.mPosition;
        boolean isNullcallback = callback != null ? true : false;
        if (isNullcallback) {
            callback.onItemClick(model, position);
        }
    }

    @Override
    public void setCallback(@Nullable ItemClickListener callback) {
        this.mCallback = callback;
        synchronized (this) {
            // Bit 2 is outside masks 8 and 9, so the scheduled pass redraws nothing; the new
            // callback takes effect on the next click.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.callback);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable BotSubAccountModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Bit 4 likewise changes no view; it only affects the position reported by the next
            // click.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }

    public BotItemDetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the image, slot 1 the title and slot 2 the subtitle; slot 0 is the root layout
        // and is kept in this class.
        super(bindingComponent, root, 0,
                (ShapeableImageView) bindings[3],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);

        // The listener must exist before any executeBindings pass reads it to attach to the root.
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

}
