/*
 * Holds the data for one account in the cover-flow carousel: names, account number, customer id,
 * an image given as a URL or a bitmap, the linked CustomerAccount and whether it is the main
 * account. Views read it through the getters. Only the customer id and the image URL can change
 * after construction. isMainAccount is a public field that is read directly.
 */
package splash.duapp.lanmetec.customviews.coverflow;

import android.graphics.Bitmap;

import lanmetec.duapp.datamodels.models.customer.CustomerAccount;

import java.io.Serializable;

public class AccountModel implements Serializable {
    private static final long serialVersionUID = 7256261445963049873L;
    private String accountNumber;
    private Bitmap bitmap;
    private int index;
    public boolean isMainAccount;
    private String lastName;
    private String firstName;

    private String imageUrl;
    private CustomerAccount customerAccount;
    private String customerId;


    /**
     * Stores every argument as given, with no checks, so any of the references may be null.
     */
    public AccountModel(int index, final String firstName, final String lastName, String accountNumber, final String customerId, String imageUrl,
                        Bitmap bitmap, CustomerAccount customerAccount,
                        boolean isMainAccount) {
        this.index = index;
        this.bitmap = bitmap;
        this.firstName = firstName;
        this.lastName = lastName;
        this.accountNumber = accountNumber;
        this.customerId = customerId;
        this.imageUrl = imageUrl;
        this.customerAccount = customerAccount;
        this.isMainAccount = isMainAccount;
    }


    public String getAccountNumber() {
        return this.accountNumber;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    /**
     * Returns the same CustomerAccount reference as getCustomerAccount.
     */
    public CustomerAccount getContractList() {
        return this.customerAccount;
    }

    public CustomerAccount getCustomerAccount() {
        return this.customerAccount;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getIndex() {
        return this.index;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setCustomerId(final String customerId) {
        this.customerId = customerId;
    }

    /**
     * A non-null URL makes AccountView load the image from it instead of the bitmap, and it keeps
     * setCameraImageVisibility from showing the camera hint.
     */
    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
