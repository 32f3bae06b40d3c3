/*
 * Declares the callbacks PayNowViewModel makes into its screen: the outstanding balance once it
 * loads, and the outcome of the voucher lookup that follows a payment. onVoucherApplied carries
 * the voucher found, and onVoucherFailed carries the masked card instead.
 */
package app.payment;

import lanmetec.duapp.datamodels.models.vouchers.Voucher;

import app.base2.FragmentCallbacks;

public interface PayNowView extends FragmentCallbacks {

    void onOutstandingAmountLoaded(double amount);

    void onVoucherApplied(Voucher voucher,
                          String errorCode,
                          String message,
                          String transId,
                          String currency,
                          String amount,
                          int paymentOption,
                          boolean isFraudulent);

    void onVoucherFailed(String errorCode,
                         String message,
                         String transId,
                         String currency,
                         String amount,
                         int paymentOption,
                         String maskedCard,
                         boolean isFraudulent);
}
