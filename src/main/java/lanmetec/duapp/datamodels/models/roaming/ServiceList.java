package lanmetec.duapp.datamodels.models.roaming;

import lanmetec.duapp.datamodels.datautils.convertors.ServiceNodeJsonAdapter;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The services of a roaming contract; a single service node is read as a one-element list.
 */
public class ServiceList {
    @Expose
    @SerializedName("ServiceNode")
    @JsonAdapter(ServiceNodeJsonAdapter.class)
    private List<ServiceNode> serviceNode = new ArrayList<>();

    public List<ServiceNode> getServiceNode() {
        return serviceNode;
    }
}
