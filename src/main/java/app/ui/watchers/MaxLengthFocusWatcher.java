/*
 * Publishes a field's text while it is within a maximum length, and moves focus to the next view
 * once that length is reached.
 */
package app.ui.watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.cardpayment2.AddCardViewModel;

public class MaxLengthFocusWatcher implements TextWatcher {

    public EditText numberEdit;
    public MutableLiveData<String> numberLiveData;
    public AddCardViewModel formViewModel;
    public int maxLength;
    public View nextView;

    public MaxLengthFocusWatcher(EditText numberEdit, MutableLiveData<String> numberLiveData, int maxLength, AddCardViewModel formViewModel, View nextView) {
        this.numberEdit = numberEdit;
        this.numberLiveData = numberLiveData;
        this.maxLength = maxLength;
        this.formViewModel = formViewModel;
        this.nextView = nextView;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.toString().length();
        // Text longer than maxLength is not published, so the live data keeps the last accepted
        // value. Example with maxLength 2: typing 1 and then 12 publishes both and moves focus on
        // 12, while 123 is ignored.
        if (length<=maxLength)  {
            numberLiveData.postValue(s.toString());

            if (length == maxLength) {
                if (nextView!=null) {
                    // nextView is optional; when it is null, focus stays where it is.
                    nextView.requestFocusFromTouch();
                }
            }
        }
    }
}
