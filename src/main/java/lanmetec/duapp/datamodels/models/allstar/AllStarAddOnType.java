/*
 * Pairs a description with an entity type id, read from the "DESCRIPTION" and "ENTITYTYPE_ID"
 * keys. Both are sent through a Parcel in that same order, and the object's text form is the
 * description alone.
 */
package lanmetec.duapp.datamodels.models.allstar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AllStarAddOnType implements Parcelable {

    public AllStarAddOnType() {
    }

    @SerializedName("DESCRIPTION")
    private String description;

    /**
     * The field is named entityPeId while its setter's parameter is entityTypeId; both refer to
     * this one value.
     */
    @SerializedName("ENTITYTYPE_ID")
    private String entityPeId;


    public String getDescription() {
        return description;
    }

    public String getEntityPeId() {
        return entityPeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEntityPeId(String entityTypeId) {
        this.entityPeId = entityTypeId;
    }

    /**
     * Returns description unchanged, so code that prints or displays the object by its text gets
     * the description, or null when none was set.
     */
    @Override
    public String toString() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(entityPeId);
    }

    /**
     * Reads description, then entityPeId, the same order in which writeToParcel writes them.
     */
    public AllStarAddOnType(Parcel in) {
        description = in.readString();
        entityPeId = in.readString();
    }

    public static final Parcelable.Creator<AllStarAddOnType> CREATOR = new Parcelable.Creator<AllStarAddOnType>() {
        public AllStarAddOnType createFromParcel(Parcel in) {
            return new AllStarAddOnType(in);
        }

        public AllStarAddOnType[] newArray(int size) {
            return new AllStarAddOnType[size];
        }
    };
}
