package postpaid.sorting;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.pretopost.EligibleRateplansItem;
import lanmetec.duapp.datamodels.models.pretopostmigration.UpgradeToPostpaidItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the postpaid plans a contract may move to, from the plan catalogue and the rate plans the
 * server says the contract is eligible for.
 */
public final class PlanFilters {

    /** The plan that only Emirati customers may take. */
    public static final String EMIRATI_PLAN_ID = "EMTRP";

    /** The contract length a plan's contractDuration is matched against, in months; NONE matches all. */
    public enum ContractDurationType {
        TWO_YEAR_CONTRACT("24"), ONE_YEAR_CONTRACT("12"), NONE("");

        private final String value;

        ContractDurationType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** The minutes (and data) type a plan's planType is matched against; NONE matches all. */
    public enum MinutesType {
        FLEXI("Flexi"), NATIONAL("National"), INTERNATIONAL("International"), NONE("");

        private final String value;

        MinutesType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private PlanFilters() {
    }

    /**
     * The plans whose trimmed contract duration and plan type match the two filters, ignoring case.
     */
    public static List<UpgradeToPostpaidItem> filter(MinutesType minutesType, ContractDurationType durationType,
                                                     List<UpgradeToPostpaidItem> plans) {
        List<UpgradeToPostpaidItem> result = new ArrayList<>();
        for (UpgradeToPostpaidItem plan : plans) {
            if ((durationType == ContractDurationType.NONE || plan.getContractDuration().trim().equalsIgnoreCase(durationType.getValue()))
                    && (minutesType == MinutesType.NONE || plan.getPlanType().trim().equalsIgnoreCase(minutesType.getValue())))
                result.add(plan);
        }
        return result;
    }

    /**
     * The discount percentage as a number; no discount or one that is no number counts as 0.
     */
    public static float discountAmount(String discount) {
        return discount == null ? 0f : parsePrice(discount);
    }

    /**
     * The price less the discount percentage, as a whole number; when the discount is not below
     * the price, the price itself.
     */
    public static String discountedPrice(String price, String discount) {
        float full = parsePrice(price);
        float off = discountAmount(discount) / 100 * full;
        return full > off ? String.valueOf((int) (full - off)) : String.valueOf(full);
    }

    /**
     * The catalogue entry of the contract's current rate plan, or null when the catalogue has none.
     */
    public static UpgradeToPostpaidItem findCurrentOffer(List<UpgradeToPostpaidItem> plans, Contract contract) {
        if (plans == null || contract == null || contract.getRateplan() == null)
            return null;
        for (UpgradeToPostpaidItem plan : plans) {
            if (contract.getRateplan().equalsIgnoreCase(plan.getId()))
                return plan;
        }
        return null;
    }

    /**
     * The catalogue plans that an eligible rate plan names, each given the eligible entry's
     * classification, category and favourite id. The current plan is left out, so is the Emirati
     * plan for other customers, and outside a change of plan only upgrades are kept.
     */
    public static List<UpgradeToPostpaidItem> filterEligiblePlans(List<EligibleRateplansItem> eligibleRatePlans,
                                                                  List<UpgradeToPostpaidItem> plans, Contract contract,
                                                                  boolean isRequestFromChangePlan,
                                                                  UpgradeToPostpaidItem currentOffer, boolean isEmirati) {
        List<UpgradeToPostpaidItem> result = new ArrayList<>();
        if (eligibleRatePlans == null || plans == null)
            return result;
        for (UpgradeToPostpaidItem plan : plans) {
            if (plan == currentOffer || (contract != null && plan.getId() != null && plan.getId().equalsIgnoreCase(contract.getRateplan())))
                continue;
            if (!isEmirati && EMIRATI_PLAN_ID.equalsIgnoreCase(plan.getId()))
                continue;
            for (EligibleRateplansItem eligible : eligibleRatePlans) {
                if (plan.getId() != null && plan.getId().equalsIgnoreCase(eligible.getNewRatePlan())) {
                    if (!isRequestFromChangePlan && !"Upgrade".equalsIgnoreCase(eligible.getUpClassification()))
                        break;
                    plan.setUpClassification(eligible.getUpClassification());
                    plan.setRatePlanCategory(eligible.getRatePlanCategory());
                    plan.setFavouriteID(eligible.getFavouriteID());
                    result.add(plan);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * The plans less the one the number is on now (its rate plan id, or the current offer).
     */
    public static List<UpgradeToPostpaidItem> filterForMsisdn(List<UpgradeToPostpaidItem> plans, String msisdn,
                                                              UpgradeToPostpaidItem currentOffer, String ratePlanId) {
        List<UpgradeToPostpaidItem> result = new ArrayList<>();
        for (UpgradeToPostpaidItem plan : plans) {
            if (plan == currentOffer || (ratePlanId != null && ratePlanId.equalsIgnoreCase(plan.getId())))
                continue;
            result.add(plan);
        }
        return result;
    }

    /**
     * The price the plan sells at: its discounted price when that parses above zero, else its list
     * price.
     */
    public static String getPrice(UpgradeToPostpaidItem plan) {
        return plan.getDiscountedPrice() != null && parsePrice(plan.getDiscountedPrice()) > 0
                ? plan.getDiscountedPrice() : plan.getPrice();
    }

    /**
     * The price text as a number; a text that is no number counts as 0.
     */
    public static float parsePrice(String price) {
        try {
            return Float.parseFloat(price);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
