package lanmetec.duapp.datamodels.models.commitment;

import lanmetec.duapp.datamodels.datautils.convertors.CommitmentOfferAdapter;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The customer's active commitment offers; a single offer object is read as a one-element list.
 */
public class ActiveOffer {

    @Expose
    @SerializedName("offerList")
    @JsonAdapter(CommitmentOfferAdapter.class)
    private List<OfferList> offerList;

    public List<OfferList> getOfferList() {
        return offerList;
    }
}
