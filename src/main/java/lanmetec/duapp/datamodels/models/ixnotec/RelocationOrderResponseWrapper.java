/*
 * Wraps a RelocationOrderResponse in a BaseResponse subclass, read from the JSON key "return".
 */
package lanmetec.duapp.datamodels.models.ixnotec;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelocationOrderResponseWrapper extends BaseResponse{

    /**
     * Sets only the wrapped response; the implicit super() call requires BaseResponse to have a
     * no-argument constructor.
     */
    public RelocationOrderResponseWrapper(RelocationOrderResponse relocationOrderResponse) {
        this.relocationOrderResponse = relocationOrderResponse;
    }

    public RelocationOrderResponse getRelocationOrderResponse() {
        return relocationOrderResponse;
    }

    public void setRelocationOrderResponse(RelocationOrderResponse relocationOrderResponse) {
        this.relocationOrderResponse = relocationOrderResponse;
    }

    @Expose
    @SerializedName("return")
    private RelocationOrderResponse relocationOrderResponse;

}
