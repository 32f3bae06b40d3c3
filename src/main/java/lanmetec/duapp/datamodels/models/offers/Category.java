/*
 * Category holds one category node from a Gson-parsed offers response, with its campaigns nested
 * in a ListOfCampaignsWrapper, and it can be passed between Android components as a Parcelable.
 * Index, Level, ID and ParentID arrive as strings, and nothing here parses them or links a node to
 * its parent. One extra flag, isBeinOttVoucher, is local state set through its setter rather than
 * read from JSON. It is still written to and restored from the parcel along with the other fields.
 */
package lanmetec.duapp.datamodels.models.offers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category implements Parcelable {

    @SerializedName("Index")
    @Expose
    private String index;

    @SerializedName("Display")
    @Expose
    private String display;

    @SerializedName("Purpose")
    @Expose
    private String purpose;

    @SerializedName("Level")
    @Expose
    private String level;

    @SerializedName("ID")
    @Expose
    private String id;

    @SerializedName("ParentID")
    @Expose
    private String parentId;


    @SerializedName("ListOfCampaigns")
    @Expose
    private ListOfCampaignsWrapper campaignsWrapper;


    private Boolean isBeinOttVoucher = false;


    public Category() {
    }

    public Boolean getBeinOttVoucher() {
        return isBeinOttVoucher;
    }

    public ListOfCampaignsWrapper getCampaignsWrapper() {
        return campaignsWrapper;
    }

    public String getDisplay() {
        return display;
    }

    public String getId() {
        return id;
    }

    public String getIndex() {
        return index;
    }

    public String getLevel() {
        return level;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setBeinOttVoucher(Boolean beinOttVoucher) {
        isBeinOttVoucher = beinOttVoucher;
    }

    public void setCampaignsWrapper(ListOfCampaignsWrapper campaignsWrapper) {
        this.campaignsWrapper = campaignsWrapper;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(index);
        dest.writeString(display);
        dest.writeString(purpose);
        dest.writeString(level);
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeParcelable(campaignsWrapper, flags);
        // writeValue writes a type tag before the value, so a null Boolean survives the round
        // trip.
        dest.writeValue(isBeinOttVoucher);
    }

    /**
     * Reads must follow writeToParcel's order: six strings, then the campaigns wrapper, then the
     * flag.
     */
    public Category(Parcel in) {
        index = in.readString();
        display = in.readString();
        purpose = in.readString();
        level = in.readString();
        id = in.readString();
        parentId = in.readString();
        campaignsWrapper = in.readParcelable(ListOfCampaignsWrapper.class.getClassLoader());
        // readValue returns Object, hence the cast. A null written by writeValue comes back as
        // null.
        isBeinOttVoucher = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}
