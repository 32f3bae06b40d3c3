package lanmetec.duapp.datamodels.models.users;

import wb.a_2;
import wb.c_2;

public class VerifyOTPRequest {

    @c_2("OTPId")
    @a_2
    private String oTPId;

    @c_2("operationName")
    @a_2
    private String operationName;

    @c_2("OTP")
    @a_2
    private String oTP;

    /**
     * This is the only constructor, so every instance must be built with all three values. Any of
     * them may still be null.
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
     * The parameter is capitalised but the field is oTP. The getter returns whatever was stored
     * here last.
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
