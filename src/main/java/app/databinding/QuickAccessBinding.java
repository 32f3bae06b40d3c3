/*
 * Binds a welcome screen with an infinite gallery to a WelcomePresenter. The constructor maps 13
 * slots, hands them to the superclass, clears the tags of the four tagged views and creates
 * ClickHandlers numbered 1 to 3. The first executeBindings pass, triggered by invalidateAll,
 * attaches them to primaryButton, secondaryButton and footerText. Each click then goes through
 * onItemClick to the presenter held in sliderViewModel. setListener sets bit 0x1, which
 * executeBindings never tests, so replacing the presenter updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendadex.infinitegallery.CustomScrollView;
import com.fendadex.infinitegallery.InfiniteGallery;

import lanmetec.duapp.splash.R;

import app.click.ClickHandler;

import app.welcome.WelcomePresenter;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.BelmeTraButton;

public class QuickAccessBinding extends GalleryScreenBinding implements ClickHandler.ItemClickListener {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 4 to 12. Slots 0 to 3 are tagged views, found without an id.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.glStatusBar, 4);
        viewIndexes.put(R.id.svParentScroll, 5);
        viewIndexes.put(R.id.infinite_cards, 6);
        viewIndexes.put(R.id.clquickAccessHelp, 7);
        viewIndexes.put(R.id.quickAccessHelp, 8);
        viewIndexes.put(R.id.belmeTraLoginLayout, 9);
        viewIndexes.put(R.id.belmeTraLogin, 10);
        viewIndexes.put(R.id.changeLanguage, 11);
        viewIndexes.put(R.id.quickAccessMargin, 12);
    }

    public QuickAccessBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: 0 to 3 are found by tag and 4 to 12 come from viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIndexes));
    }

    public QuickAccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor. Slot 0, the root, is passed in as
        // a ConstraintLayout, so this class keeps no separate root field.
        super(bindingComponent, root, 0

                , (AppCompatTextView) bindings[11]
                , (ConstraintLayout) bindings[7]
                , (AppCompatTextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[4]
                , (InfiniteGallery) bindings[6]
                , (DuButton) bindings[1]
                , (DuButton) bindings[2]
                , (AppCompatImageView) bindings[8]
                , (View) bindings[12]
                , (CustomScrollView) bindings[5]
                , (BelmeTraButton) bindings[10]
                , (LinearLayoutCompat) bindings[9]
        );
        // Clears the binding tags that mapBindings used to find the four tagged views.
        this.footerText.setTag(null);
        this.footerLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Stores this binding as the root's tag, so DataBindingUtil.getBinding can find it from
        // the view.
        setRootTag(root);
        // onItemClick switches on these numbers: 3 is attached to footerText, 1 to primaryButton
        // and 2 to secondaryButton in executeBindings. Numbers and cases must stay in step.
        helpClickListener = new ClickHandler(this, 3);
        loginClickListener = new ClickHandler(this, 1);
        languageClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Every case reads sliderViewModel into a local. With no presenter set, a click does
        // nothing.
        switch (index) {
            case 1:
                {
                    // localize variables for thread safety
                    WelcomePresenter viewModel = sliderViewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // A click on primaryButton, through handler 1, ends here as
                        // onLoginClicked.
                        viewModel.onLoginClicked();
                    }
                    break;
                }
            case 2:
                {
                    // localize variables for thread safety
                    WelcomePresenter viewModel = sliderViewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // Handler 2 is on secondaryButton, the quick access button.
                        viewModel.onCancelClicked();
                    }
                    break;
                }
            case 3:
                {
                    // localize variables for thread safety
                    WelcomePresenter viewModel = sliderViewModel;
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        // A click on footerText, through handler 3 held in helpClickListener, ends
                        // here as onRegisterClicked.
                        viewModel.onRegisterClicked();
                    }
                    break;
                }
        }
    }
    /**
     * The handlers read sliderViewModel when a click happens, so a new presenter needs no
     * listener reattachment.
     */
    public void setListener(WelcomePresenter viewModel) {

        // Represents that a flag for a data variable has changed.
        super.sliderViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Raises a change for variable 21, the same id that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (21 == variableId) {

            // A value that is not a WelcomePresenter throws ClassCastException on this cast.
            setListener((WelcomePresenter) value);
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
            // Taking and clearing the flags under the lock keeps any bit a setter sets during the
            // pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs on the first pass, where the flags are 2. A later setListener leaves the flags
            // at 0x1, and 0x1 & 0x2 is 0, so the listeners are not attached again.
            this.footerText.setOnClickListener(helpClickListener);
            this.primaryButton.setOnClickListener(loginClickListener);
            this.secondaryButton.setOnClickListener(languageClickListener);
        }
    }
    // Listener Stub Implementations
    public final View.OnClickListener helpClickListener;
    public final android.view.View.OnClickListener loginClickListener;
    public final android.view.View.OnClickListener languageClickListener;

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
            // 2 is the full-rebind bit. hasPendingBindings returns true until a pass clears it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    // basic variables and final fields
    public long dirtyFlags = -1;
}
