package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import app.cardpayment2.PaymentCardViewModel;
import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of fragment_card_manage: the saved card's front (an include inside the card panel) and
 * the change and delete buttons. It binds no expressions; the view model is only held.
 */
public class CardListBinding3 extends DialogScaffoldBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final SparseIntArray sViewsWithIds;

    static {
        // The card front is included in the card panel (slot 1) and lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"card_compound_view_front"}, new int[] {2},
                new int[] {R.layout.card_compound_view_front});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerPanel, 1);
        sViewsWithIds.put(R.id.spacer, 3);
        sViewsWithIds.put(R.id.contentContainer, 4);
        sViewsWithIds.put(R.id.positiveButton, 5);
        sViewsWithIds.put(R.id.negativeButton, 6);
        sViewsWithIds.put(R.id.bodyScroll, 7);
        sViewsWithIds.put(R.id.guideline, 8);
    }

    // 0x1 card front, 0x2 view model, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public CardListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CardListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the card front include.
        super(bindingComponent, root, 1
                , new CardPanelBinding(bindingComponent, (View) bindings[1])
                , (CardCompoundViewFrontBinding) bindings[2]
                , (Space) bindings[3]
                , (FrameLayout) bindings[4]
                , (DuButton) bindings[5]
                , (DuButton) bindings[6]
                , (ScrollView) bindings[7]
                , (Guideline) bindings[8]
                );
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.footerPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        footerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return footerPanel.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 23 is the view model the screen hands in; any other id is not this layout's.
        if (23 != variableId) {
            return false;
        }
        viewModel = (PaymentCardViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerPanel);
    }

    /**
     * The card panel (headerPanel), a plain view of this layout that the screen focuses and slides
     * in; it has nothing to bind.
     */
    static final class CardPanelBinding extends HeaderPanelBinding {

        CardPanelBinding(DataBindingComponent bindingComponent, View panel) {
            super(bindingComponent, panel, 0);
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }
    }
}
