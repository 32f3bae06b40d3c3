/*
 * Supplies the fixed content of the wireless troubleshooting screens: question rows,
 * locale-dependent help links, router placement tips and factors that can affect the connection.
 * Every list is rebuilt on each call from the given Context's string resources, so its text
 * follows that Context's locale, and each call returns a fresh mutable ArrayList. Links are chosen
 * with LocaleHelper.isArabic: Arabic pages for an Arabic locale and English pages otherwise. The
 * question builder calls the URL helpers, and the router builder calls affectReasons.
 */
package troubleshooting

import android.content.Context
import app.locale.LocaleHelper
import lanmetec.duapp.splash.R
import splash.duapp.lanmetec.customviews.adapter.question.QuestionModel
import splash.duapp.duleaf.customviews.adapter.router.RouterSuggestionModel

object TroubleshootingContent {
    /**
     * Returns four rows in display order, all with duPink text. The first row has no URL and uses
     * the NETWORK_SPEED_SLOW click type. The other three are REDIRECT_URL rows that carry a link.
     */
    fun questions(context: Context): ArrayList<QuestionModel> {
        val questions = ArrayList<QuestionModel>()
        questions.add(
            QuestionModel(
                context.getString(R.string.ht_question_1),
                QuestionModel.ClickEventType.NETWORK_SPEED_SLOW,
                QuestionModel.AnalyticsEventType.CONNECTION_SLOW,
                null,
                textColor = R.color.duPink
            )
        )

        questions.add(
            QuestionModel(
                context.getString(R.string.ht_question_2),
                QuestionModel.ClickEventType.REDIRECT_URL,
                QuestionModel.AnalyticsEventType.ROUTER_NOT_WORKING,
                troubleshootUrl(context),
                textColor = R.color.duPink
            )
        )
        // Opens the locale-specific forgot-password page, with RESET_PASSWORD as its analytics
        // type.
        questions.add(
            QuestionModel(
                context.getString(R.string.ht_question_3),
                QuestionModel.ClickEventType.REDIRECT_URL,
                QuestionModel.AnalyticsEventType.RESET_PASSWORD,
                forgotPasswordUrl(context),
                textColor = R.color.duPink
            )
        )
        // Reuses the second row's troubleshoot link, so both rows open the same page but report
        // different analytics types.
        questions.add(
            QuestionModel(
                context.getString(R.string.ht_question_4),
                QuestionModel.ClickEventType.REDIRECT_URL,
                QuestionModel.AnalyticsEventType.CONNECTION_INTERRUPTION,
                troubleshootUrl(context),
                textColor = R.color.duPink
            )
        )
        return questions
    }

    /**
     * Both variants request lang=en-US. Only the path segment switches between ar and personal by
     * locale.
     */
    fun supportArticleUrl(mContext: Context): String {
        return if (LocaleHelper.isArabic(mContext))
            "https://www.carrier.example/ar/support-articledetail?artid=PROD-80890&lang=en-US"
        else
            "https://www.carrier.example/personal/support-articledetail?artid=PROD-80890&lang=en-US"
    }

    fun forgotPasswordUrl(context: Context): String {
        return if (LocaleHelper.isArabic(context))
            "https://myaccount.carrier.example/fuji/forgotPassword-ar.html"
        else
            "https://myaccount.carrier.example/fuji/forgotPassword-en.html"
    }

    /**
     * Shared by the second and fourth question rows.
     */
    fun troubleshootUrl(context: Context): String {
        return if (LocaleHelper.isArabic(context))
            "https://myaccount.carrier.example/fuji/troubleshoot4G-ar.html"
        else
            "https://myaccount.carrier.example/fuji/troubleshoot4G-en.html"
    }

    /**
     * Returns seven items in order. The first five are ROUTER_POSITIONS tips, each with an asset
     * path under home_wireless. These are followed by one BETTER_SUGGESTIONS item and one
     * AFFECT_REASONS item.
     */
    fun routerSuggestions(context: Context): ArrayList<RouterSuggestionModel> {
        val suggestions = ArrayList<RouterSuggestionModel>()
        suggestions.add(
            RouterSuggestionModel(
                heading = null,
                subTitle = context.getString(R.string.ht_router_sugg_1),
                lottiImage = "home_wireless/Illustration_1.json",
                routerType = RouterSuggestionModel.RouterAdapterType.ROUTER_POSITIONS
            )
        )
        suggestions.add(
            RouterSuggestionModel(
                heading = null,
                subTitle = context.getString(R.string.ht_router_sugg_2),
                lottiImage = "home_wireless/Illustration_2.json",
                routerType = RouterSuggestionModel.RouterAdapterType.ROUTER_POSITIONS
            )
        )
        suggestions.add(
            RouterSuggestionModel(
                heading = null,
                subTitle = context.getString(R.string.ht_router_sugg_3),
                lottiImage = "home_wireless/Illustration_3.json",
                routerType = RouterSuggestionModel.RouterAdapterType.ROUTER_POSITIONS
            )
        )
        // Only the fourth tip carries a heading; the other tips pass null.
        suggestions.add(
            RouterSuggestionModel(
                heading = context.getString(R.string.ht_multiple_device_connection),
                subTitle = context.getString(R.string.ht_router_sugg_4),
                lottiImage = "home_wireless/Illustration_4.json",
                routerType = RouterSuggestionModel.RouterAdapterType.ROUTER_POSITIONS
            )
        )
        suggestions.add(
            RouterSuggestionModel(
                heading = null,
                subTitle = context.getString(R.string.ht_router_sugg_5),
                lottiImage = "home_wireless/Illustration_5.json",
                routerType = RouterSuggestionModel.RouterAdapterType.ROUTER_POSITIONS
            )
        )
        // Relies on the model's defaults for every field except the type.
        suggestions.add(
            RouterSuggestionModel(routerType = RouterSuggestionModel.RouterAdapterType.BETTER_SUGGESTIONS)
        )
        // Embeds the four affectReasons strings in the last item.
        suggestions.add(
            RouterSuggestionModel(
                routerType = RouterSuggestionModel.RouterAdapterType.AFFECT_REASONS,
                affectReasonList = affectReasons(context)
            )
        )

        return suggestions
    }

    /**
     * Returns four reason strings in resource order, read from the Context on each call.
     */
    fun affectReasons(context: Context): ArrayList<String> {
        val reasons = ArrayList<String>()
        reasons.add(context.getString(R.string.ht_can_be_affected_reason1))
        reasons.add(context.getString(R.string.ht_can_be_affected_reason2))
        reasons.add(context.getString(R.string.ht_can_be_affected_reason3))
        reasons.add(context.getString(R.string.ht_can_be_affected_reason4))
        return reasons
    }
}
