/*
 * Carries the outcome block of an operation reply as six plain strings mapped from their JSON
 * keys. Nothing is parsed or checked here, so what the codes mean is left to callers.
 */
package lanmetec.duapp.datamodels.models.usage.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultOperationValue {
    @Expose
    @SerializedName("BeId")
    private String beId;
    @Expose
    @SerializedName("BusiSeq")
    private String busiSeq;
    /**
     * Kept as a string rather than a number, so checks against it are string comparisons, and a
     * missing key leaves it null.
     */
    @Expose
    @SerializedName("ResultCode")
    private String resultCode;
    @Expose
    @SerializedName("ResultMessage")
    private String resultMessage;
    @Expose
    @SerializedName("TransactionId")
    private String transactionId;
    @Expose
    @SerializedName("Version")
    private String version;

    public String getBeId() {
        return this.beId;
    }

    public String getBusiSeq() {
        return this.busiSeq;
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public String getResultMessage() {
        return this.resultMessage;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public String getVersion() {
        return this.version;
    }

    public void setBeId(String beId) {
        this.beId = beId;
    }

    public void setBusiSeq(String busiSeq) {
        this.busiSeq = busiSeq;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
