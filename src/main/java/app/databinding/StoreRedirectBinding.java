/*
 * Binds a redirect screen with a top bar, a back button, an image, a title, a message and a
 * find-store button. The nine mapped views go to OnboardingBinding3, and the ScrollView root is
 * kept here. A RoamingViewModel is accepted under variable id 23 and stored. executeBindings only
 * clears mDirtyFlags, so no view is written from the model in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import roaming2.RoamingViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public class StoreRedirectBinding extends OnboardingBinding3 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.glStatusBar, 1);
        VIEWS_WITH_IDS.put(R.id.topBar, 2);
        VIEWS_WITH_IDS.put(R.id.backButton, 3);
        // Several IDs here come from org.xms.R rather than the app's R class; each still maps to
        // its own slot, for example title to slot 6 and message to slot 8.
        VIEWS_WITH_IDS.put(org.xms.R.id.header_title, 4);
        VIEWS_WITH_IDS.put(org.xms.R.id.image, 5);
        VIEWS_WITH_IDS.put(org.xms.R.id.title, 6);
        VIEWS_WITH_IDS.put(R.id.line, 7);
        VIEWS_WITH_IDS.put(org.xms.R.id.message, 8);
        VIEWS_WITH_IDS.put(R.id.find_store, 9);
    }

    public long mDirtyFlags = -1L;
    /**
     * The root ScrollView from slot 0; no superclass parameter takes it, so it is kept in this
     * field.
     */
    public final ScrollView rootScrollView;

    public StoreRedirectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    public StoreRedirectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (DuButton) bindings[9]
                , (Guideline) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (View) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (ConstraintLayout) bindings[2]
        );
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit here; nothing in this class sets 0x1.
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

    public void setViewModel(RoamingViewModel viewModel) {
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false, so the caller knows this binding has no such variable.
        if (23 == variableId) {
            setViewModel((RoamingViewModel) variable);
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
