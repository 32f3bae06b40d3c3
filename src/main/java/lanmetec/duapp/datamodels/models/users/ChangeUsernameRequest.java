/*
 * Models the JSON body for replacing a username, pairing the old and new names with customer
 * identifiers and a legacy flag for Gson to write under the annotated keys.
 */
package lanmetec.duapp.datamodels.models.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeUsernameRequest {

    @SerializedName("customerCode")
    @Expose
    private String customerCode;

    @SerializedName("customerId")
    @Expose
    private String customerId;

    /**
     * Preset to en, so the key is present even when no language is set; other requests in this
     * package default the same key to English.
     */
    @SerializedName("customerLanguage")
    @Expose
    private String customerLanguage = "en";

    /**
     * A primitive boolean, so it serializes as false when never set, rather than being omitted
     * like the null String fields.
     */
    @SerializedName("legacyUser")
    @Expose
    private boolean legacyUser;

    @SerializedName("newUsername")
    @Expose
    private String newUsername;

    @SerializedName("oldUsername")
    @Expose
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

    /**
     * Follows the is-prefix convention for booleans; Gson ignores accessors and reads the field
     * directly.
     */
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
