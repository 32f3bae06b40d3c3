/*
 * Pairs a description with an entity type id, read by Gson from the upper-case keys DESCRIPTION
 * and ENTITYTYPE_ID and passed between Android components as a Parcelable. toString returns the
 * description, so any code that turns the object into text shows that description.
 */
package lanmetec.duapp.datamodels.models.wow;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WowAddOnType  implements Parcelable {

    @SerializedName("DESCRIPTION")
    private String description;
    @SerializedName("ENTITYTYPE_ID")
    private String entityPeId;

    public WowAddOnType() {
    }

    public String getDescription() {
        return description;
    }

    public String getEntityPeId() {
        return entityPeId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEntityPeId(String entityPeId) {
        this.entityPeId = entityPeId;
    }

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
        dest.writeString(this.description);
        dest.writeString(this.entityPeId);
    }
    public WowAddOnType(Parcel in) {
        this.description = in.readString();
        this.entityPeId = in.readString();
    }


    public static final Parcelable.Creator<WowAddOnType> CREATOR = new Parcelable.Creator<WowAddOnType>() {
        public WowAddOnType createFromParcel(Parcel source) {
            return new WowAddOnType(source);
        }

        public WowAddOnType[] newArray(int size) {
            return new WowAddOnType[size];
        }
    };
}
