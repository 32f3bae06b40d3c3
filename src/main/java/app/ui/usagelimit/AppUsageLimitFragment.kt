/*
 * Lets the user view and change per-app usage limits for one member, identified by msisdn, through
 * a ManageTalsaRenViewModel shared across the activity. onCreate builds the view model and reads
 * the arguments, and onViewCreated sends InitState. When InitState comes back through
 * stateLiveData, it builds the toolbar, listeners and adapter and asks for the member's limits. A
 * successful fetch requests the app list, and AppListReadyState fills the adapter. Row toggles,
 * the save button and the all-apps switch each send SaveAppsToUsageLimitState. Its response
 * updates one row or the whole list and recomputes the switch.
 */
package app.ui.usagelimit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseViewModel
import app.talsaren.usagelimit.AppUsageLimitAdapter
import app.utils.showToast
import lanmetec.duapp.datamodels.models.talsaren.manage.AppUsageLimitModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.databinding.FragmentLimitUsageAppBinding
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenState
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenState.AppUsageLimitFragmentState
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenViewModel
import java.lang.ref.WeakReference
import ui.talsaren.ErrorAwareFragment

class AppUsageLimitFragment : ErrorAwareFragment(), AppUsageLimitAdapter.AppSelectionListener {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var mViewBinding: FragmentLimitUsageAppBinding

    /**
     * Assigned in onCreate before super.onCreate, because createViewModel returns this field and
     * would throw if it were read earlier.
     */
    private lateinit var mViewModel: ManageTalsaRenViewModel

    /**
     * Stays null until setupViews runs, and every use goes through ?., so events that arrive
     * before InitState is handled do nothing.
     */
    private var adapter: AppUsageLimitAdapter? = null

    /**
     * Filled by initArgs and left empty when the argument is missing.
     */
    private var userName: String = ""

    private var msisdn: String = ""

    override fun getLayoutId() = R.layout.fragment_limit_usage_app

    override fun getBindingVariableId(): Int = 0

