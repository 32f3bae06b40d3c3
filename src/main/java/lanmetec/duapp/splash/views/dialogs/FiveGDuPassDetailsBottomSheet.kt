/*
 * Shows a bottom sheet of 5G plus details whose texts, icons and visibility all come from app
 * content looked up by key. newInstance packs a Contract and a flow string into the arguments, and
 * onCreate reads them back. onViewCreated then uses them to decide whether the primary and
 * secondary containers are hidden, fills every text and icon, and wires the click listeners. The
 * host sets onPrimaryAction and onDismissAction on the instance after creating it. The sheet only
 * invokes those callbacks and never dismisses itself on a primary click.
 */
package lanmetec.duapp.splash.views.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import device.SheetDialog
import device.SheetModel
import device.SheetViews
import device.getAppContentValue
import device.getContentImageUrl
import device.getContentText
import device.getContentTitle
import device.loadImage
import device.visibilityOf
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.utils.BusinessUtil
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

class FiveGDuPassDetailsBottomSheet :
    BaseBottomSheetDialogFragment() {

    /**
     * Read from the arguments in onCreate; when it is null, the eligibility check in onViewCreated
     * is skipped and the containers stay visible unless the flow hides them.
     */
    private var contract: Contract? = null
    /**
     * Invoked on a primary container click without dismissing the sheet. It is not kept in the
     * arguments, so a fragment recreated by the system has it null until the host sets it again.
     */
    var onPrimaryAction: (() -> Unit)? = null
    /**
     * Assigned in onViewCreated; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SheetViews
    /**
     * Invoked only from the close button, after dismiss(); other ways of closing the sheet in this
     * class do not call it.
     */
    var onDismissAction: (() -> Unit)? = null
    /**
     * Overwritten in onCreate. Bundle.getString with a default returns the default both for a
     * missing key and for a stored null, so newInstance(contract, null) still yields
     * "dashboard_flow".
     */
    private var flow: String? = "dashboard_flow"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme already holds AppBottomSheetDialogTheme here, because onCreate calls setStyle
        // before the dialog is built.
        val dialog = SheetDialog(requireContext(), theme)
        // Open fully expanded (state 3) with an automatic peek height (-1)
        if (dialog.behavior == null) {
            dialog.ensureBehavior()
        }
        dialog.behavior.setState(3)
        if (dialog.behavior == null) {
            dialog.ensureBehavior()
        }
        dialog.behavior.setPeekHeight(-1)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        // The key must match the one written in newInstance.
        contract = arguments?.getParcelable("BUNDLE_CONTRACT")
        flow = arguments?.getString("BUNDLE_FLOW", "dashboard_flow")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding() as SheetViews

        // A contract that passes isEligibleForFiveG hides both containers. The primary click
        // listener is still attached below but cannot be reached while the container is GONE.
        contract?.let {
            if (BusinessUtil.isEligibleForFiveG(it)) {
                binding.primaryContainer.visibility = View.GONE
                binding.secondaryContainer.visibility = View.GONE
            }
        }

        // Checked independently of the contract, so in this flow the containers are hidden
        // whatever the eligibility result.
        if(flow == "change_plan_flow"){
            binding.primaryContainer.visibility = View.GONE
            binding.secondaryContainer.visibility = View.GONE
        }

        // dismiss() runs first, so onDismissAction fires while the sheet is already closing.
        binding.closeButton.setOnClickListener {
            dismiss()
            onDismissAction?.invoke()
        }
        binding.primaryContainer.setOnClickListener {
            onPrimaryAction?.invoke()
        }

        binding.learnMoreText.setOnClickListener {
            // Looked up on every click rather than once. If the key has no content, the info
            // dialog still opens, with its title and message left blank.
            val learnMoreContent = getAppContentValue("5gplus_popup_learn_more")
            var title = ""
            var message = ""
            if (learnMoreContent != null) {
                title = getContentTitle(requireContext(), learnMoreContent)
                message = getContentText(requireContext(), learnMoreContent)
            }
            showInfoDialog(title, message)
        }


        // Each block below uses the same pattern: when the key has content, the view takes its
        // visibility and text from that content. When the key has none, the view keeps whatever
        // its layout declares. The variable is reused for each key.
        var localizedTextAppContent = getAppContentValue("5gplus_activation_popup_heading")
        if (localizedTextAppContent != null) {
            binding.headingText.visibility = localizedTextAppContent.visibilityOf(requireContext())
            binding.headingText.text =
                getContentText(
                    requireContext(),
                    localizedTextAppContent
                )
        }
        localizedTextAppContent = getAppContentValue("5gplus_activation_popup_para")
        if (localizedTextAppContent != null) {
            binding.paraText.visibility = localizedTextAppContent.visibilityOf(requireContext())
            binding.paraText.text =
                getContentText(
                    requireContext(),
                    localizedTextAppContent
                )
        }
        localizedTextAppContent = getAppContentValue("5gplus_fasterspeed")
        if (localizedTextAppContent != null) {
            binding.fasterSpeedText.visibility = localizedTextAppContent.visibilityOf(requireContext())
            binding.fasterSpeedText.text = getContentText(
                requireContext(),
                localizedTextAppContent
            )
        }
        localizedTextAppContent = getAppContentValue("5gplus_enhancedconnectivity")
        if (localizedTextAppContent != null) {
            binding.enhancedConnectivityText.visibility = localizedTextAppContent.visibilityOf(requireContext())
            binding.enhancedConnectivityText.text = getContentText(
                requireContext(),
                localizedTextAppContent
            )
        }
        localizedTextAppContent = getAppContentValue("5gplus_reliablenetwork")
        if (localizedTextAppContent != null) {
            binding.reliableNetworkText.visibility = localizedTextAppContent.visibilityOf(requireContext())
            binding.reliableNetworkText.text =
                getContentText(
                    requireContext(),
                    localizedTextAppContent
                )
        }
        localizedTextAppContent = getAppContentValue("5gplus_Howto")
        if (localizedTextAppContent != null) {
            binding.howToText.visibility = localizedTextAppContent.visibilityOf(requireContext())
            binding.howToText.text = getContentText(
                requireContext(),
                localizedTextAppContent
            )
        }
        // Each bullet takes the same visibility as its text, so a hidden point also hides its
        // bullet.
        localizedTextAppContent = getAppContentValue("5gplus_Howto_point1")
        if (localizedTextAppContent != null) {
            binding.howToPoint1Text.visibility = localizedTextAppContent.visibilityOf(requireContext())
            binding.howToPoint1Bullet.visibility = localizedTextAppContent.visibilityOf(requireContext())
            binding.howToPoint1Text.text =
                getContentText(
                    requireContext(),
                    localizedTextAppContent
                )
        }
        localizedTextAppContent = getAppContentValue("5gplus_Howto_point2")
        if (localizedTextAppContent != null) {
            binding.howToPoint2Text.visibility = localizedTextAppContent.visibilityOf(requireContext())
            binding.howToPoint2Bullet.visibility = localizedTextAppContent.visibilityOf(requireContext())
            binding.howToPoint2Text.text =
                getContentText(
                    requireContext(),
                    localizedTextAppContent
                )
        }
        localizedTextAppContent = getAppContentValue("5gplus_Howto_point3")
        if (localizedTextAppContent != null) {
            binding.howToPoint3Text.visibility = localizedTextAppContent.visibilityOf(requireContext())
            binding.howToPoint3Bullet.visibility = localizedTextAppContent.visibilityOf(requireContext())
            binding.howToPoint3Text.text =
                getContentText(
                    requireContext(),
                    localizedTextAppContent
                )
        }
        // Same key as the learn-more click handler, so one content entry controls both the label
        // and the dialog it opens.
        localizedTextAppContent = getAppContentValue("5gplus_popup_learn_more")
        if (localizedTextAppContent != null) {
            binding.learnMoreText.visibility = localizedTextAppContent.visibilityOf(requireContext())
            binding.learnMoreText.text =
                getContentText(
                    requireContext(),
                    localizedTextAppContent
                )
        }
        // Icons reuse the text keys above (except the activation one). A single content entry
        // therefore sets both the text and the icon visibility. this@apply passes the image view
        // itself to loadImage, together with a bundled drawable.
        binding.activationIcon.apply {
            // Assigns the outer variable from inside apply; nothing after the icon blocks reads
            // it.
            localizedTextAppContent = getAppContentValue("5gplus_activation_nag")
            localizedTextAppContent?.let {
                visibility = it.visibilityOf(requireContext())
                loadImage(this@apply, getContentImageUrl(requireContext(), it), R.drawable.du_fiveg_plus)
            }
        }
        binding.fasterSpeedIcon.apply {
            localizedTextAppContent = getAppContentValue("5gplus_fasterspeed")
            localizedTextAppContent?.let {
                visibility = it.visibilityOf(requireContext())
                loadImage(this@apply, getContentImageUrl(requireContext(), it), R.drawable.ic_speed)
            }
        }
        binding.enhancedConnectivityIcon.apply {
            localizedTextAppContent = getAppContentValue("5gplus_enhancedconnectivity")
            localizedTextAppContent?.let {
                visibility = it.visibilityOf(requireContext())
                loadImage(this@apply, getContentImageUrl(requireContext(), it), R.drawable.ic_security)
            }
        }
        binding.reliableNetworkIcon.apply {
            localizedTextAppContent = getAppContentValue("5gplus_reliablenetwork")
            localizedTextAppContent?.let {
                visibility = it.visibilityOf(requireContext())
                loadImage(this@apply, getContentImageUrl(requireContext(), it), R.drawable.ic_wifi_pink)
            }
        }
    }


    /**
     * Returns null, so this sheet supplies no SheetModel to the base class.
     */
    override fun getSheetViews(): SheetModel<*>? = null
    /**
     * Inflated through the base class, which getViewDataBinding relies on; the cast to SheetViews
     * requires this layout.
     */
    override val layoutResId = R.layout.fragment_five_g_du_pass_details_bottom_sheet
    override val dialogTag = 0


    companion object {
        /**
         * The argument keys must match those read in onCreate. A null flow is stored as null and
         * read back as "dashboard_flow".
         */
        @JvmStatic
        fun newInstance(
            contract: Contract?,
            flow: String?
        ) = FiveGDuPassDetailsBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable("BUNDLE_CONTRACT", contract)
                putString("BUNDLE_FLOW", flow)
            }
        }
    }


}
