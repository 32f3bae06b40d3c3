/*
 * Holds one support-screen entry: an int icon resource id, an int type, heading and detail
 * strings, and a newAdded flag, each read and written through plain accessors with no checks.
 */
package lanmetec.duapp.datamodels.models.support;

public class SupportItemModel {
    private int iconResId;

    private int type;
    /**
     * Starts true, so every new instance reports isNewAdded() until setNewAdded(false) is called.
     */
    private boolean newAdded = true;

    /**
     * Stored as a String, unlike the int iconResId.
     */
    private String headingResId;
    private String detailMessageResId;

    public String getDetailMessageResId() {
        return detailMessageResId;
    }

    public String getHeadingResId() {
        return headingResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getType() {
        return type;
    }

    public boolean isNewAdded() {
        return newAdded;
    }

    public void setDetailMessageResId(String detailMessageResId) {
        this.detailMessageResId = detailMessageResId;
    }

    public void setHeadingResId(String headingResId) {
        this.headingResId = headingResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setNewAdded(boolean newAdded) {
        this.newAdded = newAdded;
    }

    public void setType(int constant) {
        this.type = constant;
    }
}
