/*
 * Callbacks that a payment view model can invoke on its view. BasePaymentFragment implements them
 * to submit registration data and to launch card, web and error screens. The interface extends
 * FragmentCallbacks, so implementers take on those methods too.
 */
package app.base2;

import lanmetec.duapp.datamodels.models.card.Card;
import lanmetec.duapp.datamodels.models.payment.Customer;

public interface PaymentListener extends FragmentCallbacks {

    void submitRegistration(String customerId, String documentType, String firstName,
                            String lastName, String dateOfBirth,
                            String nationality, String country, boolean save3DS,
                            String sessionId);

    /**
     * Parameters are positional; the fragment maps each one to a PaymentWebActivity extra by
     * order.
     */
    void openPaymentWeb(String merchantId, boolean is3D2, String vpc3DSInitializeUrl, String amountInFils,
                        String cardNumber, String amount, String cardCvn, String expiryDate, String cardHolderName,
                        String transactionRef, String vpc3DSDeviceId, String returnUrl, String purchaseAmount,
                        String referenceId, String deviceId, String customerType, String channel, String origin,
                        String language, String marketingAlias);

    void openPaymentWebWithBytes(String url, byte[] migData, String returnUrl,
                                 String purchaseAmount, String purchaseCurrency, String transactionId);

    /**
     * The fragment's implementation picks a card or wallet screen from the gateway and
     * paymentMethod.
     */
    void startPayment(Card card, String msisdn, boolean unregisteredBenefit);

    void openErrorActivity();

    /**
     * The fragment's implementation is empty, leaving the reaction to subclasses.
     */
    void onPaymentError(String vpc_3DSECI, String vpc_3DSECIParam, String vpc_3DSXID, String vpc_ACQ3DSECIParam,
                        String vpc_AMLOCstatus);

    void onCustomerChanged(Customer customer);
}
