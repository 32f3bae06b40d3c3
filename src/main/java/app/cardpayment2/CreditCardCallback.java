/*
 * AddCardViewModel calls this with true after a successful add, passing the account details
 * through.
 */
package app.cardpayment2;

import app.base2.FragmentCallbacks;

public interface CreditCardCallback extends FragmentCallbacks {
    void onCreditCardResult(boolean result, String transactionNo, String accountNumber, String accountType, String cardAction, String transactionMode);
}
