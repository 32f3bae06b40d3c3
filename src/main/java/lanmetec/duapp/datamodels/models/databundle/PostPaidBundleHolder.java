/*
 * Groups postpaid offers into a one-time list and a recurring list so that both can cross an
 * Android parcel together. Each list is written with writeTypedList and rebuilt with
 * PostPaidDataBundle.CREATOR, one-time first. The Parcel constructor must read them in that same
 * order.
 */
package lanmetec.duapp.datamodels.models.databundle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PostPaidBundleHolder implements Parcelable {


    /**
     * Both constructors overwrite these empty-list initializers, so passing a null argument leaves
     * the field null.
     */
    public List<EligibleDataBundleResponse.PostPaidDataBundle> mOneTimeBundleList = new ArrayList<>();
    public List<EligibleDataBundleResponse.PostPaidDataBundle> mRecurringBundleList = new ArrayList<>();

    public void setmOneTimeBundleList(List<EligibleDataBundleResponse.PostPaidDataBundle> mOneTimeBundleList) {
        this.mOneTimeBundleList = mOneTimeBundleList;
    }

    public void setmRecurringBundleList(List<EligibleDataBundleResponse.PostPaidDataBundle> mRecurringBundleList) {
        this.mRecurringBundleList = mRecurringBundleList;
    }

    /**
     * Keeps the caller's list references rather than copies.
     */
    public PostPaidBundleHolder(List<EligibleDataBundleResponse.PostPaidDataBundle> mOneTimeBundleList, List<EligibleDataBundleResponse.PostPaidDataBundle> mRecurringBundleList) {


        this.mOneTimeBundleList = mOneTimeBundleList;
        this.mRecurringBundleList = mRecurringBundleList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(mOneTimeBundleList);
        // Written after the one-time list, and the constructor reads it second.
        parcel.writeTypedList(mRecurringBundleList);

    }

    public static final Parcelable.Creator<PostPaidBundleHolder> CREATOR = new Parcelable.Creator<PostPaidBundleHolder>() {
        @Override
        public PostPaidBundleHolder createFromParcel(Parcel in) {
            return new PostPaidBundleHolder(in);
        }

        @Override
        public PostPaidBundleHolder[] newArray(int size) {
            return new PostPaidBundleHolder[size];
        }
    };

    public PostPaidBundleHolder(Parcel in) {
        mOneTimeBundleList = in.createTypedArrayList(EligibleDataBundleResponse.PostPaidDataBundle.CREATOR);
        mRecurringBundleList = in.createTypedArrayList(EligibleDataBundleResponse.PostPaidDataBundle.CREATOR);
    }
}
