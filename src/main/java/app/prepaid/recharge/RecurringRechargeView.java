/*
 * Callbacks through which RecurringRechargePresenter drives its screen: loading and progress
 * state, the country list, block messages, recharge success or error, and a confirmed recurring
 * setup with its amount and frequency.
 */
package app.prepaid.recharge;

import app.base2.FragmentCallbacks;

import lanmetec.duapp.datamodels.models.vouchers.manage.ManageRechargeRes;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.List;

public interface RecurringRechargeView extends FragmentCallbacks {

    void showLoading(boolean isLoading);

    void onRechargeError(String code, String msg, String apiEndPoint);

    void onRecurringAdded(String amount,String type,String parameter);

    void showBlockMessage(VoucherErrorType errorType);

    void showCountries(List<CountryModelLocal> countries);

    void setProgressVisible(boolean isVisible);

    void onRechargeSuccess(ManageRechargeRes voucherResponse,String msisdn);

}
