/*
 * Connects a screen with two included layouts, a top bar and an amount card, to its parent
 * binding's fields. It passes invalidation, the lifecycle owner and binding passes on to both
 * nested bindings. INCLUDES tells mapBindings which container slot hosts each include and which
 * slot receives its binding, so slots 3 and 4 arrive as bindings rather than views. Dirty state
 * uses separate bits: 0x1 and 0x2 for changes reported by the top bar and the card, and 0x8 for a
 * full invalidation. A pending pass in any of the three bindings counts as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.creditlimit.ui.CreditLimitPresenter;

import lanmetec.duapp.splash.R;

public class ThingsToKnowBinding2 extends ItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1, the first container, hosts the top bar include, whose binding goes to slot 3.
        INCLUDES.setIncludes(1, new String[]{"top_bar_layout_pinkbg"}, new int[]{3}, new int[]{R.layout.top_bar_layout_pinkbg});
        // Slot 2 hosts the amount card include, whose binding goes to slot 4.
        INCLUDES.setIncludes(2, new String[]{"generic_plus_minus_amount_card"}, new int[]{4}, new int[]{R.layout.generic_plus_minus_amount_card});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tvNoteHeader, 5);
        VIEWS_WITH_IDS.put(R.id.clSpannableContainer, 6);
        VIEWS_WITH_IDS.put(R.id.icTickMark, 7);
        VIEWS_WITH_IDS.put(R.id.tvStringItem, 8);
        VIEWS_WITH_IDS.put(R.id.rvThingsToKnow, 9);
    }

    public final ScrollView scrollRoot;

    public final ConstraintLayout bottomContainer;

    public final ConstraintLayout footerContainer;
    public long mDirtyFlags = -1L;

    public ThingsToKnowBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 10 entries: the root, two containers, two include bindings and five mapped ids in slots
        // 5 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    public ThingsToKnowBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A field count of 2 gives one observer slot to each include, matching localFieldId 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[6], (ImageView) bindings[7], (EditFieldBinding) bindings[4], (RecyclerView) bindings[9], (TopBarBinding) bindings[3], (AppCompatTextView) bindings[5], (TextView) bindings[8]);
        // Makes this binding the card's container, so the card's rebind requests are routed
        // through this one.
        setContainedBinding(cardContainer);
        scrollRoot = (ScrollView) bindings[0];
        scrollRoot.setTag(null);
        bottomContainer = (ConstraintLayout) bindings[1];
        bottomContainer.setTag(null);
        footerContainer = (ConstraintLayout) bindings[2];
        footerContainer.setTag(null);
        setContainedBinding(topBarContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8L is a bit apart from the ones set by the onChangeIncluded methods, so a full
            // invalidation can be told apart from an include change.
            mDirtyFlags = 8L;
        }
        // The nested bindings are invalidated too; otherwise their views would keep old values
        // after a full refresh.
        topBarContainer.invalidateAll();
        cardContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flag, so its own dirtiness answers without asking
        // the includes.
        if (topBarContainer.hasPendingBindings()) {
            return true;
        }
        if (cardContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 23 is taken; any other id returns false, telling the caller this binding does
        // not use it.
        if (23 == variableId) {
            setModel((CreditLimitPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(final CreditLimitPresenter Model) {
        this.model = Model;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passed on so the nested bindings observe the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        topBarContainer.setLifecycleOwner(lifecycleOwner);
        cardContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Ids other than 0 and 1 fall through and return false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedTopBar((TopBarBinding) object, fieldId);
            case 1:
                return onChangeIncludedPlusMinus((EditFieldBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeIncludedTopBar(final TopBarBinding object, final int fieldId) {
        // Field id 0 stands for the include as a whole; other ids return false and leave the flags
        // unchanged. Example: a top bar report with fieldId 0 on a clean binding moves mDirtyFlags
        // from 0 to 1, and hasPendingBindings then returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludedPlusMinus(final EditFieldBinding object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the nested passes, so a change arriving during them sets a fresh bit
            // that is not wiped.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings within this pass, top bar first.
        executeBindingsOn(topBarContainer);
        executeBindingsOn(cardContainer);
    }

}
