/*
 * Supports a shop web-view screen: it turns the customer record into JSON, sorts page URLs into
 * autopay, order-confirmation and card-gateway pages, picks a toolbar title per URL, and hands out
 * a file URI for an ID photo. loadCustomer fills the customer LiveData from the cached record. The
 * two JSON builders then read a Customer. loadPlans swaps in the whitelist LiveData that
 * findLocalizedName reads. emiratesIdUri is created once and reused until clearEmiratesIdUri
 * resets it, so a new capture needs that reset first.
 */
package app.eshop.webview;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.splash.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

import app.account.RepositoryFactory;

import app.util2.AppUtils3;
import app.util2.NetworkHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

import app.offers2.EShopWhiteListUrlModelLocal;

import io.reactivex.observers.DisposableSingleObserver;

public class ShopViewModel extends BaseViewModel<FragmentCallbacks> {
    public static final String TAG = "i";
    /**
     * Starts with no value, so findLocalizedName returns the default title until loadPlans
     * replaces this field and the new LiveData has emitted a list.
     */
    public LiveData<List<EShopWhiteListUrlModelLocal>> plans = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.MutableLiveData<Customer> customer = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Set only by createEmiratesIdUri and reset only by clearEmiratesIdUri; between those calls
     * every request returns this same URI.
     */
    public Uri emiratesIdUri = null;

    public ShopViewModel(RepositoryFactory repository) {
        super(repository);
    }

    /**
     * Builds the URI only on the first call after a reset, creating the cache subfolder if needed;
     * later calls return the stored URI without touching the disk.
     */
    public Uri createEmiratesIdUri(Context context) {
        if (emiratesIdUri == null) {
            File cachePath = new File(context.getCacheDir(), "EmirateId");
            if (!cachePath.exists()) {
                cachePath.mkdirs();
            }
            // The authority must match a FileProvider declared for the app whose paths cover this
            // cache subfolder, or getUriForFile throws IllegalArgumentException. The millisecond
            // timestamp gives each new capture its own file name.
            emiratesIdUri = FileProvider.getUriForFile(context, "lanmetec.duapp.splash.fileprovider", new File(cachePath, "EID_" + System.currentTimeMillis() + ".jpeg"));
        }
        return emiratesIdUri;
    }

    /**
     * Returns a JSON array text even when nothing qualifies: a null or empty contract list gives
     * "[]". Unlike buildCustomerJson, each entry here also carries mainServiceNumber.
     */
    public String buildPostpaidContractsJson(Customer c) throws JSONException {
        JSONArray contractArray = new JSONArray();
        if (c.getContracts() != null && c.getContracts().size() > 0) {

            for (Contract contract : c.getContracts()) {
                // Only contracts whose type is exactly "PostPaid" and whose status is exactly
                // "Active" are kept; both comparisons are case-sensitive.
                if (contract.getContractType() != null && contract.getContractType().equals("PostPaid") && contract.getContractStatus().equals("Active")) {
                    JSONObject contractObj = new JSONObject();
                    contractObj.put("MSISDN", contract.getMSISDN());
                    contractObj.put("contractStatus", contract.getContractStatus());
                    contractObj.put("contractType", contract.getContractType());
                    contractObj.put("rateplan", contract.getRateplan());
                    contractObj.put("mainServiceNumber", contract.getMainServiceNumber());
                    contractObj.put("suspensionReasons", new JSONArray(contract.getSuspensionReasons()));
                    contractArray.put(contractObj);
                }
            }
        }
        return contractArray.toString();
    }

    /**
     * Optional keys are added only when their source data exists, so the page must accept a
     * missing delivery address, missing ID fields and missing customerContracts.
     */
    public String buildCustomerJson(Customer c) throws JSONException {
        JSONObject object = new JSONObject();

        // Java string concatenation writes a null first or last name as the text "null", for
        // example "null Smith".
        object.put("customerName", c.getFirstName() + " " + c.getLastName());
        object.put("customerEmail", c.getEmail());
        object.put("customerAccountNumber", c.getCustomerCode());

        // Only the first address in the list is sent; any others are ignored.
        if (c.getAddress() != null && !c.getAddress().isEmpty()) {
            object.put("customerDeliveryAddress", c.getAddress().get(0).getAddressForEShop());
            object.put("customerDeliveryEmirate", c.getAddress().get(0).getCity());
        }

        // ID fields are sent only when the document type equals "Emirates ID", ignoring case;
        // dates are rewritten to a pattern like "March 5, 1990".
        if (!TextUtils.isEmpty(c.getDocumentType()) && (c.getDocumentType().equalsIgnoreCase("Emirates ID"))) {
            object.put("customerEmiratesID", c.getDocumentId());
            object.put("customerEmiratesID_DOB", AppUtils3.reformatDate(c.getBirthDate(), "MMMM d, yyyy"));
            object.put("customerEmiratesID_ExpiryDate", AppUtils3.reformatDate(c.getIdExpDate(), "MMMM d, yyyy"));
            object.put("customerEmiratesID_Nationality", c.getNationalityId());
        }

        // A null or empty contract list leaves the key out. A list with no active postpaid
        // contract still adds the key, as an empty array.
        if (c.getContracts() != null && c.getContracts().size() > 0) {
            JSONArray contractArray = new JSONArray();

            for (Contract contract : c.getContracts()) {
                if (contract.getContractType() != null && contract.getContractType().equals("PostPaid") && contract.getContractStatus().equals("Active")) {
                    JSONObject contractObj = new JSONObject();
                    contractObj.put("MSISDN", contract.getMSISDN());
                    contractObj.put("contractStatus", contract.getContractStatus());
                    contractObj.put("contractType", contract.getContractType());
                    contractObj.put("rateplan", contract.getRateplan());
                    contractObj.put("suspensionReasons", new JSONArray(contract.getSuspensionReasons()));
                    contractArray.put(contractObj);
                }
            }
            object.put("customerContracts", contractArray);
        }

        // The object is serialized, parsed back and serialized again; the logged text and the
        // returned text are the same.
        JSONObject copy = new JSONObject(object.toString());

        DuLogs.v(TAG, copy.toString());
        return copy.toString();
    }

