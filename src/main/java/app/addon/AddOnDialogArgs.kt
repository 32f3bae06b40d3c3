/*
 * Builds the argument Bundle for a family-sharing result dialog, choosing its texts by the
 * bundle's status.
 */
package app.addon

import android.content.Context
import android.os.Bundle
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle
import lanmetec.duapp.splash.R

fun BririTraBundle.toDialogArgs(context: Context): Bundle {
    return Bundle().apply {
        // A DEACTIVE bundle gets the subscribed-success title, header, subtitle and yes/no
        // actions, plus the rate plan and English description under GTM keys. Any other status
        // gets the unsubscribed title, a single dashboard action and a list of points.
        if (packActive == BririTraBundle.BundleStatus.DEACTIVE) {
            putString("KEY_TITLE", context.getString(R.string.you_are_sub_to_family_sharing))
            putString("KEY_HEADER", context.getString(R.string.family_subscribed_success_header))
            putString("KEY_SUB_TITLE", context.getString(R.string.family_subscribed_success_subtitle))
            putString("KEY_ACTION_POSITIVE", context.getString(R.string.yes))
            putString("KEY_ACTION_NEGATIVE", context.getString(R.string.no_iwill_do_later))

            putString("KEY_GTM_RATE_PLAN", contract.rateplan)
            putString("KEY_GTM_BUNDLE_NAME", descriptionEN)
        } else {
            putString("KEY_ACTION_POSITIVE", context.getString(R.string.go_to_dashboard))
            putString("KEY_TITLE", context.getString(R.string.you_are_unsub_to_family_sharing))
            putStringArrayList(
                "KEY_POINTS",
                ArrayList(context.resources.getStringArray(R.array.friends_circle_desc_subscribe).toList()
                )
            )
        }
    }
}
