/*
 * Holds the widgets of an editable field layout: root and input containers, two icons, a submit
 * button, an EditText, a hint, a link, and title and message texts. The constructor stores each
 * one once in a public final field, and the typed input is reached through inputField.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class EditFieldBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final DuButton submitButton;

    @NonNull
    public final ConstraintLayout inputContainer;

    /**
     * This is the only EditText in the binding, so text the user enters is read from this field.
     */
    @NonNull
    public final EditText inputField;

    @NonNull
    public final DuTextView hintText;

    @NonNull
    public final AppCompatTextView linkText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * The two ConstraintLayouts, the two ImageViews and the two TextViews come in same-typed
     * pairs. Swapping the members of a pair compiles but binds the wrong views.
     */
    public EditFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout rootLayout, ImageView leftIcon, ImageView rightIcon,
                               DuButton submitButton, ConstraintLayout inputContainer,
                               EditText inputField, DuTextView hintText, AppCompatTextView linkText,
                               TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.submitButton = submitButton;
        this.inputContainer = inputContainer;
        this.inputField = inputField;
        this.hintText = hintText;
        this.linkText = linkText;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
