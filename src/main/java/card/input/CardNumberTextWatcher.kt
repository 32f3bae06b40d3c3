/*
 * Reformats a card number field on every edit into groups of four separated by spaces, then limits
 * the field length by card type. It reports the detected card type to the listener, publishes the
 * formatted text, and stores the number's completeness and validity in the view model before
 * refreshing its submit state. afterTextChanged does all of this, detaching itself while it
 * rewrites the text.
 */
package card.input

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import payment.card.CardPaymentViewModel
import splash.duapp.lanmetec.customviews.CreditCardUtil
import java.util.regex.Pattern

class CardNumberTextWatcher : TextWatcher {
    private var textAdded = false
    private val cardEditText: EditText
    private val cardTypeListener: CardTypeListener?

    private val cardNumber: MutableLiveData<String>

    private val viewModel: CardPaymentViewModel

    private var cardTypeIcon: ImageView? = null



    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // True when the edit replaced or deleted at least one existing character.
        textAdded = before != 0
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    constructor(etCard: EditText, cardNumber: MutableLiveData<String>, cardType: CardTypeListener,viewModel: CardPaymentViewModel) {
        this.cardEditText = etCard
        this.cardTypeListener = cardType
        this.cardNumber = cardNumber
        this.viewModel=viewModel
    }



    override fun afterTextChanged(s: Editable?) {
        var paymentTextString = s.toString()
        paymentTextString = paymentTextString.replace(" ".toRegex(), "")
        paymentTextString = paymentTextString.replace("-".toRegex(), "")
        // insert a space after every group of four characters, except at the end
        paymentTextString = paymentTextString.replace(("(.{4})(?!$)").toRegex(), "$0 ")
        // Nineteen characters hold 16 digits and 3 spaces; 17 digits format to 21 characters and
        // are cut back to the first 16 digits.
        if (paymentTextString.length > 19)
            paymentTextString = paymentTextString.substring(0, 19)
        val paymentStringLength: Int = paymentTextString.length
        // Detaching before setText keeps the rewrite from re-entering afterTextChanged; the
        // listener is attached again right after.
        cardEditText.removeTextChangedListener(this)
        cardEditText.setText(paymentTextString)
        cardEditText.addTextChangedListener(this)
        // setText resets the cursor, so it is moved to the end of the reformatted text.
        cardEditText.setSelection(cardEditText.text.length)
        // The length is derived from the text just formatted; cardNumber is updated further down.
        val cardLength = CreditCardUtil.getCardLength(paymentTextString)
        // Assigning this array replaces any filters set earlier on the field, so further typing
        // stops at the returned length.
        cardEditText.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(cardLength))
        if (cardTypeListener != null) {
            // Below four characters the listener is always told NONE, including when the field is
            // cleared.
            if (paymentStringLength >= 4) {
                val cardType = CreditCardUtil.getCardType(
                    paymentTextString.trim { it <= ' ' })
                cardTypeListener.onCardTypeChanged(cardType)
            }else
                cardTypeListener.onCardTypeChanged(CreditCardUtil.CardType.NONE)
        }
        cardNumber.postValue(paymentTextString)
        // Only a complete-length number is checked, on its digits with spaces and dashes removed;
        // both the Mastercard/Visa check and the Luhn check must pass for true, and any other
        // length stores false.
        if (paymentStringLength == cardLength) {
            val cardNumber = prepareCardNumber(paymentTextString)
            if (!CreditCardUtil.isValidMasterOrVisa(cardNumber!!) || !CreditCardUtil.isValidCheckLuhn(cardNumber)) {
                viewModel.expiryValidObservable.set(false)
            }else {
                viewModel.expiryValidObservable.set(true)
            }
        }else{
            viewModel.expiryValidObservable.set(false)
        }
        // Focus moves down only for a complete number that passed both checks.
        if (paymentStringLength == cardLength && viewModel.expiryValidObservable.get() == true) {
            val next: View = cardEditText.focusSearch(View.FOCUS_DOWN)
            next.requestFocus()
        }
        // Runs after the flag is set so the submit state sees this edit's result.
        viewModel.updateSubmitEnabled()
        if (cardTypeIcon != null) {
            if (paymentStringLength == 0) {
                cardTypeIcon!!.setImageResource(android.R.color.transparent)
            }
        }
    }

    /**
     * Strips spaces and dashes and trims the result; it always returns a non-null string.
     */
    private fun prepareCardNumber(cardEditableText: CharSequence): String? {
        val str = " "
        val pattern1 = Pattern.compile(str)
        val matcher1 = pattern1.matcher(cardEditableText)
        val strNoSpace = matcher1.replaceAll("").trim { it <= ' ' }
        val str2 = "-"
        val pattern2 = Pattern.compile(str2)
        val matcher2 = pattern2.matcher(strNoSpace)
        return matcher2.replaceAll("").trim { it <= ' ' }
    }

    /**
     * Receives NONE for inputs shorter than four characters, otherwise the type CreditCardUtil
     * detects.
     */
    interface CardTypeListener {
        fun onCardTypeChanged(cardType: CreditCardUtil.CardType?)
    }


}
