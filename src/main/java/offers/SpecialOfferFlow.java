package offers;

import android.os.Bundle;

import app.nocredit.NoCreditFragment;
import app.prepaid.recharge.PrepaidRechargeFragment;
import app.recharge.RechargeForBundleSuccessFragment;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.offers.Category;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails;
import lanmetec.duapp.splash.views.base.BaseActivity;

/**
 * The screens a special offer picked on a list (OffersDisplayFragment over the home, SpecialOffersFragment on
 * the add-ons screen) opens on its host, DashActivity or PrepaidDataActivity: the offer's order summary, or,
 * when the balance can't pay it, a recharge of the missing amount first (NoCreditFragment loads the payment
 * profile, then PrepaidRechargeFragment; a card payment's success screen goes on to the offer).
 */
public final class SpecialOfferFlow {

    private SpecialOfferFlow() {
    }

    /** An offer the balance pays: its order summary. */
    public static void openCampaign(BaseActivity host, Contract contract, Category category, int campaignPosition, String mainServiceNumber) {
        Bundle args = new Bundle();
        args.putParcelable("bundleContract", contract);
        args.putParcelable("bundleCategory", category);
        args.putInt("bundleCampaignPosition", campaignPosition);
        args.putString("bundleMainServiceNumber", mainServiceNumber);
        host.addFragment(OfferSummaryFragment.newInstance(args), true);
    }

    /** An offer that costs more than the balance: the missing amount and the payment profile (NoCreditFragment.Listener). */
    public static void openNoCredit(BaseActivity host, int rechargeAmount, double balance, Contract contract, SelectedSpecialOfferDetails offer, int flowType) {
        host.addFragment(NoCreditFragment.newInstanceWithSpecialOffer(rechargeAmount, balance, contract, offer, flowType), true);
    }

    /** The recharge screen of the line, paid by this payment profile; its host is its RechargeNavigator. */
    public static Bundle rechargeArgs(Contract contract, Customer customer) {
        Bundle args = new Bundle();
        args.putString(PrepaidRechargeFragment.MSISDN_DATA_KEY, contract.getMSISDN());
        args.putParcelable(PrepaidRechargeFragment.CUSTOMER_DATA_KEY, customer);
        args.putParcelable("contract", contract);
        return args;
    }

    /** The payment profile is loaded: the recharge of the missing amount, which then goes on to the offer. */
    public static void openRecharge(BaseActivity host, int rechargeValue, Contract contract, Customer customer, SelectedSpecialOfferDetails offer, int fromFlow) {
        Bundle args = rechargeArgs(contract, customer);
        args.putString(PrepaidRechargeFragment.CUSTOM_VALUE_KEY, String.valueOf(rechargeValue));
        args.putParcelable("BUNDLE_SPECIAL_OFFER", offer);
        args.putBoolean(PrepaidRechargeFragment.CONTINUE_FLOW_AFTER_PAYMENT_KEY, true);
        args.putInt(PrepaidRechargeFragment.CONTINUE_FLOW_TYPE_AFTER_PAYMENT_KEY, fromFlow);
        host.addFragment(PrepaidRechargeFragment.newInstance(args), true);
    }

    /** The recharge is paid: its success screen alone, whose Continue to buy opens the offer (RechargeSuccessListener.onSpecialOfferSelected). */
    public static void showRechargeSuccess(BaseActivity host, String amount, String message, Contract contract, SelectedSpecialOfferDetails offer, int flowType, String errorCode) {
        host.popAllBackStack();
        host.addFragment(RechargeForBundleSuccessFragment.newSpecialOfferInstance(amount, message, contract, offer, flowType, errorCode), true);
    }

    /** The success screen's Continue to buy: the offer's order summary. */
    public static void continueToOffer(BaseActivity host, Contract contract, SelectedSpecialOfferDetails offer) {
        openCampaign(host, contract, offer.getSelectedOffer(), offer.getCampaignPosition(), offer.getMainServiceNumber());
    }
}
