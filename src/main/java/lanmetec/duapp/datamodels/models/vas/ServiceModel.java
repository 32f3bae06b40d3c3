/*
 * Gson-mapped service holding a name, provider, id and its list of products. The Products list is
 * read through ProductModelJsonAdapter instead of Gson's default list handling. It starts as an
 * empty ArrayList, so getProducts returns an empty list rather than null when nothing replaces it;
 * setProducts can still store null.
 */
package lanmetec.duapp.datamodels.models.vas;

import lanmetec.duapp.datamodels.datautils.convertors.ProductModelJsonAdapter;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class ServiceModel {

    @SerializedName("name")
    @Expose
    private String name;

    @JsonAdapter(ProductModelJsonAdapter.class)
    @SerializedName("Products")
    @Expose
    private List<ProductsModel> products = new ArrayList<>();

    @SerializedName("provider")
    @Expose
    private String provider;

    @SerializedName("id")
    @Expose
    private String serviceId;

    public String getName() {
        return name;
    }

    public List<ProductsModel> getProducts() {
        return products;
    }

    public String getProvider() {
        return provider;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProducts(List<ProductsModel> products) {
        this.products = products;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
