/*
 * Carries a CommitmentSuccessResponse alongside the common BaseResponse fields.
 */
package lanmetec.duapp.datamodels.models.commitment;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommitmentSuccessResponseWrapper extends BaseResponse {

    /**
     * The payload sits under the JSON key return, which is a Java keyword and so can't be a field
     * name; the annotation bridges the two.
     */
    @Expose
    @SerializedName("return")
    private CommitmentSuccessResponse commitmentSuccessResponse;

    public CommitmentSuccessResponse getCommitmentSuccessResponse() {
        return commitmentSuccessResponse;
    }

    public void setCommitmentSuccessResponse(CommitmentSuccessResponse commitmentSuccessResponse) {
        this.commitmentSuccessResponse = commitmentSuccessResponse;
    }
}
