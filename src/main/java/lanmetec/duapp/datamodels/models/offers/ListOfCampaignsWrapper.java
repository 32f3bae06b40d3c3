/*
 * Wraps the list found under the Campaign key so that Gson hands that field to
 * CampaignJsonAdapter, and carries the list through a Parcel as a typed list of Campaign objects.
 */
package lanmetec.duapp.datamodels.models.offers;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.datautils.convertors.CampaignJsonAdapter;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class ListOfCampaignsWrapper implements Parcelable {

    /**
     * The annotated adapter class replaces Gson's default handling for this one field only.
     */
    @SerializedName("Campaign")
    @JsonAdapter(CampaignJsonAdapter.class)
    @Expose
    private List<Campaign> campaignList;

    public ListOfCampaignsWrapper() {
    }

    public List<Campaign> getCampaignList() {
        return campaignList;
    }

    public void setCampaignList(List<Campaign> campaignList) {
        this.campaignList = campaignList;
    }


    public static final Creator<ListOfCampaignsWrapper> CREATOR = new Creator<ListOfCampaignsWrapper>() {
        @Override
        public ListOfCampaignsWrapper createFromParcel(Parcel in) {
            return new ListOfCampaignsWrapper(in);
        }

        @Override
        public ListOfCampaignsWrapper[] newArray(int size) {
            return new ListOfCampaignsWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a count and then each Campaign through its own writeToParcel. A
        // null list is written as a count of -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(campaignList);
    }

    public ListOfCampaignsWrapper(Parcel in) {
        campaignList = in.createTypedArrayList(Campaign.CREATOR);
    }
}
