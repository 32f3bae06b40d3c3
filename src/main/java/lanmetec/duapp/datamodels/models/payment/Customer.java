/*
 * Customer profile model that Gson fills from JSON and that Android passes between components as a
 * Parcelable. The thirteen text fields and five lists are written by writeToParcel and read back
 * by the Parcel constructor in one fixed order, so those two methods must always change together.
 * When reading JSON, each list is converted by its own adapter class; when parcelling, each list's
 * elements are rebuilt by their type's CREATOR. Getters hand out the stored references, so a
 * caller that edits a returned list edits this customer.
 */
package lanmetec.duapp.datamodels.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.datautils.convertors.BankJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.CardJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.FriendJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.RecurringPaymentJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.SubscribedPaymentJsonAdapter;
import lanmetec.duapp.datamodels.models.card.Bank;
import lanmetec.duapp.datamodels.models.card.Card;
import lanmetec.duapp.datamodels.models.friend.Friend;
import lanmetec.duapp.datamodels.models.recurring.RecurringPayment;
import lanmetec.duapp.datamodels.models.subscribe.SubscribedPayment;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class Customer implements Parcelable {

    @Expose
    @SerializedName("customerID")
    private String customerID;

    /**
     * The JSON key is "customerCode" while the field and its accessors say custCode; the field can
     * be renamed freely but the key string must stay as the server sends it.
     */
    @Expose
    @SerializedName("customerCode")
    private String custCode;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("maxFriends")
    private String maxFriends;

    @Expose
    @SerializedName("addr1")
    private String addr1;

    @Expose
    @SerializedName("addr2")
    private String addr2;

    @Expose
    @SerializedName("town")
    private String town;

    @Expose
    @SerializedName("county")
    private String county;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("msisdn")
    private String msisdn;

    @Expose
    @SerializedName("accountType")
    private String accountType;

    @Expose
    @SerializedName("languagePreference")
    private String languagePreference;

    /**
     * The initializer gives a non-null empty list to objects built with new, including through the
     * Parcel constructor. The class has no no-argument constructor, so Gson may create instances
     * without running initializers, leaving a list null when its key is absent; getCardsList is
     * the only getter that repairs that.
     */
    @Expose
    @SerializedName("cards")
    @JsonAdapter(CardJsonAdapter.class)
    private List<Card> cardsList = new ArrayList<>();

    @Expose
    @SerializedName("banks")
    @JsonAdapter(BankJsonAdapter.class)
    private List<Bank> banks = new ArrayList<>();


    @Expose
    @SerializedName("friends")
    @JsonAdapter(FriendJsonAdapter.class)
    private List<Friend> friends = new ArrayList<>();


    @Expose
    @SerializedName("recurringPayments")
    @JsonAdapter(RecurringPaymentJsonAdapter.class)
    private List<RecurringPayment> recurringPayments = new ArrayList<>();

    @Expose
    @SerializedName("subscribedPayments")
    @JsonAdapter(SubscribedPaymentJsonAdapter.class)
    private List<SubscribedPayment> subscribedPayments = new ArrayList<>();


    // Parcelling part
    public Customer(Parcel in) {
        // Reads must follow writeToParcel's order exactly: a Parcel stores no field names, so one
        // read out of step shifts every later value into the wrong field.
        customerID = in.readString();
        custCode = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        maxFriends = in.readString();
        addr1 = in.readString();
        addr2 = in.readString();
        town = in.readString();
        county = in.readString();
        email = in.readString();
        msisdn = in.readString();
        accountType = in.readString();
        languagePreference = in.readString();
        // Field initializers have already run, so these lists exist; readTypedList fills each one
        // with elements rebuilt by that type's CREATOR.
        in.readTypedList(cardsList, Card.CREATOR);
        in.readTypedList(banks, Bank.CREATOR);
        in.readTypedList(friends, Friend.CREATOR);
        in.readTypedList(recurringPayments, RecurringPayment.CREATOR);
        in.readTypedList(subscribedPayments, SubscribedPayment.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor: thirteen strings, then
        // cards, banks, friends, recurring payments and subscribed payments. A new field goes in
        // at the same position in both places.
        dest.writeString(customerID);
        dest.writeString(custCode);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(maxFriends);
        dest.writeString(addr1);
        dest.writeString(addr2);
        dest.writeString(town);
        dest.writeString(county);
        dest.writeString(email);
        dest.writeString(msisdn);
        dest.writeString(accountType);
        dest.writeString(languagePreference);
        // writeTypedList calls each element's own writeToParcel, which is why every list element
        // type here must be Parcelable.
        dest.writeTypedList(cardsList);
        dest.writeTypedList(banks);
        dest.writeTypedList(friends);
        dest.writeTypedList(recurringPayments);
        dest.writeTypedList(subscribedPayments);
    }


    /**
     * Android looks up this public static CREATOR by name when unparcelling a Customer;
     * createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<Customer> CREATOR = new Parcelable.Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };

    public String getAccountType() {
        return accountType;
    }

    public String getAddr1() {
        return addr1;
    }

    public String getAddr2() {
        return addr2;
    }

    /**
     * Returns the stored list itself, with no copy and no null check, so it may be null for a
     * Gson-built customer whose JSON lacked "banks".
     */
    public List<Bank> getBanks() {
        return banks;
    }

    public List<Card> getCardsList() {
        // A null list is replaced with an empty one and kept, so callers can add cards without a
        // null check and later calls see that same list.
        if (cardsList == null) {
            cardsList = new ArrayList<>();
        }
        return cardsList;
    }

    public String getCounty() {
        return county;
    }

    public String getCustCode() {
        return custCode;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public List<Friend> getFriends() {
        return friends;
    }

    public String getLanguagePreference() {
        return languagePreference;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMaxFriends() {
        return maxFriends;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public List<RecurringPayment> getRecurringPayments() {
        return recurringPayments;
    }

    public List<SubscribedPayment> getSubscribedPayments() {
        return subscribedPayments;
    }

    public String getTown() {
        return town;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAddr1(String addr1) {
        this.addr1 = addr1;
    }

    public void setAddr2(String addr2) {
        this.addr2 = addr2;
    }

    /**
     * Stores the reference as given, null included; of all the lists, only cards is re-created on
     * read.
     */
    public void setBanks(List<Bank> banks) {
        this.banks = banks;

    }

    public void setCardsList(List<Card> cardsList) {
        this.cardsList = cardsList;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFriends(List<Friend> friends) {
        this.friends = friends;
    }

    public void setLanguagePreference(String languagePreference) {
        this.languagePreference = languagePreference;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMaxFriends(String maxFriends) {
        this.maxFriends = maxFriends;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setRecurringPayments(List<RecurringPayment> recurringPayments) {
        this.recurringPayments = recurringPayments;
    }

    public void setSubscribedPayments(List<SubscribedPayment> subscribedPayments) {
        this.subscribedPayments = subscribedPayments;
    }

    public void setTown(String town) {
        this.town = town;
    }
}
