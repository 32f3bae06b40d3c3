/*
 * Keeps the recharge amount's submit button enabled only while the typed text parses as a number
 * above zero. The check runs on every text change, and empty or unparsable text counts as 0. So
 * "", "abc" or "-3" disable the button, while "0.5" enables it.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.recharge;

import android.text.Editable;
import android.text.TextWatcher;

import device.RechargeViews;

final class AmountTextWatcher implements TextWatcher {

    private PrePaidRechargeFragment fragment;
    private RechargeViews views;

    AmountTextWatcher(PrePaidRechargeFragment fragment, RechargeViews rechargeViews) {
        this.fragment = fragment;
        views = rechargeViews;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        double amount;
        try {
            amount = Double.parseDouble(s.toString());
        } catch (Exception e) {
            amount = 0.0;
        }
        views.submitButton.setEnabled(amount > 0.0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
