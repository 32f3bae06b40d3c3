/*
 * Gathers the views of a SIM management form: DuInputBox fields, MaterialTextInputLayout wrappers,
 * a drop-down input, labels, hints, an options group, a container and a submit button. Every one
 * of the twenty-four view references is final and assigned once by the constructor in the order
 * its arguments list them. A ManageNortaTorSimViewModel may be placed in the public presenter
 * field or in the protected mViewModel field; the constructor sets neither, so both are null until
 * assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.views.renveren.ManageNortaTorSimViewModel;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;
import splash.duapp.lanmetec.customviews.custominput.DropDownTextInput;

public abstract class RenveRenFormBinding extends ViewDataBinding {
    public final MaterialTextInputLayout firstInputLayout;

    public final AppCompatTextView firstLabel;

    public final MaterialTextInputLayout secondInputLayout;

    public final DuInputBox firstInput;

    public final DuButton submitButton;

    public final DuInputBox secondInput;

    public final MaterialTextInputLayout thirdInputLayout;

    public final LinearLayout optionsGroup;

    public final MaterialTextInputLayout fourthInputLayout;

    public final DuInputBox fourthInput;

    public final MaterialTextInputLayout fifthInputLayout;

    /**
     * The only DropDownTextInput here; every other entry field is a DuInputBox.
     */
    public final DropDownTextInput dropDownInput;

    public final DuInputBox sixthInput;

    public final AppCompatTextView sideLabel;

    public final DuInputBox seventhInput;

    public final MaterialTextInputLayout eighthInputLayout;

    public final ConstraintLayout container;

    public final MaterialTextInputLayout ninthInputLayout;

    public final DuInputBox tenthInput;

    public final AppCompatTextView firstHint;

    public final AppCompatTextView secondHint;

    public final AppCompatTextView thirdHint;

    public final MaterialTextInputLayout eleventhInputLayout;

    public final DuInputBox twelfthInput;

    /**
     * Public and nullable; not assigned by the constructor.
     */
    @Nullable
    public ManageNortaTorSimViewModel presenter;

    /**
     * Arguments of the same type sit next to each other in several places, such as the input boxes
     * and layouts that alternate, so a reordering still compiles yet binds fields to the wrong
     * views; keep this order in step with every caller.
     */
    public RenveRenFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextInputLayout firstInputLayout, AppCompatTextView firstLabel,
            MaterialTextInputLayout secondInputLayout, DuInputBox firstInput,
            DuButton submitButton, DuInputBox secondInput,
            MaterialTextInputLayout thirdInputLayout, LinearLayout optionsGroup,
            MaterialTextInputLayout fourthInputLayout, DuInputBox fourthInput,
            MaterialTextInputLayout fifthInputLayout, DropDownTextInput dropDownInput,
            DuInputBox sixthInput, AppCompatTextView sideLabel, DuInputBox seventhInput,
            MaterialTextInputLayout eighthInputLayout, ConstraintLayout container,
            MaterialTextInputLayout ninthInputLayout, DuInputBox tenthInput,
            AppCompatTextView firstHint, AppCompatTextView secondHint,
            AppCompatTextView thirdHint, MaterialTextInputLayout eleventhInputLayout,
            DuInputBox twelfthInput) {
        // Only the first three arguments reach ViewDataBinding; the rest are stored as fields
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInputLayout = firstInputLayout;
        this.firstLabel = firstLabel;
        this.secondInputLayout = secondInputLayout;
        this.firstInput = firstInput;
        this.submitButton = submitButton;
        this.secondInput = secondInput;
        this.thirdInputLayout = thirdInputLayout;
        this.optionsGroup = optionsGroup;
        this.fourthInputLayout = fourthInputLayout;
        this.fourthInput = fourthInput;
        this.fifthInputLayout = fifthInputLayout;
        this.dropDownInput = dropDownInput;
        this.sixthInput = sixthInput;
        this.sideLabel = sideLabel;
        this.seventhInput = seventhInput;
        this.eighthInputLayout = eighthInputLayout;
        this.container = container;
        this.ninthInputLayout = ninthInputLayout;
        this.tenthInput = tenthInput;
        this.firstHint = firstHint;
        this.secondHint = secondHint;
        this.thirdHint = thirdHint;
        this.eleventhInputLayout = eleventhInputLayout;
        this.twelfthInput = twelfthInput;
    }

    /**
     * A second view-model field of the same type, protected and separate from presenter; setting
     * one leaves the other unchanged.
     */
    protected lanmetec.duapp.splash.views.renveren.ManageNortaTorSimViewModel mViewModel;
}
