/*
 * Rejects the field when its text, lowercased with the English locale, exactly equals one entry of
 * ignoreList. With a positive lastDigits, only that many trailing characters are compared, and the
 * outcome is wrapped in a one-item Observable.
 */
package splash.duapp.duleaf.customviews.validator.validators

import android.widget.EditText
import io.reactivex.Observable
import java.util.Locale
import splash.duapp.duleaf.customviews.validator.RxValidationResult
import splash.duapp.duleaf.customviews.validator.Validator

class NotContainValidator(
    private val ignoreList: Array<String>,
    private val errorMessage: String,
    private val lastDigits: Int? = null
) : Validator<EditText> {

    /**
     * Array.contains matches whole strings, not substrings, and ignoreList entries must be
     * lowercase to ever match. For example, with lastDigits 3 the text "ABC1234" is checked as
     * "234".
     */
    private fun checkValidation(editText: EditText): Boolean {
        var txtToCheck = editText.text.toString().lowercase(Locale.ENGLISH)
        if (lastDigits != null && lastDigits > 0) {
            val txt = editText.text.toString().lowercase(Locale.ENGLISH)
            txtToCheck = txt.takeLast(lastDigits)
        }
        return !ignoreList.contains(txtToCheck)
    }

    /**
     * Emits exactly one result: success, or improper carrying errorMessage.
     */
    override fun validate(text: String, item: EditText): Observable<RxValidationResult<EditText>> {
        return if (checkValidation(item))
            Observable.just(RxValidationResult.createSuccess(item)) else Observable.just(
                RxValidationResult.createImproper(
                    item,
                    errorMessage
                )
            )
    }
}
