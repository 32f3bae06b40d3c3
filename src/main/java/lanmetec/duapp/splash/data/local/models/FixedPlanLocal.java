/*
 * Pairs a product id with a speed value, both held as text, so no numeric parsing happens here.
 * equals compares prodID only and ignores speed.
 */
package lanmetec.duapp.splash.data.local.models;

import java.util.Objects;

public class FixedPlanLocal {

    String prodID;
    String speed;

    public FixedPlanLocal(String prodID, String speed) {
        this.prodID = prodID;
        this.speed = speed;
    }

    public String getProdID() {
        return prodID;
    }

    public void setProdID(String prodID) {
        this.prodID = prodID;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object other) {

        if (other == null) {
            return false;
        }

        FixedPlanLocal compareObject = (FixedPlanLocal) other;

        // ("P1", "100") equals ("P1", "50") because only prodID is compared.
        return (this.prodID.equals(compareObject.prodID));
    }

    @Override
    public int hashCode() {
        // Only prodID feeds the hash, matching equals.
        return Objects.hash(prodID);
    }
}
