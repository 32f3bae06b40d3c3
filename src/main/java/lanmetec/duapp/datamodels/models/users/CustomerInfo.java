/*
 * Wraps the Customer object read from the customer key of a reply.
 */
package lanmetec.duapp.datamodels.models.users;

import lanmetec.duapp.datamodels.models.customer.Customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The customer part of an authentication reply.
 */
public class CustomerInfo {
    @SerializedName("customer")
    @Expose
    private Customer customer;

    /**
     * Null when the reply had no customer key.
     */
    public Customer getCustomer() {
        return customer;
    }
}
