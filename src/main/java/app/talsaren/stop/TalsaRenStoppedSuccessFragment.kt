/*
 * Shows the feedback prompt after a circle has been stopped. It routes the user's choice through
 * ManageTalsaRenViewModel, which is scoped to the activity and so shared with other screens that
 * request it from that activity. Actions go out through dispatchState to the view model's
 * handleState. The screen reacts only to states that come back through stateLiveData into
 * renderState. onViewCreated dispatches InitState, and rendering that state attaches the
 * listeners.
 */
package app.talsaren.stop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseViewModel
import app.databinding.FeedbackBinding as FragmentSuccessStoppedCircleFamilyBinding
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenState
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenState.TalsaRenStoppedSuccessFragmentState
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenViewModel
import ui.talsaren.ErrorAwareFragment

class TalsaRenStoppedSuccessFragment : ErrorAwareFragment() {

    private lateinit var mViewModel: ManageTalsaRenViewModel
    private lateinit var mViewBinding: FragmentSuccessStoppedCircleFamilyBinding

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun createViewModel(): BaseViewModel<*> {
       // Returns the lateinit field, which throws if it is read before observeViewModel has
       // assigned it.
       return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_success_stopped_circle_family;
    }

    private fun dispatchState(state: ManageTalsaRenState) = mViewModel.handleState(state)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that the view model already exists if the base class asks
        // createViewModel for it.
        observeViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mViewBinding = binding as FragmentSuccessStoppedCircleFamilyBinding
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dispatchState(TalsaRenStoppedSuccessFragmentState.InitState)
    }

    private fun onInitState() {
        bindListeners()
    }

    private fun observeViewModel() {
        mViewModel = ViewModelProvider(requireActivity(), component).get(ManageTalsaRenViewModel::class.java)
        mViewModel.setView(this)
        // The fragment itself is the lifecycle owner, so updates stop once the fragment is
        // destroyed.
        mViewModel.stateLiveData.observe(this, { state: ManageTalsaRenState ->
            renderState(state)
        })
    }

    private fun bindListeners() {
        mViewBinding.btnFeedbackYes.setOnClickListener {
            val account = mViewModel.customerAccount
            // Without a stored customer account, the tap does nothing.
            if (account != null) {
                dispatchState(TalsaRenStoppedSuccessFragmentState.YesFeedbackState(account))
            }
        }

        // While the view lifecycle is active, a back press dispatches the dashboard state instead
        // of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dispatchState(ManageTalsaRenState.BackToDashboardState)
            }
        })

        mViewBinding.tvNoLater.setOnClickListener {
            dispatchState(TalsaRenStoppedSuccessFragmentState.NoDoItLaterState)

        }
    }

    private fun renderState(state: ManageTalsaRenState) {
        // States not listed here are ignored. NoDoItLaterState and ShowFeedBackViewState both end
        // with the activity's onBackPressed, and ShowFeedBackViewState first opens tnpsUrl in a
        // browser. Because that call goes through the activity's OnBackPressedDispatcher, it
        // reaches the callback registered in bindListeners while the view is started.
        if (state == TalsaRenStoppedSuccessFragmentState.InitState) {
            onInitState()
        } else if (state == TalsaRenStoppedSuccessFragmentState.NoDoItLaterState) {
            requireActivity().onBackPressed()
        } else if (state is TalsaRenStoppedSuccessFragmentState.ShowFeedBackViewState) {
            openUrlInBrowser(state.tnpsUrl)
            requireActivity().onBackPressed()
        }
    }

    companion object {

        /**
         * Create a new instance of {@link TalsaRenStoppedSuccessFragment}.
         *
         * @return A {@link TalsaRenStoppedSuccessFragment}.
         */
        @JvmStatic
        fun newInstance(): TalsaRenStoppedSuccessFragment {
            // The bundle is left empty; the screen reads its account from the shared view model.
            val args = Bundle()
            val fragment = TalsaRenStoppedSuccessFragment().apply {
                arguments = args
            }
            return fragment
        }
    }
}
