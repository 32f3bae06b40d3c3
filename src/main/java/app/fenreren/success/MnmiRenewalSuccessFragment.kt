/*
 * Shows the outcome of a renewal request: a reference number, up to three lists of phone numbers
 * (renewed, deactivated, with issues) and a promotional banner fetched on demand. The four values
 * arrive as fragment arguments written by newInstance. createViewModel reads them back and also
 * obtains the activity-scoped MnmiRenewalViewModel. Once the view exists, onViewCreated wires the
 * binding, and observeViewModel fills the fixed sections, puts the banner card into a loading
 * state and asks the view model for a banner that matches the screen density. The host activity
 * must implement MnmiSuccessListener, which onAttach checks, because the OK button, the find-store
 * link and the issue sheet all report back through it.
 */
package app.fenreren.success

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.locale.LocaleHelper
import app.fenreren.renewal.MnmiRenewalView
import app.fenreren.renewal.MnmiRenewalViewModel
import androidx.core.content.ContextCompat
import app.util2.AppUtils2
import app.util2.AppUtils3
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import lanmetec.duapp.datamodels.models.mnmirenewal.banner.MNMIBannerItem
import lanmetec.duapp.splash.BR
import lanmetec.duapp.splash.R
import app.databinding.ItemsBinding as FragmentSuccessMNMIBinding
import mnmi.renewal.MnmiRenewalBottomSheet

