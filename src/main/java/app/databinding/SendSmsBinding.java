/*
 * Binds an SMS screen: a root LinearLayout with an included top bar, a title, a card with
 * recipient and body texts, and a send DuButton, located through a seven-slot view lookup. The top
 * bar binding is the only observed field. Its change sets 0x1 and invalidation sets 0x2.
 * executeBindings clears the flags and runs the contained binding's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class SendSmsBinding extends CardActionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // 0x1: top bar changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    static {
        // Seven slots: the root at 0, the top bar included inside it at 1, and the id map below
        // fills slots 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout_pinkbg"},
            new int[] {1},
            new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSmsTitle, 2);
        sViewsWithIds.put(R.id.cardHolder, 3);
        sViewsWithIds.put(R.id.tvSmsTo, 4);
        sViewsWithIds.put(R.id.tvSmsBody, 5);
        sViewsWithIds.put(R.id.btnSendSms, 6);
    }
    public SendSmsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SendSmsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. Slot 6, the send
        // button, comes first, and slot 1, the top bar binding, comes third.
        super(bindingComponent, root, 1
            , (DuButton) bindings[6]
            , (CardView) bindings[3]
            , (TopBarBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registered as contained, so its rebind requests go through this binding.
        setContainedBinding(this.footer);
        setRootTag(root);
        // The flags start at -1 with every bit set, so the screen is pending until this call
        // narrows them to 0x2 and a bind runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2, since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        footer.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if the binding's own flags are set or the contained binding still has work.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(TopBarBinding Model, int fieldId) {
        // Field id 0 sets 0x1 and returns true to request a rebind. For example, 0x2 becomes 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared first, so changes raised while the contained binding executes leave a new
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footer);
    }
}
