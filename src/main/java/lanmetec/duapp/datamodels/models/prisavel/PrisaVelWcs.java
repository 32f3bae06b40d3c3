package lanmetec.duapp.datamodels.models.prisavel;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response wrapper for a list of PrisaVelWcsItem entries. Only the list is written to the parcel.
 */
public class PrisaVelWcs extends BaseResponse implements Parcelable {


    public PrisaVelWcs(){

    }

    /**
     * The same field is filled from a "List" key or, under its alternate name, from a "Status"
     * key.
     */
    @Expose
    @SerializedName(value = "List", alternate = "Status")
    private List<PrisaVelWcsItem> List = null;

    public java.util.List<PrisaVelWcsItem> getList() {
        return List;
    }

    public void setList(java.util.List<PrisaVelWcsItem> list) {
        List = list;
    }


    public static final Parcelable.Creator<PrisaVelWcs> CREATOR = new Parcelable.Creator<PrisaVelWcs>() {
        @Override
        public PrisaVelWcs createFromParcel(Parcel in) {
            return new PrisaVelWcs(in);
        }

        @Override
        public PrisaVelWcs[] newArray(int size) {
            return new PrisaVelWcs[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list comes back as null. The constructor must rebuild the elements with
        // PrisaVelWcsItem.CREATOR to match.
        dest.writeTypedList(List);
    }

    public PrisaVelWcs(Parcel in) {
        this.List = in.createTypedArrayList(PrisaVelWcsItem.CREATOR);
    }

}
