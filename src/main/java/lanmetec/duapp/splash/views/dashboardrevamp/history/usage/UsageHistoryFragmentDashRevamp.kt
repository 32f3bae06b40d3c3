/*
 * Shows a usage history screen for the number passed in the "msisdn" argument. When the view is
 * created, it formats that number and subscribes on the io scheduler to a request built from it
 * and the current session, with the response handled by the view model. A blank or missing number
 * shows the general error instead. It then fills a map from usage-type labels to codes, copies the
 * labels into the spinner list, sets up the header and observes the view model's usage LiveData.
 * onViewCreated reads the lateinit viewModel, which only getViewModel assigns, so getViewModel
 * must run first.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.history.usage

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import java.text.SimpleDateFormat
import common.BackClickListener
import app.base2.BaseViewModel
import common.FragmentUsageHistoryBinding
import common.MsisdnFormatter
import common.RequestBuilder
import common.ScreenNames
import common.SchedulerProvider
import common.SessionProvider
import common.UsageHistoryViewModel
import common.UsageNavigator
import common.UsageObserver

@Deprecated(
    "This class is no longer in use and may be removed in future versions.",
    ReplaceWith("ViewHistoryActivity", "lanmetec.duapp.splash.views.dashboard.prepaid.history.ViewHistoryActivity")
)
class UsageHistoryFragmentDashRevamp : BaseFragment(), UsageNavigator {

    private lateinit var binding: FragmentUsageHistoryBinding
    private lateinit var viewModel: UsageHistoryViewModel
    /**
     * Stays null when the fragment has no arguments or no "msisdn" entry, which leads to the
     * general error and keeps the header subtitle hidden.
     */
    private var msisdn: String? = null
    private var spinnerItems = mutableListOf<String>()
    private var dateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss")
    /**
     * mutableMapOf keeps insertion order, so the spinner lists labels in the order they are put
     * below; two resources with the same text would collapse into one entry holding the later
     * code.
     */
    private val typeCodes = mutableMapOf<String, String>()

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount) {
        super.onLoadCustomerAccount(customerAccount)
    }

    override fun getLayoutId(): Int = R.layout.fragment_usage_history

    override fun getBindingVariable(): Int = 0

    /**
     * Fetches the view model from this fragment's own store through the inherited factory, so
     * repeated calls return the same instance.
     */
    override fun getViewModel(): BaseViewModel<*> {
        viewModel =
            ViewModelProvider(viewModelStore, (viewModelFactory as ViewModelProvider.Factory))
                .get(UsageHistoryViewModel::class.java)
        viewModel.setNavigator(this)
        return viewModel
    }

    override fun currentScreenName(): String = ScreenNames.USAGE_HISTORY

    /**
     * The error is built and shown inside the callback passed to hideLoading rather than straight
     * away.
     */
    override fun showGeneralError() {
        hideLoading {
            val errorInfo = ErrorInfo(1).apply {
                message = getString(R.string.key331)
            }
            showError(errorInfo)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding() as FragmentUsageHistoryBinding


        // requireArguments throws when there are no arguments, so this check guards it.
        if (arguments != null) {
            msisdn = requireArguments().getString("msisdn")
        }

        // isNullOrBlank treats an empty or whitespace-only number the same as a missing one, so
        // neither sends a request.
        if (!msisdn.isNullOrBlank()) {
            showColoredLoading()
            val formatted = MsisdnFormatter(viewModel.useCaseProvider.formatter)
                .format(msisdn!!, "1,12,93")
            // Request built from the formatted number and the current session
            val requestArgs = arrayOf<Any?>(formatted, SessionProvider.currentSession())
            val firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            val secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            val builder = RequestBuilder.create(
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, requestArgs, secondKey, firstKey,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
            ) as RequestBuilder
            // The response goes to the view model's custom-error wrapper with an empty callback,
            // so handling depends on the wrapper alone.
            builder.subscribeOn(SchedulerProvider.io())
                .subscribe(viewModel.getResponseWrapperCustomError(object : BaseViewModel.Callback {}))
        } else {
            showGeneralError()
        }

        // Setup codes
        typeCodes[getString(R.string.key256)] = "All"
        typeCodes[getString(R.string.key345)] = "1"
        typeCodes[getString(R.string.key254)] = "11"
        typeCodes[getString(R.string.key678)] = "92"
        typeCodes[getString(R.string.key347)] = "12"
        typeCodes[getString(R.string.vas)] = "93"

        // Labels are added in map order, so "All" comes first.
        spinnerItems.clear()
        spinnerItems.addAll(typeCodes.keys)


        binding.header.backButton.setOnClickListener(BackClickListener(this))
        binding.header.title.visibility = View.VISIBLE
        binding.header.title.setText(R.string.key275)
        // Checks only for null, so a blank number still shows the subtitle even though no request
        // was sent.
        if (msisdn != null) {
            binding.header.subtitle.visibility = View.VISIBLE
            binding.header.subtitle.text = getString(R.string.key221, msisdn)
        }


        // Bound to the view lifecycle, so updates stop when the view is destroyed even if the
        // fragment instance lives on.
        viewModel.usageLiveData.observe(viewLifecycleOwner, UsageObserver(this))
    }


    fun onBackClicked() {
        // Avoids the exception requireActivity throws once the fragment is detached.
        if (activity != null) {
            requireActivity().onBackPressed()
        }
    }

    /**
     * ArrayAdapter wraps spinnerItems itself rather than a copy, so labels added to that list
     * later also show up through the adapter.
     */
    fun setupSpinner() {
        hideLoading(null)

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.bill_spinner_textview,
            spinnerItems
        )
        adapter.setDropDownViewResource(R.layout.bill_spinner_dropdown)
        binding.spinner.adapter = adapter
    }

    companion object

}
