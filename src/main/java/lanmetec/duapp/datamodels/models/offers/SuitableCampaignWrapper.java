package lanmetec.duapp.datamodels.models.offers;

import lanmetec.duapp.datamodels.datautils.convertors.CategoryJsonAdapter;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the suitable-campaign reply: its offer categories, a single category being read as a
 * one-element list.
 */
public class SuitableCampaignWrapper {
    @Expose
    @SerializedName("Category")
    @JsonAdapter(CategoryJsonAdapter.class)
    private List<Category> categoryList = new ArrayList<>();

    public List<Category> getCategoryList() {
        return categoryList;
    }
}
