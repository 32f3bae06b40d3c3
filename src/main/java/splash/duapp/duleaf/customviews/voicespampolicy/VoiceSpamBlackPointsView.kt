/*
 * Shows two dot indicator sections, spam and malicious, built from VoiceSpamPointsData, and
 * forwards info icon taps to a listener. setUi gives each visible section a fresh
 * VoiceSpamBlackPointsRecycleAdapter and toggles its title and list together. setListener may be
 * called before or after setUi, because the click handler reads the listener field at tap time.
 */
package splash.duapp.duleaf.customviews.voicespampolicy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import lanmetec.duapp.datamodels.models.voicespampolicy.VoiceSpamPointsData
import splash.duapp.lanmetec.customviews.databinding.VoiceSpamBlackPointsViewBinding

class VoiceSpamBlackPointsView : ConstraintLayout {

    private var binding: VoiceSpamBlackPointsViewBinding
    /**
     * Taps arriving before setListener are dropped by the safe call below.
     */
    private var voiceSpamBlackPointsViewListener: VoiceSpamBlackPointsViewListener? = null

    /**
     * Only the (Context, AttributeSet) constructor is declared, so the view can be inflated from
     * XML but not built from a Context alone.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot true places the inflated layout directly under this ConstraintLayout.
        binding = VoiceSpamBlackPointsViewBinding.inflate(inflater, this, true)
    }

    fun setListener(voiceSpamBlackPointsViewListener: VoiceSpamBlackPointsViewListener) {
        this.voiceSpamBlackPointsViewListener = voiceSpamBlackPointsViewListener
    }

    /**
     * Each section is shown or hidden by its own flag. A hidden section keeps whatever adapter an
     * earlier call gave it.
     */
    fun setUi(voiceSpamPointsData: VoiceSpamPointsData) {
        if (voiceSpamPointsData.showSpamPoints) {
            binding.rvSpamCount.adapter =
                VoiceSpamBlackPointsRecycleAdapter(
                    voiceSpamPointsData.spamCount,
                    voiceSpamPointsData.spamBulletCount
                )
            binding.tvSpamTitle.visibility = View.VISIBLE
            binding.rvSpamCount.visibility = View.VISIBLE
        } else {
            binding.tvSpamTitle.visibility = View.GONE
            binding.rvSpamCount.visibility = View.GONE
        }

        if (voiceSpamPointsData.showMaliciousPoints) {
            binding.rvMaliciousCount.adapter =
                VoiceSpamBlackPointsRecycleAdapter(
                    voiceSpamPointsData.malciousCount,
                    voiceSpamPointsData.malciousBulletCount
                )
            binding.tvMaliciousTitle.visibility = View.VISIBLE
            binding.rvMaliciousCount.visibility = View.VISIBLE
        } else {
            binding.tvMaliciousTitle.visibility = View.GONE
            binding.rvMaliciousCount.visibility = View.GONE
        }
        // The lambda captures this call's data, so the reported bullet counts always come from the
        // latest setUi call.
        binding.ivInfoIcon.setOnClickListener {
            voiceSpamBlackPointsViewListener?.onVoiceSpamPolicyInfoClicked(
                voiceSpamPointsData.spamBulletCount,
                voiceSpamPointsData.malciousBulletCount
            )
        }
    }

    /**
     * The host implements this interface to react to the info icon, receiving both total bullet
     * counts.
     */
    interface VoiceSpamBlackPointsViewListener {
        fun onVoiceSpamPolicyInfoClicked(spamBulletCount: Int, malciousBulletCount: Int)
    }
}
