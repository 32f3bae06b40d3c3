/*
 * Callbacks the presenter uses to hand back either a grouped consumption list to display or the
 * split roaming bundle lists.
 */
package postpaid.usage;

import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse.ConsumptionItem;

import java.util.List;

import app.base2.FragmentCallbacks;

public interface PostPaidDetailView extends FragmentCallbacks {

    void showBundles(List<ConsumptionItem> data);

    void onBundleHolderLoaded(PostPaidBundleHolder data);
}
