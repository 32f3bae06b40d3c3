/*
 * Pairs an OTP identifier and the code entered for it with the operation name, for Gson to
 * serialize as a verification request.
 */
package lanmetec.duapp.datamodels.models.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOTPRequest {

    @SerializedName("OTPId")
    @Expose
    private String oTPId;

    @SerializedName("operationName")
    @Expose
    private String operationName;

    @SerializedName("OTP")
    @Expose
    private String oTP;

    /**
     * The argument order is identifier, operation, code. With no no-argument constructor, Gson
     * falls back to its own instance creation when reading this type from JSON.
     */
    public VerifyOTPRequest(String oTPId, String operationName, String oTP){
        this.oTPId = oTPId;
        this.operationName = operationName;
        this.oTP = oTP;
    }

    public String getOTP() {
        return oTP;
    }

    public String getOTPId() {
        return oTPId;
    }

    public String getOperationName() {
        return operationName;
    }

    /**
     * The parameter names are upper-case, but they assign to the lower-camel fields oTP and oTPId.
     */
    public void setOTP(String OTP) {
        this.oTP = OTP;
    }

    public void setOTPId(String OTPId) {
        this.oTPId = OTPId;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }
}
