/*
 * Shows the crypto payment consent screen: it loads consent texts through the shared view model,
 * lists them in the language of the current locale, and offers a terms link plus a checkbox-gated
 * continue button. onViewCreated wires the toolbar, the link span and the listeners, and starts
 * the consent request. The observer on consentItems fills the list and sets consentLoaded, which
 * setContinueEnabled checks before enabling continue. returnResult hands the session id from the
 * arguments back to the host activity and finishes it.
 */
package lanmetec.duapp.splash.views.payment.crypto

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import device.BackClickListener
import device.BaseViewModel
import device.ConsentAdapter
import device.ConsentCheckListener
import device.ContinueClickListener
import device.CryptoTermsBinding
import device.CryptoTermsResponseCallback
import device.CryptoTermsViewModel
import device.DiskCacheRequest
import device.LocaleUtils
import device.NetworkModule
import device.PreferredHeight
import device.ReactSurface
import device.SpacingItemDecoration
import device.ViewModelOwner
import lanmetec.duapp.datamodels.models.crypto.CryptoConsentItem
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.CmsService
import lanmetec.duapp.splash.views.base.BasePaymentFragment

class CryptoTermsFragment : BasePaymentFragment(), ViewModelOwner {

    private lateinit var binding:CryptoTermsBinding
    /**
     * Filled only from the FINGERPRINT_SESSION_ID argument; while it stays null, returnResult does
     * nothing.
     */
    private var sessionId:String?=null
    /**
     * Set only once consent items arrive, so continue stays disabled until then even if the box is
     * checked.
     */
    private var consentLoaded: Boolean = false

    /**
     * Scoped to the activity, so the consent items and response callback outlive this fragment's
     * view.
     */
    private val viewModel by activityViewModels<CryptoTermsViewModel>{ viewModelFactory }

    override fun getViewModel(): BaseViewModel<*> = viewModel

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_crypto_terms

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as CryptoTermsBinding

        if(arguments?.containsKey("FINGERPRINT_SESSION_ID") == true){
            // A present key with a null value leaves sessionId unchanged.
            arguments?.getString("FINGERPRINT_SESSION_ID")?.let {sessionId = it }
        }

        // Each emission replaces the adapter with texts for the current language and hides the
        // loader shown at the end of onViewCreated.
        viewModel.consentItems.observe(viewLifecycleOwner) {
            binding.recyclerView.adapter = ConsentAdapter(requireContext(), consentTexts(it!!), true)
            if (binding.recyclerView.itemDecorationCount == 0) binding.recyclerView.addItemDecoration(SpacingItemDecoration(10))
            consentLoaded = true
            binding.loader.visibility = View.GONE
        }

        with(binding.toolbar) {
            titleView.visibility = View.VISIBLE
            rightAction.visibility = View.GONE
            titleView.text = getString(R.string.pay_through_crypto_title)
            backButton.setOnClickListener(BackClickListener(this@CryptoTermsFragment))
        }

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                showTermsNCondition()
            }
        }

        val clickableString = SpannableString(getString(R.string.crypto_terms))
        // The link starts at a fixed offset, 56 for Arabic and 53 otherwise, and runs to the end
        // of the string. The translated text must be at least that long, or setSpan throws.
        val beginIndex = if("ar".equals(LocaleUtils.currentLanguage(context), ignoreCase = true)) 56 else 53
        clickableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.duPinkDark
                )
            ),
            beginIndex,
            clickableString.length,
            0
        )
        // The color and click spans cover the same range, so the colored tail is exactly the
        // tappable part.
        clickableString.setSpan(
            clickableSpan,
            beginIndex,
            clickableString.length,
            0
        )
        binding.termsText.text = clickableString
        binding.termsText.isClickable = true
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()

        // Request the consent content from the CMS and hand the response to the view model
        val cryptoTermsViewModel = viewModel
        // The CMS consent request and ReactSurface.get() are passed as an argument array to
        // DiskCacheRequest.dispatch. Its result is observed on PreferredHeight.get() and delivered
        // to the view model via CryptoTermsResponseCallback.
        val requestArgs = arrayOfNulls<Any>(2)
        requestArgs[0] = NetworkModule(cryptoTermsViewModel.useCaseProvider.apiClient).apiClient
            .retrofit.create(CmsService::class.java).getCryptoConsentContent(false)
        requestArgs[1] = ReactSurface.get()
        val firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        (DiskCacheRequest.dispatch(
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            -1812906119,
            requestArgs,
            secondKey,
            firstKey,
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            1812906120
        ) as DiskCacheRequest)
            .observeOn(PreferredHeight.get())
            .subscribe(cryptoTermsViewModel.getResponseWrapper(CryptoTermsResponseCallback(cryptoTermsViewModel)))
        // Hides the base loading indicator and shows the fragment's own loader until the consent
        // observer fires.
        hideLoading({})
        binding.loader.visibility = View.VISIBLE
        binding.checkBox.setOnCheckedChangeListener(ConsentCheckListener(binding,this))
        binding.continueButton.setOnClickListener(ContinueClickListener(this))
    }

    /**
     * Retrieve consent texts based on the current language setting
     */
    private fun consentTexts(llList: ArrayList<CryptoConsentItem>): ArrayList<String> {
        val list = arrayListOf<String>()
        // Items that lack text in the chosen language are skipped, so the list can be shorter than
        // the input.
        llList.forEach {
            if ("ar".equals(LocaleUtils.currentLanguage(requireContext()), ignoreCase = true)) {
                it.consentAr?.let { value -> list.add(value) }
            } else {
                it.consentEn?.let { value -> list.add(value) }
            }
        }
        return list
    }

    companion object {

        @JvmStatic
        fun newInstance(sessionId: String) : CryptoTermsFragment {
            val fragment = CryptoTermsFragment()
            val args = Bundle()
            // Uses the same key that onViewCreated reads.
            args.putString("FINGERPRINT_SESSION_ID",sessionId)
            fragment.setArguments(args)
            return fragment
        }

        // Static method to go back
        @JvmStatic
        fun goBack(cryptoTermsFragment: CryptoTermsFragment) {
            cryptoTermsFragment.mActivity?.onBackPressed()
        }

        @JvmStatic
        fun setContinueEnabled(binding: CryptoTermsBinding, fragment: CryptoTermsFragment, b: Boolean) {
            // For example, a checked box with consent not yet loaded gives false.
            binding.continueButton.isEnabled = b &&  fragment.consentLoaded
        }

        @JvmStatic
        fun returnResult(fragment: CryptoTermsFragment) {
            // The session id is put on the activity's own intent, which is then set as the OK
            // result before finishing.
            fragment.sessionId?.let{ sessionId ->
                fragment.requireActivity().intent.apply {
                    putExtra("FINGERPRINT_SESSION_ID", sessionId)
                    fragment.requireActivity().setResult(Activity.RESULT_OK, this)
                }
                fragment.requireActivity().finish()
            }
        }
    }
}
