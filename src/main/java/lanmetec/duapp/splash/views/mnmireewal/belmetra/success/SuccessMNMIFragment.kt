/*
 * Shows the result screen after a renewal: a reference number, up to three optional message cards,
 * a store-finding link, a continue button, and a banner fetched from a CMS service. newInstance
 * packs four strings into the arguments. getViewModel reads them back into fields, and
 * onViewCreated builds the screen from those fields and the viewModel field, so getViewModel must
 * run first. For the banner, onViewCreated shows a loader and starts the request. The response
 * goes into the view model, and the bannerItemLiveData observer then swaps the loader for the
 * content or hides the container. Continue and store-finding taps go to the host through
 * SuccessMNMIFragmentListener.
 */
package lanmetec.duapp.splash.views.mnmireewal.belmetra.success

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide

import lanmetec.duapp.datamodels.models.mnmirenewal.banner.MNMIBannerItem
import lanmetec.duapp.datamodels.models.mnmirenewal.banner.MNMIBannerResponse
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.CmsService
import lanmetec.duapp.splash.utils.BusinessUtil
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.mnmireewal.bottomdialog.MnmiBottomSheetFragment

import o.getPreferredHeight
import o.r8lambdacOJacrzXE2m3qIA2msoWF6a8fHc
import o.setReactSurface

import shared.BaseViewModel
import shared.DeviceUtil
import shared.FragmentSuccessMNMIBinding
import shared.GetMNMIBannerUseCase
import shared.LanguageUtil
import shared.SuccessMNMINavigator
import shared.SuccessMNMIViewModel

class SuccessMNMIFragment : BaseFragment<FragmentSuccessMNMIBinding, SuccessMNMIViewModel>(), SuccessMNMINavigator {
    private val TAG = "SuccessMNMIFragment"
    /**
     * These four fields default to empty strings, so absent arguments leave every optional card
     * hidden and an empty reference in the text.
     */
    private var refNumber =""
    private var successMessage = ""
    private var deactivatedMsisdn = ""
    private var mismatchedMsisdn = ""

    /**
     * Assigned only in getViewModel; touching it in onViewCreated before that call would throw an
     * uninitialized-property exception.
     */
    private lateinit var viewModel: SuccessMNMIViewModel
    lateinit var binding: FragmentSuccessMNMIBinding


    override fun handleAndroidType(androidType: String) {

    }

    override fun onAttach(context: Context) {

        super.onAttach(context)

        // The host context must implement the listener; otherwise attaching fails at once with a
        // RuntimeException rather than later on the first tap.
        fragmentListener = if (context is SuccessMNMIFragmentListener) {
            context as SuccessMNMIFragmentListener

        } else {
            throw RuntimeException("$context must implement SuccessMNMIFragmentListener")
        }
    }

    /**
     * Set in onAttach, so it is valid only while the fragment is attached.
     */
    lateinit var fragmentListener: SuccessMNMIFragmentListener

    override fun onTrackEvent(
        track: String,
        category: String,
        label: String,
        value: String
    ) {
    }


    override fun getBindingVariable(): Int = 0

    override fun getViewModel(): SuccessMNMIViewModel {
        // Scoped to the activity, so the instance and its banner LiveData are shared across this
        // activity and survive the fragment's view being recreated.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            SuccessMNMIViewModel::class.java
        )
        // With no arguments bundle, the fields keep their empty defaults.
        arguments?.let {
            refNumber = it.getString("BUNDLE_UAE_PASS_MNMI_RENEWAL_REF_NUMBER", "")
            successMessage = it.getString("", "")
            deactivatedMsisdn = it.getString("BUNDLE_UAE_PASS_MNMI_DEACTIVATED_MSISDN", "")
            mismatchedMsisdn = it.getString("BUNDLE_UAE_PASS_MNMI_MISMATCHED_MSISDN", "")
        }

        viewModel.setNavigator(this)

        return viewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_success_m_n_m_i

    override fun showteeetError(errorMessage: String) {
    }
    override fun openUri(uri: Uri) {}

    override fun currentScreenName(): String =
        ""

