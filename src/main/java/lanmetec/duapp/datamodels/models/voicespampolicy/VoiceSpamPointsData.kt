/*
 * Parcelable holder of flags and counts for spam and malicious points, so it can be passed between
 * Android components; every field defaults to false or zero.
 */
package lanmetec.duapp.datamodels.models.voicespampolicy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoiceSpamPointsData(
        var showSpamPoints: Boolean = false,
        var showMaliciousPoints: Boolean = false,
        var spamCount: Int = 0,
        var spamBulletCount: Int = 0,
        var malciousCount: Int = 0,
        var malciousBulletCount: Int = 0,
): Parcelable
