package bundle.order

import android.os.Bundle
import android.view.View
import app.allstar.strikeThrough
import lanmetec.duapp.splash.R

class VoiceSummaryFragment : AllStarBundleOrderSummaryFragment() {

    override val isModifyFlow: Boolean
        get() = true

    override fun addExtraViews() {
        // Keeps only the digits of the voice summary, so "500 mins" becomes "500" before being
        // formatted into the string resource.
        binding.voiceMinsText.text = requireActivity().getString(R.string.decimal_flexi_mins, planDetails.getVoiceSummary().filter { it.isDigit() })
    }

    override fun showPrice() {
        binding.mainPriceGroup.setVisibility(View.VISIBLE)
        // INVISIBLE, unlike GONE, still keeps the sub-price group's space in the layout.
        binding.subPriceGroup.setVisibility(View.INVISIBLE)
        binding.tvMainPriceStrike.strikeThrough()
        binding.mainPriceText.setText(planDetails.getMainPrice())
        binding.tvMainPriceStrike.setText(planDetails.getStrikePrice())
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(bundle: Bundle): VoiceSummaryFragment {
            // Same as create(); both attach the bundle as the fragment arguments.
            return VoiceSummaryFragment.create(bundle)
        }

        @JvmStatic
        fun create(args: Bundle): VoiceSummaryFragment {
            val fragment = VoiceSummaryFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