    companion object {

        @JvmStatic
        fun newInstance(refNumber: String, successMessage: String, deactivatedMSISDNMessage: String, mismatchedMSISDNMessage: String): SuccessMNMIFragment {
            // The keys written here must match those read in getViewModel exactly, or the value
            // reads back as the empty default.
            val fragment = SuccessMNMIFragment()
            val bundle = Bundle()
            bundle.putString("BUNDLE_UAE_PASS_MNMI_RENEWAL_REF_NUMBER", refNumber)
            bundle.putString("", successMessage)
            bundle.putString("BUNDLE_UAE_PASS_MNMI_DEACTIVATED_MSISDN", deactivatedMSISDNMessage)
            bundle.putString("BUNDLE_UAE_PASS_MNMI_MISMATCHED_MSISDN", mismatchedMSISDNMessage)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, inSate: Bundle?) {
        super.onViewCreated(view, inSate)
        binding = viewDataBinding as FragmentSuccessMNMIBinding

        // Lets the binding observe LiveData with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // Non-null items show the banner content; null hides the whole container, loader included.
        // The viewModel is activity-scoped, so a value it already holds can arrive once the view
        // starts and override the loader state set below.
        viewModel.bannerItemLiveData.observe(viewLifecycleOwner){
            item->
            if (item != null){
                // Shared request options are created once and reused
                if (r8lambdacOJacrzXE2m3qIA2msoWF6a8fHc.lambdashowAlertDialogDu1 == null) {
                    r8lambdacOJacrzXE2m3qIA2msoWF6a8fHc.lambdashowAlertDialogDu1 =
                        r8lambdacOJacrzXE2m3qIA2msoWF6a8fHc().BioMetricAlertDialogueDu().lambdashowAlertDialogDu0()
                }
                Glide.with(requireContext()).load(item.imagePath)
                    .apply(r8lambdacOJacrzXE2m3qIA2msoWF6a8fHc.lambdashowAlertDialogDu1.BioMetricAlertDialogueDu(R.drawable.ic_banner_default))
                    .into(binding.bannerLayout.bannerImage)
                // Content becomes visible and the loader turns INVISIBLE, which keeps its space in
                // the layout, unlike GONE.
                binding.bannerLayout.bannerImage.visibility = View.VISIBLE
                binding.bannerLayout.bannerContent.visibility = View.VISIBLE
                binding.bannerLayout.bannerActionButton.visibility = View.VISIBLE
                binding.bannerLayout.bannerContainer.visibility = View.VISIBLE
                binding.bannerLayout.bannerLoader.visibility = View.INVISIBLE
                // When the language check passes, the Ar title and subtitle are used; in every
                // other case the En ones are used.
                binding.bannerLayout.bannerTitle.text = if ("".equals(LanguageUtil.getLanguage(requireContext()), true)) item.titleAr else item.titleEn
                binding.bannerLayout.bannerSubtitle.text  = if ("".equals(LanguageUtil.getLanguage(requireContext()), true)) item.subtitleAr else item.subtitleEn
                binding.bannerLayout.bannerActionButton.text = getString(R.string.mnmi_success_banner_action_button_Text)
                // The listener captures this item, so a later emission replaces it with the newer
                // item's link.
                binding.bannerLayout.bannerActionButton.setOnClickListener {
                    openBannerLink(item)
                }
            }
            else {
                binding.bannerLayout.bannerContainer.visibility = View.GONE
            }
        }

        // The reference is formatted into the string resource even when empty, so this text is
        // always set.
        binding.refNumberText.text = getString(R.string.uae_pass_mnmi_ref_number, refNumber)

        // Renewal success message
        if (!TextUtils.isEmpty(successMessage)) {
            binding.successLayout.titleText.text = getString(R.string.uae_pass_mnmi_renewal_success)
            binding.successLayout.messageText.text = BusinessUtil.formatText(
                successMessage
            )
            if ("".equals(LanguageUtil.getLanguage(requireContext()), true)) {
                // When the language check passes, the message aligns to the end edge; otherwise it
                // keeps the layout's gravity.
                binding.successLayout.messageText.gravity = Gravity.END
            }
            binding.successLayout.root.visibility = View.VISIBLE
        }
        else binding.successLayout.root.visibility = View.GONE


        // Deactivated number message
        if (!TextUtils.isEmpty(deactivatedMsisdn)) {
            binding.deactivatedLayout.titleText.text = getString(R.string.uae_pass_mnmi_renewal_deactivate)
            binding.deactivatedLayout.messageText.text = BusinessUtil.formatText(deactivatedMsisdn)
            binding.deactivatedLayout.iconImage.setImageResource(R.drawable.ic_sim_encircled)
            if ("".equals(LanguageUtil.getLanguage(requireContext()), true)) {
                binding.deactivatedLayout.messageText.gravity = Gravity.END
            }
            binding.deactivatedLayout.root.visibility = View.VISIBLE
        }
        else binding.deactivatedLayout.root.visibility = View.GONE

        // Mismatched number message
        if (!TextUtils.isEmpty(mismatchedMsisdn)) {
            binding.mismatchedLayout.titleText.text = getString(R.string.uae_pass_mnmi_renewal_issues)
            binding.mismatchedLayout.messageText.text = BusinessUtil.formatText(
                mismatchedMsisdn
            )
            binding.mismatchedLayout.iconImage.setImageResource(R.drawable.ic_question)
            // Only this card's icon is tappable; it opens the renewal-issue sheet.
            binding.mismatchedLayout.iconImage.setOnClickListener { showRenewalIssueSheet() }

            if ("".equals(LanguageUtil.getLanguage(requireContext()), true)) {
                binding.mismatchedLayout.messageText.gravity = Gravity.END
            }
            binding.mismatchedLayout.root.visibility = View.VISIBLE
        }
        else binding.mismatchedLayout.root.visibility = View.GONE


        binding.additionalInfoView.visibility = View.GONE


        // Continue button
        binding.continueButton.setOnClickListener {
            // The reference number is concatenated into the tracked label, so an empty reference
            // sends an empty label.
            trackEvent(
                "BELMETRA MNMI - ID Renewal",
                "MNMI UAE Pass Success",
                "" + refNumber
            )
            fragmentListener.onContinue()
        }

        val link: CharSequence = getString(R.string.uae_pass_mnmi_find_store_link)
        val spannableString = SpannableString(link)
        val span1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {

                fragmentListener.onFindStoreClicked()
            }
        }
        // Both spans cover the whole link text from 0 to its length with flags 0, styling and
        // making tappable the entire phrase.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.duBlack)
            ), 0, spannableString.length, 0
        )
        spannableString.setSpan(span1, 0, spannableString.length, 0)
        // A space is appended first so the link is separated from whatever text the view already
        // holds.
        binding.findStoreText.append(" ")
        binding.findStoreText.append(spannableString)
        binding.findStoreText.isClickable = true
        // ClickableSpan receives taps only when the TextView uses a movement method such as
        // LinkMovementMethod.
        binding.findStoreText.movementMethod = LinkMovementMethod.getInstance()

        // Puts the banner into its loading state before the request, leaving only the loader
        // showing inside a visible container.
        binding?.let { layout ->
            with(layout.bannerLayout) {
                bannerImage.setVisibility(View.INVISIBLE)
                bannerContent.setVisibility(View.INVISIBLE)
                bannerActionButton.setVisibility(View.INVISIBLE)
                bannerLoader.setVisibility(View.VISIBLE)
                bannerContainer.setVisibility(View.VISIBLE)
            }
        }

        // Load the banner for this device type
        val deviceType = DeviceUtil.getDeviceType(requireContext())
        // The call goes straight through the Retrofit instance held by the use case's client,
        // sending the device type as the only map entry.
        val useCase = GetMNMIBannerUseCase(viewModel.useCaseProvider.apiClient)
        val deviceTypeHashMap = HashMap<String, String>()
        deviceTypeHashMap["deviceType"] = deviceType
        useCase.client.retrofit.create(CmsService::class.java)
            .getMNMIBanner(deviceTypeHashMap, false)
            .subscribeOn(setReactSurface.showAlertDialogDu())
            .observeOn(getPreferredHeight.lambdashowAlertDialogDu0())
            .subscribe(
                viewModel.getResponseWrapper(
                    object : BaseViewModel.ResponseListener<MNMIBannerResponse> {
                        // A null response is ignored, so the loader stays visible and the observer
                        // is not triggered.
                        override fun onResponse(response: MNMIBannerResponse?) {
                            response?.let {
                                // Passing the response data to the view model is what triggers the
                                // bannerItemLiveData observer above.
                                viewModel.setBannerItem(it.data)
                            }
                        }
                    }
                )
            )

    }

    private fun openBannerLink(item: MNMIBannerItem) {
        // Uses the same language check as the banner text, so the opened link matches the language
        // of the displayed title.
        val link = if ("".equals(LanguageUtil.getLanguage(requireContext()), ignoreCase = true)) {
            item.linkAr
        } else item.linkEn
        showUrl(link)
    }

    private fun showRenewalIssueSheet() {
        val bottomSheetFragment = MnmiBottomSheetFragment.newInstance(
            title = getString(R.string.note),
            message_1 = getString(R.string.uae_pass_mnmi_renew_issue_desc_1),
            message_2 = getString(R.string.uae_pass_mnmi_renew_issue_desc_2),
            resetButtonText = getString(R.string.key332),
            actionButtonText = getString(R.string.uae_pass_mnmi_renew_issue_button),
            toFindStore = false
        )
        // Only the action button does anything, forwarding to the host's store-finding callback;
        // reset and dismiss are no-ops.
        bottomSheetFragment.listener = object : MnmiBottomSheetFragment.MnmiBottomSheetListener {
                override fun onResetClicked() { }

                override fun onActionClicked() {
                    fragmentListener.onFindStoreClicked()
                }

                override fun onDismissed() {  }
            }

        // Using childFragmentManager ties the sheet to this fragment's lifecycle instead of the
        // activity's.
        bottomSheetFragment.show(childFragmentManager, "showRenewalIssueBottomSheet")
    }

    /**
     * The host activity implements this; onAttach enforces that.
     */
    interface SuccessMNMIFragmentListener {
        fun onContinue()
        fun onFindStoreClicked()
    }
}
