package addons.internetcall;

import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.ArrayList;

import app.base2.FragmentCallbacks;

/**
 * Class to define possible callback from view model
 */
public interface PrepaidBundlesView extends FragmentCallbacks {
        /**
         * Callback to request a bundle to the host activity
         * @param contract Contract of the bundle
         * @param selectedBundle Selected bundle
         * @param selectedType Type of the selected bundle
         */
        void onBundleClicked(Contract contract, VelroVia selectedBundle, VelroViaType selectedType);

        /**
         * Request a country specific bundle list from the host activity.
         * @param countryBundles Bundles available for the country
         * @param country Selected country
         * @param selectedType Selected type of bundle
         */
        void onCountryBundlesLoaded(ArrayList<VelroVia> countryBundles, CountryModelLocal country, VelroViaType selectedType);

        /**
         * Called when the wallet balance is below the bundle price. missingAmount is the shortfall
         * rounded up, e.g. price 10.5 with balance 3 gives 8.
         */
        void onPurchaseRequired(int missingAmount, Double walletBalance, Contract selectedContract, VelroVia selectedBundle, VelroViaType selectedType, int defaultBundleQuantity);

}
