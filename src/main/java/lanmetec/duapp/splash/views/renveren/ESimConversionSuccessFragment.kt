package lanmetec.duapp.splash.views.renveren

import ae.du.cxapp.ignite.modules.ESimInstallation
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap
import lanmetec.duapp.splash.R

/**
 * The install screen of a completed eSIM order (RenveRenState.ESimConversionSuccessFragmentState):
 * it shows the line and the order's reference, and Install (InstallEsimState) downloads the
 * order's profile through the app's ESimInstallation native module, called as its JavaScript
 * caller would, with the order's matching ID and SM-DP+ address. A device without an enabled
 * eUICC is refused by the module, and the flow goes on to the device-incompatible error.
 */
class ESimConversionSuccessFragment : BaseFragment2() {

    private lateinit var mViewModel: RenveRenViewModel
    private lateinit var order: RenveRenState.RenveRenFragmentState.ProceedESimInstallFragment

    companion object {
        @JvmStatic
        fun newInstance(order: RenveRenState.RenveRenFragmentState.ProceedESimInstallFragment) =
            ESimConversionSuccessFragment().apply {
                arguments = Bundle().apply { putParcelable("BUNDLE_ORDER", order) }
            }
    }

    override fun getLayoutId(): Int = R.layout.fragment_esim_conversion_success

    override fun getBindingVariableId() = 0

    override fun createViewModel(): BaseViewModel<*> {
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RenveRenViewModel::class.java]
        mViewModel.setView(this)
        mViewModel.stateLiveData.observe(this) { state ->
            if (state == RenveRenState.ESimConversionSuccessFragmentState.InstallEsimState) installEsim()
        }
        return mViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        order = requireArguments().getParcelable("BUNDLE_ORDER")!!
        view.findViewById<TextView>(R.id.tvEsimNumber).text = mViewModel.contract?.getMSISDN()
        view.findViewById<TextView>(R.id.tvEsimReference).text = getString(R.string.esim_order_reference, order.referenceNumber)
        view.findViewById<View>(R.id.btnInstallEsim).setOnClickListener {
            mViewModel.handleState(RenveRenState.ESimConversionSuccessFragmentState.InstallEsimState)
        }
    }

    private fun installEsim() {
        ESimInstallation(BridgeReactContext(requireContext().applicationContext))
            .initiateDownloadProfile(order.matchingId, order.smdpAddress, InstallResult())
    }

    /** The download's outcome: installed ends the flow; any refusal shows the device-incompatible error. */
    private inner class InstallResult : Promise {
        override fun resolve(value: Any?) = requireActivity().finish()
        private fun refused() = mViewModel.handleState(RenveRenState.RenveRenFragmentState.ShowDeviceNotEsimCompatibleFragmentState)
        override fun reject(code: String, message: String?) = refused()
        override fun reject(code: String, throwable: Throwable?) = refused()
        override fun reject(code: String, message: String?, throwable: Throwable?) = refused()
        override fun reject(throwable: Throwable) = refused()
        override fun reject(throwable: Throwable, userInfo: WritableMap) = refused()
        override fun reject(code: String, userInfo: WritableMap) = refused()
        override fun reject(code: String, throwable: Throwable?, userInfo: WritableMap) = refused()
        override fun reject(code: String, message: String?, userInfo: WritableMap) = refused()
        override fun reject(code: String?, message: String?, throwable: Throwable?, userInfo: WritableMap?) = refused()
        @Deprecated("Prefer passing a module-specific error code to JS.")
        override fun reject(message: String) = refused()
    }
}
