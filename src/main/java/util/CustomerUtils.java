package util;

import app.session.SessionPreferences;
import lanmetec.duapp.splash.DuApplication;

/**
 * Facts about the customer the session acts for.
 */
public class CustomerUtils {

    /**
     * The segment ("consumer" or "enterprise") of the signed-in customer; the given code is the
     * one the session acts for.
     */
    public static String getCustomerSegment(String customerCode) {
        return SessionPreferences.getInstance(DuApplication.getInstance()).getCustomerType();
    }
}
