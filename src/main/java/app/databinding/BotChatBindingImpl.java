/*
 * Binds a chat layout to the ChatBinding superclass: the root, eleven views found by id, and an
 * included top bar layout whose binding is adopted as a child. The constructors locate every view
 * once through mapBindings and pass them up. After that, invalidation, pending-binding checks,
 * lifecycle owner and binding passes are all forwarded to the child. A change reported for the
 * child sets its own bit in mDirtyFlags. executeBindings clears the bits and flushes the child.
 * The view model passed through setVariable is only stored, and nothing in this class reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.chatbot.bot.BotChatViewModel;

import lanmetec.duapp.splash.R;

public class BotChatBindingImpl extends ChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root at 0, the included top bar at 1, and the id-matched views at 2
        // to 12. The include is registered under the root, slot 0, so slot 1 receives a binding
        // object instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout_pinkbg"},
            new int[] {1},
            new int[] { R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot, so R.id.et fills slot 7, which the constructor
        // casts to TextInputEditText.
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.suggest_widget, 3);
        sViewsWithIds.put(R.id.scroll_fab, 4);
        sViewsWithIds.put(R.id.bottom_layout, 5);
        sViewsWithIds.put(R.id.divider_view, 6);
        sViewsWithIds.put(R.id.et, 7);
        sViewsWithIds.put(R.id.mic_iv, 8);
        sViewsWithIds.put(R.id.send_btn, 9);
        sViewsWithIds.put(R.id.progress_view, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.progress_tv, 12);
    }

    public BotChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public BotChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the top bar, watched as field 0
        // in onFieldChange. Each cast must match the view type found at its slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.dorvevia.bot.ui.widgets.suggest.BotSuggestListWidget) bindings[3]
            , (TopBarBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Makes this binding the parent of the top bar binding, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.footerBar);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing that with
        // the single full-rebind bit and scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the flag map lists as null, meaning rebind everything. The top
                // bar bit 0x1 is only added later by onChangeTopBar.
                mDirtyFlags = 0x4L;
        }
        footerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 23 is the variable id of the view model
            if (23 == variableId) {
                // A non-null value of another type fails this cast with ClassCastException, while
                // null passes.
                setViewModel((BotChatViewModel) variable);
            }
        else {
            // False tells the caller that no variable with this id exists here.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only, without setting a flag or requesting a rebind.
     */
    public void setViewModel(@Nullable BotChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in the top bar bit so a full-rebind bit already set is kept. Returning
                    // true asks for a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the work starts means a change arriving mid-pass sets
            // fresh bits. No bit is read, so the only work is flushing the top bar binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TopBar
        flag 2 (0x4L): null
    flag mapping end*/
}
