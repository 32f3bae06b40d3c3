/*
 * Callbacks the postpaid bundle presenter uses to show a contract's consumption items and report
 * the add-on the user chose.
 */
package app.databundle;

import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse;

import java.util.List;

import app.base2.FragmentCallbacks;

public interface BundleDetailView extends FragmentCallbacks {
    void showConsumptionItems(List<PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItems, boolean isServiceActive);

    void onAddOnSelected(PostPaidBundleHolder addOn, boolean isDefaultBundle);
}
