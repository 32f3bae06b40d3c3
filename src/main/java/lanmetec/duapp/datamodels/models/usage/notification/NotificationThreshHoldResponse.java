/*
 * Models a threshold notification reply. On top of the fields inherited from BaseResponse, it
 * carries an AccountInfo block and a ResultOperationValue block, each mapped by Gson from its JSON
 * key.
 */
package lanmetec.duapp.datamodels.models.usage.notification;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationThreshHoldResponse extends BaseResponse {
    /**
     * Left null when the AccountLevelInfo key is missing, so callers should check it before
     * reading from it.
     */
    @Expose
    @SerializedName("AccountLevelInfo")
    private AccountInfo accountLevelInfo;
    @Expose
    @SerializedName("ResultOfOperationValue")
    private ResultOperationValue resultOfOperationValue;

    public AccountInfo getAccountLevelInfo() {
        return this.accountLevelInfo;
    }

    public ResultOperationValue getResultOfOperationValue() {
        return this.resultOfOperationValue;
    }

    public void setAccountLevelInfo(AccountInfo accountLevelInfo) {
        this.accountLevelInfo = accountLevelInfo;
    }

    public void setResultOfOperationValue(ResultOperationValue resultOfOperationValue) {
        this.resultOfOperationValue = resultOfOperationValue;
    }
}
