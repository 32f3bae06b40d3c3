package app.icp;

/**
 * How long an add-on bundle lasts.
 */
public class AddonValidity {

    /**
     * The renewal period of a bundle; NA when its value names none.
     */
    public enum BillingPeriod {
        MONTHLY, DAILY, WEEKLY, YEARLY, FREE, NA
    }
}
