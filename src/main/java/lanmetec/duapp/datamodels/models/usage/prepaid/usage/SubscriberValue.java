/*
 * Carries the subscriber key/value pairs of a usage request; SubscriberValueEntityInfoJsonAdapter
 * handles the entityInfo list in JSON.
 */
package lanmetec.duapp.datamodels.models.usage.prepaid.usage;

import lanmetec.duapp.datamodels.datautils.convertors.SubscriberValueEntityInfoJsonAdapter;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The subscriber of a usage request, given as key/value pairs.
 */
public class SubscriberValue {
    /**
     * Starts as an empty list, so without a setEntityInfo call the field is empty rather than
     * null.
     */
    @SerializedName("entityInfo")
    @JsonAdapter(SubscriberValueEntityInfoJsonAdapter.class)
    @Expose
    private List<EntityInfo> entityInfo = new ArrayList<>();

    public void setEntityInfo(List<EntityInfo> entityInfo) {
        this.entityInfo = entityInfo;
    }
}
