/*
 * Gson request model holding two nested objects under the keys AccountLevelInfos and
 * SubscrberValue. The serialized names are fixed by the annotations, so renaming the Java fields
 * leaves the JSON keys unchanged. Both fields stay null until set.
 */
package lanmetec.duapp.datamodels.models.usage.prepaid.usage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrepaidUsageRequest {

    @SerializedName("AccountLevelInfos")
    @Expose
    private AccountInfo accountLevelInfos;

    @SerializedName("SubscrberValue")
    @Expose
    private SubscriberValue subscrberValue;

    public AccountInfo getAccountLevelInfos() {
        return accountLevelInfos;
    }

    public SubscriberValue getSubscrberValue() {
        return subscrberValue;
    }

    public void setAccountLevelInfos(AccountInfo accountLevelInfos) {
        this.accountLevelInfos = accountLevelInfos;
    }

    public void setSubscrberValue(SubscriberValue subscrberValue) {
        this.subscrberValue = subscrberValue;
    }
}
