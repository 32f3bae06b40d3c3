/*
 * Gson model for one entry in a document's "Details" array, with every value, the amount included,
 * kept as a string exactly as received. Document fills its list of these through
 * DocumentDetailJsonAdapter. The class has no logic beyond getters and setters.
 */
package lanmetec.duapp.datamodels.models.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model for the details array object in the document array
 */

public class Detail {
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("SncodePub")
    @Expose
    private String sncodePub;
    @SerializedName("Global")
    @Expose
    private String global;
    @SerializedName("ProfileID")
    @Expose
    private String profileID;
    /**
     * Being a string, seqNo sorts as text, so "10" comes before "9" unless it is parsed first.
     */
    @SerializedName("SeqNo")
    @Expose
    private String seqNo;
    /**
     * The amount is text: callers must parse it before any arithmetic, and must handle null, which
     * a missing key leaves instead of zero.
     */
    @SerializedName("AmountDoc")
    @Expose
    private String amountDoc;
    @SerializedName("SnCode")
    @Expose
    private String snCode;

    public String getName() {
        return name;
    }

    public String getSncodePub() {
        return sncodePub;
    }

    public String getGlobal() {
        return global;
    }

    public String getProfileID() {
        return profileID;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public String getAmountDoc() {
        return amountDoc;
    }

    public String getSnCode() {
        return snCode;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setSncodePub(String sncodePub) {
        this.sncodePub = sncodePub;
    }

    public void setGlobal(String global) {
        this.global = global;
    }

    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public void setAmountDoc(String amountDoc) {
        this.amountDoc = amountDoc;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }
}
