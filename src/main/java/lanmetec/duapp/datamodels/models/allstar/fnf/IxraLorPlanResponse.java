/*
 * Plain holder for one plan: an int id, a title, a bundle id, the bundle expiry as text, a list of
 * IxraLorResponse entries, three display flags and an int count. It has no Gson annotations and is
 * not Parcelable. It is built through the constructor and changed only through the setters, and
 * nothing inside derives or checks a value.
 */
package lanmetec.duapp.datamodels.models.allstar.fnf;

import java.util.ArrayList;

public class IxraLorPlanResponse {

    private int id;
    private String title;
    private String bundleId;
    private String bundleExpiry;
    private ArrayList<IxraLorResponse> familyList;
    private boolean showUnsubscribe;
    private boolean showReset;
    private boolean showRechargeWarning;
    private int totalCountApplicable;

    /**
     * The arguments come in the order id, bundleId, title, which differs from the field order.
     * Swapping the two strings still compiles, because both are String.
     */
    public IxraLorPlanResponse(int id, String bundleId, String title, String bundleExpiry, ArrayList<IxraLorResponse> familyList, boolean showUnsubscribe, boolean showReset, boolean showRechargeWarning, int totalCountApplicable) {
        this.id = id;
        this.bundleId = bundleId;
        this.title = title;
        this.bundleExpiry = bundleExpiry;
        // The list reference is stored as given, so later changes to the caller's list show
        // through getFamilyList. A null list stays null.
        this.familyList = familyList;
        this.showUnsubscribe = showUnsubscribe;
        this.showReset = showReset;
        this.showRechargeWarning = showRechargeWarning;
        this.totalCountApplicable = totalCountApplicable;
    }

    /**
     * bundleExpiry is kept as the raw string passed in, and nothing here parses it.
     */
    public String getBundleExpiry() {
        return bundleExpiry;
    }

    public String getBundleId() {
        return bundleId;
    }

    public ArrayList<IxraLorResponse> getFamilyList() {
        return familyList;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalCountApplicable() {
        return totalCountApplicable;
    }

    public boolean isShowRechargeWarning() {
        return showRechargeWarning;
    }

    public boolean isShowReset() {
        return showReset;
    }

    public boolean isShowUnsubscribe() {
        return showUnsubscribe;
    }

    public void setBundleExpiry(String bundleExpiry) {
        this.bundleExpiry = bundleExpiry;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setFamilyList(ArrayList<IxraLorResponse> familyList) {
        this.familyList = familyList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShowRechargeWarning(boolean showRechargeWarning) {
        this.showRechargeWarning = showRechargeWarning;
    }

    public void setShowReset(boolean showReset) {
        this.showReset = showReset;
    }

    public void setShowUnsubscribe(boolean showUnsubscribe) {
        this.showUnsubscribe = showUnsubscribe;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCountApplicable(int totalCountApplicable) {
        this.totalCountApplicable = totalCountApplicable;
    }
}
