/*
 * Models a reply listing the current data bundles. The response extends BaseResponse and adds one
 * list of LstBundles entries, each holding two description strings, an expiry, a product id and a
 * renewal flag. The list is read through LstBundlesJsonAdapter, and every value stays as received,
 * with no date parsing or checks.
 */
package lanmetec.duapp.datamodels.models.usage.postpaid;

import lanmetec.duapp.datamodels.datautils.convertors.LstBundlesJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class GetCurrentDataBundleBalancesResponse extends BaseResponse {
    @SerializedName("lstBundles")
    @JsonAdapter(LstBundlesJsonAdapter.class)
    private List<LstBundles> lstBundles = new ArrayList<>();

    /**
     * @return the lstBundles
     */
    public List<LstBundles> getLstBundles() {

        // Returns the stored list itself, so changes the caller makes to it show up in this
        // response.
        return this.lstBundles;
    }

    /**
     * @param lstBundles the lstBundles to set
     */
    public void setLstBundles(List<LstBundles> lstBundles) {

        this.lstBundles = lstBundles;
    }

    /**
     * Declared static so that Gson can build entries without an enclosing response instance.
     */
    public static class LstBundles {
        @SerializedName("descriptionAR")
        private String descriptionAR;
        @SerializedName("descriptionEN")
        private String descriptionEN;
        /**
         * Held as the raw string from the reply; its format is neither checked nor converted here.
         */
        @SerializedName("expirationDate")
        private String expirationDate;
        @SerializedName("productId")
        private String productId;
        /**
         * A primitive, so a reply without the renewable key reads as false.
         */
        @SerializedName("renewable")
        private boolean renewable;

        /**
         * @return the descriptionAR
         */
        public String getDescriptionAR() {

            return this.descriptionAR;
        }

        /**
         * @return the descriptionEN
         */
        public String getDescriptionEN() {

            return this.descriptionEN;
        }

        /**
         * @return the expirationDate
         */
        public String getExpirationDate() {

            return this.expirationDate;
        }

        /**
         * @return the productId
         */
        public String getProductId() {

            return this.productId;
        }

        /**
         * @return the renewable
         */
        public boolean isRenewable() {

            return this.renewable;
        }

        /**
         * @param descriptionAR the descriptionAR to set
         */
        public void setDescriptionAR(String descriptionAR) {

            this.descriptionAR = descriptionAR;
        }

        /**
         * @param descriptionEN the descriptionEN to set
         */
        public void setDescriptionEN(String descriptionEN) {

            this.descriptionEN = descriptionEN;
        }

        /**
         * @param expirationDate the expirationDate to set
         */
        public void setExpirationDate(String expirationDate) {

            this.expirationDate = expirationDate;
        }

        /**
         * @param productId the productId to set
         */
        public void setProductId(String productId) {

            this.productId = productId;
        }

        /**
         * @param renewable the renewable to set
         */
        public void setRenewable(boolean renewable) {

            this.renewable = renewable;
        }
    }
}
