/*
 * Stateless helpers used across screens: joining contract fields into comma-separated text,
 * deriving an end date through the VAS Product model, comparing a configured minimum version with
 * the built-in one, showing a non-cancelable update dialog that opens a store, probing for an
 * installed package, checking URL syntax and upper-casing country codes. The store launchers cast
 * the given Context to BaseActivity, so a context of any other type throws ClassCastException. The
 * only shared state is REQUEST_CODE_STORE.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.views.base.BaseActivity;

import java.util.List;
import java.util.Locale;

import org.xms.g.utils.GlobalEnvSetting;

import splash.duapp.lanmetec.customviews.util.AlertClickListener;
import splash.duapp.lanmetec.customviews.util.UiUtils;

public class AppUtils {

    /**
     * Request code that both store launchers pass to startActivityForResult.
     */
    public static int REQUEST_CODE_STORE = 1099;

    /**
     * The start date plus periodDays days, as a VAS product's unsubscription date is worked out
     * (same "dd/MM/yyyy HH:mm" pattern and fallbacks).
     */
    public static String getEndDate(String startDate, String periodDays) {
        // A throwaway Product carries only these two fields, so its getUnSubscriptionDate
        // computation is reused without a real subscription.
        lanmetec.duapp.datamodels.models.vas.Product product = new lanmetec.duapp.datamodels.models.vas.Product();
        product.setSubscriptionDate(startDate);
        product.setBillingPeriod(periodDays);
        return product.getUnSubscriptionDate();
    }

    public static String getMsisdns(List<Contract> contractList) {
        String result = "";
        try {
            if (contractList != null) {
                for (Contract contract : contractList) {
                    if (contract.getMSISDN() != null) {
                        result = result.concat(contract.getMSISDN());
                        // A comma follows every included MSISDN except the one at the last list
                        // index, found with indexOf; with MSISDNs a, b and c this gives a,b,c.
                        if (contractList.size() - 1 != contractList.indexOf(contract)) {
                            result = result.concat(",");
                        }

                    }
                }
            }
        } catch (Exception e) {
            //do nothing
        }
        // Any exception in the loop is swallowed and the text built so far is returned; a null
        // list gives an empty string.
        return result;
    }

    public static String getRatePlans(List<Contract> contractList) {
        String result = "";
        try {
            if (contractList != null) {
                for (Contract contract : contractList) {
                    // Both the plan id and the plan name must be present, but only the name is
                    // appended.
                    if (contract.getRateplanId() != null && contract.getRateplan() != null) {
                        result = result.concat(contract.getRateplan());
                        if (contractList.size() - 1 != contractList.indexOf(contract)) {
                            result = result.concat(",");
                        }
                    }
                }
            }
        } catch (Exception e) {
            //do nothing
        }
        return result;
    }

    public static void openAppMarket(final Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("appmarket://details?id=lanmetec.duapp.splash"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((BaseActivity) context).startActivityForResult(intent, REQUEST_CODE_STORE);
    }

    public static void openPlayStoreWeb(Context context){
        Intent intent1 = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=lanmetec.duapp.splash&hl=en"));
        ((BaseActivity) context).startActivityForResult(intent1, REQUEST_CODE_STORE);
    }

    public static boolean isUpdateRequired(String newVersion) {
        DuLogs.v("APP UPDATE UTIL - ", "Minimum Version from Config is: " + newVersion +
                ", Current Version is: 7.14");
        // Compares as decimal numbers against the built-in 7.14: a configured 7.15 gives true and
        // 7.14 gives false; a null or non-numeric value throws instead of returning.
        return (Double.parseDouble("7.14") < Double.parseDouble(newVersion));
    }

    public static boolean isBelmeTraInstalled(PackageManager packageManager) {
        boolean installed = false;
        try {
            // The lookup succeeds only if the package is installed; a missing package throws
            // NameNotFoundException, which maps to false.
            packageManager.getPackageInfo("ae.belmetra.mainapp", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    public static Boolean isValidUrl(String url){
        if(TextUtils.isEmpty(url)){
            return false;
        }

        // The text is lower-cased with the default locale before matching Patterns.WEB_URL; null
        // and empty strings return false above without reaching the matcher.
        return Patterns.WEB_URL.matcher(url.toLowerCase()).matches();
    }

    public static void showUpdateAlert(final Context context, String title, String message) {
        try {
            // The dialog offers a single button and is made non-cancelable, so back presses and
            // outside taps do not dismiss it.
            UiUtils.showAlertDialog(context, null,
                    "Ok", title, message, null,
                    new AlertClickListener() {
                        @Override
                        public void onClick(View view) {
                            super.onClick(view);
                            // GlobalEnvSetting.isHms() selects the store: the app-market intent
                            // when true, otherwise the web store page.
                            if(GlobalEnvSetting.isHms())
                                AppUtils.openAppMarket(context);
                            else
                                AppUtils.openPlayStoreWeb(context);
                        }
                    }).setCancelable(false);
        } catch (Exception e) {
            // Failures while building or showing the dialog are only printed, so the caller
            // carries on as if it had been shown.
            e.printStackTrace();
        }
    }

    /** The country's ISO code as the bundle cards show it, in capitals: "ae" gives "AE". */
    public static String formatCountryCode(String countryCode) {
        // Locale.ENGLISH keeps the mapping independent of the device language; a null code throws
        // NullPointerException.
        return countryCode.toUpperCase(Locale.ENGLISH);
    }
}
