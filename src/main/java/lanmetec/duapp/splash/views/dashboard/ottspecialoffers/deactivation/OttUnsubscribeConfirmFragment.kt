/*
 * Shows the OTT unsubscribe confirmation screen and hands its actions to an
 * OttUnsubscribeViewModel. The view model is only assigned in getViewModel, so that method must
 * run before onViewCreated or onResume touch the lateinit field, or they throw. onCreateView keeps
 * the binding produced by the base class, and onViewCreated reads the offer passed in the fragment
 * arguments before starting the view model. Errors reported as separate strings are packed into an
 * ErrorInfo and passed to the base class's ErrorInfo overload.
 */
package lanmetec.duapp.splash.views.dashboard.ottspecialoffers.deactivation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment

import app.base2.BaseViewModel
import common.DrawableFactory
import common.OttUnsubscribeConfirmBinding
import common.OttUnsubscribeViewModel
import common.StoreOwner
import common.ViewModelProviderWrapper

class OttUnsubscribeConfirmFragment : BaseFragment() {
    private lateinit var viewModel: OttUnsubscribeViewModel
    private lateinit var binding: OttUnsubscribeConfirmBinding
    /**
     * Stays null when the fragment has no arguments or no parcelable under "ott-data".
     */
    private var specialOfferData: OttSpecialOfferData? = null
    companion object {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_confirm_unsubscribe_ott
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)

        // If the layout's binding is not an OttUnsubscribeConfirmBinding, this cast throws
        // ClassCastException.
        binding = viewDataBinding as OttUnsubscribeConfirmBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        specialOfferData = arguments?.getParcelable<OttSpecialOfferData>("ott-data")
        // Hands the initial action to the view model once the view exists
        viewModel.onAction(DrawableFactory.Actions.Initial)
    }

    override fun getViewModel(): BaseViewModel<*> {
        // The hosting activity must implement StoreOwner, and viewModelFactory must be a
        // ViewModelProviderWrapper.Factory, or these casts throw.
        viewModel = ViewModelProviderWrapper(
            requireActivity() as StoreOwner,
            viewModelFactory as ViewModelProviderWrapper.Factory
        ).get(
            OttUnsubscribeViewModel::class.java
        )
        viewModel.setNavigator(this)
        return viewModel
    }

    override fun showError(
        errorId: String?,
        message: String?,
        apiEndPoint: String
    ) {
        val info = ErrorInfo(1)
        info.code = errorId
        info.message = message
        info.apiEndPoint = apiEndPoint
        showError(info)
    }

    override fun onResume() {
        super.onResume()
        // Sets the navigator again on every resume, so the view model reports back to this
        // fragment each time it returns to the foreground.
        viewModel.setNavigator(this)
    }
}
