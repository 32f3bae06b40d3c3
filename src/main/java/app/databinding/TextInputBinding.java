/*
 * Holds final references to a TextInputEditText, a TextInputLayout and a label AppCompatTextView.
 * ContactListBinding exposes one of these objects through its inputBinding field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding extends ViewDataBinding {
    public final TextInputEditText textInput;

    public final TextInputLayout inputLayout;


    public final AppCompatTextView labelText;

    public TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText textInput, TextInputLayout inputLayout,
        AppCompatTextView labelText) {
      // Runs first so ViewDataBinding holds the root view and its observed-field table before the
      // three fields are filled.
      super(_bindingComponent, _root, _localFieldCount);
        this.textInput = textInput;
        this.inputLayout = inputLayout;
        this.labelText = labelText;
  }

}
