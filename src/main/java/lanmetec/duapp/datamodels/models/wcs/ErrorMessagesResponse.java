/*
 * Deserializes a response whose "Error" entry becomes a list of ErrorMessageRemote, with Gson
 * handing that entry to ErrorMessageGsonAdapter instead of its default list handling.
 */
package lanmetec.duapp.datamodels.models.wcs;

import lanmetec.duapp.datamodels.datautils.convertors.ErrorMessageGsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class ErrorMessagesResponse extends BaseResponse {

    @SerializedName("Error")
    @Expose
    @JsonAdapter(ErrorMessageGsonAdapter.class)
    private List<ErrorMessageRemote> error = new ArrayList<>();

    public List<ErrorMessageRemote> getErrorMessages() {
        return error;
    }

    public void setError(List<ErrorMessageRemote> error) {
        this.error = error;
    }

}
