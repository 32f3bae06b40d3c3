/*
 * Holds one account-level block of a Gson-mapped response: two strings and a list of Level entries
 * read through a custom adapter, with plain getters and setters and no validation.
 */
package lanmetec.duapp.datamodels.models.usage.notification;

import lanmetec.duapp.datamodels.datautils.convertors.LevelListAdapter;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class AccountInfo {
    @Expose
    @SerializedName("AccountObject")
    private String accountObject;
    @Expose
    @SerializedName("ObjectType")
    private String objectType;
    /**
     * The LevelList key is read through LevelListAdapter instead of Gson's default list handling.
     * When the key is absent from the JSON, the empty list from the initializer stays in place.
     */
    @Expose
    @SerializedName("LevelList")
    @JsonAdapter(LevelListAdapter.class)
    private List<Level> entityInfoList = new ArrayList<>();

    public String getAccountObject() {
        return this.accountObject;
    }

    public List<Level> getEntityInfoList() {
        return this.entityInfoList;
    }

    public String getObjectType() {
        return this.objectType;
    }

    public void setAccountObject(String accountObject) {
        this.accountObject = accountObject;
    }

    public void setEntityInfoList(List<Level> entityInfoList) {
        this.entityInfoList = entityInfoList;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }
}
