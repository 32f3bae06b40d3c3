package lanmetec.duapp.datamodels.models.quickaccess;

import com.google.gson.annotations.SerializedName;

/** Body of the quick-access validation call: the UUID that the quick access SMS carried. */
public class QuickAccessRequest {

    @SerializedName("UUID")
    private String UUID;

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }
}
