/*
 * Callbacks for a change of numbered payment step and for payment completion.
 */
package app.base2;

public interface PaymentStepListener {

    public void onStepChanged(Integer step);

    public void onPaymentCompleted();
}
