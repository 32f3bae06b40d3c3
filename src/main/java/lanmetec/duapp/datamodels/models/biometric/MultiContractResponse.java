package lanmetec.duapp.datamodels.models.biometric;

import lanmetec.duapp.datamodels.models.BaseResponse;

/** Answer to a biometric (multi-contract) payment; its error may carry the acquirer's response code. */
public class MultiContractResponse extends BaseResponse {
    private String timestamp;
    private String transactionId;

    public String getTimestamp() {
        return timestamp;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
