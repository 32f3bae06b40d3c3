/*
 * Drives the number section's buttons from the trimmed length of the typed text on each change.
 * The submit button is enabled only at exactly 15 characters. The clear button is hidden at 1 or
 * 15 characters and visible at every other length, including empty.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.recharge;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class NumberTextWatcher implements TextWatcher {

    private PrePaidRechargeFragment fragment;

    NumberTextWatcher(PrePaidRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int charCount = s.toString().trim().length();

        fragment.getFragmentRechargeBinding().numberSection.submitButton.setEnabled(charCount == 15);
        fragment.getFragmentRechargeBinding().numberSection.clearButton.setVisibility(charCount == 1 || charCount == 15 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