    /**
     * Reads the locally cached customer on the computation scheduler and posts the result to
     * customer. A null profile and an error both post null, so observers cannot tell "no customer"
     * from a failed read.
     */
    public void loadCustomer() {
        DisposableSingleObserver customerSubscriber = new DisposableSingleObserver<Customer>() {
            @Override
            public void onSuccess(Customer profile) {
                if (profile != null) {
                    customer.postValue(profile);
                } else {
                    customer.postValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                customer.postValue(null);
            }
        };
        apiClient.getCustomerRepository().loadCachedCustomer().subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(customerSubscriber);
    }

    /**
     * Example: a 1080-pixel-wide display gives 1080 / 500.0 = 2.16, times 100 = 216; the cast
     * truncates, so 1079 pixels gives 215.
     */
    public int getScreenWidthPercent() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext2().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // screen width relative to a 500px reference, in percent
        return (int) ((metrics.widthPixels / 500.0) * 100);
    }

    /**
     * Walks the whitelist in list order and returns the title of the first entry whose regex
     * matches the whole URL, since String.matches needs a full match. The language "ar" (any case)
     * selects the Arabic title; any other value selects the English one. A missing list or no
     * match gives the default shop title resource.
     */
    public String findLocalizedName(String url, String language) {
        List<EShopWhiteListUrlModelLocal> allowedLinks = plans.getValue();
        if (allowedLinks == null) {
            return getContext2().getString(R.string.du_shop);
        }
        for (EShopWhiteListUrlModelLocal link : allowedLinks) {
            if (url.matches(link.getUrlRegex())) {
                if (language.equalsIgnoreCase("ar")) {
                    return link.getTitleArabic();
                } else {
                    return link.getTitleEnglish();
                }
            }
        }
        return getContext2().getString(R.string.du_shop);
    }

    /**
     * Replaces the plans reference instead of posting a value, so observers must be attached to
     * plans after this call to see the repository's data.
     */
    public void loadPlans() {
        plans = apiClient.getHistoryRepository().getToolbarTitles();
    }

    /**
     * Requires https, one of the listed hosts, an "ar_AE" or "en" locale segment and an autopay
     * path. The negative lookahead rejects a path that goes straight on to orderConfirmation; for
     * example ".../en/autopay/orderConfirmation" is false here but true for
     * isOrderConfirmationUrl.
     */
    public boolean isAutopayUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.matches("https://(shop[.]operator[.]example|172.24.251.36:9002|172.24.244.68:9002)/(ar_AE|en)/autopay/(?!orderConfirmation).*$");
    }

    public boolean isNotConnected() {
        NetworkHelper helper = NetworkHelper.getInstance();
        return !helper.isConnected(getContext2());
    }

    /**
     * Matches confirmation pages under either the autopay or the checkout/multi flow, on the same
     * hosts and locale segments that isAutopayUrl uses.
     */
    public boolean isOrderConfirmationUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.matches("https://(shop[.]operator[.]example|172.24.251.36:9002|172.24.244.68:9002)/(ar_AE|en)/(autopay|checkout/multi)/orderConfirmation.*$");
    }

    /**
     * The host must be followed by the end of the URL or by "/", "?" or "#", so a host that only
     * starts with one of these names does not match.
     */
    public boolean isMastercardUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.matches("https://(migs[.]mastercard[.]com|ap[.]gateway[.]mastercard[.]com)([/?#].*)?$");
    }

    public boolean isValid(String str) {
        return AppUtils3.isAllowedUrl(str);
    }

    public void clearEmiratesIdUri() {
        this.emiratesIdUri = null;
    }
}
