package com.samsung.android.sdk.samsungpay.v2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Samsung Pay SDK's SpaySdk constants (the SDK is not served): the card brands
 * and the service type that the app names.
 */
public class SpaySdk {
    public enum Brand implements Parcelable {
        VISA, MASTERCARD, AMERICANEXPRESS;

        public static final Creator<Brand> CREATOR = new Creator<Brand>() {
            @Override
            public Brand createFromParcel(Parcel in) {
                return Brand.valueOf(in.readString());
            }

            @Override
            public Brand[] newArray(int size) {
                return new Brand[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name());
        }
    }

    public enum ServiceType {
        INAPP_PAYMENT
    }
}
