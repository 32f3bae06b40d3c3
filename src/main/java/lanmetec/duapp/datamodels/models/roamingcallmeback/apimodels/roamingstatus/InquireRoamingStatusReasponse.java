/*
 * Wraps one nested result object under the JSON key InquireRoamingStatus_v1Response and inherits
 * the common fields that BaseResponse declares.
 */
package lanmetec.duapp.datamodels.models.roamingcallmeback.apimodels.roamingstatus;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InquireRoamingStatusReasponse extends BaseResponse {

    /**
     * This stays null if the JSON lacks this exact key, so callers must null-check it before
     * reading RESPONSE from it.
     */
    @SerializedName("InquireRoamingStatus_v1Response")
    @Expose
    private InquireRoamingStatusV1Response inquireRoamingStatus_v1Response;

    public InquireRoamingStatusV1Response getInquireRoamingStatus_v1Response() {
        return this.inquireRoamingStatus_v1Response;
    }

    public void setInquireRoamingStatus_v1Response(InquireRoamingStatusV1Response inquireRoamingStatus_v1Response) {
        this.inquireRoamingStatus_v1Response = inquireRoamingStatus_v1Response;
    }
}
