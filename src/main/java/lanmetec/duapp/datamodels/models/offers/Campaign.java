/*
 * Campaign holds one campaign record that Gson reads from JSON, taking each field's key from its
 * @SerializedName; the campaign's offers sit in a nested ListOfOffersWrapper. The object can also
 * be flattened into an Android Parcel and rebuilt through CREATOR, which calls the Parcel
 * constructor. That constructor must read the fields in exactly the order writeToParcel writes
 * them. Every field has a plain setter, so a campaign can also be built by hand starting from the
 * no-arg constructor.
 */
package lanmetec.duapp.datamodels.models.offers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Campaign implements Parcelable {

    @SerializedName("CamCode")
    @Expose
    private String camCode;


    @SerializedName("CamID")
    @Expose
    private String camId;


    @SerializedName("CamLabel")
    @Expose
    private String camLabel;


    @SerializedName("CamExternalLabel")
    @Expose
    private String camExternalLabel;


    @SerializedName("CamExternalDescription")
    @Expose
    private String camExternalDescription;


    @SerializedName("OfferSequence")
    @Expose
    private String offerSequence;


    @SerializedName("CampaignExternalURL")
    @Expose
    private String campaignExternalUrl;

    /**
     * This nested object comes from the ListOfOffers key and stays null if the JSON has no such
     * key.
     */
    @SerializedName("ListOfOffers")
    @Expose
    private ListOfOffersWrapper offersWrapper;

    /**
     * Parcel uses this factory to rebuild Campaign objects and to allocate Campaign arrays, for
     * example when ListOfCampaignsWrapper reads its typed list back.
     */
    public static final Creator<Campaign> CREATOR = new Creator<Campaign>() {
        @Override
        public Campaign createFromParcel(Parcel in) {
            return new Campaign(in);
        }

        @Override
        public Campaign[] newArray(int size) {
            return new Campaign[size];
        }
    };

    public String getCamCode() {
        return camCode;
    }

    public void setCamCode(String camCode) {
        this.camCode = camCode;
    }

    public String getCamExternalDescription() {
        return camExternalDescription;
    }

    public void setCamExternalDescription(String camExternalDescription) {
        this.camExternalDescription = camExternalDescription;
    }

    public String getCamExternalLabel() {
        return camExternalLabel;
    }

    public void setCamExternalLabel(String camExternalLabel) {
        this.camExternalLabel = camExternalLabel;
    }

    public String getCamId() {
        return camId;
    }

    public void setCamId(String camId) {
        this.camId = camId;
    }

    public String getCamLabel() {
        return camLabel;
    }

    public void setCamLabel(String camLabel) {
        this.camLabel = camLabel;
    }

    public String getCampaignExternalUrl() {
        return campaignExternalUrl;
    }

    public void setCampaignExternalUrl(String campaignExternalUrl) {
        this.campaignExternalUrl = campaignExternalUrl;
    }

    public String getOfferSequence() {
        return offerSequence;
    }

    public void setOfferSequence(String offerSequence) {
        this.offerSequence = offerSequence;
    }

    public ListOfOffersWrapper getOffersWrapper() {
        return offersWrapper;
    }

    public void setOffersWrapper(ListOfOffersWrapper offersWrapper) {
        this.offersWrapper = offersWrapper;
    }

    public Campaign() {
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(camCode);
        dest.writeString(camId);
        dest.writeString(camLabel);
        dest.writeString(camExternalLabel);
        dest.writeString(camExternalDescription);
        dest.writeString(offerSequence);
        dest.writeString(campaignExternalUrl);
        dest.writeParcelable(offersWrapper, flags);
    }

    /**
     * This mirrors writeToParcel. Adding, removing or reordering a read without the matching write
     * shifts every later value into the wrong field.
     */
    public Campaign(Parcel in) {
        camCode = in.readString();
        camId = in.readString();
        this.camLabel = in.readString();
        this.camExternalLabel = in.readString();
        this.camExternalDescription = in.readString();
        this.offerSequence = in.readString();
        this.campaignExternalUrl = in.readString();
        // The class loader lets readParcelable find ListOfOffersWrapper's CREATOR from the class
        // name stored in the parcel.
        offersWrapper = in.readParcelable(ListOfOffersWrapper.class.getClassLoader());
    }
}
