package app.accounttypes;

/**
 * Account type keys. The fields are not final, so any code can reassign them.
 */
public class AccountTypes {

    public static String CONSUMER = "consumer";
    public static String ENTERPRISE = "enterprise";
    /** The type shown before anyone has signed in: the consumer one. */
    public static String DEFAULT = CONSUMER;
}
