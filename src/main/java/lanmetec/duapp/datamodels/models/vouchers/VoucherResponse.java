/*
 * Wraps the list of Voucher objects that Gson reads from the "Vouchers" key, alongside whatever
 * BaseResponse defines, and makes it a Parcelable. Only the list goes into the parcel:
 * writeToParcel writes it as a typed list, and the Parcel constructor rebuilds it with
 * Voucher.CREATOR.
 */
package lanmetec.duapp.datamodels.models.vouchers;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoucherResponse extends BaseResponse implements Parcelable {

    public VoucherResponse(){

    }

    @Expose
    @SerializedName(value = "Vouchers")
    private List<Voucher> vouchers = null;

    public List<Voucher> getVouchers() {
        return vouchers;
    }

    public void setVouchers(List<Voucher> vouchers) {
        this.vouchers = vouchers;
    }


    public static final Parcelable.Creator<VoucherResponse> CREATOR = new Parcelable.Creator<VoucherResponse>() {
        @Override
        public VoucherResponse createFromParcel(Parcel in) {
            return new VoucherResponse(in);
        }

        @Override
        public VoucherResponse[] newArray(int size) {
            return new VoucherResponse[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and read back as null, while an empty list comes back
        // empty.
        dest.writeTypedList(vouchers);
    }

    public VoucherResponse(Parcel in) {
        this.vouchers = in.createTypedArrayList(Voucher.CREATOR);
    }

}
