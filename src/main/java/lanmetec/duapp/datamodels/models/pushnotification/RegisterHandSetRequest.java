/*
 * Wraps a list of handset entries as a JSON body with a single handsets key, ready for Gson to
 * serialize.
 */
package lanmetec.duapp.datamodels.models.pushnotification;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RegisterHandSetRequest {

    @SerializedName("handsets")
    private List<RegisterHandsetItem> handsets;

    /**
     * Starts with an empty list so items can be added through getHandsets without a null check.
     */
    public RegisterHandSetRequest(){
        this.handsets = new ArrayList<RegisterHandsetItem>();
    }

    public List<RegisterHandsetItem> getHandsets() {
        return handsets;
    }

    public void setHandsets(List<RegisterHandsetItem> handsets) {
        this.handsets = handsets;
    }
}
