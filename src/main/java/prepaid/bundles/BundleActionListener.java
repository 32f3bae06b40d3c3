/*
 * Callbacks through which a bundle screen reports a chosen bundle, a purchase outcome with its
 * status code, balance and row index, and the text and rows for a success summary.
 */
package prepaid.bundles;

import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.views.errororinfo.fragment.adapter.SuccessSummeryAdapter;

import java.util.ArrayList;

public interface BundleActionListener {
    void onBundleSelected(VelroVia bundle, Contract contract, VelroViaType bundleType);

    void onBundlePurchaseResult(boolean success, int statusCode, Double balance, Contract contract, VelroVia bundle, VelroViaType bundleType, int positionIndex);

    void onSummaryReady(String title, String subtitle, String plan, String endDate, String accountNumber, ArrayList<SuccessSummeryAdapter.SummeryDataModel> summeryDataModels);
}
