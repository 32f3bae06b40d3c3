/*
 * Holds direct references to the views of a multi-field input form: mostly pairs of a
 * MaterialTextInputLayout and the DuInputBox inside it, plus text labels, layout containers, a
 * spinner, a drop-down, a submit button and an included top bar binding. A subclass locates the
 * views and passes them, with the base's bookkeeping values, to the single constructor, which
 * stores each in a final field; nothing here inflates, observes or binds data.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;
import splash.duapp.lanmetec.customviews.custominput.DropDownTextInput;

/**
 * Abstract because it only declares the view fields; finding the views and the binding lifecycle
 * methods are left to a subclass.
 */
public abstract class InputFormBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final MaterialTextInputLayout firstNameLayout;
    @NonNull
    public final DuInputBox firstNameInput;
    /**
     * A ConstraintLayout Barrier is a virtual helper that other views are constrained against; it
     * draws nothing and holds no input.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialTextInputLayout lastNameLayout;
    @NonNull
    public final DuInputBox lastNameInput;
    @NonNull
    public final LinearLayoutCompat buttonRow;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The country field is a single DropDownTextInput, unlike most other fields, which pair a
     * layout with a DuInputBox.
     */
    @NonNull
    public final DropDownTextInput countryInput;
    @NonNull
    public final MaterialTextInputLayout phoneLayout;
    @NonNull
    public final DuInputBox phoneInput;
    @NonNull
    public final MaterialTextInputLayout emailLayout;
    @NonNull
    public final DuInputBox emailInput;
    /**
     * No matching DuInputBox field is declared alongside this layout, unlike the phone, email and
     * city layouts.
     */
    @NonNull
    public final MaterialTextInputLayout addressLayout;
    @NonNull
    public final MaterialTextInputLayout cityLayout;
    @NonNull
    public final DuInputBox cityInput;
    @NonNull
    public final LinearLayout infoPanel;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialTextInputLayout postcodeLayout;
    @NonNull
    public final DuInputBox postcodeInput;
    @NonNull
    public final MaterialTextInputLayout notesLayout;
    @NonNull
    public final DuInputBox notesInput;
    @NonNull
    public final DuButton submitButton;
    /**
     * A binding object for an included top bar, not a view, so the bar's views are reached through
     * that binding's own fields.
     */
    @NonNull
    public final TopBarBinding toolbarBinding;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final LinearLayoutCompat footerRow;
    @NonNull
    public final MaterialTextInputLayout dobLayout;
    @NonNull
    public final DuInputBox dobInput;

    /**
     * Arguments are stored one-to-one in declared order, and a subclass must pass the views in
     * that order; since many share a type, such as the MaterialTextInputLayout and DuInputBox
     * pairs, a swapped argument still compiles and puts one view in another's field.
     */
    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatSpinner spinner, AppCompatTextView subtitleText, LinearLayoutCompat container, MaterialTextInputLayout firstNameLayout, DuInputBox firstNameInput, Barrier barrier, MaterialTextInputLayout lastNameLayout, DuInputBox lastNameInput, LinearLayoutCompat buttonRow, ConstraintLayout rootLayout, DropDownTextInput countryInput, MaterialTextInputLayout phoneLayout, DuInputBox phoneInput, MaterialTextInputLayout emailLayout, DuInputBox emailInput, MaterialTextInputLayout addressLayout, MaterialTextInputLayout cityLayout, DuInputBox cityInput, LinearLayout infoPanel, ConstraintLayout contentLayout, MaterialTextInputLayout postcodeLayout, DuInputBox postcodeInput, MaterialTextInputLayout notesLayout, DuInputBox notesInput, DuButton submitButton, TopBarBinding toolbarBinding, AppCompatTextView headerText, AppCompatTextView footerText, AppCompatTextView errorText, LinearLayoutCompat footerRow, MaterialTextInputLayout dobLayout, DuInputBox dobInput) {
        // The base receives the binding component, the root view and the number of locally
        // observed fields before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Values are stored as given; the @NonNull marks are not checked here, so a null passed in
        // would land in the field.
        this.titleText = titleText;
        this.spinner = spinner;
        this.subtitleText = subtitleText;
        this.container = container;
        this.firstNameLayout = firstNameLayout;
        this.firstNameInput = firstNameInput;
        this.barrier = barrier;
        this.lastNameLayout = lastNameLayout;
        this.lastNameInput = lastNameInput;
        this.buttonRow = buttonRow;
        this.rootLayout = rootLayout;
        this.countryInput = countryInput;
        this.phoneLayout = phoneLayout;
        this.phoneInput = phoneInput;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.cityInput = cityInput;
        this.infoPanel = infoPanel;
        this.contentLayout = contentLayout;
        this.postcodeLayout = postcodeLayout;
        this.postcodeInput = postcodeInput;
        this.notesLayout = notesLayout;
        this.notesInput = notesInput;
        this.submitButton = submitButton;
        this.toolbarBinding = toolbarBinding;
        this.headerText = headerText;
        this.footerText = footerText;
        this.errorText = errorText;
        this.footerRow = footerRow;
        this.dobLayout = dobLayout;
        this.dobInput = dobInput;
    }

}
