/*
 * Static helpers for the manage-SIM screens: they filter a customer's contracts by an ESRIN
 * service marker, check an order's source, query the platform eUICC manager for eSIM support and
 * the EID, reformat a date of birth, and put styled text into a TextView. Eligibility failures are
 * translated in two steps: getNotEligibleReasonCode turns a server code string such as "E03" into
 * a NotEligibleReasonCode, then getErrorScreenMessageCode turns that into an
 * ErrorScreenMessageCodes entry. The two date formats and cachedText live in the companion, so
 * every caller shares the same instances.
 */
package lanmetec.duapp.splash.views.renveren

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.telephony.euicc.EuiccManager
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView
import androidx.core.text.HtmlCompat
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.renveren.ListOfOrder
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class RenveRenUtils {

    companion object {

        /**
         * The fully qualified class name, used as the tag for every DuLogs.v call below.
         */
        private val logTag =RenveRenUtils::class.java.name

        /**
         * Output pattern for formatDob, for example "03/07/1990"; Locale.US keeps digits and month
         * names the same whatever the device locale is.
         */
        private val dayMonthYearFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)

        // Format of the incoming DOB string
        private val monthDayYearFormat: DateFormat = SimpleDateFormat("MMMM d, yyyy", Locale.US)

        @JvmStatic
        var cachedText: String = ""

        @JvmStatic
        fun getEsrinContracts(customerAccount: CustomerAccount): ArrayList<Contract> {
            val subscribers = ArrayList<Contract>()
            for (subscriber in customerAccount.contractsList) {
                // A contract with no service list is skipped rather than checked.
                if (subscriber.serviceList != null) {
                    val serviceList = subscriber.serviceList
                    if (serviceList.contains("ESRIN", true)) {
                        subscribers.add(subscriber)
                    }
                }
            }
            return subscribers
        }

        @JvmStatic
        fun hasEsrinService(contract: Contract): Boolean {
            val serviceList = contract.serviceList
            return serviceList.contains("ESRIN", true)
        }

        @JvmStatic
        fun isEshopOrder(order: ListOfOrder?): Boolean {
            return if (order != null) {
                val source = order.source
                source != null && source.equals("ESHOP", true)
            } else {
                false
            }
        }

        @JvmStatic
        fun isEsimSupported(context: Context): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val euiccManager = context.getSystemService( Context.EUICC_SERVICE ) as EuiccManager

                if(euiccManager.isEnabled){
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getEid(context: Context): String {
            var eid = ""

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val euiccManager = context.getSystemService(Context.EUICC_SERVICE) as EuiccManager

                if(euiccManager.isEnabled){
                    try{
                        euiccManager.eid?.let {
                            eid = it
                        }
                    }catch(e: SecurityException){
                        DuLogs.v(logTag,"RenveRenUtils :: Security Exception :: Unable to read EID")
                    }
                }
            }

            return eid
        }

        @JvmStatic
        fun formatDob(dob: String): String {
            var dobNew = ""
            if (!TextUtils.isEmpty(dob)) {
                try {
                    dobNew = dayMonthYearFormat.format(monthDayYearFormat.parse(dob))
                } catch (e: ParseException) {
                    DuLogs.v(logTag,"DOB Parse Exception: ${dob}")
                } catch (e: NullPointerException) {
                    DuLogs.v(logTag,"DOB Null Pointer Exception:: ${dob}")
                }

            }
            return dobNew
        }

        @JvmStatic
        fun setTextFormatted(view: TextView, text: String) {
            val spannedText: Spanned = HtmlCompat.fromHtml(text, 0)
            view.text = spannedText
        }


        @JvmStatic
        fun getNotEligibleReasonCode(type: String): NotEligibleReasonCode {
            return if (type == NotEligibleReasonCode.ID_EXPIRED.TYPE) {
                 NotEligibleReasonCode.ID_EXPIRED
            } else if (type == NotEligibleReasonCode.REGISTRATION_EXPIRED.TYPE) {
                 NotEligibleReasonCode.REGISTRATION_EXPIRED
            } else if (type == NotEligibleReasonCode.DUNNING.TYPE) {
                 NotEligibleReasonCode.DUNNING
            } else if (type == NotEligibleReasonCode.CORPORATE_SEGMENT.TYPE) {
                 NotEligibleReasonCode.CORPORATE_SEGMENT
            } else if (type == NotEligibleReasonCode.INVALID_PLAN.TYPE) {
                 NotEligibleReasonCode.INVALID_PLAN
            } else if (type == NotEligibleReasonCode.INVALID_MSISDN_STATUS.TYPE) {
                 NotEligibleReasonCode.INVALID_MSISDN_STATUS
            } else if (type == NotEligibleReasonCode.INVALID_SIM_TYPE.TYPE) {
                 NotEligibleReasonCode.INVALID_SIM_TYPE
            } else if (type == NotEligibleReasonCode.INVALID_MSISDN_TYPE.TYPE) {
                 NotEligibleReasonCode.INVALID_MSISDN_TYPE
            } else if (type == NotEligibleReasonCode.INVALID_DEVICE_NOT_ESIM_ELIGIBLE.TYPE) {
                 NotEligibleReasonCode.INVALID_DEVICE_NOT_ESIM_ELIGIBLE
            } else if (type == NotEligibleReasonCode.FRAUD_CHECK_FAILED.TYPE) {
                 NotEligibleReasonCode.FRAUD_CHECK_FAILED
            } else if (type == NotEligibleReasonCode.ONGOING_MSISDN_ORDER.TYPE) {
                 NotEligibleReasonCode.ONGOING_MSISDN_ORDER
            } else if (type == NotEligibleReasonCode.NOT_CONNECTED_TO_WIFI.TYPE) {
                 NotEligibleReasonCode.NOT_CONNECTED_TO_WIFI
            } else if (type == NotEligibleReasonCode.SYSTEM_OUTAGE.TYPE) {
                 NotEligibleReasonCode.SYSTEM_OUTAGE
            } else if (type == NotEligibleReasonCode.ESIM_SWAP_LIMIT_REACHED.TYPE) {
                NotEligibleReasonCode.ESIM_SWAP_LIMIT_REACHED
            } else if (type == NotEligibleReasonCode.OTHERS.TYPE) {
                 NotEligibleReasonCode.OTHERS
            } else {
                 NotEligibleReasonCode.OTHERS
            }

        }

        @JvmStatic
        fun getErrorScreenMessageCode(code: NotEligibleReasonCode): ErrorScreenMessageCodes {
            return when (code) {
                NotEligibleReasonCode.ID_EXPIRED -> {
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_ID_EXPIRED
                }
                NotEligibleReasonCode.REGISTRATION_EXPIRED -> {
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_REGISTRATION_EXPIRED
                }
                NotEligibleReasonCode.DUNNING -> {
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_DUNNING
                }
                NotEligibleReasonCode.CORPORATE_SEGMENT -> {
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_CORPORATE_SEGMENT
                }
                NotEligibleReasonCode.INVALID_PLAN -> {
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_INVALID_PLAN
                }
                NotEligibleReasonCode.INVALID_MSISDN_STATUS -> {
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_INVALID_MSISDN_STATUS
                }
                NotEligibleReasonCode.INVALID_SIM_TYPE -> {
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_INVALID_SIM_TYPE
                }
                NotEligibleReasonCode.INVALID_MSISDN_TYPE -> {
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_INVALID_MSISDN_TYPE
                }
                NotEligibleReasonCode.INVALID_DEVICE_NOT_ESIM_ELIGIBLE -> {
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_INVALID_DEVICE_NOT_ESIM_COMPATIBLE
                }
                NotEligibleReasonCode.FRAUD_CHECK_FAILED -> {
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_FRAUD_CHECK_FAILED
                }
                NotEligibleReasonCode.ONGOING_MSISDN_ORDER -> {
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_ONGOING_MSISDN_ORDER
                }
                NotEligibleReasonCode.NOT_CONNECTED_TO_WIFI -> {
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_NOT_CONNECTED_TO_WIFI
                }
                NotEligibleReasonCode.SYSTEM_OUTAGE -> {
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_SYSTEM_OUTAGE
                }
                NotEligibleReasonCode.ESIM_SWAP_LIMIT_REACHED -> {
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_ESIM_SWAP_LIMIT_REACHED
                }
                NotEligibleReasonCode.OTHERS -> {
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_OTHERS
                }
                else -> {
                    ErrorScreenMessageCodes.OTHERS
                }
            }
        }

        //GPS provider check method
        @JvmStatic
        fun isGpsEnabled(context: Context): Boolean {
            // The safe cast plus "== true" turn a missing location service into false instead of
            // an exception.
            return (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
                ?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
        }
    }

    /**
     * Status strings are lowercase; NONE carries an empty string for "no status".
     */
    enum class SimStatus(val TYPE: String) {
        PENDING("pending"),
        FAILED("failed"),
        COMPLETED("completed"),
        INSTALLED("installed"),
        NONE("")
    }

    /**
     * Each spelling of a SIM type string has its own constant, including different case and
     * hyphenation such as "esim" and "e-sim". NONE holds the empty string.
     */
    enum class SimType(val TYPE: String) {
        ESIM_TYPE1("esim"),
        ESIM_TYPE2("e-sim"),
        ESIM_DEVICE("esim device"),
        ESIM_SUCI_ADPT("eSIM_ADPT"),
        ESIM_SUCI_ADPTv("eSIM_ADPTv"),
        PHYSICAL_SUCI("USIM_SUCI"),
        PHYSICAL_SIM("usim"),
        ESIM_5G("5G_ESIM"),
        PHYSICAL_SIM5G("5G_USIM"),
        OTHERS("others"),
        NONE("")
    }

    /**
     * TYPE is the code string that getNotEligibleReasonCode matches. OTHERS is "E04" and sits
     * between DUNNING and CORPORATE_SEGMENT, so ordinal order is not numeric code order; OTHERS
     * has ordinal 3.
     */
    enum class NotEligibleReasonCode(val TYPE: String) {
        ID_EXPIRED("E01"),
        REGISTRATION_EXPIRED("E02"),
        DUNNING("E03"),
        OTHERS("E04"),
        CORPORATE_SEGMENT("E05"),
        INVALID_PLAN("E06"),
        INVALID_MSISDN_STATUS("E07"),
        INVALID_SIM_TYPE("E08"),
        INVALID_MSISDN_TYPE("E09"),
        INVALID_DEVICE_NOT_ESIM_ELIGIBLE("E10"),
        FRAUD_CHECK_FAILED("E11"),
        ONGOING_MSISDN_ORDER("E12"),
        NOT_CONNECTED_TO_WIFI("E13"),
        SYSTEM_OUTAGE("E14"),
        ESIM_SWAP_LIMIT_REACHED("E15")
    }

    /**
     * TYPE values are numeric strings. "14" is never assigned, since the list jumps from 13 to 15.
     * getErrorScreenMessageCode produces only the NOT_ELIGIBLE_ entries up to NOT_ELIGIBLE_OTHERS;
     * the rest are not produced anywhere in this file.
     */
    enum class ErrorScreenMessageCodes(val TYPE: String) {
        NOT_ELIGIBLE_ID_EXPIRED("0"),
        NOT_ELIGIBLE_REGISTRATION_EXPIRED("1"),
        NOT_ELIGIBLE_DUNNING("2"),
        NOT_ELIGIBLE_CORPORATE_SEGMENT("3"),
        NOT_ELIGIBLE_INVALID_PLAN("4"),
        NOT_ELIGIBLE_INVALID_MSISDN_STATUS("5"),
        NOT_ELIGIBLE_INVALID_SIM_TYPE("6"),
        NOT_ELIGIBLE_INVALID_MSISDN_TYPE("7"),
        NOT_ELIGIBLE_INVALID_DEVICE_NOT_ESIM_COMPATIBLE("8"),
        NOT_ELIGIBLE_FRAUD_CHECK_FAILED("9"),
        NOT_ELIGIBLE_ONGOING_MSISDN_ORDER("10"),
        NOT_ELIGIBLE_NOT_CONNECTED_TO_WIFI("11"),
        NOT_ELIGIBLE_SYSTEM_OUTAGE("12"),
        NOT_ELIGIBLE_ESIM_SWAP_LIMIT_REACHED("13"),

        NOT_ELIGIBLE_OTHERS("15"),
        DEVICE_INCOMPATIBLE("16"),
        UAE_PASS_AUTH_FAILURE("17"),
        OTHERS("18"),
        PENDING_UAE_PASS_REQUEST("19"),
        UAE_PASS_ESIM_CONSENT_ERROR("20"),
        UAE_PASS_ESIM_CONSENT_TIMEOUT_ERROR("21"),
        UAE_PASS_ESIM_CONSENT_REJECTED_ERROR("22"),

        NOT_ELIGIBLE_ROOTED_DEVICE("23"),
        NOT_ELIGIBLE_VPN_CONNECTED("24"),
        NOT_ELIGIBLE_OUTSIDE_UAE_ESIM_ERROR("25"),

        UAE_PASS_FACE_AUTH_FAILURE("26"),
    }

    /**
     * Combines whether the toggle is on with how it is shown: hidden, disabled, or interactive.
     */
    enum class Toggle5GeSIMState{
        OFF_HIDDEN,
        ON_DISABLED,
        OFF,
        ON;
        /**
         * Reduces each state to its on/off position, ignoring visibility and enablement. The when
         * has no else, so a new constant fails to compile until it is mapped here.
         */
        fun getValue(): Boolean{
            return when(this){
                OFF_HIDDEN, OFF -> false
                ON_DISABLED, ON -> true
            }
        }
    }
}
