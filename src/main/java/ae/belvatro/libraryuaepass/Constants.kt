package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.configuration.ConfigurationHandler
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

// The string constants (URLs, links and action names) are decoded during static setup.
class Constants private constructor() {

    companion object {
        @JvmField
        val UAE_PASS_BUNDLE_ID: String

        @JvmField
        val SUCCESS_URL_URI: String

        private val STG_SERVER_BASE_URL: String

        private val STG_IDS_BASE_URL: String

        private val STG_BASE_URL: String

        private val SIGN_UP_PARTIAL_LINK: String

        private val QA_SERVER_BASE_URL: String

        private val QA_IDS_BASE_URL: String

        private val QA_BASE_URL: String

        private val PROD_SERVER_BASE_URL: String

        private val PROD_IDS_BASE_URL: String

        private val PROD_BASE_URL: String

        @JvmField
        val PLAY_STORE_LINK: String

        @JvmField
        val FAILURE_URL_URI: String

        private val DEV_SERVER_BASE_URL: String

        private val DEV_IDS_BASE_URL: String

        private val DEV_BASE_URL: String

        private val CUSTOM_STG_URI: String

        private val CUSTOM_QA_URI: String

        @JvmField
        val CUSTOM_PROD_URI: String

        private val CUSTOM_DEV_URI: String

        private val ACCOUNT_RECOVERY_PARTIAL_LINK: String

        @JvmField
        val INSTANCE: Constants

        private val serverType: ConfigurationHandler.ServerType

        private val OTHER_POSSIBLE_ACTIONS: List<String>
        private var bioMetricChars: CharArray? = null
        private var bioMetricLong = 0L
        private var alertChar = '\u0000'
        private var alertIndex = 0
        private val encodedBytes = byteArrayOf()
        private val byteBias = 2
        private var decodeCounter = 0
        private var decodeParity = 1
        private val byteTable: ByteArray
        private val byteMask = 254
        private var positiveButtonAction = 0
        private var negativeButtonAction = 1
        private var alertCounter = 0
        private var clickState = 1

        init {
            val bytes = ByteArray(4109)
            System.arraycopy("".toByteArray(charset("ISO-8859-1")), 0, bytes, 0, 4109)
            byteTable = bytes
            loadDecodeKeys()

            val bundleId = arrayOfNulls<Any>(1)
            decodeSeededString(intArrayOf(), false, byteArrayOf(), bundleId)
            UAE_PASS_BUNDLE_ID = (bundleId[0] as String).intern()

            val successUrl = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                -1 - ExpandableListView.getPackedPositionChild(0L),
                Gravity.getAbsoluteGravity(0, 0).toChar(),
                successUrl,
            )
            SUCCESS_URL_URI = (successUrl[0] as String).intern()

            val stgServer = arrayOfNulls<Any>(1)
            decodeSeededString(intArrayOf(), true, byteArrayOf(), stgServer)
            STG_SERVER_BASE_URL = (stgServer[0] as String).intern()

            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val stgIds = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                TextUtils.getOffsetAfter("", 0) - 745318177,
                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1453).toChar(),
                stgIds,
            )
            STG_IDS_BASE_URL = (stgIds[0] as String).intern()

            val stgBase = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                TextUtils.getCapsMode("", 0, 0),
                (KeyEvent.keyCodeFromString("") + 26669).toChar(),
                stgBase,
            )
            STG_BASE_URL = (stgBase[0] as String).intern()

            val signUpLink = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                1345954729 - TextUtils.lastIndexOf("", '0'),
                (1214 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                signUpLink,
            )
            SIGN_UP_PARTIAL_LINK = (signUpLink[0] as String).intern()

            val qaServer = arrayOfNulls<Any>(1)
            decodeSeededString(
                intArrayOf(),
                false,
                byteArrayOf(0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0),
                qaServer,
            )
            QA_SERVER_BASE_URL = (qaServer[0] as String).intern()

            val qaIds = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                KeyEvent.normalizeMetaState(0),
                (Color.green(0) + 11890).toChar(),
                qaIds,
            )
            QA_IDS_BASE_URL = (qaIds[0] as String).intern()

            val qaBase = arrayOfNulls<Any>(1)
            decodeSeededString(intArrayOf(), true, byteArrayOf(), qaBase)
            QA_BASE_URL = (qaBase[0] as String).intern()

            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val prodServer = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                -208552405 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                prodServer,
            )
            PROD_SERVER_BASE_URL = (prodServer[0] as String).intern()

            val prodIds = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                -921887442 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                prodIds,
            )
            PROD_IDS_BASE_URL = (prodIds[0] as String).intern()

            val prodBase = arrayOfNulls<Any>(1)
            decodeSeededString(intArrayOf(), false, byteArrayOf(), prodBase)
            PROD_BASE_URL = (prodBase[0] as String).intern()

            val playStore = arrayOfNulls<Any>(1)
            decodeSeededString(intArrayOf(), true, byteArrayOf(), playStore)
            PLAY_STORE_LINK = (playStore[0] as String).intern()

            val failureUrl = arrayOfNulls<Any>(1)
            decodeSeededString(intArrayOf(), true, byteArrayOf(), failureUrl)
            FAILURE_URL_URI = (failureUrl[0] as String).intern()

            val devServer = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                Gravity.getAbsoluteGravity(0, 0) + 11925186,
                (Gravity.getAbsoluteGravity(0, 0) + 17302).toChar(),
                devServer,
            )
            DEV_SERVER_BASE_URL = (devServer[0] as String).intern()

            val devIds = arrayOfNulls<Any>(1)
            decodeSeededString(
                intArrayOf(),
                true,
                byteArrayOf(1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1),
                devIds,
            )
            DEV_IDS_BASE_URL = (devIds[0] as String).intern()

            val devBase = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                TextUtils.getTrimmedLength(""),
                (TextUtils.lastIndexOf("", '0', 0, 0) + 20482).toChar(),
                devBase,
            )
            DEV_BASE_URL = (devBase[0] as String).intern()

            val customStg = arrayOfNulls<Any>(1)
            decodeSeededString(
                intArrayOf(),
                false,
                byteArrayOf(1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1),
                customStg,
            )
            CUSTOM_STG_URI = (customStg[0] as String).intern()

            val customQa = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                TextUtils.lastIndexOf("", '0') + 785321358,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                customQa,
            )
            CUSTOM_QA_URI = (customQa[0] as String).intern()

            val customProd = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1840871223,
                (48221 - View.combineMeasuredStates(0, 0)).toChar(),
                customProd,
            )
            CUSTOM_PROD_URI = (customProd[0] as String).intern()

            val customDev = arrayOfNulls<Any>(1)
            decodeSeededString(intArrayOf(), true, byteArrayOf(), customDev)
            CUSTOM_DEV_URI = (customDev[0] as String).intern()

            val scrollFriction = ViewConfiguration.getScrollFriction()
            val accountRecovery = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                -1428197059 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 31987).toChar(),
                accountRecovery,
            )
            ACCOUNT_RECOVERY_PARTIAL_LINK = (accountRecovery[0] as String).intern()

            INSTANCE = Constants()
            serverType = ConfigurationHandler.ServerType.IDS_HUB

            val complexToFloat = TypedValue.complexToFloat(0)
            val actions = arrayOfNulls<String>(2)
            val firstAction = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 1345954730,
                (1214 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                firstAction,
            )
            actions[0] = (firstAction[0] as String).intern()

            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val secondAction = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                charArrayOf(),
                charArrayOf(),
                KeyEvent.getModifierMetaStateMask().toByte() - 1428197059,
                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 31987).toChar(),
                secondAction,
            )
            actions[1] = (secondAction[0] as String).intern()
            OTHER_POSSIBLE_ACTIONS = listOf(*actions) as List<String>

            // Counter check: an even value aborts the setup.
            val nextCounter = alertCounter + 59
            clickState = nextCounter % 128
            if (nextCounter % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
