/*
 * Immutable request parameters: the update date and platform are fixed constants, and only the
 * section comes from the caller.
 */
package lanmetec.duapp.datamodels.models;

public class DuRequestParam {
    public final String updateDate, platform, section;
    public DuRequestParam(Long lastUpdate, String section){
        this.updateDate = "1970-01-01";
        this.platform = "ANDROID";
        this.section = section;
    }
}
