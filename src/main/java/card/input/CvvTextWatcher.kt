/*
 * Tracks CVV input: each edit publishes the raw text to cvvString and compares its length with the
 * length CreditCardUtil.getCvvLength gives for the current card. cvvValid holds the result of that
 * comparison, and the view model then refreshes its submit state.
 */
package card.input

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import payment.card.CardPaymentViewModel
import splash.duapp.lanmetec.customviews.CreditCardUtil

class CvvTextWatcher(cvvValid : ObservableField<Boolean>,cvvString:MutableLiveData<String>,addCardViewModel: CardPaymentViewModel)
    : TextWatcher {
    private val cardViewModel:CardPaymentViewModel
    private val cvvValid: ObservableField<Boolean> = cvvValid
    private val cvvString:MutableLiveData<String> = cvvString



    init {
        this.cardViewModel = addCardViewModel
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int,count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val paymentStringLength: Int = s.toString().length
        cvvString.postValue(s.toString())
        val trimmedLength: Int
        // When cardType is 4 the expected length comes from the stored card's pan, otherwise from
        // the current value of cardNumberLive.
        trimmedLength = if (cardViewModel.cardType == 4) {
            CreditCardUtil.getCvvLength(cardViewModel.card.pan)
        } else {
            CreditCardUtil.getCvvLength(cardViewModel.cardNumberLive.getValue())
        }
        // Only an exact match is valid; if 3 is expected, "12" and "1234" set false and "123" sets
        // true.
        if (paymentStringLength == trimmedLength) {
            cvvValid.set(true)
        } else {
            cvvValid.set(false)
        }
        cardViewModel.updateSubmitEnabled()
    }
}
