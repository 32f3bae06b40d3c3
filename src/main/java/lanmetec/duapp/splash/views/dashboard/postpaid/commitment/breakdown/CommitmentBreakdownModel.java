/*
 * Holds one row of a commitment breakdown, text fields plus an offer Response, and moves it
 * between components as a Parcelable. The Parcel constructor and writeToParcel must use the same
 * field order, which differs from the declaration order, so a new field has to go in at the same
 * position in both. The other constructor builds the row from raw values and turns the enabled
 * flag from a string into a boolean.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.commitment.breakdown;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.commitment.viewoffers.Response;

public class CommitmentBreakdownModel implements Parcelable {

    public String name;
    public String type;
    public String price;
    public String description;
    public String subtitle;
    public String amount;
    public boolean selected;
    public String duration;
    public String note;
    public boolean enabled;
    public String category;
    public String code;
    public String label;
    public Response offer;

    /**
     * Reads in the exact order writeToParcel writes: name, subtitle, description, price, selected,
     * type, amount, duration, note, offer, category, enabled, code, label; swapping any two reads
     * would shift every later value.
     */
    public CommitmentBreakdownModel(Parcel in) {
        name = in.readString();
        subtitle = in.readString();
        description = in.readString();
        price = in.readString();
        // Booleans travel as one byte each, and any nonzero byte reads back as true.
        selected = in.readByte() != 0;
        type = in.readString();
        amount = in.readString();
        duration = in.readString();
        note = in.readString();
        // The offer is read with Response's own class loader so its class can be found when
        // unparcelled.
        offer = in.readParcelable(Response.class.getClassLoader());
        category = in.readString();
        enabled = in.readByte() != 0;
        code = in.readString();
        label = in.readString();
    }

    public static final Creator<CommitmentBreakdownModel> CREATOR = new Creator<CommitmentBreakdownModel>() {
        @Override
        public CommitmentBreakdownModel createFromParcel(Parcel in) {
            return new CommitmentBreakdownModel(in);
        }

        @Override
        public CommitmentBreakdownModel[] newArray(int size) {
            return new CommitmentBreakdownModel[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getDuration() {
        return duration;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public CommitmentBreakdownModel(String name,
                                    String subtitle,
                                    String description,
                                    String price,
                                    String note,
                                    boolean isSelected,
                                    String type,
                                    String amount,
                                    String duration,
                                    String code,
                                    String label,
                                    String category,
                                    String enabled,
                                    Response offer) {
        this.name = name;
        this.subtitle = subtitle;
        this.description = description;
        this.price = price;
        this.selected = isSelected;
        this.type = type;
        this.amount = amount;
        this.duration = duration;
        this.note = note;
        this.code = code;
        this.label = label;
        this.offer = offer;
        this.category = category;
        // Only a "Y" in either case enables the row: "y" gives true, while "N", "Yes" or null give
        // false.
        this.enabled = enabled != null && enabled.equalsIgnoreCase("Y");
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCategory() {
        return category;
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }

    public Response getOffer() {
        return offer;
    }

    /**
     * Compares the whole category text ignoring case, so "PRODUCT OFFER" matches but "Product
     * offers" does not; a null category is not a product offer.
     */
    public boolean isProductOffer() {
        return category != null && category.equalsIgnoreCase("Product offer");
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setOffer(Response offer) {
        this.offer = offer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is what the Parcel constructor relies on; selected and enabled are
     * written as 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(subtitle);
        dest.writeString(description);
        dest.writeString(price);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(type);
        dest.writeString(amount);
        dest.writeString(duration);
        dest.writeString(note);
        // Passes the caller's flags on to the nested offer.
        dest.writeParcelable(offer, flags);
        dest.writeString(category);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(code);
        dest.writeString(label);
    }
}