class MnmiRenewalSuccessFragment : BaseFragment2(),
    MnmiRenewalView {

    private val TAG = MnmiRenewalSuccessFragment::class.java.simpleName

    /**
     * Each of these stays "" when no argument is supplied, and an empty list string makes
     * bindRenewalSections hide that section.
     */
    private var refNumber: String = ""
    private var renewedMsisdn: String = ""
    private var deactivatedMsisdn: String = ""
    private var mismatchedMsisdn: String = ""
    /**
     * Obtained in createViewModel from the activity's ViewModelProvider, so it is shared with the
     * other fragments of the same activity.
     */
    private lateinit var viewModel: MnmiRenewalViewModel
    private lateinit var binding: FragmentSuccessMNMIBinding
    /**
     * Assigned in onAttach from the host context, before any click handler in this fragment can
     * fire.
     */
    private lateinit var listener: MnmiSuccessListener

    /**
     * Callbacks the host activity must provide; onFindStoreClicked is reached both from the
     * subtitle link and from the issue sheet's bottom button.
     */
    interface MnmiSuccessListener {
        fun onOkClicked()
        fun onFindStoreClicked()
    }

    private fun observeViewModel() {
        // Registered against the view lifecycle, so the observer is dropped when the view is
        // destroyed and a re-created view registers a fresh one.
        viewModel.getBannerItem().observe(viewLifecycleOwner) {
            bindBanner(it)
        }
        bindRenewalSections()
        setupFindStoreLink()
        // Runs after the observer is registered, so the banner produced by loadSalesBanner reaches
        // bindBanner.
        resetAndFetchDpi()
    }

    private fun bindBanner(banner: MNMIBannerItem?) {
        val v = binding.header

        // A null banner means nothing to promote, so the whole card is removed rather than left
        // showing the loader.
        if (banner == null) {
            v.cvParent.visibility = View.GONE
            return
        }

        Glide.with(requireContext())
            .load(banner.imagePath)
            .apply(RequestOptions.centerCropTransform().placeholder(R.drawable.ic_banner_default))
            .into(v.image)

        // Title, subtitle and link each come in two languages; the Arabic variants are used when
        // LocaleHelper reports an Arabic locale, and the English ones otherwise.
        v.header.text = if (LocaleHelper.isArabic(requireContext())) banner.titleAr else banner.titleEn
        v.details.text = if (LocaleHelper.isArabic(requireContext())) banner.subtitleAr else banner.subtitleEn
        v.submitButton.text = getString(R.string.mnmi_success_banner_action_button_Text)
        v.submitButton.setOnClickListener {
            openUrlInBrowser(if (LocaleHelper.isArabic(requireContext())) banner.linkAr else banner.linkEn)
        }

        // Reverses the loading state set by resetAndFetchDpi: the content becomes visible and the
        // loader is hidden.
        v.image.visibility = View.VISIBLE
        v.submitButton.visibility = View.VISIBLE
        v.llText.visibility = View.VISIBLE
        v.loader.visibility = View.INVISIBLE
        v.cvParent.visibility = View.VISIBLE
    }


    /**
     * Puts the banner card into its loading state, with the content INVISIBLE so it still takes up
     * space and the loader shown, then requests a banner for the device's density bucket;
     * bindBanner later swaps the state back or hides the card.
     */
    private fun resetAndFetchDpi() {
        val v = binding.header
        v.image.visibility = View.INVISIBLE
        v.llText.visibility = View.INVISIBLE
        v.submitButton.visibility = View.INVISIBLE
        v.loader.visibility = View.VISIBLE
        v.cvParent.visibility = View.VISIBLE


        val dpi = AppUtils3.densityBucketFromResources(requireContext())
        viewModel.loadSalesBanner(dpi)
    }


    private fun setupFindStoreLink() {
        // Both the colour span and the click span cover the whole text (range 0 to length), so a
        // tap anywhere on the link calls onFindStoreClicked.
        val link = SpannableString(getString(R.string.uae_pass_mnmi_find_store_link))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onFindStoreClicked()
            }
        }
        link.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.duBlack
                )
            ),
            0,
            link.length,
            0
        )
        link.setSpan(clickableSpan, 0, link.length, 0)

        with(binding.subtitle) {
            // Added after the subtitle's existing text, with a space between them.
            append(" ")
            append(link)
            isClickable = true
            // A ClickableSpan receives taps only when its TextView uses LinkMovementMethod.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Each list is shown only when its string is non-empty; its numbers go through
     * AppUtils2.formatNewlineList and are aligned to the end edge in Arabic. Renewed numbers go to
     * thirdItem, deactivated numbers to secondItem and mismatched numbers to firstItem.
     */
    private fun bindRenewalSections() {
        // Inject ref number
        binding.note.text = getString(R.string.uae_pass_mnmi_ref_number, refNumber)

        // First section – Successful renewal
        if (!TextUtils.isEmpty(renewedMsisdn)) {
            binding.thirdItem.tvTitle.text = getString(R.string.uae_pass_mnmi_renewal_success)
            binding.thirdItem.tvNumbers.text = AppUtils2.formatNewlineList(renewedMsisdn)

            if (LocaleHelper.isArabic(requireContext())) {
                binding.thirdItem.tvNumbers.gravity = GravityCompat.END
            }
            binding.thirdItem.root.visibility = View.VISIBLE
        } else {
            binding.thirdItem.root.visibility = View.GONE
        }

        // Second section – Deactivated lines
        if (!TextUtils.isEmpty(deactivatedMsisdn)) {
            binding.secondItem.tvTitle.text = getString(R.string.uae_pass_mnmi_renewal_deactivate)
            binding.secondItem.tvNumbers.text = AppUtils2.formatNewlineList(deactivatedMsisdn)

            // The deactivated and issues sections set their own icons, while the renewed section
            // keeps the layout's default icon.
            binding.secondItem.ivIcon.setImageResource(R.drawable.ic_fingerprint_error)

            if (LocaleHelper.isArabic(requireContext())) {
                binding.secondItem.tvNumbers.gravity = GravityCompat.END
            }
            binding.secondItem.root.visibility = View.VISIBLE
        } else {
            binding.secondItem.root.visibility = View.GONE
        }

        // Third section – Issues
        if (!TextUtils.isEmpty(mismatchedMsisdn)) {
            binding.firstItem.tvTitle.text = getString(R.string.uae_pass_mnmi_renewal_issues)
            binding.firstItem.tvNumbers.text = AppUtils2.formatNewlineList(mismatchedMsisdn)

            binding.firstItem.ivIcon.setImageResource(R.drawable.ic_question)
            // Only the issues icon is tappable, and it opens the explanatory bottom sheet.
            binding.firstItem.ivIcon.setOnClickListener { showRenewalIssueSheet() }

            if (LocaleHelper.isArabic(requireContext())) {
                binding.firstItem.tvNumbers.gravity = GravityCompat.END
            }
            binding.firstItem.root.visibility = View.VISIBLE
        } else {
            binding.firstItem.root.visibility = View.GONE
        }

        // Amount – hidden in success screen
        binding.amount.visibility = View.GONE

        // Button – logs the event and notifies the listener
        binding.button.setOnClickListener {
            // Logs the tap with the reference number in the label, so ref number 12345 gives "Ok –
            // 12345", then hands control to the host.
            submitRequest(
                "BELMETRA MNMI - ID Renewal",
                "MNMI UAE Pass Success",
                "Ok – $refNumber"
            )
            listener.onOkClicked()
        }
    }



    /**
     * Builds the issue explanation sheet from string resources and shows it through the child
     * fragment manager; only the bottom button does anything, calling the same find-store callback
     * as the subtitle link.
     */
    private fun showRenewalIssueSheet() {
        val note = getString(R.string.note)
        val description = getString(R.string.uae_pass_mnmi_renew_issue_desc_1)
        val description2 = getString(R.string.uae_pass_mnmi_renew_issue_desc_2)
        val bottomButton = getString(R.string.key332)
        val bottomDescription = getString(R.string.uae_pass_mnmi_renew_issue_button)

        MnmiRenewalBottomSheet.create(
            note,
            description,
            description2,
            bottomButton,
            bottomDescription,
            false
        ).apply {
            setListener(object : MnmiRenewalBottomSheet.MnmiRenewalListener {
                override fun onTopButtonClick() {}

                override fun onBottomButtonClick() {
                    listener.onFindStoreClicked()
                }

                override fun onCancel() {}
            })
        }.show(childFragmentManager, "showRenewalIssueBottomSheet")
    }


    private fun setListener(listener: MnmiSuccessListener) {
        this.listener = listener
    }

    override fun getScreenName(): String {
        return "UAEPASSMNMISuccess"
    }

    override fun getBindingVariableId(): Int {
        return BR._all
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_success_m_n_m_i
    }

    override fun showRenewalDialog(
        refNumber: String,
        renewedMsisdn: String,
        deactivateMsisdn: String,
        belmeTraMismatchMsisdn: String
    ) {
    }

    override fun showDocumentUpload(uri: Uri) {
    }

    override fun navigateToScreen(reason: String) {
    }

    override fun showErrorMessage(calledFrom: String) {
    }

    /**
     * Throws a RuntimeException if the host context does not implement MnmiSuccessListener, so
     * every later listener call has a target.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MnmiSuccessListener) {
            setListener(context)
        } else {
            throw RuntimeException("$context must implement SuccessMNMIFragmentListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before observeViewModel runs, because every binding step there reads
        // these views.
        binding = getBinding() as FragmentSuccessMNMIBinding
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Applies pending data-binding updates now, before the sections are filled in by hand.
        binding.executePendingBindings()
        observeViewModel()
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Uses the activity as the owner, so the same MnmiRenewalViewModel instance serves every
        // fragment of the activity that asks for it.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            MnmiRenewalViewModel::class.java
        )

        // These keys must match the ones written in newInstance; a missing key falls back to "".
        arguments?.let {
            refNumber =
                it.getString("BUNDLE_UAE_PASS_MNMI_RENEWAL_REF_NUMBER", "")
            renewedMsisdn =
                it.getString("BUNDLE_UAE_PASS_MNMI_RENEWED_MSISDN", "")
            deactivatedMsisdn =
                it.getString("BUNDLE_UAE_PASS_MNMI_DEACTIVATED_MSISDN", "")
            mismatchedMsisdn =
                it.getString("BUNDLE_UAE_PASS_MNMI_MISMATCHED_MSISDN", "")
        }
        // Registers this fragment as the view model's MnmiRenewalView.
        viewModel.setView(this)
        return viewModel
    }

    companion object Factory {

        /**
         * Create the fragment through this method, because the four values survive fragment
         * re-creation only inside the arguments Bundle.
         */
        @JvmStatic
        fun newInstance(
            refNumber: String,
            renewedMsisdn: String,
            deactivateMsisdn: String,
            belmeTraMismatchMsisdn: String
        ): MnmiRenewalSuccessFragment {
            val fragment = MnmiRenewalSuccessFragment()
            val args = Bundle()
            with(args) {
                putString("BUNDLE_UAE_PASS_MNMI_RENEWAL_REF_NUMBER", refNumber)
                putString("BUNDLE_UAE_PASS_MNMI_RENEWED_MSISDN", renewedMsisdn)
                putString("BUNDLE_UAE_PASS_MNMI_DEACTIVATED_MSISDN", deactivateMsisdn)
                putString("BUNDLE_UAE_PASS_MNMI_MISMATCHED_MSISDN", belmeTraMismatchMsisdn)
            }
            fragment.arguments = args
            return fragment
        }

    }

}
