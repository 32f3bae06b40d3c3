/*
 * Shows a single title reading suspended or under watchlist, chosen from two flags. Suspended wins
 * when both flags are true.
 */
package splash.duapp.duleaf.customviews.voicespampolicy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import lanmetec.duapp.splash.R
import splash.duapp.lanmetec.customviews.databinding.VoiceSpamPolicyItemBinding

class VoiceSpamPolicyView : ConstraintLayout {

    private var binding: VoiceSpamPolicyItemBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = VoiceSpamPolicyItemBinding.inflate(inflater, this, true)
        init(attrs)
    }

    private fun init(attrs: AttributeSet) {

    }

    /**
     * This method only ever makes the view visible. With both flags false it neither hides the
     * view nor changes the title, so any earlier state stays.
     */
    fun setUi(showSuspended: Boolean, showUnderWatchlist: Boolean) {
        if (showSuspended || showUnderWatchlist)
            visibility = VISIBLE

        // Suspended is checked first, so it takes precedence when both flags are set.
        if (showSuspended)
            binding.tvTitle.setText(R.string.suspended)
        else if (showUnderWatchlist)
            binding.tvTitle.setText(R.string.under_watchlist)
    }
}
