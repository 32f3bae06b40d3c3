/*
 * Lets the host activity receive the result of a finished purchase.
 */
package bundle.order;

public interface OrderSummaryListener {
    void onSummaryResult(boolean isAllStar);
}
