/*
 * Binds a prompt screen with two clickable views to an ErrorPresenter. The constructor maps ten
 * slots and creates ClickHandlers with indexes 1 and 2. The first executeBindings pass attaches
 * them to actionButton and subtitleText. A click on either view goes through onItemClick, which
 * reads the presenter stored by setListener at that moment, so a new presenter needs no
 * reattachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import lanmetec.duapp.splash.R;

import app.click.ClickHandler;

import app.priraro.ErrorPresenter;

import splash.duapp.lanmetec.customviews.DuButton;

public class LoginPromptBinding extends ContentPanelBinding implements ClickHandler.ItemClickListener {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only views without binding tags are listed here. Slots 0, 1 and 2 are found by their tags,
     * which the constructor then clears.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.header_logo_guide_line, 3);
        viewIndexes.put(R.id.logo_view, 4);
        viewIndexes.put(R.id.title_margin, 5);
        viewIndexes.put(org.xms.R.id.title, 6);
        viewIndexes.put(R.id.description, 7);
        viewIndexes.put(R.id.login_margin, 8);
        viewIndexes.put(R.id.register_margin, 9);
    }

    // views
    public final ScrollView rootLayout;

    public LoginPromptBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 1 and 2 are the tagged views, and 3 to 9 come from
        // viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIndexes));
    }

    public LoginPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers. Each cast
        // must match the view type in the layout.
        super(bindingComponent, root, 0

                , (AppCompatTextView) bindings[7]
                , (Guideline) bindings[3]
                , (DuButton) bindings[1]
                , (Space) bindings[8]
                , (AppCompatImageView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (Space) bindings[9]
                , (AppCompatTextView) bindings[6]
                , (Space) bindings[5]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Index 1 is used for actionButton and index 2 for subtitleText. onItemClick switches on
        // these numbers, so the two must stay in step.
        loginClickListener = new ClickHandler(this, 1);
        registerClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }


    @Override
    public final void onItemClick(int index, View view) {
        // An index other than 1 or 2 matches no case, and the click does nothing.
        switch (index) {
            case 1:
                {
                    // localize variables for thread safety
                    ErrorPresenter viewModel = mViewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        // A click on actionButton, through handler 1, ends here as onCloseClicked.
                        viewModel.onCloseClicked();
                    }
                    break;
                }
            case 2:
                {
                    // localize variables for thread safety
                    ErrorPresenter viewModel = mViewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        // A click on subtitleText, through handler 2, ends here as onRetryClicked.
                        viewModel.onRetryClicked();
                    }
                    break;
                }
        }
    }
    /**
     * Stores the presenter in the superclass field mViewModel, marks bit 0x1, notifies variable 21
     * and schedules a pass. That pass binds nothing for bit 0x1, because clicks read mViewModel
     * directly.
     */
    public void setListener(ErrorPresenter viewModel) {

        // Represents that a flag for a data variable has changed.
        super.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (21 == variableId) {

            // A value that is not an ErrorPresenter throws ClassCastException on this cast.
            setListener((ErrorPresenter) value);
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock keeps any bit set during the pass for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(loginClickListener);
            this.subtitleText.setOnClickListener(registerClickListener);
        }
    }
    // Listener Stub Implementations
    public final View.OnClickListener loginClickListener;
    public final android.view.View.OnClickListener registerClickListener;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the bit that executeBindings tests. Example: after setListener the flags are
            // 0x1, and 0x1 & 0x2 is 0, so the listeners are not attached again.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    // basic variables and final fields
    public long dirtyFlags = -1;
}
