/*
 * Decides what happens when the next button on the roaming contract selector is tapped: it looks
 * up the chosen contract, then either shows an error dialog or hands the contract to the
 * presenter.
 */
package lanmetec.duapp.splash.views.roaming.contracts;

import android.view.View;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.utils.BusinessUtil;

final class ContractClickListener implements View.OnClickListener{
    private RoamingSelectorFragment selector;
    ContractClickListener(RoamingSelectorFragment selector){
        this.selector = selector;
    }
    @Override
    public final void onClick(View v) {
        // The selected contract id from the selection state is the lookup key into the fragment's
        // contract list, so it must match an entry there.
        Contract selectedContract = RoamingSelectorFragment.getContractList(selector).get(RoamingSelectorFragment.getContractSelection(selector).getSelectedContractId());
        // Checks run in order: prepaid first, then suspended, then enterprise customers. All
        // string comparisons ignore case.
        if (selectedContract.getContractType().equalsIgnoreCase("prepaid")) {
            selector.showError("0", selector.getString(R.string.key616), "");
        } else if (selectedContract.getContractStatus().equalsIgnoreCase("suspend")) {
            selector.showError("0", selector.getString(R.string.key463), "");
        } else if(BusinessUtil.getCustomerType(RoamingSelectorFragment.getUserSession(selector).getCurrentUserCode()).equalsIgnoreCase("enterprise")){
            if(!selectedContract.isAllowRoamingDataPurchase()){
                selector.showError("000", selector.getString(R.string.ent_roaming_data_block), "");

            }else{
                RoamingSelectorFragment.getPresenter(selector).selectContract(selectedContract);
            }

        } else {
            RoamingSelectorFragment.getPresenter(selector).selectContract(selectedContract);
        }
    }
}
