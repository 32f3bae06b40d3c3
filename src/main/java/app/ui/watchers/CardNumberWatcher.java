/*
 * Formats the card number field into groups of four characters and caps it at 19 characters. After
 * each edit it publishes the text, reports the detected card type, and updates the form's number
 * validity and submit state. Once a complete number passes both checks, it moves focus to the next
 * field.
 */
package app.ui.watchers;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import splash.duapp.lanmetec.customviews.CreditCardUtil;

import app.cardpayment2.AddCardViewModel;

public class CardNumberWatcher implements TextWatcher {

	public EditText numberEdit;
	public ImageView cardIcon;
	/**
	 * True when the last change removed or replaced at least one character.
	 */
	public boolean hasText;
	public MutableLiveData<String> numberLiveData;
	public AddCardViewModel formViewModel;

	public interface CardTypeListener {
		void onCardTypeChanged(CreditCardUtil.CardType newCardType);
	}

	public CardTypeListener cardTypeListener;

	public CardNumberWatcher(EditText numberEdit, MutableLiveData<String> numberLiveData, CardTypeListener cardTypeListener, AddCardViewModel formViewModel) {
		this.numberEdit = numberEdit;
		this.numberLiveData = numberLiveData;
		this.cardTypeListener = cardTypeListener;
		this.formViewModel = formViewModel;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		hasText = before != 0;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String originalString = s.toString();
		originalString = originalString.replaceAll(" ", "");
		originalString = originalString.replaceAll("-", "");
		// Spaces and dashes are removed, then a space is added after each four characters not at
		// the end. For example, 41111111 becomes 4111 1111, and sixteen digits become 19
		// characters; longer input is cut to 19.
		originalString = originalString.replaceAll(".{4}(?!$)", "$0 ");
		if (originalString.length() > 19) {
			originalString = originalString.substring(0,19);
		}
		int length = originalString.length();
		// The listener is detached around setText, which would otherwise call afterTextChanged
		// again on its own output.
		numberEdit.removeTextChangedListener(this);
		numberEdit.setText(originalString);
		numberEdit.addTextChangedListener(this);
		numberEdit.setSelection(numberEdit.getText().length());

		int cardLength = CreditCardUtil.getCardLength(originalString);
		// The cap for further typing comes from CreditCardUtil for the current formatted text.
		numberEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(cardLength) });

		if (cardTypeListener!=null) {
			// The type is only looked up once at least four characters are present; shorter text
			// reports NONE.
			if (length>=4) cardTypeListener.onCardTypeChanged(CreditCardUtil.getCardType(originalString.trim()));
			else cardTypeListener.onCardTypeChanged(CreditCardUtil.CardType.NONE);
		}
		numberLiveData.postValue(originalString);

		// The compared length is that of the spaced text, for example 19 for sixteen digits, so
		// cardLength must be in the same units.
		if (length == cardLength) {
            String masterOrVisa = originalString.replaceAll(" ", "");
            masterOrVisa = masterOrVisa.replaceAll("-", "");
            masterOrVisa = masterOrVisa.trim();
			if (CreditCardUtil.isValidMasterOrVisa(masterOrVisa) && CreditCardUtil.isValidCheckLuhn(masterOrVisa)) {
				formViewModel.panValid.set(true);
			}
			else
				formViewModel.panValid.set(false);
		}
		else {
			formViewModel.panValid.set(false);
		}

		if (length == cardLength && formViewModel.panValid.get()) {
			numberEdit.focusSearch(View.FOCUS_DOWN).requestFocus();
		}

		formViewModel.updateSubmitEnabled();

		// cardIcon is not set by the constructor; when it is assigned, it is cleared once the
		// field is empty.
		if (cardIcon!=null) { // clear card icon
			if (length==0) cardIcon.setImageResource(android.R.color.transparent);
		}
	}
}
