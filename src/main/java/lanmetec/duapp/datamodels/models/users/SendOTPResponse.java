package lanmetec.duapp.datamodels.models.users;

import lanmetec.duapp.datamodels.models.BaseResponse;

import wb.a_2;
import wb.c_2;

public class SendOTPResponse extends BaseResponse {

    /**
     * This is an Integer here but a String in VerifyOTPRequest and the other requests. Passing it
     * on needs a null check and a conversion.
     */
    @c_2("OTPId")
    @a_2
    private Integer oTPId;

    @c_2("OTPchannel")
    @a_2
    private String oTPchannel;

    public Integer getOTPId() {
        return oTPId;
    }

    public String getOTPchannel() {
        return oTPchannel;
    }

    public void setOTPId(Integer oTPId) {
        this.oTPId = oTPId;
    }

    public void setOTPchannel(String oTPchannel) {
        this.oTPchannel = oTPchannel;
    }
}
