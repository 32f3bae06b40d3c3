package lanmetec.duapp.datamodels.models.users;

import wb.a_2;
import wb.c_2;

/**
 * Carries both usernames, and nothing here checks that they differ or that either is non-null.
 */
public class ChangeUsernameRequest {

    @c_2("customerCode")
    @a_2
    private String customerCode;

    @c_2("customerId")
    @a_2
    private String customerId;

    /**
     * Defaults to the short form "en", unlike the "English" default in the password request
     * classes.
     */
    @c_2("customerLanguage")
    @a_2
    private String customerLanguage = "en";

    /**
     * This is a primitive, so it can never be null and is false unless setLegacyUser(true) is
     * called.
     */
    @c_2("legacyUser")
    @a_2
    private boolean legacyUser;

    @c_2("newUsername")
    @a_2
    private String newUsername;

    @c_2("oldUsername")
    @a_2
    private String oldUsername;

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerLanguage() {
        return customerLanguage;
    }

    public String getNewUsername() {
        return newUsername;
    }

    public String getOldUsername() {
        return oldUsername;
    }

    public boolean isLegacyUser() {
        return legacyUser;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerLanguage(String customerLanguage) {
        this.customerLanguage = customerLanguage;
    }

    public void setLegacyUser(boolean legacyUser) {
        this.legacyUser = legacyUser;
    }

    public void setNewUsername(String newUsername) {
        this.newUsername = newUsername;
    }

    public void setOldUsername(String oldUsername) {
        this.oldUsername = oldUsername;
    }
}
