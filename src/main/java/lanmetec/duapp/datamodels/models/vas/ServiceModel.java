package lanmetec.duapp.datamodels.models.vas;

import lanmetec.duapp.datamodels.datautils.convertors.ProductModelJsonAdapter;

import java.util.ArrayList;
import java.util.List;

import wb.a_2;
import wb.b_2;
import wb.c_2;

/**
 * products starts as an empty list, so getProducts is non-null until setProducts(null) is called.
 * The getter returns the stored list itself, so changes to it affect this object.
 */
public class ServiceModel {

    @c_2("name")
    @a_2
    private String name;

    @b_2(ProductModelJsonAdapter.class)
    @c_2("Products")
    @a_2
    private List<ProductsModel> products = new ArrayList<>();

    @c_2("provider")
    @a_2
    private String provider;

    @c_2("id")
    @a_2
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
