/*
 * Shows a screen asking the user whether to set up automatic payment, with yes, no-thanks and back
 * buttons. The host context must implement RoamingCountryFragment.Listener: onAttach stores it,
 * and the yes and no-thanks buttons forward to it, while back goes to the base activity.
 * getViewModel creates the view model and registers this fragment as its navigator. onViewCreated
 * then takes the binding and wires the clicks, so listener, view model and binding are all set
 * before any click can run.
 */
package lanmetec.duapp.splash.views.roaming.manageautopament

import android.content.Context
import android.os.Bundle
import android.view.View

import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.roaming.countries.RoamingCountryFragment

import device.BaseViewModel
import device.FragmentManageAutopaymentBinding
import device.ManageAutopaymentNavigator
import device.ManageAutopaymentViewModel

import androidx.lifecycle.ViewModelProvider

class ManageAutopaymentFragment : BaseFragment(), ManageAutopaymentNavigator {

    lateinit var manageAutopaymentViewModel: ManageAutopaymentViewModel

    lateinit var listener: RoamingCountryFragment.Listener

    lateinit var binding: FragmentManageAutopaymentBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException at attach time if the host does not implement the
        // listener, so a wrong host fails before any view exists.
        listener = context as RoamingCountryFragment.Listener
    }

    override fun getViewModel(): BaseViewModel<*> {


        // The lateinit field set here is read in onViewCreated, which throws
        // UninitializedPropertyAccessException unless this method ran first.
        manageAutopaymentViewModel = ViewModelProvider(viewModelStore, this@ManageAutopaymentFragment.viewModelFactory).get(ManageAutopaymentViewModel::class.java)
        manageAutopaymentViewModel.setNavigator(this)

        return manageAutopaymentViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.manage_autopayment_fragment
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the base class inflated manage_autopayment_fragment into this binding
        // type.
        binding = viewDataBinding as FragmentManageAutopaymentBinding
        // Reading both properties fails early if either is not initialised
        binding
        manageAutopaymentViewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        binding.yesButton.setOnClickListener {
            listener.showAutoPaymentFlow()
        }

        binding.noThanksButton.setOnClickListener {
            listener.showNoThanksScreen()
        }

        binding.backButton.setOnClickListener {
            // Back navigation goes to the host activity, not through the listener.
            baseActivity.onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ManageAutopaymentFragment = ManageAutopaymentFragment()
    }
}