    override fun createViewModel(): BaseViewModel<*> = mViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, parent, savedInstanceState)
        // The base onCreateView builds binding from getLayoutId, so the super call must come
        // first.
        this.mViewBinding = binding as FragmentLimitUsageAppBinding
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendIntent(AppUsageLimitFragmentState.InitState)
    }

    private fun bindToolbar() {
        mViewBinding.appLimitHeader.run {
            privacyTitleText.visibility = View.VISIBLE
            privacyTitleText.setText(R.string.set_privacy_settings)
            userInfoText.visibility = View.VISIBLE
            userInfoText.text = "$userName $msisdn"
            privacyButton.setOnClickListener { requireActivity().onBackPressed() }
        }
    }

    private fun setupViews() {
        bindToolbar()
        setupListeners()
        // Starts with an empty list, and rows arrive later with AppListReadyState.
        adapter = AppUsageLimitAdapter(
            WeakReference(requireActivity()),
            arrayListOf(),
            this
        )
        mViewBinding.appRecyclerView.adapter = adapter
        // The switch stays hidden while loading, so "all apps" cannot be toggled before any rows
        // exist.
        mViewBinding.appSwitch.visibility = View.INVISIBLE
        mViewBinding.loadingView.visibility = View.VISIBLE
        sendIntent(AppUsageLimitFragmentState.FetchMemberWcsAppUsageLimitState(msisdn))
    }

    private fun setupViewModel() {
        // Scoped to the activity, so the view model and its state are shared with other fragments
        // of that activity. component supplies the factory.
        mViewModel = ViewModelProvider(
            requireActivity(),
            component
        ).get(ManageTalsaRenViewModel::class.java)
        mViewModel.setView(this@AppUsageLimitFragment)
        // The observer is tied to the fragment's own lifecycle and registered in onCreate, before
        // any view exists.
        mViewModel.stateLiveData.observe(this) { handleState(it) }
    }

    private fun sendIntent(state: ManageTalsaRenState) {
        mViewModel.handleState(state)
    }

    /**
     * Row-level callback. Position and item travel with the save so its response can update just
     * that row.
     */
    override fun onAppSelectionChanged(position: Int, item: AppUsageLimitModel, isChecked: Boolean) {
        sendIntent(
            AppUsageLimitFragmentState.SaveAppsToUsageLimitState(
                dataItem = item,
                position = position,
                isChecked = isChecked
            )
        )
    }


    private fun setupListeners() {
        mViewBinding.saveButton.setOnClickListener {
            adapter?.let { _adapter ->
                sendIntent(AppUsageLimitFragmentState.SaveAppsToUsageLimitState(_adapter.getAppItems()))
            }
        }

        mViewBinding.appSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            // Only react to user toggles, not to programmatic setChecked calls
            if (buttonView.isPressed) {
                // handleState sets isChecked after every list or save response. Without the
                // pressed check, each response would send another save.
                adapter?.let { _adapter ->
                    mViewBinding.appSwitch.visibility = View.INVISIBLE
                    mViewBinding.loadingView.visibility = View.VISIBLE
                    // Every row shows loading, then the whole list is saved with the switch's new
                    // value.
                    _adapter.showAllLoading()
                    sendIntent(AppUsageLimitFragmentState.SaveAppsToUsageLimitState(_adapter.getAppItems(), isChecked = isChecked))
                }
            }
        }
    }

    private fun handleState(state: ManageTalsaRenState) {
        when (state) {
            is AppUsageLimitFragmentState.FetchMemberWcsAppUsageLimitResponseState -> {
                resetProgress(null)
                if (state.isSuccess) {
                    // The app list is only requested once the member's limits have been fetched
                    // successfully.
                    sendIntent(AppUsageLimitFragmentState.FetchAppListState)
                } else {
                    // Falls back to a fixed string resource when the response carries no message.
                    val message = state.message ?: requireActivity().getString(R.string.key729)
                    this.onResultIgnored(state.code, message, state.api)
                }
            }

            is AppUsageLimitFragmentState.InitState -> {
                refreshSession()
                setupViews()
            }

            is AppUsageLimitFragmentState.AppListReadyState -> {
                // Copies the list, so the adapter does not share the state's collection.
                adapter?.replaceItems(ArrayList(state.dataList))
                mViewBinding.appSwitch.isChecked = adapter?.isAllUsageAllowed() ?: false
                mViewBinding.appSwitch.visibility = View.VISIBLE
                mViewBinding.loadingView.visibility = View.GONE
            }

            is AppUsageLimitFragmentState.SaveAppsUsageLimitResponseState -> {
                // On failure only a toast is shown, and the item or list in the response is still
                // applied below.
                if (!state.isSuccess) {
                    val errorMessage = requireActivity().getString(R.string.unable_to_apply_changes)
                    showToast(errorMessage)
                }
                // A single item was saved, otherwise the whole list was
                val dataItem = state.dataItem
                if (dataItem != null) {
                    adapter?.updateItem(state.position, dataItem)
                } else {
                    mViewBinding.appSwitch.isChecked = state.isChecked
                    // A whole-list response replaces the rows only when a list came back.
                    state.dataList?.let { adapter?.replaceItems(it) }
                }
                // Recomputed from the adapter's rows, so the switch matches them after either
                // branch.
                mViewBinding.appSwitch.isChecked = adapter?.isAllUsageAllowed() ?: false
                mViewBinding.appSwitch.visibility = View.VISIBLE
                mViewBinding.loadingView.visibility = View.GONE
            }

            else -> {}
        }
    }

    private fun initArgs() {
        // These keys must match the ones newInstance writes.
        userName = arguments?.getString("user_name") ?: ""
        msisdn = arguments?.getString("msisdn") ?: ""
    }

    companion object Factory {

        @JvmStatic
        fun newInstance(msisdn: String?, userName: String): AppUsageLimitFragment =
            AppUsageLimitFragment().apply {
                arguments = Bundle().apply {
                    putString("msisdn", msisdn)
                    putString("user_name", userName)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both the view model and the arguments must be ready before any state is handled, because
        // setupViews reads msisdn.
        setupViewModel()
        initArgs()
        super.onCreate(savedInstanceState)
    }
}
