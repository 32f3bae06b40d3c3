/*
 * Holds the widgets of a single-input form: a back image, a submit button, a title, helper and
 * error texts, a scroll view, a form container, a guideline, and a DuInputBox alongside a
 * MaterialTextInputLayout. It also carries a nullable UpdateUsernameViewModel slot. The
 * constructor sets the ten view fields and leaves the view model for a caller to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.username.UpdateUsernameViewModel;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

public abstract class InputFormBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final DuButton submitButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final Guideline topGuide;

    @NonNull
    public final AppCompatTextView helperText;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final ConstraintLayout formContainer;

    @NonNull
    public final DuInputBox inputBox;

    /**
     * This MaterialTextInputLayout comes from the me.zhanghai materialedittext library, not from
     * Material Components.
     */
    @NonNull
    public final MaterialTextInputLayout inputLayout;

    /**
     * Null after construction until something assigns it.
     */
    @Nullable
    public UpdateUsernameViewModel viewModel;

    /**
     * helperText and errorText are adjacent AppCompatTextView parameters, so swapping them
     * compiles but sends error text to the helper view.
     */
    public InputFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView backImage, DuButton submitButton, AppCompatTextView titleText,
            Guideline topGuide, AppCompatTextView helperText, AppCompatTextView errorText,
            ScrollView contentScroll, ConstraintLayout formContainer, DuInputBox inputBox,
            MaterialTextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.topGuide = topGuide;
        this.helperText = helperText;
        this.errorText = errorText;
        this.contentScroll = contentScroll;
        this.formContainer = formContainer;
        this.inputBox = inputBox;
        this.inputLayout = inputLayout;
    }

}
