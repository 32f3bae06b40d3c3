/*
 * Holds one row of a bundle list: the subscribed bundle it comes from, a category code, the data,
 * voice and SMS benefits to show, an optional matching catalog entry and an optional expiry text.
 * PrepaidDataViewModel fills these through the setters while building its lists, and the bundles
 * adapter reads them back.
 */
package prepaid.data;

import lanmetec.duapp.datamodels.models.bundle.Benefit;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.PrepaidSubscribedBundle;

public class BundleListItem {
    public PrepaidSubscribedBundle subscribedBundle;
    /**
     * Category code set by the view model: 101 voice, 102 data, 103 SMS, 104 data pass, 105
     * roaming data, the same codes getBundleCode gives for the screen's type.
     */
    public int bundleType;
    /**
     * Set true only when a prepaid bundle carries both data and voice benefits and is shown as one
     * row.
     */
    public boolean combined = false;
    public String label = null;
    public Benefit dataBenefit;
    public Benefit voiceBenefit;
    public Benefit smsBenefit;
    public boolean selectable = false;
    /**
     * Stays null when the catalog has not loaded or no catalog entry's sequence number equals the
     * subscribed bundle's id.
     */
    public VelroVia catalogBundle = null;
    /**
     * Set only for yearly music or chat passes, from the matching plan balance; otherwise null.
     */
    public String expiryText = null;

    public PrepaidSubscribedBundle getSubscribedBundle() {
        return subscribedBundle;
    }

    public int getBundleType() {
        return bundleType;
    }

    public String getExpiryText(){
        return expiryText;
    }

    public Benefit getDataBenefit() {
        return dataBenefit;
    }

    public String getLabel(){
        return label;
    }

    public Benefit getVoiceBenefit() {
        return voiceBenefit;
    }

    public VelroVia getCatalogBundle(){
        return catalogBundle;
    }

    public Benefit getSmsBenefit() {
        return smsBenefit;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSubscribedBundle(PrepaidSubscribedBundle subscribedBundle) {
        this.subscribedBundle = subscribedBundle;
    }

    public void setBundleType(int bundleType) {
        this.bundleType = bundleType;
    }

    public void setExpiryText(String expiryText){this.expiryText = expiryText;}

    public void setCombined(boolean combined) {
        this.combined = combined;
    }

    public void setDataBenefit(Benefit dataBenefit) {
        this.dataBenefit = dataBenefit;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setVoiceBenefit(Benefit voiceBenefit) {
        this.voiceBenefit = voiceBenefit;
    }

    public void setCatalogBundle(VelroVia catalogBundle) {
        this.catalogBundle = catalogBundle;
    }

    public void setSmsBenefit(Benefit smsBenefit) {
        this.smsBenefit = smsBenefit;
    }
}
