/*
 * Order summary for the voice bundle modify flow, filling hooks of
 * AllStarBundleOrderSummaryFragment to show flexi minutes and a struck-through main price.
 */
package bundle.order

import android.os.Bundle
import android.view.View
import app.allstar.strikeThrough
import lanmetec.duapp.splash.R

class VoiceSummaryFragment : AllStarBundleOrderSummaryFragment() {

    override fun isModifyFlow(): Boolean = true

    override fun addExtraViews() {
        // Keeps only the digits of the voice summary, so "120 Mins" becomes "120" before it is
        // formatted into the minutes string.
        binding59.voiceMinsText.text = requireActivity().getString(R.string.decimal_flexi_mins, planDetails.getVoiceSummary().filter { it.isDigit() })
    }

    override fun showPrice() {
        binding59.mainPriceGroup.setVisibility(View.VISIBLE)
        // INVISIBLE rather than GONE keeps the sub price's space in the layout.
        binding59.subPriceGroup.setVisibility(View.INVISIBLE)
        binding59.tvMainPriceStrike.strikeThrough()
        binding59.mainPriceText.setText(planDetails.getMainPrice())
        binding59.tvMainPriceStrike.setText(planDetails.getStrikePrice())
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(bundle: Bundle): VoiceSummaryFragment {
            // Both factories use the given bundle unchanged as the arguments.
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
