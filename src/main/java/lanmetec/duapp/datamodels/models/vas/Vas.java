package lanmetec.duapp.datamodels.models.vas;

/**
 * One subscribed value-added service as the manage-VAS list shows it: the product's subscription
 * id, cost, charging cycle (days), start and end dates, status and LA, with the ids of its
 * product, service and provider that an unsubscribe request is built from.
 */
public class Vas {
    public String id;
    public String cost;
    public String chargingCycle;
    public String startDate;
    public String endDate;
    public String status;
    public String la;
    public String productId;
    public String serviceId;
    public String provider;
    public String name;
    /** False for entries that can't be unsubscribed from the list. */
    public boolean showUnsubscribe = true;

    public Vas(String id, String cost, String chargingCycle, String startDate, String endDate, String status, String la) {
        this.id = id;
        this.cost = cost;
        this.chargingCycle = chargingCycle;
        this.startDate = startDate;
        this.endDate = endDate;
        this.status = status;
        this.la = la;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowUnsubscribe(boolean showUnsubscribe) {
        this.showUnsubscribe = showUnsubscribe;
    }
}
