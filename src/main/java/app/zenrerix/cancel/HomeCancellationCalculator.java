/*
 * Static helpers that fill a HomeCancellationAmountBreakdown for the cancellation flow and build
 * the cancellation email subject. The view model first passes the balance response through
 * applyBalance, which records the outstanding amount and the unbilled pro-rata charge. For
 * ZenreRix contracts it then passes the active offers through applyActiveOffers, which sets the
 * early cancellation fee. Both methods change and return the same breakdown object, and set its
 * error flag instead of throwing when a response or a part they need is null.
 */
package app.zenrerix.cancel;

import lanmetec.duapp.datamodels.models.billing.BalanceResponse;
import lanmetec.duapp.datamodels.models.commitment.ActiveOffersResponse;
import lanmetec.duapp.datamodels.models.commitment.OfferList;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.ContractExtensionKt;
import lanmetec.duapp.datamodels.models.homeService.HomeCancellationAmountBreakdown;

public class HomeCancellationCalculator {
    /**
     * The parts are joined in a fixed order, e.g. customer C with names F and L gives "Home
     * Wireless Cancellation || CustomerName: F L || AccountNumber: C || Source: Mobile-APP"; a
     * null part appears as the text null.
     */
    public static final String buildEmailSubject(String customerCode, String firstName, String lastName) {
       return "Home Wireless Cancellation" + " || CustomerName: "
                + firstName + " " + lastName + " || AccountNumber: " + customerCode + " || Source: " + "Mobile-APP";
    }

    // Plan MRC plus 5% overhead charges
    public static double calculateUnBilledProRataAmount(HomeCancellationAmountBreakdown.HomeContractType homeContractType, Contract contract) {
        // Only WIRELESS contracts contribute their plan MRC; FIXED contracts give 0, so the whole
        // result is 0. Example: an MRC of 200 gives overhead 10 and a total of 210.
        double plan = homeContractType == HomeCancellationAmountBreakdown.HomeContractType.WIRELESS ? ContractExtensionKt.getWirelessCancellationContractDetails(contract).getMrc() : 0.0;
        double overHeadCharges = 0.05 * plan;
        double unBilledProRataAmount = overHeadCharges + plan;
        return unBilledProRataAmount;
    }

    public static HomeCancellationAmountBreakdown applyActiveOffers(ActiveOffersResponse activeOffersResponse, HomeCancellationAmountBreakdown base) {
        // A null response, active offer or offer list only sets the error flag and leaves the fee
        // unchanged, so the caller can ask for a retry.
        if (activeOffersResponse == null || activeOffersResponse.getActiveOffer() == null || activeOffersResponse.getActiveOffer().getOfferList() == null) {
            base.setErrorInCalculation(true);
        } else if (activeOffersResponse.getActiveOffer().getOfferList().isEmpty()) {
            base.setEarlyCancellationFee(0);
        } else {
            // The first non-null offer whose code is a wireless rate plan ID sets the fee from its
            // foreclosure text, which Double.parseDouble must be able to read, and the start date,
            // then stops. Each non-matching offer before it resets the fee to 0, so with no match
            // the fee ends at 0.
            for (int i = 0; i < activeOffersResponse.getActiveOffer().getOfferList().size(); i++) {
                final OfferList offerList = activeOffersResponse.getActiveOffer().getOfferList().get(i);
                if (offerList != null && ContractExtensionKt.getWirelessContractsRatePlanIds().contains(offerList.getOfferCode())) {
                    base.setEarlyCancellationFee(Double.parseDouble(offerList.getForeclosureFees()));
                    base.setContractStartDate(offerList.getStartDate());
                    break;
                } else {
                    base.setEarlyCancellationFee(0);
                }
            }
        }
        return base;
    }

    public static HomeCancellationAmountBreakdown applyBalance(BalanceResponse balanceResponse, HomeCancellationAmountBreakdown base, Contract contract) {
        if (balanceResponse == null || balanceResponse.getCustomerBalance() == null) {
            base.setErrorInCalculation(true);
        } else {
            base.setCurrentOutstandingAmount(balanceResponse.getCustomerBalance().getOutstandingAmount());
            base.setUnBilledProRataAmount(HomeCancellationCalculator.calculateUnBilledProRataAmount(base.getHomeContractType(), contract));
        }
        return base;
    }
}
