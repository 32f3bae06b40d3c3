/*
 * Shows an info panel for a family circle add-on. The title and header come from the fragment
 * arguments, and the benefit list is built from a serialized add-on item in the app language. The
 * close button goes back through BundleInfoBackClickListener. No view model backs the screen, so
 * all state is read from the arguments in onViewCreated, after onCreateView has set the binding.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.bundle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import device.BaseViewModel
import device.BenefitsFormatter
import device.BundleInfoBackClickListener
import device.FragmentInfoBundleCircleFamilyBinding
import device.LanguageUtils
import lanmetec.duapp.datamodels.models.talsaren.getfamilycircleofferdetails.TalsaRenAddonItem
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import o.removeLocation

class TalsaRenBundleInfoFragment : BaseFragment() {

    private var infoTitle : String? = null
    private var infoHeader : String? = null
    private var addonItem : TalsaRenAddonItem? = null
    private lateinit var binding: FragmentInfoBundleCircleFamilyBinding

    companion object {
        @JvmStatic
        fun newInstance(extras: Bundle?): TalsaRenBundleInfoFragment {
            val fragment = TalsaRenBundleInfoFragment()
            fragment.arguments = extras
            return fragment
        }

        @JvmStatic
        fun navigateBack(frag: TalsaRenBundleInfoFragment) {
            frag.activity?.onBackPressed()
        }
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_info_bundle_circle_family
    }

    override fun getViewModel(): BaseViewModel<*>? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // This relies on the super call having filled viewDataBinding, so it must come after that
        // call.
        binding = viewDataBinding as FragmentInfoBundleCircleFamilyBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { arguments ->
            infoTitle = arguments.getString("key_addon_info_title")
            infoHeader = arguments.getString("key_addon_info_header")
            addonItem = arguments.getSerializable("key_addon_benefits") as TalsaRenAddonItem?
        }
        // String templates print missing fields as the text null; title "Data" and header "10GB"
        // show as Data above 10GB.
        binding.titleText.text = "$infoTitle\n$infoHeader"
        addonItem?.let {
            // Benefit texts in the app language, empty ones left out
            val isArabic = "ar".equals(LanguageUtils.getLanguage(requireContext()), ignoreCase = true)
            val benefitTexts = ArrayList<String>()
            // Only benefits whose text in the chosen language is non-empty are kept, so a benefit
            // with only Arabic text is dropped in English mode.
            for (benefit in it.addOnBenefits) {
                val benefitText = if (isArabic) benefit.benefitAr else benefit.benefitEn
                if (!benefitText.isNullOrEmpty()) {
                    benefitTexts.add(benefitText)
                }
            }
            // The formatter gets the filtered texts and the duWhite colour resolved against the
            // current context.
            binding.benefitsText.text = BenefitsFormatter.format(
                benefitTexts, requireContext(), removeLocation.getColor(requireContext(),
                    R.color.duWhite)
            )
        }
        binding.closeButton.setOnClickListener(
            BundleInfoBackClickListener(
                this
            )
        )
    }

}
