/*
 * Gathers the contracts behind one dashboard entry together with display pieces (prefix, middle,
 * suffix) and Inzone plan data. From the contract list it derives a category code, a plan code, a
 * title string resource and a display number. Most of these branch on how many contracts were
 * added: a single contract is classified by its own flags, while two or three contracts get fixed
 * codes. Callers are expected to add contracts through addContract before using the derived
 * getters, because the single-contract branches read the first contract directly.
 */
package contract;

import android.text.TextUtils;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.ContractExtensionKt;
import lanmetec.duapp.datamodels.models.tv.ManageTvModel;
import lanmetec.duapp.splash.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContractSummary {

    /**
     * Compared case-insensitively with each contract's submarket; a submarket that does not
     * contain it is treated as having no plan.
     */
    public final String networkType = "GSM";
    public String prefix;
    public String middle;
    public String suffix;
    public String extra;
    public String label;
    public List<Contract> contracts = new ArrayList<>();
    /**
     * Only addContract keeps this in step; it becomes true once a second contract has been added.
     */
    public boolean multipleContracts;

    //INZONE
    public String planName = "Inzone";
    public ArrayList<String> tags = new ArrayList<>();
    public ArrayList<ManageTvModel> tvModels = new ArrayList<>();
    public HashMap<String, List<String>> groupedOptions = new HashMap<String, List<String>>();


    public ContractSummary() {

    }

    public void setMiddle(String middle) {
        // Keeps only the text before the first slash, so "12/34" becomes "12", and a value without
        // a slash is kept whole; the argument must not be null.
        this.middle = middle.split("/")[0];
    }

    public void addContract(Contract contract) {
        this.contracts.add(contract);
        multipleContracts =  contracts.size() > 1;

    }

    public List<Contract> getContracts() {
        return contracts;
    }

    public String getPlanName() {
        return planName;
    }

    public int getCategory() {
        // A single postpaid mobile contract maps to 0 when it is main with no family role or when
        // it is a family head, and to 1 otherwise. Other single contracts get 2, 3, 6, 7 or 8 from
        // the first check that matches, falling back to 9. Two contracts give 5, three give 4, and
        // none or more than three give 9.
        if (contracts.size() == 1) {
            Contract contract = contracts.get(0);
            if (contract.isPostpaidMobile()) {
                if (contract.getMainContract() && !contract.isFamilyHead() && !contract.isFamilyMember()) {
                    return 0; // postpaid individual
                } else {
                    if (contract.isFamilyHead()) {
                        return 0; // postpaid individual
                    } else {
                        return 1; // postpaid family member
                    }
                }
            } else if (contract.isPrepaidMobile()) {
                return 2;
            } else if (contract.isHybridMobile()) {
                return 3;
            } else if (contract.isLandLine()) {
                return 6;
            } else if (contract.isBroadBand()) {
                return 7;
            } else if (contract.isDUTV()) {
                return 8;
            } else  {
                return 9; // not defined
            }
        } else if (contracts.size() == 2) {
            return 5;
        } else if (contracts.size() == 3) {
            return 4;
        } else {
            return 9; // not defined
        }
    }

    public String getDisplayNumber() {
        // Two or three contracts join the raw fields with hyphens, so prefix "A" and middle "B"
        // give "A-B". These branches do not use the "---" fallbacks of getPrefix and getMiddle.
        if (contracts.size() == 3) return prefix + "-" + middle + "-" + suffix;
        else if (contracts.size() == 2) return prefix + "-" + middle;
        else {
            Contract contract = contracts.get(0);
            // With one contract, a non-empty main service number wins, then the MSISDN, then
            // "---".
            if (contract.getMainServiceNumber() != null && contract.getMainServiceNumber().length() != 0) {
                return contract.getMainServiceNumber();
            } else {
                return TextUtils.isEmpty(contract.getMSISDN()) ? "---" : contract.getMSISDN();
            }
        }
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public String getTvMsisdn() {
        // Returns the MSISDN of the first TV contract, or an empty string if there is none.
        for(Contract contract : contracts) {
            if (contract.isDUTV()) return contract.getMSISDN();
        }
        return "";
    }

    public String getLabel() {
        return label;
    }

    public String getExtra() {
        return extra;
    }

    public String getPrefix() {
        return (prefix == null || prefix.length() == 0) ? "---" : prefix;
    }

    public ArrayList<ManageTvModel> getTvModels() {
        return tvModels;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setTvModels(ArrayList<ManageTvModel> tvModels) {
        this.tvModels = tvModels;
    }

    public HashMap<String, List<String>> getGroupedOptions() {
        return groupedOptions;
    }

    public void setGroupedOptions(HashMap<String, List<String>> groupedOptions) {
        this.groupedOptions = groupedOptions;
    }

    public int getTitleResId() {
        if (contracts.size() > 1) {
            return R.string.empty;
        } else {
            Contract contract = contracts.get(0);
            // Uses the same branch order as getPlanCode, so a contract type containing both
            // "hybrid" and "pre" is caught by the hybrid check first.
            if (!contract.getSubmarket().toLowerCase().contains(networkType.toLowerCase())) {
                return R.string.key696;
            } else if (contract.getContractType().toLowerCase().contains("Hybrid".toLowerCase())) {
                return R.string.hybrid_plan;
            } else if (contract.getContractType().toLowerCase().contains("pre")) {
                return R.string.key498;
            } else if (ContractExtensionKt.isZenreRixContract(contract)) {
                return R.string.home_lte;
            } else {
                return R.string.key547;
            }
        }
    }

    /**
     * Parallels getTitleResId. For example, a single contract with submarket "GSM Mobile" and type
     * "Prepaid" returns 6, and any summary with more than one contract returns 8.
     */
    public int getPlanCode() {
        if (contracts.size() > 1) {
            return 8; // no plan
        } else {
            Contract contract = contracts.get(0);
            if (!contract.getSubmarket().toLowerCase().contains(networkType.toLowerCase())) {
                return 8; // no plan
            } else if (contract.getContractType().toLowerCase().contains("Hybrid".toLowerCase())) {
                return 7;
            } else if (contract.getContractType().toLowerCase().contains("pre")) {
                return 6;
            } else if (ContractExtensionKt.isZenreRixContract(contract)) {
                return 10;
            } else {
                return 5;
            }
        }
    }

    public String getMiddle() {
        return (middle == null || middle.length() == 0) ? "---" : middle;
    }

    public int getRangeResId() {
        // Only summaries with two or three contracts have a range string; all others get
        // Integer.MAX_VALUE rather than a resource id.
        return (contracts.size() == 3 || contracts.size() == 2) ? R.string.key693 : Integer.MAX_VALUE;
    }

    public boolean isTvBroadbandBundle(){
        // This is order-sensitive for two contracts: TV must come first and broadband second, so
        // the reverse order gives false.
        if (contracts.size() == 2){
            return contracts.get(0).isDUTV() && contracts.get(1).isBroadBand();
        } else if (contracts.size() == 1){
            return contracts.get(0).isDUTV() || contracts.get(0).isBroadBand();
        } else {
            return false;
        }
    }

    public boolean hasLandLine() {
        // A landline among one to three contracts counts; an empty list or more than three
        // contracts returns false without checking.
        if (contracts.size() == 3) {
            for(Contract contract : contracts) {
                if (contract.isLandLine()) return true;
            }
        } else if (contracts.size() == 2) {
            for(Contract contract : contracts) {
                if (contract.isLandLine()) return true;
            }
        } else if (contracts.size() == 1) {
           return contracts.get(0).isLandLine();
        }
        return false;
    }
}
