/*
 * Sends a PrisaVel notification to exactly one VodItemListener callback chosen by its key, or
 * opens a locale-specific URL when no key matches. The key is lowercased before matching, so the
 * labels act case-insensitively, but callbacks receive the key unchanged. buildVodNotification
 * creates such notifications from a plan item by turning its numeric vodId into a key through
 * mapErrorCodeToKey, so those keys feed straight into handleVodAction. The JvmName makes these
 * functions static methods of PrisaVelUtils when called from Java.
 */
@file:JvmName("PrisaVelUtils")

package app.prisavel

import android.content.Context
import app.locale.LocaleHelper
import app.offers2.PlanItem
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.prisavel.PrisaVel

//Define actions for notification on specific key
 fun VodItemListener.handleVodAction(context: Context, vodNotification: PrisaVel) {
    // Labels written with lowercase(), such as "idExpired", match only in their lowercased form;
    // "PR" and "pr" both reach onOfferClick.
    when (vodNotification.key.lowercase()) {
        "cl", "dn", "dunning no payment","pay_now" -> {
            onHelpClick(vodNotification.key)
        }
        "mnmi","renew_id", "idExpired".lowercase() -> {
            onUsageClick(vodNotification.key)
        }
        "pr", "cee", "edit_card" -> {
            onOfferClick(vodNotification.key)
        }
        "contract_renewal","upgrade_flexi_annual","manage_roaming","special_offers","manage_addons_data_bundle","streaming_offers","postpaid_norrovan","tv_packages","special_offers_1","special_offers_2","special_offers_3","special_offers_4","prepaid_bundles","recharge_now","esim_ready_to_install" -> {
            onSettingsClick(vodNotification.key, vodNotification.msisdn)
        }

        "net_check" -> {
            onTrackClick(vodNotification.key)
        }
        "auto_payment" ->{
            onChatClick(vodNotification.key)
        }

        "pay_for_friend"-> {
            onDialogAction(vodNotification.key, vodNotification.msisdn)
        }

        "Credit limit exceeded".lowercase() -> {
            onLinkClick(vodNotification.key, vodNotification.msisdn)
        }
        "trouble_ticket_status" -> {
            onInfoClick(vodNotification.key)
        }
        "prepaid_atl_bundle_id" -> {
            onBarringClick(vodNotification.key, vodNotification.msisdn, vodNotification.bundleId)
        }

        "postpaid_upsell200", "postpaid_upsell300", "postpaid_upsell500","postpaid_upsell","postpaid_upsell1000","postpaid_upsell2step" -> {
            onDetailsClick(vodNotification.key, vodNotification.msisdn, vodNotification.discount, vodNotification.descriptionEn, vodNotification.descriptionAr)
        }

        else -> {
            // Keys that match no branch, including the empty key, end up here.
            DuLogs.v("PrisaVelItemViewHolder",
                "Voice Of Du Action Clicked. Key: " + vodNotification.key + ", Navigation undefined.")
            // The two locale checks exclude each other, so onSupportClick runs at most once. If
            // the URL for the current language is null or empty, only the log line runs, even when
            // the other language has a URL.
            if (LocaleHelper.isArabic(context) && !vodNotification.urlAr.isNullOrEmpty()) {
                DuLogs.v("PrisaVelItemViewHolder",
                    "Navigate to External Browser Arabic. URL: " + vodNotification.urlAr)
                onSupportClick(vodNotification.key, vodNotification.urlAr)
            }
            if (!LocaleHelper.isArabic(context) && !vodNotification.urlEn.isNullOrEmpty()) {
                DuLogs.v("PrisaVelItemViewHolder",
                    "Navigate to External Browser English. URL: " + vodNotification.urlEn)
                onSupportClick(vodNotification.key, vodNotification.urlEn)
            }

        }
    }

}

/**
 * Example: "86" becomes "dunning no payment", which handleVodAction sends to onHelpClick, and
 * "123" becomes "renew_id" for onUsageClick. "90" becomes "ul - exceeded" once lowercased, which
 * no branch matches, so like an unknown code's "" it takes the URL fallback.
 */
fun String.mapErrorCodeToKey(): String {
    return when (this) {
        "86" -> "dunning no payment"
        "88" -> "cl"
        "90" -> "UL - Exceeded"
        "103" -> "Outstanding ETC Debt"
        "123" -> "renew_id"
        "11" -> "Customers decision"
        else -> ""
    }
}

fun PlanItem.buildVodNotification(cachedVodNotification: PrisaVel): PrisaVel {
    // Severity and msisdn come from the cached notification and the key from this plan's vodId.
    // The plan supplies the URLs, and the other fields are not copied from the cache.
    val vodNotification = PrisaVel(
        cachedVodNotification.severity,
        vodId.mapErrorCodeToKey(),
        cachedVodNotification.msisdn
    )

    vodNotification.urlAr  = urlAr
    vodNotification.urlEn  = urlEn

    return vodNotification
}
