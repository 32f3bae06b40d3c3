package lanmetec.duapp.datamodels.models.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lanmetec.duapp.datamodels.models.BaseResponse;

/** Answer to the app configuration call: the config entries, the first being the current one. */
public class ConfigRemoteResponse extends BaseResponse {

    @Expose
    @SerializedName("configs")
    private List<Config> configs;

    public List<Config> getConfigs() {
        return configs;
    }
}
