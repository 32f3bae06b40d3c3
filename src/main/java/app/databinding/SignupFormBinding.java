/*
 * Holds the views of a form with a heading, three radio buttons in an options layout, a text input
 * with a MaterialTextInputLayout, several text views, a divider, two guidelines and a next button.
 * Every view reference is final and set once by the constructor, whose first three arguments go to
 * ViewDataBinding. A ForgotPasswordViewModel may be held in the public presenter field or the
 * protected mViewModel field; the constructor assigns neither.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.forgotpassword.ForgotPasswordViewModel;

import com.google.android.material.textfield.TextInputEditText;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class SignupFormBinding extends ViewDataBinding {
    public final AppCompatTextView heading;

    public final LinearLayout options;

    public final Guideline guideStart;

    public final DuButton nextButton;

    public final ConstraintLayout root;

    /**
     * The three radio buttons are separate fields; which one is checked is read from each button,
     * since this class keeps no selection state.
     */
    public final RadioButton radioFirst;

    public final RadioButton radioSecond;

    public final RadioButton radioThird;

    public final TextInputEditText inputField;

    public final MaterialTextInputLayout inputLayout;

    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    public final View divider;

    public final AppCompatTextView label;

    public final Guideline guideEnd;

    public final AppCompatTextView hint;

    public final AppCompatTextView caption;

    @Nullable
    public ForgotPasswordViewModel presenter;

    /**
     * Several arguments share a type, such as the three RadioButtons and the two Guidelines split
     * by other views, so an order mistake compiles and wires the wrong field.
     */
    public SignupFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView heading, LinearLayout options, Guideline guideStart,
            DuButton nextButton, ConstraintLayout root, RadioButton radioFirst,
            RadioButton radioSecond, RadioButton radioThird, TextInputEditText inputField,
            MaterialTextInputLayout inputLayout, View divider, AppCompatTextView label,
            Guideline guideEnd, AppCompatTextView hint, AppCompatTextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heading = heading;
        this.options = options;
        this.guideStart = guideStart;
        this.nextButton = nextButton;
        this.root = root;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.divider = divider;
        this.label = label;
        this.guideEnd = guideEnd;
        this.hint = hint;
        this.caption = caption;
    }

    /**
     * Separate from presenter; assigning one leaves the other unchanged.
     */
    protected app.forgotpassword.ForgotPasswordViewModel mViewModel;
}
