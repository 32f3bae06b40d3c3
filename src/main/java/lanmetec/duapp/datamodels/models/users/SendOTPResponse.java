/*
 * Reads back the identifier and channel of a sent one-time code, on top of the fields BaseResponse
 * maps.
 */
package lanmetec.duapp.datamodels.models.users;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendOTPResponse extends BaseResponse {

    /**
     * A boxed Integer, so a reply without OTPId leaves it null instead of 0; the request classes
     * here hold OTPId as a String, so it has to be converted before reuse.
     */
    @SerializedName("OTPId")
    @Expose
    private Integer oTPId;

    @SerializedName("OTPchannel")
    @Expose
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
