/*
 * Public pair of a usage name and its byte total, set by the constructor.
 */
package lanmetec.duapp.datamodels.models.postpaid;

public class PostPaidUsage {
    public String name;
    public long totalBytes;

    public PostPaidUsage(String name, long totalBytes) {
        this.name = name;
        this.totalBytes = totalBytes;
    }
}
