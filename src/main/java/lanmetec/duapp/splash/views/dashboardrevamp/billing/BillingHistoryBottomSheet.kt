/*
 * Shows a bottom sheet with a customer's billing history: an unbilled-usage line, a horizontal bar
 * per past bill, and a "current bill" bar whose bill can be changed with a date picker. The
 * billing data and customer account come from the fragment arguments into a fragment-scoped
 * BillingHistoryViewModel. Its billingData stream rebuilds the chart, and its downloadEvent,
 * errorEvent, openFileEvent and filterEvent streams drive downloads, error display, opening files
 * and forwarding to the activity-scoped dashboard view model. Bill files are cached under
 * filesDir/bills, named by customer id and entry date, and are opened from there before any
 * network call is made. Downloads show a loading overlay that openPdf and the error paths hide
 * again.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.billing

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import app.BackgroundScheduler
import app.AsyncCall
import app.BaseViewModel
import app.BillingDashboardViewModel
import app.BillingHistoryBarItemBinding
import app.BillingHistoryGraphBarBinding
import app.BillingHistoryGraphBarCurrentBinding
import app.BillingHistoryViewModel
import app.BillingUseCase
import app.DialogUtils
import app.FileUtils
import app.FormatUtils
import app.LayoutBillingHistorySheetBinding
import app.LocaleUtils
import app.MainThreadScheduler
import app.ModelProvider
import app.ResponseMapper
import app.ResponseResult
import app.ScreenMetrics
import app.SheetDialog
import app.TagUtils
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.billing.BillDocModelLocal
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.dashboardrevamp.BillingHistoryData
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.BillingService
import lanmetec.duapp.splash.utils.BusinessUtil
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment
import lanmetec.duapp.splash.views.interactiveBill.InteractiveBillWebViewActivity
import java.io.File
import java.util.Collections
import java.util.HashMap
import retrofit2.Response

class BillingHistoryBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * Assigned in onViewCreated. onStart reads it later, so it must not be touched before the view
     * exists.
     */
    lateinit var binding: LayoutBillingHistorySheetBinding
    private lateinit var billingViewModel: BillingHistoryViewModel
    private lateinit var historyViewModel: BillingDashboardViewModel
    /**
     * Built in onViewCreated from the current context. It supplies the screen width and the
     * display metrics used to size the bars.
     */
    private lateinit var chartMetrics: ScreenMetrics
    /**
     * Rebuilt on every billingData emission. Its width is 2.8% of the screen width, so a 1080 px
     * wide screen gives 30 px.
     */
    private var barLayoutParams: LinearLayout.LayoutParams? = null
    /**
     * Collects the amount labels and bars of bills whose bar is wider than the minimum width. The
     * lists are cleared at the start of each redraw.
     */
    private val amountViews: MutableList<View> = ArrayList()
    private val barViews: MutableList<View> = ArrayList()

    override fun getLayoutResId(): Int {
        return R.layout.layout_billing_history_sheet
    }

    override fun getBackgroundResId(): Int {
        return 0
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Scoped to the activity, so this instance is shared with the host screen. filterEvent
        // values are forwarded into it, and its customerAccount is the fallback in currentAccount.
        historyViewModel = ModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(BillingDashboardViewModel::class.java)
        historyViewModel.setNavigator(this)
        // Scoped to this fragment. Its arguments are pushed into it right away so its observers
        // see them as soon as the view is created.
        billingViewModel = ModelProvider(
            this,
            viewModelFactory
        ).get(BillingHistoryViewModel::class.java)

        // Set billing and customer account data if available
        val billingData = arguments?.getParcelable<BillingHistoryData>(KEY_BILLING_HISTORY_DATA)
        // Holds null when the arguments lack the key.
        billingViewModel.billingHistory.value = billingData

        val customerAccount = arguments?.getParcelable<CustomerAccount>(KEY_CUSTOMER_DATA)
        // The single-argument newInstance never stores this key, so the account stays null there
        // and currentAccount falls back to historyViewModel.
        billingViewModel.customerAccount.value =
            customerAccount

        billingViewModel.setNavigator(this)
        return billingViewModel
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = SheetDialog(requireContext(), theme)
        // The behavior may not exist yet on a fresh dialog. Creating it first keeps the setState
        // call below from hitting null.
        if (dialog.sheetBehavior == null) {
            dialog.ensureBehavior()
        }
        // Open the sheet in its expanded state
        dialog.sheetBehavior.setState(3)
        return dialog
    }

    override fun onStart() {
        super.onStart()

        // Access the dialog window
        val window: Window? = dialog?.window

        // Check if the dialog window is not null before attempting to modify properties
        window?.apply {
            // Remove the FLAG_DIM_BEHIND flag to disable dimming behind the dialog
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // Measures the full display so the sheet's root can be stretched to the screen height, not
        // wrapped to its content.
        val displayMetrics = DisplayMetrics()

        requireActivity().windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        binding.root.layoutParams.height = displayMetrics.heightPixels

        binding.root.requestLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog reads `theme` to build the
        // SheetDialog.
        setStyle(
            STYLE_NORMAL,
            R.style.NoCornerBottomSDialogTheme
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as LayoutBillingHistorySheetBinding

        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // Needs a live context, so it is created here rather than at construction.
        chartMetrics = ScreenMetrics(context)

        // Observe data
        billingViewModel.billingData.observe(viewLifecycleOwner) { billingData: BillingHistoryData? ->
            if (billingData != null) {
                // Used as the divisor when scaling bar widths, so every bar is measured relative
                // to the largest bill.
                val maxBill = billingData.maxBill
                val bills = billingData.billList
                val unBilledAmount = billingData.unBilledAmount

                // ADD UN BILLED USAGE ITEM
                val convertedValue = unBilledAmount.toDoubleOrNull() ?: 0.0
                // Text that doesn't parse, and amounts at or below zero, show as "0". For example,
                // "abc" becomes 0.0 and shows "0", while "12.5" is shown exactly as received.
                if (convertedValue <= 0.0) {
                    binding.unBilledText.text =
                        context?.getString(R.string.un_billed_usage_text1, "0")
                } else {
                    binding.unBilledText.text = context?.getString(
                        R.string.un_billed_usage_text1,
                        unBilledAmount
                    )
                }

                barLayoutParams = LinearLayout.LayoutParams(
                    (chartMetrics.screenWidth * 0.028f).toInt(),
                    LinearLayout.LayoutParams.MATCH_PARENT
                )

                // Clears the chart so a new emission redraws it instead of appending a second set
                // of bars.
                binding.chartContainer.removeAllViews()
                amountViews.clear()
                barViews.clear()

                //======THIS ADD SPACE BETWEEN CURRENT AND NEXT BILL
                if (!bills.isNullOrEmpty()) {
                    val layoutInflater = LayoutInflater.from(context)
                    val barItemBinding =
                        BillingHistoryGraphBarBinding.inflate(
                            layoutInflater, binding.chartContainer
                        )
                    barItemBinding.barHolder.visibility = View.VISIBLE
                    // Tapping the spacer opens the interactive bill for bills[0] as an HTML
                    // document. The list is reversed in place further down before any tap can
                    // happen, so at tap time bills[0] is the entry that came last in the list as
                    // delivered.
                    barItemBinding.clickableSpace.setOnClickListener {
                        activityRef?.showColoredLoading(object : ProgressCallback {
                            override fun onUpdateText(text: String) {

                            }

                            override fun onCancelEvent() {

                            }
                        })
                        billingViewModel.onBillRequested()
                        val customerAccount = currentAccount()
                        // Consumer accounts request type "IB" and every other category requests
                        // "ENTIB". Neither is PDF or ENTPDF, so showInteractiveBill stores the
                        // result with an .html extension.
                        val billType = if (BusinessUtil.getAccountCategory(customerAccount?.customerCode)
                                .equals("consumer", ignoreCase = true)
                        ) {
                            "IB"
                        } else {
                            "ENTIB"
                        }
                        showInteractiveBill(
                            bills[0]!!.entryDate, bills[0]!!.documentReferenceNumber, billType, ""
                        )
                    }
                    binding.chartContainer.addView(barItemBinding.root)
                }

                // Process each bill item on graph
                for (billItem in bills.orEmpty().indices.reversed()) {
                    val layoutInflater = LayoutInflater.from(context)
                    val barItemBinding =
                        BillingHistoryBarItemBinding.inflate(
                            layoutInflater, binding.chartContainer
                        )

                    // Calculate bar width
                    val heightOfBar =
                        (bills[billItem]!!.invoiceAmount * (150.0 / maxBill)).toInt()
                    // The largest bill maps to 150 units and the others scale linearly; the units
                    // are then converted to pixels by xdpi/160. For example, with maxBill 300 and
                    // an invoice of 100, the bar is 50 units; at 320 xdpi that is 50 × 2 = 100 px.
                    val finalBarHeight =
                        Math.round(heightOfBar * (chartMetrics.context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))

                    // Apply bar width with threshold checks
                    var adjustedBarHeight = finalBarHeight
                    // Bars are never narrower than 30 units. At 320 xdpi the floor is 60 px, so an
                    // invoice of 20 against a maxBill of 300 (10 units, 20 px) is raised to 60 px.
                    if (finalBarHeight < Math.round(chartMetrics.context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT * 30)) {
                        adjustedBarHeight =
                            Math.round(chartMetrics.context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT * 30)
                    }
                    // Only bars above the floor are collected. Bars raised to exactly the minimum
                    // are left out.
                    if (adjustedBarHeight > Math.round(chartMetrics.context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT * 30)) {
                        amountViews.add(barItemBinding.amountText)
                        barViews.add(barItemBinding.bar)
                    }

                    // Update UI components
                    barItemBinding.bar.layoutParams.width = adjustedBarHeight
                    // The bar's layout width set just above is the adjusted width, so the value
                    // holds even though the variables are named for height.
                    barItemBinding.amountText.text = FormatUtils.formatAmount(
                        bills[billItem]!!.invoiceAmount, true
                    )

                    // Arabic locales get the Arabic date format; every other language gets the
                    // default format.
                    barItemBinding.dateText.text =
                        if ("ar".equals(LocaleUtils.getLanguage(context), ignoreCase = true)) {
                            FormatUtils.formatArabicDate(bills[billItem]!!.entryDate)
                        } else {
                            FormatUtils.formatDate(bills[billItem]!!.entryDate)
                        }
                    // History bars never show the marker or badge; only their bar, amount and date
                    // are visible.
                    barItemBinding.markerView.visibility = View.GONE
                    barItemBinding.badgeView.visibility = View.GONE

                    // Add it to the chart container
                    binding.chartContainer.addView(barItemBinding.root)
                }

                // Bring the page to last since it was placed in reverse order
                bills?.let { Collections.reverse(it) }
                // The reverse above changes the list itself, so bills[0] here and in the click
                // handlers refers to the item that was last in the original list.
                if (!bills.isNullOrEmpty()) {
                    val layoutInflater = LayoutInflater.from(context)

                    // Inflate the binding
                    val containerBinding =
                        BillingHistoryGraphBarCurrentBinding.inflate(
                            layoutInflater, binding.chartContainer
                        )
                    // The current-bill view is added after the history bars, which puts it at the
                    // end of the chart.
                    binding.chartContainer.addView(containerBinding.root)

                    // Set the date text based on the locale
                    containerBinding.dateLabel.text =
                        if ("ar".equals(LocaleUtils.getLanguage(context), ignoreCase = true)) {
                            FormatUtils.formatArabicDate(bills[0]!!.entryDate)
                        } else {
                            FormatUtils.formatDate(bills[0]!!.entryDate)
                        }

                    // The bar's tag holds the selected bill. The date picker replaces it, and the
                    // bar's click handler reads it back.
                    containerBinding.bar.tag = bills[0]
                    containerBinding.datePicker.setOnClickListener {
                        // Let the user pick one of the bills by its date
                        val builder = AlertDialog.Builder(context, 5)
                        // Builds one label per bill, in the same order as the reversed list, so
                        // the index the picker returns maps straight back to bills.
                        val dates = arrayOfNulls<String>(bills.size)
                        var i = 0
                        for (bill in bills) {
                            dates[i] =
                                if ("ar".equals(LocaleUtils.getLanguage(context), ignoreCase = true)) {
                                    FormatUtils.formatArabicDate(bill!!.entryDate)
                                } else {
                                    FormatUtils.formatDate(bill!!.entryDate)
                                }
                            i++
                        }
                        // Choosing a date only changes the tag and the label. Nothing is loaded
                        // until the bar itself is tapped.
                        builder.setItems(dates) { _, which ->
                            containerBinding.bar.tag = bills[which]
                            containerBinding.dateLabel.text = dates[which]
                        }
                        builder.create().show()
                    }

                    // The tag is cast to BillDocModelLocal, so every element of billList must be
                    // of that type or the tap throws.
                    containerBinding.bar.setOnClickListener { view1 ->
                        val billDocModelLocal = view1.tag as BillDocModelLocal
                        DuLogs.v(TagUtils.getTag(this), "Consumer Account - Load Interactive Bill")

                        val customerAccount = currentAccount()
                        // Show the bill dialog with the selected bill document data
                        val customerCode = BusinessUtil.getAccountCategory(
                            customerAccount?.customerCode
                        )
                        // Consumer accounts request "PDF" and every other category requests
                        // "ENTPDF". Both make showInteractiveBill save the file with a .pdf
                        // extension.
                        val fileType: String = if (customerCode.equals(
                                "consumer",
                                ignoreCase = true
                            )
                        ) {
                            "PDF"
                        } else {
                            "ENTPDF"
                        }

                        // The formatted invoice date is passed as the last argument to
                        // showInteractiveBill, where it reaches InteractiveBillObserver.
                        val formattedDate = FormatUtils.toInvoiceDate(billDocModelLocal.entryDate)

                        showInteractiveBill(
                            billDocModelLocal.entryDate, billDocModelLocal.documentReferenceNumber, fileType, formattedDate
                        )
                    }

                } else {
                    //NO CURRENT BILL
                    val layoutInflater = LayoutInflater.from(context)
                    // With no bills, the current-bill view still appears but only shows its "no
                    // bill" text; the date picker and bar are hidden.
                    val barItemBinding = BillingHistoryGraphBarCurrentBinding.inflate(
                        layoutInflater, binding.chartContainer
                    )
                    barItemBinding.noBillText.visibility = View.VISIBLE
                    barItemBinding.datePicker.visibility = View.GONE
                    barItemBinding.bar.visibility = View.GONE
                    binding.chartContainer.addView(barItemBinding.root)
                }
            }
        }

        // Handles a request to fetch a bill. ENTPDF requests download a PDF into the bills cache;
        // every other type fetches the bill's XML details.
        billingViewModel.downloadEvent.observe(
            viewLifecycleOwner
        ) { billHistoryList ->
            val documentRefNumber = billHistoryList.billNumber
            val billType = billHistoryList.billType
            val entryDate = billHistoryList.entryDate
            if (billType.equals("ENTPDF", true)) {
                val billsDir = File(context?.filesDir, "bills")
                // The cache name is the customer id, then the entry date with every "/" turned
                // into "_", then "_bill.pdf". For example, id 42 and date a/b/c give
                // 42_a_b_c_bill.pdf.
                val pdfFile = File(
                    billsDir,
                    currentAccount()?.customerId + "_" + entryDate?.replace(
                        "/", "_"
                    ) + "_bill.pdf"
                )

                try {
                    // A missing folder is created, and then the download goes ahead. A cached file
                    // is looked for only when the folder already exists; if it is found, the
                    // loading overlay is hidden and the file is opened without a request.
                    // Exceptions here are swallowed and the download proceeds.
                    if (!billsDir.exists()) {
                        billsDir.mkdir()
                    } else if (pdfFile.exists()) {
                        activityRef?.hideLoading(null)
                        openPdfViewer(pdfFile)
                        return@observe
                    }
                } catch (ex: Exception) {
                }

                // The loading overlay is hidden by openPdf once the file is opened, or by
                // showError and showGeneralError on failure.
                activityRef?.showColoredLoading(object : ProgressCallback {
                    override fun onUpdateText(text: String) {

                    }

                    override fun onCancelEvent() {

                    }
                })

                val billingViewModel = billingViewModel
                val formattedDate = FormatUtils.toInvoiceDate(entryDate)
                val invoiceLabel = context?.getString(R.string.key550)
                val errorLabel = context?.getString(R.string.key550)

                // billDate is shared by the request parameters and the response mapper that saves
                // the PDF.
                val billDate = FormatUtils.parseDate(entryDate)
                val customerCode = billingViewModel
                    .useCaseProvider
                    .dataManager
                    .sessionStorage
                    .currentUserCode

                // Both the session's customer code and the document number must be non-empty, or
                // the general error is shown and nothing is sent.
                if (!TextUtils.isEmpty(customerCode) && !TextUtils.isEmpty(documentRefNumber)) {
                    val billingUseCase = BillingUseCase(billingViewModel.useCaseProvider.dataManager)
                    val formattedBillDate = FormatUtils.formatBillDate(billDate)
                    val customerSegment = BusinessUtil.getCustomerSegment(customerCode)
                    val params = HashMap<String, String>()
                    params["customerCode"] = customerCode
                    // For this request the document reference is prefixed with the customer code,
                    // so code C1 and number N9 are sent as C1_N9.
                    params["documentRefNumber"] = customerCode + "_" + documentRefNumber
                    params["BillDate"] = formattedBillDate
                    params["CustomerSegment"] = customerSegment
                    val call = billingUseCase.dataManager
                        .retrofit.create(
                            BillingService::class.java
                        ).dowloadBillPdf(params, true, customerCode)

                    // The call is mapped, moved to the background scheduler and observed on the main thread
                    val args = arrayOfNulls<Any>(2)
                    // The mapper hands each raw response to savePdfResponse, which writes it to
                    // pdfFile using the date and labels captured here.
                    val mapArgs = arrayOf<Any?>(
                        call,
                        ResponseMapper<Response<*>, ResponseResult> { response ->
                            BillingHistoryViewModel.savePdfResponse(
                                billDate, billingViewModel, invoiceLabel, errorLabel, pdfFile, response
                            )
                        }
                    )
                    val firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                    val secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                    // The first dispatch wraps mapArgs, and its result becomes args[0]. It is then
                    // dispatched a second time together with the background scheduler held in
                    // args[1].
                    args[0] = AsyncCall.dispatch(
                        CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                        -1583363760, mapArgs, secondToken, firstToken,
                        CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1583363764
                    ) as AsyncCall
                    args[1] = BackgroundScheduler.get()
                    val thirdToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                    val fourthToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                    (AsyncCall.dispatch(
                        CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                        -1812906119, args, fourthToken, thirdToken,
                        CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
                    ) as AsyncCall)
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(BillingHistoryViewModel.PdfDownloadObserver(billingViewModel, formattedDate))
                } else {
                    // Routed through the view model's navigator; showGeneralError below hides the
                    // loading overlay and shows the general alert.
                    billingViewModel.navigator.showGeneralError()
                }

            } else {
                // Non-ENTPDF requests skip the file cache and the empty-value checks. The XML
                // detail request is sent with the raw document number and no prefix.
                val billingViewModel = billingViewModel
                val customerAccount = currentAccount()
                val invoiceLabel = context?.getString(R.string.key550)
                val args = arrayOfNulls<Any>(2)
                val billingUseCase = BillingUseCase(billingViewModel.useCaseProvider.dataManager)
                val customerCode = billingViewModel.useCaseProvider.dataManager.sessionStorage.currentUserCode
                val params = HashMap<String, String>()
                params["customerCode"] = customerCode
                params["documentRefNumber"] = documentRefNumber
                // Unlike the PDF branch, this call is not mapped first. It is paired directly with
                // the background scheduler.
                args[0] = billingUseCase.dataManager
                    .retrofit.create(
                        BillingService::class.java
                    ).getBillXmlDetail(params, true)
                args[1] = BackgroundScheduler.get()
                val firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                val secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                (AsyncCall.dispatch(
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, args, secondToken, firstToken,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
                ) as AsyncCall)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(
                        billingViewModel.getResponseWrapperCustomError(
                            BillingHistoryViewModel.BillXmlCallback(billingViewModel, customerAccount, invoiceLabel)
                        )
                    )
            }
        }

        // Every failure first hides the loading overlay. Consumer accounts then get the full error
        // screen with the feedback button hidden; other accounts get a plain alert.
        billingViewModel.errorEvent.observe(
            viewLifecycleOwner
        ) { responseWrapperCustomError ->
            val code = responseWrapperCustomError.code
            val message = responseWrapperCustomError.message
            val apiEndPoint = responseWrapperCustomError.apiEndPoint

            activityRef?.hideLoading(null)

            val customerAccount = currentAccount()
            if (BusinessUtil.getAccountCategory(customerAccount?.customerCode)
                    .equals("consumer", ignoreCase = true)
            ) {
                val errorInfo = ErrorInfo(1)
                errorInfo.setCode(code)
                errorInfo.setMessage(message)
                errorInfo.setApiEndPoint(apiEndPoint)
                errorInfo.setHideFeedBackButton(true)
                activityRef?.showError(errorInfo)
            } else {
                val currentContext = context
                var errorMessage = message
                // Only an empty message is replaced by the general error text. A null message is
                // passed on to the alert unchanged.
                if (message != null && message.length == 0) {
                    errorMessage = context?.getString(R.string.key331)
                }
                DialogUtils.showAlert(currentContext, errorMessage, null)
            }
        }

        // openPdf chooses the web view or the PDF viewer from the file's extension. A null file
        // here throws.
        billingViewModel.openFileEvent.observe(viewLifecycleOwner) { billsList: File? ->
            // File downloaded, launch file view
            openPdf(billsList!!)
        }

        // Forwards the flag to the activity-scoped view model so the host screen can react. A null
        // value throws.
        billingViewModel.filterEvent.observe(viewLifecycleOwner) { isLoading ->
            historyViewModel.filterEvent.value = isLoading!!
        }

        // Closing only dismisses the sheet. Requests already in flight are not cancelled by it.
        binding.closeButton.setOnClickListener { dismiss() }
    }

    /**
     * Opens a bill document, from the cache when present or downloaded otherwise. PDF and ENTPDF
     * types are saved as .pdf and all other types as .html, and openPdf later branches on that
     * extension.
     */
    private fun showInteractiveBill(
        entryDate: String,
        referenceNumber: String,
        type: String,
        invoiceNumber: String
    ) {
        val fileExtension =
            if (type.equals("PDF", true) || type.equals("ENTPDF", true)) {
                ".pdf"
            } else {
                ".html"
            }

        // Initializing the required directory where the bill file will be created
        val billsDir = File(
            context?.filesDir, "bills"
        )

        // Creating bill file name
        val htmlFile = File(
            billsDir,
            currentAccount()?.customerId + "_" + entryDate.replace("/", "_") + "_bill" + fileExtension
        )

        // As in the download handler, the cached file is opened only when the folder already
        // exists. Exceptions are reported and the method falls through to the network request.
        try {
            if (!billsDir.exists()) {
                billsDir.mkdir()
            } else if (htmlFile.exists()) {
                openPdf(htmlFile)
                return
            }
        } catch (ex: Exception) {
            DuLogs.reportException(ex)
        }

        activityRef?.showColoredLoading(object : ProgressCallback {
            override fun onUpdateText(text: String) {

            }

            override fun onCancelEvent() {

            }
        })

        // Invoking API call
        val billingViewModel = billingViewModel
        // Prefers the view model's account code and falls back to the session's current user code.
        val customerCode = billingViewModel.accountData.value?.customerCode
            ?: billingViewModel.useCaseProvider.dataManager.sessionStorage.currentUserCode
        if (!TextUtils.isEmpty(customerCode) && !TextUtils.isEmpty(referenceNumber)) {
            val billingUseCase = BillingUseCase(billingViewModel.useCaseProvider.dataManager)
            // The generated request id is sent as the "id" parameter along with the code, invoice
            // id and document type.
            val requestId = billingViewModel.buildRequestId(customerCode!!, referenceNumber, type)
            val params = HashMap<String, String>()
            params["customerCode"] = customerCode
            params["InvoiceId"] = referenceNumber
            params["DocType"] = type
            params["id"] = requestId
            // Consumer accounts use the interactive-bill endpoint; every other category uses the
            // enterprise endpoint.
            val call = if (BusinessUtil.getAccountCategory(customerCode).equals("consumer", ignoreCase = true)) {
                billingUseCase.dataManager.retrofit.create(BillingService::class.java)
                    .interactiveBill(params, true, customerCode)
            } else {
                billingUseCase.dataManager.retrofit.create(BillingService::class.java)
                    .interactiveBillForEnt(params, true, customerCode)
            }

            // The call is mapped, moved to the background scheduler and observed on the main thread
            val args = arrayOfNulls<Any>(2)
            val mapArgs = arrayOf<Any?>(
                call,
                ResponseMapper<Response<*>, ResponseResult> { response ->
                    BillingHistoryViewModel.saveBillResponse(htmlFile, billingViewModel, response)
                }
            )
            val firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            val secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            args[0] = AsyncCall.dispatch(
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1583363760, mapArgs, secondToken, firstToken,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1583363764
            ) as AsyncCall
            args[1] = BackgroundScheduler.get()
            val thirdToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            val fourthToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            (AsyncCall.dispatch(
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, args, fourthToken, thirdToken,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
            ) as AsyncCall)
                .observeOn(MainThreadScheduler.get())
                .subscribe(
                    BillingHistoryViewModel.InteractiveBillObserver(
                        billingViewModel, customerCode, referenceNumber, type, entryDate, invoiceNumber
                    )
                )
            // Returning here keeps the general error below for the case of a missing customer code
            // or reference number.
            return
        }
        billingViewModel.navigator.showGeneralError()
    }

    /**
     * The navigator callback for request failures. Code "-11" gets the full error screen with a
     * fixed message; every other code shows the server message in an alert.
     */
    override fun showError(code: String, message: String?, apiEndPoint: String?) {
        activityRef?.hideLoading(null)

        if ("-11" == code) {
            val errorMessage = requireActivity().getString(R.string.key630)
            val errorInfo = ErrorInfo(1)
            errorInfo.setCode(code)
            errorInfo.setMessage(errorMessage)
            errorInfo.setApiEndPoint(apiEndPoint)
            errorInfo.setHideFeedBackButton(true)
            activityRef?.showError(errorInfo)
            return
        }
        DialogUtils.showAlert(requireActivity(), message, null)
    }

    /**
     * Hides the loading overlay and shows the fixed general error text in an alert.
     */
    override fun showGeneralError() {
        activityRef?.hideLoading(null)
        DialogUtils.showAlert(requireActivity(), requireActivity().getString(R.string.key331), null)
    }

    /**
     * Hides the loading overlay, then sends .html files to the in-app web view and everything else
     * to an external PDF viewer.
     */
    private fun openPdf(pdfFile: File) {
        activityRef?.hideLoading(null)
        // Only a case-insensitive "html" extension opens the web view, so .pdf and any other
        // extension go to the PDF viewer.
        if (FileUtils.getExtension(pdfFile.absolutePath).equals("html", true)) {
            openInteractiveFile(pdfFile)
        } else {
            openPdfViewer(pdfFile)
        }
    }

    private fun openInteractiveFile(htmlFile: File) {
        DuLogs.v(
            TagUtils.getTag(this),
            "HTML Interactive Bill is located at: " + htmlFile.absolutePath
        )
        // The web view activity gets the file's absolute path under the "htmlString" key, not the
        // HTML content itself.
        val intent = Intent(activity, InteractiveBillWebViewActivity::class.java)
        intent.putExtra("htmlString", htmlFile.absolutePath)
        startActivity(intent)
    }

    /**
     * Shares the cached file through a FileProvider content URI. The authority, package name plus
     * ".fileprovider", must match a provider the app declares or getUriForFile throws.
     */
    private fun openPdfViewer(pdfFile: File) {
        val pdfFileUri =
            FileProvider.getUriForFile(
                requireActivity(),
                requireActivity().packageName + ".fileprovider",
                pdfFile
            )
        val in3 = Intent(Intent.ACTION_VIEW)
        in3.setDataAndType(pdfFileUri, "application/pdf")
        // Grants the viewer read access to the content URI only; without this flag it could not
        // open the file.
        in3.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        // With no app able to view PDFs, a fixed alert is shown instead of starting an activity.
        if (in3.resolveActivity(requireActivity().packageManager) != null) {
            requireActivity().startActivity(in3)
        } else {
            DialogUtils.showAlert(requireActivity(), "Need pdf viewer to display the bill.", null)
        }
    }

    /**
     * Prefers the account held by this fragment's view model and falls back to the activity-scoped
     * dashboard view model's account.
     */
    private fun currentAccount(): CustomerAccount? {
        return billingViewModel.accountData.value ?: historyViewModel.customerAccount
    }

    companion object {
        /**
         * Argument keys shared by the factories and createViewModel; both sides must use the same
         * strings.
         */
        private const val KEY_BILLING_HISTORY_DATA = "BILLING_HISTORY_DATA_KEY"
        private const val KEY_CUSTOMER_DATA = "CURRENT_CUSTOMER_DATA_KEY"

        // Factory method to get an instance of BillingHistoryBottomSheet with BillingHistoryData
        @JvmStatic
        fun newInstance(billingHistoryData: BillingHistoryData): BillingHistoryBottomSheet {
            // Sets only the billing data, so the customer account argument is absent and
            // currentAccount relies on the fallback.
            val fragment = BillingHistoryBottomSheet()
            val args = Bundle()
            args.putParcelable(KEY_BILLING_HISTORY_DATA, billingHistoryData)
            fragment.arguments = args
            return fragment
        }

        // Factory method with an additional CustomerAccount parameter
        @JvmStatic
        fun newInstance(
            billingHistoryData: BillingHistoryData?, customerAccount: CustomerAccount?
        ): BillingHistoryBottomSheet {
            // Either value may be null, and createViewModel stores whatever the bundle returns.
            val fragment = BillingHistoryBottomSheet()
            val args = Bundle()
            args.putParcelable(KEY_BILLING_HISTORY_DATA, billingHistoryData)
            args.putParcelable(
                KEY_CUSTOMER_DATA,
                customerAccount
            )
            fragment.arguments = args
            return fragment
        }
    }
}
