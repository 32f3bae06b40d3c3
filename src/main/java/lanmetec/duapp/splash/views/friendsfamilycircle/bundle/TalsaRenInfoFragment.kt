/*
 * Shows add-on info as a combined title and header line plus a bulleted list of the add-on's
 * benefits, with a back button that hands off to the host activity. Arguments are read from the
 * fragment's bundle only after the view exists and are then pushed into the binding; no view model
 * is created.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.bundle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.base2.BaseFragment2 as BaseFragment
import app.base2.BaseViewModel
import app.databinding.BenefitsSheetBinding as FragmentInfoBundleCircleFamilyBinding
import ui.talsaren.getBenefitList
import app.utils.setBulletList

import lanmetec.duapp.datamodels.models.talsaren.getfamilycircleofferdetails.TalsaRenAddonItem
import lanmetec.duapp.splash.R

class TalsaRenInfoFragment : BaseFragment() {
    private var title: String? = null
    private var header: String? = null
    private var addonItem: TalsaRenAddonItem? = null
    private lateinit var mViewBinding: FragmentInfoBundleCircleFamilyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Read after super.onCreateView, and the cast requires the base binding to be this
        // generated type.
        mViewBinding = getViewDataBinding() as FragmentInfoBundleCircleFamilyBinding
        return mViewBinding.root
    }

    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle?): TalsaRenInfoFragment =
            TalsaRenInfoFragment().apply {
                arguments = bundle
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be loaded before binding, because bindViews reads the fields they fill.
        readArguments()
        bindViews()
    }

    override fun getBindingVariableId() = 0


    override fun getLayoutId() = R.layout.fragment_info_bundle_circle_family

    override fun createViewModel(): BaseViewModel<*>? {
        return null
    }

    private fun readArguments() {
        // With no arguments, all three fields stay null and the benefit list is skipped.
        arguments?.let {
            title = it.getString("key_addon_info_title")
            header = it.getString("key_addon_info_header")
            addonItem = it.getSerializable("key_addon_benefits") as TalsaRenAddonItem?
        }
    }

    private fun bindViews() {
        mViewBinding.actionText.text= "$title\n$header"

        // Without an add-on item the subtitle keeps its layout text. Otherwise the benefits are
        // turned into a list and rendered as bullets.
        addonItem?.let {
            val benefits = it.addOnBenefits
            val benefitsList = benefits.getBenefitList(requireContext())
            mViewBinding.subtitleText.setText(benefitsList.setBulletList(requireContext()))
        }
        setBackListener()
    }

    private fun setBackListener() {
        mViewBinding.backButton.setOnClickListener {activity?.onBackPressed()}
    }
}
