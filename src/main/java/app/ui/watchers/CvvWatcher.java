/*
 * Marks the CVV valid when its length matches the one CreditCardUtil gives for the form's card
 * number, then publishes the text and refreshes the submit state.
 */
package app.ui.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import splash.duapp.lanmetec.customviews.CreditCardUtil;

import app.cardpayment2.AddCardViewModel;

public class CvvWatcher implements TextWatcher {

	public AddCardViewModel formViewModel;
	public MutableLiveData<String> numberLiveData;
	public ObservableField<Boolean> validLiveData;

	public CvvWatcher(MutableLiveData<String> numberLiveData, ObservableField<Boolean> validLiveData, AddCardViewModel formViewModel) {
		this.numberLiveData = numberLiveData;
		this.validLiveData = validLiveData;
		this.formViewModel = formViewModel;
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
		numberLiveData.postValue(s.toString());
		// The expected length comes from the form's current pan value, so it follows the card
		// number last published by the number field.
		if (length == CreditCardUtil.getCvvLength(formViewModel.pan.getValue())) {
			validLiveData.set(true);
		}
		else {
			validLiveData.set(false);
		}

		formViewModel.updateSubmitEnabled();
	}
}
