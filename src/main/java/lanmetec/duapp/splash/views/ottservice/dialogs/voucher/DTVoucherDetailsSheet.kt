/*
 * Bottom sheet that shows the vouchers for one OTT service and lets the user copy a voucher code
 * and go on to the service. The voucher list, title, vendor and URL all come from the fragment
 * arguments. onViewCreated fills a VoucherAdapter and wires the close, cancel and copy buttons to
 * listeners built with this sheet. The static handlers in the companion take the sheet as a
 * parameter and reach its callbacks: they run onNegativeAction on close or cancel and
 * onVoucherSelected after a copy, and then dismiss the sheet.
 */
package lanmetec.duapp.splash.views.ottservice.dialogs.voucher

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import lanmetec.duapp.datamodels.models.dutvott.DTOTTVouchers
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment
import device.BaseViewModel
import device.CancelClickListener
import device.ClipboardHelper
import device.CloseClickListener
import device.CopyClickListener
import device.LocaleHelper
import device.VoucherAdapter
import device.VoucherDetailsBinding

class DTVoucherDetailsSheet : BaseBottomSheetDialogFragment() {
    private val isArabic by lazy {
        LocaleHelper.currentLanguage(requireContext()).equals("ar", ignoreCase = true)
    }

    lateinit var binding: VoucherDetailsBinding

    override val viewModel: BaseViewModel<*>?
        get() = null

    override val layoutId: Int
        get() = R.layout.bottomsheet_du_tv_voucher_details

    override val bindingVariable: Int
        get() = 0

    /**
     * Both callbacks are nullable and are called with ?.invoke, so when they are unset the
     * handlers only dismiss the sheet.
     */
    var onVoucherSelected: ((String) -> Unit)? = null
    var onNegativeAction: (() -> Unit)? = null

    private var vouchers: List<DTOTTVouchers>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as VoucherDetailsBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        vouchers = arguments?.getParcelableArrayList<DTOTTVouchers>(BUNDLE_OTT_SERVICE_LIST)
        val selectedOttServiceTitle: String? = arguments?.getString(BUNDLE_OTT_SERVICE_TITLE)
        val serviceVendor: String? = arguments?.getString(BUNDLE_OTT_SERVICE_VENDOR)
        val serviceUrl: String? = arguments?.getString(BUNDLE_OTT_SERVICE_URL)
        val voucherList: ArrayList<DTOTTVouchers>? = arguments?.getParcelableArrayList(BUNDLE_OTT_SERVICE_LIST)

        binding.titleText.text = selectedOttServiceTitle

        val voucherAdapter = VoucherAdapter(requireContext())
        binding.vouchersRecycler.adapter = voucherAdapter
        // With no voucher list in the arguments, the adapter stays empty and the recycler shows
        // nothing.
        vouchers?.let {
            voucherAdapter.items.clear()
            voucherAdapter.items.addAll(it)
            voucherAdapter.notifyDataSetChanged()
        }

        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.cancelButton.setOnClickListener(CancelClickListener(this))
        binding.copyButton.text =  getString(R.string.copy_voucher_and_go_to_s, serviceVendor)
        binding.copyButton.setOnClickListener(CopyClickListener(serviceUrl, voucherList, this))
    }

    companion object {
        private const val BUNDLE_OTT_SERVICE_LIST = "BUNDLE_OTT_SERVICE_LIST"
        private const val BUNDLE_OTT_SERVICE_TITLE = "BUNDLE_OTT_SERVICE_TITLE"
        private const val BUNDLE_OTT_SERVICE_VENDOR = "BUNDLE_OTT_SERVICE_VENDOR"
        private const val BUNDLE_OTT_SERVICE_URL = "BUNDLE_OTT_SERVICE_URL"

        /**
         * Close and cancel behave the same: the negative callback runs first, then the sheet is
         * dismissed.
         */
        @JvmStatic
        fun onCloseClicked(sheet: DTVoucherDetailsSheet) {
            sheet.onNegativeAction?.invoke()
            sheet.dismiss()
        }

        @JvmStatic
        fun onCancelClicked(sheet: DTVoucherDetailsSheet) {
            sheet.onNegativeAction?.invoke()
            sheet.dismiss()
        }

        @JvmStatic
        fun copyVoucher(serviceUrl: String?, voucherList: ArrayList<DTOTTVouchers>?, sheet: DTVoucherDetailsSheet) {
            // Nothing happens without a URL: no code is copied and the sheet stays open. With a
            // URL, only the first voucher's number is copied. An empty list or a null number skips
            // the copy, but the callback still gets the URL and the sheet still closes. For
            // vouchers [A, B], only A's number reaches the clipboard.
            serviceUrl?.let { url ->
                voucherList?.getOrNull(0)?.voucherNumber?.let { voucherNumber ->
                    ClipboardHelper.copyText(voucherNumber, sheet.requireContext())
                }
                sheet.onVoucherSelected?.invoke(url)
                sheet.dismiss()
            }
        }
    }
}
