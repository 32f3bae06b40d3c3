/*
 * Holds one entity type from the "entityTypes" list. Gson reads its id and description, and the
 * object can also be passed as a Parcelable or a Serializable.
 */
package lanmetec.duapp.datamodels.models.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class VelroViaType implements Serializable, Parcelable {

    @SerializedName("ENTITYTYPE_ID")
    private String entityPeId;

    @SerializedName("DESCRIPTION")
    private String description;

    public VelroViaType() {
    }

    /**
     * Reads description before entityPeId, the same order writeToParcel uses, so both methods must
     * change together.
     */
    public VelroViaType(Parcel in) {
        description = in.readString();
        entityPeId = in.readString();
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(entityPeId);
    }

    /**
     * Android rebuilds instances through this CREATOR, which calls the Parcel constructor.
     */
    public static final Creator<VelroViaType> CREATOR = new Creator<VelroViaType>() {
        @Override
        public VelroViaType createFromParcel(Parcel in) {
            return new VelroViaType(in);
        }

        @Override
        public VelroViaType[] newArray(int size) {
            return new VelroViaType[size];
        }
    };

    /**
     * Returns description as is, so anything that shows this object through toString shows its
     * description, or null if none was set.
     */
    @Override
    public String toString() {
        return description;
    }
}
