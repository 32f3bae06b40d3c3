/*
 * Describes one prepaid balance type, filled by Gson from JSON keys of the same names and passable
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor move the
 * same five strings in the same order. CREATOR lets the framework rebuild instances from a parcel,
 * which is how PrepaidPlanMapping gets its elements back.
 */
package lanmetec.duapp.datamodels.models.prepaid;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class PrepaidBalanceType extends BaseResponse implements Parcelable {
    @SerializedName("prepaidBalanceType")
    private String prepaidBalanceType;
    @SerializedName("type")
    private String type;
    @SerializedName("subType")
    private String subType;
    @SerializedName("description_en")
    private String description_en;
    @SerializedName("description_ar")
    private String description_ar;

    public String getPrepaidBalanceType() {
        return prepaidBalanceType;
    }

    public void setPrepaidBalanceType(String prepaidBalanceType) {
        this.prepaidBalanceType = prepaidBalanceType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getDescription_en() {
        return description_en;
    }

    public void setDescription_en(String description_en) {
        this.description_en = description_en;
    }

    public String getDescription_ar() {
        return description_ar;
    }

    public void setDescription_ar(String description_ar) {
        this.description_ar = description_ar;
    }

    /**
     * Creates an empty instance whose fields stay null until they are set or filled from JSON.
     */
    public PrepaidBalanceType() {
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(prepaidBalanceType);
        parcel.writeString(type);
        parcel.writeString(subType);
        parcel.writeString(description_en);
        parcel.writeString(description_ar);
    }

    public PrepaidBalanceType(Parcel in) {
        prepaidBalanceType = in.readString();
        type = in.readString();
        subType = in.readString();
        description_en = in.readString();
        description_ar = in.readString();
    }

    /**
     * Required by the Parcelable contract. newArray only allocates an array of nulls of the given
     * size.
     */
    public static final Creator<PrepaidBalanceType> CREATOR = new Creator<PrepaidBalanceType>() {
        @Override
        public PrepaidBalanceType createFromParcel(Parcel parcel) {
            return new PrepaidBalanceType(parcel);
        }

        @Override
        public PrepaidBalanceType[] newArray(int i) {
            return new PrepaidBalanceType[i];
        }
    };
}
