/*
 * Converts a black-points response into VoiceSpamPointsData. It takes the first body items whose
 * category is "spam" or "malicious", ignoring case. It parses their current and maximum points,
 * then marks each section as shown only when its maximum is non-zero.
 */
@file:JvmName("ViewBlackPointsMapperKt")

package app.utils

import lanmetec.duapp.datamodels.models.voicespampolicy.ViewBlackPointsResponse
import lanmetec.duapp.datamodels.models.voicespampolicy.VoiceSpamPointsData
import java.util.Locale

fun ViewBlackPointsResponse.toVoiceSpamPoints(): VoiceSpamPointsData {

    val voiceSpamPointsData = VoiceSpamPointsData()
    val malciousCategory =
        bodyItem.firstOrNull { it.category.lowercase(Locale.ENGLISH) == "malicious" }

    val spamBodyItem =
        bodyItem.firstOrNull { it.category.lowercase(Locale.ENGLISH) == "spam" }


    voiceSpamPointsData.apply {
        // A missing category, or a value that does not parse as an integer such as "abc", gives 0.
        spamCount = spamBodyItem?.currentBlackPoints?.toIntOrNull() ?: 0
        spamBulletCount = spamBodyItem?.maxBlackPoints?.toIntOrNull() ?: 0


        malciousCount = malciousCategory?.currentBlackPoints?.toIntOrNull() ?: 0
        malciousBulletCount = malciousCategory?.maxBlackPoints?.toIntOrNull() ?: 0


    }
    // These flags are set after apply because they read the max counts assigned inside it. A
    // maximum of 0 hides that section.
    voiceSpamPointsData.showSpamPoints =
        voiceSpamPointsData.spamBulletCount != 0

    voiceSpamPointsData.showMaliciousPoints =
        voiceSpamPointsData.malciousBulletCount != 0

    return voiceSpamPointsData
}
