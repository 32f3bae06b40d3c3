/*
 * Carries one past speed test result, made of two integer throughputs and a ping, and passes it
 * between Android components as a Parcelable. The string getters divide the throughputs by 1000
 * and show them with one decimal, while the ping is shown unformatted.
 */
package lanmetec.duapp.datamodels.models.speedcheck;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;

public class PreviousSpeedTestEntry implements Parcelable {
    public static final Creator<PreviousSpeedTestEntry> CREATOR = new Creator<PreviousSpeedTestEntry>() {
        public PreviousSpeedTestEntry createFromParcel(Parcel in) {
            return new PreviousSpeedTestEntry(in);
        }

        public PreviousSpeedTestEntry[] newArray(int size) {
            return new PreviousSpeedTestEntry[size];
        }
    };
    private int downloadThroughput;
    private double ping;
    /**
     * The pattern gives at least one integer digit and exactly one decimal, using the default
     * locale's separator. It is not parceled, but both constructors get it from this initializer.
     */
    private DecimalFormat resultFormat = new DecimalFormat("##0.0");
    private int uploadThroughput;

    public PreviousSpeedTestEntry() {
    }

    /**
     * Reads download, upload and ping in the order writeToParcel writes them. Changing one order
     * without the other swaps values between fields.
     */
    public PreviousSpeedTestEntry(Parcel in) {
        this.downloadThroughput = in.readInt();
        this.uploadThroughput = in.readInt();
        this.ping = in.readDouble();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Divides by 1000 and formats to one decimal, so 12340 gives "12.3", 500 gives "0.5" and 0
     * gives "0.0".
     */
    public String getDownloadSpeed() {
        return String.valueOf(this.resultFormat.format(((double) getDownloadThroughput()) / 1000.0d));
    }

    public int getDownloadThroughput() {
        return this.downloadThroughput;
    }

    public double getPing() {
        return this.ping;
    }

    /**
     * Uses plain String.valueOf of the double, so 23 gives "23.0" and 23.456 gives "23.456",
     * unlike the one-decimal throughput strings.
     */
    public String getPingSpeed() {
        return String.valueOf(getPing());
    }

    public String getUploadSpeed() {
        return String.valueOf(this.resultFormat.format(((double) getUploadThroughput()) / 1000.0d));
    }

    public int getUploadThroughput() {
        return this.uploadThroughput;
    }

    public void setDownloadThroughput(int downloadThroughput) {
        this.downloadThroughput = downloadThroughput;
    }

    public void setPing(double ping) {
        this.ping = ping;
    }

    public void setUploadThroughput(int uploadThroughput) {
        this.uploadThroughput = uploadThroughput;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.downloadThroughput);
        dest.writeInt(this.uploadThroughput);
        dest.writeDouble(this.ping);
    }
}
