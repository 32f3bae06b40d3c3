/*
 * Holds a payment-history response as a three-level tree: the response wraps a ListOfPaymentsHist,
 * which wraps a list of Payment records whose five fields are all strings. Gson fills the tree
 * from JSON through the SerializedName keys, and the Payment list is read through
 * PaymentJsonAdapter. Each level implements Parcelable so the whole tree can pass through an
 * Android Parcel. Writing goes top-down: the response writes its ListOfPaymentsHist, that writes
 * its typed list, and the list writes each Payment's strings. Reading rebuilds the tree in the
 * same order through each level's CREATOR.
 */
package lanmetec.duapp.datamodels.models.payment.history;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.datautils.convertors.PaymentJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class PaymentHistoryResponse extends BaseResponse implements Parcelable {

    /**
     * Top-level JSON key, null when the key is absent; a null survives a parcel round trip because
     * writeParcelable and readParcelable both accept null.
     */
    @SerializedName("ListOfPaymentsHist")
    private ListOfPaymentsHist listOfPaymentsHist;

    public PaymentHistoryResponse() {
    }



    public ListOfPaymentsHist getListOfPaymentsHist() {
        return listOfPaymentsHist;
    }

    public void setListOfPaymentsHist(ListOfPaymentsHist listOfPaymentsHist) {
        this.listOfPaymentsHist = listOfPaymentsHist;
    }

    /**
     * Android finds this static field by name when rebuilding an instance from a parcel; it only
     * delegates to the Parcel constructor below.
     */
    public static final Creator<PaymentHistoryResponse> CREATOR = new Creator<PaymentHistoryResponse>() {
        @Override
        public PaymentHistoryResponse createFromParcel(Parcel in) {
            return new PaymentHistoryResponse(in);
        }

        @Override
        public PaymentHistoryResponse[] newArray(int size) {
            return new PaymentHistoryResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the nested list is written, so nothing inherited from BaseResponse is carried
        // across a parcel. writeParcelable also records the nested object's class name, which is
        // why the reading side supplies a class loader.
        dest.writeParcelable(this.listOfPaymentsHist, flags);
    }

    public PaymentHistoryResponse(Parcel in) {
        // Must mirror writeToParcel exactly: one readParcelable for the one writeParcelable.
        this.listOfPaymentsHist = in.readParcelable(ListOfPaymentsHist.class.getClassLoader());
    }

    public static class ListOfPaymentsHist implements Parcelable {

        /**
         * The JSON "Payment" value is handed to PaymentJsonAdapter rather than to Gson's default
         * list handling.
         */
        @JsonAdapter(PaymentJsonAdapter.class)
        @SerializedName("Payment")
        private List<Payment> paymentList;

        public ListOfPaymentsHist() {
        }


        public List<Payment> getPayment() {
            return paymentList;
        }

        public void setPayment(List<Payment> paymentList) {
            this.paymentList = paymentList;
        }

        public static final Creator<ListOfPaymentsHist> CREATOR = new Creator<ListOfPaymentsHist>() {
            @Override
            public ListOfPaymentsHist createFromParcel(Parcel in) {
                return new ListOfPaymentsHist(in);
            }

            @Override
            public ListOfPaymentsHist[] newArray(int size) {
                return new ListOfPaymentsHist[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the element count, then each Payment through its own writeToParcel; a null
            // list is written as a marker, so it reads back as null, not as an empty list.
            dest.writeTypedList(this.paymentList);
        }

        public ListOfPaymentsHist(Parcel in) {
            // Rebuilds each element with Payment.CREATOR, so Payment's read order must match its
            // write order.
            this.paymentList = in.createTypedArrayList(Payment.CREATOR);
        }

        public static class Payment implements Parcelable {

            /**
             * All five values, including the amount and the date, are kept as the raw strings
             * received; nothing here parses or validates them.
             */
            @SerializedName("PaymentID")
            private String PaymentID;

            @SerializedName("PaymentAmount")
            private String PaymentAmount;

            @SerializedName("PaymentDate")
            private String PaymentDate;

            @SerializedName("PaymentMethod")
            private String PaymentMethod;

            @SerializedName("PaymentChannel")
            private String PaymentChannel;

            public Payment() {
            }

            public String getPaymentAmount() {
                return PaymentAmount;
            }

            public String getPaymentChannel() {
                return PaymentChannel;
            }

            public String getPaymentDate() {
                return PaymentDate;
            }

            public String getPaymentID() {
                return PaymentID;
            }

            public String getPaymentMethod() {
                return PaymentMethod;
            }

            public void setPaymentAmount(String paymentAmount) {
                this.PaymentAmount = paymentAmount;
            }

            public void setPaymentChannel(String paymentChannel) {
                this.PaymentChannel = paymentChannel;
            }

            public void setPaymentDate(String paymentDate) {
                this.PaymentDate = paymentDate;
            }

            public void setPaymentID(String paymentID) {
                this.PaymentID = paymentID;
            }

            public void setPaymentMethod(String paymentMethod) {
                this.PaymentMethod = paymentMethod;
            }

            public static final Creator<Payment> CREATOR = new Creator<Payment>() {
                @Override
                public Payment createFromParcel(Parcel in) {
                    return new Payment(in);
                }

                @Override
                public Payment[] newArray(int size) {
                    return new Payment[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The five strings go in a fixed order, and the Parcel constructor reads them back
                // by position. A new field must be added at the same position in both methods, or
                // every later field shifts into the wrong slot.
                dest.writeString(this.PaymentID);
                dest.writeString(this.PaymentAmount);
                dest.writeString(this.PaymentDate);
                dest.writeString(this.PaymentMethod);
                dest.writeString(this.PaymentChannel);
            }

            public Payment(Parcel in) {
                this.PaymentID = in.readString();
                this.PaymentAmount = in.readString();
                this.PaymentDate = in.readString();
                this.PaymentMethod = in.readString();
                this.PaymentChannel = in.readString();
            }
        }
    }
}
