package troubleshooting

import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState
import splash.duapp.lanmetec.customviews.adapter.question.QuestionModel

/**
 * The person tapped one of the troubleshooting questions.
 */
data class QuestionClicked(val question: QuestionModel) : WirelessTroubleshootingState()
