/*
 * Gson model for one account entry: accountObject and objectType are read as strings from keys of
 * the same names, and levelList is read from an array of Level objects. It is not Parcelable, so
 * it cannot be put in an Intent or Bundle as it stands.
 */
package lanmetec.duapp.datamodels.models.usage.prepaid.usage;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountInfo {

    @SerializedName("accountObject")
    @Expose
    private String accountObject;
    @SerializedName("objectType")
    @Expose
    private String objectType;
    /**
     * Starts empty, so getLevelList is non-null when the key is absent; a JSON null or
     * setLevelList(null) replaces it with null.
     */
    @SerializedName("levelList")
    @Expose
    private List<Level> levelList = new ArrayList<Level>();

    public String getAccountObject() {
        return accountObject;
    }

    /**
     * Spells out the package of Level, but it is the same Level type as the field uses.
     */
    public List<lanmetec.duapp.datamodels.models.usage.prepaid.usage.Level> getLevelList() {
        return levelList;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setAccountObject(String accountObject) {
        this.accountObject = accountObject;
    }

    public void setLevelList(List<lanmetec.duapp.datamodels.models.usage.prepaid.usage.Level> levelList) {
        this.levelList = levelList;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

}
