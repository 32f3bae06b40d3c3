/*
 * Wraps the package list from a response: Gson reads the TvPackages key through
 * TvPackageJsonAdapter, and Android moves the list through a Parcel.
 */
package lanmetec.duapp.datamodels.models.tv;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.datautils.convertors.TvPackageJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class TvPackagesResponse extends BaseResponse implements Parcelable {
    @Expose
    @SerializedName("TvPackages")
    @JsonAdapter(TvPackageJsonAdapter.class)
    private List<TvPackage> tvPackages;

    public TvPackagesResponse() {

    }

    public List<TvPackage> getTvPackages() {
        return tvPackages;
    }

    public void setTvPackages(List<TvPackage> tvPackages) {
        this.tvPackages = tvPackages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element as a tagged value that stores the TvPackage class name
        // with its fields; nothing from BaseResponse is written.
        dest.writeList(this.tvPackages);
    }

    /**
     * Starts from an empty list and lets readList fill it, so this field is never null after
     * unparceling; a list written as null comes back empty.
     */
    public TvPackagesResponse(Parcel in) {
        this.tvPackages = new ArrayList<>();
        // The TvPackage class loader lets Parcel find the class named in each element and call its
        // CREATOR.
        in.readList(this.tvPackages, TvPackage.class.getClassLoader());
    }

    public static final Parcelable.Creator<TvPackagesResponse> CREATOR = new Parcelable.Creator<TvPackagesResponse>() {
        @Override
        public TvPackagesResponse createFromParcel(Parcel source) {
            return new TvPackagesResponse(source);
        }

        @Override
        public TvPackagesResponse[] newArray(int size) {
            return new TvPackagesResponse[size];
        }
    };
}
