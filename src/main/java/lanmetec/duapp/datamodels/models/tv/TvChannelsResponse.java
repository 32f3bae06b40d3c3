/*
 * Wraps the channel list from a response: Gson reads the TvChannels key, and Android moves the
 * list through a Parcel.
 */
package lanmetec.duapp.datamodels.models.tv;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.datautils.convertors.TvChannelJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class TvChannelsResponse extends BaseResponse implements Parcelable {
    /**
     * Gson parses this field with TvChannelJsonAdapter instead of its default list handling, so
     * that adapter decides which JSON shape is accepted.
     */
    @Expose
    @SerializedName("TvChannels")
    @JsonAdapter(TvChannelJsonAdapter.class)
    private List<TvChannels> tvChannels;

    public TvChannelsResponse() {

    }

    public List<TvChannels> getTvChannels() {
        return tvChannels;
    }

    public void setTvChannels(List<TvChannels> tvChannels) {
        this.tvChannels = tvChannels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.tvChannels);
    }

    public TvChannelsResponse(Parcel in) {
        // Rebuilds each element through TvChannels.CREATOR; a list written as null comes back
        // null.
        this.tvChannels = in.createTypedArrayList(TvChannels.CREATOR);
    }

    public static final Parcelable.Creator<TvChannelsResponse> CREATOR = new Parcelable.Creator<TvChannelsResponse>() {
        @Override
        public TvChannelsResponse createFromParcel(Parcel source) {
            return new TvChannelsResponse(source);
        }

        @Override
        public TvChannelsResponse[] newArray(int size) {
            return new TvChannelsResponse[size];
        }
    };
}
