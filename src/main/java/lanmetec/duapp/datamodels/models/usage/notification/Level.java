package lanmetec.duapp.datamodels.models.usage.notification;

import lanmetec.duapp.datamodels.datautils.convertors.EntityInfoJsonAdapter;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * One notification threshold level, described by its key/value pairs; a single pair or an array
 * of them are both read as a list.
 */
public class Level {
    @Expose
    @SerializedName("EntityInfo")
    @JsonAdapter(EntityInfoJsonAdapter.class)
    private List<EntityInfo> entityInfo;

    public List<EntityInfo> getEntityInfo() {
        return this.entityInfo;
    }
}
