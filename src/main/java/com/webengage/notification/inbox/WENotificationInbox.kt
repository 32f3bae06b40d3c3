/*
 * Implements NotificationInboxApi as a singleton built by the companion's
 * lambdashowAlertDialogDu0(context). Each request reloads the WebEngage key and user id from
 * shared preferences into two private fields. It then passes a ScopeHandle from
 * AnimationNodes.resolve to Launcher.launch, along with a c, d or e object holding the context,
 * those values and the callback. All requests share those fields, so the reload must come before
 * each launch.
 */
package com.webengage.notification.inbox

import android.content.Context

import com.webengage.sdk.android.WebEngage

import device.AnimationNodes
import device.ChannelInfo
import device.ColorNodes
import device.InboxCallback
import device.InboxOptions
import device.InboxTracker
import device.Launcher
import device.NotificationInboxApi
import device.RenewalCallback
import device.ScopeHandle

import org.xms.g.maps.model.`Circle$2`

class WENotificationInbox private constructor(
    context: Context,
    options: InboxOptions?
) : NotificationInboxApi {

    /**
     * Holds the Context from the first factory call for as long as the singleton lives.
     */
    @JvmField
    var showAlertDialogDu: Context = context

    /**
     * WebEngage key and user id, rewritten on every request by BioMetricAlertDialogueDu(context)
     * and read when the request is launched.
     */
    private var lambdashowAlertDialogDu0: String? = null
    private var BioMetricAlertDialogueDu: String? = null

    init {
        // The factory always passes null options, so InboxTracker.init is skipped for the instance
        // it builds.
        if (options?.resetOnStart == true) {
            InboxTracker.init()
        }
    }

    companion object lambdashowAlertDialogDu1 {
        /**
         * Volatile so that the unlocked null check in the factory sees an instance published by
         * another thread.
         */
        @Volatile private var BioMetricAlertDialogueDuExternalSyntheticLambda0: NotificationInboxApi? = null

        @JvmStatic
        public fun lambdashowAlertDialogDu0(context: Context): NotificationInboxApi {
            // Double-checked locking means only the first caller constructs the instance, and the
            // contexts given in later calls are ignored.
            if (BioMetricAlertDialogueDuExternalSyntheticLambda0 == null) {
                synchronized(this) {
                    if (BioMetricAlertDialogueDuExternalSyntheticLambda0 == null) {
                        BioMetricAlertDialogueDuExternalSyntheticLambda0 = WENotificationInbox(context, null)
                    }
                }
            }
            return BioMetricAlertDialogueDuExternalSyntheticLambda0!!
        }
    }

    private fun BioMetricAlertDialogueDu(context: Context) {
        val cachedPrefs = context.getSharedPreferences("webengage_prefs.txt", Context.MODE_PRIVATE)

        // Prefer CUID, fallback to LUID
        val cuid = cachedPrefs.getString("com.webengage.static.cuid", "")!!
        // An empty or missing cuid falls back to luid. With neither stored, the user id is the
        // empty string.
        val userIdString = cuid.ifEmpty {
            cachedPrefs.getString("com.webengage.static.luid", "")!!
        }

        // getSecurityToken is called with the cuid even when it is empty, and its result is
        // dropped by the underscore.
        val (webEngageKey, userId, _) = Triple(
            WebEngage.get().webEngageConfig.webEngageKey,
            userIdString,
            WebEngage.get().getSecurityToken(cuid)
        )
        lambdashowAlertDialogDu0 = webEngageKey
        BioMetricAlertDialogueDu = userId
    }

    override fun BioMetricAlertDialogueDu() {
        // Clears the local count first, then records the reset as a system analytics event with no
        // extra data.
        InboxTracker.resetCount()
        WebEngage.get().analytics().trackSystem("inbox_notification_reset_count", null, null)
    }

    override fun lambdashowAlertDialogDu0(context: Context, callback: InboxCallback<String>?) {
        BioMetricAlertDialogueDu(context)

        val args = arrayOf<Any?>(ColorNodes.current())
        // Circle$2.lambdashowAlertDialogDu0 runs four times per request: twice here, then twice
        // more while the resolve arguments are evaluated left to right.
        val first = `Circle$2`.lambdashowAlertDialogDu0()
        val second = `Circle$2`.lambdashowAlertDialogDu0()
        Launcher.launch(
            AnimationNodes.resolve(
                `Circle$2`.lambdashowAlertDialogDu0(), 998924191, first, second, -998924190,
                `Circle$2`.lambdashowAlertDialogDu0(), args
            ) as ScopeHandle,
            null, null,
            c(context, BioMetricAlertDialogueDu, lambdashowAlertDialogDu0, callback, null),
            3
        )
    }

    override fun lambdashowAlertDialogDu1(context: Context, callback: InboxCallback<ChannelInfo>?) {
        BioMetricAlertDialogueDu(context)

        val args = arrayOf<Any?>(ColorNodes.current())
        val first = `Circle$2`.lambdashowAlertDialogDu0()
        val second = `Circle$2`.lambdashowAlertDialogDu0()
        Launcher.launch(
            AnimationNodes.resolve(
                `Circle$2`.lambdashowAlertDialogDu0(), 998924191, first, second, -998924190,
                `Circle$2`.lambdashowAlertDialogDu0(), args
            ) as ScopeHandle,
            null, null,
            d(context, BioMetricAlertDialogueDu, lambdashowAlertDialogDu0, callback, null),
            3
        )
    }

    /**
     * Follows the same sequence as the other requests, except that e also receives the
     * RenewalCallback ahead of the context.
     */
    override fun BioMetricAlertDialogueDuExternalSyntheticLambda0(
        context: Context,
        renewalCallback: RenewalCallback,
        callback: InboxCallback<ChannelInfo>?
    ) {
        BioMetricAlertDialogueDu(context)

        val args = arrayOf<Any?>(ColorNodes.current())
        val first = `Circle$2`.lambdashowAlertDialogDu0()
        val second = `Circle$2`.lambdashowAlertDialogDu0()
        Launcher.launch(
            AnimationNodes.resolve(
                `Circle$2`.lambdashowAlertDialogDu0(), 998924191, first, second, -998924190,
                `Circle$2`.lambdashowAlertDialogDu0(), args
            ) as ScopeHandle,
            null, null,
            e(renewalCallback, context, BioMetricAlertDialogueDu, lambdashowAlertDialogDu0, callback, null),
            3
        )
    }

    enum class CHANNEL {
        PUSH_NOTIFICATION,
        EMAIL,
        SMS,
        WEB_PUSH,
        FACEBOOK,
        GOOGLE_ADS,
        WHATSAPP,
        VIBER,
        NOTIFICATION_INBOX
    }

    /**
     * Read state of an inbox message, with exactly two values.
     */
    enum class STATUS {
        READ,
        UNREAD
    }
}
