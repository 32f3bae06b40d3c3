package app.accounttypes;

/**
 * Account type keys. The fields are not final, so any code can reassign them.
 */
public class AccountTypes {

    public static String CONSUMER = "consumer";
    public static String ENTERPRISE = "enterprise";
}
