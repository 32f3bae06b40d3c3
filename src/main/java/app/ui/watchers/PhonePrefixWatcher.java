/*
 * Keeps a fixed prefix in the phone input box by restoring it whenever the text becomes shorter
 * than four characters.
 */
package app.ui.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import splash.duapp.lanmetec.customviews.DuInputBox;

public class PhonePrefixWatcher implements TextWatcher {


    public DuInputBox inputBox;


    public PhonePrefixWatcher(DuInputBox inputBox) {
        this.inputBox = inputBox;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int len = s.toString().length();
        if (len<4)  {
            inputBox.setText("+971");
            // Puts the cursor after the four-character prefix so typing continues behind it.
            inputBox.setSelection(4);
        }
    }
}
