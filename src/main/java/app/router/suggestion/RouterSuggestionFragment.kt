/*
 * Shows router tips for a slow connection, driven by the activity-scoped
 * WirelessTroubleshootingViewModel that it shares with sibling fragments. Once the view exists,
 * the fragment starts observing the model's state and then requests DismissDialogState, whose
 * branch fills the toolbar, the message text and the suggestion list. ConfirmDialogState instead
 * shows an error dialog, and the main button hands NavigateNextState back to the model.
 */
package app.router.suggestion

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.suggestion.RouterSuggestionAdapter
import app.util.ViewUtils
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import app.databinding.ScrollBinding
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState.DialogState.ConfirmDialogState
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState.DialogState.DismissDialogState
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState.NavigationState
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingViewModel
import splash.duapp.duleaf.customviews.adapter.router.RouterSuggestionModel
import troubleshooting.TroubleshootingContent

class RouterSuggestionFragment : BaseFragment2() {
	override fun getLayoutId(): Int = R.layout.fragment_router_suggestion

	override fun getBindingVariableId(): Int = 0

	lateinit var viewBinding: ScrollBinding
	lateinit var mViewModel: WirelessTroubleshootingViewModel
	/**
	 * This fetches the activity-scoped instance, shared with other fragments of the
	 * same activity, and re-registers this fragment as its view. mViewModel is assigned only here,
	 * so this must run before mViewModel is touched.
	 */
	override fun createViewModel(): WirelessTroubleshootingViewModel {
			mViewModel =
				ViewModelProvider(requireActivity(), viewModelFactory).get(WirelessTroubleshootingViewModel::class.java)
			mViewModel.setView(this)
			return mViewModel
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// viewBinding is valid only from this point on. The cast throws ClassCastException if
		// getBinding returns another binding type.
		viewBinding = getBinding() as ScrollBinding
		observeViewModel()
		mViewModel.handleState(DismissDialogState)
	}

	private fun observeViewModel() {
		// Bound to viewLifecycleOwner, so updates stop once this view is destroyed, even though
		// the activity-scoped model lives on.
		mViewModel.state.observe(viewLifecycleOwner) { state ->
			when (state) {
				is DismissDialogState -> {
					// Each DismissDialogState rebinds the whole screen and installs a new adapter.
					bindSlowConnectionMessage()
					bindHeader()
					showSuggestions(TroubleshootingContent.routerSuggestions(requireContext()))
				}
				is ConfirmDialogState -> {
					// Only the message and the action label are given content, and the feedback
					// button is hidden.
					val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
					errorInfo.code = ""
					errorInfo.message = getString(R.string.ht_wifi_error_msg)
					errorInfo.apiEndPoint = ""
					errorInfo.action = getString(R.string.key332)
					errorInfo.setHideFeedBackButton(true)
					showErrorWithCode(errorInfo, 994)
				}
				else -> {}
			}
		}
	}

	private fun bindHeader() {
		viewBinding.toolbar.backButton.setOnClickListener { requireActivity().onBackPressed() }
		viewBinding.toolbar.title.text = getString(R.string.ht_troubleshoot_label)
		viewBinding.toolbar.title.visibility = View.VISIBLE
		ViewUtils.setVisible(viewBinding.toolbar.tvSubTitle)
		// Shows the account's customer code, or nothing when getCustomerAccount returns null.
		viewBinding.toolbar.tvSubTitle.text = mViewModel.getCustomerAccount()?.customerCode ?: ""
	}

	private fun bindSlowConnectionMessage() {
		viewBinding.content.primaryText.text = getString(R.string.ht_my_connection_is_slow)
		viewBinding.content.secondaryText.text = getString(R.string.ht_router_screen_subtitle)
		viewBinding.content.primaryText.visibility = View.VISIBLE
		viewBinding.content.secondaryText.visibility = View.VISIBLE
		// The tap is only forwarded as NavigateNextState. Moving on is left to the view model and
		// its observers.
		viewBinding.button.setOnClickListener { mViewModel.handleState(NavigationState.NavigateNextState) }
	}

	private fun showSuggestions(suggestions: ArrayList<RouterSuggestionModel>) {
		val adapter = RouterSuggestionAdapter()
		adapter.suggestions = suggestions
		// Stable ids are switched on before the adapter is attached, which RecyclerView requires.
		adapter.setHasStableIds(true)
		viewBinding.list.adapter = adapter
	}

	companion object
}
