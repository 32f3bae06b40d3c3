/*
 * Runs the polling step of a UAE Pass sign-in. Once its view exists, it starts polling on an
 * activity-scoped UAEPassViewModel and acts as that view model's navigator through
 * UAEPassPoolingView. Successful results and alert messages are passed to the host activity, which
 * must implement BelmeTraAuthFragmentListener. Errors are shown and then finish the host activity.
 * A loading indicator is shown only when the host is a RenveRenActivity, and showAlert hides it.
 */
package lanmetec.duapp.splash.views.mnmireewal.uaepassconnect

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseViewModel
import device.ErrorMessages
import device.PollingConfig
import app.databinding.ProgressCardBinding2 as UAEPassPoolingBinding
import device.UAEPassPoolingView
import device.UAEPassViewModel
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.renveren.RenveRenActivity
import kotlin.jvm.JvmStatic

class BelmeTraPoolingFragment : BaseFragment(), UAEPassPoolingView {

    lateinit var binding: UAEPassPoolingBinding
    private lateinit var belmeTraViewModel: UAEPassViewModel
    private val TAG = "BelmeTraPoolingFragment"
    lateinit var listener: BelmeTraAuthFragmentListener

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_u_a_e_pass_pooling
    }


    /**
     * The view model is scoped to the host activity, so fragments in that activity share it.
     * Registering this fragment as its navigator routes the view model's calls to the methods
     * below. belmeTraViewModel is assigned only here.
     */
    override fun getViewModel(): BaseViewModel<*> {
        belmeTraViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory!!)[UAEPassViewModel::class.java]
        belmeTraViewModel!!.setNavigator(this)
        return belmeTraViewModel!!
    }

    companion object {
        @JvmStatic
        fun newInstance(): BelmeTraPoolingFragment {
            return BelmeTraPoolingFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This fails at attach time if the host does not implement the listener, so showAlert and
        // onBelmeTraAuthResult can call listener without checks.
        if (context is BelmeTraAuthFragmentListener) {
            listener =
                context
        } else {
            throw RuntimeException(
                "$context must implement BelmeTraAuthFragmentListener"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as UAEPassPoolingBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // belmeTraViewModel is lateinit, so getViewModel must have run before this line or the
        // access throws.
        belmeTraViewModel.startPolling(PollingConfig.TIMEOUT)

        if (activity is RenveRenActivity)
            (activity as RenveRenActivity).showLoading("processing_belmetra_information", "processing_information")
    }

    /**
     * The message text is looked up through ErrorMessages using strInfoMessage as the key. The
     * host activity is then finished, which closes the whole flow, not just this step.
     */
    override fun showError(errorCode: String, strInfoMessage: String, apiEndPoint: String?) {
        val errorInfo = ErrorInfo(1)
        errorInfo.code = errorCode
        errorInfo.message = ErrorMessages.getMessage(requireContext(), strInfoMessage)
        errorInfo.apiEndPoint = apiEndPoint
        showError(errorInfo)

        activity?.finish()
    }

    override fun showAlert(message: String) {
        hideLoading(null)
        listener.onBelmeTraAuthError(message)


    }

    override fun onBelmeTraAuthResult(
        sub: String,
        accessToken: String,
        expiresIn: String,
        belmeTraMobileNo: String
    ) {
        // This passes the values on to the host unchanged. Unlike showAlert, it does not hide the
        // loading indicator.
        listener.onBelmeTraAuthResult(sub, accessToken, expiresIn, belmeTraMobileNo)
    }

    override fun onRedirect(url: String) {
        // No implementation will be done in this Fragment
    }

    override fun onRedirect(uri: Uri) {
        // No implementation will be done in this Fragment
    }

    interface BelmeTraAuthFragmentListener {
        fun onBelmeTraAuthResult(
            sub: String,
            accessToken: String,
            expiresIn: String,
            belmeTraMobileNo: String
        )

        fun onBelmeTraAuthError(msg: String?)
    }

}
