package lanmetec.duapp.datamodels.models.tv.subscription;

import com.google.gson.annotations.Expose;

/**
 * One TV package of a subscription request: its code, CRM name, cost and charge type.
 */
public class PackageInformation {
    @Expose
    private String shdes;
    @Expose
    private String crmName;
    @Expose
    private String cost;
    @Expose
    private String monthlyOneTime;

    public PackageInformation(String shdes, String crmName, String cost, String monthlyOneTime) {
        this.shdes = shdes;
        this.crmName = crmName;
        this.cost = cost;
        this.monthlyOneTime = monthlyOneTime;
    }
}
