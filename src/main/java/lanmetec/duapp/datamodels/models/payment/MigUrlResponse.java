/*
 * Response model that Gson fills with a target URL from the "url" key and a parameter object from
 * the "map" key, and that turns the map into a form-encoded request body. getPostData calls each
 * MigMap getter in a fixed order, URL-encodes the non-null values as UTF-8 and joins them as
 * key=value pairs separated by ampersands. Nothing is cached: each call rebuilds the string from
 * the current map, so setmMap or any MigMap setter affects the next result.
 */
package lanmetec.duapp.datamodels.models.payment;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.net.URLEncoder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MigUrlResponse extends BaseResponse {

    @Expose
    @SerializedName("url")
    private String migsURL;

    @Expose
    @SerializedName("map")
    private MigMap mMap;

    private byte[] postData;

    /**
     * Returns the "url" value unchanged; it is null if the key was absent.
     */
    public String getMigsURL() {
        return migsURL;
    }

    public String getPostData() {

        // Pairs are appended in getter order, and every pair after the first is written with a
        // leading ampersand, so only the access code is written without one.
        StringBuilder postDataBuilder = new StringBuilder();

        // A null mMap or any other exception stops the build and is rethrown as an
        // IllegalStateException, so no partial body is returned.
        try {
            // URLEncoder applies form encoding, turning spaces into plus signs and reserved
            // characters into percent escapes; for example, an order info of "a b/c" is sent as
            // vpc_OrderInfo=a+b%2Fc. A null value is left out entirely rather than sent empty.
            if (mMap.getVpcAccessCode() != null)
                postDataBuilder.append("vpc_AccessCode=" + URLEncoder.encode(mMap.getVpcAccessCode(), "UTF-8"));
            if (mMap.getAccountNumber() != null)
                postDataBuilder.append("&account_number=" + URLEncoder.encode(mMap.getAccountNumber(), "UTF-8"));
            if (mMap.getVpcCommand() != null)
                postDataBuilder.append("&vpc_Command=" + URLEncoder.encode(mMap.getVpcCommand(), "UTF-8"));
            if (mMap.getVpcOrderInfo() != null)
                postDataBuilder.append("&vpc_OrderInfo=" + URLEncoder.encode(mMap.getVpcOrderInfo(), "UTF-8"));
            if (mMap.getTransactionType() != null)
                postDataBuilder.append("&transaction_type=" + URLEncoder.encode(mMap.getTransactionType(), "UTF-8"));
            if (mMap.getVpcCardExp() != null)
                postDataBuilder.append("&vpc_CardExp=" + URLEncoder.encode(mMap.getVpcCardExp(), "UTF-8"));
            if (mMap.getVpcCardSecurityCode() != null)
                postDataBuilder.append("&vpc_CardSecurityCode=" + URLEncoder.encode(mMap.getVpcCardSecurityCode(), "UTF-8"));
            if (mMap.getVpcCardNum() != null)
                postDataBuilder.append("&vpc_CardNum=" + URLEncoder.encode(mMap.getVpcCardNum(), "UTF-8"));
            if (mMap.getVpcReturnURL() != null)
                postDataBuilder.append("&vpc_ReturnURL=" + URLEncoder.encode(mMap.getVpcReturnURL(), "UTF-8"));
            if (mMap.getVpcVersion() != null)
                postDataBuilder.append("&vpc_Version=" + URLEncoder.encode(mMap.getVpcVersion(), "UTF-8"));
            if (mMap.getContractType() != null)
                postDataBuilder.append("&contract_type=" + URLEncoder.encode(mMap.getContractType(), "UTF-8"));
            if (mMap.getVpcCard() != null)
                postDataBuilder.append("&vpc_card=" + URLEncoder.encode(mMap.getVpcCard(), "UTF-8"));
            if (mMap.getVpcLocale() != null)
                postDataBuilder.append("&vpc_Locale=" + URLEncoder.encode(mMap.getVpcLocale(), "UTF-8"));
            if (mMap.getVpcMerchant() != null)
                postDataBuilder.append("&vpc_Merchant=" + URLEncoder.encode(mMap.getVpcMerchant(), "UTF-8"));
            if (mMap.getVpcAmount() != null)
                postDataBuilder.append("&vpc_Amount=" + URLEncoder.encode(mMap.getVpcAmount(), "UTF-8"));
            if (mMap.getVpcSecureHash() != null)
                postDataBuilder.append("&vpc_SecureHash=" + URLEncoder.encode(mMap.getVpcSecureHash(), "UTF-8"));
            if (mMap.getVpcSecureHashType() != null)
                postDataBuilder.append("&vpc_SecureHashType=" + URLEncoder.encode(mMap.getVpcSecureHashType(), "UTF-8"));
            if (mMap.getVpcMerchTxnRef() != null)
                postDataBuilder.append("&vpc_MerchTxnRef=" + URLEncoder.encode(mMap.getVpcMerchTxnRef(), "UTF-8"));

        } catch (Exception e) {
            // The catch is required because URLEncoder.encode with a charset name declares the
            // checked UnsupportedEncodingException.
            throw new IllegalStateException("Could not build post data", e);
        }
        return postDataBuilder.toString();
    }


    public MigMap getmMap() {
        return mMap;
    }

    public void setMigsURL(String migsURL) {
        this.migsURL = migsURL;
    }

    public void setmMap(MigMap mMap) {
        this.mMap = mMap;
    }
}
