/*
 * Describes one entry of a user's song history, with plain String fields and a subtype kept as a
 * raw Object that getSubType resolves into an EModeSubType by matching its inner "type" entry.
 */
package com.vallevel.rbtsdkui.http.api_action.dtos;

import com.google.gson.internal.LinkedTreeMap;
import com.vallevel.rbtsdkui.http.retrofit_io.APIRequestParameters.EModeSubType;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SongListUserHistoryDto implements Serializable {

    @SerializedName(value = "autoRenew")
    private String autoRenew;

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "lang")
    private String language;

    @SerializedName(value = "reference_id")
    private String reference_id;

    @SerializedName(value = "renew")
    private String renew;

    @SerializedName(value = "subtype")
    private Object subType;

    @SerializedName(value = "type")
    private String type;

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getReference_id() {
        return reference_id;
    }

    /**
     * Requires subType to be a non-null Gson LinkedTreeMap; the loop does not break, so if several
     * constants match the last one wins, and if none match null is returned.
     */
    public EModeSubType getSubType() {
        EModeSubType selectedType = null;
        String subType = (String) ((LinkedTreeMap)this.subType).get("type");
        EModeSubType[] values = EModeSubType.values();
        for(EModeSubType sub : values){
            if(sub.value().equals(subType)){
                selectedType = sub;
            }
        }
        
        return selectedType;
    }

    public String getType() {
        return type;
    }

    /**
     * Both renewal flags are returned as Strings, not booleans, despite the is- prefix.
     */
    public String isAutoRenew() {
        return autoRenew;
    }

    public String isRenew() {
        return renew;
    }
}
