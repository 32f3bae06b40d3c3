/*
 * Wraps the list of prepaid balance types returned in one response so that it can be carried in a
 * Parcel. The list is written with writeList, which records each element's class. It is read back
 * with PrepaidBalanceType's class loader, so each element is rebuilt through
 * PrepaidBalanceType.CREATOR.
 */
package lanmetec.duapp.datamodels.models.prepaid;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PrepaidPlanMapping extends BaseResponse implements Parcelable {
    @SerializedName("prepaidBalanceTypes")
    private List<PrepaidBalanceType> prepaidBalanceTypes;

    public List<PrepaidBalanceType> getPrepaidBalanceTypes() {
        return prepaidBalanceTypes;
    }

    public void setPrepaidBalanceTypes(List<PrepaidBalanceType> prepaidBalanceTypes) {
        this.prepaidBalanceTypes = prepaidBalanceTypes;
    }

    public PrepaidPlanMapping() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(prepaidBalanceTypes);
    }

    public PrepaidPlanMapping(Parcel in) {
        // Assigns a fresh ArrayList and fills it in the same expression, so the field is not null
        // after unparcelling, even when the written list was empty or null.
        in.readList(prepaidBalanceTypes = new ArrayList<>(), PrepaidBalanceType.class.getClassLoader());
    }

    public static final Creator<PrepaidPlanMapping> CREATOR = new Creator<PrepaidPlanMapping>() {
        @Override
        public PrepaidPlanMapping createFromParcel(Parcel parcel) {
            return new PrepaidPlanMapping(parcel);
        }

        @Override
        public PrepaidPlanMapping[] newArray(int i) {
            return new PrepaidPlanMapping[i];
        }
    };
}
