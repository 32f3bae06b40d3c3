/*
 * Holds fixed references to the views of an account-entry screen (an edit field, its input layout,
 * title and description texts, a next button, spacer views and two guidelines) together with the
 * retrieve view model that a concrete subclass binds. A subclass passes every view once to the
 * constructor, and the final fields keep them for the life of the binding. Only the model can
 * change later, through setViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import me.zhanghai.android.materialedittext.MaterialTextInputLayout;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the fragment_retrieve layout. The fields are set once, in the order
 * AccountInputBinding passes them.
 */
public abstract class InputFieldBinding extends ViewDataBinding {

    /**
     * account is the TextInputEditText the user types into; inputLayout holds the
     * MaterialTextInputLayout passed beside it.
     */
    public final TextInputEditText account;
    public final MaterialTextInputLayout inputLayout;
    public final View descriptionMargin;
    public final AppCompatTextView descriptionView;
    public final Guideline headerTextGuideLine;
    public final DuButton nextButton;
    public final View nextTopMargin;
    public final View titleMargin;
    public final AppCompatTextView titleView;
    public final Guideline topOuterGuideline;

    /**
     * Java leaves this null until a subclass assigns it, so nothing here may assume a model is
     * present.
     */
    protected retrieve.RetrieveViewModel mViewModel;

    public InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText account,
            MaterialTextInputLayout inputLayout,
            View descriptionMargin,
            AppCompatTextView descriptionView,
            Guideline headerTextGuideLine,
            DuButton nextButton,
            View nextTopMargin,
            View titleMargin,
            AppCompatTextView titleView,
            Guideline topOuterGuideline) {
        // The super call must come first, as Java requires; _localFieldCount tells the library how
        // many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.account = account;
        this.inputLayout = inputLayout;
        this.descriptionMargin = descriptionMargin;
        this.descriptionView = descriptionView;
        this.headerTextGuideLine = headerTextGuideLine;
        this.nextButton = nextButton;
        this.nextTopMargin = nextTopMargin;
        this.titleMargin = titleMargin;
        this.titleView = titleView;
        this.topOuterGuideline = topOuterGuideline;
    }

    /**
     * The base class only declares this; each concrete binding supplies the body, and callers set
     * the model here rather than writing the protected field.
     */
    public abstract void setViewModel(retrieve.RetrieveViewModel viewModel);
}
