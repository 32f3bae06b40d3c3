/*
 * Holds one subscription's figures and flags as public fields, filled by a single all-arguments
 * constructor, with getters for part of them. Equality and hashing rest on rowKey alone, not on
 * any of the subscription data.
 */
package app.offers2;

public class SubscriptionDetails {
    /**
     * This is the only field that equals and hashCode read. The constructor never assigns it, so
     * every instance starts at 1, all instances compare equal and share one hash code until a
     * caller assigns distinct values. In a HashSet or as map keys they collapse into a single
     * entry.
     */
    public int rowKey = 1;
    public Long customerId;
    public Long startDate;
    public Long endDate;
    public Long balance;
    public Long renewalTime;
    public Long quota;
    public Long limit;
    public String code;
    public String title;
    public String label;
    public String description;
    public boolean active;
    public boolean visible;
    public boolean enabled;
    public boolean selected;
    public String msisdn;
    public String category;
    public boolean bundled;
    public String planName;
    public Long usage;
    public Long remaining;
    public String planCode;
    public String contractType;
    public Long extraFee;
    public Long extraCount;
    public Long periodDays;
    public Long price;
    public String currency;
    public String unit;
    public String unitLabel;
    public boolean prepaid;

    /**
     * These two are declared apart from the other fields and are passed as the last two
     * constructor arguments.
     */
    public Long bonus, bonusLimit;
    /**
     * Argument order differs from field order: price comes before extraFee, extraCount and
     * periodDays, and bonus and bonusLimit are last, so positional calls must follow this list.
     * planName, prepaid and rowKey are not parameters and keep their defaults (null, false and 1).
     */
    public SubscriptionDetails(Long customerId, Long startDate, Long endDate, Long balance, Long renewalTime, Long quota,
                               Long limit, String code, String title, String label, String description, boolean active,
                               boolean visible, boolean enabled, boolean selected, String msisdn, String category,
                               boolean bundled, Long usage, Long remaining, String planCode, String contractType,
                               Long price, Long extraFee, Long extraCount, Long periodDays, String currency, String unit,
                               String unitLabel, Long bonus, Long bonusLimit) {

        this.customerId = customerId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.balance = balance;
        this.renewalTime = renewalTime;
        this.quota = quota;
        this.limit = limit;
        this.code = code;
        this.title = title;
        this.label = label;
        this.description = description;
        this.active = active;
        this.visible = visible;
        this.enabled = enabled;
        this.selected = selected;
        this.msisdn = msisdn;
        this.category = category;
        this.bundled = bundled;
        this.usage = usage;
        this.remaining = remaining;
        this.planCode = planCode;
        this.contractType = contractType;
        this.extraFee = extraFee;
        this.extraCount = extraCount;
        this.periodDays = periodDays;
        this.price = price;
        this.currency = currency;
        this.unit = unit;
        this.unitLabel = unitLabel;
        this.bonus = bonus;
        this.bonusLimit = bonusLimit;
    }

    public Long getStartDate() {
        return startDate;
    }

    public Long getBonus() {
        return bonus;
    }

    public Long getQuota() {
        return quota;
    }

    public Long getExtraFee() {
        return extraFee;
    }

    public Long getExtraCount() {
        return extraCount;
    }

    public Long getPeriodDays() {
        return periodDays;
    }

    public Long getBonusLimit() {
        return bonusLimit;
    }

    public Long getLimit() {
        return limit;
    }

    public Long getRenewalTime() {
        return renewalTime;
    }

    public String getUnitLabel() {
        return unitLabel;
    }

    public String getUnit() {
        return unit;
    }

    public Long getUsage() {
        return usage;
    }

    public Long getEndDate() {
        return endDate;
    }

    public String getContractType() {
        return contractType;
    }

    public Long getPrice() {
        return price;
    }

    public String getPlanCode() {
        return planCode;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public Long getBalance() {
        return balance;
    }

    public Long getRemaining() {
        return remaining;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Null or any object that is not a SubscriptionDetails is unequal. For the rest only rowKey is
     * compared, so two objects with different plans but the same rowKey are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SubscriptionDetails)) {
            return false;
        }
        SubscriptionDetails subscriptionDetails = (SubscriptionDetails) obj;
        return this.rowKey == subscriptionDetails.rowKey;
    }

    /**
     * Returns rowKey directly, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return rowKey;
    }
}
