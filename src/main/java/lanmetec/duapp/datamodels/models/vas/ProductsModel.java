package lanmetec.duapp.datamodels.models.vas;

import lanmetec.duapp.datamodels.datautils.convertors.ProductJsonAdapter;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The products of one VAS service; a single product is read as a one-element list.
 */
public class ProductsModel {
    @JsonAdapter(ProductJsonAdapter.class)
    @SerializedName("Product")
    @Expose
    private List<Product> product = new ArrayList<>();

    public List<Product> getProduct() {
        return product;
    }
}
