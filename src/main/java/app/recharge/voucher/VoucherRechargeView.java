/*
 * Callbacks RechargeViewModel uses to report recharge results, retry limits, service errors,
 * loading state, countries and added friends.
 */
package app.recharge.voucher;

import lanmetec.duapp.datamodels.models.vouchers.manage.ManageRechargeRes;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.List;

import app.base2.PaymentListener;
import app.prepaid.recharge.VoucherErrorType;

public interface VoucherRechargeView extends PaymentListener {

    /**
     * amount is the string the caller passed to submitRecurringPayment.
     */
    void onRechargeSuccess(ManageRechargeRes data, String amount);

    void showRetryLimit(VoucherErrorType type);

    void showServiceError(String code, String reason, String endpointName);

    void setLoading(boolean loading);

    void showCountries(List<CountryModelLocal> countries);

    /**
     * Receives the index that was given to addFriend.
     */
    void onFriendAdded(int keypadPosition);
}
