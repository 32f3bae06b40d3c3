/*
 * Maps a troubleshooting question's analytics type to a fixed English label.
 */
package troubleshooting

import splash.duapp.lanmetec.customviews.adapter.question.QuestionModel

/**
 * Only four types have labels. Any other type yields an empty string, so the result is never null.
 */
fun analyticsLabel(type: QuestionModel.AnalyticsEventType): String {
    return when (type) {
        QuestionModel.AnalyticsEventType.CONNECTION_SLOW -> "My connection is slow"
        QuestionModel.AnalyticsEventType.ROUTER_NOT_WORKING -> "Home wireless router is not working"
        QuestionModel.AnalyticsEventType.CONNECTION_INTERRUPTION -> "Connection interruption"
        QuestionModel.AnalyticsEventType.RESET_PASSWORD -> "How can I reset my password"
        else -> {
            ""
        }
    }
}
