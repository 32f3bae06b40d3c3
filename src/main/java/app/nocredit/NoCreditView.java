/*
 * Declares the callbacks that NoCreditViewModel makes on its fragment once the customer payment
 * fetch ends. Each of the four recharge methods carries the recharge value, the contract, the
 * fetched Customer and the data for one purchase flow, and the flow key picks which method runs.
 * closeScreen is used when the fetch fails in flow 6.
 */
package app.nocredit;

import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import app.base2.FragmentCallbacks;

import java.util.ArrayList;

public interface NoCreditView extends FragmentCallbacks {
    void onVelroViaRecharge(int rechargeValue, Contract contract, Customer customer, VelroVia velroVia, VelroViaType velroViaType,int fromFlow);
    void onAddOnRecharge(int rechargeValue, Contract contract, Customer customer, BririTraBundle bririTraBundle,int fromFlow);
    void onSpecialOfferRecharge(int rechargeValue, Contract contract, Customer customer, SelectedSpecialOfferDetails selectedSpecialOfferDetails, int continueFlowKey);
    void onRoamingRecharge(int rechargeValue, Contract contract, Customer customer, PrepaidDataBundle roamingBundle, CountryModelLocal selectedCountry, ArrayList<CountryModelLocal> countryModelLocal, int continueFlowKey);
    void closeScreen();

}
